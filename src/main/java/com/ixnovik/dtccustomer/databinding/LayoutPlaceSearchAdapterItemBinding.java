/*
 * Abstract data-binding holder for the place search list item layout, exposing six of its views as
 * final fields. Instances come only from the static inflate and bind factories. Each factory
 * passes the same layout resource to ViewDataBinding, and the data-binding runtime picks and
 * builds the concrete subclass. The overloads without a component parameter supply
 * DataBindingUtil's default component, then delegate to the deprecated overloads that take an
 * explicit one.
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

public abstract class LayoutPlaceSearchAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemLocations;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAddToFavourite;

  @NonNull
  public final TextView tvPickupDropTitle;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceSubaddress;

  /**
   * Subclasses pass in views already found in the inflated tree, and the fields are read directly
   * by callers with no null checks.
   */
  protected LayoutPlaceSearchAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemLocations, ImageView imageView8,
      ImageView ivAddToFavourite, TextView tvPickupDropTitle, TextView tvPlaceAddress,
      TextView tvPlaceSubaddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLocations = clItemLocations;
    this.imageView8 = imageView8;
    this.ivAddToFavourite = ivAddToFavourite;
    this.tvPickupDropTitle = tvPickupDropTitle;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceSubaddress = tvPlaceSubaddress;
  }

  @NonNull
  public static LayoutPlaceSearchAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves like the four-argument overload with no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaceSearchAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal, which inflates this layout resource
    // and returns the binding created for it.
    return ViewDataBinding.<LayoutPlaceSearchAdapterItemBinding>inflateInternal(inflater, R.layout.layout_place_search_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaceSearchAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaceSearchAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<LayoutPlaceSearchAdapterItemBinding>inflateInternal(inflater, R.layout.layout_place_search_adapter_item, null, false, component);
  }

  public static LayoutPlaceSearchAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlaceSearchAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast holds
    // only when the view really came from this layout resource.
    return (LayoutPlaceSearchAdapterItemBinding)bind(component, view, R.layout.layout_place_search_adapter_item);
  }
}
