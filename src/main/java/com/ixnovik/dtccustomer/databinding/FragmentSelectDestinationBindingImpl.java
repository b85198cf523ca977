/*
 * Connects the fragment_select_destination view tree to FragmentSelectDestinationBinding's fields
 * and runs a dirty-flag cycle that has no expressions to evaluate. The public constructor has
 * mapBindings fill a slot array from the id table. The private constructor casts each slot to its
 * field's view type and passes the slots by position to the superclass. invalidateAll,
 * hasPendingBindings and executeBindings read and write one flag word under a lock on this; the
 * word starts with every bit set, so a new binding reports pending work until its first
 * executeBindings.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentSelectDestinationBindingImpl extends FragmentSelectDestinationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (rootLayout) and is not listed, so the 29 ids fill slots 1 to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.urbi_map, 1);
        sViewsWithIds.put(R.id.map_pointer, 2);
        sViewsWithIds.put(R.id.Main_layout, 3);
        sViewsWithIds.put(R.id.lv_button_layout, 4);
        sViewsWithIds.put(R.id.btn_confirm_destination, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.iv_select_destination_close, 8);
        sViewsWithIds.put(R.id.imageView36, 9);
        sViewsWithIds.put(R.id.edt_destination, 10);
        sViewsWithIds.put(R.id.favorite_icon, 11);
        sViewsWithIds.put(R.id.img_bigStar, 12);
        sViewsWithIds.put(R.id.star_round, 13);
        sViewsWithIds.put(R.id.pickup_layout, 14);
        sViewsWithIds.put(R.id.tv_selected_pickup, 15);
        sViewsWithIds.put(R.id.promo_code_offer, 16);
        sViewsWithIds.put(R.id.promo_drop_applied, 17);
        sViewsWithIds.put(R.id.vehicle_selected, 18);
        sViewsWithIds.put(R.id.vehicle_image, 19);
        sViewsWithIds.put(R.id.vehicle_name, 20);
        sViewsWithIds.put(R.id.time_estimate, 21);
        sViewsWithIds.put(R.id.imageView11, 22);
        sViewsWithIds.put(R.id.toast, 23);
        sViewsWithIds.put(R.id.imageView48, 24);
        sViewsWithIds.put(R.id.toasttext, 25);
        sViewsWithIds.put(R.id.favorites, 26);
        sViewsWithIds.put(R.id.image_layer, 27);
        sViewsWithIds.put(R.id.image_satelite, 28);
        sViewsWithIds.put(R.id.btn_skip_destination, 29);
    }

    public FragmentSelectDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: the root plus 29 slots. It must stay one above the highest slot
        // value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field-name order rather than slot order, so each
        // cast must match its id: bindings[3] (Main_layout) feeds MainLayout, bindings[29]
        // (btn_skip_destination) feeds btnSkipDestination, and bindings[0], the root, feeds
        // rootLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // rootLayout is the root view (slot 0). Its tag is cleared, setRootTag then ties this
        // binding to root, and invalidateAll requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the one bit in use; requestRebind then schedules
                // executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; the lock pairs with the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is handled: every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
