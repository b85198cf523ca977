/*
 * Wraps the root of the skeleton_fun_dric_prof layout, a ConstraintLayout, and holds no child
 * views. The inflate overloads funnel into bind, which only checks the root for null and casts it,
 * so getRoot returns the same view.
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

public final class SkeletonFunDricProfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SkeletonFunDricProfBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFunDricProfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFunDricProfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters, while false keeps the returned view the
    // layout root itself.
    View root = inflater.inflate(R.layout.skeleton_fun_dric_prof, parent, false);
    // Attaching with a null parent fails at addView, so callers who pass true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFunDricProfBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a ConstraintLayout.
    return new SkeletonFunDricProfBinding((ConstraintLayout) rootView);
  }
}
