/*
 * Holds the image and address text of the pickup variant of the map window layout. Inflation goes
 * through inflate into bind, which resolves the two children by ID. It either builds the binding
 * or throws NullPointerException naming the ID that was not found.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class LayoutCustomWindowPickupForMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPickupRight;

  @NonNull
  public final TextView tvPickupLocationAddress;

  private LayoutCustomWindowPickupForMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPickupRight, @NonNull TextView tvPickupLocationAddress) {
    this.rootView = rootView;
    this.ivPickupRight = ivPickupRight;
    this.tvPickupLocationAddress = tvPickupLocationAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomWindowPickupForMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomWindowPickupForMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is this layout's own view; the optional addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_window_pickup_for_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomWindowPickupForMapBinding bind(@NonNull View rootView) {
    int id;
    // If iv_pickup_right is missing, the block exits at once with id still set to it. Only after
    // it is found does id move on to the address view.
    missingId: {
      id = R.id.iv_pickup_right;
      ImageView ivPickupRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupRight == null) {
        break missingId;
      }

      id = R.id.tv_pickup_location_address;
      TextView tvPickupLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocationAddress == null) {
        break missingId;
      }

      return new LayoutCustomWindowPickupForMapBinding((ConstraintLayout) rootView, ivPickupRight,
          tvPickupLocationAddress);
    }
    // The resource name makes the failure readable, for example ending in
    // id/tv_pickup_location_address rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
