/*
 * Builds the binding for the Sanad profile detail submit layout. It locates eleven views by id
 * under a LinearLayout root and passes them, cast, to the abstract binding's constructor. The slot
 * numbers in the id table do not follow the constructor's parameter order, so the private
 * constructor names each slot explicitly. A lock-guarded dirty-flag word is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings; nothing else is bound.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentPodSanadProfileDetailSubmitBindingImpl extends FragmentPodSanadProfileDetailSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are not in field-name order: the sanad-number field takes slot 1 and the name
        // field slot 2, and the private constructor must mirror every such number.
        sViewsWithIds.put(R.id.et_pod_profile_sanad_no, 1);
        sViewsWithIds.put(R.id.et_pod_profile_name, 2);
        sViewsWithIds.put(R.id.cl_mismatch_sanad, 3);
        sViewsWithIds.put(R.id.tv_sub_title_mismatch_sanad, 4);
        sViewsWithIds.put(R.id.sanad_img_points, 5);
        sViewsWithIds.put(R.id.tv_sanad_photo_no, 6);
        sViewsWithIds.put(R.id.iv_back_sanad_profile, 7);
        sViewsWithIds.put(R.id.tv_gallery_sanad, 8);
        sViewsWithIds.put(R.id.iv_camera_sanad, 9);
        sViewsWithIds.put(R.id.btn_sanad_profile_submit, 10);
        sViewsWithIds.put(R.id.btn_ok_mismatch, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPodSanadProfileDetailSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold index 0 for the root and 1 to 11 for the table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPodSanadProfileDetailSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by position, the first parameter, btnOkMismatch, takes slot 11 and the second,
        // btnSanadProfileSubmit, slot 10, matching their table entries. A swapped index would hand
        // a view to the wrong field, or raise ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With flag 0 as the only flag, this one bit requests a full rebind; it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so false is returned and nothing is rescheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock is what lets hasPendingBindings report false once this pass
            // has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
