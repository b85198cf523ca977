/*
 * Declares the data binding type for the dialog_camerafileimage layout. It exposes four buttons
 * (button6, camera, cancel and gallery) and the main ConstraintLayout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.dialog_camerafileimage. The bind overloads call
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so they differ only in how the component and parent are
 * chosen.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

public abstract class DialogCamerafileimageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final AppCompatButton camera;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ConstraintLayout clMainPage;

  @NonNull
  public final AppCompatButton gallery;

  /**
   * Stores the views in the order a subclass passes them; _localFieldCount sets how many
   * observable fields the parent tracks.
   */
  protected DialogCamerafileimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button6, AppCompatButton camera, AppCompatButton cancel,
      ConstraintLayout clMainPage, AppCompatButton gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button6 = button6;
    this.camera = camera;
    this.cancel = cancel;
    this.clMainPage = clMainPage;
    this.gallery = gallery;
  }

  @NonNull
  public static DialogCamerafileimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCamerafileimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the typed binding.
    return ViewDataBinding.<DialogCamerafileimageBinding>inflateInternal(inflater, R.layout.dialog_camerafileimage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCamerafileimageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is unattached and its root keeps no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCamerafileimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCamerafileimageBinding>inflateInternal(inflater, R.layout.dialog_camerafileimage, null, false, component);
  }

  public static DialogCamerafileimageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one in a dialog's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCamerafileimageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for the view; the cast assumes it is a
    // DialogCamerafileimageBinding.
    return (DialogCamerafileimageBinding)bind(component, view, R.layout.dialog_camerafileimage);
  }
}
