/*
 * Declares the view handles for the payment popup layout and the static methods that inflate or
 * attach a binding for activity_payment_popup. The handles include a back button, a card, a list
 * in a RecyclerView inside a NestedScrollView, a FrameLayout container, several texts and a
 * toolbar. Each inflate overload fills in the default component when none is passed, then calls
 * inflateInternal with the layout id. bind returns or creates the binding for a view inflated from
 * that layout. The constructor copies the references supplied by the concrete subclass into final
 * fields.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityPaymentPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackRideHistory;

  @NonNull
  public final TextView button7;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final NestedScrollView scrollviewPayment;

  @NonNull
  public final FrameLayout successPayment;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final Toolbar toolbarRideHistory;

  /**
   * The concrete binding must pass views already cast to these types; button7 is declared as a
   * TextView, so the layout element in its slot must be a TextView or a subclass of it.
   */
  protected ActivityPaymentPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBackRideHistory, TextView button7, CardView cardView,
      ConstraintLayout constraint1, ImageView ivPayment, RecyclerView recyclerView4,
      NestedScrollView scrollviewPayment, FrameLayout successPayment, TextView textView28,
      TextView textView30, TextView textView37, TextView textView40, TextView textView41,
      TextView textView42, Toolbar toolbarRideHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackRideHistory = btnBackRideHistory;
    this.button7 = button7;
    this.cardView = cardView;
    this.constraint1 = constraint1;
    this.ivPayment = ivPayment;
    this.recyclerView4 = recyclerView4;
    this.scrollviewPayment = scrollviewPayment;
    this.successPayment = successPayment;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView37 = textView37;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.toolbarRideHistory = toolbarRideHistory;
  }

  @NonNull
  public static ActivityPaymentPopupBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPaymentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<ActivityPaymentPopupBinding>inflateInternal(inflater, R.layout.activity_payment_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, since the next overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, layout parameters declared on the popup's top element are not applied until
    // the caller attaches the view.
    return ViewDataBinding.<ActivityPaymentPopupBinding>inflateInternal(inflater, R.layout.activity_payment_popup, null, false, component);
  }

  public static ActivityPaymentPopupBinding bind(@NonNull View view) {
    // Supplies the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // An existing binding stored on the view is returned as is; the cast assumes the view was
    // inflated from activity_payment_popup.
    return (ActivityPaymentPopupBinding)bind(component, view, R.layout.activity_payment_popup);
  }
}
