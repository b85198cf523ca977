/*
 * Concrete binding for the file-image layout, used with no variables or observables. Its
 * constructor walks the inflated tree once through mapBindings, which fills an array by fixed slot
 * numbers, then casts each slot into the parent's fields. The only state is mDirtyFlags, always
 * read and written inside synchronized(this). invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrivel.sendbirdhelper.R;

public class ListItemChatFileImageOtherBindingImpl extends ListItemChatFileImageOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots are indices into the array from mapBindings, and slot 0 is the root, so ids start
        // at 1. The constructor's casts must use the same numbers: text_group_chat_date is slot 1
        // and becomes textGroupChatDate.
        sViewsWithIds.put(R.id.text_group_chat_date, 1);
        sViewsWithIds.put(R.id.card_group_chat_message, 2);
        sViewsWithIds.put(R.id.image_group_chat_file_thumbnail, 3);
        sViewsWithIds.put(R.id.text_group_chat_time, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemChatFileImageOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four id'd views in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemChatFileImageOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrivel.sendbirdhelper.layout.chat_bubble.ChatMessageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the root's tag removes the layout marker the library reads while mapping;
        // setRootTag then stores this binding on the root so a later bind on the same view can
        // find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, meaning everything needs a rebind; there are no per-variable
                // bits.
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
        // Reports success for any id without storing the value; no variable field exists to
        // receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
