/*
 * Declares typed handles to the trip history details screen's views, all assigned once in the
 * protected constructor by a subclass. The static inflate and bind methods all target the layout
 * activity_trip_history_details_new. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. Those pass through
 * ViewDataBinding's inflateInternal or bind, which build the binding for that layout id, and the
 * result is cast to this type.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTripHistoryDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackTripDetails;

  @NonNull
  public final ConstraintLayout clBookingidDetails;

  @NonNull
  public final ConstraintLayout clMainRideHistory;

  @NonNull
  public final ConstraintLayout clNameRate;

  @NonNull
  public final ConstraintLayout clPickupDropRideHistory;

  @NonNull
  public final ConstraintLayout driverDetailsPickupdrop;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final ImageView ivMapRideHistory;

  @NonNull
  public final ImageView ivPickupIcon;

  /**
   * ivUser and ivUserVehicle are CircleImageView from the hdodenhof circleimageview library, not
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final CircleImageView ivUserVehicle;

  @NonNull
  public final TextView repeatRide;

  @NonNull
  public final Toolbar toolbarTripDetails;

  @NonNull
  public final TextView tvBookForContact;

  @NonNull
  public final TextView tvDateHead;

  @NonNull
  public final TextView tvDropRideHistory;

  @NonNull
  public final TextView tvHeadTransactionId;

  @NonNull
  public final TextView tvPickupRideHistory;

  @NonNull
  public final TextView tvRh;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTripDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRating;

  @NonNull
  public final TextView tvUserRatingSupport;

  @NonNull
  public final TextView tvVehicleDetails;

  /**
   * A subclass must pass views in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding to size its tracking of observed fields, and the subclass shown passes 0.
   */
  protected ActivityTripHistoryDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBackTripDetails, ConstraintLayout clBookingidDetails,
      ConstraintLayout clMainRideHistory, ConstraintLayout clNameRate,
      ConstraintLayout clPickupDropRideHistory, ConstraintLayout driverDetailsPickupdrop,
      ImageView ivDropIcon, ImageView ivMapRideHistory, ImageView ivPickupIcon,
      CircleImageView ivUser, CircleImageView ivUserVehicle, TextView repeatRide,
      Toolbar toolbarTripDetails, TextView tvBookForContact, TextView tvDateHead,
      TextView tvDropRideHistory, TextView tvHeadTransactionId, TextView tvPickupRideHistory,
      TextView tvRh, TextView tvTransactionId, TextView tvTripDate, TextView tvUserName,
      TextView tvUserRating, TextView tvUserRatingSupport, TextView tvVehicleDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackTripDetails = btnBackTripDetails;
    this.clBookingidDetails = clBookingidDetails;
    this.clMainRideHistory = clMainRideHistory;
    this.clNameRate = clNameRate;
    this.clPickupDropRideHistory = clPickupDropRideHistory;
    this.driverDetailsPickupdrop = driverDetailsPickupdrop;
    this.ivDropIcon = ivDropIcon;
    this.ivMapRideHistory = ivMapRideHistory;
    this.ivPickupIcon = ivPickupIcon;
    this.ivUser = ivUser;
    this.ivUserVehicle = ivUserVehicle;
    this.repeatRide = repeatRide;
    this.toolbarTripDetails = toolbarTripDetails;
    this.tvBookForContact = tvBookForContact;
    this.tvDateHead = tvDateHead;
    this.tvDropRideHistory = tvDropRideHistory;
    this.tvHeadTransactionId = tvHeadTransactionId;
    this.tvPickupRideHistory = tvPickupRideHistory;
    this.tvRh = tvRh;
    this.tvTransactionId = tvTransactionId;
    this.tvTripDate = tvTripDate;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.tvUserRatingSupport = tvUserRatingSupport;
    this.tvVehicleDetails = tvVehicleDetails;
  }

  @NonNull
  public static ActivityTripHistoryDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which this overload chain forwards but never reads
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripHistoryDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripHistoryDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root according to attachToRoot and returns the binding created for
    // that layout id, cast to this type.
    return ViewDataBinding.<ActivityTripHistoryDetailsNewBinding>inflateInternal(inflater, R.layout.activity_trip_history_details_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTripHistoryDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityTripHistoryDetailsNewBinding>inflateInternal(inflater, R.layout.activity_trip_history_details_new, null, false, component);
  }

  public static ActivityTripHistoryDetailsNewBinding bind(@NonNull View view) {
    // Same as the two-argument bind, but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripHistoryDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout, since the layout id passed here decides
    // which binding gets built.
    return (ActivityTripHistoryDetailsNewBinding)bind(component, view, R.layout.activity_trip_history_details_new);
  }
}
