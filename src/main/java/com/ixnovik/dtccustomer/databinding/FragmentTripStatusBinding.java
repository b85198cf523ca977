/*
 * Holds typed references to the views of the fragment_trip_status layout and builds bindings for
 * that layout through static inflate and bind factories. The included cancel button is kept as its
 * own ButtonCancelBinding rather than as a view, so the views inside it are reached through that
 * object. Every factory resolves to a ViewDataBinding helper keyed by
 * R.layout.fragment_trip_status. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() before delegating. The protected constructor receives the
 * views in declaration order and stores each one once in a final field.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentTripStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertMsg;

  /**
   * This is a nested binding for an included layout, not a View. Use buttonCancel.getRoot() for
   * its root view and its own fields for the views inside it.
   */
  @NonNull
  public final ButtonCancelBinding buttonCancel;

  @NonNull
  public final ImageView buttonSos;

  /**
   * Typed as FrameLayout, which stacks its children on top of one another.
   */
  @NonNull
  public final FrameLayout cancelReasonFramelayout;

  @NonNull
  public final ImageView chatRedDot;

  @NonNull
  public final ConstraintLayout clCarModelDetails;

  @NonNull
  public final ConstraintLayout clDowngradeLayout;

  @NonNull
  public final ConstraintLayout clDriverDetails;

  @NonNull
  public final ConstraintLayout clEditPickupDrop;

  @NonNull
  public final ConstraintLayout clEditPromoSub;

  @NonNull
  public final ConstraintLayout clEtaTripStatus;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ConstraintLayout clOtpPinCard;

  @NonNull
  public final ConstraintLayout clOtpShown;

  @NonNull
  public final ConstraintLayout clPromoEdit;

  @NonNull
  public final ConstraintLayout clQMessageDriver;

  @NonNull
  public final ConstraintLayout clStatusTrip;

  @NonNull
  public final ConstraintLayout clUpgradeLayout;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * CircleImageView comes from the de.hdodenhof library and draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView driverImage;

  @NonNull
  public final CircleImageView driverImageSingle;

  @NonNull
  public final TextView driverStatus;

  @NonNull
  public final CircleImageView driverVehicleImage;

  /**
   * The user can type into this field. Read the current text with getText(), which returns an
   * Editable rather than a String.
   */
  @NonNull
  public final EditText etEnterPromo;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * A Guideline is never drawn. It only gives other ConstraintLayout children a line to constrain
   * against, so moving it moves the views tied to it.
   */
  @NonNull
  public final Guideline guidelineDowngrade;

  /**
   * Typed as AppCompatButton, a Button subclass, so Button and TextView methods apply to it.
   */
  @NonNull
  public final AppCompatButton ibCancelRide;

  /**
   * An ImageButton is clickable and focusable by default, unlike a plain ImageView.
   */
  @NonNull
  public final ImageButton ibCloseUpgrade;

  @NonNull
  public final AppCompatButton ibIamOkey;

  /**
   * Typed as ImageView rather than ImageButton, so it does not take clicks until a click listener
   * is set or clickable is enabled in the layout.
   */
  @NonNull
  public final ImageView imageButtonStartDriverChat;

  @NonNull
  public final ImageView imageLayer;

  @NonNull
  public final ImageView imageSatelite;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView26;

  /**
   * GifImageView comes from the pl.droidsonroids library and can play an animated GIF set as its
   * drawable or source.
   */
  @NonNull
  public final GifImageView imgWaiting;

  @NonNull
  public final ImageView imgWaitingLine;

  @NonNull
  public final ImageView ivClosePromoEdit;

  @NonNull
  public final ImageView ivDowngradeClose;

  @NonNull
  public final ImageView ivDowngradeIcon;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final ImageView ivEditDrop;

  @NonNull
  public final ImageView ivEditPickup;

  /**
   * Declared as a TextView, not an ImageView, so casting it to ImageView would throw a
   * ClassCastException; the same holds for ivShareTrip.
   */
  @NonNull
  public final TextView ivEditPromocode;

  @NonNull
  public final ImageView ivGreenBar;

  @NonNull
  public final ImageView ivGreenUp;

  @NonNull
  public final ImageView ivOtpShown;

  @NonNull
  public final ImageView ivPickupIcon;

  @NonNull
  public final TextView ivShareTrip;

  /**
   * Typed as LinearLayout, which places its children in a single row or column.
   */
  @NonNull
  public final LinearLayout lvChatNotificationWindow;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView paymentEdit;

  /**
   * A RecyclerView shows nothing until it has both an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvBookForContact;

  @NonNull
  public final TextView tvCorporateText;

  @NonNull
  public final TextView tvDowngradeMessage;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvEstimatefare;

  @NonNull
  public final TextView tvEtaTripStatus;

  @NonNull
  public final TextView tvFreeUpgrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewChatMsg;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvPinCardHead;

  @NonNull
  public final TextView tvPinCardOtp;

  @NonNull
  public final TextView tvPlatenumber;

  @NonNull
  public final TextView tvPlatenumber3;

  @NonNull
  public final TextView tvPromoDone;

  @NonNull
  public final TextView tvQMessageDriver;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitleEtaTripStatus;

  @NonNull
  public final TextView tvUpgradeMessage;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView txtEditPickupDrop;

  /**
   * Typed as ConstraintLayout, so a child added to it in code needs constraints; without them the
   * child is placed at the top left.
   */
  @NonNull
  public final ConstraintLayout urbiMap;

  /**
   * view, view2, view3 and viewDriverDetails are plain View fields, so only View methods such as
   * setVisibility apply to them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDriverDetails;

  /**
   * viewProfile is typed as a TextView despite its view prefix.
   */
  @NonNull
  public final TextView viewProfile;

  /**
   * Arguments must arrive in the order the fields are declared. Two arguments of the same type
   * passed in swapped positions, such as tvPickup and tvDrop, would still compile and would
   * silently store the wrong view in each field.
   */
  protected FragmentTripStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertMsg, ButtonCancelBinding buttonCancel, ImageView buttonSos,
      FrameLayout cancelReasonFramelayout, ImageView chatRedDot, ConstraintLayout clCarModelDetails,
      ConstraintLayout clDowngradeLayout, ConstraintLayout clDriverDetails,
      ConstraintLayout clEditPickupDrop, ConstraintLayout clEditPromoSub,
      ConstraintLayout clEtaTripStatus, ConstraintLayout clImages,
      ConstraintLayout clOtpPinCard, ConstraintLayout clOtpShown, ConstraintLayout clPromoEdit,
      ConstraintLayout clQMessageDriver, ConstraintLayout clStatusTrip,
      ConstraintLayout clUpgradeLayout, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout18, ConstraintLayout constraintLayout5,
      CircleImageView driverImage, CircleImageView driverImageSingle, TextView driverStatus,
      CircleImageView driverVehicleImage, EditText etEnterPromo, FrameLayout frameLayout2,
      Guideline guidelineDowngrade, AppCompatButton ibCancelRide, ImageButton ibCloseUpgrade,
      AppCompatButton ibIamOkey, ImageView imageButtonStartDriverChat, ImageView imageLayer,
      ImageView imageSatelite, ImageView imageView16, ImageView imageView19, ImageView imageView21,
      ImageView imageView26, GifImageView imgWaiting, ImageView imgWaitingLine,
      ImageView ivClosePromoEdit, ImageView ivDowngradeClose, ImageView ivDowngradeIcon,
      ImageView ivDropIcon, ImageView ivEditDrop, ImageView ivEditPickup, TextView ivEditPromocode,
      ImageView ivGreenBar, ImageView ivGreenUp, ImageView ivOtpShown, ImageView ivPickupIcon,
      TextView ivShareTrip, LinearLayout lvChatNotificationWindow, ImageView menu, TextView payment,
      TextView paymentEdit, RecyclerView recyclerView5, TextView textView103, TextView textView16,
      TextView textView33, TextView textView43, TextView tvBookForContact,
      TextView tvCorporateText, TextView tvDowngradeMessage, TextView tvDrop, TextView tvEstimate,
      TextView tvEstimatefare, TextView tvEtaTripStatus, TextView tvFreeUpgrade, TextView tvName,
      TextView tvNewChatMsg, TextView tvPickup, TextView tvPinCardHead, TextView tvPinCardOtp,
      TextView tvPlatenumber, TextView tvPlatenumber3, TextView tvPromoDone,
      TextView tvQMessageDriver, TextView tvRating, TextView tvTitleEtaTripStatus,
      TextView tvUpgradeMessage, TextView tvVehicleModel, TextView txtEditPickupDrop,
      ConstraintLayout urbiMap, View view, View view2, View view3, View viewDriverDetails,
      TextView viewProfile) {
    // _localFieldCount sizes the base class table of observed fields that it watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMsg = alertMsg;
    this.buttonCancel = buttonCancel;
    this.buttonSos = buttonSos;
    this.cancelReasonFramelayout = cancelReasonFramelayout;
    this.chatRedDot = chatRedDot;
    this.clCarModelDetails = clCarModelDetails;
    this.clDowngradeLayout = clDowngradeLayout;
    this.clDriverDetails = clDriverDetails;
    this.clEditPickupDrop = clEditPickupDrop;
    this.clEditPromoSub = clEditPromoSub;
    this.clEtaTripStatus = clEtaTripStatus;
    this.clImages = clImages;
    this.clOtpPinCard = clOtpPinCard;
    this.clOtpShown = clOtpShown;
    this.clPromoEdit = clPromoEdit;
    this.clQMessageDriver = clQMessageDriver;
    this.clStatusTrip = clStatusTrip;
    this.clUpgradeLayout = clUpgradeLayout;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout5 = constraintLayout5;
    this.driverImage = driverImage;
    this.driverImageSingle = driverImageSingle;
    this.driverStatus = driverStatus;
    this.driverVehicleImage = driverVehicleImage;
    this.etEnterPromo = etEnterPromo;
    this.frameLayout2 = frameLayout2;
    this.guidelineDowngrade = guidelineDowngrade;
    this.ibCancelRide = ibCancelRide;
    this.ibCloseUpgrade = ibCloseUpgrade;
    this.ibIamOkey = ibIamOkey;
    this.imageButtonStartDriverChat = imageButtonStartDriverChat;
    this.imageLayer = imageLayer;
    this.imageSatelite = imageSatelite;
    this.imageView16 = imageView16;
    this.imageView19 = imageView19;
    this.imageView21 = imageView21;
    this.imageView26 = imageView26;
    this.imgWaiting = imgWaiting;
    this.imgWaitingLine = imgWaitingLine;
    this.ivClosePromoEdit = ivClosePromoEdit;
    this.ivDowngradeClose = ivDowngradeClose;
    this.ivDowngradeIcon = ivDowngradeIcon;
    this.ivDropIcon = ivDropIcon;
    this.ivEditDrop = ivEditDrop;
    this.ivEditPickup = ivEditPickup;
    this.ivEditPromocode = ivEditPromocode;
    this.ivGreenBar = ivGreenBar;
    this.ivGreenUp = ivGreenUp;
    this.ivOtpShown = ivOtpShown;
    this.ivPickupIcon = ivPickupIcon;
    this.ivShareTrip = ivShareTrip;
    this.lvChatNotificationWindow = lvChatNotificationWindow;
    this.menu = menu;
    this.payment = payment;
    this.paymentEdit = paymentEdit;
    this.recyclerView5 = recyclerView5;
    this.textView103 = textView103;
    this.textView16 = textView16;
    this.textView33 = textView33;
    this.textView43 = textView43;
    this.tvBookForContact = tvBookForContact;
    this.tvCorporateText = tvCorporateText;
    this.tvDowngradeMessage = tvDowngradeMessage;
    this.tvDrop = tvDrop;
    this.tvEstimate = tvEstimate;
    this.tvEstimatefare = tvEstimatefare;
    this.tvEtaTripStatus = tvEtaTripStatus;
    this.tvFreeUpgrade = tvFreeUpgrade;
    this.tvName = tvName;
    this.tvNewChatMsg = tvNewChatMsg;
    this.tvPickup = tvPickup;
    this.tvPinCardHead = tvPinCardHead;
    this.tvPinCardOtp = tvPinCardOtp;
    this.tvPlatenumber = tvPlatenumber;
    this.tvPlatenumber3 = tvPlatenumber3;
    this.tvPromoDone = tvPromoDone;
    this.tvQMessageDriver = tvQMessageDriver;
    this.tvRating = tvRating;
    this.tvTitleEtaTripStatus = tvTitleEtaTripStatus;
    this.tvUpgradeMessage = tvUpgradeMessage;
    this.tvVehicleModel = tvVehicleModel;
    this.txtEditPickupDrop = txtEditPickupDrop;
    this.urbiMap = urbiMap;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.viewDriverDetails = viewDriverDetails;
    this.viewProfile = viewProfile;
  }

  @NonNull
  public static FragmentTripStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. When attachToRoot is true, the new root view
    // is added to root; otherwise root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_trip_status, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTripStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_trip_status through DataBindingUtil, which picks
    // the concrete binding class registered for that layout.
    return ViewDataBinding.<FragmentTripStatusBinding>inflateInternal(inflater, R.layout.fragment_trip_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must place the returned root view
    // into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_trip_status, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTripStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<FragmentTripStatusBinding>inflateInternal(inflater, R.layout.fragment_trip_status, null, false, component);
  }

  public static FragmentTripStatusBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_trip_status layout, because the binding is looked up
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTripStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast back to this type.
    return (FragmentTripStatusBinding)bind(component, view, R.layout.fragment_trip_status);
  }
}
