/*
 * Maps the trip history details layout's views into the 25 typed fields declared by the abstract
 * superclass, without binding data. A static table gives each view id a slot, mapBindings fills a
 * 26-slot array from the root, and the private constructor casts each slot to its field's type. No
 * variables or observed fields exist, so mDirtyFlags only records whether a rebind is pending.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class ActivityTripHistoryDetailsNewBindingImpl extends ActivityTripHistoryDetailsNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots 1 through 25, since slot 0 is the root. Any
        // renumbering must be matched by the cast reading that slot in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_trip_details, 1);
        sViewsWithIds.put(R.id.btn_back_trip_details, 2);
        sViewsWithIds.put(R.id.tv_rh, 3);
        sViewsWithIds.put(R.id.cl_main_ride_history, 4);
        sViewsWithIds.put(R.id.cl_bookingid_details, 5);
        sViewsWithIds.put(R.id.tv_head_transaction_id, 6);
        sViewsWithIds.put(R.id.tv_transaction_id, 7);
        sViewsWithIds.put(R.id.tv_date_head, 8);
        sViewsWithIds.put(R.id.tv_trip_date, 9);
        sViewsWithIds.put(R.id.iv_map_ride_history, 10);
        sViewsWithIds.put(R.id.driver_details_pickupdrop, 11);
        sViewsWithIds.put(R.id.tv_vehicle_details, 12);
        sViewsWithIds.put(R.id.iv_user_vehicle, 13);
        sViewsWithIds.put(R.id.iv_user, 14);
        sViewsWithIds.put(R.id.cl_name_rate, 15);
        sViewsWithIds.put(R.id.tv_user_name, 16);
        sViewsWithIds.put(R.id.tv_user_rating, 17);
        sViewsWithIds.put(R.id.tv_book_for_contact, 18);
        sViewsWithIds.put(R.id.repeat_ride, 19);
        sViewsWithIds.put(R.id.tv_user_rating_support, 20);
        sViewsWithIds.put(R.id.cl_pickup_drop_ride_history, 21);
        sViewsWithIds.put(R.id.iv_pickup_icon, 22);
        sViewsWithIds.put(R.id.iv_drop_icon, 23);
        sViewsWithIds.put(R.id.tv_pickup_ride_history, 24);
        sViewsWithIds.put(R.id.tv_drop_ride_history, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x1 before any
     * read.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTripHistoryDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 table slots plus slot 0 for the root, and it must exceed the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTripHistoryDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, for example bindings[2] is
        // btn_back_trip_details as a TextView and bindings[14] is iv_user as a CircleImageView.
        // The 0 means no observable fields are tracked. A slot holding another view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, after the root's own tag has been cleared.
        setRootTag(root);
        // Marks the layout dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it stands for the whole layout being dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because no fields are observed, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables, so only the dirty state is cleared
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
