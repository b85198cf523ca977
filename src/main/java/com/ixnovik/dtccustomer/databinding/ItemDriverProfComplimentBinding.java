/*
 * Provides typed fields for the ConstraintLayout, ImageView and TextView in the
 * item_driver_prof_compliment layout, built on the data binding library's ViewDataBinding. Each
 * inflate overload reaches inflateInternal and each bind overload reaches the superclass bind,
 * both with this layout's ID. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take one from the caller.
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

import com.ixnovik.dtccustomer.R;

public abstract class ItemDriverProfComplimentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrivProfRateingItem;

  @NonNull
  public final ImageView ivDrivProfRate;

  @NonNull
  public final TextView tvDrivProfRate;

  /**
   * Stores the three resolved child views; the remaining arguments initialise ViewDataBinding.
   */
  protected ItemDriverProfComplimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDrivProfRateingItem, ImageView ivDrivProfRate,
      TextView tvDrivProfRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrivProfRateingItem = clDrivProfRateingItem;
    this.ivDrivProfRate = ivDrivProfRate;
    this.tvDrivProfRate = tvDrivProfRate;
  }

  @NonNull
  public static ItemDriverProfComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverProfComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_driver_prof_compliment under root, adds it to root when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ItemDriverProfComplimentBinding>inflateInternal(inflater, R.layout.item_driver_prof_compliment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverProfComplimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverProfComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view stays detached.
    return ViewDataBinding.<ItemDriverProfComplimentBinding>inflateInternal(inflater, R.layout.item_driver_prof_compliment, null, false, component);
  }

  public static ItemDriverProfComplimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverProfComplimentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_driver_prof_compliment layout; the result is narrowed to
    // this type by a cast.
    return (ItemDriverProfComplimentBinding)bind(component, view, R.layout.item_driver_prof_compliment);
  }
}
