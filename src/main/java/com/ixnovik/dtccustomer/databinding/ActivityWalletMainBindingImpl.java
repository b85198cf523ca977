/*
 * Concrete binding for activity_wallet_main. Static tables tell mapBindings that slot 1 holds an
 * included toolbar layout whose binding goes in slot 2, and which of 27 slots each other view id
 * fills. The constructor passes the slots up as typed fields, keeps the root and the include
 * holder privately, and registers the toolbar as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that toolbar. The only
 * bound value is the toolbar title, set from the dtc_wallet string after a full invalidate.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class ActivityWalletMainBindingImpl extends ActivityWalletMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: root at 0, include holder at 1, toolbar binding at 2, and the mapped ids at 3
        // through 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Under the view at slot 1, the include tagged toolbar is inflated from R.layout.toolbar
        // and its binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each remaining view id to its slot; for example R.id.addMoneyButton maps to 8, so
        // bindings[8] becomes addMoneyButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_wallet_card, 3);
        sViewsWithIds.put(R.id.walletBalanceContainer, 4);
        sViewsWithIds.put(R.id.walletBalanceText, 5);
        sViewsWithIds.put(R.id.walletBalanceText_sub_aed, 6);
        sViewsWithIds.put(R.id.walletBalanceText_sub, 7);
        sViewsWithIds.put(R.id.addMoneyButton, 8);
        sViewsWithIds.put(R.id.offerCashContainer, 9);
        sViewsWithIds.put(R.id.walletPartnerCashText, 10);
        sViewsWithIds.put(R.id.walletPartnerCashText_sub_aed, 11);
        sViewsWithIds.put(R.id.offerCashText, 12);
        sViewsWithIds.put(R.id.tv_expdate, 13);
        sViewsWithIds.put(R.id.textView1, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.cl_payment_methods_wallet, 17);
        sViewsWithIds.put(R.id.tv_payment_title_wallet, 18);
        sViewsWithIds.put(R.id.rv_payment_method_wallet, 19);
        sViewsWithIds.put(R.id.cl_recent_transaction_wallet, 20);
        sViewsWithIds.put(R.id.tv_transaction_title_wallet, 21);
        sViewsWithIds.put(R.id.tv_view_all_title_wallet, 22);
        sViewsWithIds.put(R.id.rv_bubble_button_wallet, 23);
        sViewsWithIds.put(R.id.iv_recent_transaction_wallet, 24);
        sViewsWithIds.put(R.id.tv_recent_transaction_wallet, 25);
        sViewsWithIds.put(R.id.rv_recent_transaction_wallet, 26);
    }
    /**
     * The root and the include holder have no entry in the id table; they are kept here only so
     * their tags can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0x1 is set when the toolbar binding reports a change, bit 0x2 by invalidateAll; starting
     * at -1 marks every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityWalletMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 matches the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityWalletMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the toolbar binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tags on the root and holder; setRootTag below stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the child binding so its rebind requests go through this binding instead of
        // scheduling a pass of their own.
        setContainedBinding(this.toolbarRideHistory);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reruns the toolbar's own bindings.
        toolbarRideHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarRideHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        toolbarRideHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is not watched and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarRideHistory((com.ixnovik.dtccustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarRideHistory(ToolbarBinding ToolbarRideHistory, int fieldId) {
        // fieldId 0 is BR._all, meaning the child changed as a whole; it sets bit 0x1, while
        // changes to single properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings does not test 0x1, so this bit only causes a pass; the title
                    // is not reset.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; this class holds no variable fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set only when bit 0x2 is present; after a toolbar-only change the flags are
        // 0x1, and 0x1 & 0x2 is 0, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Reads the string from the root view's resources at each pass, so it uses the
                    // resources current at that time.
                    this.toolbarRideHistory.setPassedText(getRoot().getResources().getString(R.string.dtc_wallet));
        }
        // Runs the toolbar's pending bindings after its text is set, so the new title reaches its
        // views in this same pass.
        executeBindingsOn(toolbarRideHistory);
    }
}
