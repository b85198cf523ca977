/*
 * Holds typed references to every view of the fragment_pending_rate layout and offers static
 * factories that either inflate that layout or bind an already inflated copy of it. Each factory
 * ends in a ViewDataBinding helper that creates the views and the binding object together, then
 * returns it cast to this type. The parameterless-component overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which take the component explicitly.
 * After construction the view fields never change, so callers read them directly instead of
 * calling findViewById.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is abstract and its constructor is protected, so callers obtain an instance only
 * through the inflate and bind factories below, never with new. It adds no behaviour beyond the
 * ViewDataBinding base apart from exposing the views as public final fields.
 */
public abstract class FragmentPendingRateBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull: it is assigned exactly once in the constructor
   * and keeps pointing at the same view for the life of the binding. To change what is shown,
   * change that view's state rather than trying to swap the reference.
   */
  @NonNull
  public final AppCompatButton btnSubmitRateRide;

  @NonNull
  public final CircleImageView circularDriverImageRateRide;

  /**
   * The ConstraintLayout fields from here on are containers. Toggling one of them affects every
   * child view inside it in the layout, not just a single widget.
   */
  @NonNull
  public final ConstraintLayout clComplimentCellsPending;

  @NonNull
  public final ConstraintLayout clComplimentRateingShowPr;

  @NonNull
  public final ConstraintLayout clFadeBgPending;

  @NonNull
  public final ConstraintLayout clHighRateingAfterRide;

  @NonNull
  public final ConstraintLayout clInsideClSubSubPending;

  @NonNull
  public final ConstraintLayout clLowRateList;

  @NonNull
  public final ConstraintLayout clLowSubdivisionRateList;

  @NonNull
  public final ConstraintLayout clNormalRateingAfterRide;

  @NonNull
  public final ConstraintLayout clOthersComplimetPending;

  @NonNull
  public final ConstraintLayout clOthersSubCommentBoxReasonsPending;

  @NonNull
  public final ConstraintLayout clOthersSubReasonsHeadPending;

  @NonNull
  public final ConstraintLayout clOthersSubReasonsPending;

  @NonNull
  public final ConstraintLayout clRateAfterRideSubReasonsPending;

  @NonNull
  public final ConstraintLayout clRateTextsPr;

  @NonNull
  public final ConstraintLayout clReasonsRateingShowPr;

  @NonNull
  public final ConstraintLayout clSubSubPending;

  @NonNull
  public final ConstraintLayout clSubTipHeadAfterPr;

  @NonNull
  public final ConstraintLayout clSubTipHeadPr;

  @NonNull
  public final ConstraintLayout clTipDriverAfterPr;

  @NonNull
  public final ConstraintLayout clTipDriverPr;

  /**
   * The four EditText fields are distinct input views. Text typed into one is not mirrored into
   * another, so code that collects comments must read from the specific field it needs.
   */
  @NonNull
  public final EditText etCommentOthersCommentBoxSubReasonsPending;

  @NonNull
  public final EditText etCommentOthersPending;

  @NonNull
  public final EditText etCommentOthersSubReasonsPending;

  @NonNull
  public final EditText etLeaveCommentPending;

  /**
   * This is the only GridView in the binding. Its items come from whatever adapter the owning code
   * sets on it, not from this class.
   */
  @NonNull
  public final GridView gvRateAfterRideComplimentsPending;

  @NonNull
  public final ImageView ivBackArrowSubdivisionRateAfterRide;

  @NonNull
  public final ImageView ivBackSubSubReasonPending;

  @NonNull
  public final ImageView ivCloseComplimentCellsPending;

  @NonNull
  public final ImageView ivCloseComplimentListHighRatedPending;

  @NonNull
  public final ImageView ivCloseComplimentSubReasonsPending;

  @NonNull
  public final ImageView ivCloseLowRateAfterRide;

  @NonNull
  public final ImageView ivCloseRateRide;

  @NonNull
  public final ImageView ivEndRateRide;

  @NonNull
  public final ImageView ivLinesRateRide;

  @NonNull
  public final ImageView ivPaidWithRateRide;

  @NonNull
  public final ImageView ivStartRateRide;

  @NonNull
  public final ImageView ivTipHeadAfterPr;

  @NonNull
  public final ImageView ivTipHeadPr;

  /**
   * This is the only RatingBar field, so any rating the user picks on this screen is read from
   * here.
   */
  @NonNull
  public final RatingBar ratingRateAfterRide;

  /**
   * The five RecyclerView fields start with no adapter or layout manager from this class. The
   * owning code must attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvListHigRateAfterRide;

  @NonNull
  public final RecyclerView rvLowRateListAfterRide;

  @NonNull
  public final RecyclerView rvLowRateSubdivisionListAfterRide;

  @NonNull
  public final RecyclerView rvRateAfterRideSubReasonsPending;

  @NonNull
  public final RecyclerView rvRateAfterRideSubSubReasonsPending;

  /**
   * Two separate ScrollView fields exist. Scrolling one does not move the other, so scroll resets
   * must target the right instance.
   */
  @NonNull
  public final ScrollView svPendingRateing;

  @NonNull
  public final ScrollView svUnderClRateAfterRideSubReasonsPending;

  @NonNull
  public final TextView tvAddTipPr;

  @NonNull
  public final TextView tvAedPendingRate;

  @NonNull
  public final TextView tvComplimentCellTitlePending;

  @NonNull
  public final TextView tvDriverNameRideAfter;

  @NonNull
  public final TextView tvEndNameRateRide;

  @NonNull
  public final TextView tvHeadingLowRateAftreRide;

  @NonNull
  public final TextView tvHeadingSubdivisionRateAfterRide;

  @NonNull
  public final TextView tvPaidWithRateRide;

  /**
   * tvPaidWithRateRide1 is a different TextView from tvPaidWithRateRide above. The two names
   * differ only by the trailing digit, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvPaidWithRateRide1;

  @NonNull
  public final TextView tvRatePendingRate;

  @NonNull
  public final TextView tvRateTextRateRide;

  @NonNull
  public final TextView tvRateTextsShowComplimentPr;

  @NonNull
  public final TextView tvRateTextsShowPr;

  @NonNull
  public final TextView tvRatedValuesShowComplimentMorePr;

  @NonNull
  public final TextView tvRatedValuesShowComplimentOnePr;

  @NonNull
  public final TextView tvRatedValuesShowComplimentTwoPr;

  @NonNull
  public final TextView tvRatedValuesShowEditComplimentPr;

  @NonNull
  public final TextView tvRatedValuesShowEditPr;

  @NonNull
  public final TextView tvRatedValuesShowPr;

  @NonNull
  public final TextView tvStartNameRateRide;

  @NonNull
  public final TextView tvSubHeadAfterPr;

  @NonNull
  public final TextView tvSubHeadPr;

  @NonNull
  public final TextView tvSubSubReasonTitlePending;

  @NonNull
  public final TextView tvTipAddedHeadAfterPr;

  @NonNull
  public final TextView tvTipAddedHeadPr;

  @NonNull
  public final TextView tvTipAmountAfterPr;

  @NonNull
  public final TextView tvTipAmountPr;

  @NonNull
  public final TextView tvTitleComplimentListHighRatedPending;

  @NonNull
  public final TextView tvTripDetailsRateRide;

  /**
   * These last two fields are typed only as View. Only View methods such as visibility and
   * background are available on them without a cast.
   */
  @NonNull
  public final View viewDownRateAfterRide;

  @NonNull
  public final View viewTopRateAfterRide;

  /**
   * The parameter list follows the same order as the field declarations and the assignments below.
   * Adding, removing or reordering a view means changing the fields, this signature and the
   * matching assignment together, or the wrong view lands in a field.
   */
  protected FragmentPendingRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmitRateRide, CircleImageView circularDriverImageRateRide,
      ConstraintLayout clComplimentCellsPending, ConstraintLayout clComplimentRateingShowPr,
      ConstraintLayout clFadeBgPending, ConstraintLayout clHighRateingAfterRide,
      ConstraintLayout clInsideClSubSubPending, ConstraintLayout clLowRateList,
      ConstraintLayout clLowSubdivisionRateList, ConstraintLayout clNormalRateingAfterRide,
      ConstraintLayout clOthersComplimetPending, ConstraintLayout clOthersSubCommentBoxReasonsPending,
      ConstraintLayout clOthersSubReasonsHeadPending, ConstraintLayout clOthersSubReasonsPending,
      ConstraintLayout clRateAfterRideSubReasonsPending, ConstraintLayout clRateTextsPr,
      ConstraintLayout clReasonsRateingShowPr, ConstraintLayout clSubSubPending,
      ConstraintLayout clSubTipHeadAfterPr, ConstraintLayout clSubTipHeadPr,
      ConstraintLayout clTipDriverAfterPr, ConstraintLayout clTipDriverPr,
      EditText etCommentOthersCommentBoxSubReasonsPending, EditText etCommentOthersPending,
      EditText etCommentOthersSubReasonsPending, EditText etLeaveCommentPending,
      GridView gvRateAfterRideComplimentsPending, ImageView ivBackArrowSubdivisionRateAfterRide,
      ImageView ivBackSubSubReasonPending, ImageView ivCloseComplimentCellsPending,
      ImageView ivCloseComplimentListHighRatedPending, ImageView ivCloseComplimentSubReasonsPending,
      ImageView ivCloseLowRateAfterRide, ImageView ivCloseRateRide, ImageView ivEndRateRide,
      ImageView ivLinesRateRide, ImageView ivPaidWithRateRide, ImageView ivStartRateRide,
      ImageView ivTipHeadAfterPr, ImageView ivTipHeadPr, RatingBar ratingRateAfterRide,
      RecyclerView rvListHigRateAfterRide, RecyclerView rvLowRateListAfterRide,
      RecyclerView rvLowRateSubdivisionListAfterRide, RecyclerView rvRateAfterRideSubReasonsPending,
      RecyclerView rvRateAfterRideSubSubReasonsPending, ScrollView svPendingRateing,
      ScrollView svUnderClRateAfterRideSubReasonsPending, TextView tvAddTipPr,
      TextView tvAedPendingRate, TextView tvComplimentCellTitlePending,
      TextView tvDriverNameRideAfter, TextView tvEndNameRateRide,
      TextView tvHeadingLowRateAftreRide, TextView tvHeadingSubdivisionRateAfterRide,
      TextView tvPaidWithRateRide, TextView tvPaidWithRateRide1, TextView tvRatePendingRate,
      TextView tvRateTextRateRide, TextView tvRateTextsShowComplimentPr,
      TextView tvRateTextsShowPr, TextView tvRatedValuesShowComplimentMorePr,
      TextView tvRatedValuesShowComplimentOnePr, TextView tvRatedValuesShowComplimentTwoPr,
      TextView tvRatedValuesShowEditComplimentPr, TextView tvRatedValuesShowEditPr,
      TextView tvRatedValuesShowPr, TextView tvStartNameRateRide, TextView tvSubHeadAfterPr,
      TextView tvSubHeadPr, TextView tvSubSubReasonTitlePending, TextView tvTipAddedHeadAfterPr,
      TextView tvTipAddedHeadPr, TextView tvTipAmountAfterPr, TextView tvTipAmountPr,
      TextView tvTitleComplimentListHighRatedPending, TextView tvTripDetailsRateRide,
      View viewDownRateAfterRide, View viewTopRateAfterRide) {
    // Java requires the super call first. It hands the binding component, the root view and the
    // local field count to ViewDataBinding, which uses them for its own bookkeeping of this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its final field. A field left
    // unassigned here would fail to compile, because it is final.
    this.btnSubmitRateRide = btnSubmitRateRide;
    this.circularDriverImageRateRide = circularDriverImageRateRide;
    this.clComplimentCellsPending = clComplimentCellsPending;
    this.clComplimentRateingShowPr = clComplimentRateingShowPr;
    this.clFadeBgPending = clFadeBgPending;
    this.clHighRateingAfterRide = clHighRateingAfterRide;
    this.clInsideClSubSubPending = clInsideClSubSubPending;
    this.clLowRateList = clLowRateList;
    this.clLowSubdivisionRateList = clLowSubdivisionRateList;
    this.clNormalRateingAfterRide = clNormalRateingAfterRide;
    this.clOthersComplimetPending = clOthersComplimetPending;
    this.clOthersSubCommentBoxReasonsPending = clOthersSubCommentBoxReasonsPending;
    this.clOthersSubReasonsHeadPending = clOthersSubReasonsHeadPending;
    this.clOthersSubReasonsPending = clOthersSubReasonsPending;
    this.clRateAfterRideSubReasonsPending = clRateAfterRideSubReasonsPending;
    this.clRateTextsPr = clRateTextsPr;
    this.clReasonsRateingShowPr = clReasonsRateingShowPr;
    this.clSubSubPending = clSubSubPending;
    this.clSubTipHeadAfterPr = clSubTipHeadAfterPr;
    this.clSubTipHeadPr = clSubTipHeadPr;
    this.clTipDriverAfterPr = clTipDriverAfterPr;
    this.clTipDriverPr = clTipDriverPr;
    this.etCommentOthersCommentBoxSubReasonsPending = etCommentOthersCommentBoxSubReasonsPending;
    this.etCommentOthersPending = etCommentOthersPending;
    this.etCommentOthersSubReasonsPending = etCommentOthersSubReasonsPending;
    this.etLeaveCommentPending = etLeaveCommentPending;
    this.gvRateAfterRideComplimentsPending = gvRateAfterRideComplimentsPending;
    this.ivBackArrowSubdivisionRateAfterRide = ivBackArrowSubdivisionRateAfterRide;
    this.ivBackSubSubReasonPending = ivBackSubSubReasonPending;
    this.ivCloseComplimentCellsPending = ivCloseComplimentCellsPending;
    this.ivCloseComplimentListHighRatedPending = ivCloseComplimentListHighRatedPending;
    this.ivCloseComplimentSubReasonsPending = ivCloseComplimentSubReasonsPending;
    this.ivCloseLowRateAfterRide = ivCloseLowRateAfterRide;
    this.ivCloseRateRide = ivCloseRateRide;
    this.ivEndRateRide = ivEndRateRide;
    this.ivLinesRateRide = ivLinesRateRide;
    this.ivPaidWithRateRide = ivPaidWithRateRide;
    this.ivStartRateRide = ivStartRateRide;
    this.ivTipHeadAfterPr = ivTipHeadAfterPr;
    this.ivTipHeadPr = ivTipHeadPr;
    this.ratingRateAfterRide = ratingRateAfterRide;
    this.rvListHigRateAfterRide = rvListHigRateAfterRide;
    this.rvLowRateListAfterRide = rvLowRateListAfterRide;
    this.rvLowRateSubdivisionListAfterRide = rvLowRateSubdivisionListAfterRide;
    this.rvRateAfterRideSubReasonsPending = rvRateAfterRideSubReasonsPending;
    this.rvRateAfterRideSubSubReasonsPending = rvRateAfterRideSubSubReasonsPending;
    this.svPendingRateing = svPendingRateing;
    this.svUnderClRateAfterRideSubReasonsPending = svUnderClRateAfterRideSubReasonsPending;
    this.tvAddTipPr = tvAddTipPr;
    this.tvAedPendingRate = tvAedPendingRate;
    this.tvComplimentCellTitlePending = tvComplimentCellTitlePending;
    this.tvDriverNameRideAfter = tvDriverNameRideAfter;
    this.tvEndNameRateRide = tvEndNameRateRide;
    this.tvHeadingLowRateAftreRide = tvHeadingLowRateAftreRide;
    this.tvHeadingSubdivisionRateAfterRide = tvHeadingSubdivisionRateAfterRide;
    this.tvPaidWithRateRide = tvPaidWithRateRide;
    this.tvPaidWithRateRide1 = tvPaidWithRateRide1;
    this.tvRatePendingRate = tvRatePendingRate;
    this.tvRateTextRateRide = tvRateTextRateRide;
    this.tvRateTextsShowComplimentPr = tvRateTextsShowComplimentPr;
    this.tvRateTextsShowPr = tvRateTextsShowPr;
    this.tvRatedValuesShowComplimentMorePr = tvRatedValuesShowComplimentMorePr;
    this.tvRatedValuesShowComplimentOnePr = tvRatedValuesShowComplimentOnePr;
    this.tvRatedValuesShowComplimentTwoPr = tvRatedValuesShowComplimentTwoPr;
    this.tvRatedValuesShowEditComplimentPr = tvRatedValuesShowEditComplimentPr;
    this.tvRatedValuesShowEditPr = tvRatedValuesShowEditPr;
    this.tvRatedValuesShowPr = tvRatedValuesShowPr;
    this.tvStartNameRateRide = tvStartNameRateRide;
    this.tvSubHeadAfterPr = tvSubHeadAfterPr;
    this.tvSubHeadPr = tvSubHeadPr;
    this.tvSubSubReasonTitlePending = tvSubSubReasonTitlePending;
    this.tvTipAddedHeadAfterPr = tvTipAddedHeadAfterPr;
    this.tvTipAddedHeadPr = tvTipAddedHeadPr;
    this.tvTipAmountAfterPr = tvTipAmountAfterPr;
    this.tvTipAmountPr = tvTipAmountPr;
    this.tvTitleComplimentListHighRatedPending = tvTitleComplimentListHighRatedPending;
    this.tvTripDetailsRateRide = tvTripDetailsRateRide;
    this.viewDownRateAfterRide = viewDownRateAfterRide;
    this.viewTopRateAfterRide = viewTopRateAfterRide;
  }

  /**
   * This overload inflates fragment_pending_rate under an optional parent. When attachToRoot is
   * true the new hierarchy is added to root. When it is false, root only serves to build layout
   * params for the layout's top view, and the caller must add the view itself.
   */
  @NonNull
  public static FragmentPendingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, so a component set
    // later does not reach bindings already created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant lets the caller pass a component explicitly. The non-deprecated
   * overload above reaches it with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentPendingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource, builds the binding for its root and returns it
    // typed by the generic argument, so no cast is needed here.
    return ViewDataBinding.<FragmentPendingRateBinding>inflateInternal(inflater, R.layout.fragment_pending_rate, root, attachToRoot, component);
  }

  /**
   * This overload inflates the layout with no parent at all. It suits cases where the caller
   * attaches the root view itself later.
   */
  @NonNull
  public static FragmentPendingRateBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component to the two-argument variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPendingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout's top view is inflated detached and gets no
    // parent-derived layout params. The caller must set params or add it to a container before it
    // can be measured against one.
    return ViewDataBinding.<FragmentPendingRateBinding>inflateInternal(inflater, R.layout.fragment_pending_rate, null, false, component);
  }

  /**
   * This wraps a view that already exists instead of inflating a new one. The view must be the
   * root of a fragment_pending_rate hierarchy, because the binding is looked up by that layout id.
   */
  public static FragmentPendingRateBinding bind(@NonNull View view) {
    // As with inflate, the default component is read at the moment of this call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, so the cast narrows it to this type.
    // The layout id passed alongside tells the library which layout the view is expected to come
    // from.
    return (FragmentPendingRateBinding)bind(component, view, R.layout.fragment_pending_rate);
  }
}
