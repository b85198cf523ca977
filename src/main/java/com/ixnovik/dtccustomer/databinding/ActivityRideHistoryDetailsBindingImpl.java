/*
 * Builds a view binding for the ride history details screen: it finds each identified view in an
 * inflated layout once and hands all of them to the parent binding's constructor as typed fields.
 * The static table gives every view id a fixed slot in the array that mapBindings fills, and the
 * constructor reads those slots back by number and casts each to its widget type. The binding
 * declares no variables and observes nothing, so its dirty flag only tracks whether the initial
 * rebind has run. invalidateAll sets the flag and asks for a rebind. executeBindings clears it
 * without touching any view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class ActivityRideHistoryDetailsBindingImpl extends ActivityRideHistoryDetailsBinding {

    /**
     * Stays null because the layout registers no included layouts for nested bindings, so every
     * view, including the one with id include2, is mapped as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each resource id maps to its slot in the bindings array, for example
     * R.id.toolbar_trip_details maps to slot 1. Slot 0 is not listed because it always holds the
     * root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 through 106 with no gaps. If a slot number is changed here, the
        // matching bindings[n] cast in the constructor must change with it, or the wrong view is
        // cast and a ClassCastException or a miswired field follows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_trip_details, 1);
        sViewsWithIds.put(R.id.btn_back_trip_details, 2);
        sViewsWithIds.put(R.id.textView52_rh, 3);
        sViewsWithIds.put(R.id.sv_trip_details, 4);
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.tv_transaction_id, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.tv_trip_date, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.iv_map_ride_history, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.tv_vehicle_details, 13);
        sViewsWithIds.put(R.id.include2, 14);
        sViewsWithIds.put(R.id.iv_user_vehicle, 15);
        sViewsWithIds.put(R.id.iv_user, 16);
        sViewsWithIds.put(R.id.cl_name_rate, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
        sViewsWithIds.put(R.id.tv_user_rating, 19);
        sViewsWithIds.put(R.id.tv_book_for_contact, 20);
        sViewsWithIds.put(R.id.tv_payment_identifier, 21);
        sViewsWithIds.put(R.id.repeat_ride, 22);
        sViewsWithIds.put(R.id.tv_user_rating_support, 23);
        sViewsWithIds.put(R.id.cl_pickup_drop_detail, 24);
        sViewsWithIds.put(R.id.iv_pickup_icon, 25);
        sViewsWithIds.put(R.id.iv_drop_icon, 26);
        sViewsWithIds.put(R.id.tv_pickup, 27);
        sViewsWithIds.put(R.id.tv_drop, 28);
        sViewsWithIds.put(R.id.cl_payment_splitup_ish, 29);
        sViewsWithIds.put(R.id.iv_paid_icon_new_ish, 30);
        sViewsWithIds.put(R.id.tv_paid_new_ish, 31);
        sViewsWithIds.put(R.id.tv_paid_new_detail_ish, 32);
        sViewsWithIds.put(R.id.btn_receipt_details, 33);
        sViewsWithIds.put(R.id.linearLayout3, 34);
        sViewsWithIds.put(R.id.iv_no_reciept, 35);
        sViewsWithIds.put(R.id.cl_reciept_details_main, 36);
        sViewsWithIds.put(R.id.cl_recyclerView_reciept, 37);
        sViewsWithIds.put(R.id.recyclerView_reciept, 38);
        sViewsWithIds.put(R.id.tv_tolls_charges, 39);
        sViewsWithIds.put(R.id.recyclerView_reciept_tolls, 40);
        sViewsWithIds.put(R.id.tv_other_charges, 41);
        sViewsWithIds.put(R.id.recyclerView_reciept_other, 42);
        sViewsWithIds.put(R.id.iv_dotted_rateing_grand, 43);
        sViewsWithIds.put(R.id.tv_grand_total_rh, 44);
        sViewsWithIds.put(R.id.tv_grand_total_amount_rh, 45);
        sViewsWithIds.put(R.id.cl_payment_splitup_rh, 46);
        sViewsWithIds.put(R.id.tv_payment_details, 47);
        sViewsWithIds.put(R.id.rv_payment_splitup_rh, 48);
        sViewsWithIds.put(R.id.cl_tip_driver_rh, 49);
        sViewsWithIds.put(R.id.cl_sub_tip_head_rh, 50);
        sViewsWithIds.put(R.id.iv_tip_head_rh, 51);
        sViewsWithIds.put(R.id.tv_tip_added_head_rh, 52);
        sViewsWithIds.put(R.id.tv_sub_head_rh, 53);
        sViewsWithIds.put(R.id.tv_add_tip_rh, 54);
        sViewsWithIds.put(R.id.tv_tip_amount, 55);
        sViewsWithIds.put(R.id.cl_rateing_driver_details, 56);
        sViewsWithIds.put(R.id.rating_drive_history, 57);
        sViewsWithIds.put(R.id.rating_ride_rate_ride_history, 58);
        sViewsWithIds.put(R.id.tv_how_was_driver, 59);
        sViewsWithIds.put(R.id.tv_how_was_driver_sub, 60);
        sViewsWithIds.put(R.id.cl_reason_compliments_rh, 61);
        sViewsWithIds.put(R.id.cl_rate_texts_rh, 62);
        sViewsWithIds.put(R.id.cl_reasons_rateing_show_rh, 63);
        sViewsWithIds.put(R.id.tv_rate_texts_show_rh, 64);
        sViewsWithIds.put(R.id.tv_rated_values_show_rh, 65);
        sViewsWithIds.put(R.id.tv_rated_values_show_edit_rh, 66);
        sViewsWithIds.put(R.id.cl_compliment_rateing_show_rh, 67);
        sViewsWithIds.put(R.id.tv_rate_texts_show_compliment_rh, 68);
        sViewsWithIds.put(R.id.tv_rated_values_show_compliment_one_rh, 69);
        sViewsWithIds.put(R.id.tv_rated_values_show_compliment_two_rh, 70);
        sViewsWithIds.put(R.id.tv_rated_values_show_compliment_more_rh, 71);
        sViewsWithIds.put(R.id.tv_rated_values_show_edit_compliment_rh, 72);
        sViewsWithIds.put(R.id.cl_tip_driver_after_rh, 73);
        sViewsWithIds.put(R.id.cl_sub_tip_head_after_rh, 74);
        sViewsWithIds.put(R.id.iv_tip_head_after_rh, 75);
        sViewsWithIds.put(R.id.tv_tip_added_head_after_rh, 76);
        sViewsWithIds.put(R.id.tv_tip_amount_after_rh, 77);
        sViewsWithIds.put(R.id.tv_bottom_view, 78);
        sViewsWithIds.put(R.id.fb_resend_reciept, 79);
        sViewsWithIds.put(R.id.cl_fade_bg_ride_history, 80);
        sViewsWithIds.put(R.id.cl_rate_after_ride_sub_reasons_ride_history, 81);
        sViewsWithIds.put(R.id.sv_cl_rate_after_ride_sub_reasons_ride_history, 82);
        sViewsWithIds.put(R.id.tv_title_compliment_list_high_rated_ride_history, 83);
        sViewsWithIds.put(R.id.iv_close_compliment_list_high_rated_ride_history, 84);
        sViewsWithIds.put(R.id.rv_rate_after_ride_sub_reasons_ride_history, 85);
        sViewsWithIds.put(R.id.cl_others_complimet_list_comment_box_ride_history, 86);
        sViewsWithIds.put(R.id.et_comment_others_list_comment_box_ride_history, 87);
        sViewsWithIds.put(R.id.cl_compliment_cells_ride_history, 88);
        sViewsWithIds.put(R.id.tv_compliment_cell_title_ride_history, 89);
        sViewsWithIds.put(R.id.iv_close_compliment_cells_ride_history, 90);
        sViewsWithIds.put(R.id.gv_rate_after_ride_compliments_ride_history, 91);
        sViewsWithIds.put(R.id.cl_others_complimet_ride_history, 92);
        sViewsWithIds.put(R.id.et_comment_others_ride_history, 93);
        sViewsWithIds.put(R.id.cl_others_sub_reasons_head_ride_history, 94);
        sViewsWithIds.put(R.id.iv_close_compliment_sub_reasons_ride_history, 95);
        sViewsWithIds.put(R.id.cl_others_sub_reasons_ride_history, 96);
        sViewsWithIds.put(R.id.et_comment_others_sub_reasons_ride_history, 97);
        sViewsWithIds.put(R.id.cl_sub_sub_ride_history, 98);
        sViewsWithIds.put(R.id.iv_back_sub_sub_reason_ride_history, 99);
        sViewsWithIds.put(R.id.tv_sub_sub_reason_title_ride_history, 100);
        sViewsWithIds.put(R.id.rv_rate_after_ride_sub_sub_reasons_ride_history, 101);
        sViewsWithIds.put(R.id.add_compliment, 102);
        sViewsWithIds.put(R.id.textView32, 103);
        sViewsWithIds.put(R.id.textView33, 104);
        sViewsWithIds.put(R.id.compliment_list, 105);
        sViewsWithIds.put(R.id.btn_trip_history_rating_duplicate, 106);
    }
    /**
     * The layout's top-level ConstraintLayout is kept here rather than passed to the parent,
     * because it is bound as the root and not as a named field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor runs
     * invalidateAll. Only bit 0x1 is ever set after that.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. The view lookup happens here, before the private constructor runs. The
     * array size 107 is one slot for the root plus the 106 id slots listed in the static table.
     */
    public ActivityRideHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id appears in
        // sViewsWithIds at that id's slot. The root is stored at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the filled array. Each argument passed to super is one slot cast to the widget type
     * its field expects.
     */
    private ActivityRideHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has a
        // case to handle. The view arguments follow the parent constructor's parameter order, not
        // slot order. For example bindings[102], the add_compliment layout, comes first, and
        // bindings[2], the back button, is cast to TextView and comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[105]
            , (android.widget.EditText) bindings[87]
            , (android.widget.EditText) bindings[93]
            , (android.widget.EditText) bindings[97]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.GridView) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[51]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RatingBar) bindings[57]
            , (android.widget.RatingBar) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[101]
            , (android.widget.ScrollView) bindings[82]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is always the root that mapBindings stored, so this cast relies on the layout's
        // top element being a ConstraintLayout.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that the views have been looked up, so the tag no longer sits
        // on the view.
        this.boundRoot.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules a rebind that may
        // read those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned under the lock so a concurrent executeBindings cannot clear the flag
                // between the write and the rebind request.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of binding immediately on this
        // call.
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
}
