/*
 * Wraps the views of the fragment_congratulation_subscription_dialog layout in final fields that
 * the constructor fills once: an animation view, an image and four text views. Callers get an
 * instance through inflate or bind. The shorter overloads fill in DataBindingUtil's default
 * component. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * same layout id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixnovik.dtccustomer.R;

public abstract class FragmentCongratulationSubscriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView goToBenifits;

  @NonNull
  public final ImageView ivDtcAddCardSubsc;

  @NonNull
  public final TextView tvFirstCongrats;

  @NonNull
  public final TextView tvMidText;

  @NonNull
  public final TextView tvSubMsg1;

  /**
   * Each view argument is stored straight into the field of the same name, so callers must pass
   * the views in parameter order. _localFieldCount goes to the base class, which sizes its table
   * of observed fields from it.
   */
  protected FragmentCongratulationSubscriptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView goToBenifits,
      ImageView ivDtcAddCardSubsc, TextView tvFirstCongrats, TextView tvMidText,
      TextView tvSubMsg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.goToBenifits = goToBenifits;
    this.ivDtcAddCardSubsc = ivDtcAddCardSubsc;
    this.tvFirstCongrats = tvFirstCongrats;
    this.tvMidText = tvMidText;
    this.tvSubMsg1 = tvSubMsg1;
  }

  @NonNull
  public static FragmentCongratulationSubscriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null; this overload then behaves like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCongratulationSubscriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Root must then be non-null for
    // the attach to take place.
    return ViewDataBinding.<FragmentCongratulationSubscriptionDialogBinding>inflateInternal(inflater, R.layout.fragment_congratulation_subscription_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCongratulationSubscriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCongratulationSubscriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached. Its XML
    // layout_ attributes are not turned into layout params, because no parent exists to build
    // them.
    return ViewDataBinding.<FragmentCongratulationSubscriptionDialogBinding>inflateInternal(inflater, R.layout.fragment_congratulation_subscription_dialog, null, false, component);
  }

  public static FragmentCongratulationSubscriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongratulationSubscriptionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's layout maps to this binding class, so the view passed
    // in must be the root of fragment_congratulation_subscription_dialog.
    return (FragmentCongratulationSubscriptionDialogBinding)bind(component, view, R.layout.fragment_congratulation_subscription_dialog);
  }
}
