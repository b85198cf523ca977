/*
 * Wraps the key and value TextViews of the item_customer_reciept layout and offers static
 * factories that inflate that layout or bind an existing view of it. Each factory delegates to
 * ViewDataBinding with this layout's resource id, and the concrete binding the runtime returns
 * fills the two final fields through the protected constructor.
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

public abstract class ItemCustomerRecieptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKeyReciept;

  @NonNull
  public final TextView tvValueReciept;

  /**
   * Keeps the key view and the value view in the order the concrete subclass supplies them.
   */
  protected ItemCustomerRecieptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyReciept, TextView tvValueReciept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyReciept = tvKeyReciept;
    this.tvValueReciept = tvValueReciept;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout parameters, and
   * attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemCustomerRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerRecieptBinding>inflateInternal(inflater, R.layout.item_customer_reciept, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static ItemCustomerRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerRecieptBinding>inflateInternal(inflater, R.layout.item_customer_reciept, null, false, component);
  }

  /**
   * Binds views already inflated from this layout instead of creating new ones.
   */
  public static ItemCustomerRecieptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what the base helper resolves for this layout id. Only a view of this layout yields this
   * binding type.
   */
  @Deprecated
  public static ItemCustomerRecieptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerRecieptBinding)bind(component, view, R.layout.item_customer_reciept);
  }
}
