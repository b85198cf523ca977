/*
 * Wraps the item_hourly_vehicle layout: a ConstraintLayout container with a name TextView and a
 * vehicleImg ImageView exposed as final fields. Callers either inflate a new view tree or bind one
 * already inflated; both paths pass the same layout id to ViewDataBinding.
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

public abstract class ItemHourlyVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemHourlyVehicle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vehicleImg;

  /**
   * Runs the base constructor before storing the three views, so they are only readable once
   * construction completes.
   */
  protected ItemHourlyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemHourlyVehicle, TextView name, ImageView vehicleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHourlyVehicle = itemHourlyVehicle;
    this.name = name;
    this.vehicleImg = vehicleImg;
  }

  @NonNull
  public static ItemHourlyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reaches the four-argument overload with the default component, keeping a single inflation
    // path for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourlyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHourlyVehicleBinding>inflateInternal(inflater, R.layout.item_hourly_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHourlyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourlyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHourlyVehicleBinding>inflateInternal(inflater, R.layout.item_hourly_vehicle, null, false, component);
  }

  /**
   * Wraps a view tree inflated from item_hourly_vehicle, going through the default component.
   */
  public static ItemHourlyVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourlyVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHourlyVehicleBinding)bind(component, view, R.layout.item_hourly_vehicle);
  }
}
