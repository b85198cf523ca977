/*
 * Gives typed access to the item_skeleton_button layout, whose one exposed view is an
 * AppCompatButton. Instances come from inflate, which builds the tree from the layout, or from
 * bind, which wraps an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-component overloads. Those
 * overloads call ViewDataBinding with this layout id. The button reference is final and set in the
 * constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract, so the static factories supply instances rather than a constructor call here.
 */
public abstract class ItemSkeletonButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSanadRegister;

  protected ItemSkeletonButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSanadRegister) {
    // ViewDataBinding receives the component, root and local field count unchanged before the
    // button reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSanadRegister = btnSanadRegister;
  }

  @NonNull
  public static ItemSkeletonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSkeletonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters, and attachToRoot decides whether the new tree is
    // added to it.
    return ViewDataBinding.<ItemSkeletonButtonBinding>inflateInternal(inflater, R.layout.item_skeleton_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkeletonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSkeletonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false builds a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemSkeletonButtonBinding>inflateInternal(inflater, R.layout.item_skeleton_button, null, false, component);
  }

  public static ItemSkeletonButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSkeletonButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the inherited static bind for this layout id and casts the result to this
    // binding type.
    return (ItemSkeletonButtonBinding)bind(component, view, R.layout.item_skeleton_button);
  }
}
