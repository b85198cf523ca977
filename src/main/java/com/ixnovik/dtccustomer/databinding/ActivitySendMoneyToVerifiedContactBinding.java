/*
 * Gives typed access to the screen for sending money to a verified contact: an amount field, a
 * label for the amount, name and number labels, a list of denominations, a transfer button, and an
 * included toolbar binding. Each inflate overload ends in inflateInternal with
 * activity_send_money_to_verified_contact. The overloads without a component use the default
 * component set through DataBindingUtil. bind wraps a view tree already inflated from this layout.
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

public abstract class ActivitySendMoneyToVerifiedContactBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor. Subclasses pass them in the order
   * declared here, not in slot order.
   */
  @NonNull
  public final AppCompatButton btnTransferMoneyWalletVerifiedContact;

  /**
   * Input view for the amount. This class only exposes the view and neither reads nor checks its
   * text.
   */
  @NonNull
  public final EditText etMoneyToSend;

  @NonNull
  public final RecyclerView rvDenominationsWalletSendMoney;

  /**
   * Binding of the included toolbar, through which the toolbar's own views are reached.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistoryVerifiedContact;

  @NonNull
  public final TextView tvMoneyToSend;

  @NonNull
  public final TextView tvNameMoneyTransferTitleWalletVerifiedContact;

  @NonNull
  public final TextView tvNumberMoneyTransferTitleSubWalletVerifiedContact;

  /**
   * The first three arguments go to ViewDataBinding. The remaining seven must arrive in the same
   * order as the fields above.
   */
  protected ActivitySendMoneyToVerifiedContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnTransferMoneyWalletVerifiedContact,
      EditText etMoneyToSend,
      RecyclerView rvDenominationsWalletSendMoney,
      ToolbarBinding toolbarRideHistoryVerifiedContact,
      TextView tvMoneyToSend,
      TextView tvNameMoneyTransferTitleWalletVerifiedContact,
      TextView tvNumberMoneyTransferTitleSubWalletVerifiedContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransferMoneyWalletVerifiedContact = btnTransferMoneyWalletVerifiedContact;
    this.etMoneyToSend = etMoneyToSend;
    this.rvDenominationsWalletSendMoney = rvDenominationsWalletSendMoney;
    this.toolbarRideHistoryVerifiedContact = toolbarRideHistoryVerifiedContact;
    this.tvMoneyToSend = tvMoneyToSend;
    this.tvNameMoneyTransferTitleWalletVerifiedContact = tvNameMoneyTransferTitleWalletVerifiedContact;
    this.tvNumberMoneyTransferTitleSubWalletVerifiedContact = tvNumberMoneyTransferTitleSubWalletVerifiedContact;
  }

  @NonNull
  public static ActivitySendMoneyToVerifiedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoneyToVerifiedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches the
    // returned root.
    return ViewDataBinding.<ActivitySendMoneyToVerifiedContactBinding>inflateInternal(inflater, R.layout.activity_send_money_to_verified_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMoneyToVerifiedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoneyToVerifiedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the tree unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySendMoneyToVerifiedContactBinding>inflateInternal(inflater, R.layout.activity_send_money_to_verified_contact, null, false, component);
  }

  public static ActivitySendMoneyToVerifiedContactBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMoneyToVerifiedContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_send_money_to_verified_contact.
    return (ActivitySendMoneyToVerifiedContactBinding)bind(component, view, R.layout.activity_send_money_to_verified_contact);
  }
}
