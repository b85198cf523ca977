/*
 * Exposes the six id'd views of fragment_refund_method_selection (two buttons, two containers and
 * two images) as typed fields. The inflate overloads create the tree from that layout, and the
 * bind overloads wrap an existing one. ViewDataBinding returns the instance after the protected
 * constructor has stored every view, so the fields are set as soon as any factory returns.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Subclassed by the implementation that maps ids to slots; callers see only this type.
 */
public abstract class FragmentRefundMethodSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackRefund;

  @NonNull
  public final AppCompatButton btnUpdateRefund;

  /**
   * Both containers are ConstraintLayout; the subclass casts its slots to that type, so the layout
   * elements must match.
   */
  @NonNull
  public final ConstraintLayout clModeRefund;

  @NonNull
  public final ConstraintLayout clWalletRefund;

  @NonNull
  public final ImageView ivRefundModePayment;

  @NonNull
  public final ImageView ivRefundWalletPayment;

  /**
   * Alphabetical field order; the subclass passes slots 3, 4, 1, 2, 5, 6 to fit it.
   */
  protected FragmentRefundMethodSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackRefund,
      AppCompatButton btnUpdateRefund,
      ConstraintLayout clModeRefund,
      ConstraintLayout clWalletRefund,
      ImageView ivRefundModePayment,
      ImageView ivRefundWalletPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackRefund = btnBackRefund;
    this.btnUpdateRefund = btnUpdateRefund;
    this.clModeRefund = clModeRefund;
    this.clWalletRefund = clWalletRefund;
    this.ivRefundModePayment = ivRefundModePayment;
    this.ivRefundWalletPayment = ivRefundWalletPayment;
  }

  /**
   * attachToRoot decides whether the new tree joins root or only borrows its layout parameters.
   */
  @NonNull
  public static FragmentRefundMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated explicit-component form; the other overloads supply the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRefundMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundMethodSelectionBinding>inflateInternal(inflater, R.layout.fragment_refund_method_selection, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static FragmentRefundMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundMethodSelectionBinding>inflateInternal(inflater, R.layout.fragment_refund_method_selection, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout.
   */
  public static FragmentRefundMethodSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundMethodSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_refund_method_selection.
    return (FragmentRefundMethodSelectionBinding)bind(component, view, R.layout.fragment_refund_method_selection);
  }
}
