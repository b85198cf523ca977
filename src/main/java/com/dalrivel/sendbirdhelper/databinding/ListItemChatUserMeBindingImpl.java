/*
 * Concrete binding for the outgoing text message row, with no variables or observables to apply.
 * Its constructor asks mapBindings for a nine-slot array, then casts slots into the parent's eight
 * fields and keeps slot 0 as the RelativeLayout root. mDirtyFlags is the only mutable state,
 * always accessed under synchronized(this). invalidateAll sets it and requests a rebind;
 * executeBindings only clears it.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrivel.sendbirdhelper.R;

public class ListItemChatUserMeBindingImpl extends ListItemChatUserMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the array from mapBindings, and slot 0 is the root. The super
        // call must read the same slots: chatMessageView_user_me is 3, so bindings[3] becomes
        // chatMessageViewUserMe.
        sViewsWithIds.put(R.id.view_group_chat_padding_user_me, 1);
        sViewsWithIds.put(R.id.text_group_chat_date_user_me, 2);
        sViewsWithIds.put(R.id.chatMessageView_user_me, 3);
        sViewsWithIds.put(R.id.group_chat_message_container_user_me, 4);
        sViewsWithIds.put(R.id.text_group_chat_message_user_me, 5);
        sViewsWithIds.put(R.id.text_chat_time_user_me, 6);
        sViewsWithIds.put(R.id.image_read_receipt_user_me, 7);
        sViewsWithIds.put(R.id.text_group_chat_read_receipt, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemChatUserMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root at slot 0 plus the eight id'd views at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemChatUserMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: the slots run 3, 4, 7, 6,
        // 2, 5, 8, 1.
        super(bindingComponent, root, 0
            , (com.dalrivel.sendbirdhelper.layout.chat_bubble.ChatMessageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and requests a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone means a full rebind; there are no variable bits to set.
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
        // Returns true for any id without storing anything, since no variable field exists here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
