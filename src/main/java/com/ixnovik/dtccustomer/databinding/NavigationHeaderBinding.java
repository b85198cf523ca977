/*
 * Holds typed references to the views of the navigation_header layout and offers static factories
 * that either inflate that layout or wrap a view tree already built from it. The shorter inflate
 * and bind overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding's inflateInternal or bind. The library
 * then maps that id to a concrete subclass, which finds the views and hands them to the protected
 * constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavigationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainOne;

  @NonNull
  public final CircleImageView ivProfileNav;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView tvNaviClose;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileRating;

  /**
   * Stores the views exactly as given. The binding component, root view and count of observed
   * local fields go to ViewDataBinding. A subclass must pass the views in this parameter order, or
   * fields end up pointing at the wrong widgets.
   */
  protected NavigationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainOne, CircleImageView ivProfileNav, LinearLayout line1,
      TextView tvNaviClose, TextView tvProfileName, TextView tvProfileRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainOne = constrainOne;
    this.ivProfileNav = ivProfileNav;
    this.line1 = line1;
    this.tvNaviClose = tvNaviClose;
    this.tvProfileName = tvProfileName;
    this.tvProfileRating = tvProfileRating;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<NavigationHeaderBinding>inflateInternal(inflater, R.layout.navigation_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is inflated without layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<NavigationHeaderBinding>inflateInternal(inflater, R.layout.navigation_header, null, false, component);
  }

  public static NavigationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from navigation_header, because bind looks up
    // the binding for that layout id.
    return (NavigationHeaderBinding)bind(component, view, R.layout.navigation_header);
  }
}
