/*
 * Declares the typed binding for the RTA wallet screen: one final field for each identified view,
 * including a nested binding for the included toolbar, which the concrete subclass fills in
 * through the protected constructor. The static inflate and bind methods all resolve to the
 * activity_rta_wallet layout. Calls without a component argument pass DataBindingUtil's default
 * component to the matching overload that takes one.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRtaWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etRtaWalletAccountNo;
    @NonNull
    public final TextInputEditText etRtaWalletPinno;
    @NonNull
    public final TextInputLayout tilAccountRta;
    @NonNull
    public final TextInputLayout tilPinRta;
    /**
     * A nested binding for the included toolbar layout, not a plain view, so callers reach the
     * toolbar's own fields and setters through it.
     */
    @NonNull
    public final ToolbarBinding toolbarRtaWallet;
    @NonNull
    public final TextView tvContinueRta;
    @NonNull
    public final TextView tvRtaWalletHead;
    @NonNull
    public final TextView tvRtaWalletHeadSub;

    /**
     * Only subclasses call this. The local field count goes straight to the parent, and each view
     * reference is stored unchanged.
     */
    protected ActivityRtaWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText etRtaWalletAccountNo, TextInputEditText etRtaWalletPinno,
        TextInputLayout tilAccountRta, TextInputLayout tilPinRta, ToolbarBinding toolbarRtaWallet,
        TextView tvContinueRta, TextView tvRtaWalletHead, TextView tvRtaWalletHeadSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRtaWalletAccountNo = etRtaWalletAccountNo;
        this.etRtaWalletPinno = etRtaWalletPinno;
        this.tilAccountRta = tilAccountRta;
        this.tilPinRta = tilPinRta;
        this.toolbarRtaWallet = toolbarRtaWallet;
        this.tvContinueRta = tvContinueRta;
        this.tvRtaWalletHead = tvRtaWalletHead;
        this.tvRtaWalletHeadSub = tvRtaWalletHeadSub;
    }

    @NonNull
    public static ActivityRtaWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, so the behaviour matches the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRtaWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_rta_wallet under root, attaching it when attachToRoot is true, and
        // returns the binding the library builds for that layout.
        return ViewDataBinding.<ActivityRtaWalletBinding>inflateInternal(inflater, R.layout.activity_rta_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRtaWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRtaWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the root view
        // themselves.
        return ViewDataBinding.<ActivityRtaWalletBinding>inflateInternal(inflater, R.layout.activity_rta_wallet, null, false, component);
    }

    public static ActivityRtaWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRtaWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view was inflated from
        // activity_rta_wallet.
        return (ActivityRtaWalletBinding)bind(component, view, R.layout.activity_rta_wallet);
    }
}
