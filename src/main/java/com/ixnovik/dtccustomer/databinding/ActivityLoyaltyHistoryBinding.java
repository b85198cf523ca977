/*
 * Exposes the loyalty history screen's views as typed final fields: a RecyclerView, a TextView and
 * the binding of an included toolbar. Every static factory ends in the library's inflateInternal
 * or bind with R.layout.activity_loyalty_history. The subclass for that layout passes in the views
 * it found. Overloads without a component argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityLoyaltyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView textView79;

  /**
   * A nested binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistory;

  /**
   * Only subclasses call this, passing the views in the order of the parameters.
   */
  protected ActivityLoyaltyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerHistory,
      TextView textView79,
      ToolbarBinding toolbarRideHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHistory = recyclerHistory;
    this.textView79 = textView79;
    this.toolbarRideHistory = toolbarRideHistory;
  }

  @NonNull
  public static ActivityLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout is returned detached, and root may be null.
    return ViewDataBinding.<ActivityLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.activity_loyalty_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns the layout detached, with no parent.
    return ViewDataBinding.<ActivityLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.activity_loyalty_history, null, false, component);
  }

  public static ActivityLoyaltyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoyaltyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_loyalty_history layout for the cast to hold.
    return (ActivityLoyaltyHistoryBinding)bind(component, view, R.layout.activity_loyalty_history);
  }
}
