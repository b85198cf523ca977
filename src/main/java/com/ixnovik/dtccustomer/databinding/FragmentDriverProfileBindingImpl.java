/*
 * Connects the driver profile layout's views to the fields declared by
 * FragmentDriverProfileBinding and tracks whether a rebind is pending. The static table gives each
 * view id a slot in an array. The public constructor has mapBindings fill 31 slots from the root
 * view, and the private constructor casts each slot into the superclass fields. mDirtyFlags is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock. No expressions are evaluated, so a rebind only resets the flag.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentDriverProfileBindingImpl extends FragmentDriverProfileBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; index 0 is kept for the
        // root ScrollView, so entries run from 1 to 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView50, 2);
        sViewsWithIds.put(R.id.constraintLayout12, 3);
        sViewsWithIds.put(R.id.profile, 4);
        sViewsWithIds.put(R.id.startDate, 5);
        sViewsWithIds.put(R.id.imageView53, 6);
        sViewsWithIds.put(R.id.nationality, 7);
        sViewsWithIds.put(R.id.tv_driver_name, 8);
        sViewsWithIds.put(R.id.languages, 9);
        sViewsWithIds.put(R.id.imageView51, 10);
        sViewsWithIds.put(R.id.ratingBar2, 11);
        sViewsWithIds.put(R.id.textView91, 12);
        sViewsWithIds.put(R.id.completed_trip, 13);
        sViewsWithIds.put(R.id.textView93, 14);
        sViewsWithIds.put(R.id.textView94, 15);
        sViewsWithIds.put(R.id.constraintLayout13, 16);
        sViewsWithIds.put(R.id.fun_fact, 17);
        sViewsWithIds.put(R.id.textView97, 18);
        sViewsWithIds.put(R.id.rv_driver_compliment, 19);
        sViewsWithIds.put(R.id.constraintLayout16, 20);
        sViewsWithIds.put(R.id.imageView54, 21);
        sViewsWithIds.put(R.id.driverName, 22);
        sViewsWithIds.put(R.id.noComments, 23);
        sViewsWithIds.put(R.id.cardview, 24);
        sViewsWithIds.put(R.id.constraintLayout14, 25);
        sViewsWithIds.put(R.id.imageView60, 26);
        sViewsWithIds.put(R.id.user_about, 27);
        sViewsWithIds.put(R.id.rv_users_comment, 28);
        sViewsWithIds.put(R.id.rating_count, 29);
        sViewsWithIds.put(R.id.view5, 30);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDriverProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot in sViewsWithIds (30), so every registered index
        // fits in the array that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentDriverProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts follow the superclass
        // constructor's parameter order, not slot order: for example, R.id.cardview is registered
        // at 24, so bindings[24] is passed first as a CardView. A view whose type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared first, and setRootTag then associates this binding with the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to make hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is touched. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
