/*
 * Binds the choose-ride fragment layout by looking up its views once and handing typed references
 * to the parent binding. A static table gives each view resource id a slot from 1 to 73. The
 * public constructor has mapBindings walk the inflated view tree into a 74-entry array, with slot
 * 0 holding the root ConstraintLayout, and the private constructor casts each slot to its widget
 * type. No variables or observable fields are bound, so the dirty flag only moves between 0x1
 * after invalidateAll and 0 after executeBindings.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentChooseRideBindingImpl extends FragmentChooseRideBinding  {

    /**
     * No included layouts are declared, so mapBindings is given no include slots to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes into the bindings array; for example
        // R.id.swipeup maps to 10, so the view with that id ends up in bindings[10]. Every index
        // must be unique and stay below 74, the array size passed to mapBindings, or two views
        // would share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.urbi_map_pickup_location, 1);
        sViewsWithIds.put(R.id.image_gps, 2);
        sViewsWithIds.put(R.id.image_layer, 3);
        sViewsWithIds.put(R.id.image_satelite, 4);
        sViewsWithIds.put(R.id.iv_back_choose_ride, 5);
        sViewsWithIds.put(R.id.linear1, 6);
        sViewsWithIds.put(R.id.constrain, 7);
        sViewsWithIds.put(R.id.gif_wrapper, 8);
        sViewsWithIds.put(R.id.gif_uparrow, 9);
        sViewsWithIds.put(R.id.swipeup, 10);
        sViewsWithIds.put(R.id.dragView, 11);
        sViewsWithIds.put(R.id.retry_choose, 12);
        sViewsWithIds.put(R.id.line_1, 13);
        sViewsWithIds.put(R.id.cl_corporate_indicator_ride_page, 14);
        sViewsWithIds.put(R.id.iv_package_corporate_choose_ride, 15);
        sViewsWithIds.put(R.id.tv_package_corporate_title_choose_ride, 16);
        sViewsWithIds.put(R.id.tv_package_corporate_sub_title_choose_ride, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.no_vehicle, 19);
        sViewsWithIds.put(R.id.recycler_vehicle_models, 20);
        sViewsWithIds.put(R.id.toolba, 21);
        sViewsWithIds.put(R.id.back_button, 22);
        sViewsWithIds.put(R.id.toolbar_title, 23);
        sViewsWithIds.put(R.id.vehicle_dynamic_recycler, 24);
        sViewsWithIds.put(R.id.fl_favorites_drop, 25);
        sViewsWithIds.put(R.id.peak_msg, 26);
        sViewsWithIds.put(R.id.cl_subscription_layout, 27);
        sViewsWithIds.put(R.id.iv_subscription_layout, 28);
        sViewsWithIds.put(R.id.tv_subscription_name, 29);
        sViewsWithIds.put(R.id.cl_subscription_main_text, 30);
        sViewsWithIds.put(R.id.cl_subscription_main_text_1, 31);
        sViewsWithIds.put(R.id.tv_subscription_main_text, 32);
        sViewsWithIds.put(R.id.cl_subscription_main_text_before_login, 33);
        sViewsWithIds.put(R.id.cl_subscription_main_text_1_before_login, 34);
        sViewsWithIds.put(R.id.tv_subscription_main_text_before_login, 35);
        sViewsWithIds.put(R.id.vehicle_detail, 36);
        sViewsWithIds.put(R.id.iv_selected_vehicle, 37);
        sViewsWithIds.put(R.id.tv_vehicle_name, 38);
        sViewsWithIds.put(R.id.tv_vehicle_description, 39);
        sViewsWithIds.put(R.id.recyclerView_vehicledetails, 40);
        sViewsWithIds.put(R.id.choose_back_button, 41);
        sViewsWithIds.put(R.id.linear3, 42);
        sViewsWithIds.put(R.id.option_trip, 43);
        sViewsWithIds.put(R.id.notes_option, 44);
        sViewsWithIds.put(R.id.cl_subscription_toogle, 45);
        sViewsWithIds.put(R.id.switch_subscription, 46);
        sViewsWithIds.put(R.id.tv_subscription_toogle_name_dtc, 47);
        sViewsWithIds.put(R.id.tv_subscription_toogle_name, 48);
        sViewsWithIds.put(R.id.promocode_option, 49);
        sViewsWithIds.put(R.id.delete_promo, 50);
        sViewsWithIds.put(R.id.green_tick, 51);
        sViewsWithIds.put(R.id.promocode_vehicle, 52);
        sViewsWithIds.put(R.id.txt_note, 53);
        sViewsWithIds.put(R.id.cash_option, 54);
        sViewsWithIds.put(R.id.payement_vehcile, 55);
        sViewsWithIds.put(R.id.iv_drop_down_subscription_promo, 56);
        sViewsWithIds.put(R.id.line_2, 57);
        sViewsWithIds.put(R.id.linear5, 58);
        sViewsWithIds.put(R.id.linear6, 59);
        sViewsWithIds.put(R.id.linear6_1, 60);
        sViewsWithIds.put(R.id.btn_book_ride_now, 61);
        sViewsWithIds.put(R.id.btn_preschedule_ride, 62);
        sViewsWithIds.put(R.id.btn_preschedule_ride1, 63);
        sViewsWithIds.put(R.id.linear6_2, 64);
        sViewsWithIds.put(R.id.cl_shedule_now, 65);
        sViewsWithIds.put(R.id.cl_shedule_now_btn, 66);
        sViewsWithIds.put(R.id.tv_shedule_now, 67);
        sViewsWithIds.put(R.id.tv_shed_datetime, 68);
        sViewsWithIds.put(R.id.view_shedule, 69);
        sViewsWithIds.put(R.id.iv_close_shedule_now, 70);
        sViewsWithIds.put(R.id.btn_preschedule_ride_shedule1, 71);
        sViewsWithIds.put(R.id.toastmessage, 72);
        sViewsWithIds.put(R.id.cancel_reason_framelayout_choose_ride, 73);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot count 74 is one more than the highest index in sViewsWithIds, which leaves index 0
     * free for the root; a new view id with index 74 would need this number raised.
     */
    public FragmentChooseRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: the first view
     * passed is bindings[22] (R.id.back_button), and bindings[61] (R.id.btn_book_ride_now) comes
     * second. The 0 is the count of locally observed fields, which matches onFieldChange never
     * reacting. Each cast must agree with the widget type in the layout, or a ClassCastException
     * is thrown during construction.
     */
    private FragmentChooseRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[61]
            , (android.widget.ImageButton) bindings[62]
            , (androidx.appcompat.widget.AppCompatButton) bindings[63]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[25]
            , (pl.droidsonroids.gif.GifImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (com.ixnovik.dtccustomer.utils.views.RecyclerViewScrollable) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[46]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[69]
            );
        // None of the arguments passed to the parent is bindings[0], so the root ConstraintLayout
        // is kept only in this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs after the parent constructor returns and before this
        // body, so this call replaces it with 0x1 and schedules the first rebind. With no
        // expressions to evaluate, that rebind only resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, whose 64-bit writes Java does not guarantee to be
        // atomic without synchronization, so a set here and the clear in executeBindings cannot
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the flag is already 0x1 by then, so hasPendingBindings
        // reports true until the scheduled rebind clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
