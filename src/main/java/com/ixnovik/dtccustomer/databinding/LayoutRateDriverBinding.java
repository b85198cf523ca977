/*
 * View-binding holder for the driver rating layout. inflate inflates the layout without attaching
 * it, optionally adds it to the parent, then calls bind. bind looks up the rating bar and two text
 * views by id under the root. It either returns a fully populated instance or throws, naming the
 * first id it could not find, so every public field is non-null once an instance exists.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class LayoutRateDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvGiveComplement;

  private LayoutRateDriverBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView textView21, @NonNull TextView tvGiveComplement) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.textView21 = textView21;
    this.tvGiveComplement = tvGiveComplement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always receives this
    // layout's own root. With attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_rate_driver, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateDriverBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up id, so the failure path can name the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        // Leaves the block for the error report; lookups stop at the first missing view.
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_give_complement;
      TextView tvGiveComplement = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveComplement == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout.
      return new LayoutRateDriverBinding((ConstraintLayout) rootView, ratingBar, textView21,
          tvGiveComplement);
    }
    // Turns the numeric id into its resource name for the message, for example a name ending in
    // id/ratingBar when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
