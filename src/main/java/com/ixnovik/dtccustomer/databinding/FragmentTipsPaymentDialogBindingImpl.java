/*
 * Locates each view of the tip payment dialog layout and passes it to
 * FragmentTipsPaymentDialogBinding. A static table maps ten view ids to slots 1 to 10, mapBindings
 * fills an 11-slot array with slot 0 holding the root ConstraintLayout, and the constructor casts
 * those slots into the superclass arguments. With no layout variables, the rebind cycle only sets
 * and clears a dirty flag.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentTipsPaymentDialogBindingImpl extends FragmentTipsPaymentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are indexes into the bindings array; R.id.iv_close_tip_payment maps to 10, so
        // bindings[10] becomes ivCloseTipPayment.
        sViewsWithIds.put(R.id.tv_intro, 1);
        sViewsWithIds.put(R.id.cl_wallet_tip_payment, 2);
        sViewsWithIds.put(R.id.iv_payment_tip, 3);
        sViewsWithIds.put(R.id.tv_wallet_title_tips, 4);
        sViewsWithIds.put(R.id.tv_wallet_bal_tip_payment, 5);
        sViewsWithIds.put(R.id.iv_tip_wallet_payment, 6);
        sViewsWithIds.put(R.id.rv_cards_payment_tip, 7);
        sViewsWithIds.put(R.id.tv_frag_tips_add_new_card, 8);
        sViewsWithIds.put(R.id.tv_done_payment_tip, 9);
        sViewsWithIds.put(R.id.iv_close_tip_payment, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTipsPaymentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTipsPaymentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order rather than slot order, which is why
        // bindings[2] for clWalletTipPayment comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once the views are found; setRootTag then records this
        // binding on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so one rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the one bit in use, then
                // requestRebind queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag; both sides use this
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since no expressions update the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
