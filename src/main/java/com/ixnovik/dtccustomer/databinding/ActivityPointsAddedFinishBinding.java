/*
 * Gives typed access to the button and text view of the activity_points_added_finish layout. A
 * concrete subclass finds them and passes them to the protected constructor, which keeps them in
 * final fields. The static inflate and bind overloads hand this layout id to ViewDataBinding, and
 * the shorter overloads fill in the default binding component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityPointsAddedFinishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnThankuPointsToHome;

  @NonNull
  public final TextView tvThankuPoints;

  /**
   * The button must be passed before the text view, matching the field assignments below.
   */
  protected ActivityPointsAddedFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnThankuPointsToHome, TextView tvThankuPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThankuPointsToHome = btnThankuPointsToHome;
    this.tvThankuPoints = tvThankuPoints;
  }

  @NonNull
  public static ActivityPointsAddedFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPointsAddedFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller attaches the
    // returned tree.
    return ViewDataBinding.<ActivityPointsAddedFinishBinding>inflateInternal(inflater, R.layout.activity_points_added_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsAddedFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPointsAddedFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, and returns a detached tree.
    return ViewDataBinding.<ActivityPointsAddedFinishBinding>inflateInternal(inflater, R.layout.activity_points_added_finish, null, false, component);
  }

  public static ActivityPointsAddedFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPointsAddedFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view is this layout's root.
    return (ActivityPointsAddedFinishBinding)bind(component, view, R.layout.activity_points_added_finish);
  }
}
