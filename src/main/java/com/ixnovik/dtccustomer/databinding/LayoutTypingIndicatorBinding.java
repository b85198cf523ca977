/*
 * View-binding holder for a typing indicator layout made of a LinearLayout and three dot images.
 * inflate inflates without attaching, optionally adds the root to the parent, then hands it to
 * bind. bind finds each dot by id in order, dot 1 to dot 3. It returns an instance only when all
 * three exist; otherwise it throws, naming the first absent id.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class LayoutTypingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typingIndicatorDot1;

  @NonNull
  public final ImageView typingIndicatorDot2;

  @NonNull
  public final ImageView typingIndicatorDot3;

  private LayoutTypingIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView typingIndicatorDot1, @NonNull ImageView typingIndicatorDot2,
      @NonNull ImageView typingIndicatorDot3) {
    this.rootView = rootView;
    this.typingIndicatorDot1 = typingIndicatorDot1;
    this.typingIndicatorDot2 = typingIndicatorDot2;
    this.typingIndicatorDot3 = typingIndicatorDot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind receives this layout's root, not the parent that
    // inflate would return with attach true.
    View root = inflater.inflate(R.layout.layout_typing_indicator, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes addView throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypingIndicatorBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can report which one was missing.
    int id;
    missingId: {
      id = R.id.typing_indicator_dot_1;
      ImageView typingIndicatorDot1 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot1 == null) {
        // Skips the remaining lookups and the constructor and goes straight to the error report.
        break missingId;
      }

      id = R.id.typing_indicator_dot_2;
      ImageView typingIndicatorDot2 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot2 == null) {
        break missingId;
      }

      id = R.id.typing_indicator_dot_3;
      ImageView typingIndicatorDot3 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new LayoutTypingIndicatorBinding((LinearLayout) rootView, typingIndicatorDot1,
          typingIndicatorDot2, typingIndicatorDot3);
    }
    // Converts the failing id to its resource name, for example one ending in
    // id/typing_indicator_dot_2 when the second dot is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
