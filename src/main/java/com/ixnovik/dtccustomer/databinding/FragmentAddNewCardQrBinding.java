/*
 * Abstract base for the fragment_add_new_card_qr binding. It exposes fourteen views as public
 * final fields: one AppCompatButton, five ImageViews, three ConstraintLayouts and five TextViews.
 * The static inflate overloads create a new tree through ViewDataBinding.inflateInternal with
 * R.layout.fragment_add_new_card_qr, and bind wraps a tree that already exists. Overloads lacking
 * a component argument substitute DataBindingUtil.getDefaultComponent(). The subclass constructor
 * is the only place the fields are assigned.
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

public abstract class FragmentAddNewCardQrBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so a reference taken after inflate or bind returns
   * stays valid for the binding's life.
   */
  @NonNull
  public final AppCompatButton button16;

  @NonNull
  public final ImageView cardIcon;

  /**
   * One of three ConstraintLayout fields. Only their position in the constructor decides which
   * view each one holds.
   */
  @NonNull
  public final ConstraintLayout clCardAmountSubsc;

  @NonNull
  public final ConstraintLayout clPaymentProcessing;

  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final TextView failure;

  @NonNull
  public final ImageView ivAddCardSubscription;

  @NonNull
  public final ImageView ivBluetic;

  @NonNull
  public final ImageView ivCardSubscAdd;

  @NonNull
  public final ImageView ivPaymentProces;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvChangeCardSubscription;

  @NonNull
  public final TextView tvPaymentStatsSubscr;

  /**
   * Parameters follow the alphabetical field order, not the layout order. With five ImageViews,
   * five TextViews and three ConstraintLayouts, a subclass that passed two same-typed views in the
   * wrong places would compile and run with those fields exchanged.
   */
  protected FragmentAddNewCardQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button16,
      ImageView cardIcon,
      ConstraintLayout clCardAmountSubsc,
      ConstraintLayout clPaymentProcessing,
      ConstraintLayout constraintLayout31,
      TextView failure,
      ImageView ivAddCardSubscription,
      ImageView ivBluetic,
      ImageView ivCardSubscAdd,
      ImageView ivPaymentProces,
      TextView totalAmount,
      TextView tvCardNo,
      TextView tvChangeCardSubscription,
      TextView tvPaymentStatsSubscr) {
    // _localFieldCount sizes the base class's table of observed objects. The subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.button16 = button16;
    this.cardIcon = cardIcon;
    this.clCardAmountSubsc = clCardAmountSubsc;
    this.clPaymentProcessing = clPaymentProcessing;
    this.constraintLayout31 = constraintLayout31;
    this.failure = failure;
    this.ivAddCardSubscription = ivAddCardSubscription;
    this.ivBluetic = ivBluetic;
    this.ivCardSubscAdd = ivCardSubscAdd;
    this.ivPaymentProces = ivPaymentProces;
    this.totalAmount = totalAmount;
    this.tvCardNo = tvCardNo;
    this.tvChangeCardSubscription = tvChangeCardSubscription;
    this.tvPaymentStatsSubscr = tvPaymentStatsSubscr;
  }

  /**
   * Adds the default component and delegates. The view is placed in root only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentAddNewCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and handed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewCardQrBinding>inflateInternal(inflater, R.layout.fragment_add_new_card_qr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The XML root's layout parameters are then not
   * resolved against a container, and the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentAddNewCardQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewCardQrBinding>inflateInternal(inflater, R.layout.fragment_add_new_card_qr, null, false, component);
  }

  /**
   * For a view already inflated from fragment_add_new_card_qr, no new tree is built.
   */
  public static FragmentAddNewCardQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewCardQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which generated binding is created, and the cast depends on that layout
    // matching the view.
    return (FragmentAddNewCardQrBinding)bind(component, view, R.layout.fragment_add_new_card_qr);
  }
}
