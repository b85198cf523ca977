/*
 * Collects the views of the fragment_sanad_registration_pending layout into final, non-null
 * fields: toolbar, back arrow, two images, heading and subheading texts, and a home button. A
 * binding comes from inflate, which builds the view tree, or from bind, which wraps an existing
 * tree. The overloads without a component argument look up DataBindingUtil's default component and
 * forward to the deprecated overloads. Only those overloads call ViewDataBinding with the layout
 * id, so both paths end in the same place.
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
public abstract class FragmentSanadRegistrationPendingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final ImageView imgSanad;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSubHeading;

  /**
   * Keeps each view exactly as passed. The parameters follow field-name order, not layout order,
   * so a subclass must match them by view id.
   */
  protected FragmentSanadRegistrationPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHome, ImageView imgSanad, ImageView ivBack,
      TextView textView114, ConstraintLayout toolbarProfile, TextView txtHeading,
      TextView txtSubHeading) {
    // The count of observable local fields lets the base class prepare its change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.imgSanad = imgSanad;
    this.ivBack = ivBack;
    this.textView114 = textView114;
    this.toolbarProfile = toolbarProfile;
    this.txtHeading = txtHeading;
    this.txtSubHeading = txtSubHeading;
  }

  @NonNull
  public static FragmentSanadRegistrationPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadRegistrationPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and the caller adds the
    // root later.
    return ViewDataBinding.<FragmentSanadRegistrationPendingBinding>inflateInternal(inflater, R.layout.fragment_sanad_registration_pending, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSanadRegistrationPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadRegistrationPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns a detached root that has no container layout
    // parameters.
    return ViewDataBinding.<FragmentSanadRegistrationPendingBinding>inflateInternal(inflater, R.layout.fragment_sanad_registration_pending, null, false, component);
  }

  public static FragmentSanadRegistrationPendingBinding bind(@NonNull View view) {
    // For trees inflated from this layout without binding. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSanadRegistrationPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind mapping this layout id to this binding class.
    return (FragmentSanadRegistrationPendingBinding)bind(component, view, R.layout.fragment_sanad_registration_pending);
  }
}
