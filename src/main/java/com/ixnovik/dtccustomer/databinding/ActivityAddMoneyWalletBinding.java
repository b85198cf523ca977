/*
 * Gives typed access to the add-money wallet layout, R.layout.activity_add_money_wallet. That
 * layout holds a button, an amount entry field, a list of denominations, two text views and the
 * binding of an included toolbar. The overloads without a component forward to the overloads that
 * take DataBindingUtil's default component. Those inflate the layout through
 * ViewDataBinding.inflateInternal, or bind an already inflated view through ViewDataBinding.bind
 * and cast the result. ActivityAddMoneyWalletBindingImpl supplies every field through the
 * protected constructor, after locating the views in the inflated tree.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityAddMoneyWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddMoneyWallet;

  @NonNull
  public final EditText etEnterAmountAddMoneyWallet;

  /**
   * RecyclerView for the denominations; nothing in these two files sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvDenominationsWallet;

  /**
   * A nested binding for the included toolbar layout, named toolbarRideHistory even though it sits
   * in the add-money screen; its views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistory;

  @NonNull
  public final TextView tvAmountRange;

  @NonNull
  public final TextView tvEnterAmountAddMoneyWallet;

  /**
   * The parameters come in field order, not in the order the views sit in the layout; the subclass
   * maps each one from its own slot in the bindings array.
   */
  protected ActivityAddMoneyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddMoneyWallet,
      EditText etEnterAmountAddMoneyWallet,
      RecyclerView rvDenominationsWallet,
      ToolbarBinding toolbarRideHistory,
      TextView tvAmountRange,
      TextView tvEnterAmountAddMoneyWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoneyWallet = btnAddMoneyWallet;
    this.etEnterAmountAddMoneyWallet = etEnterAmountAddMoneyWallet;
    this.rvDenominationsWallet = rvDenominationsWallet;
    this.toolbarRideHistory = toolbarRideHistory;
    this.tvAmountRange = tvAmountRange;
    this.tvEnterAmountAddMoneyWallet = tvEnterAmountAddMoneyWallet;
  }

  @NonNull
  public static ActivityAddMoneyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: true adds the view to root, and false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMoneyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMoneyWalletBinding>inflateInternal(inflater, R.layout.activity_add_money_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMoneyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMoneyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the root is null and attachToRoot is false, so the returned root view is detached and
    // has no parent layout parameters.
    return ViewDataBinding.<ActivityAddMoneyWalletBinding>inflateInternal(inflater, R.layout.activity_add_money_wallet, null, false, component);
  }

  public static ActivityAddMoneyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMoneyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding library choose the binding for this view; the cast
    // assumes the view came from activity_add_money_wallet.
    return (ActivityAddMoneyWalletBinding)bind(component, view, R.layout.activity_add_money_wallet);
  }
}
