/*
 * Binds the item_home_package layout and exposes its wrapper ConstraintLayout, an ImageView and
 * three TextViews, including title and desc, as typed final fields. All inflate overloads reach
 * ViewDataBinding.inflateInternal and both bind overloads reach the superclass bind, each with
 * this layout's ID. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the component from the
 * caller.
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

public abstract class ItemHomePackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Stores the five resolved child views; the component, root and local field count are for
   * ViewDataBinding.
   */
  protected ItemHomePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView imageView39, TextView textView59, TextView title,
      ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView39 = imageView39;
    this.textView59 = textView59;
    this.title = title;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ItemHomePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_package under root and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomePackageBinding>inflateInternal(inflater, R.layout.item_home_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached.
    return ViewDataBinding.<ItemHomePackageBinding>inflateInternal(inflater, R.layout.item_home_package, null, false, component);
  }

  public static ItemHomePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_home_package; the returned ViewDataBinding is cast to
    // this type.
    return (ItemHomePackageBinding)bind(component, view, R.layout.item_home_package);
  }
}
