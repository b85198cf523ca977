/*
 * Binds the root LinearLayout of item_subscription_thumb to an inner LinearLayout and a progress
 * TextView. Both inflate paths end in bind, which finds the two children by id in order. If either
 * is missing, bind throws a NullPointerException that names that id instead of returning a
 * binding.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class ItemSubscriptionThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThumbSubscription;

  @NonNull
  public final TextView tvProgress;

  private ItemSubscriptionThumbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThumbSubscription, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.llThumbSubscription = llThumbSubscription;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply, then attached only on
    // request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_subscription_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionThumbBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error message can name the view that was
    // absent.
    int id;
    // A break from this block bypasses the return and reaches the throw below. For example, a
    // layout lacking tvProgress breaks with id set to R.id.tvProgress.
    missingId: {
      id = R.id.ll_thumb_subscription;
      LinearLayout llThumbSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llThumbSubscription == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemSubscriptionThumbBinding((LinearLayout) rootView, llThumbSubscription,
          tvProgress);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
