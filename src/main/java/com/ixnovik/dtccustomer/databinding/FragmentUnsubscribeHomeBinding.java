/*
 * Declares the typed view fields for the unsubscribe home layout, plus static factories that
 * either inflate that layout or wrap a view that already exists. The inflate variants build a new
 * tree from R.layout.fragment_unsubscribe_home, and bind checks an existing view against that same
 * layout id. Both routes end in the data binding library, which creates the subclass that fills
 * these fields. The variants without a component argument look up DataBindingUtil's default
 * component, and those taking an Object component are marked deprecated.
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
 * Every view field is final and is set once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class FragmentUnsubscribeHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackRideHistory;

  @NonNull
  public final AppCompatButton button20;

  @NonNull
  public final AppCompatButton button21;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imageView67;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final Toolbar toolbarRideHistory;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * FragmentUnsubscribeHomeBindingImpl passes 0. The view arguments are positional, so a subclass
   * must supply them in exactly this parameter order.
   */
  protected FragmentUnsubscribeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackRideHistory, AppCompatButton button20, AppCompatButton button21,
      ConstraintLayout constraintLayout19, ConstraintLayout constraintLayout22,
      ConstraintLayout constraintLayout24, ImageView imageView58, ImageView imageView59,
      ImageView imageView62, ImageView imageView63, ImageView imageView67, TextView textView109,
      TextView textView110, TextView textView111, TextView textView112, TextView textView115,
      TextView textView126, TextView textView127, TextView textView128, TextView textView129,
      TextView textView130, TextView textView131, TextView textView132, TextView textView133,
      Toolbar toolbarRideHistory) {
    // The base class takes the root view and sizes its observed-field bookkeeping from
    // _localFieldCount before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackRideHistory = btnBackRideHistory;
    this.button20 = button20;
    this.button21 = button21;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout22 = constraintLayout22;
    this.constraintLayout24 = constraintLayout24;
    this.imageView58 = imageView58;
    this.imageView59 = imageView59;
    this.imageView62 = imageView62;
    this.imageView63 = imageView63;
    this.imageView67 = imageView67;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView115 = textView115;
    this.textView126 = textView126;
    this.textView127 = textView127;
    this.textView128 = textView128;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.toolbarRideHistory = toolbarRideHistory;
  }

  @NonNull
  public static FragmentUnsubscribeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not generated from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnsubscribeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component here, so callers that only need views pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsubscribeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it, typed through the explicit generic argument.
    return ViewDataBinding.<FragmentUnsubscribeHomeBinding>inflateInternal(inflater, R.layout.fragment_unsubscribe_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnsubscribeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentUnsubscribeHomeBinding>inflateInternal(inflater, R.layout.fragment_unsubscribe_home, null, false, component);
  }

  public static FragmentUnsubscribeHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must be the root of this layout, which is
    // checked against the layout id passed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsubscribeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentUnsubscribeHomeBinding)bind(component, view, R.layout.fragment_unsubscribe_home);
  }
}
