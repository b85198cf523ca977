/*
 * Gives typed access to the four views of the item_tabby_banner layout and creates bindings for
 * it. Each inflate and bind overload ends in a ViewDataBinding helper that is given
 * R.layout.item_tabby_banner. The short forms fetch the default component from DataBindingUtil and
 * then call the deprecated forms that take one. The view fields are set once in the constructor
 * and are only read after that.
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

public abstract class ItemTabbyBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView disc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to the parent, which uses it to size its tracking of observable
   * fields.
   */
  protected ItemTabbyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, TextView disc, ImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.disc = disc;
    this.img = img;
    this.title = title;
  }

  @NonNull
  public static ItemTabbyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root right away. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabbyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabbyBannerBinding>inflateInternal(inflater, R.layout.item_tabby_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabbyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabbyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached. A caller
    // must add it to a container itself.
    return ViewDataBinding.<ItemTabbyBannerBinding>inflateInternal(inflater, R.layout.item_tabby_banner, null, false, component);
  }

  public static ItemTabbyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabbyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_tabby_banner layout. The parent's result is
    // cast to this type before it is returned.
    return (ItemTabbyBannerBinding)bind(component, view, R.layout.item_tabby_banner);
  }
}
