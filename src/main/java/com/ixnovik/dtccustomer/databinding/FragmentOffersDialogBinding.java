/*
 * Gives typed access to the views of the offers dialog layout, and two ways to get them: the
 * inflate overloads build the view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Both paths end in a concrete binding whose constructor fills all six final view
 * fields, so every field is set once a binding is returned.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentOffersDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseSubs;

  @NonNull
  public final TextView tvDtcOffersSubs;

  @NonNull
  public final TextView tvOffersSubs;

  @NonNull
  public final TextView tvPromoOffersSubs;

  @NonNull
  public final View viewDtcSub;

  @NonNull
  public final View viewOffersSub;

  /**
   * Each view argument is stored as is in its final field; only the first three arguments go to
   * the base class, where the local field count sizes its tracking of observable fields.
   */
  protected FragmentOffersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseSubs, TextView tvDtcOffersSubs, TextView tvOffersSubs,
      TextView tvPromoOffersSubs, View viewDtcSub, View viewOffersSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseSubs = ivCloseSubs;
    this.tvDtcOffersSubs = tvDtcOffersSubs;
    this.tvOffersSubs = tvOffersSubs;
    this.tvPromoOffersSubs = tvPromoOffersSubs;
    this.viewDtcSub = viewDtcSub;
    this.viewOffersSub = viewOffersSub;
  }

  @NonNull
  public static FragmentOffersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree always takes layout params from root, but it is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentOffersDialogBinding>inflateInternal(inflater, R.layout.fragment_offers_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new root view is neither attached nor given a parent's layout
    // params, so the caller must place it in a container.
    return ViewDataBinding.<FragmentOffersDialogBinding>inflateInternal(inflater, R.layout.fragment_offers_dialog, null, false, component);
  }

  public static FragmentOffersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from this same layout; the base class binds it
    // against this layout's id, and the result is cast down to this type.
    return (FragmentOffersDialogBinding)bind(component, view, R.layout.fragment_offers_dialog);
  }
}
