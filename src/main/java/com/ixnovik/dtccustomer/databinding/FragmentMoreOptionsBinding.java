/*
 * Exposes sixteen views of R.layout.fragment_more_options as final public fields and offers static
 * inflate and bind entry points that return the concrete binding for that layout. Inflating
 * creates a new view tree, while bind wraps a tree already inflated from the same layout id. The
 * undeprecated overloads fill in DataBindingUtil's default component and pass on either to the
 * deprecated ones or directly to ViewDataBinding.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentMoreOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListMoreOption;

  @NonNull
  public final ConstraintLayout clMoreOption;

  @NonNull
  public final ConstraintLayout clNotesToDriveMoreOption;

  @NonNull
  public final ConstraintLayout clPersonMoreOption;

  @NonNull
  public final ConstraintLayout clPersonMoreOptionImage;

  @NonNull
  public final ImageView ivCloseMoreOptions;

  @NonNull
  public final ImageView ivNotesMoreOption;

  @NonNull
  public final ImageView ivNotesOption;

  /**
   * Declared as TextView, unlike the ImageView fields that share its iv prefix, so only text
   * methods apply.
   */
  @NonNull
  public final TextView ivPersonMoreContacts;

  @NonNull
  public final ImageView ivPersonMoreOption;

  @NonNull
  public final ScrollView svMoreOption;

  @NonNull
  public final TextView tvMoreOptionSubHeadPerson;

  /**
   * Declared as AppCompatButton even though it carries the tv prefix of the text fields.
   */
  @NonNull
  public final AppCompatButton tvMoreRemove;

  @NonNull
  public final TextView tvNoteHeading;

  @NonNull
  public final TextView tvPersonHeading;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewPersonMoreOption;

  /**
   * The view parameters must keep this order, because each one is stored in the field of the same
   * name. _localFieldCount is passed straight to the base class.
   */
  protected FragmentMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clListMoreOption, ConstraintLayout clMoreOption,
      ConstraintLayout clNotesToDriveMoreOption, ConstraintLayout clPersonMoreOption,
      ConstraintLayout clPersonMoreOptionImage, ImageView ivCloseMoreOptions,
      ImageView ivNotesMoreOption, ImageView ivNotesOption, TextView ivPersonMoreContacts,
      ImageView ivPersonMoreOption, ScrollView svMoreOption, TextView tvMoreOptionSubHeadPerson,
      AppCompatButton tvMoreRemove, TextView tvNoteHeading, TextView tvPersonHeading,
      View viewPersonMoreOption) {
    // The base constructor takes the component, the root and the field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clListMoreOption = clListMoreOption;
    this.clMoreOption = clMoreOption;
    this.clNotesToDriveMoreOption = clNotesToDriveMoreOption;
    this.clPersonMoreOption = clPersonMoreOption;
    this.clPersonMoreOptionImage = clPersonMoreOptionImage;
    this.ivCloseMoreOptions = ivCloseMoreOptions;
    this.ivNotesMoreOption = ivNotesMoreOption;
    this.ivNotesOption = ivNotesOption;
    this.ivPersonMoreContacts = ivPersonMoreContacts;
    this.ivPersonMoreOption = ivPersonMoreOption;
    this.svMoreOption = svMoreOption;
    this.tvMoreOptionSubHeadPerson = tvMoreOptionSubHeadPerson;
    this.tvMoreRemove = tvMoreRemove;
    this.tvNoteHeading = tvNoteHeading;
    this.tvPersonHeading = tvPersonHeading;
    this.viewPersonMoreOption = viewPersonMoreOption;
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding typed by the type argument.
    return ViewDataBinding.<FragmentMoreOptionsBinding>inflateInternal(inflater, R.layout.fragment_more_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach gives a detached root that the caller must add itself.
    return ViewDataBinding.<FragmentMoreOptionsBinding>inflateInternal(inflater, R.layout.fragment_more_options, null, false, component);
  }

  public static FragmentMoreOptionsBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_more_options, since the base
    // bind selects the binding by that layout id.
    return (FragmentMoreOptionsBinding)bind(component, view, R.layout.fragment_more_options);
  }
}
