/*
 * Holds typed references to the views of fragment_driver_profile, including text views, image
 * views, two RecyclerViews, a CardView and a circular image view. Callers get an instance through
 * inflate, which builds the view tree with ViewDataBinding.inflateInternal, or through bind, which
 * maps a tree that already exists. The overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves each view and passes it to
 * the protected constructor, which only copies the arguments into final fields.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Covers the deprecated component overloads that the non-deprecated ones delegate to.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentDriverProfileBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so each reference stays tied to
     * the tree it was built from.
     */
    @NonNull
    public final CardView cardview;
    @NonNull
    public final TextView completedTrip;
    @NonNull
    public final ConstraintLayout constraintLayout12;
    @NonNull
    public final ConstraintLayout constraintLayout13;
    @NonNull
    public final ConstraintLayout constraintLayout14;
    @NonNull
    public final ConstraintLayout constraintLayout16;
    @NonNull
    public final TextView driverName;
    @NonNull
    public final TextView funFact;
    @NonNull
    public final ImageView imageView50;
    @NonNull
    public final ImageView imageView51;
    @NonNull
    public final ImageView imageView53;
    @NonNull
    public final ImageView imageView54;
    @NonNull
    public final ImageView imageView60;
    @NonNull
    public final TextView languages;
    @NonNull
    public final TextView nationality;
    @NonNull
    public final TextView noComments;
    /**
     * Typed as CircleImageView from the de.hdodenhof library, so that library must be on the
     * classpath for this class to load.
     */
    @NonNull
    public final CircleImageView profile;
    @NonNull
    public final TextView ratingBar2;
    @NonNull
    public final TextView ratingCount;
    @NonNull
    public final RecyclerView rvDriverCompliment;
    @NonNull
    public final RecyclerView rvUsersComment;
    @NonNull
    public final TextView startDate;
    @NonNull
    public final TextView textView91;
    @NonNull
    public final TextView textView93;
    @NonNull
    public final TextView textView94;
    @NonNull
    public final TextView textView97;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView userAbout;
    /**
     * Plain View with no subtype, so only View methods are reachable through it.
     */
    @NonNull
    public final View view5;
    /**
     * Takes 30 views after the three standard arguments, 15 of them TextView, 5 ConstraintLayout
     * and 5 ImageView. The compiler cannot catch two views of one type passed in swapped
     * positions, so the subclass's super call must follow this exact order.
     */
    protected FragmentDriverProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardview, TextView completedTrip,
        ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13,
        ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout16,
        TextView driverName, TextView funFact, ImageView imageView50, ImageView imageView51,
        ImageView imageView53, ImageView imageView54, ImageView imageView60, TextView languages,
        TextView nationality, TextView noComments, CircleImageView profile, TextView ratingBar2,
        TextView ratingCount, RecyclerView rvDriverCompliment, RecyclerView rvUsersComment,
        TextView startDate, TextView textView91, TextView textView93, TextView textView94,
        TextView textView97, ConstraintLayout toolbar, TextView tvDriverName, TextView userAbout,
        View view5) {
        // _localFieldCount sizes the superclass's table of observable fields before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.completedTrip = completedTrip;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout16 = constraintLayout16;
        this.driverName = driverName;
        this.funFact = funFact;
        this.imageView50 = imageView50;
        this.imageView51 = imageView51;
        this.imageView53 = imageView53;
        this.imageView54 = imageView54;
        this.imageView60 = imageView60;
        this.languages = languages;
        this.nationality = nationality;
        this.noComments = noComments;
        this.profile = profile;
        this.ratingBar2 = ratingBar2;
        this.ratingCount = ratingCount;
        this.rvDriverCompliment = rvDriverCompliment;
        this.rvUsersComment = rvUsersComment;
        this.startDate = startDate;
        this.textView91 = textView91;
        this.textView93 = textView93;
        this.textView94 = textView94;
        this.textView97 = textView97;
        this.toolbar = toolbar;
        this.tvDriverName = tvDriverName;
        this.userAbout = userAbout;
        this.view5 = view5;
    }

    /**
     * Shortest path: no parent, not attached, default component.
     */
    @NonNull
    public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root whose layout params do
        // not come from a container.
        return ViewDataBinding.<FragmentDriverProfileBinding>inflateInternal(inflater, R.layout.fragment_driver_profile, null, false, component);
    }

    /**
     * Passing the container as parent lets it generate the root's layout params; attachToParent
     * decides whether the root is also added to it.
     */
    @NonNull
    public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both inflate paths that take a parent end in this call with
        // R.layout.fragment_driver_profile.
        return ViewDataBinding.<FragmentDriverProfileBinding>inflateInternal(inflater, R.layout.fragment_driver_profile, parent, attachToParent, component);
    }

    /**
     * Maps a view already inflated from fragment_driver_profile instead of inflating a new tree.
     */
    @NonNull
    public static FragmentDriverProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDriverProfileBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the layout id, and the cast assumes that
        // lookup yields this type.
        return (FragmentDriverProfileBinding)bind(component, view, R.layout.fragment_driver_profile);
    }

}
