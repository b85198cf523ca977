/*
 * Gives typed access to the item_payment_select_list views: a ConstraintLayout row, two ImageViews
 * and two TextViews. The inflate overloads and bind all pass R.layout.item_payment_select_list to
 * ViewDataBinding. ItemPaymentSelectListBindingImpl extends this class and fills these fields
 * through the protected constructor from its binding array. Overloads without a component forward
 * with DataBindingUtil's default.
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

public abstract class ItemPaymentSelectListBinding extends ViewDataBinding {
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
   * ItemPaymentSelectListBindingImpl calls this with a _localFieldCount of 0 and the views taken
   * from slots 4, 1, 0, 2 and 3 of its binding array, in parameter order.
   */
  protected ItemPaymentSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deletePayment, ImageView imageView31,
      ConstraintLayout itemPayment, TextView textView38, TextView textView38Sub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePayment = deletePayment;
    this.imageView31 = imageView31;
    this.itemPayment = itemPayment;
    this.textView38 = textView38;
    this.textView38Sub = textView38Sub;
  }

  @NonNull
  public static ItemPaymentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root, if given, supplies
    // only layout parameters.
    return ViewDataBinding.<ItemPaymentSelectListBinding>inflateInternal(inflater, R.layout.item_payment_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentSelectListBinding>inflateInternal(inflater, R.layout.item_payment_select_list, null, false, component);
  }

  public static ItemPaymentSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_payment_select_list, so the result can be cast to this
    // abstract type.
    return (ItemPaymentSelectListBinding)bind(component, view, R.layout.item_payment_select_list);
  }
}
