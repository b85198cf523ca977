/*
 * Provides typed references to seven views of the item_loyalty_history layout: the constrain
 * ConstraintLayout, two ImageViews and four TextViews. Instances come from the static inflate and
 * bind factories, which hand the layout id to ViewDataBinding, and a concrete subclass fills the
 * final fields through the protected constructor.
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

public abstract class ItemLoyaltyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  /**
   * imageView49 and imageView52 share a type, as do textView84 through textView87, so a subclass
   * passing them out of order still compiles but binds the wrong views.
   */
  protected ItemLoyaltyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrain, ImageView imageView49, ImageView imageView52, TextView textView84,
      TextView textView85, TextView textView86, TextView textView87) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrain = constrain;
    this.imageView49 = imageView49;
    this.imageView52 = imageView52;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
  }

  @NonNull
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root immediately.
    return ViewDataBinding.<ItemLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.item_loyalty_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with root null and attachToRoot false, so nothing is attached.
    return ViewDataBinding.<ItemLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.item_loyalty_history, null, false, component);
  }

  public static ItemLoyaltyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_loyalty_history tree for the cast to hold.
    return (ItemLoyaltyHistoryBinding)bind(component, view, R.layout.item_loyalty_history);
  }
}
