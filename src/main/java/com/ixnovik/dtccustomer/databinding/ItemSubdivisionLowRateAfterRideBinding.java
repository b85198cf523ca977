/*
 * Binds the root ConstraintLayout of item_subdivision_low_rate_after_ride to its arrow ImageView
 * and reason TextView. Both inflate overloads end in bind, which looks up each child by id in
 * order and builds the binding only if both are found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class ItemSubdivisionLowRateAfterRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowEndAfterRideItem;

  @NonNull
  public final TextView tvReasonSubdvivionAfterRideItem;

  private ItemSubdivisionLowRateAfterRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowEndAfterRideItem,
      @NonNull TextView tvReasonSubdvivionAfterRideItem) {
    this.rootView = rootView;
    this.ivArrowEndAfterRideItem = ivArrowEndAfterRideItem;
    this.tvReasonSubdvivionAfterRideItem = tvReasonSubdvivionAfterRideItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubdivisionLowRateAfterRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubdivisionLowRateAfterRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then attaches only on
    // request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_subdivision_low_rate_after_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubdivisionLowRateAfterRideBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Leaving this block by break skips the successful return and falls through to the error.
    // Example: if the arrow is found but the reason text is not, id still equals
    // tv_reason_subdvivion_after_ride_item when the break happens.
    missingId: {
      id = R.id.iv_arrow_end_after_ride_item;
      // Looks below rootView for a view with this id and yields null when none is found.
      ImageView ivArrowEndAfterRideItem = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEndAfterRideItem == null) {
        break missingId;
      }

      id = R.id.tv_reason_subdvivion_after_ride_item;
      TextView tvReasonSubdvivionAfterRideItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonSubdvivionAfterRideItem == null) {
        break missingId;
      }

      return new ItemSubdivisionLowRateAfterRideBinding((ConstraintLayout) rootView,
          ivArrowEndAfterRideItem, tvReasonSubdvivionAfterRideItem);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
