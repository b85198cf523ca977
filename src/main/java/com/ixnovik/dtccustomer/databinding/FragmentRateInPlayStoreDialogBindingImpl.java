/*
 * Finds the views of the dialog layout that FragmentRateInPlayStoreDialogBinding exposes. A static
 * table puts seven view ids in slots 1 to 7, mapBindings fills an eight-slot array with the root
 * in slot 0, and the private constructor passes the slots to the parent in its parameter order.
 * Afterwards only mDirtyFlags changes: invalidateAll sets it and executeBindings clears it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentRateInPlayStoreDialogBindingImpl extends FragmentRateInPlayStoreDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load. For example, btn_rate_now takes slot 5, and bindings[5] is
        // passed as the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dtc_logo_rate_app, 1);
        sViewsWithIds.put(R.id.tv_title_rate_app, 2);
        sViewsWithIds.put(R.id.tv_subtitile_rate_app, 3);
        sViewsWithIds.put(R.id.view_one_rate_app, 4);
        sViewsWithIds.put(R.id.btn_rate_now, 5);
        sViewsWithIds.put(R.id.view_two_rate_app, 6);
        sViewsWithIds.put(R.id.btn_rate_not_now, 7);
    }

    public FragmentRateInPlayStoreDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the seven table slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRateInPlayStoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed to the parent as curveloaderCl, so no separate root field
        // is kept. bindings[7] and bindings[5] come first because the parent's first two view
        // parameters are btnRateNotNow and btnRateNow.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the root's plain tag after mapping; setRootTag then records this binding on root.
        this.curveloaderCl.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and a rebind requested, as invalidateAll below does.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
