/*
 * Holds typed references to the root, the button and the text field of the add-notes layout.
 * Either inflate overload inflates the layout without attaching it, optionally adds it to the
 * parent, then passes the root to bind. bind looks up each child by ID and fails fast if one is
 * missing, and it can also be called directly on an already inflated view.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class LayoutAddNotesToDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddPickupNotes;

  @NonNull
  public final EditText edtAddRiverNotes;

  private LayoutAddNotesToDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddPickupNotes, @NonNull EditText edtAddRiverNotes) {
    this.rootView = rootView;
    this.btnAddPickupNotes = btnAddPickupNotes;
    this.edtAddRiverNotes = edtAddRiverNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNotesToDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddNotesToDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_notes_to_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddNotesToDriverBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the missing view. If
    // the button is found but the text field is not, the exception names R.id.edt_add_river_notes.
    missingId: {
      id = R.id.btn_add_pickup_notes;
      AppCompatButton btnAddPickupNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPickupNotes == null) {
        break missingId;
      }

      id = R.id.edt_add_river_notes;
      EditText edtAddRiverNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtAddRiverNotes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutAddNotesToDriverBinding((ConstraintLayout) rootView, btnAddPickupNotes,
          edtAddRiverNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
