/*
 * Exposes the views of the fragment_trip_ride_info layout as typed fields and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Every factory
 * ends in a ViewDataBinding helper keyed by R.layout.fragment_trip_ride_info. That helper builds
 * the concrete subclass, which hands the views to the protected constructor. The overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one, so both paths share a single inflate or bind call.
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

public abstract class FragmentTripRideInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectTripInfoFirst;

  @NonNull
  public final ConstraintLayout clSelectTripInfoSecond;

  @NonNull
  public final ConstraintLayout clSelectTripInfoThird;

  @NonNull
  public final ImageView ivEditrideInfoDrop;

  @NonNull
  public final ImageView ivEditrideInfoPickup;

  @NonNull
  public final ImageView ivRideDetailsInfoRcClose;

  @NonNull
  public final ImageView ivRideInfoPinDrop;

  @NonNull
  public final ImageView ivRideInfoPinPickup;

  /**
   * A RecyclerView shows nothing until the caller gives it both an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvRideDetailsInfo;

  @NonNull
  public final TextView tvBackSelectRideInfo;

  @NonNull
  public final TextView tvContinueSelectRideInfo;

  @NonNull
  public final TextView tvRideInfoTextDrop;

  @NonNull
  public final TextView tvRideInfoTextPickup;

  /**
   * The view arguments arrive in the same order as the fields are declared. If a subclass swapped
   * two arguments of the same type, such as ivRideInfoPinDrop and ivRideInfoPinPickup, the code
   * would still compile and would silently store each view in the other's field.
   */
  protected FragmentTripRideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectTripInfoFirst, ConstraintLayout clSelectTripInfoSecond,
      ConstraintLayout clSelectTripInfoThird, ImageView ivEditrideInfoDrop,
      ImageView ivEditrideInfoPickup, ImageView ivRideDetailsInfoRcClose, ImageView ivRideInfoPinDrop,
      ImageView ivRideInfoPinPickup, RecyclerView rvRideDetailsInfo, TextView tvBackSelectRideInfo,
      TextView tvContinueSelectRideInfo, TextView tvRideInfoTextDrop, TextView tvRideInfoTextPickup) {
    // _localFieldCount sizes the table of observed fields that the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectTripInfoFirst = clSelectTripInfoFirst;
    this.clSelectTripInfoSecond = clSelectTripInfoSecond;
    this.clSelectTripInfoThird = clSelectTripInfoThird;
    this.ivEditrideInfoDrop = ivEditrideInfoDrop;
    this.ivEditrideInfoPickup = ivEditrideInfoPickup;
    this.ivRideDetailsInfoRcClose = ivRideDetailsInfoRcClose;
    this.ivRideInfoPinDrop = ivRideInfoPinDrop;
    this.ivRideInfoPinPickup = ivRideInfoPinPickup;
    this.rvRideDetailsInfo = rvRideDetailsInfo;
    this.tvBackSelectRideInfo = tvBackSelectRideInfo;
    this.tvContinueSelectRideInfo = tvContinueSelectRideInfo;
    this.tvRideInfoTextDrop = tvRideInfoTextDrop;
    this.tvRideInfoTextPickup = tvRideInfoTextPickup;
  }

  @NonNull
  public static FragmentTripRideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. When attachToRoot is true, the new view is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_trip_ride_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTripRideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripRideInfoBinding>inflateInternal(inflater, R.layout.fragment_trip_ride_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripRideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_trip_ride_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTripRideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripRideInfoBinding>inflateInternal(inflater, R.layout.fragment_trip_ride_info, null, false, component);
  }

  public static FragmentTripRideInfoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_trip_ride_info layout, because the bind below looks
    // up the binding under that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTripRideInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding, so the result is cast back to this type.
    return (FragmentTripRideInfoBinding)bind(component, view, R.layout.fragment_trip_ride_info);
  }
}
