/*
 * Concrete binding for layout_menu that finds its views in one walk of the inflated hierarchy and
 * keeps the included navigation header in step with itself. Construction maps the tree into an
 * eight-slot array, hands the slots to LayoutMenuBinding, tags the root and calls invalidateAll,
 * which marks everything dirty and asks for a rebind. Dirty state lives in mDirtyFlags and is
 * guarded by synchronizing on this. onChangeNavigationHeader sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings clears them and then runs the header's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the header.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMenuBindingImpl extends LayoutMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. Slot 0 is the root, and the include inside that root fills slot 1
        // with a navigation_header binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_header"},
            new int[] {1},
            new int[] {com.ixnovik.dtccustomer.R.layout.navigation_header});
        // Maps view ids to the remaining slots 2 to 7. The slot order differs from the field
        // order; for example, url_type is slot 6 and tv_app_version is slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.line_1, 2);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.menu_recyclerview, 3);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.line_2, 4);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.rv_navigation_footer, 5);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.url_type, 6);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_app_version, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the header binding. Slots are cast
        // in constructor parameter order, so line2 comes from slot 4 and tvAppVersion from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixnovik.dtccustomer.databinding.NavigationHeaderBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as contained in this binding before the first rebind is requested.
        setContainedBinding(this.navigationHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the whole-layout bit stays set and any earlier
                // header-change bit 0x1 is dropped.
                mDirtyFlags = 0x2L;
        }
        navigationHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and any variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationHeader((com.ixnovik.dtccustomer.databinding.NavigationHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationHeader(com.ixnovik.dtccustomer.databinding.NavigationHeaderBinding NavigationHeader, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
