/*
 * Abstract base for the fragment_add_charity binding. It exposes eight views as public final
 * fields set by the subclass constructor: two ConstraintLayouts, two ImageViews and four
 * TextViews. The static inflate overloads build a new tree through ViewDataBinding.inflateInternal
 * with R.layout.fragment_add_charity, while bind wraps an existing tree. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAddCharityBinding extends ViewDataBinding {
  /**
   * Like every field here, it is final and set once in the constructor. Listeners can therefore be
   * attached as soon as inflate or bind returns.
   */
  @NonNull
  public final ConstraintLayout clCardTipPaymentC;

  @NonNull
  public final ConstraintLayout clWalletTipPaymentC;

  @NonNull
  public final ImageView ivCardPicTip;

  @NonNull
  public final ImageView ivCloseTipDoYouWant;

  @NonNull
  public final TextView tvCharityDoYouWantHeading;

  @NonNull
  public final TextView tvSubmitTip;

  @NonNull
  public final TextView tvWalletBalTipPaymentC;

  @NonNull
  public final TextView tvWalletTipCardNo;

  /**
   * Parameters follow the fields' alphabetical order, not the order of views in the layout. A
   * subclass must pass views in exactly this order, because swapping two views of the same type
   * would not be caught by any cast.
   */
  protected FragmentAddCharityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardTipPaymentC,
      ConstraintLayout clWalletTipPaymentC,
      ImageView ivCardPicTip,
      ImageView ivCloseTipDoYouWant,
      TextView tvCharityDoYouWantHeading,
      TextView tvSubmitTip,
      TextView tvWalletBalTipPaymentC,
      TextView tvWalletTipCardNo) {
    // The base class uses _localFieldCount to size its observed-object table. Passing 0 means
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardTipPaymentC = clCardTipPaymentC;
    this.clWalletTipPaymentC = clWalletTipPaymentC;
    this.ivCardPicTip = ivCardPicTip;
    this.ivCloseTipDoYouWant = ivCloseTipDoYouWant;
    this.tvCharityDoYouWantHeading = tvCharityDoYouWantHeading;
    this.tvSubmitTip = tvSubmitTip;
    this.tvWalletBalTipPaymentC = tvWalletBalTipPaymentC;
    this.tvWalletTipCardNo = tvWalletTipCardNo;
  }

  /**
   * Only adds the default component to the four-argument form.
   */
  @NonNull
  public static FragmentAddCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and passed on unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCharityBinding>inflateInternal(inflater, R.layout.fragment_add_charity, root, attachToRoot, component);
  }

  /**
   * With no parent, the XML root's layout parameters are not resolved against a container, and the
   * view is not attached.
   */
  @NonNull
  public static FragmentAddCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCharityBinding>inflateInternal(inflater, R.layout.fragment_add_charity, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_add_charity, for example one inflated elsewhere by
   * a fragment.
   */
  public static FragmentAddCharityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCharityBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.fragment_add_charity selects which generated binding is built, and the cast relies
    // on that layout matching.
    return (FragmentAddCharityBinding)bind(component, view, R.layout.fragment_add_charity);
  }
}
