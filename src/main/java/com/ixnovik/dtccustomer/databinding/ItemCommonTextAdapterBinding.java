/*
 * Wraps the single TextView of the item_common_text_adapter layout and provides inflate and bind
 * factories for that layout. Every factory delegates to ViewDataBinding with this layout's
 * resource id, either inflating new views or adopting an already inflated view, and returns the
 * binding the runtime creates for it.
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

public abstract class ItemCommonTextAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommonText;

  /**
   * Keeps the one TextView passed in by the concrete subclass, after the base class records the
   * root and the local field count.
   */
  protected ItemCommonTextAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommonText = tvCommonText;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static ItemCommonTextAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTextAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonTextAdapterBinding>inflateInternal(inflater, R.layout.item_common_text_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the result has no container layout parameters.
   */
  @NonNull
  public static ItemCommonTextAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTextAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonTextAdapterBinding>inflateInternal(inflater, R.layout.item_common_text_adapter, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static ItemCommonTextAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base helper's result. The helper resolves the binding from the layout id given here.
   */
  @Deprecated
  public static ItemCommonTextAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonTextAdapterBinding)bind(component, view, R.layout.item_common_text_adapter);
  }
}
