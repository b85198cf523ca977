/*
 * Holds direct, typed references to the views of the fragment_home layout, so callers can reach
 * them without looking them up by id. Each reference is a public final field that the protected
 * constructor sets once, from views a concrete subclass has found in the inflated tree. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.fragment_home. The
 * bind overloads end in ViewDataBinding.bind with the same layout id. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each field is typed by the widget class of its view, for example bookNow as AppCompatButton,
   * so callers need no cast. If a widget type changes in the layout, the field type and the
   * matching constructor parameter must change together.
   */
  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final FrameLayout bannerListWrapper;

  @NonNull
  public final AppCompatButton bookNow;

  @NonNull
  public final AppCompatButton bookNowNewUi;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ConstraintLayout constrainVehicleIst;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RecyclerView recyclerPackages;

  @NonNull
  public final RecyclerView recyclerTrending;

  @NonNull
  public final RecyclerView recyclerView7;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView tvSubscriptionBenifits;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final FrameLayout vehicleListWrapper;

  /**
   * After the three base arguments, the parameters follow the alphabetical order of the field
   * names, so imageView9 comes after imageView46. Many parameters share a type, such as the five
   * ImageViews from imageView37 to imageView9, so an argument in the wrong place still compiles
   * but stores the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerList, FrameLayout bannerListWrapper, AppCompatButton bookNow,
      AppCompatButton bookNowNewUi, ConstraintLayout constrain,
      ConstraintLayout constrainVehicleIst, ConstraintLayout constraintLayout3, ImageView imageView37, ImageView imageView38,
      ImageView imageView41, ImageView imageView46, ImageView imageView9, ImageView leftArrow,
      ImageView menu, RecyclerView recyclerPackages, RecyclerView recyclerTrending,
      RecyclerView recyclerView7, ImageView rightArrow, TextView textView55, TextView textView56,
      TextView textView57, TextView textView58, TextView textView60, TextView textView65,
      TextView tvSubscriptionBenifits, RecyclerView vehicleList, FrameLayout vehicleListWrapper) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerList = bannerList;
    this.bannerListWrapper = bannerListWrapper;
    this.bookNow = bookNow;
    this.bookNowNewUi = bookNowNewUi;
    this.constrain = constrain;
    this.constrainVehicleIst = constrainVehicleIst;
    this.constraintLayout3 = constraintLayout3;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView41 = imageView41;
    this.imageView46 = imageView46;
    this.imageView9 = imageView9;
    this.leftArrow = leftArrow;
    this.menu = menu;
    this.recyclerPackages = recyclerPackages;
    this.recyclerTrending = recyclerTrending;
    this.recyclerView7 = recyclerView7;
    this.rightArrow = rightArrow;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView60 = textView60;
    this.textView65 = textView65;
    this.tvSubscriptionBenifits = tvSubscriptionBenifits;
    this.vehicleList = vehicleList;
    this.vehicleListWrapper = vehicleListWrapper;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version of this method if you can.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the base class inflate fragment_home and return the binding type
    // that belongs to that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version of this method if you can.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a standalone tree, the same as the short
    // overload above.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from fragment_home, for example a root view a
    // fragment already holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version of this method if you can.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id; the cast narrows it to
    // this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
