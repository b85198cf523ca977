/*
 * Holds typed references to the image and text view of the item_hourly_bannerlist layout, and
 * offers inflate and bind factories that all resolve through ViewDataBinding with that layout id.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemHourlyBannerlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final TextView txt;

  /**
   * Both views must come from the same inflated tree as _root; they are assigned once, and the
   * final fields keep them for the binding's lifetime.
   */
  protected ItemHourlyBannerlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView73, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView73 = imageView73;
    this.txt = txt;
  }

  /**
   * attachToRoot true adds the inflated view to root at once; false leaves attaching to the
   * caller.
   */
  @NonNull
  public static ItemHourlyBannerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourlyBannerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted here, and the binding then runs without a custom component.
    return ViewDataBinding.<ItemHourlyBannerlistBinding>inflateInternal(inflater, R.layout.item_hourly_bannerlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHourlyBannerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourlyBannerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHourlyBannerlistBinding>inflateInternal(inflater, R.layout.item_hourly_bannerlist, null, false, component);
  }

  /**
   * Binds an existing view through the default component, which may be null.
   */
  public static ItemHourlyBannerlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourlyBannerlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHourlyBannerlistBinding)bind(component, view, R.layout.item_hourly_bannerlist);
  }
}
