/*
 * Holds typed references to the three id'd views of fragment_rewards: a button, a container and a
 * text view. The inflate overloads build the tree from that layout, and the bind overloads wrap an
 * existing tree. ViewDataBinding returns the instance after the protected constructor has set each
 * field.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Instantiated only through its implementing subclass.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackRewards;

  @NonNull
  public final ConstraintLayout clShukran;

  @NonNull
  public final TextView tvShukranActive;

  /**
   * Alphabetical field order, which here matches the subclass slot order 1, 2, 3.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackRewards,
      ConstraintLayout clShukran,
      TextView tvShukranActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackRewards = btnBackRewards;
    this.clShukran = clShukran;
    this.tvShukranActive = tvShukranActive;
  }

  /**
   * attachToRoot false leaves the caller to add getRoot() to a parent.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component overload; null is accepted.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  /**
   * Creates the tree with no parent.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_rewards.
   */
  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this class.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
