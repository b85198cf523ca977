/*
 * Gives typed access to the views of the item_recent_transaction_wallet layout: one image, four
 * text views and one plain view. Callers get an instance from a static inflate method, which
 * builds the view tree from that layout, or from bind, which attaches to a tree that already
 * exists. Every route ends in the data binding library with this layout id. The short overloads
 * pass the library's default binding component to the deprecated Object-typed overloads. The view
 * fields are set once in the constructor and never reassigned.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract, so nothing here calls new; instances come back from the data binding library through
 * the static factories below.
 */
public abstract class ItemRecentTransactionWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecentWallet;

  @NonNull
  public final TextView tvDateRecentWallet;

  @NonNull
  public final TextView tvMoneyRecentWallet;

  @NonNull
  public final TextView tvTitleRecentWallet;

  @NonNull
  public final TextView tvTitleSubRecentWallet;

  @NonNull
  public final View view4RecentWallet;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding before the child
   * view references are stored.
   */
  protected ItemRecentTransactionWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecentWallet, TextView tvDateRecentWallet,
      TextView tvMoneyRecentWallet, TextView tvTitleRecentWallet, TextView tvTitleSubRecentWallet,
      View view4RecentWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecentWallet = ivRecentWallet;
    this.tvDateRecentWallet = tvDateRecentWallet;
    this.tvMoneyRecentWallet = tvMoneyRecentWallet;
    this.tvTitleRecentWallet = tvTitleRecentWallet;
    this.tvTitleSubRecentWallet = tvTitleSubRecentWallet;
    this.view4RecentWallet = view4RecentWallet;
  }

  /**
   * Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static ItemRecentTransactionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecentTransactionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters to the new tree, and attachToRoot decides whether
    // the tree is also added to it.
    return ViewDataBinding.<ItemRecentTransactionWalletBinding>inflateInternal(inflater, R.layout.item_recent_transaction_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentTransactionWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecentTransactionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemRecentTransactionWalletBinding>inflateInternal(inflater, R.layout.item_recent_transaction_wallet, null, false, component);
  }

  public static ItemRecentTransactionWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRecentTransactionWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the existing view and this layout id to ViewDataBinding's static bind, then casts the
    // returned binding to this type.
    return (ItemRecentTransactionWalletBinding)bind(component, view, R.layout.item_recent_transaction_wallet);
  }
}
