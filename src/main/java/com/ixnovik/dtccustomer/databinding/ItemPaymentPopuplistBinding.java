/*
 * Provides typed fields for the item_payment_popuplist layout: a RelativeLayout row, two
 * ImageViews and a TextView. The static inflate overloads create the tree from
 * R.layout.item_payment_popuplist, and bind wraps an existing one. Both hand off to
 * ViewDataBinding, which instantiates the concrete subclass and passes the views to the
 * constructor. Every overload without a component supplies DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemPaymentPopuplistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout itemPayment;

  @NonNull
  public final ImageView paymentSuccess;

  @NonNull
  public final TextView textView2;

  /**
   * The two ImageView parameters, imageView1 and paymentSuccess, share a type, so the caller's
   * argument order alone decides which field gets which view.
   */
  protected ItemPaymentPopuplistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, RelativeLayout itemPayment, ImageView paymentSuccess,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.itemPayment = itemPayment;
    this.paymentSuccess = paymentSuccess;
    this.textView2 = textView2;
  }

  @NonNull
  public static ItemPaymentPopuplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentPopuplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentPopuplistBinding>inflateInternal(inflater, R.layout.item_payment_popuplist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentPopuplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentPopuplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemPaymentPopuplistBinding>inflateInternal(inflater, R.layout.item_payment_popuplist, null, false, component);
  }

  public static ItemPaymentPopuplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentPopuplistBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the component given here instead of the default, and that component may be null.
    return (ItemPaymentPopuplistBinding)bind(component, view, R.layout.item_payment_popuplist);
  }
}
