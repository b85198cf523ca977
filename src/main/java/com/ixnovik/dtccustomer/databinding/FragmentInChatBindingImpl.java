/*
 * Fills FragmentInChatBinding's fields from a view tree. mapBindings walks the root into an
 * 11-slot array using the id table below, and the private constructor casts the slots in the
 * parent's parameter order. The root RelativeLayout in slot 0 becomes layoutGroupChatRoot instead
 * of a separate field. With no variables or observed fields, the other methods only maintain a
 * dirty flag that executeBindings clears.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentInChatBindingImpl extends FragmentInChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ten ids to slots 1 through 10; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_chat, 1);
        sViewsWithIds.put(R.id.iv_back_arrow, 2);
        sViewsWithIds.put(R.id.circular_driver_image, 3);
        sViewsWithIds.put(R.id.tv_driver_name, 4);
        sViewsWithIds.put(R.id.tv_typing_status, 5);
        sViewsWithIds.put(R.id.iv_call_driver, 6);
        sViewsWithIds.put(R.id.layout_chat_chatbox, 7);
        sViewsWithIds.put(R.id.edittext_chat_message, 8);
        sViewsWithIds.put(R.id.button_chat_send, 9);
        sViewsWithIds.put(R.id.recycler_chat, 10);
    }

    public FragmentInChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as layoutGroupChatRoot. The rest follow the parameter
        // order; for example, bindings[9], registered under R.id.button_chat_send, goes first as
        // buttonChatSend.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag through the parent field that holds the root; setRootTag then
        // records this binding on it.
        this.layoutGroupChatRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and schedules a rebind.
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
     * Only resets the flag, which leaves hasPendingBindings false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
