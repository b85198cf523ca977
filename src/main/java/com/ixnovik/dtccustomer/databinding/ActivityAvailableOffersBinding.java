/*
 * Gives typed access to the offers layout, R.layout.activity_available_offers. Its views cover a
 * promo entry and apply button, a list of offers, a no-offers text and icon, a constraint layout
 * and an included toolbar. The inflate overloads without a component forward with
 * DataBindingUtil's default component to overloads that call ViewDataBinding.inflateInternal with
 * this layout id. bind does the same for an existing view and casts what the library returns. The
 * protected constructor is filled by ActivityAvailableOffersBindingImpl from the views it maps.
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

public abstract class ActivityAvailableOffersBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPromo;

  @NonNull
  public final AppCompatButton btnApplyPromo;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final EditText edtPromo;

  /**
   * Text and icon for the case when there are no offers; their visibility is not changed in these
   * files.
   */
  @NonNull
  public final TextView noOfferAvailable;

  @NonNull
  public final ImageView noOfferIcon;

  /**
   * List of offers; its adapter is supplied elsewhere, since this binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerOffers;

  /**
   * Nested binding for the included toolbar, through which its views are reached.
   */
  @NonNull
  public final ToolbarBinding toolbarOffers;

  /**
   * Arguments arrive in field order; the subclass passes each one from a different slot of its
   * bindings array, so both must agree on which parameter is which view.
   */
  protected ActivityAvailableOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPromo,
      AppCompatButton btnApplyPromo,
      ConstraintLayout constraintLayout12,
      EditText edtPromo,
      TextView noOfferAvailable,
      ImageView noOfferIcon,
      RecyclerView recyclerOffers,
      ToolbarBinding toolbarOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPromo = addPromo;
    this.btnApplyPromo = btnApplyPromo;
    this.constraintLayout12 = constraintLayout12;
    this.edtPromo = edtPromo;
    this.noOfferAvailable = noOfferAvailable;
    this.noOfferIcon = noOfferIcon;
    this.recyclerOffers = recyclerOffers;
    this.toolbarOffers = toolbarOffers;
  }

  @NonNull
  public static ActivityAvailableOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailableOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvailableOffersBinding>inflateInternal(inflater, R.layout.activity_available_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvailableOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailableOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot: the view comes back unattached, with no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityAvailableOffersBinding>inflateInternal(inflater, R.layout.activity_available_offers, null, false, component);
  }

  public static ActivityAvailableOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvailableOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to pick the binding for the given view; the cast expects that
    // binding to be this type.
    return (ActivityAvailableOffersBinding)bind(component, view, R.layout.activity_available_offers);
  }
}
