/*
 * Concrete binding for activity_verify_otp. A static table maps 21 view ids to slots in the array
 * that mapBindings fills while walking the view tree, with slot 0 left for the root. The
 * constructor hands those slots to the superclass as typed view fields. The click-listener
 * variable is stored, but no expression reads it, so executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.verify_otp.VerifyOtpViewModel;

public class ActivityVerifyOtpBindingImpl extends ActivityVerifyOtpBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; for example R.id.toolbar maps to
        // 1, so bindings[1] becomes the toolbar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back_otp, 2);
        sViewsWithIds.put(R.id.scrollView2, 3);
        sViewsWithIds.put(R.id.rl_pin_enter, 4);
        sViewsWithIds.put(R.id.tv_intro_text, 5);
        sViewsWithIds.put(R.id.tv_digitcode_text, 6);
        sViewsWithIds.put(R.id.tv_phone_no_text, 7);
        sViewsWithIds.put(R.id.tv_phone_no_edit_text, 8);
        sViewsWithIds.put(R.id.txt_pin_entry, 9);
        sViewsWithIds.put(R.id.textView49, 10);
        sViewsWithIds.put(R.id.progressBar2, 11);
        sViewsWithIds.put(R.id.tv_counter_time, 12);
        sViewsWithIds.put(R.id.tv_resend_by_sms, 13);
        sViewsWithIds.put(R.id.tv_remaining_chance_sms, 14);
        sViewsWithIds.put(R.id.tv_voice_call_line, 15);
        sViewsWithIds.put(R.id.tv_remaining_chance_voice, 16);
        sViewsWithIds.put(R.id.tv_missed_call_verification, 17);
        sViewsWithIds.put(R.id.resend_whatsapp, 18);
        sViewsWithIds.put(R.id.tv_otp_msg, 19);
        sViewsWithIds.put(R.id.tv_otp_email, 20);
        sViewsWithIds.put(R.id.iv_next_btn_otp, 21);
    }

    /**
     * Bit set of pending work; starting at -1 marks every bit dirty until the constructor's
     * invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus the 21 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. bindings[0] is the root ConstraintLayout, passed as
        // clToolbarOtp; every other argument is the slot its id maps to above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[9]
            );
        // Clears the plain tag the root carried; setRootTag then stores this binding on the root
        // so DataBindingUtil can find it from the view.
        this.clToolbarOtp.setTag(null);
        setRootTag(root);
        // Marks everything pending and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Access to mDirtyFlags is synchronized on this here, in hasPendingBindings and in
                // executeBindings; the value of the bit does not matter, because executeBindings
                // tests none of them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is routed to setClickListener; any other id returns false to report it was
        // not handled.
        if (1 == variableId) {
            setClickListener((com.ixnovik.dtccustomer.views.verify_otp.VerifyOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable VerifyOtpViewModel ClickListener) {
        // Only stores the model; no flag is set and no rebind is requested, so nothing in the
        // views changes.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 above), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
