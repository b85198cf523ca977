/*
 * Wraps the add-card dialog layout, whose only view is a WebView. The inflate overloads build the
 * tree from the layout and the bind overloads wrap an existing one; each returns a binding whose
 * constructor has set the WebView field.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentPaymentAddCardDialogBinding extends ViewDataBinding {
  /**
   * The binding holds the WebView only: settings, the client and the page it loads are all set by
   * the code that owns this binding.
   */
  @NonNull
  public final WebView paymentAddCardWallet;

  /**
   * The WebView is stored once in a final field, and the other arguments go to the base class.
   */
  protected FragmentPaymentAddCardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView paymentAddCardWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentAddCardWallet = paymentAddCardWallet;
  }

  @NonNull
  public static FragmentPaymentAddCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null until set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentAddCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root; the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentPaymentAddCardDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_add_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentAddCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentAddCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is detached and has no parent layout params until the caller
    // places it.
    return ViewDataBinding.<FragmentPaymentAddCardDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_add_card_dialog, null, false, component);
  }

  public static FragmentPaymentAddCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentAddCardDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree from fragment_payment_add_card_dialog for the cast to
    // hold.
    return (FragmentPaymentAddCardDialogBinding)bind(component, view, R.layout.fragment_payment_add_card_dialog);
  }
}
