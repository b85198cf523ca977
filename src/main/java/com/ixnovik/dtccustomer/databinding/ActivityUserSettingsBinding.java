/*
 * Binds the user settings screen layout (R.layout.activity_user_settings) to typed fields: one
 * final reference per identified view, a nested ToolbarBinding for the included toolbar, and a
 * bindable User. The static inflate overloads build an instance from a LayoutInflater through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. In
 * both cases the concrete subclass receives the located views and hands them to the protected
 * constructor. The subclass also implements setUser, which pushes the user's name, date of birth,
 * gender, email and mobile number into the matching text views. Every view field is assigned once,
 * in the constructor, and never reassigned, so callers may keep references to them for the
 * binding's lifetime.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.models.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that only the concrete subclass decides how bindings are scheduled and applied;
 * callers obtain instances solely through the static inflate and bind methods.
 */
public abstract class ActivityUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccountDeleteConfirm;

  @NonNull
  public final TextView changeLanguage;

  @NonNull
  public final ConstraintLayout clAccountDeleteReasons;

  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final ConstraintLayout clSubAccountDeleteReasons;

  @NonNull
  public final ConstraintLayout constrainDob;

  @NonNull
  public final ConstraintLayout constrainEmail;

  @NonNull
  public final ConstraintLayout constrainGender;

  @NonNull
  public final ConstraintLayout constrainLanguage;

  @NonNull
  public final ConstraintLayout constrainPhone;

  @NonNull
  public final ConstraintLayout constrainRewards;

  @NonNull
  public final ConstraintLayout constrainRideOptions;

  @NonNull
  public final EditText etEnterComment;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageViewDob;

  @NonNull
  public final ImageView imageViewGender;

  @NonNull
  public final ImageView imageViewLang;

  @NonNull
  public final ImageView imageViewMail;

  @NonNull
  public final ImageView imageViewPhone;

  @NonNull
  public final ImageView imageViewRewards;

  @NonNull
  public final ImageView imageViewRide;

  @NonNull
  public final ImageView ivChangeAccount;

  @NonNull
  public final ImageView ivCloseDeletionReasons;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final ImageView ivEditDob;

  @NonNull
  public final ImageView ivEditGender;

  @NonNull
  public final ImageView ivEditLang;

  @NonNull
  public final ImageView ivEditMail;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivEditRefund;

  @NonNull
  public final ImageView ivEditRewards;

  @NonNull
  public final ImageView ivEditRideOptions;

  @NonNull
  public final ImageView ivProfileImageUpload;

  @NonNull
  public final ImageView ivRefundOption;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout linearLayoutDob;

  @NonNull
  public final LinearLayout linearLayoutGender;

  @NonNull
  public final LinearLayout linearLayoutLang;

  @NonNull
  public final LinearLayout linearLayoutMail;

  @NonNull
  public final LinearLayout linearLayoutPhone;

  @NonNull
  public final LinearLayout linearLayoutRefund;

  @NonNull
  public final LinearLayout linearLayoutRewards;

  @NonNull
  public final LinearLayout linearLayoutRideOptions;

  @NonNull
  public final RecyclerView rvAccountDeleteReasons;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView171;

  /**
   * A child binding rather than a view: it wraps the included toolbar layout, and its own pending
   * bindings and lifecycle owner are managed by the subclass alongside this binding's.
   */
  @NonNull
  public final ToolbarBinding toolbarUserSettingsIncluded;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvEmailIdText;

  @NonNull
  public final TextView tvEmailIdVerified;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeadingDeleteAccount;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvRefundText;

  @NonNull
  public final TextView tvResendEmail;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvRideOptions;

  @NonNull
  public final TextView tvSignout;

  @NonNull
  public final TextView tvTermsNConditions;

  @NonNull
  public final TextView tvTermsNConditionsClick;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRating;

  @NonNull
  public final ConstraintLayout userHeader;

  @NonNull
  public final View view1;

  /**
   * Written only by the subclass's setUser and read by getUser and by the subclass when it applies
   * bindings; it stays null until a user is set.
   */
  @Bindable
  protected User mUser;

  /**
   * Parameters arrive strictly by position, and many share a type (dozens of TextView and
   * ImageView), so the subclass must pass the views in exactly this order; swapping two same-typed
   * arguments would compile and silently bind the wrong widgets. _localFieldCount is the number of
   * observed child objects the base class tracks.
   */
  protected ActivityUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccountDeleteConfirm, TextView changeLanguage,
      ConstraintLayout clAccountDeleteReasons, ConstraintLayout clRefund,
      ConstraintLayout clSubAccountDeleteReasons, ConstraintLayout constrainDob,
      ConstraintLayout constrainEmail, ConstraintLayout constrainGender,
      ConstraintLayout constrainLanguage, ConstraintLayout constrainPhone,
      ConstraintLayout constrainRewards, ConstraintLayout constrainRideOptions,
      EditText etEnterComment, FrameLayout fragmentContainer, ImageView imageViewDob,
      ImageView imageViewGender, ImageView imageViewLang, ImageView imageViewMail,
      ImageView imageViewPhone, ImageView imageViewRewards, ImageView imageViewRide,
      ImageView ivChangeAccount, ImageView ivCloseDeletionReasons, ImageView ivDeleteAccount,
      ImageView ivEditDob, ImageView ivEditGender, ImageView ivEditLang, ImageView ivEditMail,
      ImageView ivEditPhone, ImageView ivEditRefund, ImageView ivEditRewards,
      ImageView ivEditRideOptions, ImageView ivProfileImageUpload, ImageView ivRefundOption,
      CircleImageView ivUser, LinearLayout linearLayoutDob, LinearLayout linearLayoutGender,
      LinearLayout linearLayoutLang, LinearLayout linearLayoutMail, LinearLayout linearLayoutPhone,
      LinearLayout linearLayoutRefund, LinearLayout linearLayoutRewards,
      LinearLayout linearLayoutRideOptions, RecyclerView rvAccountDeleteReasons, Spinner spinner,
      TextView textView171, ToolbarBinding toolbarUserSettingsIncluded, TextView tvAppVersion,
      TextView tvDeleteAccount, TextView tvDob, TextView tvEmailId, TextView tvEmailIdText,
      TextView tvEmailIdVerified, TextView tvGender, TextView tvHeadingDeleteAccount,
      TextView tvLanguage, TextView tvMobileNumber, TextView tvRefundText, TextView tvResendEmail,
      TextView tvRewards, TextView tvRideOptions, TextView tvSignout, TextView tvTermsNConditions,
      TextView tvTermsNConditionsClick, TextView tvUserName, TextView tvUserRating,
      ConstraintLayout userHeader, View view1) {
    // Must precede the field assignments, as Java requires; the base class records the root view
    // and binding component that the inflate and bind paths depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountDeleteConfirm = btnAccountDeleteConfirm;
    this.changeLanguage = changeLanguage;
    this.clAccountDeleteReasons = clAccountDeleteReasons;
    this.clRefund = clRefund;
    this.clSubAccountDeleteReasons = clSubAccountDeleteReasons;
    this.constrainDob = constrainDob;
    this.constrainEmail = constrainEmail;
    this.constrainGender = constrainGender;
    this.constrainLanguage = constrainLanguage;
    this.constrainPhone = constrainPhone;
    this.constrainRewards = constrainRewards;
    this.constrainRideOptions = constrainRideOptions;
    this.etEnterComment = etEnterComment;
    this.fragmentContainer = fragmentContainer;
    this.imageViewDob = imageViewDob;
    this.imageViewGender = imageViewGender;
    this.imageViewLang = imageViewLang;
    this.imageViewMail = imageViewMail;
    this.imageViewPhone = imageViewPhone;
    this.imageViewRewards = imageViewRewards;
    this.imageViewRide = imageViewRide;
    this.ivChangeAccount = ivChangeAccount;
    this.ivCloseDeletionReasons = ivCloseDeletionReasons;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivEditDob = ivEditDob;
    this.ivEditGender = ivEditGender;
    this.ivEditLang = ivEditLang;
    this.ivEditMail = ivEditMail;
    this.ivEditPhone = ivEditPhone;
    this.ivEditRefund = ivEditRefund;
    this.ivEditRewards = ivEditRewards;
    this.ivEditRideOptions = ivEditRideOptions;
    this.ivProfileImageUpload = ivProfileImageUpload;
    this.ivRefundOption = ivRefundOption;
    this.ivUser = ivUser;
    this.linearLayoutDob = linearLayoutDob;
    this.linearLayoutGender = linearLayoutGender;
    this.linearLayoutLang = linearLayoutLang;
    this.linearLayoutMail = linearLayoutMail;
    this.linearLayoutPhone = linearLayoutPhone;
    this.linearLayoutRefund = linearLayoutRefund;
    this.linearLayoutRewards = linearLayoutRewards;
    this.linearLayoutRideOptions = linearLayoutRideOptions;
    this.rvAccountDeleteReasons = rvAccountDeleteReasons;
    this.spinner = spinner;
    this.textView171 = textView171;
    this.toolbarUserSettingsIncluded = toolbarUserSettingsIncluded;
    this.tvAppVersion = tvAppVersion;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDob = tvDob;
    this.tvEmailId = tvEmailId;
    this.tvEmailIdText = tvEmailIdText;
    this.tvEmailIdVerified = tvEmailIdVerified;
    this.tvGender = tvGender;
    this.tvHeadingDeleteAccount = tvHeadingDeleteAccount;
    this.tvLanguage = tvLanguage;
    this.tvMobileNumber = tvMobileNumber;
    this.tvRefundText = tvRefundText;
    this.tvResendEmail = tvResendEmail;
    this.tvRewards = tvRewards;
    this.tvRideOptions = tvRideOptions;
    this.tvSignout = tvSignout;
    this.tvTermsNConditions = tvTermsNConditions;
    this.tvTermsNConditionsClick = tvTermsNConditionsClick;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.userHeader = userHeader;
    this.view1 = view1;
  }

  /**
   * The implementation stores the user, marks the user-dependent views dirty and schedules a
   * rebind, so the text views change on the next binding pass, not during this call; passing null
   * clears those views.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns whatever was last passed to setUser, or null if it was never called; the value is
    // not copied.
    return mUser;
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so most callers never
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout params but the
    // inflated view is not added to it, matching LayoutInflater's own rules.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits setContentView, where the activity window becomes the
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means any layout params declared on the layout's
    // top-level element are not applied until the view is added to a parent.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, null, false, component);
  }

  public static ActivityUserSettingsBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the view must be the root of activity_user_settings,
    // otherwise the layout check in the base bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is keyed on R.layout.activity_user_settings and so yields this
    // layout's binding type.
    return (ActivityUserSettingsBinding)bind(component, view, R.layout.activity_user_settings);
  }
}
