/*
 * Binds the item_general_notifications layout and exposes closeBtn, msg, a second ImageView and a
 * ConstraintLayout as typed final fields. Every inflate overload ends at
 * ViewDataBinding.inflateInternal and every bind overload at the superclass bind, both given this
 * layout's ID. When no component is passed, DataBindingUtil.getDefaultComponent() is used, and the
 * overloads that take one are deprecated.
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

public abstract class ItemGeneralNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final TextView msg;

  /**
   * The four child views are stored exactly as passed; the component, root and local field count
   * go to ViewDataBinding.
   */
  protected ItemGeneralNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ConstraintLayout constraintLayout17,
      ImageView imageView32, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout17 = constraintLayout17;
    this.imageView32 = imageView32;
    this.msg = msg;
  }

  @NonNull
  public static ItemGeneralNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_general_notifications under root, and attaches the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemGeneralNotificationsBinding>inflateInternal(inflater, R.layout.item_general_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneralNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is not attached anywhere.
    return ViewDataBinding.<ItemGeneralNotificationsBinding>inflateInternal(inflater, R.layout.item_general_notifications, null, false, component);
  }

  public static ItemGeneralNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an item_general_notifications layout and casts the ViewDataBinding
    // result to this type.
    return (ItemGeneralNotificationsBinding)bind(component, view, R.layout.item_general_notifications);
  }
}
