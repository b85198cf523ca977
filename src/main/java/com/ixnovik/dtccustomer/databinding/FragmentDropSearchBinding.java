/*
 * Holds typed references to the twenty views of the drop search layout and offers static ways to
 * create or attach the binding. The views include a text field, two RecyclerViews, a
 * SwipeRefreshLayout, a toolbar and a not-found panel. Overloads without a component take
 * DataBindingUtil's default and delegate to the deprecated overloads, which inflate
 * R.layout.fragment_drop_search through inflateInternal. bind wraps a view that is already
 * inflated. Each field is final and set once in the constructor, so a binding's views cannot be
 * replaced afterwards.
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

public abstract class FragmentDropSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocationNotFound;

  @NonNull
  public final ConstraintLayout clPickupDrop;

  @NonNull
  public final ConstraintLayout clRv;

  /**
   * Typed as EditText, so callers can read or change its text without a cast.
   */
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
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivPickupLeftDrawable;

  @NonNull
  public final ImageView ivSearchDropClose;

  @NonNull
  public final ImageView ivSpeechToText;

  @NonNull
  public final LinearLayout linearLayout51;

  /**
   * Both lists are separate RecyclerViews, and each needs its own adapter before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvPickupdropSearchDrop;

  @NonNull
  public final RecyclerView rvPickupdropSearchDropPoi;

  /**
   * The SwipeRefreshLayout is exposed directly, so callers control its refreshing state and
   * listener.
   */
  @NonNull
  public final SwipeRefreshLayout srlDropSearch;

  @NonNull
  public final Toolbar toolbarDropSearch;

  @NonNull
  public final TextView tvLocationNotFound;

  @NonNull
  public final TextView tvLocationNotFoundSub;

  @NonNull
  public final TextView tvSelectedPickupText;

  /**
   * The parameter order decides which view lands in which field. FragmentDropSearchBindingImpl
   * passes its casts in this same order, so a reorder here needs the same reorder there.
   */
  protected FragmentDropSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocationNotFound, ConstraintLayout clPickupDrop, ConstraintLayout clRv,
      EditText etDropLocationSearchText, FrameLayout flFavoritesDrop, ImageView ivBackDropSearch,
      ImageView ivConnecterDots, ImageView ivDropLeftDrawable, ImageView ivNotFound,
      ImageView ivPickupLeftDrawable, ImageView ivSearchDropClose, ImageView ivSpeechToText,
      LinearLayout linearLayout51, RecyclerView rvPickupdropSearchDrop,
      RecyclerView rvPickupdropSearchDropPoi, SwipeRefreshLayout srlDropSearch,
      Toolbar toolbarDropSearch, TextView tvLocationNotFound, TextView tvLocationNotFoundSub,
      TextView tvSelectedPickupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocationNotFound = clLocationNotFound;
    this.clPickupDrop = clPickupDrop;
    this.clRv = clRv;
    this.etDropLocationSearchText = etDropLocationSearchText;
    this.flFavoritesDrop = flFavoritesDrop;
    this.ivBackDropSearch = ivBackDropSearch;
    this.ivConnecterDots = ivConnecterDots;
    this.ivDropLeftDrawable = ivDropLeftDrawable;
    this.ivNotFound = ivNotFound;
    this.ivPickupLeftDrawable = ivPickupLeftDrawable;
    this.ivSearchDropClose = ivSearchDropClose;
    this.ivSpeechToText = ivSpeechToText;
    this.linearLayout51 = linearLayout51;
    this.rvPickupdropSearchDrop = rvPickupdropSearchDrop;
    this.rvPickupdropSearchDropPoi = rvPickupdropSearchDropPoi;
    this.srlDropSearch = srlDropSearch;
    this.toolbarDropSearch = toolbarDropSearch;
    this.tvLocationNotFound = tvLocationNotFound;
    this.tvLocationNotFoundSub = tvLocationNotFoundSub;
    this.tvSelectedPickupText = tvSelectedPickupText;
  }

  @NonNull
  public static FragmentDropSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDropSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fixed drop search layout id. component may be null, as its annotation allows.
    return (FragmentDropSearchBinding)ViewDataBinding.<FragmentDropSearchBinding>inflateInternal(inflater, R.layout.fragment_drop_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDropSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, as the other convenience overloads do.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDropSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view, so layout parameters on its top
    // element are not applied.
    return (FragmentDropSearchBinding)ViewDataBinding.<FragmentDropSearchBinding>inflateInternal(inflater, R.layout.fragment_drop_search, null, false, component);
  }

  public static FragmentDropSearchBinding bind(@NonNull View view) {
    // For a view that is already inflated; it takes the default component just as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDropSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's static bind, so the given view is wrapped as
    // fragment_drop_search.
    return (FragmentDropSearchBinding)bind(component, view, R.layout.fragment_drop_search);
  }
}
