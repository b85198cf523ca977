/*
 * Fills the unsubscribe home binding's fields from the inflated view tree and runs a rebind cycle
 * that has nothing to bind. A static id table tells mapBindings where each view goes in a 26-slot
 * array. The constructor casts those slots into the superclass fields and keeps slot 0, the root,
 * in a field of its own. The single dirty bit only records that a rebind was requested, and
 * executeBindings just clears it, since there are no observed fields and setVariable keeps
 * nothing.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentUnsubscribeHomeBindingImpl extends FragmentUnsubscribeHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 25. Slot 0 is the root, which is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_ride_history, 1);
        sViewsWithIds.put(R.id.btn_back_ride_history, 2);
        sViewsWithIds.put(R.id.imageView67, 3);
        sViewsWithIds.put(R.id.textView115, 4);
        sViewsWithIds.put(R.id.constraintLayout22, 5);
        sViewsWithIds.put(R.id.textView126, 6);
        sViewsWithIds.put(R.id.textView127, 7);
        sViewsWithIds.put(R.id.button20, 8);
        sViewsWithIds.put(R.id.constraintLayout19, 9);
        sViewsWithIds.put(R.id.imageView58, 10);
        sViewsWithIds.put(R.id.textView109, 11);
        sViewsWithIds.put(R.id.imageView59, 12);
        sViewsWithIds.put(R.id.textView110, 13);
        sViewsWithIds.put(R.id.imageView62, 14);
        sViewsWithIds.put(R.id.textView111, 15);
        sViewsWithIds.put(R.id.imageView63, 16);
        sViewsWithIds.put(R.id.textView112, 17);
        sViewsWithIds.put(R.id.textView128, 18);
        sViewsWithIds.put(R.id.constraintLayout24, 19);
        sViewsWithIds.put(R.id.textView129, 20);
        sViewsWithIds.put(R.id.textView130, 21);
        sViewsWithIds.put(R.id.textView131, 22);
        sViewsWithIds.put(R.id.textView132, 23);
        sViewsWithIds.put(R.id.button21, 24);
        // 25 is the highest slot, which is why mapBindings is given 26. A new view id needs a new
        // slot and a larger count.
        sViewsWithIds.put(R.id.textView133, 25);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x1, and all access
     * takes the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Holds the root ConstraintLayout from slot 0, kept here because the superclass declares no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnsubscribeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 26-slot array before the private
        // constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentUnsubscribeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups on that view return it.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here: 0x1 only means a rebind was requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, this flag alone decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, because no field here holds a variable value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so once the scheduled pass runs,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
