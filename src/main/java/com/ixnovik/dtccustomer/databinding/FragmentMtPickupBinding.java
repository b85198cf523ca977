/*
 * Holds typed references to the views of the fragment_mt_pickup layout, including two Switch views
 * and a RecyclerView next to text, image and container views. Each reference is a final field, set
 * once by the protected constructor, which a subclass calls with 43 views in a fixed positional
 * order. The inflate factories end in ViewDataBinding.inflateInternal and the bind factories end
 * in ViewDataBinding.bind, both fixed to R.layout.fragment_mt_pickup. Factories without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overload that takes one. This class only exposes the views: no listener, adapter or text is set
 * in it.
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
 * Abstract, so instances come only from a subclass such as FragmentMtPickupBindingImpl, reached
 * through the static inflate and bind methods.
 */
public abstract class FragmentMtPickupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirmPickup;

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

  /**
   * Declared as a TextView, so only TextView methods are available through this field without a
   * cast.
   */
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

  /**
   * Filled from slot 0 in FragmentMtPickupBindingImpl, so this is the root view of the inflated
   * layout, the one the binding itself is tagged onto.
   */
  @NonNull
  public final ConstraintLayout parantRoot;

  @NonNull
  public final TextView promoApplied;

  @NonNull
  public final TextView promoCodeOffer;

  @NonNull
  public final ConstraintLayout rideNoMtPickup;

  /**
   * Only the list view is held here; this class sets no adapter or layout manager, so the list
   * shows nothing until code elsewhere sets them.
   */
  @NonNull
  public final RecyclerView rvProgramlistCorporate;

  /**
   * Typed as a ConstraintLayout and filled from slot 34, whatever its name suggests.
   */
  @NonNull
  public final ConstraintLayout rvSelectPickup;

  /**
   * Neither switch has a listener attached in this class, so changes to its checked state reach
   * other code only if a caller registers a listener.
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
  public final TextView tvpickupinMtPickup;

  @NonNull
  public final TextView tvrideNoMtPickup;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final ConstraintLayout vehicleSelected;

  /**
   * Matching is by position across 43 view parameters, so each parameter's place must line up with
   * the cast at the same place in the subclass. A shifted argument stores a view in the wrong
   * field, or throws ClassCastException when the types differ. _localFieldCount goes unchanged to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentMtPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirmPickup, ConstraintLayout clCorporatePackage,
      ConstraintLayout clCorporateProgram, ConstraintLayout clCorporateProgramFrame,
      ConstraintLayout clEta, ConstraintLayout clPickupBtnLayout,
      ConstraintLayout clProgramListCorporate, ConstraintLayout constraintLayoutPickup,
      TextView etPickupLocation, FrameLayout flFavorites, ImageView imageView11,
      ImageView imageView28, ImageView imageView48, ImageView imgBigStar,
      ImageView ivAddFavourite, ImageView ivBackPickup, ImageView ivDropDown,
      ImageView ivDropDownProgram, ImageView ivPackageCorporate, ImageView ivProgramCorporate,
      ConstraintLayout parantRoot, TextView promoApplied, TextView promoCodeOffer,
      ConstraintLayout rideNoMtPickup, RecyclerView rvProgramlistCorporate,
      ConstraintLayout rvSelectPickup, Switch switcPackageCorporate, Switch switcProgramCorporate,
      TextView textView10, TextView timeEstimate, ConstraintLayout toast, TextView toasttext,
      TextView tvEta, TextView tvPackageCorporateSubTitle, TextView tvPackageCorporateTitle,
      TextView tvProgramCorporateSubTitle, TextView tvProgramCorporateTitle, TextView tvTitleEta,
      TextView tvpickupinMtPickup, TextView tvrideNoMtPickup, ImageView vehicleImage,
      TextView vehicleName, ConstraintLayout vehicleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPickup = btnConfirmPickup;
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
    this.rideNoMtPickup = rideNoMtPickup;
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
    this.tvpickupinMtPickup = tvpickupinMtPickup;
    this.tvrideNoMtPickup = tvrideNoMtPickup;
    this.vehicleImage = vehicleImage;
    this.vehicleName = vehicleName;
    this.vehicleSelected = vehicleSelected;
  }

  /**
   * Inflates a fresh copy of the layout. With attachToRoot false, root only provides layout
   * parameters; with true, the inflated view is also added to root.
   */
  @NonNull
  public static FragmentMtPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parent-less overload below, so the layout
    // id cannot vary between calls.
    return ViewDataBinding.<FragmentMtPickupBinding>inflateInternal(inflater, R.layout.fragment_mt_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMtPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the parent-less overload, so the returned root has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and its XML layout parameters
    // unapplied until the caller adds it to a container.
    return ViewDataBinding.<FragmentMtPickupBinding>inflateInternal(inflater, R.layout.fragment_mt_pickup, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_mt_pickup instead of inflating again; it
   * forwards to the deprecated overload with the default component.
   */
  public static FragmentMtPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // fragment_mt_pickup for the cast to hold.
    return (FragmentMtPickupBinding)bind(component, view, R.layout.fragment_mt_pickup);
  }
}
