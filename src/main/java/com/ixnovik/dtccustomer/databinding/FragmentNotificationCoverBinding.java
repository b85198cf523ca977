/*
 * Gives typed, final references to six views of the notification cover layout, plus static entry
 * points that either inflate that layout or attach to a view tree already inflated from it. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_notification_cover. The concrete subclass the library returns is what finds
 * the views and passes them to the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentNotificationCoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoNotification;

  @NonNull
  public final ImageView ivHomeBtmNav;

  @NonNull
  public final ImageView ivNotifBtmNav;

  @NonNull
  public final ImageView ivProfBtmNav;

  @NonNull
  public final RecyclerView recyclerViewNotificationMenu;

  @NonNull
  public final SwipeRefreshLayout srlNotification;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final and marked non-null, so each must be supplied here and stays fixed for the life of the
   * binding.
   */
  protected FragmentNotificationCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoNotification,
      ImageView ivHomeBtmNav,
      ImageView ivNotifBtmNav,
      ImageView ivProfBtmNav,
      RecyclerView recyclerViewNotificationMenu,
      SwipeRefreshLayout srlNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoNotification = clNoNotification;
    this.ivHomeBtmNav = ivHomeBtmNav;
    this.ivNotifBtmNav = ivNotifBtmNav;
    this.ivProfBtmNav = ivProfBtmNav;
    this.recyclerViewNotificationMenu = recyclerViewNotificationMenu;
    this.srlNotification = srlNotification;
  }

  @NonNull
  public static FragmentNotificationCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with the library's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root and root's layout params apply; with a
    // null root nothing is attached.
    return ViewDataBinding.<FragmentNotificationCoverBinding>inflateInternal(inflater, R.layout.fragment_notification_cover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentNotificationCoverBinding>inflateInternal(inflater, R.layout.fragment_notification_cover, null, false, component);
  }

  public static FragmentNotificationCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating one; the cast assumes the view was inflated from
    // this same layout.
    return (FragmentNotificationCoverBinding)bind(component, view, R.layout.fragment_notification_cover);
  }
}
