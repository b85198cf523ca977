/*
 * Gives typed access to the item_sanad_reg_key_points layout, whose views are an image and a
 * key-points text view. A caller either inflates the layout through one of the static inflate
 * overloads or binds an already inflated tree with bind. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those overloads
 * pass this layout id to ViewDataBinding. Both view fields are final and set in the constructor.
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

/**
 * Abstract, so the static factories, not a constructor call here, hand out instances.
 */
public abstract class ItemSanadRegKeyPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView93;

  @NonNull
  public final TextView txtKeyPoints;

  protected ItemSanadRegKeyPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView93, TextView txtKeyPoints) {
    // ViewDataBinding is initialised with the component, root and local field count before the
    // image and text references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView93 = imageView93;
    this.txtKeyPoints = txtKeyPoints;
  }

  @NonNull
  public static ItemSanadRegKeyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Identical in effect to the four-argument overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSanadRegKeyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot determines whether the inflated
    // tree joins it.
    return ViewDataBinding.<ItemSanadRegKeyPointsBinding>inflateInternal(inflater, R.layout.item_sanad_reg_key_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSanadRegKeyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSanadRegKeyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree: no parent is passed, so no parent layout parameters are applied and
    // nothing is attached.
    return ViewDataBinding.<ItemSanadRegKeyPointsBinding>inflateInternal(inflater, R.layout.item_sanad_reg_key_points, null, false, component);
  }

  public static ItemSanadRegKeyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSanadRegKeyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to the inherited static bind with this layout id and casts the returned binding to
    // this type.
    return (ItemSanadRegKeyPointsBinding)bind(component, view, R.layout.item_sanad_reg_key_points);
  }
}
