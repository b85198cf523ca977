/*
 * Keeps non-null references to seven views of the fragment_update_email layout and provides static
 * factories that inflate that layout or bind a view already inflated from it. The factories
 * without a component argument take DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.fragment_update_email. The class
 * is abstract, so its protected constructor runs only from a subclass, which supplies the views
 * that end up in the public final fields: the email field, the update and back controls, the
 * toolbar pieces and two text views.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Every view field is final and set only by the constructor, so a binding instance stays tied to
 * one inflated layout.
 */
public abstract class FragmentUpdateEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackEmail;

  @NonNull
  public final AppCompatButton btnUpdateEmail;

  @NonNull
  public final ConstraintLayout clToolbarEmail;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbarUpdateEmail;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass views positionally
   * in this sequence; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackEmail, AppCompatButton btnUpdateEmail, ConstraintLayout clToolbarEmail,
      EditText edtEmail, TextView textView, TextView textView2, Toolbar toolbarUpdateEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackEmail = btnBackEmail;
    this.btnUpdateEmail = btnUpdateEmail;
    this.clToolbarEmail = clToolbarEmail;
    this.edtEmail = edtEmail;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbarUpdateEmail = toolbarUpdateEmail;
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root, while false only borrows root's layout
    // parameters and leaves attaching to the caller.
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
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_update_email through ViewDataBinding and returns its binding
    // typed as this class.
    return ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater, R.layout.fragment_update_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent, so the caller adds binding.getRoot() to a container.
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
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false matches the detached inflation of the one-argument form.
    return ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater, R.layout.fragment_update_email, null, false, component);
  }

  public static FragmentUpdateEmailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_update_email instead of inflating another copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUpdateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding's protected bind builds for the view,
    // and the result is cast to this type.
    return (FragmentUpdateEmailBinding)bind(component, view, R.layout.fragment_update_email);
  }
}
