/*
 * Wires the subscription screen's views into typed fields without binding any data. A static table
 * gives each view id a slot number. mapBindings fills a 71-slot array from the root view, and the
 * private constructor casts each slot to the view type the superclass expects. There are no
 * variables or observed fields, so mDirtyFlags only records whether a rebind is pending. The
 * constructor's invalidateAll sets that flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    /**
     * Stays null because the layout's included layouts are not tracked as separate child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. Slot 0 is kept
        // for the root, so these ids use 1 through 70. If a slot number changes here, the cast
        // that reads that slot in the constructor must change with it, or the wrong view ends up
        // in the field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_subscribe_home, 1);
        sViewsWithIds.put(R.id.btn_back_subscribe_home, 2);
        sViewsWithIds.put(R.id.cl_subscription_new_user, 3);
        sViewsWithIds.put(R.id.cl_subscribe_home, 4);
        sViewsWithIds.put(R.id.sv_subscription, 5);
        sViewsWithIds.put(R.id.imageView57, 6);
        sViewsWithIds.put(R.id.iv_subscribe_dtc_logo, 7);
        sViewsWithIds.put(R.id.tv_subscribe_home_name, 8);
        sViewsWithIds.put(R.id.tv_subscribe_cover_message, 9);
        sViewsWithIds.put(R.id.tv_subscribe_cover_message_sub, 10);
        sViewsWithIds.put(R.id.textView105, 11);
        sViewsWithIds.put(R.id.tv_subscribe_name, 12);
        sViewsWithIds.put(R.id.textView107, 13);
        sViewsWithIds.put(R.id.tv_time_free, 14);
        sViewsWithIds.put(R.id.tv_subscription_cost, 15);
        sViewsWithIds.put(R.id.tv_subscription_cost_sub, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.cl_subscription_points, 18);
        sViewsWithIds.put(R.id.rv_subscription_points_new_user, 19);
        sViewsWithIds.put(R.id.cl_eligible, 20);
        sViewsWithIds.put(R.id.tv_eliglble, 21);
        sViewsWithIds.put(R.id.view6, 22);
        sViewsWithIds.put(R.id.btn_subscribe_now, 23);
        sViewsWithIds.put(R.id.cl_add_new_card_subscription, 24);
        sViewsWithIds.put(R.id.cl_add_card_subscription, 25);
        sViewsWithIds.put(R.id.imageView64, 26);
        sViewsWithIds.put(R.id.tv_card_no_subscription, 27);
        sViewsWithIds.put(R.id.iv_add_card_subscription, 28);
        sViewsWithIds.put(R.id.iv_change_card_subscription, 29);
        sViewsWithIds.put(R.id.cl_subscription_existing_user, 30);
        sViewsWithIds.put(R.id.iv_dtc_logo_exisubs, 31);
        sViewsWithIds.put(R.id.tv_subsc_name_exisubs, 32);
        sViewsWithIds.put(R.id.cl_no_active_plan, 33);
        sViewsWithIds.put(R.id.cl_red_subscribe, 34);
        sViewsWithIds.put(R.id.tv_no_plan_title, 35);
        sViewsWithIds.put(R.id.tv_no_plan_sub_title, 36);
        sViewsWithIds.put(R.id.tv_no_plan_subscribe_now, 37);
        sViewsWithIds.put(R.id.tv_no_plan_sub_title_sub, 38);
        sViewsWithIds.put(R.id.cl_remaining_rides_no_plan, 39);
        sViewsWithIds.put(R.id.tv_saved_amount_no_plan, 40);
        sViewsWithIds.put(R.id.tv_saved_amount_no_plan_aed, 41);
        sViewsWithIds.put(R.id.textView131__no_plan, 42);
        sViewsWithIds.put(R.id.cl_saved_subscr_no_plan, 43);
        sViewsWithIds.put(R.id.tv_remaining_ride_no_plan, 44);
        sViewsWithIds.put(R.id.tv_remaing_no_plan, 45);
        sViewsWithIds.put(R.id.cl_subscription_points_exisubs, 46);
        sViewsWithIds.put(R.id.tv_you_will, 47);
        sViewsWithIds.put(R.id.rv_subscription_points_exisubs, 48);
        sViewsWithIds.put(R.id.cl_saved_subscr, 49);
        sViewsWithIds.put(R.id.tv_saved_amount, 50);
        sViewsWithIds.put(R.id.tv_saved_amount_aed, 51);
        sViewsWithIds.put(R.id.textView131, 52);
        sViewsWithIds.put(R.id.cl_remaining_rides, 53);
        sViewsWithIds.put(R.id.tv_remaining_ride, 54);
        sViewsWithIds.put(R.id.textView1311, 55);
        sViewsWithIds.put(R.id.cl_faq_subscription, 56);
        sViewsWithIds.put(R.id.textView132, 57);
        sViewsWithIds.put(R.id.btn_faq_subscription, 58);
        sViewsWithIds.put(R.id.cl_subscription_plan, 59);
        sViewsWithIds.put(R.id.tv_sub_plan_title, 60);
        sViewsWithIds.put(R.id.tv_amount_title, 61);
        sViewsWithIds.put(R.id.tv_amount_cost, 62);
        sViewsWithIds.put(R.id.tv_auto_back_end_text, 63);
        sViewsWithIds.put(R.id.btn_mnanage_plan, 64);
        sViewsWithIds.put(R.id.view41, 65);
        sViewsWithIds.put(R.id.tv_current_plan_text, 66);
        sViewsWithIds.put(R.id.cl_recycler_recent_subsc, 67);
        sViewsWithIds.put(R.id.tv_recycler_title, 68);
        sViewsWithIds.put(R.id.rv_recent_subscription, 69);
        // This is the highest slot, 70, so the array passed to mapBindings needs at least 71
        // entries.
        sViewsWithIds.put(R.id.fl_cancel_subscription, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1 before
     * it is first read, so only zero versus nonzero matters.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 71 is the 70 id slots from the table plus slot 0 for the root, and it must cover the
        // highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which matches the
        // empty switch in onFieldChange. The casts must follow the superclass constructor's
        // parameter order. Each one reads the slot the table assigns to that id, for example
        // bindings[2] is btn_back_subscribe_home as an AppCompatButton. A slot whose view is of
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatButton) bindings[64]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the layout's root, which is not listed in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it. setRootTag then records this binding on
        // the root view so the view can be linked back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because mDirtyFlags is shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                // Only bit 0 is used, and it means the whole layout needs rebinding.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling work does not run while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After executeBindings stores 0 this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored anywhere, and every variableId gets the result true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0, so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables, so only the dirty state is cleared
        synchronized(this) {
            // Setting 0 is the only effect, and it is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
