/*
 * Concrete binding for fragment_where_pickup_map. A static id-to-slot table drives mapBindings,
 * which makes one pass over the root view and fills a 40-slot array. The private constructor then
 * casts each slot and passes it to the abstract parent in that parent's parameter order. With no
 * variables or observable fields, a rebind only resets the dirty flag. The constructor finishes by
 * marking everything dirty and scheduling that rebind.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentWherePickupMapBindingImpl extends FragmentWherePickupMapBinding  {

    /**
     * Null because the layout has no include tags, so there are no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so ids are
     * numbered from 1 to 39.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.shared gets slot 1, so bindings[1] is passed as the shared argument
        // further down.
        sViewsWithIds.put(R.id.shared, 1);
        sViewsWithIds.put(R.id.constraintLayout23, 2);
        sViewsWithIds.put(R.id.toolbar_profile, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.textView114, 5);
        sViewsWithIds.put(R.id.imageView81, 6);
        sViewsWithIds.put(R.id.myself, 7);
        sViewsWithIds.put(R.id.imageView82, 8);
        sViewsWithIds.put(R.id.pickup_drop_layout, 9);
        sViewsWithIds.put(R.id.edt_pickup, 10);
        sViewsWithIds.put(R.id.edt_drop, 11);
        sViewsWithIds.put(R.id.imageView78, 12);
        sViewsWithIds.put(R.id.toasttext_edit_pickup, 13);
        sViewsWithIds.put(R.id.toast_edit_pickup, 14);
        sViewsWithIds.put(R.id.fl_content_map, 15);
        sViewsWithIds.put(R.id.map_pickup_location, 16);
        sViewsWithIds.put(R.id.urbi_map_pickup_location, 17);
        sViewsWithIds.put(R.id.map_icons, 18);
        sViewsWithIds.put(R.id.constraintLayout26, 19);
        sViewsWithIds.put(R.id.map_pointer, 20);
        sViewsWithIds.put(R.id.map_pointer4, 21);
        sViewsWithIds.put(R.id.image_gps, 22);
        sViewsWithIds.put(R.id.image_layer, 23);
        sViewsWithIds.put(R.id.image_satelite, 24);
        sViewsWithIds.put(R.id.image_traffic, 25);
        sViewsWithIds.put(R.id.cl_poi_zone_for_saved, 26);
        sViewsWithIds.put(R.id.iv_poi_zone_for_saved, 27);
        sViewsWithIds.put(R.id.rv_poi_zone_for_saved, 28);
        sViewsWithIds.put(R.id.cl_tv_poi_zone_for_saved, 29);
        sViewsWithIds.put(R.id.tv_poi_saved_zone, 30);
        sViewsWithIds.put(R.id.meet_me_here_saved, 31);
        sViewsWithIds.put(R.id.imageView75_saved, 32);
        sViewsWithIds.put(R.id.imageView79_saved, 33);
        sViewsWithIds.put(R.id.button_layout, 34);
        sViewsWithIds.put(R.id.button_done, 35);
        sViewsWithIds.put(R.id.meet_me_here, 36);
        sViewsWithIds.put(R.id.imageView75, 37);
        sViewsWithIds.put(R.id.imageView79, 38);
        sViewsWithIds.put(R.id.fl_content_saved_places, 39);
    }
    /**
     * Root ConstraintLayout taken from slot 0. It is private and not one of the public view
     * fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 40 is the array length: slot 0 for the root plus 39 id slots. The count must grow with the
     * table, or a slot index would fall outside the array.
     */
    public FragmentWherePickupMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget class declared in the layout for that id; a mismatch throws
     * ClassCastException during construction.
     */
    private FragmentWherePickupMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // buttonDone comes first and takes bindings[35], the slot given to R.id.button_done. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that inflation left on the root, so no view keeps it once mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Puts the binding in the dirty state and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Under the instance lock, sets the dirty flag to 1. requestRebind then schedules
     * executeBindings rather than calling it directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while mDirtyFlags is nonzero. That holds from construction, where the
     * field starts with all bits set and invalidateAll then sets it to 1, until executeBindings
     * clears it.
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
     * No variables are declared, so nothing is stored, and true is returned for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable is ever registered, so this always reports that
     * nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no data expressions to apply, so a rebind only zeroes mDirtyFlags under the lock.
     * hasPendingBindings then stays false until invalidateAll runs again.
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
