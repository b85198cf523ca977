/*
 * Binds the item_edit_compliment layout and exposes its ConstraintLayout named compliment and a
 * TextView as typed fields. The inflate and bind overloads all delegate to ViewDataBinding with
 * this layout's ID, filling in DataBindingUtil.getDefaultComponent() where no component is passed.
 * The overloads that take a component are deprecated.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemEditComplimentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout compliment;

  @NonNull
  public final TextView textView71;

  /**
   * compliment and textView71 are stored as passed; ViewDataBinding keeps the root and component.
   */
  protected ItemEditComplimentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout compliment, TextView textView71) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compliment = compliment;
    this.textView71 = textView71;
  }

  @NonNull
  public static ItemEditComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for item_edit_compliment, inflated under root and attached to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemEditComplimentBinding>inflateInternal(inflater, R.layout.item_edit_compliment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditComplimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the view is returned unattached.
    return ViewDataBinding.<ItemEditComplimentBinding>inflateInternal(inflater, R.layout.item_edit_compliment, null, false, component);
  }

  public static ItemEditComplimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditComplimentBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from item_edit_compliment and casts the superclass result to this
    // type.
    return (ItemEditComplimentBinding)bind(component, view, R.layout.item_edit_compliment);
  }
}
