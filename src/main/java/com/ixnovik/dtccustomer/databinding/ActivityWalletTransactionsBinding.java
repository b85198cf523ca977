/*
 * Holds typed references to the activity_wallet_transactions layout: a RecyclerView, a heading
 * TextView and toolbarWalletTransaction as a nested ToolbarBinding. It offers static factories
 * that inflate the layout or wrap an existing tree. Convenience overloads pass DataBindingUtil's
 * default component to deprecated overloads, which call inflateInternal or bind with
 * R.layout.activity_wallet_transactions.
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

/**
 * Abstract; inflate and bind return the subclass that supplies the three views.
 */
public abstract class ActivityWalletTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecentTransactionWalletMain;

  /**
   * A child binding for an included layout, not a view, refreshed through this binding.
   */
  @NonNull
  public final ToolbarBinding toolbarWalletTransaction;

  @NonNull
  public final TextView tvHeadingTransactionList;

  /**
   * Arguments are stored in the same-named final fields, so a subclass must pass them in this
   * order.
   */
  protected ActivityWalletTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecentTransactionWalletMain,
      ToolbarBinding toolbarWalletTransaction, TextView tvHeadingTransactionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentTransactionWalletMain = rvRecentTransactionWalletMain;
    this.toolbarWalletTransaction = toolbarWalletTransaction;
    this.tvHeadingTransactionList = tvHeadingTransactionList;
  }

  /**
   * Ends in inflateInternal with root null and attachToRoot false, so the returned root has no
   * parent.
   */
  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload that does the work: inflates R.layout.activity_wallet_transactions and builds its
    // binding with the given component.
    return ViewDataBinding.<ActivityWalletTransactionsBinding>inflateInternal(inflater, R.layout.activity_wallet_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletTransactionsBinding>inflateInternal(inflater, R.layout.activity_wallet_transactions, null, false, component);
  }

  /**
   * Wraps a view expected to be the root of an activity_wallet_transactions tree, looked up by
   * that layout id.
   */
  public static ActivityWalletTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityWalletTransactionsBinding)bind(component, view, R.layout.activity_wallet_transactions);
  }
}
