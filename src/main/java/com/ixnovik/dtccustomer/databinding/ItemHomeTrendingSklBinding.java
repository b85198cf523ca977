/*
 * Gives typed access to six views of the item_home_trending_skl layout, a LinearLayout, two image
 * views and three text views, plus static factories to inflate or bind it. The three-argument and
 * one-argument inflate forms and the one-argument bind form each add the default component and
 * call the overload that takes one. Only those component overloads name the layout resource,
 * R.layout.item_home_trending_skl, when they call into ViewDataBinding. The field names match the
 * ItemHomeTrendingBinding ones, but here imageView39 is a LinearLayout and there is no background
 * or mainConst field.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemHomeTrendingSklBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  /**
   * Unlike the same-named field in ItemHomeTrendingBinding, this one is a LinearLayout, not an
   * ImageView.
   */
  @NonNull
  public final LinearLayout imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView title;

  /**
   * The order of the view parameters must match the order in which a subclass passes its views.
   * Swapping two views of the same type would not fail to compile.
   */
  protected ItemHomeTrendingSklBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView desc, @NonNull LinearLayout imageView39,
      @NonNull ImageView imageView40, @NonNull ImageView imageView44, @NonNull TextView textView64,
      @NonNull TextView title) {
    // The binding component, root and field count go to the base class, which owns rebinding; this
    // class only stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView44 = imageView44;
    this.textView64 = textView64;
    this.title = title;
  }

  @NonNull
  public static ItemHomeTrendingSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendingSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form. Both name item_home_trending_skl,
    // so a caller cannot choose another layout.
    return ViewDataBinding.<ItemHomeTrendingSklBinding>inflateInternal(inflater, R.layout.item_home_trending_skl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTrendingSklBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendingSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemHomeTrendingSklBinding>inflateInternal(inflater, R.layout.item_home_trending_skl, null, false, component);
  }

  public static ItemHomeTrendingSklBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendingSklBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_home_trending_skl; the base result is only cast.
    return (ItemHomeTrendingSklBinding)bind(component, view, R.layout.item_home_trending_skl);
  }
}
