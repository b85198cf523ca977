/*
 * Wraps the partial_group_chat_info layout, a LinearLayout root holding one TextView for the group
 * chat date, as a plain view binding. Both inflate overloads end in bind. bind finds the TextView
 * by id inside the root and builds the binding, or throws a NullPointerException naming the absent
 * id.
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

public final class PartialGroupChatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGroupChatDate;

  private PartialGroupChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textGroupChatDate) {
    this.rootView = rootView;
    this.textGroupChatDate = textGroupChatDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the returned root is the layout's own root;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.partial_group_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGroupChatInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the shared failure path, with
    // id still holding the id that was looked up.
    missingId: {
      id = R.id.text_group_chat_date;
      TextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a view of another type fails here with
      // ClassCastException.
      return new PartialGroupChatInfoBinding((LinearLayout) rootView, textGroupChatDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
