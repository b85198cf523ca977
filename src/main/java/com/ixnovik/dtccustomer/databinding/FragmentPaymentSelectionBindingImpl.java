/*
 * Binding for the payment selection layout: mapBindings collects the LinearLayout root and fifteen
 * views with ids into a sixteen-slot array. The private constructor casts those views and reorders
 * them into the parent's parameter order. The layout declares no variables or expressions, so
 * rebinding never writes to a view. The only state is a dirty flag set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, each under synchronized(this).
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentPaymentSelectionBindingImpl extends FragmentPaymentSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 are assigned in this order; the casts below index the array by these
        // numbers, so a change here must be mirrored there.
        sViewsWithIds.put(R.id.recyclerView3, 1);
        sViewsWithIds.put(R.id.add_new_card, 2);
        sViewsWithIds.put(R.id.switch_walle_choose_ride, 3);
        sViewsWithIds.put(R.id.switch_samsung_pay, 4);
        sViewsWithIds.put(R.id.switch_tabby_pay, 5);
        sViewsWithIds.put(R.id.tv_wallet_toast, 6);
        sViewsWithIds.put(R.id.cl_wallet_payment, 7);
        sViewsWithIds.put(R.id.cl_tabby_pay, 8);
        sViewsWithIds.put(R.id.textView168, 9);
        sViewsWithIds.put(R.id.disable_layout, 10);
        sViewsWithIds.put(R.id.cl_samsung_pay, 11);
        sViewsWithIds.put(R.id.done, 12);
        sViewsWithIds.put(R.id.cl_payment_enter, 13);
        sViewsWithIds.put(R.id.tabby_disable_msg, 14);
        sViewsWithIds.put(R.id.tv_choose_ride_title_sub_wallet, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 for the root plus slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several TextViews and ConstraintLayouts share a type, so the index chosen for each
        // parameter decides which view lands in which field, e.g. bindings[2] (add_new_card) goes
        // first and bindings[13] (cl_payment_enter) second. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Requires the outermost layout view to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; with nothing to bind, that pass only
        // clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The 0x1 set at construction makes this true until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field was registered that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means an invalidateAll that races
            // with this is kept for the next pass, not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
