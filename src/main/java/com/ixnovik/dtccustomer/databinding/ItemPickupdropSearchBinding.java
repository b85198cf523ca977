/*
 * Gives typed access to the item_pickupdrop_search views: a ConstraintLayout wrapper, two
 * LinearLayouts and two TextViews. The inflate overloads build the tree from
 * R.layout.item_pickupdrop_search, and bind attaches to an already inflated one. Each path ends in
 * ViewDataBinding, which creates the concrete subclass and passes the found views into the
 * protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemPickupdropSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout78;

  @NonNull
  public final TextView tvDtcVehicleDescription;

  @NonNull
  public final TextView tvDtcVehicleName;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * The two LinearLayouts and the two TextViews arrive in same-typed pairs, so argument order
   * alone places them in the right fields; the ConstraintLayout comes last.
   */
  protected ItemPickupdropSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout6, LinearLayout linearLayout78,
      TextView tvDtcVehicleDescription, TextView tvDtcVehicleName, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.linearLayout78 = linearLayout78;
    this.tvDtcVehicleDescription = tvDtcVehicleDescription;
    this.tvDtcVehicleName = tvDtcVehicleName;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ItemPickupdropSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickupdropSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, a non-null root supplies
    // only layout parameters.
    return ViewDataBinding.<ItemPickupdropSearchBinding>inflateInternal(inflater, R.layout.item_pickupdrop_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickupdropSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickupdropSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view into a
    // container itself.
    return ViewDataBinding.<ItemPickupdropSearchBinding>inflateInternal(inflater, R.layout.item_pickupdrop_search, null, false, component);
  }

  public static ItemPickupdropSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickupdropSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component instead of the default, and the view must come from
    // item_pickupdrop_search.
    return (ItemPickupdropSearchBinding)bind(component, view, R.layout.item_pickupdrop_search);
  }
}
