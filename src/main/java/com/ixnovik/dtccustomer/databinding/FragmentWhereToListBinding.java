/*
 * Exposes each view with an id in the fragment_where_to_list layout as a typed public final field,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. The protected constructor sets the fields once, from views a subclass has located and cast.
 * The base class receives only the component, the root and the observed field count. No layout
 * variables are declared, so callers use the views directly after inflate or bind. The deprecated
 * overloads add an explicit binding component; the others pass the default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentWhereToListBinding extends ViewDataBinding {
  /**
   * Names such as edtPickup, edtDrop and placeSearch also appear in FragmentWhereToBinding. Here
   * they refer to views of fragment_where_to_list and belong to separate instances. Each field is
   * assigned once by the constructor.
   */
  @NonNull
  public final ConstraintLayout clSavedPlace;

  @NonNull
  public final ConstraintLayout clSetOnMap;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ImageView dropClose;

  @NonNull
  public final ImageView dropVoiceSearch;

  @NonNull
  public final EditText edtDrop;

  @NonNull
  public final EditText edtPickup;

  @NonNull
  public final ScrollView favRecentLayout;

  @NonNull
  public final FrameLayout flContentSavedPlaces;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView imageView78;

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
  public final TextView myself;

  @NonNull
  public final ImageView pickupClose;

  @NonNull
  public final ConstraintLayout pickupDropLayout;

  @NonNull
  public final RecyclerView placeSearch;

  @NonNull
  public final RecyclerView poizonePlaceSearch;

  @NonNull
  public final ConstraintLayout recentLocationLayout;

  @NonNull
  public final ConstraintLayout recentPlaces;

  @NonNull
  public final RecyclerView rvWhereRecents;

  @NonNull
  public final FrameLayout shared;

  @NonNull
  public final TextView textView114;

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
  public final View view;

  /**
   * Forwards the component, the root and the field count to the base class, then stores each view
   * unchanged. Subclasses must keep to this parameter order. Neighbouring parameters often share a
   * type, such as the ImageViews from imageView77 to ivStarWhere, so a swap would compile and bind
   * the wrong views.
   */
  protected FragmentWhereToListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSavedPlace, ConstraintLayout clSetOnMap,
      ConstraintLayout constraintLayout23, ImageView dropClose, ImageView dropVoiceSearch,
      EditText edtDrop, EditText edtPickup, ScrollView favRecentLayout,
      FrameLayout flContentSavedPlaces, ImageView imageView77, ImageView imageView78,
      ImageView imageView81, ImageView imageView82, ImageView ivBack, ImageView ivPinWhere,
      ImageView ivStarWhere, ConstraintLayout locationNotFoundLayout, TextView myself,
      ImageView pickupClose, ConstraintLayout pickupDropLayout, RecyclerView placeSearch,
      RecyclerView poizonePlaceSearch, ConstraintLayout recentLocationLayout,
      ConstraintLayout recentPlaces, RecyclerView rvWhereRecents, FrameLayout shared,
      TextView textView114, TextView textView145, TextView textView146,
      ConstraintLayout toolbarProfile, TextView tvMapPlace, TextView tvSavedPlace, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSavedPlace = clSavedPlace;
    this.clSetOnMap = clSetOnMap;
    this.constraintLayout23 = constraintLayout23;
    this.dropClose = dropClose;
    this.dropVoiceSearch = dropVoiceSearch;
    this.edtDrop = edtDrop;
    this.edtPickup = edtPickup;
    this.favRecentLayout = favRecentLayout;
    this.flContentSavedPlaces = flContentSavedPlaces;
    this.imageView77 = imageView77;
    this.imageView78 = imageView78;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.ivBack = ivBack;
    this.ivPinWhere = ivPinWhere;
    this.ivStarWhere = ivStarWhere;
    this.locationNotFoundLayout = locationNotFoundLayout;
    this.myself = myself;
    this.pickupClose = pickupClose;
    this.pickupDropLayout = pickupDropLayout;
    this.placeSearch = placeSearch;
    this.poizonePlaceSearch = poizonePlaceSearch;
    this.recentLocationLayout = recentLocationLayout;
    this.recentPlaces = recentPlaces;
    this.rvWhereRecents = rvWhereRecents;
    this.shared = shared;
    this.textView114 = textView114;
    this.textView145 = textView145;
    this.textView146 = textView146;
    this.toolbarProfile = toolbarProfile;
    this.tvMapPlace = tvMapPlace;
    this.tvSavedPlace = tvSavedPlace;
    this.view = view;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated hierarchy is added to
   * root or root only provides layout parameters.
   */
  @NonNull
  public static FragmentWhereToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_where_to_list through inflateInternal, which returns the binding
   * created for that layout, typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentWhereToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhereToListBinding>inflateInternal(inflater, R.layout.fragment_where_to_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating with root null and attachToRoot false, so the layout
   * root's layout_ attributes take no effect until the view is attached.
   */
  @NonNull
  public static FragmentWhereToListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as the four-argument overload, with the parent and attachment fixed to null and
   * false.
   */
  @Deprecated
  @NonNull
  public static FragmentWhereToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhereToListBinding>inflateInternal(inflater, R.layout.fragment_where_to_list, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from fragment_where_to_list, using the default component, which
   * stays null unless the app has set one.
   */
  public static FragmentWhereToListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by this layout's id and the result is cast to this class, so the view
   * passed in should be the root of fragment_where_to_list.
   */
  @Deprecated
  public static FragmentWhereToListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWhereToListBinding)bind(component, view, R.layout.fragment_where_to_list);
  }
}
