/*
 * Data-binding class for the sanad_info_points layout, exposing its single TextView, sanadPoints.
 * It is abstract, so every factory method delegates to the data-binding library, which creates the
 * concrete binding mapped to this layout id and casts it to this type. The overloads without a
 * component argument pass DataBindingUtil's default component, so a component set there globally
 * applies to bindings made through them.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class SanadInfoPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView sanadPoints;

  /**
   * The base constructor takes the binding component, the root view and the count of local
   * observable fields the binding tracks. sanadPoints is stored only after that base setup.
   */
  protected SanadInfoPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sanadPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sanadPoints = sanadPoints;
  }

  @NonNull
  public static SanadInfoPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SanadInfoPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding the library maps to this layout id.
    return ViewDataBinding.<SanadInfoPointsBinding>inflateInternal(inflater, R.layout.sanad_info_points, root, attachToRoot, component);
  }

  @NonNull
  public static SanadInfoPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SanadInfoPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<SanadInfoPointsBinding>inflateInternal(inflater, R.layout.sanad_info_points, null, false, component);
  }

  public static SanadInfoPointsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SanadInfoPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of sanad_info_points, because the layout id tells the library
    // which binding to build; the cast assumes that binding is this type.
    return (SanadInfoPointsBinding)bind(component, view, R.layout.sanad_info_points);
  }
}
