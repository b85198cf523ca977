/*
 * Declares the view fields of R.layout.fragment_in_chat and the static ways to obtain them.
 * inflate builds a new tree from that layout id, while bind attaches to a tree that is already
 * inflated. Both paths pass a component to the ViewDataBinding base, falling back to
 * DataBindingUtil.getDefaultComponent() when the caller gives none. A concrete subclass fills the
 * final fields once through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentInChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonChatSend;

  @NonNull
  public final CircleImageView circularDriverImage;

  @NonNull
  public final EditText edittextChatMessage;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivCallDriver;

  @NonNull
  public final LinearLayout layoutChatChatbox;

  @NonNull
  public final RelativeLayout layoutGroupChatRoot;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final Toolbar toolbarChat;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvTypingStatus;

  /**
   * Only subclasses call this. Each view is stored once and never reassigned, and _localFieldCount
   * tells the base how many observable fields it tracks.
   */
  protected FragmentInChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonChatSend, CircleImageView circularDriverImage, EditText edittextChatMessage,
      ImageView ivBackArrow, ImageView ivCallDriver, LinearLayout layoutChatChatbox,
      RelativeLayout layoutGroupChatRoot, RecyclerView recyclerChat, Toolbar toolbarChat,
      TextView tvDriverName, TextView tvTypingStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChatSend = buttonChatSend;
    this.circularDriverImage = circularDriverImage;
    this.edittextChatMessage = edittextChatMessage;
    this.ivBackArrow = ivBackArrow;
    this.ivCallDriver = ivCallDriver;
    this.layoutChatChatbox = layoutChatChatbox;
    this.layoutGroupChatRoot = layoutGroupChatRoot;
    this.recyclerChat = recyclerChat;
    this.toolbarChat = toolbarChat;
    this.tvDriverName = tvDriverName;
    this.tvTypingStatus = tvTypingStatus;
  }

  /**
   * Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate: with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_in_chat to inflateInternal, so the result is typed as
    // FragmentInChatBinding.
    return ViewDataBinding.<FragmentInChatBinding>inflateInternal(inflater, R.layout.fragment_in_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent because the chain passes root null and attachToRoot false, so the
   * caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentInChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInChatBinding>inflateInternal(inflater, R.layout.fragment_in_chat, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component. The view should be the root of a
   * fragment_in_chat layout, since that is the layout id the chain passes.
   */
  public static FragmentInChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and narrows the result to
    // FragmentInChatBinding.
    return (FragmentInChatBinding)bind(component, view, R.layout.fragment_in_chat);
  }
}
