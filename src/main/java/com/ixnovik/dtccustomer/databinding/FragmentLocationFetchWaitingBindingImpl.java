/*
 * Binds the location-fetch waiting layout. A static table maps layout ids to slots in a ten-entry
 * bindings array, and the constructor hands those slots to the parent's fields. The included
 * cancel-button binding is the only observed field. Dirty bits in mDirtyFlags record pending work:
 * invalidateAll and changes in the child binding set them, and executeBindings clears them and
 * then runs the child. Each read or write of the bits holds this instance's lock.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.BR;
import com.ixnovik.dtccustomer.R;

public class FragmentLocationFetchWaitingBindingImpl extends FragmentLocationFetchWaitingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings: slot 0 is the root FrameLayout, 1 the
        // constraint layout holding the include, 2 the included cancel button, and 3 through 9 the
        // id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 contains an include tagged button_cancel; its binding goes into slot
        // 2 and is inflated from R.layout.button_cancel.
        sIncludes.setIncludes(1, 
            new String[] {"button_cancel"},
            new int[] {2},
            new int[] {R.layout.button_cancel});
        // Views that have an id but no binding expression; each one lands in the slot number
        // paired with its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.urbi_map, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.centerImage, 5);
        sViewsWithIds.put(R.id.constraint_2, 6);
        sViewsWithIds.put(R.id.textView48, 7);
        sViewsWithIds.put(R.id.imageView15, 8);
        sViewsWithIds.put(R.id.cancel_reason_framelayout, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLocationFetchWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLocationFetchWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field id 0 for the cancel button so its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixnovik.dtccustomer.databinding.ButtonCancelBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.skyfishjy.library.RippleBackground) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.cancelBtn);
        // Clearing the tags removes the markers mapBindings read from these views.
        this.constraint1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that root finds this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it. Setting it alone is enough for
                // hasPendingBindings to report work; the child is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        cancelBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child also counts, even when this binding's own bits are 0.
        if (cancelBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so every id and any value, including null, gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included button observes the same lifecycle.
        cancelBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the cancel button, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCancelBtn((com.ixnovik.dtccustomer.databinding.ButtonCancelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelBtn(com.ixnovik.dtccustomer.databinding.ButtonCancelBinding CancelBtn, int fieldId) {
        // Only a whole-binding change counts. It ORs in 0x1, so after invalidateAll has set 0x2 a
        // change leaves 0x3. Any other fieldId returns false and marks nothing.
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
        synchronized(this) {
            // The bits are cleared before the child runs, so a change that arrives during its pass
            // sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cancelBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
