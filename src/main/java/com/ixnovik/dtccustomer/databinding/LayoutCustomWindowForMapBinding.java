/*
 * Holds the arrow image and the address and time text views of the custom map window layout.
 * inflate inflates the layout detached, optionally adds it to the parent and calls bind. bind
 * finds the three children by ID in order, then either returns a new instance wrapping them with
 * the root or throws, naming the first missing ID.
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

public final class LayoutCustomWindowForMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvTimeToReach;

  private LayoutCustomWindowForMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvTimeToReach) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvLocationAddress = tvLocationAddress;
    this.tvTimeToReach = tvTimeToReach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomWindowForMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomWindowForMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_window_for_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomWindowForMapBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the message after the labeled block names the missing
    // view. For example, if the arrow and address are found but the time view is not, the message
    // reports R.id.tv_time_to_reach.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_time_to_reach;
      TextView tvTimeToReach = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToReach == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout.
      return new LayoutCustomWindowForMapBinding((ConstraintLayout) rootView, ivArrowRight,
          tvLocationAddress, tvTimeToReach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
