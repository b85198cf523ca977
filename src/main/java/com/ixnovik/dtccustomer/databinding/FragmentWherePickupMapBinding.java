/*
 * Gives typed access to the views of the fragment_where_pickup_map layout. These include a
 * fragment container, map control icons, pickup and drop text fields, and a done button. The
 * inflate overloads either forward an explicit binding component or fill in DataBindingUtil's
 * default, and they all reach ViewDataBinding.inflateInternal with this layout's id. The bind
 * overloads wrap a view tree that was already inflated. Every view reference arrives through the
 * protected constructor and is fixed in a final field, so the binding carries no data or state of
 * its own.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract: a concrete subclass locates the views in the inflated tree and hands them to the
 * constructor below.
 */
public abstract class FragmentWherePickupMapBinding extends ViewDataBinding {
  /**
   * Every public field is final and set once in the constructor, so it stays tied to one view for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout clPoiZoneForSaved;

  @NonNull
  public final ConstraintLayout clTvPoiZoneForSaved;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final EditText edtDrop;

  @NonNull
  public final EditText edtPickup;

  @NonNull
  public final FrameLayout flContentMap;

  @NonNull
  public final FrameLayout flContentSavedPlaces;

  @NonNull
  public final ImageView imageGps;

  @NonNull
  public final ImageView imageLayer;

  @NonNull
  public final ImageView imageSatelite;

  @NonNull
  public final ImageView imageTraffic;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final ImageView imageView75Saved;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final ImageView imageView79;

  @NonNull
  public final ImageView imageView79Saved;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPoiZoneForSaved;

  @NonNull
  public final ConstraintLayout mapIcons;

  /**
   * Holds only the container view. Any fragment placed in it is managed by a FragmentManager, not
   * by this binding.
   */
  @NonNull
  public final FragmentContainerView mapPickupLocation;

  /**
   * mapPointer and mapPointer4 are separate views from the layout; keep them distinct when wiring
   * behavior to one of them.
   */
  @NonNull
  public final ImageView mapPointer;

  @NonNull
  public final ImageView mapPointer4;

  @NonNull
  public final ConstraintLayout meetMeHere;

  @NonNull
  public final ConstraintLayout meetMeHereSaved;

  @NonNull
  public final TextView myself;

  @NonNull
  public final ConstraintLayout pickupDropLayout;

  @NonNull
  public final RecyclerView rvPoiZoneForSaved;

  @NonNull
  public final FrameLayout shared;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final ConstraintLayout toastEditPickup;

  @NonNull
  public final TextView toasttextEditPickup;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final TextView tvPoiSavedZone;

  @NonNull
  public final ConstraintLayout urbiMapPickupLocation;

  /**
   * Parameters are in alphabetical order of the field names, and arguments must arrive in exactly
   * that order. Many share a type, for example the ten ConstraintLayout and fifteen ImageView
   * parameters, so passing two of them in swapped order compiles but binds the wrong views.
   */
  protected FragmentWherePickupMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonDone, ConstraintLayout buttonLayout,
      ConstraintLayout clPoiZoneForSaved, ConstraintLayout clTvPoiZoneForSaved,
      ConstraintLayout constraintLayout23, ConstraintLayout constraintLayout26, EditText edtDrop,
      EditText edtPickup, FrameLayout flContentMap, FrameLayout flContentSavedPlaces,
      ImageView imageGps, ImageView imageLayer, ImageView imageSatelite, ImageView imageTraffic,
      ImageView imageView75, ImageView imageView75Saved, ImageView imageView78, ImageView imageView79,
      ImageView imageView79Saved, ImageView imageView81, ImageView imageView82, ImageView ivBack,
      ImageView ivPoiZoneForSaved, ConstraintLayout mapIcons, FragmentContainerView mapPickupLocation,
      ImageView mapPointer, ImageView mapPointer4, ConstraintLayout meetMeHere,
      ConstraintLayout meetMeHereSaved, TextView myself, ConstraintLayout pickupDropLayout,
      RecyclerView rvPoiZoneForSaved, FrameLayout shared, TextView textView114,
      ConstraintLayout toastEditPickup, TextView toasttextEditPickup,
      ConstraintLayout toolbarProfile, TextView tvPoiSavedZone,
      ConstraintLayout urbiMapPickupLocation) {
    // Must run first; _localFieldCount is the number of observable fields the base class tracks.
    // The subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonLayout = buttonLayout;
    this.clPoiZoneForSaved = clPoiZoneForSaved;
    this.clTvPoiZoneForSaved = clTvPoiZoneForSaved;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout26 = constraintLayout26;
    this.edtDrop = edtDrop;
    this.edtPickup = edtPickup;
    this.flContentMap = flContentMap;
    this.flContentSavedPlaces = flContentSavedPlaces;
    this.imageGps = imageGps;
    this.imageLayer = imageLayer;
    this.imageSatelite = imageSatelite;
    this.imageTraffic = imageTraffic;
    this.imageView75 = imageView75;
    this.imageView75Saved = imageView75Saved;
    this.imageView78 = imageView78;
    this.imageView79 = imageView79;
    this.imageView79Saved = imageView79Saved;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.ivBack = ivBack;
    this.ivPoiZoneForSaved = ivPoiZoneForSaved;
    this.mapIcons = mapIcons;
    this.mapPickupLocation = mapPickupLocation;
    this.mapPointer = mapPointer;
    this.mapPointer4 = mapPointer4;
    this.meetMeHere = meetMeHere;
    this.meetMeHereSaved = meetMeHereSaved;
    this.myself = myself;
    this.pickupDropLayout = pickupDropLayout;
    this.rvPoiZoneForSaved = rvPoiZoneForSaved;
    this.shared = shared;
    this.textView114 = textView114;
    this.toastEditPickup = toastEditPickup;
    this.toasttextEditPickup = toasttextEditPickup;
    this.toolbarProfile = toolbarProfile;
    this.tvPoiSavedZone = tvPoiSavedZone;
    this.urbiMapPickupLocation = urbiMapPickupLocation;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static FragmentWherePickupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWherePickupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_where_pickup_map and returns the matching binding. The type
    // argument gives the return type without a cast.
    return ViewDataBinding.<FragmentWherePickupMapBinding>inflateInternal(inflater, R.layout.fragment_where_pickup_map, root, attachToRoot, component);
  }

  /**
   * For callers without a parent view; the layout is inflated detached.
   */
  @NonNull
  public static FragmentWherePickupMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWherePickupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false means the view is neither attached nor given layout
    // parameters from a parent. The caller must add it to a container.
    return ViewDataBinding.<FragmentWherePickupMapBinding>inflateInternal(inflater, R.layout.fragment_where_pickup_map, null, false, component);
  }

  /**
   * Binds to a view hierarchy that already exists, using the default component, instead of
   * inflating a new one.
   */
  public static FragmentWherePickupMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWherePickupMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout's id. The cast holds only when the view is the root of an
    // inflated fragment_where_pickup_map layout.
    return (FragmentWherePickupMapBinding)bind(component, view, R.layout.fragment_where_pickup_map);
  }
}
