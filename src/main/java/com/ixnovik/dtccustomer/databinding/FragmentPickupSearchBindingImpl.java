/*
 * Wraps an inflated pickup-search layout whose root is a LinearLayout. It finds fourteen child
 * views by resource id and hands them, cast to their types, to the superclass constructor. The
 * public constructor first collects the views into an array indexed by the id table, then the
 * private constructor casts each slot and ties the root to this binding. Binding state is one
 * dirty-flag word guarded by the instance lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No variables
 * or observable fields are bound, so a rebind only resets the flags.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentPickupSearchBindingImpl extends FragmentPickupSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the table fills slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_location_not_found, 1);
        sViewsWithIds.put(R.id.cl_rv, 2);
        sViewsWithIds.put(R.id.et_search_pickup, 3);
        sViewsWithIds.put(R.id.fl_favorites, 4);
        sViewsWithIds.put(R.id.iv_back_search_pickup, 5);
        sViewsWithIds.put(R.id.iv_not_found, 6);
        sViewsWithIds.put(R.id.iv_search_pickup_close, 7);
        sViewsWithIds.put(R.id.iv_speak_for_speech_to_text, 8);
        sViewsWithIds.put(R.id.rv_pickup_search, 9);
        sViewsWithIds.put(R.id.rv_pickupdrop_search, 10);
        sViewsWithIds.put(R.id.srl_rv_search, 11);
        sViewsWithIds.put(R.id.toolbar_pickup_search, 12);
        sViewsWithIds.put(R.id.tv_location_not_found, 13);
        sViewsWithIds.put(R.id.tv_location_not_found_sub, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPickupSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the array length, the root plus fourteen mapped views, so it must stay
        // one above the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPickupSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields. The casts follow the superclass
        // parameter order, and here slots 1 to 14 line up with those parameters in sequence, so
        // renumbering a table entry changes which view each field receives.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root holding this
        // binding, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so the single bit 0x1 marks everything stale; it also
                // replaces the all-ones value the field held from initialization until this first
                // call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers makes a flag set on another thread
            // visible; right after construction this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, but nothing is stored, since this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable can report a change here, and the false
        // result means no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means an invalidateAll on another
            // thread either lands first and is consumed here, or lands after and schedules another
            // pass.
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
