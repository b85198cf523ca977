/*
 * Typed access to the list_item_group_chat_file_video_me layout, holding no child views. Each
 * inflate and bind overload ends in ViewDataBinding with
 * R.layout.list_item_group_chat_file_video_me as the layout. The overloads without a component
 * fetch DataBindingUtil's default component and call the deprecated overloads, so both paths build
 * the binding the same way.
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

public abstract class ListItemGroupChatFileVideoMeBinding extends ViewDataBinding {
  /**
   * The constructor only forwards to ViewDataBinding, because no view fields exist to assign.
   */
  protected ListItemGroupChatFileVideoMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemGroupChatFileVideoMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChatFileVideoMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag go straight to the inflation, along with this layout's
    // fixed id.
    return ViewDataBinding.<ListItemGroupChatFileVideoMeBinding>inflateInternal(inflater, R.layout.list_item_group_chat_file_video_me, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGroupChatFileVideoMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChatFileVideoMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off returns a detached root, for example for a list row the
    // adapter places itself.
    return ViewDataBinding.<ListItemGroupChatFileVideoMeBinding>inflateInternal(inflater, R.layout.list_item_group_chat_file_video_me, null, false, component);
  }

  public static ListItemGroupChatFileVideoMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGroupChatFileVideoMeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up through the mapper, using this layout id and the view's tag. The
    // cast then narrows it to this type.
    return (ListItemGroupChatFileVideoMeBinding)bind(component, view, R.layout.list_item_group_chat_file_video_me);
  }
}
