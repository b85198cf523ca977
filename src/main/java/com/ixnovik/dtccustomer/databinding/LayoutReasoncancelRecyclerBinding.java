/*
 * Abstract data-binding holder for the cancel-reason list item layout, exposing its single text
 * view. Every inflate and bind factory routes to ViewDataBinding with this layout resource, and
 * the data-binding runtime supplies the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones that accept it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class LayoutReasoncancelRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelReasonName1;

  /**
   * The text view arrives already located in the inflated tree and is stored as-is.
   */
  protected LayoutReasoncancelRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelReasonName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReasonName1 = cancelReasonName1;
  }

  @NonNull
  public static LayoutReasoncancelRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, matching the four-argument overload with no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReasoncancelRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to inflateInternal, which inflates the layout
    // and returns its binding.
    return ViewDataBinding.<LayoutReasoncancelRecyclerBinding>inflateInternal(inflater, R.layout.layout_reasoncancel_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReasoncancelRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReasoncancelRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutReasoncancelRecyclerBinding>inflateInternal(inflater, R.layout.layout_reasoncancel_recycler, null, false, component);
  }

  public static LayoutReasoncancelRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReasoncancelRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout resource.
    return (LayoutReasoncancelRecyclerBinding)bind(component, view, R.layout.layout_reasoncancel_recycler);
  }
}
