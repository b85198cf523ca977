/*
 * Gives typed access to the six views inside the list_item_chat_file_me layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent themselves, and end in bind. bind looks up each required view by id in a fixed order and
 * either returns a fully populated holder or throws. Every public field is therefore non-null once
 * an instance exists. No state changes after construction.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrivel.sendbirdhelper.R;

public final class ListItemChatFileMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circleProgress;

  @NonNull
  public final LinearLayout layoutGroupChatFileMessage;

  @NonNull
  public final TextView textGroupChatDate;

  @NonNull
  public final TextView textGroupChatFileName;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  @NonNull
  public final TextView textGroupChatTime;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ListItemChatFileMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circleProgress, @NonNull LinearLayout layoutGroupChatFileMessage,
      @NonNull TextView textGroupChatDate, @NonNull TextView textGroupChatFileName,
      @NonNull TextView textGroupChatReadReceipt, @NonNull TextView textGroupChatTime) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.layoutGroupChatFileMessage = layoutGroupChatFileMessage;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatFileName = textGroupChatFileName;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
    this.textGroupChatTime = textGroupChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as the layout's RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static ListItemChatFileMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated against any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatFileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the layout root itself. With true it
    // would be parent, and the RelativeLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.list_item_chat_file_me, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatFileMeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed. Reaching the return means all six views were found.
    missingId: {
      id = R.id.circle_progress;
      ProgressBar circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_file_message;
      LinearLayout layoutGroupChatFileMessage = rootView.findViewById(id);
      if (layoutGroupChatFileMessage == null) {
        break missingId;
      }

      id = R.id.text_group_chat_date;
      TextView textGroupChatDate = rootView.findViewById(id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.text_group_chat_file_name;
      TextView textGroupChatFileName = rootView.findViewById(id);
      if (textGroupChatFileName == null) {
        break missingId;
      }

      id = R.id.text_group_chat_read_receipt;
      TextView textGroupChatReadReceipt = rootView.findViewById(id);
      if (textGroupChatReadReceipt == null) {
        break missingId;
      }

      id = R.id.text_group_chat_time;
      TextView textGroupChatTime = rootView.findViewById(id);
      if (textGroupChatTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here even if every child was found.
      return new ListItemChatFileMeBinding((RelativeLayout) rootView, circleProgress,
          layoutGroupChatFileMessage, textGroupChatDate, textGroupChatFileName,
          textGroupChatReadReceipt, textGroupChatTime);
    }
    // getResourceName turns the int id into package:type/name form, so a missing progress bar is
    // reported as its circle_progress entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
