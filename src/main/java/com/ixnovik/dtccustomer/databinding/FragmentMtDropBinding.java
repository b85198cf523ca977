/*
 * Holds typed references to the views of the fragment_mt_drop layout, and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each view reference is
 * a final field, set once by the protected constructor, which a subclass calls with the views in a
 * fixed argument order. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads end in ViewDataBinding.bind, both with R.layout.fragment_mt_drop, so callers never
 * construct the class directly. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract, so only a subclass that resolves the views, such as FragmentMtDropBindingImpl, can be
 * created; callers get an instance through the static factories at the end of the class.
 */
public abstract class FragmentMtDropBinding extends ViewDataBinding {
  /**
   * MainLayout keeps its capitalised name as a field; in FragmentMtDropBindingImpl it is filled
   * from slot 1 of the mapped views, not from slot 0.
   */
  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final AppCompatButton btnConfirmDestination;

  @NonNull
  public final AppCompatButton btnSkipDestination;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView edtDestination;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final FrameLayout favorites;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imgBigStar;

  @NonNull
  public final ImageView ivSelectDestinationClose;

  @NonNull
  public final LinearLayout lvButtonLayout;

  @NonNull
  public final ConstraintLayout pickupLayout;

  @NonNull
  public final TextView promoCodeOffer;

  @NonNull
  public final TextView promoDropApplied;

  @NonNull
  public final ConstraintLayout rideNoMtDrop;

  /**
   * Filled from slot 0 of the mapped views in FragmentMtDropBindingImpl, which is the root of the
   * inflated layout, so this is the view the binding is attached to.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView starRound;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView timeEstimate;

  @NonNull
  public final ConstraintLayout toast;

  @NonNull
  public final TextView toasttext;

  @NonNull
  public final TextView tvSelectedPickup;

  @NonNull
  public final TextView tvdropinMtDrop;

  @NonNull
  public final TextView tvrideNoMtDrop;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final ConstraintLayout vehicleSelected;

  /**
   * Arguments are matched by position, not by name. Reordering a parameter here without changing
   * the matching cast in the subclass would put a view into the wrong field or throw
   * ClassCastException. _localFieldCount is handed unchanged to ViewDataBinding, and the subclass
   * passes 0.
   */
  protected FragmentMtDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout MainLayout, AppCompatButton btnConfirmDestination,
      AppCompatButton btnSkipDestination, ConstraintLayout constraintLayout2,
      TextView edtDestination, ImageView favoriteIcon, FrameLayout favorites, ImageView imageView11,
      ImageView imageView36, ImageView imageView48, ImageView imgBigStar,
      ImageView ivSelectDestinationClose, LinearLayout lvButtonLayout,
      ConstraintLayout pickupLayout, TextView promoCodeOffer, TextView promoDropApplied,
      ConstraintLayout rideNoMtDrop, ConstraintLayout rootLayout, ImageView starRound,
      TextView textView10, TextView timeEstimate, ConstraintLayout toast, TextView toasttext,
      TextView tvSelectedPickup, TextView tvdropinMtDrop, TextView tvrideNoMtDrop,
      ImageView vehicleImage, TextView vehicleName, ConstraintLayout vehicleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainLayout = MainLayout;
    this.btnConfirmDestination = btnConfirmDestination;
    this.btnSkipDestination = btnSkipDestination;
    this.constraintLayout2 = constraintLayout2;
    this.edtDestination = edtDestination;
    this.favoriteIcon = favoriteIcon;
    this.favorites = favorites;
    this.imageView11 = imageView11;
    this.imageView36 = imageView36;
    this.imageView48 = imageView48;
    this.imgBigStar = imgBigStar;
    this.ivSelectDestinationClose = ivSelectDestinationClose;
    this.lvButtonLayout = lvButtonLayout;
    this.pickupLayout = pickupLayout;
    this.promoCodeOffer = promoCodeOffer;
    this.promoDropApplied = promoDropApplied;
    this.rideNoMtDrop = rideNoMtDrop;
    this.rootLayout = rootLayout;
    this.starRound = starRound;
    this.textView10 = textView10;
    this.timeEstimate = timeEstimate;
    this.toast = toast;
    this.toasttext = toasttext;
    this.tvSelectedPickup = tvSelectedPickup;
    this.tvdropinMtDrop = tvdropinMtDrop;
    this.tvrideNoMtDrop = tvrideNoMtDrop;
    this.vehicleImage = vehicleImage;
    this.vehicleName = vehicleName;
    this.vehicleSelected = vehicleSelected;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters for the inflated root.
   * With true, the root is also added to that parent.
   */
  @NonNull
  public static FragmentMtDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument overload below. The layout id
    // is fixed, so no other layout can be inflated through this class.
    return ViewDataBinding.<FragmentMtDropBinding>inflateInternal(inflater, R.layout.fragment_mt_drop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMtDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the parent-less overload, so the inflated root starts
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not applied until the caller adds it to a parent.
    return ViewDataBinding.<FragmentMtDropBinding>inflateInternal(inflater, R.layout.fragment_mt_drop, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mt_drop instead of inflating a new one.
   */
  public static FragmentMtDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtDropBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
    // from this layout for the cast to hold.
    return (FragmentMtDropBinding)bind(component, view, R.layout.fragment_mt_drop);
  }
}
