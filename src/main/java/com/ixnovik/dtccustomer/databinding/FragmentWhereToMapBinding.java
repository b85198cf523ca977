/*
 * Holds typed references to the views of R.layout.fragment_where_to_map and provides the ways to
 * create them. The inflate overloads lead to ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads lead to ViewDataBinding.bind on a view that already exists. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * object returned is a subclass instance, such as FragmentWhereToMapBindingImpl, which finds each
 * view and passes it to the protected constructor for storage.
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

public abstract class FragmentWhereToMapBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each reference points to
   * the same view for the whole life of the binding.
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
  public final FrameLayout flMyself;

  @NonNull
  public final ImageView imageGps;

  @NonNull
  public final ImageView imageLayer;

  @NonNull
  public final ImageView imageSatelite;

  @NonNull
  public final ImageView imageTraffic;

  @NonNull
  public final ImageView imageView78;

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
   * A FragmentContainerView is a host that a fragment is placed into. The binding holds only the
   * container view, not any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView mapPickupLocation;

  @NonNull
  public final ImageView mapPointer;

  @NonNull
  public final ImageView mapPointer4;

  @NonNull
  public final TextView mySelf;

  @NonNull
  public final ConstraintLayout pickupDropLayout;

  @NonNull
  public final RecyclerView rvPoiZoneForSaved;

  @NonNull
  public final FrameLayout shared;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final TextView tvPoiSavedZone;

  @NonNull
  public final ConstraintLayout urbiMapPickupLocation;

  /**
   * The parameter order is the contract with subclasses. FragmentWhereToMapBindingImpl passes
   * bindings[31] (R.id.button_done) first as buttonDone and bindings[15]
   * (R.id.urbi_map_pickup_location) last. Swapping two parameters of the same type, such as
   * edtDrop and edtPickup, would still compile but would wire the wrong view.
   */
  protected FragmentWhereToMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonDone, ConstraintLayout buttonLayout, ConstraintLayout clPoiZoneForSaved,
      ConstraintLayout clTvPoiZoneForSaved, ConstraintLayout constraintLayout23,
      ConstraintLayout constraintLayout26, EditText edtDrop, EditText edtPickup,
      FrameLayout flContentMap, FrameLayout flContentSavedPlaces, FrameLayout flMyself,
      ImageView imageGps, ImageView imageLayer, ImageView imageSatelite, ImageView imageTraffic,
      ImageView imageView78, ImageView imageView81, ImageView imageView82, ImageView ivBack,
      ImageView ivPoiZoneForSaved, ConstraintLayout mapIcons,
      FragmentContainerView mapPickupLocation, ImageView mapPointer, ImageView mapPointer4,
      TextView mySelf, ConstraintLayout pickupDropLayout, RecyclerView rvPoiZoneForSaved,
      FrameLayout shared, TextView textView114, ConstraintLayout toolbarProfile,
      TextView tvPoiSavedZone, ConstraintLayout urbiMapPickupLocation) {
    // _localFieldCount tells the base class how many observed fields to track. The subclass passes
    // 0.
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
    this.flMyself = flMyself;
    this.imageGps = imageGps;
    this.imageLayer = imageLayer;
    this.imageSatelite = imageSatelite;
    this.imageTraffic = imageTraffic;
    this.imageView78 = imageView78;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.ivBack = ivBack;
    this.ivPoiZoneForSaved = ivPoiZoneForSaved;
    this.mapIcons = mapIcons;
    this.mapPickupLocation = mapPickupLocation;
    this.mapPointer = mapPointer;
    this.mapPointer4 = mapPointer4;
    this.mySelf = mySelf;
    this.pickupDropLayout = pickupDropLayout;
    this.rvPoiZoneForSaved = rvPoiZoneForSaved;
    this.shared = shared;
    this.textView114 = textView114;
    this.toolbarProfile = toolbarProfile;
    this.tvPoiSavedZone = tvPoiSavedZone;
    this.urbiMapPickupLocation = urbiMapPickupLocation;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentWhereToMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params. With true, the
   * root is also added to it.
   */
  @NonNull
  public static FragmentWhereToMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation that takes a parent argument ends here, with the layout id fixed to
   * fragment_where_to_map.
   */
  @NonNull
  @Deprecated
  public static FragmentWhereToMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhereToMapBinding>inflateInternal(inflater, R.layout.fragment_where_to_map, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with parent null and attach false.
   */
  @NonNull
  @Deprecated
  public static FragmentWhereToMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhereToMapBinding>inflateInternal(inflater, R.layout.fragment_where_to_map, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentWhereToMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhereToMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build. The cast assumes the view really
    // comes from fragment_where_to_map.
    return (FragmentWhereToMapBinding)bind(component, view, R.layout.fragment_where_to_map);
  }
}
