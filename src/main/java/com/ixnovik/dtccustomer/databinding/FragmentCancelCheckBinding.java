/*
 * Gives typed access to the seven views of the fragment_cancel_check layout, along with the static
 * ways to obtain that access. The inflate overloads build the view tree from
 * R.layout.fragment_cancel_check, and the bind overloads wrap a view that already exists. All of
 * them end in ViewDataBinding; the shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The class is abstract and its constructor protected, so a
 * subclass supplies the views, and callers read the final fields once a factory has returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentCancelCheckBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCancelCheck;

  @NonNull
  public final AppCompatButton ibCancelRideCancelCheck;

  @NonNull
  public final AppCompatButton ibIamCancelCheck;

  @NonNull
  public final ImageView ivCancelCheckClose;

  @NonNull
  public final ImageView ivCancelCheckIcon;

  @NonNull
  public final TextView tvCancelCheckMessage;

  @NonNull
  public final TextView tvCancelCheckTitle;

  protected FragmentCancelCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCancelCheck, AppCompatButton ibCancelRideCancelCheck,
      AppCompatButton ibIamCancelCheck, ImageView ivCancelCheckClose, ImageView ivCancelCheckIcon,
      TextView tvCancelCheckMessage, TextView tvCancelCheckTitle) {
    // The super call must come first: it stores the component and root view and sizes the tracking
    // of observed fields from _localFieldCount. The view fields below are then assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCancelCheck = guidelineCancelCheck;
    this.ibCancelRideCancelCheck = ibCancelRideCancelCheck;
    this.ibIamCancelCheck = ibIamCancelCheck;
    this.ivCancelCheckClose = ivCancelCheckClose;
    this.ivCancelCheckIcon = ivCancelCheckIcon;
    this.tvCancelCheckMessage = tvCancelCheckMessage;
    this.tvCancelCheckTitle = tvCancelCheckTitle;
  }

  /**
   * When attachToRoot is true the inflated layout becomes a child of root. If root is null,
   * attachToRoot has to be false, and no parent supplies layout parameters.
   */
  @NonNull
  public static FragmentCancelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<FragmentCancelCheckBinding>inflateInternal(inflater, R.layout.fragment_cancel_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent and attachToRoot false, so the new root view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelCheckBinding>inflateInternal(inflater, R.layout.fragment_cancel_check, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_cancel_check, such as a fragment's root view;
   * nothing is inflated here.
   */
  public static FragmentCancelCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCancelCheckBinding)bind(component, view, R.layout.fragment_cancel_check);
  }
}
