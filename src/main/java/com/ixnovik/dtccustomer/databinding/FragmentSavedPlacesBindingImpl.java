/*
 * Concrete binding for fragment_saved_places that resolves the twelve id-bearing views plus the
 * root into a 13-slot array and feeds them to the superclass. sViewsWithIds assigns slots 1 to 12,
 * and mapBindings fills the array from the root view. The private constructor then casts each slot
 * into its matching superclass parameter. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty-flag word under the instance lock, and with no variables executeBindings only
 * clears it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentSavedPlacesBindingImpl extends FragmentSavedPlacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids start at 1; the top slot, 12, gives the count of 13 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_backv, 2);
        sViewsWithIds.put(R.id.textView102, 3);
        sViewsWithIds.put(R.id.cl_recyclerView_saved, 4);
        sViewsWithIds.put(R.id.recyclerView_saved, 5);
        sViewsWithIds.put(R.id.tv_saved_empty_sm, 6);
        sViewsWithIds.put(R.id.cl_recent_sm, 7);
        sViewsWithIds.put(R.id.no_recent_places, 8);
        sViewsWithIds.put(R.id.recyclerView_recent, 9);
        sViewsWithIds.put(R.id.recent_places, 10);
        sViewsWithIds.put(R.id.btn_add_new_place, 11);
        sViewsWithIds.put(R.id.fl_add_fav_v1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSavedPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSavedPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: btnAddNewPlace reads slot 11 and
        // btnBackv reads slot 2, so renumbering the table alone changes which view each field
        // receives.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root ConstraintLayout comes from slot 0. Its tag is cleared and the binding is
        // recorded on root before invalidateAll requests the first rebind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0, the single flag this binding
                // uses.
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
        // No variables exist, so every id is accepted and its value ignored.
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
            // There is nothing to evaluate, so clearing the flags is the whole rebind and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
