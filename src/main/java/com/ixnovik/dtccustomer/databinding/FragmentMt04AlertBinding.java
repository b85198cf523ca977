/*
 * Holds final typed references to the twelve views of the fragment_mt_04_alert layout. Static
 * factories either inflate that layout or attach to a root that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, and those call ViewDataBinding to build the concrete binding.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentMt04AlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelLayoutMtAlert;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivMtDriverBcAlert;

  @NonNull
  public final ConstraintLayout rideNoMtAlert;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvConfirmMtAlert;

  @NonNull
  public final TextView tvMtAlertBoxSub;

  @NonNull
  public final TextView tvMtAlertHead;

  @NonNull
  public final TextView tvMtAlertSubHead;

  @NonNull
  public final TextView tvRetryMtAlert;

  @NonNull
  public final TextView tvpickupinMtAlert;

  @NonNull
  public final TextView tvrideNoMtAlert;

  protected FragmentMt04AlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cancelLayoutMtAlert, ImageView imageView13, ImageView ivMtDriverBcAlert,
      ConstraintLayout rideNoMtAlert, TextView textView29, TextView tvConfirmMtAlert,
      TextView tvMtAlertBoxSub, TextView tvMtAlertHead, TextView tvMtAlertSubHead,
      TextView tvRetryMtAlert, TextView tvpickupinMtAlert, TextView tvrideNoMtAlert) {
    // ViewDataBinding sizes its tracking of observed fields from _localFieldCount, so subclasses
    // pass their own count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayoutMtAlert = cancelLayoutMtAlert;
    this.imageView13 = imageView13;
    this.ivMtDriverBcAlert = ivMtDriverBcAlert;
    this.rideNoMtAlert = rideNoMtAlert;
    this.textView29 = textView29;
    this.tvConfirmMtAlert = tvConfirmMtAlert;
    this.tvMtAlertBoxSub = tvMtAlertBoxSub;
    this.tvMtAlertHead = tvMtAlertHead;
    this.tvMtAlertSubHead = tvMtAlertSubHead;
    this.tvRetryMtAlert = tvRetryMtAlert;
    this.tvpickupinMtAlert = tvpickupinMtAlert;
    this.tvrideNoMtAlert = tvrideNoMtAlert;
  }

  public static FragmentMt04AlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMt04AlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMt04AlertBinding>inflateInternal(inflater, R.layout.fragment_mt_04_alert, root, attachToRoot, component);
  }

  public static FragmentMt04AlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the caller must add the returned getRoot() view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMt04AlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMt04AlertBinding>inflateInternal(inflater, R.layout.fragment_mt_04_alert, null, false, component);
  }

  public static FragmentMt04AlertBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_mt_04_alert layout. The
    // deprecated overload casts whatever binding ViewDataBinding returns to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMt04AlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMt04AlertBinding)bind(component, view, R.layout.fragment_mt_04_alert);
  }
}
