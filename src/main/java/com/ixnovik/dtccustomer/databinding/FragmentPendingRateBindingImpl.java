/*
 * Binds the views of the pending-rate layout into typed fields. A static table gives each view id
 * a slot, the library's walk of the view tree fills an 80-slot array from that table, and the
 * private constructor casts each slot into the matching field of the parent binding. The layout
 * has no binding variables or expressions, so the rebind cycle only moves a dirty-flag word.
 * invalidateAll sets it, requestRebind schedules executeBindings, which clears it, and
 * hasPendingBindings reports whether it is still nonzero. Every access to that word inside the
 * methods is synchronized on the instance.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

/**
 * Concrete binding: instances come from the two-argument constructor, which maps the views before
 * it delegates to the private one.
 */
public class FragmentPendingRateBindingImpl extends FragmentPendingRateBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its index in the bindings array; slots run from 1 to 79, and slot
     * 0 is the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each index must be unique and below the array size of 80 given to mapBindings. Adding a
        // view means adding an entry with the next free index, raising that size and adding a cast
        // at the right position in the constructor.
        sViewsWithIds.put(R.id.sv_pending_rateing, 1);
        sViewsWithIds.put(R.id.iv_close_rate_ride, 2);
        sViewsWithIds.put(R.id.circular_driver_image_rate_ride, 3);
        sViewsWithIds.put(R.id.tv_driver_name_ride_after, 4);
        sViewsWithIds.put(R.id.tv_rate_text_rate_ride, 5);
        sViewsWithIds.put(R.id.rating_rate_after_ride, 6);
        sViewsWithIds.put(R.id.et_leave_comment_pending, 7);
        sViewsWithIds.put(R.id.cl_normal_rateing_after_ride, 8);
        sViewsWithIds.put(R.id.view_top_rate_after_ride, 9);
        sViewsWithIds.put(R.id.tv_trip_details_rate_ride, 10);
        sViewsWithIds.put(R.id.iv_start_rate_ride, 11);
        sViewsWithIds.put(R.id.tv_start_name_rate_ride, 12);
        sViewsWithIds.put(R.id.iv_lines_rate_ride, 13);
        sViewsWithIds.put(R.id.iv_end_rate_ride, 14);
        sViewsWithIds.put(R.id.tv_end_name_rate_ride, 15);
        sViewsWithIds.put(R.id.view_down_rate_after_ride, 16);
        sViewsWithIds.put(R.id.iv_paid_with_rate_ride, 17);
        sViewsWithIds.put(R.id.tv_paid_with_rate_ride_1, 18);
        sViewsWithIds.put(R.id.tv_paid_with_rate_ride, 19);
        sViewsWithIds.put(R.id.tv_rate_pending_rate, 20);
        sViewsWithIds.put(R.id.tv_aed_pending_rate, 21);
        sViewsWithIds.put(R.id.cl_tip_driver_pr, 22);
        sViewsWithIds.put(R.id.cl_sub_tip_head_pr, 23);
        sViewsWithIds.put(R.id.iv_tip_head_pr, 24);
        sViewsWithIds.put(R.id.tv_tip_added_head_pr, 25);
        sViewsWithIds.put(R.id.tv_sub_head_pr, 26);
        sViewsWithIds.put(R.id.tv_add_tip_pr, 27);
        sViewsWithIds.put(R.id.tv_tip_amount_pr, 28);
        sViewsWithIds.put(R.id.cl_rate_texts_pr, 29);
        sViewsWithIds.put(R.id.cl_reasons_rateing_show_pr, 30);
        sViewsWithIds.put(R.id.tv_rate_texts_show_pr, 31);
        sViewsWithIds.put(R.id.tv_rated_values_show_pr, 32);
        sViewsWithIds.put(R.id.tv_rated_values_show_edit_pr, 33);
        sViewsWithIds.put(R.id.cl_compliment_rateing_show_pr, 34);
        sViewsWithIds.put(R.id.tv_rate_texts_show_compliment_pr, 35);
        sViewsWithIds.put(R.id.tv_rated_values_show_compliment_one_pr, 36);
        sViewsWithIds.put(R.id.tv_rated_values_show_compliment_two_pr, 37);
        sViewsWithIds.put(R.id.tv_rated_values_show_compliment_more_pr, 38);
        sViewsWithIds.put(R.id.tv_rated_values_show_edit_compliment_pr, 39);
        sViewsWithIds.put(R.id.cl_tip_driver_after_pr, 40);
        sViewsWithIds.put(R.id.cl_sub_tip_head_after_pr, 41);
        sViewsWithIds.put(R.id.iv_tip_head_after_pr, 42);
        sViewsWithIds.put(R.id.tv_tip_added_head_after_pr, 43);
        sViewsWithIds.put(R.id.tv_sub_head_after_pr, 44);
        sViewsWithIds.put(R.id.tv_tip_amount_after_pr, 45);
        sViewsWithIds.put(R.id.cl_high_rateing_after_ride, 46);
        sViewsWithIds.put(R.id.rv_list_hig_rate_after_ride, 47);
        sViewsWithIds.put(R.id.cl_low_rate_list, 48);
        sViewsWithIds.put(R.id.tv_heading_low_rate_aftre_ride, 49);
        sViewsWithIds.put(R.id.iv_close_low_rate_after_ride, 50);
        sViewsWithIds.put(R.id.rv_low_rate_list_after_ride, 51);
        sViewsWithIds.put(R.id.cl_low_subdivision_rate_list, 52);
        sViewsWithIds.put(R.id.iv_back_arrow_subdivision_rate_after_ride, 53);
        sViewsWithIds.put(R.id.tv_heading_subdivision_rate_after_ride, 54);
        sViewsWithIds.put(R.id.rv_low_rate_subdivision_list_after_ride, 55);
        sViewsWithIds.put(R.id.cl_fade_bg_pending, 56);
        sViewsWithIds.put(R.id.cl_rate_after_ride_sub_reasons_pending, 57);
        sViewsWithIds.put(R.id.sv_under_cl_rate_after_ride_sub_reasons_pending, 58);
        sViewsWithIds.put(R.id.tv_title_compliment_list_high_rated_pending, 59);
        sViewsWithIds.put(R.id.iv_close_compliment_list_high_rated_pending, 60);
        sViewsWithIds.put(R.id.rv_rate_after_ride_sub_reasons_pending, 61);
        sViewsWithIds.put(R.id.cl_others_sub_comment_box_reasons_pending, 62);
        sViewsWithIds.put(R.id.et_comment_others_comment_box_sub_reasons_pending, 63);
        sViewsWithIds.put(R.id.cl_compliment_cells_pending, 64);
        sViewsWithIds.put(R.id.tv_compliment_cell_title_pending, 65);
        sViewsWithIds.put(R.id.iv_close_compliment_cells_pending, 66);
        sViewsWithIds.put(R.id.gv_rate_after_ride_compliments_pending, 67);
        sViewsWithIds.put(R.id.cl_others_complimet_pending, 68);
        sViewsWithIds.put(R.id.et_comment_others_pending, 69);
        sViewsWithIds.put(R.id.cl_others_sub_reasons_head_pending, 70);
        sViewsWithIds.put(R.id.iv_close_compliment_sub_reasons_pending, 71);
        sViewsWithIds.put(R.id.cl_others_sub_reasons_pending, 72);
        sViewsWithIds.put(R.id.et_comment_others_sub_reasons_pending, 73);
        sViewsWithIds.put(R.id.cl_sub_sub_pending, 74);
        sViewsWithIds.put(R.id.cl_inside_cl_sub_sub_pending, 75);
        sViewsWithIds.put(R.id.iv_back_sub_sub_reason_pending, 76);
        sViewsWithIds.put(R.id.tv_sub_sub_reason_title_pending, 77);
        sViewsWithIds.put(R.id.rv_rate_after_ride_sub_sub_reasons_pending, 78);
        // The highest index, 79, is why the array size is 80: slots 0 through 79.
        sViewsWithIds.put(R.id.btn_submit_rate_ride, 79);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the view tree under root once and puts each view whose
     * id appears in sViewsWithIds into its slot; the filled array then goes to the private
     * constructor.
     */
    public FragmentPendingRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 80 is the array length, one more than the highest index of 79, so that slot 0 can hold
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The filled array exists only as a constructor argument; after construction the views are
     * reached only through the inherited fields and mboundView0.
     */
    private FragmentPendingRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields, which matches onFieldChange never reacting. The
        // casts are positional: each one must sit at the parameter that expects that view, for
        // example the first argument is slot 79, the submit button, and the rating bar is slot 6.
        // A misplaced index throws a ClassCastException when the binding is built, or quietly
        // wires the wrong view into a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[79]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[69]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[7]
            , (android.widget.GridView) bindings[67]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ScrollView) bindings[58]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout, kept privately because it has no id entry and no
        // public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag, so the root does not keep the layout's tag value once
        // it is bound.
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so a later lookup of the binding from that view yields
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind; with no expressions, that pass only
        // clears the flags.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with a single bit, then schedules executeBindings. The
     * flag is set first so that hasPendingBindings reports true for the whole time until that pass
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero dirty flags mean a rebind is still owed. The read happens under the lock, and the
     * false return sits outside it because nothing more is read.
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
     * This layout declares no binding variables: any id and value, null included, is accepted and
     * dropped, and true is returned every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change can require a
     * rebind, and false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, a rebind pass only zeroes the dirty word, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
