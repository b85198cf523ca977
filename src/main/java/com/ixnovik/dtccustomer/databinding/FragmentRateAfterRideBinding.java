/*
 * Holds typed references to the views of the fragment_rate_after_ride layout, plus static
 * factories that either inflate that layout or attach to a view hierarchy already inflated from
 * it. Every factory overload ends in a ViewDataBinding call that names
 * R.layout.fragment_rate_after_ride. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives each view already
 * looked up and stores it once in a public final field, so callers read the fields directly
 * instead of searching the hierarchy. The class is abstract, so code obtains instances through
 * inflate or bind rather than with new.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

/**
 * Extends ViewDataBinding, which keeps the binding component, root view and local field count
 * passed up from the constructor; this class adds only view fields and factories. No binding
 * variables, listeners or setters are declared here, so filling in text, visibility and adapters
 * is left to whoever holds the binding.
 */
public abstract class FragmentRateAfterRideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComplimentCells;

  @NonNull
  public final ConstraintLayout clComplimentRateingShow;

  @NonNull
  public final ConstraintLayout clFadeBg;

  @NonNull
  public final ConstraintLayout clGiftSubscriptionBox;

  @NonNull
  public final ConstraintLayout clMainRideHistory;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clOthersCommentBoxSubReasons;

  @NonNull
  public final ConstraintLayout clOthersComplimet;

  @NonNull
  public final ConstraintLayout clOthersSubReasons;

  @NonNull
  public final ConstraintLayout clOthersSubReasonsHead;

  @NonNull
  public final ConstraintLayout clPaidIshSplit;

  @NonNull
  public final ConstraintLayout clPaidWith;

  @NonNull
  public final ConstraintLayout clPayWithCash;

  @NonNull
  public final ConstraintLayout clPendingPayAddCard;

  @NonNull
  public final ConstraintLayout clPendingPayCardFailed;

  @NonNull
  public final ConstraintLayout clPendingPayCashGreen;

  @NonNull
  public final ConstraintLayout clPendingPayLoading;

  @NonNull
  public final ConstraintLayout clPendingPaySuccess;

  @NonNull
  public final ConstraintLayout clPendingPaymentWith;

  @NonNull
  public final ConstraintLayout clRateAfterRideSubReasons;

  @NonNull
  public final ConstraintLayout clRateAfterStar;

  @NonNull
  public final ConstraintLayout clRateAfterTop;

  @NonNull
  public final ConstraintLayout clRateTexts;

  @NonNull
  public final ConstraintLayout clReasonsRateingShow;

  @NonNull
  public final ConstraintLayout clSubSub;

  @NonNull
  public final ConstraintLayout clSubTipHead;

  @NonNull
  public final ConstraintLayout clSubTipHeadAfter;

  @NonNull
  public final ConstraintLayout clSubsGift;

  @NonNull
  public final ConstraintLayout clSubsGiftSub;

  @NonNull
  public final ConstraintLayout clTipDriver;

  @NonNull
  public final ConstraintLayout clTipDriverAfter;

  @NonNull
  public final ConstraintLayout clUpdateRideHistory;

  @NonNull
  public final ConstraintLayout clUpdateRideHistoryTop;

  /**
   * Fields are sorted by name rather than grouped by type, which is why this TextView and the
   * ConstraintLayout after it sit between the container group and the EditText group. The
   * constructor parameters follow the same name order.
   */
  @NonNull
  public final TextView contributeTxt;

  @NonNull
  public final ConstraintLayout contributeWrapper;

  /**
   * One of four EditText fields. This class attaches no watchers or two-way bindings to them, so
   * reading their current text or reacting to edits goes through these references.
   */
  @NonNull
  public final EditText etCommentCommentBoxOthersSubReasons;

  @NonNull
  public final EditText etCommentOthers;

  @NonNull
  public final EditText etCommentOthersSubReasons;

  @NonNull
  public final EditText etLeaveComment;

  /**
   * The layout's only GridView. Nothing here gives it an adapter, so it shows no cells until the
   * holder of the binding sets one on this reference.
   */
  @NonNull
  public final GridView gvRateAfterRideCompliments;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivBackSubSubReason;

  @NonNull
  public final ImageView ivCloseComplimentCells;

  @NonNull
  public final ImageView ivCloseComplimentListHighRated;

  @NonNull
  public final ImageView ivCloseComplimentSubReasons;

  @NonNull
  public final ImageView ivDottedRateingGrand;

  @NonNull
  public final ImageView ivDottedRateingToll;

  @NonNull
  public final ImageView ivGiftSubscriptionBox;

  @NonNull
  public final ImageView ivPaidIconNew;

  @NonNull
  public final ImageView ivPendingCard;

  @NonNull
  public final ImageView ivPendingCardL;

  @NonNull
  public final ImageView ivPendingCardS;

  @NonNull
  public final ImageView ivPendingCashHand;

  @NonNull
  public final ImageView ivProcessLoadGif;

  @NonNull
  public final ImageView ivTipHead;

  @NonNull
  public final ImageView ivTipHeadAfter;

  @NonNull
  public final TextView ratingClose;

  /**
   * The only RatingBar. Its value is not mirrored into any field of this class, so the current
   * rating has to be read from this view, and changes have to be observed with a listener set on
   * it.
   */
  @NonNull
  public final RatingBar ratingRideHistory;

  /**
   * First of seven RecyclerView fields: recyclerView6 and the six rv fields after it. None of them
   * is given an adapter here, so each stays empty until the holder of the binding attaches one.
   */
  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final RecyclerView rvOtherInfo;

  @NonNull
  public final RecyclerView rvPaymentSplitup;

  @NonNull
  public final RecyclerView rvRateAfterRideSubReasons;

  @NonNull
  public final RecyclerView rvRateAfterRideSubSubReasons;

  @NonNull
  public final RecyclerView rvTollInfo;

  @NonNull
  public final ScrollView svRateAfterRide;

  /**
   * Start of the TextView run that ends at tvTollCharges. Each field is the live inflated view,
   * not a copy, so setText or setVisibility on it changes what is on screen at once.
   */
  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView tvAddNewPayPending;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvComplimentCellTitle;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalAmount;

  @NonNull
  public final TextView tvOtherCharges;

  @NonNull
  public final TextView tvPaidNew;

  @NonNull
  public final TextView tvPaidNewDetail;

  @NonNull
  public final TextView tvPaidWith;

  @NonNull
  public final TextView tvPaidWith1;

  @NonNull
  public final TextView tvPaidWithPrize;

  @NonNull
  public final TextView tvPaidWithResult;

  @NonNull
  public final TextView tvPaidWithResultSubtext;

  @NonNull
  public final TextView tvPendingCashAmount;

  @NonNull
  public final TextView tvPendingCashPayText;

  @NonNull
  public final TextView tvPendingPayCardNo;

  @NonNull
  public final TextView tvPendingPayCardNoL;

  @NonNull
  public final TextView tvPendingPayCardNoS;

  @NonNull
  public final TextView tvPendingPayMessage;

  @NonNull
  public final TextView tvPendingPayMessageS;

  @NonNull
  public final TextView tvPendingPaySuccessMsg;

  @NonNull
  public final TextView tvRateAfterRide;

  @NonNull
  public final TextView tvRateTextsShow;

  @NonNull
  public final TextView tvRateTextsShowCompliment;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvRatedValuesShow;

  @NonNull
  public final TextView tvRatedValuesShowComplimentMore;

  @NonNull
  public final TextView tvRatedValuesShowComplimentOne;

  @NonNull
  public final TextView tvRatedValuesShowComplimentTwo;

  @NonNull
  public final TextView tvRatedValuesShowEdit;

  @NonNull
  public final TextView tvRatedValuesShowEditCompliment;

  @NonNull
  public final TextView tvSubHead;

  @NonNull
  public final TextView tvSubSubReasonTitle;

  @NonNull
  public final TextView tvSubsGift;

  @NonNull
  public final TextView tvTipAddedHead;

  @NonNull
  public final TextView tvTipAddedHeadAfter;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTipAmountAfter;

  @NonNull
  public final TextView tvTitleComplimentListHighRated;

  @NonNull
  public final TextView tvTollCharges;

  /**
   * The last three fields are typed only as View, so without a cast only View methods such as
   * setVisibility or setBackground can be used on them.
   */
  @NonNull
  public final View viewPayRate;

  @NonNull
  public final View viewPendingCash;

  @NonNull
  public final View viewTopRateAfterRide;

  /**
   * Takes the binding component, the root view and the local field count for the superclass, then
   * one view argument per field, in the fields' declaration order. Many arguments share a type, so
   * swapping two ConstraintLayout or two TextView arguments still compiles but wires the wrong
   * view to a field. Any change to the field list has to be mirrored in this parameter list and in
   * the assignments below, in the same order.
   */
  protected FragmentRateAfterRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clComplimentCells, ConstraintLayout clComplimentRateingShow,
      ConstraintLayout clFadeBg, ConstraintLayout clGiftSubscriptionBox,
      ConstraintLayout clMainRideHistory, ConstraintLayout clOrderInfo,
      ConstraintLayout clOthersCommentBoxSubReasons, ConstraintLayout clOthersComplimet,
      ConstraintLayout clOthersSubReasons, ConstraintLayout clOthersSubReasonsHead,
      ConstraintLayout clPaidIshSplit, ConstraintLayout clPaidWith, ConstraintLayout clPayWithCash,
      ConstraintLayout clPendingPayAddCard, ConstraintLayout clPendingPayCardFailed,
      ConstraintLayout clPendingPayCashGreen, ConstraintLayout clPendingPayLoading,
      ConstraintLayout clPendingPaySuccess, ConstraintLayout clPendingPaymentWith,
      ConstraintLayout clRateAfterRideSubReasons, ConstraintLayout clRateAfterStar,
      ConstraintLayout clRateAfterTop, ConstraintLayout clRateTexts,
      ConstraintLayout clReasonsRateingShow, ConstraintLayout clSubSub,
      ConstraintLayout clSubTipHead, ConstraintLayout clSubTipHeadAfter,
      ConstraintLayout clSubsGift, ConstraintLayout clSubsGiftSub,
      ConstraintLayout clTipDriver, ConstraintLayout clTipDriverAfter,
      ConstraintLayout clUpdateRideHistory, ConstraintLayout clUpdateRideHistoryTop,
      TextView contributeTxt, ConstraintLayout contributeWrapper,
      EditText etCommentCommentBoxOthersSubReasons, EditText etCommentOthers,
      EditText etCommentOthersSubReasons, EditText etLeaveComment,
      GridView gvRateAfterRideCompliments, ImageView imageView10, ImageView ivBackSubSubReason,
      ImageView ivCloseComplimentCells, ImageView ivCloseComplimentListHighRated,
      ImageView ivCloseComplimentSubReasons, ImageView ivDottedRateingGrand,
      ImageView ivDottedRateingToll, ImageView ivGiftSubscriptionBox, ImageView ivPaidIconNew,
      ImageView ivPendingCard, ImageView ivPendingCardL, ImageView ivPendingCardS,
      ImageView ivPendingCashHand, ImageView ivProcessLoadGif, ImageView ivTipHead,
      ImageView ivTipHeadAfter, TextView ratingClose, RatingBar ratingRideHistory,
      RecyclerView recyclerView6, RecyclerView rvOrderInfo, RecyclerView rvOtherInfo,
      RecyclerView rvPaymentSplitup, RecyclerView rvRateAfterRideSubReasons,
      RecyclerView rvRateAfterRideSubSubReasons, RecyclerView rvTollInfo,
      ScrollView svRateAfterRide, TextView textView73, TextView tvAddNewPayPending,
      TextView tvAddTip, TextView tvComplimentCellTitle, TextView tvGrandTotal,
      TextView tvGrandTotalAmount, TextView tvOtherCharges, TextView tvPaidNew,
      TextView tvPaidNewDetail, TextView tvPaidWith, TextView tvPaidWith1,
      TextView tvPaidWithPrize, TextView tvPaidWithResult, TextView tvPaidWithResultSubtext,
      TextView tvPendingCashAmount, TextView tvPendingCashPayText, TextView tvPendingPayCardNo,
      TextView tvPendingPayCardNoL, TextView tvPendingPayCardNoS, TextView tvPendingPayMessage,
      TextView tvPendingPayMessageS, TextView tvPendingPaySuccessMsg, TextView tvRateAfterRide,
      TextView tvRateTextsShow, TextView tvRateTextsShowCompliment, TextView tvRateTitle,
      TextView tvRatedValuesShow, TextView tvRatedValuesShowComplimentMore,
      TextView tvRatedValuesShowComplimentOne, TextView tvRatedValuesShowComplimentTwo,
      TextView tvRatedValuesShowEdit, TextView tvRatedValuesShowEditCompliment, TextView tvSubHead,
      TextView tvSubSubReasonTitle, TextView tvSubsGift, TextView tvTipAddedHead,
      TextView tvTipAddedHeadAfter, TextView tvTipAmount, TextView tvTipAmountAfter,
      TextView tvTitleComplimentListHighRated, TextView tvTollCharges, View viewPayRate,
      View viewPendingCash, View viewTopRateAfterRide) {
    // Java requires the superclass constructor to run first. The component, root view and local
    // field count are kept by ViewDataBinding, and this class stores none of them itself.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one copies from parameters to fields. No null check is made, so the @NonNull
    // contract on the fields holds only if the caller passes a real view for every argument.
    this.clComplimentCells = clComplimentCells;
    this.clComplimentRateingShow = clComplimentRateingShow;
    this.clFadeBg = clFadeBg;
    this.clGiftSubscriptionBox = clGiftSubscriptionBox;
    this.clMainRideHistory = clMainRideHistory;
    this.clOrderInfo = clOrderInfo;
    this.clOthersCommentBoxSubReasons = clOthersCommentBoxSubReasons;
    this.clOthersComplimet = clOthersComplimet;
    this.clOthersSubReasons = clOthersSubReasons;
    this.clOthersSubReasonsHead = clOthersSubReasonsHead;
    this.clPaidIshSplit = clPaidIshSplit;
    this.clPaidWith = clPaidWith;
    this.clPayWithCash = clPayWithCash;
    this.clPendingPayAddCard = clPendingPayAddCard;
    this.clPendingPayCardFailed = clPendingPayCardFailed;
    this.clPendingPayCashGreen = clPendingPayCashGreen;
    this.clPendingPayLoading = clPendingPayLoading;
    this.clPendingPaySuccess = clPendingPaySuccess;
    this.clPendingPaymentWith = clPendingPaymentWith;
    this.clRateAfterRideSubReasons = clRateAfterRideSubReasons;
    this.clRateAfterStar = clRateAfterStar;
    this.clRateAfterTop = clRateAfterTop;
    this.clRateTexts = clRateTexts;
    this.clReasonsRateingShow = clReasonsRateingShow;
    this.clSubSub = clSubSub;
    this.clSubTipHead = clSubTipHead;
    this.clSubTipHeadAfter = clSubTipHeadAfter;
    this.clSubsGift = clSubsGift;
    this.clSubsGiftSub = clSubsGiftSub;
    this.clTipDriver = clTipDriver;
    this.clTipDriverAfter = clTipDriverAfter;
    this.clUpdateRideHistory = clUpdateRideHistory;
    this.clUpdateRideHistoryTop = clUpdateRideHistoryTop;
    this.contributeTxt = contributeTxt;
    this.contributeWrapper = contributeWrapper;
    this.etCommentCommentBoxOthersSubReasons = etCommentCommentBoxOthersSubReasons;
    this.etCommentOthers = etCommentOthers;
    this.etCommentOthersSubReasons = etCommentOthersSubReasons;
    this.etLeaveComment = etLeaveComment;
    this.gvRateAfterRideCompliments = gvRateAfterRideCompliments;
    this.imageView10 = imageView10;
    this.ivBackSubSubReason = ivBackSubSubReason;
    this.ivCloseComplimentCells = ivCloseComplimentCells;
    this.ivCloseComplimentListHighRated = ivCloseComplimentListHighRated;
    this.ivCloseComplimentSubReasons = ivCloseComplimentSubReasons;
    this.ivDottedRateingGrand = ivDottedRateingGrand;
    this.ivDottedRateingToll = ivDottedRateingToll;
    this.ivGiftSubscriptionBox = ivGiftSubscriptionBox;
    this.ivPaidIconNew = ivPaidIconNew;
    this.ivPendingCard = ivPendingCard;
    this.ivPendingCardL = ivPendingCardL;
    this.ivPendingCardS = ivPendingCardS;
    this.ivPendingCashHand = ivPendingCashHand;
    this.ivProcessLoadGif = ivProcessLoadGif;
    this.ivTipHead = ivTipHead;
    this.ivTipHeadAfter = ivTipHeadAfter;
    this.ratingClose = ratingClose;
    this.ratingRideHistory = ratingRideHistory;
    this.recyclerView6 = recyclerView6;
    this.rvOrderInfo = rvOrderInfo;
    this.rvOtherInfo = rvOtherInfo;
    this.rvPaymentSplitup = rvPaymentSplitup;
    this.rvRateAfterRideSubReasons = rvRateAfterRideSubReasons;
    this.rvRateAfterRideSubSubReasons = rvRateAfterRideSubSubReasons;
    this.rvTollInfo = rvTollInfo;
    this.svRateAfterRide = svRateAfterRide;
    this.textView73 = textView73;
    this.tvAddNewPayPending = tvAddNewPayPending;
    this.tvAddTip = tvAddTip;
    this.tvComplimentCellTitle = tvComplimentCellTitle;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalAmount = tvGrandTotalAmount;
    this.tvOtherCharges = tvOtherCharges;
    this.tvPaidNew = tvPaidNew;
    this.tvPaidNewDetail = tvPaidNewDetail;
    this.tvPaidWith = tvPaidWith;
    this.tvPaidWith1 = tvPaidWith1;
    this.tvPaidWithPrize = tvPaidWithPrize;
    this.tvPaidWithResult = tvPaidWithResult;
    this.tvPaidWithResultSubtext = tvPaidWithResultSubtext;
    this.tvPendingCashAmount = tvPendingCashAmount;
    this.tvPendingCashPayText = tvPendingCashPayText;
    this.tvPendingPayCardNo = tvPendingPayCardNo;
    this.tvPendingPayCardNoL = tvPendingPayCardNoL;
    this.tvPendingPayCardNoS = tvPendingPayCardNoS;
    this.tvPendingPayMessage = tvPendingPayMessage;
    this.tvPendingPayMessageS = tvPendingPayMessageS;
    this.tvPendingPaySuccessMsg = tvPendingPaySuccessMsg;
    this.tvRateAfterRide = tvRateAfterRide;
    this.tvRateTextsShow = tvRateTextsShow;
    this.tvRateTextsShowCompliment = tvRateTextsShowCompliment;
    this.tvRateTitle = tvRateTitle;
    this.tvRatedValuesShow = tvRatedValuesShow;
    this.tvRatedValuesShowComplimentMore = tvRatedValuesShowComplimentMore;
    this.tvRatedValuesShowComplimentOne = tvRatedValuesShowComplimentOne;
    this.tvRatedValuesShowComplimentTwo = tvRatedValuesShowComplimentTwo;
    this.tvRatedValuesShowEdit = tvRatedValuesShowEdit;
    this.tvRatedValuesShowEditCompliment = tvRatedValuesShowEditCompliment;
    this.tvSubHead = tvSubHead;
    this.tvSubSubReasonTitle = tvSubSubReasonTitle;
    this.tvSubsGift = tvSubsGift;
    this.tvTipAddedHead = tvTipAddedHead;
    this.tvTipAddedHeadAfter = tvTipAddedHeadAfter;
    this.tvTipAmount = tvTipAmount;
    this.tvTipAmountAfter = tvTipAmountAfter;
    this.tvTitleComplimentListHighRated = tvTitleComplimentListHighRated;
    this.tvTollCharges = tvTollCharges;
    this.viewPayRate = viewPayRate;
    this.viewPendingCash = viewPendingCash;
    // Last assignment. After this point every final field is set, and the instance is what the
    // inflate and bind factories below hand back.
    this.viewTopRateAfterRide = viewTopRateAfterRide;
  }

  /**
   * Inflates the layout with a possible parent. A non-null root supplies layout parameters for the
   * inflated view, and attachToRoot decides whether the view is also added to root. With root
   * non-null and attachToRoot false, the view gets the parent's layout params but stays detached.
   */
  @NonNull
  public static FragmentRateAfterRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both share one
    // inflation path and return the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRateAfterRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource into the given parent and returns the binding
    // built for it. The explicit type argument fixes the return type, so no cast is needed here,
    // unlike in bind below.
    return ViewDataBinding.<FragmentRateAfterRideBinding>inflateInternal(inflater, R.layout.fragment_rate_after_ride, root, attachToRoot, component);
  }

  /**
   * Inflation without a parent. The resulting view has no parent layout params and is not attached
   * anywhere, so the caller must add binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentRateAfterRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, matching how the
    // three-argument inflate supplies its component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take an explicit component. The one-argument inflate
   * still depends on it.
   */
  @Deprecated
  @NonNull
  public static FragmentRateAfterRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, which is what makes the one-argument
    // inflate return a detached view.
    return ViewDataBinding.<FragmentRateAfterRideBinding>inflateInternal(inflater, R.layout.fragment_rate_after_ride, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_rate_after_ride instead of inflating a new one. It
   * is useful when the hierarchy came from elsewhere, for example an inflater call made before the
   * binding was needed.
   */
  public static FragmentRateAfterRideBinding bind(@NonNull View view) {
    // Supplies the default component, the same choice the non-deprecated inflate overloads make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component-taking form of bind; the one-argument bind reaches it.
   */
  @Deprecated
  public static FragmentRateAfterRideBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the cast narrows it to this class.
    // The layout id tells it which binding the given view should produce.
    return (FragmentRateAfterRideBinding)bind(component, view, R.layout.fragment_rate_after_ride);
  }
}
