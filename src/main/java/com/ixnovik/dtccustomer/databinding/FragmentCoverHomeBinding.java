/*
 * Exposes each id'd view of the fragment_cover_home layout as a public final field, plus
 * clAddedLayout, which holds the binding of an included layout rather than a view. The constructor
 * takes all views in one fixed order and stores each in its field. FragmentCoverHomeBindingImpl
 * finds them in the inflated hierarchy and passes them in that order. The static inflate and bind
 * overloads all resolve to R.layout.fragment_cover_home. The shorter overloads fill in
 * DataBindingUtil's default component, or a null, unattached parent.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.utils.AHScrollView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentCoverHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final ConstraintLayout bannerListWrapper;

  @NonNull
  public final Button btnOcr;

  /**
   * Typed as LayoutNewCoverHomeBinding, so the included layout's views are reached through this
   * object's own fields. FragmentCoverHomeBindingImpl runs its pending bindings inside its own
   * executeBindings and forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutNewCoverHomeBinding clAddedLayout;

  @NonNull
  public final ConstraintLayout clBtmNavBar;

  @NonNull
  public final ConstraintLayout clCoverMain;

  @NonNull
  public final ConstraintLayout clExtraLayout;

  /**
   * The view that contains the included layout; FragmentCoverHomeBindingImpl fills it from slot 1,
   * the slot its include table names as the include's parent.
   */
  @NonNull
  public final ConstraintLayout clInclude;

  @NonNull
  public final ConstraintLayout clLottiePanel;

  @NonNull
  public final ConstraintLayout clNavigationButtons;

  @NonNull
  public final ConstraintLayout clShedule;

  @NonNull
  public final ConstraintLayout dragView;

  @NonNull
  public final FrameLayout flCoverPage;

  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final ImageView imageView89;

  @NonNull
  public final ImageView ivHomeBtmNav;

  @NonNull
  public final ImageView ivNavIcon;

  @NonNull
  public final ImageView ivNotifBtmNav;

  @NonNull
  public final ImageView ivProfBtmNav;

  @NonNull
  public final ImageView ivShPlaceItem;

  @NonNull
  public final LinearLayout llNavBtn;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout nsvSlide;

  /**
   * payNow is an AppCompatButton while btnOcr is a plain Button. Each field's type follows the tag
   * used in the layout, so changing a tag in XML means changing the field type here and the
   * matching cast in FragmentCoverHomeBindingImpl.
   */
  @NonNull
  public final AppCompatButton payNow;

  @NonNull
  public final ConstraintLayout paymentPendingLayout;

  /**
   * Typed as the sliding-panel library's SlidingUpPanelLayout, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Held as the app's AHScrollView class rather than a framework scroll view, so code using it
   * gets that class's methods directly.
   */
  @NonNull
  public final AHScrollView svSlidingLayout;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView tvShArw;

  @NonNull
  public final TextView tvShPlaceHead;

  @NonNull
  public final TextView tvShPlaceSubHead;

  @NonNull
  public final View viewShadow;

  /**
   * Parameters follow the order in which the fields are declared. Several share a type (eighteen
   * of the arguments are ConstraintLayout, ImageView or TextView), so a caller that swaps two of
   * the same type still compiles but fills the wrong fields. The argument order in
   * FragmentCoverHomeBindingImpl must match exactly.
   */
  protected FragmentCoverHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerList, ConstraintLayout bannerListWrapper, Button btnOcr,
      LayoutNewCoverHomeBinding clAddedLayout, ConstraintLayout clBtmNavBar,
      ConstraintLayout clCoverMain, ConstraintLayout clExtraLayout, ConstraintLayout clInclude,
      ConstraintLayout clLottiePanel, ConstraintLayout clNavigationButtons,
      ConstraintLayout clShedule, ConstraintLayout dragView, FrameLayout flCoverPage,
      FrameLayout flFrame, ImageView imageView89, ImageView ivHomeBtmNav, ImageView ivNavIcon,
      ImageView ivNotifBtmNav, ImageView ivProfBtmNav, ImageView ivShPlaceItem,
      LinearLayout llNavBtn, LottieAnimationView lottieView, ConstraintLayout nsvSlide,
      AppCompatButton payNow, ConstraintLayout paymentPendingLayout,
      SlidingUpPanelLayout slidingLayout, AHScrollView svSlidingLayout, TextView textView149,
      TextView textView152, TextView tvShArw, TextView tvShPlaceHead, TextView tvShPlaceSubHead,
      View viewShadow) {
    // _localFieldCount tells the base class how many observed slots to keep;
    // FragmentCoverHomeBindingImpl passes 1 for clAddedLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerList = bannerList;
    this.bannerListWrapper = bannerListWrapper;
    this.btnOcr = btnOcr;
    this.clAddedLayout = clAddedLayout;
    this.clBtmNavBar = clBtmNavBar;
    this.clCoverMain = clCoverMain;
    this.clExtraLayout = clExtraLayout;
    this.clInclude = clInclude;
    this.clLottiePanel = clLottiePanel;
    this.clNavigationButtons = clNavigationButtons;
    this.clShedule = clShedule;
    this.dragView = dragView;
    this.flCoverPage = flCoverPage;
    this.flFrame = flFrame;
    this.imageView89 = imageView89;
    this.ivHomeBtmNav = ivHomeBtmNav;
    this.ivNavIcon = ivNavIcon;
    this.ivNotifBtmNav = ivNotifBtmNav;
    this.ivProfBtmNav = ivProfBtmNav;
    this.ivShPlaceItem = ivShPlaceItem;
    this.llNavBtn = llNavBtn;
    this.lottieView = lottieView;
    this.nsvSlide = nsvSlide;
    this.payNow = payNow;
    this.paymentPendingLayout = paymentPendingLayout;
    this.slidingLayout = slidingLayout;
    this.svSlidingLayout = svSlidingLayout;
    this.textView149 = textView149;
    this.textView152 = textView152;
    this.tvShArw = tvShArw;
    this.tvShPlaceHead = tvShPlaceHead;
    this.tvShPlaceSubHead = tvShPlaceSubHead;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static FragmentCoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout params for the returned root view.
    return ViewDataBinding.<FragmentCoverHomeBinding>inflateInternal(inflater, R.layout.fragment_cover_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached. The XML layout_
    // attributes of its root are not turned into layout params.
    return ViewDataBinding.<FragmentCoverHomeBinding>inflateInternal(inflater, R.layout.fragment_cover_home, null, false, component);
  }

  public static FragmentCoverHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class, so the view must be
    // the root of fragment_cover_home.
    return (FragmentCoverHomeBinding)bind(component, view, R.layout.fragment_cover_home);
  }
}
