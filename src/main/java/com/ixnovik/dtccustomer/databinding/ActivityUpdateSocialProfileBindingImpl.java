/*
 * Concrete binding for activity_update_social_profile. The constructor maps eight id'd views into
 * array slots 1 to 8 around the root at slot 0, passes them to the base, claims the root and marks
 * itself dirty. The clickListener variable is stored through setVariable or setClickListener.
 * Storing it sets flag bit 0, notifies observers and schedules a rebind; executeBindings clears
 * the flags.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.BR;
import com.ixnovik.dtccustomer.R;

public class ActivityUpdateSocialProfileBindingImpl extends ActivityUpdateSocialProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_picker_social, 1);
        sViewsWithIds.put(R.id.tv_profile_name_update_social, 2);
        sViewsWithIds.put(R.id.tv_profile_email_update_social, 3);
        sViewsWithIds.put(R.id.btn_back_profile_social, 4);
        sViewsWithIds.put(R.id.tv_enter_email, 5);
        sViewsWithIds.put(R.id.tv_byclicking_social, 6);
        sViewsWithIds.put(R.id.iv_next_btn_social, 7);
        sViewsWithIds.put(R.id.et_phone_no_social, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateSocialProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateSocialProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base's parameter order. For example, slot 4, the back
        // button, comes first and slot 1, the picker, comes second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.hbb20.CountryCodePicker) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; bit 0 is raised by setClickListener.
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
        // Only BR.clickListener is accepted, and the cast means a non-null value of another type
        // throws ClassCastException. Any other id returns false so the caller knows it was not
        // handled.
        if (BR.clickListener == variableId) {
            setClickListener((com.ixnovik.dtccustomer.views.add_social_profile.AddSocialProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.ixnovik.dtccustomer.views.add_social_profile.AddSocialProfileViewModel ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // For example, flags of 0x2 after construction become 0x3; the next executeBindings
            // reads and zeroes them.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, as an Observable, that clickListener changed.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
