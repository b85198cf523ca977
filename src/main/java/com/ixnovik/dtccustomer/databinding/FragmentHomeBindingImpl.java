/*
 * Collects each identified view of fragment_home once and hands it to the parent binding, and
 * keeps the rebind state for a layout that binds no expressions. A static table maps each view id
 * to a slot number. The public constructor has mapBindings fill an array from the view tree, and
 * the private constructor casts each slot into the parent's fields. Pending work is tracked in
 * mDirtyFlags under this object's lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array, and slot 0 is the root, so ids start
        // at 1. For example, book_now maps to 4, and bindings[4] is later cast to AppCompatButton
        // for bookNow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constrain, 1);
        sViewsWithIds.put(R.id.imageView9, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.book_now, 4);
        sViewsWithIds.put(R.id.book_now_new_ui, 5);
        sViewsWithIds.put(R.id.textView55, 6);
        sViewsWithIds.put(R.id.textView56, 7);
        sViewsWithIds.put(R.id.imageView37, 8);
        sViewsWithIds.put(R.id.textView57, 9);
        sViewsWithIds.put(R.id.imageView41, 10);
        sViewsWithIds.put(R.id.recyclerView7, 11);
        sViewsWithIds.put(R.id.vehicle_list_wrapper, 12);
        sViewsWithIds.put(R.id.constrain_vehicle_ist, 13);
        sViewsWithIds.put(R.id.left_arrow, 14);
        sViewsWithIds.put(R.id.right_arrow, 15);
        sViewsWithIds.put(R.id.vehicle_list, 16);
        sViewsWithIds.put(R.id.imageView38, 17);
        sViewsWithIds.put(R.id.imageView46, 18);
        sViewsWithIds.put(R.id.textView58, 19);
        sViewsWithIds.put(R.id.textView65, 20);
        sViewsWithIds.put(R.id.recycler_trending, 21);
        sViewsWithIds.put(R.id.recycler_packages, 22);
        sViewsWithIds.put(R.id.tv_subscription_benifits, 23);
        sViewsWithIds.put(R.id.textView60, 24);
        sViewsWithIds.put(R.id.bannerListWrapper, 25);
        sViewsWithIds.put(R.id.banner_list, 26);
        sViewsWithIds.put(R.id.constraintLayout3, 27);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 28 slots: the root plus the 27 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order:
        // bindings[26] (banner_list) comes first because bannerList is the first parent parameter.
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first binding pass as soon as the views are
        // wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit replaces any earlier value, including the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // The flag is written before requestRebind, so the pass it schedules sees pending work.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
