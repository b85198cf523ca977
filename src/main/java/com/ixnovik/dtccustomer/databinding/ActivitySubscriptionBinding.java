/*
 * Declares the abstract binding for the subscription screen layout. It holds one public, final,
 * non-null reference per view with an id, filled once by the constructor, plus static factories
 * that inflate the layout or attach to an existing view. Callers read views directly through these
 * fields instead of looking them up by id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and these end
 * in ViewDataBinding.inflateInternal or bind, always with R.layout.activity_subscription. Because
 * the class is abstract, the object those calls return is a subclass instance that supplies every
 * view through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {

  /**
   * Each field's usable API is that of its declared widget class, so a cast is needed for anything
   * more specific, and the field names do not reliably show that type.
   */
  @NonNull
  public final AppCompatButton btnBackSubscribeHome;

  /**
   * Declared as a TextView, unlike btnBackSubscribeHome and the other AppCompatButton fields, so
   * only TextView methods apply without a cast.
   */
  @NonNull
  public final TextView btnFaqSubscription;

  @NonNull
  public final AppCompatButton btnMnanagePlan;

  @NonNull
  public final AppCompatButton btnSubscribeNow;

  @NonNull
  public final ConstraintLayout clAddCardSubscription;

  @NonNull
  public final ConstraintLayout clAddNewCardSubscription;

  @NonNull
  public final ConstraintLayout clEligible;

  @NonNull
  public final ConstraintLayout clFaqSubscription;

  @NonNull
  public final ConstraintLayout clNoActivePlan;

  @NonNull
  public final ConstraintLayout clRecyclerRecentSubsc;

  @NonNull
  public final ConstraintLayout clRedSubscribe;

  @NonNull
  public final ConstraintLayout clRemainingRides;

  @NonNull
  public final ConstraintLayout clRemainingRidesNoPlan;

  @NonNull
  public final ConstraintLayout clSavedSubscr;

  @NonNull
  public final ConstraintLayout clSavedSubscrNoPlan;

  @NonNull
  public final ConstraintLayout clSubscribeHome;

  @NonNull
  public final ConstraintLayout clSubscriptionExistingUser;

  @NonNull
  public final ConstraintLayout clSubscriptionNewUser;

  @NonNull
  public final ConstraintLayout clSubscriptionPlan;

  @NonNull
  public final ConstraintLayout clSubscriptionPoints;

  @NonNull
  public final ConstraintLayout clSubscriptionPointsExisubs;

  @NonNull
  public final FrameLayout flCancelSubscription;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView ivAddCardSubscription;

  /**
   * Declared as a TextView, unlike the ImageView fields around it, so it takes text rather than an
   * image drawable.
   */
  @NonNull
  public final TextView ivChangeCardSubscription;

  @NonNull
  public final ImageView ivDtcLogoExisubs;

  @NonNull
  public final ImageView ivSubscribeDtcLogo;

  /**
   * This binding sets no adapter or layout manager on any of the three RecyclerView fields. The
   * code that uses it must attach both before the lists can show items.
   */
  @NonNull
  public final RecyclerView rvRecentSubscription;

  @NonNull
  public final RecyclerView rvSubscriptionPointsExisubs;

  @NonNull
  public final RecyclerView rvSubscriptionPointsNewUser;

  /**
   * Declared as a ConstraintLayout, so only ViewGroup and ConstraintLayout methods are available
   * on it.
   */
  @NonNull
  public final ConstraintLayout svSubscription;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so code that passes it on must
   * expect the androidx.appcompat type.
   */
  @NonNull
  public final Toolbar tbSubscribeHome;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView1311;

  @NonNull
  public final TextView textView131NoPlan;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView tvAmountCost;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAutoBackEndText;

  @NonNull
  public final TextView tvCardNoSubscription;

  @NonNull
  public final TextView tvCurrentPlanText;

  @NonNull
  public final TextView tvEliglble;

  @NonNull
  public final TextView tvNoPlanSubTitle;

  @NonNull
  public final TextView tvNoPlanSubTitleSub;

  @NonNull
  public final TextView tvNoPlanSubscribeNow;

  @NonNull
  public final TextView tvNoPlanTitle;

  @NonNull
  public final TextView tvRecyclerTitle;

  @NonNull
  public final TextView tvRemaingNoPlan;

  @NonNull
  public final TextView tvRemainingRide;

  @NonNull
  public final TextView tvRemainingRideNoPlan;

  @NonNull
  public final TextView tvSavedAmount;

  @NonNull
  public final TextView tvSavedAmountAed;

  @NonNull
  public final TextView tvSavedAmountNoPlan;

  @NonNull
  public final TextView tvSavedAmountNoPlanAed;

  @NonNull
  public final TextView tvSubPlanTitle;

  @NonNull
  public final TextView tvSubscNameExisubs;

  @NonNull
  public final TextView tvSubscribeCoverMessage;

  @NonNull
  public final TextView tvSubscribeCoverMessageSub;

  @NonNull
  public final TextView tvSubscribeHomeName;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView tvSubscriptionCost;

  @NonNull
  public final TextView tvSubscriptionCostSub;

  /**
   * Declared as an AppCompatButton, although the fields around it are TextViews.
   */
  @NonNull
  public final AppCompatButton tvTimeFree;

  @NonNull
  public final TextView tvYouWill;

  /**
   * view4, view41 and view6 are typed as plain View, so only base View methods are available
   * without a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view41;

  @NonNull
  public final View view6;

  /**
   * Receives every view already located by the subclass and stores it once. The parameters follow
   * the field order, and most of them share a type, so the subclass must pass them in exactly this
   * order. Swapping two TextView arguments would still compile and bind the wrong views.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBackSubscribeHome, TextView btnFaqSubscription,
      AppCompatButton btnMnanagePlan, AppCompatButton btnSubscribeNow,
      ConstraintLayout clAddCardSubscription, ConstraintLayout clAddNewCardSubscription,
      ConstraintLayout clEligible, ConstraintLayout clFaqSubscription,
      ConstraintLayout clNoActivePlan, ConstraintLayout clRecyclerRecentSubsc,
      ConstraintLayout clRedSubscribe, ConstraintLayout clRemainingRides,
      ConstraintLayout clRemainingRidesNoPlan, ConstraintLayout clSavedSubscr,
      ConstraintLayout clSavedSubscrNoPlan, ConstraintLayout clSubscribeHome,
      ConstraintLayout clSubscriptionExistingUser, ConstraintLayout clSubscriptionNewUser,
      ConstraintLayout clSubscriptionPlan, ConstraintLayout clSubscriptionPoints,
      ConstraintLayout clSubscriptionPointsExisubs, FrameLayout flCancelSubscription,
      ImageView imageView57, ImageView imageView64, ImageView ivAddCardSubscription,
      TextView ivChangeCardSubscription, ImageView ivDtcLogoExisubs, ImageView ivSubscribeDtcLogo,
      RecyclerView rvRecentSubscription, RecyclerView rvSubscriptionPointsExisubs,
      RecyclerView rvSubscriptionPointsNewUser, ConstraintLayout svSubscription,
      Toolbar tbSubscribeHome, TextView textView105, TextView textView107, TextView textView131,
      TextView textView1311, TextView textView131NoPlan, TextView textView132, TextView tvAmountCost,
      TextView tvAmountTitle, TextView tvAutoBackEndText, TextView tvCardNoSubscription,
      TextView tvCurrentPlanText, TextView tvEliglble, TextView tvNoPlanSubTitle,
      TextView tvNoPlanSubTitleSub, TextView tvNoPlanSubscribeNow, TextView tvNoPlanTitle,
      TextView tvRecyclerTitle, TextView tvRemaingNoPlan, TextView tvRemainingRide,
      TextView tvRemainingRideNoPlan, TextView tvSavedAmount, TextView tvSavedAmountAed,
      TextView tvSavedAmountNoPlan, TextView tvSavedAmountNoPlanAed, TextView tvSubPlanTitle,
      TextView tvSubscNameExisubs, TextView tvSubscribeCoverMessage,
      TextView tvSubscribeCoverMessageSub, TextView tvSubscribeHomeName, TextView tvSubscribeName,
      TextView tvSubscriptionCost, TextView tvSubscriptionCostSub, AppCompatButton tvTimeFree,
      TextView tvYouWill, View view4, View view41, View view6) {
    // The base class uses _localFieldCount to size its tracking of observed fields. This class
    // declares no bindable variables, so the count comes entirely from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here, so a view reference can never be swapped after
    // construction.
    this.btnBackSubscribeHome = btnBackSubscribeHome;
    this.btnFaqSubscription = btnFaqSubscription;
    this.btnMnanagePlan = btnMnanagePlan;
    this.btnSubscribeNow = btnSubscribeNow;
    this.clAddCardSubscription = clAddCardSubscription;
    this.clAddNewCardSubscription = clAddNewCardSubscription;
    this.clEligible = clEligible;
    this.clFaqSubscription = clFaqSubscription;
    this.clNoActivePlan = clNoActivePlan;
    this.clRecyclerRecentSubsc = clRecyclerRecentSubsc;
    this.clRedSubscribe = clRedSubscribe;
    this.clRemainingRides = clRemainingRides;
    this.clRemainingRidesNoPlan = clRemainingRidesNoPlan;
    this.clSavedSubscr = clSavedSubscr;
    this.clSavedSubscrNoPlan = clSavedSubscrNoPlan;
    this.clSubscribeHome = clSubscribeHome;
    this.clSubscriptionExistingUser = clSubscriptionExistingUser;
    this.clSubscriptionNewUser = clSubscriptionNewUser;
    this.clSubscriptionPlan = clSubscriptionPlan;
    this.clSubscriptionPoints = clSubscriptionPoints;
    this.clSubscriptionPointsExisubs = clSubscriptionPointsExisubs;
    this.flCancelSubscription = flCancelSubscription;
    this.imageView57 = imageView57;
    this.imageView64 = imageView64;
    this.ivAddCardSubscription = ivAddCardSubscription;
    this.ivChangeCardSubscription = ivChangeCardSubscription;
    this.ivDtcLogoExisubs = ivDtcLogoExisubs;
    this.ivSubscribeDtcLogo = ivSubscribeDtcLogo;
    this.rvRecentSubscription = rvRecentSubscription;
    this.rvSubscriptionPointsExisubs = rvSubscriptionPointsExisubs;
    this.rvSubscriptionPointsNewUser = rvSubscriptionPointsNewUser;
    this.svSubscription = svSubscription;
    this.tbSubscribeHome = tbSubscribeHome;
    this.textView105 = textView105;
    this.textView107 = textView107;
    this.textView131 = textView131;
    this.textView1311 = textView1311;
    this.textView131NoPlan = textView131NoPlan;
    this.textView132 = textView132;
    this.tvAmountCost = tvAmountCost;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAutoBackEndText = tvAutoBackEndText;
    this.tvCardNoSubscription = tvCardNoSubscription;
    this.tvCurrentPlanText = tvCurrentPlanText;
    this.tvEliglble = tvEliglble;
    this.tvNoPlanSubTitle = tvNoPlanSubTitle;
    this.tvNoPlanSubTitleSub = tvNoPlanSubTitleSub;
    this.tvNoPlanSubscribeNow = tvNoPlanSubscribeNow;
    this.tvNoPlanTitle = tvNoPlanTitle;
    this.tvRecyclerTitle = tvRecyclerTitle;
    this.tvRemaingNoPlan = tvRemaingNoPlan;
    this.tvRemainingRide = tvRemainingRide;
    this.tvRemainingRideNoPlan = tvRemainingRideNoPlan;
    this.tvSavedAmount = tvSavedAmount;
    this.tvSavedAmountAed = tvSavedAmountAed;
    this.tvSavedAmountNoPlan = tvSavedAmountNoPlan;
    this.tvSavedAmountNoPlanAed = tvSavedAmountNoPlanAed;
    this.tvSubPlanTitle = tvSubPlanTitle;
    this.tvSubscNameExisubs = tvSubscNameExisubs;
    this.tvSubscribeCoverMessage = tvSubscribeCoverMessage;
    this.tvSubscribeCoverMessageSub = tvSubscribeCoverMessageSub;
    this.tvSubscribeHomeName = tvSubscribeHomeName;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscriptionCost = tvSubscriptionCost;
    this.tvSubscriptionCostSub = tvSubscriptionCostSub;
    this.tvTimeFree = tvTimeFree;
    this.tvYouWill = tvYouWill;
    this.view4 = view4;
    this.view41 = view41;
    this.view6 = view6;
  }

  /**
   * Inflates activity_subscription with the default component. When attachToRoot is false, root
   * only supplies layout parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id is fixed here, so every inflate
   * overload yields a binding for the same layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  /**
   * Suits a screen that owns the whole layout, for example passing getRoot() to setContentView.
   * Because no parent is given, the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot mean the view tree is created detached from any
    // container.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this class's layout id, and its result is cast to
    // ActivitySubscriptionBinding. The view is expected to be the root of an activity_subscription
    // layout.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
