/*
 * Concrete binding for the choose-ride item layout. It maps 13 view ids plus the root into a
 * 14-slot array, then passes each slot, cast to its view type, to the abstract parent's
 * constructor. The layout binds no variables and no observable fields. The dirty-flag cycle
 * therefore only records whether a binding pass is pending: invalidateAll sets a flag and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class ItemChooseRideRecyclerAdapterItemBindingImpl extends ItemChooseRideRecyclerAdapterItemBinding {

    /**
     * Null because this layout embeds no included layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The root view is not listed; it takes
     * slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_dtc_vehicle, 1);
        sViewsWithIds.put(R.id.tv_dtc_vehicle_name, 2);
        sViewsWithIds.put(R.id.tv_dtc_vehicle_description, 3);
        sViewsWithIds.put(R.id.tv_dtc_vehicle_cost, 4);
        sViewsWithIds.put(R.id.tv_dtc_vehicle_time_to_arrive, 5);
        sViewsWithIds.put(R.id.tv_no_of_seats, 6);
        sViewsWithIds.put(R.id.is_available, 7);
        sViewsWithIds.put(R.id.cl_subscription, 8);
        sViewsWithIds.put(R.id.tv_subscription_text, 9);
        sViewsWithIds.put(R.id.imageView22, 10);
        sViewsWithIds.put(R.id.imageView33, 11);
        sViewsWithIds.put(R.id.semi_transparent, 12);
        sViewsWithIds.put(R.id.discount, 13);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemChooseRideRecyclerAdapterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 14 slots: 13 for the ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemChooseRideRecyclerAdapterItemBindingImpl(DataBindingComponent bindingComponent,
                                                         View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds. For example, slot 8 becomes
        // clSubscription and slot 0, the root, becomes wrapper. Changing the map without changing
        // these indices would assign the wrong view or throw a ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tag on the root view. setRootTag then records this binding on root, so later
        // bind calls on the same view can locate it.
        this.wrapper.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough, since nothing else is tracked. The lock keeps this
            // write consistent with reads in hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still owed; only executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. The local field count passed to super is 0, so no observed field can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag. There are no expressions to evaluate, so the views
            // keep whatever values callers set on them directly.
            mDirtyFlags = 0;
        }
    }
}
