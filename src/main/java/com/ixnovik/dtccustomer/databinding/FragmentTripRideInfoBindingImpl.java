/*
 * Builds the concrete binding for fragment_trip_ride_info. A static table maps each view id to a
 * slot, mapBindings walks the inflated tree into a 14-slot array, and the private constructor
 * hands those slots to the parent's fields. The layout has no variables or observed fields, so the
 * dirty-flag cycle only records that a rebind was requested and clears that record when
 * executeBindings runs.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentTripRideInfoBindingImpl extends FragmentTripRideInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root ConstraintLayout, which is read into mboundView0, so the ids fill
        // slots 1 to 13. For example, R.id.cl_select_trip_info_first maps to 11, and bindings[11]
        // becomes clSelectTripInfoFirst in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_select_trip_info_third, 1);
        sViewsWithIds.put(R.id.tv_back_select_ride_info, 2);
        sViewsWithIds.put(R.id.tv_continue_select_ride_info, 3);
        sViewsWithIds.put(R.id.cl_select_trip_info_second, 4);
        sViewsWithIds.put(R.id.iv_ride_info_pin_pickup, 5);
        sViewsWithIds.put(R.id.tv_ride_info_text_pickup, 6);
        sViewsWithIds.put(R.id.iv_editride_info_pickup, 7);
        sViewsWithIds.put(R.id.iv_ride_info_pin_drop, 8);
        sViewsWithIds.put(R.id.tv_ride_info_text_drop, 9);
        sViewsWithIds.put(R.id.iv_editride_info_drop, 10);
        sViewsWithIds.put(R.id.cl_select_trip_info_first, 11);
        sViewsWithIds.put(R.id.rv_ride_details_info, 12);
        sViewsWithIds.put(R.id.iv_ride_details_info_rc_close, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTripRideInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must cover the highest slot in sViewsWithIds, which is 13, plus the root in
        // slot 0; a smaller array would leave no room for slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTripRideInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange having no fields to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout carries for binding lookup, after mapBindings has already
        // read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the 0x1 written
        // here is the value left for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit in use, as the flag mapping at the end of the class
                // shows.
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
            // No variables are bound, so executing only resets the flags; after that,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
