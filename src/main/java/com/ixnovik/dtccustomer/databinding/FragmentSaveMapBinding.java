/*
 * Exposes typed references to the views of the fragment_save_map layout, plus the static entry
 * points that create or attach them. Each inflate overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching deprecated overload. That
 * overload passes the layout id to ViewDataBinding.inflateInternal, and the bind pair works the
 * same way through ViewDataBinding.bind. The view fields are final and filled once by the
 * protected constructor. A subclass must therefore hand in every view in the declared parameter
 * order, which is alphabetical by field name rather than layout order.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract because it holds no binding logic itself; the object returned by inflate or bind is a
 * subclass that resolves the views and runs the rebind cycle.
 */
public abstract class FragmentSaveMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDoneSm;

  @NonNull
  public final ConstraintLayout btnLayoutSm;

  @NonNull
  public final ConstraintLayout clFirstPageSaveMapPlace;

  @NonNull
  public final ConstraintLayout clLocationNotFound;

  @NonNull
  public final ConstraintLayout clMapSavePlace;

  @NonNull
  public final ConstraintLayout clRv;

  @NonNull
  public final ConstraintLayout clSavePlaceMapHead;

  @NonNull
  public final ConstraintLayout clSetOnMap;

  @NonNull
  public final EditText edtDrop;

  @NonNull
  public final FrameLayout flAddFavV1A;

  @NonNull
  public final FrameLayout flContentMapSm;

  @NonNull
  public final ImageView imageGpsSm;

  @NonNull
  public final ImageView imageLayerSm;

  @NonNull
  public final ImageView imageSatelite;

  @NonNull
  public final ImageView imageTrafficSm;

  @NonNull
  public final ImageView ivBackSpm;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivPinWhere;

  @NonNull
  public final ConstraintLayout mapIcons;

  @NonNull
  public final FragmentContainerView mapPickupLocationSm;

  @NonNull
  public final ImageView mapPointer4;

  @NonNull
  public final ImageView mapPointerSm;

  @NonNull
  public final ImageView pickupClose;

  @NonNull
  public final RecyclerView rvPickupdropSearch;

  @NonNull
  public final RecyclerView rvPickupdropSearchPoi;

  @NonNull
  public final SwipeRefreshLayout srlRvSearch;

  @NonNull
  public final ConstraintLayout toolbarSpm;

  @NonNull
  public final TextView tvLocationNotFound;

  @NonNull
  public final TextView tvLocationNotFoundSub;

  @NonNull
  public final TextView tvMapPlace;

  @NonNull
  public final TextView tvSpmHeading;

  @NonNull
  public final ConstraintLayout urbiMapSaveLocation;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView voiceSearch;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the base
   * tracks. The view arguments are stored unchanged, so their order must match this list exactly:
   * swapping two ConstraintLayout arguments would still compile but bind the wrong views.
   */
  protected FragmentSaveMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDoneSm, ConstraintLayout btnLayoutSm,
      ConstraintLayout clFirstPageSaveMapPlace, ConstraintLayout clLocationNotFound,
      ConstraintLayout clMapSavePlace, ConstraintLayout clRv, ConstraintLayout clSavePlaceMapHead,
      ConstraintLayout clSetOnMap, EditText edtDrop, FrameLayout flAddFavV1A,
      FrameLayout flContentMapSm, ImageView imageGpsSm, ImageView imageLayerSm,
      ImageView imageSatelite, ImageView imageTrafficSm, ImageView ivBackSpm, ImageView ivNotFound,
      ImageView ivPinWhere, ConstraintLayout mapIcons, FragmentContainerView mapPickupLocationSm,
      ImageView mapPointer4, ImageView mapPointerSm, ImageView pickupClose,
      RecyclerView rvPickupdropSearch, RecyclerView rvPickupdropSearchPoi,
      SwipeRefreshLayout srlRvSearch, ConstraintLayout toolbarSpm, TextView tvLocationNotFound,
      TextView tvLocationNotFoundSub, TextView tvMapPlace, TextView tvSpmHeading,
      ConstraintLayout urbiMapSaveLocation, View view, ImageView voiceSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneSm = btnDoneSm;
    this.btnLayoutSm = btnLayoutSm;
    this.clFirstPageSaveMapPlace = clFirstPageSaveMapPlace;
    this.clLocationNotFound = clLocationNotFound;
    this.clMapSavePlace = clMapSavePlace;
    this.clRv = clRv;
    this.clSavePlaceMapHead = clSavePlaceMapHead;
    this.clSetOnMap = clSetOnMap;
    this.edtDrop = edtDrop;
    this.flAddFavV1A = flAddFavV1A;
    this.flContentMapSm = flContentMapSm;
    this.imageGpsSm = imageGpsSm;
    this.imageLayerSm = imageLayerSm;
    this.imageSatelite = imageSatelite;
    this.imageTrafficSm = imageTrafficSm;
    this.ivBackSpm = ivBackSpm;
    this.ivNotFound = ivNotFound;
    this.ivPinWhere = ivPinWhere;
    this.mapIcons = mapIcons;
    this.mapPickupLocationSm = mapPickupLocationSm;
    this.mapPointer4 = mapPointer4;
    this.mapPointerSm = mapPointerSm;
    this.pickupClose = pickupClose;
    this.rvPickupdropSearch = rvPickupdropSearch;
    this.rvPickupdropSearchPoi = rvPickupdropSearchPoi;
    this.srlRvSearch = srlRvSearch;
    this.toolbarSpm = toolbarSpm;
    this.tvLocationNotFound = tvLocationNotFound;
    this.tvLocationNotFoundSub = tvLocationNotFoundSub;
    this.tvMapPlace = tvMapPlace;
    this.tvSpmHeading = tvSpmHeading;
    this.urbiMapSaveLocation = urbiMapSaveLocation;
    this.view = view;
    this.voiceSearch = voiceSearch;
  }

  /**
   * Produces a detached hierarchy: it forwards with the default component and ends in
   * inflateInternal with a null parent and attachToRoot false, so the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static FragmentSaveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root null, the layout params declared on the layout's root element have no parent to be
   * resolved against.
   */
  @NonNull
  @Deprecated
  public static FragmentSaveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveMapBinding>inflateInternal(inflater, R.layout.fragment_save_map, null, false, component);
  }

  /**
   * Passing root lets the root element's layout params be resolved against it; attachToRoot
   * decides whether the new view is also added to root.
   */
  @NonNull
  public static FragmentSaveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate, and the result comes back typed
    // as this binding.
    return ViewDataBinding.<FragmentSaveMapBinding>inflateInternal(inflater, R.layout.fragment_save_map, root, attachToRoot, component);
  }

  /**
   * Attaches to an already inflated view instead of creating a new one; view should be the root of
   * a fragment_save_map hierarchy.
   */
  public static FragmentSaveMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaveMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // which binding is built.
    return (FragmentSaveMapBinding)bind(component, view, R.layout.fragment_save_map);
  }
}
