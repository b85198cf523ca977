/*
 * Gives typed access to six views of the item_wallet_transaction_skeleton layout: five TextViews
 * and a wrapping ConstraintLayout. The static inflate and bind overloads each end in a
 * ViewDataBinding helper given R.layout.item_wallet_transaction_skeleton. The forms without a
 * component fetch DataBindingUtil's default before delegating. A subclass fills the final view
 * fields through the protected constructor, after which callers only read them.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemWalletTransactionSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDtcVehicleCostWalletTranactionSkeleton;

  @NonNull
  public final TextView tvDtcVehicleNameWalletTranactionSkeleton;

  @NonNull
  public final TextView tvDtcVehicleTimeToArriveWalletTranactionSkeleton;

  @NonNull
  public final TextView tvImageWalletTranactionSkeleton;

  @NonNull
  public final TextView tvSkeletonWalletTransaction;

  @NonNull
  public final ConstraintLayout wrapperWalletTranactionSkeleton;

  /**
   * The views come in a fixed order: the cost, name, time-to-arrive, image and skeleton TextViews,
   * then the wrapper ConstraintLayout last. All five TextViews share one type, so swapping two of
   * them is not caught by the compiler and would silently attach a field to the wrong view.
   */
  protected ItemWalletTransactionSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDtcVehicleCostWalletTranactionSkeleton,
      TextView tvDtcVehicleNameWalletTranactionSkeleton,
      TextView tvDtcVehicleTimeToArriveWalletTranactionSkeleton,
      TextView tvImageWalletTranactionSkeleton, TextView tvSkeletonWalletTransaction,
      ConstraintLayout wrapperWalletTranactionSkeleton) {
    // The parent must be set up before any field is assigned, as Java requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDtcVehicleCostWalletTranactionSkeleton = tvDtcVehicleCostWalletTranactionSkeleton;
    this.tvDtcVehicleNameWalletTranactionSkeleton = tvDtcVehicleNameWalletTranactionSkeleton;
    this.tvDtcVehicleTimeToArriveWalletTranactionSkeleton = tvDtcVehicleTimeToArriveWalletTranactionSkeleton;
    this.tvImageWalletTranactionSkeleton = tvImageWalletTranactionSkeleton;
    this.tvSkeletonWalletTransaction = tvSkeletonWalletTransaction;
    this.wrapperWalletTranactionSkeleton = wrapperWalletTranactionSkeleton;
  }

  @NonNull
  public static ItemWalletTransactionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component so both three-argument and four-argument callers inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTransactionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the skeleton row joins root immediately. With false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemWalletTransactionSkeletonBinding>inflateInternal(inflater, R.layout.item_wallet_transaction_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletTransactionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTransactionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the skeleton is returned detached for the
    // caller to add.
    return ViewDataBinding.<ItemWalletTransactionSkeletonBinding>inflateInternal(inflater, R.layout.item_wallet_transaction_skeleton, null, false, component);
  }

  public static ItemWalletTransactionSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletTransactionSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of
    // item_wallet_transaction_skeleton.
    return (ItemWalletTransactionSkeletonBinding)bind(component, view, R.layout.item_wallet_transaction_skeleton);
  }
}
