/*
 * Declares the typed view handles and the entry points for the vehicle-model-detail layout. The
 * protected constructor receives a done button, a vehicle image and six text views from a concrete
 * subclass and keeps them in public final fields. Callers reach the binding through the inflate
 * overloads, which all end in inflateInternal with fragment_vehicle_model_detail, or through bind
 * on a view that is already inflated. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Subclasses must supply every view to the constructor, because the fields are final and marked
 * non-null.
 */
public abstract class FragmentVehicleModelDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnVehicleSelectDone;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivSelectedVehicle;

  @NonNull
  public final TextView maxFare;

  @NonNull
  public final TextView tvEstimateArrival;

  @NonNull
  public final TextView tvMinimumFare;

  @NonNull
  public final TextView tvVehicleDescription;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * The views arrive already looked up from the layout. Their order here fixes the order in which
   * a subclass must pass them.
   */
  protected FragmentVehicleModelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnVehicleSelectDone,
      TextView distance,
      ImageView ivSelectedVehicle,
      TextView maxFare,
      TextView tvEstimateArrival,
      TextView tvMinimumFare,
      TextView tvVehicleDescription,
      TextView tvVehicleName) {
    // The parent receives the root and the local field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVehicleSelectDone = btnVehicleSelectDone;
    this.distance = distance;
    this.ivSelectedVehicle = ivSelectedVehicle;
    this.maxFare = maxFare;
    this.tvEstimateArrival = tvEstimateArrival;
    this.tvMinimumFare = tvMinimumFare;
    this.tvVehicleDescription = tvVehicleDescription;
    this.tvVehicleName = tvVehicleName;
  }

  @NonNull
  public static FragmentVehicleModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so every inflate goes through the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentVehicleModelDetailBinding>inflateInternal(inflater, R.layout.fragment_vehicle_model_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without container layout params and is not
    // attached.
    return ViewDataBinding.<FragmentVehicleModelDetailBinding>inflateInternal(inflater, R.layout.fragment_vehicle_model_detail, null, false, component);
  }

  public static FragmentVehicleModelDetailBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleModelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_vehicle_model_detail.
    return (FragmentVehicleModelDetailBinding)bind(component, view, R.layout.fragment_vehicle_model_detail);
  }
}
