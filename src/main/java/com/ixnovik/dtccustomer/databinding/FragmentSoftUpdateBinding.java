/*
 * Declares the binding for the soft-update layout and provides static methods that create an
 * instance. Four public final fields, set once by the constructor, hold its two AppCompatButtons
 * and two TextViews. The inflate overloads end in inflateInternal with
 * R.layout.fragment_soft_update, and the bind overloads end in ViewDataBinding.bind with the same
 * id. The forms without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSoftUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSoftSkip;

  @NonNull
  public final AppCompatButton btnSoftUpdate;

  @NonNull
  public final TextView tvWhatsNewSoft;

  @NonNull
  public final TextView tvWhatsNewSoftDiscr;

  /**
   * Subclasses must pass the views in this exact order. The fields are final, so they cannot be
   * reassigned after construction.
   */
  protected FragmentSoftUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSoftSkip,
      AppCompatButton btnSoftUpdate,
      TextView tvWhatsNewSoft,
      TextView tvWhatsNewSoftDiscr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSoftSkip = btnSoftSkip;
    this.btnSoftUpdate = btnSoftUpdate;
    this.tvWhatsNewSoft = tvWhatsNewSoft;
    this.tvWhatsNewSoftDiscr = tvWhatsNewSoftDiscr;
  }

  @NonNull
  public static FragmentSoftUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoftUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // lends its layout parameters.
    return ViewDataBinding.<FragmentSoftUpdateBinding>inflateInternal(inflater, R.layout.fragment_soft_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoftUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoftUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoftUpdateBinding>inflateInternal(inflater, R.layout.fragment_soft_update, null, false, component);
  }

  /**
   * Uses the default component, so a component set through DataBindingUtil applies here too.
   */
  public static FragmentSoftUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoftUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSoftUpdateBinding)bind(component, view, R.layout.fragment_soft_update);
  }
}
