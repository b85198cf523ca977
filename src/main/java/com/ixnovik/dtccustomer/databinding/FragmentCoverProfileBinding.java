/*
 * Exposes each id'd view of the fragment_cover_profile layout as a public final field. The fields
 * include layout groups, frames, images, a CircleImageView, a RecyclerView and text views. The
 * constructor stores each argument in the same-named field, in declaration order. The static
 * inflate and bind overloads resolve to R.layout.fragment_cover_profile, filling in
 * DataBindingUtil's default component, or a null, unattached parent, when these are not given.
 * Unlike FragmentCoverHomeBinding it holds no included binding, so every field is a View or View
 * subclass.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCoverProfileBinding extends ViewDataBinding {
  /**
   * The bottom-bar fields carry the same names and types as in FragmentCoverHomeBinding:
   * clBtmNavBar, clNavigationButtons, llNavBtn, the three BtmNav images and viewShadow. Code that
   * touches the bar can use the same field names on either screen.
   */
  @NonNull
  public final ConstraintLayout clBtmNavBar;

  @NonNull
  public final ConstraintLayout clCustCharter;

  @NonNull
  public final ConstraintLayout clDtcExtra;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clHelpProfile;

  @NonNull
  public final ConstraintLayout clHelpTripSaved;

  @NonNull
  public final ConstraintLayout clNamProPicRateing;

  @NonNull
  public final ConstraintLayout clNameEmail;

  @NonNull
  public final ConstraintLayout clNavigationButtons;

  @NonNull
  public final ConstraintLayout clOffersWallet;

  @NonNull
  public final ConstraintLayout clPayments;

  @NonNull
  public final ConstraintLayout clPhnNo;

  @NonNull
  public final ConstraintLayout clTripsProfile;

  @NonNull
  public final ConstraintLayout clWalletprofile;

  @NonNull
  public final FrameLayout flProfileFrame;

  @NonNull
  public final FrameLayout flProfileSavedPlaces;

  @NonNull
  public final ImageView ivCallPic;

  @NonNull
  public final ImageView ivEmailPic;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHomeBtmNav;

  @NonNull
  public final ImageView ivNotifBtmNav;

  @NonNull
  public final ImageView ivProfBtmNav;

  /**
   * Typed as CircleImageView, so the profile image gets that library view's methods on top of
   * ImageView's without a cast.
   */
  @NonNull
  public final CircleImageView ivProfPic;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivTrips;

  @NonNull
  public final LinearLayout llNavBtn;

  /**
   * A RecyclerView shows no rows until an adapter is set, so the fragment must attach one through
   * this field.
   */
  @NonNull
  public final RecyclerView rvPaymentMethodProfile;

  @NonNull
  public final ConstraintLayout savedProfile;

  @NonNull
  public final TextView tvCustCharter;

  @NonNull
  public final TextView tvDtcExtra;

  @NonNull
  public final TextView tvDtcExtraSubtitle;

  @NonNull
  public final TextView tvEmailNo;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvExtraDtcCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPhnNo;

  @NonNull
  public final TextView tvPhnNoTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvWalletAmountAed;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Eleven of the parameters are TextView and fifteen are ConstraintLayout, so passing two
   * same-typed views in swapped positions compiles but fills the wrong fields. Callers must follow
   * the declared order exactly.
   */
  protected FragmentCoverProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtmNavBar, ConstraintLayout clCustCharter, ConstraintLayout clDtcExtra,
      ConstraintLayout clEmail, ConstraintLayout clHelpProfile, ConstraintLayout clHelpTripSaved,
      ConstraintLayout clNamProPicRateing, ConstraintLayout clNameEmail,
      ConstraintLayout clNavigationButtons, ConstraintLayout clOffersWallet,
      ConstraintLayout clPayments, ConstraintLayout clPhnNo, ConstraintLayout clTripsProfile,
      ConstraintLayout clWalletprofile, FrameLayout flProfileFrame, FrameLayout flProfileSavedPlaces,
      ImageView ivCallPic, ImageView ivEmailPic, ImageView ivHelp, ImageView ivHomeBtmNav,
      ImageView ivNotifBtmNav, ImageView ivProfBtmNav, CircleImageView ivProfPic, ImageView ivSaved,
      ImageView ivSettings, ImageView ivTrips, LinearLayout llNavBtn,
      RecyclerView rvPaymentMethodProfile, ConstraintLayout savedProfile, TextView tvCustCharter,
      TextView tvDtcExtra, TextView tvDtcExtraSubtitle, TextView tvEmailNo, TextView tvEmailTitle,
      TextView tvExtraDtcCount, TextView tvName, TextView tvPaymentTitle, TextView tvPhnNo,
      TextView tvPhnNoTitle, TextView tvRating, TextView tvWallet, TextView tvWalletAmount,
      TextView tvWalletAmountAed, View viewShadow) {
    // _localFieldCount is passed through unchanged; the base class sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtmNavBar = clBtmNavBar;
    this.clCustCharter = clCustCharter;
    this.clDtcExtra = clDtcExtra;
    this.clEmail = clEmail;
    this.clHelpProfile = clHelpProfile;
    this.clHelpTripSaved = clHelpTripSaved;
    this.clNamProPicRateing = clNamProPicRateing;
    this.clNameEmail = clNameEmail;
    this.clNavigationButtons = clNavigationButtons;
    this.clOffersWallet = clOffersWallet;
    this.clPayments = clPayments;
    this.clPhnNo = clPhnNo;
    this.clTripsProfile = clTripsProfile;
    this.clWalletprofile = clWalletprofile;
    this.flProfileFrame = flProfileFrame;
    this.flProfileSavedPlaces = flProfileSavedPlaces;
    this.ivCallPic = ivCallPic;
    this.ivEmailPic = ivEmailPic;
    this.ivHelp = ivHelp;
    this.ivHomeBtmNav = ivHomeBtmNav;
    this.ivNotifBtmNav = ivNotifBtmNav;
    this.ivProfBtmNav = ivProfBtmNav;
    this.ivProfPic = ivProfPic;
    this.ivSaved = ivSaved;
    this.ivSettings = ivSettings;
    this.ivTrips = ivTrips;
    this.llNavBtn = llNavBtn;
    this.rvPaymentMethodProfile = rvPaymentMethodProfile;
    this.savedProfile = savedProfile;
    this.tvCustCharter = tvCustCharter;
    this.tvDtcExtra = tvDtcExtra;
    this.tvDtcExtraSubtitle = tvDtcExtraSubtitle;
    this.tvEmailNo = tvEmailNo;
    this.tvEmailTitle = tvEmailTitle;
    this.tvExtraDtcCount = tvExtraDtcCount;
    this.tvName = tvName;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPhnNo = tvPhnNo;
    this.tvPhnNoTitle = tvPhnNoTitle;
    this.tvRating = tvRating;
    this.tvWallet = tvWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletAmountAed = tvWalletAmountAed;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static FragmentCoverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout params for the returned root view.
    return ViewDataBinding.<FragmentCoverProfileBinding>inflateInternal(inflater, R.layout.fragment_cover_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoverProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, with the default component filled
    // in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout_ attributes are not turned into layout params,
    // because no parent exists to build them.
    return ViewDataBinding.<FragmentCoverProfileBinding>inflateInternal(inflater, R.layout.fragment_cover_profile, null, false, component);
  }

  public static FragmentCoverProfileBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must already be the root of
    // fragment_cover_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class, so binding a view
    // from a different layout fails here.
    return (FragmentCoverProfileBinding)bind(component, view, R.layout.fragment_cover_profile);
  }
}
