/*
 * Holds direct references to four views of the item_home_package_skl layout, two text views around
 * a LinearLayout and a title, and offers static factories that either inflate that layout or wrap
 * a view already inflated from it. Every factory ends in a ViewDataBinding base method that
 * receives R.layout.item_home_package_skl, and that method builds the binding object that is
 * returned. The view fields are set once in the constructor and stay fixed for the life of the
 * binding.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemHomePackageSklBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout imageView39;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView title;

  /**
   * Subclasses look the views up first and pass them in; the first three arguments go to the base
   * class unchanged, and the rest are only stored.
   */
  protected ItemHomePackageSklBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView desc, @NonNull LinearLayout imageView39,
      @NonNull TextView textView59, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView39 = imageView39;
    this.textView59 = textView59;
    this.title = title;
  }

  @NonNull
  public static ItemHomePackageSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers who do not need a custom component can use
    // the three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePackageSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload produces this one layout. The
    // root and attachToRoot arguments keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ItemHomePackageSklBinding>inflateInternal(inflater, R.layout.item_home_package_skl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePackageSklBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePackageSklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<ItemHomePackageSklBinding>inflateInternal(inflater, R.layout.item_home_package_skl, null, false, component);
  }

  public static ItemHomePackageSklBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, for example a row view
    // being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePackageSklBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from item_home_package_skl. The base result is only cast to
    // this type.
    return (ItemHomePackageSklBinding)bind(component, view, R.layout.item_home_package_skl);
  }
}
