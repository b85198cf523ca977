/*
 * Holds the fourteen views of the fragment_chat layout, which include a RecyclerView, an EditText,
 * a Toolbar, a CircleImageView and the RecordButton and RecordView pair. The inflate overloads
 * create the tree from R.layout.fragment_chat, and the bind overloads adopt one that already
 * exists. Each route ends in ViewDataBinding with that layout id, and the default DataBindingUtil
 * component is used unless one is passed. A subclass hands the views to the protected constructor,
 * after which the final fields expose them to callers.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views come from the AndroidX widgets plus RecordButton, RecordView and CircleImageView, so
 * those libraries must be on the classpath for this layout to inflate.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circularDriverImage;

  @NonNull
  public final ConstraintLayout constrainLayout3;

  @NonNull
  public final EditText edtTextMessage;

  @NonNull
  public final ImageView imageViewPlus;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivCallDriver;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecyclerView recyclerviewChat;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbarChat;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvTypingStatus;

  /**
   * The parameters follow a fixed positional order that a subclass relies on. The two
   * ConstraintLayouts and four ImageViews share types, so misordering them would silently swap
   * fields.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circularDriverImage, ConstraintLayout constrainLayout3,
      EditText edtTextMessage, ImageView imageViewPlus, ImageView imageViewSend,
      ImageView ivBackArrow, ImageView ivCallDriver, RecordButton recordButton,
      RecordView recordView, RecyclerView recyclerviewChat, ConstraintLayout rootLayout,
      Toolbar toolbarChat, TextView tvDriverName, TextView tvTypingStatus) {
    // Runs first so the base class holds the root view and field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularDriverImage = circularDriverImage;
    this.constrainLayout3 = constrainLayout3;
    this.edtTextMessage = edtTextMessage;
    this.imageViewPlus = imageViewPlus;
    this.imageViewSend = imageViewSend;
    this.ivBackArrow = ivBackArrow;
    this.ivCallDriver = ivCallDriver;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.recyclerviewChat = recyclerviewChat;
    this.rootLayout = rootLayout;
    this.toolbarChat = toolbarChat;
    this.tvDriverName = tvDriverName;
    this.tvTypingStatus = tvTypingStatus;
  }

  /**
   * attachToRoot true adds the chat layout to root; with false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * For a view already inflated from fragment_chat, such as a fragment's root view; no new views
   * are created.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for fragment_chat to this binding type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
