/*
 * Typed holder for activity_update_social_profile: the back button, country code picker, phone
 * field, next image and four text views, plus one bindable variable holding an
 * AddSocialProfileViewModel. The inflate and bind factories pass the layout id to the data binding
 * library. Its subclass fills the view fields and implements setClickListener so that setting the
 * variable marks the binding dirty and notifies observers. getClickListener reads the stored value
 * back.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.add_social_profile.AddSocialProfileViewModel;

public abstract class ActivityUpdateSocialProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackProfileSocial;

  /**
   * Country picker from the hbb20 library, typed so its own API is reachable without a cast.
   */
  @NonNull
  public final CountryCodePicker ccPickerSocial;

  @NonNull
  public final EditText etPhoneNoSocial;

  @NonNull
  public final ImageView ivNextBtnSocial;

  @NonNull
  public final TextView tvByclickingSocial;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvProfileEmailUpdateSocial;

  @NonNull
  public final TextView tvProfileNameUpdateSocial;

  @Bindable
  protected AddSocialProfileViewModel mClickListener;

  /**
   * Views arrive in field order; _localFieldCount passes to the base unchanged.
   */
  protected ActivityUpdateSocialProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackProfileSocial,
      CountryCodePicker ccPickerSocial,
      EditText etPhoneNoSocial,
      ImageView ivNextBtnSocial,
      TextView tvByclickingSocial,
      TextView tvEnterEmail,
      TextView tvProfileEmailUpdateSocial,
      TextView tvProfileNameUpdateSocial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackProfileSocial = btnBackProfileSocial;
    this.ccPickerSocial = ccPickerSocial;
    this.etPhoneNoSocial = etPhoneNoSocial;
    this.ivNextBtnSocial = ivNextBtnSocial;
    this.tvByclickingSocial = tvByclickingSocial;
    this.tvEnterEmail = tvEnterEmail;
    this.tvProfileEmailUpdateSocial = tvProfileEmailUpdateSocial;
    this.tvProfileNameUpdateSocial = tvProfileNameUpdateSocial;
  }

  /**
   * The implementation stores the value, flags it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setClickListener(@Nullable AddSocialProfileViewModel clickListener);

  @Nullable
  public AddSocialProfileViewModel getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityUpdateSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component inflate; attachToRoot true adds the root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateSocialProfileBinding>inflateInternal(inflater, R.layout.activity_update_social_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateSocialProfileBinding>inflateInternal(inflater, R.layout.activity_update_social_profile, null, false, component);
  }

  public static ActivityUpdateSocialProfileBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateSocialProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which extends this type, so the cast holds.
    return (ActivityUpdateSocialProfileBinding)bind(component, view, R.layout.activity_update_social_profile);
  }
}
