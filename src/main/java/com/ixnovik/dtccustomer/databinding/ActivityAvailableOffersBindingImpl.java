/*
 * Binds the available-offers layout for its abstract parent. The static tables place the root in
 * slot 0, the included toolbar in slot 1 and seven views with ids in slots 2 to 8. mapBindings
 * fills a nine-slot array from them, and the private constructor casts those slots into the
 * parent's fields. The toolbar binding is the one observed local field: a whole-object change sets
 * bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2. A rebind clears the flags and runs the
 * toolbar's bindings, and the lifecycle owner and pending checks reach the toolbar as well.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixnovik.dtccustomer.BR;
import com.ixnovik.dtccustomer.R;

public class ActivityAvailableOffersBindingImpl extends ActivityAvailableOffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 counts the slots: 0 root LinearLayout, 1 toolbar binding, and 2 to 8 for the views
        // with ids. setIncludes(0, ...) puts the include tagged "toolbar" under slot 0 and builds
        // it from R.layout.toolbar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Id-to-slot map; for example recycler_offers is slot 2, which the constructor casts to
        // RecyclerView for recyclerOffers. Changing a slot here needs the same change in the
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_offers, 2);
        sViewsWithIds.put(R.id.btn_apply_promo, 3);
        sViewsWithIds.put(R.id.edt_promo, 4);
        sViewsWithIds.put(R.id.add_promo, 5);
        sViewsWithIds.put(R.id.no_offer_available, 6);
        sViewsWithIds.put(R.id.constraintLayout12, 7);
        sViewsWithIds.put(R.id.no_offer_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAvailableOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed to mapBindings must match the table size, or views with higher
        // slots would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAvailableOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar binding. The arguments follow the parent's field
        // order, so slot 5 comes first for addPromo and slot 1 last for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixnovik.dtccustomer.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the root used during mapping; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        // Registers this binding as the container of toolbarOffers, so the toolbar's rebind
        // requests pass through this binding.
        setContainedBinding(this.toolbarOffers);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. Any pending 0x1 is overwritten, which does no harm because the
                // next line invalidates the toolbar itself.
                mDirtyFlags = 0x2L;
        }
        toolbarOffers.invalidateAll();
        // Schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits take priority; otherwise the result depends on whether the toolbar still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarOffers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: every call returns true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the toolbar so that both bindings observe one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarOffers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; all other ids return false without touching the
        // flags.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarOffers((com.ixnovik.dtccustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarOffers(com.ixnovik.dtccustomer.databinding.ToolbarBinding ToolbarOffers, int fieldId) {
        // Only a whole-object change, BR._all, dirties the toolbar bit; any specific field id
        // leaves the flags as they are.
        if (fieldId == BR._all) {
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
        // The flags are swapped to zero under the lock, so updates that come in during the rebind
        // stay for the next one; the copy is not read afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is the toolbar's pending bindings.
        executeBindingsOn(toolbarOffers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarOffers
        flag 1 (0x2L): null
    flag mapping end*/
}
