/*
 * Concrete binding for the card details layout. It maps the layout's 15 views into an array once,
 * passes them to the superclass fields, and keeps a dirty-flag word under this object's lock. The
 * layout declares no includes or observed fields, so executeBindings only clears the flag and
 * writes nothing to the views.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class ActivityPaymentCardDetailsBindingImpl extends ActivityPaymentCardDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets no include table.
        sIncludes = null;
        // Slots 1 to 14 come from view ids; slot 0 is the root ConstraintLayout and needs no
        // entry. For example R.id.cl_master_card_details goes to slot 11, which the constructor
        // casts and passes into clMasterCardDetails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_card_details, 1);
        sViewsWithIds.put(R.id.btn_back_card_details, 2);
        sViewsWithIds.put(R.id.tv_title_card_details, 3);
        sViewsWithIds.put(R.id.cl_cash_card_details, 4);
        sViewsWithIds.put(R.id.tv_payment_card_details_title, 5);
        sViewsWithIds.put(R.id.tv_payment_card_details_discr, 6);
        sViewsWithIds.put(R.id.cl_visa_card_details, 7);
        sViewsWithIds.put(R.id.tv_payment_card_details_title_visa, 8);
        sViewsWithIds.put(R.id.tv_payment_card_no_visa, 9);
        sViewsWithIds.put(R.id.tv_payment_card_details_discr_visa, 10);
        sViewsWithIds.put(R.id.cl_master_card_details, 11);
        sViewsWithIds.put(R.id.tv_payment_card_details_title_master, 12);
        sViewsWithIds.put(R.id.tv_payment_card_no_master, 13);
        sViewsWithIds.put(R.id.tv_payment_card_details_discr_master, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root plus the 14 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which reports no change for any
        // field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no public field; its mapping tag is cleared once it has been found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so bind on the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even with nothing to bind, this bit makes hasPendingBindings report true until
                // the first pass runs.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
