/*
 * Exposes the one id'd view of fragment_mt_trip_info, an AppCompatButton, along with the static
 * ways to create the binding. Each inflate overload and bind passes R.layout.fragment_mt_trip_info
 * to ViewDataBinding, which builds the concrete binding and calls the protected constructor with
 * the button. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentMtTripInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnForAnotherRide;

  /**
   * _localFieldCount is the count of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected FragmentMtTripInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnForAnotherRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForAnotherRide = btnForAnotherRide;
  }

  @NonNull
  public static FragmentMtTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays unattached, and root only supplies layout parameters.
    return ViewDataBinding.<FragmentMtTripInfoBinding>inflateInternal(inflater, R.layout.fragment_mt_trip_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMtTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent.
    return ViewDataBinding.<FragmentMtTripInfoBinding>inflateInternal(inflater, R.layout.fragment_mt_trip_info, null, false, component);
  }

  public static FragmentMtTripInfoBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtTripInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_mt_trip_info layout.
    return (FragmentMtTripInfoBinding)bind(component, view, R.layout.fragment_mt_trip_info);
  }
}
