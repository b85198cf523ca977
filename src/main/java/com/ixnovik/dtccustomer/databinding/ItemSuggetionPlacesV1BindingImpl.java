/*
 * Connects one place-suggestion row layout to its binding object. The public constructor has the
 * library walk the view tree into a five-slot array, and the private constructor passes those
 * slots to the parent in the parent's field order. The dirty-flag methods track whether a rebind
 * is pending. No variables or observable fields are bound, so a rebind only clears the flag.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class ItemSuggetionPlacesV1BindingImpl extends ItemSuggetionPlacesV1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_recent_place_item, 1);
        sViewsWithIds.put(R.id.tv_recent_place_head, 2);
        sViewsWithIds.put(R.id.tv_recent_place_sub_head, 3);
        sViewsWithIds.put(R.id.iv_rec_arw, 4);
    }

    public ItemSuggetionPlacesV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the slot total, the root plus four id-mapped children. mapBindings stores
        // each found view at the slot given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSuggetionPlacesV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order 0, 4, 1, 2, 3. The R.id.iv_rec_arw view in slot 4 is
        // therefore the first ImageView argument. Changing a slot number above without changing
        // this list would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clSug.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces that value with
        // the single real bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            // Clearing under the same lock that hasPendingBindings uses means the next check
            // reports nothing pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
