/*
 * Wraps the content_update_social_profile layout, whose root ConstraintLayout is the only view it
 * references. inflate inflates the layout unattached, adds it to the parent when asked, and passes
 * it to bind, which checks for null and then casts.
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

public final class ContentUpdateSocialProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentUpdateSocialProfileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUpdateSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUpdateSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is what gets returned; if attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.content_update_social_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUpdateSocialProfileBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so a null root is the only failure checked before the cast; a
    // root that is not a ConstraintLayout throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentUpdateSocialProfileBinding((ConstraintLayout) rootView);
  }
}
