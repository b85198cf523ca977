/*
 * Exposes the constrain ConstraintLayout, imageView48 and textView78 from the
 * item_loyalty_tutorial layout. New view trees come from the inflate overloads and existing ones
 * from bind; every path names the same layout, and the three fields are fixed at construction.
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

public abstract class ItemLoyaltyTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final TextView textView78;

  /**
   * Stores the three views after the base class has taken the component and root; _localFieldCount
   * is passed through unchanged.
   */
  protected ItemLoyaltyTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrain, ImageView imageView48, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrain = constrain;
    this.imageView48 = imageView48;
    this.textView78 = textView78;
  }

  @NonNull
  public static ItemLoyaltyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach, and the component defaults.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyTutorialBinding>inflateInternal(inflater, R.layout.item_loyalty_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form uses the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyTutorialBinding>inflateInternal(inflater, R.layout.item_loyalty_tutorial, null, false, component);
  }

  public static ItemLoyaltyTutorialBinding bind(@NonNull View view) {
    // Wraps a view tree inflated earlier from item_loyalty_tutorial, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed to the general binding class.
    return (ItemLoyaltyTutorialBinding)bind(component, view, R.layout.item_loyalty_tutorial);
  }
}
