/*
 * Exposes the views of the list_item_chat_file_image_other layout as typed final fields, and
 * offers static entry points that inflate that layout or bind an existing view of it through the
 * data binding library. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, and the library then builds the concrete
 * subclass. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrivel.sendbirdhelper.R;
import com.dalrivel.sendbirdhelper.layout.chat_bubble.ChatMessageView;

/**
 * Abstract, so instances come only from the library-built subclass, which passes the four views
 * already found in the inflated tree.
 */
public abstract class ListItemChatFileImageOtherBinding extends ViewDataBinding {
  @NonNull
  public final ChatMessageView cardGroupChatMessage;

  @NonNull
  public final ImageView imageGroupChatFileThumbnail;

  @NonNull
  public final TextView textGroupChatDate;

  @NonNull
  public final TextView textGroupChatTime;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the subclass passes 0.
   */
  protected ListItemChatFileImageOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatMessageView cardGroupChatMessage, ImageView imageGroupChatFileThumbnail,
      TextView textGroupChatDate, TextView textGroupChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.imageGroupChatFileThumbnail = imageGroupChatFileThumbnail;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatTime = textGroupChatTime;
  }

  @NonNull
  public static ListItemChatFileImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatFileImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a null root leaves attachToRoot with nothing to attach to, and the
    // returned binding's root stays detached.
    return ViewDataBinding.<ListItemChatFileImageOtherBinding>inflateInternal(inflater, R.layout.list_item_chat_file_image_other, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatFileImageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatFileImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return an unattached tree whose root layout params are not
    // resolved against any ViewGroup.
    return ViewDataBinding.<ListItemChatFileImageOtherBinding>inflateInternal(inflater, R.layout.list_item_chat_file_image_other, null, false, component);
  }

  public static ListItemChatFileImageOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatFileImageOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the base type; the layout id tells it
    // which binding to build for view.
    return (ListItemChatFileImageOtherBinding)bind(component, view, R.layout.list_item_chat_file_image_other);
  }
}
