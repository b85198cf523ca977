/*
 * Typed holder for the views of the activity_send_money_wallet layout. The static inflate and bind
 * methods pass that layout id to the data binding library, which builds the concrete subclass.
 * That subclass's constructor hands each located view to the constructor here, which stores it in
 * the public final field of the same name. Callers then reach the buttons, number field,
 * recent-transfers list and included toolbar through these fields rather than looking views up by
 * id. No bindable variables are declared, so the class holds only view references and factory
 * routing.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class ActivitySendMoneyWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelWallet;

  @NonNull
  public final AppCompatButton btnInviteWallet;

  @NonNull
  public final AppCompatButton btnTransferMoneyWallet;

  @NonNull
  public final ConstraintLayout clInviteWallet;

  @NonNull
  public final ConstraintLayout contactSendMoneyWallet;

  @NonNull
  public final EditText etNumberSendMoneyWallet;

  @NonNull
  public final ImageView ivUserWallet;

  @NonNull
  public final RecyclerView rvRecentSentMoney;

  /**
   * A nested binding for an included layout rather than a View; the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistory;

  @NonNull
  public final TextView tvChooseContactWallet;

  @NonNull
  public final TextView tvMoneyTransferTitleSubWallet;

  @NonNull
  public final TextView tvMoneyTransferTitleWallet;

  @NonNull
  public final TextView tvNameMoneyTransferTitleWallet;

  @NonNull
  public final TextView tvNumberMoneyTransferTitleSubWallet;

  @NonNull
  public final TextView tvRecentTransHeadingWallet;

  @NonNull
  public final TextView tvWalletSendMessage;

  /**
   * Parameters follow the field order; _localFieldCount is the number of observed slots the
   * subclass tracks and is passed to the base unchanged.
   */
  protected ActivitySendMoneyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelWallet,
      AppCompatButton btnInviteWallet,
      AppCompatButton btnTransferMoneyWallet,
      ConstraintLayout clInviteWallet,
      ConstraintLayout contactSendMoneyWallet,
      EditText etNumberSendMoneyWallet,
      ImageView ivUserWallet,
      RecyclerView rvRecentSentMoney,
      ToolbarBinding toolbarRideHistory,
      TextView tvChooseContactWallet,
      TextView tvMoneyTransferTitleSubWallet,
      TextView tvMoneyTransferTitleWallet,
      TextView tvNameMoneyTransferTitleWallet,
      TextView tvNumberMoneyTransferTitleSubWallet,
      TextView tvRecentTransHeadingWallet,
      TextView tvWalletSendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelWallet = btnCancelWallet;
    this.btnInviteWallet = btnInviteWallet;
    this.btnTransferMoneyWallet = btnTransferMoneyWallet;
    this.clInviteWallet = clInviteWallet;
    this.contactSendMoneyWallet = contactSendMoneyWallet;
    this.etNumberSendMoneyWallet = etNumberSendMoneyWallet;
    this.ivUserWallet = ivUserWallet;
    this.rvRecentSentMoney = rvRecentSentMoney;
    this.toolbarRideHistory = toolbarRideHistory;
    this.tvChooseContactWallet = tvChooseContactWallet;
    this.tvMoneyTransferTitleSubWallet = tvMoneyTransferTitleSubWallet;
    this.tvMoneyTransferTitleWallet = tvMoneyTransferTitleWallet;
    this.tvNameMoneyTransferTitleWallet = tvNameMoneyTransferTitleWallet;
    this.tvNumberMoneyTransferTitleSubWallet = tvNumberMoneyTransferTitleSubWallet;
    this.tvRecentTransHeadingWallet = tvRecentTransHeadingWallet;
    this.tvWalletSendMessage = tvWalletSendMessage;
  }

  /**
   * Inflates under a parent whose layout params shape the root; attachToRoot true also adds the
   * root to that parent. Uses the default binding component set through DataBindingUtil.
   */
  @NonNull
  public static ActivitySendMoneyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoneyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_send_money_wallet and returns the binding it
    // built, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySendMoneyWalletBinding>inflateInternal(inflater, R.layout.activity_send_money_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMoneyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoneyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root with no parent layout params; the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivitySendMoneyWalletBinding>inflateInternal(inflater, R.layout.activity_send_money_wallet, null, false, component);
  }

  public static ActivitySendMoneyWalletBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMoneyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base builds; the cast holds because that class
    // extends this type.
    return (ActivitySendMoneyWalletBinding)bind(component, view, R.layout.activity_send_money_wallet);
  }
}
