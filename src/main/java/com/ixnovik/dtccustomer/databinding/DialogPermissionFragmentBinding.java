/*
 * Abstract base for the dialog_permission_fragment binding. It exposes four views as public final
 * fields, which the subclass constructor fills, and it offers static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_permission_fragment. The overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class DialogPermissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllowAccessAlways;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView tvChoosePermission;

  protected DialogPermissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAllowAccessAlways,
      ImageView imageView25,
      ImageView imageView27,
      TextView tvChoosePermission) {
    // _localFieldCount sizes the base class's table of observed objects. The subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowAccessAlways = btnAllowAccessAlways;
    this.imageView25 = imageView25;
    this.imageView27 = imageView27;
    this.tvChoosePermission = tvChoosePermission;
  }

  /**
   * Adds the view to root only when attachToRoot is true. A root passed with false still supplies
   * layout parameters for the inflated root.
   */
  @NonNull
  public static DialogPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionFragmentBinding>inflateInternal(inflater, R.layout.dialog_permission_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static DialogPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionFragmentBinding>inflateInternal(inflater, R.layout.dialog_permission_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new tree.
   */
  public static DialogPermissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is created for the view. The cast only holds
    // for a view inflated from dialog_permission_fragment.
    return (DialogPermissionFragmentBinding)bind(component, view, R.layout.dialog_permission_fragment);
  }
}
