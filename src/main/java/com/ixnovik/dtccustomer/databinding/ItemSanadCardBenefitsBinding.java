/*
 * Gives typed access to the item_sanad_card_benefits layout, which has an image and a benefits
 * text view. Instances come from inflate, which builds the tree from the layout, or from bind,
 * which wraps a view that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls into
 * ViewDataBinding with this layout id. The two view references are fixed in the constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract, so instances come from the static factories rather than from a constructor call here.
 */
public abstract class ItemSanadCardBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView93;

  @NonNull
  public final TextView txtBenefits;

  protected ItemSanadCardBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView93, TextView txtBenefits) {
    // The superclass receives the component, root and local field count first; the two child views
    // are then stored as final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView93 = imageView93;
    this.txtBenefits = txtBenefits;
  }

  @NonNull
  public static ItemSanadCardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it matches the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSanadCardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, if given, provides layout parameters; attachToRoot controls whether the inflated tree
    // is added to it.
    return ViewDataBinding.<ItemSanadCardBenefitsBinding>inflateInternal(inflater, R.layout.item_sanad_card_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSanadCardBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSanadCardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached tree without parent layout parameters.
    return ViewDataBinding.<ItemSanadCardBenefitsBinding>inflateInternal(inflater, R.layout.item_sanad_card_benefits, null, false, component);
  }

  public static ItemSanadCardBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSanadCardBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind keyed by this layout id and casts the result to this
    // binding type.
    return (ItemSanadCardBenefitsBinding)bind(component, view, R.layout.item_sanad_card_benefits);
  }
}
