/*
 * Wraps the root ConstraintLayout of R.layout.item_card_skeleon in a ViewBinding that references
 * no other view. inflate builds the view and passes it to bind, which checks for null and casts.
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

public final class ItemCardSkeleonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCardSkeleonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSkeleonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSkeleonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the parent only supplies layout params, and addView
    // below does the attaching. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_card_skeleon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSkeleonBinding bind(@NonNull View rootView) {
    // Fails at once with the message "rootView" instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemCardSkeleonBinding((ConstraintLayout) rootView);
  }
}
