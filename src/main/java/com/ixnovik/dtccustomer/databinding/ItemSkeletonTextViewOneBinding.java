/*
 * Wraps the root ConstraintLayout of item_skeleton_text_view_one and offers only getRoot(), since
 * no child views are referenced. Inflation goes through bind, which rejects null and casts the
 * root.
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

public final class ItemSkeletonTextViewOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSkeletonTextViewOneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonTextViewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonTextViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step so the parent can still size the root's layout params. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_skeleton_text_view_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonTextViewOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ItemSkeletonTextViewOneBinding((ConstraintLayout) rootView);
  }
}
