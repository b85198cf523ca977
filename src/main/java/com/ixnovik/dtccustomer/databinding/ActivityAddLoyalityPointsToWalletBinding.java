/*
 * Gives typed access to the loyalty-points wallet layout,
 * R.layout.activity_add_loyality_points_to_wallet: a button, an amount entry field and the binding
 * of an included toolbar. The static inflate overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those hand the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads do the same for a view that is already
 * inflated and cast the result to this type. ActivityAddLoyalityPointsToWalletBindingImpl fills
 * the final fields through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityAddLoyalityPointsToWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddPointsWallet;

  @NonNull
  public final EditText etEnterAmountAddPointsWallet;

  /**
   * This is a nested binding for the included toolbar layout, not a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarAddLoyaltyPoints;

  /**
   * _localFieldCount tells ViewDataBinding how many local fields this binding observes for
   * changes; the subclass passes 1, for the toolbar binding.
   */
  protected ActivityAddLoyalityPointsToWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddPointsWallet,
      EditText etEnterAmountAddPointsWallet,
      ToolbarBinding toolbarAddLoyaltyPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPointsWallet = btnAddPointsWallet;
    this.etEnterAmountAddPointsWallet = etEnterAmountAddPointsWallet;
    this.toolbarAddLoyaltyPoints = toolbarAddLoyaltyPoints;
  }

  @NonNull
  public static ActivityAddLoyalityPointsToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is true the new view is added to root; when it is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLoyalityPointsToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLoyalityPointsToWalletBinding>inflateInternal(inflater, R.layout.activity_add_loyality_points_to_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLoyalityPointsToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLoyalityPointsToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityAddLoyalityPointsToWalletBinding>inflateInternal(inflater, R.layout.activity_add_loyality_points_to_wallet, null, false, component);
  }

  public static ActivityAddLoyalityPointsToWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLoyalityPointsToWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for this view; the cast
    // relies on that binding being of this type.
    return (ActivityAddLoyalityPointsToWalletBinding)bind(component, view, R.layout.activity_add_loyality_points_to_wallet);
  }
}
