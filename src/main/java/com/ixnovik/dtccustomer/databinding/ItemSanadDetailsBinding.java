/*
 * Gives typed access to two text views in the item_sanad_details layout. An instance is produced
 * either by inflating that layout through a static inflate overload or by binding an existing view
 * tree with bind. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated Object-component versions. Those versions reach ViewDataBinding
 * with the layout id. The fields are final and assigned only in the constructor.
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

/**
 * Abstract; callers obtain instances through inflate or bind instead of constructing one here.
 */
public abstract class ItemSanadDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName1;

  @NonNull
  public final TextView txtName2;

  protected ItemSanadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName1, TextView txtName2) {
    // Passes the component, root and local field count straight to ViewDataBinding, then keeps the
    // two text view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
  }

  @NonNull
  public static ItemSanadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSanadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it lends layout parameters; attachToRoot then decides whether the new
    // tree is actually added to it.
    return ViewDataBinding.<ItemSanadDetailsBinding>inflateInternal(inflater, R.layout.item_sanad_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSanadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSanadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the result is a detached tree that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemSanadDetailsBinding>inflateInternal(inflater, R.layout.item_sanad_details, null, false, component);
  }

  public static ItemSanadDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSanadDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id and casts what it returns to this
    // class.
    return (ItemSanadDetailsBinding)bind(component, view, R.layout.item_sanad_details);
  }
}
