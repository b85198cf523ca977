/*
 * Gives typed, final references to the views of the fragment_subscribe_home layout, so fragment
 * code can reach each one without looking it up by id. There are two ways to get an instance. The
 * static inflate methods build a new view tree from the layout, while bind wraps a tree that
 * already exists. Both paths go through the data-binding library, which creates the subclass and
 * passes the views it found into the protected constructor. Each field is set once there and never
 * reassigned, so it stays tied to the tree it was built from.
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
 * Only a subclass that maps the layout's views into the constructor's arguments can create an
 * instance; the static methods below are the public way in.
 */
public abstract class FragmentSubscribeHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackRideHistory;

  @NonNull
  public final AppCompatButton button21;

  @NonNull
  public final AppCompatButton button22;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout constraintLayout25;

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
  public final TextView textView134;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  /**
   * Typed as the AppCompat Toolbar, so any code that installs it as an action bar needs an
   * AppCompat host.
   */
  @NonNull
  public final Toolbar toolbarRideHistory;

  /**
   * Typed as a plain View, so only base View methods can be used on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Arguments are matched by position, so a subclass must pass every view in exactly this order.
   * Swapping two views of the same type, such as two TextViews, would still compile but would
   * point the fields at the wrong widgets. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected FragmentSubscribeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackRideHistory, AppCompatButton button21, AppCompatButton button22,
      ConstraintLayout constraintLayout19, ConstraintLayout constraintLayout24,
      ConstraintLayout constraintLayout25, ImageView imageView58, ImageView imageView59,
      ImageView imageView62, ImageView imageView63, ImageView imageView67, TextView textView109,
      TextView textView110, TextView textView111, TextView textView112, TextView textView115,
      TextView textView128, TextView textView129, TextView textView130, TextView textView131,
      TextView textView132, TextView textView133, TextView textView134, TextView textView135,
      TextView textView136, TextView textView137, Toolbar toolbarRideHistory, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackRideHistory = btnBackRideHistory;
    this.button21 = button21;
    this.button22 = button22;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout24 = constraintLayout24;
    this.constraintLayout25 = constraintLayout25;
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
    this.textView128 = textView128;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.textView134 = textView134;
    this.textView135 = textView135;
    this.textView136 = textView136;
    this.textView137 = textView137;
    this.toolbarRideHistory = toolbarRideHistory;
    this.view4 = view4;
  }

  /**
   * Inflates a new tree using the default binding component. When attachToRoot is false, root only
   * supplies layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentSubscribeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscribeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id tells the library which layout to inflate and which binding type to
    // build for it.
    return ViewDataBinding.<FragmentSubscribeHomeBinding>inflateInternal(inflater, R.layout.fragment_subscribe_home, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent, so the root's layout_* attributes are not turned into layout
   * parameters until the view is added to a container.
   */
  @NonNull
  public static FragmentSubscribeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscribeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned tree is detached and the caller decides where
    // it goes.
    return ViewDataBinding.<FragmentSubscribeHomeBinding>inflateInternal(inflater, R.layout.fragment_subscribe_home, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from fragment_subscribe_home; it builds a
   * binding over that tree instead of inflating a second copy.
   */
  public static FragmentSubscribeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this binding type in the library's lookup, which is what lets the result
    // be cast to FragmentSubscribeHomeBinding.
    return (FragmentSubscribeHomeBinding)bind(component, view, R.layout.fragment_subscribe_home);
  }
}
