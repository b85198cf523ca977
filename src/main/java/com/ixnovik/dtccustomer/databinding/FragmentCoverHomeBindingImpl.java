/*
 * Builds the concrete FragmentCoverHomeBinding by walking an inflated fragment_cover_home tree
 * once. mapBindings fills a 34-slot array, using sViewsWithIds for views with ids and sIncludes
 * for the included layout_new_cover_home. The private constructor then casts each slot into the
 * base-class field order. executeBindings evaluates no expressions of its own, and the only
 * observed field is the included LayoutNewCoverHomeBinding. Invalidation, pending checks, the
 * lifecycle owner and binding execution are therefore all forwarded to clAddedLayout. mDirtyFlags
 * is shared by these methods and guarded by synchronized(this).
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCoverHomeBindingImpl extends FragmentCoverHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the slot count and must match the count given to mapBindings. setIncludes marks
        // slot 1 as the view holding the include and puts the included binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_cover_home"},
            new int[] {2},
            new int[] {com.ixnovik.dtccustomer.R.layout.layout_new_cover_home});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here,
        // because they are filled from the root and the include entry. For example,
        // R.id.banner_list maps to 18, bindings[18] is the first view argument below, so that view
        // becomes bannerList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_cover_main, 3);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.sliding_layout, 4);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_lottie_panel, 5);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.lottie_view, 6);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_nav_icon, 7);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.dragView, 8);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.sv_sliding_layout, 9);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.btn_ocr, 10);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.nsv_slide, 11);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.bannerListWrapper, 12);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_shedule, 13);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_sh_place_item, 14);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_sh_place_head, 15);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_sh_place_sub_head, 16);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.tv_sh_arw, 17);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.banner_list, 18);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.payment_Pending_layout, 19);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.imageView89, 20);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.textView149, 21);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.textView152, 22);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.pay_now, 23);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.fl_coverPage, 24);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_extra_layout, 25);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_btm_nav_bar, 26);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.view_shadow, 27);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.cl_navigation_buttons, 28);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.ll_nav_btn, 29);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_home_btm_nav, 30);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_notif_btm_nav, 31);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.iv_prof_btm_nav, 32);
        sViewsWithIds.put(com.ixnovik.dtccustomer.R.id.fl_frame, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCoverHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover indexes 0 through 33, the highest slot assigned in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentCoverHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves a single observed slot. That slot, local id 0, is
        // clAddedLayout, which onFieldChange expects.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[10]
            , (com.ixnovik.dtccustomer.databinding.LayoutNewCoverHomeBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[4]
            , (com.ixnovik.dtccustomer.utils.AHScrollView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[27]
            );
        // Links the included binding to this one, so a rebind it requests is routed here and run
        // from this binding's executeBindings.
        setContainedBinding(this.clAddedLayout);
        // The tags read by mapBindings are cleared once the views are found, which leaves View
        // tags free for other use on clInclude and the root.
        this.clInclude.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept privately because the base class
        // declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Schedules the first binding pass; it also replaces the all-ones starting value of
        // mDirtyFlags with 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and drops any other bits. The included binding's own state is
                // reset by the call that follows.
                mDirtyFlags = 0x2L;
        }
        clAddedLayout.invalidateAll();
        // Asks for a pass on the next frame rather than running bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first, then the included binding's. True from
        // either side means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clAddedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so observers in the included layout follow the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        clAddedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot. Any other id returns false, which tells the
        // base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeClAddedLayout((com.ixnovik.dtccustomer.databinding.LayoutNewCoverHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClAddedLayout(com.ixnovik.dtccustomer.databinding.LayoutNewCoverHomeBinding ClAddedLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind. Other field ids of the included binding are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before work starts, so a change arriving during the pass sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(clAddedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clAddedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
