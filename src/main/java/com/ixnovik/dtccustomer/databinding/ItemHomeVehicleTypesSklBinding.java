/*
 * Gives access to the two views of the item_home_vehicle_types_skl layout, an image view and a
 * title, and provides inflate and bind factories. Calls without a component use the default one
 * and forward to the component overloads. Only those overloads pass
 * R.layout.item_home_vehicle_types_skl to ViewDataBinding. Unlike ItemHomeVehicleTypesBinding, it
 * has no wrapper field.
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

public abstract class ItemHomeVehicleTypesSklBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final TextView title;

  /**
   * Stores the two views after passing the first three arguments to the base constructor.
   */
  protected ItemHomeVehicleTypesSklBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView45, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView45 = imageView45;
    this.title = title;
  }

  @NonNull
  public static ItemHomeVehicleTypesSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVehicleTypesSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to item_home_vehicle_types_skl; the parent and attach flag come from the
    // caller.
    return ViewDataBinding.<ItemHomeVehicleTypesSklBinding>inflateInternal(inflater, R.layout.item_home_vehicle_types_skl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVehicleTypesSklBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVehicleTypesSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached root for the caller to place.
    return ViewDataBinding.<ItemHomeVehicleTypesSklBinding>inflateInternal(inflater, R.layout.item_home_vehicle_types_skl, null, false, component);
  }

  public static ItemHomeVehicleTypesSklBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVehicleTypesSklBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only views inflated from item_home_vehicle_types_skl fit this call; the base result is only
    // cast.
    return (ItemHomeVehicleTypesSklBinding)bind(component, view, R.layout.item_home_vehicle_types_skl);
  }
}
