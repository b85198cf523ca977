/*
 * Declares the typed view references for the layoutfortesting layout and the static factories that
 * produce them. The factories either inflate that layout or wrap a view already inflated from it,
 * and all of them end in ViewDataBinding's inflateInternal or bind, which build the concrete
 * subclass. That subclass finds each view and hands it to the protected constructor, which stores
 * it in a public final field. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

/**
 * Abstract so that only the concrete subclass can construct it; callers get instances from inflate
 * or bind.
 */
public abstract class LayoutfortestingBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final Button btnBackRideHistory;

  @NonNull
  public final TextView button5;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final Toolbar hideAddcard;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final WebView paymentType;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ScrollView scrollviewPayment;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final Toolbar toolbarRideHistory;

  @NonNull
  public final TextView tvAddPaymentBtn;

  @NonNull
  public final ConstraintLayout webviewContainer;

  /**
   * The views arrive already looked up and cast by the subclass; the parameter order must match
   * the order the subclass passes them in, or views would land in the wrong fields.
   */
  protected LayoutfortestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button back, Button btnBackRideHistory, TextView button5, ConstraintLayout clPayment,
      ConstraintLayout constraintLayout9, Toolbar hideAddcard, ImageView imageView28,
      ImageView imageView29, ImageView ivPayment, WebView paymentType, RecyclerView recyclerView2,
      ScrollView scrollviewPayment, TextView textView32, TextView textView34, TextView textView35,
      Toolbar toolbarRideHistory, TextView tvAddPaymentBtn, ConstraintLayout webviewContainer) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnBackRideHistory = btnBackRideHistory;
    this.button5 = button5;
    this.clPayment = clPayment;
    this.constraintLayout9 = constraintLayout9;
    this.hideAddcard = hideAddcard;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.ivPayment = ivPayment;
    this.paymentType = paymentType;
    this.recyclerView2 = recyclerView2;
    this.scrollviewPayment = scrollviewPayment;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.toolbarRideHistory = toolbarRideHistory;
    this.tvAddPaymentBtn = tvAddPaymentBtn;
    this.webviewContainer = webviewContainer;
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add its root view
   * somewhere itself.
   */
  @NonNull
  public static LayoutfortestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layoutfortesting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutfortestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means LayoutInflater applies no parent layout parameters to
    // the layout's root view.
    return ViewDataBinding.<LayoutfortestingBinding>inflateInternal(inflater, R.layout.layoutfortesting, null, false, component);
  }

  /**
   * Use this when a parent is known; attachToRoot decides whether the inflated root is added to
   * that parent right away.
   */
  @NonNull
  public static LayoutfortestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layoutfortesting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutfortestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here or into the null-root variant; the layout id is fixed, so
    // this class only ever inflates layoutfortesting.
    return ViewDataBinding.<LayoutfortestingBinding>inflateInternal(inflater, R.layout.layoutfortesting, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from layoutfortesting, rather than inflating a new
   * one.
   */
  public static LayoutfortestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutfortestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or builds the binding for this layout id, and the cast assumes the
    // view came from layoutfortesting.
    return (LayoutfortestingBinding)bind(component, view, R.layout.layoutfortesting);
  }
}
