/*
 * Exposes the five views of the item_new_payment_list layout: two images, a ConstraintLayout
 * container and two text views. The inflate overloads create a new tree from that layout, and the
 * bind overloads attach to one already inflated from it. All of them pass this single layout id to
 * the data binding library, and the short forms supply DataBindingUtil's default component. The
 * fields are final and are set once by a subclass through the protected constructor.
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

public abstract class ItemNewPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deletePayment;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ConstraintLayout itemPayment;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView38Sub;

  /**
   * Arguments are matched by position. The two ImageView parameters and the two TextView
   * parameters share types, so exchanging either pair would still compile but would bind the wrong
   * views. The container, itemPayment, comes third.
   */
  protected ItemNewPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deletePayment, ImageView imageView31, ConstraintLayout itemPayment,
      TextView textView38, TextView textView38Sub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePayment = deletePayment;
    this.imageView31 = imageView31;
    this.itemPayment = itemPayment;
    this.textView38 = textView38;
    this.textView38Sub = textView38Sub;
  }

  @NonNull
  public static ItemNewPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, so a caller needs only the inflater, a parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewPaymentListBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_new_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent and is not attached, so the caller decides where it goes.
    return ViewDataBinding.<ItemNewPaymentListBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_new_payment_list, null, false, component);
  }

  public static ItemNewPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_new_payment_list, because the library binds it
    // under that layout id before the cast.
    return (ItemNewPaymentListBinding)bind(component, view, com.ixnovik.dtccustomer.R.layout.item_new_payment_list);
  }
}
