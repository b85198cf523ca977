/*
 * Binds the views of the scan-QR-code layout to the fields of its parent binding class by slot
 * number. The layout has no variables or expressions, so the class otherwise keeps only a dirty
 * flag that each rebind clears. A static table maps each view ID to a slot, and mapBindings fills
 * an 18-slot array from the inflated tree. The private constructor casts each slot to the type the
 * parent constructor expects. It then tags the root and calls invalidateAll, so the first rebind
 * pass runs executeBindings, which only resets the flag.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentScanQrCodeBindingImpl extends FragmentScanQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so IDs start at 1. Each slot here must match the index
        // cast in the private constructor: QrMsg is slot 6, and bindings[6] is cast to TextView
        // and passed as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.imageView91, 2);
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.constraintLayout28, 4);
        sViewsWithIds.put(R.id.view12, 5);
        sViewsWithIds.put(R.id.QrMsg, 6);
        sViewsWithIds.put(R.id.view13, 7);
        sViewsWithIds.put(R.id.recent, 8);
        sViewsWithIds.put(R.id.payment_pending, 9);
        sViewsWithIds.put(R.id.constraintLayout27, 10);
        sViewsWithIds.put(R.id.imageView84, 11);
        sViewsWithIds.put(R.id.imageView80, 12);
        sViewsWithIds.put(R.id.tv_id, 13);
        sViewsWithIds.put(R.id.textView150, 14);
        sViewsWithIds.put(R.id.imageView83, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScanQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 IDs in the table. A smaller count would leave
        // the highest-numbered views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScanQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The root ConstraintLayout has no entry in the ID table and is found only in slot 0. Its
        // tag is cleared, then setRootTag stores this binding on the root so it can be looked up
        // from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending. Bit 1 is the only bit used because
                // there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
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
     * Accepts any variable ID and reports success without storing the value, since the layout
     * declares no variables.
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
            // The flag is reset under the same lock that invalidateAll takes. A flag set by
            // another thread after this reset survives and causes another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
