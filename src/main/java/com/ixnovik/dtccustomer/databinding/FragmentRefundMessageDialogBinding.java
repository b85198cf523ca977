/*
 * Gives typed access to the four id'd views of fragment_refund_message_dialog: a button, an image
 * and two text views. The inflate overloads build the tree from that layout, and the bind
 * overloads wrap one already built. Each ends in ViewDataBinding, which returns an instance whose
 * protected constructor has stored the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Fields are final and set only in the constructor, so each one names the same view for the
 * binding's lifetime.
 */
public abstract class FragmentRefundMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirmOk;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final TextView tvSubtitleRefund;

  @NonNull
  public final TextView tvTitleRefund;

  /**
   * Parameters are in alphabetical order of field name; the subclass must pass its slots in
   * exactly this order.
   */
  protected FragmentRefundMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirmOk,
      ImageView ivRefund,
      TextView tvSubtitleRefund,
      TextView tvTitleRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmOk = btnConfirmOk;
    this.ivRefund = ivRefund;
    this.tvSubtitleRefund = tvSubtitleRefund;
    this.tvTitleRefund = tvTitleRefund;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentRefundMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; a null component is accepted.
   */
  @NonNull
  @Deprecated
  public static FragmentRefundMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundMessageDialogBinding>inflateInternal(inflater, R.layout.fragment_refund_message_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is created detached.
   */
  @NonNull
  public static FragmentRefundMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundMessageDialogBinding>inflateInternal(inflater, R.layout.fragment_refund_message_dialog, null, false, component);
  }

  /**
   * For a tree inflated from fragment_refund_message_dialog elsewhere.
   */
  public static FragmentRefundMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class's layout.
    return (FragmentRefundMessageDialogBinding)bind(component, view, R.layout.fragment_refund_message_dialog);
  }
}
