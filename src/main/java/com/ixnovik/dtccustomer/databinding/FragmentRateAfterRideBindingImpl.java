/*
 * Finds the views of a fragment layout once and hands them to the parent binding class, which
 * exposes them as fields. The static table gives each view id a slot number. The public
 * constructor passes the table to mapBindings, which walks the inflated view tree and fills an
 * array of 111 slots. The private constructor then casts each slot to its widget type and passes
 * it to the parent. No binding expressions are evaluated: the only state that changes later is
 * mDirtyFlags, guarded by this object's lock, set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Keeps only the root ConstraintLayout itself; every other view reference lives in the parent,
 * which receives them through the super call in the private constructor.
 */
public class FragmentRateAfterRideBindingImpl extends FragmentRateAfterRideBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind, so views are matched only
     * through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 1 to 110 are each used
     * once, and slot 0 is not in the table; it ends up holding the root layout that the
     * constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and never modified afterwards in this class, so every
        // instance shares the same table.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, a view with id view_top_rate_after_ride lands in bindings[1], which the
        // private constructor passes as the last argument of the super call.
        sViewsWithIds.put(R.id.view_top_rate_after_ride, 1);
        sViewsWithIds.put(R.id.sv_rate_after_ride, 2);
        sViewsWithIds.put(R.id.cl_main_ride_history, 3);
        sViewsWithIds.put(R.id.cl_rate_after_top, 4);
        sViewsWithIds.put(R.id.rating_close, 5);
        sViewsWithIds.put(R.id.recyclerView6, 6);
        sViewsWithIds.put(R.id.tv_rate_after_ride, 7);
        sViewsWithIds.put(R.id.cl_paid_with, 8);
        sViewsWithIds.put(R.id.tv_paid_with_result, 9);
        sViewsWithIds.put(R.id.tv_paid_with_result_subtext, 10);
        sViewsWithIds.put(R.id.cl_gift_subscription_box, 11);
        sViewsWithIds.put(R.id.cl_subs_gift, 12);
        sViewsWithIds.put(R.id.cl_subs_gift_sub, 13);
        sViewsWithIds.put(R.id.tv_subs_gift, 14);
        sViewsWithIds.put(R.id.iv_gift_subscription_box, 15);
        sViewsWithIds.put(R.id.rv_payment_splitup, 16);
        sViewsWithIds.put(R.id.cl_paid_ish_split, 17);
        sViewsWithIds.put(R.id.iv_paid_icon_new, 18);
        sViewsWithIds.put(R.id.tv_paid_new, 19);
        sViewsWithIds.put(R.id.tv_paid_new_detail, 20);
        sViewsWithIds.put(R.id.cl_pay_with_cash, 21);
        sViewsWithIds.put(R.id.tv_paid_with_1, 22);
        sViewsWithIds.put(R.id.tv_paid_with, 23);
        sViewsWithIds.put(R.id.tv_paid_with_prize, 24);
        sViewsWithIds.put(R.id.cl_pending_payment_with, 25);
        sViewsWithIds.put(R.id.cl_pending_pay_card_failed, 26);
        sViewsWithIds.put(R.id.iv_pending_card, 27);
        sViewsWithIds.put(R.id.tv_pending_pay_card_no, 28);
        sViewsWithIds.put(R.id.tv_pending_pay_message, 29);
        sViewsWithIds.put(R.id.cl_pending_pay_cash_green, 30);
        sViewsWithIds.put(R.id.iv_pending_cash_hand, 31);
        sViewsWithIds.put(R.id.tv_pending_cash_pay_text, 32);
        sViewsWithIds.put(R.id.view_pending_cash, 33);
        sViewsWithIds.put(R.id.tv_pending_cash_amount, 34);
        sViewsWithIds.put(R.id.cl_pending_pay_add_card, 35);
        sViewsWithIds.put(R.id.tv_add_new_pay_pending, 36);
        sViewsWithIds.put(R.id.tv_pending_pay_success_msg, 37);
        sViewsWithIds.put(R.id.cl_pending_pay_success, 38);
        sViewsWithIds.put(R.id.iv_pending_card_s, 39);
        sViewsWithIds.put(R.id.tv_pending_pay_card_no_s, 40);
        sViewsWithIds.put(R.id.tv_pending_pay_message_s, 41);
        sViewsWithIds.put(R.id.cl_pending_pay_loading, 42);
        sViewsWithIds.put(R.id.iv_pending_card_l, 43);
        sViewsWithIds.put(R.id.tv_pending_pay_card_no_l, 44);
        sViewsWithIds.put(R.id.iv_process_load_gif, 45);
        sViewsWithIds.put(R.id.cl_order_info, 46);
        sViewsWithIds.put(R.id.rv_order_info, 47);
        sViewsWithIds.put(R.id.iv_dotted_rateing_toll, 48);
        sViewsWithIds.put(R.id.tv_toll_charges, 49);
        sViewsWithIds.put(R.id.rv_toll_info, 50);
        sViewsWithIds.put(R.id.tv_other_charges, 51);
        sViewsWithIds.put(R.id.rv_other_info, 52);
        sViewsWithIds.put(R.id.iv_dotted_rateing_grand, 53);
        sViewsWithIds.put(R.id.tv_grand_total, 54);
        sViewsWithIds.put(R.id.tv_grand_total_amount, 55);
        sViewsWithIds.put(R.id.view_pay_rate, 56);
        sViewsWithIds.put(R.id.cl_tip_driver, 57);
        sViewsWithIds.put(R.id.iv_tip_head, 58);
        sViewsWithIds.put(R.id.cl_sub_tip_head, 59);
        sViewsWithIds.put(R.id.tv_tip_added_head, 60);
        sViewsWithIds.put(R.id.tv_sub_head, 61);
        sViewsWithIds.put(R.id.tv_add_tip, 62);
        sViewsWithIds.put(R.id.tv_tip_amount, 63);
        sViewsWithIds.put(R.id.contribute_wrapper, 64);
        sViewsWithIds.put(R.id.imageView10, 65);
        sViewsWithIds.put(R.id.contribute_txt, 66);
        sViewsWithIds.put(R.id.textView73, 67);
        sViewsWithIds.put(R.id.cl_tip_driver_after, 68);
        sViewsWithIds.put(R.id.cl_sub_tip_head_after, 69);
        sViewsWithIds.put(R.id.iv_tip_head_after, 70);
        sViewsWithIds.put(R.id.tv_tip_added_head_after, 71);
        // cl_compliment_cells takes slot 91, and bindings[91] is the first view argument after the
        // local field count in the super call; slot order and argument order are unrelated.
        sViewsWithIds.put(R.id.tv_tip_amount_after, 72);
        sViewsWithIds.put(R.id.cl_rate_texts, 73);
        sViewsWithIds.put(R.id.cl_reasons_rateing_show, 74);
        sViewsWithIds.put(R.id.tv_rate_texts_show, 75);
        sViewsWithIds.put(R.id.tv_rated_values_show, 76);
        sViewsWithIds.put(R.id.tv_rated_values_show_edit, 77);
        sViewsWithIds.put(R.id.cl_compliment_rateing_show, 78);
        sViewsWithIds.put(R.id.tv_rate_texts_show_compliment, 79);
        sViewsWithIds.put(R.id.tv_rated_values_show_compliment_one, 80);
        sViewsWithIds.put(R.id.tv_rated_values_show_compliment_two, 81);
        sViewsWithIds.put(R.id.tv_rated_values_show_compliment_more, 82);
        sViewsWithIds.put(R.id.tv_rated_values_show_edit_compliment, 83);
        sViewsWithIds.put(R.id.cl_fade_bg, 84);
        sViewsWithIds.put(R.id.cl_rate_after_ride_sub_reasons, 85);
        sViewsWithIds.put(R.id.tv_title_compliment_list_high_rated, 86);
        sViewsWithIds.put(R.id.iv_close_compliment_list_high_rated, 87);
        sViewsWithIds.put(R.id.rv_rate_after_ride_sub_reasons, 88);
        sViewsWithIds.put(R.id.cl_others_comment_box_sub_reasons, 89);
        sViewsWithIds.put(R.id.et_comment_comment_box_others_sub_reasons, 90);
        sViewsWithIds.put(R.id.cl_compliment_cells, 91);
        sViewsWithIds.put(R.id.tv_compliment_cell_title, 92);
        sViewsWithIds.put(R.id.iv_close_compliment_cells, 93);
        sViewsWithIds.put(R.id.gv_rate_after_ride_compliments, 94);
        sViewsWithIds.put(R.id.cl_others_complimet, 95);
        sViewsWithIds.put(R.id.et_comment_others, 96);
        sViewsWithIds.put(R.id.cl_others_sub_reasons_head, 97);
        sViewsWithIds.put(R.id.iv_close_compliment_sub_reasons, 98);
        sViewsWithIds.put(R.id.cl_others_sub_reasons, 99);
        sViewsWithIds.put(R.id.et_comment_others_sub_reasons, 100);
        sViewsWithIds.put(R.id.cl_sub_sub, 101);
        sViewsWithIds.put(R.id.iv_back_sub_sub_reason, 102);
        sViewsWithIds.put(R.id.tv_sub_sub_reason_title, 103);
        sViewsWithIds.put(R.id.rv_rate_after_ride_sub_sub_reasons, 104);
        sViewsWithIds.put(R.id.cl_update_ride_history_top, 105);
        sViewsWithIds.put(R.id.cl_rate_after_star, 106);
        sViewsWithIds.put(R.id.tv_rate_title, 107);
        sViewsWithIds.put(R.id.rating_ride_history, 108);
        sViewsWithIds.put(R.id.et_leave_comment, 109);
        // The last id takes slot 110, so the array needs 111 entries once slot 0 is added, which
        // matches the size given to mapBindings.
        sViewsWithIds.put(R.id.cl_update_ride_history, 110);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and returns an Object array of 111 slots, one per
     * table entry plus slot 0, which this constructor hands straight to the private one. A table
     * id with no matching view in the tree leaves its slot null.
     */
    public FragmentRateAfterRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the slot array can only come from mapBindings run with this class's table and
     * size.
     */
    private FragmentRateAfterRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no fields. The slots follow in the order of the parent
        // constructor's parameters, not in slot order, so any change to the order or to a cast
        // must follow that signature. A cast to the wrong widget type fails with
        // ClassCastException at construction, while an empty slot is passed on as null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (android.widget.TextView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.EditText) bindings[90]
            , (android.widget.EditText) bindings[96]
            , (android.widget.EditText) bindings[100]
            , (android.widget.EditText) bindings[109]
            , (android.widget.GridView) bindings[94]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[108]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (androidx.recyclerview.widget.RecyclerView) bindings[104]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the top-level ConstraintLayout of the layout; it is kept here rather than
        // in the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the plain view tag that mapBindings read, leaving it free for other use; the
        // binding itself is stored separately by setRootTag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned. The field initializer has already set all 64
        // bits; this call narrows the flags to bit 0 and asks for the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, because no other bit is ever set in this class, so that one bit means
     * everything must be rebound.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write of the long flag whole and visible to hasPendingBindings and
        // executeBindings, which use the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings clears the flags. For example, 0x1
     * gives true and 0 gives false. There are no included bindings to ask, so the flags alone
     * decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing either, and always reports true, so a call
     * here has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means a change to an observed field never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, this only resets the dirty flags. Afterwards
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so each of them sees a
        // complete value of the long flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
