/*
 * Gives typed access to the views of the item_horizontal_rateing_skeleton layout: one
 * ConstraintLayout, one ImageView and two TextViews. Every inflate and bind factory ends in a
 * ViewDataBinding call that carries this layout id, and the four view fields are set once in the
 * constructor and never change.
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

public abstract class ItemHorizontalRateingSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrivProfRateingItem1;

  @NonNull
  public final ImageView ivDrivProfRate1;

  @NonNull
  public final TextView tvCountDriverRate;

  @NonNull
  public final TextView tvDrivProfRate1;

  /**
   * A concrete subclass calls this once it has located the views in the inflated tree; the base
   * constructor takes the component, root view and local field count first, then each view is
   * stored without checks.
   */
  protected ItemHorizontalRateingSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDrivProfRateingItem1, ImageView ivDrivProfRate1,
      TextView tvCountDriverRate, TextView tvDrivProfRate1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrivProfRateingItem1 = clDrivProfRateingItem1;
    this.ivDrivProfRate1 = ivDrivProfRate1;
    this.tvCountDriverRate = tvCountDriverRate;
    this.tvDrivProfRate1 = tvDrivProfRate1;
  }

  @NonNull
  public static ItemHorizontalRateingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRateingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalRateingSkeletonBinding>inflateInternal(inflater, R.layout.item_horizontal_rateing_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalRateingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant has no parent, so the root view gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRateingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalRateingSkeletonBinding>inflateInternal(inflater, R.layout.item_horizontal_rateing_skeleton, null, false, component);
  }

  /**
   * Expects the root view of an already inflated item_horizontal_rateing_skeleton layout, not one
   * of its children.
   */
  public static ItemHorizontalRateingSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalRateingSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so this cast relies on the layout id
    // selecting this class.
    return (ItemHorizontalRateingSkeletonBinding)bind(component, view, R.layout.item_horizontal_rateing_skeleton);
  }
}
