/*
 * Exposes the eight views of the item_notification_message layout: two ConstraintLayouts, a
 * CardView, two images and three text views. The inflate overloads create this layout from
 * scratch, and the bind overloads wrap a tree already built from it. Each path reaches the data
 * binding library with this one layout id, and the short forms take DataBindingUtil's default
 * component. A subclass fills the final fields once through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clNotiMessage;

  @NonNull
  public final ImageView ivNotiItem;

  /**
   * Declared as an ImageView, so only image calls apply to this field.
   */
  @NonNull
  public final ImageView textView53;

  @NonNull
  public final TextView tvNotiText;

  @NonNull
  public final TextView tvSubTextMinAgo;

  @NonNull
  public final TextView tvSubTextNoti;

  /**
   * Views are bound by position. There are two ConstraintLayout, two ImageView and three TextView
   * parameters, so misplacing any of them would still compile but would mix up the fields.
   * MainLayout receives the root in ItemNotificationMessageBindingImpl.
   */
  protected ItemNotificationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout MainLayout, CardView cardView,
      ConstraintLayout clNotiMessage, ImageView ivNotiItem, ImageView textView53,
      TextView tvNotiText, TextView tvSubTextMinAgo, TextView tvSubTextNoti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainLayout = MainLayout;
    this.cardView = cardView;
    this.clNotiMessage = clNotiMessage;
    this.ivNotiItem = ivNotiItem;
    this.textView53 = textView53;
    this.tvNotiText = tvNotiText;
    this.tvSubTextMinAgo = tvSubTextMinAgo;
    this.tvSubTextNoti = tvSubTextNoti;
  }

  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the caller needs only the inflater, the parent and
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationMessageBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_notification_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the new item must be added to a container
    // by the caller.
    return ViewDataBinding.<ItemNotificationMessageBinding>inflateInternal(inflater, com.ixnovik.dtccustomer.R.layout.item_notification_message, null, false, component);
  }

  public static ItemNotificationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_notification_message tree, because the library is asked to bind
    // that view under this layout id before the cast.
    return (ItemNotificationMessageBinding)bind(component, view, com.ixnovik.dtccustomer.R.layout.item_notification_message);
  }
}
