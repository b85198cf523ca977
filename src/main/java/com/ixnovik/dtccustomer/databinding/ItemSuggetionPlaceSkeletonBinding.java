/*
 * Gives typed access to the five views of item_suggetion_place_skeleton: a root ConstraintLayout,
 * two ImageViews and two plain Views. Inflation and binding go through the data binding library
 * with this layout's resource id. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The protected
 * constructor receives the views from a concrete subclass and stores them in public final fields.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemSuggetionPlaceSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSug;

  @NonNull
  public final ImageView ivRecArw;

  @NonNull
  public final ImageView ivRecentPlaceItem;

  /**
   * Typed as View rather than TextView, so setting text needs a cast. The same-named fields in
   * ItemSuggetionPlacesV1Binding are TextViews.
   */
  @NonNull
  public final View tvRecentPlaceHead;

  /**
   * Like tvRecentPlaceHead, this is a plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View tvRecentPlaceSubHead;

  protected ItemSuggetionPlaceSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSug, ImageView ivRecArw, ImageView ivRecentPlaceItem,
      View tvRecentPlaceHead, View tvRecentPlaceSubHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSug = clSug;
    this.ivRecArw = ivRecArw;
    this.ivRecentPlaceItem = ivRecentPlaceItem;
    this.tvRecentPlaceHead = tvRecentPlaceHead;
    this.tvRecentPlaceSubHead = tvRecentPlaceSubHead;
  }

  @NonNull
  public static ItemSuggetionPlaceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggetionPlaceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggetionPlaceSkeletonBinding>inflateInternal(inflater, R.layout.item_suggetion_place_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggetionPlaceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggetionPlaceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the view without a parent, so the caller attaches it.
    return ViewDataBinding.<ItemSuggetionPlaceSkeletonBinding>inflateInternal(inflater, R.layout.item_suggetion_place_skeleton, null, false, component);
  }

  public static ItemSuggetionPlaceSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggetionPlaceSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from item_suggetion_place_skeleton, because the
    // library maps the layout id to the binding class.
    return (ItemSuggetionPlaceSkeletonBinding)bind(component, view, R.layout.item_suggetion_place_skeleton);
  }
}
