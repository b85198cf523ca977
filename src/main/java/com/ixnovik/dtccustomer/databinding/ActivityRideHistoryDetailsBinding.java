/*
 * Gives typed access to the views of the ride history details layout, so callers do not repeat
 * findViewById lookups. The static inflate overloads inflate that layout fresh, and bind wraps a
 * hierarchy that was already inflated. Both paths pass the layout resource id to the data binding
 * library's ViewDataBinding helpers; the overloads without a component argument pass the library's
 * default component. A concrete subclass built by the library calls the protected constructor.
 * That constructor hands the root and binding component to ViewDataBinding, then stores each view
 * in a final field that cannot be reassigned later.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the data binding library generates the concrete subclass that finds the views
 * and runs any variable binding. Callers get instances from the static inflate and bind methods
 * below, or through DataBindingUtil.
 */
public abstract class ActivityRideHistoryDetailsBinding extends ViewDataBinding {
  /**
   * Each field below is final and marked non-null, so after construction each reference points to
   * a view of this layout and cannot be swapped. In data binding, views present in only some
   * configurations of a layout are marked nullable instead, so these are expected in all of them.
   */
  @NonNull
  public final ConstraintLayout addCompliment;

  @NonNull
  public final TextView btnBackTripDetails;

  @NonNull
  public final AppCompatButton btnReceiptDetails;

  @NonNull
  public final AppCompatButton btnTripHistoryRatingDuplicate;

  @NonNull
  public final ConstraintLayout clComplimentCellsRideHistory;

  @NonNull
  public final ConstraintLayout clComplimentRateingShowRh;

  @NonNull
  public final ConstraintLayout clFadeBgRideHistory;

  @NonNull
  public final ConstraintLayout clNameRate;

  @NonNull
  public final ConstraintLayout clOthersComplimetListCommentBoxRideHistory;

  @NonNull
  public final ConstraintLayout clOthersComplimetRideHistory;

  @NonNull
  public final ConstraintLayout clOthersSubReasonsHeadRideHistory;

  @NonNull
  public final ConstraintLayout clOthersSubReasonsRideHistory;

  @NonNull
  public final ConstraintLayout clPaymentSplitupIsh;

  @NonNull
  public final ConstraintLayout clPaymentSplitupRh;

  @NonNull
  public final ConstraintLayout clPickupDropDetail;

  @NonNull
  public final ConstraintLayout clRateAfterRideSubReasonsRideHistory;

  @NonNull
  public final ConstraintLayout clRateTextsRh;

  @NonNull
  public final ConstraintLayout clRateingDriverDetails;

  @NonNull
  public final ConstraintLayout clReasonComplimentsRh;

  @NonNull
  public final ConstraintLayout clReasonsRateingShowRh;

  @NonNull
  public final ConstraintLayout clRecieptDetailsMain;

  @NonNull
  public final ConstraintLayout clRecyclerViewReciept;

  @NonNull
  public final ConstraintLayout clSubSubRideHistory;

  @NonNull
  public final ConstraintLayout clSubTipHeadAfterRh;

  @NonNull
  public final ConstraintLayout clSubTipHeadRh;

  @NonNull
  public final ConstraintLayout clTipDriverAfterRh;

  @NonNull
  public final ConstraintLayout clTipDriverRh;

  /**
   * Like the other RecyclerView fields, this one shows no items until the caller attaches an
   * adapter and a layout manager. The binding only holds the reference.
   */
  @NonNull
  public final RecyclerView complimentList;

  /**
   * The binding keeps no copy of entered text, so reading getText on these EditText fields always
   * returns what the view holds at that moment.
   */
  @NonNull
  public final EditText etCommentOthersListCommentBoxRideHistory;

  @NonNull
  public final EditText etCommentOthersRideHistory;

  @NonNull
  public final EditText etCommentOthersSubReasonsRideHistory;

  @NonNull
  public final ImageView fbResendReciept;

  /**
   * A GridView shows nothing until an adapter is set on it, and the binding does not supply one.
   */
  @NonNull
  public final GridView gvRateAfterRideComplimentsRideHistory;

  @NonNull
  public final ConstraintLayout include2;

  @NonNull
  public final ImageView ivBackSubSubReasonRideHistory;

  @NonNull
  public final ImageView ivCloseComplimentCellsRideHistory;

