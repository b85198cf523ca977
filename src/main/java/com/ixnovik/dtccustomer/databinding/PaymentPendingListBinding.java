/*
 * Binds the payment_pending_list layout and exposes its two ImageViews, its RelativeLayout and its
 * TextView as final fields. Callers either inflate the layout through inflate or wrap an already
 * inflated tree through bind. Overloads without a component use DataBindingUtil's default and
 * forward to the deprecated versions. Those pass the layout id to ViewDataBinding, which selects
 * the concrete class that calls the protected constructor.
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

public abstract class PaymentPendingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final RelativeLayout itemPayment;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final ImageView tickpayment;

  /**
   * Keeps only view references; root, binding component and observed-field count are held by
   * ViewDataBinding.
   */
  protected PaymentPendingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView31, RelativeLayout itemPayment, TextView textView38,
      ImageView tickpayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView31 = imageView31;
    this.itemPayment = itemPayment;
    this.textView38 = textView38;
    this.tickpayment = tickpayment;
  }

  @NonNull
  public static PaymentPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root supplies layout parameters but does not
    // receive the view.
    return ViewDataBinding.<PaymentPendingListBinding>inflateInternal(inflater, R.layout.payment_pending_list, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is built without a parent and stays detached.
    return ViewDataBinding.<PaymentPendingListBinding>inflateInternal(inflater, R.layout.payment_pending_list, null, false, component);
  }

  public static PaymentPendingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentPendingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from payment_pending_list, since the binding is
    // looked up by that layout id.
    return (PaymentPendingListBinding)bind(component, view, R.layout.payment_pending_list);
  }
}
