/*
 * View binding for layout_payment_spinner_adapter_item that wraps its root ConstraintLayout and
 * two child views, with no data binding expressions. Inflation always inflates detached and then,
 * if asked, adds the root to the parent itself before calling bind. bind looks up both children
 * and fails at once if either is absent.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class LayoutPaymentSpinnerAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final TextView tvPaymentMode;

  private LayoutPaymentSpinnerAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaymentIcon, @NonNull TextView tvPaymentMode) {
    this.rootView = rootView;
    this.ivPaymentIcon = ivPaymentIcon;
    this.tvPaymentMode = tvPaymentMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentSpinnerAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentSpinnerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_payment_spinner_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentSpinnerAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id still holding the id that failed, so the
    // message names that view.
    missingId: {
      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      // Casts rootView, so a root that is not a ConstraintLayout fails with ClassCastException.
      return new LayoutPaymentSpinnerAdapterItemBinding((ConstraintLayout) rootView, ivPaymentIcon,
          tvPaymentMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
