/*
 * Builds the binding for fragment_add_new_card_qr. The public constructor gathers the root and
 * fourteen id-tagged views into a fifteen-slot array with mapBindings. The private constructor
 * casts each slot into FragmentAddNewCardQrBinding's parameter order and keeps the root
 * LinearLayout. No variables or observable fields exist, so the rebind cycle only sets, reports
 * and clears dirty flag 0x1.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentAddNewCardQrBindingImpl extends FragmentAddNewCardQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order. button16 is 1, constraintLayout31 is 2, and so on up to
        // failure at 14. cl_payment_processing is slot 5 here, while the subscription dialog's
        // binding gives the same id slot 3, so slot numbers are never shared between bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button16, 1);
        sViewsWithIds.put(R.id.constraintLayout31, 2);
        sViewsWithIds.put(R.id.total_amount, 3);
        sViewsWithIds.put(R.id.card_icon, 4);
        sViewsWithIds.put(R.id.cl_payment_processing, 5);
        sViewsWithIds.put(R.id.iv_payment_proces, 6);
        sViewsWithIds.put(R.id.tv_card_no, 7);
        sViewsWithIds.put(R.id.iv_add_card_subscription, 8);
        sViewsWithIds.put(R.id.tv_change_card_subscription, 9);
        sViewsWithIds.put(R.id.iv_card_subsc_add, 10);
        sViewsWithIds.put(R.id.cl_card_amount_subsc, 11);
        sViewsWithIds.put(R.id.tv_payment_stats_subscr, 12);
        sViewsWithIds.put(R.id.iv_bluetic, 13);
        sViewsWithIds.put(R.id.failure, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddNewCardQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the fourteen ids plus the root at slot 0. An id missing from the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewCardQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are read from sViewsWithIds. For example, clCardAmountSubsc takes bindings[11]
        // because cl_card_amount_subsc maps to 11. Same-typed slots, such as the three
        // ConstraintLayouts at 11, 5 and 2, could be swapped without any error, so each index must
        // match its id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x1 and schedules a pass. The constructor calls it after every
     * field is assigned, so the first pass sees a complete binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock that every writer uses, so it never sees a half-written long.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing, since there are no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock. With no expressions, the pass only ends the pending
     * state.
     */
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
        flag 0 (0x1L): null
    flag mapping end*/
}
