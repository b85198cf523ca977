/*
 * Binds the edit-pickup-location layout, the largest of these, with twelve id'd views plus the
 * root in a thirteen-slot array. The constructor casts each slot to the type the base class
 * expects: buttons, text and image views, and several ConstraintLayouts. It then marks the binding
 * dirty. A single flag word under the instance lock is the only mutable state, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which binds no values.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentEditPickupLocationBindingImpl extends FragmentEditPickupLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 12 go to these ids in turn, leaving slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm_pickup_edit_pickup, 1);
        sViewsWithIds.put(R.id.cl_pickup_btn_layout_edit_pickup, 2);
        sViewsWithIds.put(R.id.constraint_layout_pickup_edit_pickup, 3);
        sViewsWithIds.put(R.id.et_pickup_location_edit_pickup, 4);
        sViewsWithIds.put(R.id.image_layer, 5);
        sViewsWithIds.put(R.id.image_satelite, 6);
        sViewsWithIds.put(R.id.map_pointer, 7);
        sViewsWithIds.put(R.id.rv_select_pickup_edit_pickup, 8);
        sViewsWithIds.put(R.id.text_view10_edit_pickup, 9);
        sViewsWithIds.put(R.id.toast_edit_pickup, 10);
        sViewsWithIds.put(R.id.toasttext_edit_pickup, 11);
        sViewsWithIds.put(R.id.urbi_map, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditPickupLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 entries: one root plus twelve mapped ids, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEditPickupLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, which matches slots 1 to 12 here. Slots 2, 3, 8,
        // 10 and 12 must be ConstraintLayouts, and a view of another type under those ids fails
        // the cast at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The root LinearLayout from slot 0 is kept and its tag reset.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding for later retrieval.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets flag 0x1 and requests a rebind. Any earlier flag value, including the all-ones initial
     * value, is overwritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever the flag word is nonzero, checked under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything, as no variable fields exist here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields registered, no change can concern this binding, so it answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags atomically with the other synchronized methods; nothing else happens
     * because no expressions are bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
