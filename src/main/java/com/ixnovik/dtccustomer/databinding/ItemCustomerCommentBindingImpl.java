/*
 * Concrete binding for the customer comment layout. It maps two view ids plus the root into a
 * three-slot array and passes the cast views to the parent constructor. With no variables or
 * observable fields, its binding cycle only sets and clears a dirty flag: invalidateAll marks the
 * binding pending and requests a rebind, and executeBindings resets the flag without changing any
 * view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class ItemCustomerCommentBindingImpl extends ItemCustomerCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The root is not listed and always takes
     * slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView61, 1);
        sViewsWithIds.put(R.id.comments, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemCustomerCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: two mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCustomerCommentBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Slot 2 is the comments TextView, slot 0 the root ConstraintLayout, and slot 1 the
        // ImageView, in the order the parent constructor expects.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the root's tag before setRootTag records this binding on the root view, then
        // invalidateAll schedules the first pass.
        this.constrain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the scheduled pass sees the binding as pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success without storing the value, since the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state. No view is updated, because nothing is bound from
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
