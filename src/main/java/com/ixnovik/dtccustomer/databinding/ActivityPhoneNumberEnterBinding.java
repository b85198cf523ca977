/*
 * Gives typed access to the views of the activity_phone_number_enter layout: a country code
 * picker, a number field, back and done buttons, a toolbar and two titles. A concrete subclass
 * finds the views and passes them to the protected constructor, which keeps them in final fields
 * for the life of the binding. Every static inflate and bind overload ends in ViewDataBinding with
 * this layout id. The shorter overloads fill in the default binding component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;
import com.hbb20.CountryCodePicker;

public abstract class ActivityPhoneNumberEnterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackPhoneNo;

  @NonNull
  public final AppCompatButton btnDonePhone;

  @NonNull
  public final CountryCodePicker ccPicker;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final ConstraintLayout rlNumber;

  @NonNull
  public final Toolbar toolbarPhoneNo;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitlePhoneSub;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it. Each view argument is stored as given, so the subclass must pass them in exactly this
   * order.
   */
  protected ActivityPhoneNumberEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackPhoneNo, AppCompatButton btnDonePhone, CountryCodePicker ccPicker,
      EditText etPhoneNo, ConstraintLayout rlNumber, Toolbar toolbarPhoneNo, TextView tvTitlePhone,
      TextView tvTitlePhoneSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackPhoneNo = btnBackPhoneNo;
    this.btnDonePhone = btnDonePhone;
    this.ccPicker = ccPicker;
    this.etPhoneNo = etPhoneNo;
    this.rlNumber = rlNumber;
    this.toolbarPhoneNo = toolbarPhoneNo;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitlePhoneSub = tvTitlePhoneSub;
  }

  @NonNull
  public static ActivityPhoneNumberEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component, which stays null until one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneNumberEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPhoneNumberEnterBinding>inflateInternal(inflater, R.layout.activity_phone_number_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneNumberEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneNumberEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the returned root is detached, and its XML layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityPhoneNumberEnterBinding>inflateInternal(inflater, R.layout.activity_phone_number_enter, null, false, component);
  }

  public static ActivityPhoneNumberEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPhoneNumberEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one. The cast assumes the view is
    // the root of this layout.
    return (ActivityPhoneNumberEnterBinding)bind(component, view, R.layout.activity_phone_number_enter);
  }
}
