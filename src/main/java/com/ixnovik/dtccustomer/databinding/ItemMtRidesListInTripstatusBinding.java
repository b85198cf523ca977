/*
 * Holds typed references to the views of the item_mt_rides_list_in_tripstatus layout: two
 * ConstraintLayout sections, two images, six text views and one divider View. It also offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Every inflate and bind overload ends up in the data binding library with this one layout id,
 * and the shorter overloads fill in DataBindingUtil's default component. A concrete subclass finds
 * the views and hands them to the protected constructor, after which the public fields stay fixed
 * for the life of the binding.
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

public abstract class ItemMtRidesListInTripstatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFirstMtListRide;

  @NonNull
  public final ConstraintLayout clSecondMtRidesList;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivPickupIconItemMt;

  @NonNull
  public final TextView tvEtaMt;

  @NonNull
  public final TextView tvPickupCarNameMtRidesList;

  @NonNull
  public final TextView tvPickupMtListRide;

  @NonNull
  public final TextView tvPickupNameMtRidesList;

  @NonNull
  public final TextView tvPickupPlatenoMtRidesList;

  @NonNull
  public final TextView tvRideMtListNo;

  @NonNull
  public final View viewItemLineMtRidesList;

  /**
   * Only subclasses call this. They pass the root view, the number of observable fields they
   * track, and each child view in this fixed parameter order. Most parameters share the TextView
   * or ConstraintLayout type, so swapping two of them would still compile but would bind the wrong
   * widgets.
   */
  protected ItemMtRidesListInTripstatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFirstMtListRide,
      ConstraintLayout clSecondMtRidesList, ImageView imgArrow, ImageView ivPickupIconItemMt,
      TextView tvEtaMt, TextView tvPickupCarNameMtRidesList, TextView tvPickupMtListRide,
      TextView tvPickupNameMtRidesList, TextView tvPickupPlatenoMtRidesList,
      TextView tvRideMtListNo, View viewItemLineMtRidesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirstMtListRide = clFirstMtListRide;
    this.clSecondMtRidesList = clSecondMtRidesList;
    this.imgArrow = imgArrow;
    this.ivPickupIconItemMt = ivPickupIconItemMt;
    this.tvEtaMt = tvEtaMt;
    this.tvPickupCarNameMtRidesList = tvPickupCarNameMtRidesList;
    this.tvPickupMtListRide = tvPickupMtListRide;
    this.tvPickupNameMtRidesList = tvPickupNameMtRidesList;
    this.tvPickupPlatenoMtRidesList = tvPickupPlatenoMtRidesList;
    this.tvRideMtListNo = tvRideMtListNo;
    this.viewItemLineMtRidesList = viewItemLineMtRidesList;
  }

  @NonNull
  public static ItemMtRidesListInTripstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated item is added to root as well as returned. When it
    // is false, root only supplies the layout parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMtRidesListInTripstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id with the caller's root, attach flag and component, so every three- and
    // four-argument inflate yields a binding for this one layout.
    return ViewDataBinding.<ItemMtRidesListInTripstatusBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_mt_rides_list_in_tripstatus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMtRidesListInTripstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMtRidesListInTripstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // into a hierarchy itself.
    return ViewDataBinding.<ItemMtRidesListInTripstatusBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_mt_rides_list_in_tripstatus, null, false, component);
  }

  public static ItemMtRidesListInTripstatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMtRidesListInTripstatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that is expected to be the root inflated from
    // this layout, because the library is asked to bind it under that layout id before the cast.
    return (ItemMtRidesListInTripstatusBinding)bind(component, view, com.ixnovik.dtccustomer.R.layout.item_mt_rides_list_in_tripstatus);
  }
}
