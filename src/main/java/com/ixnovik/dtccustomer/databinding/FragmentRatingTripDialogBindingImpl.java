/*
 * Concrete binding for fragment_rating_trip_dialog. A static table gives each id'd view a slot,
 * and mapBindings walks the inflated tree once to fill a sixteen-slot array. The private
 * constructor then hands those slots to the parent in the parent's parameter order. The layout
 * declares no variables or expressions, so the dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings runs but never writes to a view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentRatingTripDialogBindingImpl extends FragmentRatingTripDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Slots 1 to 15 go to views with ids, and slot 0 is kept for the root. Each number is
        // reused below as an index into bindings: cl_rateing_compliments_dialog maps to 10, so
        // clRateingComplimentsDialog receives bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_sub_reason_dialog, 1);
        sViewsWithIds.put(R.id.cl_rateing_reasons_sub_dialog, 2);
        sViewsWithIds.put(R.id.cl_rateing_reasons_dialog, 3);
        sViewsWithIds.put(R.id.iv_close_rateing_reason_dialog, 4);
        sViewsWithIds.put(R.id.iv_close_rateing_compliments_dialog, 5);
        sViewsWithIds.put(R.id.tv_submit_rateing_reason_dialog, 6);
        sViewsWithIds.put(R.id.et_rating_compliment_comment_fr, 7);
        sViewsWithIds.put(R.id.et_rating_reasons_comment_fr, 8);
        sViewsWithIds.put(R.id.rv_rateing_compliments_dialog, 9);
        sViewsWithIds.put(R.id.cl_rateing_compliments_dialog, 10);
        sViewsWithIds.put(R.id.tv_rateing_compliments_heading_dialog, 11);
        sViewsWithIds.put(R.id.rv_rateing_reason_dialog, 12);
        sViewsWithIds.put(R.id.tv_rateing_reason_heading_dialog, 13);
        sViewsWithIds.put(R.id.rv_rateing_reason_sub_dialog, 14);
        sViewsWithIds.put(R.id.tv_rateing_reason_sub_heading_dialog, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 16 is the array size: the root at 0 plus the 15 table entries. A smaller count would put a
     * table index outside the array.
     */
    public FragmentRatingTripDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRatingTripDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of order here because they follow the parent's alphabetical parameters.
        // The 0 means no local observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root; the cast requires the layout's top element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag, then schedules executeBindings; the lock keeps this write from
     * interleaving with the read-and-clear there.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The field starts with all bits set, so a new instance reports pending work until
     * executeBindings has cleared it.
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
     * The layout defines no variables, so the value is not stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so an invalidate either lands before and is
     * consumed, or lands after and stays pending. With no expressions, clearing is the whole
     * update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
