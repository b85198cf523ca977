/*
 * Holds the login screen's views as typed final fields: four AppCompatButtons, a
 * CountryCodePicker, an ImageView, a Facebook SDK LoginButton, a RelativeLayout and a plain View.
 * Every static factory method ends in the library's inflateInternal or bind with
 * R.layout.activity_login. The concrete subclass for that layout finds the views and passes them
 * in through the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.hbb20.CountryCodePicker;
import com.ixnovik.dtccustomer.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFacebookLogin;

  @NonNull
  public final AppCompatButton btnFloatingLogin;

  @NonNull
  public final AppCompatButton btnGoogleLogin;

  @NonNull
  public final AppCompatButton btnRetryDynamicLogin;

  @NonNull
  public final CountryCodePicker ccPicker;

  @NonNull
  public final ImageView ivPhoneNoClick;

  /**
   * Typed as the Facebook SDK widget, so callers can use that widget's own API through this field.
   */
  @NonNull
  public final LoginButton loginFb;

  @NonNull
  public final RelativeLayout rlPhoneNumberEnter;

  /**
   * Typed only as View, so nothing beyond the base View API is available through this field.
   */
  @NonNull
  public final View viewLoginButtonsGap;

  /**
   * Subclasses pass the views in this fixed order, and each one must already be cast to the
   * matching parameter type.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFacebookLogin,
      AppCompatButton btnFloatingLogin,
      AppCompatButton btnGoogleLogin,
      AppCompatButton btnRetryDynamicLogin,
      CountryCodePicker ccPicker,
      ImageView ivPhoneNoClick,
      LoginButton loginFb,
      RelativeLayout rlPhoneNumberEnter,
      View viewLoginButtonsGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnFloatingLogin = btnFloatingLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnRetryDynamicLogin = btnRetryDynamicLogin;
    this.ccPicker = ccPicker;
    this.ivPhoneNoClick = ivPhoneNoClick;
    this.loginFb = loginFb;
    this.rlPhoneNumberEnter = rlPhoneNumberEnter;
    this.viewLoginButtonsGap = viewLoginButtonsGap;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated layout is added to root as well as
    // returned.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the layout is returned unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
