/*
 * Holds typed references to the twelve views of the edit pickup location layout and offers static
 * ways to create or attach the binding. The views include a confirm button, a pickup text view,
 * two image buttons, a pointer image and several ConstraintLayout containers. Overloads without a
 * component use DataBindingUtil's default and delegate to the deprecated overloads, which inflate
 * R.layout.fragment_edit_pickup_location through inflateInternal. bind wraps a view that is
 * already inflated. The fields are final and assigned once, in the same order as the constructor
 * parameters.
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

import com.ixnovik.dtccustomer.R;

public abstract class FragmentEditPickupLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirmPickupEditPickup;

  @NonNull
  public final ConstraintLayout clPickupBtnLayoutEditPickup;

  @NonNull
  public final ConstraintLayout constraintLayoutPickupEditPickup;

  /**
   * Typed as TextView, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView etPickupLocationEditPickup;

  @NonNull
  public final ImageView imageLayer;

  @NonNull
  public final ImageView imageSatelite;

  @NonNull
  public final ImageView mapPointer;

  @NonNull
  public final ConstraintLayout rvSelectPickupEditPickup;

  @NonNull
  public final TextView textView10EditPickup;

  /**
   * Both this container and the text view below it are exposed, so callers can show or hide the
   * container and set its text separately.
   */
  @NonNull
  public final ConstraintLayout toastEditPickup;

  @NonNull
  public final TextView toasttextEditPickup;

  @NonNull
  public final ConstraintLayout urbiMap;

  /**
   * A subclass must pass views in exactly this order, because each parameter is stored straight
   * into the field of the same name.
   */
  protected FragmentEditPickupLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirmPickupEditPickup,
      ConstraintLayout clPickupBtnLayoutEditPickup,
      ConstraintLayout constraintLayoutPickupEditPickup, TextView etPickupLocationEditPickup,
      ImageView imageLayer, ImageView imageSatelite, ImageView mapPointer,
      ConstraintLayout rvSelectPickupEditPickup, TextView textView10EditPickup,
      ConstraintLayout toastEditPickup, TextView toasttextEditPickup, ConstraintLayout urbiMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPickupEditPickup = btnConfirmPickupEditPickup;
    this.clPickupBtnLayoutEditPickup = clPickupBtnLayoutEditPickup;
    this.constraintLayoutPickupEditPickup = constraintLayoutPickupEditPickup;
    this.etPickupLocationEditPickup = etPickupLocationEditPickup;
    this.imageLayer = imageLayer;
    this.imageSatelite = imageSatelite;
    this.mapPointer = mapPointer;
    this.rvSelectPickupEditPickup = rvSelectPickupEditPickup;
    this.textView10EditPickup = textView10EditPickup;
    this.toastEditPickup = toastEditPickup;
    this.toasttextEditPickup = toasttextEditPickup;
    this.urbiMap = urbiMap;
  }

  @NonNull
  public static FragmentEditPickupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new view, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditPickupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding made here inflates fragment_edit_pickup_location.
    return (FragmentEditPickupLocationBinding)ViewDataBinding.<FragmentEditPickupLocationBinding>inflateInternal(inflater, R.layout.fragment_edit_pickup_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPickupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditPickupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so layout parameters on its top
    // element are not applied.
    return (FragmentEditPickupLocationBinding)ViewDataBinding.<FragmentEditPickupLocationBinding>inflateInternal(inflater, R.layout.fragment_edit_pickup_location, null, false, component);
  }

  public static FragmentEditPickupLocationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditPickupLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's static bind, so the existing view is wrapped as
    // this layout.
    return (FragmentEditPickupLocationBinding)bind(component, view, R.layout.fragment_edit_pickup_location);
  }
}
