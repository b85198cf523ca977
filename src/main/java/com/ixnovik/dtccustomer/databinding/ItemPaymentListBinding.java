/*
 * Gives typed access to the views of the item_payment_list layout: a RelativeLayout row, two
 * ImageViews and one TextView. New rows come from the inflate overloads and existing ones are
 * wrapped by bind, each passing R.layout.item_payment_list to ViewDataBinding. ViewDataBinding
 * builds the concrete binding and passes the views to the constructor. The shorter overloads
 * forward to the longer ones with DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deletePayment;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final RelativeLayout itemPayment;

  @NonNull
  public final TextView textView38;

  /**
   * deletePayment and imageView31 are both ImageViews, so a swap in the caller's argument order
   * would still compile and silently put each view in the wrong field.
   */
  protected ItemPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deletePayment, ImageView imageView31, RelativeLayout itemPayment,
      TextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePayment = deletePayment;
    this.imageView31 = imageView31;
    this.itemPayment = itemPayment;
    this.textView38 = textView38;
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout_ attributes are dropped, and the view gets
    // default parameters from whatever parent it is later added to.
    return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, null, false, component);
  }

  public static ItemPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from item_payment_list, so the returned binding can
    // be cast to this type.
    return (ItemPaymentListBinding)bind(component, view, R.layout.item_payment_list);
  }
}
