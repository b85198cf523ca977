/*
 * Exposes each view with an id in the fragment_where_to layout as a typed public final field, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. A subclass locates and casts the views and hands them to the protected constructor. The
 * fields then never change, and callers read them directly. No layout variables or observable
 * state are declared here. The deprecated overloads differ from the plain ones only in letting the
 * caller pass an explicit binding component instead of the default one.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentWhereToBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null and final: the constructor fills it once, so callers can
   * read it without a null check as long as the subclass passed a real view.
   */
  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout clSavedPlace;

  @NonNull
  public final ConstraintLayout clSetOnMap;

  @NonNull
  public final ConstraintLayout confirmPickup;

  @NonNull
  public final ConstraintLayout confirmPickupBox;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final EditText editTextText3;

  @NonNull
  public final EditText edtDrop;

  @NonNull
  public final EditText edtPickup;

  @NonNull
  public final ScrollView favRecentLayout;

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
  public final ImageView imageView76;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final ImageView imageView79;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPinWhere;

  @NonNull
  public final ImageView ivStarWhere;

  @NonNull
  public final ConstraintLayout locationNotFoundLayout;

  @NonNull
  public final ConstraintLayout mapIcons;

  /**
   * Typed as a FragmentContainerView, so this slot of the layout can host a fragment; the binding
   * holds only the container, never the fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView mapPickupLocation;

  @NonNull
  public final ImageView mapPointer;

  @NonNull
  public final ImageView mapPointer4;

  @NonNull
  public final ConstraintLayout meetMeHere;

  @NonNull
  public final ConstraintLayout pickupDropLayout;

  @NonNull
  public final RecyclerView placeSearch;

  @NonNull
  public final RecyclerView placeSearchPoi;

  @NonNull
  public final ConstraintLayout recentLocationLayout;

  @NonNull
  public final ConstraintLayout recentPlaces;

  @NonNull
  public final RecyclerView rvWhereRecents;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final TextView tvMapPlace;

  @NonNull
  public final TextView tvSavedPlace;

  @NonNull
  public final ConstraintLayout urbiMapPickupLocation;

  @NonNull
  public final View view;

  @NonNull
  public final View view9;

  /**
   * Forwards the binding component, the root view and the count of observed local fields to the
   * base class, then stores each view as given, with no cast or check. A subclass must pass its
   * views in exactly this parameter order. Many neighbouring parameters share a type, such as the
   * run of ImageViews from imageGps to ivStarWhere, so two swapped arguments would still compile
   * and silently bind the wrong views.
   */
  protected FragmentWhereToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonDone, ConstraintLayout buttonLayout, ConstraintLayout clSavedPlace,
      ConstraintLayout clSetOnMap, ConstraintLayout confirmPickup,
      ConstraintLayout confirmPickupBox, ConstraintLayout constraintLayout23,
      ConstraintLayout constraintLayout26, EditText editTextText3, EditText edtDrop,
      EditText edtPickup, ScrollView favRecentLayout, FrameLayout flContentMap,
      FrameLayout flContentSavedPlaces, ImageView imageGps, ImageView imageLayer,
      ImageView imageSatelite, ImageView imageTraffic, ImageView imageView75, ImageView imageView76,
      ImageView imageView77, ImageView imageView78, ImageView imageView79, ImageView imageView81,
      ImageView imageView82, ImageView ivBack, ImageView ivPinWhere, ImageView ivStarWhere,
      ConstraintLayout locationNotFoundLayout, ConstraintLayout mapIcons,
      FragmentContainerView mapPickupLocation, ImageView mapPointer, ImageView mapPointer4,
      ConstraintLayout meetMeHere, ConstraintLayout pickupDropLayout, RecyclerView placeSearch,
      RecyclerView placeSearchPoi, ConstraintLayout recentLocationLayout,
      ConstraintLayout recentPlaces, RecyclerView rvWhereRecents, TextView textView114,
      TextView textView140, TextView textView141, TextView textView143, TextView textView144,
      TextView textView145, TextView textView146, ConstraintLayout toolbarProfile,
      TextView tvMapPlace, TextView tvSavedPlace, ConstraintLayout urbiMapPickupLocation,
      View view, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonLayout = buttonLayout;
    this.clSavedPlace = clSavedPlace;
    this.clSetOnMap = clSetOnMap;
    this.confirmPickup = confirmPickup;
    this.confirmPickupBox = confirmPickupBox;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout26 = constraintLayout26;
    this.editTextText3 = editTextText3;
    this.edtDrop = edtDrop;
    this.edtPickup = edtPickup;
    this.favRecentLayout = favRecentLayout;
    this.flContentMap = flContentMap;
    this.flContentSavedPlaces = flContentSavedPlaces;
    this.imageGps = imageGps;
    this.imageLayer = imageLayer;
    this.imageSatelite = imageSatelite;
    this.imageTraffic = imageTraffic;
    this.imageView75 = imageView75;
    this.imageView76 = imageView76;
    this.imageView77 = imageView77;
    this.imageView78 = imageView78;
    this.imageView79 = imageView79;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.ivBack = ivBack;
    this.ivPinWhere = ivPinWhere;
    this.ivStarWhere = ivStarWhere;
    this.locationNotFoundLayout = locationNotFoundLayout;
    this.mapIcons = mapIcons;
    this.mapPickupLocation = mapPickupLocation;
    this.mapPointer = mapPointer;
    this.mapPointer4 = mapPointer4;
    this.meetMeHere = meetMeHere;
    this.pickupDropLayout = pickupDropLayout;
    this.placeSearch = placeSearch;
    this.placeSearchPoi = placeSearchPoi;
    this.recentLocationLayout = recentLocationLayout;
    this.recentPlaces = recentPlaces;
    this.rvWhereRecents = rvWhereRecents;
    this.textView114 = textView114;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.textView145 = textView145;
    this.textView146 = textView146;
    this.toolbarProfile = toolbarProfile;
    this.tvMapPlace = tvMapPlace;
    this.tvSavedPlace = tvSavedPlace;
    this.urbiMapPickupLocation = urbiMapPickupLocation;
    this.view = view;
    this.view9 = view9;
  }

  /**
   * Inflates under the given parent with the default binding component. With attachToRoot true the
   * new hierarchy is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWhereToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation: inflateInternal inflates R.layout.fragment_where_to and returns the
   * binding the library creates for that layout, typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentWhereToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhereToBinding>inflateInternal(inflater, R.layout.fragment_where_to, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by going through the two-argument overload, which fixes root to null
   * and attachToRoot to false. The layout root's layout_ attributes therefore take no effect until
   * the view is added to a parent.
   */
  @NonNull
  public static FragmentWhereToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as the four-argument overload, with the parent fixed to null and attachToRoot
   * fixed to false.
   */
  @Deprecated
  @NonNull
  public static FragmentWhereToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhereToBinding>inflateInternal(inflater, R.layout.fragment_where_to, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using DataBindingUtil's default
   * component, which is null unless the app has set one.
   */
  public static FragmentWhereToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class bind, keyed by this layout's id, and casts the result, so the view
   * passed in should be the root of fragment_where_to.
   */
  @Deprecated
  public static FragmentWhereToBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWhereToBinding)bind(component, view, R.layout.fragment_where_to);
  }
}
