/*
 * Gives typed access to the LinearLayout inside the item_denomination_skeleton layout through the
 * data binding library. The inflate and bind overloads forward to ViewDataBinding with this
 * layout's ID. The shorter forms supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemDenominationSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * ViewDataBinding keeps the root view, component and local field count; only linearLayout6 is
   * stored as a field here.
   */
  protected ItemDenominationSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
  }

  @NonNull
  public static ItemDenominationSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDenominationSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches to it only when attachToRoot is true, and returns the binding
    // the library maps to item_denomination_skeleton.
    return ViewDataBinding.<ItemDenominationSkeletonBinding>inflateInternal(inflater, R.layout.item_denomination_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDenominationSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDenominationSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the view goes.
    return ViewDataBinding.<ItemDenominationSkeletonBinding>inflateInternal(inflater, R.layout.item_denomination_skeleton, null, false, component);
  }

  public static ItemDenominationSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDenominationSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from item_denomination_skeleton; the superclass result is
    // cast to this type.
    return (ItemDenominationSkeletonBinding)bind(component, view, R.layout.item_denomination_skeleton);
  }
}
