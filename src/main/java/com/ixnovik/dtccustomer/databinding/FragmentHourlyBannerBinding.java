/*
 * Holds typed references to the views of the fragment_hourly_banner layout: one AppCompatButton,
 * one ConstraintLayout header, one RecyclerView, two ImageViews and three TextViews. The protected
 * constructor stores each view once in a public final field, in the order its parameters list
 * them. The static inflate and bind overloads create or attach a binding for
 * R.layout.fragment_hourly_banner through ViewDataBinding. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentHourlyBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button14;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final RecyclerView hourlyBannerList;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView62;

  /**
   * Parameters follow the alphabetical order of the field names, and textView123 comes before
   * textView62 because the order compares characters, not numbers. A subclass must pass the views
   * in exactly this order.
   */
  protected FragmentHourlyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button14, ConstraintLayout constraintHeader, RecyclerView hourlyBannerList,
      ImageView imageView43, ImageView imageView66, TextView textView123, TextView textView139,
      TextView textView62) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button14 = button14;
    this.constraintHeader = constraintHeader;
    this.hourlyBannerList = hourlyBannerList;
    this.imageView43 = imageView43;
    this.imageView66 = imageView66;
    this.textView123 = textView123;
    this.textView139 = textView139;
    this.textView62 = textView62;
  }

  @NonNull
  public static FragmentHourlyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version of this method if you can.
   */
  @NonNull
  @Deprecated
  public static FragmentHourlyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHourlyBannerBinding>inflateInternal(inflater, R.layout.fragment_hourly_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHourlyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version of this method if you can.
   */
  @NonNull
  @Deprecated
  public static FragmentHourlyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false matches the short overload above.
    return ViewDataBinding.<FragmentHourlyBannerBinding>inflateInternal(inflater, R.layout.fragment_hourly_banner, null, false, component);
  }

  public static FragmentHourlyBannerBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from fragment_hourly_banner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version of this method if you can.
   */
  @Deprecated
  public static FragmentHourlyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the base class returns for this layout id.
    return (FragmentHourlyBannerBinding)bind(component, view, R.layout.fragment_hourly_banner);
  }
}
