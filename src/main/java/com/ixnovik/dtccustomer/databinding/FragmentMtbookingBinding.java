/*
 * Gives typed access to three AppCompatButtons of fragment_mtbooking, along with the static
 * factories that create the binding. Each factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_mtbooking. That call builds the concrete binding and hands the
 * buttons to the protected constructor in the order btnClose, btnNewPickupDrop, confirmButton. The
 * overloads without a component supply DataBindingUtil's default one.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentMtbookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnNewPickupDrop;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected FragmentMtbookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose,
      AppCompatButton btnNewPickupDrop,
      AppCompatButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNewPickupDrop = btnNewPickupDrop;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static FragmentMtbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and may be null.
    return ViewDataBinding.<FragmentMtbookingBinding>inflateInternal(inflater, R.layout.fragment_mtbooking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMtbookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentMtbookingBinding>inflateInternal(inflater, R.layout.fragment_mtbooking, null, false, component);
  }

  public static FragmentMtbookingBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtbookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_mtbooking layout.
    return (FragmentMtbookingBinding)bind(component, view, R.layout.fragment_mtbooking);
  }
}
