/*
 * Gives typed access to the id'd views of the fragment_favourite_setting_v1 layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_favourite_setting_v1, which builds the concrete binding and hands the found
 * views to the protected constructor. The overloads without a component fill in DataBindingUtil's
 * default component; the ones that take a component are deprecated. The fields are final, so each
 * keeps the same view for the life of the binding.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentFavouriteSettingV1Binding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor from the view whose id matches, for example
   * btnHomeFavorite from btn_home_favorite.
   */
  @NonNull
  public final TextView btnHomeFavorite;

  @NonNull
  public final TextView btnOtherFavorite;

  @NonNull
  public final AppCompatButton btnSaveFavorites;

  @NonNull
  public final TextView btnWorkFavorite;

  @NonNull
  public final ConstraintLayout clFavouritesIcons;

  @NonNull
  public final ConstraintLayout clOtherEditFavorites;

  @NonNull
  public final EditText etOtherFav;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSaveAsFavorites;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0. The views arrive in this parameter order, not in the order the subclass numbers
   * their slots.
   */
  protected FragmentFavouriteSettingV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHomeFavorite,
      TextView btnOtherFavorite,
      AppCompatButton btnSaveFavorites,
      TextView btnWorkFavorite,
      ConstraintLayout clFavouritesIcons,
      ConstraintLayout clOtherEditFavorites,
      EditText etOtherFav,
      ImageView ivClose,
      TextView tvSaveAsFavorites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomeFavorite = btnHomeFavorite;
    this.btnOtherFavorite = btnOtherFavorite;
    this.btnSaveFavorites = btnSaveFavorites;
    this.btnWorkFavorite = btnWorkFavorite;
    this.clFavouritesIcons = clFavouritesIcons;
    this.clOtherEditFavorites = clOtherEditFavorites;
    this.etOtherFav = etOtherFav;
    this.ivClose = ivClose;
    this.tvSaveAsFavorites = tvSaveAsFavorites;
  }

  @NonNull
  public static FragmentFavouriteSettingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this gives the same result as the deprecated
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteSettingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters; root may be null.
    return ViewDataBinding.<FragmentFavouriteSettingV1Binding>inflateInternal(inflater, R.layout.fragment_favourite_setting_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteSettingV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteSettingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like a null parent with attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentFavouriteSettingV1Binding>inflateInternal(inflater, R.layout.fragment_favourite_setting_v1, null, false, component);
  }

  public static FragmentFavouriteSettingV1Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouriteSettingV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_favourite_setting_v1 layout.
    return (FragmentFavouriteSettingV1Binding)bind(component, view, R.layout.fragment_favourite_setting_v1);
  }
}
