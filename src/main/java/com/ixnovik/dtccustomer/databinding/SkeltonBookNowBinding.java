/*
 * Binds the skelton_book_now layout, a LinearLayout root, to its one required child, the
 * btnBookRideNow button. Inflation, with optional attachment to a parent, hands the new root to
 * bind. bind finds the button by id and builds the binding only if it is present, so
 * btnBookRideNow is never null on an instance.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class SkeltonBookNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind, from a successful lookup.
   */
  @NonNull
  public final AppCompatButton btnBookRideNow;

  private SkeltonBookNowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBookRideNow) {
    this.rootView = rootView;
    this.btnBookRideNow = btnBookRideNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeltonBookNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeltonBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout parameters, and false makes inflate return the
    // layout root for bind.
    View root = inflater.inflate(R.layout.skelton_book_now, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeltonBookNowBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_book_ride_now;
      AppCompatButton btnBookRideNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookRideNow == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new SkeltonBookNowBinding((LinearLayout) rootView, btnBookRideNow);
    }
    // id still holds the button's id here, so the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
