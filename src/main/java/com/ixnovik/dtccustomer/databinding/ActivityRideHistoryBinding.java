/*
 * Gives typed access to the ride-history layout, whose only named part is an included toolbar
 * exposed as its own binding. Each inflate overload ends in inflateInternal with this layout's
 * resource. The overloads without a component use the default component set through
 * DataBindingUtil. bind attaches to a view that has already been inflated from this layout.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityRideHistoryBinding extends ViewDataBinding {
  /**
   * The toolbar's own binding, set once at construction and never null. Its views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistory;

  protected ActivityRideHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarRideHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarRideHistory = toolbarRideHistory;
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component on, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<ActivityRideHistoryBinding>inflateInternal(inflater, R.layout.activity_ride_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityRideHistoryBinding>inflateInternal(inflater, R.layout.activity_ride_history, null, false, component);
  }

  public static ActivityRideHistoryBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout using the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ride_history.
    return (ActivityRideHistoryBinding)bind(component, view, R.layout.activity_ride_history);
  }
}
