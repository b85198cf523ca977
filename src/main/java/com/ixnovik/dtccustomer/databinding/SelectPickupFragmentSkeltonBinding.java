/*
 * Wraps the root of the select_pickup_fragment_skelton layout, a LinearLayout, and holds no child
 * views. Inflation and wrapping of an existing view both end in bind, which checks the root for
 * null and casts it, so getRoot simply returns what was passed in.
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

public final class SelectPickupFragmentSkeltonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SelectPickupFragmentSkeltonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPickupFragmentSkeltonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPickupFragmentSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false returns the layout root itself, with layout
    // parameters fitted to that parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.select_pickup_fragment_skelton, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPickupFragmentSkeltonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayout fails with ClassCastException.
    return new SelectPickupFragmentSkeltonBinding((LinearLayout) rootView);
  }
}
