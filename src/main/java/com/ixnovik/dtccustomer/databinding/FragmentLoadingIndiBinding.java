/*
 * Holds the two views of R.layout.fragment_loading_indi, a ConstraintLayout and a CurvesLoader.
 * The static inflate and bind entry points route through ViewDataBinding with that layout id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass assigns both final fields once through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agrawalsuneet.loaderspack.loaders.CurvesLoader;
import com.ixnovik.dtccustomer.R;

public abstract class FragmentLoadingIndiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout curveloaderCl;

  @NonNull
  public final CurvesLoader curvesLoader;

  /**
   * Stores both views exactly once, in parameter order: the container first, then the loader.
   */
  protected FragmentLoadingIndiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout curveloaderCl, CurvesLoader curvesLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curveloaderCl = curveloaderCl;
    this.curvesLoader = curvesLoader;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new tree is added to root.
   */
  @NonNull
  public static FragmentLoadingIndiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingIndiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingIndiBinding>inflateInternal(inflater, R.layout.fragment_loading_indi, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the returned root view is not attached to any
   * parent.
   */
  @NonNull
  public static FragmentLoadingIndiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingIndiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingIndiBinding>inflateInternal(inflater, R.layout.fragment_loading_indi, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_loading_indi, using the default component.
   */
  public static FragmentLoadingIndiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingIndiBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and narrows the result to
    // FragmentLoadingIndiBinding.
    return (FragmentLoadingIndiBinding)bind(component, view, R.layout.fragment_loading_indi);
  }
}
