/*
 * Declares the view handles of the fragment_rate_in_play_store_dialog layout and the static ways
 * to get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass
 * has already located, and the final fields never change after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract, so instances come only from a subclass constructor, reached through inflate or bind.
 */
public abstract class FragmentRateInPlayStoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRateNotNow;

  @NonNull
  public final AppCompatButton btnRateNow;

  @NonNull
  public final ConstraintLayout curveloaderCl;

  @NonNull
  public final ImageView ivDtcLogoRateApp;

  @NonNull
  public final TextView tvSubtitileRateApp;

  @NonNull
  public final TextView tvTitleRateApp;

  @NonNull
  public final View viewOneRateApp;

  @NonNull
  public final View viewTwoRateApp;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. The views
   * are stored exactly as they arrive, so a subclass must pass them in this parameter order.
   */
  protected FragmentRateInPlayStoreDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRateNotNow, AppCompatButton btnRateNow,
      ConstraintLayout curveloaderCl, ImageView ivDtcLogoRateApp, TextView tvSubtitileRateApp,
      TextView tvTitleRateApp, View viewOneRateApp, View viewTwoRateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateNotNow = btnRateNotNow;
    this.btnRateNow = btnRateNow;
    this.curveloaderCl = curveloaderCl;
    this.ivDtcLogoRateApp = ivDtcLogoRateApp;
    this.tvSubtitileRateApp = tvSubtitileRateApp;
    this.tvTitleRateApp = tvTitleRateApp;
    this.viewOneRateApp = viewOneRateApp;
    this.viewTwoRateApp = viewTwoRateApp;
  }

  @NonNull
  public static FragmentRateInPlayStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateInPlayStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the binding is
    // returned, not the view.
    return ViewDataBinding.<FragmentRateInPlayStoreDialogBinding>inflateInternal(inflater, R.layout.fragment_rate_in_play_store_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateInPlayStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateInPlayStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is left unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentRateInPlayStoreDialogBinding>inflateInternal(inflater, R.layout.fragment_rate_in_play_store_dialog, null, false, component);
  }

  public static FragmentRateInPlayStoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateInPlayStoreDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type, so view must
    // be the root of this layout.
    return (FragmentRateInPlayStoreDialogBinding)bind(component, view, R.layout.fragment_rate_in_play_store_dialog);
  }
}
