/*
 * Holds typed references to the views of the fragment_where_pickup_list layout so a screen can
 * reach them without looking each one up by id. The static inflate and bind methods are the entry
 * points. Each inflate overload either passes a binding component straight through or fills in
 * DataBindingUtil's default one. Both paths end in ViewDataBinding.inflateInternal, which inflates
 * the layout and builds the concrete binding. The constructor takes every view as an argument and
 * stores it in a final field, so after construction the binding is a fixed set of view handles
 * with no data of its own.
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

/**
 * Abstract because it never locates views itself; a concrete subclass finds them in the inflated
 * tree and passes them up through the protected constructor.
 */
public abstract class FragmentWherePickupListBinding extends ViewDataBinding {
  /**
   * Every public field is final and assigned exactly once in the constructor, so it points at the
   * same view for as long as the binding lives.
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
  public final ImageView pickupClose;

  @NonNull
  public final ConstraintLayout pickupDropLayout;

  @NonNull
  public final ImageView pickupVoiceSearch;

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
  public final FrameLayout shared;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView140;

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
   * Parameters follow the fields in alphabetical order, and callers must pass views in exactly
   * that order. Several parameters share a type, such as edtDrop and edtPickup, both EditText, or
   * the many ImageView and ConstraintLayout arguments. Swapping two of them still compiles and
   * silently wires the wrong view to a field.
   */
  protected FragmentWherePickupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSavedPlace, ConstraintLayout clSetOnMap,
      ConstraintLayout constraintLayout23, ImageView dropClose, EditText edtDrop, EditText edtPickup,
      ScrollView favRecentLayout, FrameLayout flContentSavedPlaces, ImageView imageView77,
      ImageView imageView78, ImageView imageView81, ImageView imageView82, ImageView ivBack,
      ImageView ivPinWhere, ImageView ivStarWhere, ConstraintLayout locationNotFoundLayout,
      ImageView pickupClose, ConstraintLayout pickupDropLayout, ImageView pickupVoiceSearch,
      RecyclerView placeSearch, RecyclerView placeSearchPoi, ConstraintLayout recentLocationLayout,
      ConstraintLayout recentPlaces, RecyclerView rvWhereRecents, FrameLayout shared,
      TextView textView114, TextView textView140, TextView textView145, TextView textView146,
      ConstraintLayout toolbarProfile, TextView tvMapPlace, TextView tvSavedPlace, View view) {
    // Must come first; _localFieldCount tells the base class how many observable fields to track.
    // The only subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSavedPlace = clSavedPlace;
    this.clSetOnMap = clSetOnMap;
    this.constraintLayout23 = constraintLayout23;
    this.dropClose = dropClose;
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
    this.pickupClose = pickupClose;
    this.pickupDropLayout = pickupDropLayout;
    this.pickupVoiceSearch = pickupVoiceSearch;
    this.placeSearch = placeSearch;
    this.placeSearchPoi = placeSearchPoi;
    this.recentLocationLayout = recentLocationLayout;
    this.recentPlaces = recentPlaces;
    this.rvWhereRecents = rvWhereRecents;
    this.shared = shared;
    this.textView114 = textView114;
    this.textView140 = textView140;
    this.textView145 = textView145;
    this.textView146 = textView146;
    this.toolbarProfile = toolbarProfile;
    this.tvMapPlace = tvMapPlace;
    this.tvSavedPlace = tvSavedPlace;
    this.view = view;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component; root and attachToRoot
   * keep their usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentWherePickupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWherePickupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_where_pickup_list and returns the binding built for that layout.
    // The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentWherePickupListBinding>inflateInternal(inflater, R.layout.fragment_where_pickup_list, root, attachToRoot, component);
  }

  /**
   * Use when no parent is available yet; the two-argument overload below inflates with no root.
   */
  @NonNull
  public static FragmentWherePickupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWherePickupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view hierarchy is not attached anywhere,
    // and the root's layout parameters are not resolved against any parent. The caller must add
    // the view to a container itself.
    return ViewDataBinding.<FragmentWherePickupListBinding>inflateInternal(inflater, R.layout.fragment_where_pickup_list, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentWherePickupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWherePickupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_where_pickup_list layout; the
    // base bind is told which layout id to expect.
    return (FragmentWherePickupListBinding)bind(component, view, R.layout.fragment_where_pickup_list);
  }
}
