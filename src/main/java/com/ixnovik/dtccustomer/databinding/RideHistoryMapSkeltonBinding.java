/*
 * Wraps the root of the ride_history_map_skelton layout, a LinearLayout, and holds no child views.
 * Both inflate overloads end in bind, which only checks for null and casts the root, so the
 * binding is just a typed handle returned by getRoot.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.dtccustomer.R;

public final class RideHistoryMapSkeltonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RideHistoryMapSkeltonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideHistoryMapSkeltonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideHistoryMapSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while false keeps
    // inflate returning the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.ride_history_map_skelton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideHistoryMapSkeltonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new RideHistoryMapSkeltonBinding((LinearLayout) rootView);
  }
}
