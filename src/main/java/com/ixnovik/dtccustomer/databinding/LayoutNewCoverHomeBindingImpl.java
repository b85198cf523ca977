/*
 * Concrete binding for layout_new_cover_home that collects its views in one pass over the inflated
 * tree and has no expressions to evaluate. The public constructor maps thirteen slots and passes
 * them to LayoutNewCoverHomeBinding, then tags the root and calls invalidateAll. mDirtyFlags is
 * guarded by synchronizing on this, and after construction it holds only bit 0x1. invalidateAll
 * sets that bit and requests a rebind, and executeBindings just clears it, so hasPendingBindings
 * reports true until executeBindings runs.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNewCoverHomeBindingImpl extends LayoutNewCoverHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot after the root comes from the id map below.
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and ids fill slots 1 to 12; for example,
        // view_bar_top is slot 1 and rv_cars_selection is slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.view_bar_top, 1);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_fav_locations_box, 2);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_fav_selections, 3);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.rv_fav_selections, 4);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_fav_selections, 5);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.rv_suggetion_places, 6);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.btn_add_fav, 7);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.btn_recent_more_location, 8);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.btn_recent_minimize_location, 9);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_where_to_search, 10);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_search_where, 11);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.rv_cars_selection, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNewCoverHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutNewCoverHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. Slots are cast in superclass
        // parameter order, so btnAddFav comes from slot 7 and btnRecentMinimizeLocation from slot
        // 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
