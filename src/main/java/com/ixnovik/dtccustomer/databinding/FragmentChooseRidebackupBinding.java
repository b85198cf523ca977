/*
 * Holds typed, final references to twenty-one views of the fragment_choose_ridebackup layout and
 * offers static factories that inflate that layout or bind a view already inflated from it.
 * Subclasses look the views up and pass them to the protected constructor in one fixed order, and
 * callers then read the public fields directly. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads, which name the
 * layout resource.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentChooseRidebackupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBookRideNow;

  @NonNull
  public final ImageButton btnPrescheduleRide;

  @NonNull
  public final ImageView cashPayment2;

  @NonNull
  public final TextView cashType2;

  @NonNull
  public final ConstraintLayout clCashChoose;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView30;

  /**
   * Holds the root of the layout: the implementing class passes the view from slot 0 here, so it
   * is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout llChooseRide;

  @NonNull
  public final LinearLayout llMainChooseRide;

  @NonNull
  public final TextView noVehicle;

  @NonNull
  public final RecyclerView recyclerVehicleModels;

  @NonNull
  public final RelativeLayout relativeLayoutBegin;

  @NonNull
  public final RelativeLayout relativeLayoutEnd;

  @NonNull
  public final AppCompatButton retryChoose;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvPromocodeName;

  @NonNull
  public final TextView tvPromocodePlace;

  /**
   * Typed as ImageView, not TextView, so code that sets text on it through this field will not
   * compile.
   */
  @NonNull
  public final ImageView tvPromocodeProceed;

  @NonNull
  public final TextView tvPromocodeRemove;

  /**
   * Parameters come in the same alphabetical-by-name order as the fields. A caller that swaps two
   * arguments of the same type, such as the three promo code TextViews, still compiles but wires
   * the wrong views to those fields.
   */
  protected FragmentChooseRidebackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBookRideNow, ImageButton btnPrescheduleRide,
      ImageView cashPayment2, TextView cashType2, ConstraintLayout clCashChoose,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      ImageView imageView30, ConstraintLayout layout1, LinearLayout llChooseRide,
      LinearLayout llMainChooseRide, TextView noVehicle, RecyclerView recyclerVehicleModels,
      RelativeLayout relativeLayoutBegin, RelativeLayout relativeLayoutEnd,
      AppCompatButton retryChoose, TextView textView12, TextView tvPromocodeName,
      TextView tvPromocodePlace, ImageView tvPromocodeProceed, TextView tvPromocodeRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookRideNow = btnBookRideNow;
    this.btnPrescheduleRide = btnPrescheduleRide;
    this.cashPayment2 = cashPayment2;
    this.cashType2 = cashType2;
    this.clCashChoose = clCashChoose;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.imageView30 = imageView30;
    this.layout1 = layout1;
    this.llChooseRide = llChooseRide;
    this.llMainChooseRide = llMainChooseRide;
    this.noVehicle = noVehicle;
    this.recyclerVehicleModels = recyclerVehicleModels;
    this.relativeLayoutBegin = relativeLayoutBegin;
    this.relativeLayoutEnd = relativeLayoutEnd;
    this.retryChoose = retryChoose;
    this.textView12 = textView12;
    this.tvPromocodeName = tvPromocodeName;
    this.tvPromocodePlace = tvPromocodePlace;
    this.tvPromocodeProceed = tvPromocodeProceed;
    this.tvPromocodeRemove = tvPromocodeRemove;
  }

  @NonNull
  public static FragmentChooseRidebackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRidebackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_choose_ridebackup and adds it to root when attachToRoot is true; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentChooseRidebackupBinding>inflateInternal(inflater, R.layout.fragment_choose_ridebackup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseRidebackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRidebackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentChooseRidebackupBinding>inflateInternal(inflater, R.layout.fragment_choose_ridebackup, null, false, component);
  }

  public static FragmentChooseRidebackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseRidebackupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_choose_ridebackup; the cast assumes the
    // layout id matches that view.
    return (FragmentChooseRidebackupBinding)bind(component, view, R.layout.fragment_choose_ridebackup);
  }
}
