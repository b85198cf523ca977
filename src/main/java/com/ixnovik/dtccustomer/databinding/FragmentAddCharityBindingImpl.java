/*
 * Builds the binding for fragment_add_charity. The public constructor collects the root and eight
 * id-tagged views into a nine-slot array with mapBindings. The private constructor reorders the
 * slots into FragmentAddCharityBinding's parameter order and keeps the root LinearLayout. No
 * variables or observable fields exist, so rebinding only sets, reports and clears dirty flag 0x1.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentAddCharityBindingImpl extends FragmentAddCharityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order is the layout's. iv_close_tip_do_you_want gets slot 1 and
        // cl_card_tip_payment_c gets slot 3, so the constructor passes bindings[3] first for
        // clCardTipPaymentC. Nine slots are the eight ids plus the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_tip_do_you_want, 1);
        sViewsWithIds.put(R.id.cl_wallet_tip_payment_c, 2);
        sViewsWithIds.put(R.id.cl_card_tip_payment_c, 3);
        sViewsWithIds.put(R.id.tv_submit_tip, 4);
        sViewsWithIds.put(R.id.tv_charity_do_you_want_heading, 5);
        sViewsWithIds.put(R.id.tv_wallet_tip_card_no, 6);
        sViewsWithIds.put(R.id.iv_card_pic_tip, 7);
        sViewsWithIds.put(R.id.tv_wallet_bal_tip_payment_c, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddCharityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An id not found under root leaves its slot null. The matching field would then hold null
        // despite @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddCharityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both ConstraintLayout slots are cast to the same type, so exchanging indices 3 and 2
        // here would compile and run with the card and wallet fields swapped. The same holds for
        // the two ImageViews at 7 and 1 and the four TextViews.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x1 and schedules a pass. The constructor calls it after all
     * fields are assigned.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock shared with invalidateAll and executeBindings, so a 64-bit
     * value is never read half-written.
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
     * Reports any id as set, but there are no variable fields to store it.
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
     * Zeroes the flags under the lock. There are no expressions, so nothing else runs.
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
