/*
 * Keeps non-null references to seven views of the fragment_update_gender layout, including a
 * Spinner, and provides static factories that inflate that layout or bind an existing view of it.
 * The factories that take no component fetch DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads call ViewDataBinding with R.layout.fragment_update_gender.
 * As the class is abstract, only a subclass can run the protected constructor, and that subclass
 * supplies every view stored in the public final fields.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Fields are final and assigned once in the constructor, so each instance refers to the views of a
 * single inflated layout.
 */
public abstract class FragmentUpdateGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackGender;

  @NonNull
  public final AppCompatButton btnUpdateGender;

  @NonNull
  public final ConstraintLayout clToolbarGender;

  /**
   * Nothing in this class sets the Spinner's adapter or selection; code holding the binding must
   * supply both.
   */
  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbarUpdateGender;

  /**
   * View parameters follow the fields' alphabetical order, so a subclass must pass them
   * positionally in this sequence; _localFieldCount is handed to ViewDataBinding as the number of
   * observable fields to track.
   */
  protected FragmentUpdateGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackGender, AppCompatButton btnUpdateGender, ConstraintLayout clToolbarGender,
      Spinner genderSpinner, TextView textView, TextView textView2, Toolbar toolbarUpdateGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackGender = btnBackGender;
    this.btnUpdateGender = btnUpdateGender;
    this.clToolbarGender = clToolbarGender;
    this.genderSpinner = genderSpinner;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbarUpdateGender = toolbarUpdateGender;
  }

  @NonNull
  public static FragmentUpdateGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout joins root; with false, root only provides layout
    // parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_update_gender through ViewDataBinding and returns its binding
    // typed as this class.
    return ViewDataBinding.<FragmentUpdateGenderBinding>inflateInternal(inflater, R.layout.fragment_update_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, so the caller must add binding.getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false reproduce the detached inflation of the one-argument factory.
    return ViewDataBinding.<FragmentUpdateGenderBinding>inflateInternal(inflater, R.layout.fragment_update_gender, null, false, component);
  }

  public static FragmentUpdateGenderBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_update_gender, avoiding a second inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUpdateGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding's protected bind which binding to create for the view,
    // and the result is cast to this type.
    return (FragmentUpdateGenderBinding)bind(component, view, R.layout.fragment_update_gender);
  }
}
