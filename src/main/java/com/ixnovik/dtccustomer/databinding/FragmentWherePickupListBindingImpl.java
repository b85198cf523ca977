/*
 * Concrete binding for fragment_where_pickup_list. A static table maps view ids to slots.
 * mapBindings walks the root view once and fills a 34-slot array, and the private constructor
 * casts each slot and passes it to the abstract parent in that parent's parameter order. No
 * variables or observable fields are bound, so rebinding only clears the dirty flag. Construction
 * ends by marking the binding dirty and asking for a rebind.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentWherePickupListBindingImpl extends FragmentWherePickupListBinding  {

    /**
     * Null because this layout contains no include tags whose bindings would need to be nested.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, which is why numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.shared maps to slot 1, so the view found with that id lands in
        // bindings[1], which the constructor passes as the shared argument.
        sViewsWithIds.put(R.id.shared, 1);
        sViewsWithIds.put(R.id.constraintLayout23, 2);
        sViewsWithIds.put(R.id.toolbar_profile, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.textView114, 5);
        sViewsWithIds.put(R.id.imageView81, 6);
        sViewsWithIds.put(R.id.textView140, 7);
        sViewsWithIds.put(R.id.imageView82, 8);
        sViewsWithIds.put(R.id.pickup_drop_layout, 9);
        sViewsWithIds.put(R.id.edt_pickup, 10);
        sViewsWithIds.put(R.id.edt_drop, 11);
        sViewsWithIds.put(R.id.pickup_voice_search, 12);
        sViewsWithIds.put(R.id.pickup_close, 13);
        sViewsWithIds.put(R.id.drop_close, 14);
        sViewsWithIds.put(R.id.imageView78, 15);
        sViewsWithIds.put(R.id.fav_recent_layout, 16);
        sViewsWithIds.put(R.id.location_not_found_layout, 17);
        sViewsWithIds.put(R.id.textView145, 18);
        sViewsWithIds.put(R.id.imageView77, 19);
        sViewsWithIds.put(R.id.textView146, 20);
        sViewsWithIds.put(R.id.recent_location_layout, 21);
        sViewsWithIds.put(R.id.place_search, 22);
        sViewsWithIds.put(R.id.place_search_poi, 23);
        sViewsWithIds.put(R.id.cl_saved_place, 24);
        sViewsWithIds.put(R.id.iv_star_where, 25);
        sViewsWithIds.put(R.id.tv_saved_place, 26);
        sViewsWithIds.put(R.id.cl_set_on_map, 27);
        sViewsWithIds.put(R.id.iv_pin_where, 28);
        sViewsWithIds.put(R.id.tv_map_place, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.recent_places, 31);
        sViewsWithIds.put(R.id.rv_where_recents, 32);
        sViewsWithIds.put(R.id.fl_content_saved_places, 33);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept privately rather than exposed as a public
     * field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 34 is the array size: the root in slot 0 plus the 33 id slots from 1 to 33. Adding an id to
     * the table without raising this count would index past the end of the array.
     */
    public FragmentWherePickupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds one view per slot. Each cast below must match the widget type declared in the
     * layout, or construction fails with a ClassCastException.
     */
    private FragmentWherePickupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed in the parent's alphabetical parameter order, not in slot order.
        // For example, the first parameter, clSavedPlace, takes bindings[24] because
        // R.id.cl_saved_place was given slot 24. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, so the tag left from inflation stays on no view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 1 under the instance lock, then calls requestRebind, which schedules
     * executeBindings to run later rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever mDirtyFlags is nonzero. It starts as all bits set and is set to 1 by
     * invalidateAll, so this reports pending work from construction until executeBindings next
     * runs.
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
     * Declares no variables, so it stores nothing; the result is true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields were registered, since the local field count is 0, so no change can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data, so a rebind only resets mDirtyFlags to 0 under the lock. After
     * that, hasPendingBindings returns false until the next invalidateAll.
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
