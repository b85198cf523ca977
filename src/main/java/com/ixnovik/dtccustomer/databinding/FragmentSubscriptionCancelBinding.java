/*
 * Gives typed, final references to the views of the fragment_subscription_cancel layout, including
 * the two nested ConstraintLayouts clSureCancelSubsc and clSubscCanceled and the toolbar, buttons
 * and text views around them. Callers get an instance from inflate, which builds a fresh tree, or
 * from bind, which wraps one that already exists. Either way the data-binding library locates the
 * views and hands them to the protected constructor in a fixed order. The fields are final, so
 * showing or hiding parts of the screen is done through the views themselves, not by swapping
 * references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Only a subclass can create an instance, by supplying the mapped views to the constructor; code
 * outside uses the static inflate and bind methods.
 */
public abstract class FragmentSubscriptionCancelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackTbCancelSubsc;

  /**
   * Typed as a TextView, unlike the other btn fields, which are AppCompatButton. A click listener
   * still works because any View accepts one.
   */
  @NonNull
  public final TextView btnCancelSubscription;

  @NonNull
  public final AppCompatButton btnConfirmCancel;

  @NonNull
  public final AppCompatButton btnNotNow;

  @NonNull
  public final AppCompatButton btnRenewalDateInCancel;

  /**
   * A ConstraintLayout, so everything inside it can be shown or hidden together through this one
   * reference.
   */
  @NonNull
  public final ConstraintLayout clSubscCanceled;

  /**
   * Like clSubscCanceled, this container lets its whole group of children be shown or hidden
   * through one reference.
   */
  @NonNull
  public final ConstraintLayout clSureCancelSubsc;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView imageView67;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView70;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final ImageView ivAddCardSubscriptionCancel;

  /**
   * Typed as the AppCompat Toolbar, so installing it as an action bar needs an AppCompat host.
   */
  @NonNull
  public final Toolbar tbCancelSubscription;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView125Sub;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView tvAutoTextFromServer;

  @NonNull
  public final TextView tvCancelSubscCardNo;

  @NonNull
  public final TextView tvChangeCardSubscription;

  @NonNull
  public final TextView tvPaytextCancelSubscription;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvSubscrptionAmountInCancel;

  /**
   * view4 and view41 are typed as plain View, so only base View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view41;

  /**
   * Parameters are bound by position and many share a type. Two TextViews given in the wrong order
   * would compile but leave, for example, tvSubscriptionName pointing at the amount text.
   * _localFieldCount sets how many observable fields the base class watches.
   */
  protected FragmentSubscriptionCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBackTbCancelSubsc, TextView btnCancelSubscription,
      AppCompatButton btnConfirmCancel, AppCompatButton btnNotNow,
      AppCompatButton btnRenewalDateInCancel, ConstraintLayout clSubscCanceled,
      ConstraintLayout clSureCancelSubsc, ConstraintLayout constraintLayout20,
      ConstraintLayout constraintLayout21, ImageView imageView64, ImageView imageView67,
      ImageView imageView68, ImageView imageView69, ImageView imageView70, ImageView imageView71,
      ImageView ivAddCardSubscriptionCancel, Toolbar tbCancelSubscription, TextView textView119,
      TextView textView120, TextView textView122, TextView textView124, TextView textView125,
      TextView textView125Sub, TextView textView138, TextView tvAutoTextFromServer,
      TextView tvCancelSubscCardNo, TextView tvChangeCardSubscription,
      TextView tvPaytextCancelSubscription, TextView tvSubscriptionName,
      TextView tvSubscrptionAmountInCancel, View view4, View view41) {
    // The base class must be set up before the fields, since Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackTbCancelSubsc = btnBackTbCancelSubsc;
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnConfirmCancel = btnConfirmCancel;
    this.btnNotNow = btnNotNow;
    this.btnRenewalDateInCancel = btnRenewalDateInCancel;
    this.clSubscCanceled = clSubscCanceled;
    this.clSureCancelSubsc = clSureCancelSubsc;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.imageView64 = imageView64;
    this.imageView67 = imageView67;
    this.imageView68 = imageView68;
    this.imageView69 = imageView69;
    this.imageView70 = imageView70;
    this.imageView71 = imageView71;
    this.ivAddCardSubscriptionCancel = ivAddCardSubscriptionCancel;
    this.tbCancelSubscription = tbCancelSubscription;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView122 = textView122;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.textView125Sub = textView125Sub;
    this.textView138 = textView138;
    this.tvAutoTextFromServer = tvAutoTextFromServer;
    this.tvCancelSubscCardNo = tvCancelSubscCardNo;
    this.tvChangeCardSubscription = tvChangeCardSubscription;
    this.tvPaytextCancelSubscription = tvPaytextCancelSubscription;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvSubscrptionAmountInCancel = tvSubscrptionAmountInCancel;
    this.view4 = view4;
    this.view41 = view41;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only shapes the layout
   * parameters, and adding the view is left to the caller.
   */
  @NonNull
  public static FragmentSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding type the library creates.
    return ViewDataBinding.<FragmentSubscriptionCancelBinding>inflateInternal(inflater, R.layout.fragment_subscription_cancel, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout parameters until the
   * view is added to a container.
   */
  @NonNull
  public static FragmentSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached.
    return ViewDataBinding.<FragmentSubscriptionCancelBinding>inflateInternal(inflater, R.layout.fragment_subscription_cancel, null, false, component);
  }

  /**
   * Builds a binding over a tree already inflated from fragment_subscription_cancel, without
   * inflating it again.
   */
  public static FragmentSubscriptionCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type in the library's lookup.
    return (FragmentSubscriptionCancelBinding)bind(component, view, R.layout.fragment_subscription_cancel);
  }
}