  @NonNull
  public final ImageView ivCloseComplimentListHighRatedRideHistory;

  @NonNull
  public final ImageView ivCloseComplimentSubReasonsRideHistory;

  @NonNull
  public final ImageView ivDottedRateingGrand;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final ImageView ivMapRideHistory;

  @NonNull
  public final ImageView ivNoReciept;

  @NonNull
  public final ImageView ivPaidIconNewIsh;

  @NonNull
  public final ImageView ivPickupIcon;

  @NonNull
  public final ImageView ivTipHeadAfterRh;

  @NonNull
  public final ImageView ivTipHeadRh;

  /**
   * CircleImageView, from the hdodenhof library, draws its image cropped to a circle. It stands in
   * for a plain ImageView in the two fields of this type.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final CircleImageView ivUserVehicle;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The two RatingBar fields hold only the view. The rating value, step and star count come from
   * the layout attributes and from whatever code sets them.
   */
  @NonNull
  public final RatingBar ratingDriveHistory;

  @NonNull
  public final RatingBar ratingRideRateRideHistory;

  @NonNull
  public final RecyclerView recyclerViewReciept;

  @NonNull
  public final RecyclerView recyclerViewRecieptOther;

  @NonNull
  public final RecyclerView recyclerViewRecieptTolls;

  @NonNull
  public final TextView repeatRide;

  @NonNull
  public final RecyclerView rvPaymentSplitupRh;

  @NonNull
  public final RecyclerView rvRateAfterRideSubReasonsRideHistory;

  @NonNull
  public final RecyclerView rvRateAfterRideSubSubReasonsRideHistory;

  /**
   * A ScrollView accepts a single direct child, so the content of each of these scroll containers
   * sits inside one wrapper view in the layout.
   */
  @NonNull
  public final ScrollView svClRateAfterRideSubReasonsRideHistory;

  @NonNull
  public final ScrollView svTripDetails;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView52Rh;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * This is the AppCompat Toolbar, so to act as the screen's action bar it must be passed to
   * setSupportActionBar of an AppCompatActivity.
   */
  @NonNull
  public final Toolbar toolbarTripDetails;

  @NonNull
  public final TextView tvAddTipRh;

  @NonNull
  public final TextView tvBookForContact;

  @NonNull
  public final TextView tvBottomView;

  @NonNull
  public final TextView tvComplimentCellTitleRideHistory;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvGrandTotalAmountRh;

  @NonNull
  public final TextView tvGrandTotalRh;

  @NonNull
  public final TextView tvHowWasDriver;

  @NonNull
  public final TextView tvHowWasDriverSub;

  @NonNull
  public final TextView tvOtherCharges;

  @NonNull
  public final TextView tvPaidNewDetailIsh;

  @NonNull
  public final TextView tvPaidNewIsh;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPaymentIdentifier;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvRateTextsShowComplimentRh;

  @NonNull
  public final TextView tvRateTextsShowRh;

  @NonNull
  public final TextView tvRatedValuesShowComplimentMoreRh;

  @NonNull
  public final TextView tvRatedValuesShowComplimentOneRh;

  @NonNull
  public final TextView tvRatedValuesShowComplimentTwoRh;

  @NonNull
  public final TextView tvRatedValuesShowEditComplimentRh;

  @NonNull
  public final TextView tvRatedValuesShowEditRh;

  @NonNull
  public final TextView tvRatedValuesShowRh;

  @NonNull
  public final TextView tvSubHeadRh;

  @NonNull
  public final TextView tvSubSubReasonTitleRideHistory;

  @NonNull
  public final TextView tvTipAddedHeadAfterRh;

  @NonNull
  public final TextView tvTipAddedHeadRh;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTipAmountAfterRh;

  @NonNull
  public final TextView tvTitleComplimentListHighRatedRideHistory;

  @NonNull
  public final TextView tvTollsCharges;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTripDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRating;

  @NonNull
  public final TextView tvUserRatingSupport;

  @NonNull
  public final TextView tvVehicleDetails;

