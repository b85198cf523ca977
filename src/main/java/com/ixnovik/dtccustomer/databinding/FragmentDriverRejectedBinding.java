/*
 * Holds typed references to the five views of the driver-rejected layout, two buttons, an image
 * and two text views, and offers static ways to create or attach the binding. The inflate
 * overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * overloads. Those overloads inflate R.layout.fragment_driver_rejected through inflateInternal.
 * bind does the same for a view that is already inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentDriverRejectedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelDriverCancel;

  @NonNull
  public final AppCompatButton btnRetryDriverCancel;

  @NonNull
  public final ImageView imageView17DriverCancel;

  @NonNull
  public final TextView textView13DriverCancel;

  @NonNull
  public final TextView textView14DriverCancel;

  /**
   * A subclass calls this after it has located each view. The references are stored as given, and
   * _localFieldCount goes to the superclass.
   */
  protected FragmentDriverRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelDriverCancel, AppCompatButton btnRetryDriverCancel,
      ImageView imageView17DriverCancel, TextView textView13DriverCancel,
      TextView textView14DriverCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDriverCancel = btnCancelDriverCancel;
    this.btnRetryDriverCancel = btnRetryDriverCancel;
    this.imageView17DriverCancel = imageView17DriverCancel;
    this.textView13DriverCancel = textView13DriverCancel;
    this.textView14DriverCancel = textView14DriverCancel;
  }

  @NonNull
  public static FragmentDriverRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new view, and the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDriverRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding made by this class inflates
    // fragment_driver_rejected.
    return (FragmentDriverRejectedBinding)ViewDataBinding.<FragmentDriverRejectedBinding>inflateInternal(inflater, R.layout.fragment_driver_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDriverRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, and layout parameters
    // on its top element are not applied.
    return (FragmentDriverRejectedBinding)ViewDataBinding.<FragmentDriverRejectedBinding>inflateInternal(inflater, R.layout.fragment_driver_rejected, null, false, component);
  }

  public static FragmentDriverRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDriverRejectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's static bind, so an existing view is wrapped as this
    // layout.
    return (FragmentDriverRejectedBinding)bind(component, view, R.layout.fragment_driver_rejected);
  }
}
