/*
 * Holds eight views of the item_home_vehicle_skl layout: two ConstraintLayouts, a plain View and
 * five text views. It also has the usual static inflate and bind entry points. Each entry point
 * without a component supplies the default component and forwards to its component overload. That
 * overload names R.layout.item_home_vehicle_skl when it calls the ViewDataBinding base.
 * ItemHomeVehicleSklBindingImpl builds the object from eight mapped slots and keeps the row's root
 * view in a field of its own, because no field here refers to it.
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

public abstract class ItemHomeVehicleSklBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  /**
   * Declared as a plain View, unlike the ImageView of the same name in ItemHomeVehicleBinding, so
   * only View methods are available without a cast.
   */
  @NonNull
  public final View imageView39;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * The three text views textView36, textView61 and textView66 share a type, so the order of the
   * arguments alone decides which view ends up in which field.
   */
  protected ItemHomeVehicleSklBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView desc, @NonNull View imageView39,
      @NonNull ConstraintLayout item, @NonNull TextView textView36, @NonNull TextView textView61,
      @NonNull TextView textView66, @NonNull TextView title, @NonNull ConstraintLayout wrapper) {
    // Rebinding state stays in the base class; this class adds only the stored views.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView39 = imageView39;
    this.item = item;
    this.textView36 = textView36;
    this.textView61 = textView61;
    this.textView66 = textView66;
    this.title = title;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ItemHomeVehicleSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVehicleSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to item_home_vehicle_skl; the caller's parent and attach flag pass
    // through.
    return ViewDataBinding.<ItemHomeVehicleSklBinding>inflateInternal(inflater, R.layout.item_home_vehicle_skl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVehicleSklBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVehicleSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, for callers that attach it themselves.
    return ViewDataBinding.<ItemHomeVehicleSklBinding>inflateInternal(inflater, R.layout.item_home_vehicle_skl, null, false, component);
  }

  public static ItemHomeVehicleSklBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVehicleSklBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views from item_home_vehicle_skl fit, because the layout id passed to the base bind is
    // fixed.
    return (ItemHomeVehicleSklBinding)bind(component, view, R.layout.item_home_vehicle_skl);
  }
}
