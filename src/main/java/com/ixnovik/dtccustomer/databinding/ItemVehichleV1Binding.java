/*
 * Gives typed access to the five views of the item_vehichle_v1 layout, with factory methods to
 * build a binding from a new or existing view. The inflate overloads and bind overloads each route
 * into ViewDataBinding with R.layout.item_vehichle_v1. The overloads without a component first
 * fetch the default one from DataBindingUtil. Subclasses must pass every view to the protected
 * constructor, which stores it in a final field.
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

public abstract class ItemVehichleV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCarsSelection;

  @NonNull
  public final ImageView ivLogoCarIcon;

  @NonNull
  public final ImageView ivVehicleAdap;

  @NonNull
  public final TextView tvCarDiscrip;

  @NonNull
  public final TextView tvCarNameTitle;

  /**
   * The views are passed positionally. A subclass must supply them in exactly this order, or a
   * view lands in the wrong field under its declared type.
   */
  protected ItemVehichleV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCarsSelection, ImageView ivLogoCarIcon, ImageView ivVehicleAdap,
      TextView tvCarDiscrip, TextView tvCarNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarsSelection = clCarsSelection;
    this.ivLogoCarIcon = ivLogoCarIcon;
    this.ivVehicleAdap = ivVehicleAdap;
    this.tvCarDiscrip = tvCarDiscrip;
    this.tvCarNameTitle = tvCarNameTitle;
  }

  @NonNull
  public static ItemVehichleV1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehichleV1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root or only measured against it.
    return ViewDataBinding.<ItemVehichleV1Binding>inflateInternal(inflater, R.layout.item_vehichle_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehichleV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehichleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back unattached and must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemVehichleV1Binding>inflateInternal(inflater, R.layout.item_vehichle_v1, null, false, component);
  }

  public static ItemVehichleV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehichleV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The parent's return value is cast to this type, which
    // assumes the view came from item_vehichle_v1.
    return (ItemVehichleV1Binding)bind(component, view, R.layout.item_vehichle_v1);
  }
}
