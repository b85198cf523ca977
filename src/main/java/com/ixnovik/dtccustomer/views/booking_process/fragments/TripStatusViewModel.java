/*
 * Runs the trip-status screen for an active booking: the constructor attaches click handlers to
 * the binding and sets the booked-for label, chat, profile and SOS visibility from the trip
 * details. Cancelling runs through a chain of steps: callCancelRide, then
 * checkForChargebleCancelOrder, then a CancelCheckViewModel callback, then callCancelCheckDialog,
 * and on confirmation callCancelReasonsApi. That last step turns the trip into a TripInformation
 * and replaces the fragment with the choose-ride or cover home screen. Sharing runs from
 * getShareLink through ShareTripApi to shareTextUrl, which builds a Branch short link and opens a
 * share chooser. The cancelButtonClicked flag is shared by every callback in the cancel chain.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentTripStatusBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.OrderStatuses;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.ride_history.ShareTripModel;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.PermissionDialogFragment1;
import com.ixnovik.dtccustomer.server_api.ShareTripApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.CancelCheckViewModel;
import com.ixnovik.dtccustomer.utils.CancelCustomerOrderViewModelV2;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.GoogleMapUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.CancelCheckDialog;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

/**
 * Implements ConnectionQualityListener only so it can be handed to ShareTripApi in getShareLink;
 * both callbacks are empty, so connection quality reports have no effect here.
 */
public class TripStatusViewModel implements ServerCommunicator.ConnectionQualityListener {

    /**
     * Binding, trip model, player and activity all come from the constructor and are read later by
     * click handlers and server callbacks, so they belong to the fragment currently on screen.
     */
    FragmentTripStatusBinding fragmentTripStatusBinding;
    ActiveTripJsonModel activeTripJsonModel;
    /**
     * Supplied by the caller; this class only stops it, in the cancel confirmation, and never
     * starts or releases it.
     */
    MediaPlayer mediaPlayer;
    BookingProcessActivity activity;

    OrderStatuses orderStatuses = null;

