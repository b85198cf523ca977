/*
 * Declares the typed view fields of the pickup search screen's binding, among them a search
 * EditText, a RecyclerView, a SwipeRefreshLayout and a not-found panel, along with static
 * factories. inflate creates the view tree from R.layout.fragment_pickup_search, and bind wraps an
 * existing one. Both go through the library, which builds the concrete subclass, and that subclass
 * fills these final fields once through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;

/**
 * Only subclasses construct it; the library finds the views and the subclass passes them in.
 */
public abstract class FragmentPickupSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLocationNotFound;
    @NonNull
    public final ConstraintLayout clRv;
    @NonNull
    public final EditText etSearchPickup;
    @NonNull
    public final FrameLayout flFavorites;
    @NonNull
    public final ImageView ivBackSearchPickup;
    @NonNull
    public final ImageView ivNotFound;
    @NonNull
    public final ImageView ivSearchPickupClose;
    @NonNull
    public final ImageView ivSpeakForSpeechToText;
    @NonNull
    public final ConstraintLayout rvPickupSearch;
    @NonNull
    public final RecyclerView rvPickupdropSearch;
    @NonNull
    public final SwipeRefreshLayout srlRvSearch;
    @NonNull
    public final Toolbar toolbarPickupSearch;
    @NonNull
    public final TextView tvLocationNotFound;
    @NonNull
    public final TextView tvLocationNotFoundSub;

    /**
     * The parameter order is what the subclass's positional arguments must follow, and each field
     * is assigned once here.
     */
    protected FragmentPickupSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clLocationNotFound, ConstraintLayout clRv, EditText etSearchPickup,
            FrameLayout flFavorites, ImageView ivBackSearchPickup, ImageView ivNotFound,
            ImageView ivSearchPickupClose, ImageView ivSpeakForSpeechToText,
            ConstraintLayout rvPickupSearch, RecyclerView rvPickupdropSearch,
            SwipeRefreshLayout srlRvSearch, Toolbar toolbarPickupSearch,
            TextView tvLocationNotFound, TextView tvLocationNotFoundSub) {
        // Base setup runs first; _localFieldCount is the number of observable fields the base
        // class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLocationNotFound = clLocationNotFound;
        this.clRv = clRv;
        this.etSearchPickup = etSearchPickup;
        this.flFavorites = flFavorites;
        this.ivBackSearchPickup = ivBackSearchPickup;
        this.ivNotFound = ivNotFound;
        this.ivSearchPickupClose = ivSearchPickupClose;
        this.ivSpeakForSpeechToText = ivSpeakForSpeechToText;
        this.rvPickupSearch = rvPickupSearch;
        this.rvPickupdropSearch = rvPickupdropSearch;
        this.srlRvSearch = srlRvSearch;
        this.toolbarPickupSearch = toolbarPickupSearch;
        this.tvLocationNotFound = tvLocationNotFound;
        this.tvLocationNotFoundSub = tvLocationNotFoundSub;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentPickupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the search layout and returns the binding the library created for it.
     */
    @NonNull
    @Deprecated
    public static FragmentPickupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPickupSearchBinding>inflateInternal(inflater, R.layout.fragment_pickup_search, root, attachToRoot, component);
    }
    /**
     * Convenience form with no parent, which forwards with the default component.
     */
    @NonNull
    public static FragmentPickupSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPickupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root unattached, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<FragmentPickupSearchBinding>inflateInternal(inflater, R.layout.fragment_pickup_search, null, false, component);
    }
    /**
     * Wraps a view already inflated from the search layout.
     */
    public static FragmentPickupSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPickupSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from fragment_pickup_search.
        return (FragmentPickupSearchBinding)bind(component, view, R.layout.fragment_pickup_search);
    }
}
