/*
 * Wraps the item_home_dynamic_banner layout through the data binding library and exposes its
 * ImageView imageView42 as a typed field. The inflate and bind overloads forward to
 * ViewDataBinding with this layout's ID, substituting DataBindingUtil.getDefaultComponent() when
 * no component is given. The overloads that accept a component are deprecated.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemHomeDynamicBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView42;

  /**
   * Only the ImageView is stored here; the other arguments initialise ViewDataBinding.
   */
  protected ItemHomeDynamicBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView42 = imageView42;
  }

  @NonNull
  public static ItemHomeDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches to it only if attachToRoot is true, and returns the binding
    // for this layout.
    return ViewDataBinding.<ItemHomeDynamicBannerBinding>inflateInternal(inflater, R.layout.item_home_dynamic_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDynamicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent leaves the inflated view detached.
    return ViewDataBinding.<ItemHomeDynamicBannerBinding>inflateInternal(inflater, R.layout.item_home_dynamic_banner, null, false, component);
  }

  public static ItemHomeDynamicBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDynamicBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_home_dynamic_banner layout; the result is cast to this
    // type.
    return (ItemHomeDynamicBannerBinding)bind(component, view, R.layout.item_home_dynamic_banner);
  }
}
