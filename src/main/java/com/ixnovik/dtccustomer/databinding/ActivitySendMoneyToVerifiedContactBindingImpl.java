/*
 * Connects the send-to-contact screen's six id-tagged views and included toolbar to the parent's
 * fields, and forwards binding work to the toolbar. Slot 0 holds the root, slot 1 the toolbar
 * binding from the include table, and slots 2 to 7 the id-tagged views. The toolbar is the single
 * observed field. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass through to it. The toolbar's whole-change notice sets flag 0, and flag 1 marks a full
 * invalidation of this layout.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixnovik.dtccustomer.BR;
import com.ixnovik.dtccustomer.R;

public class ActivitySendMoneyToVerifiedContactBindingImpl extends ActivitySendMoneyToVerifiedContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot array. The root, slot 0, has one "toolbar" include that is
        // bound into slot 1 from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Ids fill slots 2 to 7 because slot 1 belongs to the include. A new id would take slot 8
        // and require mapBindings to count 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_money_to_send, 2);
        sViewsWithIds.put(R.id.tv_name_money_transfer_title_wallet_verified_contact, 3);
        sViewsWithIds.put(R.id.tv_number_money_transfer_title_sub_wallet_verified_contact, 4);
        sViewsWithIds.put(R.id.btn_transfer_money_wallet_verified_contact, 5);
        sViewsWithIds.put(R.id.tv_money_to_send, 6);
        sViewsWithIds.put(R.id.rv_denominations_wallet_send_money, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendMoneyToVerifiedContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the toolbar and six id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySendMoneyToVerifiedContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. Arguments follow the parent's field order, so slots go in the order
        // 5, 2, 7, 1, 6, 3, 4. Swapping two same-typed text slots here would still compile but
        // would expose the wrong views.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as contained, so its rebind requests are handled by this binding.
        setContainedBinding(this.toolbarRideHistoryVerifiedContact);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation. The toolbar is invalidated as well so
                // both rebind together.
                mDirtyFlags = 0x2L;
        }
        toolbarRideHistoryVerifiedContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if either layer is dirty. The toolbar is only checked when this
        // binding's own flags are zero.
        if (toolbarRideHistoryVerifiedContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's lifecycle-aware bindings observe the same owner.
        toolbarRideHistoryVerifiedContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered in the constructor, so this cast
                // is valid.
                return onChangeToolbarRideHistoryVerifiedContact((com.ixnovik.dtccustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarRideHistoryVerifiedContact(com.ixnovik.dtccustomer.databinding.ToolbarBinding ToolbarRideHistoryVerifiedContact, int fieldId) {
        // Only BR._all, a whole-binding change, sets flag 0 (0x1) and returns true. Other field
        // ids are ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After this binding's flags are taken and cleared, the toolbar runs its own pending
        // bindings.
        executeBindingsOn(toolbarRideHistoryVerifiedContact);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarRideHistoryVerifiedContact
        flag 1 (0x2L): null
    flag mapping end*/
}
