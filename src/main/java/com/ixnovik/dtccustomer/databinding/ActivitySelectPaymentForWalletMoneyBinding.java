/*
 * Gives typed access to the wallet add-payment layout: a text view used as a button, a list of
 * payment methods, and an included toolbar binding. Each inflate overload ends in inflateInternal
 * with activity_select_payment_for_wallet_money. The overloads without a component pass the
 * default component set through DataBindingUtil. bind wraps a view tree already inflated from this
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class ActivitySelectPaymentForWalletMoneyBinding extends ViewDataBinding {
  /**
   * The three fields are final and set once by the constructor. Subclasses pass them in the order
   * declared here, which need not match slot order.
   */
  @NonNull
  public final TextView btnAddMoneyWalletAddPayment;

  @NonNull
  public final RecyclerView rvPaymentMethodWalletAddPayment;

  /**
   * Binding of the included toolbar rather than a plain view. Its views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistoryAddPayment;

  protected ActivitySelectPaymentForWalletMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddMoneyWalletAddPayment,
      RecyclerView rvPaymentMethodWalletAddPayment,
      ToolbarBinding toolbarRideHistoryAddPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoneyWalletAddPayment = btnAddMoneyWalletAddPayment;
    this.rvPaymentMethodWalletAddPayment = rvPaymentMethodWalletAddPayment;
    this.toolbarRideHistoryAddPayment = toolbarRideHistoryAddPayment;
  }

  @NonNull
  public static ActivitySelectPaymentForWalletMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentForWalletMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ActivitySelectPaymentForWalletMoneyBinding>inflateInternal(inflater, R.layout.activity_select_payment_for_wallet_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPaymentForWalletMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentForWalletMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the tree is returned detached.
    return ViewDataBinding.<ActivitySelectPaymentForWalletMoneyBinding>inflateInternal(inflater, R.layout.activity_select_payment_for_wallet_money, null, false, component);
  }

  public static ActivitySelectPaymentForWalletMoneyBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPaymentForWalletMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_select_payment_for_wallet_money.
    return (ActivitySelectPaymentForWalletMoneyBinding)bind(component, view, R.layout.activity_select_payment_for_wallet_money);
  }
}
