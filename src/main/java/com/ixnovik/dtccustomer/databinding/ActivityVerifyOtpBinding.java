/*
 * Holds typed references to the views of the activity_verify_otp layout and one bindable
 * VerifyOtpViewModel variable, and offers static factories that either inflate that layout or wrap
 * an existing view tree. Each overload without a component argument passes DataBindingUtil's
 * default component to a deprecated overload. That overload calls ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_verify_otp. A subclass fills the view fields through the
 * protected constructor and implements setClickListener, while getClickListener only reads the
 * stored field.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.verify_otp.VerifyOtpViewModel;

/**
 * Declared abstract, so callers get instances only from inflate or bind, which return a subclass
 * that supplies setClickListener.
 */
public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each keeps pointing at a
   * view of the tree this binding was built for.
   */
  @NonNull
  public final AppCompatButton btnBackOtp;

  @NonNull
  public final ConstraintLayout clToolbarOtp;

  @NonNull
  public final ImageView ivNextBtnOtp;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView resendWhatsapp;

  @NonNull
  public final RelativeLayout rlPinEnter;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCounterTime;

  @NonNull
  public final TextView tvDigitcodeText;

  @NonNull
  public final TextView tvIntroText;

  @NonNull
  public final TextView tvMissedCallVerification;

  @NonNull
  public final TextView tvOtpEmail;

  @NonNull
  public final TextView tvOtpMsg;

  @NonNull
  public final TextView tvPhoneNoEditText;

  @NonNull
  public final TextView tvPhoneNoText;

  @NonNull
  public final TextView tvRemainingChanceSms;

  @NonNull
  public final TextView tvRemainingChanceVoice;

  @NonNull
  public final TextView tvResendBySms;

  @NonNull
  public final TextView tvVoiceCallLine;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  /**
   * Holds the layout variable; only subclasses write it, through setClickListener, so it reads as
   * null until that is called.
   */
  @Bindable
  protected VerifyOtpViewModel mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; each view
   * argument is stored in the field of the same name, so a subclass must pass them in this exact
   * order.
   */
  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackOtp, ConstraintLayout clToolbarOtp, ImageView ivNextBtnOtp,
      ProgressBar progressBar2, TextView resendWhatsapp, RelativeLayout rlPinEnter,
      ScrollView scrollView2, TextView textView49, Toolbar toolbar, TextView tvCounterTime,
      TextView tvDigitcodeText, TextView tvIntroText, TextView tvMissedCallVerification,
      TextView tvOtpEmail, TextView tvOtpMsg, TextView tvPhoneNoEditText, TextView tvPhoneNoText,
      TextView tvRemainingChanceSms, TextView tvRemainingChanceVoice, TextView tvResendBySms,
      TextView tvVoiceCallLine, PinEntryEditText txtPinEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackOtp = btnBackOtp;
    this.clToolbarOtp = clToolbarOtp;
    this.ivNextBtnOtp = ivNextBtnOtp;
    this.progressBar2 = progressBar2;
    this.resendWhatsapp = resendWhatsapp;
    this.rlPinEnter = rlPinEnter;
    this.scrollView2 = scrollView2;
    this.textView49 = textView49;
    this.toolbar = toolbar;
    this.tvCounterTime = tvCounterTime;
    this.tvDigitcodeText = tvDigitcodeText;
    this.tvIntroText = tvIntroText;
    this.tvMissedCallVerification = tvMissedCallVerification;
    this.tvOtpEmail = tvOtpEmail;
    this.tvOtpMsg = tvOtpMsg;
    this.tvPhoneNoEditText = tvPhoneNoEditText;
    this.tvPhoneNoText = tvPhoneNoText;
    this.tvRemainingChanceSms = tvRemainingChanceSms;
    this.tvRemainingChanceVoice = tvRemainingChanceVoice;
    this.tvResendBySms = tvResendBySms;
    this.tvVoiceCallLine = tvVoiceCallLine;
    this.txtPinEntry = txtPinEntry;
  }

  /**
   * Implemented by the subclass, which also routes the layout variable to it from setVariable.
   */
  public abstract void setClickListener(@Nullable VerifyOtpViewModel ClickListener);

  @Nullable
  public VerifyOtpViewModel getClickListener() {
    return mClickListener;
  }

  /**
   * Ends in inflateInternal with root null and attachToRoot false, by way of the two-argument
   * overload, so the returned root view has no parent.
   */
  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that does the work: inflateInternal inflates R.layout.activity_verify_otp and builds
   * the binding for it with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it is expected to be the root of an
   * activity_verify_otp tree, since the lookup is by that layout id.
   */
  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityVerifyOtpBinding)bind(component, view, R.layout.activity_verify_otp);
  }
}
