/*
 * Connects the fragment_search_drop views to the fields of FragmentSearchDropBinding by slot
 * number. Because the layout has no variables or binding expressions, it tracks only a dirty flag.
 * mapBindings walks the inflated tree with a static ID-to-slot table and fills a 16-entry array,
 * which the private constructor casts and passes to the parent in parameter order. The
 * invalidateAll call at the end of construction schedules one rebind, whose executeBindings only
 * clears the flag.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentSearchDropBindingImpl extends FragmentSearchDropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the indexes cast below. For example,
        // et_drop_location_search_text is slot 8, and bindings[8] is cast to EditText and passed
        // third, matching etDropLocationSearchText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_drop_search, 1);
        sViewsWithIds.put(R.id.iv_back_drop_search, 2);
        sViewsWithIds.put(R.id.cl_pickup_drop, 3);
        sViewsWithIds.put(R.id.iv_pickup_left_drawable, 4);
        sViewsWithIds.put(R.id.tv_selected_pickup_text, 5);
        sViewsWithIds.put(R.id.linearLayout51, 6);
        sViewsWithIds.put(R.id.iv_drop_left_drawable, 7);
        sViewsWithIds.put(R.id.et_drop_location_search_text, 8);
        sViewsWithIds.put(R.id.iv_speech_to_text, 9);
        sViewsWithIds.put(R.id.iv_search_drop_close, 10);
        sViewsWithIds.put(R.id.iv_connecter_dots, 11);
        sViewsWithIds.put(R.id.cl_rv, 12);
        sViewsWithIds.put(R.id.srl_drop_search, 13);
        sViewsWithIds.put(R.id.rv_pickupdrop_search_drop, 14);
        sViewsWithIds.put(R.id.fl_favorites_drop, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSearchDropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the FrameLayout root at index 0 plus the 15 ID-mapped views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root FrameLayout is reached only through slot 0. Clearing its tag and then calling
        // setRootTag leaves this binding stored on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable ID is accepted and ignored, with true returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
