/*
 * Keeps non-null references to the nineteen views of the fragment_update_phone_number layout and
 * provides static factories that inflate that layout or bind a view already inflated from it. The
 * views fall into two ConstraintLayout groups, one around the number field with its
 * CountryCodePicker and one around the PinEntryEditText with its verify, resend, voice-call and
 * WhatsApp buttons. Alongside them sit a counter text, a progress bar and the toolbar pieces. The
 * factories without a component argument fetch DataBindingUtil's default component and forward to
 * deprecated overloads that call ViewDataBinding with R.layout.fragment_update_phone_number.
 * Because the class is abstract, a subclass supplies every view through the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixnovik.dtccustomer.R;
import com.hbb20.CountryCodePicker;

/**
 * All nineteen fields are final and assigned once in the constructor, so an instance always points
 * at the views of one inflated layout.
 */
public abstract class FragmentUpdatePhoneNumberBinding extends ViewDataBinding {
  /**
   * Unlike the TextView or button back controls in the other bindings, this one is an ImageView,
   * so shared handling can only rely on the View type.
   */
  @NonNull
  public final ImageView btnBackPhoneEdit;

  @NonNull
  public final AppCompatButton btnResendOtpUpdateNumber;

  @NonNull
  public final AppCompatButton btnUpdatePhoneNumber;

  @NonNull
  public final AppCompatButton btnVerifyPhoneNumberOtp;

  @NonNull
  public final AppCompatButton buttonVoiceCall;

  @NonNull
  public final AppCompatButton buttonWhatsAppOtp;

  /**
   * CountryCodePicker comes from the com.hbb20 library; it is stored like any other view, with no
   * link made here to etPhoneNoEditNumber.
   */
  @NonNull
  public final CountryCodePicker ccPickerEditNumber;

  /**
   * This container and clVerifyOtpPhone are separate ConstraintLayouts, so code holding the
   * binding can show or hide each group of child views as a unit through its visibility.
   */
  @NonNull
  public final ConstraintLayout clEnterNumberEditPhone;

  @NonNull
  public final ConstraintLayout clToolbarPhoneEdit;

  @NonNull
  public final ConstraintLayout clVerifyOtpPhone;

  @NonNull
  public final EditText etPhoneNoEditNumber;

  /**
   * Nothing in this class shows, hides or updates the ProgressBar; its state is left entirely to
   * the code that holds the binding.
   */
  @NonNull
  public final ProgressBar progressBar2UpdatePhone;

  @NonNull
  public final RelativeLayout rlNumberEditNumber;

  @NonNull
  public final TextView textViewEditNo;

  @NonNull
  public final TextView textViewEditPhone;

  @NonNull
  public final Toolbar toolbarUpdatePhoneEdit;

  /**
   * The class itself never writes this TextView's text; the code that holds the binding sets its
   * content.
   */
  @NonNull
  public final TextView tvCounterTimeUpdateNumber;

  /**
   * PinEntryEditText comes from the com.alimuzaffar.lib.pin library and is held as an ordinary
   * view field.
   */
  @NonNull
  public final PinEntryEditText txtPinEntryUpdatePhone;

  @NonNull
  public final View viewUpdateNumber;

  /**
   * The nineteen view parameters follow the fields' alphabetical order, from btnBackPhoneEdit to
   * viewUpdateNumber, so a subclass must pass them positionally in that sequence; passing two
   * views of the same type in swapped places would compile but leave the fields misassigned.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentUpdatePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBackPhoneEdit, AppCompatButton btnResendOtpUpdateNumber,
      AppCompatButton btnUpdatePhoneNumber, AppCompatButton btnVerifyPhoneNumberOtp,
      AppCompatButton buttonVoiceCall, AppCompatButton buttonWhatsAppOtp,
      CountryCodePicker ccPickerEditNumber, ConstraintLayout clEnterNumberEditPhone,
      ConstraintLayout clToolbarPhoneEdit, ConstraintLayout clVerifyOtpPhone,
      EditText etPhoneNoEditNumber, ProgressBar progressBar2UpdatePhone,
      RelativeLayout rlNumberEditNumber, TextView textViewEditNo, TextView textViewEditPhone,
      Toolbar toolbarUpdatePhoneEdit, TextView tvCounterTimeUpdateNumber,
      PinEntryEditText txtPinEntryUpdatePhone, View viewUpdateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackPhoneEdit = btnBackPhoneEdit;
    this.btnResendOtpUpdateNumber = btnResendOtpUpdateNumber;
    this.btnUpdatePhoneNumber = btnUpdatePhoneNumber;
    this.btnVerifyPhoneNumberOtp = btnVerifyPhoneNumberOtp;
    this.buttonVoiceCall = buttonVoiceCall;
    this.buttonWhatsAppOtp = buttonWhatsAppOtp;
    this.ccPickerEditNumber = ccPickerEditNumber;
    this.clEnterNumberEditPhone = clEnterNumberEditPhone;
    this.clToolbarPhoneEdit = clToolbarPhoneEdit;
    this.clVerifyOtpPhone = clVerifyOtpPhone;
    this.etPhoneNoEditNumber = etPhoneNoEditNumber;
    this.progressBar2UpdatePhone = progressBar2UpdatePhone;
    this.rlNumberEditNumber = rlNumberEditNumber;
    this.textViewEditNo = textViewEditNo;
    this.textViewEditPhone = textViewEditPhone;
    this.toolbarUpdatePhoneEdit = toolbarUpdatePhoneEdit;
    this.tvCounterTimeUpdateNumber = tvCounterTimeUpdateNumber;
    this.txtPinEntryUpdatePhone = txtPinEntryUpdatePhone;
    this.viewUpdateNumber = viewUpdateNumber;
  }

  @NonNull
  public static FragmentUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only lends its layout
    // parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_update_phone_number through ViewDataBinding and returns its
    // binding typed as this class.
    return ViewDataBinding.<FragmentUpdatePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_update_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller adds binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match the detached inflation of the one-argument form.
    return ViewDataBinding.<FragmentUpdatePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_update_phone_number, null, false, component);
  }

  public static FragmentUpdatePhoneNumberBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_update_phone_number, such as a fragment's root,
    // instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUpdatePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding's protected bind helper which binding to build for the
    // view, and the returned ViewDataBinding is cast to this type.
    return (FragmentUpdatePhoneNumberBinding)bind(component, view, R.layout.fragment_update_phone_number);
  }
}
