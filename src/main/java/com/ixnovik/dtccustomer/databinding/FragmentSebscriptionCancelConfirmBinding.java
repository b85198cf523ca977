/*
 * Gives typed access to the five views of the fragment_sebscription_cancel_confirm layout, with
 * static factories that inflate it or bind it to an existing view. Overloads without a component
 * fetch the default one from DataBindingUtil and forward to the deprecated Object-typed forms.
 * Those forms supply the layout resource ID to ViewDataBinding and cast the returned binding. The
 * protected constructor stores the views a concrete subclass passes in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentSebscriptionCancelConfirmBinding extends ViewDataBinding {
  /**
   * button18 and button19 have the same type, so only their position in the constructor call tells
   * them apart.
   */
  @NonNull
  public final AppCompatButton button18;

  @NonNull
  public final AppCompatButton button19;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final TextView textView125;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * A concrete subclass supplies the views positionally. Swapping the two button arguments would
   * compile and silently exchange the fields.
   */
  protected FragmentSebscriptionCancelConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button18, AppCompatButton button19, ImageView imageView68,
      TextView textView125, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button18 = button18;
    this.button19 = button19;
    this.imageView68 = imageView68;
    this.textView125 = textView125;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentSebscriptionCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static FragmentSebscriptionCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource ID and returns the binding created for that layout.
    return ViewDataBinding.<FragmentSebscriptionCancelConfirmBinding>inflateInternal(inflater, R.layout.fragment_sebscription_cancel_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSebscriptionCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static FragmentSebscriptionCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSebscriptionCancelConfirmBinding>inflateInternal(inflater, R.layout.fragment_sebscription_cancel_confirm, null, false, component);
  }

  public static FragmentSebscriptionCancelConfirmBinding bind(@NonNull View view) {
    // For views already inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)} 
   */
  @Deprecated
  public static FragmentSebscriptionCancelConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_sebscription_cancel_confirm,
    // because the layout ID decides which binding is built.
    return (FragmentSebscriptionCancelConfirmBinding)bind(component, view, R.layout.fragment_sebscription_cancel_confirm);
  }
}
