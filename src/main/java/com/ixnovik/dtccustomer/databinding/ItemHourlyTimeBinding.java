/*
 * Exposes the four views of the item_hourly_time layout, a ConstraintLayout, a LinearLayout and
 * two TextViews, as final fields set once when the binding is built. Inflation goes either through
 * a parent with an attach choice or through no parent, and bind wraps a view already inflated from
 * the same layout.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemHourlyTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemHourlyTime;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView time;

  /**
   * textView121 and time are both TextViews, so swapping those two arguments still compiles but
   * binds each field to the other view.
   */
  protected ItemHourlyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemHourlyTime, LinearLayout line, TextView textView121, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHourlyTime = itemHourlyTime;
    this.line = line;
    this.textView121 = textView121;
    this.time = time;
  }

  @NonNull
  public static ItemHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHourlyTimeBinding>inflateInternal(inflater, R.layout.item_hourly_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHourlyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned root view stands alone until the caller adds
    // it to a parent.
    return ViewDataBinding.<ItemHourlyTimeBinding>inflateInternal(inflater, R.layout.item_hourly_time, null, false, component);
  }

  public static ItemHourlyTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourlyTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_hourly_time layout id decides which binding is built, and the result is cast to
    // this type.
    return (ItemHourlyTimeBinding)bind(component, view, R.layout.item_hourly_time);
  }
}
