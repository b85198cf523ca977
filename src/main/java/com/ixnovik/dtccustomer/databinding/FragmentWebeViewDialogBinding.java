/*
 * Declares the typed handle for the web view dialog layout. Two public final fields hold the close
 * ImageView and the WebView, and the protected constructor sets each of them once. The static
 * factories either inflate the layout or bind a view that already exists. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, and only
 * those twins name the layout resource and call the ViewDataBinding helpers.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentWebeViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView webviewDialog;

  protected FragmentWebeViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      WebView webviewDialog) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.webviewDialog = webviewDialog;
  }

  @NonNull
  public static FragmentWebeViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebeViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_webe_view_dialog and returns the binding made for
    // it. The new view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWebeViewDialogBinding>inflateInternal(inflater, R.layout.fragment_webe_view_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebeViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebeViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the view comes back unattached.
    return ViewDataBinding.<FragmentWebeViewDialogBinding>inflateInternal(inflater, R.layout.fragment_webe_view_dialog, null, false, component);
  }

  public static FragmentWebeViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebeViewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for this layout id and builds it over the existing view tree; the
    // result is then cast to this type.
    return (FragmentWebeViewDialogBinding)bind(component, view, R.layout.fragment_webe_view_dialog);
  }
}
