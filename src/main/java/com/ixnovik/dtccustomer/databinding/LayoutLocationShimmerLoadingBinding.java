/*
 * Gives typed access to the views of the layout_location_shimmer_loading layout, creating the
 * binding either by inflation or by binding an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding's bind, both with the
 * same layout id. The returned object is therefore the concrete class the runtime generates for
 * that layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class LayoutLocationShimmerLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAddToFavourite;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Declared as a plain View rather than a TextView, so text methods need a cast before use.
   */
  @NonNull
  public final View tvPlaceAddress;

  @NonNull
  public final View tvPlaceSubaddress;

  /**
   * The runtime supplies every view already found in the inflated tree. The fields are final and
   * are set only here.
   */
  protected LayoutLocationShimmerLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView8, ImageView ivAddToFavourite,
      LinearLayout linearLayout8, View tvPlaceAddress, View tvPlaceSubaddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.ivAddToFavourite = ivAddToFavourite;
    this.linearLayout8 = linearLayout8;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceSubaddress = tvPlaceSubaddress;
  }

  @NonNull
  public static LayoutLocationShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationShimmerLoadingBinding>inflateInternal(inflater, R.layout.layout_location_shimmer_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationShimmerLoadingBinding>inflateInternal(inflater, R.layout.layout_location_shimmer_loading, null, false, component);
  }

  @NonNull
  public static LayoutLocationShimmerLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationShimmerLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with this layout's id and casts the base class result to this type.
    return (LayoutLocationShimmerLoadingBinding)bind(component, view, R.layout.layout_location_shimmer_loading);
  }
}
