/*
 * Holds the ImageView and TextView of item_subscription_points for code that inflates or wraps
 * that layout through the data binding library. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and hand off to the component-taking overloads. Those call
 * inflateInternal or bind with this layout's resource id. A concrete subclass passes both views to
 * the protected constructor, which stores them in final fields.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemSubscriptionPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubscriptionPoints;

  @NonNull
  public final TextView tvSubscriptionPoints;

  protected ItemSubscriptionPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSubscriptionPoints, TextView tvSubscriptionPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscriptionPoints = ivSubscriptionPoints;
    this.tvSubscriptionPoints = tvSubscriptionPoints;
  }

  @NonNull
  public static ItemSubscriptionPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionPointsBinding>inflateInternal(inflater, R.layout.item_subscription_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemSubscriptionPointsBinding>inflateInternal(inflater, R.layout.item_subscription_points, null, false, component);
  }

  public static ItemSubscriptionPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionPointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_subscription_points, because the library selects
    // the binding class from this layout id.
    return (ItemSubscriptionPointsBinding)bind(component, view, R.layout.item_subscription_points);
  }
}
