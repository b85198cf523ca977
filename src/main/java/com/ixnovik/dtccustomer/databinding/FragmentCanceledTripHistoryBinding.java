/*
 * Exposes three views of the fragment_canceled_trip_history layout: a RecyclerView, a
 * SwipeRefreshLayout and a ConstraintLayout. The inflate overloads create the view hierarchy from
 * R.layout.fragment_canceled_trip_history, and the bind overloads attach to one that exists
 * already. Every route passes through ViewDataBinding with that single layout id, using the
 * default DataBindingUtil component unless a caller gives one.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentCanceledTripHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRideCanceledHistory;

  @NonNull
  public final SwipeRefreshLayout refreshViewRideHistoryCanceled;

  @NonNull
  public final ConstraintLayout tvNoBookingsCanceled;

  /**
   * Only subclasses call this. super receives the root and the field count first, then each view
   * reference is stored in a final field.
   */
  protected FragmentCanceledTripHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewRideCanceledHistory,
      SwipeRefreshLayout refreshViewRideHistoryCanceled,
      ConstraintLayout tvNoBookingsCanceled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRideCanceledHistory = recyclerViewRideCanceledHistory;
    this.refreshViewRideHistoryCanceled = refreshViewRideHistoryCanceled;
    this.tvNoBookingsCanceled = tvNoBookingsCanceled;
  }

  /**
   * attachToRoot true makes the inflated tree a child of root; keep it false when the fragment
   * framework adds the view itself.
   */
  @NonNull
  public static FragmentCanceledTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCanceledTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_canceled_trip_history and returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentCanceledTripHistoryBinding>inflateInternal(inflater, R.layout.fragment_canceled_trip_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCanceledTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCanceledTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCanceledTripHistoryBinding>inflateInternal(inflater, R.layout.fragment_canceled_trip_history, null, false, component);
  }

  /**
   * Takes an existing view of this layout and returns its binding, using the default component.
   */
  public static FragmentCanceledTripHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCanceledTripHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The bind call returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (FragmentCanceledTripHistoryBinding)bind(component, view, R.layout.fragment_canceled_trip_history);
  }
}
