/*
 * Exposes the root ConstraintLayout, two ImageViews and a TextView of the item_compliment_reason
 * layout, and builds them through static inflate and bind factories. The factories differ only in
 * whether a parent is given, whether to attach to it, and which binding component is used. All of
 * them reach ViewDataBinding with this layout's resource id, and the runtime returns the concrete
 * subclass.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemComplimentReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComplimentRateingItem;

  @NonNull
  public final ImageView ivComplimenRate;

  @NonNull
  public final ImageView ivComplimenRateGreenTik;

  @NonNull
  public final TextView tvComplimenRate;

  /**
   * Assigns the four views in the order the concrete subclass passes them. A different order there
   * would mis-assign views or fail the casts.
   */
  protected ItemComplimentReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clComplimentRateingItem, ImageView ivComplimenRate,
      ImageView ivComplimenRateGreenTik, TextView tvComplimenRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComplimentRateingItem = clComplimentRateingItem;
    this.ivComplimenRate = ivComplimenRate;
    this.ivComplimenRateGreenTik = ivComplimenRateGreenTik;
    this.tvComplimenRate = tvComplimenRate;
  }

  /**
   * Fills in the default binding component, then calls the overload that performs the inflation.
   */
  @NonNull
  public static ItemComplimentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with this layout id. Passing root with attachToRoot false sizes the view
   * from root without adding it.
   */
  @NonNull
  @Deprecated
  public static ItemComplimentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplimentReasonBinding>inflateInternal(inflater, R.layout.item_compliment_reason, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemComplimentReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ItemComplimentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplimentReasonBinding>inflateInternal(inflater, R.layout.item_compliment_reason, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ItemComplimentReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the base helper resolves for this layout id. A view from another layout
   * cannot produce this type.
   */
  @Deprecated
  public static ItemComplimentReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplimentReasonBinding)bind(component, view, R.layout.item_compliment_reason);
  }
}
