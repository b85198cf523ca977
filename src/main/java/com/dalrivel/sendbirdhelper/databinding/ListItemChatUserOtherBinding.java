/*
 * Describes the incoming-user text message row by exposing its six views as typed final fields and
 * offering static ways to inflate the list_item_chat_user_other layout or bind an existing view of
 * it. Every inflate and bind overload passes this layout's id to the data binding library, which
 * builds the concrete subclass that finds the views and calls the protected constructor. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrivel.sendbirdhelper.R;
import com.dalrivel.sendbirdhelper.layout.chat_bubble.ChatMessageView;

/**
 * Abstract; instances come from the library-built subclass, and the fields are set once and never
 * reassigned.
 */
public abstract class ListItemChatUserOtherBinding extends ViewDataBinding {
  @NonNull
  public final ChatMessageView chatMessageViewUserOther;

  @NonNull
  public final TextView chatTimeUserOther;

  @NonNull
  public final LinearLayout groupChatMessageContainerUserOther;

  @NonNull
  public final TextView textGroupChatDateUserOther;

  @NonNull
  public final TextView textGroupChatMessageUserOther;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  /**
   * Parameter order must match the subclass's super call; each argument comes from a fixed slot of
   * its view array.
   */
  protected ListItemChatUserOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatMessageView chatMessageViewUserOther, TextView chatTimeUserOther,
      LinearLayout groupChatMessageContainerUserOther, TextView textGroupChatDateUserOther,
      TextView textGroupChatMessageUserOther, TextView textGroupChatReadReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageViewUserOther = chatMessageViewUserOther;
    this.chatTimeUserOther = chatTimeUserOther;
    this.groupChatMessageContainerUserOther = groupChatMessageContainerUserOther;
    this.textGroupChatDateUserOther = textGroupChatDateUserOther;
    this.textGroupChatMessageUserOther = textGroupChatMessageUserOther;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
  }

  @NonNull
  public static ListItemChatUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the row is attached to root; otherwise it is
    // returned detached.
    return ViewDataBinding.<ListItemChatUserOtherBinding>inflateInternal(inflater, R.layout.list_item_chat_user_other, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatUserOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached row whose root layout params are not
    // generated for any ViewGroup.
    return ViewDataBinding.<ListItemChatUserOtherBinding>inflateInternal(inflater, R.layout.list_item_chat_user_other, null, false, component);
  }

  public static ListItemChatUserOtherBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatUserOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base type, so the cast is needed; the layout id selects which
    // binding it builds.
    return (ListItemChatUserOtherBinding)bind(component, view, R.layout.list_item_chat_user_other);
  }
}
