/*
 * Connects a view tree to FragmentHourlyBinding's fields. The public constructor has mapBindings
 * walk the root into a 35-slot array, using the id table in the static block to decide each view's
 * slot. The private constructor then casts each slot and hands it to the parent. There are no
 * bound variables or observed fields, so the remaining methods only track whether a rebind is
 * outstanding, and executeBindings just clears that flag.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentHourlyBindingImpl extends FragmentHourlyBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings gets no include table to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots run from 1 to 34 with
     * no gaps. Slot 0 is not in the table; the constructor reads it as the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button13, 1);
        sViewsWithIds.put(R.id.constraint_header, 2);
        sViewsWithIds.put(R.id.imageView43, 3);
        sViewsWithIds.put(R.id.textView62, 4);
        sViewsWithIds.put(R.id.constraint_pickuptime, 5);
        sViewsWithIds.put(R.id.imageView55, 6);
        sViewsWithIds.put(R.id.textView63, 7);
        sViewsWithIds.put(R.id.date_time_txt, 8);
        sViewsWithIds.put(R.id.button15, 9);
        sViewsWithIds.put(R.id.constratint_timeselector, 10);
        sViewsWithIds.put(R.id.textView104, 11);
        sViewsWithIds.put(R.id.recyclerView8, 12);
        sViewsWithIds.put(R.id.constraint_amt, 13);
        sViewsWithIds.put(R.id.linearLayout11, 14);
        sViewsWithIds.put(R.id.textView106, 15);
        sViewsWithIds.put(R.id.amt_txt, 16);
        sViewsWithIds.put(R.id.hour_rate_txt, 17);
        sViewsWithIds.put(R.id.textView113, 18);
        sViewsWithIds.put(R.id.constraint_ride_selection, 19);
        sViewsWithIds.put(R.id.textView116, 20);
        sViewsWithIds.put(R.id.recyclerView9, 21);
        sViewsWithIds.put(R.id.constraint_payment, 22);
        sViewsWithIds.put(R.id.textView117, 23);
        sViewsWithIds.put(R.id.payment, 24);
        sViewsWithIds.put(R.id.textView108, 25);
        sViewsWithIds.put(R.id.imageView65, 26);
        sViewsWithIds.put(R.id.textView118, 27);
        sViewsWithIds.put(R.id.constraint_calendar, 28);
        sViewsWithIds.put(R.id.datePicker, 29);
        sViewsWithIds.put(R.id.select_date, 30);
        sViewsWithIds.put(R.id.timePicker, 31);
        sViewsWithIds.put(R.id.select_time, 32);
        sViewsWithIds.put(R.id.calendar_back, 33);
        sViewsWithIds.put(R.id.fragment_second_layer, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHourlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the 34 mapped ids plus slot 0. If an id were added to the table
        // without raising this count, its slot would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentHourlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first
        // view passed is bindings[16], the view registered under R.id.amt_txt, and the last is
        // bindings[31], registered under R.id.timePicker. The leading 0 is the local field count,
        // which matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.DatePicker) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TimePicker) bindings[31]
            );
        // Slot 0 holds the root ConstraintLayout, which no argument of the super call receives, so
        // this class keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call replaces them with the
        // single bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock that hasPendingBindings and executeBindings take, so
     * they see a consistent value, then requests the rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which holds from construction or invalidateAll
     * until executeBindings runs.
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
     * Keeps no variable state: for any variableId and value it returns true and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no observed field can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, because there are no expressions to evaluate; afterwards
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
