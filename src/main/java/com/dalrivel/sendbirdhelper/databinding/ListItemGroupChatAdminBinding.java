/*
 * Typed access to the list_item_group_chat_admin layout, with its date and message TextViews as
 * public fields. Each inflate and bind overload ends in a ViewDataBinding call for
 * R.layout.list_item_group_chat_admin. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. The concrete subclass finds the two
 * views and hands them to the protected constructor.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrivel.sendbirdhelper.R;

public abstract class ListItemGroupChatAdminBinding extends ViewDataBinding {
  @NonNull
  public final TextView textGroupChatDateAdmin;

  @NonNull
  public final TextView textGroupChatMessageAdmin;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The TextViews are kept as final fields, so
   * callers set text on them directly.
   */
  protected ListItemGroupChatAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textGroupChatDateAdmin,
      TextView textGroupChatMessageAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textGroupChatDateAdmin = textGroupChatDateAdmin;
    this.textGroupChatMessageAdmin = textGroupChatMessageAdmin;
  }

  @NonNull
  public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers choose only the parent, whether to attach, and the
    // component.
    return ViewDataBinding.<ListItemGroupChatAdminBinding>inflateInternal(inflater, R.layout.list_item_group_chat_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and gets no
    // LayoutParams from a parent.
    return ViewDataBinding.<ListItemGroupChatAdminBinding>inflateInternal(inflater, R.layout.list_item_group_chat_admin, null, false, component);
  }

  public static ListItemGroupChatAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGroupChatAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the mapper entry that builds the binding from the view's tag. The cast
    // narrows the generic binding that comes back.
    return (ListItemGroupChatAdminBinding)bind(component, view, R.layout.list_item_group_chat_admin);
  }
}
