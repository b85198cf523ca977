/*
 * Exposes the eight views of the item_home_trending layout: a FrameLayout root, a
 * ConstraintLayout, three image views and three text views. Static inflate and bind methods create
 * or attach the binding. Each overload without a component fills in the default component, then
 * delegates to the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * bind with R.layout.item_home_trending. ItemHomeTrendingBindingImpl supplies the constructor
 * arguments from the views it maps, and its constructor passes this root, the FrameLayout, as
 * background.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemHomeTrendingBinding extends ViewDataBinding {
  /**
   * Root view of the row. The implementation takes it from slot 0 of its mapped views and clears
   * its tag.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView44;

  /**
   * ConstraintLayout inside the root. The implementation maps it to slot 1.
   */
  @NonNull
  public final ConstraintLayout mainConst;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView title;

  protected ItemHomeTrendingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout background, @NonNull TextView desc,
      @NonNull ImageView imageView39, @NonNull ImageView imageView40, @NonNull ImageView imageView44,
      @NonNull ConstraintLayout mainConst, @NonNull TextView textView64, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.desc = desc;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView44 = imageView44;
    this.mainConst = mainConst;
    this.textView64 = textView64;
    this.title = title;
  }

  @NonNull
  public static ItemHomeTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one give the
    // same result when the default is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to item_home_trending. When attachToRoot is true, root must be a parent
    // able to take the inflated view.
    return ViewDataBinding.<ItemHomeTrendingBinding>inflateInternal(inflater, R.layout.item_home_trending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep the new view detached, which suits callers that add the view
    // themselves.
    return ViewDataBinding.<ItemHomeTrendingBinding>inflateInternal(inflater, R.layout.item_home_trending, null, false, component);
  }

  public static ItemHomeTrendingBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_home_trending layout, since only that layout id is passed
    // to the base bind.
    return (ItemHomeTrendingBinding)bind(component, view, R.layout.item_home_trending);
  }
}
