/*
 * Holds typed references to the views of the layout_history_item_skelton layout and creates them
 * either by inflating that layout or by attaching to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind
 * overloads end in ViewDataBinding's bind with the same id. The object returned is therefore the
 * concrete class the data binding runtime creates for this layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so their behaviour depends on the default
 * component set for the whole app.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class LayoutHistoryItemSkeltonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRideHistoryItem;

  @NonNull
  public final LinearLayout ivRide;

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
   * Only subclasses can call this. The runtime passes each view already found in the inflated
   * hierarchy, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected LayoutHistoryItemSkeltonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRideHistoryItem, LinearLayout ivRide, LinearLayout linearLayout7,
      TextView tvRideDate, TextView tvRideDateTime, TextView tvRidePlace, TextView tvRidePrice,
      TextView tvTripStatus) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static LayoutHistoryItemSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryItemSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHistoryItemSkeltonBinding>inflateInternal(inflater, R.layout.layout_history_item_skelton, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHistoryItemSkeltonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryItemSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<LayoutHistoryItemSkeltonBinding>inflateInternal(inflater, R.layout.layout_history_item_skelton, null, false, component);
  }

  @NonNull
  public static LayoutHistoryItemSkeltonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryItemSkeltonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHistoryItemSkeltonBinding)bind(component, view, R.layout.layout_history_item_skelton);
  }
}
