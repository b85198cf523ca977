/*
 * Declares the view fields and factory methods for the item_poizone_for_savedplaces layout: a
 * ConstraintLayout, an ImageView and two TextViews that a concrete subclass supplies through the
 * protected constructor. The inflate overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads follow the same
 * pattern for a view that is already inflated. All fields are final and set once in the
 * constructor, so callers can read them directly without null checks.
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

public abstract class ItemPoizoneForSavedplacesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemLocations;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceSubaddress;

  /**
   * Receives already located views from a subclass; the local field count is passed straight to
   * ViewDataBinding.
   */
  protected ItemPoizoneForSavedplacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemLocations,
      ImageView ivBackground,
      TextView tvPlaceAddress,
      TextView tvPlaceSubaddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLocations = clItemLocations;
    this.ivBackground = ivBackground;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceSubaddress = tvPlaceSubaddress;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, using the default
   * binding component.
   */
  @NonNull
  public static ItemPoizoneForSavedplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoizoneForSavedplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate this exact layout and return the binding
    // built for it, cast to this type.
    return ViewDataBinding.<ItemPoizoneForSavedplacesBinding>inflateInternal(inflater, R.layout.item_poizone_for_savedplaces, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoizoneForSavedplacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoizoneForSavedplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false means the row's root view is returned detached, ready to be added
    // by the caller.
    return ViewDataBinding.<ItemPoizoneForSavedplacesBinding>inflateInternal(inflater, R.layout.item_poizone_for_savedplaces, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout elsewhere, using the default component.
   */
  public static ItemPoizoneForSavedplacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoizoneForSavedplacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_poizone_for_savedplaces; the result of the shared bind
    // call is cast to this type.
    return (ItemPoizoneForSavedplacesBinding)bind(component, view, R.layout.item_poizone_for_savedplaces);
  }
}
