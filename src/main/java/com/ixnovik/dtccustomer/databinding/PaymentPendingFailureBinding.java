/*
 * Keeps typed references to the views of the payment_pending_failure layout: three
 * AppCompatButtons, a ConstraintLayout, an ImageView, two TextViews and a Toolbar. Static inflate
 * and bind methods build the binding, either from a fresh inflation or from an existing view tree
 * of that layout. The shorter overloads supply DataBindingUtil's default component and forward to
 * the deprecated overloads. Those hand the layout id to ViewDataBinding, which chooses the
 * concrete subclass that fills these fields through the protected constructor.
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

public abstract class PaymentPendingFailureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRetry;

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
   * Assigns each view once; the fields are final, so a binding always points at the views of the
   * tree it was built from. The first three arguments go to ViewDataBinding unchanged.
   */
  protected PaymentPendingFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnCancel, AppCompatButton btnRetry,
      ConstraintLayout constraintLayout6, ImageView imageView, TextView textView3,
      TextView textView4, Toolbar toolbarRideHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.constraintLayout6 = constraintLayout6;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbarRideHistory = toolbarRideHistory;
  }

  @NonNull
  public static PaymentPendingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentPendingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<PaymentPendingFailureBinding>inflateInternal(inflater, R.layout.payment_pending_failure, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentPendingFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentPendingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply and the tree is returned
    // unattached.
    return ViewDataBinding.<PaymentPendingFailureBinding>inflateInternal(inflater, R.layout.payment_pending_failure, null, false, component);
  }

  public static PaymentPendingFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentPendingFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from payment_pending_failure; bind resolves the binding by that layout id
    // before the cast.
    return (PaymentPendingFailureBinding)bind(component, view, R.layout.payment_pending_failure);
  }
}
