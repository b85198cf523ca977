/*
 * Wraps the fragment_sanad_reupload layout: a toolbar with a back arrow and title, an image, a
 * verification-failed message, a subheading and a re-upload button, each held in a final field.
 * The inflate methods create the view tree from the layout id, and the bind methods reuse a tree
 * that is already inflated. Overloads without a component take DataBindingUtil's default and
 * forward to the deprecated overloads, which call ViewDataBinding.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

@SuppressWarnings("unused")
public abstract class FragmentSanadReuploadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReUpload;

  @NonNull
  public final ImageView imageView94;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textVerificationFailed;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final TextView txtSubHeading;

  /**
   * Receives views that are already located in the tree and fixes each in a final field for the
   * binding's lifetime.
   */
  protected FragmentSanadReuploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnReUpload, ImageView imageView94, ImageView ivBack,
      TextView textVerificationFailed, TextView textView114, ConstraintLayout toolbarProfile,
      TextView txtSubHeading) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReUpload = btnReUpload;
    this.imageView94 = imageView94;
    this.ivBack = ivBack;
    this.textVerificationFailed = textVerificationFailed;
    this.textView114 = textView114;
    this.toolbarProfile = toolbarProfile;
    this.txtSubHeading = txtSubHeading;
  }

  @NonNull
  public static FragmentSanadReuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless the app registered one with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadReuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent or only gets its layout
    // parameters.
    return ViewDataBinding.<FragmentSanadReuploadBinding>inflateInternal(inflater, R.layout.fragment_sanad_reupload, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSanadReuploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadReuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with no parent layout parameters, and leaves placement to the
    // caller.
    return ViewDataBinding.<FragmentSanadReuploadBinding>inflateInternal(inflater, R.layout.fragment_sanad_reupload, null, false, component);
  }

  public static FragmentSanadReuploadBinding bind(@NonNull View view) {
    // Attaches a binding to views inflated from this layout by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSanadReuploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class for this layout id. The cast expects that class to be
    // this one.
    return (FragmentSanadReuploadBinding)bind(component, view, R.layout.fragment_sanad_reupload);
  }
}
