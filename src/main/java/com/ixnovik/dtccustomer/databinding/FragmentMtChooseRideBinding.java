/*
 * Declares typed references to the 45 views of the fragment_mt_choose_ride layout. The types mix
 * platform widgets, AppCompat buttons, RecyclerViews, a GifImageView from the pl.droidsonroids.gif
 * library and the app's own RecyclerViewScrollable. A concrete subclass finds each view in the
 * inflated hierarchy and passes it to the protected constructor, which stores it in the matching
 * final field. Callers obtain instances through the static inflate and bind factories. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads that call ViewDataBinding. The root view of the layout has no field here.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.utils.views.RecyclerViewScrollable;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentMtChooseRideBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, and the constructor takes its parameters
     * in that same order. A subclass must therefore pass each view in exactly this sequence, or a
     * view lands in the wrong field.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final AppCompatButton btnBookRideNow;
    /**
     * btnPrescheduleRide is an ImageButton and btnPrescheduleRide1 is an AppCompatButton. Their
     * nearest shared type is View, so code handling both together can only rely on View methods.
     */
    @NonNull
    public final ImageButton btnPrescheduleRide;
    @NonNull
    public final AppCompatButton btnPrescheduleRide1;
    @NonNull
    public final FrameLayout cancelReasonFramelayoutChooseRide;
    @NonNull
    public final ImageView cashOption;
    @NonNull
    public final ImageView chooseBackButton;
    @NonNull
    public final ConstraintLayout clCorporateIndicatorRidePage;
    @NonNull
    public final ConstraintLayout constrain;
    @NonNull
    public final ImageView deletePromo;
    @NonNull
    public final ConstraintLayout dragView;
    @NonNull
    public final FrameLayout flFavoritesDrop;
    /**
     * Typed as GifImageView, which extends ImageView, so callers can use that library's
     * GIF-specific API without a cast.
     */
    @NonNull
    public final GifImageView gifUparrow;
    @NonNull
    public final FrameLayout gifWrapper;
    @NonNull
    public final ImageView greenTick;
    @NonNull
    public final ImageView ivBackChooseRide;
    @NonNull
    public final ImageView ivPackageCorporateChooseRide;
    @NonNull
    public final ImageView ivSelectedVehicle;
    /**
     * line, line1 and line2 correspond to the ids line, line_1 and line_2 in the subclass's id
     * table. The digit suffix in the field name drops the underscore.
     */
    @NonNull
    public final LinearLayout line;
    @NonNull
    public final LinearLayout line1;
    @NonNull
    public final LinearLayout line2;
    /**
     * linear1 is a ConstraintLayout, although linear3, linear5 and linear6 are LinearLayouts.
     * Casting linear1 to LinearLayout throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout linear1;
    @NonNull
    public final LinearLayout linear3;
    @NonNull
    public final LinearLayout linear5;
    @NonNull
    public final LinearLayout linear6;
    @NonNull
    public final TextView noVehicle;
    @NonNull
    public final ImageView notesOption;
    @NonNull
    public final ConstraintLayout optionTrip;
    @NonNull
    public final TextView payementVehcile;
    @NonNull
    public final ImageView promocodeOption;
    @NonNull
    public final TextView promocodeVehicle;
    /**
     * Only this list uses the app's RecyclerViewScrollable type. recyclerViewVehicledetails and
     * vehicleDynamicRecycler are plain RecyclerViews, so code that needs that class's own methods
     * must use this field.
     */
    @NonNull
    public final RecyclerViewScrollable recyclerVehicleModels;
    @NonNull
    public final RecyclerView recyclerViewVehicledetails;
    @NonNull
    public final AppCompatButton retryChoose;
    @NonNull
    public final TextView swipeup;
    @NonNull
    public final TextView toastmessage;
    @NonNull
    public final ConstraintLayout toolba;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvPackageCorporateSubTitleChooseRide;
    @NonNull
    public final TextView tvPackageCorporateTitleChooseRide;
    @NonNull
    public final TextView tvVehicleDescription;
    @NonNull
    public final TextView tvVehicleName;
    @NonNull
    public final TextView txtNote;
    @NonNull
    public final FrameLayout vehicleDetail;
    @NonNull
    public final RecyclerView vehicleDynamicRecycler;

    protected FragmentMtChooseRideBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backButton, AppCompatButton btnBookRideNow,
            ImageButton btnPrescheduleRide, AppCompatButton btnPrescheduleRide1,
            FrameLayout cancelReasonFramelayoutChooseRide, ImageView cashOption,
            ImageView chooseBackButton, ConstraintLayout clCorporateIndicatorRidePage,
            ConstraintLayout constrain, ImageView deletePromo, ConstraintLayout dragView,
            FrameLayout flFavoritesDrop, GifImageView gifUparrow,
            FrameLayout gifWrapper, ImageView greenTick, ImageView ivBackChooseRide,
            ImageView ivPackageCorporateChooseRide, ImageView ivSelectedVehicle, LinearLayout line,
            LinearLayout line1, LinearLayout line2, ConstraintLayout linear1, LinearLayout linear3,
            LinearLayout linear5, LinearLayout linear6, TextView noVehicle, ImageView notesOption,
            ConstraintLayout optionTrip, TextView payementVehcile, ImageView promocodeOption,
            TextView promocodeVehicle, RecyclerViewScrollable recyclerVehicleModels,
            RecyclerView recyclerViewVehicledetails, AppCompatButton retryChoose,
            TextView swipeup, TextView toastmessage, ConstraintLayout toolba, TextView toolbarTitle,
            TextView tvPackageCorporateSubTitleChooseRide,
            TextView tvPackageCorporateTitleChooseRide, TextView tvVehicleDescription,
            TextView tvVehicleName, TextView txtNote, FrameLayout vehicleDetail,
            RecyclerView vehicleDynamicRecycler) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it. Every view argument is stored unchanged in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.btnBookRideNow = btnBookRideNow;
        this.btnPrescheduleRide = btnPrescheduleRide;
        this.btnPrescheduleRide1 = btnPrescheduleRide1;
        this.cancelReasonFramelayoutChooseRide = cancelReasonFramelayoutChooseRide;
        this.cashOption = cashOption;
        this.chooseBackButton = chooseBackButton;
        this.clCorporateIndicatorRidePage = clCorporateIndicatorRidePage;
        this.constrain = constrain;
        this.deletePromo = deletePromo;
        this.dragView = dragView;
        this.flFavoritesDrop = flFavoritesDrop;
        this.gifUparrow = gifUparrow;
        this.gifWrapper = gifWrapper;
        this.greenTick = greenTick;
        this.ivBackChooseRide = ivBackChooseRide;
        this.ivPackageCorporateChooseRide = ivPackageCorporateChooseRide;
        this.ivSelectedVehicle = ivSelectedVehicle;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.linear1 = linear1;
        this.linear3 = linear3;
        this.linear5 = linear5;
        this.linear6 = linear6;
        this.noVehicle = noVehicle;
        this.notesOption = notesOption;
        this.optionTrip = optionTrip;
        this.payementVehcile = payementVehcile;
        this.promocodeOption = promocodeOption;
        this.promocodeVehicle = promocodeVehicle;
        this.recyclerVehicleModels = recyclerVehicleModels;
        this.recyclerViewVehicledetails = recyclerViewVehicledetails;
        this.retryChoose = retryChoose;
        this.swipeup = swipeup;
        this.toastmessage = toastmessage;
        this.toolba = toolba;
        this.toolbarTitle = toolbarTitle;
        this.tvPackageCorporateSubTitleChooseRide = tvPackageCorporateSubTitleChooseRide;
        this.tvPackageCorporateTitleChooseRide = tvPackageCorporateTitleChooseRide;
        this.tvVehicleDescription = tvVehicleDescription;
        this.tvVehicleName = tvVehicleName;
        this.txtNote = txtNote;
        this.vehicleDetail = vehicleDetail;
        this.vehicleDynamicRecycler = vehicleDynamicRecycler;
    }

    @NonNull
    public static FragmentMtChooseRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is marked @NonNull and comes from the deprecated overload. With attachToRoot
        // false, root only supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMtChooseRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_mt_choose_ride and returns the binding
        // created for it, typed here as FragmentMtChooseRideBinding.
        return ViewDataBinding.<FragmentMtChooseRideBinding>inflateInternal(inflater, R.layout.fragment_mt_choose_ride, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMtChooseRideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned getRoot() view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMtChooseRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMtChooseRideBinding>inflateInternal(inflater, R.layout.fragment_mt_choose_ride, null, false, component);
    }

    @NonNull
    public static FragmentMtChooseRideBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated fragment_mt_choose_ride layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMtChooseRideBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding returned for the layout id is this type, as the layout id
        // passed is this class's own layout.
        return (FragmentMtChooseRideBinding)bind(component, view, R.layout.fragment_mt_choose_ride);
    }
}
