/*
 * Connects the eighteen views with ids in the pickup confirmation layout to their binding. A
 * static table gives each id a slot from 1 to 18, mapBindings fills a nineteen-slot array whose
 * slot 0 is the root LinearLayout, and the private constructor casts every slot and passes the
 * views to the base constructor in field order. With no data variables, the only state is a single
 * dirty bit, guarded by this object's lock, that invalidateAll sets and executeBindings clears.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentWherePickupConfirmationBindingImpl extends FragmentWherePickupConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are fixed by this table, not by the constructor's argument order. For
        // example, R.id.textView144 lands in slot 1 yet is passed as the sixteenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView144, 1);
        sViewsWithIds.put(R.id.editTextText3, 2);
        sViewsWithIds.put(R.id.mySelf, 3);
        sViewsWithIds.put(R.id.fl_content_saved_places, 4);
        sViewsWithIds.put(R.id.urbi_map_pickup_location, 5);
        sViewsWithIds.put(R.id.confirm_pickup_box, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.button_done, 8);
        sViewsWithIds.put(R.id.image_gps, 9);
        sViewsWithIds.put(R.id.image_satelite, 10);
        sViewsWithIds.put(R.id.image_traffic, 11);
        sViewsWithIds.put(R.id.image_layer, 12);
        sViewsWithIds.put(R.id.map_pickup_location, 13);
        sViewsWithIds.put(R.id.constraintLayout23, 14);
        sViewsWithIds.put(R.id.toolbar_profile, 15);
        sViewsWithIds.put(R.id.textView114, 16);
        sViewsWithIds.put(R.id.imageView81, 17);
        sViewsWithIds.put(R.id.imageView82, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWherePickupConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root plus eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWherePickupConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type declared in the layout. For example, bindings[13]
        // is cast to FragmentContainerView and bindings[5] to ConstraintLayout, and a mismatch
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag has served the mapping step and is cleared; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 appears in the flag mapping below. requestRebind then schedules
                // executeBindings.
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
        // Nothing is stored; true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since 0 was passed as the field count, so no field
        // change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, so a rebind requested after this point sets
        // them again and is not lost. No view is written here.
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
