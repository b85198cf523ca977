/*
 * Declares the binding type for the set-location-on-map layout and gives the static entry points
 * that create one; the type exposes no view fields. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_set_location_on_map, and each bind overload ends in ViewDataBinding.bind
 * with that layout id. The versions without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentSetLocationOnMapBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight through; the Impl subclass passes 0.
   */
  protected FragmentSetLocationOnMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSetLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentSetLocationOnMapBinding>inflateInternal(inflater, R.layout.fragment_set_location_on_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSetLocationOnMapBinding>inflateInternal(inflater, R.layout.fragment_set_location_on_map, null, false, component);
  }

  public static FragmentSetLocationOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetLocationOnMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetLocationOnMapBinding)bind(component, view, R.layout.fragment_set_location_on_map);
  }
}
