/*
 * Provides references to the three views of the item_home_vehicle_types layout, an image view, a
 * title and a FrameLayout, plus factories to inflate or bind that layout. The overloads without a
 * component insert the default component and call the overloads that take one. Those overloads
 * pass R.layout.item_home_vehicle_types to the ViewDataBinding base methods that create the
 * binding. Each field is assigned once in the constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemHomeVehicleTypesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout wrapper;

  /**
   * The three views have distinct types, so passing them in the wrong order would fail at compile
   * time. The first three arguments go to the base class.
   */
  protected ItemHomeVehicleTypesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView45, @NonNull TextView title,
      @NonNull FrameLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView45 = imageView45;
    this.title = title;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ItemHomeVehicleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVehicleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to item_home_vehicle_types; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemHomeVehicleTypesBinding>inflateInternal(inflater, R.layout.item_home_vehicle_types, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVehicleTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVehicleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the returned view to a
    // parent.
    return ViewDataBinding.<ItemHomeVehicleTypesBinding>inflateInternal(inflater, R.layout.item_home_vehicle_types, null, false, component);
  }

  public static ItemHomeVehicleTypesBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVehicleTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be inflated from item_home_vehicle_types, the only layout named in
    // this call.
    return (ItemHomeVehicleTypesBinding)bind(component, view, R.layout.item_home_vehicle_types);
  }
}
