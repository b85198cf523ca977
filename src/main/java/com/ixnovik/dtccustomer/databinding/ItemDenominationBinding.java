/*
 * Gives typed access to the item_denomination layout's amount TextView through the data binding
 * library. Every inflate and bind overload ends in a ViewDataBinding static call with this
 * layout's ID. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the deprecated ones take the component from the caller.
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

public abstract class ItemDenominationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmountFirstWallet;

  /**
   * The binding component, root view and local field count all go to ViewDataBinding; this class
   * only stores the TextView.
   */
  protected ItemDenominationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmountFirstWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountFirstWallet = tvAmountFirstWallet;
  }

  @NonNull
  public static ItemDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to this layout ID. When
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ItemDenominationBinding>inflateInternal(inflater, R.layout.item_denomination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDenominationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDenominationBinding>inflateInternal(inflater, R.layout.item_denomination, null, false, component);
  }

  public static ItemDenominationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDenominationBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for this layout and view, which is then cast
    // down to this type.
    return (ItemDenominationBinding)bind(component, view, R.layout.item_denomination);
  }
}
