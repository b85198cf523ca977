/*
 * Gives typed access to the two views of the item_wallet_bubble layout, a ConstraintLayout and a
 * TextView. Callers create the binding either by inflating the layout or by binding a view that
 * already exists. Each route ends in a ViewDataBinding helper given R.layout.item_wallet_bubble,
 * with DataBindingUtil's default component filled in when none is passed.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemWalletBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBubbleWallet;

  @NonNull
  public final TextView tvAllTransactionWallet;

  /**
   * The container comes before the text view. A subclass must pass them in that order to fill the
   * matching fields.
   */
  protected ItemWalletBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBubbleWallet, TextView tvAllTransactionWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBubbleWallet = clBubbleWallet;
    this.tvAllTransactionWallet = tvAllTransactionWallet;
  }

  @NonNull
  public static ItemWalletBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the bubble to root at once. false returns it for the caller to place.
    return ViewDataBinding.<ItemWalletBubbleBinding>inflateInternal(inflater, R.layout.item_wallet_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the bubble is returned unattached.
    return ViewDataBinding.<ItemWalletBubbleBinding>inflateInternal(inflater, R.layout.item_wallet_bubble, null, false, component);
  }

  public static ItemWalletBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's binding to this type, which assumes the view's layout is
    // item_wallet_bubble.
    return (ItemWalletBubbleBinding)bind(component, view, R.layout.item_wallet_bubble);
  }
}
