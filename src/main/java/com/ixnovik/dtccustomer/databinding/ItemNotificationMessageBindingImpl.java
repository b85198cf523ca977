/*
 * Concrete binding for item_notification_message. It collects the root and seven child views into
 * an array by id and passes them to the parent in the parent's parameter order. It then tags the
 * root with itself so that the binding can be found again. No observable fields are tracked, so
 * the rebind cycle only sets and clears one dirty bit.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationMessageBindingImpl extends ItemNotificationMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7, and slot 0 holds the root, which the constructor casts to
        // the MainLayout ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.card_view, 1);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_noti_message, 2);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.textView53, 3);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_noti_item, 4);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_sub_text_noti, 5);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_sub_text_min_ago, 6);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_noti_text, 7);
    }

    public ItemNotificationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven mapped ids, and mapBindings stores each view it finds in
        // its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNotificationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, tv_noti_text is stored in slot 7 and
        // becomes tvNotiText, the sixth view argument, slot 6 becomes tvSubTextMinAgo, and slot 4
        // (iv_noti_item) is passed before slot 3 (textView53).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag before recording this binding on the root, so a later bind of the
        // same view returns it.
        this.MainLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial mask to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observable fields to track
                // separately.
                mDirtyFlags = 1L;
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
        // No observable fields are registered, so no change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask without writing to any of the eight views, which ends the pending
            // state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
