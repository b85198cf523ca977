/*
 * Holds typed references to the views of the layout_new_cover_home layout. Callers create it
 * either by inflating that layout through ViewDataBinding.inflateInternal or by wrapping a root
 * that is already inflated through ViewDataBinding's bind, both keyed by
 * R.layout.layout_new_cover_home. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the forms that take a component are deprecated.
 * LayoutNewCoverHomeBindingImpl supplies the views from its mapped binding array.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class LayoutNewCoverHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddFav;

  @NonNull
  public final AppCompatButton btnRecentMinimizeLocation;

  @NonNull
  public final AppCompatButton btnRecentMoreLocation;

  @NonNull
  public final ConstraintLayout clFavLocationsBox;

  @NonNull
  public final ConstraintLayout clFavSelections;

  @NonNull
  public final ConstraintLayout clWhereToSearch;

  @NonNull
  public final ImageView ivSearchWhere;

  @NonNull
  public final RecyclerView rvCarsSelection;

  @NonNull
  public final RecyclerView rvFavSelections;

  @NonNull
  public final RecyclerView rvSuggetionPlaces;

  @NonNull
  public final TextView tvFavSelections;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBarTop;

  /**
   * Parameters are in alphabetical field order, and subclasses must pass the views in exactly this
   * order.
   */
  protected LayoutNewCoverHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddFav, AppCompatButton btnRecentMinimizeLocation,
      AppCompatButton btnRecentMoreLocation, ConstraintLayout clFavLocationsBox,
      ConstraintLayout clFavSelections, ConstraintLayout clWhereToSearch, ImageView ivSearchWhere,
      RecyclerView rvCarsSelection, RecyclerView rvFavSelections, RecyclerView rvSuggetionPlaces,
      TextView tvFavSelections, View viewBarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFav = btnAddFav;
    this.btnRecentMinimizeLocation = btnRecentMinimizeLocation;
    this.btnRecentMoreLocation = btnRecentMoreLocation;
    this.clFavLocationsBox = clFavLocationsBox;
    this.clFavSelections = clFavSelections;
    this.clWhereToSearch = clWhereToSearch;
    this.ivSearchWhere = ivSearchWhere;
    this.rvCarsSelection = rvCarsSelection;
    this.rvFavSelections = rvFavSelections;
    this.rvSuggetionPlaces = rvSuggetionPlaces;
    this.tvFavSelections = tvFavSelections;
    this.viewBarTop = viewBarTop;
  }

  @NonNull
  public static LayoutNewCoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewCoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewCoverHomeBinding>inflateInternal(inflater, R.layout.layout_new_cover_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewCoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewCoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, using the given component.
    return ViewDataBinding.<LayoutNewCoverHomeBinding>inflateInternal(inflater, R.layout.layout_new_cover_home, null, false, component);
  }

  @NonNull
  public static LayoutNewCoverHomeBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewCoverHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using layout_new_cover_home's id and casts the base class result to
    // this type.
    return (LayoutNewCoverHomeBinding)bind(component, view, R.layout.layout_new_cover_home);
  }
}
