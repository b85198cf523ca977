/*
 * Holds typed, final references to eight views of the full payment options layout, among them a
 * card list, a wallet switch and several text views. It also offers static factories to inflate
 * that layout or to wrap an existing tree from it. The inflate overloads without a component pass
 * the library's default one, and every path uses R.layout.fragment_payment_full_options. The
 * concrete subclass chosen for that layout fills these fields through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentPaymentFullOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWalletPaymentFull;

  @NonNull
  public final ImageView ivClosePaymentFull;

  @NonNull
  public final RecyclerView rvCardsPaymentFull;

  @NonNull
  public final SwitchCompat switchWalletPaymentFull;

  @NonNull
  public final TextView tvDonePaymentFull;

  @NonNull
  public final TextView tvPaymentFullAddNewCard;

  @NonNull
  public final TextView tvWalletBalPaymentFull;

  @NonNull
  public final TextView tvWalletToast;

  /**
   * Subclasses pass the views in this parameter order, which is ordered by field name, and each
   * becomes a final field. Several parameters share the TextView type, so a swapped argument would
   * still compile.
   */
  protected FragmentPaymentFullOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWalletPaymentFull,
      ImageView ivClosePaymentFull,
      RecyclerView rvCardsPaymentFull,
      SwitchCompat switchWalletPaymentFull,
      TextView tvDonePaymentFull,
      TextView tvPaymentFullAddNewCard,
      TextView tvWalletBalPaymentFull,
      TextView tvWalletToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWalletPaymentFull = clWalletPaymentFull;
    this.ivClosePaymentFull = ivClosePaymentFull;
    this.rvCardsPaymentFull = rvCardsPaymentFull;
    this.switchWalletPaymentFull = switchWalletPaymentFull;
    this.tvDonePaymentFull = tvDonePaymentFull;
    this.tvPaymentFullAddNewCard = tvPaymentFullAddNewCard;
    this.tvWalletBalPaymentFull = tvWalletBalPaymentFull;
    this.tvWalletToast = tvWalletToast;
  }

  @NonNull
  public static FragmentPaymentFullOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same as calling the four-argument form with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentFullOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding still refers
    // to the new layout's own views.
    return ViewDataBinding.<FragmentPaymentFullOptionsBinding>inflateInternal(inflater, R.layout.fragment_payment_full_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentFullOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload uses no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentFullOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller attaches the binding's root view itself.
    return ViewDataBinding.<FragmentPaymentFullOptionsBinding>inflateInternal(inflater, R.layout.fragment_payment_full_options, null, false, component);
  }

  public static FragmentPaymentFullOptionsBinding bind(@NonNull View view) {
    // Uses the default component to get the binding for a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentFullOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_full_options.
    return (FragmentPaymentFullOptionsBinding)bind(component, view, R.layout.fragment_payment_full_options);
  }
}
