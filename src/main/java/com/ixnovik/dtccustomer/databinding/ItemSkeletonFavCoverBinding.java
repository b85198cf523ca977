/*
 * Gives typed access to the item_skeleton_fav_cover layout: a ConstraintLayout container and a
 * name text view. A caller inflates the layout through a static inflate overload or binds an
 * already inflated tree with bind. The component-free overloads supply the default binding
 * component and defer to the deprecated Object-typed overloads. Those overloads call
 * ViewDataBinding with this layout id. Both view references are final and set in the constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract, so instances are handed out by inflate and bind rather than made with new.
 */
public abstract class ItemSkeletonFavCoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavSelections;

  @NonNull
  public final TextView tvFavName;

  protected ItemSkeletonFavCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFavSelections, TextView tvFavName) {
    // The component, root and local field count are passed to ViewDataBinding first, and the
    // container and text view are kept afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavSelections = clFavSelections;
    this.tvFavName = tvFavName;
  }

  @NonNull
  public static ItemSkeletonFavCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSkeletonFavCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, if non-null, supplies layout parameters; attachToRoot decides whether the inflated
    // tree is added to it.
    return ViewDataBinding.<ItemSkeletonFavCoverBinding>inflateInternal(inflater, R.layout.item_skeleton_fav_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkeletonFavCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSkeletonFavCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, with no parent and therefore no parent layout parameters.
    return ViewDataBinding.<ItemSkeletonFavCoverBinding>inflateInternal(inflater, R.layout.item_skeleton_fav_cover, null, false, component);
  }

  public static ItemSkeletonFavCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSkeletonFavCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind keyed by this layout id, casting the returned
    // binding to this type.
    return (ItemSkeletonFavCoverBinding)bind(component, view, R.layout.item_skeleton_fav_cover);
  }
}
