/*
 * Connects an inflated view tree to the typed view fields of FragmentWhereToListBinding. The
 * static table gives 33 view ids their array slots, mapBindings fills a 34-slot array from the
 * tree with the root ConstraintLayout in slot 0, and the private constructor casts each slot and
 * hands it to the superclass. No layout variables or observed fields are bound, so the dirty flag
 * only records whether a rebind was requested: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentWhereToListBindingImpl extends FragmentWhereToListBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot mapBindings stores that view in, with slot 0 kept for the
        // root. For example, R.id.edt_pickup goes to slot 10, and the constructor casts
        // bindings[10] to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.pickup_close, 12);
        sViewsWithIds.put(R.id.drop_voice_search, 13);
        sViewsWithIds.put(R.id.drop_close, 14);
        sViewsWithIds.put(R.id.imageView78, 15);
        sViewsWithIds.put(R.id.fav_recent_layout, 16);
        sViewsWithIds.put(R.id.location_not_found_layout, 17);
        sViewsWithIds.put(R.id.textView145, 18);
        sViewsWithIds.put(R.id.imageView77, 19);
        sViewsWithIds.put(R.id.textView146, 20);
        sViewsWithIds.put(R.id.recent_location_layout, 21);
        sViewsWithIds.put(R.id.place_search, 22);
        sViewsWithIds.put(R.id.poizone_place_search, 23);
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Sizes the array at 34, one more than the highest slot (33, fl_content_saved_places), so that
     * the root in slot 0 also fits.
     */
    public FragmentWhereToListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentWhereToListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, or a view lands
        // in the wrong field. A slot holding a view of another type fails its cast with
        // ClassCastException. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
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
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[30]
            );
        // The root is the only view kept here, because it is not among the superclass fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a lookup from that view can find it again.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so a rebind request from one
        // thread cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value and the 1
            // set by invalidateAll.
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
        // No fields are observed (the constructor passed 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only clears the flag. After it,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
