/*
 * Resolves the views of fragment_mt_drop into the fields of FragmentMtDropBinding and tracks
 * whether a binding pass is pending. A static table maps each view id to a slot. The public
 * constructor lets mapBindings fill a 29-slot array from the root view, and the private
 * constructor casts each slot into its field. No expressions or variables are bound: invalidateAll
 * marks the binding dirty, and executeBindings only clears that mark. The single dirty flag is
 * read and written under the instance lock.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentMtDropBindingImpl extends FragmentMtDropBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is not listed
        // because it holds the root view. For example, btn_confirm_destination maps to 3, so the
        // button with that id lands in bindings[3] and is passed on as btnConfirmDestination. The
        // listed slots run from 1 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Main_layout, 1);
        sViewsWithIds.put(R.id.lv_button_layout, 2);
        sViewsWithIds.put(R.id.btn_confirm_destination, 3);
        sViewsWithIds.put(R.id.btn_skip_destination, 4);
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.textView10, 6);
        sViewsWithIds.put(R.id.iv_select_destination_close, 7);
        sViewsWithIds.put(R.id.imageView36, 8);
        sViewsWithIds.put(R.id.edt_destination, 9);
        sViewsWithIds.put(R.id.favorite_icon, 10);
        sViewsWithIds.put(R.id.img_bigStar, 11);
        sViewsWithIds.put(R.id.star_round, 12);
        sViewsWithIds.put(R.id.pickup_layout, 13);
        sViewsWithIds.put(R.id.tv_selected_pickup, 14);
        sViewsWithIds.put(R.id.promo_code_offer, 15);
        sViewsWithIds.put(R.id.promo_drop_applied, 16);
        sViewsWithIds.put(R.id.ride_no_mt_drop, 17);
        sViewsWithIds.put(R.id.tvride_no_mt_drop, 18);
        sViewsWithIds.put(R.id.tvdropin_mt_drop, 19);
        sViewsWithIds.put(R.id.vehicle_selected, 20);
        sViewsWithIds.put(R.id.vehicle_image, 21);
        sViewsWithIds.put(R.id.vehicle_name, 22);
        sViewsWithIds.put(R.id.time_estimate, 23);
        sViewsWithIds.put(R.id.imageView11, 24);
        sViewsWithIds.put(R.id.toast, 25);
        sViewsWithIds.put(R.id.imageView48, 26);
        sViewsWithIds.put(R.id.toasttext, 27);
        sViewsWithIds.put(R.id.favorites, 28);
    }

    public FragmentMtDropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 is the highest slot, 28, plus one. Giving a new id the next slot means
        // raising this count as well, or that slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMtDropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the FragmentMtDropBinding constructor, not slot
        // order, and bindings[0] becomes rootLayout. A view whose type differs from its cast fails
        // here with ClassCastException. The 0 is the local field count, since no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so a pass is requested even though nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with bit 0, the only flag this class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings clears the flag. Taking the lock
        // keeps this read in step with those writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
