/*
 * Declares the view fields and factory methods for the item_programs_corporate layout: a
 * ConstraintLayout and three TextViews, each final and set once through the protected constructor
 * by a concrete subclass. The inflate overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), which call
 * ViewDataBinding.inflateInternal with this layout's id so the binding returned matches this type.
 * The two bind overloads follow the same forwarding pattern for a view already inflated from this
 * layout.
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

public abstract class ItemProgramsCorporateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemProgramList;

  @NonNull
  public final TextView tvCorporateProgramItemIndi;

  @NonNull
  public final TextView tvTitleCorporateProgramItem;

  @NonNull
  public final TextView tvTitleSubCorporateProgramItem;

  /**
   * The views arrive already located and cast by a subclass; the local field count is passed
   * unchanged to ViewDataBinding.
   */
  protected ItemProgramsCorporateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemProgramList,
      TextView tvCorporateProgramItemIndi,
      TextView tvTitleCorporateProgramItem,
      TextView tvTitleSubCorporateProgramItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemProgramList = clItemProgramList;
    this.tvCorporateProgramItemIndi = tvCorporateProgramItemIndi;
    this.tvTitleCorporateProgramItem = tvTitleCorporateProgramItem;
    this.tvTitleSubCorporateProgramItem = tvTitleSubCorporateProgramItem;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static ItemProgramsCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramsCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build for
    // it.
    return ViewDataBinding.<ItemProgramsCorporateBinding>inflateInternal(inflater, R.layout.item_programs_corporate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramsCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramsCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return the root detached, so the caller decides where it is added.
    return ViewDataBinding.<ItemProgramsCorporateBinding>inflateInternal(inflater, R.layout.item_programs_corporate, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere from this layout, using the default component.
   */
  public static ItemProgramsCorporateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramsCorporateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_programs_corporate; the shared bind result is then cast to
    // this type.
    return (ItemProgramsCorporateBinding)bind(component, view, R.layout.item_programs_corporate);
  }
}
