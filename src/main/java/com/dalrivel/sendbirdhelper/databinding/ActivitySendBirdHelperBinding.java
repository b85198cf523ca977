/*
 * Typed binding for the activity_send_bird_helper layout, exposing only its root, which must be a
 * ConstraintLayout. Both inflate overloads end in bind, whose cast throws ClassCastException for a
 * root of any other type.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrivel.sendbirdhelper.R;

import java.util.Objects;

public final class ActivitySendBirdHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySendBirdHelperBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendBirdHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBirdHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent still lets the parent supply layout parameters
    // for the root. Attaching is then done by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_send_bird_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendBirdHelperBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActivitySendBirdHelperBinding((ConstraintLayout) rootView);
  }
}
