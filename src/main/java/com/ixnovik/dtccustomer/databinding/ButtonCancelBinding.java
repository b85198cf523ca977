/*
 * Declares the data binding type for the button_cancel layout and exposes its cancel container and
 * its cancel-ride image. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.button_cancel. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). Being abstract, it
 * is obtained through these factory methods and not with new.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ButtonCancelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ImageView ivCancelRide;

  /**
   * _localFieldCount tells the parent how many observable fields to track; the two views are
   * stored exactly as passed.
   */
  protected ButtonCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cancelLayout, ImageView ivCancelRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.ivCancelRide = ivCancelRide;
  }

  @NonNull
  public static ButtonCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; the default component is
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonCancelBinding>inflateInternal(inflater, R.layout.button_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned view has no parent and no parent layout
    // params.
    return ViewDataBinding.<ButtonCancelBinding>inflateInternal(inflater, R.layout.button_cancel, null, false, component);
  }

  public static ButtonCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding type for an already inflated view; the
    // cast assumes that type is a ButtonCancelBinding.
    return (ButtonCancelBinding)bind(component, view, R.layout.button_cancel);
  }
}
