/*
 * Concrete binding for fragment_where_to. A fixed table assigns each view id a slot, mapBindings
 * walks the root and fills a 54-slot array, and the private constructor casts each slot into the
 * parent class's typed fields. The layout has no variables and no observed fields, so the only
 * state is the dirty-flag word, which every method here reads or writes under the instance lock.
 * Construction ends by marking the binding dirty and requesting a rebind. executeBindings then
 * only clears the flags, and that is what makes hasPendingBindings return false.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public class FragmentWhereToBindingImpl extends FragmentWhereToBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings, so
     * mapBindings treats every child it finds as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to slots in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 53. For example, R.id.button_done is put under 27, so bindings[27] later
     * becomes buttonDone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. A new view needs an unused slot here, an array size
        // passed to mapBindings larger than that slot, and a matching argument in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout23, 1);
        sViewsWithIds.put(R.id.toolbar_profile, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.textView114, 4);
        sViewsWithIds.put(R.id.imageView81, 5);
        sViewsWithIds.put(R.id.textView140, 6);
        sViewsWithIds.put(R.id.imageView82, 7);
        sViewsWithIds.put(R.id.pickup_drop_layout, 8);
        sViewsWithIds.put(R.id.edt_pickup, 9);
        sViewsWithIds.put(R.id.edt_drop, 10);
        sViewsWithIds.put(R.id.imageView78, 11);
        sViewsWithIds.put(R.id.confirm_pickup, 12);
        sViewsWithIds.put(R.id.textView141, 13);
        sViewsWithIds.put(R.id.editTextText3, 14);
        sViewsWithIds.put(R.id.fl_content_map, 15);
        sViewsWithIds.put(R.id.map_pickup_location, 16);
        sViewsWithIds.put(R.id.urbi_map_pickup_location, 17);
        sViewsWithIds.put(R.id.map_icons, 18);
        sViewsWithIds.put(R.id.constraintLayout26, 19);
        sViewsWithIds.put(R.id.map_pointer, 20);
        sViewsWithIds.put(R.id.map_pointer4, 21);
        sViewsWithIds.put(R.id.image_gps, 22);
        sViewsWithIds.put(R.id.image_layer, 23);
        sViewsWithIds.put(R.id.image_satelite, 24);
        sViewsWithIds.put(R.id.image_traffic, 25);
        sViewsWithIds.put(R.id.button_layout, 26);
        sViewsWithIds.put(R.id.button_done, 27);
        sViewsWithIds.put(R.id.confirm_pickup_box, 28);
        sViewsWithIds.put(R.id.imageView76, 29);
        sViewsWithIds.put(R.id.textView143, 30);
        sViewsWithIds.put(R.id.view9, 31);
        sViewsWithIds.put(R.id.textView144, 32);
        sViewsWithIds.put(R.id.meet_me_here, 33);
        sViewsWithIds.put(R.id.imageView75, 34);
        sViewsWithIds.put(R.id.imageView79, 35);
        sViewsWithIds.put(R.id.fav_recent_layout, 36);
        sViewsWithIds.put(R.id.location_not_found_layout, 37);
        sViewsWithIds.put(R.id.textView145, 38);
        sViewsWithIds.put(R.id.imageView77, 39);
        sViewsWithIds.put(R.id.textView146, 40);
        sViewsWithIds.put(R.id.recent_location_layout, 41);
        sViewsWithIds.put(R.id.place_search, 42);
        sViewsWithIds.put(R.id.place_search_poi, 43);
        sViewsWithIds.put(R.id.cl_saved_place, 44);
        sViewsWithIds.put(R.id.iv_star_where, 45);
        sViewsWithIds.put(R.id.tv_saved_place, 46);
        sViewsWithIds.put(R.id.cl_set_on_map, 47);
        sViewsWithIds.put(R.id.iv_pin_where, 48);
        sViewsWithIds.put(R.id.tv_map_place, 49);
        sViewsWithIds.put(R.id.view, 50);
        sViewsWithIds.put(R.id.recent_places, 51);
        sViewsWithIds.put(R.id.rv_where_recents, 52);
        sViewsWithIds.put(R.id.fl_content_saved_places, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings searches the tree under root and returns 54 entries: the 53 id slots above plus
     * the root at 0. The private constructor consumes that array.
     */
    public FragmentWhereToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in the parent's parameter order,
     * and passes 0 as the local field count because nothing is observed. A slot holding a view of
     * another type fails here with ClassCastException, at construction time.
     */
    private FragmentWhereToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ScrollView) bindings[36]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[31]
            );
        // Slot 0 is the layout's root view. It is kept privately because the parent class has no
        // public field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups starting from that view find
        // this instance.
        setRootTag(root);
        // Must run last, after every field is set. The field initializer of mDirtyFlags runs right
        // after the super call and sets all 64 bits; this call then overwrites the word with 1 and
        // requests a rebind. So right after construction the value is 1, and after the first
        // binding pass it is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only touched under this lock, here and in hasPendingBindings and
        // executeBindings, so reads and writes of it never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a binding pass, which ends in executeBindings on this
        // object.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since only that method sets the
            // flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored; the method reports true for any
        // variableId and value.
        boolean variableSet = true;
        return variableSet;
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
