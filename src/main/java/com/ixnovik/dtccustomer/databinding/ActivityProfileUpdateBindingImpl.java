/*
 * Concrete profile-update binding. It gathers the root and the eleven views that have ids into a
 * twelve-slot array, hands them to the parent in its parameter order, and tracks pending rebinds
 * in a dirty-flag word. The clickListener variable is accepted through setVariable or
 * setClickListener and stored, but executeBindings writes nothing to the views and only clears the
 * flags.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.update_profile.UpdateProfileViewModel;

public class ActivityProfileUpdateBindingImpl extends ActivityProfileUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 11; slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_profile, 1);
        sViewsWithIds.put(R.id.btn_back_profile_update, 2);
        sViewsWithIds.put(R.id.rl_profile_update, 3);
        sViewsWithIds.put(R.id.input_layout_name, 4);
        sViewsWithIds.put(R.id.et_profile_name_update, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.input_layout_email, 7);
        sViewsWithIds.put(R.id.et_profile_email_update, 8);
        sViewsWithIds.put(R.id.pb_loadingtwo, 9);
        sViewsWithIds.put(R.id.tv_byclicking, 10);
        sViewsWithIds.put(R.id.iv_next_btn_profile, 11);
    }

    public ActivityProfileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, not the declaration order. For example, slot 8 is
        // et_profile_email_update yet goes third as etProfileEmailUpdate, and slot 0 becomes
        // clProfileUpdate.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.clProfileUpdate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty word with 0x2, because field initializers run before
        // this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1. Any nonzero value still makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x2L;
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
        // id of the clickListener variable
        if (1 == variableId) {
            setClickListener((UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable UpdateProfileViewModel ClickListener) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reads neither the model nor any view. Resetting the flags is all that a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
