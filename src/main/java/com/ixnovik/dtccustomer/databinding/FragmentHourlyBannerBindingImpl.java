/*
 * Builds the fragment_hourly_banner binding by collecting its eight identified views from an
 * inflated tree and passing them to the parent, with a rebind cycle that has no expressions to
 * run. mapBindings fills a nine-slot array: slot 0 holds the root ConstraintLayout, and slots 1 to
 * 8 come from the id table. The private constructor casts each slot to its field type.
 * mDirtyFlags, locked on this object, records pending work between invalidateAll and
 * executeBindings.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentHourlyBannerBindingImpl extends FragmentHourlyBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: hourlyBannerList maps to 7, and bindings[7] is cast to RecyclerView and passed
        // as the parent's third view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView66, 1);
        sViewsWithIds.put(R.id.constraint_header, 2);
        sViewsWithIds.put(R.id.imageView43, 3);
        sViewsWithIds.put(R.id.textView62, 4);
        sViewsWithIds.put(R.id.textView123, 5);
        sViewsWithIds.put(R.id.textView139, 6);
        sViewsWithIds.put(R.id.hourlyBannerList, 7);
        sViewsWithIds.put(R.id.button14, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHourlyBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 9 covers the root slot plus the 8 ids in the table, so the array must reach index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHourlyBannerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
