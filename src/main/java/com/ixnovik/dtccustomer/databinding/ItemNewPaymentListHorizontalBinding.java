/*
 * Exposes the four views of the item_new_payment_list_horizontal layout: one image, a
 * ConstraintLayout container and two text views. The fields match ItemNewPaymentListBinding except
 * that there is no delete image. Each inflate overload builds the layout afresh and each bind
 * overload wraps an existing tree, and both pass the same layout id to the data binding library.
 * The short forms use DataBindingUtil's default component.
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

public abstract class ItemNewPaymentListHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ConstraintLayout itemPayment;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView38Sub;

  /**
   * The subclass passes views by position. textView38 and textView38Sub are both TextView, so
   * their order must match what the caller intends for each field.
   */
  protected ItemNewPaymentListHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView31, ConstraintLayout itemPayment,
      TextView textView38, TextView textView38Sub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView31 = imageView31;
    this.itemPayment = itemPayment;
    this.textView38 = textView38;
    this.textView38Sub = textView38Sub;
  }

  @NonNull
  public static ItemNewPaymentListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only its layout parameters. With true, the item is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPaymentListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewPaymentListHorizontalBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_new_payment_list_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPaymentListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPaymentListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is created with no parent, so the caller must add it to a container before it is
    // shown.
    return ViewDataBinding.<ItemNewPaymentListHorizontalBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_new_payment_list_horizontal, null, false, component);
  }

  public static ItemNewPaymentListHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPaymentListHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_new_payment_list_horizontal, because the library binds it
    // under that id before the cast to this type.
    return (ItemNewPaymentListHorizontalBinding)bind(component, view, com.ixnovik.dtccustomer.R.layout.item_new_payment_list_horizontal);
  }
}
