/*
 * Declares typed handles to the views of the choose-ride layout and the static methods that
 * produce them. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_choose_ride, and the bind overloads end in ViewDataBinding.bind with that same
 * layout id. The class is abstract, so either path returns an instance of a concrete subclass, and
 * that subclass's constructor call fills every field below. The fields are final, so each one is
 * set once during construction and is then only read by callers that need to reach the widgets.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.utils.views.RecyclerViewScrollable;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from the static inflate and bind methods, which return the concrete class
 * that the data-binding library creates for this layout.
 */
public abstract class FragmentChooseRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton btnBookRideNow;

  @NonNull
  public final ImageButton btnPrescheduleRide;

  @NonNull
  public final AppCompatButton btnPrescheduleRide1;

  @NonNull
  public final ImageButton btnPrescheduleRideShedule1;

  @NonNull
  public final FrameLayout cancelReasonFramelayoutChooseRide;

  @NonNull
  public final ImageView cashOption;

  @NonNull
  public final ImageView chooseBackButton;

  @NonNull
  public final ConstraintLayout clCorporateIndicatorRidePage;

  @NonNull
  public final ConstraintLayout clSheduleNow;

  @NonNull
  public final ConstraintLayout clSheduleNowBtn;

  @NonNull
  public final ConstraintLayout clSubscriptionLayout;

  @NonNull
  public final ConstraintLayout clSubscriptionMainText;

  @NonNull
  public final ConstraintLayout clSubscriptionMainText1;

  @NonNull
  public final ConstraintLayout clSubscriptionMainText1BeforeLogin;

  @NonNull
  public final ConstraintLayout clSubscriptionMainTextBeforeLogin;

  @NonNull
  public final ConstraintLayout clSubscriptionToogle;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ImageView deletePromo;

  @NonNull
  public final ConstraintLayout dragView;

  @NonNull
  public final FrameLayout flFavoritesDrop;

  /**
   * A GifImageView from the pl.droidsonroids.gif library rather than a platform ImageView.
   */
  @NonNull
  public final GifImageView gifUparrow;

  @NonNull
  public final FrameLayout gifWrapper;

  @NonNull
  public final ImageView greenTick;

  @NonNull
  public final ImageView imageGps;

  @NonNull
  public final ImageView imageLayer;

  @NonNull
  public final ImageView imageSatelite;

  @NonNull
  public final ImageView ivBackChooseRide;

  /**
   * This is declared as a ConstraintLayout despite the iv prefix, so code that treats it as an
   * ImageView will not compile.
   */
  @NonNull
  public final ConstraintLayout ivCloseSheduleNow;

  @NonNull
  public final ImageView ivDropDownSubscriptionPromo;

  @NonNull
  public final ImageView ivPackageCorporateChooseRide;

  @NonNull
  public final ImageView ivSelectedVehicle;

  @NonNull
  public final ImageView ivSubscriptionLayout;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ConstraintLayout linear1;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final ConstraintLayout linear61;

  @NonNull
  public final ConstraintLayout linear62;

  @NonNull
  public final TextView noVehicle;

  @NonNull
  public final ImageView notesOption;

  @NonNull
  public final ConstraintLayout optionTrip;

  @NonNull
  public final TextView payementVehcile;

  @NonNull
  public final TextView peakMsg;

  @NonNull
  public final ImageView promocodeOption;

  @NonNull
  public final TextView promocodeVehicle;

  /**
   * This is typed as the project's RecyclerViewScrollable rather than a plain RecyclerView. The
   * view at this spot in the layout must therefore be of that class, or the cast made when
   * building the binding fails.
   */
  @NonNull
  public final RecyclerViewScrollable recyclerVehicleModels;

  @NonNull
  public final RecyclerView recyclerViewVehicledetails;

  @NonNull
  public final AppCompatButton retryChoose;

  @NonNull
  public final TextView swipeup;

  /**
   * Being a SwitchCompat, its toggle state is reached through isChecked and setChecked.
   */
  @NonNull
  public final SwitchCompat switchSubscription;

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
  public final TextView tvShedDatetime;

  @NonNull
  public final TextView tvSheduleNow;

  @NonNull
  public final TextView tvSubscriptionMainText;

  @NonNull
  public final TextView tvSubscriptionMainTextBeforeLogin;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvSubscriptionToogleName;

  @NonNull
  public final TextView tvSubscriptionToogleNameDtc;

  @NonNull
  public final TextView tvVehicleDescription;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final ConstraintLayout urbiMapPickupLocation;

  @NonNull
  public final FrameLayout vehicleDetail;

  @NonNull
  public final RecyclerView vehicleDynamicRecycler;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewShedule;

  /**
   * The constructor takes one argument per field, in the same order as the declarations. A
   * subclass must pass the views in exactly this order: many neighbouring parameters share a type,
   * so swapping two of them would still compile but would wire the wrong widget to a field.
   */
  protected FragmentChooseRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, AppCompatButton btnBookRideNow, ImageButton btnPrescheduleRide,
      AppCompatButton btnPrescheduleRide1, ImageButton btnPrescheduleRideShedule1,
      FrameLayout cancelReasonFramelayoutChooseRide, ImageView cashOption, ImageView chooseBackButton,
      ConstraintLayout clCorporateIndicatorRidePage, ConstraintLayout clSheduleNow,
      ConstraintLayout clSheduleNowBtn, ConstraintLayout clSubscriptionLayout,
      ConstraintLayout clSubscriptionMainText, ConstraintLayout clSubscriptionMainText1,
      ConstraintLayout clSubscriptionMainText1BeforeLogin, ConstraintLayout clSubscriptionMainTextBeforeLogin,
      ConstraintLayout clSubscriptionToogle, ConstraintLayout constrain, ImageView deletePromo,
      ConstraintLayout dragView, FrameLayout flFavoritesDrop, GifImageView gifUparrow,
      FrameLayout gifWrapper, ImageView greenTick, ImageView imageGps, ImageView imageLayer,
      ImageView imageSatelite, ImageView ivBackChooseRide, ConstraintLayout ivCloseSheduleNow,
      ImageView ivDropDownSubscriptionPromo, ImageView ivPackageCorporateChooseRide,
      ImageView ivSelectedVehicle, ImageView ivSubscriptionLayout, LinearLayout line, LinearLayout line1,
      LinearLayout line2, ConstraintLayout linear1, LinearLayout linear3, LinearLayout linear5,
      LinearLayout linear6, ConstraintLayout linear61, ConstraintLayout linear62, TextView noVehicle,
      ImageView notesOption, ConstraintLayout optionTrip, TextView payementVehcile, TextView peakMsg,
      ImageView promocodeOption, TextView promocodeVehicle, RecyclerViewScrollable recyclerVehicleModels,
      RecyclerView recyclerViewVehicledetails, AppCompatButton retryChoose, TextView swipeup,
      SwitchCompat switchSubscription, TextView toastmessage, ConstraintLayout toolba,
      TextView toolbarTitle, TextView tvPackageCorporateSubTitleChooseRide,
      TextView tvPackageCorporateTitleChooseRide, TextView tvShedDatetime, TextView tvSheduleNow,
      TextView tvSubscriptionMainText, TextView tvSubscriptionMainTextBeforeLogin,
      TextView tvSubscriptionName, TextView tvSubscriptionToogleName,
      TextView tvSubscriptionToogleNameDtc, TextView tvVehicleDescription, TextView tvVehicleName,
      TextView txtNote, ConstraintLayout urbiMapPickupLocation, FrameLayout vehicleDetail,
      RecyclerView vehicleDynamicRecycler, View viewShedule) {
    // The base class keeps the component, the root view and the number of observable local fields
    // it must track for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the view it is given without any null check, so the @NonNull marks
    // hold only if the caller supplies every view.
    this.backButton = backButton;
    this.btnBookRideNow = btnBookRideNow;
    this.btnPrescheduleRide = btnPrescheduleRide;
    this.btnPrescheduleRide1 = btnPrescheduleRide1;
    this.btnPrescheduleRideShedule1 = btnPrescheduleRideShedule1;
    this.cancelReasonFramelayoutChooseRide = cancelReasonFramelayoutChooseRide;
    this.cashOption = cashOption;
    this.chooseBackButton = chooseBackButton;
    this.clCorporateIndicatorRidePage = clCorporateIndicatorRidePage;
    this.clSheduleNow = clSheduleNow;
    this.clSheduleNowBtn = clSheduleNowBtn;
    this.clSubscriptionLayout = clSubscriptionLayout;
    this.clSubscriptionMainText = clSubscriptionMainText;
    this.clSubscriptionMainText1 = clSubscriptionMainText1;
    this.clSubscriptionMainText1BeforeLogin = clSubscriptionMainText1BeforeLogin;
    this.clSubscriptionMainTextBeforeLogin = clSubscriptionMainTextBeforeLogin;
    this.clSubscriptionToogle = clSubscriptionToogle;
    this.constrain = constrain;
    this.deletePromo = deletePromo;
    this.dragView = dragView;
    this.flFavoritesDrop = flFavoritesDrop;
    this.gifUparrow = gifUparrow;
    this.gifWrapper = gifWrapper;
    this.greenTick = greenTick;
    this.imageGps = imageGps;
    this.imageLayer = imageLayer;
    this.imageSatelite = imageSatelite;
    this.ivBackChooseRide = ivBackChooseRide;
    this.ivCloseSheduleNow = ivCloseSheduleNow;
    this.ivDropDownSubscriptionPromo = ivDropDownSubscriptionPromo;
    this.ivPackageCorporateChooseRide = ivPackageCorporateChooseRide;
    this.ivSelectedVehicle = ivSelectedVehicle;
    this.ivSubscriptionLayout = ivSubscriptionLayout;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.linear1 = linear1;
    this.linear3 = linear3;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linear61 = linear61;
    this.linear62 = linear62;
    this.noVehicle = noVehicle;
    this.notesOption = notesOption;
    this.optionTrip = optionTrip;
    this.payementVehcile = payementVehcile;
    this.peakMsg = peakMsg;
    this.promocodeOption = promocodeOption;
    this.promocodeVehicle = promocodeVehicle;
    this.recyclerVehicleModels = recyclerVehicleModels;
    this.recyclerViewVehicledetails = recyclerViewVehicledetails;
    this.retryChoose = retryChoose;
    this.swipeup = swipeup;
    this.switchSubscription = switchSubscription;
    this.toastmessage = toastmessage;
    this.toolba = toolba;
    this.toolbarTitle = toolbarTitle;
    this.tvPackageCorporateSubTitleChooseRide = tvPackageCorporateSubTitleChooseRide;
    this.tvPackageCorporateTitleChooseRide = tvPackageCorporateTitleChooseRide;
    this.tvShedDatetime = tvShedDatetime;
    this.tvSheduleNow = tvSheduleNow;
    this.tvSubscriptionMainText = tvSubscriptionMainText;
    this.tvSubscriptionMainTextBeforeLogin = tvSubscriptionMainTextBeforeLogin;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvSubscriptionToogleName = tvSubscriptionToogleName;
    this.tvSubscriptionToogleNameDtc = tvSubscriptionToogleNameDtc;
    this.tvVehicleDescription = tvVehicleDescription;
    this.tvVehicleName = tvVehicleName;
    this.txtNote = txtNote;
    this.urbiMapPickupLocation = urbiMapPickupLocation;
    this.vehicleDetail = vehicleDetail;
    this.vehicleDynamicRecycler = vehicleDynamicRecycler;
    this.viewShedule = viewShedule;
  }

  /**
   * This uses the default component from DataBindingUtil and no parent view, so the inflated tree
   * is returned unattached.
   */
  @NonNull
  public static FragmentChooseRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed through unchanged. With attachToRoot false, root only
   * supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentChooseRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly for the
    // fragment_choose_ride layout.
    return ViewDataBinding.<FragmentChooseRideBinding>inflateInternal(inflater, R.layout.fragment_choose_ride, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with root null and attachToRoot false, so the
    // result has default layout parameters and no parent.
    return ViewDataBinding.<FragmentChooseRideBinding>inflateInternal(inflater, R.layout.fragment_choose_ride, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentChooseRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the given view and layout id. The cast holds only when
    // the view was inflated from fragment_choose_ride, which is the id passed here.
    return (FragmentChooseRideBinding)bind(component, view, R.layout.fragment_choose_ride);
  }
}
