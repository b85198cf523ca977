/*
 * Wraps the ongoing-rides layout: a button and a list. The inflate overloads build the tree from
 * the layout, the bind overloads wrap one that exists, and both return a binding whose constructor
 * has already set both view fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentOngoingRidesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNewRide;

  /**
   * The list is only held here; its adapter and layout manager have to come from the code that
   * owns the binding.
   */
  @NonNull
  public final RecyclerView recyclerOngoingOrders;

  /**
   * Both views are kept in final fields, so they point at the same view objects for as long as the
   * binding lives.
   */
  protected FragmentOngoingRidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNewRide, RecyclerView recyclerOngoingOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewRide = btnNewRide;
    this.recyclerOngoingOrders = recyclerOngoingOrders;
  }

  @NonNull
  public static FragmentOngoingRidesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingRidesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentOngoingRidesBinding>inflateInternal(inflater, R.layout.fragment_ongoing_rides, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOngoingRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentOngoingRidesBinding>inflateInternal(inflater, R.layout.fragment_ongoing_rides, null, false, component);
  }

  public static FragmentOngoingRidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOngoingRidesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from this layout.
    return (FragmentOngoingRidesBinding)bind(component, view, R.layout.fragment_ongoing_rides);
  }
}
