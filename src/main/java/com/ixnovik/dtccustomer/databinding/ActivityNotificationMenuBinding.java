/*
 * Exposes the notification list screen's views: an empty-state container, a recycler view, a
 * swipe-to-refresh wrapper and the included toolbar's binding. Callers inflate the layout with one
 * of the static inflate overloads or wrap an existing root view with bind. Both routes go through
 * the data binding library, which returns the concrete subclass for this layout. The protected
 * constructor assigns each field once, and the fields are final.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityNotificationMenuBinding extends ViewDataBinding {
  /**
   * The constraint layout with id cl_no_notification.
   */
  @NonNull
  public final ConstraintLayout clNoNotification;

  @NonNull
  public final RecyclerView recyclerViewNotificationMenu;

  /**
   * The swipe-to-refresh container with id srl_notification.
   */
  @NonNull
  public final SwipeRefreshLayout srlNotification;

  /**
   * The included toolbar appears as a nested binding, so its own views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbarNotification;

  protected ActivityNotificationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoNotification,
      RecyclerView recyclerViewNotificationMenu,
      SwipeRefreshLayout srlNotification,
      ToolbarBinding toolbarNotification) {
    // _localFieldCount sizes the base class's table of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoNotification = clNoNotification;
    this.recyclerViewNotificationMenu = recyclerViewNotificationMenu;
    this.srlNotification = srlNotification;
    this.toolbarNotification = toolbarNotification;
  }

  @NonNull
  public static ActivityNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the notification menu layout by id and returns the binding the library attaches to
    // it.
    return ViewDataBinding.<ActivityNotificationMenuBinding>inflateInternal(inflater, R.layout.activity_notification_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return ViewDataBinding.<ActivityNotificationMenuBinding>inflateInternal(inflater, R.layout.activity_notification_menu, null, false, component);
  }

  public static ActivityNotificationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the notification menu layout for the cast to this type to hold.
    return (ActivityNotificationMenuBinding)bind(component, view, R.layout.activity_notification_menu);
  }
}
