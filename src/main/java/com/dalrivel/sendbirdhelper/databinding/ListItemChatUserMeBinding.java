/*
 * Describes the outgoing-user text message row, exposing its eight views as typed final fields and
 * giving static ways to inflate the list_item_chat_user_me layout or bind an existing view of it.
 * Every overload ends in the data binding library's inflateInternal or bind with this layout's id,
 * and the library builds the concrete subclass that supplies the views. Calls without an explicit
 * component use the app-wide default component.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrivel.sendbirdhelper.R;
import com.dalrivel.sendbirdhelper.layout.chat_bubble.ChatMessageView;

/**
 * The fields are filled once by the constructor from views the subclass located; they are never
 * reassigned.
 */
public abstract class ListItemChatUserMeBinding extends ViewDataBinding {
  @NonNull
  public final ChatMessageView chatMessageViewUserMe;

  @NonNull
  public final LinearLayout groupChatMessageContainerUserMe;

  @NonNull
  public final ImageView imageReadReceiptUserMe;

  @NonNull
  public final TextView textChatTimeUserMe;

  @NonNull
  public final TextView textGroupChatDateUserMe;

  @NonNull
  public final TextView textGroupChatMessageUserMe;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  /**
   * Typed only as View, so callers get just the base View API from it.
   */
  @NonNull
  public final View viewGroupChatPaddingUserMe;

  /**
   * Parameter order must match the subclass's super call, which feeds each slot of its view array
   * into the matching field.
   */
  protected ListItemChatUserMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatMessageView chatMessageViewUserMe, LinearLayout groupChatMessageContainerUserMe,
      ImageView imageReadReceiptUserMe, TextView textChatTimeUserMe,
      TextView textGroupChatDateUserMe, TextView textGroupChatMessageUserMe,
      TextView textGroupChatReadReceipt, View viewGroupChatPaddingUserMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageViewUserMe = chatMessageViewUserMe;
    this.groupChatMessageContainerUserMe = groupChatMessageContainerUserMe;
    this.imageReadReceiptUserMe = imageReadReceiptUserMe;
    this.textChatTimeUserMe = textChatTimeUserMe;
    this.textGroupChatDateUserMe = textGroupChatDateUserMe;
    this.textGroupChatMessageUserMe = textGroupChatMessageUserMe;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
    this.viewGroupChatPaddingUserMe = viewGroupChatPaddingUserMe;
  }

  @NonNull
  public static ListItemChatUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the library attaches the inflated row to root;
    // otherwise it comes back detached.
    return ViewDataBinding.<ListItemChatUserMeBinding>inflateInternal(inflater, R.layout.list_item_chat_user_me, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatUserMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and its root layout params are unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, so every overload ends with the same concrete binding
    // class.
    return ViewDataBinding.<ListItemChatUserMeBinding>inflateInternal(inflater, R.layout.list_item_chat_user_me, null, false, component);
  }

  public static ListItemChatUserMeBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatUserMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the library's bind is typed to the base ViewDataBinding.
    return (ListItemChatUserMeBinding)bind(component, view, R.layout.list_item_chat_user_me);
  }
}
