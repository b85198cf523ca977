/*
 * Declares typed, final view fields for the fragment_select_pickup layout and the static factories
 * that inflate or bind it. Views reach the fields only through the protected constructor, which a
 * concrete subclass calls with all 41 views in the parameter order shown. The inflate overloads go
 * to ViewDataBinding.inflateInternal with the layout id, either under a parent or detached, and
 * the bind overloads wrap an existing view tree. The non-deprecated forms only add
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract; callers get an instance from inflate or bind, which return the layout's concrete
 * subclass.
 */
public abstract class FragmentSelectPickupBinding extends ViewDataBinding {
  /**
   * Each field below is public and final and is assigned once by the constructor, so callers read
   * views directly instead of calling findViewById; the annotation marks each one non-null.
   */
  @NonNull
  public final AppCompatButton btnConfirmPickup;

  @NonNull
  public final TextView btnMeetMeHere;

  @NonNull
  public final ConstraintLayout clCorporatePackage;

  @NonNull
  public final ConstraintLayout clCorporateProgram;

  @NonNull
  public final ConstraintLayout clCorporateProgramFrame;

  @NonNull
  public final ConstraintLayout clEta;

  @NonNull
  public final ConstraintLayout clPickupBtnLayout;

  @NonNull
  public final ConstraintLayout clProgramListCorporate;

  @NonNull
  public final ConstraintLayout constraintLayoutPickup;

  @NonNull
  public final TextView etPickupLocation;

  @NonNull
  public final FrameLayout flFavorites;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imgBigStar;

  @NonNull
  public final ImageView ivAddFavourite;

  @NonNull
  public final ImageView ivBackPickup;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivDropDownProgram;

  @NonNull
  public final ImageView ivPackageCorporate;

  @NonNull
  public final ImageView ivProgramCorporate;

  @NonNull
  public final ConstraintLayout parantRoot;

  @NonNull
  public final TextView promoApplied;

  @NonNull
  public final TextView promoCodeOffer;

  /**
   * A RecyclerView shows no rows until the fragment gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvProgramlistCorporate;

  @NonNull
  public final ConstraintLayout rvSelectPickup;

  /**
   * Typed as the framework android.widget.Switch, not an AppCompat switch.
   */
  @NonNull
  public final Switch switcPackageCorporate;

  @NonNull
  public final Switch switcProgramCorporate;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView timeEstimate;

  @NonNull
  public final ConstraintLayout toast;

  @NonNull
  public final TextView toasttext;

  @NonNull
  public final TextView tvEta;

  @NonNull
  public final TextView tvPackageCorporateSubTitle;

  @NonNull
  public final TextView tvPackageCorporateTitle;

  @NonNull
  public final TextView tvProgramCorporateSubTitle;

  @NonNull
  public final TextView tvProgramCorporateTitle;

  @NonNull
  public final TextView tvTitleEta;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final ConstraintLayout vehicleSelected;

  /**
   * Forty-one views arrive by position, with btnConfirmPickup first and vehicleSelected last. A
   * subclass that swaps two arguments of the same type still compiles but fills the wrong fields.
   * _localFieldCount is forwarded to ViewDataBinding as the count of observed fields.
   */
  protected FragmentSelectPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirmPickup, TextView btnMeetMeHere,
      ConstraintLayout clCorporatePackage, ConstraintLayout clCorporateProgram,
      ConstraintLayout clCorporateProgramFrame, ConstraintLayout clEta,
      ConstraintLayout clPickupBtnLayout, ConstraintLayout clProgramListCorporate,
      ConstraintLayout constraintLayoutPickup, TextView etPickupLocation, FrameLayout flFavorites,
      ImageView imageView11, ImageView imageView28, ImageView imageView48, ImageView imgBigStar,
      ImageView ivAddFavourite, ImageView ivBackPickup, ImageView ivDropDown,
      ImageView ivDropDownProgram, ImageView ivPackageCorporate, ImageView ivProgramCorporate,
      ConstraintLayout parantRoot, TextView promoApplied, TextView promoCodeOffer,
      RecyclerView rvProgramlistCorporate, ConstraintLayout rvSelectPickup,
      Switch switcPackageCorporate, Switch switcProgramCorporate, TextView textView10,
      TextView timeEstimate, ConstraintLayout toast, TextView toasttext, TextView tvEta,
      TextView tvPackageCorporateSubTitle, TextView tvPackageCorporateTitle,
      TextView tvProgramCorporateSubTitle, TextView tvProgramCorporateTitle, TextView tvTitleEta,
      ImageView vehicleImage, TextView vehicleName, ConstraintLayout vehicleSelected) {
    // Runs first, as Java requires, so the base class holds the component and root before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPickup = btnConfirmPickup;
    this.btnMeetMeHere = btnMeetMeHere;
    this.clCorporatePackage = clCorporatePackage;
    this.clCorporateProgram = clCorporateProgram;
    this.clCorporateProgramFrame = clCorporateProgramFrame;
    this.clEta = clEta;
    this.clPickupBtnLayout = clPickupBtnLayout;
    this.clProgramListCorporate = clProgramListCorporate;
    this.constraintLayoutPickup = constraintLayoutPickup;
    this.etPickupLocation = etPickupLocation;
    this.flFavorites = flFavorites;
    this.imageView11 = imageView11;
    this.imageView28 = imageView28;
    this.imageView48 = imageView48;
    this.imgBigStar = imgBigStar;
    this.ivAddFavourite = ivAddFavourite;
    this.ivBackPickup = ivBackPickup;
    this.ivDropDown = ivDropDown;
    this.ivDropDownProgram = ivDropDownProgram;
    this.ivPackageCorporate = ivPackageCorporate;
    this.ivProgramCorporate = ivProgramCorporate;
    this.parantRoot = parantRoot;
    this.promoApplied = promoApplied;
    this.promoCodeOffer = promoCodeOffer;
    this.rvProgramlistCorporate = rvProgramlistCorporate;
    this.rvSelectPickup = rvSelectPickup;
    this.switcPackageCorporate = switcPackageCorporate;
    this.switcProgramCorporate = switcProgramCorporate;
    this.textView10 = textView10;
    this.timeEstimate = timeEstimate;
    this.toast = toast;
    this.toasttext = toasttext;
    this.tvEta = tvEta;
    this.tvPackageCorporateSubTitle = tvPackageCorporateSubTitle;
    this.tvPackageCorporateTitle = tvPackageCorporateTitle;
    this.tvProgramCorporateSubTitle = tvProgramCorporateSubTitle;
    this.tvProgramCorporateTitle = tvProgramCorporateTitle;
    this.tvTitleEta = tvTitleEta;
    this.vehicleImage = vehicleImage;
    this.vehicleName = vehicleName;
    this.vehicleSelected = vehicleSelected;
  }

  @NonNull
  public static FragmentSelectPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_select_pickup. When attachToRoot is false, root only supplies layout
    // parameters and the caller adds the returned view itself.
    return ViewDataBinding.<FragmentSelectPickupBinding>inflateInternal(inflater, R.layout.fragment_select_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSelectPickupBinding>inflateInternal(inflater, R.layout.fragment_select_pickup, null, false, component);
  }

  public static FragmentSelectPickupBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from fragment_select_pickup, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the result is cast to this
    // type.
    return (FragmentSelectPickupBinding)bind(component, view, R.layout.fragment_select_pickup);
  }
}
