/*
 * Binds the wallet send-money screen's layout to view references and drives one piece of bound
 * data, the title text of the included toolbar. Two static tables place each view in a slot of a
 * 17-entry array that mapBindings fills from the inflated tree, and the private constructor hands
 * those slots to the superclass in a fixed order. Two dirty bits, guarded by a lock on this
 * object, record what needs rebinding. invalidateAll sets the title bit, and executeBindings takes
 * and clears the bits, pushes the wallet string into the toolbar, then runs the toolbar's own
 * pending bindings.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class ActivitySendMoneyWalletBindingImpl extends ActivitySendMoneyWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count: the root at 0, the included toolbar at 1, and the fifteen
        // id-mapped views at 2 through 16. It must match the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.ixnovik.dtccustomer.R.layout.toolbar});
        // Each value is the slot the private constructor reads back. For example,
        // R.id.btn_cancel_wallet lands in slot 15 and becomes the first view argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_money_transfer_title_wallet, 2);
        sViewsWithIds.put(R.id.tv_money_transfer_title_sub_wallet, 3);
        sViewsWithIds.put(R.id.contact_send_money_wallet, 4);
        sViewsWithIds.put(R.id.iv_user_wallet, 5);
        sViewsWithIds.put(R.id.tv_name_money_transfer_title_wallet, 6);
        sViewsWithIds.put(R.id.tv_number_money_transfer_title_sub_wallet, 7);
        sViewsWithIds.put(R.id.et_number_send_money_wallet, 8);
        sViewsWithIds.put(R.id.tv_choose_contact_wallet, 9);
        sViewsWithIds.put(R.id.tv_recent_trans_heading_wallet, 10);
        sViewsWithIds.put(R.id.rv_recent_sent_money, 11);
        sViewsWithIds.put(R.id.btn_transfer_money_wallet, 12);
        sViewsWithIds.put(R.id.cl_invite_wallet, 13);
        sViewsWithIds.put(R.id.tv_wallet_send_message, 14);
        sViewsWithIds.put(R.id.btn_cancel_wallet, 15);
        sViewsWithIds.put(R.id.btn_invite_wallet, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySendMoneyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySendMoneyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the toolbar binding handled
        // in onFieldChange. The argument order must match the superclass constructor, since
        // neighbouring parameters share a type and a swap would still compile.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarRideHistory);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the title bit, so the first
        // pass sets the toolbar text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarRideHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbarRideHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are bound in this layout, so the id and value are ignored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarRideHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarRideHistory((com.ixnovik.dtccustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarRideHistory(com.ixnovik.dtccustomer.databinding.ToolbarBinding ToolbarRideHistory, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. That bit makes hasPendingBindings
        // true, and the next executeBindings clears it without reloading the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the flag setters, so a bit raised later in
        // this pass survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolbarRideHistoryPassedText = null;

        // The string is read only when bit 0x2 is set, for example after invalidateAll. A pass
        // caused only by bit 0x1 leaves the toolbar text unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

                // read toolbarRideHistory.passedText
                toolbarRideHistoryPassedText = getRoot().getResources().getString(R.string.dtc_wallet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarRideHistory.setPassedText(toolbarRideHistoryPassedText);
        }
        // Runs on every pass, so text set just above reaches the toolbar's views in the same pass.
        executeBindingsOn(toolbarRideHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarRideHistory
        flag 1 (0x2L): toolbarRideHistory.passedText
    flag mapping end*/
}
