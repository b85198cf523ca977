/*
 * Gives typed access to the nine views of the fragment_search_pickup layout, including a
 * ShimmerFrameLayout from the shimmer library. Static factories inflate that layout or bind it to
 * an existing view. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated Object-typed overloads. Those pass R.layout.fragment_search_pickup to
 * ViewDataBinding and cast the result. The protected constructor receives the views from a
 * concrete subclass in parameter order and stores each in a final field.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentSearchPickupBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteTextPickupSearch;

  @NonNull
  public final ImageView ivBackPickupSearch;

  @NonNull
  public final ImageView ivPickupMap;

  @NonNull
  public final ImageView ivPickupSearchClose;

  @NonNull
  public final ListView listviewPickupSearch;

  /**
   * lvShimmerView is typed LinearLayout and rvSearchPickup RelativeLayout, so code holding these
   * fields sees only those layout classes' methods.
   */
  @NonNull
  public final LinearLayout lvShimmerView;

  @NonNull
  public final RelativeLayout rvSearchPickup;

  /**
   * The shimmer container's type comes from a separate library, so that library must be on the
   * compile classpath for this class to build.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewPickup;

  @NonNull
  public final Toolbar toolbarSearchPickup;

  /**
   * The three ImageView parameters are told apart only by position. Reordering them here without
   * the same change in the subclass would swap the fields with no compile error.
   */
  protected FragmentSearchPickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoCompleteTextPickupSearch,
      ImageView ivBackPickupSearch, ImageView ivPickupMap, ImageView ivPickupSearchClose,
      ListView listviewPickupSearch, LinearLayout lvShimmerView, RelativeLayout rvSearchPickup,
      ShimmerFrameLayout shimmerViewPickup, Toolbar toolbarSearchPickup) {
    // _localFieldCount says how many observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextPickupSearch = autoCompleteTextPickupSearch;
    this.ivBackPickupSearch = ivBackPickupSearch;
    this.ivPickupMap = ivPickupMap;
    this.ivPickupSearchClose = ivPickupSearchClose;
    this.listviewPickupSearch = listviewPickupSearch;
    this.lvShimmerView = lvShimmerView;
    this.rvSearchPickup = rvSearchPickup;
    this.shimmerViewPickup = shimmerViewPickup;
    this.toolbarSearchPickup = toolbarSearchPickup;
  }

  @NonNull
  public static FragmentSearchPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument form, so every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPickupBinding>inflateInternal(inflater, R.layout.fragment_search_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null-parent inflate follows, so the root comes back detached and the caller must attach
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false because there is no parent to attach to.
    return ViewDataBinding.<FragmentSearchPickupBinding>inflateInternal(inflater, R.layout.fragment_search_pickup, null, false, component);
  }

  public static FragmentSearchPickupBinding bind(@NonNull View view) {
    // Intended for a view tree already inflated from fragment_search_pickup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)} 
   */
  @Deprecated
  public static FragmentSearchPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build. The cast relies on view
    // belonging to that layout.
    return (FragmentSearchPickupBinding)bind(component, view, R.layout.fragment_search_pickup);
  }
}
