/*
 * Implements the layoutfortesting binding for a layout with no binding variables. A static table
 * maps each view id to a slot, mapBindings fills a 19-slot array from the view tree, and the
 * private constructor casts each slot and passes it to the parent constructor. Binding state is
 * one dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. Since there is nothing to bind, setVariable
 * and onFieldChange change nothing.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class LayoutfortestingBindingImpl extends LayoutfortestingBinding  {

    /**
     * Stays null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is left for the root view and ids
        // take slots 1 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_ride_history, 1);
        sViewsWithIds.put(R.id.btn_back_ride_history, 2);
        sViewsWithIds.put(R.id.cl_payment, 3);
        sViewsWithIds.put(R.id.scrollview_payment, 4);
        sViewsWithIds.put(R.id.textView32, 5);
        sViewsWithIds.put(R.id.imageView28, 6);
        sViewsWithIds.put(R.id.imageView29, 7);
        sViewsWithIds.put(R.id.textView34, 8);
        sViewsWithIds.put(R.id.textView35, 9);
        sViewsWithIds.put(R.id.tv_add_payment_btn, 10);
        sViewsWithIds.put(R.id.recyclerView2, 11);
        sViewsWithIds.put(R.id.constraintLayout9, 12);
        sViewsWithIds.put(R.id.iv_payment, 13);
        sViewsWithIds.put(R.id.button5, 14);
        sViewsWithIds.put(R.id.webview_container, 15);
        sViewsWithIds.put(R.id.hide_addcard, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.payment_type, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutfortestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the root in slot 0 plus the 18 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot assigned in the static table; for example back was mapped to 17, so
     * bindings[17] is cast to Button and passed as the first view argument.
     */
    private LayoutfortestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.webkit.WebView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Slot 0 is the layout's root, which is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view so
        // later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, which schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                // Bit 0x1 is the only flag used, since the layout declares no variables.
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
        // No variable id is handled, and the method reports true for whatever id it gets.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so false means no rebind is
        // ever triggered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so executing bindings only resets the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
