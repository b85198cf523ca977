/*
 * Resolves the views of the fragment_choose_ridebackup layout once and passes them, cast to their
 * widget types, to the parent binding. A static table gives twenty view ids the slots 1 to 20, and
 * mapBindings fills a 21-entry array with those views plus the root in slot 0. Nothing is bound to
 * data, so the dirty flag only tracks whether a rebind is pending.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentChooseRidebackupBindingImpl extends FragmentChooseRidebackupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example R.id.retry_choose maps to 8, so the constructor casts bindings[8] to
        // AppCompatButton and it becomes retryChoose. Indexes must stay unique and below 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_ride, 1);
        sViewsWithIds.put(R.id.btn_book_ride_now, 2);
        sViewsWithIds.put(R.id.btn_preschedule_ride, 3);
        sViewsWithIds.put(R.id.ll_main_choose_ride, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.recycler_vehicle_models, 6);
        sViewsWithIds.put(R.id.no_vehicle, 7);
        sViewsWithIds.put(R.id.retry_choose, 8);
        sViewsWithIds.put(R.id.cl_cash_choose, 9);
        sViewsWithIds.put(R.id.cash_payment2, 10);
        sViewsWithIds.put(R.id.cash_type2, 11);
        sViewsWithIds.put(R.id.imageView30, 12);
        sViewsWithIds.put(R.id.constraintLayout7, 13);
        sViewsWithIds.put(R.id.constraintLayout8, 14);
        sViewsWithIds.put(R.id.relativeLayout_begin, 15);
        sViewsWithIds.put(R.id.tv_promocode_place, 16);
        sViewsWithIds.put(R.id.tv_promocode_proceed, 17);
        sViewsWithIds.put(R.id.relativeLayout_end, 18);
        sViewsWithIds.put(R.id.tv_promocode_name, 19);
        sViewsWithIds.put(R.id.tv_promocode_remove, 20);
    }

    public FragmentChooseRidebackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentChooseRidebackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the ride screen binding, the root slot bindings[0] goes to the parent as layout1,
        // so no separate root field exists here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the root's plain tag through layout1, which is the root view, before setRootTag
        // records this binding on it.
        this.layout1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer, which runs after the parent constructor, with
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the 64-bit flag write cannot interleave with the clear in
        // executeBindings.
        synchronized(this) {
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
        // No variables exist here, so the arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view property depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
