/*
 * Exposes the loyalty points screen's views as typed final fields: two AppCompatButtons, a
 * RecyclerView, two TextViews and the binding of an included toolbar. Every static factory ends in
 * the library's inflateInternal or bind with R.layout.activity_loyalty_points. The subclass for
 * that layout passes in the views it found. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityLoyaltyPointsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button10;

  @NonNull
  public final AppCompatButton button11;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView77;

  /**
   * A nested binding for this layout's included toolbar; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistory;

  /**
   * Only subclasses call this; the views must arrive in parameter order, with button10 first and
   * the toolbar binding last.
   */
  protected ActivityLoyaltyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button10,
      AppCompatButton button11,
      RecyclerView recyclerView,
      TextView textView72,
      TextView textView77,
      ToolbarBinding toolbarRideHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button10 = button10;
    this.button11 = button11;
    this.recyclerView = recyclerView;
    this.textView72 = textView72;
    this.textView77 = textView77;
    this.toolbarRideHistory = toolbarRideHistory;
  }

  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityLoyaltyPointsBinding>inflateInternal(inflater, R.layout.activity_loyalty_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is always detached.
    return ViewDataBinding.<ActivityLoyaltyPointsBinding>inflateInternal(inflater, R.layout.activity_loyalty_points, null, false, component);
  }

  public static ActivityLoyaltyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoyaltyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an activity_loyalty_points layout.
    return (ActivityLoyaltyPointsBinding)bind(component, view, R.layout.activity_loyalty_points);
  }
}
