/*
 * Declares the views of R.layout.fragment_location_fetch_waiting, including a RippleBackground
 * held as content and a ButtonCancelBinding held as cancelBtn. It also provides the static inflate
 * and bind methods for the layout. inflate builds the tree from the layout id, and bind attaches
 * to one that is already inflated. Both paths go through ViewDataBinding, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass assigns every field
 * once through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;
import com.skyfishjy.library.RippleBackground;

public abstract class FragmentLocationFetchWaitingBinding extends ViewDataBinding {
  /**
   * Typed as ButtonCancelBinding rather than a View subclass, so its views are reached through
   * this object.
   */
  @NonNull
  public final ButtonCancelBinding cancelBtn;

  @NonNull
  public final FrameLayout cancelReasonFramelayout;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final RippleBackground content;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final ConstraintLayout urbiMap;

  /**
   * Stores nine values once; subclasses must pass the resolved views in exactly this parameter
   * order.
   */
  protected FragmentLocationFetchWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCancelBinding cancelBtn, FrameLayout cancelReasonFramelayout,
      ImageView centerImage, ConstraintLayout constraint1, ConstraintLayout constraint2,
      RippleBackground content, ImageView imageView15, TextView textView48,
      ConstraintLayout urbiMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cancelReasonFramelayout = cancelReasonFramelayout;
    this.centerImage = centerImage;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.content = content;
    this.imageView15 = imageView15;
    this.textView48 = textView48;
    this.urbiMap = urbiMap;
  }

  /**
   * Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentLocationFetchWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationFetchWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_location_fetch_waiting so the base returns a binding of this type.
    return ViewDataBinding.<FragmentLocationFetchWaitingBinding>inflateInternal(inflater, R.layout.fragment_location_fetch_waiting, root, attachToRoot, component);
  }

  /**
   * Chains with a null root and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentLocationFetchWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationFetchWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationFetchWaitingBinding>inflateInternal(inflater, R.layout.fragment_location_fetch_waiting, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static FragmentLocationFetchWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationFetchWaitingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationFetchWaitingBinding)bind(component, view, R.layout.fragment_location_fetch_waiting);
  }
}
