/*
 * Holds the TextView and RelativeLayout of R.layout.item_cancel_reason and creates the binding by
 * inflating that layout or by wrapping a view already built from it. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent(). The rest call ViewDataBinding.inflateInternal or
 * bind with this layout id, and the resulting subclass supplies the views to the protected
 * constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelReasonName1;

  @NonNull
  public final RelativeLayout cancelReasonWrapper;

  /**
   * Only stores the two views. Because they have different types, the order cancelReasonName1 then
   * cancelReasonWrapper is checked at compile time.
   */
  protected ItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelReasonName1, RelativeLayout cancelReasonWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReasonName1 = cancelReasonName1;
    this.cancelReasonWrapper = cancelReasonWrapper;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params. With true, the
   * root is added to it.
   */
  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root has no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, null, false, component);
  }

  public static ItemCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding the base lookup builds. The cast assumes the view comes
   * from item_cancel_reason.
   */
  @Deprecated
  public static ItemCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCancelReasonBinding)bind(component, view, R.layout.item_cancel_reason);
  }
}
