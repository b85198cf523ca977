/*
 * Gives typed access to the four views of the item_multi_vehicle_adapter layout: a
 * ConstraintLayout, one image and two text views. The inflate overloads build a fresh tree from
 * that layout, and the bind overloads wrap a tree already inflated from it. Both paths reach the
 * data binding library with the same layout id, and the overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class ItemMultiVehicleAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCarSelection;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply the views already found in the inflated tree. In
   * ItemMultiVehicleAdapterBindingImpl, clCarSelection receives the root of that tree. tvSubtitle
   * and tvTitle share a type, so their order here must match the caller's.
   */
  protected ItemMultiVehicleAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCarSelection, ImageView ivCar, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarSelection = clCarSelection;
    this.ivCar = ivCar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMultiVehicleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get the library default, which makes this the usual entry
    // point for creating an item inside a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiVehicleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiVehicleAdapterBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_multi_vehicle_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiVehicleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiVehicleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the returned view is unattached, and no parent has
    // resolved its layout parameters yet.
    return ViewDataBinding.<ItemMultiVehicleAdapterBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_multi_vehicle_adapter, null, false, component);
  }

  public static ItemMultiVehicleAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiVehicleAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from item_multi_vehicle_adapter, because the library binds it
    // under that layout id before the cast.
    return (ItemMultiVehicleAdapterBinding)bind(component, view, com.ixnovik.dtccustomer.R.layout.item_multi_vehicle_adapter);
  }
}
