/*
 * Declares the typed view fields of the pickup screen's binding and the static ways to get one:
 * inflate builds the view tree from R.layout.fragment_pickup, and bind wraps a view that already
 * has that layout. Both routes go through the library's internal inflate or bind, which creates
 * the concrete subclass and hands each view to the protected constructor. Every field is final, so
 * the views stay fixed for the life of the binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract: only a subclass can construct it, and that subclass supplies the views in constructor
 * order.
 */
public abstract class FragmentPickupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button17;
    @NonNull
    public final ConstraintLayout constraintLayout23;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final EditText edtDrop;
    @NonNull
    public final EditText edtPickup;
    @NonNull
    public final FrameLayout flContentMap;
    @NonNull
    public final ImageView imageGps;
    @NonNull
    public final ImageView imageLayer;
    @NonNull
    public final ImageView imageSatelite;
    @NonNull
    public final ImageView imageTraffic;
    @NonNull
    public final ImageView imageView78;
    @NonNull
    public final ImageView imageView81;
    @NonNull
    public final ImageView imageView82;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView mapPointer;
    @NonNull
    public final TextView textView114;
    @NonNull
    public final TextView textView140;
    @NonNull
    public final ConstraintLayout toolbarProfile;

    /**
     * The subclass calls this with views it has already found in the layout; the parameter order
     * is the contract its positional arguments must follow.
     */
    protected FragmentPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button17, ConstraintLayout constraintLayout23,
            ConstraintLayout constraintLayout4, EditText edtDrop, EditText edtPickup,
            FrameLayout flContentMap, ImageView imageGps, ImageView imageLayer,
            ImageView imageSatelite, ImageView imageTraffic, ImageView imageView78,
            ImageView imageView81, ImageView imageView82, ImageView ivBack, ImageView mapPointer,
            TextView textView114, TextView textView140, ConstraintLayout toolbarProfile) {
        // The base class must be set up first; _localFieldCount tells it how many observable
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.button17 = button17;
        this.constraintLayout23 = constraintLayout23;
        this.constraintLayout4 = constraintLayout4;
        this.edtDrop = edtDrop;
        this.edtPickup = edtPickup;
        this.flContentMap = flContentMap;
        this.imageGps = imageGps;
        this.imageLayer = imageLayer;
        this.imageSatelite = imageSatelite;
        this.imageTraffic = imageTraffic;
        this.imageView78 = imageView78;
        this.imageView81 = imageView81;
        this.imageView82 = imageView82;
        this.ivBack = ivBack;
        this.mapPointer = mapPointer;
        this.textView114 = textView114;
        this.textView140 = textView140;
        this.toolbarProfile = toolbarProfile;
    }

    /**
     * Uses the process-wide default component, which may be null, and adds the inflated view to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout resource and returns the binding created for it, cast to
     * this type.
     */
    @NonNull
    @Deprecated
    public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPickupBinding>inflateInternal(inflater, R.layout.fragment_pickup, root, attachToRoot, component);
    }
    /**
     * With no parent given, the root's layout parameters are not resolved against any container,
     * and the view is left unattached.
     */
    @NonNull
    public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the returned root view is detached, so the caller must add
        // getRoot() to a container itself.
        return ViewDataBinding.<FragmentPickupBinding>inflateInternal(inflater, R.layout.fragment_pickup, null, false, component);
    }
    /**
     * For a view already inflated from fragment_pickup, such as a fragment's view; returns the
     * binding for it.
     */
    public static FragmentPickupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPickupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type assumes the view belongs to the fragment_pickup layout named here.
        return (FragmentPickupBinding)bind(component, view, R.layout.fragment_pickup);
    }
}
