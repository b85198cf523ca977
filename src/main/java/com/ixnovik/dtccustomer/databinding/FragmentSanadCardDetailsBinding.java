/*
 * Exposes the back arrow, toolbar, title texts, home button and RecyclerView of the
 * fragment_sanad_card_details layout as final, non-null fields. Callers get an instance from
 * inflate, which creates the tree from the layout id, or from bind, which wraps a tree that
 * already exists. The overloads without a component fetch DataBindingUtil's default component and
 * pass it to their deprecated counterparts. Those counterparts do the real work through
 * ViewDataBinding.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

@SuppressWarnings("unused")
public abstract class FragmentSanadCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSanadDetails;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final TextView txtCardDetails;

  /**
   * Stores each supplied view unchanged. The concrete subclass locates the views and passes them
   * here in field-name order.
   */
  protected FragmentSanadCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHome, ImageView ivBack,
      RecyclerView rvSanadDetails, TextView textView114, ConstraintLayout toolbarProfile,
      TextView txtCardDetails) {
    // Passes the local observable field count to the base class, which sizes its change tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.ivBack = ivBack;
    this.rvSanadDetails = rvSanadDetails;
    this.textView114 = textView114;
    this.toolbarProfile = toolbarProfile;
    this.txtCardDetails = txtCardDetails;
  }

  @NonNull
  public static FragmentSanadCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless the app has set one on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to parent. False uses parent only for layout
    // parameters.
    return ViewDataBinding.<FragmentSanadCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_sanad_card_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSanadCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSanadCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentSanadCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_sanad_card_details, null, false, component);
  }

  public static FragmentSanadCardDetailsBinding bind(@NonNull View view) {
    // Wraps views inflated from this layout by some other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSanadCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (FragmentSanadCardDetailsBinding)bind(component, view, R.layout.fragment_sanad_card_details);
  }
}
