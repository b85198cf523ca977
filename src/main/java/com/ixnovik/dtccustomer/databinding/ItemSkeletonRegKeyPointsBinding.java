/*
 * Holds the two views of the item_skeleton_reg_key_points layout, an ImageView and a TextView, for
 * code that inflates or wraps that layout through the data binding library. Each public inflate
 * and bind overload that takes no component fills in DataBindingUtil.getDefaultComponent() and
 * hands off to the overload that takes one. That overload calls the library's inflateInternal or
 * bind with this layout's resource id. The fields are set once in the protected constructor, so a
 * concrete subclass must supply both views.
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

public abstract class ItemSkeletonRegKeyPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView93;

  @NonNull
  public final TextView txtKeyPoints;

  protected ItemSkeletonRegKeyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView93, TextView txtKeyPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView93 = imageView93;
    this.txtKeyPoints = txtKeyPoints;
  }

  @NonNull
  public static ItemSkeletonRegKeyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set earlier through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkeletonRegKeyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkeletonRegKeyPointsBinding>inflateInternal(inflater, R.layout.item_skeleton_reg_key_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkeletonRegKeyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkeletonRegKeyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means no parent supplies layout params, and the
    // caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ItemSkeletonRegKeyPointsBinding>inflateInternal(inflater, R.layout.item_skeleton_reg_key_points, null, false, component);
  }

  public static ItemSkeletonRegKeyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkeletonRegKeyPointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of item_skeleton_reg_key_points, because the library
    // picks the binding class from the layout id passed here.
    return (ItemSkeletonRegKeyPointsBinding)bind(component, view, R.layout.item_skeleton_reg_key_points);
  }
}
