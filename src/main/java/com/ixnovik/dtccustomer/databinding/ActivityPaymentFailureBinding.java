/*
 * Declares the view handles for the payment failure screen: three buttons, a layout container, two
 * images, two texts and a toolbar. It also provides the static methods that inflate or attach a
 * binding for the activity_payment_failure layout. Every inflate overload ends in inflateInternal
 * with that layout id, supplying the default component when none is given. bind reuses or creates
 * a binding for a view already inflated from the layout, and the constructor copies the views
 * supplied by the concrete subclass into final fields.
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

public abstract class ActivityPaymentFailureBinding extends ViewDataBinding {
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
  public final ImageView imageView6;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbarRideHistory;

  /**
   * Called by the concrete binding, which must pass views already cast to these types, in this
   * parameter order.
   */
  protected ActivityPaymentFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnCancel,
      AppCompatButton btnRetry, ConstraintLayout constraintLayout6, ImageView imageView,
      ImageView imageView6, TextView textView3, TextView textView4, Toolbar toolbarRideHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.constraintLayout6 = constraintLayout6;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbarRideHistory = toolbarRideHistory;
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<ActivityPaymentFailureBinding>inflateInternal(inflater, R.layout.activity_payment_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, which the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentFailureBinding>inflateInternal(inflater, R.layout.activity_payment_failure, null, false, component);
  }

  public static ActivityPaymentFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // An existing binding stored on the view is returned as is; the cast assumes the view was
    // inflated from activity_payment_failure.
    return (ActivityPaymentFailureBinding)bind(component, view, R.layout.activity_payment_failure);
  }
}
