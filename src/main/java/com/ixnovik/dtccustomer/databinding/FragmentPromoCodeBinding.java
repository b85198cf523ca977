/*
 * Declares final, non-null references to the four views of the promo code layout: two buttons, a
 * ConstraintLayout and the code EditText. It also declares static inflate and bind entry points,
 * where overloads without a component add the default one and deprecated overloads pass this
 * layout's id to the library. A subclass supplies the views through the constructor, by position.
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

public abstract class FragmentPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPromoClose;

  @NonNull
  public final AppCompatButton btnPromoDone;

  @NonNull
  public final ConstraintLayout clPromoEnter;

  @NonNull
  public final EditText editTextPromocode;

  /**
   * The four views are stored by position, so the close button must come before the done button.
   */
  protected FragmentPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPromoClose,
      AppCompatButton btnPromoDone,
      ConstraintLayout clPromoEnter,
      EditText editTextPromocode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPromoClose = btnPromoClose;
    this.btnPromoDone = btnPromoDone;
    this.clPromoEnter = clPromoEnter;
    this.editTextPromocode = editTextPromocode;
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; with attachToRoot false the view is returned unattached, but sized with
    // root's layout parameters.
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, for callers that place the view themselves.
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, null, false, component);
  }

  public static FragmentPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for an already inflated view, and the cast narrows it to
    // this type.
    return (FragmentPromoCodeBinding)bind(component, view, R.layout.fragment_promo_code);
  }
}
