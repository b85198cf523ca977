/*
 * Declares final, non-null references to five views of the Sanad register layout: a button, a
 * RecyclerView, two TextViews and a ConstraintLayout. It also declares the static inflate and bind
 * entry points for that layout. Non-deprecated overloads add the default component and forward,
 * while deprecated ones call inflateInternal or bind with this layout's resource id. A subclass
 * supplies the views through the constructor, in parameter order.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentPodSanadRegisterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; it stays non-null only if the inflated layout contains the
   * matching id.
   */
  @NonNull
  public final AppCompatButton btnSanadRegister;

  @NonNull
  public final RecyclerView rvKeyPoints;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final TextView tvTitleSanadPod;

  /**
   * The five views are stored by position, so callers must keep this exact parameter order.
   */
  protected FragmentPodSanadRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSanadRegister,
      RecyclerView rvKeyPoints,
      TextView textView114,
      ConstraintLayout toolbarProfile,
      TextView tvTitleSanadPod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSanadRegister = btnSanadRegister;
    this.rvKeyPoints = rvKeyPoints;
    this.textView114 = textView114;
    this.toolbarProfile = toolbarProfile;
    this.tvTitleSanadPod = tvTitleSanadPod;
  }

  @NonNull
  public static FragmentPodSanadRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodSanadRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the view is not added to
    // it.
    return ViewDataBinding.<FragmentPodSanadRegisterBinding>inflateInternal(inflater, R.layout.fragment_pod_sanad_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodSanadRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodSanadRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentPodSanadRegisterBinding>inflateInternal(inflater, R.layout.fragment_pod_sanad_register, null, false, component);
  }

  public static FragmentPodSanadRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodSanadRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout; the layout id selects the
    // binding, and the cast narrows it to this type.
    return (FragmentPodSanadRegisterBinding)bind(component, view, R.layout.fragment_pod_sanad_register);
  }
}
