/*
 * Holds typed references to the six views of the list_item_chat_file_other layout, which differs
 * from the sender-side file layout by having a nickname text and no progress bar. Creation always
 * flows inflate, then bind: inflate never lets the inflater attach, adds the root to the parent by
 * hand when asked, and passes the result to bind. bind resolves each id in turn and constructs the
 * holder only when all six exist, otherwise it throws.
 */
package com.dalrivel.sendbirdhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrivel.sendbirdhelper.R;

public final class ListItemChatFileOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutGroupChatFileMessage;

  @NonNull
  public final TextView textGroupChatDate;

  @NonNull
  public final TextView textGroupChatFileName;

  @NonNull
  public final TextView textGroupChatNickname;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  @NonNull
  public final TextView textGroupChatTime;

  /**
   * Private constructor; bind is the only caller and passes views it has already found.
   */
  private ListItemChatFileOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutGroupChatFileMessage, @NonNull TextView textGroupChatDate,
      @NonNull TextView textGroupChatFileName, @NonNull TextView textGroupChatNickname,
      @NonNull TextView textGroupChatReadReceipt, @NonNull TextView textGroupChatTime) {
    this.rootView = rootView;
    this.layoutGroupChatFileMessage = layoutGroupChatFileMessage;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatFileName = textGroupChatFileName;
    this.textGroupChatNickname = textGroupChatNickname;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
    this.textGroupChatTime = textGroupChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static ListItemChatFileOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where to put the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatFileOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, because inflate with true returns the
    // parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.list_item_chat_file_other, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this case; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatFileOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup writes id before searching, so a break out of this block leaves id naming the
    // failed view for the error below. For example, if the nickname text is absent, the first
    // three lookups succeed, then id is text_group_chat_nickname when the break happens.
    missingId: {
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

      id = R.id.text_group_chat_nickname;
      TextView textGroupChatNickname = rootView.findViewById(id);
      if (textGroupChatNickname == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ListItemChatFileOtherBinding((RelativeLayout) rootView,
          layoutGroupChatFileMessage, textGroupChatDate, textGroupChatFileName, textGroupChatNickname,
          textGroupChatReadReceipt, textGroupChatTime);
    }
    // getResourceName gives the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException makes an incompatible layout fail at bind time instead of on the
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
