/*
 * Builds the concrete binding for the street-hail payment screen: it walks the view tree once,
 * collects the views by id into an array and passes them to the parent constructor. It has no
 * variables or observable fields, so its rebind cycle only moves a dirty flag. invalidateAll sets
 * the flag and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it.
 * Every access to the flag happens under the binding's own lock.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentPayForStreetHailBindingImpl extends FragmentPayForStreetHailBinding {

    /**
     * Stays null because the layout's views are all found by id; no included layouts are mapped.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; the slot numbers are also
     * the indexes the private constructor reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 48 with no gaps, while slot 0 holds the root view, which is why the
        // array size passed to mapBindings is 49.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_profile, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.textView114, 3);
        sViewsWithIds.put(R.id.imageView81, 4);
        sViewsWithIds.put(R.id.textView140, 5);
        sViewsWithIds.put(R.id.imageView82, 6);
        sViewsWithIds.put(R.id.scrollView3, 7);
        sViewsWithIds.put(R.id.txt_billDetails, 8);
        sViewsWithIds.put(R.id.bill_split_up, 9);
        sViewsWithIds.put(R.id.view14, 10);
        sViewsWithIds.put(R.id.offer, 11);
        sViewsWithIds.put(R.id.imageView90, 12);
        sViewsWithIds.put(R.id.tv_offer_title, 13);
        sViewsWithIds.put(R.id.tv_sub_title, 14);
        sViewsWithIds.put(R.id.constraintLayout29, 15);
        sViewsWithIds.put(R.id.offer_amount, 16);
        sViewsWithIds.put(R.id.textView166, 17);
        sViewsWithIds.put(R.id.constrain_driver_details, 18);
        sViewsWithIds.put(R.id.textView151, 19);
        sViewsWithIds.put(R.id.img_profile, 20);
        sViewsWithIds.put(R.id.driver_name, 21);
        sViewsWithIds.put(R.id.rating, 22);
        sViewsWithIds.put(R.id.imageView85, 23);
        sViewsWithIds.put(R.id.view10, 24);
        sViewsWithIds.put(R.id.constraintLayout32, 25);
        sViewsWithIds.put(R.id.textView154, 26);
        sViewsWithIds.put(R.id.view11, 27);
        sViewsWithIds.put(R.id.imageView86, 28);
        sViewsWithIds.put(R.id.textView155, 29);
        sViewsWithIds.put(R.id.pickup_address, 30);
        sViewsWithIds.put(R.id.imageView87, 31);
        sViewsWithIds.put(R.id.textView158, 32);
        sViewsWithIds.put(R.id.imageView88, 33);
        sViewsWithIds.put(R.id.drop_address, 34);
        sViewsWithIds.put(R.id.sub_total, 35);
        sViewsWithIds.put(R.id.sub_total_amt, 36);
        sViewsWithIds.put(R.id.rv_toll, 37);
        sViewsWithIds.put(R.id.textView156, 38);
        sViewsWithIds.put(R.id.grand_total, 39);
        sViewsWithIds.put(R.id.grand_total_amt, 40);
        sViewsWithIds.put(R.id.view15, 41);
        sViewsWithIds.put(R.id.tv_heading, 42);
        sViewsWithIds.put(R.id.fl_trip_started, 43);
        sViewsWithIds.put(R.id.constraintLayout30, 44);
        sViewsWithIds.put(R.id.textView168, 45);
        sViewsWithIds.put(R.id.total_amt, 46);
        sViewsWithIds.put(R.id.make_payment, 47);
        sViewsWithIds.put(R.id.fl_replace, 48);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root once and returns the filled array for the private
     * constructor.
     */
    public FragmentPayForStreetHailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 49 must stay one more than the highest slot in sViewsWithIds; a smaller size would
        // leave no room for slot 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each entry, cast to its view type, to the parent
     * constructor in that constructor's parameter order.
     */
    private FragmentPayForStreetHailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: drop_address maps to slot 34, so bindings[34] is cast to TextView and
        // passed seventh, which the parent stores as dropAddress.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[41]
            );
        // Slot 0 is the layout's root, a ConstraintLayout, kept only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view's tag is cleared so it no longer holds the layout marker read during
        // binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from the view returns this
        // instance and does not create a new one.
        setRootTag(root);
        // Must come last: it schedules the first rebind only after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag starts as all ones; setting it to 1 still marks the binding as dirty before the
        // rebind request.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the rebind scheduling never runs while holding the binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending, for example from invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true whatever variableId is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work here, so hasPendingBindings turns false once this has
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
