/*
 * Wires the select-contact layout's views into the typed fields of FragmentSelectContactBinding
 * and runs the dirty-flag cycle for a layout that binds no variables. The public constructor has
 * mapBindings walk the view tree and fill a slot array using the id table. The private constructor
 * then casts each slot and passes it by position to the superclass. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this: a rebind request
 * sets it and executing clears it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentSelectContactBindingImpl extends FragmentSelectContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to the slot that mapBindings stores its view in; slot 0 is the root
        // and is not listed, so these ids fill slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_done_select_contact, 1);
        sViewsWithIds.put(R.id.cl_sub_select_contact, 2);
        sViewsWithIds.put(R.id.iv_close_select_contact, 3);
        sViewsWithIds.put(R.id.cl_list_more_option, 4);
        sViewsWithIds.put(R.id.tv_select_contact_heading, 5);
        sViewsWithIds.put(R.id.tv_select_contact_sub_heading, 6);
        sViewsWithIds.put(R.id.tv_select_contact_main, 7);
        sViewsWithIds.put(R.id.cl_show_contact, 8);
        sViewsWithIds.put(R.id.cl_circle_contact, 9);
        sViewsWithIds.put(R.id.tv_circle_contact_first_letter, 10);
        sViewsWithIds.put(R.id.et_contact_name, 11);
        sViewsWithIds.put(R.id.tv_contact_name, 12);
        sViewsWithIds.put(R.id.tv_contact_number, 13);
        sViewsWithIds.put(R.id.btn_edit_text_more, 14);
        sViewsWithIds.put(R.id.tv_select_contact_main_sub, 15);
        sViewsWithIds.put(R.id.tv_remove_contact_main_sub, 16);
    }

    public FragmentSelectContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, covering the root at slot 0 and the 16 listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSelectContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to their view types and passed by position rather than in slot order:
        // bindings[1] (btn_done_select_contact) goes first and bindings[0], the root, goes fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // clSelectContactOption's tag is cleared before setRootTag stores this binding on root,
        // and invalidateAll then queues the first rebind.
        this.clSelectContactOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, then requestRebind schedules executeBindings; the lock
                // keeps the write visible to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending; the field starts with every bit set, so
            // this returns true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and reported as set, but the value is not stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this only resets the flags, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
