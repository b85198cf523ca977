/*
 * Holds typed references to the add-card payment layout's views: a button, an intro text view and
 * the included toolbar's own binding. Callers get an instance either by inflating the layout
 * through one of the static inflate overloads or by wrapping an already inflated view with bind.
 * Every path ends in the data binding library, which supplies the concrete subclass for this
 * layout. The protected constructor fills the fields once, and they are final after that.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityNgeniousPaymentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCard;

  /**
   * The toolbar is an included layout, so it is exposed as its own binding rather than as a plain
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbarNotification;

  @NonNull
  public final TextView tvNgeniousIntro;

  protected ActivityNgeniousPaymentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCard,
      ToolbarBinding toolbarNotification,
      TextView tvNgeniousIntro) {
    // _localFieldCount is the number of observable fields the subclass watches; the base class
    // sizes its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.toolbarNotification = toolbarNotification;
    this.tvNgeniousIntro = tvNgeniousIntro;
  }

  @NonNull
  public static ActivityNgeniousPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNgeniousPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding attached to its root.
    return ViewDataBinding.<ActivityNgeniousPaymentAddCardBinding>inflateInternal(inflater, R.layout.activity_ngenious_payment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNgeniousPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNgeniousPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not added to any view group, and its
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityNgeniousPaymentAddCardBinding>inflateInternal(inflater, R.layout.activity_ngenious_payment_add_card, null, false, component);
  }

  public static ActivityNgeniousPaymentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNgeniousPaymentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning the
    // binding it maps to this layout id.
    return (ActivityNgeniousPaymentAddCardBinding)bind(component, view, R.layout.activity_ngenious_payment_add_card);
  }
}
