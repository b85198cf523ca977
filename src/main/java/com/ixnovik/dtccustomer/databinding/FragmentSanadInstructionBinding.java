/*
 * Holds the views of the fragment_sanad_instruction layout: a toolbar with a back arrow and title,
 * a heading, an instruction image and a home button. The static inflate methods create the tree
 * from the layout id. The bind methods attach a binding to a tree that was inflated elsewhere.
 * Every overload without a component argument substitutes DataBindingUtil's default component and
 * defers to the deprecated overload, and that overload calls into ViewDataBinding.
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
public abstract class FragmentSanadInstructionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgInstruction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  /**
   * Each view arrives already located in the tree and is kept in a final field, so the fields
   * never change after construction.
   */
  protected FragmentSanadInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHome, TextView heading, ImageView imgInstruction,
      ImageView ivBack, TextView textView114, ConstraintLayout toolbarProfile) {
    // The local field count sets how many observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.heading = heading;
    this.imgInstruction = imgInstruction;
    this.ivBack = ivBack;
    this.textView114 = textView114;
    this.toolbarProfile = toolbarProfile;
  }

  @NonNull
  public static FragmentSanadInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, which stays null unless the app assigns one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent contributes layout parameters. The root joins it only when attachToParent is true.
    return ViewDataBinding.<FragmentSanadInstructionBinding>inflateInternal(inflater, R.layout.fragment_sanad_instruction, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSanadInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached and without container layout parameters.
    return ViewDataBinding.<FragmentSanadInstructionBinding>inflateInternal(inflater, R.layout.fragment_sanad_instruction, null, false, component);
  }

  public static FragmentSanadInstructionBinding bind(@NonNull View view) {
    // Binds views that were already inflated from fragment_sanad_instruction, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSanadInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding class by layout id, and the cast assumes it matches this
    // type.
    return (FragmentSanadInstructionBinding)bind(component, view, R.layout.fragment_sanad_instruction);
  }
}
