/*
 * Builds the binding for the pre-schedule layout by mapping fourteen view ids to slots beneath a
 * LinearLayout root. It then passes each slot, cast, to the abstract binding's constructor in that
 * constructor's parameter order. The root is tagged with this binding. A lock-guarded dirty-flag
 * word is set by invalidateAll, checked by hasPendingBindings and cleared by executeBindings; no
 * data is bound, so a rebind only clears flags.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentPreSheduleBindingImpl extends FragmentPreSheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are not in field-name order; the box title takes 1 and the subtitle 2, and the
        // constructor call must mirror each number.
        sViewsWithIds.put(R.id.tv_shed_box_title, 1);
        sViewsWithIds.put(R.id.tv_shed_box_subtitle, 2);
        sViewsWithIds.put(R.id.tv_hour_sheduler, 3);
        sViewsWithIds.put(R.id.tv_min_sheduler, 4);
        sViewsWithIds.put(R.id.tv_current_time_shedule_date, 5);
        sViewsWithIds.put(R.id.rv_dates_shedule, 6);
        sViewsWithIds.put(R.id.btn_shedule_ride, 7);
        sViewsWithIds.put(R.id.iv_arrow_up_hour, 8);
        sViewsWithIds.put(R.id.iv_arrow_down_hour, 9);
        sViewsWithIds.put(R.id.iv_arrow_up_min, 10);
        sViewsWithIds.put(R.id.iv_arrow_down_minitue, 11);
        sViewsWithIds.put(R.id.tv_pm_sheduler, 12);
        sViewsWithIds.put(R.id.tv_am_sheduler, 13);
        sViewsWithIds.put(R.id.tv_current_time_shedule_time, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPreSheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 for the root plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPreSheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by position, btnSheduleRide takes slot 7, ivArrowDownHour slot 9,
        // ivArrowDownMinitue slot 11, and the last parameter, tvShedBoxTitle, slot 1. A wrong
        // index would put a view in another field, or fail the cast where the types differ.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag and then calling setRootTag makes the root view point back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole layout; setting 0x1 replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings first runs, then again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable id while storing nothing, since no variable fields
            // exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always answers that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step prevents a concurrent invalidation from
            // being wiped out unseen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
