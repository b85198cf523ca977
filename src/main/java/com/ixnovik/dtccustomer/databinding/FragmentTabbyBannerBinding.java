/*
 * Holds typed references to the views of the banner layout resource and the static entry points
 * that create them. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, while bind wraps a view tree that was already inflated from the same layout.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it receives, so each field is fixed for the life of the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentTabbyBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout36;

  @NonNull
  public final ImageView imageView98;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView title;

  protected FragmentTabbyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ConstraintLayout constraintLayout36, ImageView imageView98,
      RecyclerView rvCategoryList, TextView textView171, TextView title) {
    // _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields
    // this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout36 = constraintLayout36;
    this.imageView98 = imageView98;
    this.rvCategoryList = rvCategoryList;
    this.textView171 = textView171;
    this.title = title;
  }

  @NonNull
  public static FragmentTabbyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so ordinary callers never pass one; the overload that takes
    // one explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabbyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and adds it there only when attachToRoot is
    // true, returning the binding tied to the new tree.
    return ViewDataBinding.<FragmentTabbyBannerBinding>inflateInternal(inflater, R.layout.fragment_tabby_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabbyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabbyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentTabbyBannerBinding>inflateInternal(inflater, R.layout.fragment_tabby_banner, null, false, component);
  }

  public static FragmentTabbyBannerBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example one inflated by a fragment, instead
    // of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabbyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (FragmentTabbyBannerBinding)bind(component, view, R.layout.fragment_tabby_banner);
  }
}
