/*
 * Concrete binding for a layout with a LinearLayout root and twelve id'd views; it binds no
 * variables. mapBindings fills a 13-slot array, with slot 0 for the root and slots 1 to 12 for the
 * ids in sViewsWithIds. The casts pass bindings[1] through bindings[12] to the parent in sequence.
 * The dirty-flag methods share mDirtyFlags under the instance lock, and executeBindings only
 * clears it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentMt04AlertBindingImpl extends FragmentMt04AlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cancel_layout_mt_alert and ride_no_mt_alert (slots 1 and 4) are cast to
        // ConstraintLayout, and imageView13 and iv_mt_driver_bc_alert (slots 2 and 3) are cast to
        // ImageView. The other eight are cast to TextView, so a view of another type makes the
        // constructor throw ClassCastException.
        sViewsWithIds.put(R.id.cancel_layout_mt_alert, 1);
        sViewsWithIds.put(R.id.imageView13, 2);
        sViewsWithIds.put(R.id.iv_mt_driver_bc_alert, 3);
        sViewsWithIds.put(R.id.ride_no_mt_alert, 4);
        sViewsWithIds.put(R.id.textView29, 5);
        sViewsWithIds.put(R.id.tv_confirm_mt_alert, 6);
        sViewsWithIds.put(R.id.tv_mt_alert_box_sub, 7);
        sViewsWithIds.put(R.id.tv_mt_alert_head, 8);
        sViewsWithIds.put(R.id.tv_mt_alert_sub_head, 9);
        sViewsWithIds.put(R.id.tv_retry_mt_alert, 10);
        sViewsWithIds.put(R.id.tvpickupin_mt_alert, 11);
        sViewsWithIds.put(R.id.tvride_no_mt_alert, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMt04AlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve ids; a slot whose id is not found in the layout stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMt04AlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit marks a pending rebind; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until the next executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; no view is updated.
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
