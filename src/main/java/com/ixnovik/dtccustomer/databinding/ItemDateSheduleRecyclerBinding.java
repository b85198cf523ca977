/*
 * Wraps a view inflated from item_date_shedule_recycler and exposes its ConstraintLayout container
 * and two TextViews as final fields, so callers skip repeated lookups. Both inflate overloads end
 * in bind, which finds each child by ID and then calls the private constructor. getRoot returns
 * the layout's root view.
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

public final class ItemDateSheduleRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShedulerItem;

  @NonNull
  public final TextView tvDateSheduleItem;

  @NonNull
  public final TextView tvDaySheduleItem;

  private ItemDateSheduleRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShedulerItem, @NonNull TextView tvDateSheduleItem,
      @NonNull TextView tvDaySheduleItem) {
    this.rootView = rootView;
    this.clShedulerItem = clShedulerItem;
    this.tvDateSheduleItem = tvDateSheduleItem;
    this.tvDaySheduleItem = tvDaySheduleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSheduleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSheduleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item's own root rather than
    // parent, which is the view bind needs; attaching is done separately below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_date_shedule_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSheduleRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // When a lookup returns null, break leaves the block with id still set to the ID just
    // searched. For example, a missing tv_date_shedule_item skips the last lookup and the
    // constructor, and the exception names that ID.
    missingId: {
      id = R.id.cl_sheduler_item;
      ConstraintLayout clShedulerItem = ViewBindings.findChildViewById(rootView, id);
      if (clShedulerItem == null) {
        break missingId;
      }

      id = R.id.tv_date_shedule_item;
      TextView tvDateSheduleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSheduleItem == null) {
        break missingId;
      }

      id = R.id.tv_day_shedule_item;
      TextView tvDaySheduleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySheduleItem == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDateSheduleRecyclerBinding((ConstraintLayout) rootView, clShedulerItem,
          tvDateSheduleItem, tvDaySheduleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
