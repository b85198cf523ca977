/*
 * Fills the six view fields of the item_wallet_transaction_skeleton binding from the inflated tree
 * and tracks one dirty bit. The public constructor maps children into slots by id. The private
 * constructor passes those slots to the parent, clears the root tag, registers itself on the root
 * and schedules a first rebind. No variables are bound, so executeBindings only clears the flag.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class ItemWalletTransactionSkeletonBindingImpl extends ItemWalletTransactionSkeletonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_image_wallet_tranaction_skeleton, 1);
        sViewsWithIds.put(R.id.tv_dtc_vehicle_name_wallet_tranaction_skeleton, 2);
        sViewsWithIds.put(R.id.tv_skeleton_wallet_transaction, 3);
        sViewsWithIds.put(R.id.tv_dtc_vehicle_cost_wallet_tranaction_skeleton, 4);
        sViewsWithIds.put(R.id.tv_dtc_vehicle_time_to_arrive_wallet_tranaction_skeleton, 5);
    }

    public ItemWalletTransactionSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWalletTransactionSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 4, 2, 5, 1, 3, 0, matching its parameter list. For
        // example, tv_dtc_vehicle_cost_wallet_tranaction_skeleton sits in slot 4 and becomes the
        // first argument. The root in slot 0 is passed last because the parent declares the
        // wrapper last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.wrapperWalletTranactionSkeleton.setTag(null);
        setRootTag(root);
        // Comes after the fields are set so that a requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1 marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
