/*
 * Builds the view binding for one layout. The public constructor walks the inflated tree once with
 * mapBindings and gathers the root plus seven id-tagged views into an eight-slot array. The
 * private constructor casts those slots into the superclass fields and keeps the root
 * LinearLayout. No variables or observable fields exist, so the rebind cycle stays minimal:
 * invalidateAll sets flag 0x1 and schedules a pass, hasPendingBindings reports the flag, and
 * executeBindings only clears it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class DialogChatNotificationBindingImpl extends DialogChatNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1 and the array size is the id count plus one (7 + 1 = 8).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button9, 1);
        sViewsWithIds.put(R.id.driver_image, 2);
        sViewsWithIds.put(R.id.textView69, 3);
        sViewsWithIds.put(R.id.textView70, 4);
        sViewsWithIds.put(R.id.textView74, 5);
        sViewsWithIds.put(R.id.textView75, 6);
        sViewsWithIds.put(R.id.textView76, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChatNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so every cast there reads a finished
        // slot. An id that is not found under root leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChatNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is ever registered, which is why
        // onFieldChange can return false. Each cast reads the slot set in sViewsWithIds; for
        // example, the AppCompatButton comes from slot 1 because R.id.button9 maps to 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with the single flag 0x1 rather than OR-ing into them, then schedules
     * executeBindings. The constructor calls this last, so the first pass runs only after every
     * view field is assigned.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the same lock that invalidateAll uses. There are no
     * expressions to evaluate, so a pass only makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
