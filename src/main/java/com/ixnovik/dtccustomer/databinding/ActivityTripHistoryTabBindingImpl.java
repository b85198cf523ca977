/*
 * Concrete binding for activity_trip_history_tab that owns the included toolbar as a child
 * binding. Invalidation, pending checks, the lifecycle owner and binding execution are all
 * forwarded to the child. A change reported by the child sets flag bit 0 so the parent rebinds,
 * while bit 1 marks a full invalidation.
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

public class ActivityTripHistoryTabBindingImpl extends ActivityTripHistoryTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the binding array. Slot 0, the root, holds an include tagged toolbar
        // whose binding goes to slot 1 and whose layout is R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_trip_history_tablayout, 2);
        sViewsWithIds.put(R.id.vp_trip_history_view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTripHistoryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, toolbar, tab layout and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTripHistoryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local field 0, used for the toolbar child.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so its changes come back through onFieldChange with localFieldId 0.
        setContainedBinding(this.toolbarRideHistory);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation; bit 0 is left for child changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it redraws along with the parent.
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
        // The parent counts as pending whenever the child is, even with its own flags at zero.
        if (toolbarRideHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner.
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
        // Only BR._all is handled: flags 0x0 become 0x1, and returning true tells the base to
        // schedule a rebind.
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
        // Runs the child's pending bindings after this binding's flags are cleared. For example,
        // flags 0x3 are read and zeroed, then the toolbar executes.
        executeBindingsOn(toolbarRideHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarRideHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
