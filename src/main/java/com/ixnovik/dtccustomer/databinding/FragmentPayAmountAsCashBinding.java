/*
 * Wraps the pay-with-cash layout: two buttons and one text view. The inflate overloads create the
 * tree and the bind overloads attach to an existing one; either way the binding comes back with
 * all three view fields set by its constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentPayAmountAsCashBinding extends ViewDataBinding {
  /**
   * Both buttons are only exposed here; click listeners are attached by whoever holds the binding.
   */
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton payWithCash;

  @NonNull
  public final TextView textView148;

  /**
   * The arguments are stored in the same order as the fields, and the first three go to the base
   * class.
   */
  protected FragmentPayAmountAsCashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancel, AppCompatButton payWithCash,
      TextView textView148) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.payWithCash = payWithCash;
    this.textView148 = textView148;
  }

  @NonNull
  public static FragmentPayAmountAsCashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayAmountAsCashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root in both cases; root gets the new view as a child only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPayAmountAsCashBinding>inflateInternal(inflater, R.layout.fragment_pay_amount_as_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayAmountAsCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayAmountAsCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent layout params, which suits a caller that adds the view
    // to a container later.
    return ViewDataBinding.<FragmentPayAmountAsCashBinding>inflateInternal(inflater, R.layout.fragment_pay_amount_as_cash, null, false, component);
  }

  public static FragmentPayAmountAsCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayAmountAsCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout's id and casts, so the view must be the root of a tree from that
    // same layout.
    return (FragmentPayAmountAsCashBinding)bind(component, view, R.layout.fragment_pay_amount_as_cash);
  }
}
