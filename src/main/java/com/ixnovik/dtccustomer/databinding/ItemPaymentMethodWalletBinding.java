/*
 * Holds typed references to the item_payment_method_wallet views: a ConstraintLayout container,
 * three ImageViews, a plain View and a TextView. The inflate overloads create that tree from
 * R.layout.item_payment_method_wallet, and bind attaches to a tree already inflated from it. Both
 * delegate to ViewDataBinding, which constructs the concrete subclass and supplies each view
 * through the protected constructor. Calls that omit a component use DataBindingUtil's default
 * component.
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

import com.ixnovik.dtccustomer.R;

public abstract class ItemPaymentMethodWalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemCardWallet;

  @NonNull
  public final ImageView ivDeleteCard;

  @NonNull
  public final ImageView ivItemIconWallet;

  @NonNull
  public final ImageView ivItemIconWalletPlus;

  /**
   * Typed as View rather than a widget subclass, so only generic View methods apply to it without
   * a cast.
   */
  @NonNull
  public final View lineItemPaymentWallet;

  @NonNull
  public final TextView tvItemNameWallet;

  /**
   * Stores the six views in final fields after super has recorded the root and component;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ItemPaymentMethodWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemCardWallet, ImageView ivDeleteCard,
      ImageView ivItemIconWallet, ImageView ivItemIconWalletPlus, View lineItemPaymentWallet,
      TextView tvItemNameWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemCardWallet = clItemCardWallet;
    this.ivDeleteCard = ivDeleteCard;
    this.ivItemIconWallet = ivItemIconWallet;
    this.ivItemIconWalletPlus = ivItemIconWalletPlus;
    this.lineItemPaymentWallet = lineItemPaymentWallet;
    this.tvItemNameWallet = tvItemNameWallet;
  }

  @NonNull
  public static ItemPaymentMethodWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemPaymentMethodWalletBinding>inflateInternal(inflater, R.layout.item_payment_method_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodWalletBinding>inflateInternal(inflater, R.layout.item_payment_method_wallet, null, false, component);
  }

  public static ItemPaymentMethodWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id, so the returned
    // binding is of this type.
    return (ItemPaymentMethodWalletBinding)bind(component, view, R.layout.item_payment_method_wallet);
  }
}
