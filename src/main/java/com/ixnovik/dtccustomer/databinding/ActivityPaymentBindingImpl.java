/*
 * Binds the payment screen layout. A static table gives each view id a slot in an array of 26
 * found views, and the constructor passes those slots into the superclass fields. The included
 * toolbar layout becomes a child binding. One dirty-flag word, guarded by this object's lock,
 * records what needs rebinding: invalidateAll and toolbar field changes set bits in it.
 * executeBindings snapshots and clears the word, writes the toolbar title, then runs the toolbar's
 * own pending bindings. The word starts with every bit set, and the constructor replaces that at
 * once with a full invalidation.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.dtccustomer.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count and must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 1 is the layout that holds the include: the tag "toolbar" is looked up inside it,
        // the resulting ToolbarBinding goes into slot 2, and the third array gives the layout
        // inflated there.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.ixnovik.dtccustomer.R.layout.toolbar});
        // Resource ids map to slots 3 to 25; slots 0 to 2 are the root, its inner layout and the
        // include, so they need no id entry. For example R.id.back lands in slot 25, which the
        // constructor casts to a TextView and passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_payment, 3);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.constraintLayout11, 4);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cardView3, 5);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.constraintLayout9, 6);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_make_payment, 7);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.textView44, 8);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.textView46, 9);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.textView45, 10);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.button5, 11);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cardView2, 12);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.constrain_1, 13);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.sv_payment, 14);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.constrain_11, 15);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.textView32, 16);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.recyclerPayments, 17);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.imageView29, 18);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.textView35, 19);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.recyclerView2, 20);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_add_payment_btn, 21);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.webview_container, 22);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.payment_type, 23);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.hide_addcard, 24);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.back, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-element array by tag and by id; the
        // count must exceed every slot index used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange
        // for the toolbar binding. Each argument casts a slot to the declared field type, so if
        // the layout changes a view's class the cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.webkit.WebView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        // Slots 0 and 1 have no public field, so they are kept here; clearing their tags removes
        // the markers the mapping used to find them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of the included toolbar binding, so rebind requests from
        // the toolbar are routed through this binding.
        setContainedBinding(this.toolbarRideHistory);
        // Stores this binding as the root view's tag, so a later bind on the same root returns
        // this instance instead of mapping again.
        setRootTag(root);
        // Schedules the first pass; without it the toolbar title stays unset until something else
        // invalidates the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and is the only bit executeBindings tests, so every
                // invalidateAll rewrites the title. Assigning instead of OR-ing drops bit 0x1,
                // which the full refresh covers anyway.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views rebind when executeBindingsOn reaches it.
        toolbarRideHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's flags or the included toolbar's
            // flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarRideHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, so callers can tell the
        // variable was not taken.
        if (4 == variableId) {
            setUser((com.ixnovik.dtccustomer.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.ixnovik.dtccustomer.models.User User) {
        this.mUser = User;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes data against the same lifecycle as
        // this one.
        toolbarRideHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarRideHistory((com.ixnovik.dtccustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarRideHistory(com.ixnovik.dtccustomer.databinding.ToolbarBinding ToolbarRideHistory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true so a rebind is requested; field ids other
                        // than 0 are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the snapshot is 0x4, so the title is set; after only
        // a toolbar change it is 0x1, so the title is left alone and only the toolbar's bindings
        // run.
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbarRideHistory.setPassedText(getRoot().getResources().getString(R.string.payments));
        }
        // Runs after the title is set, so the toolbar applies the new text in this same pass.
        executeBindingsOn(toolbarRideHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
