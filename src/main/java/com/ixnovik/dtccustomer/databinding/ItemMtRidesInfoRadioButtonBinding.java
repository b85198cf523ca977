/*
 * Binds the item_mt_rides_info_radio_button layout, exposing its RadioButton and TextView as final
 * fields. Factories either inflate a fresh tree, optionally attaching it to a parent, or wrap an
 * existing root view; each passes that layout id to ViewDataBinding along with the default
 * component unless one is supplied.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemMtRidesInfoRadioButtonBinding extends ViewDataBinding {
  /**
   * The checked state lives on the RadioButton itself; this binding adds no listener or variable
   * for it.
   */
  @NonNull
  public final RadioButton rbItemMtRideInfo;

  @NonNull
  public final TextView tvItemMtRideInfo;

  /**
   * The two views differ in type, so the compiler catches a swapped pair of arguments.
   */
  protected ItemMtRidesInfoRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbItemMtRideInfo, TextView tvItemMtRideInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbItemMtRideInfo = rbItemMtRideInfo;
    this.tvItemMtRideInfo = tvItemMtRideInfo;
  }

  @NonNull
  public static ItemMtRidesInfoRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMtRidesInfoRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource that is inflated and the binding built for it.
    return ViewDataBinding.<ItemMtRidesInfoRadioButtonBinding>inflateInternal(inflater, R.layout.item_mt_rides_info_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMtRidesInfoRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMtRidesInfoRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMtRidesInfoRadioButtonBinding>inflateInternal(inflater, R.layout.item_mt_rides_info_radio_button, null, false, component);
  }

  public static ItemMtRidesInfoRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMtRidesInfoRadioButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from item_mt_rides_info_radio_button.
    return (ItemMtRidesInfoRadioButtonBinding)bind(component, view, R.layout.item_mt_rides_info_radio_button);
  }
}
