/*
 * Holds typed references to the item_payment_splitup views: a ConstraintLayout container, one
 * ImageView and four TextViews. Each inflate overload builds the tree from
 * R.layout.item_payment_splitup, and bind attaches to one already inflated. All of them go through
 * ViewDataBinding, which creates the concrete subclass and passes the found views into the
 * protected constructor. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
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

import com.ixnovik.dtccustomer.R;

public abstract class ItemPaymentSplitupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPaymentSplit;

  @NonNull
  public final ImageView ivSplitupIcon;

  @NonNull
  public final TextView tvSplitupPaymentAmount;

  @NonNull
  public final TextView tvSplitupPaymentCardNo;

  @NonNull
  public final TextView tvSplitupPaymentName;

  @NonNull
  public final TextView tvSplitupPaymentPaid;

  /**
   * The four TextView parameters are interchangeable by type, so only argument order keeps the
   * amount, card number, name and paid views in the right fields.
   */
  protected ItemPaymentSplitupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPaymentSplit, ImageView ivSplitupIcon, TextView tvSplitupPaymentAmount,
      TextView tvSplitupPaymentCardNo, TextView tvSplitupPaymentName,
      TextView tvSplitupPaymentPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentSplit = clPaymentSplit;
    this.ivSplitupIcon = ivSplitupIcon;
    this.tvSplitupPaymentAmount = tvSplitupPaymentAmount;
    this.tvSplitupPaymentCardNo = tvSplitupPaymentCardNo;
    this.tvSplitupPaymentName = tvSplitupPaymentName;
    this.tvSplitupPaymentPaid = tvSplitupPaymentPaid;
  }

  @NonNull
  public static ItemPaymentSplitupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSplitupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<ItemPaymentSplitupBinding>inflateInternal(inflater, R.layout.item_payment_splitup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentSplitupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSplitupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemPaymentSplitupBinding>inflateInternal(inflater, R.layout.item_payment_splitup, null, false, component);
  }

  public static ItemPaymentSplitupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentSplitupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with an explicit component; the view has to come from this layout for the cast to
    // hold.
    return (ItemPaymentSplitupBinding)bind(component, view, R.layout.item_payment_splitup);
  }
}
