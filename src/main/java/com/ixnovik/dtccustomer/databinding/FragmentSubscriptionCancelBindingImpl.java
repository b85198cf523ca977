/*
 * Builds the concrete binding for fragment_subscription_cancel. A static table gives each view id
 * a slot, mapBindings fills a 33-slot array from the inflated tree, and the constructor casts the
 * slots into the parent's fields in parameter order. There are no variables or observed fields, so
 * a rebind only clears the dirty flag: invalidateAll sets it and calls requestRebind, and
 * executeBindings resets it. Access to the flag is synchronized on the binding.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class FragmentSubscriptionCancelBindingImpl extends FragmentSubscriptionCancelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created.
        sIncludes = null;
        // Slot 0 is the root, and ids take slots 1 to 32, so the array size passed below is 33.
        // imageView67 and view4 also appear in the subscribe-home table; each table is only
        // searched within its own root, so sharing an id does not clash.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_cancel_subscription, 1);
        sViewsWithIds.put(R.id.btn_back_tb_cancel_subsc, 2);
        sViewsWithIds.put(R.id.imageView67, 3);
        sViewsWithIds.put(R.id.tv_subscription_name, 4);
        sViewsWithIds.put(R.id.constraintLayout20, 5);
        sViewsWithIds.put(R.id.textView119, 6);
        sViewsWithIds.put(R.id.textView120, 7);
        sViewsWithIds.put(R.id.tv_subscrption_amount_in_cancel, 8);
        sViewsWithIds.put(R.id.tv_auto_text_from_server, 9);
        sViewsWithIds.put(R.id.textView122, 10);
        sViewsWithIds.put(R.id.btn_renewal_date_in_cancel, 11);
        sViewsWithIds.put(R.id.tv_paytext_cancel_subscription, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.btn_cancel_subscription, 14);
        sViewsWithIds.put(R.id.textView124, 15);
        sViewsWithIds.put(R.id.constraintLayout21, 16);
        sViewsWithIds.put(R.id.imageView64, 17);
        sViewsWithIds.put(R.id.tv_cancel_subsc_card_no, 18);
        sViewsWithIds.put(R.id.iv_add_card_subscription_cancel, 19);
        sViewsWithIds.put(R.id.tv_change_card_subscription, 20);
        sViewsWithIds.put(R.id.cl_sure_cancel_subsc, 21);
        sViewsWithIds.put(R.id.view41, 22);
        sViewsWithIds.put(R.id.imageView68, 23);
        sViewsWithIds.put(R.id.textView125, 24);
        sViewsWithIds.put(R.id.textView125_sub, 25);
        sViewsWithIds.put(R.id.btn_not_now, 26);
        sViewsWithIds.put(R.id.btn_confirm_cancel, 27);
        sViewsWithIds.put(R.id.cl_subsc_canceled, 28);
        sViewsWithIds.put(R.id.imageView69, 29);
        sViewsWithIds.put(R.id.imageView70, 30);
        sViewsWithIds.put(R.id.imageView71, 31);
        sViewsWithIds.put(R.id.textView138, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubscriptionCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument so the filled array exists before super
        // is called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[14] holds btn_cancel_subscription and is cast to TextView as the second
        // argument, matching the field's type. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the root ConstraintLayout, which has no id and therefore no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which the library reads while mapping views. setRootTag then
        // attaches this binding to the root so a later lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, because executeBindings just clears the flag without
                // inspecting it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs; nothing else sets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted without being stored, because this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
