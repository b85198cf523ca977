/*
 * Maps a layout resource id and the root view inflated from it to the ViewDataBinding class for
 * that layout, covering 233 layouts, and answers the reverse lookups a DataBinderMapper must
 * provide. A layout id is turned into a dense local number from 1 to 233 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the view's tag against one
 * expected string and constructs the binding, throwing on a missing or wrong tag. getLayoutId goes
 * from a tag back to a layout id, and convertBrIdToString goes from a property id to its name. All
 * tables are filled once in static initialisers and only read afterwards.
 */
package com.ixnovik.dtccustomer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.dtccustomer.databinding.ActivityAddLoyalityPointsToWalletBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityAddMoneyWalletBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityAvailableOffersBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityChatBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityFreeRideBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityLoginBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityLoyaltyHistoryBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityLoyaltyPointsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityMessagingBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityNgeniousPaymentAddCardBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityNotificationDetailBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityNotificationMenuBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityOfflineQrPinBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentCardDetailsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentFailureBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentPopupBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentSuccessAddedBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityPhoneNumberEnterBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityPhotoViewerBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityPointsAddedFinishBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityProfileUpdateBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityRideHistoryBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityRideHistoryDetailsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityRtaWalletBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivitySelectPaymentForWalletMoneyBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivitySendMoneyToVerifiedContactBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivitySendMoneyWalletBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivitySplashBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivitySubscriptionBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityTripHistoryDetailsNewBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityTripHistoryTabBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityUpdateSocialProfileBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityUserSettingsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityVerifyOtpBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityWalletMainBindingImpl;
import com.ixnovik.dtccustomer.databinding.ActivityWalletTransactionsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ButtonCancelBindingImpl;
import com.ixnovik.dtccustomer.databinding.DialogCamerafileimageBindingImpl;
import com.ixnovik.dtccustomer.databinding.DialogChatNotificationBindingImpl;
import com.ixnovik.dtccustomer.databinding.DialogGeneralBoxBindingImpl;
import com.ixnovik.dtccustomer.databinding.DialogPermissionFragmentBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentAddCharityBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentAddNewCardQrBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentAddNewCardSubscriptionDialogBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentCancelCheckBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentCancelReasonBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentCanceledTripHistoryBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentCarDetailsBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentCharityContributeBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentChatBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideScrollBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRidebackupBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentCongratulationSubscriptionDialogBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentCoverHomeBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentCoverProfileBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentCurrentTripHistoryBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentDialogConfirmRejectBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentDriverProfileBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentDriverRejectedBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentDropSearchBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentEditPickupLocationBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentFavoriteBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentFavouriteSettingV1BindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentHomeBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentHourlyBannerBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentHourlyBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentInChatBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentLoadingIndiBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentLoadingMessageBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentLocationFetchWaitingBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentMTStatusBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentMissedCallVerificationBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentMoreOptionsBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentMt04AlertBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentMtChooseRideBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentMtDropBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentMtPickupBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentMtTripInfoBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentMtbookingBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentNotesToDriverBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentNotificationCoverBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentOffersDialogBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentOngoingRidesBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPayAmountAsCashBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPayForStreetHailBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPaymentAddCardDialogBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPaymentFullOptionsBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPaymentSelectionBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPendingRateBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPickupBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPickupSearchBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPodSanadProfileDetailSubmitBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPodSanadRegisterBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPreSheduleBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentPromoCodeBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentRateAfterRideBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentRateInPlayStoreDialogBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentRatingTripDialogBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentRefundMessageDialogBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentRefundMethodSelectionBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentRewardEditBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentRewardsBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSanadBenefitsBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSanadCardDetailsBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSanadInstructionBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSanadRegistrationPendingBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSanadReuploadBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSaveMapBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSavedPlacesBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentScanQrCodeBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSearchDropBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSearchPickupBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSebscriptionCancelConfirmBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSelectContactBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSelectDestinationBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSelectPickupBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSetLocationOnMapBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSoftUpdateBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSpeechToTextGoogleRecognisationBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSubscribeHomeBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSubscriptionCancelBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentSubscriptionPaymentFaildBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentTabbyBannerBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentTimedOutBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentTipsDecidingBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentTipsPaymentDialogBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentTripRideInfoBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentTripStatusBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentUnsubscribeHomeBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentUpdateDobBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentUpdateEmailBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentUpdateGenderBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentUpdateNameBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentUpdatePhoneNumberBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentVehicleModelDetailBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentWebeViewDialogBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentWherePickupConfirmationBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentWherePickupListBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentWherePickupMapBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentWhereToBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentWhereToListBindingImpl;
import com.ixnovik.dtccustomer.databinding.FragmentWhereToMapBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemBillSplitUpBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemCancelReasonBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemChooseRideRecyclerAdapterItemBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemChooseRideRecyclerAdapterSkeltonBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemCommonTextAdapterBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemComplimentReasonBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemComplimentsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemCustomerCommentBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemCustomerRecieptBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemDenominationBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemDenominationSkeletonBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemDenominationTipBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemDriverProfComplimentBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemEditComplimentBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemFavouritesV1BindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemGeneralNotificationsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHomeDynamicBannerBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHomePackageBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHomePackageSklBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHomeTrendingBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHomeTrendingSklBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHomeVehicleBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHomeVehicleSklBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHomeVehicleTypesBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHomeVehicleTypesSklBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHorizontalRateingSkeletonBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHourlyBannerlistBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHourlyTimeBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemHourlyVehicleBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemInComplimentListBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemLoyaltyHistoryBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemLoyaltyTutorialBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemMtRidesInfoRadioButtonBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemMtRidesListInTripstatusBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemMultiVehicleAdapterBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemNewPaymentListBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemNewPaymentListHorizontalBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemNotificationMessageBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemOrderInfoBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemPaymentListBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemPaymentMethodWalletBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemPaymentPopuplistBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemPaymentSelectListBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemPaymentSplitupBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemPaymentWalletVerticalBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemPickupdropSearchBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemPoizoneForSavedplacesBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemPoizoneSearchBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemProgramsCorporateBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemRecentPlacesBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemRecentTransactionWalletBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSanadCardBenefitsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSanadDetailsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSanadRegKeyPointsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSavedPlacesBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSkeletonButtonBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSkeletonFavCoverBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSkeletonRegKeyPointsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSubSubReasonComplimentBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSubscriptionPointsBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSuggetionPlaceSkeletonBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemSuggetionPlacesV1BindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemTabbyBannerBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemVehichleV1BindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemVehicleDynamicBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemWalletBubbleBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemWalletTransactionSkeletonBindingImpl;
import com.ixnovik.dtccustomer.databinding.ItemsOffersBindingImpl;
import com.ixnovik.dtccustomer.databinding.LayoutCancelBindingImpl;
import com.ixnovik.dtccustomer.databinding.LayoutHistoryItemBindingImpl;
import com.ixnovik.dtccustomer.databinding.LayoutHistoryItemSkeltonBindingImpl;
import com.ixnovik.dtccustomer.databinding.LayoutLocationShimmerLoadingBindingImpl;
import com.ixnovik.dtccustomer.databinding.LayoutMenuBindingImpl;
import com.ixnovik.dtccustomer.databinding.LayoutNewCoverHomeBindingImpl;
import com.ixnovik.dtccustomer.databinding.LayoutPlaceSearchAdapterItemBindingImpl;
import com.ixnovik.dtccustomer.databinding.LayoutReasoncancelRecyclerBindingImpl;
import com.ixnovik.dtccustomer.databinding.LayoutfortestingBindingImpl;
import com.ixnovik.dtccustomer.databinding.MakerIconWithTextBindingImpl;
import com.ixnovik.dtccustomer.databinding.MakerIconWithTextBlackBindingImpl;
import com.ixnovik.dtccustomer.databinding.NavigationHeaderBindingImpl;
import com.ixnovik.dtccustomer.databinding.PaymentPendingFailureBindingImpl;
import com.ixnovik.dtccustomer.databinding.PaymentPendingListBindingImpl;
import com.ixnovik.dtccustomer.databinding.PaymentPendingSuccessBindingImpl;
import com.ixnovik.dtccustomer.databinding.PendingPaymentSuccessBindingImpl;
import com.ixnovik.dtccustomer.databinding.RecentMoneySendlistBindingImpl;
import com.ixnovik.dtccustomer.databinding.SanadInfoPointsBindingImpl;
import com.ixnovik.dtccustomer.databinding.SubscriptionCancelledBindingImpl;
import com.ixnovik.dtccustomer.databinding.SubscriptionCreditLayoutBindingImpl;
import com.ixnovik.dtccustomer.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class declares no instance fields, so every instance gives the same answers. Each public
 * method overrides DataBinderMapper and reads only the static tables below. Once class
 * initialisation has finished, a call from any thread only reads and never writes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense: they start at 1 and go up by one to 233, one per layout. 0 is never used,
   * and getDataBinder relies on that, because SparseIntArray.get returns 0 for a key it does not
   * hold. So 0 can only mean that the layout id is not one of these.
   */
  private static final int LAYOUT_ACTIVITYADDLOYALITYPOINTSTOWALLET = 1;

  /**
   * A constant's name is the layout name upper-cased with underscores dropped and LAYOUT_ in
   * front, so activity_add_money_wallet becomes LAYOUT_ACTIVITYADDMONEYWALLET. The put line in the
   * static block is the place that ties the constant back to the real layout name.
   */
  private static final int LAYOUT_ACTIVITYADDMONEYWALLET = 2;

  private static final int LAYOUT_ACTIVITYAVAILABLEOFFERS = 3;

  /**
   * Worked example: R.layout.activity_chat is put under 4 in the static block, so getDataBinder(c,
   * v, R.layout.activity_chat) looks up 4 and enters case LAYOUT_ACTIVITYCHAT. It returns an
   * ActivityChatBindingImpl only when the tag of v equals "layout/activity_chat_0".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYFREERIDE = 5;

  /**
   * Numbers follow the sort order of the layout names: activity_free_ride (5) comes before
   * activity_login (6) and activity_loyalty_history (7). Adding a layout whose name sorts early
   * would shift every constant after it. Nothing outside this class sees these numbers, because
   * the constants are private.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOYALTYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYLOYALTYPOINTS = 8;

  private static final int LAYOUT_ACTIVITYMESSAGING = 9;

  private static final int LAYOUT_ACTIVITYNGENIOUSPAYMENTADDCARD = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMENU = 12;

  private static final int LAYOUT_ACTIVITYOFFLINEQRPIN = 13;

  /**
   * Where one name is a prefix of another, the shorter name comes first. activity_payment gets 14,
   * and activity_payment_card_details, activity_payment_failure, activity_payment_popup and
   * activity_payment_success_added follow as 15 to 18, ordered by the letter after the shared
   * prefix.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 14;

  private static final int LAYOUT_ACTIVITYPAYMENTCARDDETAILS = 15;

  private static final int LAYOUT_ACTIVITYPAYMENTFAILURE = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTPOPUP = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESSADDED = 18;

  private static final int LAYOUT_ACTIVITYPHONENUMBERENTER = 19;

  private static final int LAYOUT_ACTIVITYPHOTOVIEWER = 20;

  private static final int LAYOUT_ACTIVITYPOINTSADDEDFINISH = 21;

  private static final int LAYOUT_ACTIVITYPROFILEUPDATE = 22;

  private static final int LAYOUT_ACTIVITYRIDEHISTORY = 23;

  private static final int LAYOUT_ACTIVITYRIDEHISTORYDETAILS = 24;

  private static final int LAYOUT_ACTIVITYRTAWALLET = 25;

  private static final int LAYOUT_ACTIVITYSELECTPAYMENTFORWALLETMONEY = 26;

  private static final int LAYOUT_ACTIVITYSENDMONEYTOVERIFIEDCONTACT = 27;

  /**
   * activity_send_money_to_verified_contact (27) precedes activity_send_money_wallet (28) because
   * after the shared "send_money_" the letter 't' sorts before 'w'.
   */
  private static final int LAYOUT_ACTIVITYSENDMONEYWALLET = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 30;

  private static final int LAYOUT_ACTIVITYTRIPHISTORYDETAILSNEW = 31;

  private static final int LAYOUT_ACTIVITYTRIPHISTORYTAB = 32;

  private static final int LAYOUT_ACTIVITYUPDATESOCIALPROFILE = 33;

  private static final int LAYOUT_ACTIVITYUSERSETTINGS = 34;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 35;

  private static final int LAYOUT_ACTIVITYWALLETMAIN = 36;

  private static final int LAYOUT_ACTIVITYWALLETTRANSACTIONS = 37;

  /**
   * Numbering carries on across name prefixes without a gap. The activity_ layouts end at 37,
   * button_cancel takes 38 and the dialog_ layouts take 39 to 42. A local id therefore tells only
   * a layout's place in the list, not what kind of layout it is.
   */
  private static final int LAYOUT_BUTTONCANCEL = 38;

  private static final int LAYOUT_DIALOGCAMERAFILEIMAGE = 39;

  private static final int LAYOUT_DIALOGCHATNOTIFICATION = 40;

  private static final int LAYOUT_DIALOGGENERALBOX = 41;

  private static final int LAYOUT_DIALOGPERMISSIONFRAGMENT = 42;

  /**
   * The fragment_ layouts run from here, at 43, to fragment_where_to_map at 144, which makes 102
   * ids in one block.
   */
  private static final int LAYOUT_FRAGMENTADDCHARITY = 43;

  private static final int LAYOUT_FRAGMENTADDNEWCARDQR = 44;

  private static final int LAYOUT_FRAGMENTADDNEWCARDSUBSCRIPTIONDIALOG = 45;

  private static final int LAYOUT_FRAGMENTCANCELCHECK = 46;

  /**
   * fragment_cancel_check (46) and fragment_cancel_reason (47) are ordered by 'c' before 'r'. The
   * numbers are slots and carry no other meaning.
   */
  private static final int LAYOUT_FRAGMENTCANCELREASON = 47;

  /**
   * fragment_canceled_trip_history (48) sorts after fragment_cancel_reason (47) because at the
   * first difference '_' in "cancel_" sorts before 'e' in "cancele".
   */
  private static final int LAYOUT_FRAGMENTCANCELEDTRIPHISTORY = 48;

  private static final int LAYOUT_FRAGMENTCARDETAILS = 49;

  private static final int LAYOUT_FRAGMENTCHARITYCONTRIBUTE = 50;

  /**
   * The constant for fragment_chat. If a caller first asks getLayoutId("layout/fragment_chat_0"),
   * it gets R.layout.fragment_chat, and passing that id to getDataBinder leads here to 51.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 51;

  private static final int LAYOUT_FRAGMENTCHOOSERIDE = 52;

  private static final int LAYOUT_FRAGMENTCHOOSERIDESCROLL = 53;

  /**
   * fragment_choose_ridebackup (54) follows fragment_choose_ride_scroll (53): at the first
   * difference after "ride", '_' sorts before 'b', the same rule that puts the shorter
   * fragment_choose_ride at 52.
   */
  private static final int LAYOUT_FRAGMENTCHOOSERIDEBACKUP = 54;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONSUBSCRIPTIONDIALOG = 55;

  private static final int LAYOUT_FRAGMENTCOVERHOME = 56;

  private static final int LAYOUT_FRAGMENTCOVERPROFILE = 57;

  private static final int LAYOUT_FRAGMENTCURRENTTRIPHISTORY = 58;

  private static final int LAYOUT_FRAGMENTDIALOGCONFIRMREJECT = 59;

  private static final int LAYOUT_FRAGMENTDRIVERPROFILE = 60;

  private static final int LAYOUT_FRAGMENTDRIVERREJECTED = 61;

  private static final int LAYOUT_FRAGMENTDROPSEARCH = 62;

  private static final int LAYOUT_FRAGMENTEDITPICKUPLOCATION = 63;

  private static final int LAYOUT_FRAGMENTFAVORITE = 64;

  /**
   * fragment_favorite (64) and fragment_favourite_setting_v1 (65) are separate layouts with
   * separate constants, tags and binding classes. Their order comes from 'r' sorting before 'u' at
   * the first letter where they differ.
   */
  private static final int LAYOUT_FRAGMENTFAVOURITESETTINGV1 = 65;

  private static final int LAYOUT_FRAGMENTHOME = 66;

  private static final int LAYOUT_FRAGMENTHOURLY = 67;

  private static final int LAYOUT_FRAGMENTHOURLYBANNER = 68;

  private static final int LAYOUT_FRAGMENTINCHAT = 69;

  private static final int LAYOUT_FRAGMENTLOADINGINDI = 70;

  /**
   * fragment_loading_indi (70), fragment_loading_message (71) and fragment_location_fetch_waiting
   * (72) share "lo". "loa" sorts before "loc", so both loading layouts come first.
   */
  private static final int LAYOUT_FRAGMENTLOADINGMESSAGE = 71;

  private static final int LAYOUT_FRAGMENTLOCATIONFETCHWAITING = 72;

  /**
   * The layout name is fragment_m_t_status. The constant drops the underscores to give
   * LAYOUT_FRAGMENTMTSTATUS, and the binding class upper-cases each single letter to give
   * FragmentMTStatusBindingImpl. It sits at 73, before fragment_missed_call_verification, because
   * '_' sorts before 'i'.
   */
  private static final int LAYOUT_FRAGMENTMTSTATUS = 73;

  private static final int LAYOUT_FRAGMENTMISSEDCALLVERIFICATION = 74;

  private static final int LAYOUT_FRAGMENTMOREOPTIONS = 75;

  /**
   * Digits stay in the name, as in fragment_mt_04_alert. '0' sorts before every letter, so this
   * layout takes 76, ahead of fragment_mt_choose_ride at 77.
   */
  private static final int LAYOUT_FRAGMENTMT04ALERT = 76;

  private static final int LAYOUT_FRAGMENTMTCHOOSERIDE = 77;

  private static final int LAYOUT_FRAGMENTMTDROP = 78;

  private static final int LAYOUT_FRAGMENTMTPICKUP = 79;

  private static final int LAYOUT_FRAGMENTMTTRIPINFO = 80;

  /**
   * fragment_mtbooking (81) comes after fragment_mt_trip_info (80), not among the other mt
   * layouts, because '_' in "mt_" sorts before 'b' in "mtb".
   */
  private static final int LAYOUT_FRAGMENTMTBOOKING = 81;

  private static final int LAYOUT_FRAGMENTNOTESTODRIVER = 82;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCOVER = 83;

  private static final int LAYOUT_FRAGMENTOFFERSDIALOG = 84;

  private static final int LAYOUT_FRAGMENTONGOINGRIDES = 85;

  private static final int LAYOUT_FRAGMENTPAYAMOUNTASCASH = 86;

  private static final int LAYOUT_FRAGMENTPAYFORSTREETHAIL = 87;

  private static final int LAYOUT_FRAGMENTPAYMENTADDCARDDIALOG = 88;

  private static final int LAYOUT_FRAGMENTPAYMENTFULLOPTIONS = 89;

  private static final int LAYOUT_FRAGMENTPAYMENTSELECTION = 90;

  private static final int LAYOUT_FRAGMENTPENDINGRATE = 91;

  private static final int LAYOUT_FRAGMENTPICKUP = 92;

  private static final int LAYOUT_FRAGMENTPICKUPSEARCH = 93;

  private static final int LAYOUT_FRAGMENTPODSANADPROFILEDETAILSUBMIT = 94;

  private static final int LAYOUT_FRAGMENTPODSANADREGISTER = 95;

  private static final int LAYOUT_FRAGMENTPRESHEDULE = 96;

  private static final int LAYOUT_FRAGMENTPROMOCODE = 97;

  private static final int LAYOUT_FRAGMENTRATEAFTERRIDE = 98;

  private static final int LAYOUT_FRAGMENTRATEINPLAYSTOREDIALOG = 99;

  private static final int LAYOUT_FRAGMENTRATINGTRIPDIALOG = 100;

  private static final int LAYOUT_FRAGMENTREFUNDMESSAGEDIALOG = 101;

  private static final int LAYOUT_FRAGMENTREFUNDMETHODSELECTION = 102;

  private static final int LAYOUT_FRAGMENTREWARDEDIT = 103;

  private static final int LAYOUT_FRAGMENTREWARDS = 104;

  private static final int LAYOUT_FRAGMENTSANADBENEFITS = 105;

  private static final int LAYOUT_FRAGMENTSANADCARDDETAILS = 106;

  private static final int LAYOUT_FRAGMENTSANADINSTRUCTION = 107;

  private static final int LAYOUT_FRAGMENTSANADREGISTRATIONPENDING = 108;

  private static final int LAYOUT_FRAGMENTSANADREUPLOAD = 109;

  /**
   * fragment_save_map (110) and fragment_saved_places (111) differ by one letter. "save_" sorts
   * before "saved" because '_' comes before 'd'.
   */
  private static final int LAYOUT_FRAGMENTSAVEMAP = 110;

  private static final int LAYOUT_FRAGMENTSAVEDPLACES = 111;

  private static final int LAYOUT_FRAGMENTSCANQRCODE = 112;

  private static final int LAYOUT_FRAGMENTSEARCHDROP = 113;

  private static final int LAYOUT_FRAGMENTSEARCHPICKUP = 114;

  private static final int LAYOUT_FRAGMENTSEBSCRIPTIONCANCELCONFIRM = 115;

  private static final int LAYOUT_FRAGMENTSELECTCONTACT = 116;

  private static final int LAYOUT_FRAGMENTSELECTDESTINATION = 117;

  private static final int LAYOUT_FRAGMENTSELECTPICKUP = 118;

  private static final int LAYOUT_FRAGMENTSETLOCATIONONMAP = 119;

  private static final int LAYOUT_FRAGMENTSOFTUPDATE = 120;

  private static final int LAYOUT_FRAGMENTSPEECHTOTEXTGOOGLERECOGNISATION = 121;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEHOME = 122;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCANCEL = 123;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTFAILD = 124;

  private static final int LAYOUT_FRAGMENTTABBYBANNER = 125;

  private static final int LAYOUT_FRAGMENTTIMEDOUT = 126;

  private static final int LAYOUT_FRAGMENTTIPSDECIDING = 127;

  private static final int LAYOUT_FRAGMENTTIPSPAYMENTDIALOG = 128;

  /**
   * fragment_trip_ride_info (129) and fragment_trip_status (130) are ordered by 'r' before 's'
   * after the shared "trip_".
   */
  private static final int LAYOUT_FRAGMENTTRIPRIDEINFO = 129;

  private static final int LAYOUT_FRAGMENTTRIPSTATUS = 130;

  private static final int LAYOUT_FRAGMENTUNSUBSCRIBEHOME = 131;

  private static final int LAYOUT_FRAGMENTUPDATEDOB = 132;

  private static final int LAYOUT_FRAGMENTUPDATEEMAIL = 133;

  private static final int LAYOUT_FRAGMENTUPDATEGENDER = 134;

  private static final int LAYOUT_FRAGMENTUPDATENAME = 135;

  private static final int LAYOUT_FRAGMENTUPDATEPHONENUMBER = 136;

  private static final int LAYOUT_FRAGMENTVEHICLEMODELDETAIL = 137;

  private static final int LAYOUT_FRAGMENTWEBEVIEWDIALOG = 138;

  private static final int LAYOUT_FRAGMENTWHEREPICKUPCONFIRMATION = 139;

  private static final int LAYOUT_FRAGMENTWHEREPICKUPLIST = 140;

  private static final int LAYOUT_FRAGMENTWHEREPICKUPMAP = 141;

  /**
   * The three where_pickup_ layouts take 139 to 141 and the three where_to layouts take 142 to
   * 144, since 'p' sorts before 't'. Within each group the bare or shortest name comes first.
   */
  private static final int LAYOUT_FRAGMENTWHERETO = 142;

  private static final int LAYOUT_FRAGMENTWHERETOLIST = 143;

  private static final int LAYOUT_FRAGMENTWHERETOMAP = 144;

  /**
   * The item_ layouts start here at 145 and run to 211. items_offers takes 212 right after them.
   */
  private static final int LAYOUT_ITEMBILLSPLITUP = 145;

  private static final int LAYOUT_ITEMCANCELREASON = 146;

  private static final int LAYOUT_ITEMCHOOSERIDERECYCLERADAPTERITEM = 147;

  private static final int LAYOUT_ITEMCHOOSERIDERECYCLERADAPTERSKELTON = 148;

  private static final int LAYOUT_ITEMCOMMONTEXTADAPTER = 149;

  private static final int LAYOUT_ITEMCOMPLIMENTREASON = 150;

  private static final int LAYOUT_ITEMCOMPLIMENTS = 151;

  private static final int LAYOUT_ITEMCUSTOMERCOMMENT = 152;

  private static final int LAYOUT_ITEMCUSTOMERRECIEPT = 153;

  /**
   * item_denomination, item_denomination_skeleton and item_denomination_tip take 154 to 156: the
   * bare name first, then the two suffixes in letter order.
   */
  private static final int LAYOUT_ITEMDENOMINATION = 154;

  private static final int LAYOUT_ITEMDENOMINATIONSKELETON = 155;

  private static final int LAYOUT_ITEMDENOMINATIONTIP = 156;

  private static final int LAYOUT_ITEMDRIVERPROFCOMPLIMENT = 157;

  private static final int LAYOUT_ITEMEDITCOMPLIMENT = 158;

  private static final int LAYOUT_ITEMFAVOURITESV1 = 159;

  private static final int LAYOUT_ITEMGENERALNOTIFICATIONS = 160;

  private static final int LAYOUT_ITEMHOMEDYNAMICBANNER = 161;

  private static final int LAYOUT_ITEMHOMEPACKAGE = 162;

  private static final int LAYOUT_ITEMHOMEPACKAGESKL = 163;

  private static final int LAYOUT_ITEMHOMETRENDING = 164;

  private static final int LAYOUT_ITEMHOMETRENDINGSKL = 165;

  /**
   * item_home_vehicle (166), item_home_vehicle_skl (167) and item_home_vehicle_types (168) follow
   * the same rule: the shorter name first, then "_s" before "_t".
   */
  private static final int LAYOUT_ITEMHOMEVEHICLE = 166;

  private static final int LAYOUT_ITEMHOMEVEHICLESKL = 167;

  private static final int LAYOUT_ITEMHOMEVEHICLETYPES = 168;

  private static final int LAYOUT_ITEMHOMEVEHICLETYPESSKL = 169;

  private static final int LAYOUT_ITEMHORIZONTALRATEINGSKELETON = 170;

  private static final int LAYOUT_ITEMHOURLYBANNERLIST = 171;

  private static final int LAYOUT_ITEMHOURLYTIME = 172;

  private static final int LAYOUT_ITEMHOURLYVEHICLE = 173;

  private static final int LAYOUT_ITEMINCOMPLIMENTLIST = 174;

  private static final int LAYOUT_ITEMLOYALTYHISTORY = 175;

  private static final int LAYOUT_ITEMLOYALTYTUTORIAL = 176;

  private static final int LAYOUT_ITEMMTRIDESINFORADIOBUTTON = 177;

  private static final int LAYOUT_ITEMMTRIDESLISTINTRIPSTATUS = 178;

  private static final int LAYOUT_ITEMMULTIVEHICLEADAPTER = 179;

  private static final int LAYOUT_ITEMNEWPAYMENTLIST = 180;

  private static final int LAYOUT_ITEMNEWPAYMENTLISTHORIZONTAL = 181;

  private static final int LAYOUT_ITEMNOTIFICATIONMESSAGE = 182;

  private static final int LAYOUT_ITEMORDERINFO = 183;

  private static final int LAYOUT_ITEMPAYMENTLIST = 184;

  private static final int LAYOUT_ITEMPAYMENTMETHODWALLET = 185;

  private static final int LAYOUT_ITEMPAYMENTPOPUPLIST = 186;

  private static final int LAYOUT_ITEMPAYMENTSELECTLIST = 187;

  private static final int LAYOUT_ITEMPAYMENTSPLITUP = 188;

  private static final int LAYOUT_ITEMPAYMENTWALLETVERTICAL = 189;

  private static final int LAYOUT_ITEMPICKUPDROPSEARCH = 190;

  private static final int LAYOUT_ITEMPOIZONEFORSAVEDPLACES = 191;

  private static final int LAYOUT_ITEMPOIZONESEARCH = 192;

  private static final int LAYOUT_ITEMPROGRAMSCORPORATE = 193;

  private static final int LAYOUT_ITEMRECENTPLACES = 194;

  private static final int LAYOUT_ITEMRECENTTRANSACTIONWALLET = 195;

  private static final int LAYOUT_ITEMSANADCARDBENEFITS = 196;

  private static final int LAYOUT_ITEMSANADDETAILS = 197;

  private static final int LAYOUT_ITEMSANADREGKEYPOINTS = 198;

  private static final int LAYOUT_ITEMSAVEDPLACES = 199;

  private static final int LAYOUT_ITEMSKELETONBUTTON = 200;

  private static final int LAYOUT_ITEMSKELETONFAVCOVER = 201;

  private static final int LAYOUT_ITEMSKELETONREGKEYPOINTS = 202;

  /**
   * item_sub_sub_reason_compliment (203) precedes item_subscription_points (204) because '_' in
   * "sub_" sorts before 's' in "subs".
   */
  private static final int LAYOUT_ITEMSUBSUBREASONCOMPLIMENT = 203;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPOINTS = 204;

  /**
   * item_suggetion_place_skeleton (205) precedes item_suggetion_places_v1 (206), since "place_"
   * and "places" first differ at '_' against 's'.
   */
  private static final int LAYOUT_ITEMSUGGETIONPLACESKELETON = 205;

  private static final int LAYOUT_ITEMSUGGETIONPLACESV1 = 206;

  private static final int LAYOUT_ITEMTABBYBANNER = 207;

  /**
   * item_vehichle_v1 (208) and item_vehicle_dynamic (209) are distinct names. "vehich" sorts
   * before "vehicl" because 'h' comes before 'l', and each has its own binding class.
   */
  private static final int LAYOUT_ITEMVEHICHLEV1 = 208;

  private static final int LAYOUT_ITEMVEHICLEDYNAMIC = 209;

  private static final int LAYOUT_ITEMWALLETBUBBLE = 210;

  private static final int LAYOUT_ITEMWALLETTRANSACTIONSKELETON = 211;

  /**
   * The layout is items_offers, with an s. Dropping underscores turns it into LAYOUT_ITEMSOFFERS,
   * which could pass for an item_ name. Follow the put line to find the real layout, which sorts
   * after all item_ names because '_' comes before 's'.
   */
  private static final int LAYOUT_ITEMSOFFERS = 212;

  /**
   * The layout_ names take 213 to 220, and layoutfortesting follows at 221.
   */
  private static final int LAYOUT_LAYOUTCANCEL = 213;

  private static final int LAYOUT_LAYOUTHISTORYITEM = 214;

  private static final int LAYOUT_LAYOUTHISTORYITEMSKELTON = 215;

  private static final int LAYOUT_LAYOUTLOCATIONSHIMMERLOADING = 216;

  private static final int LAYOUT_LAYOUTMENU = 217;

  private static final int LAYOUT_LAYOUTNEWCOVERHOME = 218;

  private static final int LAYOUT_LAYOUTPLACESEARCHADAPTERITEM = 219;

  private static final int LAYOUT_LAYOUTREASONCANCELRECYCLER = 220;

  /**
   * layoutfortesting has no underscore after "layout". It therefore sorts after every layout_ name
   * and gets 221.
   */
  private static final int LAYOUT_LAYOUTFORTESTING = 221;

  /**
   * maker_icon_with_text (222) and maker_icon_with_text_black (223) are two layouts. The shorter
   * name takes the lower number.
   */
  private static final int LAYOUT_MAKERICONWITHTEXT = 222;

  private static final int LAYOUT_MAKERICONWITHTEXTBLACK = 223;

  private static final int LAYOUT_NAVIGATIONHEADER = 224;

  /**
   * payment_pending_success (227) and pending_payment_success (228) use the same words in a
   * different order. They are two layouts with their own constants, tags and binding classes, so
   * neither can stand in for the other.
   */
  private static final int LAYOUT_PAYMENTPENDINGFAILURE = 225;

  private static final int LAYOUT_PAYMENTPENDINGLIST = 226;

  private static final int LAYOUT_PAYMENTPENDINGSUCCESS = 227;

  private static final int LAYOUT_PENDINGPAYMENTSUCCESS = 228;

  private static final int LAYOUT_RECENTMONEYSENDLIST = 229;

  private static final int LAYOUT_SANADINFOPOINTS = 230;

  /**
   * subscription_cancelled (231) and subscription_credit_layout (232) differ after
   * "subscription_c": "can" sorts before "cre".
   */
  private static final int LAYOUT_SUBSCRIPTIONCANCELLED = 231;

  private static final int LAYOUT_SUBSCRIPTIONCREDITLAYOUT = 232;

  /**
   * The highest local id, 233, equals the number of constants and the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_TOOLBAR = 233;

  /**
   * Maps a layout resource id, an R.layout value that is neither small nor dense, to its local id.
   * SparseIntArray keeps keys sorted and finds them by binary search, so a lookup among 233 keys
   * takes about 8 probes. The 233 given is the initial capacity and matches the number of puts, so
   * filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(233);

  static {
    // Runs once, when the class is initialised, so the table is full before any method can read
    // it. Each put pairs one R.layout field with its local constant, and each layout name appears
    // in one put only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_add_loyality_points_to_wallet, LAYOUT_ACTIVITYADDLOYALITYPOINTSTOWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_add_money_wallet, LAYOUT_ACTIVITYADDMONEYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_available_offers, LAYOUT_ACTIVITYAVAILABLEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_free_ride, LAYOUT_ACTIVITYFREERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_loyalty_history, LAYOUT_ACTIVITYLOYALTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_loyalty_points, LAYOUT_ACTIVITYLOYALTYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_messaging, LAYOUT_ACTIVITYMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_ngenious_payment_add_card, LAYOUT_ACTIVITYNGENIOUSPAYMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_notification_menu, LAYOUT_ACTIVITYNOTIFICATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_offline_qr_pin, LAYOUT_ACTIVITYOFFLINEQRPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_payment_card_details, LAYOUT_ACTIVITYPAYMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_payment_failure, LAYOUT_ACTIVITYPAYMENTFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_payment_popup, LAYOUT_ACTIVITYPAYMENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_payment_success_added, LAYOUT_ACTIVITYPAYMENTSUCCESSADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_phone_number_enter, LAYOUT_ACTIVITYPHONENUMBERENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_photo_viewer, LAYOUT_ACTIVITYPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_points_added_finish, LAYOUT_ACTIVITYPOINTSADDEDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_profile_update, LAYOUT_ACTIVITYPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_ride_history, LAYOUT_ACTIVITYRIDEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_ride_history_details, LAYOUT_ACTIVITYRIDEHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_rta_wallet, LAYOUT_ACTIVITYRTAWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_select_payment_for_wallet_money, LAYOUT_ACTIVITYSELECTPAYMENTFORWALLETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_send_money_to_verified_contact, LAYOUT_ACTIVITYSENDMONEYTOVERIFIEDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_send_money_wallet, LAYOUT_ACTIVITYSENDMONEYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_trip_history_details_new, LAYOUT_ACTIVITYTRIPHISTORYDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_trip_history_tab, LAYOUT_ACTIVITYTRIPHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_update_social_profile, LAYOUT_ACTIVITYUPDATESOCIALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_user_settings, LAYOUT_ACTIVITYUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_wallet_main, LAYOUT_ACTIVITYWALLETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.activity_wallet_transactions, LAYOUT_ACTIVITYWALLETTRANSACTIONS);
    // Each put names the R.layout field, so the key is whatever resource id the build assigned to
    // that layout. Only the local numbers on the right are fixed in this class, never the resource
    // id values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.button_cancel, LAYOUT_BUTTONCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.dialog_camerafileimage, LAYOUT_DIALOGCAMERAFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.dialog_chat_notification, LAYOUT_DIALOGCHATNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.dialog_general_box, LAYOUT_DIALOGGENERALBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.dialog_permission_fragment, LAYOUT_DIALOGPERMISSIONFRAGMENT);
    // The fragment_ keys start here, in the same order as their constants. Keeping the puts in
    // constant order is not needed for correctness, because SparseIntArray sorts keys itself, but
    // it keeps the table easy to check against the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_add_charity, LAYOUT_FRAGMENTADDCHARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_add_new_card_qr, LAYOUT_FRAGMENTADDNEWCARDQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_add_new_card_subscription_dialog, LAYOUT_FRAGMENTADDNEWCARDSUBSCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_cancel_check, LAYOUT_FRAGMENTCANCELCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_cancel_reason, LAYOUT_FRAGMENTCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_canceled_trip_history, LAYOUT_FRAGMENTCANCELEDTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_car_details, LAYOUT_FRAGMENTCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_charity_contribute, LAYOUT_FRAGMENTCHARITYCONTRIBUTE);
    // This pairs R.layout.fragment_chat with 51. getLayoutId reaches the same
    // R.layout.fragment_chat from a tag through InnerLayoutIdLookup, so the two tables agree only
    // because both name the same R field.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_choose_ride, LAYOUT_FRAGMENTCHOOSERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_choose_ride_scroll, LAYOUT_FRAGMENTCHOOSERIDESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_choose_ridebackup, LAYOUT_FRAGMENTCHOOSERIDEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_congratulation_subscription_dialog, LAYOUT_FRAGMENTCONGRATULATIONSUBSCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_cover_home, LAYOUT_FRAGMENTCOVERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_cover_profile, LAYOUT_FRAGMENTCOVERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_current_trip_history, LAYOUT_FRAGMENTCURRENTTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_dialog_confirm_reject, LAYOUT_FRAGMENTDIALOGCONFIRMREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_driver_profile, LAYOUT_FRAGMENTDRIVERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_driver_rejected, LAYOUT_FRAGMENTDRIVERREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_drop_search, LAYOUT_FRAGMENTDROPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_edit_pickup_location, LAYOUT_FRAGMENTEDITPICKUPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_favourite_setting_v1, LAYOUT_FRAGMENTFAVOURITESETTINGV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_hourly, LAYOUT_FRAGMENTHOURLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_hourly_banner, LAYOUT_FRAGMENTHOURLYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_in_chat, LAYOUT_FRAGMENTINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_loading_indi, LAYOUT_FRAGMENTLOADINGINDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_loading_message, LAYOUT_FRAGMENTLOADINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_location_fetch_waiting, LAYOUT_FRAGMENTLOCATIONFETCHWAITING);
    // R.layout.fragment_m_t_status keeps its underscores, while the constant and the class drop
    // them. Search for the layout name to find this put, the tag literal in the switch and the
    // InnerLayoutIdLookup entry together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_m_t_status, LAYOUT_FRAGMENTMTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_missed_call_verification, LAYOUT_FRAGMENTMISSEDCALLVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_more_options, LAYOUT_FRAGMENTMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_mt_04_alert, LAYOUT_FRAGMENTMT04ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_mt_choose_ride, LAYOUT_FRAGMENTMTCHOOSERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_mt_drop, LAYOUT_FRAGMENTMTDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_mt_pickup, LAYOUT_FRAGMENTMTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_mt_trip_info, LAYOUT_FRAGMENTMTTRIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_mtbooking, LAYOUT_FRAGMENTMTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_notes_to_driver, LAYOUT_FRAGMENTNOTESTODRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_notification_cover, LAYOUT_FRAGMENTNOTIFICATIONCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_offers_dialog, LAYOUT_FRAGMENTOFFERSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_ongoing_rides, LAYOUT_FRAGMENTONGOINGRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_pay_amount_as_cash, LAYOUT_FRAGMENTPAYAMOUNTASCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_pay_for_street_hail, LAYOUT_FRAGMENTPAYFORSTREETHAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_payment_add_card_dialog, LAYOUT_FRAGMENTPAYMENTADDCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_payment_full_options, LAYOUT_FRAGMENTPAYMENTFULLOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_payment_selection, LAYOUT_FRAGMENTPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_pending_rate, LAYOUT_FRAGMENTPENDINGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_pickup, LAYOUT_FRAGMENTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_pickup_search, LAYOUT_FRAGMENTPICKUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_pod_sanad_profile_detail_submit, LAYOUT_FRAGMENTPODSANADPROFILEDETAILSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_pod_sanad_register, LAYOUT_FRAGMENTPODSANADREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_pre_shedule, LAYOUT_FRAGMENTPRESHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_promo_code, LAYOUT_FRAGMENTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_rate_after_ride, LAYOUT_FRAGMENTRATEAFTERRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_rate_in_play_store_dialog, LAYOUT_FRAGMENTRATEINPLAYSTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_rating_trip_dialog, LAYOUT_FRAGMENTRATINGTRIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_refund_message_dialog, LAYOUT_FRAGMENTREFUNDMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_refund_method_selection, LAYOUT_FRAGMENTREFUNDMETHODSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_reward_edit, LAYOUT_FRAGMENTREWARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_sanad_benefits, LAYOUT_FRAGMENTSANADBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_sanad_card_details, LAYOUT_FRAGMENTSANADCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_sanad_instruction, LAYOUT_FRAGMENTSANADINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_sanad_registration_pending, LAYOUT_FRAGMENTSANADREGISTRATIONPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_sanad_reupload, LAYOUT_FRAGMENTSANADREUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_save_map, LAYOUT_FRAGMENTSAVEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_saved_places, LAYOUT_FRAGMENTSAVEDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_scan_qr_code, LAYOUT_FRAGMENTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_search_drop, LAYOUT_FRAGMENTSEARCHDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_search_pickup, LAYOUT_FRAGMENTSEARCHPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_sebscription_cancel_confirm, LAYOUT_FRAGMENTSEBSCRIPTIONCANCELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_select_contact, LAYOUT_FRAGMENTSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_select_destination, LAYOUT_FRAGMENTSELECTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_select_pickup, LAYOUT_FRAGMENTSELECTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_set_location_on_map, LAYOUT_FRAGMENTSETLOCATIONONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_soft_update, LAYOUT_FRAGMENTSOFTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_speech_to_text_google_recognisation, LAYOUT_FRAGMENTSPEECHTOTEXTGOOGLERECOGNISATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_subscribe_home, LAYOUT_FRAGMENTSUBSCRIBEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_subscription_cancel, LAYOUT_FRAGMENTSUBSCRIPTIONCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_subscription_payment_faild, LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTFAILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_tabby_banner, LAYOUT_FRAGMENTTABBYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_timed_out, LAYOUT_FRAGMENTTIMEDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_tips_deciding, LAYOUT_FRAGMENTTIPSDECIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_tips_payment_dialog, LAYOUT_FRAGMENTTIPSPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_trip_ride_info, LAYOUT_FRAGMENTTRIPRIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_trip_status, LAYOUT_FRAGMENTTRIPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_unsubscribe_home, LAYOUT_FRAGMENTUNSUBSCRIBEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_update_dob, LAYOUT_FRAGMENTUPDATEDOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_update_email, LAYOUT_FRAGMENTUPDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_update_gender, LAYOUT_FRAGMENTUPDATEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_update_name, LAYOUT_FRAGMENTUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_update_phone_number, LAYOUT_FRAGMENTUPDATEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_vehicle_model_detail, LAYOUT_FRAGMENTVEHICLEMODELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_webe_view_dialog, LAYOUT_FRAGMENTWEBEVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_where_pickup_confirmation, LAYOUT_FRAGMENTWHEREPICKUPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_where_pickup_list, LAYOUT_FRAGMENTWHEREPICKUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_where_pickup_map, LAYOUT_FRAGMENTWHEREPICKUPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_where_to, LAYOUT_FRAGMENTWHERETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_where_to_list, LAYOUT_FRAGMENTWHERETOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.fragment_where_to_map, LAYOUT_FRAGMENTWHERETOMAP);
    // From here down to items_offers the keys are the item_ and items_ layouts, 68 of them, with
    // local ids 145 to 212.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_bill_split_up, LAYOUT_ITEMBILLSPLITUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_choose_ride_recycler_adapter_item, LAYOUT_ITEMCHOOSERIDERECYCLERADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_choose_ride_recycler_adapter_skelton, LAYOUT_ITEMCHOOSERIDERECYCLERADAPTERSKELTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_common_text_adapter, LAYOUT_ITEMCOMMONTEXTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_compliment_reason, LAYOUT_ITEMCOMPLIMENTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_compliments, LAYOUT_ITEMCOMPLIMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_customer_comment, LAYOUT_ITEMCUSTOMERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_customer_reciept, LAYOUT_ITEMCUSTOMERRECIEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_denomination, LAYOUT_ITEMDENOMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_denomination_skeleton, LAYOUT_ITEMDENOMINATIONSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_denomination_tip, LAYOUT_ITEMDENOMINATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_driver_prof_compliment, LAYOUT_ITEMDRIVERPROFCOMPLIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_edit_compliment, LAYOUT_ITEMEDITCOMPLIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_favourites_v1, LAYOUT_ITEMFAVOURITESV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_general_notifications, LAYOUT_ITEMGENERALNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_home_dynamic_banner, LAYOUT_ITEMHOMEDYNAMICBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_home_package, LAYOUT_ITEMHOMEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_home_package_skl, LAYOUT_ITEMHOMEPACKAGESKL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_home_trending, LAYOUT_ITEMHOMETRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_home_trending_skl, LAYOUT_ITEMHOMETRENDINGSKL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_home_vehicle, LAYOUT_ITEMHOMEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_home_vehicle_skl, LAYOUT_ITEMHOMEVEHICLESKL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_home_vehicle_types, LAYOUT_ITEMHOMEVEHICLETYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_home_vehicle_types_skl, LAYOUT_ITEMHOMEVEHICLETYPESSKL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_horizontal_rateing_skeleton, LAYOUT_ITEMHORIZONTALRATEINGSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_hourly_bannerlist, LAYOUT_ITEMHOURLYBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_hourly_time, LAYOUT_ITEMHOURLYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_hourly_vehicle, LAYOUT_ITEMHOURLYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_in_compliment_list, LAYOUT_ITEMINCOMPLIMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_loyalty_history, LAYOUT_ITEMLOYALTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_loyalty_tutorial, LAYOUT_ITEMLOYALTYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_mt_rides_info_radio_button, LAYOUT_ITEMMTRIDESINFORADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_mt_rides_list_in_tripstatus, LAYOUT_ITEMMTRIDESLISTINTRIPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_multi_vehicle_adapter, LAYOUT_ITEMMULTIVEHICLEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_new_payment_list, LAYOUT_ITEMNEWPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_new_payment_list_horizontal, LAYOUT_ITEMNEWPAYMENTLISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_notification_message, LAYOUT_ITEMNOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_order_info, LAYOUT_ITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_payment_list, LAYOUT_ITEMPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_payment_method_wallet, LAYOUT_ITEMPAYMENTMETHODWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_payment_popuplist, LAYOUT_ITEMPAYMENTPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_payment_select_list, LAYOUT_ITEMPAYMENTSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_payment_splitup, LAYOUT_ITEMPAYMENTSPLITUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_payment_wallet_vertical, LAYOUT_ITEMPAYMENTWALLETVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_pickupdrop_search, LAYOUT_ITEMPICKUPDROPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_poizone_for_savedplaces, LAYOUT_ITEMPOIZONEFORSAVEDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_poizone_search, LAYOUT_ITEMPOIZONESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_programs_corporate, LAYOUT_ITEMPROGRAMSCORPORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_recent_places, LAYOUT_ITEMRECENTPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_recent_transaction_wallet, LAYOUT_ITEMRECENTTRANSACTIONWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_sanad_card_benefits, LAYOUT_ITEMSANADCARDBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_sanad_details, LAYOUT_ITEMSANADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_sanad_reg_key_points, LAYOUT_ITEMSANADREGKEYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_saved_places, LAYOUT_ITEMSAVEDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_skeleton_button, LAYOUT_ITEMSKELETONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_skeleton_fav_cover, LAYOUT_ITEMSKELETONFAVCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_skeleton_reg_key_points, LAYOUT_ITEMSKELETONREGKEYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_sub_sub_reason_compliment, LAYOUT_ITEMSUBSUBREASONCOMPLIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_subscription_points, LAYOUT_ITEMSUBSCRIPTIONPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_suggetion_place_skeleton, LAYOUT_ITEMSUGGETIONPLACESKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_suggetion_places_v1, LAYOUT_ITEMSUGGETIONPLACESV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_tabby_banner, LAYOUT_ITEMTABBYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_vehichle_v1, LAYOUT_ITEMVEHICHLEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_vehicle_dynamic, LAYOUT_ITEMVEHICLEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_wallet_bubble, LAYOUT_ITEMWALLETBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.item_wallet_transaction_skeleton, LAYOUT_ITEMWALLETTRANSACTIONSKELETON);
    // items_offers is keyed here with the s kept. Its local id is LAYOUT_ITEMSOFFERS, not a
    // constant built from an item_ name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.items_offers, LAYOUT_ITEMSOFFERS);
    // The layout_ keys start here with layout_cancel at 213.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.layout_cancel, LAYOUT_LAYOUTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.layout_history_item, LAYOUT_LAYOUTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.layout_history_item_skelton, LAYOUT_LAYOUTHISTORYITEMSKELTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.layout_location_shimmer_loading, LAYOUT_LAYOUTLOCATIONSHIMMERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.layout_menu, LAYOUT_LAYOUTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.layout_new_cover_home, LAYOUT_LAYOUTNEWCOVERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.layout_place_search_adapter_item, LAYOUT_LAYOUTPLACESEARCHADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.layout_reasoncancel_recycler, LAYOUT_LAYOUTREASONCANCELRECYCLER);
    // layoutfortesting has no inner underscore, so its constant, its tag and its class each read
    // as one word after the prefix: LAYOUT_LAYOUTFORTESTING, "layout/layoutfortesting_0" and
    // LayoutfortestingBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.layoutfortesting, LAYOUT_LAYOUTFORTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.maker_icon_with_text, LAYOUT_MAKERICONWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.maker_icon_with_text_black, LAYOUT_MAKERICONWITHTEXTBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.payment_pending_failure, LAYOUT_PAYMENTPENDINGFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.payment_pending_list, LAYOUT_PAYMENTPENDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.payment_pending_success, LAYOUT_PAYMENTPENDINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.pending_payment_success, LAYOUT_PENDINGPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.recent_money_sendlist, LAYOUT_RECENTMONEYSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.sanad_info_points, LAYOUT_SANADINFOPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.subscription_cancelled, LAYOUT_SUBSCRIPTIONCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.subscription_credit_layout, LAYOUT_SUBSCRIPTIONCREDITLAYOUT);
    // Last of 233 puts, one for each constant from 1 to 233, so every case in the switch below can
    // be reached from exactly one layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnovik.dtccustomer.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a layout with one root view. layoutId picks the case, the root's tag
   * confirms that the view belongs to that layout, and the matching BindingImpl is built from
   * component and view. The method returns null only when the layout id is unknown here. A known
   * id with a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any id not among the 233 keys, SparseIntArray.get yields 0, which sends control straight
    // to the final return null. An example is an R.layout value of a layout not listed in the
    // static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test "> 0" works as "found" only because local ids start at 1. Giving a layout the local
    // id 0 would make its binding unreachable through this method.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. An unknown layout id therefore never touches
      // the view and does not throw, even when the view has no tag.
      final Object tag = view.getTag();
      // For a known layout, a root with no tag is a hard error, not a miss. The RuntimeException
      // leaves the method in place of null, so the caller gets an exception rather than a result
      // it could pass over.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per local id, 233 in all. Each case is a braced block whose body ends in either
      // return or throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDLOYALITYPOINTSTOWALLET: {
          // The check calls equals on the literal, so a tag that is not a String fails the test
          // without error. The comparison is exact, so a tag that differs in letter case or in its
          // last character is rejected.
          if ("layout/activity_add_loyality_points_to_wallet_0".equals(tag)) {
            // The method only passes component on and never reads it itself, so how a null
            // component is treated is up to the binding class.
            return new ActivityAddLoyalityPointsToWalletBindingImpl(component, view);
          }
          // The message names the layout and includes the tag received. For example, a view tagged
          // "layout/toolbar_0" passed with R.layout.activity_add_loyality_points_to_wallet fails
          // here, with "layout/toolbar_0" in the text.
          throw new IllegalArgumentException("The tag for activity_add_loyality_points_to_wallet is invalid. Received: " + tag);
        }
        // In each case the tag test comes before the constructor, so no binding object is ever
        // built over a view with the wrong tag. Only the exception leaves the method.
        case  LAYOUT_ACTIVITYADDMONEYWALLET: {
          if ("layout/activity_add_money_wallet_0".equals(tag)) {
            return new ActivityAddMoneyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_money_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVAILABLEOFFERS: {
          if ("layout/activity_available_offers_0".equals(tag)) {
            return new ActivityAvailableOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_available_offers is invalid. Received: " + tag);
        }
        // activity_chat (case 4) and fragment_chat (case 51) are different layouts with different
        // tags. A view tagged "layout/fragment_chat_0" but passed with R.layout.activity_chat
        // lands here and is rejected, because the layout id picks the case, not the tag.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREERIDE: {
          if ("layout/activity_free_ride_0".equals(tag)) {
            return new ActivityFreeRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOYALTYHISTORY: {
          if ("layout/activity_loyalty_history_0".equals(tag)) {
            return new ActivityLoyaltyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOYALTYPOINTS: {
          if ("layout/activity_loyalty_points_0".equals(tag)) {
            return new ActivityLoyaltyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGING: {
          if ("layout/activity_messaging_0".equals(tag)) {
            return new ActivityMessagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messaging is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNGENIOUSPAYMENTADDCARD: {
          if ("layout/activity_ngenious_payment_add_card_0".equals(tag)) {
            return new ActivityNgeniousPaymentAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngenious_payment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/activity_notification_detail_0".equals(tag)) {
            return new ActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONMENU: {
          if ("layout/activity_notification_menu_0".equals(tag)) {
            return new ActivityNotificationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEQRPIN: {
          if ("layout/activity_offline_qr_pin_0".equals(tag)) {
            return new ActivityOfflineQrPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_qr_pin is invalid. Received: " + tag);
        }
        // equals is exact, so this case rejects a view tagged
        // "layout/activity_payment_card_details_0", even though the expected tag is a prefix of
        // that string. That view is accepted only in case 15.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTCARDDETAILS: {
          if ("layout/activity_payment_card_details_0".equals(tag)) {
            return new ActivityPaymentCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTFAILURE: {
          if ("layout/activity_payment_failure_0".equals(tag)) {
            return new ActivityPaymentFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTPOPUP: {
          if ("layout/activity_payment_popup_0".equals(tag)) {
            return new ActivityPaymentPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUCCESSADDED: {
          if ("layout/activity_payment_success_added_0".equals(tag)) {
            return new ActivityPaymentSuccessAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_success_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUMBERENTER: {
          if ("layout/activity_phone_number_enter_0".equals(tag)) {
            return new ActivityPhoneNumberEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEWER: {
          if ("layout/activity_photo_viewer_0".equals(tag)) {
            return new ActivityPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSADDEDFINISH: {
          if ("layout/activity_points_added_finish_0".equals(tag)) {
            return new ActivityPointsAddedFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_added_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEUPDATE: {
          if ("layout/activity_profile_update_0".equals(tag)) {
            return new ActivityProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEHISTORY: {
          if ("layout/activity_ride_history_0".equals(tag)) {
            return new ActivityRideHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEHISTORYDETAILS: {
          if ("layout/activity_ride_history_details_0".equals(tag)) {
            return new ActivityRideHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRTAWALLET: {
          if ("layout/activity_rta_wallet_0".equals(tag)) {
            return new ActivityRtaWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rta_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPAYMENTFORWALLETMONEY: {
          if ("layout/activity_select_payment_for_wallet_money_0".equals(tag)) {
            return new ActivitySelectPaymentForWalletMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_payment_for_wallet_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMONEYTOVERIFIEDCONTACT: {
          if ("layout/activity_send_money_to_verified_contact_0".equals(tag)) {
            return new ActivitySendMoneyToVerifiedContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_money_to_verified_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMONEYWALLET: {
          if ("layout/activity_send_money_wallet_0".equals(tag)) {
            return new ActivitySendMoneyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_money_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPHISTORYDETAILSNEW: {
          if ("layout/activity_trip_history_details_new_0".equals(tag)) {
            return new ActivityTripHistoryDetailsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_history_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPHISTORYTAB: {
          if ("layout/activity_trip_history_tab_0".equals(tag)) {
            return new ActivityTripHistoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_history_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESOCIALPROFILE: {
          if ("layout/activity_update_social_profile_0".equals(tag)) {
            return new ActivityUpdateSocialProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_social_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTINGS: {
          if ("layout/activity_user_settings_0".equals(tag)) {
            return new ActivityUserSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTP: {
          if ("layout/activity_verify_otp_0".equals(tag)) {
            return new ActivityVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETMAIN: {
          if ("layout/activity_wallet_main_0".equals(tag)) {
            return new ActivityWalletMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_main is invalid. Received: " + tag);
        }
        // Last activity case, local id 37. The cases run in the same order as the constants and
        // the puts, so a layout's case can be found by its place in the sorted names.
        case  LAYOUT_ACTIVITYWALLETTRANSACTIONS: {
          if ("layout/activity_wallet_transactions_0".equals(tag)) {
            return new ActivityWalletTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONCANCEL: {
          if ("layout/button_cancel_0".equals(tag)) {
            return new ButtonCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_cancel is invalid. Received: " + tag);
        }
        // A layout name with no inner underscores gives one capital in the class name:
        // dialog_camerafileimage becomes DialogCamerafileimageBindingImpl, while
        // dialog_chat_notification becomes DialogChatNotificationBindingImpl.
        case  LAYOUT_DIALOGCAMERAFILEIMAGE: {
          if ("layout/dialog_camerafileimage_0".equals(tag)) {
            return new DialogCamerafileimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camerafileimage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATNOTIFICATION: {
          if ("layout/dialog_chat_notification_0".equals(tag)) {
            return new DialogChatNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERALBOX: {
          if ("layout/dialog_general_box_0".equals(tag)) {
            return new DialogGeneralBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONFRAGMENT: {
          if ("layout/dialog_permission_fragment_0".equals(tag)) {
            return new DialogPermissionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_fragment is invalid. Received: " + tag);
        }
        // Cases 43 to 144 are the fragment_ layouts. Like the others, each expects the tag
        // "layout/" plus the layout name plus "_0", and nothing else.
        case  LAYOUT_FRAGMENTADDCHARITY: {
          if ("layout/fragment_add_charity_0".equals(tag)) {
            return new FragmentAddCharityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_charity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWCARDQR: {
          if ("layout/fragment_add_new_card_qr_0".equals(tag)) {
            return new FragmentAddNewCardQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_card_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWCARDSUBSCRIPTIONDIALOG: {
          if ("layout/fragment_add_new_card_subscription_dialog_0".equals(tag)) {
            return new FragmentAddNewCardSubscriptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_card_subscription_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELCHECK: {
          if ("layout/fragment_cancel_check_0".equals(tag)) {
            return new FragmentCancelCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELREASON: {
          if ("layout/fragment_cancel_reason_0".equals(tag)) {
            return new FragmentCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELEDTRIPHISTORY: {
          if ("layout/fragment_canceled_trip_history_0".equals(tag)) {
            return new FragmentCanceledTripHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_canceled_trip_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDETAILS: {
          if ("layout/fragment_car_details_0".equals(tag)) {
            return new FragmentCarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARITYCONTRIBUTE: {
          if ("layout/fragment_charity_contribute_0".equals(tag)) {
            return new FragmentCharityContributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charity_contribute is invalid. Received: " + tag);
        }
        // If a caller first turns the tag "layout/fragment_chat_0" into a layout id with
        // getLayoutId and then passes that id here, the lookup gives 51. This case checks the same
        // tag again before building FragmentChatBindingImpl, so one string decides both the lookup
        // and the check.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSERIDE: {
          if ("layout/fragment_choose_ride_0".equals(tag)) {
            return new FragmentChooseRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSERIDESCROLL: {
          if ("layout/fragment_choose_ride_scroll_0".equals(tag)) {
            return new FragmentChooseRideScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_ride_scroll is invalid. Received: " + tag);
        }
        // The lower-case b in FragmentChooseRidebackupBindingImpl follows from the layout name
        // fragment_choose_ridebackup, where "ridebackup" is one word between underscores.
        case  LAYOUT_FRAGMENTCHOOSERIDEBACKUP: {
          if ("layout/fragment_choose_ridebackup_0".equals(tag)) {
            return new FragmentChooseRidebackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_ridebackup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATULATIONSUBSCRIPTIONDIALOG: {
          if ("layout/fragment_congratulation_subscription_dialog_0".equals(tag)) {
            return new FragmentCongratulationSubscriptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulation_subscription_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERHOME: {
          if ("layout/fragment_cover_home_0".equals(tag)) {
            return new FragmentCoverHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERPROFILE: {
          if ("layout/fragment_cover_profile_0".equals(tag)) {
            return new FragmentCoverProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTTRIPHISTORY: {
          if ("layout/fragment_current_trip_history_0".equals(tag)) {
            return new FragmentCurrentTripHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_trip_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONFIRMREJECT: {
          if ("layout/fragment_dialog_confirm_reject_0".equals(tag)) {
            return new FragmentDialogConfirmRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_confirm_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERPROFILE: {
          if ("layout/fragment_driver_profile_0".equals(tag)) {
            return new FragmentDriverProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERREJECTED: {
          if ("layout/fragment_driver_rejected_0".equals(tag)) {
            return new FragmentDriverRejectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_rejected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDROPSEARCH: {
          if ("layout/fragment_drop_search_0".equals(tag)) {
            return new FragmentDropSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drop_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICKUPLOCATION: {
          if ("layout/fragment_edit_pickup_location_0".equals(tag)) {
            return new FragmentEditPickupLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pickup_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITESETTINGV1: {
          if ("layout/fragment_favourite_setting_v1_0".equals(tag)) {
            return new FragmentFavouriteSettingV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_setting_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOURLY: {
          if ("layout/fragment_hourly_0".equals(tag)) {
            return new FragmentHourlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hourly is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOURLYBANNER: {
          if ("layout/fragment_hourly_banner_0".equals(tag)) {
            return new FragmentHourlyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hourly_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCHAT: {
          if ("layout/fragment_in_chat_0".equals(tag)) {
            return new FragmentInChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGINDI: {
          if ("layout/fragment_loading_indi_0".equals(tag)) {
            return new FragmentLoadingIndiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_indi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGMESSAGE: {
          if ("layout/fragment_loading_message_0".equals(tag)) {
            return new FragmentLoadingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONFETCHWAITING: {
          if ("layout/fragment_location_fetch_waiting_0".equals(tag)) {
            return new FragmentLocationFetchWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_fetch_waiting is invalid. Received: " + tag);
        }
        // The class FragmentMTStatusBindingImpl comes from fragment_m_t_status, where each
        // one-letter part is capitalised. The tag literal keeps the underscores:
        // "layout/fragment_m_t_status_0".
        case  LAYOUT_FRAGMENTMTSTATUS: {
          if ("layout/fragment_m_t_status_0".equals(tag)) {
            return new FragmentMTStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_m_t_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSEDCALLVERIFICATION: {
          if ("layout/fragment_missed_call_verification_0".equals(tag)) {
            return new FragmentMissedCallVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_missed_call_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREOPTIONS: {
          if ("layout/fragment_more_options_0".equals(tag)) {
            return new FragmentMoreOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_options is invalid. Received: " + tag);
        }
        // fragment_mt_04_alert keeps its digits in every form: LAYOUT_FRAGMENTMT04ALERT,
        // "layout/fragment_mt_04_alert_0" and FragmentMt04AlertBindingImpl.
        case  LAYOUT_FRAGMENTMT04ALERT: {
          if ("layout/fragment_mt_04_alert_0".equals(tag)) {
            return new FragmentMt04AlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt_04_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTCHOOSERIDE: {
          if ("layout/fragment_mt_choose_ride_0".equals(tag)) {
            return new FragmentMtChooseRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt_choose_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTDROP: {
          if ("layout/fragment_mt_drop_0".equals(tag)) {
            return new FragmentMtDropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt_drop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTPICKUP: {
          if ("layout/fragment_mt_pickup_0".equals(tag)) {
            return new FragmentMtPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTTRIPINFO: {
          if ("layout/fragment_mt_trip_info_0".equals(tag)) {
            return new FragmentMtTripInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt_trip_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTBOOKING: {
          if ("layout/fragment_mtbooking_0".equals(tag)) {
            return new FragmentMtbookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mtbooking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTESTODRIVER: {
          if ("layout/fragment_notes_to_driver_0".equals(tag)) {
            return new FragmentNotesToDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes_to_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCOVER: {
          if ("layout/fragment_notification_cover_0".equals(tag)) {
            return new FragmentNotificationCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERSDIALOG: {
          if ("layout/fragment_offers_dialog_0".equals(tag)) {
            return new FragmentOffersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONGOINGRIDES: {
          if ("layout/fragment_ongoing_rides_0".equals(tag)) {
            return new FragmentOngoingRidesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ongoing_rides is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYAMOUNTASCASH: {
          if ("layout/fragment_pay_amount_as_cash_0".equals(tag)) {
            return new FragmentPayAmountAsCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_amount_as_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYFORSTREETHAIL: {
          if ("layout/fragment_pay_for_street_hail_0".equals(tag)) {
            return new FragmentPayForStreetHailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_for_street_hail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTADDCARDDIALOG: {
          if ("layout/fragment_payment_add_card_dialog_0".equals(tag)) {
            return new FragmentPaymentAddCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_add_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTFULLOPTIONS: {
          if ("layout/fragment_payment_full_options_0".equals(tag)) {
            return new FragmentPaymentFullOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_full_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSELECTION: {
          if ("layout/fragment_payment_selection_0".equals(tag)) {
            return new FragmentPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGRATE: {
          if ("layout/fragment_pending_rate_0".equals(tag)) {
            return new FragmentPendingRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUP: {
          if ("layout/fragment_pickup_0".equals(tag)) {
            return new FragmentPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPSEARCH: {
          if ("layout/fragment_pickup_search_0".equals(tag)) {
            return new FragmentPickupSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODSANADPROFILEDETAILSUBMIT: {
          if ("layout/fragment_pod_sanad_profile_detail_submit_0".equals(tag)) {
            return new FragmentPodSanadProfileDetailSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pod_sanad_profile_detail_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODSANADREGISTER: {
          if ("layout/fragment_pod_sanad_register_0".equals(tag)) {
            return new FragmentPodSanadRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pod_sanad_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESHEDULE: {
          if ("layout/fragment_pre_shedule_0".equals(tag)) {
            return new FragmentPreSheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_shedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOCODE: {
          if ("layout/fragment_promo_code_0".equals(tag)) {
            return new FragmentPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEAFTERRIDE: {
          if ("layout/fragment_rate_after_ride_0".equals(tag)) {
            return new FragmentRateAfterRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_after_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEINPLAYSTOREDIALOG: {
          if ("layout/fragment_rate_in_play_store_dialog_0".equals(tag)) {
            return new FragmentRateInPlayStoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_in_play_store_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATINGTRIPDIALOG: {
          if ("layout/fragment_rating_trip_dialog_0".equals(tag)) {
            return new FragmentRatingTripDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating_trip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDMESSAGEDIALOG: {
          if ("layout/fragment_refund_message_dialog_0".equals(tag)) {
            return new FragmentRefundMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDMETHODSELECTION: {
          if ("layout/fragment_refund_method_selection_0".equals(tag)) {
            return new FragmentRefundMethodSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_method_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDEDIT: {
          if ("layout/fragment_reward_edit_0".equals(tag)) {
            return new FragmentRewardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSANADBENEFITS: {
          if ("layout/fragment_sanad_benefits_0".equals(tag)) {
            return new FragmentSanadBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sanad_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSANADCARDDETAILS: {
          if ("layout/fragment_sanad_card_details_0".equals(tag)) {
            return new FragmentSanadCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sanad_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSANADINSTRUCTION: {
          if ("layout/fragment_sanad_instruction_0".equals(tag)) {
            return new FragmentSanadInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sanad_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSANADREGISTRATIONPENDING: {
          if ("layout/fragment_sanad_registration_pending_0".equals(tag)) {
            return new FragmentSanadRegistrationPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sanad_registration_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSANADREUPLOAD: {
          if ("layout/fragment_sanad_reupload_0".equals(tag)) {
            return new FragmentSanadReuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sanad_reupload is invalid. Received: " + tag);
        }
        // fragment_save_map and fragment_saved_places differ by one letter, and so do their tags.
        // A view from one layout passed with the other's id is therefore rejected here or in case
        // 111, not bound to the wrong class.
        case  LAYOUT_FRAGMENTSAVEMAP: {
          if ("layout/fragment_save_map_0".equals(tag)) {
            return new FragmentSaveMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDPLACES: {
          if ("layout/fragment_saved_places_0".equals(tag)) {
            return new FragmentSavedPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANQRCODE: {
          if ("layout/fragment_scan_qr_code_0".equals(tag)) {
            return new FragmentScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDROP: {
          if ("layout/fragment_search_drop_0".equals(tag)) {
            return new FragmentSearchDropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_drop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPICKUP: {
          if ("layout/fragment_search_pickup_0".equals(tag)) {
            return new FragmentSearchPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEBSCRIPTIONCANCELCONFIRM: {
          if ("layout/fragment_sebscription_cancel_confirm_0".equals(tag)) {
            return new FragmentSebscriptionCancelConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sebscription_cancel_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCONTACT: {
          if ("layout/fragment_select_contact_0".equals(tag)) {
            return new FragmentSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDESTINATION: {
          if ("layout/fragment_select_destination_0".equals(tag)) {
            return new FragmentSelectDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPICKUP: {
          if ("layout/fragment_select_pickup_0".equals(tag)) {
            return new FragmentSelectPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETLOCATIONONMAP: {
          if ("layout/fragment_set_location_on_map_0".equals(tag)) {
            return new FragmentSetLocationOnMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_location_on_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOFTUPDATE: {
          if ("layout/fragment_soft_update_0".equals(tag)) {
            return new FragmentSoftUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soft_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEECHTOTEXTGOOGLERECOGNISATION: {
          if ("layout/fragment_speech_to_text_google_recognisation_0".equals(tag)) {
            return new FragmentSpeechToTextGoogleRecognisationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_to_text_google_recognisation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBEHOME: {
          if ("layout/fragment_subscribe_home_0".equals(tag)) {
            return new FragmentSubscribeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONCANCEL: {
          if ("layout/fragment_subscription_cancel_0".equals(tag)) {
            return new FragmentSubscriptionCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTFAILD: {
          if ("layout/fragment_subscription_payment_faild_0".equals(tag)) {
            return new FragmentSubscriptionPaymentFaildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_payment_faild is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBYBANNER: {
          if ("layout/fragment_tabby_banner_0".equals(tag)) {
            return new FragmentTabbyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabby_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEDOUT: {
          if ("layout/fragment_timed_out_0".equals(tag)) {
            return new FragmentTimedOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timed_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPSDECIDING: {
          if ("layout/fragment_tips_deciding_0".equals(tag)) {
            return new FragmentTipsDecidingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips_deciding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPSPAYMENTDIALOG: {
          if ("layout/fragment_tips_payment_dialog_0".equals(tag)) {
            return new FragmentTipsPaymentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips_payment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPRIDEINFO: {
          if ("layout/fragment_trip_ride_info_0".equals(tag)) {
            return new FragmentTripRideInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_ride_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPSTATUS: {
          if ("layout/fragment_trip_status_0".equals(tag)) {
            return new FragmentTripStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNSUBSCRIBEHOME: {
          if ("layout/fragment_unsubscribe_home_0".equals(tag)) {
            return new FragmentUnsubscribeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unsubscribe_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEDOB: {
          if ("layout/fragment_update_dob_0".equals(tag)) {
            return new FragmentUpdateDobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_dob is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEEMAIL: {
          if ("layout/fragment_update_email_0".equals(tag)) {
            return new FragmentUpdateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEGENDER: {
          if ("layout/fragment_update_gender_0".equals(tag)) {
            return new FragmentUpdateGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATENAME: {
          if ("layout/fragment_update_name_0".equals(tag)) {
            return new FragmentUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPHONENUMBER: {
          if ("layout/fragment_update_phone_number_0".equals(tag)) {
            return new FragmentUpdatePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEMODELDETAIL: {
          if ("layout/fragment_vehicle_model_detail_0".equals(tag)) {
            return new FragmentVehicleModelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_model_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBEVIEWDIALOG: {
          if ("layout/fragment_webe_view_dialog_0".equals(tag)) {
            return new FragmentWebeViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webe_view_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEREPICKUPCONFIRMATION: {
          if ("layout/fragment_where_pickup_confirmation_0".equals(tag)) {
            return new FragmentWherePickupConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_pickup_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEREPICKUPLIST: {
          if ("layout/fragment_where_pickup_list_0".equals(tag)) {
            return new FragmentWherePickupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_pickup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEREPICKUPMAP: {
          if ("layout/fragment_where_pickup_map_0".equals(tag)) {
            return new FragmentWherePickupMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_pickup_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHERETO: {
          if ("layout/fragment_where_to_0".equals(tag)) {
            return new FragmentWhereToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_to is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHERETOLIST: {
          if ("layout/fragment_where_to_list_0".equals(tag)) {
            return new FragmentWhereToListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_to_list is invalid. Received: " + tag);
        }
        // Last fragment case, 144. Cases for the item_ and items_ layouts follow.
        case  LAYOUT_FRAGMENTWHERETOMAP: {
          if ("layout/fragment_where_to_map_0".equals(tag)) {
            return new FragmentWhereToMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_to_map is invalid. Received: " + tag);
        }
        // Cases 145 to 212 build the bindings of the item_ and items_ layouts with the same check
        // as above. A row view whose tag was replaced through View.setTag no longer equals the
        // literal, so it throws like any other.
        case  LAYOUT_ITEMBILLSPLITUP: {
          if ("layout/item_bill_split_up_0".equals(tag)) {
            return new ItemBillSplitUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_split_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELREASON: {
          if ("layout/item_cancel_reason_0".equals(tag)) {
            return new ItemCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSERIDERECYCLERADAPTERITEM: {
          if ("layout/item_choose_ride_recycler_adapter_item_0".equals(tag)) {
            return new ItemChooseRideRecyclerAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_ride_recycler_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSERIDERECYCLERADAPTERSKELTON: {
          if ("layout/item_choose_ride_recycler_adapter_skelton_0".equals(tag)) {
            return new ItemChooseRideRecyclerAdapterSkeltonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_ride_recycler_adapter_skelton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONTEXTADAPTER: {
          if ("layout/item_common_text_adapter_0".equals(tag)) {
            return new ItemCommonTextAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_text_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLIMENTREASON: {
          if ("layout/item_compliment_reason_0".equals(tag)) {
            return new ItemComplimentReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compliment_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLIMENTS: {
          if ("layout/item_compliments_0".equals(tag)) {
            return new ItemComplimentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compliments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERCOMMENT: {
          if ("layout/item_customer_comment_0".equals(tag)) {
            return new ItemCustomerCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERRECIEPT: {
          if ("layout/item_customer_reciept_0".equals(tag)) {
            return new ItemCustomerRecieptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_reciept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDENOMINATION: {
          if ("layout/item_denomination_0".equals(tag)) {
            return new ItemDenominationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_denomination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDENOMINATIONSKELETON: {
          if ("layout/item_denomination_skeleton_0".equals(tag)) {
            return new ItemDenominationSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_denomination_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDENOMINATIONTIP: {
          if ("layout/item_denomination_tip_0".equals(tag)) {
            return new ItemDenominationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_denomination_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERPROFCOMPLIMENT: {
          if ("layout/item_driver_prof_compliment_0".equals(tag)) {
            return new ItemDriverProfComplimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_prof_compliment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITCOMPLIMENT: {
          if ("layout/item_edit_compliment_0".equals(tag)) {
            return new ItemEditComplimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_compliment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITESV1: {
          if ("layout/item_favourites_v1_0".equals(tag)) {
            return new ItemFavouritesV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourites_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALNOTIFICATIONS: {
          if ("layout/item_general_notifications_0".equals(tag)) {
            return new ItemGeneralNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDYNAMICBANNER: {
          if ("layout/item_home_dynamic_banner_0".equals(tag)) {
            return new ItemHomeDynamicBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_dynamic_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPACKAGE: {
          if ("layout/item_home_package_0".equals(tag)) {
            return new ItemHomePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPACKAGESKL: {
          if ("layout/item_home_package_skl_0".equals(tag)) {
            return new ItemHomePackageSklBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_package_skl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETRENDING: {
          if ("layout/item_home_trending_0".equals(tag)) {
            return new ItemHomeTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETRENDINGSKL: {
          if ("layout/item_home_trending_skl_0".equals(tag)) {
            return new ItemHomeTrendingSklBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_trending_skl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVEHICLE: {
          if ("layout/item_home_vehicle_0".equals(tag)) {
            return new ItemHomeVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVEHICLESKL: {
          if ("layout/item_home_vehicle_skl_0".equals(tag)) {
            return new ItemHomeVehicleSklBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vehicle_skl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVEHICLETYPES: {
          if ("layout/item_home_vehicle_types_0".equals(tag)) {
            return new ItemHomeVehicleTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vehicle_types is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVEHICLETYPESSKL: {
          if ("layout/item_home_vehicle_types_skl_0".equals(tag)) {
            return new ItemHomeVehicleTypesSklBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vehicle_types_skl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALRATEINGSKELETON: {
          if ("layout/item_horizontal_rateing_skeleton_0".equals(tag)) {
            return new ItemHorizontalRateingSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_rateing_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOURLYBANNERLIST: {
          if ("layout/item_hourly_bannerlist_0".equals(tag)) {
            return new ItemHourlyBannerlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hourly_bannerlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOURLYTIME: {
          if ("layout/item_hourly_time_0".equals(tag)) {
            return new ItemHourlyTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hourly_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOURLYVEHICLE: {
          if ("layout/item_hourly_vehicle_0".equals(tag)) {
            return new ItemHourlyVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hourly_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMPLIMENTLIST: {
          if ("layout/item_in_compliment_list_0".equals(tag)) {
            return new ItemInComplimentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_compliment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTYHISTORY: {
          if ("layout/item_loyalty_history_0".equals(tag)) {
            return new ItemLoyaltyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTYTUTORIAL: {
          if ("layout/item_loyalty_tutorial_0".equals(tag)) {
            return new ItemLoyaltyTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMTRIDESINFORADIOBUTTON: {
          if ("layout/item_mt_rides_info_radio_button_0".equals(tag)) {
            return new ItemMtRidesInfoRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mt_rides_info_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMTRIDESLISTINTRIPSTATUS: {
          if ("layout/item_mt_rides_list_in_tripstatus_0".equals(tag)) {
            return new ItemMtRidesListInTripstatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mt_rides_list_in_tripstatus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIVEHICLEADAPTER: {
          if ("layout/item_multi_vehicle_adapter_0".equals(tag)) {
            return new ItemMultiVehicleAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_vehicle_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWPAYMENTLIST: {
          if ("layout/item_new_payment_list_0".equals(tag)) {
            return new ItemNewPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWPAYMENTLISTHORIZONTAL: {
          if ("layout/item_new_payment_list_horizontal_0".equals(tag)) {
            return new ItemNewPaymentListHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_payment_list_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONMESSAGE: {
          if ("layout/item_notification_message_0".equals(tag)) {
            return new ItemNotificationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINFO: {
          if ("layout/item_order_info_0".equals(tag)) {
            return new ItemOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTLIST: {
          if ("layout/item_payment_list_0".equals(tag)) {
            return new ItemPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODWALLET: {
          if ("layout/item_payment_method_wallet_0".equals(tag)) {
            return new ItemPaymentMethodWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTPOPUPLIST: {
          if ("layout/item_payment_popuplist_0".equals(tag)) {
            return new ItemPaymentPopuplistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_popuplist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTSELECTLIST: {
          if ("layout/item_payment_select_list_0".equals(tag)) {
            return new ItemPaymentSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTSPLITUP: {
          if ("layout/item_payment_splitup_0".equals(tag)) {
            return new ItemPaymentSplitupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_splitup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTWALLETVERTICAL: {
          if ("layout/item_payment_wallet_vertical_0".equals(tag)) {
            return new ItemPaymentWalletVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_wallet_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPDROPSEARCH: {
          if ("layout/item_pickupdrop_search_0".equals(tag)) {
            return new ItemPickupdropSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickupdrop_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOIZONEFORSAVEDPLACES: {
          if ("layout/item_poizone_for_savedplaces_0".equals(tag)) {
            return new ItemPoizoneForSavedplacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poizone_for_savedplaces is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOIZONESEARCH: {
          if ("layout/item_poizone_search_0".equals(tag)) {
            return new ItemPoizoneSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poizone_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMSCORPORATE: {
          if ("layout/item_programs_corporate_0".equals(tag)) {
            return new ItemProgramsCorporateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_programs_corporate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTPLACES: {
          if ("layout/item_recent_places_0".equals(tag)) {
            return new ItemRecentPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTTRANSACTIONWALLET: {
          if ("layout/item_recent_transaction_wallet_0".equals(tag)) {
            return new ItemRecentTransactionWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_transaction_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSANADCARDBENEFITS: {
          if ("layout/item_sanad_card_benefits_0".equals(tag)) {
            return new ItemSanadCardBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sanad_card_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSANADDETAILS: {
          if ("layout/item_sanad_details_0".equals(tag)) {
            return new ItemSanadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sanad_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSANADREGKEYPOINTS: {
          if ("layout/item_sanad_reg_key_points_0".equals(tag)) {
            return new ItemSanadRegKeyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sanad_reg_key_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDPLACES: {
          if ("layout/item_saved_places_0".equals(tag)) {
            return new ItemSavedPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONBUTTON: {
          if ("layout/item_skeleton_button_0".equals(tag)) {
            return new ItemSkeletonButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONFAVCOVER: {
          if ("layout/item_skeleton_fav_cover_0".equals(tag)) {
            return new ItemSkeletonFavCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_fav_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKELETONREGKEYPOINTS: {
          if ("layout/item_skeleton_reg_key_points_0".equals(tag)) {
            return new ItemSkeletonRegKeyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_reg_key_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSUBREASONCOMPLIMENT: {
          if ("layout/item_sub_sub_reason_compliment_0".equals(tag)) {
            return new ItemSubSubReasonComplimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_sub_reason_compliment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONPOINTS: {
          if ("layout/item_subscription_points_0".equals(tag)) {
            return new ItemSubscriptionPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGETIONPLACESKELETON: {
          if ("layout/item_suggetion_place_skeleton_0".equals(tag)) {
            return new ItemSuggetionPlaceSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggetion_place_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGETIONPLACESV1: {
          if ("layout/item_suggetion_places_v1_0".equals(tag)) {
            return new ItemSuggetionPlacesV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggetion_places_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABBYBANNER: {
          if ("layout/item_tabby_banner_0".equals(tag)) {
            return new ItemTabbyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tabby_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICHLEV1: {
          if ("layout/item_vehichle_v1_0".equals(tag)) {
            return new ItemVehichleV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehichle_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEDYNAMIC: {
          if ("layout/item_vehicle_dynamic_0".equals(tag)) {
            return new ItemVehicleDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETBUBBLE: {
          if ("layout/item_wallet_bubble_0".equals(tag)) {
            return new ItemWalletBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETTRANSACTIONSKELETON: {
          if ("layout/item_wallet_transaction_skeleton_0".equals(tag)) {
            return new ItemWalletTransactionSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_transaction_skeleton is invalid. Received: " + tag);
        }
        // The class for items_offers is ItemsOffersBindingImpl, with the s kept, matching the tag
        // "layout/items_offers_0".
        case  LAYOUT_ITEMSOFFERS: {
          if ("layout/items_offers_0".equals(tag)) {
            return new ItemsOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_offers is invalid. Received: " + tag);
        }
        // Cases 213 to 221 cover the layout_ names and layoutfortesting.
        case  LAYOUT_LAYOUTCANCEL: {
          if ("layout/layout_cancel_0".equals(tag)) {
            return new LayoutCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHISTORYITEM: {
          if ("layout/layout_history_item_0".equals(tag)) {
            return new LayoutHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHISTORYITEMSKELTON: {
          if ("layout/layout_history_item_skelton_0".equals(tag)) {
            return new LayoutHistoryItemSkeltonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_history_item_skelton is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONSHIMMERLOADING: {
          if ("layout/layout_location_shimmer_loading_0".equals(tag)) {
            return new LayoutLocationShimmerLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_shimmer_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENU: {
          if ("layout/layout_menu_0".equals(tag)) {
            return new LayoutMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWCOVERHOME: {
          if ("layout/layout_new_cover_home_0".equals(tag)) {
            return new LayoutNewCoverHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_cover_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACESEARCHADAPTERITEM: {
          if ("layout/layout_place_search_adapter_item_0".equals(tag)) {
            return new LayoutPlaceSearchAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_place_search_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREASONCANCELRECYCLER: {
          if ("layout/layout_reasoncancel_recycler_0".equals(tag)) {
            return new LayoutReasoncancelRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reasoncancel_recycler is invalid. Received: " + tag);
        }
        // Cases differ only in the constant, the tag literal, the class built and the layout name
        // in the message. A layout's row here, its constant, its put in the static block and its
        // key in InnerLayoutIdLookup must all name the same layout for the round trip between tag
        // and binding to hold.
        case  LAYOUT_LAYOUTFORTESTING: {
          if ("layout/layoutfortesting_0".equals(tag)) {
            return new LayoutfortestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layoutfortesting is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKERICONWITHTEXT: {
          if ("layout/maker_icon_with_text_0".equals(tag)) {
            return new MakerIconWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maker_icon_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKERICONWITHTEXTBLACK: {
          if ("layout/maker_icon_with_text_black_0".equals(tag)) {
            return new MakerIconWithTextBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maker_icon_with_text_black is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONHEADER: {
          if ("layout/navigation_header_0".equals(tag)) {
            return new NavigationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTPENDINGFAILURE: {
          if ("layout/payment_pending_failure_0".equals(tag)) {
            return new PaymentPendingFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_pending_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTPENDINGLIST: {
          if ("layout/payment_pending_list_0".equals(tag)) {
            return new PaymentPendingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_pending_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTPENDINGSUCCESS: {
          if ("layout/payment_pending_success_0".equals(tag)) {
            return new PaymentPendingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_pending_success is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGPAYMENTSUCCESS: {
          if ("layout/pending_payment_success_0".equals(tag)) {
            return new PendingPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTMONEYSENDLIST: {
          if ("layout/recent_money_sendlist_0".equals(tag)) {
            return new RecentMoneySendlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_money_sendlist is invalid. Received: " + tag);
        }
        case  LAYOUT_SANADINFOPOINTS: {
          if ("layout/sanad_info_points_0".equals(tag)) {
            return new SanadInfoPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sanad_info_points is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONCANCELLED: {
          if ("layout/subscription_cancelled_0".equals(tag)) {
            return new SubscriptionCancelledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONCREDITLAYOUT: {
          if ("layout/subscription_credit_layout_0".equals(tag)) {
            return new SubscriptionCreditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_credit_layout is invalid. Received: " + tag);
        }
        // Last case, local id 233. After the switch, control only reaches the return below for ids
        // that matched no case.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, because a known id always returns or throws
    // inside its case. So null here means "no binding for this layout id", never "tag rejected".
    return null;
  }

  /**
   * Overload for a binding that spans several root views, given as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which is what makes the read of
    // views[0] below possible without an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, with 0 again meaning the id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of later views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For any of the 233 known ids, once the first view's tag is
      // present, control passes to the return below and the result is null. In the code shown,
      // bindings are built only by the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given "layout/fragment_chat_0" it returns R.layout.fragment_chat. It
   * returns 0 for null or for any string not in the table. Valid Android resource ids are
   * non-zero, so 0 cannot be mistaken for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is read also means a null tag never causes InnerLayoutIdLookup to
    // be initialised.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and runs its
    // static block. The 233-entry map is therefore built on the first lookup with a non-null tag,
    // not when this mapper class is initialised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values and returns null for an unknown key. Without this check,
    // unboxing that null into the int result would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable property id. 0 gives "_all", 1 "clickListener", 2 "passedText", 3
   * "presenter" and 4 "user". Any other id gives null, since SparseArray.get returns null for a
   * key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three further mappers in a fixed order. A new list and new mapper instances are made on
   * each call, so a caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base-adapters mapper from the AndroidX data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalrivel.sendbirdhelper.DataBinderMapperImpl());
    // The chat package's bindings, such as ItemSenderTextLayoutBinding used by
    // MultiViewTypeAdapter, are not among the 233 layouts in INTERNAL_LAYOUT_ID_LOOKUP. This entry
    // names that package's own mapper.
    result.add(new com.ixnovik.chat.DataBinderMapperImpl());
    // The caller receives the list directly. Nothing is cached between calls.
    return result;
  }

  /**
   * Holder class for the property-name table. Its table is filled only when convertBrIdToString
   * first reads sKeys, so the table is never built if no name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts. The keys 0 to 4 are dense, so the table holds one entry
     * per id and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // 0 is the data binding library's BR._all id, used for a change to all properties of an
      // object at once, and is named "_all" here.
      sKeys.put(0, "_all");
      // After "_all", ids 1 to 4 follow the names in alphabetical order: clickListener,
      // passedText, presenter, user.
      sKeys.put(1, "clickListener");
      sKeys.put(2, "passedText");
      sKeys.put(3, "presenter");
      // The highest property id is 4. An id above that, or a negative one, falls outside the table
      // and yields null from convertBrIdToString.
      sKeys.put(4, "user");
    }
  }

  /**
   * Holder class for the tag-to-layout map. Being a separate static nested class is what delays
   * building the map until getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, the same literals that the getDataBinder cases compare against. A
     * tag accepted there therefore maps back here to the layout id that selects that same case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(233);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the R.layout id
      // for that name. The entries are in the same order as INTERNAL_LAYOUT_ID_LOOKUP, though a
      // HashMap keeps no order.
      sKeys.put("layout/activity_add_loyality_points_to_wallet_0", com.ixnovik.dtccustomer.R.layout.activity_add_loyality_points_to_wallet);
      sKeys.put("layout/activity_add_money_wallet_0", com.ixnovik.dtccustomer.R.layout.activity_add_money_wallet);
      sKeys.put("layout/activity_available_offers_0", com.ixnovik.dtccustomer.R.layout.activity_available_offers);
      // Example: getLayoutId("layout/activity_chat_0") finds R.layout.activity_chat here. Passing
      // that id to getDataBinder selects case 4, whose literal is this same key.
      sKeys.put("layout/activity_chat_0", com.ixnovik.dtccustomer.R.layout.activity_chat);
      sKeys.put("layout/activity_free_ride_0", com.ixnovik.dtccustomer.R.layout.activity_free_ride);
      sKeys.put("layout/activity_login_0", com.ixnovik.dtccustomer.R.layout.activity_login);
      sKeys.put("layout/activity_loyalty_history_0", com.ixnovik.dtccustomer.R.layout.activity_loyalty_history);
      sKeys.put("layout/activity_loyalty_points_0", com.ixnovik.dtccustomer.R.layout.activity_loyalty_points);
      sKeys.put("layout/activity_messaging_0", com.ixnovik.dtccustomer.R.layout.activity_messaging);
      sKeys.put("layout/activity_ngenious_payment_add_card_0", com.ixnovik.dtccustomer.R.layout.activity_ngenious_payment_add_card);
      sKeys.put("layout/activity_notification_detail_0", com.ixnovik.dtccustomer.R.layout.activity_notification_detail);
      sKeys.put("layout/activity_notification_menu_0", com.ixnovik.dtccustomer.R.layout.activity_notification_menu);
      sKeys.put("layout/activity_offline_qr_pin_0", com.ixnovik.dtccustomer.R.layout.activity_offline_qr_pin);
      sKeys.put("layout/activity_payment_0", com.ixnovik.dtccustomer.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_card_details_0", com.ixnovik.dtccustomer.R.layout.activity_payment_card_details);
      sKeys.put("layout/activity_payment_failure_0", com.ixnovik.dtccustomer.R.layout.activity_payment_failure);
      sKeys.put("layout/activity_payment_popup_0", com.ixnovik.dtccustomer.R.layout.activity_payment_popup);
      sKeys.put("layout/activity_payment_success_added_0", com.ixnovik.dtccustomer.R.layout.activity_payment_success_added);
      sKeys.put("layout/activity_phone_number_enter_0", com.ixnovik.dtccustomer.R.layout.activity_phone_number_enter);
      sKeys.put("layout/activity_photo_viewer_0", com.ixnovik.dtccustomer.R.layout.activity_photo_viewer);
      sKeys.put("layout/activity_points_added_finish_0", com.ixnovik.dtccustomer.R.layout.activity_points_added_finish);
      sKeys.put("layout/activity_profile_update_0", com.ixnovik.dtccustomer.R.layout.activity_profile_update);
      sKeys.put("layout/activity_ride_history_0", com.ixnovik.dtccustomer.R.layout.activity_ride_history);
      sKeys.put("layout/activity_ride_history_details_0", com.ixnovik.dtccustomer.R.layout.activity_ride_history_details);
      sKeys.put("layout/activity_rta_wallet_0", com.ixnovik.dtccustomer.R.layout.activity_rta_wallet);
      sKeys.put("layout/activity_select_payment_for_wallet_money_0", com.ixnovik.dtccustomer.R.layout.activity_select_payment_for_wallet_money);
      sKeys.put("layout/activity_send_money_to_verified_contact_0", com.ixnovik.dtccustomer.R.layout.activity_send_money_to_verified_contact);
      sKeys.put("layout/activity_send_money_wallet_0", com.ixnovik.dtccustomer.R.layout.activity_send_money_wallet);
      sKeys.put("layout/activity_splash_0", com.ixnovik.dtccustomer.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.ixnovik.dtccustomer.R.layout.activity_subscription);
      sKeys.put("layout/activity_trip_history_details_new_0", com.ixnovik.dtccustomer.R.layout.activity_trip_history_details_new);
      sKeys.put("layout/activity_trip_history_tab_0", com.ixnovik.dtccustomer.R.layout.activity_trip_history_tab);
      sKeys.put("layout/activity_update_social_profile_0", com.ixnovik.dtccustomer.R.layout.activity_update_social_profile);
      sKeys.put("layout/activity_user_settings_0", com.ixnovik.dtccustomer.R.layout.activity_user_settings);
      sKeys.put("layout/activity_verify_otp_0", com.ixnovik.dtccustomer.R.layout.activity_verify_otp);
      sKeys.put("layout/activity_wallet_main_0", com.ixnovik.dtccustomer.R.layout.activity_wallet_main);
      sKeys.put("layout/activity_wallet_transactions_0", com.ixnovik.dtccustomer.R.layout.activity_wallet_transactions);
      // Keys are whole strings, so getLayoutId("layout/button_cancel") without the "_0" suffix
      // finds nothing and returns 0.
      sKeys.put("layout/button_cancel_0", com.ixnovik.dtccustomer.R.layout.button_cancel);
      sKeys.put("layout/dialog_camerafileimage_0", com.ixnovik.dtccustomer.R.layout.dialog_camerafileimage);
      sKeys.put("layout/dialog_chat_notification_0", com.ixnovik.dtccustomer.R.layout.dialog_chat_notification);
      sKeys.put("layout/dialog_general_box_0", com.ixnovik.dtccustomer.R.layout.dialog_general_box);
      sKeys.put("layout/dialog_permission_fragment_0", com.ixnovik.dtccustomer.R.layout.dialog_permission_fragment);
      sKeys.put("layout/fragment_add_charity_0", com.ixnovik.dtccustomer.R.layout.fragment_add_charity);
      sKeys.put("layout/fragment_add_new_card_qr_0", com.ixnovik.dtccustomer.R.layout.fragment_add_new_card_qr);
      sKeys.put("layout/fragment_add_new_card_subscription_dialog_0", com.ixnovik.dtccustomer.R.layout.fragment_add_new_card_subscription_dialog);
      sKeys.put("layout/fragment_cancel_check_0", com.ixnovik.dtccustomer.R.layout.fragment_cancel_check);
      sKeys.put("layout/fragment_cancel_reason_0", com.ixnovik.dtccustomer.R.layout.fragment_cancel_reason);
      sKeys.put("layout/fragment_canceled_trip_history_0", com.ixnovik.dtccustomer.R.layout.fragment_canceled_trip_history);
      sKeys.put("layout/fragment_car_details_0", com.ixnovik.dtccustomer.R.layout.fragment_car_details);
      sKeys.put("layout/fragment_charity_contribute_0", com.ixnovik.dtccustomer.R.layout.fragment_charity_contribute);
      // Entry for the chat fragment. Its key is the string that case 51 checks, and its value is
      // the key that INTERNAL_LAYOUT_ID_LOOKUP maps to 51.
      sKeys.put("layout/fragment_chat_0", com.ixnovik.dtccustomer.R.layout.fragment_chat);
      sKeys.put("layout/fragment_choose_ride_0", com.ixnovik.dtccustomer.R.layout.fragment_choose_ride);
      sKeys.put("layout/fragment_choose_ride_scroll_0", com.ixnovik.dtccustomer.R.layout.fragment_choose_ride_scroll);
      sKeys.put("layout/fragment_choose_ridebackup_0", com.ixnovik.dtccustomer.R.layout.fragment_choose_ridebackup);
      sKeys.put("layout/fragment_congratulation_subscription_dialog_0", com.ixnovik.dtccustomer.R.layout.fragment_congratulation_subscription_dialog);
      sKeys.put("layout/fragment_cover_home_0", com.ixnovik.dtccustomer.R.layout.fragment_cover_home);
      sKeys.put("layout/fragment_cover_profile_0", com.ixnovik.dtccustomer.R.layout.fragment_cover_profile);
      sKeys.put("layout/fragment_current_trip_history_0", com.ixnovik.dtccustomer.R.layout.fragment_current_trip_history);
      sKeys.put("layout/fragment_dialog_confirm_reject_0", com.ixnovik.dtccustomer.R.layout.fragment_dialog_confirm_reject);
      sKeys.put("layout/fragment_driver_profile_0", com.ixnovik.dtccustomer.R.layout.fragment_driver_profile);
      sKeys.put("layout/fragment_driver_rejected_0", com.ixnovik.dtccustomer.R.layout.fragment_driver_rejected);
      sKeys.put("layout/fragment_drop_search_0", com.ixnovik.dtccustomer.R.layout.fragment_drop_search);
      sKeys.put("layout/fragment_edit_pickup_location_0", com.ixnovik.dtccustomer.R.layout.fragment_edit_pickup_location);
      sKeys.put("layout/fragment_favorite_0", com.ixnovik.dtccustomer.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_favourite_setting_v1_0", com.ixnovik.dtccustomer.R.layout.fragment_favourite_setting_v1);
      sKeys.put("layout/fragment_home_0", com.ixnovik.dtccustomer.R.layout.fragment_home);
      sKeys.put("layout/fragment_hourly_0", com.ixnovik.dtccustomer.R.layout.fragment_hourly);
      sKeys.put("layout/fragment_hourly_banner_0", com.ixnovik.dtccustomer.R.layout.fragment_hourly_banner);
      sKeys.put("layout/fragment_in_chat_0", com.ixnovik.dtccustomer.R.layout.fragment_in_chat);
      sKeys.put("layout/fragment_loading_indi_0", com.ixnovik.dtccustomer.R.layout.fragment_loading_indi);
      sKeys.put("layout/fragment_loading_message_0", com.ixnovik.dtccustomer.R.layout.fragment_loading_message);
      sKeys.put("layout/fragment_location_fetch_waiting_0", com.ixnovik.dtccustomer.R.layout.fragment_location_fetch_waiting);
      // The key keeps the layout name as written, "fragment_m_t_status". A tag built from the
      // class name FragmentMTStatus would not match.
      sKeys.put("layout/fragment_m_t_status_0", com.ixnovik.dtccustomer.R.layout.fragment_m_t_status);
      sKeys.put("layout/fragment_missed_call_verification_0", com.ixnovik.dtccustomer.R.layout.fragment_missed_call_verification);
      sKeys.put("layout/fragment_more_options_0", com.ixnovik.dtccustomer.R.layout.fragment_more_options);
      sKeys.put("layout/fragment_mt_04_alert_0", com.ixnovik.dtccustomer.R.layout.fragment_mt_04_alert);
      sKeys.put("layout/fragment_mt_choose_ride_0", com.ixnovik.dtccustomer.R.layout.fragment_mt_choose_ride);
      sKeys.put("layout/fragment_mt_drop_0", com.ixnovik.dtccustomer.R.layout.fragment_mt_drop);
      sKeys.put("layout/fragment_mt_pickup_0", com.ixnovik.dtccustomer.R.layout.fragment_mt_pickup);
      sKeys.put("layout/fragment_mt_trip_info_0", com.ixnovik.dtccustomer.R.layout.fragment_mt_trip_info);
      sKeys.put("layout/fragment_mtbooking_0", com.ixnovik.dtccustomer.R.layout.fragment_mtbooking);
      sKeys.put("layout/fragment_notes_to_driver_0", com.ixnovik.dtccustomer.R.layout.fragment_notes_to_driver);
      sKeys.put("layout/fragment_notification_cover_0", com.ixnovik.dtccustomer.R.layout.fragment_notification_cover);
      sKeys.put("layout/fragment_offers_dialog_0", com.ixnovik.dtccustomer.R.layout.fragment_offers_dialog);
      sKeys.put("layout/fragment_ongoing_rides_0", com.ixnovik.dtccustomer.R.layout.fragment_ongoing_rides);
      sKeys.put("layout/fragment_pay_amount_as_cash_0", com.ixnovik.dtccustomer.R.layout.fragment_pay_amount_as_cash);
      sKeys.put("layout/fragment_pay_for_street_hail_0", com.ixnovik.dtccustomer.R.layout.fragment_pay_for_street_hail);
      sKeys.put("layout/fragment_payment_add_card_dialog_0", com.ixnovik.dtccustomer.R.layout.fragment_payment_add_card_dialog);
      sKeys.put("layout/fragment_payment_full_options_0", com.ixnovik.dtccustomer.R.layout.fragment_payment_full_options);
      sKeys.put("layout/fragment_payment_selection_0", com.ixnovik.dtccustomer.R.layout.fragment_payment_selection);
      sKeys.put("layout/fragment_pending_rate_0", com.ixnovik.dtccustomer.R.layout.fragment_pending_rate);
      sKeys.put("layout/fragment_pickup_0", com.ixnovik.dtccustomer.R.layout.fragment_pickup);
      sKeys.put("layout/fragment_pickup_search_0", com.ixnovik.dtccustomer.R.layout.fragment_pickup_search);
      sKeys.put("layout/fragment_pod_sanad_profile_detail_submit_0", com.ixnovik.dtccustomer.R.layout.fragment_pod_sanad_profile_detail_submit);
      sKeys.put("layout/fragment_pod_sanad_register_0", com.ixnovik.dtccustomer.R.layout.fragment_pod_sanad_register);
      sKeys.put("layout/fragment_pre_shedule_0", com.ixnovik.dtccustomer.R.layout.fragment_pre_shedule);
      sKeys.put("layout/fragment_promo_code_0", com.ixnovik.dtccustomer.R.layout.fragment_promo_code);
      sKeys.put("layout/fragment_rate_after_ride_0", com.ixnovik.dtccustomer.R.layout.fragment_rate_after_ride);
      sKeys.put("layout/fragment_rate_in_play_store_dialog_0", com.ixnovik.dtccustomer.R.layout.fragment_rate_in_play_store_dialog);
      sKeys.put("layout/fragment_rating_trip_dialog_0", com.ixnovik.dtccustomer.R.layout.fragment_rating_trip_dialog);
      sKeys.put("layout/fragment_refund_message_dialog_0", com.ixnovik.dtccustomer.R.layout.fragment_refund_message_dialog);
      sKeys.put("layout/fragment_refund_method_selection_0", com.ixnovik.dtccustomer.R.layout.fragment_refund_method_selection);
      sKeys.put("layout/fragment_reward_edit_0", com.ixnovik.dtccustomer.R.layout.fragment_reward_edit);
      sKeys.put("layout/fragment_rewards_0", com.ixnovik.dtccustomer.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_sanad_benefits_0", com.ixnovik.dtccustomer.R.layout.fragment_sanad_benefits);
      sKeys.put("layout/fragment_sanad_card_details_0", com.ixnovik.dtccustomer.R.layout.fragment_sanad_card_details);
      sKeys.put("layout/fragment_sanad_instruction_0", com.ixnovik.dtccustomer.R.layout.fragment_sanad_instruction);
      sKeys.put("layout/fragment_sanad_registration_pending_0", com.ixnovik.dtccustomer.R.layout.fragment_sanad_registration_pending);
      sKeys.put("layout/fragment_sanad_reupload_0", com.ixnovik.dtccustomer.R.layout.fragment_sanad_reupload);
      sKeys.put("layout/fragment_save_map_0", com.ixnovik.dtccustomer.R.layout.fragment_save_map);
      sKeys.put("layout/fragment_saved_places_0", com.ixnovik.dtccustomer.R.layout.fragment_saved_places);
      sKeys.put("layout/fragment_scan_qr_code_0", com.ixnovik.dtccustomer.R.layout.fragment_scan_qr_code);
      sKeys.put("layout/fragment_search_drop_0", com.ixnovik.dtccustomer.R.layout.fragment_search_drop);
      sKeys.put("layout/fragment_search_pickup_0", com.ixnovik.dtccustomer.R.layout.fragment_search_pickup);
      sKeys.put("layout/fragment_sebscription_cancel_confirm_0", com.ixnovik.dtccustomer.R.layout.fragment_sebscription_cancel_confirm);
      sKeys.put("layout/fragment_select_contact_0", com.ixnovik.dtccustomer.R.layout.fragment_select_contact);
      sKeys.put("layout/fragment_select_destination_0", com.ixnovik.dtccustomer.R.layout.fragment_select_destination);
      sKeys.put("layout/fragment_select_pickup_0", com.ixnovik.dtccustomer.R.layout.fragment_select_pickup);
      sKeys.put("layout/fragment_set_location_on_map_0", com.ixnovik.dtccustomer.R.layout.fragment_set_location_on_map);
      sKeys.put("layout/fragment_soft_update_0", com.ixnovik.dtccustomer.R.layout.fragment_soft_update);
      sKeys.put("layout/fragment_speech_to_text_google_recognisation_0", com.ixnovik.dtccustomer.R.layout.fragment_speech_to_text_google_recognisation);
      sKeys.put("layout/fragment_subscribe_home_0", com.ixnovik.dtccustomer.R.layout.fragment_subscribe_home);
      sKeys.put("layout/fragment_subscription_cancel_0", com.ixnovik.dtccustomer.R.layout.fragment_subscription_cancel);
      sKeys.put("layout/fragment_subscription_payment_faild_0", com.ixnovik.dtccustomer.R.layout.fragment_subscription_payment_faild);
      sKeys.put("layout/fragment_tabby_banner_0", com.ixnovik.dtccustomer.R.layout.fragment_tabby_banner);
      sKeys.put("layout/fragment_timed_out_0", com.ixnovik.dtccustomer.R.layout.fragment_timed_out);
      sKeys.put("layout/fragment_tips_deciding_0", com.ixnovik.dtccustomer.R.layout.fragment_tips_deciding);
      sKeys.put("layout/fragment_tips_payment_dialog_0", com.ixnovik.dtccustomer.R.layout.fragment_tips_payment_dialog);
      sKeys.put("layout/fragment_trip_ride_info_0", com.ixnovik.dtccustomer.R.layout.fragment_trip_ride_info);
      sKeys.put("layout/fragment_trip_status_0", com.ixnovik.dtccustomer.R.layout.fragment_trip_status);
      sKeys.put("layout/fragment_unsubscribe_home_0", com.ixnovik.dtccustomer.R.layout.fragment_unsubscribe_home);
      sKeys.put("layout/fragment_update_dob_0", com.ixnovik.dtccustomer.R.layout.fragment_update_dob);
      sKeys.put("layout/fragment_update_email_0", com.ixnovik.dtccustomer.R.layout.fragment_update_email);
      sKeys.put("layout/fragment_update_gender_0", com.ixnovik.dtccustomer.R.layout.fragment_update_gender);
      sKeys.put("layout/fragment_update_name_0", com.ixnovik.dtccustomer.R.layout.fragment_update_name);
      sKeys.put("layout/fragment_update_phone_number_0", com.ixnovik.dtccustomer.R.layout.fragment_update_phone_number);
      sKeys.put("layout/fragment_vehicle_model_detail_0", com.ixnovik.dtccustomer.R.layout.fragment_vehicle_model_detail);
      sKeys.put("layout/fragment_webe_view_dialog_0", com.ixnovik.dtccustomer.R.layout.fragment_webe_view_dialog);
      sKeys.put("layout/fragment_where_pickup_confirmation_0", com.ixnovik.dtccustomer.R.layout.fragment_where_pickup_confirmation);
      sKeys.put("layout/fragment_where_pickup_list_0", com.ixnovik.dtccustomer.R.layout.fragment_where_pickup_list);
      sKeys.put("layout/fragment_where_pickup_map_0", com.ixnovik.dtccustomer.R.layout.fragment_where_pickup_map);
      sKeys.put("layout/fragment_where_to_0", com.ixnovik.dtccustomer.R.layout.fragment_where_to);
      sKeys.put("layout/fragment_where_to_list_0", com.ixnovik.dtccustomer.R.layout.fragment_where_to_list);
      sKeys.put("layout/fragment_where_to_map_0", com.ixnovik.dtccustomer.R.layout.fragment_where_to_map);
      // The item_ entries begin here, mapping each row layout's tag to its R.layout id.
      sKeys.put("layout/item_bill_split_up_0", com.ixnovik.dtccustomer.R.layout.item_bill_split_up);
      sKeys.put("layout/item_cancel_reason_0", com.ixnovik.dtccustomer.R.layout.item_cancel_reason);
      sKeys.put("layout/item_choose_ride_recycler_adapter_item_0", com.ixnovik.dtccustomer.R.layout.item_choose_ride_recycler_adapter_item);
      sKeys.put("layout/item_choose_ride_recycler_adapter_skelton_0", com.ixnovik.dtccustomer.R.layout.item_choose_ride_recycler_adapter_skelton);
      sKeys.put("layout/item_common_text_adapter_0", com.ixnovik.dtccustomer.R.layout.item_common_text_adapter);
      sKeys.put("layout/item_compliment_reason_0", com.ixnovik.dtccustomer.R.layout.item_compliment_reason);
      sKeys.put("layout/item_compliments_0", com.ixnovik.dtccustomer.R.layout.item_compliments);
      sKeys.put("layout/item_customer_comment_0", com.ixnovik.dtccustomer.R.layout.item_customer_comment);
      sKeys.put("layout/item_customer_reciept_0", com.ixnovik.dtccustomer.R.layout.item_customer_reciept);
      sKeys.put("layout/item_denomination_0", com.ixnovik.dtccustomer.R.layout.item_denomination);
      sKeys.put("layout/item_denomination_skeleton_0", com.ixnovik.dtccustomer.R.layout.item_denomination_skeleton);
      sKeys.put("layout/item_denomination_tip_0", com.ixnovik.dtccustomer.R.layout.item_denomination_tip);
      sKeys.put("layout/item_driver_prof_compliment_0", com.ixnovik.dtccustomer.R.layout.item_driver_prof_compliment);
      sKeys.put("layout/item_edit_compliment_0", com.ixnovik.dtccustomer.R.layout.item_edit_compliment);
      sKeys.put("layout/item_favourites_v1_0", com.ixnovik.dtccustomer.R.layout.item_favourites_v1);
      sKeys.put("layout/item_general_notifications_0", com.ixnovik.dtccustomer.R.layout.item_general_notifications);
      sKeys.put("layout/item_home_dynamic_banner_0", com.ixnovik.dtccustomer.R.layout.item_home_dynamic_banner);
      sKeys.put("layout/item_home_package_0", com.ixnovik.dtccustomer.R.layout.item_home_package);
      sKeys.put("layout/item_home_package_skl_0", com.ixnovik.dtccustomer.R.layout.item_home_package_skl);
      sKeys.put("layout/item_home_trending_0", com.ixnovik.dtccustomer.R.layout.item_home_trending);
      sKeys.put("layout/item_home_trending_skl_0", com.ixnovik.dtccustomer.R.layout.item_home_trending_skl);
      sKeys.put("layout/item_home_vehicle_0", com.ixnovik.dtccustomer.R.layout.item_home_vehicle);
      sKeys.put("layout/item_home_vehicle_skl_0", com.ixnovik.dtccustomer.R.layout.item_home_vehicle_skl);
      sKeys.put("layout/item_home_vehicle_types_0", com.ixnovik.dtccustomer.R.layout.item_home_vehicle_types);
      sKeys.put("layout/item_home_vehicle_types_skl_0", com.ixnovik.dtccustomer.R.layout.item_home_vehicle_types_skl);
      sKeys.put("layout/item_horizontal_rateing_skeleton_0", com.ixnovik.dtccustomer.R.layout.item_horizontal_rateing_skeleton);
      sKeys.put("layout/item_hourly_bannerlist_0", com.ixnovik.dtccustomer.R.layout.item_hourly_bannerlist);
      sKeys.put("layout/item_hourly_time_0", com.ixnovik.dtccustomer.R.layout.item_hourly_time);
      sKeys.put("layout/item_hourly_vehicle_0", com.ixnovik.dtccustomer.R.layout.item_hourly_vehicle);
      sKeys.put("layout/item_in_compliment_list_0", com.ixnovik.dtccustomer.R.layout.item_in_compliment_list);
      sKeys.put("layout/item_loyalty_history_0", com.ixnovik.dtccustomer.R.layout.item_loyalty_history);
      sKeys.put("layout/item_loyalty_tutorial_0", com.ixnovik.dtccustomer.R.layout.item_loyalty_tutorial);
      sKeys.put("layout/item_mt_rides_info_radio_button_0", com.ixnovik.dtccustomer.R.layout.item_mt_rides_info_radio_button);
      sKeys.put("layout/item_mt_rides_list_in_tripstatus_0", com.ixnovik.dtccustomer.R.layout.item_mt_rides_list_in_tripstatus);
      sKeys.put("layout/item_multi_vehicle_adapter_0", com.ixnovik.dtccustomer.R.layout.item_multi_vehicle_adapter);
      sKeys.put("layout/item_new_payment_list_0", com.ixnovik.dtccustomer.R.layout.item_new_payment_list);
      sKeys.put("layout/item_new_payment_list_horizontal_0", com.ixnovik.dtccustomer.R.layout.item_new_payment_list_horizontal);
      sKeys.put("layout/item_notification_message_0", com.ixnovik.dtccustomer.R.layout.item_notification_message);
      sKeys.put("layout/item_order_info_0", com.ixnovik.dtccustomer.R.layout.item_order_info);
      sKeys.put("layout/item_payment_list_0", com.ixnovik.dtccustomer.R.layout.item_payment_list);
      sKeys.put("layout/item_payment_method_wallet_0", com.ixnovik.dtccustomer.R.layout.item_payment_method_wallet);
      sKeys.put("layout/item_payment_popuplist_0", com.ixnovik.dtccustomer.R.layout.item_payment_popuplist);
      sKeys.put("layout/item_payment_select_list_0", com.ixnovik.dtccustomer.R.layout.item_payment_select_list);
      sKeys.put("layout/item_payment_splitup_0", com.ixnovik.dtccustomer.R.layout.item_payment_splitup);
      sKeys.put("layout/item_payment_wallet_vertical_0", com.ixnovik.dtccustomer.R.layout.item_payment_wallet_vertical);
      sKeys.put("layout/item_pickupdrop_search_0", com.ixnovik.dtccustomer.R.layout.item_pickupdrop_search);
      sKeys.put("layout/item_poizone_for_savedplaces_0", com.ixnovik.dtccustomer.R.layout.item_poizone_for_savedplaces);
      sKeys.put("layout/item_poizone_search_0", com.ixnovik.dtccustomer.R.layout.item_poizone_search);
      sKeys.put("layout/item_programs_corporate_0", com.ixnovik.dtccustomer.R.layout.item_programs_corporate);
      sKeys.put("layout/item_recent_places_0", com.ixnovik.dtccustomer.R.layout.item_recent_places);
      sKeys.put("layout/item_recent_transaction_wallet_0", com.ixnovik.dtccustomer.R.layout.item_recent_transaction_wallet);
      sKeys.put("layout/item_sanad_card_benefits_0", com.ixnovik.dtccustomer.R.layout.item_sanad_card_benefits);
      sKeys.put("layout/item_sanad_details_0", com.ixnovik.dtccustomer.R.layout.item_sanad_details);
      sKeys.put("layout/item_sanad_reg_key_points_0", com.ixnovik.dtccustomer.R.layout.item_sanad_reg_key_points);
      sKeys.put("layout/item_saved_places_0", com.ixnovik.dtccustomer.R.layout.item_saved_places);
      sKeys.put("layout/item_skeleton_button_0", com.ixnovik.dtccustomer.R.layout.item_skeleton_button);
      sKeys.put("layout/item_skeleton_fav_cover_0", com.ixnovik.dtccustomer.R.layout.item_skeleton_fav_cover);
      sKeys.put("layout/item_skeleton_reg_key_points_0", com.ixnovik.dtccustomer.R.layout.item_skeleton_reg_key_points);
      sKeys.put("layout/item_sub_sub_reason_compliment_0", com.ixnovik.dtccustomer.R.layout.item_sub_sub_reason_compliment);
      sKeys.put("layout/item_subscription_points_0", com.ixnovik.dtccustomer.R.layout.item_subscription_points);
      sKeys.put("layout/item_suggetion_place_skeleton_0", com.ixnovik.dtccustomer.R.layout.item_suggetion_place_skeleton);
      sKeys.put("layout/item_suggetion_places_v1_0", com.ixnovik.dtccustomer.R.layout.item_suggetion_places_v1);
      sKeys.put("layout/item_tabby_banner_0", com.ixnovik.dtccustomer.R.layout.item_tabby_banner);
      sKeys.put("layout/item_vehichle_v1_0", com.ixnovik.dtccustomer.R.layout.item_vehichle_v1);
      sKeys.put("layout/item_vehicle_dynamic_0", com.ixnovik.dtccustomer.R.layout.item_vehicle_dynamic);
      sKeys.put("layout/item_wallet_bubble_0", com.ixnovik.dtccustomer.R.layout.item_wallet_bubble);
      sKeys.put("layout/item_wallet_transaction_skeleton_0", com.ixnovik.dtccustomer.R.layout.item_wallet_transaction_skeleton);
      // The key is "layout/items_offers_0", with the s kept.
      sKeys.put("layout/items_offers_0", com.ixnovik.dtccustomer.R.layout.items_offers);
      sKeys.put("layout/layout_cancel_0", com.ixnovik.dtccustomer.R.layout.layout_cancel);
      sKeys.put("layout/layout_history_item_0", com.ixnovik.dtccustomer.R.layout.layout_history_item);
      sKeys.put("layout/layout_history_item_skelton_0", com.ixnovik.dtccustomer.R.layout.layout_history_item_skelton);
      sKeys.put("layout/layout_location_shimmer_loading_0", com.ixnovik.dtccustomer.R.layout.layout_location_shimmer_loading);
      sKeys.put("layout/layout_menu_0", com.ixnovik.dtccustomer.R.layout.layout_menu);
      sKeys.put("layout/layout_new_cover_home_0", com.ixnovik.dtccustomer.R.layout.layout_new_cover_home);
      sKeys.put("layout/layout_place_search_adapter_item_0", com.ixnovik.dtccustomer.R.layout.layout_place_search_adapter_item);
      sKeys.put("layout/layout_reasoncancel_recycler_0", com.ixnovik.dtccustomer.R.layout.layout_reasoncancel_recycler);
      // "layout/layoutfortesting_0" maps to R.layout.layoutfortesting. Like every value here, it
      // is a resource id, not the local number 221.
      sKeys.put("layout/layoutfortesting_0", com.ixnovik.dtccustomer.R.layout.layoutfortesting);
      sKeys.put("layout/maker_icon_with_text_0", com.ixnovik.dtccustomer.R.layout.maker_icon_with_text);
      sKeys.put("layout/maker_icon_with_text_black_0", com.ixnovik.dtccustomer.R.layout.maker_icon_with_text_black);
      sKeys.put("layout/navigation_header_0", com.ixnovik.dtccustomer.R.layout.navigation_header);
      sKeys.put("layout/payment_pending_failure_0", com.ixnovik.dtccustomer.R.layout.payment_pending_failure);
      sKeys.put("layout/payment_pending_list_0", com.ixnovik.dtccustomer.R.layout.payment_pending_list);
      sKeys.put("layout/payment_pending_success_0", com.ixnovik.dtccustomer.R.layout.payment_pending_success);
      // "layout/pending_payment_success_0" and "layout/payment_pending_success_0" are separate
      // keys with separate layout ids. Swapping the words finds the other layout, not this one.
      sKeys.put("layout/pending_payment_success_0", com.ixnovik.dtccustomer.R.layout.pending_payment_success);
      sKeys.put("layout/recent_money_sendlist_0", com.ixnovik.dtccustomer.R.layout.recent_money_sendlist);
      sKeys.put("layout/sanad_info_points_0", com.ixnovik.dtccustomer.R.layout.sanad_info_points);
      sKeys.put("layout/subscription_cancelled_0", com.ixnovik.dtccustomer.R.layout.subscription_cancelled);
      sKeys.put("layout/subscription_credit_layout_0", com.ixnovik.dtccustomer.R.layout.subscription_credit_layout);
      // Last of 233 entries, matching the 233 puts in INTERNAL_LAYOUT_ID_LOOKUP, so each tag known
      // here leads to a layout id that getDataBinder also knows.
      sKeys.put("layout/toolbar_0", com.ixnovik.dtccustomer.R.layout.toolbar);
    }
  }
}
