/*
 * Typed access to the list_item_group_chat_file_me layout, which exposes no child views. Every
 * inflate and bind overload resolves to a ViewDataBinding call with
 * R.layout.list_item_group_chat_file_me. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrivel.sendbirdhelper.R;

public abstract class ListItemGroupChatFileMeBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count are needed, because no child view is
   * held as a field.
   */
  protected ListItemGroupChatFileMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemGroupChatFileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChatFileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass straight through, so attaching behaves as a plain layout
    // inflation with that parent.
    return ViewDataBinding.<ListItemGroupChatFileMeBinding>inflateInternal(inflater, R.layout.list_item_group_chat_file_me, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGroupChatFileMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChatFileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is off, so the row comes back detached, ready to be added
    // by the caller.
    return ViewDataBinding.<ListItemGroupChatFileMeBinding>inflateInternal(inflater, R.layout.list_item_group_chat_file_me, null, false, component);
  }

  public static ListItemGroupChatFileMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGroupChatFileMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build from the view's tag.
    return (ListItemGroupChatFileMeBinding)bind(component, view, R.layout.list_item_group_chat_file_me);
  }
}
