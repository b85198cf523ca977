/*
 * Declares the binding type for R.layout.toolbar: three view fields set once by the constructor, a
 * bindable text with an abstract setter left to a subclass, and static factories. Each inflate
 * overload without a component uses DataBindingUtil's default one and ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar; bind does the same for an already
 * inflated view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackUserSettings;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final Toolbar toolbarUserSettings;

  /**
   * Read back by getPassedText; setPassedText, the only declared writer, is implemented by a
   * subclass.
   */
  @Bindable
  protected String mPassedText;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackUserSettings,
      TextView textView52,
      Toolbar toolbarUserSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackUserSettings = btnBackUserSettings;
    this.textView52 = textView52;
    this.toolbarUserSettings = toolbarUserSettings;
  }

  public abstract void setPassedText(@Nullable String passedText);

  @Nullable
  public String getPassedText() {
    return mPassedText;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated toolbar to root; false only uses root for layout params.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view gets no layout params from a parent.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.toolbar.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
