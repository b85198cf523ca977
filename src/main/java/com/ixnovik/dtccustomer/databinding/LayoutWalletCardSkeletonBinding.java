/*
 * View-binding holder for the wallet card skeleton layout. It exposes two inner ConstraintLayouts
 * and two text views, found by id under a ConstraintLayout root. inflate inflates without
 * attaching, optionally adds the root to the parent, and calls bind. bind performs the four
 * lookups in a fixed order. It builds the binding only if every view is found, otherwise it
 * throws, naming the first missing id, so no field is ever null on a returned instance.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class LayoutWalletCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout3wallet;

  @NonNull
  public final ConstraintLayout linearLayout6wallet;

  @NonNull
  public final TextView tvSeletonWalletBottom;

  @NonNull
  public final TextView tvSeletonWalletTop;

  private LayoutWalletCardSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout3wallet, @NonNull ConstraintLayout linearLayout6wallet,
      @NonNull TextView tvSeletonWalletBottom, @NonNull TextView tvSeletonWalletTop) {
    this.rootView = rootView;
    this.linearLayout3wallet = linearLayout3wallet;
    this.linearLayout6wallet = linearLayout6wallet;
    this.tvSeletonWalletBottom = tvSeletonWalletBottom;
    this.tvSeletonWalletTop = tvSeletonWalletTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind always gets the skeleton's own root; the optional attach
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_wallet_card_skeleton, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletCardSkeletonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, its value is what the error
    // message reports.
    int id;
    missingId: {
      id = R.id.linearLayout3wallet;
      ConstraintLayout linearLayout3wallet = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3wallet == null) {
        // The first missing view ends the block; later ids are not looked up.
        break missingId;
      }

      id = R.id.linearLayout6wallet;
      ConstraintLayout linearLayout6wallet = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6wallet == null) {
        break missingId;
      }

      // The ids are spelled tv_seleton_wallet_bottom and tv_seleton_wallet_top, so lookups must
      // keep that exact spelling to match the layout.
      id = R.id.tv_seleton_wallet_bottom;
      TextView tvSeletonWalletBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSeletonWalletBottom == null) {
        break missingId;
      }

      id = R.id.tv_seleton_wallet_top;
      TextView tvSeletonWalletTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSeletonWalletTop == null) {
        break missingId;
      }

      // The cast assumes the skeleton's root view is a ConstraintLayout.
      return new LayoutWalletCardSkeletonBinding((ConstraintLayout) rootView, linearLayout3wallet,
          linearLayout6wallet, tvSeletonWalletBottom, tvSeletonWalletTop);
    }
    // Produces the resource name of the failing id, for example one ending in
    // id/linearLayout6wallet if the second lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
