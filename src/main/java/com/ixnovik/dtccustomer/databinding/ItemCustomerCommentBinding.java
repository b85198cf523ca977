/*
 * Exposes the comment TextView, the root ConstraintLayout named constrain, and an ImageView of the
 * item_customer_comment layout, and provides inflate and bind factories for them. Every factory
 * hands this layout's resource id to ViewDataBinding, and the concrete subclass returned by the
 * runtime fills the three fields through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ItemCustomerCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView comments;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ImageView imageView61;

  /**
   * Assigns the three views in parameter order. The concrete subclass passes slot 2, then the
   * root, then slot 1, to match this order.
   */
  protected ItemCustomerCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comments, ConstraintLayout constrain, ImageView imageView61) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.constrain = constrain;
    this.imageView61 = imageView61;
  }

  /**
   * Delegates with the default component. The attach flag controls whether the new view is added
   * to root.
   */
  @NonNull
  public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerCommentBinding>inflateInternal(inflater, R.layout.item_customer_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerCommentBinding>inflateInternal(inflater, R.layout.item_customer_comment, null, false, component);
  }

  /**
   * Binds to existing views of this layout with the default component.
   */
  public static ItemCustomerCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id through the base helper and casts it to this type.
   */
  @Deprecated
  public static ItemCustomerCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerCommentBinding)bind(component, view, R.layout.item_customer_comment);
  }
}
