/*
 * Builds the concrete binding for fragment_subscribe_home. A static table gives each view id a
 * slot in an array, mapBindings fills that array by walking the inflated tree, and the constructor
 * casts each slot into the parent's fields. The binding holds no variables and watches no fields,
 * so the rebind cycle has nothing to compute. invalidateAll marks the binding dirty, requestRebind
 * schedules executeBindings, and executeBindings only clears the dirty flag. That flag is always
 * read and written under a lock on the binding itself.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentSubscribeHomeBindingImpl extends FragmentSubscribeHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids are numbered from 1. The 28 entries here plus
        // the root give the array size of 29 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_ride_history, 1);
        sViewsWithIds.put(R.id.btn_back_ride_history, 2);
        sViewsWithIds.put(R.id.imageView67, 3);
        sViewsWithIds.put(R.id.textView115, 4);
        sViewsWithIds.put(R.id.constraintLayout19, 5);
        sViewsWithIds.put(R.id.imageView58, 6);
        sViewsWithIds.put(R.id.textView109, 7);
        sViewsWithIds.put(R.id.imageView59, 8);
        sViewsWithIds.put(R.id.textView110, 9);
        sViewsWithIds.put(R.id.imageView62, 10);
        sViewsWithIds.put(R.id.textView111, 11);
        sViewsWithIds.put(R.id.imageView63, 12);
        sViewsWithIds.put(R.id.textView112, 13);
        sViewsWithIds.put(R.id.textView128, 14);
        sViewsWithIds.put(R.id.constraintLayout24, 15);
        sViewsWithIds.put(R.id.textView129, 16);
        sViewsWithIds.put(R.id.textView130, 17);
        sViewsWithIds.put(R.id.textView131, 18);
        sViewsWithIds.put(R.id.textView132, 19);
        sViewsWithIds.put(R.id.button21, 20);
        sViewsWithIds.put(R.id.textView133, 21);
        sViewsWithIds.put(R.id.constraintLayout25, 22);
        sViewsWithIds.put(R.id.textView134, 23);
        sViewsWithIds.put(R.id.textView135, 24);
        sViewsWithIds.put(R.id.textView136, 25);
        sViewsWithIds.put(R.id.button22, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.textView137, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubscribeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The work is split across a this(...) call so the slot array can be computed first, since
        // Java allows no statements before super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSubscribeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the parent constructor's parameter order. For example,
        // bindings[2] holds btn_back_ride_history and goes first, to btnBackRideHistory. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[27]
            );
        // Slot 0 is the root ConstraintLayout; it is kept here because it has no id and so gets no
        // public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which the library reads while mapping views. setRootTag then
        // stores this binding on the root so a later lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind pass as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings never checks which bits are set, only
                // that the flag gets cleared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, because invalidateAll
            // sets the flag to 1 and only executeBindings puts it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything; this binding has no variable fields
        // to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no change
        // ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound from expressions, so running the bindings only means clearing
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
