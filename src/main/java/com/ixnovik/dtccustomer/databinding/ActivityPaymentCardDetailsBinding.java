/*
 * Declares the view handles for the payment card details screen and the static entry points that
 * create or attach a binding for that layout. The inflate overloads supply the default binding
 * component when none is given, then call inflateInternal with the activity_payment_card_details
 * layout, which builds the concrete binding for it. bind wraps a view that was already inflated
 * from the same layout. The constructor only copies view references handed in by the concrete
 * subclass, so each field is set once and marked non-null.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class ActivityPaymentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackCardDetails;

  @NonNull
  public final ConstraintLayout clCashCardDetails;

  @NonNull
  public final ConstraintLayout clMasterCardDetails;

  @NonNull
  public final ConstraintLayout clVisaCardDetails;

  @NonNull
  public final Toolbar toolbarCardDetails;

  @NonNull
  public final TextView tvPaymentCardDetailsDiscr;

  @NonNull
  public final TextView tvPaymentCardDetailsDiscrMaster;

  @NonNull
  public final TextView tvPaymentCardDetailsDiscrVisa;

  @NonNull
  public final TextView tvPaymentCardDetailsTitle;

  @NonNull
  public final TextView tvPaymentCardDetailsTitleMaster;

  @NonNull
  public final TextView tvPaymentCardDetailsTitleVisa;

  @NonNull
  public final TextView tvPaymentCardNoMaster;

  @NonNull
  public final TextView tvPaymentCardNoVisa;

  @NonNull
  public final TextView tvTitleCardDetails;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the remaining
   * arguments must already be cast to the types of the fields they fill, in this order.
   */
  protected ActivityPaymentCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBackCardDetails, ConstraintLayout clCashCardDetails,
      ConstraintLayout clMasterCardDetails, ConstraintLayout clVisaCardDetails,
      Toolbar toolbarCardDetails, TextView tvPaymentCardDetailsDiscr,
      TextView tvPaymentCardDetailsDiscrMaster, TextView tvPaymentCardDetailsDiscrVisa,
      TextView tvPaymentCardDetailsTitle, TextView tvPaymentCardDetailsTitleMaster,
      TextView tvPaymentCardDetailsTitleVisa, TextView tvPaymentCardNoMaster,
      TextView tvPaymentCardNoVisa, TextView tvTitleCardDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackCardDetails = btnBackCardDetails;
    this.clCashCardDetails = clCashCardDetails;
    this.clMasterCardDetails = clMasterCardDetails;
    this.clVisaCardDetails = clVisaCardDetails;
    this.toolbarCardDetails = toolbarCardDetails;
    this.tvPaymentCardDetailsDiscr = tvPaymentCardDetailsDiscr;
    this.tvPaymentCardDetailsDiscrMaster = tvPaymentCardDetailsDiscrMaster;
    this.tvPaymentCardDetailsDiscrVisa = tvPaymentCardDetailsDiscrVisa;
    this.tvPaymentCardDetailsTitle = tvPaymentCardDetailsTitle;
    this.tvPaymentCardDetailsTitleMaster = tvPaymentCardDetailsTitleMaster;
    this.tvPaymentCardDetailsTitleVisa = tvPaymentCardDetailsTitleVisa;
    this.tvPaymentCardNoMaster = tvPaymentCardNoMaster;
    this.tvPaymentCardNoVisa = tvPaymentCardNoVisa;
    this.tvTitleCardDetails = tvTitleCardDetails;
  }

  @NonNull
  public static ActivityPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters; with a null root no parameters are applied.
    return ViewDataBinding.<ActivityPaymentCardDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view and give it layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the single-argument inflate return a detached
    // view.
    return ViewDataBinding.<ActivityPaymentCardDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_card_details, null, false, component);
  }

  public static ActivityPaymentCardDetailsBinding bind(@NonNull View view) {
    // Supplies the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, otherwise maps the view for
    // this layout id; the cast assumes the view was inflated from activity_payment_card_details.
    return (ActivityPaymentCardDetailsBinding)bind(component, view, R.layout.activity_payment_card_details);
  }
}
