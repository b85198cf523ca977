/*
 * Concrete binding for the incoming text message row, whose layout declares nothing to bind. The
 * constructor gets a seven-slot view array from mapBindings, passes six slots to the parent fields
 * and keeps slot 0 as its RelativeLayout root. All access to the single mDirtyFlags field is
 * synchronized on the instance. invalidateAll marks it dirty and requests a pass, and
 * executeBindings clears it.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrivel.sendbirdhelper.R;

public class ListItemChatUserOtherBindingImpl extends ListItemChatUserOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because mapBindings puts the root at 0. The super call must read the
        // same numbers: chat_time_user_other is slot 5, so bindings[5] becomes chatTimeUserOther.
        sViewsWithIds.put(R.id.text_group_chat_date_user_other, 1);
        sViewsWithIds.put(R.id.chatMessageView_user_other, 2);
        sViewsWithIds.put(R.id.group_chat_message_container_user_other, 3);
        sViewsWithIds.put(R.id.text_group_chat_message_user_other, 4);
        sViewsWithIds.put(R.id.chat_time_user_other, 5);
        sViewsWithIds.put(R.id.text_group_chat_read_receipt, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemChatUserOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemChatUserOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrivel.sendbirdhelper.layout.chat_bubble.ChatMessageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root tag drops the layout marker tag, then setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, although no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
