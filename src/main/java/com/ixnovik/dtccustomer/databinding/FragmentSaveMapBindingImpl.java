/*
 * Concrete binding for fragment_save_map that locates the layout's views once and keeps a minimal
 * rebind cycle, since the layout has no variables or expressions. The static table sViewsWithIds
 * gives each view id a slot number. The public constructor hands that table to mapBindings, which
 * walks the hierarchy into a 35-element array, and the private constructor casts those slots into
 * the superclass fields. A single dirty-flag word, guarded by the instance lock, links
 * invalidateAll, hasPendingBindings and executeBindings: invalidateAll marks it dirty and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentSaveMapBindingImpl extends FragmentSaveMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every view from this layout's own
        // hierarchy.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root view; the highest slot, 34, is
        // why mapBindings is asked for 35 entries.
        sViewsWithIds.put(R.id.cl_save_place_map_head, 1);
        sViewsWithIds.put(R.id.toolbar_spm, 2);
        sViewsWithIds.put(R.id.iv_back_spm, 3);
        sViewsWithIds.put(R.id.tv_spm_heading, 4);
        sViewsWithIds.put(R.id.edt_drop, 5);
        sViewsWithIds.put(R.id.pickup_close, 6);
        sViewsWithIds.put(R.id.voice_search, 7);
        sViewsWithIds.put(R.id.cl_first_page_save_map_place, 8);
        sViewsWithIds.put(R.id.cl_set_on_map, 9);
        sViewsWithIds.put(R.id.iv_pin_where, 10);
        sViewsWithIds.put(R.id.tv_map_place, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.cl_location_not_found, 13);
        sViewsWithIds.put(R.id.iv_not_found, 14);
        sViewsWithIds.put(R.id.tv_location_not_found, 15);
        sViewsWithIds.put(R.id.tv_location_not_found_sub, 16);
        sViewsWithIds.put(R.id.cl_rv, 17);
        sViewsWithIds.put(R.id.srl_rv_search, 18);
        sViewsWithIds.put(R.id.rv_pickupdrop_search, 19);
        sViewsWithIds.put(R.id.rv_pickupdrop_search_poi, 20);
        sViewsWithIds.put(R.id.cl_map_save_place, 21);
        sViewsWithIds.put(R.id.fl_content_map_sm, 22);
        sViewsWithIds.put(R.id.map_pickup_location_sm, 23);
        sViewsWithIds.put(R.id.urbi_map_save_location, 24);
        sViewsWithIds.put(R.id.map_icons, 25);
        sViewsWithIds.put(R.id.map_pointer_sm, 26);
        sViewsWithIds.put(R.id.map_pointer4, 27);
        sViewsWithIds.put(R.id.image_gps_sm, 28);
        sViewsWithIds.put(R.id.image_layer_sm, 29);
        sViewsWithIds.put(R.id.image_satelite, 30);
        sViewsWithIds.put(R.id.image_traffic_sm, 31);
        sViewsWithIds.put(R.id.btn_layout_sm, 32);
        sViewsWithIds.put(R.id.btn_done_sm, 33);
        sViewsWithIds.put(R.id.fl_add_fav_v1_a, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 35 must stay one above the highest slot in sViewsWithIds; otherwise the array is
     * too short for the last view.
     */
    public FragmentSaveMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSaveMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, btnDoneSm
        // comes first but reads slot 33, while clSavePlaceMapHead reads slot 1. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout, kept private because no public field refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag replaces the layout's marker with a
        // link to this binding, so a later lookup from the root view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it replaces the all-ones start value, so
                // after construction the flags read 0x1 until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so the id and value are ignored and true is reported for
        // any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate, so no view is updated
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
