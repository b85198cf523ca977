/*
 * Holds the three TextViews of R.layout.item_bill_split_up and creates the binding either by
 * inflating that layout or by wrapping an existing view. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). The others end in ViewDataBinding.inflateInternal
 * or bind with this layout id.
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

public abstract class ItemBillSplitUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHeadings;

  @NonNull
  public final TextView tvKm;

  /**
   * Stores the views a subclass passes in, in the order tvAmount, tvHeadings, tvKm. All three are
   * TextViews, so a wrong order would compile and wire the wrong view.
   */
  protected ItemBillSplitUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvHeadings, TextView tvKm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvHeadings = tvHeadings;
    this.tvKm = tvKm;
  }

  @NonNull
  public static ItemBillSplitUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false gives the root that parent's layout params while
   * leaving the adding to the caller.
   */
  @NonNull
  public static ItemBillSplitUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillSplitUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillSplitUpBinding>inflateInternal(inflater, R.layout.item_bill_split_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBillSplitUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillSplitUpBinding>inflateInternal(inflater, R.layout.item_bill_split_up, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_bill_split_up. The cast in the overload below
   * depends on that.
   */
  public static ItemBillSplitUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillSplitUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillSplitUpBinding)bind(component, view, R.layout.item_bill_split_up);
  }
}
