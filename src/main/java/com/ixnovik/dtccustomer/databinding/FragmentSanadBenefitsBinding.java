/*
 * Gives typed access to the views of the fragment_sanad_benefits layout and provides static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * to its deprecated twin. That twin hands the layout id to ViewDataBinding, which builds the
 * concrete binding. The binding gets its views through the protected constructor, so every field
 * is set once when the binding is created.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

@SuppressWarnings("unused")
public abstract class FragmentSanadBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBookRide;

  @NonNull
  public final AppCompatButton btnProfile;

  @NonNull
  public final ConstraintLayout constraintLayout33;

  @NonNull
  public final ImageView imgSanadHm;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final ScrollView svSanadDetails;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSuccessMsg;

  /**
   * Receives each view already found in the inflated tree and stores it as is. Parameters are
   * ordered by field name, not by position in the layout, so a subclass has to pair views with
   * parameters by id.
   */
  protected FragmentSanadBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBookRide, AppCompatButton btnProfile, ConstraintLayout constraintLayout33,
      ImageView imgSanadHm, ImageView imgTick, ImageView ivBack, RecyclerView rvBenefits,
      ScrollView svSanadDetails, TextView textView114, ConstraintLayout toolbarProfile,
      TextView txtHeading, TextView txtSuccessMsg) {
    // The local field count tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookRide = btnBookRide;
    this.btnProfile = btnProfile;
    this.constraintLayout33 = constraintLayout33;
    this.imgSanadHm = imgSanadHm;
    this.imgTick = imgTick;
    this.ivBack = ivBack;
    this.rvBenefits = rvBenefits;
    this.svSanadDetails = svSanadDetails;
    this.textView114 = textView114;
    this.toolbarProfile = toolbarProfile;
    this.txtHeading = txtHeading;
    this.txtSuccessMsg = txtSuccessMsg;
  }

  @NonNull
  public static FragmentSanadBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component last set as DataBindingUtil's default, which is null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true. With false, parent only
    // supplies layout parameters and the returned root stays detached.
    return ViewDataBinding.<FragmentSanadBenefitsBinding>inflateInternal(inflater, R.layout.fragment_sanad_benefits, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSanadBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<FragmentSanadBenefitsBinding>inflateInternal(inflater, R.layout.fragment_sanad_benefits, null, false, component);
  }

  public static FragmentSanadBenefitsBinding bind(@NonNull View view) {
    // Wraps a tree that was inflated without binding, such as one from a plain LayoutInflater
    // call, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSanadBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class by layout id. The cast assumes the view was
    // inflated from this layout.
    return (FragmentSanadBenefitsBinding)bind(component, view, R.layout.fragment_sanad_benefits);
  }
}
