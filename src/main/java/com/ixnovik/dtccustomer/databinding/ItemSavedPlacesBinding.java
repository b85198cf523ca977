/*
 * Gives typed access to the item_saved_places layout: a ConstraintLayout container, an image,
 * three text views and a plain view. inflate builds that layout and bind attaches to an existing
 * tree. Both paths reach the data binding library with this layout id. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated Object-typed
 * versions. The six view references are final and assigned only once, in the constructor.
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

/**
 * Abstract, so instances are obtained through the static inflate and bind methods instead of new.
 */
public abstract class ItemSavedPlacesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final TextView tvOptionMenu;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtWork;

  @NonNull
  public final View view8;

  protected ItemSavedPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView imageView74, TextView tvOptionMenu, TextView txtHome,
      TextView txtWork, View view8) {
    // The superclass gets the component, root and local field count unchanged; afterwards each of
    // the six views is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.imageView74 = imageView74;
    this.tvOptionMenu = tvOptionMenu;
    this.txtHome = txtHome;
    this.txtWork = txtWork;
    this.view8 = view8;
  }

  @NonNull
  public static ItemSavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, when present, provides layout parameters; attachToRoot decides whether the inflated
    // tree is added to root as well.
    return ViewDataBinding.<ItemSavedPlacesBinding>inflateInternal(inflater, R.layout.item_saved_places, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false yields a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ItemSavedPlacesBinding>inflateInternal(inflater, R.layout.item_saved_places, null, false, component);
  }

  public static ItemSavedPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSavedPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the returned binding to
    // this class.
    return (ItemSavedPlacesBinding)bind(component, view, R.layout.item_saved_places);
  }
}
