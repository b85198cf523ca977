/*
 * Gives typed access to the 17 views of the fragment_select_contact layout, with static factories
 * that inflate that layout or bind to a view tree already inflated from it. Overloads without a
 * component obtain DataBindingUtil.getDefaultComponent() and forward to deprecated Object-typed
 * overloads. Those pass R.layout.fragment_select_contact to ViewDataBinding and cast the result
 * back to this class. A concrete subclass builds the instance through the protected constructor,
 * which stores each view passed, in parameter order, into a final field.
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

import com.ixnovik.dtccustomer.R;

public abstract class FragmentSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDoneSelectContact;

  @NonNull
  public final AppCompatButton btnEditTextMore;

  /**
   * Five ConstraintLayout fields follow. They are distinct only by name and by their position in
   * the constructor call.
   */
  @NonNull
  public final ConstraintLayout clCircleContact;

  @NonNull
  public final ConstraintLayout clListMoreOption;

  @NonNull
  public final ConstraintLayout clSelectContactOption;

  @NonNull
  public final ConstraintLayout clShowContact;

  @NonNull
  public final ConstraintLayout clSubSelectContact;

  /**
   * The single editable field in this binding. Reading user input from this layout goes through
   * etContactName.
   */
  @NonNull
  public final EditText etContactName;

  @NonNull
  public final ImageView ivCloseSelectContact;

  @NonNull
  public final TextView tvCircleContactFirstLetter;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  /**
   * Although prefixed tv, this field and tvSelectContactMain and tvSelectContactMainSub are
   * AppCompatButton. Because that type extends TextView, text calls still work on them.
   */
  @NonNull
  public final AppCompatButton tvRemoveContactMainSub;

  @NonNull
  public final TextView tvSelectContactHeading;

  @NonNull
  public final AppCompatButton tvSelectContactMain;

  @NonNull
  public final AppCompatButton tvSelectContactMainSub;

  @NonNull
  public final TextView tvSelectContactSubHeading;

  /**
   * There are three groups of five same-typed parameters: ConstraintLayout, TextView and
   * AppCompatButton. Reordering within a group compiles but stores the wrong view in each swapped
   * field, so the subclass's argument order must change with any edit here.
   */
  protected FragmentSelectContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDoneSelectContact, AppCompatButton btnEditTextMore,
      ConstraintLayout clCircleContact, ConstraintLayout clListMoreOption,
      ConstraintLayout clSelectContactOption, ConstraintLayout clShowContact,
      ConstraintLayout clSubSelectContact, EditText etContactName, ImageView ivCloseSelectContact,
      TextView tvCircleContactFirstLetter, TextView tvContactName, TextView tvContactNumber,
      AppCompatButton tvRemoveContactMainSub, TextView tvSelectContactHeading,
      AppCompatButton tvSelectContactMain, AppCompatButton tvSelectContactMainSub,
      TextView tvSelectContactSubHeading) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneSelectContact = btnDoneSelectContact;
    this.btnEditTextMore = btnEditTextMore;
    this.clCircleContact = clCircleContact;
    this.clListMoreOption = clListMoreOption;
    this.clSelectContactOption = clSelectContactOption;
    this.clShowContact = clShowContact;
    this.clSubSelectContact = clSubSelectContact;
    this.etContactName = etContactName;
    this.ivCloseSelectContact = ivCloseSelectContact;
    this.tvCircleContactFirstLetter = tvCircleContactFirstLetter;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvRemoveContactMainSub = tvRemoveContactMainSub;
    this.tvSelectContactHeading = tvSelectContactHeading;
    this.tvSelectContactMain = tvSelectContactMain;
    this.tvSelectContactMainSub = tvSelectContactMainSub;
    this.tvSelectContactSubHeading = tvSelectContactSubHeading;
  }

  @NonNull
  public static FragmentSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root only supplies layout
    // parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static FragmentSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding made for it.
    return ViewDataBinding.<FragmentSelectContactBinding>inflateInternal(inflater, R.layout.fragment_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static FragmentSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach binding.getRoot() to a container, since attachToRoot is false and
    // there is no parent.
    return ViewDataBinding.<FragmentSelectContactBinding>inflateInternal(inflater, R.layout.fragment_select_contact, null, false, component);
  }

  public static FragmentSelectContactBinding bind(@NonNull View view) {
    // Use when the view tree was already inflated from fragment_select_contact, for example by a
    // fragment's own inflate call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)} 
   */
  @Deprecated
  public static FragmentSelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding ViewDataBinding builds. The cast succeeds only for views
    // from this layout.
    return (FragmentSelectContactBinding)bind(component, view, R.layout.fragment_select_contact);
  }
}
