/*
 * Data-binding class for the subscription_cancelled layout, exposing three ImageViews and one
 * TextView as final fields. Being abstract, it never builds itself: each inflate and bind overload
 * hands the layout id to the data-binding library, which returns the concrete binding mapped to
 * that layout. Overloads without a component argument use DataBindingUtil's default component, so
 * they behave like the deprecated ones called with that value.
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

public abstract class SubscriptionCancelledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView70;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final TextView textView138;

  /**
   * Passes the component, the root view and the local observable field count to ViewDataBinding
   * first, then stores the four child views; the subclass the library creates supplies these
   * views.
   */
  protected SubscriptionCancelledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView69, ImageView imageView70, ImageView imageView71,
      TextView textView138) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView69 = imageView69;
    this.imageView70 = imageView70;
    this.imageView71 = imageView71;
    this.textView138 = textView138;
  }

  @NonNull
  public static SubscriptionCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set globally through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SubscriptionCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates subscription_cancelled with the given parent and attach flag, then
    // casts the binding it creates to this type.
    return ViewDataBinding.<SubscriptionCancelledBinding>inflateInternal(inflater, R.layout.subscription_cancelled, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached, with no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SubscriptionCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and never attaches.
    return ViewDataBinding.<SubscriptionCancelledBinding>inflateInternal(inflater, R.layout.subscription_cancelled, null, false, component);
  }

  public static SubscriptionCancelledBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SubscriptionCancelledBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of subscription_cancelled, because the library picks the binding
    // by this layout id and the cast expects this type.
    return (SubscriptionCancelledBinding)bind(component, view, R.layout.subscription_cancelled);
  }
}
