/*
 * Exposes the item_denomination_tip layout's container, image and two TextViews as typed final
 * fields through the data binding library. Inflation and binding both go through ViewDataBinding
 * static helpers keyed by this layout's ID. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads accept one explicitly.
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

public abstract class ItemDenominationTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTipsItem;

  @NonNull
  public final ImageView ivTipGreenDenomination;

  @NonNull
  public final TextView tvTipsDenom;

  @NonNull
  public final TextView tvTipsDenomAed;

  /**
   * The four child views arrive already resolved and are stored as given; the component, root and
   * local field count belong to ViewDataBinding.
   */
  protected ItemDenominationTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTipsItem, ImageView ivTipGreenDenomination, TextView tvTipsDenom,
      TextView tvTipsDenomAed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTipsItem = clTipsItem;
    this.ivTipGreenDenomination = ivTipGreenDenomination;
    this.tvTipsDenom = tvTipsDenom;
    this.tvTipsDenomAed = tvTipsDenomAed;
  }

  @NonNull
  public static ItemDenominationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDenominationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true; either way the binding
    // for item_denomination_tip is returned.
    return ViewDataBinding.<ItemDenominationTipBinding>inflateInternal(inflater, R.layout.item_denomination_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDenominationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDenominationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the returned root is not attached.
    return ViewDataBinding.<ItemDenominationTipBinding>inflateInternal(inflater, R.layout.item_denomination_tip, null, false, component);
  }

  public static ItemDenominationTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDenominationTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_denomination_tip; the ViewDataBinding result is cast
    // to this type.
    return (ItemDenominationTipBinding)bind(component, view, R.layout.item_denomination_tip);
  }
}
