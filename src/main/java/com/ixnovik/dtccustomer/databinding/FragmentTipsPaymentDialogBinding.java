/*
 * Gives typed access to the views of the tip payment dialog layout: a wallet section
 * ConstraintLayout, three images, a RecyclerView and five text views. A caller obtains it with
 * inflate, which passes that layout id to ViewDataBinding.inflateInternal, or with bind when the
 * views already exist. Overloads that take a component are deprecated, and the rest hand them
 * DataBindingUtil.getDefaultComponent(). The views arrive from
 * FragmentTipsPaymentDialogBindingImpl through the constructor and are stored once in final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentTipsPaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWalletTipPayment;

  @NonNull
  public final ImageView ivCloseTipPayment;

  @NonNull
  public final ImageView ivPaymentTip;

  @NonNull
  public final ImageView ivTipWalletPayment;

  /**
   * rvCardsPaymentTip receives no adapter here; the code that owns this binding must set one up
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvCardsPaymentTip;

  @NonNull
  public final TextView tvDonePaymentTip;

  @NonNull
  public final TextView tvFragTipsAddNewCard;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvWalletBalTipPayment;

  @NonNull
  public final TextView tvWalletTitleTips;

  /**
   * Parameter order must match the casts in FragmentTipsPaymentDialogBindingImpl; because several
   * parameters share a type, a reorder would still compile but attach the wrong views.
   */
  protected FragmentTipsPaymentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWalletTipPayment, ImageView ivCloseTipPayment,
      ImageView ivPaymentTip, ImageView ivTipWalletPayment, RecyclerView rvCardsPaymentTip,
      TextView tvDonePaymentTip, TextView tvFragTipsAddNewCard, TextView tvIntro,
      TextView tvWalletBalTipPayment, TextView tvWalletTitleTips) {
    // The base class takes the root and the count of observable fields, which the Impl passes as
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clWalletTipPayment = clWalletTipPayment;
    this.ivCloseTipPayment = ivCloseTipPayment;
    this.ivPaymentTip = ivPaymentTip;
    this.ivTipWalletPayment = ivTipWalletPayment;
    this.rvCardsPaymentTip = rvCardsPaymentTip;
    this.tvDonePaymentTip = tvDonePaymentTip;
    this.tvFragTipsAddNewCard = tvFragTipsAddNewCard;
    this.tvIntro = tvIntro;
    this.tvWalletBalTipPayment = tvWalletBalTipPayment;
    this.tvWalletTitleTips = tvWalletTitleTips;
  }

  @NonNull
  public static FragmentTipsPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the new view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipsPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to the new view tree.
    return ViewDataBinding.<FragmentTipsPaymentDialogBinding>inflateInternal(inflater, R.layout.fragment_tips_payment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipsPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipsPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent and attachToRoot false means parent layout params are not applied and
    // the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentTipsPaymentDialogBinding>inflateInternal(inflater, R.layout.fragment_tips_payment_dialog, null, false, component);
  }

  public static FragmentTipsPaymentDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTipsPaymentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from this layout.
    return (FragmentTipsPaymentDialogBinding)bind(component, view, R.layout.fragment_tips_payment_dialog);
  }
}
