/*
 * Holds typed references to three views of the fragment_choose_ride_scroll layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call inflateInternal with the layout resource.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentChooseRideScrollBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerVehicleModels;

  @NonNull
  public final LinearLayout scrollBar;

  @NonNull
  public final ConstraintLayout tem;

  /**
   * Fields are final and set once here from views the subclass resolves; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected FragmentChooseRideScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerVehicleModels, LinearLayout scrollBar,
      ConstraintLayout tem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVehicleModels = recyclerVehicleModels;
    this.scrollBar = scrollBar;
    this.tem = tem;
  }

  @NonNull
  public static FragmentChooseRideScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRideScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseRideScrollBinding>inflateInternal(inflater, R.layout.fragment_choose_ride_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseRideScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRideScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back detached and
    // the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentChooseRideScrollBinding>inflateInternal(inflater, R.layout.fragment_choose_ride_scroll, null, false, component);
  }

  public static FragmentChooseRideScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseRideScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so the view must come from fragment_choose_ride_scroll for
    // the returned binding to be this type.
    return (FragmentChooseRideScrollBinding)bind(component, view, R.layout.fragment_choose_ride_scroll);
  }
}
