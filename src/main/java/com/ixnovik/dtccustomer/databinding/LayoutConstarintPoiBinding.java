/*
 * Wraps the LinearLayout root of the constraint POI layout, which exposes no child views. inflate
 * inflates it detached, adds it to the parent when asked, and passes it to bind, which only checks
 * for null and casts.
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

public final class LayoutConstarintPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutConstarintPoiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConstarintPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConstarintPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_constarint_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConstarintPoiBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException for a null view. A root of any other
    // type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutConstarintPoiBinding((LinearLayout) rootView);
  }
}
