/*
 * Binds the RTA wallet layout's views and its included toolbar, then keeps the toolbar's text set
 * from a string resource. The constructor fills the view slots through mapBindings, registers the
 * toolbar binding as a contained child and as observed local field 0, and calls invalidateAll.
 * Dirty bit 0x2 means a full invalidation and bit 0x1 means the toolbar reported a change.
 * executeBindings takes a snapshot of the bits under the lock and clears them. It sets the toolbar
 * text only when 0x2 was set, then always runs the toolbar's own pending bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each pass on to the toolbar as well.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.BR;
import com.ixnovik.dtccustomer.R;

public class ActivityRtaWalletBindingImpl extends ActivityRtaWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds include information for 9 slots, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) contains one include tagged toolbar. Its binding, built from
        // R.layout.toolbar, is stored at slot 1, which is why bindings[1] is cast to
        // ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Plain views take slots 2 through 8, after the root at 0 and the toolbar binding at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rta_wallet_head, 2);
        sViewsWithIds.put(R.id.tv_rta_wallet_head_sub, 3);
        sViewsWithIds.put(R.id.til_account_rta, 4);
        sViewsWithIds.put(R.id.et_rta_wallet_account_no, 5);
        sViewsWithIds.put(R.id.til_pin_rta, 6);
        sViewsWithIds.put(R.id.et_rta_wallet_pinno, 7);
        sViewsWithIds.put(R.id.tv_continue_rta, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRtaWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRtaWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable local field, the toolbar binding at field id 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Registers the toolbar binding as a child of this one, so a change in it can mark this
        // binding dirty.
        setContainedBinding(this.toolbarRtaWallet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 triggers setting the toolbar text on the next executeBindings. The
                // assignment drops any 0x1 bit, which is covered because the toolbar is
                // invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested toolbar as well, so its views also rebind.
        toolbarRtaWallet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when this binding is clean but the toolbar has work of its
        // own.
        if (toolbarRtaWallet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
        toolbarRtaWallet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar binding. Any other id has no case and returns false, so
                // no rebind follows.
                return onChangeToolbarRtaWallet((com.ixnovik.dtccustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarRtaWallet(com.ixnovik.dtccustomer.databinding.ToolbarBinding ToolbarRtaWallet, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a
            // rebind. Changes to single fields return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits in one locked step, so a change that arrives during
        // this pass sets bits again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, after the constructor the flags are 0x2, so
        // the first pass sets the text. A later toolbar change sets only 0x1, which skips this
        // branch and just runs the toolbar's bindings below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarRtaWallet.setPassedText(getRoot().getResources().getString(R.string.dtc_wallet));
        }
        // Runs the toolbar's pending bindings after its text has been set, whichever bits were
        // dirty.
        executeBindingsOn(toolbarRtaWallet);
    }
}
