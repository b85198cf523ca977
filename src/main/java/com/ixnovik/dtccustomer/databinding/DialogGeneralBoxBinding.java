/*
 * Declares the data binding type for the dialog_general_box layout. It exposes retry and cancel
 * buttons, two ConstraintLayout groups, three ImageViews and three TextViews. The constructor
 * takes these views in the same order that DialogGeneralBoxBindingImpl casts them from its slot
 * array. Every static inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.dialog_general_box. Every bind overload funnels into ViewDataBinding.bind with that
 * layout id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class DialogGeneralBoxBinding extends ViewDataBinding {
  /**
   * Filled from slot 5 of the Impl's bindings array, the view with id btn_cancel.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * Filled from slot 1 (cl_dg_image); ivDgImage comes from slot 2.
   */
  @NonNull
  public final ConstraintLayout clDgImage;

  @NonNull
  public final ConstraintLayout clDgTexts;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivDgImage;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matters: DialogGeneralBoxBindingImpl passes slots 5, 4, 1, 3, 8, 10, 2, 9, 7
   * and 6 in this order, so reordering the parameters would store the wrong views.
   */
  protected DialogGeneralBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnRetry, ConstraintLayout clDgImage,
      ConstraintLayout clDgTexts, ImageView imageView20, ImageView imageView27, ImageView ivDgImage,
      TextView textView39, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.clDgImage = clDgImage;
    this.clDgTexts = clDgTexts;
    this.imageView20 = imageView20;
    this.imageView27 = imageView27;
    this.ivDgImage = ivDgImage;
    this.textView39 = textView39;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGeneralBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, returning the typed binding for this layout.
    return ViewDataBinding.<DialogGeneralBoxBinding>inflateInternal(inflater, R.layout.dialog_general_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneralBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated dialog view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGeneralBoxBinding>inflateInternal(inflater, R.layout.dialog_general_box, null, false, component);
  }

  public static DialogGeneralBoxBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGeneralBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type; the cast assumes it is a DialogGeneralBoxBinding.
    return (DialogGeneralBoxBinding)bind(component, view, R.layout.dialog_general_box);
  }
}
