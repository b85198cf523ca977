/*
 * Fills FragmentCurrentTripHistoryBinding's fields from a view tree rooted in a CoordinatorLayout.
 * mapBindings places the twelve registered views into a 13-slot array, and the private constructor
 * casts them and forwards them to the superclass. The dirty-flag methods only track whether a
 * scheduled rebind has run, since the layout binds no variables.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentCurrentTripHistoryBindingImpl extends FragmentCurrentTripHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 hold the registered ids; slot 0 is left for the root, which is why 13
        // slots are requested.
        sViewsWithIds.put(R.id.frameLayout3, 1);
        sViewsWithIds.put(R.id.tv_no_bookings, 2);
        sViewsWithIds.put(R.id.refresh_view_ride_history, 3);
        sViewsWithIds.put(R.id.recycler_view_ride_history, 4);
        sViewsWithIds.put(R.id.cancel_reason_framelayout, 5);
        sViewsWithIds.put(R.id.cl_cancelreason_start, 6);
        sViewsWithIds.put(R.id.cl_cancelreason_start_sub, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.cl_small_boarder, 9);
        sViewsWithIds.put(R.id.possitive_btn, 10);
        sViewsWithIds.put(R.id.negative_button, 11);
        sViewsWithIds.put(R.id.tv_message_cancel, 12);
    }
    /**
     * Slot 0 cast to CoordinatorLayout; a different root type in the layout throws
     * ClassCastException in the constructor.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * -1 until construction finishes. invalidateAll sets it to 0x1, executeBindings sets it to 0,
     * and hasPendingBindings reports true while it is non-zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentCurrentTripHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentTripHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: slot 5 (cancel_reason_framelayout)
        // first, then 6, 7, 9 and 8. Likewise slot 11 (negative_button) comes before slot 10
        // (possitive_btn).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and stores nothing, since the layout declares no variables.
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
            // Clearing the flags is the only work, so no view changes during a rebind.
            mDirtyFlags = 0;
        }
    }
}
