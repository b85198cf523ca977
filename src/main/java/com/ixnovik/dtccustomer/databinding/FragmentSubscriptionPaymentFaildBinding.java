/*
 * Gives typed, final references to the views of the fragment_subscription_payment_faild layout:
 * four images, one text view and one plain view. An instance comes from inflate, which builds a
 * new tree, or from bind, which wraps a tree that already exists. In both cases the data-binding
 * library finds the views and passes them to the protected constructor in a fixed order.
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

public abstract class FragmentSubscriptionPaymentFaildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView70;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final TextView textView138;

  /**
   * Typed as a plain View, so only base View methods can be used without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Parameters are positional, and the four ImageViews share a type. Passing them in another order
   * would compile but mix up imageView69 to imageView72.
   */
  protected FragmentSubscriptionPaymentFaildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView69, ImageView imageView70, ImageView imageView71,
      ImageView imageView72, TextView textView138, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView69 = imageView69;
    this.imageView70 = imageView70;
    this.imageView71 = imageView71;
    this.imageView72 = imageView72;
    this.textView138 = textView138;
    this.view4 = view4;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentSubscriptionPaymentFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML to inflate and the binding type to create for it.
    return ViewDataBinding.<FragmentSubscriptionPaymentFaildBinding>inflateInternal(inflater, R.layout.fragment_subscription_payment_faild, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionPaymentFaildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is detached and its root has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionPaymentFaildBinding>inflateInternal(inflater, R.layout.fragment_subscription_payment_faild, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSubscriptionPaymentFaildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionPaymentFaildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id maps to this binding type in the library's lookup.
    return (FragmentSubscriptionPaymentFaildBinding)bind(component, view, R.layout.fragment_subscription_payment_faild);
  }
}
