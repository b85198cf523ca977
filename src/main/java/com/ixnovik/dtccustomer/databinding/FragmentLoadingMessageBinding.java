/*
 * Exposes the three views of R.layout.fragment_loading_message: a ConstraintLayout container, a
 * CurvesLoader and textView34. It also provides the static inflate and bind methods that obtain
 * them. Each entry point passes this layout id to ViewDataBinding, and overloads without a
 * component use the default one. A concrete subclass assigns the fields once through the protected
 * constructor.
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

import com.agrawalsuneet.loaderspack.loaders.CurvesLoader;
import com.ixnovik.dtccustomer.R;

public abstract class FragmentLoadingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout curveloaderCl;

  @NonNull
  public final CurvesLoader curvesLoader;

  @NonNull
  public final TextView textView34;

  /**
   * Fields are final, so the views stay fixed for the life of the binding.
   */
  protected FragmentLoadingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout curveloaderCl, CurvesLoader curvesLoader, TextView textView34) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curveloaderCl = curveloaderCl;
    this.curvesLoader = curvesLoader;
    this.textView34 = textView34;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters to the
   * new tree.
   */
  @NonNull
  public static FragmentLoadingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingMessageBinding>inflateInternal(inflater, R.layout.fragment_loading_message, root, attachToRoot, component);
  }

  /**
   * Chains to the component overload with a null root and attachToRoot false, leaving the result
   * detached.
   */
  @NonNull
  public static FragmentLoadingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingMessageBinding>inflateInternal(inflater, R.layout.fragment_loading_message, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_loading_message, using the default component.
   */
  public static FragmentLoadingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and narrows the result to
    // FragmentLoadingMessageBinding.
    return (FragmentLoadingMessageBinding)bind(component, view, R.layout.fragment_loading_message);
  }
}
