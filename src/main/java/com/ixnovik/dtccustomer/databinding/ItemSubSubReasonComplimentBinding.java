/*
 * Gives typed access to the four views of item_sub_sub_reason_compliment: a container, a check
 * ImageView, a TextView and a plain View. Every inflate and bind path goes through the data
 * binding library with this layout's resource id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one. A concrete
 * subclass calls the protected constructor with the views already found, and the public final
 * fields then hold them for the binding's lifetime.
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

public abstract class ItemSubSubReasonComplimentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemSubSub;

  @NonNull
  public final ImageView ivCheckSubSubItem;

  @NonNull
  public final TextView tvSubSubText;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewItemInCompliment;

  /**
   * The first three arguments go to the ViewDataBinding base, and the four views are stored
   * unchanged in the public fields.
   */
  protected ItemSubSubReasonComplimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemSubSub, ImageView ivCheckSubSubItem,
      TextView tvSubSubText, View viewItemInCompliment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemSubSub = clItemSubSub;
    this.ivCheckSubSubItem = ivCheckSubSubItem;
    this.tvSubSubText = tvSubSubText;
    this.viewItemInCompliment = viewItemInCompliment;
  }

  @NonNull
  public static ItemSubSubReasonComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubSubReasonComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubSubReasonComplimentBinding>inflateInternal(inflater, R.layout.item_sub_sub_reason_compliment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubSubReasonComplimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubSubReasonComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root is not in any view tree and has no
    // parent-derived layout params.
    return ViewDataBinding.<ItemSubSubReasonComplimentBinding>inflateInternal(inflater, R.layout.item_sub_sub_reason_compliment, null, false, component);
  }

  public static ItemSubSubReasonComplimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubSubReasonComplimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_sub_sub_reason_compliment, since
    // the library chooses the binding class by this layout id.
    return (ItemSubSubReasonComplimentBinding)bind(component, view, R.layout.item_sub_sub_reason_compliment);
  }
}
