/*
 * Holds typed references to the offline QR PIN layout's views: four text views and the included
 * toolbar's binding. Instances come from the static inflate overloads, which inflate the layout,
 * or from bind, which wraps an already inflated root. Overloads without a component pass the
 * library's default component. The protected constructor assigns every field once.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityOfflineQrPinBinding extends ViewDataBinding {
  /**
   * Text view with id expiry_msg.
   */
  @NonNull
  public final TextView expiryMsg;

  @NonNull
  public final TextView pin;

  /**
   * The included toolbar is exposed as its own binding, so its views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarOfflineQr;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtVehicleName;

  protected ActivityOfflineQrPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expiryMsg,
      TextView pin,
      ToolbarBinding toolbarOfflineQr,
      TextView txtHeading,
      TextView txtVehicleName) {
    // _localFieldCount tells the base class how many observed fields to reserve listener slots
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryMsg = expiryMsg;
    this.pin = pin;
    this.toolbarOfflineQr = toolbarOfflineQr;
    this.txtHeading = txtHeading;
    this.txtVehicleName = txtVehicleName;
  }

  @NonNull
  public static ActivityOfflineQrPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineQrPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the offline QR PIN layout by id and returns the binding bound to its root.
    return ViewDataBinding.<ActivityOfflineQrPinBinding>inflateInternal(inflater, R.layout.activity_offline_qr_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineQrPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineQrPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<ActivityOfflineQrPinBinding>inflateInternal(inflater, R.layout.activity_offline_qr_pin, null, false, component);
  }

  public static ActivityOfflineQrPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineQrPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the library's result to cast to this type.
    return (ActivityOfflineQrPinBinding)bind(component, view, R.layout.activity_offline_qr_pin);
  }
}
