/*
 * Exposes typed references to the views of the fragment_scan_qr_code layout, including a
 * SurfaceView, and the static factories that inflate or bind it. Overloads without a component
 * argument add DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return this type.
 * The protected constructor stores each view once in a final field, in alphabetical order of field
 * name.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract: inflate and bind return a subclass instance that resolves the views from the layout.
 */
public abstract class FragmentScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView QrMsg;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final ImageView imageView83;

  @NonNull
  public final ImageView imageView84;

  @NonNull
  public final ImageView imageView91;

  @NonNull
  public final ConstraintLayout paymentPending;

  @NonNull
  public final TextView recent;

  /**
   * A SurfaceView draws into its own surface, which exists only while the view is attached and
   * visible, so drawing into it should wait for its SurfaceHolder callbacks.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatus;

  /**
   * The plain View fields expose only View methods, which is enough for visibility or layout
   * changes without a cast.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  /**
   * Six TextView, five ImageView, three ConstraintLayout and two View parameters share types, so
   * argument order must match this list exactly or views land in the wrong fields.
   */
  protected FragmentScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView QrMsg, ImageView closeBtn, ConstraintLayout constraintLayout27,
      ConstraintLayout constraintLayout28, ImageView imageView80, ImageView imageView83,
      ImageView imageView84, ImageView imageView91, ConstraintLayout paymentPending,
      TextView recent, SurfaceView surfaceView, TextView textView150, TextView tvId,
      TextView tvLocation, TextView tvStatus, View view12, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QrMsg = QrMsg;
    this.closeBtn = closeBtn;
    this.constraintLayout27 = constraintLayout27;
    this.constraintLayout28 = constraintLayout28;
    this.imageView80 = imageView80;
    this.imageView83 = imageView83;
    this.imageView84 = imageView84;
    this.imageView91 = imageView91;
    this.paymentPending = paymentPending;
    this.recent = recent;
    this.surfaceView = surfaceView;
    this.textView150 = textView150;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.view12 = view12;
    this.view13 = view13;
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, null, false, component);
  }

  /**
   * root provides layout params for the inflated root element and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated fragment_scan_qr_code hierarchy rather than creating a new one,
   * using the default component.
   */
  public static FragmentScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned for this layout id to this binding type.
    return (FragmentScanQrCodeBinding)bind(component, view, R.layout.fragment_scan_qr_code);
  }
}
