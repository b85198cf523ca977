/*
 * Exposes typed references to the views of the tip-choosing layout: four ConstraintLayout
 * sections, an EditText for an amount typed by the user, three images, a RecyclerView and six text
 * views. Callers reach it through inflate, which inflates the layout via
 * ViewDataBinding.inflateInternal, or through bind, which wraps a tree already on screen.
 * FragmentTipsDecidingBindingImpl supplies the concrete views, passing each one as a constructor
 * argument after finding it in the tree. The fields are final and marked non-null, so each view is
 * looked up once and then reused.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentTipsDecidingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardTipPaymentC;

  @NonNull
  public final ConstraintLayout clOtherTip;

  @NonNull
  public final ConstraintLayout clTipRvPayment;

  @NonNull
  public final ConstraintLayout clWalletTipPaymentC;

  /**
   * etTipOther is the only editable view here; its text is read by whatever code owns this
   * binding, not by the binding itself.
   */
  @NonNull
  public final EditText etTipOther;

  @NonNull
  public final ImageView ivCardPicTip;

  @NonNull
  public final ImageView ivCloseTipDoYouWant;

  @NonNull
  public final ImageView ivPaymentTipC;

  /**
   * rvTipsDeniminartion keeps its spelling because it matches the view id it is mapped from.
   */
  @NonNull
  public final RecyclerView rvTipsDeniminartion;

  @NonNull
  public final TextView tvSubmitTip;

  @NonNull
  public final TextView tvTipDoYouWantHeading;

  @NonNull
  public final TextView tvTipOtherTag;

  @NonNull
  public final TextView tvWalletBalTipPaymentC;

  @NonNull
  public final TextView tvWalletHeadTip;

  @NonNull
  public final TextView tvWalletTipCardNo;

  /**
   * Parameter order must line up with the order in which FragmentTipsDecidingBindingImpl passes
   * its cast slots; swapping two parameters of the same type compiles but binds the wrong views.
   */
  protected FragmentTipsDecidingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCardTipPaymentC, ConstraintLayout clOtherTip,
      ConstraintLayout clTipRvPayment, ConstraintLayout clWalletTipPaymentC, EditText etTipOther,
      ImageView ivCardPicTip, ImageView ivCloseTipDoYouWant, ImageView ivPaymentTipC,
      RecyclerView rvTipsDeniminartion, TextView tvSubmitTip, TextView tvTipDoYouWantHeading,
      TextView tvTipOtherTag, TextView tvWalletBalTipPaymentC, TextView tvWalletHeadTip,
      TextView tvWalletTipCardNo) {
    // _localFieldCount is forwarded unchanged, and the Impl passes 0 because it tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardTipPaymentC = clCardTipPaymentC;
    this.clOtherTip = clOtherTip;
    this.clTipRvPayment = clTipRvPayment;
    this.clWalletTipPaymentC = clWalletTipPaymentC;
    this.etTipOther = etTipOther;
    this.ivCardPicTip = ivCardPicTip;
    this.ivCloseTipDoYouWant = ivCloseTipDoYouWant;
    this.ivPaymentTipC = ivPaymentTipC;
    this.rvTipsDeniminartion = rvTipsDeniminartion;
    this.tvSubmitTip = tvSubmitTip;
    this.tvTipDoYouWantHeading = tvTipDoYouWantHeading;
    this.tvTipOtherTag = tvTipOtherTag;
    this.tvWalletBalTipPaymentC = tvWalletBalTipPaymentC;
    this.tvWalletHeadTip = tvWalletHeadTip;
    this.tvWalletTipCardNo = tvWalletTipCardNo;
  }

  @NonNull
  public static FragmentTipsDecidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipsDecidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the matching binding.
    return ViewDataBinding.<FragmentTipsDecidingBinding>inflateInternal(inflater, R.layout.fragment_tips_deciding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipsDecidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipsDecidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no parent layout params are applied; the caller adds getRoot() itself.
    return ViewDataBinding.<FragmentTipsDecidingBinding>inflateInternal(inflater, R.layout.fragment_tips_deciding, null, false, component);
  }

  public static FragmentTipsDecidingBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTipsDecidingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentTipsDecidingBinding)bind(component, view, R.layout.fragment_tips_deciding);
  }
}
