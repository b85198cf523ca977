/*
 * Resolves the views of fragment_mt_pickup into the fields of FragmentMtPickupBinding and tracks
 * whether a binding pass is pending. A static table assigns each view id a slot. The public
 * constructor has mapBindings fill a 43-slot array from the root, and the private constructor
 * casts each slot to the type its field needs. No variables or expressions are bound, so the
 * binding cycle reduces to setting a dirty flag in invalidateAll and clearing it in
 * executeBindings. Both steps, and the check in hasPendingBindings, hold the instance lock.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentMtPickupBindingImpl extends FragmentMtPickupBinding {

    /**
     * Null, telling mapBindings that there are no included layouts to resolve into sub-bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, cl_corporate_Package maps to 1, so bindings[1] becomes clCorporatePackage, and
        // btn_confirm_pickup maps to 23, so bindings[23] is the first constructor argument. The
        // listed slots run from 1 to 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_corporate_Package, 1);
        sViewsWithIds.put(R.id.iv_package_corporate, 2);
        sViewsWithIds.put(R.id.tv_package_corporate_title, 3);
        sViewsWithIds.put(R.id.tv_package_corporate_sub_title, 4);
        sViewsWithIds.put(R.id.switc_package_corporate, 5);
        sViewsWithIds.put(R.id.cl_corporate_program, 6);
        sViewsWithIds.put(R.id.cl_corporate_program_frame, 7);
        sViewsWithIds.put(R.id.iv_program_corporate, 8);
        sViewsWithIds.put(R.id.tv_program_corporate_title, 9);
        sViewsWithIds.put(R.id.tv_program_corporate_sub_title, 10);
        sViewsWithIds.put(R.id.switc_program_corporate, 11);
        sViewsWithIds.put(R.id.iv_drop_down, 12);
        sViewsWithIds.put(R.id.cl_program_list_corporate, 13);
        sViewsWithIds.put(R.id.rv_programlist_corporate, 14);
        sViewsWithIds.put(R.id.iv_drop_down_program, 15);
        sViewsWithIds.put(R.id.ride_no_mt_pickup, 16);
        sViewsWithIds.put(R.id.tvride_no_mt_pickup, 17);
        sViewsWithIds.put(R.id.tvpickupin_mt_pickup, 18);
        sViewsWithIds.put(R.id.cl_eta, 19);
        sViewsWithIds.put(R.id.tv_title_eta, 20);
        sViewsWithIds.put(R.id.tv_eta, 21);
        sViewsWithIds.put(R.id.cl_pickup_btn_layout, 22);
        sViewsWithIds.put(R.id.btn_confirm_pickup, 23);
        sViewsWithIds.put(R.id.toast, 24);
        sViewsWithIds.put(R.id.toasttext, 25);
        sViewsWithIds.put(R.id.imageView28, 26);
        sViewsWithIds.put(R.id.vehicle_selected, 27);
        sViewsWithIds.put(R.id.vehicle_image, 28);
        sViewsWithIds.put(R.id.vehicle_name, 29);
        sViewsWithIds.put(R.id.time_estimate, 30);
        sViewsWithIds.put(R.id.imageView11, 31);
        sViewsWithIds.put(R.id.constraintLayoutPickup, 32);
        sViewsWithIds.put(R.id.textView10, 33);
        sViewsWithIds.put(R.id.rv_select_pickup, 34);
        sViewsWithIds.put(R.id.et_pickup_location, 35);
        sViewsWithIds.put(R.id.iv_add_favourite, 36);
        sViewsWithIds.put(R.id.img_bigStar, 37);
        sViewsWithIds.put(R.id.imageView48, 38);
        sViewsWithIds.put(R.id.promoCodeOffer, 39);
        sViewsWithIds.put(R.id.promo_applied, 40);
        sViewsWithIds.put(R.id.iv_back_pickup, 41);
        sViewsWithIds.put(R.id.fl_favorites, 42);
    }

    public FragmentMtPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 43 is the highest slot, 42, plus one. Adding an id with slot 43 without raising
        // this count would place it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMtPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the FragmentMtPickupBinding parameter order, not slot order:
        // bindings[23] comes first, and bindings[0] becomes parantRoot. Each cast must match the
        // real view type, or ClassCastException is thrown at construction. The 0 is the local
        // field count, since no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            );
        // Clears the root's tag before setRootTag records this binding on the root, so the binding
        // can later be found from the root view.
        this.parantRoot.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so this sets the whole flag state to dirty, replacing
                // the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll and the next executeBindings. The lock makes the read agree
        // with the locked writes in those two methods.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never reports a change and never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flag, since no views receive values here; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
