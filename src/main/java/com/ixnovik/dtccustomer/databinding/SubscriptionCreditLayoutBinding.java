/*
 * Data-binding class for the subscription_credit_layout layout, exposing one ImageView and three
 * TextViews as final fields. It is abstract: every inflate and bind overload delegates to the
 * data-binding library with this layout id and gets back the concrete binding mapped to it.
 * Overloads that take no component pass DataBindingUtil's default, so a globally set component
 * reaches bindings made through them, and the deprecated overloads let callers choose the
 * component explicitly.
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

public abstract class SubscriptionCreditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubscrCredit;

  @NonNull
  public final TextView tvAmountSubscrCredit;

  @NonNull
  public final TextView tvSubtitleSubscrCredit;

  @NonNull
  public final TextView tvTitleSubscrCredit;

  /**
   * The base class is set up first with the component, root and local observable field count. The
   * four child views are then stored and never reassigned.
   */
  protected SubscriptionCreditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSubscrCredit, TextView tvAmountSubscrCredit,
      TextView tvSubtitleSubscrCredit, TextView tvTitleSubscrCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscrCredit = ivSubscrCredit;
    this.tvAmountSubscrCredit = tvAmountSubscrCredit;
    this.tvSubtitleSubscrCredit = tvSubtitleSubscrCredit;
    this.tvTitleSubscrCredit = tvTitleSubscrCredit;
  }

  @NonNull
  public static SubscriptionCreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SubscriptionCreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates subscription_credit_layout, attaching to root only when
    // attachToRoot is true, and returns the library's binding for that layout cast to this type.
    return ViewDataBinding.<SubscriptionCreditLayoutBinding>inflateInternal(inflater, R.layout.subscription_credit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionCreditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SubscriptionCreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag false, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<SubscriptionCreditLayoutBinding>inflateInternal(inflater, R.layout.subscription_credit_layout, null, false, component);
  }

  public static SubscriptionCreditLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SubscriptionCreditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of subscription_credit_layout, since the library builds the
    // binding for this layout id and the cast expects this type.
    return (SubscriptionCreditLayoutBinding)bind(component, view, R.layout.subscription_credit_layout);
  }
}
