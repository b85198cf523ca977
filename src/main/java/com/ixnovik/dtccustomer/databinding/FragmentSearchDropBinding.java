/*
 * Exposes the views of the fragment_search_drop layout as public final fields, with static
 * factories that either inflate that layout or bind an already inflated view to it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * Object-typed twin. That twin hands R.layout.fragment_search_drop to ViewDataBinding and casts
 * the result back to this type. The class is abstract: a concrete subclass finds the views by slot
 * and calls the protected constructor. Its argument order must match the constructor's parameter
 * order.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentSearchDropBinding extends ViewDataBinding {
  /**
   * First of the 15 view references. Each is assigned once in the constructor and cannot be
   * reassigned afterwards.
   */
  @NonNull
  public final ConstraintLayout clPickupDrop;

  @NonNull
  public final ConstraintLayout clRv;

  @NonNull
  public final EditText etDropLocationSearchText;

  @NonNull
  public final FrameLayout flFavoritesDrop;

  @NonNull
  public final ImageView ivBackDropSearch;

  @NonNull
  public final ImageView ivConnecterDots;

  @NonNull
  public final ImageView ivDropLeftDrawable;

  @NonNull
  public final ImageView ivPickupLeftDrawable;

  @NonNull
  public final ImageView ivSearchDropClose;

  @NonNull
  public final ImageView ivSpeechToText;

  @NonNull
  public final LinearLayout linearLayout51;

  /**
   * The list view sits next to srlDropSearch and flFavoritesDrop. All three are plain references,
   * and their visibility or adapters are set by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvPickupdropSearchDrop;

  @NonNull
  public final SwipeRefreshLayout srlDropSearch;

  @NonNull
  public final Toolbar toolbarDropSearch;

  @NonNull
  public final TextView tvSelectedPickupText;

  /**
   * Views arrive by position. A parameter whose type changes would break the subclass's cast at
   * compile time. Swapping two of the six ImageView parameters would compile and silently mix up
   * those fields.
   */
  protected FragmentSearchDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPickupDrop, ConstraintLayout clRv, EditText etDropLocationSearchText,
      FrameLayout flFavoritesDrop, ImageView ivBackDropSearch, ImageView ivConnecterDots,
      ImageView ivDropLeftDrawable, ImageView ivPickupLeftDrawable, ImageView ivSearchDropClose,
      ImageView ivSpeechToText, LinearLayout linearLayout51, RecyclerView rvPickupdropSearchDrop,
      SwipeRefreshLayout srlDropSearch, Toolbar toolbarDropSearch, TextView tvSelectedPickupText) {
    // _localFieldCount is the number of observable fields the binding watches. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPickupDrop = clPickupDrop;
    this.clRv = clRv;
    this.etDropLocationSearchText = etDropLocationSearchText;
    this.flFavoritesDrop = flFavoritesDrop;
    this.ivBackDropSearch = ivBackDropSearch;
    this.ivConnecterDots = ivConnecterDots;
    this.ivDropLeftDrawable = ivDropLeftDrawable;
    this.ivPickupLeftDrawable = ivPickupLeftDrawable;
    this.ivSearchDropClose = ivSearchDropClose;
    this.ivSpeechToText = ivSpeechToText;
    this.linearLayout51 = linearLayout51;
    this.rvPickupdropSearchDrop = rvPickupdropSearchDrop;
    this.srlDropSearch = srlDropSearch;
    this.toolbarDropSearch = toolbarDropSearch;
    this.tvSelectedPickupText = tvSelectedPickupText;
  }

  @NonNull
  public static FragmentSearchDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root is used only for layout
    // parameters, and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static FragmentSearchDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID under root and returns the binding built
    // for that layout.
    return ViewDataBinding.<FragmentSearchDropBinding>inflateInternal(inflater, R.layout.fragment_search_drop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static FragmentSearchDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The caller must place binding.getRoot() into a
    // container.
    return ViewDataBinding.<FragmentSearchDropBinding>inflateInternal(inflater, R.layout.fragment_search_drop, null, false, component);
  }

  public static FragmentSearchDropBinding bind(@NonNull View view) {
    // Use this when the view tree was already inflated from fragment_search_drop by other means,
    // such as a fragment inflating its own layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)} 
   */
  @Deprecated
  public static FragmentSearchDropBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout ID so it builds the binding for that layout. The
    // cast holds only when view comes from fragment_search_drop.
    return (FragmentSearchDropBinding)bind(component, view, R.layout.fragment_search_drop);
  }
}