    /**
     * The activity and trip model are dereferenced directly in several steps below, so both need
     * to be non-null; every listener is attached here before the user can interact with the
     * screen.
     */
    public TripStatusViewModel(final BookingProcessActivity activity, FragmentTripStatusBinding fragmentTripStatusBinding,
                               final ActiveTripJsonModel activeTripJsonModel, MediaPlayer mplayer) {
        this.fragmentTripStatusBinding = fragmentTripStatusBinding;
        this.activeTripJsonModel = activeTripJsonModel;
        this.activity = activity;
        this.mediaPlayer = mplayer;

        // Sharing first asks the server for a message and tracking URL, and only then builds a
        // link in shareTextUrl.
        fragmentTripStatusBinding.ivShareTrip.setOnClickListener(view -> getShareLink());

        // The outer try catches missing trip details or a null name, in which case the label keeps
        // whatever visibility the layout gave it.
        try {
            if (!activeTripJsonModel.getCurrentTripDetails().getBooked_for_name().isEmpty()) {
                try {
                    // Wraps only the name in a red font tag, so after Html.fromHtml the localized
                    // prefix keeps its normal colour; for a name X the label reads as the prefix
                    // followed by a red X.
                    String nameString = "<font color='#EB0001'>" +
                            activeTripJsonModel.getCurrentTripDetails().getBooked_for_name() + "</font>";

                    fragmentTripStatusBinding.tvBookForContact.setVisibility(View.VISIBLE);
                    fragmentTripStatusBinding.tvBookForContact.setText(Html.fromHtml(activity.getString(R.string.booked_for) + nameString));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else {
                fragmentTripStatusBinding.tvBookForContact.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // The flag drops extra taps while a cancel check is still pending; every outcome of that
        // check and every dialog button clears it again.
        fragmentTripStatusBinding.buttonCancel.cancelLayout.setOnClickListener(view -> {
            if (!cancelButtonClicked) {
                callCancelRide();
            }
        });

        // Calling the driver needs CALL_PHONE, so the permission dialog runs first and only its
        // granted callback goes on to the yes/no confirmation; the other three callbacks are
        // empty, so refusing leaves the screen unchanged.
        fragmentTripStatusBinding.imageView26.setOnClickListener(v -> {
            PermissionDialogFragment1.newInstance(Manifest.permission.CALL_PHONE, new PermissionDialogFragment1.PermissionListener() {
                @Override
                public void rationaleToBeShown() {

                }

                @Override
                public void granted() {
                    if (activity != null && activeTripJsonModel != null) {
                        try {
                            activity.actionForYesNoAlert(activity.getString(R.string.do_you_want_to_make_a_call_with_driver),
                                    activity.getString(R.string.yes), activity.getString(R.string.no), new BaseActivity.AlertDialogListner() {
                                        @Override
                                        public void positiveForAlert() {
                                            // Details and number are checked when the user answers
                                            // yes, so a trip without a driver number dials
                                            // nothing.
                                            if (activeTripJsonModel.getCurrentTripDetails() != null &&
                                                    activeTripJsonModel.getCurrentTripDetails().getPhone_number() != null) {
                                                DtcCustomerUtils.makePhoneCall(activeTripJsonModel.getCurrentTripDetails().getPhone_number(), activity);
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }

                @Override
                public void rejected() {

                }

                @Override
                public void showSettings() {

                }
            }).showDialog(activity);
        });

        // Both helpers only read flags from the current trip details and set visibility, so their
        // order does not matter.
        showChatIcon();
        showViewProfile();

        // When the server sent an empty SOS message, the dialog falls back to the generic
        // make-a-call text.
        fragmentTripStatusBinding.buttonSos.setOnClickListener(view -> {
            DialogGeneral dialogGeneral = new DialogGeneral();
            dialogGeneral.setTexts(activity.getString(R.string.confirm),
                    activeTripJsonModel.getSosMsg().isEmpty() ?
                            activity.getString(R.string.make_a_call) :
                            activeTripJsonModel.getSosMsg(),
                    activity.getString(R.string.cancel),
                    activity.getString(R.string.confirm),
                    null);

            // Dialling happens only in negativeClick and positiveClick is empty, so the SOS call
            // is placed by whichever button DialogGeneral maps to the negative callback.
            dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                @Override
                public void positiveClick() {
                }

                @Override
                public void negativeClick() {
                    if (activity != null) {
                        DtcCustomerUtils.makePhoneCall(activeTripJsonModel.getSosNum(), activity);
                    }
                }
            });
            dialogGeneral.showDialog(activity);
        });

        // The SOS button is only ever made visible here, never hidden, so with an empty SOS number
        // it keeps the layout's default visibility.
        if (activeTripJsonModel != null) {
            if (!activeTripJsonModel.getSosNum().isEmpty()) {
                fragmentTripStatusBinding.buttonSos.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The profile link shows only when the flag is exactly the string 1; any other value, or
     * missing details, hides it.
     */
    private void showViewProfile() {
        if (activeTripJsonModel.getCurrentTripDetails() != null &&
                activeTripJsonModel.getCurrentTripDetails().getShowViewProfile().equals("1")) {
            fragmentTripStatusBinding.viewProfile.setVisibility(View.VISIBLE);
        } else {
            fragmentTripStatusBinding.viewProfile.setVisibility(View.GONE);
        }
    }

    /**
     * Set in callCancelRide and reset on every exit from the cancel check and its dialog,
     * including close, so only one check runs at a time.
     */
    private boolean cancelButtonClicked = false;

    /**
     * Public so the hosting screen can also start a cancel; it vibrates once, sets the guard, then
     * starts the check, and clears the guard if either step throws so that the button works again.
     */
    public void callCancelRide() {
        try {
            DtcCustomerUtils.oneShotVibration(activity);
            cancelButtonClicked = true;
            checkForChargebleCancelOrder();
        } catch (Exception e) {
            cancelButtonClicked = false;
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Chat is offered only for lite orders whose lite version parses to 3 or more: 2 keeps it
     * hidden and 3 shows it. A non-numeric version throws NumberFormatException, which is caught
     * and leaves the button in its layout state, because this method never hides it.
     */
    private void showChatIcon() {
        try {
            if (activeTripJsonModel.getCurrentTripDetails() != null) {
                if (activeTripJsonModel.getCurrentTripDetails().getLiteOrder().equals("1")) {
                    int liteVersionInt = Integer.parseInt(activeTripJsonModel.getCurrentTripDetails().getLiteVersion());
                    if (liteVersionInt >= 3) {
                        fragmentTripStatusBinding.imageButtonStartDriverChat.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Reads the user id from preferences and the order id from the trip, and hands both to
     * CancelCheckViewModel only when neither is empty; its listener then picks between the plain
     * and the charged confirmation.
     */
    private void checkForChargebleCancelOrder() {
        // Empty defaults mean a failed read falls through to the else branch, which only clears
        // the guard.
        String yourUserIdString = "";
        String cancelOrderIdString = "";

        try {
            yourUserIdString = (new PreferenceHandler(2).readString(activity, "user_id", ""));
            cancelOrderIdString = activeTripJsonModel.getCurrentTripDetails().getOrder_id();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        if (!yourUserIdString.isEmpty() && !cancelOrderIdString.isEmpty()) {
            CancelCheckViewModel cancelCheckViewModel = new CancelCheckViewModel(activity, cancelOrderIdString,
                    yourUserIdString,
                    new CancelCheckViewModel.CancelCheckViewModelListner() {
                        // A free cancel shows a fixed question with an empty charge text.
                        @Override
                        public void success() {
                            cancelButtonClicked = false;
                            callCancelCheckDialog("Do you want to cancel the order", "");
                        }

                        @Override
                        public void failure(String message) {
                            cancelButtonClicked = false;
                            //do nothing
                        }

                        // A chargeable cancel uses the server message as the title and the charge
                        // as the body, so the user sees the fee before confirming.
                        @Override
                        public void chargeble(String message, String charge) {
                            cancelButtonClicked = false;
                            callCancelCheckDialog(message, charge);
                        }
                    });
        } else {
            cancelButtonClicked = false;
        }

    }

    /**
     * Every button path clears the cancel guard and dismisses the dialog; only yes goes on to the
     * cancel API.
     */
    private void callCancelCheckDialog(String title, String message) {
        try {
            CancelCheckDialog cancelCheckDialog = new CancelCheckDialog();
            cancelCheckDialog.listenCancelCheckDialog(new CancelCheckDialog.CancelCheckDialogListner() {
                @Override
                public void yes() {
                    try {
                        // The player is stopped before the order is cancelled, so its sound does
                        // not continue on the next screen.
                        mediaPlayer.stop();
                        cancelCheckDialog.dismiss();
                        cancelButtonClicked = false;

                        // Without trip details there is no order id to send, so confirming only
                        // closes the dialog.
                        if (activeTripJsonModel != null && activeTripJsonModel.getCurrentTripDetails() != null) {
                            callCancelReasonsApi(activeTripJsonModel.getCurrentTripDetails().getOrder_id());
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }

                @Override
                public void no() {
                    try {
                        cancelCheckDialog.dismiss();
                        cancelButtonClicked = false;
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void close() {
                    try {
                        cancelButtonClicked = false;
                        cancelCheckDialog.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            // setTextString takes the body first and the title second, the reverse of this
            // method's parameter order.
            cancelCheckDialog.setTextString(message, title);
            cancelCheckDialog.showDialog(activity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * A null or empty order id, as judged by emptyNullCheckValidated, does nothing; otherwise
     * CancelCustomerOrderViewModelV2 performs the cancel and reports back through this listener.
     */
    private void callCancelReasonsApi(String orderid) {
        if (activity != null && activity.emptyNullCheckValidated(orderid)) {
            CancelCustomerOrderViewModelV2 cancelCustomerOrderViewModelV2 = new CancelCustomerOrderViewModelV2(orderid,
                    activity, new CancelCustomerOrderViewModelV2.CancelCustomerOrderViewModelV2Listner() {
                @Override
                public void success(String cancelApiJsonReceived) {
                    try {
                        if (activeTripJsonModel != null && activity != null) {
                            // The cancel event is reported first, then the cancelled trip is
                            // copied into a TripInformation that seeds the choose-ride screen.
                            EventCallingServices.cancelOrderEvent(activity, activeTripJsonModel);

                            TripInformation tripInformation = changeActiveTripToTripINformation(activeTripJsonModel);

                            try {
                                // A successful cancel always ends on a new screen. The choose-ride
                                // screen is used only when the TripInformation exists and the
                                // server returned non-empty JSON; a null or empty response, or any
                                // exception, goes to the cover home screen instead.
                                if (tripInformation != null) {
                                    if (cancelApiJsonReceived != null) {
                                        if (!cancelApiJsonReceived.isEmpty()) {
                                            ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                                            chooseRideFragment.setTripInformation(tripInformation);

                                            // The hourly and lost-return extras exclude each
                                            // other: a non-empty hourly duration wins, and
                                            // lost-return data is added only when the duration is
                                            // empty.
                                            Bundle bundle = new Bundle();
                                            //HOURLY
                                            if (!activeTripJsonModel.getCurrentTripDetails().getHourlyDuration().isEmpty()) {
                                                bundle.putString("hourly_data", activeTripJsonModel.getCurrentTripDetails().getHourlyDuration());
                                            }

                                            //LR
                                            else if (!activeTripJsonModel.getCurrentTripDetails().getLostReturnTrip().isEmpty()) {
                                                bundle.putString("lost_return_data", activeTripJsonModel.getCurrentTripDetails().getLostReturnTrip());
                                            }

                                            // The ish id is added no matter which trip type was
                                            // chosen above.
                                            if (!activeTripJsonModel.getCurrentTripDetails().getIsh_id().isEmpty()) {
                                                bundle.putString("ishTrip", activeTripJsonModel.getCurrentTripDetails().getIsh_id());
                                            }
                                            // The raw cancel response is passed on unparsed under
                                            // this key for ChooseRideFragment to read.
                                            bundle.putString("cancel_order_to_choose_ride", cancelApiJsonReceived);
                                            activity.replaceFragment(chooseRideFragment, bundle, true, true);
                                        } else {
                                            activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                                        }

                                    } else {
                                        activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                                    }

                                } else {
                                    activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                                }
                            } catch (Exception e) {
                                activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }

                // A failed cancel leaves the trip screen as it is; the guard was already cleared
                // when yes was tapped.
                @Override
                public void failure() {
                }
            });
        }

    }

    /**
     * Copies the active trip's details into a new TripInformation; with no details it returns the
     * empty object, never null. Each optional field has its own try, so one bad field does not
     * stop the rest, but an exception in the pickup, drop or booked-for section jumps to the outer
     * catch and skips every later copy.
     */
    public TripInformation changeActiveTripToTripINformation(ActiveTripJsonModel activeTripJsonModel) {
        TripInformation tripInformation = new TripInformation();

        if (activeTripJsonModel.getCurrentTripDetails() != null) {
            try {
                // Pickup coordinates are parsed from a string by latLngFromString; drop point and
                // name are copied only when the destination was not skipped, so skipped trips keep
                // TripInformation's default drop.
                tripInformation.setPickupLatLng(GoogleMapUtils.latLngFromString(activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long()));
                tripInformation.setPickupName(activeTripJsonModel.getCurrentTripDetails().getPickup_location());
                tripInformation.setSkippedTripDestination(activeTripJsonModel.getCurrentTripDetails().isDestinationSkipped());

                if (!activeTripJsonModel.getCurrentTripDetails().isDestinationSkipped()) {
                    tripInformation.setDropLatLng(GoogleMapUtils.latLngFromString(activeTripJsonModel.getCurrentTripDetails().getCustomer_drop_lat_long()));
                    tripInformation.setDropName(activeTripJsonModel.getCurrentTripDetails().getDrop_location());
                }
                if (activeTripJsonModel.getCurrentTripDetails().getBooked_for_name() != null) {
                    tripInformation.setBooked_for_name(activeTripJsonModel.getCurrentTripDetails().getBooked_for_name());
                }
                if (activeTripJsonModel.getCurrentTripDetails().getBooked_for_phone() != null) {
                    tripInformation.setBooked_for_phone(activeTripJsonModel.getCurrentTripDetails().getBooked_for_phone());
                }
                if (activeTripJsonModel.getCurrentTripDetails().getBooked_for_phone_country_code() != null) {
                    tripInformation.setBooked_for_phone_country_code(activeTripJsonModel.getCurrentTripDetails().getBooked_for_phone_country_code());
                }

                try {
                    if (activeTripJsonModel.getCurrentTripDetails().getRoute_disabled() != null) {
                        String route_disabled = activeTripJsonModel.getCurrentTripDetails().getRoute_disabled();
                        // Only the exact string 1 marks the route as disabled; any other non-null
                        // value sets false, and null leaves the default.
                        tripInformation.setRouteDisabled(route_disabled.equals("1"));
                    }
                } catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    if (activeTripJsonModel.getCurrentTripDetails().getPayment_type_identifier() != null) {
                        tripInformation.setPayment_type_identifier(activeTripJsonModel.getCurrentTripDetails().getPayment_type_identifier());
                        // An identifier equal to 5, ignoring case, also turns on the wallet flag.
                        if (tripInformation.getPayment_type_identifier().equalsIgnoreCase("5")) {
                            tripInformation.setWalletEnabled(true);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    if (activeTripJsonModel.getCurrentTripDetails().getSecond_payment_type_identifier() != null) {
                        tripInformation.setSecond_payment_type_identifier(activeTripJsonModel.getCurrentTripDetails().getSecond_payment_type_identifier());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


                try {
                    if (activeTripJsonModel.getCurrentTripDetails().getCard_id() != null) {
                        tripInformation.setPayementCardIdToBeSelected(activeTripJsonModel.getCurrentTripDetails().getCard_id());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    if (activeTripJsonModel.getCurrentTripDetails().getPromo_code() != null) {
                        // Builds the promo model locally from the stored code: the status is set
                        // to 200, and the code fills the last two arguments while the first four
                        // are empty.
                        PromocodeModel promocodeModel = new PromocodeModel();
                        promocodeModel.setStatus("200");
                        promocodeModel.setDataManually("", "", "", "", activeTripJsonModel.getCurrentTripDetails().getPromo_code(),
                                activeTripJsonModel.getCurrentTripDetails().getPromo_code());
                        tripInformation.setPromocodeModel(promocodeModel);

                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    if (activeTripJsonModel.getCurrentTripDetails() != null && activeTripJsonModel.getCurrentTripDetails().getT4() != null) {
                        // A missing category id leaves TripInformation's own default in place.
                        tripInformation.setVehicle_category_unique_id(activeTripJsonModel.getCurrentTripDetails().getT4());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    if (activeTripJsonModel.getCurrentTripDetails() != null && activeTripJsonModel.getCurrentTripDetails().getNotes() != null) {
                        tripInformation.setNotes(activeTripJsonModel.getCurrentTripDetails().getNotes());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    if (activeTripJsonModel.getCurrentTripDetails() != null && activeTripJsonModel.getCurrentTripDetails().getOrder_id() != null) {
                        // The order id is copied only when it is non-null; otherwise
                        // TripInformation keeps its default.
                        tripInformation.setOrderId(activeTripJsonModel.getCurrentTripDetails().getOrder_id());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    if (activeTripJsonModel.getCurrentTripDetails() != null && activeTripJsonModel.getCurrentTripDetails().getT4() != null) {
                        tripInformation.setVehicle_category_unique_id(activeTripJsonModel.getCurrentTripDetails().getT4());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    if (activeTripJsonModel.getCurrentTripDetails() != null && activeTripJsonModel.getCurrentTripDetails().getPayment_type_identifier() != null) {
                        tripInformation.setPayment_type_identifier(activeTripJsonModel.getCurrentTripDetails().getPayment_type_identifier());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // For identifier 5 the wallet flag is set again together with the wallet
                // background flag, so both end up true for such trips.
                try {
                    if (activeTripJsonModel.getCurrentTripDetails() != null && activeTripJsonModel.getCurrentTripDetails().getPayment_type_identifier() != null &&
                            activeTripJsonModel.getCurrentTripDetails().getPayment_type_identifier().equalsIgnoreCase("5")) {
                        tripInformation.setWalletEnabled(true);
                        tripInformation.setWalletSetBackground(true);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        return tripInformation;
    }

    /**
     * Returns quietly when the trip has no details; otherwise it posts the order id to
     * ShareTripApi and shows a loader that success, failure and both retry buttons dismiss.
     */
    private void getShareLink() {
        if (activeTripJsonModel == null || activeTripJsonModel.getCurrentTripDetails() == null) {
            return;
        }
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        ShareTripApi api = new ShareTripApi(activity, new ShareTripApi.ShareTripListner() {
            @Override
            public void success(ShareTripModel shareTripModel) {
                loadingIndiFragment.dismiss();
                shareTextUrl(shareTripModel);
            }

            @Override
            public void failure(String message) {
                loadingIndiFragment.dismiss();
            }
        });
        api.setEncryption_type(2);
        // The request is fully configured before callApi: the order id goes into a JSON body that
        // is posted under the data key.
        api.jsonParameterAdd("order_id", activeTripJsonModel.getCurrentTripDetails().getOrder_id());
        api.jsonParamterToPost("data");
        api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicationRetryPositiveLeft() {
                loadingIndiFragment.dismiss();
            }

            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                loadingIndiFragment.dismiss();
            }
        });
        // Routes speed reports to the two empty callbacks at the end of this class.
        api.setConnectionQualityListener(this);
        api.callApi();
        // The loader is shown after the call starts, and only if it is not already attached.
        if (!loadingIndiFragment.isAdded())
            loadingIndiFragment.showDialog(activity);
    }

    /**
     * Shows its own loader while the Branch SDK builds a short link whose control parameters carry
     * the server's tracking URL; the share chooser opens only when link creation reports no error.
     */
    private void shareTextUrl(ShareTripModel shareTripModel) {
        try {
            final LoadingIndiFragment loadingIndiShortUrl = new LoadingIndiFragment();
            loadingIndiShortUrl.showDialog(activity);

            try {
                final Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                // The canonical identifier is the current date-time string, so shares made at
                // different times get different identifiers; the description is the server's share
                // message.
                BranchUniversalObject buo = new BranchUniversalObject()
                        .setCanonicalIdentifier(DateTimeUtils.getCurrentStringDateTime())
                        .setTitle("Sample Taxi Company")
                        .setContentDescription(shareTripModel.getMessage())
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setContentMetadata(new ContentMetadata().addCustomMetadata("key1", "value1"));

                // The server's track URL travels in the shareurl control parameter, next to a
                // fixed type_start value.
                LinkProperties lp = new LinkProperties()
                        .setChannel("STC")
                        .setFeature("STC Share Ride")
                        .setCampaign("Check STC new Feature, Track the ride")
                        .setStage("STC")
                        .addControlParameter("type_start", "share_ride_status")
                        .addControlParameter("shareurl", shareTripModel.getTrack_url())
                        ;

                buo.generateShortUrl(activity, lp, new Branch.BranchLinkCreateListener() {
                    @Override
                    public void onLinkCreate(String url, BranchError error) {
                        // The loader is dismissed first on both outcomes, so an error toast never
                        // sits under a spinner.
                        loadingIndiShortUrl.dismiss();
                        if (error == null) {
                            GeneralUtils.log_i("BRANCH SDK", "got my Branch link to share: " + url);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                            sendIntent.setType("text/plain");
                            // A chooser with a null title lets the user pick which app receives
                            // the plain-text link.
                            Intent sendIntentChooser = Intent.createChooser(sendIntent, null);

                            activity.startActivity(sendIntentChooser);
                        } else {
                            activity.showToastMessage(error.getMessage());
                        }
                    }
                });
            } catch (Exception e) {
                // Exceptions thrown while building or requesting the link dismiss the loader here
                // and show a generic toast.
                loadingIndiShortUrl.dismiss();
                activity.showToastMessage("Error while processing");
                e.printStackTrace();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Empty: slow-connection reports from ShareTripApi change nothing on this screen.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    /**
     * Empty as well, so a connection that recovers triggers nothing either.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
