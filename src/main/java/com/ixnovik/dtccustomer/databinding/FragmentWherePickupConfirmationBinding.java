/*
 * Exposes the views of the pickup confirmation layout as eighteen public final fields, so callers
 * reach them without findViewById. The protected constructor receives each view already found and
 * cast, and stores it once. The static inflate methods create the layout and return the binding,
 * while bind wraps a view tree that already exists. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, and only those twins name
 * R.layout.fragment_where_pickup_confirmation.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixnovik.dtccustomer.R;

public abstract class FragmentWherePickupConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final ConstraintLayout confirmPickupBox;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final EditText editTextText3;

  @NonNull
  public final FrameLayout flContentSavedPlaces;

  @NonNull
  public final ImageView imageGps;

  @NonNull
  public final ImageView imageLayer;

  @NonNull
  public final ImageView imageSatelite;

  @NonNull
  public final ImageView imageTraffic;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a FragmentContainerView, a layout that hosts a fragment. The field gives the container,
   * not the fragment inside it.
   */
  @NonNull
  public final FragmentContainerView mapPickupLocation;

  @NonNull
  public final TextView mySelf;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final ConstraintLayout toolbarProfile;

  @NonNull
  public final ConstraintLayout urbiMapPickupLocation;

  /**
   * Parameters follow the alphabetical order of the field names, and callers must pass views in
   * exactly this order. Because seven ImageViews, four ConstraintLayouts and three TextViews share
   * types, two exchanged arguments would compile and be stored in the wrong fields without any
   * error.
   */
  protected FragmentWherePickupConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonDone,
      ConstraintLayout confirmPickupBox,
      ConstraintLayout constraintLayout23,
      EditText editTextText3,
      FrameLayout flContentSavedPlaces,
      ImageView imageGps,
      ImageView imageLayer,
      ImageView imageSatelite,
      ImageView imageTraffic,
      ImageView imageView81,
      ImageView imageView82,
      ImageView ivBack,
      FragmentContainerView mapPickupLocation,
      TextView mySelf,
      TextView textView114,
      TextView textView144,
      ConstraintLayout toolbarProfile,
      ConstraintLayout urbiMapPickupLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.confirmPickupBox = confirmPickupBox;
    this.constraintLayout23 = constraintLayout23;
    this.editTextText3 = editTextText3;
    this.flContentSavedPlaces = flContentSavedPlaces;
    this.imageGps = imageGps;
    this.imageLayer = imageLayer;
    this.imageSatelite = imageSatelite;
    this.imageTraffic = imageTraffic;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.ivBack = ivBack;
    this.mapPickupLocation = mapPickupLocation;
    this.mySelf = mySelf;
    this.textView114 = textView114;
    this.textView144 = textView144;
    this.toolbarProfile = toolbarProfile;
    this.urbiMapPickupLocation = urbiMapPickupLocation;
  }

  @NonNull
  public static FragmentWherePickupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWherePickupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; in either case the binding
    // for the new layout is returned.
    return ViewDataBinding.<FragmentWherePickupConfirmationBinding>inflateInternal(inflater, R.layout.fragment_where_pickup_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWherePickupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWherePickupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means the root's layout parameters from the XML are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentWherePickupConfirmationBinding>inflateInternal(inflater, R.layout.fragment_where_pickup_confirmation, null, false, component);
  }

  public static FragmentWherePickupConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWherePickupConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view. The layout id tells the data binding
    // library which binding class to create.
    return (FragmentWherePickupConfirmationBinding)bind(component, view, R.layout.fragment_where_pickup_confirmation);
  }
}
