/*
 * Holds direct references to the views of the item_choose_ride_recycler_adapter_item layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or the base bind helper, called with this
 * layout's resource id. The runtime then returns the concrete subclass that handles this layout.
 * All view fields are final and set once in the constructor, so a binding keeps pointing at the
 * same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemChooseRideRecyclerAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView isAvailable;

  @NonNull
  public final ImageView ivDtcVehicle;

  @NonNull
  public final LinearLayout semiTransparent;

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
  public final TextView tvSubscriptionText;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Assigns each view handed over by the concrete subclass. The subclass must pass views in
   * exactly this parameter order. Otherwise a view lands in the wrong field, or its cast to the
   * parameter type fails at construction.
   */
  protected ItemChooseRideRecyclerAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSubscription, TextView discount, ImageView imageView22,
      ImageView imageView33, TextView isAvailable, ImageView ivDtcVehicle, LinearLayout semiTransparent,
      TextView tvDtcVehicleCost, TextView tvDtcVehicleDescription, TextView tvDtcVehicleName,
      TextView tvDtcVehicleTimeToArrive, TextView tvNoOfSeats, TextView tvSubscriptionText,
      ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubscription = clSubscription;
    this.discount = discount;
    this.imageView22 = imageView22;
    this.imageView33 = imageView33;
    this.isAvailable = isAvailable;
    this.ivDtcVehicle = ivDtcVehicle;
    this.semiTransparent = semiTransparent;
    this.tvDtcVehicleCost = tvDtcVehicleCost;
    this.tvDtcVehicleDescription = tvDtcVehicleDescription;
    this.tvDtcVehicleName = tvDtcVehicleName;
    this.tvDtcVehicleTimeToArrive = tvDtcVehicleTimeToArrive;
    this.tvNoOfSeats = tvNoOfSeats;
    this.tvSubscriptionText = tvSubscriptionText;
    this.wrapper = wrapper;
  }

  /**
   * Delegates with the default binding component. If attachToRoot is true, the inflated tree is
   * added to root. A non-null root also supplies layout parameters to the new root view.
   */
  @NonNull
  public static ItemChooseRideRecyclerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, the parent and the attach flag straight to inflateInternal. That call
   * inflates the layout and builds the binding around the resulting views.
   */
  @NonNull
  @Deprecated
  public static ItemChooseRideRecyclerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseRideRecyclerAdapterItemBinding>inflateInternal(inflater, R.layout.item_choose_ride_recycler_adapter_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is attached nowhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ItemChooseRideRecyclerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false as parent and attach flag, which gives the same detached result as the
   * one-argument overload.
   */
  @NonNull
  @Deprecated
  public static ItemChooseRideRecyclerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseRideRecyclerAdapterItemBinding>inflateInternal(inflater, R.layout.item_choose_ride_recycler_adapter_item, null, false, component);
  }

  /**
   * Wraps an existing view using the default component. The view must have been inflated from this
   * layout.
   */
  public static ItemChooseRideRecyclerAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind helper returns for this layout id. A view from a different layout
   * cannot produce this binding type.
   */
  @Deprecated
  public static ItemChooseRideRecyclerAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChooseRideRecyclerAdapterItemBinding)bind(component, view, R.layout.item_choose_ride_recycler_adapter_item);
  }
}