  /**
   * The parameter order must match the order in which the concrete subclass passes its views.
   * _localFieldCount tells ViewDataBinding how many observable variables or fields to track, and
   * _bindingComponent is kept for binding adapters that ask for it.
   */
  protected ActivityRideHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addCompliment, TextView btnBackTripDetails,
      AppCompatButton btnReceiptDetails, AppCompatButton btnTripHistoryRatingDuplicate,
      ConstraintLayout clComplimentCellsRideHistory, ConstraintLayout clComplimentRateingShowRh,
      ConstraintLayout clFadeBgRideHistory, ConstraintLayout clNameRate,
      ConstraintLayout clOthersComplimetListCommentBoxRideHistory,
      ConstraintLayout clOthersComplimetRideHistory,
      ConstraintLayout clOthersSubReasonsHeadRideHistory,
      ConstraintLayout clOthersSubReasonsRideHistory, ConstraintLayout clPaymentSplitupIsh,
      ConstraintLayout clPaymentSplitupRh, ConstraintLayout clPickupDropDetail,
      ConstraintLayout clRateAfterRideSubReasonsRideHistory, ConstraintLayout clRateTextsRh,
      ConstraintLayout clRateingDriverDetails, ConstraintLayout clReasonComplimentsRh,
      ConstraintLayout clReasonsRateingShowRh, ConstraintLayout clRecieptDetailsMain,
      ConstraintLayout clRecyclerViewReciept, ConstraintLayout clSubSubRideHistory,
      ConstraintLayout clSubTipHeadAfterRh, ConstraintLayout clSubTipHeadRh,
      ConstraintLayout clTipDriverAfterRh, ConstraintLayout clTipDriverRh,
      RecyclerView complimentList, EditText etCommentOthersListCommentBoxRideHistory,
      EditText etCommentOthersRideHistory, EditText etCommentOthersSubReasonsRideHistory,
      ImageView fbResendReciept, GridView gvRateAfterRideComplimentsRideHistory,
      ConstraintLayout include2, ImageView ivBackSubSubReasonRideHistory,
      ImageView ivCloseComplimentCellsRideHistory,
      ImageView ivCloseComplimentListHighRatedRideHistory,
      ImageView ivCloseComplimentSubReasonsRideHistory, ImageView ivDottedRateingGrand,
      ImageView ivDropIcon, ImageView ivMapRideHistory, ImageView ivNoReciept,
      ImageView ivPaidIconNewIsh, ImageView ivPickupIcon, ImageView ivTipHeadAfterRh,
      ImageView ivTipHeadRh, CircleImageView ivUser, CircleImageView ivUserVehicle,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      RatingBar ratingDriveHistory, RatingBar ratingRideRateRideHistory,
      RecyclerView recyclerViewReciept, RecyclerView recyclerViewRecieptOther,
      RecyclerView recyclerViewRecieptTolls, TextView repeatRide,
      RecyclerView rvPaymentSplitupRh,
      RecyclerView rvRateAfterRideSubReasonsRideHistory,
      RecyclerView rvRateAfterRideSubSubReasonsRideHistory,
      ScrollView svClRateAfterRideSubReasonsRideHistory, ScrollView svTripDetails,
      TextView textView11, TextView textView32, TextView textView33, TextView textView52Rh,
      TextView textView7, TextView textView9, Toolbar toolbarTripDetails, TextView tvAddTipRh,
      TextView tvBookForContact, TextView tvBottomView, TextView tvComplimentCellTitleRideHistory,
      TextView tvDrop, TextView tvGrandTotalAmountRh, TextView tvGrandTotalRh,
      TextView tvHowWasDriver, TextView tvHowWasDriverSub, TextView tvOtherCharges,
      TextView tvPaidNewDetailIsh, TextView tvPaidNewIsh, TextView tvPaymentDetails,
      TextView tvPaymentIdentifier, TextView tvPickup, TextView tvRateTextsShowComplimentRh,
      TextView tvRateTextsShowRh, TextView tvRatedValuesShowComplimentMoreRh,
      TextView tvRatedValuesShowComplimentOneRh, TextView tvRatedValuesShowComplimentTwoRh,
      TextView tvRatedValuesShowEditComplimentRh, TextView tvRatedValuesShowEditRh,
      TextView tvRatedValuesShowRh, TextView tvSubHeadRh, TextView tvSubSubReasonTitleRideHistory,
      TextView tvTipAddedHeadAfterRh, TextView tvTipAddedHeadRh, TextView tvTipAmount,
      TextView tvTipAmountAfterRh, TextView tvTitleComplimentListHighRatedRideHistory,
      TextView tvTollsCharges, TextView tvTransactionId, TextView tvTripDate, TextView tvUserName,
      TextView tvUserRating, TextView tvUserRatingSupport, TextView tvVehicleDetails) {
    // Java requires this call first. It records the root view and component and prepares the
    // tracking slots before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment below copies one reference straight from its parameter with no checks, so
    // the fields hold exactly the views the subclass passed in.
    this.addCompliment = addCompliment;
    this.btnBackTripDetails = btnBackTripDetails;
    this.btnReceiptDetails = btnReceiptDetails;
    this.btnTripHistoryRatingDuplicate = btnTripHistoryRatingDuplicate;
    this.clComplimentCellsRideHistory = clComplimentCellsRideHistory;
    this.clComplimentRateingShowRh = clComplimentRateingShowRh;
    this.clFadeBgRideHistory = clFadeBgRideHistory;
    this.clNameRate = clNameRate;
    this.clOthersComplimetListCommentBoxRideHistory = clOthersComplimetListCommentBoxRideHistory;
    this.clOthersComplimetRideHistory = clOthersComplimetRideHistory;
    this.clOthersSubReasonsHeadRideHistory = clOthersSubReasonsHeadRideHistory;
    this.clOthersSubReasonsRideHistory = clOthersSubReasonsRideHistory;
    this.clPaymentSplitupIsh = clPaymentSplitupIsh;
    this.clPaymentSplitupRh = clPaymentSplitupRh;
    this.clPickupDropDetail = clPickupDropDetail;
    this.clRateAfterRideSubReasonsRideHistory = clRateAfterRideSubReasonsRideHistory;
    this.clRateTextsRh = clRateTextsRh;
    this.clRateingDriverDetails = clRateingDriverDetails;
    this.clReasonComplimentsRh = clReasonComplimentsRh;
    this.clReasonsRateingShowRh = clReasonsRateingShowRh;
    this.clRecieptDetailsMain = clRecieptDetailsMain;
    this.clRecyclerViewReciept = clRecyclerViewReciept;
    this.clSubSubRideHistory = clSubSubRideHistory;
    this.clSubTipHeadAfterRh = clSubTipHeadAfterRh;
    this.clSubTipHeadRh = clSubTipHeadRh;
    this.clTipDriverAfterRh = clTipDriverAfterRh;
    this.clTipDriverRh = clTipDriverRh;
    this.complimentList = complimentList;
    this.etCommentOthersListCommentBoxRideHistory = etCommentOthersListCommentBoxRideHistory;
    this.etCommentOthersRideHistory = etCommentOthersRideHistory;
    this.etCommentOthersSubReasonsRideHistory = etCommentOthersSubReasonsRideHistory;
    this.fbResendReciept = fbResendReciept;
    this.gvRateAfterRideComplimentsRideHistory = gvRateAfterRideComplimentsRideHistory;
    this.include2 = include2;
    this.ivBackSubSubReasonRideHistory = ivBackSubSubReasonRideHistory;
    this.ivCloseComplimentCellsRideHistory = ivCloseComplimentCellsRideHistory;
    this.ivCloseComplimentListHighRatedRideHistory = ivCloseComplimentListHighRatedRideHistory;
    this.ivCloseComplimentSubReasonsRideHistory = ivCloseComplimentSubReasonsRideHistory;
    this.ivDottedRateingGrand = ivDottedRateingGrand;
    this.ivDropIcon = ivDropIcon;
    this.ivMapRideHistory = ivMapRideHistory;
    this.ivNoReciept = ivNoReciept;
    this.ivPaidIconNewIsh = ivPaidIconNewIsh;
    this.ivPickupIcon = ivPickupIcon;
    this.ivTipHeadAfterRh = ivTipHeadAfterRh;
    this.ivTipHeadRh = ivTipHeadRh;
    this.ivUser = ivUser;
    this.ivUserVehicle = ivUserVehicle;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.ratingDriveHistory = ratingDriveHistory;
    this.ratingRideRateRideHistory = ratingRideRateRideHistory;
    this.recyclerViewReciept = recyclerViewReciept;
    this.recyclerViewRecieptOther = recyclerViewRecieptOther;
    this.recyclerViewRecieptTolls = recyclerViewRecieptTolls;
    this.repeatRide = repeatRide;
    this.rvPaymentSplitupRh = rvPaymentSplitupRh;
    this.rvRateAfterRideSubReasonsRideHistory = rvRateAfterRideSubReasonsRideHistory;
    this.rvRateAfterRideSubSubReasonsRideHistory = rvRateAfterRideSubSubReasonsRideHistory;
    this.svClRateAfterRideSubReasonsRideHistory = svClRateAfterRideSubReasonsRideHistory;
    this.svTripDetails = svTripDetails;
    this.textView11 = textView11;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView52Rh = textView52Rh;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.toolbarTripDetails = toolbarTripDetails;
    this.tvAddTipRh = tvAddTipRh;
    this.tvBookForContact = tvBookForContact;
    this.tvBottomView = tvBottomView;
    this.tvComplimentCellTitleRideHistory = tvComplimentCellTitleRideHistory;
    this.tvDrop = tvDrop;
    this.tvGrandTotalAmountRh = tvGrandTotalAmountRh;
    this.tvGrandTotalRh = tvGrandTotalRh;
    this.tvHowWasDriver = tvHowWasDriver;
    this.tvHowWasDriverSub = tvHowWasDriverSub;
    this.tvOtherCharges = tvOtherCharges;
    this.tvPaidNewDetailIsh = tvPaidNewDetailIsh;
    this.tvPaidNewIsh = tvPaidNewIsh;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPaymentIdentifier = tvPaymentIdentifier;
    this.tvPickup = tvPickup;
    this.tvRateTextsShowComplimentRh = tvRateTextsShowComplimentRh;
    this.tvRateTextsShowRh = tvRateTextsShowRh;
    this.tvRatedValuesShowComplimentMoreRh = tvRatedValuesShowComplimentMoreRh;
    this.tvRatedValuesShowComplimentOneRh = tvRatedValuesShowComplimentOneRh;
    this.tvRatedValuesShowComplimentTwoRh = tvRatedValuesShowComplimentTwoRh;
    this.tvRatedValuesShowEditComplimentRh = tvRatedValuesShowEditComplimentRh;
    this.tvRatedValuesShowEditRh = tvRatedValuesShowEditRh;
    this.tvRatedValuesShowRh = tvRatedValuesShowRh;
    this.tvSubHeadRh = tvSubHeadRh;
    this.tvSubSubReasonTitleRideHistory = tvSubSubReasonTitleRideHistory;
    this.tvTipAddedHeadAfterRh = tvTipAddedHeadAfterRh;
    this.tvTipAddedHeadRh = tvTipAddedHeadRh;
    this.tvTipAmount = tvTipAmount;
    this.tvTipAmountAfterRh = tvTipAmountAfterRh;
    this.tvTitleComplimentListHighRatedRideHistory = tvTitleComplimentListHighRatedRideHistory;
    this.tvTollsCharges = tvTollsCharges;
    this.tvTransactionId = tvTransactionId;
    this.tvTripDate = tvTripDate;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.tvUserRatingSupport = tvUserRatingSupport;
    this.tvVehicleDetails = tvVehicleDetails;
  }

  /**
   * Use this form when a parent is known, such as inside an adapter or fragment. With attachToRoot
   * false, the parent supplies layout params for the root view, but the root is not added to it;
   * adding it is left to the caller.
   */
  @NonNull
  public static ActivityRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the library's default component, which is null
    // unless the app sets one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers who pass their own binding component; it is deprecated in favor of the
   * overloads without one.
   */
  @Deprecated
  @NonNull
  public static ActivityRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ride_history_details through the data binding
    // library and returns the binding for its root. When attachToRoot is true, the root is also
    // added to root.
    return inflateInternal(inflater, R.layout.activity_ride_history_details, root, attachToRoot, component);
  }

  /**
   * The form usually used for an activity, whose setContentView then receives the binding's
   * getRoot().
   */
  @NonNull
  public static ActivityRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component the same way the three-argument form does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater builds no layout params for the root view from its layout
    // attributes. The view stays detached until the caller adds it, for example through
    // setContentView.
    return inflateInternal(inflater, R.layout.activity_ride_history_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, for instance by setContentView with the
   * layout id, instead of inflating a new one.
   */
  public static ActivityRideHistoryDetailsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way
    // resolve binding adapters alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for the given view and layout id, so the view must be the
    // root of this layout. The cast holds because that lookup yields this binding type.
    return (ActivityRideHistoryDetailsBinding)bind(component, view, R.layout.activity_ride_history_details);
  }
}
