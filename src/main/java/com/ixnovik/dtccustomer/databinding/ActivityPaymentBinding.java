/*
 * Exposes the payment screen layout's views, including its recycler views, web view, cards,
 * constraint layouts, text and image views, and the included toolbar's binding. It also holds a
 * bindable User that the layout's expressions read. The protected constructor assigns every view
 * field once. The user is set later through setUser, which the concrete subclass implements to
 * store the value and schedule a rebind. Instances are created by the static inflate overloads or
 * by bind on an existing root, and each of these goes through the data binding library.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.models.User;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView button5;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final ConstraintLayout constrain11;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * A Toolbar widget held under the name hideAddcard.
   */
  @NonNull
  public final Toolbar hideAddcard;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView ivMakePayment;

  @NonNull
  public final ImageView ivPayment;

  /**
   * A WebView held under the name paymentType.
   */
  @NonNull
  public final WebView paymentType;

  @NonNull
  public final RecyclerView recyclerPayments;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ScrollView svPayment;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  /**
   * The included toolbar, exposed as its own binding.
   */
  @NonNull
  public final ToolbarBinding toolbarRideHistory;

  @NonNull
  public final TextView tvAddPaymentBtn;

  /**
   * The constraint layout with id webview_container.
   */
  @NonNull
  public final ConstraintLayout webviewContainer;

  @Bindable
  protected User mUser;

  /**
   * The arguments follow alphabetical field order, so a subclass must pass its view slots in
   * exactly this order; swapping two views of the same type would compile but wire them to the
   * wrong fields.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      TextView button5,
      CardView cardView2,
      CardView cardView3,
      ConstraintLayout constrain1,
      ConstraintLayout constrain11,
      ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout9,
      Toolbar hideAddcard,
      ImageView imageView29,
      ImageView ivMakePayment,
      ImageView ivPayment,
      WebView paymentType,
      RecyclerView recyclerPayments,
      RecyclerView recyclerView2,
      ScrollView svPayment,
      TextView textView32,
      TextView textView35,
      TextView textView44,
      TextView textView45,
      TextView textView46,
      ToolbarBinding toolbarRideHistory,
      TextView tvAddPaymentBtn,
      ConstraintLayout webviewContainer) {
    // _localFieldCount is passed to the base class, which sizes its observed-field listener table
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.button5 = button5;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.constrain1 = constrain1;
    this.constrain11 = constrain11;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout9 = constraintLayout9;
    this.hideAddcard = hideAddcard;
    this.imageView29 = imageView29;
    this.ivMakePayment = ivMakePayment;
    this.ivPayment = ivPayment;
    this.paymentType = paymentType;
    this.recyclerPayments = recyclerPayments;
    this.recyclerView2 = recyclerView2;
    this.svPayment = svPayment;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.toolbarRideHistory = toolbarRideHistory;
    this.tvAddPaymentBtn = tvAddPaymentBtn;
    this.webviewContainer = webviewContainer;
  }

  /**
   * The concrete subclass stores the user in mUser and updates the views bound to it; null is
   * accepted.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the last user passed to setUser, or null if none has been set.
    return mUser;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the payment layout by id and returns the binding attached to its root.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the payment layout for the library's binding to cast to this
    // type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
