/*
 * Declares the data binding type for the dialog_chat_notification layout. It exposes a button, a
 * CircleImageView driver picture and five TextViews. The constructor stores the views it receives.
 * Every static inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_chat_notification. The bind overloads go through ViewDataBinding.bind with the
 * same layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(), so
 * callers usually need only the inflater, and optionally a parent.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogChatNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button9;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, so that library must be on
   * the classpath for this layout.
   */
  @NonNull
  public final CircleImageView driverImage;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  /**
   * Takes the views in a fixed order and stores each one unchanged; _localFieldCount sets how many
   * observable fields the parent tracks.
   */
  protected DialogChatNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button9, CircleImageView driverImage, TextView textView69,
      TextView textView70, TextView textView74, TextView textView75, TextView textView76) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button9 = button9;
    this.driverImage = driverImage;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
  }

  @NonNull
  public static DialogChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its typed binding in one call.
    return ViewDataBinding.<DialogChatNotificationBinding>inflateInternal(inflater, R.layout.dialog_chat_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the unparented four-argument form with the default component: nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view is left detached for the caller to place, for
    // example in a dialog.
    return ViewDataBinding.<DialogChatNotificationBinding>inflateInternal(inflater, R.layout.dialog_chat_notification, null, false, component);
  }

  public static DialogChatNotificationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library find the binding type for the view; the cast assumes it is a
    // DialogChatNotificationBinding.
    return (DialogChatNotificationBinding)bind(component, view, R.layout.dialog_chat_notification);
  }
}
