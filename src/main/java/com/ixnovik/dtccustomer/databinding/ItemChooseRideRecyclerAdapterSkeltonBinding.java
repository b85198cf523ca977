/*
 * Holds references to the views of the item_choose_ride_recycler_adapter_skelton layout and
 * creates them either by inflating that layout or by binding to a view inflated from it. It shares
 * several field names with the choose-ride item binding but exposes only seven views, among them a
 * LinearLayout named linearLayout6 and the root wrapper. Every creation path routes through
 * ViewDataBinding with this layout's resource id, and the runtime supplies the concrete subclass.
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

public abstract class ItemChooseRideRecyclerAdapterSkeltonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvDtcVehicleCost;

  @NonNull
  public final TextView tvDtcVehicleDescription;

  @NonNull
  public final TextView tvDtcVehicleName;

  @NonNull
  public final TextView tvDtcVehicleTimeToArrive;

  @NonNull
  public final TextView tvNoOfSeats;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Stores the views handed over by the concrete subclass, in parameter order. The fields are
   * final, so the binding cannot be pointed at other views afterwards.
   */
  protected ItemChooseRideRecyclerAdapterSkeltonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout6, TextView tvDtcVehicleCost,
      TextView tvDtcVehicleDescription, TextView tvDtcVehicleName, TextView tvDtcVehicleTimeToArrive,
      TextView tvNoOfSeats, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.tvDtcVehicleCost = tvDtcVehicleCost;
    this.tvDtcVehicleDescription = tvDtcVehicleDescription;
    this.tvDtcVehicleName = tvDtcVehicleName;
    this.tvDtcVehicleTimeToArrive = tvDtcVehicleTimeToArrive;
    this.tvNoOfSeats = tvNoOfSeats;
    this.wrapper = wrapper;
  }

  /**
   * Uses the default binding component. The attach flag decides whether the inflated root joins
   * root or is only sized by it.
   */
  @NonNull
  public static ItemChooseRideRecyclerAdapterSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation through inflateInternal with this layout id. Both the resulting
   * views and the binding come back from that call.
   */
  @NonNull
  @Deprecated
  public static ItemChooseRideRecyclerAdapterSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseRideRecyclerAdapterSkeltonBinding>inflateInternal(inflater, R.layout.item_choose_ride_recycler_adapter_skelton, root, attachToRoot, component);
  }

  /**
   * Produces a detached view tree with no parent layout parameters.
   */
  @NonNull
  public static ItemChooseRideRecyclerAdapterSkeltonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to calling the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemChooseRideRecyclerAdapterSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseRideRecyclerAdapterSkeltonBinding>inflateInternal(inflater, R.layout.item_choose_ride_recycler_adapter_skelton, null, false, component);
  }

  /**
   * Binds an existing view with the default component. The view must come from this layout.
   */
  public static ItemChooseRideRecyclerAdapterSkeltonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the base helper for a binding keyed on this layout id and casts the result to this type.
   */
  @Deprecated
  public static ItemChooseRideRecyclerAdapterSkeltonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChooseRideRecyclerAdapterSkeltonBinding)bind(component, view, R.layout.item_choose_ride_recycler_adapter_skelton);
  }
}
