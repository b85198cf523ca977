/*
 * Fills FragmentFavoriteBinding's view fields from the favorites layout. The constructor maps the
 * root and ten id'd views into an eleven-slot array, then passes the slots to the base constructor
 * in that class's parameter order, which differs from slot order. After the binding is marked
 * dirty, only a lock-guarded flag word changes: invalidateAll sets it to 0x1, hasPendingBindings
 * checks it, and executeBindings clears it without binding values.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 10 in the order listed, not alphabetically. Changing a number here
        // requires changing the matching index in the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_home_favorite, 1);
        sViewsWithIds.put(R.id.cl_other_edit_favorites, 2);
        sViewsWithIds.put(R.id.tv_home_favorite, 3);
        sViewsWithIds.put(R.id.btn_work_favorite, 4);
        sViewsWithIds.put(R.id.tv_work_favorite, 5);
        sViewsWithIds.put(R.id.btn_other_favorite, 6);
        sViewsWithIds.put(R.id.tv_other_favorite, 7);
        sViewsWithIds.put(R.id.btn_close_favorites, 8);
        sViewsWithIds.put(R.id.btn_save_favorites, 9);
        sViewsWithIds.put(R.id.et_other_fav, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 and ten mapped ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. btnCloseFavorites comes first
        // but reads bindings[8], because btn_close_favorites maps to 8. btnHomeFavorite reads
        // bindings[1], and etOtherFav, seventh in the list, reads bindings[10].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock, then queues executeBindings instead of running it immediately.
     */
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

    /**
     * Every id is accepted with a true result, and the value is dropped since no variable fields
     * exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock, ending the pending state begun by invalidateAll; no view
     * values are computed.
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
