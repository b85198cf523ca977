/*
 * Typed holder for activity_trip_history_tab: a TabLayout, a ViewPager and the binding of an
 * included toolbar layout. The inflate and bind factories pass the layout id to the data binding
 * library. The concrete subclass it builds hands the three objects to the constructor here, which
 * stores them in public final fields.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixnovik.dtccustomer.R;

public abstract class ActivityTripHistoryTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlTripHistoryTablayout;

  /**
   * A child binding, not a View; the toolbar's views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistory;

  @NonNull
  public final ViewPager vpTripHistoryViewPager;

  /**
   * Argument order is tab layout, toolbar binding, view pager; _localFieldCount passes straight to
   * the base.
   */
  protected ActivityTripHistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlTripHistoryTablayout,
      ToolbarBinding toolbarRideHistory,
      ViewPager vpTripHistoryViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTripHistoryTablayout = tlTripHistoryTablayout;
    this.toolbarRideHistory = toolbarRideHistory;
    this.vpTripHistoryViewPager = vpTripHistoryViewPager;
  }

  /**
   * Default-component inflate; attachToRoot true adds the root to the parent.
   */
  @NonNull
  public static ActivityTripHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripHistoryTabBinding>inflateInternal(inflater, R.layout.activity_trip_history_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTripHistoryTabBinding>inflateInternal(inflater, R.layout.activity_trip_history_tab, null, false, component);
  }

  public static ActivityTripHistoryTabBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripHistoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which extends this type, so the cast holds.
    return (ActivityTripHistoryTabBinding)bind(component, view, R.layout.activity_trip_history_tab);
  }
}
