/*
 * Wraps the item_home_vehicle layout. It keeps final references to two ConstraintLayouts, one
 * image view and three text views, and offers inflate and bind factories. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 * Those pass R.layout.item_home_vehicle to ViewDataBinding, which returns the finished binding.
 * Once the constructor stores the views, the fields do not change.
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

public abstract class ItemHomeVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView39;

  /**
   * ConstraintLayout with the id item. The layout holds a second ConstraintLayout, wrapper, so
   * these two must not be confused.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Each view argument is stored as given. The first three arguments are passed to the base
   * constructor unchanged.
   */
  protected ItemHomeVehicleBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView desc, @NonNull ImageView imageView39,
      @NonNull ConstraintLayout item, @NonNull TextView textView61, @NonNull TextView title,
      @NonNull ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView39 = imageView39;
    this.item = item;
    this.textView61 = textView61;
    this.title = title;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ItemHomeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the component overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed item_home_vehicle resource with the caller's parent and attach choice.
    return ViewDataBinding.<ItemHomeVehicleBinding>inflateInternal(inflater, R.layout.item_home_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root view.
    return ViewDataBinding.<ItemHomeVehicleBinding>inflateInternal(inflater, R.layout.item_home_vehicle, null, false, component);
  }

  public static ItemHomeVehicleBinding bind(@NonNull View view) {
    // Attaches to an existing view without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_home_vehicle, because that is the only layout id given to the base
    // bind.
    return (ItemHomeVehicleBinding)bind(component, view, R.layout.item_home_vehicle);
  }
}
