/*
 * Binds the update-phone-number layout to nineteen id-tagged views, with no bound variables. The
 * layout covers a number-entry section with a country-code picker and phone EditText, and an OTP
 * section with a pin-entry field, a countdown label and buttons for resend, voice call and
 * WhatsApp. The public constructor fills a twenty-slot array, with the root at 0 and the views at
 * 1 to 19. It hands them to the parent in slot order and then marks the binding dirty. One long
 * guarded by this object's lock tracks pending work, and executeBindings clears it without
 * touching any view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentUpdatePhoneNumberBindingImpl extends FragmentUpdatePhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nineteen ids map to slots 1 to 19 in the order listed. For example,
        // cc_picker_edit_number sits at slot 7 and txt_pin_entry_update_phone at slot 18.
        sViewsWithIds.put(R.id.btn_back_phone_edit, 1);
        sViewsWithIds.put(R.id.btn_resend_otp_update_number, 2);
        sViewsWithIds.put(R.id.btn_update_phone_number, 3);
        sViewsWithIds.put(R.id.btn_verify_phone_number_otp, 4);
        sViewsWithIds.put(R.id.button_voice_call, 5);
        sViewsWithIds.put(R.id.button_whats_app_otp, 6);
        sViewsWithIds.put(R.id.cc_picker_edit_number, 7);
        sViewsWithIds.put(R.id.cl_enter_number_edit_phone, 8);
        sViewsWithIds.put(R.id.cl_toolbar_phone_edit, 9);
        sViewsWithIds.put(R.id.cl_verify_otp_phone, 10);
        sViewsWithIds.put(R.id.et_phone_no_edit_number, 11);
        sViewsWithIds.put(R.id.progress_bar2_update_phone, 12);
        sViewsWithIds.put(R.id.rl_number_edit_number, 13);
        sViewsWithIds.put(R.id.text_view_edit_no, 14);
        sViewsWithIds.put(R.id.text_view_edit_phone, 15);
        sViewsWithIds.put(R.id.toolbar_update_phone_edit, 16);
        sViewsWithIds.put(R.id.tv_counter_time_update_number, 17);
        sViewsWithIds.put(R.id.txt_pin_entry_update_phone, 18);
        sViewsWithIds.put(R.id.view_update_number, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUpdatePhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the nineteen mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout element. Slot 7 must be a CountryCodePicker from the
        // com.hbb20 package and slot 18 a PinEntryEditText from the com.alimuzaffar.lib.pin
        // package, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. The mapping lists only this flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the lock so that a flag set by invalidateAll on another thread is
                // seen.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The binding has no variable field, so the id and value are dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means an invalidation that comes
            // afterwards sets them again instead of being lost.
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
