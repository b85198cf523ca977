/*
 * Holds typed references to the views of the fragment_saved_places layout and the static factories
 * that inflate or bind it. The short inflate and bind overloads add DataBindingUtil's default
 * component and delegate to their deprecated counterparts. Those counterparts pass the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected constructor fills the
 * final fields once, in alphabetical order of field name, so a subclass must supply the views in
 * exactly that order.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Abstract: the object handed back by inflate or bind is a subclass that resolves the views and
 * runs the rebind cycle.
 */
public abstract class FragmentSavedPlacesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddNewPlace;

  @NonNull
  public final AppCompatButton btnBackv;

  @NonNull
  public final ConstraintLayout clRecentSm;

  @NonNull
  public final ConstraintLayout clRecyclerViewSaved;

  @NonNull
  public final FrameLayout flAddFavV1;

  @NonNull
  public final TextView noRecentPlaces;

  @NonNull
  public final TextView recentPlaces;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  @NonNull
  public final RecyclerView recyclerViewSaved;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSavedEmptySm;

  /**
   * Several parameters share a type (four TextView, three ConstraintLayout, two RecyclerView), so
   * swapping such arguments compiles but binds the wrong views.
   */
  protected FragmentSavedPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddNewPlace, AppCompatButton btnBackv, ConstraintLayout clRecentSm,
      ConstraintLayout clRecyclerViewSaved, FrameLayout flAddFavV1, TextView noRecentPlaces,
      TextView recentPlaces, RecyclerView recyclerViewRecent, RecyclerView recyclerViewSaved,
      TextView textView102, ConstraintLayout toolbar, TextView tvSavedEmptySm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewPlace = btnAddNewPlace;
    this.btnBackv = btnBackv;
    this.clRecentSm = clRecentSm;
    this.clRecyclerViewSaved = clRecyclerViewSaved;
    this.flAddFavV1 = flAddFavV1;
    this.noRecentPlaces = noRecentPlaces;
    this.recentPlaces = recentPlaces;
    this.recyclerViewRecent = recyclerViewRecent;
    this.recyclerViewSaved = recyclerViewSaved;
    this.textView102 = textView102;
    this.toolbar = toolbar;
    this.tvSavedEmptySm = tvSavedEmptySm;
  }

  /**
   * Returns a detached root: the chain ends in inflateInternal with a null parent and attachToRoot
   * false, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentSavedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedPlacesBinding>inflateInternal(inflater, R.layout.fragment_saved_places, null, false, component);
  }

  /**
   * root supplies layout params for the inflated root element; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedPlacesBinding>inflateInternal(inflater, R.layout.fragment_saved_places, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view rather than inflating one; the deprecated overload casts the base
   * result using the fragment_saved_places id.
   */
  public static FragmentSavedPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavedPlacesBinding)bind(component, view, R.layout.fragment_saved_places);
  }
}
