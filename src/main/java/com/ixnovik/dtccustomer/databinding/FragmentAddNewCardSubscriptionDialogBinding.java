/*
 * Abstract base for the fragment_add_new_card_subscription_dialog binding. It exposes fifteen
 * views as public final fields: one AppCompatButton, three ConstraintLayouts, four ImageViews and
 * seven TextViews. The static inflate overloads create a fresh tree through
 * ViewDataBinding.inflateInternal with R.layout.fragment_add_new_card_subscription_dialog, while
 * bind wraps one that was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are assigned only in the constructor, which
 * the generated subclass calls once.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentAddNewCardSubscriptionDialogBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so a reference taken after inflate or bind returns
   * stays valid for the binding's life.
   */
  @NonNull
  public final TextView addCardSubsc;

  @NonNull
  public final AppCompatButton btnConfirmPayCardSubsc;

  @NonNull
  public final ConstraintLayout clAddCardSubscr;

  /**
   * This field and the QR binding's field of the same name are separate views in different
   * layouts, even though they share an id.
   */
  @NonNull
  public final ConstraintLayout clCardAmountSubsc;

  @NonNull
  public final ConstraintLayout clPaymentProcessing;

  @NonNull
  public final ImageView ivAddCardSubscription;

  @NonNull
  public final ImageView ivBluetic;

  @NonNull
  public final ImageView ivCardSubscAdd;

  @NonNull
  public final ImageView ivPaymentProces;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvChangeCardSubscription;

  @NonNull
  public final TextView tvCostSubscription;

  @NonNull
  public final TextView tvIntrAddSubs;

  @NonNull
  public final TextView tvPaymentStatsSubscr;

  @NonNull
  public final TextView tvTotalAmountSubs;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order. With seven TextViews,
   * four ImageViews and three ConstraintLayouts, passing two same-typed views in swapped places
   * would compile and silently exchange those fields, so a subclass must keep this order exactly.
   */
  protected FragmentAddNewCardSubscriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCardSubsc,
      AppCompatButton btnConfirmPayCardSubsc,
      ConstraintLayout clAddCardSubscr,
      ConstraintLayout clCardAmountSubsc,
      ConstraintLayout clPaymentProcessing,
      ImageView ivAddCardSubscription,
      ImageView ivBluetic,
      ImageView ivCardSubscAdd,
      ImageView ivPaymentProces,
      TextView tvCardNo,
      TextView tvChangeCardSubscription,
      TextView tvCostSubscription,
      TextView tvIntrAddSubs,
      TextView tvPaymentStatsSubscr,
      TextView tvTotalAmountSubs) {
    // _localFieldCount sizes the base class's observed-object table. The subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardSubsc = addCardSubsc;
    this.btnConfirmPayCardSubsc = btnConfirmPayCardSubsc;
    this.clAddCardSubscr = clAddCardSubscr;
    this.clCardAmountSubsc = clCardAmountSubsc;
    this.clPaymentProcessing = clPaymentProcessing;
    this.ivAddCardSubscription = ivAddCardSubscription;
    this.ivBluetic = ivBluetic;
    this.ivCardSubscAdd = ivCardSubscAdd;
    this.ivPaymentProces = ivPaymentProces;
    this.tvCardNo = tvCardNo;
    this.tvChangeCardSubscription = tvChangeCardSubscription;
    this.tvCostSubscription = tvCostSubscription;
    this.tvIntrAddSubs = tvIntrAddSubs;
    this.tvPaymentStatsSubscr = tvPaymentStatsSubscr;
    this.tvTotalAmountSubs = tvTotalAmountSubs;
  }

  /**
   * Adds the default component and delegates. The new view is added to root only when attachToRoot
   * is true, and a root passed with false still supplies layout parameters.
   */
  @NonNull
  public static FragmentAddNewCardSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and reaches inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewCardSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewCardSubscriptionDialogBinding>inflateInternal(inflater, R.layout.fragment_add_new_card_subscription_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The XML root's layout parameters are then not
   * resolved against a container, and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentAddNewCardSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewCardSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewCardSubscriptionDialogBinding>inflateInternal(inflater, R.layout.fragment_add_new_card_subscription_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new tree.
   */
  public static FragmentAddNewCardSubscriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewCardSubscriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built, and the cast holds only when the
    // view came from fragment_add_new_card_subscription_dialog.
    return (FragmentAddNewCardSubscriptionDialogBinding)bind(component, view, R.layout.fragment_add_new_card_subscription_dialog);
  }
}
