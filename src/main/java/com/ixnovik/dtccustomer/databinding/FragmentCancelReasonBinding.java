/*
 * Holds the six views of the fragment_cancel_reason layout, among them a RecyclerView, an EditText
 * and the ConstraintLayout that surrounds it. Callers get an instance from one of two routes. They
 * can inflate R.layout.fragment_cancel_reason, or they can bind a view already built from it. Both
 * routes delegate to ViewDataBinding with that layout id, and the overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). The references are final, so they stay tied
 * to the one view tree this binding was created for.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final ConstraintLayout clCommentOthersCancelReasons;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText etCommentOthersCancelReasons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView31;

  /**
   * Parameters arrive by position from a subclass, so their order must match what that subclass
   * passes. Swapping two parameters of the same type, such as two views of one class, would
   * compile but point the fields at the wrong views.
   */
  protected FragmentCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button2,
      ConstraintLayout clCommentOthersCancelReasons, ImageView closeBtn,
      EditText etCommentOthersCancelReasons, RecyclerView recyclerView, TextView textView31) {
    // Runs before any field is set, as Java requires, and registers the root view with the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.clCommentOthersCancelReasons = clCommentOthersCancelReasons;
    this.closeBtn = closeBtn;
    this.etCommentOthersCancelReasons = etCommentOthersCancelReasons;
    this.recyclerView = recyclerView;
    this.textView31 = textView31;
  }

  /**
   * Passing attachToRoot true adds the layout to root; with false, root only supplies layout
   * parameters, or none when it is null.
   */
  @NonNull
  public static FragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelReasonBinding>inflateInternal(inflater, R.layout.fragment_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are fixed here, so the caller attaches the returned
    // root itself.
    return ViewDataBinding.<FragmentCancelReasonBinding>inflateInternal(inflater, R.layout.fragment_cancel_reason, null, false, component);
  }

  public static FragmentCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_cancel_reason; the result of the ViewDataBinding bind call
    // is cast to this type.
    return (FragmentCancelReasonBinding)bind(component, view, R.layout.fragment_cancel_reason);
  }
}
