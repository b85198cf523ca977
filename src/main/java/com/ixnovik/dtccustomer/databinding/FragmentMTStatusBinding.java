/*
 * Holds typed references to the views of R.layout.fragment_m_t_status and offers the ways to
 * obtain them. Callers either inflate the layout through one of the four inflate overloads or wrap
 * an existing view through bind. Each path ends in the ViewDataBinding helpers with this layout
 * id, which return a concrete subclass whose constructor fills the fields. The undeprecated
 * overloads supply DataBindingUtil's default component, while the deprecated ones take an explicit
 * component typed as Object. Every field is final and set once in the constructor, so the
 * references stay fixed for the binding's life.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.utils.views.CustomConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMTStatusBinding extends ViewDataBinding {
  /**
   * Each field below is a non-null reference to one view of the layout, assigned in the
   * constructor from the parameter of the same name.
   */
  @NonNull
  public final TextView button12;

  /**
   * Typed as the app's own CustomConstraintLayout rather than the library ConstraintLayout, so its
   * extra members are reachable without a cast.
   */
  @NonNull
  public final CustomConstraintLayout constraintLayout15;

  @NonNull
  public final FrameLayout detailedInfo;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView56;

  /**
   * imgDriver and imvCar use the circular image view type, while the other image fields are plain
   * ImageView.
   */
  @NonNull
  public final CircleImageView imgDriver;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final CircleImageView imvCar;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * No adapter or layout manager is set here, so the list stays empty until the caller attaches
   * them.
   */
  @NonNull
  public final RecyclerView recyclerRideList;

  /**
   * rideNo is the ConstraintLayout container; the TextView is the separate tvrideNo field.
   */
  @NonNull
  public final ConstraintLayout rideNo;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvpickupin;

  @NonNull
  public final TextView tvrideNo;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The view parameters
   * must arrive in this exact order, because each one is stored in the field of the same name and
   * a swap would put the wrong view in a field.
   */
  protected FragmentMTStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button12, CustomConstraintLayout constraintLayout15, FrameLayout detailedInfo,
      ImageView imageView14, ImageView imageView18, ImageView imageView24, ImageView imageView25,
      ImageView imageView56, CircleImageView imgDriver, ImageView imgShadow,
      CircleImageView imvCar, LinearLayout linearLayout13, LinearLayout linearLayout5,
      LinearLayout linearLayout6, RecyclerView recyclerRideList, ConstraintLayout rideNo,
      TextView textView101, TextView textView81, TextView textView89, TextView textView90,
      TextView textView92, TextView textView95, TextView textView96, TextView textView98,
      TextView textView99, TextView tvpickupin, TextView tvrideNo) {
    // The base constructor runs first and takes the component, the root and the field count before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button12 = button12;
    this.constraintLayout15 = constraintLayout15;
    this.detailedInfo = detailedInfo;
    this.imageView14 = imageView14;
    this.imageView18 = imageView18;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView56 = imageView56;
    this.imgDriver = imgDriver;
    this.imgShadow = imgShadow;
    this.imvCar = imvCar;
    this.linearLayout13 = linearLayout13;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.recyclerRideList = recyclerRideList;
    this.rideNo = rideNo;
    this.textView101 = textView101;
    this.textView81 = textView81;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView92 = textView92;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.tvpickupin = tvpickupin;
    this.tvrideNo = tvrideNo;
  }

  @NonNull
  public static FragmentMTStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so a component set through DataBindingUtil applies without
    // being passed. With attachToRoot true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMTStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<FragmentMTStatusBinding>inflateInternal(inflater, R.layout.fragment_m_t_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMTStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMTStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller gets a detached root view and must add it to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentMTStatusBinding>inflateInternal(inflater, R.layout.fragment_m_t_status, null, false, component);
  }

  public static FragmentMTStatusBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMTStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from R.layout.fragment_m_t_status, since the base bind
    // picks the binding by that layout id.
    return (FragmentMTStatusBinding)bind(component, view, R.layout.fragment_m_t_status);
  }
}
