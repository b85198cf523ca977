/*
 * Exposes typed, final references to fifteen views of the payment selection layout, including a
 * card list, three container-and-switch pairs, a view typed only as View and several text views.
 * Static factories inflate the layout or wrap a tree inflated from it. All factories resolve to
 * R.layout.fragment_payment_selection, and the subclass the library creates for that layout
 * supplies the views through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentPaymentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNewCard;

  @NonNull
  public final ConstraintLayout clPaymentEnter;

  @NonNull
  public final ConstraintLayout clSamsungPay;

  @NonNull
  public final ConstraintLayout clTabbyPay;

  @NonNull
  public final ConstraintLayout clWalletPayment;

  /**
   * disableLayout is declared as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View disableLayout;

  @NonNull
  public final TextView done;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final SwitchCompat switchSamsungPay;

  @NonNull
  public final SwitchCompat switchTabbyPay;

  @NonNull
  public final SwitchCompat switchWalleChooseRide;

  @NonNull
  public final TextView tabbyDisableMsg;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final TextView tvChooseRideTitleSubWallet;

  @NonNull
  public final TextView tvWalletToast;

  /**
   * The fifteen parameters come in field-name order and each is stored in the matching final
   * field. A subclass must pass them in exactly this order, since several share a type and a swap
   * would not be caught by the compiler.
   */
  protected FragmentPaymentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNewCard,
      ConstraintLayout clPaymentEnter,
      ConstraintLayout clSamsungPay,
      ConstraintLayout clTabbyPay,
      ConstraintLayout clWalletPayment,
      View disableLayout,
      TextView done,
      RecyclerView recyclerView3,
      SwitchCompat switchSamsungPay,
      SwitchCompat switchTabbyPay,
      SwitchCompat switchWalleChooseRide,
      TextView tabbyDisableMsg,
      TextView textView168,
      TextView tvChooseRideTitleSubWallet,
      TextView tvWalletToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCard = addNewCard;
    this.clPaymentEnter = clPaymentEnter;
    this.clSamsungPay = clSamsungPay;
    this.clTabbyPay = clTabbyPay;
    this.clWalletPayment = clWalletPayment;
    this.disableLayout = disableLayout;
    this.done = done;
    this.recyclerView3 = recyclerView3;
    this.switchSamsungPay = switchSamsungPay;
    this.switchTabbyPay = switchTabbyPay;
    this.switchWalleChooseRide = switchWalleChooseRide;
    this.tabbyDisableMsg = tabbyDisableMsg;
    this.textView168 = textView168;
    this.tvChooseRideTitleSubWallet = tvChooseRideTitleSubWallet;
    this.tvWalletToast = tvWalletToast;
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with a null root the layout is only inflated.
    return ViewDataBinding.<FragmentPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller places the binding's root view in a container.
    return ViewDataBinding.<FragmentPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_selection, null, false, component);
  }

  public static FragmentPaymentSelectionBinding bind(@NonNull View view) {
    // Default-component form of the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_selection.
    return (FragmentPaymentSelectionBinding)bind(component, view, R.layout.fragment_payment_selection);
  }
}
