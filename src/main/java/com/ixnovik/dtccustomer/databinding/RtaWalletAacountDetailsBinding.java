/*
 * Binds the rta_wallet_aacount_details layout, rooted at a ConstraintLayout, to twelve typed child
 * views: text views, edit texts, input layouts, a button, a toolbar and two nested layouts.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an already inflated
 * view to bind. Both paths end in bind, which finds every child by id before it builds the
 * binding. Each field is final and is set only after all lookups succeed, so a binding never holds
 * a null child. A missing child instead ends in a NullPointerException that names the absent id.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RtaWalletAacountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackUserSettings;

  @NonNull
  public final AppCompatButton button8;

  @NonNull
  public final EditText editTextTextPersonName3;

  @NonNull
  public final EditText editTextTextPersonName4;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ConstraintLayout rlProfileUpdate;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final Toolbar toolbarUserSettings;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private RtaWalletAacountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackUserSettings, @NonNull AppCompatButton button8,
      @NonNull EditText editTextTextPersonName3, @NonNull EditText editTextTextPersonName4,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutName,
      @NonNull LinearLayout linearLayout10, @NonNull ConstraintLayout rlProfileUpdate,
      @NonNull TextView textView52, @NonNull TextView textView67, @NonNull TextView textView68,
      @NonNull Toolbar toolbarUserSettings) {
    this.rootView = rootView;
    this.btnBackUserSettings = btnBackUserSettings;
    this.button8 = button8;
    this.editTextTextPersonName3 = editTextTextPersonName3;
    this.editTextTextPersonName4 = editTextTextPersonName4;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.linearLayout10 = linearLayout10;
    this.rlProfileUpdate = rlProfileUpdate;
    this.textView52 = textView52;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.toolbarUserSettings = toolbarUserSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind; after inflate this is the layout's top
    // view.
    return rootView;
  }

  @NonNull
  public static RtaWalletAacountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtaWalletAacountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while false makes
    // inflate return the layout root itself rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.rta_wallet_aacount_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtaWalletAacountDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both button8 and textView52
      // are missing, the message names button8, because it is checked first and the block is left
      // at that point.
      id = R.id.btn_back_user_settings;
      // The view is searched for under rootView, and the result is typed by the assignment, so a
      // view with this id but a different class fails with ClassCastException rather than being
      // treated as missing.
      TextView btnBackUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnBackUserSettings == null) {
        break missingId;
      }

      id = R.id.button8;
      AppCompatButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName3;
      EditText editTextTextPersonName3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName3 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName4;
      EditText editTextTextPersonName4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName4 == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.rl_profile_update;
      ConstraintLayout rlProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileUpdate == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.toolbar_user_settings;
      Toolbar toolbarUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserSettings == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires the root passed in to
      // be a ConstraintLayout.
      return new RtaWalletAacountDetailsBinding((ConstraintLayout) rootView, btnBackUserSettings,
          button8, editTextTextPersonName3, editTextTextPersonName4, inputLayoutEmail,
          inputLayoutName, linearLayout10, rlProfileUpdate, textView52, textView67, textView68,
          toolbarUserSettings);
    }
    // Only id is still in scope after the block, and it holds the id whose lookup failed.
    // getResourceName turns it into its full resource name, such as a package:id/button8 form for
    // the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
