/*
 * Binds the views of the more-options layout to typed fields. A static table gives each view id a
 * slot, the constructor has mapBindings fill a 16-slot array from the inflated root, and the slots
 * are cast and passed to FragmentMoreOptionsBinding in that class's parameter order. The layout
 * has no variables or observed fields, so mDirtyFlags is the only state. invalidateAll sets it,
 * executeBindings clears it, hasPendingBindings reads it, and all three hold the instance lock.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentMoreOptionsBindingImpl extends FragmentMoreOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root view at index 0. Adding a view needs
        // the next free slot and a matching increase of the 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_more_options, 1);
        sViewsWithIds.put(R.id.cl_list_more_option, 2);
        sViewsWithIds.put(R.id.sv_more_option, 3);
        sViewsWithIds.put(R.id.cl_notes_to_drive_more_option, 4);
        sViewsWithIds.put(R.id.iv_notes_more_option, 5);
        sViewsWithIds.put(R.id.tv_note_heading, 6);
        sViewsWithIds.put(R.id.iv_notes_option, 7);
        sViewsWithIds.put(R.id.cl_person_more_option, 8);
        sViewsWithIds.put(R.id.tv_more_remove, 9);
        sViewsWithIds.put(R.id.tv_more_option_sub_head_person, 10);
        sViewsWithIds.put(R.id.tv_person_heading, 11);
        sViewsWithIds.put(R.id.view_person_more_option, 12);
        sViewsWithIds.put(R.id.cl_person_more_option_image, 13);
        sViewsWithIds.put(R.id.iv_person_more_option, 14);
        sViewsWithIds.put(R.id.iv_person_more_contacts, 15);
    }

    /**
     * Every bit is set at first, so the binding counts as pending until invalidateAll narrows the
     * value to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoreOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. So slot 2
        // (cl_list_more_option) goes first and the root in slot 0 goes second. The leading 0 is
        // the observed local field count.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[15]
                , (ImageView) bindings[14]
                , (ScrollView) bindings[3]
                , (TextView) bindings[10]
                , (AppCompatButton) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (View) bindings[12]
        );
        // setRootTag records this binding on the root view. invalidateAll runs last, so the first
        // rebind is requested only after every field is assigned.
        clMoreOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
            mDirtyFlags = 0;
        }
    }
}
