/*
 * Finds each view of the tip-choosing layout and hands it to FragmentTipsDecidingBinding. A static
 * table maps fifteen view ids to slots 1 to 15, and mapBindings fills a 16-slot array whose slot 0
 * is the root ConstraintLayout. The layout declares no variables, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag without touching
 * any view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentTipsDecidingBindingImpl extends FragmentTipsDecidingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array in the private constructor; for example
        // R.id.cl_card_tip_payment_c maps to 11, so bindings[11] becomes clCardTipPaymentC.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_do_you_want_heading, 1);
        sViewsWithIds.put(R.id.cl_other_tip, 2);
        sViewsWithIds.put(R.id.tv_tip_other_tag, 3);
        sViewsWithIds.put(R.id.et_tip_other, 4);
        sViewsWithIds.put(R.id.cl_tip_rv_payment, 5);
        sViewsWithIds.put(R.id.rv_tips_deniminartion, 6);
        sViewsWithIds.put(R.id.cl_wallet_tip_payment_c, 7);
        sViewsWithIds.put(R.id.iv_payment_tip_c, 8);
        sViewsWithIds.put(R.id.tv_wallet_head_tip_, 9);
        sViewsWithIds.put(R.id.tv_wallet_bal_tip_payment_c, 10);
        sViewsWithIds.put(R.id.cl_card_tip_payment_c, 11);
        sViewsWithIds.put(R.id.iv_card_pic_tip, 12);
        sViewsWithIds.put(R.id.tv_wallet_tip_card_no, 13);
        sViewsWithIds.put(R.id.tv_submit_tip, 14);
        sViewsWithIds.put(R.id.iv_close_tip_do_you_want, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTipsDecidingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: one slot for the root plus the fifteen id'd views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTipsDecidingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; bindings[11] comes
        // first because clCardTipPaymentC is the first view parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapping is done; setRootTag then records this
        // binding on root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag replaces the all-ones starting value with the single bit this
                // binding uses, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // the answer stays true from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is reset, since no expressions exist to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
