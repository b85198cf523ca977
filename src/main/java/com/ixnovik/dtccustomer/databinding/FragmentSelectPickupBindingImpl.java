/*
 * Connects the forty-one views with ids in the select-pickup layout to the fields of
 * FragmentSelectPickupBinding and keeps the root LinearLayout in mboundView0. The static table
 * assigns each id a slot from 1 to 41, and the public constructor has mapBindings fill a 42-slot
 * array from the root. The private constructor casts every slot in the superclass's parameter
 * order before calling invalidateAll. No variables or expressions exist, so the only runtime state
 * is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under this object's lock.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentSelectPickupBindingImpl extends FragmentSelectPickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are what link a view to a superclass field. For example,
        // R.id.vehicle_selected maps to 41, the last slot, and its cast below is the 41st view
        // argument, a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm_pickup, 1);
        sViewsWithIds.put(R.id.btn_meet_me_here, 2);
        sViewsWithIds.put(R.id.cl_corporate_Package, 3);
        sViewsWithIds.put(R.id.cl_corporate_program, 4);
        sViewsWithIds.put(R.id.cl_corporate_program_frame, 5);
        sViewsWithIds.put(R.id.cl_eta, 6);
        sViewsWithIds.put(R.id.cl_pickup_btn_layout, 7);
        sViewsWithIds.put(R.id.cl_program_list_corporate, 8);
        sViewsWithIds.put(R.id.constraintLayoutPickup, 9);
        sViewsWithIds.put(R.id.et_pickup_location, 10);
        sViewsWithIds.put(R.id.fl_favorites, 11);
        sViewsWithIds.put(R.id.imageView11, 12);
        sViewsWithIds.put(R.id.imageView28, 13);
        sViewsWithIds.put(R.id.imageView48, 14);
        sViewsWithIds.put(R.id.img_bigStar, 15);
        sViewsWithIds.put(R.id.iv_add_favourite, 16);
        sViewsWithIds.put(R.id.iv_back_pickup, 17);
        sViewsWithIds.put(R.id.iv_drop_down, 18);
        sViewsWithIds.put(R.id.iv_drop_down_program, 19);
        sViewsWithIds.put(R.id.iv_package_corporate, 20);
        sViewsWithIds.put(R.id.iv_program_corporate, 21);
        sViewsWithIds.put(R.id.parant_root, 22);
        sViewsWithIds.put(R.id.promo_applied, 23);
        sViewsWithIds.put(R.id.promoCodeOffer, 24);
        sViewsWithIds.put(R.id.rv_programlist_corporate, 25);
        sViewsWithIds.put(R.id.rv_select_pickup, 26);
        sViewsWithIds.put(R.id.switc_package_corporate, 27);
        sViewsWithIds.put(R.id.switc_program_corporate, 28);
        sViewsWithIds.put(R.id.textView10, 29);
        sViewsWithIds.put(R.id.time_estimate, 30);
        sViewsWithIds.put(R.id.toast, 31);
        sViewsWithIds.put(R.id.toasttext, 32);
        sViewsWithIds.put(R.id.tv_eta, 33);
        sViewsWithIds.put(R.id.tv_package_corporate_sub_title, 34);
        sViewsWithIds.put(R.id.tv_package_corporate_title, 35);
        sViewsWithIds.put(R.id.tv_program_corporate_sub_title, 36);
        sViewsWithIds.put(R.id.tv_program_corporate_title, 37);
        sViewsWithIds.put(R.id.tv_title_eta, 38);
        sViewsWithIds.put(R.id.vehicle_image, 39);
        sViewsWithIds.put(R.id.vehicle_name, 40);
        sViewsWithIds.put(R.id.vehicle_selected, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectPickupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 is the root slot plus 41 ids. The highest slot, 41, is one less than this count,
        // so each new id needs the count raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPickupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Types come from the layout, not from the id names. Slot 2 (btn_meet_me_here) is a
        // TextView, slot 26 (rv_select_pickup) is a ConstraintLayout, and slots 27 and 28 are
        // Switches. Any change of a view's type in the layout must be matched here and in the
        // superclass, or the cast throws a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding as the object
        // stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The constructor calls this, so a new binding always starts with one pending rebind.
     * requestRebind asks for executeBindings to run later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's flags, since there are no included layouts whose bindings
        // could also be pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded for every id and true is returned, since the layout declares no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are set to 0 under the lock and nothing else follows, because no view in this
        // layout takes a bound value. After this, hasPendingBindings returns false until the next
        // invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
