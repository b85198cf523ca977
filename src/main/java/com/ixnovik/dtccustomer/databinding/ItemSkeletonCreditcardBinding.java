/*
 * Wraps the root ConstraintLayout of the item_skeleton_creditcard layout and exposes no child
 * views. inflate builds the layout and hands the root to bind, which checks it for null and casts
 * it.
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

public final class ItemSkeletonCreditcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSkeletonCreditcardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only contributes layout parameters; the next step
    // attaches the view if requested.
    View root = inflater.inflate(R.layout.item_skeleton_creditcard, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCreditcardBinding bind(@NonNull View rootView) {
    // Rejects a null view with the message "rootView" before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root of the given view is not a ConstraintLayout.
    return new ItemSkeletonCreditcardBinding((ConstraintLayout) rootView);
  }
}
