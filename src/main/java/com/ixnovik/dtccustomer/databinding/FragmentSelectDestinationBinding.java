/*
 * Declares the typed view fields for the fragment_select_destination layout and the static
 * factories that inflate or bind that layout. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout id, and binding an existing view goes through
 * ViewDataBinding.bind. Both return a concrete subclass whose constructor passes every view into
 * the protected constructor here. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take an explicit
 * component.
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
 * Abstract; the factories below return a concrete subclass that supplies the views.
 */
public abstract class FragmentSelectDestinationBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and set once in the constructor, so callers reach views
   * directly instead of looking them up by id; the annotation marks each one non-null.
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
  public final ImageView imageLayer;

  @NonNull
  public final ImageView imageSatelite;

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
  public final ImageView mapPointer;

  @NonNull
  public final ConstraintLayout pickupLayout;

  @NonNull
  public final TextView promoCodeOffer;

  @NonNull
  public final TextView promoDropApplied;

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
  public final ConstraintLayout urbiMap;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final ConstraintLayout vehicleSelected;

  /**
   * Parameters are sorted by field name, with MainLayout first because uppercase sorts before
   * lowercase. A subclass must pass its views in exactly this order, because they arrive by
   * position. _localFieldCount is forwarded to ViewDataBinding as the number of observed fields,
   * and FragmentSelectDestinationBindingImpl passes 0.
   */
  protected FragmentSelectDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout MainLayout, AppCompatButton btnConfirmDestination,
      AppCompatButton btnSkipDestination,
      ConstraintLayout constraintLayout2, TextView edtDestination, ImageView favoriteIcon,
      FrameLayout favorites, ImageView imageLayer, ImageView imageSatelite, ImageView imageView11,
      ImageView imageView36, ImageView imageView48, ImageView imgBigStar,
      ImageView ivSelectDestinationClose, LinearLayout lvButtonLayout, ImageView mapPointer,
      ConstraintLayout pickupLayout, TextView promoCodeOffer, TextView promoDropApplied,
      ConstraintLayout rootLayout, ImageView starRound, TextView textView10, TextView timeEstimate,
      ConstraintLayout toast, TextView toasttext, TextView tvSelectedPickup,
      ConstraintLayout urbiMap, ImageView vehicleImage, TextView vehicleName,
      ConstraintLayout vehicleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainLayout = MainLayout;
    this.btnConfirmDestination = btnConfirmDestination;
    this.btnSkipDestination = btnSkipDestination;
    this.constraintLayout2 = constraintLayout2;
    this.edtDestination = edtDestination;
    this.favoriteIcon = favoriteIcon;
    this.favorites = favorites;
    this.imageLayer = imageLayer;
    this.imageSatelite = imageSatelite;
    this.imageView11 = imageView11;
    this.imageView36 = imageView36;
    this.imageView48 = imageView48;
    this.imgBigStar = imgBigStar;
    this.ivSelectDestinationClose = ivSelectDestinationClose;
    this.lvButtonLayout = lvButtonLayout;
    this.mapPointer = mapPointer;
    this.pickupLayout = pickupLayout;
    this.promoCodeOffer = promoCodeOffer;
    this.promoDropApplied = promoDropApplied;
    this.rootLayout = rootLayout;
    this.starRound = starRound;
    this.textView10 = textView10;
    this.timeEstimate = timeEstimate;
    this.toast = toast;
    this.toasttext = toasttext;
    this.tvSelectedPickup = tvSelectedPickup;
    this.urbiMap = urbiMap;
    this.vehicleImage = vehicleImage;
    this.vehicleName = vehicleName;
    this.vehicleSelected = vehicleSelected;
  }

  @NonNull
  public static FragmentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_select_destination and returns its binding. With
    // attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSelectDestinationBinding>inflateInternal(inflater, R.layout.fragment_select_destination, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and no parent supplies its
    // layout parameters.
    return ViewDataBinding.<FragmentSelectDestinationBinding>inflateInternal(inflater, R.layout.fragment_select_destination, null, false, component);
  }

  public static FragmentSelectDestinationBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the result is cast to the type
    // created for fragment_select_destination.
    return (FragmentSelectDestinationBinding)bind(component, view, R.layout.fragment_select_destination);
  }
}
