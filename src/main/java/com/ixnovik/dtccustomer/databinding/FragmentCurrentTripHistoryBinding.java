/*
 * Declares the typed view fields for the fragment_current_trip_history layout and the static entry
 * points that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Each bind overload maps an existing view through ViewDataBinding.bind. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 * FragmentCurrentTripHistoryBindingImpl resolves the views and must pass them in this
 * constructor's parameter order.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;

@SuppressWarnings("deprecation")
public abstract class FragmentCurrentTripHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cancelReasonFramelayout;
    @NonNull
    public final ConstraintLayout clCancelreasonStart;
    @NonNull
    public final ConstraintLayout clCancelreasonStartSub;
    @NonNull
    public final ConstraintLayout clSmallBoarder;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final AppCompatButton negativeButton;
    @NonNull
    public final AppCompatButton possitiveBtn;
    @NonNull
    public final RecyclerView recyclerViewRideHistory;
    @NonNull
    public final SwipeRefreshLayout refreshViewRideHistory;
    @NonNull
    public final TextView tvMessageCancel;
    @NonNull
    public final ConstraintLayout tvNoBookings;
    /**
     * Takes views that a subclass has already resolved. Its super call must match this parameter
     * order exactly, because swapping arguments of the same type, such as the two AppCompatButtons
     * or the FrameLayouts, still compiles but silently exchanges the views.
     */
    protected FragmentCurrentTripHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout cancelReasonFramelayout,
        ConstraintLayout clCancelreasonStart, ConstraintLayout clCancelreasonStartSub,
        ConstraintLayout clSmallBoarder, ImageView closeBtn, FrameLayout frameLayout3,
        AppCompatButton negativeButton, AppCompatButton possitiveBtn,
        RecyclerView recyclerViewRideHistory, SwipeRefreshLayout refreshViewRideHistory,
        TextView tvMessageCancel, ConstraintLayout tvNoBookings) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelReasonFramelayout = cancelReasonFramelayout;
        this.clCancelreasonStart = clCancelreasonStart;
        this.clCancelreasonStartSub = clCancelreasonStartSub;
        this.clSmallBoarder = clSmallBoarder;
        this.closeBtn = closeBtn;
        this.frameLayout3 = frameLayout3;
        this.negativeButton = negativeButton;
        this.possitiveBtn = possitiveBtn;
        this.recyclerViewRideHistory = recyclerViewRideHistory;
        this.refreshViewRideHistory = refreshViewRideHistory;
        this.tvMessageCancel = tvMessageCancel;
        this.tvNoBookings = tvNoBookings;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentCurrentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Target of the one-argument overload; parent is null and attachToParent is false.
        return ViewDataBinding.<FragmentCurrentTripHistoryBinding>inflateInternal(inflater, R.layout.fragment_current_trip_history, null, false, component);
    }

    /**
     * Passing the container as parent lets it generate the root's layout params; attachToParent
     * decides whether the root is also added to it.
     */
    @NonNull
    public static FragmentCurrentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentCurrentTripHistoryBinding>inflateInternal(inflater, R.layout.fragment_current_trip_history, parent, attachToParent, component);
    }

    /**
     * Maps a view already inflated from fragment_current_trip_history instead of inflating a new
     * tree.
     */
    @NonNull
    public static FragmentCurrentTripHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrentTripHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding for that layout; the cast assumes
        // the lookup yields this type.
        return (FragmentCurrentTripHistoryBinding)bind(component, view, R.layout.fragment_current_trip_history);
    }

}
