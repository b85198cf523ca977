/*
 * Gives typed access to the views of the hard-update layout: the update button, an image, a
 * LinearLayout, the version-updates ListView, four text views and a plain View. inflate inflates
 * the layout detached, attaches it when asked and calls bind. bind resolves the nine children one
 * by one in field order and constructs the binding only if all are present; otherwise it throws
 * with the first missing ID.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class LayoutHardUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHardUpdate;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * The ListView is returned as found; no adapter is attached here.
   */
  @NonNull
  public final ListView listViewVersionUpdates;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed only as View, so any view class with ID view_1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private LayoutHardUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHardUpdate, @NonNull ImageView imageView12,
      @NonNull LinearLayout linearLayout9, @NonNull ListView listViewVersionUpdates,
      @NonNull TextView textView17, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView tvVersion, @NonNull View view1) {
    this.rootView = rootView;
    this.btnHardUpdate = btnHardUpdate;
    this.imageView12 = imageView12;
    this.linearLayout9 = linearLayout9;
    this.listViewVersionUpdates = listViewVersionUpdates;
    this.textView17 = textView17;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.tvVersion = tvVersion;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHardUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHardUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflation keeps bind working on the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_hard_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHardUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so after a break id names the view that failed.
    // For example, if the first four are present and textView17 is absent, the message names
    // R.id.textView17 and the later four are never searched.
    missingId: {
      id = R.id.btn_hard_update;
      AppCompatButton btnHardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnHardUpdate == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.list_view_version_updates;
      ListView listViewVersionUpdates = ViewBindings.findChildViewById(rootView, id);
      if (listViewVersionUpdates == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new LayoutHardUpdateBinding((ConstraintLayout) rootView, btnHardUpdate, imageView12,
          linearLayout9, listViewVersionUpdates, textView17, textView26, textView27, tvVersion,
          view1);
    }
    // getResourceName maps the numeric ID back to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
