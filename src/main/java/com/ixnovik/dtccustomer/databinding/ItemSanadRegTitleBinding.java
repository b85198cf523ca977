/*
 * Wraps the root LinearLayout of the item_sanad_reg_title layout, which exposes no child views.
 * inflate builds the layout and then calls bind, which checks for null and casts the root.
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

public final class ItemSanadRegTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSanadRegTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSanadRegTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSanadRegTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the parent only provides layout parameters;
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.item_sanad_reg_title, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSanadRegTitleBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView" when a null view is passed despite the NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
    return new ItemSanadRegTitleBinding((LinearLayout) rootView);
  }
}
