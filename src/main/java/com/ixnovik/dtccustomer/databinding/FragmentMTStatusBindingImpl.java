/*
 * Concrete binding for R.layout.fragment_m_t_status. mapBindings walks the root, puts the root in
 * slot 0 and each of the twenty-seven id'd views in its slot from the static table, and the
 * constructor casts those slots into the parent's fields. No variable, expression or observed
 * field exists here, so the dirty-flag cycle is bookkeeping only: invalidateAll sets one bit and
 * schedules a pass, hasPendingBindings reports that bit, and executeBindings clears it without
 * touching any view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentMTStatusBindingImpl extends FragmentMTStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so null goes through to mapBindings.
        sIncludes = null;
        // Slot numbers run 1 through 27 with no gaps. A new view needs the next number and a
        // matching increase of the 28 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ride_no, 1);
        sViewsWithIds.put(R.id.tvride_no, 2);
        sViewsWithIds.put(R.id.tvpickupin, 3);
        sViewsWithIds.put(R.id.constraintLayout15, 4);
        sViewsWithIds.put(R.id.textView81, 5);
        sViewsWithIds.put(R.id.imageView14, 6);
        sViewsWithIds.put(R.id.textView89, 7);
        sViewsWithIds.put(R.id.imageView18, 8);
        sViewsWithIds.put(R.id.imageView24, 9);
        sViewsWithIds.put(R.id.imageView25, 10);
        sViewsWithIds.put(R.id.linearLayout5, 11);
        sViewsWithIds.put(R.id.linearLayout6, 12);
        sViewsWithIds.put(R.id.imv_car, 13);
        sViewsWithIds.put(R.id.img_driver, 14);
        sViewsWithIds.put(R.id.imageView56, 15);
        sViewsWithIds.put(R.id.textView90, 16);
        sViewsWithIds.put(R.id.textView92, 17);
        sViewsWithIds.put(R.id.detailed_info, 18);
        sViewsWithIds.put(R.id.textView95, 19);
        sViewsWithIds.put(R.id.textView96, 20);
        sViewsWithIds.put(R.id.textView98, 21);
        sViewsWithIds.put(R.id.textView99, 22);
        sViewsWithIds.put(R.id.textView101, 23);
        sViewsWithIds.put(R.id.linearLayout13, 24);
        sViewsWithIds.put(R.id.imgShadow, 25);
        sViewsWithIds.put(R.id.button12, 26);
        sViewsWithIds.put(R.id.recycler_ride_list, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMTStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: slot 0 for the root plus the 27 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMTStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (com.ixnovik.dtccustomer.utils.views.CustomConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on it finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks a full pass as pending.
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
        // Nothing is kept; every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so any change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass: no view is written, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
