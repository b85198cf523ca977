/*
 * View-binding holder for the vehicle details list item. Its constraint1 field is the root
 * ConstraintLayout itself, and two text views are found by id beneath it. inflate inflates without
 * attaching, optionally adds the root to the parent, and calls bind. bind returns an instance only
 * when both text views exist; otherwise it throws, naming the missing id.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class ListVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView tvSeatsCount;

  private ListVehicleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull TextView textView50,
      @NonNull TextView tvSeatsCount) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.textView50 = textView50;
    this.tvSeatsCount = tvSeatsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this item's root rather than the parent; attaching is
    // done below when requested.
    View root = inflater.inflate(R.layout.list_vehicle_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVehicleDetailsBinding bind(@NonNull View rootView) {
    // Only the two text view lookups assign id; the root cast cannot take the error path.
    int id;
    missingId: {
      // The root layout itself is the constraint1 view
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        // Leaves the block for the error report without looking up tvSeatsCount.
        break missingId;
      }

      id = R.id.tvSeatsCount;
      TextView tvSeatsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatsCount == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding root and as constraint1, so both fields point at
      // the same view.
      return new ListVehicleDetailsBinding((ConstraintLayout) rootView, constraint1, textView50,
          tvSeatsCount);
    }
    // Names the missing id in the message, for example one ending in id/tvSeatsCount when only the
    // second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
