/*
 * Exposes the four id-bearing views of the item_recent_places layout as public final fields, with
 * static methods that build a binding by inflating that layout or by wrapping a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms, and only those forms call ViewDataBinding. For example,
 * inflate(inflater) goes to inflate(inflater, default) and then to inflateInternal with a null
 * parent.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemRecentPlacesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ConstraintLayout clItemRecent;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtWork;

  protected ItemRecentPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd,
      ConstraintLayout clItemRecent,
      TextView txtHome,
      TextView txtWork) {
    // The local field count goes straight to ViewDataBinding, and the views arrive already located
    // by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clItemRecent = clItemRecent;
    this.txtHome = txtHome;
    this.txtWork = txtWork;
  }

  @NonNull
  public static ItemRecentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, following LayoutInflater
    // rules, and the returned binding already holds its views.
    return ViewDataBinding.<ItemRecentPlacesBinding>inflateInternal(inflater, R.layout.item_recent_places, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<ItemRecentPlacesBinding>inflateInternal(inflater, R.layout.item_recent_places, null, false, component);
  }

  public static ItemRecentPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_recent_places, because the layout id picks
    // which binding is built.
    return (ItemRecentPlacesBinding)bind(component, view, R.layout.item_recent_places);
  }
}
