/*
 * Maps the login layout's views into ten slots and hands them to the parent class's fields. The
 * layout has no includes and no variables, so its only binding state is one dirty bit. The
 * constructor and invalidateAll set that bit and request a rebind. executeBindings clears it under
 * a lock on this object and touches no view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills slots only from the id table below.
        sIncludes = null;
        // Slot 0 is the root; ids map to slots 1 to 9, e.g. btn_floating_login to 9, which the
        // constructor passes on as btnFloatingLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_retry_dynamic_login, 1);
        sViewsWithIds.put(R.id.cc_picker, 2);
        sViewsWithIds.put(R.id.rl_phone_number_enter, 3);
        sViewsWithIds.put(R.id.btn_google_login, 4);
        sViewsWithIds.put(R.id.view_login_buttons_gap, 5);
        sViewsWithIds.put(R.id.btn_facebook_login, 6);
        sViewsWithIds.put(R.id.login_fb, 7);
        sViewsWithIds.put(R.id.iv_phone_no_click, 8);
        sViewsWithIds.put(R.id.btn_floating_login, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one for the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.login.widget.LoginButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried while its views were being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll runs
            // in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag in one locked step; there are no expressions, so no view is
        // updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
