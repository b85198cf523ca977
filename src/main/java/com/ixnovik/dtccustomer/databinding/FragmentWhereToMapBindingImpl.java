/*
 * Connects an inflated where-to-map view tree to the fields of FragmentWhereToMapBinding. A static
 * table assigns 32 view ids to array slots, mapBindings fills a 33-slot array with the root in
 * slot 0, and the private constructor casts each slot in the order the superclass constructor
 * expects. With no variables or observed fields, binding passes do nothing except clear the single
 * dirty flag set by invalidateAll.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentWhereToMapBindingImpl extends FragmentWhereToMapBinding {

    /**
     * Null because there are no included layouts to bind as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sets the slot for one view id. For example, R.id.button_done → slot 31 →
        // bindings[31], cast to AppCompatButton and passed as the first view argument, buttonDone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shared, 1);
        sViewsWithIds.put(R.id.constraintLayout23, 2);
        sViewsWithIds.put(R.id.toolbar_profile, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.textView114, 5);
        sViewsWithIds.put(R.id.imageView81, 6);
        sViewsWithIds.put(R.id.mySelf, 7);
        sViewsWithIds.put(R.id.imageView82, 8);
        sViewsWithIds.put(R.id.pickup_drop_layout, 9);
        sViewsWithIds.put(R.id.edt_pickup, 10);
        sViewsWithIds.put(R.id.edt_drop, 11);
        sViewsWithIds.put(R.id.imageView78, 12);
        sViewsWithIds.put(R.id.fl_content_map, 13);
        sViewsWithIds.put(R.id.map_pickup_location, 14);
        sViewsWithIds.put(R.id.urbi_map_pickup_location, 15);
        sViewsWithIds.put(R.id.map_icons, 16);
        sViewsWithIds.put(R.id.constraintLayout26, 17);
        sViewsWithIds.put(R.id.map_pointer, 18);
        sViewsWithIds.put(R.id.map_pointer4, 19);
        sViewsWithIds.put(R.id.image_gps, 20);
        sViewsWithIds.put(R.id.image_layer, 21);
        sViewsWithIds.put(R.id.image_satelite, 22);
        sViewsWithIds.put(R.id.image_traffic, 23);
        sViewsWithIds.put(R.id.fl_content_saved_places, 24);
        sViewsWithIds.put(R.id.cl_poi_zone_for_saved, 25);
        sViewsWithIds.put(R.id.iv_poi_zone_for_saved, 26);
        sViewsWithIds.put(R.id.rv_poi_zone_for_saved, 27);
        sViewsWithIds.put(R.id.cl_tv_poi_zone_for_saved, 28);
        sViewsWithIds.put(R.id.tv_poi_saved_zone, 29);
        sViewsWithIds.put(R.id.button_layout, 30);
        sViewsWithIds.put(R.id.button_done, 31);
        sViewsWithIds.put(R.id.fl_myself, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 33 is the highest slot (32, fl_myself) plus one for the root in slot 0. A smaller size would
     * leave no room for the last view.
     */
    public FragmentWhereToMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentWhereToMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter list, not the slot numbers. For example,
        // bindings[13] (fl_content_map) comes ninth because it must line up with flContentMap. The
        // 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // The root ConstraintLayout is not a superclass field, so this class keeps it. Clearing
        // its plain tag leaves that tag free for other use.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a lookup from the view returns this instance.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer, which runs just after the
        // super call, with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a rebind request from another thread from interleaving with the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed. The flag is cleared only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to, so this reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions to run. Clearing the flag is its whole effect, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
