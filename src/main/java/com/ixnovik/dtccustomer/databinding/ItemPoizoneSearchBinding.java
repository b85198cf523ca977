/*
 * Declares the view fields and factory methods for the item_poizone_search layout: a
 * ConstraintLayout and two TextViews, set once through the protected constructor by a concrete
 * subclass. The inflate overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which call inflateInternal with this layout's id. The
 * bind overloads do the same for a view that is already inflated, casting the shared result to
 * this type.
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

public abstract class ItemPoizoneSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPoiSearch;

  @NonNull
  public final TextView tvFlagPoiSerch;

  @NonNull
  public final TextView tvFlagPoiSerchSub;

  /**
   * The three views arrive already located and cast; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemPoizoneSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPoiSearch,
      TextView tvFlagPoiSerch,
      TextView tvFlagPoiSerchSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPoiSearch = clPoiSearch;
    this.tvFlagPoiSerch = tvFlagPoiSerch;
    this.tvFlagPoiSerchSub = tvFlagPoiSerchSub;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, with the default
   * component.
   */
  @NonNull
  public static ItemPoizoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoizoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying this layout's id is what makes inflateInternal return a binding of this type.
    return ViewDataBinding.<ItemPoizoneSearchBinding>inflateInternal(inflater, R.layout.item_poizone_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoizoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoizoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached so the caller can add it, for example
    // to a list.
    return ViewDataBinding.<ItemPoizoneSearchBinding>inflateInternal(inflater, R.layout.item_poizone_search, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ItemPoizoneSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoizoneSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_poizone_search for the returned binding to be of
    // this type.
    return (ItemPoizoneSearchBinding)bind(component, view, R.layout.item_poizone_search);
  }
}
