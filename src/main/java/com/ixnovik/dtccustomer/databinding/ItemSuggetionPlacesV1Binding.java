/*
 * Gives typed access to the five views of item_suggetion_places_v1: a root ConstraintLayout, two
 * ImageViews and two TextViews for a heading and subheading. Inflation and binding pass this
 * layout's resource id to the data binding library. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads that accept one.
 * A concrete subclass passes the found views to the protected constructor, which stores them in
 * public final fields.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemSuggetionPlacesV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSug;

  @NonNull
  public final ImageView ivRecArw;

  @NonNull
  public final ImageView ivRecentPlaceItem;

  /**
   * A TextView here, unlike the plain View of the same name in ItemSuggetionPlaceSkeletonBinding,
   * so text can be set without a cast.
   */
  @NonNull
  public final TextView tvRecentPlaceHead;

  @NonNull
  public final TextView tvRecentPlaceSubHead;

  protected ItemSuggetionPlacesV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSug, ImageView ivRecArw, ImageView ivRecentPlaceItem,
      TextView tvRecentPlaceHead, TextView tvRecentPlaceSubHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSug = clSug;
    this.ivRecArw = ivRecArw;
    this.ivRecentPlaceItem = ivRecentPlaceItem;
    this.tvRecentPlaceHead = tvRecentPlaceHead;
    this.tvRecentPlaceSubHead = tvRecentPlaceSubHead;
  }

  @NonNull
  public static ItemSuggetionPlacesV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggetionPlacesV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggetionPlacesV1Binding>inflateInternal(inflater, R.layout.item_suggetion_places_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggetionPlacesV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggetionPlacesV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that has no parent-derived layout params.
    return ViewDataBinding.<ItemSuggetionPlacesV1Binding>inflateInternal(inflater, R.layout.item_suggetion_places_v1, null, false, component);
  }

  public static ItemSuggetionPlacesV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggetionPlacesV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a root inflated from item_suggetion_places_v1, since the library
    // chooses the binding class by this layout id.
    return (ItemSuggetionPlacesV1Binding)bind(component, view, R.layout.item_suggetion_places_v1);
  }
}
