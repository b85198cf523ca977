/*
 * Holds the root ConstraintLayout and the name TextView of the item_compliments layout, and
 * creates them through static factories. Each factory passes this layout's resource id to
 * ViewDataBinding, which either inflates the layout or binds an existing view and returns the
 * matching concrete binding.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemComplimentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemCompliment;

  @NonNull
  public final TextView tvItemComplimentName;

  /**
   * Stores the two views supplied by the concrete subclass. The final fields fix them for the life
   * of the binding.
   */
  protected ItemComplimentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemCompliment, TextView tvItemComplimentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemCompliment = clItemCompliment;
    this.tvItemComplimentName = tvItemComplimentName;
  }

  /**
   * Supplies the default component. attachToRoot true adds the inflated view to root; false only
   * uses root for layout parameters when it is not null.
   */
  @NonNull
  public static ItemComplimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplimentsBinding>inflateInternal(inflater, R.layout.item_compliments, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with the default component, yielding a detached view tree.
   */
  @NonNull
  public static ItemComplimentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplimentsBinding>inflateInternal(inflater, R.layout.item_compliments, null, false, component);
  }

  /**
   * Reuses views that were already inflated from this layout instead of inflating new ones.
   */
  public static ItemComplimentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here decides which binding the base helper builds; the result is cast to
   * this type.
   */
  @Deprecated
  public static ItemComplimentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplimentsBinding)bind(component, view, R.layout.item_compliments);
  }
}
