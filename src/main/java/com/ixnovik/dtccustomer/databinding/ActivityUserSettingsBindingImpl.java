/*
 * Supplies the working binding for the user settings layout by mapping the layout's views into a
 * 69-slot array and forwarding them to the base constructor. It keeps five text views in step with
 * the bound User. Pending work is tracked in one long of dirty bits: setUser sets 0x2,
 * invalidateAll sets 0x4, and a change reported by the included toolbar sets 0x1. requestRebind
 * schedules executeBindings, which takes and clears the bits under a lock and then updates only
 * the views whose inputs are flagged. The toolbar binding is registered as a contained child, so
 * invalidation, pending-binding checks, lifecycle owner and binding execution are all passed on to
 * it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.models.User;

public class ActivityUserSettingsBindingImpl extends ActivityUserSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 69 is the total slot count, indices 0 through 68; it must equal the count given to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // The toolbar include inside the root view (index 0) is tagged "toolbar" and its binding
        // is stored at slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        // Views found by id take slots 7 to 68; slots 1 to 5 are the text views that carry
        // bindings, which the constructor reads as tvUserName 1, tvMobileNumber 2, tvEmailId 3,
        // tvGender 4 and tvDob 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_header, 7);
        sViewsWithIds.put(R.id.iv_user, 8);
        sViewsWithIds.put(R.id.tv_user_rating, 9);
        sViewsWithIds.put(R.id.iv_profile_image_upload, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.constrain_phone, 12);
        sViewsWithIds.put(R.id.imageView_phone, 13);
        sViewsWithIds.put(R.id.iv_edit_phone, 14);
        sViewsWithIds.put(R.id.linearLayout_phone, 15);
        sViewsWithIds.put(R.id.constrain_email, 16);
        sViewsWithIds.put(R.id.imageView_mail, 17);
        sViewsWithIds.put(R.id.iv_edit_mail, 18);
        sViewsWithIds.put(R.id.linearLayout_mail, 19);
        sViewsWithIds.put(R.id.tv_email_id_text, 20);
        sViewsWithIds.put(R.id.tv_email_id_verified, 21);
        sViewsWithIds.put(R.id.tv_resend_email, 22);
        sViewsWithIds.put(R.id.constrain_gender, 23);
        sViewsWithIds.put(R.id.imageView_gender, 24);
        sViewsWithIds.put(R.id.iv_edit_gender, 25);
        sViewsWithIds.put(R.id.linearLayout_gender, 26);
        sViewsWithIds.put(R.id.constrain_dob, 27);
        sViewsWithIds.put(R.id.imageView_dob, 28);
        sViewsWithIds.put(R.id.iv_edit_dob, 29);
        sViewsWithIds.put(R.id.linearLayout_dob, 30);
        sViewsWithIds.put(R.id.constrain_language, 31);
        sViewsWithIds.put(R.id.imageView_lang, 32);
        sViewsWithIds.put(R.id.iv_edit_lang, 33);
        sViewsWithIds.put(R.id.linearLayout_lang, 34);
        sViewsWithIds.put(R.id.tv_language, 35);
        sViewsWithIds.put(R.id.cl_refund, 36);
        sViewsWithIds.put(R.id.iv_refund_option, 37);
        sViewsWithIds.put(R.id.iv_edit_refund, 38);
        sViewsWithIds.put(R.id.linearLayout_refund, 39);
        sViewsWithIds.put(R.id.tv_refund_text, 40);
        sViewsWithIds.put(R.id.constrain_ride_options, 41);
        sViewsWithIds.put(R.id.imageView_ride, 42);
        sViewsWithIds.put(R.id.iv_edit_ride_options, 43);
        sViewsWithIds.put(R.id.linearLayout_ride_options, 44);
        sViewsWithIds.put(R.id.tv_ride_options, 45);
        sViewsWithIds.put(R.id.constrain_rewards, 46);
        sViewsWithIds.put(R.id.imageView_rewards, 47);
        sViewsWithIds.put(R.id.iv_edit_rewards, 48);
        sViewsWithIds.put(R.id.linearLayout_rewards, 49);
        sViewsWithIds.put(R.id.tv_rewards, 50);
        sViewsWithIds.put(R.id.iv_delete_account, 51);
        sViewsWithIds.put(R.id.tv_delete_account, 52);
        sViewsWithIds.put(R.id.iv_change_account, 53);
        sViewsWithIds.put(R.id.change_language, 54);
        sViewsWithIds.put(R.id.spinner, 55);
        sViewsWithIds.put(R.id.textView171, 56);
        sViewsWithIds.put(R.id.tv_app_version, 57);
        sViewsWithIds.put(R.id.tv_terms_n_conditions, 58);
        sViewsWithIds.put(R.id.tv_terms_n_conditions_click, 59);
        sViewsWithIds.put(R.id.tv_signout, 60);
        sViewsWithIds.put(R.id.cl_account_delete_reasons, 61);
        sViewsWithIds.put(R.id.cl_sub_account_delete_reasons, 62);
        sViewsWithIds.put(R.id.tv_heading_delete_account, 63);
        sViewsWithIds.put(R.id.rv_account_delete_reasons, 64);
        sViewsWithIds.put(R.id.et_Enter_comment, 65);
        sViewsWithIds.put(R.id.btn_account_delete_confirm, 66);
        sViewsWithIds.put(R.id.iv_close_deletion_reasons, 67);
        sViewsWithIds.put(R.id.fragment_container, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated hierarchy once and fills the array using the two static
     * tables, so views are not looked up one by one later.
     */
    public ActivityUserSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed child, the toolbar binding, which is localFieldId 0 in
        // onFieldChange; each cast index below must line up with the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[66]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.EditText) bindings[65]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.Spinner) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the layout's root view, which needs no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views; the same is done for
        // the five text views below.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child so its change notifications reach onFieldChange
        // under local field 0.
        setContainedBinding(this.toolbarUserSettingsIncluded);
        this.tvDob.setTag(null);
        this.tvEmailId.setTag(null);
        this.tvGender.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvUserName.setTag(null);
        // Tags the root with this binding, which lets a later bind on the same view find the
        // existing instance.
        setRootTag(root);
        // Forces the first full pass so the toolbar title and user text are applied before the
        // screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside the 0x6 mask too, so a full pass
                // refreshes both the toolbar title and the user text views.
                mDirtyFlags = 0x4L;
        }
        // The nested toolbar binding keeps its own flags, so it must be invalidated separately.
        toolbarUserSettingsIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar binding counts, since
            // executeBindings also runs the toolbar's bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarUserSettingsIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id that setUser handles, the same id later passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not accepted here.
        if (4 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Stored before the flag is raised, so a binding pass that sees 0x2 is sure to read this
        // user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object that property 4 changed; this is separate from
        // refreshing the views.
        notifyPropertyChanged(4);
        // Only schedules a pass, so several setUser calls before it runs collapse into one update
        // that uses the last user.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding needs the same owner to observe lifecycle-aware data of its own.
        toolbarUserSettingsIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the toolbar binding; any other id yields false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarUserSettingsIncluded((com.ixnovik.dtccustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarUserSettingsIncluded(com.ixnovik.dtccustomer.databinding.ToolbarBinding ToolbarUserSettingsIncluded, int fieldId) {
        // Field id 0 is handled as a change to the whole object; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock as setUser means a user set during
        // this pass raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userDob = null;
        java.lang.String userGender = null;
        java.lang.String usermail = null;
        java.lang.String userMobile = null;
        User user = mUser;

        // 0x6 covers the user bit (0x2) and the full-invalidate bit (0x4); for example, after only
        // setUser the flags are 0x2, 0x2 & 0x6 is non-zero so the texts refresh, while 0x2 & 0x4
        // is zero so the toolbar title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user all five strings stay null, so the text views are cleared
                // rather than left showing the previous user.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.dateOfBirth
                    userDob = user.getDateOfBirth();
                    // read user.gender
                    userGender = user.getGender();
                    // read user.email
                    usermail = user.getEmail();
                    // read user.mobileNumber
                    userMobile = user.getMobileNumber();
                }
        }
        // The toolbar title depends on no variable, so it is set only on a full invalidate, namely
        // the first pass or an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbarUserSettingsIncluded.setPassedText(getRoot().getResources().getString(R.string.user_settings));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so refreshing unchanged fields costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDob, userDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailId, usermail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, userGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, userMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
        // Runs after setPassedText, so the toolbar applies its new title in this same pass instead
        // of waiting for a later frame.
        executeBindingsOn(toolbarUserSettingsIncluded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarUserSettingsIncluded
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
