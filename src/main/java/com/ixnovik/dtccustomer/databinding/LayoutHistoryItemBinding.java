/*
 * Declares the data-binding base for one ride-history item: the cancel button, the item container,
 * the ride image, a LinearLayout and five text views for date, time, place, price and status. The
 * protected constructor stores views that are already located. All static factories resolve
 * R.layout.layout_history_item through ViewDataBinding, using DataBindingUtil's default component
 * unless a deprecated overload passes one explicitly.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class LayoutHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelRide;

  @NonNull
  public final ConstraintLayout clRideHistoryItem;

  @NonNull
  public final ImageView ivRide;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView tvRideDate;

  @NonNull
  public final TextView tvRideDateTime;

  @NonNull
  public final TextView tvRidePlace;

  @NonNull
  public final TextView tvRidePrice;

  @NonNull
  public final TextView tvTripStatus;

  /**
   * Nine views are received in field order and each is assigned once; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected LayoutHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelRide, ConstraintLayout clRideHistoryItem, ImageView ivRide,
      LinearLayout linearLayout7, TextView tvRideDate, TextView tvRideDateTime,
      TextView tvRidePlace, TextView tvRidePrice, TextView tvTripStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRide = btnCancelRide;
    this.clRideHistoryItem = clRideHistoryItem;
    this.ivRide = ivRide;
    this.linearLayout7 = linearLayout7;
    this.tvRideDate = tvRideDate;
    this.tvRideDateTime = tvRideDateTime;
    this.tvRidePlace = tvRidePlace;
    this.tvRidePrice = tvRidePrice;
    this.tvTripStatus = tvTripStatus;
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and forwards to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only if attachToRoot is true; the returned binding is cast
    // to this type.
    return ViewDataBinding.<LayoutHistoryItemBinding>inflateInternal(inflater, R.layout.layout_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root.
    return ViewDataBinding.<LayoutHistoryItemBinding>inflateInternal(inflater, R.layout.layout_history_item, null, false, component);
  }

  @NonNull
  public static LayoutHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout ID; view must come from layout_history_item for the cast to
    // hold.
    return (LayoutHistoryItemBinding)bind(component, view, R.layout.layout_history_item);
  }
}
