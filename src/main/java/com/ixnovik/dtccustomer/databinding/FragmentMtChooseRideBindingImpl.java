/*
 * Fills the fields of FragmentMtChooseRideBinding from the inflated choose-ride layout. A static
 * table gives each of 45 view ids a slot from 1 to 45, and mapBindings fills a 46-slot array from
 * the root. The private constructor casts each slot to its widget type in the superclass's
 * parameter order. The root ConstraintLayout has no id entry, so it stays in slot 0 and is kept
 * privately. With no variables or observed fields, rebinding only resets mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings share under the instance lock.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.utils.views.RecyclerViewScrollable;

import pl.droidsonroids.gif.GifImageView;

public class FragmentMtChooseRideBindingImpl extends FragmentMtChooseRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root view taken from slot 0. The superclass has no field for it, so it is kept
     * here and used only to clear its tag during construction.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each slot number is the index a cast in the private constructor reads. For example,
        // back_button is slot 19, so backButton, the first superclass argument, reads
        // bindings[19].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_choose_ride, 1);
        sViewsWithIds.put(R.id.linear1, 2);
        sViewsWithIds.put(R.id.constrain, 3);
        sViewsWithIds.put(R.id.gif_wrapper, 4);
        sViewsWithIds.put(R.id.gif_uparrow, 5);
        sViewsWithIds.put(R.id.swipeup, 6);
        sViewsWithIds.put(R.id.toastmessage, 7);
        sViewsWithIds.put(R.id.dragView, 8);
        sViewsWithIds.put(R.id.retry_choose, 9);
        sViewsWithIds.put(R.id.line_1, 10);
        sViewsWithIds.put(R.id.cl_corporate_indicator_ride_page, 11);
        sViewsWithIds.put(R.id.iv_package_corporate_choose_ride, 12);
        sViewsWithIds.put(R.id.tv_package_corporate_title_choose_ride, 13);
        sViewsWithIds.put(R.id.tv_package_corporate_sub_title_choose_ride, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.no_vehicle, 16);
        sViewsWithIds.put(R.id.recycler_vehicle_models, 17);
        sViewsWithIds.put(R.id.toolba, 18);
        sViewsWithIds.put(R.id.back_button, 19);
        sViewsWithIds.put(R.id.toolbar_title, 20);
        sViewsWithIds.put(R.id.vehicle_dynamic_recycler, 21);
        sViewsWithIds.put(R.id.fl_favorites_drop, 22);
        sViewsWithIds.put(R.id.vehicle_detail, 23);
        sViewsWithIds.put(R.id.iv_selected_vehicle, 24);
        sViewsWithIds.put(R.id.tv_vehicle_name, 25);
        sViewsWithIds.put(R.id.tv_vehicle_description, 26);
        sViewsWithIds.put(R.id.recyclerView_vehicledetails, 27);
        sViewsWithIds.put(R.id.choose_back_button, 28);
        sViewsWithIds.put(R.id.linear3, 29);
        sViewsWithIds.put(R.id.option_trip, 30);
        sViewsWithIds.put(R.id.notes_option, 31);
        sViewsWithIds.put(R.id.promocode_option, 32);
        sViewsWithIds.put(R.id.delete_promo, 33);
        sViewsWithIds.put(R.id.green_tick, 34);
        sViewsWithIds.put(R.id.promocode_vehicle, 35);
        sViewsWithIds.put(R.id.txt_note, 36);
        sViewsWithIds.put(R.id.cash_option, 37);
        sViewsWithIds.put(R.id.payement_vehcile, 38);
        sViewsWithIds.put(R.id.line_2, 39);
        sViewsWithIds.put(R.id.linear5, 40);
        sViewsWithIds.put(R.id.linear6, 41);
        sViewsWithIds.put(R.id.btn_book_ride_now, 42);
        sViewsWithIds.put(R.id.btn_preschedule_ride, 43);
        sViewsWithIds.put(R.id.btn_preschedule_ride1, 44);
        sViewsWithIds.put(R.id.cancel_reason_framelayout_choose_ride, 45);
    }

    /**
     * Every bit is set at first, so the binding counts as pending until invalidateAll narrows the
     * value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMtChooseRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 46 is one more than the highest slot, 45, because slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private FragmentMtChooseRideBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters, which are alphabetical by field name, so indexes
        // jump around. For example, line reads 15 (line), line1 reads 10 (line_1) and line2 reads
        // 39 (line_2). A wrong index either throws ClassCastException or silently binds a
        // different view of the same type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[19]
                , (AppCompatButton) bindings[42]
                , (ImageButton) bindings[43]
                , (AppCompatButton) bindings[44]
                , (FrameLayout) bindings[45]
                , (ImageView) bindings[37]
                , (ImageView) bindings[28]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[33]
                , (ConstraintLayout) bindings[8]
                , (FrameLayout) bindings[22]
                , (GifImageView) bindings[5]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[34]
                , (ImageView) bindings[1]
                , (ImageView) bindings[12]
                , (ImageView) bindings[24]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[39]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[41]
                , (TextView) bindings[16]
                , (ImageView) bindings[31]
                , (ConstraintLayout) bindings[30]
                , (TextView) bindings[38]
                , (ImageView) bindings[32]
                , (TextView) bindings[35]
                , (RecyclerViewScrollable) bindings[17]
                , (RecyclerView) bindings[27]
                , (AppCompatButton) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[36]
                , (FrameLayout) bindings[23]
                , (RecyclerView) bindings[21]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // After the root's tag is cleared, setRootTag records this binding on the root view.
        // invalidateAll comes last, so the first rebind is requested only after every field is
        // set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x1 under the lock and then asks for a rebind. Repeated calls before
            // executeBindings runs just set the same bit again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is still owed. The lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 as the local field
        // count, so this returns false for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind. There are no binding expressions, so the
            // views keep whatever values callers set on them.
            mDirtyFlags = 0;
        }
    }
}
