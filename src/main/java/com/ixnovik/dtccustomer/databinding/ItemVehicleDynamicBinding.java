/*
 * Gives typed access to the two views of the item_vehicle_dynamic layout and creates bindings for
 * it. Each inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.item_vehicle_dynamic. The overloads without a component supply DataBindingUtil's
 * default one first.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemVehicleDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView textView51;

  /**
   * Stores the ImageView and TextView in final fields after the parent has recorded the root and
   * the observable-field count.
   */
  protected ItemVehicleDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView34, TextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView34 = imageView34;
    this.textView51 = textView51;
  }

  @NonNull
  public static ItemVehicleDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the row is added to root. If it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleDynamicBinding>inflateInternal(inflater, R.layout.item_vehicle_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form adds the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemVehicleDynamicBinding>inflateInternal(inflater, R.layout.item_vehicle_dynamic, null, false, component);
  }

  public static ItemVehicleDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view and casts the parent's result to this type, so the view is expected
    // to come from item_vehicle_dynamic.
    return (ItemVehicleDynamicBinding)bind(component, view, R.layout.item_vehicle_dynamic);
  }
}
