/*
 * Holds typed references to every view with an id in the activity_webview layout, which has a
 * ConstraintLayout root. inflate inflates the layout unattached, adds it to the parent when asked,
 * and hands the root to bind. bind looks up the twelve views by id in a fixed order and builds an
 * instance only when all of them are found. The first id that is not found is turned into its
 * resource name and thrown as a NullPointerException. A caller therefore gets either a fully
 * filled binding or an exception.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackRideHistory;

  @NonNull
  public final FrameLayout cancelReasonFramelayout;

  @NonNull
  public final ConstraintLayout clCancelreasonStart;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton possitiveBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout toolbarWebView;

  @NonNull
  public final TextView tvMessageCancel;

  @NonNull
  public final TextView tvNoBookings;

  @NonNull
  public final WebView wvKiosky;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackRideHistory, @NonNull FrameLayout cancelReasonFramelayout,
      @NonNull ConstraintLayout clCancelreasonStart, @NonNull ImageView closeBtn,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton possitiveBtn, @NonNull TextView textView,
      @NonNull LinearLayout toolbarWebView, @NonNull TextView tvMessageCancel,
      @NonNull TextView tvNoBookings, @NonNull WebView wvKiosky) {
    this.rootView = rootView;
    this.btnBackRideHistory = btnBackRideHistory;
    this.cancelReasonFramelayout = cancelReasonFramelayout;
    this.clCancelreasonStart = clCancelreasonStart;
    this.closeBtn = closeBtn;
    this.frameLayout = frameLayout;
    this.negativeButton = negativeButton;
    this.possitiveBtn = possitiveBtn;
    this.textView = textView;
    this.toolbarWebView = toolbarWebView;
    this.tvMessageCancel = tvMessageCancel;
    this.tvNoBookings = tvNoBookings;
    this.wvKiosky = wvKiosky;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand lets the root itself be returned to bind; if
    // attachToParent is true while parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and only a run in
    // which all twelve lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_back_ride_history;
      ImageView btnBackRideHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackRideHistory == null) {
        break missingId;
      }

      id = R.id.cancel_reason_framelayout;
      FrameLayout cancelReasonFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonFramelayout == null) {
        break missingId;
      }

      id = R.id.cl_cancelreason_start;
      ConstraintLayout clCancelreasonStart = ViewBindings.findChildViewById(rootView, id);
      if (clCancelreasonStart == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.possitive_btn;
      AppCompatButton possitiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (possitiveBtn == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar_web_view;
      LinearLayout toolbarWebView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebView == null) {
        break missingId;
      }

      id = R.id.tv_message_cancel;
      TextView tvMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_bookings;
      TextView tvNoBookings = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookings == null) {
        break missingId;
      }

      id = R.id.wv_kiosky;
      WebView wvKiosky = ViewBindings.findChildViewById(rootView, id);
      if (wvKiosky == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; passing a view of another type
      // throws a ClassCastException.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, btnBackRideHistory,
          cancelReasonFramelayout, clCancelreasonStart, closeBtn, frameLayout, negativeButton,
          possitiveBtn, textView, toolbarWebView, tvMessageCancel, tvNoBookings, wvKiosky);
    }
    // getResourceName turns the numeric id into the package:id/entry form, so a missing web view
    // would be reported with the entry wv_kiosky.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
