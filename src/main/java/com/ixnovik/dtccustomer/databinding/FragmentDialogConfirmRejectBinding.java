/*
 * Gives typed access to the four named views of fragment_dialog_confirm_reject: three TextViews
 * and a ConstraintLayout. inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind overloads map a tree that already exists. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

@SuppressWarnings("deprecation")
public abstract class FragmentDialogConfirmRejectBinding extends ViewDataBinding {
    @NonNull
    public final TextView bttn1;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ConstraintLayout main;
    /**
     * The three TextView parameters share a type, so a subclass that passes them out of order
     * still compiles and swaps bttn1, cancel and heading.
     */
    protected FragmentDialogConfirmRejectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView bttn1, TextView cancel, TextView heading,
        ConstraintLayout main) {
        // Superclass setup runs before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bttn1 = bttn1;
        this.cancel = cancel;
        this.heading = heading;
        this.main = main;
    }

    /**
     * Inflates unattached, with no parent to supply layout params.
     */
    @NonNull
    public static FragmentDialogConfirmRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogConfirmRejectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogConfirmRejectBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm_reject, null, false, component);
    }

    /**
     * With attachToParent true, the root is added to parent as well as getting its layout params.
     */
    @NonNull
    public static FragmentDialogConfirmRejectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogConfirmRejectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogConfirmRejectBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm_reject, parent, attachToParent, component);
    }

    /**
     * Maps an existing view from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentDialogConfirmRejectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogConfirmRejectBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding; the cast assumes ViewDataBinding returns this type
        // for it.
        return (FragmentDialogConfirmRejectBinding)bind(component, view, R.layout.fragment_dialog_confirm_reject);
    }

}
