/*
 * Binds the user_settings_header layout, a ConstraintLayout root with two CircleImageViews and two
 * TextViews, to typed fields. The inflate overloads build the tree detached, optionally add it to
 * the parent, and hand the root to bind. bind looks up the four children in a fixed order and
 * builds the binding only when all of them are found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final CircleImageView ivUserVehicle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRating;

  private UserSettingsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUser, @NonNull CircleImageView ivUserVehicle,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRating) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.ivUserVehicle = ivUserVehicle;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root itself, which bind casts
    // below.
    View root = inflater.inflate(R.layout.user_settings_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out while id still holds the id that was not found, and later
    // views are not searched. For example, if iv_user and iv_user_vehicle are found but
    // tv_user_name is missing, the exception names tv_user_name.
    missingId: {
      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user_vehicle;
      CircleImageView ivUserVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVehicle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_rating;
      TextView tvUserRating = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UserSettingsHeaderBinding((ConstraintLayout) rootView, ivUser, ivUserVehicle,
          tvUserName, tvUserRating);
    }
    // Runs only after a break; the resource name makes the error readable instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
