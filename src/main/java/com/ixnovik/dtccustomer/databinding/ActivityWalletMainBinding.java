/*
 * Holds typed references to the views of the activity_wallet_main layout and offers static
 * factories that inflate it or wrap an existing view tree. No layout variables are declared, so
 * the binding only exposes views. toolbarRideHistory is a nested ToolbarBinding rather than a
 * view. Each overload without a component passes DataBindingUtil's default component to a
 * deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.activity_wallet_main.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract; inflate and bind return the subclass that fills these fields.
 */
public abstract class ActivityWalletMainBinding extends ViewDataBinding {
  /**
   * Every field is final and set once by the constructor, so each keeps referring to a view of the
   * tree this binding was built for.
   */
  @NonNull
  public final TextView addMoneyButton;

  @NonNull
  public final ConstraintLayout clPaymentMethodsWallet;

  @NonNull
  public final ConstraintLayout clRecentTransactionWallet;

  @NonNull
  public final ConstraintLayout clWalletCard;

  @NonNull
  public final ImageView ivRecentTransactionWallet;

  @NonNull
  public final ConstraintLayout offerCashContainer;

  @NonNull
  public final TextView offerCashText;

  @NonNull
  public final RecyclerView rvBubbleButtonWallet;

  @NonNull
  public final RecyclerView rvPaymentMethodWallet;

  @NonNull
  public final RecyclerView rvRecentTransactionWallet;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * A child binding for an included layout, not a view; its own fields belong to that layout and
   * are refreshed through this binding's passes.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistory;

  /**
   * Holds a ConstraintLayout; the field type, not the prefix, tells what it is.
   */
  @NonNull
  public final ConstraintLayout tvExpdate;

  @NonNull
  public final TextView tvPaymentTitleWallet;

  @NonNull
  public final TextView tvRecentTransactionWallet;

  @NonNull
  public final TextView tvTransactionTitleWallet;

  @NonNull
  public final TextView tvViewAllTitleWallet;

  @NonNull
  public final ConstraintLayout walletBalanceContainer;

  @NonNull
  public final TextView walletBalanceText;

  @NonNull
  public final TextView walletBalanceTextSub;

  @NonNull
  public final TextView walletBalanceTextSubAed;

  @NonNull
  public final TextView walletPartnerCashText;

  @NonNull
  public final TextView walletPartnerCashTextSubAed;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass them in
   * declaration order; _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ActivityWalletMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoneyButton, ConstraintLayout clPaymentMethodsWallet,
      ConstraintLayout clRecentTransactionWallet, ConstraintLayout clWalletCard,
      ImageView ivRecentTransactionWallet, ConstraintLayout offerCashContainer,
      TextView offerCashText, RecyclerView rvBubbleButtonWallet, RecyclerView rvPaymentMethodWallet,
      RecyclerView rvRecentTransactionWallet, TextView textView1, TextView textView2,
      TextView textView3, ToolbarBinding toolbarRideHistory, ConstraintLayout tvExpdate,
      TextView tvPaymentTitleWallet, TextView tvRecentTransactionWallet,
      TextView tvTransactionTitleWallet, TextView tvViewAllTitleWallet,
      ConstraintLayout walletBalanceContainer, TextView walletBalanceText,
      TextView walletBalanceTextSub, TextView walletBalanceTextSubAed,
      TextView walletPartnerCashText, TextView walletPartnerCashTextSubAed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyButton = addMoneyButton;
    this.clPaymentMethodsWallet = clPaymentMethodsWallet;
    this.clRecentTransactionWallet = clRecentTransactionWallet;
    this.clWalletCard = clWalletCard;
    this.ivRecentTransactionWallet = ivRecentTransactionWallet;
    this.offerCashContainer = offerCashContainer;
    this.offerCashText = offerCashText;
    this.rvBubbleButtonWallet = rvBubbleButtonWallet;
    this.rvPaymentMethodWallet = rvPaymentMethodWallet;
    this.rvRecentTransactionWallet = rvRecentTransactionWallet;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbarRideHistory = toolbarRideHistory;
    this.tvExpdate = tvExpdate;
    this.tvPaymentTitleWallet = tvPaymentTitleWallet;
    this.tvRecentTransactionWallet = tvRecentTransactionWallet;
    this.tvTransactionTitleWallet = tvTransactionTitleWallet;
    this.tvViewAllTitleWallet = tvViewAllTitleWallet;
    this.walletBalanceContainer = walletBalanceContainer;
    this.walletBalanceText = walletBalanceText;
    this.walletBalanceTextSub = walletBalanceTextSub;
    this.walletBalanceTextSubAed = walletBalanceTextSubAed;
    this.walletPartnerCashText = walletPartnerCashText;
    this.walletPartnerCashTextSubAed = walletPartnerCashTextSubAed;
  }

  /**
   * Ends in inflateInternal with root null and attachToRoot false, via the two-argument overload,
   * so the returned root has no parent.
   */
  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that does the work: inflateInternal inflates R.layout.activity_wallet_main and builds
   * its binding with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletMainBinding>inflateInternal(inflater, R.layout.activity_wallet_main, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletMainBinding>inflateInternal(inflater, R.layout.activity_wallet_main, null, false, component);
  }

  /**
   * Wraps an already-inflated view, expected to be the root of an activity_wallet_main tree, since
   * the lookup is by that layout id.
   */
  public static ActivityWalletMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityWalletMainBinding)bind(component, view, R.layout.activity_wallet_main);
  }
}
