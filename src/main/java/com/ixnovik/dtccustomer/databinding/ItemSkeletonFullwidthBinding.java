/*
 * Wraps the root ConstraintLayout of the item_skeleton_fullwidth layout without exposing any child
 * view. inflate builds the layout and hands the root to bind, which null-checks and casts it.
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

public final class ItemSkeletonFullwidthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSkeletonFullwidthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonFullwidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonFullwidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters; any attaching
    // happens in the following step.
    View root = inflater.inflate(R.layout.item_skeleton_fullwidth, parent, false);
    if (attachToParent) {
      // When attachToParent is true but parent is null, the addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonFullwidthBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the given view is not a ConstraintLayout.
    return new ItemSkeletonFullwidthBinding((ConstraintLayout) rootView);
  }
}
