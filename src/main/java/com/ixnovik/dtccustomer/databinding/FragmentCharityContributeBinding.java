/*
 * Gives access to the ten views of the fragment_charity_contribute layout: one AppCompatButton,
 * three ImageViews, a LinearLayout and five TextViews. Callers either inflate
 * R.layout.fragment_charity_contribute through inflate or wrap an existing tree through bind. Both
 * paths rely on ViewDataBinding, and the overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). The field values come from a subclass through the
 * protected constructor and never change afterwards.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentCharityContributeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  /**
   * A subclass supplies the views by position. Three ImageViews and five TextViews share types, so
   * a misordered argument would still compile but bind the wrong view to a field.
   */
  protected FragmentCharityContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button6, ImageView imageView21, ImageView imageView22,
      ImageView imageView23, LinearLayout linearLayout7, TextView textView43, TextView textView51,
      TextView textView52, TextView textView53, TextView textView54) {
    // Has to precede the assignments; it records the root view, component and observed-field count
    // in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.button6 = button6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.linearLayout7 = linearLayout7;
    this.textView43 = textView43;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
  }

  /**
   * Use attachToRoot false when the caller or the fragment framework adds the view later; true
   * adds it to root immediately.
   */
  @NonNull
  public static FragmentCharityContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharityContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_charity_contribute and returns the matching binding for
    // it.
    return ViewDataBinding.<FragmentCharityContributeBinding>inflateInternal(inflater, R.layout.fragment_charity_contribute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharityContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharityContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCharityContributeBinding>inflateInternal(inflater, R.layout.fragment_charity_contribute, null, false, component);
  }

  /**
   * For a view already built from fragment_charity_contribute; it reuses that tree rather than
   * creating a new one.
   */
  public static FragmentCharityContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharityContributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for the view and layout id, and the cast gives
    // the concrete type.
    return (FragmentCharityContributeBinding)bind(component, view, R.layout.fragment_charity_contribute);
  }
}
