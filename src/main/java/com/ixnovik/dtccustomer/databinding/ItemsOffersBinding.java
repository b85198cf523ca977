/*
 * Gives typed access to five views of the items_offers layout: an ImageView, the main
 * ConstraintLayout and three TextViews. Callers create it by inflating the layout or by binding a
 * view that already exists. Each route ends in a ViewDataBinding helper given
 * R.layout.items_offers, with DataBindingUtil's default component added when none is passed. The
 * view fields are final and set only in the protected constructor.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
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

public abstract class ItemsOffersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView offerPromo;

  @NonNull
  public final TextView promoDisc;

  @NonNull
  public final TextView promoExp;

  /**
   * The order of the view arguments is fixed. The three TextViews share a type, so passing
   * offerPromo, promoDisc and promoExp in a different order still compiles but fills the wrong
   * fields.
   */
  protected ItemsOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView50, ConstraintLayout mainLayout, TextView offerPromo, TextView promoDisc,
      TextView promoExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView50 = imageView50;
    this.mainLayout = mainLayout;
    this.offerPromo = offerPromo;
    this.promoDisc = promoDisc;
    this.promoExp = promoExp;
  }

  @NonNull
  public static ItemsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the offer row is added to root. If it is false, it is returned with
    // root's layout parameters only.
    return ViewDataBinding.<ItemsOffersBinding>inflateInternal(inflater, R.layout.items_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the row comes back detached.
    return ViewDataBinding.<ItemsOffersBinding>inflateInternal(inflater, R.layout.items_offers, null, false, component);
  }

  public static ItemsOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's binding to this type, so the view is expected to be the root of
    // items_offers.
    return (ItemsOffersBinding)bind(component, view, R.layout.items_offers);
  }
}
