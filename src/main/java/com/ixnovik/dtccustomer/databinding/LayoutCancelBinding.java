/*
 * Declares the data-binding base for the cancel dialog layout: the close image, the two buttons
 * and the message text, each set once through the protected constructor. Every static factory
 * resolves the layout resource R.layout.layout_cancel and delegates to ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component, and the
 * deprecated ones accept it explicitly.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class LayoutCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton possitiveBtn;

  @NonNull
  public final TextView tvMessageCancel;

  /**
   * The views arrive already located, and _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected LayoutCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, AppCompatButton negativeButton, AppCompatButton possitiveBtn,
      TextView tvMessageCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.negativeButton = negativeButton;
    this.possitiveBtn = possitiveBtn;
    this.tvMessageCancel = tvMessageCancel;
  }

  @NonNull
  public static LayoutCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only if attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<LayoutCancelBinding>inflateInternal(inflater, R.layout.layout_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view itself.
    return ViewDataBinding.<LayoutCancelBinding>inflateInternal(inflater, R.layout.layout_cancel, null, false, component);
  }

  @NonNull
  public static LayoutCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by the layout ID, and the cast assumes view was inflated from
    // layout_cancel.
    return (LayoutCancelBinding)bind(component, view, R.layout.layout_cancel);
  }
}
