/*
 * Gives typed access to the views of the timed-out layout: three AppCompatButtons, a close image,
 * another image, two text views and the ConstraintLayout urbiMap. Callers get an instance either
 * by inflating the layout through one of the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal, or by wrapping an existing view with bind. The forms that
 * accept a component are deprecated, and the others pass DataBindingUtil.getDefaultComponent() to
 * them.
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

public abstract class FragmentTimedOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOkRetry;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ConstraintLayout urbiMap;

  protected FragmentTimedOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOkRetry, AppCompatButton btnRetry,
      ImageView closebtn, ImageView imageView17, TextView textView13, TextView textView14,
      ConstraintLayout urbiMap) {
    // The base class receives the root and the observable-field count before the view fields are
    // assigned, so getRoot() is valid as soon as construction ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOkRetry = btnOkRetry;
    this.btnRetry = btnRetry;
    this.closebtn = closebtn;
    this.imageView17 = imageView17;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.urbiMap = urbiMap;
  }

  @NonNull
  public static FragmentTimedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is attached to root only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path passes the same layout id, so all of them yield views of identical
    // structure.
    return ViewDataBinding.<FragmentTimedOutBinding>inflateInternal(inflater, R.layout.fragment_timed_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here; the caller must place getRoot() into its own container.
    return ViewDataBinding.<FragmentTimedOutBinding>inflateInternal(inflater, R.layout.fragment_timed_out, null, false, component);
  }

  public static FragmentTimedOutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimedOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentTimedOutBinding)bind(component, view, R.layout.fragment_timed_out);
  }
}
