/*
 * Declares the view handles for the payment success screen: two buttons, a layout container, two
 * images, two texts and a toolbar. It also provides the static methods that inflate or attach a
 * binding for activity_payment_success_added. The inflate overloads supply the default component
 * when none is given and then call inflateInternal with that layout id. bind reuses or creates a
 * binding for a view already inflated from it, and the constructor copies the views handed in by
 * the concrete subclass into final fields.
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

public abstract class ActivityPaymentSuccessAddedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbarRideHistory;

  /**
   * The concrete binding must pass views already cast to these types, in this parameter order.
   */
  protected ActivityPaymentSuccessAddedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton button3,
      ConstraintLayout constraintLayout6, ImageView imageView, ImageView imageView3,
      TextView textView3, TextView textView4, Toolbar toolbarRideHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.button3 = button3;
    this.constraintLayout6 = constraintLayout6;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbarRideHistory = toolbarRideHistory;
  }

  @NonNull
  public static ActivityPaymentSuccessAddedBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPaymentSuccessAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<ActivityPaymentSuccessAddedBinding>inflateInternal(inflater, R.layout.activity_payment_success_added, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentSuccessAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, which the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentSuccessAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentSuccessAddedBinding>inflateInternal(inflater, R.layout.activity_payment_success_added, null, false, component);
  }

  public static ActivityPaymentSuccessAddedBinding bind(@NonNull View view) {
    // Supplies the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentSuccessAddedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // An existing binding stored on the view is returned as is; the cast assumes the view was
    // inflated from activity_payment_success_added.
    return (ActivityPaymentSuccessAddedBinding)bind(component, view, R.layout.activity_payment_success_added);
  }
}
