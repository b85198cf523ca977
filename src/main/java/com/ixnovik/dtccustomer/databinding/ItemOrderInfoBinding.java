/*
 * Holds direct references to the views of the item_order_info layout, a ConstraintLayout container
 * and two TextViews, so callers skip repeated view lookups. The static inflate overloads build a
 * new view tree from R.layout.item_order_info, while bind wraps a tree that is already inflated.
 * Both paths end in ViewDataBinding, which creates the concrete subclass and hands it the found
 * views through the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class ItemOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderInfoItem;

  @NonNull
  public final TextView tvItemOrderInoKey;

  @NonNull
  public final TextView tvItemOrderInoValue;

  /**
   * Invoked by a concrete subclass once its views are found. The fields are final, so each binding
   * keeps the same view objects for its whole life.
   */
  protected ItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderInfoItem, TextView tvItemOrderInoKey, TextView tvItemOrderInoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderInfoItem = clOrderInfoItem;
    this.tvItemOrderInoKey = tvItemOrderInoKey;
    this.tvItemOrderInoValue = tvItemOrderInoValue;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemOrderInfoBinding>inflateInternal(inflater, R.layout.item_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderInfoBinding>inflateInternal(inflater, R.layout.item_order_info, null, false, component);
  }

  public static ItemOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderInfoBinding)bind(component, view, R.layout.item_order_info);
  }
}
