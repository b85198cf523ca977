/*
 * Gives typed access to the views of the recent_money_sendlist layout: a ConstraintLayout, an
 * ImageView and two TextViews. Static inflate builds a fresh tree, and static bind wraps one
 * already inflated from that layout. The overloads without a component fill in DataBindingUtil's
 * default and call the deprecated ones. Those pass the layout id to ViewDataBinding, which finds
 * the concrete binding that hands the views to the protected constructor.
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

public abstract class RecentMoneySendlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecentSend;

  @NonNull
  public final ImageView ivRecentSendMoneyList;

  @NonNull
  public final TextView tvRecentSendListName;

  @NonNull
  public final TextView tvRecentSendListNumber;

  /**
   * The four views are kept in final fields; the first three arguments are passed straight to
   * ViewDataBinding.
   */
  protected RecentMoneySendlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecentSend, ImageView ivRecentSendMoneyList, TextView tvRecentSendListName,
      TextView tvRecentSendListNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecentSend = clRecentSend;
    this.ivRecentSendMoneyList = ivRecentSendMoneyList;
    this.tvRecentSendListName = tvRecentSendListName;
    this.tvRecentSendListNumber = tvRecentSendListNumber;
  }

  @NonNull
  public static RecentMoneySendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentMoneySendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<RecentMoneySendlistBinding>inflateInternal(inflater, R.layout.recent_money_sendlist, root, attachToRoot, component);
  }

  @NonNull
  public static RecentMoneySendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentMoneySendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so it comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<RecentMoneySendlistBinding>inflateInternal(inflater, R.layout.recent_money_sendlist, null, false, component);
  }

  public static RecentMoneySendlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentMoneySendlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from recent_money_sendlist, since bind looks up
    // the binding by that layout id.
    return (RecentMoneySendlistBinding)bind(component, view, R.layout.recent_money_sendlist);
  }
}
