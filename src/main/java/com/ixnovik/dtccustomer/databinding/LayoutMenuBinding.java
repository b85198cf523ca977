/*
 * Exposes typed references to the layout_menu layout, including navigationHeader, which is the
 * binding of an included layout rather than a single view. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding an existing view goes through ViewDataBinding's
 * bind, both keyed by the same layout id. DataBindingUtil.getDefaultComponent() fills in the
 * component when none is passed. LayoutMenuBindingImpl assigns the fields and keeps the included
 * header binding in step with this one.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class LayoutMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final RecyclerView menuRecyclerview;

  /**
   * Binding object of the included header layout; its own views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final NavigationHeaderBinding navigationHeader;

  @NonNull
  public final RelativeLayout rvNavigationFooter;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView urlType;

  /**
   * Subclasses must pass the views and the header binding in this fixed order.
   * LayoutMenuBindingImpl fills them from slots of its binding array.
   */
  protected LayoutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout line1, LinearLayout line2, RecyclerView menuRecyclerview,
      NavigationHeaderBinding navigationHeader, RelativeLayout rvNavigationFooter,
      TextView tvAppVersion, TextView urlType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.menuRecyclerview = menuRecyclerview;
    this.navigationHeader = navigationHeader;
    this.rvNavigationFooter = rvNavigationFooter;
    this.tvAppVersion = tvAppVersion;
    this.urlType = urlType;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuBinding>inflateInternal(inflater, R.layout.layout_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutMenuBinding>inflateInternal(inflater, R.layout.layout_menu, null, false, component);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMenuBinding)bind(component, view, R.layout.layout_menu);
  }
}
