/*
 * Holds the seven view references of R.layout.fragment_missed_call_verification and the static
 * entry points that produce them. Both inflate families and bind route to ViewDataBinding with
 * this layout id. The undeprecated forms add DataBindingUtil's default component. The instance
 * returned is a subclass that passes the views to the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentMissedCallVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMissedCallDone;

  @NonNull
  public final ImageView ivCallingMissedcall;

  @NonNull
  public final ImageView ivCloseMissedVerification;

  @NonNull
  public final ProgressBar progressBar2Missedcall;

  @NonNull
  public final TextView tvMissedCallVerificationNo;

  @NonNull
  public final TextView tvSubTextMissedCallVerification;

  /**
   * Declared as an ImageView, so image methods apply to it without a cast.
   */
  @NonNull
  public final ImageView viewCallingMissed;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount goes to the base
   * class, which uses it to size its tracking of observed fields.
   */
  protected FragmentMissedCallVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMissedCallDone, ImageView ivCallingMissedcall,
      ImageView ivCloseMissedVerification, ProgressBar progressBar2Missedcall,
      TextView tvMissedCallVerificationNo, TextView tvSubTextMissedCallVerification,
      ImageView viewCallingMissed) {
    // The base constructor must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMissedCallDone = btnMissedCallDone;
    this.ivCallingMissedcall = ivCallingMissedcall;
    this.ivCloseMissedVerification = ivCloseMissedVerification;
    this.progressBar2Missedcall = progressBar2Missedcall;
    this.tvMissedCallVerificationNo = tvMissedCallVerificationNo;
    this.tvSubTextMissedCallVerification = tvSubTextMissedCallVerification;
    this.viewCallingMissed = viewCallingMissed;
  }

  @NonNull
  public static FragmentMissedCallVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissedCallVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding that was created for it.
    return ViewDataBinding.<FragmentMissedCallVerificationBinding>inflateInternal(inflater, R.layout.fragment_missed_call_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissedCallVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissedCallVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach yields a detached tree.
    return ViewDataBinding.<FragmentMissedCallVerificationBinding>inflateInternal(inflater, R.layout.fragment_missed_call_verification, null, false, component);
  }

  public static FragmentMissedCallVerificationBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissedCallVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_missed_call_verification.
    return (FragmentMissedCallVerificationBinding)bind(component, view, R.layout.fragment_missed_call_verification);
  }
}
