/*
 * Typed handle on the street-hail payment screen, with the toolbar, bill lists, offer block,
 * driver and address details, totals and payment button. Callers get one from an inflate overload,
 * which builds the tree from the layout, or from a bind overload, which wraps an existing one. The
 * concrete FragmentPayForStreetHailBindingImpl in this document finds each view by id and passes
 * all of them to the constructor, which stores each one in its final field. The class holds views
 * only: no text, data or listeners are set here.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class FragmentPayForStreetHailBinding extends ViewDataBinding {
  /**
   * Two RecyclerViews sit in this layout, this one and rvToll; neither gets an adapter or layout
   * manager from this class.
   */
  @NonNull
  public final RecyclerView billSplitUp;

  @NonNull
  public final ConstraintLayout constrainDriverDetails;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView dropAddress;

  /**
   * Both FrameLayouts are empty containers as far as this class goes; anything shown in them is
   * added by the screen's own code.
   */
  @NonNull
  public final FrameLayout flReplace;

  @NonNull
  public final FrameLayout flTripStarted;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView grandTotalAmt;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final ImageView imageView85;

  @NonNull
  public final ImageView imageView86;

  @NonNull
  public final ImageView imageView87;

  @NonNull
  public final ImageView imageView88;

  @NonNull
  public final ImageView imageView90;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the button reference is kept; what a tap does is decided by the owner of the binding.
   */
  @NonNull
  public final AppCompatButton makePayment;

  @NonNull
  public final ConstraintLayout offer;

  @NonNull
  public final TextView offerAmount;

  @NonNull
  public final TextView pickupAddress;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RecyclerView rvToll;

  /**
   * The scroll view wraps part of the layout, and its children are still held directly in their
   * own fields, so no lookup through it is needed.
   */
  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalAmt;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView txtBillDetails;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  /**
   * The 48 view arguments follow the same alphabetical order as the fields, and the Impl relies on
   * that order: its first argument is bindings[9], the view with id bill_split_up, which lands in
   * billSplitUp. Passing an argument out of place would put a view into the wrong field, or throw
   * a ClassCastException if its type differed.
   */
  protected FragmentPayForStreetHailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView billSplitUp, ConstraintLayout constrainDriverDetails,
      ConstraintLayout constraintLayout29, ConstraintLayout constraintLayout30,
      ConstraintLayout constraintLayout32, TextView driverName, TextView dropAddress,
      FrameLayout flReplace, FrameLayout flTripStarted, TextView grandTotal, TextView grandTotalAmt,
      ImageView imageView81, ImageView imageView82, ImageView imageView85, ImageView imageView86,
      ImageView imageView87, ImageView imageView88, ImageView imageView90, ImageView imgProfile,
      ImageView ivBack, AppCompatButton makePayment, ConstraintLayout offer, TextView offerAmount,
      TextView pickupAddress, TextView rating, RecyclerView rvToll, ScrollView scrollView3,
      TextView subTotal, TextView subTotalAmt, TextView textView114, TextView textView140,
      TextView textView151, TextView textView154, TextView textView155, TextView textView156,
      TextView textView158, TextView textView166, TextView textView168,
      ConstraintLayout toolbarProfile, TextView totalAmt, TextView tvHeading, TextView tvOfferTitle,
      TextView tvSubTitle, TextView txtBillDetails, View view10, View view11, View view14,
      View view15) {
    // The local field count reaches the base class unchanged; the Impl passes 0, so no observable
    // fields are tracked for this screen.
    super(_bindingComponent, _root, _localFieldCount);
    this.billSplitUp = billSplitUp;
    this.constrainDriverDetails = constrainDriverDetails;
    this.constraintLayout29 = constraintLayout29;
    this.constraintLayout30 = constraintLayout30;
    this.constraintLayout32 = constraintLayout32;
    this.driverName = driverName;
    this.dropAddress = dropAddress;
    this.flReplace = flReplace;
    this.flTripStarted = flTripStarted;
    this.grandTotal = grandTotal;
    this.grandTotalAmt = grandTotalAmt;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.imageView85 = imageView85;
    this.imageView86 = imageView86;
    this.imageView87 = imageView87;
    this.imageView88 = imageView88;
    this.imageView90 = imageView90;
    this.imgProfile = imgProfile;
    this.ivBack = ivBack;
    this.makePayment = makePayment;
    this.offer = offer;
    this.offerAmount = offerAmount;
    this.pickupAddress = pickupAddress;
    this.rating = rating;
    this.rvToll = rvToll;
    this.scrollView3 = scrollView3;
    this.subTotal = subTotal;
    this.subTotalAmt = subTotalAmt;
    this.textView114 = textView114;
    this.textView140 = textView140;
    this.textView151 = textView151;
    this.textView154 = textView154;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView158 = textView158;
    this.textView166 = textView166;
    this.textView168 = textView168;
    this.toolbarProfile = toolbarProfile;
    this.totalAmt = totalAmt;
    this.tvHeading = tvHeading;
    this.tvOfferTitle = tvOfferTitle;
    this.tvSubTitle = tvSubTitle;
    this.txtBillDetails = txtBillDetails;
    this.view10 = view10;
    this.view11 = view11;
    this.view14 = view14;
    this.view15 = view15;
  }

  @NonNull
  public static FragmentPayForStreetHailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayForStreetHailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new root view; it becomes a child of root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPayForStreetHailBinding>inflateInternal(inflater, R.layout.fragment_pay_for_street_hail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayForStreetHailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayForStreetHailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached, so
    // the caller places it.
    return ViewDataBinding.<FragmentPayForStreetHailBinding>inflateInternal(inflater, R.layout.fragment_pay_for_street_hail, null, false, component);
  }

  public static FragmentPayForStreetHailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayForStreetHailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from fragment_pay_for_street_hail; the base class
    // result is cast to this type.
    return (FragmentPayForStreetHailBinding)bind(component, view, R.layout.fragment_pay_for_street_hail);
  }
}
