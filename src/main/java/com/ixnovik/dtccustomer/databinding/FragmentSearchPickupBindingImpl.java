/*
 * Binds nine views with ids in the pickup search layout to the fields of the binding superclass,
 * among them an AutoCompleteTextView, a ListView and a ShimmerFrameLayout. It keeps the root
 * LinearLayout in mboundView0. mapBindings fills a ten-slot array from the root, and the private
 * constructor casts slots 1 to 9 in parameter order and ends with invalidateAll. The layout has no
 * variables, so executeBindings only reads and clears mDirtyFlags under this object's lock.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentSearchPickupBindingImpl extends FragmentSearchPickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_complete_text_pickup_search, 1);
        sViewsWithIds.put(R.id.iv_back_pickup_search, 2);
        sViewsWithIds.put(R.id.iv_pickup_map, 3);
        sViewsWithIds.put(R.id.iv_pickup_search_close, 4);
        sViewsWithIds.put(R.id.listview_pickup_search, 5);
        sViewsWithIds.put(R.id.lv_shimmer_view, 6);
        sViewsWithIds.put(R.id.rv_search_pickup, 7);
        sViewsWithIds.put(R.id.shimmer_view_pickup, 8);
        sViewsWithIds.put(R.id.toolbar_search_pickup, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchPickupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0 and nine ids. For example, toolbar_search_pickup sits
        // at 9, the last index the array can hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPickupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is cast to RelativeLayout, so the view with that id must be a RelativeLayout in
        // the layout. A change of type there breaks construction.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        // Reading and zeroing happen in one locked block. A concurrent invalidateAll is therefore
        // either cleared here or left set for the next pass.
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
