/*
 * Gives typed access to the twelve views of the activity_profile_update layout, among them name
 * and email fields inside TextInputLayouts, two progress bars, a toolbar and a back button. It
 * also holds one bindable UpdateProfileViewModel under the clickListener variable. A concrete
 * subclass finds the views and passes them to the protected constructor in a fixed order. The
 * subclass also implements setClickListener, while getClickListener reads the stored reference.
 * The static inflate and bind overloads pass this layout id to ViewDataBinding, supplying the
 * default binding component when none is given.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.update_profile.UpdateProfileViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackProfileUpdate;

  @NonNull
  public final ConstraintLayout clProfileUpdate;

  @NonNull
  public final EditText etProfileEmailUpdate;

  @NonNull
  public final EditText etProfileNameUpdate;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final ImageView ivNextBtnProfile;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingtwo;

  @NonNull
  public final ConstraintLayout rlProfileUpdate;

  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final TextView tvByclicking;

  @Bindable
  protected UpdateProfileViewModel mClickListener;

  /**
   * Parameter order matters: each view is stored in the field of the same name, so the subclass
   * must pass them in exactly this sequence.
   */
  protected ActivityProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackProfileUpdate, ConstraintLayout clProfileUpdate,
      EditText etProfileEmailUpdate, EditText etProfileNameUpdate, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutName, ImageView ivNextBtnProfile, ProgressBar pbLoading,
      ProgressBar pbLoadingtwo, ConstraintLayout rlProfileUpdate, Toolbar toolbarProfile,
      TextView tvByclicking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackProfileUpdate = btnBackProfileUpdate;
    this.clProfileUpdate = clProfileUpdate;
    this.etProfileEmailUpdate = etProfileEmailUpdate;
    this.etProfileNameUpdate = etProfileNameUpdate;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.ivNextBtnProfile = ivNextBtnProfile;
    this.pbLoading = pbLoading;
    this.pbLoadingtwo = pbLoadingtwo;
    this.rlProfileUpdate = rlProfileUpdate;
    this.toolbarProfile = toolbarProfile;
    this.tvByclicking = tvByclicking;
  }

  /**
   * Abstract, so the concrete binding decides what else happens when the model is set.
   */
  public abstract void setClickListener(@Nullable UpdateProfileViewModel clickListener);

  @Nullable
  public UpdateProfileViewModel getClickListener() {
    // Returns null if no model has been set.
    return mClickListener;
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root, or whether root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller gets a detached root and must place it.
    return ViewDataBinding.<ActivityProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_update, null, false, component);
  }

  public static ActivityProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view is this layout's root.
    return (ActivityProfileUpdateBinding)bind(component, view, R.layout.activity_profile_update);
  }
}
