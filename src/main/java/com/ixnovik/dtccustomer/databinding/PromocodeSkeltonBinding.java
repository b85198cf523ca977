/*
 * Wraps the promocode_skelton layout, whose LinearLayout root has no child views exposed by id, so
 * the binding holds just that root. inflate always inflates detached, attaches to the parent when
 * asked, and passes the result to bind.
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

public final class PromocodeSkeltonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PromocodeSkeltonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeSkeltonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.promocode_skelton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeSkeltonBinding bind(@NonNull View rootView) {
    // Without child lookups, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new PromocodeSkeltonBinding((LinearLayout) rootView);
  }
}
