/*
 * Declares final, non-null references to eleven views of the Sanad profile detail submit layout,
 * plus static entry points that create a binding for it or attach one to a view already inflated.
 * The inflate overloads without a component argument fill in the default component from
 * DataBindingUtil and forward to the deprecated overloads. Those pass this layout's resource id to
 * the library's inflateInternal. The two bind methods follow the same pattern for an existing
 * view. A concrete subclass supplies the views through the constructor, in its parameter order,
 * and the fields never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentPodSanadProfileDetailSubmitBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor; the non-null promise depends on the subclass
   * finding every id in the inflated layout.
   */
  @NonNull
  public final AppCompatButton btnOkMismatch;

  @NonNull
  public final AppCompatButton btnSanadProfileSubmit;

  @NonNull
  public final ConstraintLayout clMismatchSanad;

  @NonNull
  public final EditText etPodProfileName;

  @NonNull
  public final EditText etPodProfileSanadNo;

  @NonNull
  public final ImageView ivBackSanadProfile;

  @NonNull
  public final ImageView ivCameraSanad;

  @NonNull
  public final RecyclerView sanadImgPoints;

  @NonNull
  public final TextView tvGallerySanad;

  @NonNull
  public final TextView tvSanadPhotoNo;

  @NonNull
  public final TextView tvSubTitleMismatchSanad;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this order; the local
   * field count goes to the superclass as the number of observed fields.
   */
  protected FragmentPodSanadProfileDetailSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOkMismatch,
      AppCompatButton btnSanadProfileSubmit,
      ConstraintLayout clMismatchSanad,
      EditText etPodProfileName,
      EditText etPodProfileSanadNo,
      ImageView ivBackSanadProfile,
      ImageView ivCameraSanad,
      RecyclerView sanadImgPoints,
      TextView tvGallerySanad,
      TextView tvSanadPhotoNo,
      TextView tvSubTitleMismatchSanad) {
    // The superclass must be set up before any field is assigned, as Java requires the super call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkMismatch = btnOkMismatch;
    this.btnSanadProfileSubmit = btnSanadProfileSubmit;
    this.clMismatchSanad = clMismatchSanad;
    this.etPodProfileName = etPodProfileName;
    this.etPodProfileSanadNo = etPodProfileSanadNo;
    this.ivBackSanadProfile = ivBackSanadProfile;
    this.ivCameraSanad = ivCameraSanad;
    this.sanadImgPoints = sanadImgPoints;
    this.tvGallerySanad = tvGallerySanad;
    this.tvSanadPhotoNo = tvSanadPhotoNo;
    this.tvSubTitleMismatchSanad = tvSubTitleMismatchSanad;
  }

  @NonNull
  public static FragmentPodSanadProfileDetailSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, so callers who set none need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodSanadProfileDetailSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; with attachToRoot true the new view is
    // added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentPodSanadProfileDetailSubmitBinding>inflateInternal(inflater, R.layout.fragment_pod_sanad_profile_detail_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodSanadProfileDetailSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodSanadProfileDetailSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached and without parent layout parameters,
    // for callers that add it to a container themselves.
    return ViewDataBinding.<FragmentPodSanadProfileDetailSubmitBinding>inflateInternal(inflater, R.layout.fragment_pod_sanad_profile_detail_submit, null, false, component);
  }

  public static FragmentPodSanadProfileDetailSubmitBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodSanadProfileDetailSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the result to this type.
    return (FragmentPodSanadProfileDetailSubmitBinding)bind(component, view, R.layout.fragment_pod_sanad_profile_detail_submit);
  }
}
