/*
 * Exposes the free-ride screen's views as typed final fields of a data-binding object: a share
 * image, three text views and the binding of an included toolbar. Every static inflate and bind
 * method ends in the library's inflateInternal or bind with R.layout.activity_free_ride. The
 * concrete subclass for that layout finds the views and passes them in through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityFreeRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShareFreeRide;

  /**
   * Holds the nested binding of the included toolbar rather than a plain View, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarFreeRide;

  @NonNull
  public final TextView tvDcsFreeRide;

  @NonNull
  public final TextView tvPromoCodeFreeRide;

  @NonNull
  public final TextView tvTitleFreeRide;

  /**
   * Only a subclass calls this, passing the views it found in the inflated layout;
   * _localFieldCount tells the base class how many observed slots to track.
   */
  protected ActivityFreeRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareFreeRide,
      ToolbarBinding toolbarFreeRide,
      TextView tvDcsFreeRide,
      TextView tvPromoCodeFreeRide,
      TextView tvTitleFreeRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareFreeRide = ivShareFreeRide;
    this.toolbarFreeRide = toolbarFreeRide;
    this.tvDcsFreeRide = tvDcsFreeRide;
    this.tvPromoCodeFreeRide = tvPromoCodeFreeRide;
    this.tvTitleFreeRide = tvTitleFreeRide;
  }

  @NonNull
  public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new layout is returned detached, and root may be null.
    return ViewDataBinding.<ActivityFreeRideBinding>inflateInternal(inflater, R.layout.activity_free_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached to a parent view.
    return ViewDataBinding.<ActivityFreeRideBinding>inflateInternal(inflater, R.layout.activity_free_ride, null, false, component);
  }

  public static ActivityFreeRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_free_ride
    // layout.
    return (ActivityFreeRideBinding)bind(component, view, R.layout.activity_free_ride);
  }
}
