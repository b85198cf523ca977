/*
 * Typed access to the list_item_group_chat_file_video_other layout, with no views exposed as
 * fields. Inflating builds the binding from R.layout.list_item_group_chat_file_video_other through
 * ViewDataBinding. bind attaches a binding to a view that is already inflated. The overloads
 * without a component call the deprecated ones with DataBindingUtil's default component, so every
 * path ends in the same two ViewDataBinding calls.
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

public abstract class ListItemGroupChatFileVideoOtherBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root and the local field count; there are no views to store.
   */
  protected ListItemGroupChatFileVideoOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemGroupChatFileVideoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChatFileVideoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed. The parent, the attach flag and the component come from the
    // caller unchanged.
    return ViewDataBinding.<ListItemGroupChatFileVideoOtherBinding>inflateInternal(inflater, R.layout.list_item_group_chat_file_video_other, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGroupChatFileVideoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChatFileVideoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ListItemGroupChatFileVideoOtherBinding>inflateInternal(inflater, R.layout.list_item_group_chat_file_video_other, null, false, component);
  }

  public static ListItemGroupChatFileVideoOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGroupChatFileVideoOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding for this layout id after checking the view's tag. The result
    // is cast to this class.
    return (ListItemGroupChatFileVideoOtherBinding)bind(component, view, R.layout.list_item_group_chat_file_video_other);
  }
}
