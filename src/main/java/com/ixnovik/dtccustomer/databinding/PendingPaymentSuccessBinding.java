/*
 * Exposes the views of the pending_payment_success layout, with the same field names and types as
 * the binding for payment_pending_success. Static inflate builds a new tree of this layout, and
 * static bind wraps one that already exists. Component-less overloads use DataBindingUtil's
 * default and forward to the deprecated overloads. Those pass R.layout.pending_payment_success to
 * ViewDataBinding, which chooses the concrete class that calls the protected constructor with the
 * found views.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class PendingPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbarRideHistory;

  /**
   * Each view is assigned once to a final field; the binding component, root and local-field count
   * are passed up to ViewDataBinding.
   */
  protected PendingPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton button3,
      ConstraintLayout constraintLayout6, ImageView imageView, TextView textView3,
      TextView textView4, Toolbar toolbarRideHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.button3 = button3;
    this.constraintLayout6 = constraintLayout6;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbarRideHistory = toolbarRideHistory;
  }

  @NonNull
  public static PendingPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and continues to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<PendingPaymentSuccessBinding>inflateInternal(inflater, R.layout.pending_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static PendingPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<PendingPaymentSuccessBinding>inflateInternal(inflater, R.layout.pending_payment_success, null, false, component);
  }

  public static PendingPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from pending_payment_success, because the
    // binding is resolved by that layout id.
    return (PendingPaymentSuccessBinding)bind(component, view, R.layout.pending_payment_success);
  }
}
