/*
 * Abstract data-binding type for the list_item_chat_file_image_me layout, holding seven typed
 * child views that a generated subclass fills in through the protected constructor. Every static
 * inflate and bind overload passes this layout id and a binding component to ViewDataBinding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). ChatAdaptor builds its
 * own-user image rows with the three-argument inflate.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrivel.sendbirdhelper.R;
import com.dalrivel.sendbirdhelper.layout.chat_bubble.ChatMessageView;

public abstract class ListItemChatFileImageMeBinding extends ViewDataBinding {
  @NonNull
  public final ChatMessageView cardGroupChatMessage;

  @NonNull
  public final ImageView chatReadReceipt;

  @NonNull
  public final ProgressBar circleProgress;

  @NonNull
  public final ImageView imageGroupChatFileThumbnail;

  @NonNull
  public final TextView textGroupChatDate;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  @NonNull
  public final TextView textGroupChatTime;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the generated subclass passes 0.
   */
  protected ListItemChatFileImageMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatMessageView cardGroupChatMessage, ImageView chatReadReceipt,
      ProgressBar circleProgress, ImageView imageGroupChatFileThumbnail,
      TextView textGroupChatDate, TextView textGroupChatReadReceipt, TextView textGroupChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.chatReadReceipt = chatReadReceipt;
    this.circleProgress = circleProgress;
    this.imageGroupChatFileThumbnail = imageGroupChatFileThumbnail;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
    this.textGroupChatTime = textGroupChatTime;
  }

  @NonNull
  public static ListItemChatFileImageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatFileImageMeBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters. The cast relies on the binding generated for this layout id being of this type.
    return (ListItemChatFileImageMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_chat_file_image_me, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemChatFileImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatFileImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Same path with a parent: layout parameters come from the parent, and attachToParent decides
    // whether the root is added to it.
    return (ListItemChatFileImageMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_chat_file_image_me, parent, attachToParent, bindingComponent);
  }

  public static ListItemChatFileImageMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatFileImageMeBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds an already inflated view. The cast assumes the view was inflated from this layout.
    return (ListItemChatFileImageMeBinding)bind(bindingComponent, view, R.layout.list_item_chat_file_image_me);
  }
}
