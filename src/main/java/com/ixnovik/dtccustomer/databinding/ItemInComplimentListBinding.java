/*
 * Declares the typed view fields of the item_in_compliment_list layout (container, arrow image,
 * text and a plain View) and the factories that create or attach a binding for it.
 * ItemInComplimentListBindingImpl in this package extends it, pulls the four views out of the
 * mapped layout and hands them to the protected constructor.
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

public abstract class ItemInComplimentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemInCompliment;

  @NonNull
  public final ImageView ivArrowItemInCompliment;

  @NonNull
  public final TextView tvItemInCompliment;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewItemInCompliment;

  /**
   * ItemInComplimentListBindingImpl passes 0 as _localFieldCount and supplies the views from its
   * mapped bindings array.
   */
  protected ItemInComplimentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemInCompliment, ImageView ivArrowItemInCompliment,
      TextView tvItemInCompliment, View viewItemInCompliment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemInCompliment = clItemInCompliment;
    this.ivArrowItemInCompliment = ivArrowItemInCompliment;
    this.tvItemInCompliment = tvItemInCompliment;
    this.viewItemInCompliment = viewItemInCompliment;
  }

  @NonNull
  public static ItemInComplimentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInComplimentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding of its
    // root.
    return ViewDataBinding.<ItemInComplimentListBinding>inflateInternal(inflater, R.layout.item_in_compliment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInComplimentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInComplimentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInComplimentListBinding>inflateInternal(inflater, R.layout.item_in_compliment_list, null, false, component);
  }

  public static ItemInComplimentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInComplimentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The object built for this layout id must be an ItemInComplimentListBinding for the cast to
    // succeed.
    return (ItemInComplimentListBinding)bind(component, view, R.layout.item_in_compliment_list);
  }
}
