/*
 * Abstract data-binding holder for the maker_icon_with_text layout, exposing one marker text view.
 * Every inflate and bind factory passes this layout resource to ViewDataBinding, and the
 * data-binding runtime supplies the concrete subclass. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class MakerIconWithTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMarkerIconText;

  /**
   * Stores the text view already located in the inflated tree.
   */
  protected MakerIconWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMarkerIconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarkerIconText = tvMarkerIconText;
  }

  @NonNull
  public static MakerIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload with no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakerIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged to inflateInternal, which inflates the layout and
    // returns its binding.
    return ViewDataBinding.<MakerIconWithTextBinding>inflateInternal(inflater, R.layout.maker_icon_with_text, root, attachToRoot, component);
  }

  @NonNull
  public static MakerIconWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakerIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; callers must place the returned root
    // themselves.
    return ViewDataBinding.<MakerIconWithTextBinding>inflateInternal(inflater, R.layout.maker_icon_with_text, null, false, component);
  }

  public static MakerIconWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakerIconWithTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from maker_icon_with_text.
    return (MakerIconWithTextBinding)bind(component, view, R.layout.maker_icon_with_text);
  }
}
