/*
 * Wraps the root of the skeleton_driver_prof_name layout, a ConstraintLayout, and holds no child
 * views. Both inflate overloads and any direct caller reach the binding only through bind, which
 * rejects null and casts the root, so the binding holds just that view.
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

public final class SkeletonDriverProfNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SkeletonDriverProfNameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDriverProfNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDriverProfNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters match it. The false flag keeps the
    // return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.skeleton_driver_prof_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDriverProfNameBinding bind(@NonNull View rootView) {
    // Throws with the message rootView when no view is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must be a ConstraintLayout, or the cast throws.
    return new SkeletonDriverProfNameBinding((ConstraintLayout) rootView);
  }
}
