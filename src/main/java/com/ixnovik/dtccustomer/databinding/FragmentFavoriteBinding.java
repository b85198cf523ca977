/*
 * Declares typed handles to the views of the favorites layout, along with the static ways to
 * obtain them. A subclass passes the views to the protected constructor, which stores each one in
 * a public final field so callers reach views without id lookups. The inflate overloads inflate
 * R.layout.fragment_favorite and return the binding built for it, while bind wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCloseFavorites;

  @NonNull
  public final AppCompatButton btnHomeFavorite;

  @NonNull
  public final AppCompatButton btnOtherFavorite;

  @NonNull
  public final AppCompatButton btnSaveFavorites;

  @NonNull
  public final AppCompatButton btnWorkFavorite;

  @NonNull
  public final ConstraintLayout clOtherEditFavorites;

  @NonNull
  public final EditText etOtherFav;

  @NonNull
  public final TextView tvHomeFavorite;

  @NonNull
  public final TextView tvOtherFavorite;

  @NonNull
  public final TextView tvWorkFavorite;

  /**
   * Views are accepted in alphabetical field order, not id-slot order, so a subclass must place
   * each view at this position whatever slot it was mapped to.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCloseFavorites,
      AppCompatButton btnHomeFavorite,
      AppCompatButton btnOtherFavorite,
      AppCompatButton btnSaveFavorites,
      AppCompatButton btnWorkFavorite,
      ConstraintLayout clOtherEditFavorites,
      EditText etOtherFav,
      TextView tvHomeFavorite,
      TextView tvOtherFavorite,
      TextView tvWorkFavorite) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FragmentFavoriteBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseFavorites = btnCloseFavorites;
    this.btnHomeFavorite = btnHomeFavorite;
    this.btnOtherFavorite = btnOtherFavorite;
    this.btnSaveFavorites = btnSaveFavorites;
    this.btnWorkFavorite = btnWorkFavorite;
    this.clOtherEditFavorites = clOtherEditFavorites;
    this.etOtherFav = etOtherFav;
    this.tvHomeFavorite = tvHomeFavorite;
    this.tvOtherFavorite = tvOtherFavorite;
    this.tvWorkFavorite = tvWorkFavorite;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and the caller attaches getRoot() later.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id through DataBindingUtil with the given
    // component and returns the binding as this type.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument deprecated overload, with the parent fixed to null and
    // attachToRoot to false.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  /**
   * The view must come from the fragment_favorite layout, because the lookup is keyed by that
   * layout id.
   */
  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a FragmentFavoriteBinding.
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
