/*
 * Connects the views of a profile screen (name, rating, phone, email, wallet, payment list and
 * bottom navigation) to typed fields, so fragment code can reach them without repeated
 * findViewById lookups. A static table gives each view id a slot in an array. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree once and fill those slots.
 * The private constructor then casts each slot and hands it to the superclass. The layout binds no
 * variables and no observable fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one bit.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentCoverProfileBindingImpl extends FragmentCoverProfileBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // kept for the root view, so numbering starts at 1, and every value must stay below the
        // count of 45 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_nam_pro_pic_rateing, 1);
        sViewsWithIds.put(R.id.iv_prof_pic, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_rating, 4);
        sViewsWithIds.put(R.id.cl_name_email, 5);
        sViewsWithIds.put(R.id.cl_phn_no, 6);
        sViewsWithIds.put(R.id.iv_call_pic, 7);
        sViewsWithIds.put(R.id.tv_phn_no_title, 8);
        sViewsWithIds.put(R.id.tv_phn_no, 9);
        sViewsWithIds.put(R.id.cl_email, 10);
        sViewsWithIds.put(R.id.iv_email_pic, 11);
        sViewsWithIds.put(R.id.tv_email_title, 12);
        sViewsWithIds.put(R.id.tv_email_no, 13);
        sViewsWithIds.put(R.id.iv_settings, 14);
        sViewsWithIds.put(R.id.cl_help_trip_saved, 15);
        sViewsWithIds.put(R.id.cl_help_profile, 16);
        sViewsWithIds.put(R.id.iv_help, 17);
        sViewsWithIds.put(R.id.cl_trips_profile, 18);
        sViewsWithIds.put(R.id.iv_trips, 19);
        sViewsWithIds.put(R.id.saved_profile, 20);
        sViewsWithIds.put(R.id.iv_saved, 21);
        sViewsWithIds.put(R.id.cl_payments, 22);
        sViewsWithIds.put(R.id.tv_payment_title, 23);
        sViewsWithIds.put(R.id.rv_payment_method_profile, 24);
        sViewsWithIds.put(R.id.cl_offers_wallet, 25);
        sViewsWithIds.put(R.id.cl_walletprofile, 26);
        sViewsWithIds.put(R.id.tv_wallet, 27);
        sViewsWithIds.put(R.id.tv_wallet_amount, 28);
        sViewsWithIds.put(R.id.tv_wallet_amount_aed, 29);
        sViewsWithIds.put(R.id.cl_dtc_extra, 30);
        sViewsWithIds.put(R.id.tv_dtc_extra, 31);
        sViewsWithIds.put(R.id.tv_extra_dtc_count, 32);
        sViewsWithIds.put(R.id.tv_dtc_extra_subtitle, 33);
        sViewsWithIds.put(R.id.cl_cust_charter, 34);
        sViewsWithIds.put(R.id.tv_cust_charter, 35);
        sViewsWithIds.put(R.id.cl_btm_nav_bar, 36);
        sViewsWithIds.put(R.id.view_shadow, 37);
        sViewsWithIds.put(R.id.cl_navigation_buttons, 38);
        sViewsWithIds.put(R.id.ll_nav_btn, 39);
        sViewsWithIds.put(R.id.iv_home_btm_nav, 40);
        sViewsWithIds.put(R.id.iv_notif_btm_nav, 41);
        sViewsWithIds.put(R.id.iv_prof_btm_nav, 42);
        // Slot 44 is the highest, which is why the public constructor asks for 45 slots; adding a
        // view means adding a slot here and raising that count.
        sViewsWithIds.put(R.id.fl_profile_frame, 43);
        sViewsWithIds.put(R.id.fl_profile_saved_places, 44);
    }
    /**
     * Root of the inflated tree, taken from slot 0 and held privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1; any non-zero value means a rebind is outstanding.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoverProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before delegation and returns a 45-element Object[], with each view
        // found under a registered id at its slot and the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentCoverProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is slot 36 (R.id.cl_btm_nav_bar), then slot 34. The 0 is the count of observable local
        // fields, and each cast throws ClassCastException if the layout puts a different view type
        // under that id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[37]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to recognise it, once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on the same view
        // finds this instance instead of mapping again.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled pass never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for a later frame rather than binding at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; there are no child bindings from included
            // layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored, and any variableId is
        // answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count is 0 and no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions to evaluate, so no
            // view changes.
            mDirtyFlags = 0;
        }
    }
}
