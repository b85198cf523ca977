/*
 * Connects the drop search layout's views to FragmentDropSearchBinding's fields and tracks whether
 * a rebind is pending. A static table gives each view id a slot from 1 to 20. The public
 * constructor has mapBindings fill a 21-slot array from the root, and the private constructor
 * casts the slots into the superclass fields, with slot 0 kept as the root FrameLayout.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentDropSearchBindingImpl extends FragmentDropSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so null is passed along to mapBindings.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; the root takes slot 0,
        // which is why numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_drop_search, 1);
        sViewsWithIds.put(R.id.iv_back_drop_search, 2);
        sViewsWithIds.put(R.id.cl_pickup_drop, 3);
        sViewsWithIds.put(R.id.iv_pickup_left_drawable, 4);
        sViewsWithIds.put(R.id.tv_selected_pickup_text, 5);
        sViewsWithIds.put(R.id.linearLayout51, 6);
        sViewsWithIds.put(R.id.iv_drop_left_drawable, 7);
        sViewsWithIds.put(R.id.et_drop_location_search_text, 8);
        sViewsWithIds.put(R.id.iv_speech_to_text, 9);
        sViewsWithIds.put(R.id.iv_search_drop_close, 10);
        sViewsWithIds.put(R.id.iv_connecter_dots, 11);
        sViewsWithIds.put(R.id.cl_rv, 12);
        sViewsWithIds.put(R.id.cl_location_not_found, 13);
        sViewsWithIds.put(R.id.iv_not_found, 14);
        sViewsWithIds.put(R.id.tv_location_not_found, 15);
        sViewsWithIds.put(R.id.tv_location_not_found_sub, 16);
        sViewsWithIds.put(R.id.srl_drop_search, 17);
        sViewsWithIds.put(R.id.rv_pickupdrop_search_drop, 18);
        sViewsWithIds.put(R.id.fl_favorites_drop, 19);
        sViewsWithIds.put(R.id.rv_pickupdrop_search_drop_poi, 20);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDropSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot (20) plus one, so every registered index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDropSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts follow the superclass
        // parameter order: R.id.cl_location_not_found sits at 13, so bindings[13] becomes
        // clLocationNotFound, the first view argument. A type mismatch throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all assignments, so the first rebind request sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to keep hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and updates no view, so a rebind has no visible effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
