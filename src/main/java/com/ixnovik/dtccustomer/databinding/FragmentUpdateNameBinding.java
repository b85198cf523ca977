/*
 * Keeps non-null references to eight views of the fragment_update_name layout and provides static
 * factories that inflate that layout or bind an existing view of it. The factories without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding with R.layout.fragment_update_name. The class is
 * abstract, so a subclass must run the protected constructor and supply each view held in the
 * public final fields: the name field, two buttons, the toolbar pieces, two text views and a plain
 * View.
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
 * Each field is final and set once in the constructor, binding the instance to the views of one
 * inflated layout.
 */
public abstract class FragmentUpdateNameBinding extends ViewDataBinding {
  /**
   * The back control here is an AppCompatButton, while the date, email and gender bindings hold a
   * TextView for their back control, so code shared across those screens can only rely on the View
   * type.
   */
  @NonNull
  public final AppCompatButton btnBackName;

  @NonNull
  public final AppCompatButton btnUpdateName;

  @NonNull
  public final ConstraintLayout clToolbarName;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbarUpdateName;

  /**
   * Typed only as View, so the binding gives access to the generic View methods and nothing more.
   */
  @NonNull
  public final View view1;

  /**
   * View parameters follow the fields' alphabetical order, and a subclass must pass them
   * positionally in this sequence; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields it tracks.
   */
  protected FragmentUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackName, AppCompatButton btnUpdateName, ConstraintLayout clToolbarName,
      EditText edtName, TextView textView, TextView textView2, Toolbar toolbarUpdateName,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackName = btnBackName;
    this.btnUpdateName = btnUpdateName;
    this.clToolbarName = clToolbarName;
    this.edtName = edtName;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbarUpdateName = toolbarUpdateName;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters and
    // leaves the view unattached.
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
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_update_name through ViewDataBinding and returns its binding typed
    // as this class.
    return ViewDataBinding.<FragmentUpdateNameBinding>inflateInternal(inflater, R.layout.fragment_update_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent, so the caller must place binding.getRoot() in a container.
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
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the same detached inflation as the one-argument form.
    return ViewDataBinding.<FragmentUpdateNameBinding>inflateInternal(inflater, R.layout.fragment_update_name, null, false, component);
  }

  public static FragmentUpdateNameBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_update_name, so the layout is not inflated twice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding's protected bind creates for the
    // view, and the result is cast to this type.
    return (FragmentUpdateNameBinding)bind(component, view, R.layout.fragment_update_name);
  }
}
