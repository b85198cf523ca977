/*
 * Maps the free-ride layout's views into a six-slot array, hands them to the parent class's fields
 * and keeps the included toolbar binding in step with this one. The constructor maps the views,
 * links the toolbar binding and marks everything dirty. invalidateAll, onFieldChange and
 * executeBindings share the mDirtyFlags bit mask under a lock on this object: invalidation and
 * changes set bits, and executeBindings takes and clears them and then runs any pending toolbar
 * bindings. No variables are declared, so the toolbar is the only thing ever rebound.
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

public class ActivityFreeRideBindingImpl extends ActivityFreeRideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the included toolbar and 2 to 5 are the
        // views listed below. The include entry says the view in slot 0 holds one include tagged
        // "toolbar" that fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot, e.g. tv_title_free_ride to 2, which the private
        // constructor then casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_free_ride, 2);
        sViewsWithIds.put(R.id.tv_dcs_free_ride, 3);
        sViewsWithIds.put(R.id.tv_promo_code_free_ride, 4);
        sViewsWithIds.put(R.id.iv_share_free_ride, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFreeRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFreeRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used for the toolbar binding, which
        // is case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried while its views were being mapped.
        this.mboundView0.setTag(null);
        // Marks this binding as the toolbar binding's container, so a rebind the toolbar requests
        // is routed through this binding.
        setContainedBinding(this.toolbarFreeRide);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit; assigning it drops the toolbar bit,
                // because the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarFreeRide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in the toolbar both count, so callers see the nested layout as part
        // of this one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarFreeRide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes on the same lifecycle as this
        // binding.
        toolbarFreeRide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarFreeRide((com.ixnovik.dtccustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarFreeRide(com.ixnovik.dtccustomer.databinding.ToolbarBinding ToolbarFreeRide, int fieldId) {
        // Only a change of all fields (BR._all) sets bit 0; a change to a single field id returns
        // false and leaves the flags alone.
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
        // The flags are read and reset in one locked step, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings as part of this binding's pass.
        executeBindingsOn(toolbarFreeRide);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarFreeRide
        flag 1 (0x2L): null
    flag mapping end*/
}
