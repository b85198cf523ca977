/*
 * Concrete binding for item_multi_vehicle_adapter. It collects the inflated tree into an array
 * indexed by view id, hands those slots to the parent constructor, and tags the root with itself.
 * No observable fields are tracked, so its rebind cycle only sets and clears a dirty flag and
 * never writes to a view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMultiVehicleAdapterBindingImpl extends ItemMultiVehicleAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. The constructor reads slot 0
        // as the root, so these ids use slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_title, 1);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_subtitle, 2);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_car, 3);
    }

    public ItemMultiVehicleAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three ids above. mapBindings walks root and stores each
        // matching view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMultiVehicleAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameters. For example, tv_title is
        // stored in slot 1 and arrives as tvTitle, the last argument, while slot 3 (iv_car)
        // becomes ivCar. The 0 tells the parent that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so that a later
        // bind call on the same view can find it.
        this.clCarSelection.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones dirty mask is replaced by 1 and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as dirty. Value 1 is the only flag this
                // binding sets, and requestRebind then schedules executeBindings.
                mDirtyFlags = 1L;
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
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied to views here. Clearing the flag is what makes hasPendingBindings
            // return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
