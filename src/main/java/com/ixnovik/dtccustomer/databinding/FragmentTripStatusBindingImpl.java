/*
 * Collects the trip status screen's views into typed fields and keeps one included layout, the
 * cancel button, in step with this binding. The two static tables tell mapBindings where to put
 * each view in an 89-slot array. The constructor then hands those slots to the superclass in its
 * parameter order and registers the included binding as a child. Dirty flags record pending work:
 * 0x2 means a full refresh was asked for, and 0x1 means the child reported a change. Each
 * invalidate, lifecycle and execute call is forwarded to the child, because this binding evaluates
 * no expressions of its own.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Fields such as buttonCancel, constraintLayout10 and frameLayout2 belong to the superclass and
 * are filled only through its constructor call below.
 */
public class FragmentTripStatusBindingImpl extends FragmentTripStatusBinding {

    /**
     * Describes the layouts pulled in by include tags, so mapBindings builds child bindings for
     * them instead of storing plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which slot each view with an id goes into.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 89 is the size of the bindings array. Slots 0 and 1 are missing from the id table, so
        // mapBindings finds them by their tags. Slot 2 is the include, and slots 3 to 88 come from
        // the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(89);
        // The view in slot 1 holds one include tagged button_cancel. Its binding, built from
        // R.layout.button_cancel, goes into slot 2, which the constructor casts to
        // ButtonCancelBinding.
        sIncludes.setIncludes(1, 
            new String[] {"button_cancel"},
            new int[] {2},
            new int[] {R.layout.button_cancel});
        // Any id not found in the inflated tree leaves its slot null, and the casts in the
        // constructor pass that null on unchanged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.urbi_map, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.cl_upgrade_layout, 5);
        sViewsWithIds.put(R.id.iv_green_bar, 6);
        sViewsWithIds.put(R.id.iv_green_up, 7);
        sViewsWithIds.put(R.id.tv_free_upgrade, 8);
        sViewsWithIds.put(R.id.tv_upgrade_message, 9);
        sViewsWithIds.put(R.id.ib_close_upgrade, 10);
        sViewsWithIds.put(R.id.cl_eta_trip_status, 11);
        sViewsWithIds.put(R.id.tv_title_eta_trip_status, 12);
        sViewsWithIds.put(R.id.tv_eta_trip_status, 13);
        sViewsWithIds.put(R.id.cl_status_trip, 14);
        sViewsWithIds.put(R.id.cl_otp_shown, 15);
        sViewsWithIds.put(R.id.iv_otp_shown, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.payment_edit, 18);
        sViewsWithIds.put(R.id.payment, 19);
        sViewsWithIds.put(R.id.imageView21, 20);
        sViewsWithIds.put(R.id.textView33, 21);
        sViewsWithIds.put(R.id.imageView26, 22);
        sViewsWithIds.put(R.id.tv_platenumber3, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.cl_q_message_driver, 25);
        sViewsWithIds.put(R.id.tv_q_message_driver, 26);
        sViewsWithIds.put(R.id.driver_status, 27);
        sViewsWithIds.put(R.id.imageView16, 28);
        sViewsWithIds.put(R.id.iv_share_trip, 29);
        sViewsWithIds.put(R.id.constraintLayout5, 30);
        sViewsWithIds.put(R.id.iv_pickup_icon, 31);
        sViewsWithIds.put(R.id.iv_drop_icon, 32);
        sViewsWithIds.put(R.id.tv_pickup, 33);
        sViewsWithIds.put(R.id.iv_edit_pickup, 34);
        sViewsWithIds.put(R.id.tv_drop, 35);
        sViewsWithIds.put(R.id.iv_edit_drop, 36);
        sViewsWithIds.put(R.id.view, 37);
        sViewsWithIds.put(R.id.textView16, 38);
        sViewsWithIds.put(R.id.tv_estimate, 39);
        sViewsWithIds.put(R.id.textView43, 40);
        sViewsWithIds.put(R.id.tv_estimatefare, 41);
        sViewsWithIds.put(R.id.imageView19, 42);
        sViewsWithIds.put(R.id.iv_edit_promocode, 43);
        sViewsWithIds.put(R.id.imageButton_start_driver_chat, 44);
        sViewsWithIds.put(R.id.lv_chat_notification_window, 45);
        sViewsWithIds.put(R.id.tv_new_chat_msg, 46);
        sViewsWithIds.put(R.id.cl_otp_pin_card, 47);
        sViewsWithIds.put(R.id.tv_pin_card_head, 48);
        sViewsWithIds.put(R.id.tv_pin_card_otp, 49);
        sViewsWithIds.put(R.id.cl_car_model_details, 50);
        sViewsWithIds.put(R.id.tv_platenumber, 51);
        sViewsWithIds.put(R.id.tv_vehicle_model, 52);
        sViewsWithIds.put(R.id.cl_driver_details, 53);
        sViewsWithIds.put(R.id.tv_rating, 54);
        sViewsWithIds.put(R.id.cl_images, 55);
        sViewsWithIds.put(R.id.driver_vehicle_image, 56);
        sViewsWithIds.put(R.id.driver_image_single, 57);
        sViewsWithIds.put(R.id.driver_image, 58);
        sViewsWithIds.put(R.id.tv_name, 59);
        sViewsWithIds.put(R.id.viewProfile, 60);
        sViewsWithIds.put(R.id.view_driver_details, 61);
        sViewsWithIds.put(R.id.tv_book_for_contact, 62);
        sViewsWithIds.put(R.id.tv_corporate_text, 63);
        sViewsWithIds.put(R.id.chatRedDot, 64);
        sViewsWithIds.put(R.id.recyclerView5, 65);
        sViewsWithIds.put(R.id.button_sos, 66);
        sViewsWithIds.put(R.id.constraintLayout18, 67);
        sViewsWithIds.put(R.id.textView103, 68);
        sViewsWithIds.put(R.id.alertMsg, 69);
        sViewsWithIds.put(R.id.cl_editPickupDrop, 70);
        sViewsWithIds.put(R.id.txt_edit_pickup_drop, 71);
        sViewsWithIds.put(R.id.img_waiting, 72);
        sViewsWithIds.put(R.id.img_waiting_line, 73);
        sViewsWithIds.put(R.id.cancel_reason_framelayout, 74);
        sViewsWithIds.put(R.id.cl_downgrade_layout, 75);
        sViewsWithIds.put(R.id.iv_downgrade_close, 76);
        sViewsWithIds.put(R.id.iv_downgrade_icon, 77);
        sViewsWithIds.put(R.id.tv_downgrade_message, 78);
        sViewsWithIds.put(R.id.ib_cancel_ride, 79);
        sViewsWithIds.put(R.id.guideline_downgrade, 80);
        sViewsWithIds.put(R.id.ib_iam_okey, 81);
        sViewsWithIds.put(R.id.cl_promo_edit, 82);
        sViewsWithIds.put(R.id.cl_edit_promo_sub, 83);
        sViewsWithIds.put(R.id.et_enter_promo, 84);
        sViewsWithIds.put(R.id.iv_close_promo_edit, 85);
        sViewsWithIds.put(R.id.tv_promo_done, 86);
        sViewsWithIds.put(R.id.image_layer, 87);
        // 88 is the highest slot, which matches the 89 given to IncludedLayouts and mapBindings. A
        // new view id needs a new slot and a larger count in both places.
        sViewsWithIds.put(R.id.image_satelite, 88);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor narrows it to 0x2. Every read and write takes the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills the 89-slot array from both static tables before
     * the private constructor runs.
     */
    public FragmentTripStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the included button binding is the only observed
     * field, with local id 0.
     */
    private FragmentTripStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view type in that slot and the superclass parameter order.
        // A mismatch throws ClassCastException as soon as this constructor runs.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[69]
            , (com.ixnovik.dtccustomer.databinding.ButtonCancelBinding) bindings[2]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.ImageView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[58]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[57]
            , (android.widget.TextView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[56]
            , (android.widget.EditText) bindings[84]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.appcompat.widget.AppCompatButton) bindings[79]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[81]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (pl.droidsonroids.gif.GifImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[61]
            , (android.widget.TextView) bindings[60]
            );
        // Makes this binding the container of the included one, so the child takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.buttonCancel);
        // Clears the tags that mapBindings read to find these views, so the marker objects are not
        // left on them.
        this.constraintLayout10.setTag(null);
        this.frameLayout2.setTag(null);
        // Stores this binding on the root view, so data binding lookups on that root return this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the child gets bound at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, because a full refresh already
                // covers a pending 0x1 from the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the cancel button layout.
        buttonCancel.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here, or if the child has pending work even when this
        // binding's flags are 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonCancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout uses the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        buttonCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local id 0 is the included button binding, the only observed field given the count of 1
        // passed to super. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonCancel((com.ixnovik.dtccustomer.databinding.ButtonCancelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty. Specific fields of the child fall through and
     * return false.
     */
    private boolean onChangeButtonCancel(com.ixnovik.dtccustomer.databinding.ButtonCancelBinding ButtonCancel, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields changed" id
            case 0: {
                synchronized(this) {
                    // ORs in 0x1 so a pending full refresh is kept. For example, 0x2 becomes 0x3
                    // and 0 becomes 0x1.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change matters, so it requests a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, because no field here holds a variable value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, inside this pass. The flags are not
        // inspected, so 0x1 and 0x2 lead to the same work.
        executeBindingsOn(buttonCancel);
    }
}
