/*
 * Holds the four id'd views of fragment_notes_to_driver (two AppCompatButtons, a ConstraintLayout
 * and an EditText) along with the static factories that produce the binding. inflate and bind hand
 * R.layout.fragment_notes_to_driver to ViewDataBinding, which creates the concrete binding and
 * passes the views to the protected constructor. The overloads without a component supply
 * DataBindingUtil's default one, and those that take a component are deprecated.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentNotesToDriverBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and is final, so it holds the same view for the life
   * of the binding.
   */
  @NonNull
  public final AppCompatButton btnNotesdriverClose;

  @NonNull
  public final AppCompatButton btnNotesdriverDone;

  @NonNull
  public final ConstraintLayout clNotesEnter;

  @NonNull
  public final EditText editTextNotesdriver;

  /**
   * _localFieldCount counts the observable fields the subclass tracks, and the subclass passes 0.
   */
  protected FragmentNotesToDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNotesdriverClose,
      AppCompatButton btnNotesdriverDone,
      ConstraintLayout clNotesEnter,
      EditText editTextNotesdriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotesdriverClose = btnNotesdriverClose;
    this.btnNotesdriverDone = btnNotesdriverDone;
    this.clNotesEnter = clNotesEnter;
    this.editTextNotesdriver = editTextNotesdriver;
  }

  @NonNull
  public static FragmentNotesToDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesToDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, which only supplies layout
    // parameters; a null root is allowed.
    return ViewDataBinding.<FragmentNotesToDriverBinding>inflateInternal(inflater, R.layout.fragment_notes_to_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesToDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesToDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent with attachToRoot false.
    return ViewDataBinding.<FragmentNotesToDriverBinding>inflateInternal(inflater, R.layout.fragment_notes_to_driver, null, false, component);
  }

  public static FragmentNotesToDriverBinding bind(@NonNull View view) {
    // Uses the default component, giving the same result as the deprecated overload called with
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesToDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_notes_to_driver layout.
    return (FragmentNotesToDriverBinding)bind(component, view, R.layout.fragment_notes_to_driver);
  }
}
