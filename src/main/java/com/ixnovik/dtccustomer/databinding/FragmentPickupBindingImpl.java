/*
 * Concrete binding for the pickup layout. A static id table gives its 18 identified views slots 1
 * to 18, mapBindings fills a 19-slot array from the view tree, and the private constructor casts
 * those slots into the parent's fields. Slot 0, the root ConstraintLayout, is kept privately. The
 * layout has no variables or expressions, so rebinding only sets and clears a synchronized
 * dirty-flag word.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

/**
 * Built through the public constructor; the private one only unpacks the mapped array.
 */
public class FragmentPickupBindingImpl extends FragmentPickupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices must stay unique and below the array size given to mapBindings, which is 19 here
        // for slots 0 to 18.
        sViewsWithIds.put(R.id.constraintLayout23, 1);
        sViewsWithIds.put(R.id.toolbar_profile, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.textView114, 4);
        sViewsWithIds.put(R.id.imageView81, 5);
        sViewsWithIds.put(R.id.textView140, 6);
        sViewsWithIds.put(R.id.imageView82, 7);
        sViewsWithIds.put(R.id.constraintLayout4, 8);
        sViewsWithIds.put(R.id.edt_pickup, 9);
        sViewsWithIds.put(R.id.edt_drop, 10);
        sViewsWithIds.put(R.id.imageView78, 11);
        sViewsWithIds.put(R.id.fl_content_map, 12);
        sViewsWithIds.put(R.id.map_pointer, 13);
        sViewsWithIds.put(R.id.image_gps, 14);
        sViewsWithIds.put(R.id.image_layer, 15);
        sViewsWithIds.put(R.id.image_satelite, 16);
        sViewsWithIds.put(R.id.image_traffic, 17);
        sViewsWithIds.put(R.id.button17, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root in slot 0 plus the 18 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts that match the parent's parameter list: the button is slot 18, edtDrop
        // is slot 10 and comes before edtPickup at slot 9, and toolbarProfile, slot 2, comes last.
        // Swapping entries throws a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root keeps no public field; its tag is cleared and the binding is attached to root
        // so the binding can be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind pass, which has no expressions to evaluate.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with one bit, then schedules executeBindings, so
     * hasPendingBindings reads true until that pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the dirty word is nonzero; the word is read under the lock.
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
     * Every variable id is ignored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty word; after this, hasPendingBindings returns false until invalidateAll
     * runs again.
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
