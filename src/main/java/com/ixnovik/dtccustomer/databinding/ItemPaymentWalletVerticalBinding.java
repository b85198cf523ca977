/*
 * Holds typed references to the item_payment_wallet_vertical views: a ConstraintLayout container,
 * two ImageViews and a TextView. The inflate overloads create the tree from
 * R.layout.item_payment_wallet_vertical, and bind wraps one already inflated. Both routes delegate
 * to ViewDataBinding, which builds the concrete subclass and hands the found views to the
 * protected constructor. Overloads that take no component use DataBindingUtil's default component.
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

public abstract class ItemPaymentWalletVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkPaymentWalletVertical;

  @NonNull
  public final ConstraintLayout clItemCardWalletVertical;

  @NonNull
  public final ImageView imageView31WalletVertical;

  @NonNull
  public final TextView textView38WalletVertical;

  /**
   * The two ImageView parameters share a type, so the order the subclass passes them in decides
   * which field gets which view.
   */
  protected ItemPaymentWalletVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkPaymentWalletVertical,
      ConstraintLayout clItemCardWalletVertical, ImageView imageView31WalletVertical,
      TextView textView38WalletVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPaymentWalletVertical = checkPaymentWalletVertical;
    this.clItemCardWalletVertical = clItemCardWalletVertical;
    this.imageView31WalletVertical = imageView31WalletVertical;
    this.textView38WalletVertical = textView38WalletVertical;
  }

  @NonNull
  public static ItemPaymentWalletVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentWalletVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise a non-null root only lends
    // its layout parameters.
    return ViewDataBinding.<ItemPaymentWalletVerticalBinding>inflateInternal(inflater, R.layout.item_payment_wallet_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentWalletVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentWalletVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout_ attributes are dropped, and the view gets
    // default parameters from whatever parent it is later added to.
    return ViewDataBinding.<ItemPaymentWalletVerticalBinding>inflateInternal(inflater, R.layout.item_payment_wallet_vertical, null, false, component);
  }

  public static ItemPaymentWalletVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentWalletVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_payment_wallet_vertical, so the cast to this type holds.
    return (ItemPaymentWalletVerticalBinding)bind(component, view, R.layout.item_payment_wallet_vertical);
  }
}
