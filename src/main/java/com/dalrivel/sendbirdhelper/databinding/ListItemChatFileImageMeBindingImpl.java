/*
 * Concrete binding for a layout with no variables. mapBindings walks the inflated tree into an
 * eight-slot array, with slot 0 holding the RelativeLayout root and slots 1 to 7 holding the views
 * listed in sViewsWithIds. The constructor passes those slots to the base class in its field
 * order. mDirtyFlags marks a pending rebind, and executeBindings only clears it.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrivel.sendbirdhelper.R;

public class ListItemChatFileImageMeBindingImpl extends ListItemChatFileImageMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. The casts in the private constructor
        // read these same indexes, so both must change together.
        sViewsWithIds.put(R.id.text_group_chat_date, 1);
        sViewsWithIds.put(R.id.card_group_chat_message, 2);
        sViewsWithIds.put(R.id.image_group_chat_file_thumbnail, 3);
        sViewsWithIds.put(R.id.text_group_chat_time, 4);
        sViewsWithIds.put(R.id.circle_progress, 5);
        sViewsWithIds.put(R.id.text_group_chat_read_receipt, 6);
        sViewsWithIds.put(R.id.chat_read_receipt, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemChatFileImageMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemChatFileImageMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrivel.sendbirdhelper.layout.chat_bubble.ChatMessageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this, so a rebind request and
        // hasPendingBindings see one consistent value.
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
