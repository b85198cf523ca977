/*
 * Gives typed access to the done button, subscription container, payment-type list and two text
 * views of the add-payment-method layout. The inflate overloads inflate the layout detached,
 * optionally add the root to the parent, and hand it to bind. bind resolves the five children by
 * ID in a fixed order and throws on the first one that is absent. Otherwise it wraps them with the
 * root in a new instance.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class LayoutAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPaymentSelectDone;

  @NonNull
  public final ConstraintLayout clSubscription;

  /**
   * The RecyclerView is exposed as found; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerViewPaymentType;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvAddPayment;

  private LayoutAddPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPaymentSelectDone, @NonNull ConstraintLayout clSubscription,
      @NonNull RecyclerView recyclerViewPaymentType, @NonNull TextView textView15,
      @NonNull TextView tvAddPayment) {
    this.rootView = rootView;
    this.btnPaymentSelectDone = btnPaymentSelectDone;
    this.clSubscription = clSubscription;
    this.recyclerViewPaymentType = recyclerViewPaymentType;
    this.textView15 = textView15;
    this.tvAddPayment = tvAddPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the result is not attached, and layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned root is the layout's own root
    // rather than the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id is reassigned before each one, so
    // it names the missing view; for example, it holds R.id.recyclerView_payment_type if the first
    // two were found but the list was not.
    missingId: {
      id = R.id.btn_payment_select_done;
      AppCompatButton btnPaymentSelectDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentSelectDone == null) {
        break missingId;
      }

      id = R.id.cl_subscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.recyclerView_payment_type;
      RecyclerView recyclerViewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentType == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_add_payment;
      TextView tvAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPayment == null) {
        break missingId;
      }

      return new LayoutAddPaymentMethodBinding((ConstraintLayout) rootView, btnPaymentSelectDone,
          clSubscription, recyclerViewPaymentType, textView15, tvAddPayment);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
