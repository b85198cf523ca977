/*
 * Binds the wallet-transactions screen, whose layout includes a toolbar. A static table places the
 * toolbar include in slot 1 and two views that have ids in slots 2 and 3. mapBindings fills a
 * four-slot array, and the private constructor passes those slots to the parent binding. One long
 * of dirty flags, guarded by synchronizing on this, records what must be rebound. invalidateAll
 * sets bit 0x2 and a toolbar change sets bit 0x1. executeBindings takes and clears the flags, sets
 * the toolbar title when 0x2 was set, then runs the toolbar's own pending bindings.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class ActivityWalletTransactionsBindingImpl extends ActivityWalletTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, 1 for the included toolbar and 2 and 3 for the id'd views;
        // setIncludes on slot 0 says the include tagged "toolbar" fills slot 1 from
        // R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // The slot numbers given here must match the bindings[] indexes cast in the private
        // constructor, or the wrong view would be cast and fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading_transaction_list, 2);
        sViewsWithIds.put(R.id.rv_recent_transaction_wallet_main, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of length 4 indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWalletTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is the toolbar binding (field id 0 in
        // onFieldChange); slot 3 is the RecyclerView, slot 1 the toolbar binding and slot 2 the
        // heading TextView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so rebinds the toolbar asks for are
        // routed through this binding.
        setContainedBinding(this.toolbarWalletTransaction);
        setRootTag(root);
        // Invalidating at the end of construction makes the first binding pass set the toolbar
        // title.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops a pending 0x1, which is harmless because
                // the toolbar is also invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarWalletTransaction.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags are nonzero or the toolbar reports its
            // own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarWalletTransaction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar observes the same lifecycle as this screen.
        toolbarWalletTransaction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWalletTransaction((com.ixnovik.dtccustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarWalletTransaction(com.ixnovik.dtccustomer.databinding.ToolbarBinding ToolbarWalletTransaction, int fieldId) {
        // Only fieldId 0 (the whole toolbar binding changed) marks bit 0x1 and returns true to ask
        // for a rebind; any other property id returns false.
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
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 sets the title: flags 0x3 set it and then run the toolbar, while flags 0x1
        // alone skip straight to executeBindingsOn.
        if ((dirtyFlags & 0x2L) != 0) {
                toolbarWalletTransaction.setPassedText(getRoot().getResources().getString(R.string.dtc_wallet));
        }
        // Runs the toolbar's bindings now, so the title set above appears in this same pass.
        executeBindingsOn(toolbarWalletTransaction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarWalletTransaction
        flag 1 (0x2L): toolbarWalletTransaction.passedText
    flag mapping end*/
}
