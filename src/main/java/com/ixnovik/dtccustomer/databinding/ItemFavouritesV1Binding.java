/*
 * Binds the item_favourites_v1 layout, giving typed access to its clFavSelections container and
 * tvFavName TextView. Inflation runs through ViewDataBinding.inflateInternal and binding through
 * the superclass bind, both keyed by this layout's ID. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept it from the caller.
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

public abstract class ItemFavouritesV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavSelections;

  @NonNull
  public final TextView tvFavName;

  /**
   * Keeps the two child views; everything else is passed up to ViewDataBinding.
   */
  protected ItemFavouritesV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFavSelections, TextView tvFavName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavSelections = clFavSelections;
    this.tvFavName = tvFavName;
  }

  @NonNull
  public static ItemFavouritesV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouritesV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true; the returned binding's root is
    // the item's own view.
    return ViewDataBinding.<ItemFavouritesV1Binding>inflateInternal(inflater, R.layout.item_favourites_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavouritesV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouritesV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the view detached.
    return ViewDataBinding.<ItemFavouritesV1Binding>inflateInternal(inflater, R.layout.item_favourites_v1, null, false, component);
  }

  public static ItemFavouritesV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavouritesV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_favourites_v1; the result is cast to this type.
    return (ItemFavouritesV1Binding)bind(component, view, R.layout.item_favourites_v1);
  }
}
