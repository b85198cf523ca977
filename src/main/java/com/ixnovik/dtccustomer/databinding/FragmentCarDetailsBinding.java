/*
 * Describes the eleven views of the fragment_car_details layout: two buttons, two
 * ConstraintLayouts, three ImageViews, two RecyclerViews and two TextViews. Callers obtain it
 * through static inflate or bind methods keyed to R.layout.fragment_car_details.
 * FragmentCarDetailsBindingImpl extends this class; it finds the views in its bindings array and
 * hands them to the protected constructor in a fixed order. Once constructed, the fields are final
 * references into that one inflated tree.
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

public abstract class FragmentCarDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackCarDetails;

  @NonNull
  public final AppCompatButton btnCarContinue;

  @NonNull
  public final ConstraintLayout clMultiOptionCar;

  @NonNull
  public final ConstraintLayout clSingleOptionCar;

  @NonNull
  public final ImageView ivBgMultiPurple;

  @NonNull
  public final ImageView ivCardDetails;

  @NonNull
  public final ImageView ivSanadPod;

  @NonNull
  public final RecyclerView rvCarDetails;

  @NonNull
  public final RecyclerView rvMultiOptionCar;

  @NonNull
  public final TextView tvCarDetailsSubTitle;

  @NonNull
  public final TextView tvCarDetailsTitle;

  /**
   * FragmentCarDetailsBindingImpl passes the views by position as bindings[2], bindings[11],
   * bindings[9], bindings[3], bindings[1], bindings[4], bindings[8], bindings[7], bindings[10],
   * bindings[6] and bindings[5]. Reordering these parameters without changing that call would
   * assign the wrong views or make its casts fail.
   */
  protected FragmentCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackCarDetails, AppCompatButton btnCarContinue,
      ConstraintLayout clMultiOptionCar, ConstraintLayout clSingleOptionCar,
      ImageView ivBgMultiPurple, ImageView ivCardDetails, ImageView ivSanadPod,
      RecyclerView rvCarDetails, RecyclerView rvMultiOptionCar, TextView tvCarDetailsSubTitle,
      TextView tvCarDetailsTitle) {
    // Must run before the assignments; it stores the root and component and receives a field count
    // of 0 from the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackCarDetails = btnBackCarDetails;
    this.btnCarContinue = btnCarContinue;
    this.clMultiOptionCar = clMultiOptionCar;
    this.clSingleOptionCar = clSingleOptionCar;
    this.ivBgMultiPurple = ivBgMultiPurple;
    this.ivCardDetails = ivCardDetails;
    this.ivSanadPod = ivSanadPod;
    this.rvCarDetails = rvCarDetails;
    this.rvMultiOptionCar = rvMultiOptionCar;
    this.tvCarDetailsSubTitle = tvCarDetailsSubTitle;
    this.tvCarDetailsTitle = tvCarDetailsTitle;
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout parameters; true also adds
   * the inflated tree to it.
   */
  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_car_details and returns the binding object created for it.
    return ViewDataBinding.<FragmentCarDetailsBinding>inflateInternal(inflater, R.layout.fragment_car_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no container yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarDetailsBinding>inflateInternal(inflater, R.layout.fragment_car_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_car_details instead of inflating a new one.
   */
  public static FragmentCarDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id and narrows the result to this type.
    return (FragmentCarDetailsBinding)bind(component, view, R.layout.fragment_car_details);
  }
}
