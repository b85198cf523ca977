/*
 * Wraps the root ConstraintLayout of item_subdivision_radio_after_ride and exposes only getRoot(),
 * as no child views are referenced. Each inflate overload ends in bind, which rejects null and
 * casts.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.dtccustomer.R;

public final class ItemSubdivisionRadioAfterRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSubdivisionRadioAfterRideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubdivisionRadioAfterRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubdivisionRadioAfterRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent still provides layout params, and it is added
    // only when attachToParent is true. That path throws if parent is null.
    View root = inflater.inflate(R.layout.item_subdivision_radio_after_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubdivisionRadioAfterRideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a ConstraintLayout.
    return new ItemSubdivisionRadioAfterRideBinding((ConstraintLayout) rootView);
  }
}
