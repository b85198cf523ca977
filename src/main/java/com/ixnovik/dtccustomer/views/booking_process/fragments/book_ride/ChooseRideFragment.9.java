package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.BookingApi;
import com.ixnovik.dtccustomer.server_api.SamsungPayUniqueNumberApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.AlarmReceiver;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.NotificationUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.SamsungPay.CallSamsungPay;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.select_location.SelectDropFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen where the rider picks a vehicle and payment and then books, either at once, through
 * Samsung Pay, or as a scheduled trip.
 */
public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {

    BookingProcessActivity activity;
    FragmentChooseRideBinding fragmentChooseRideBinding;
    int layouthieght;
    private TripInformation tripInformation;
    String paymentTypeIdentifier = "1";

    boolean samsungPaySelected = false;
    CallSamsungPay callSamsungPay;
    String spayUniqueNum = "";

    /**
     * Builds and posts the scheduled-trip booking. sPaytransactionId is sent as transaction_id
     * only on the Samsung Pay branch, and only when the wallet is not enabled.
     */
    private void startSheduleBookingApiCall(final String sPaytransactionId) {
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        Location location = activity.getmCurrentLocation();
        String lat = "";
        String lang = "";
        // Without a current location, user_lat and user_long are sent as empty strings.
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lang = String.valueOf(location.getLongitude());
        }

        String schedule_before = "0";
        String device_id = "";
        // If reading preferences fails, the defaults "0" and "" are kept.
        try {
            schedule_before = new PreferenceHandler(2).readString(activity, "schedule_before", "0");
            device_id = new PreferenceHandler(1).readString(activity, "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Final copy so the success callback can pass it to setReminder.
        final String finalSchedule_before = schedule_before;
        BookingApi bookingApi = new BookingApi(activity, new BookingApi.BookingCallBack() {
            @Override
            public void success(String data, String message) {

                try {
                    activity.firebaseAnalytics("submit_order", "confirm service request");
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // With null data the loader is dismissed but the user stays on this screen with no
                // message.
                if (data != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(data);

                        // A non-empty redirectURL means the server wants one more step. The method
                        // hands off to callPrivateKeyGenerationApi and returns, so no event,
                        // notification, reminder or navigation happens here. redirectResponseAPI
                        // is optional and defaults to an empty string.
                        if (jsonObject.has("redirectURL") && !jsonObject.getString("redirectURL").equals("")) {
                            String responseString = "";

                            if (jsonObject.has("redirectResponseAPI")) {
                                responseString = jsonObject.getString("redirectResponseAPI");
                            }
                            callPrivateKeyGenerationApi(jsonObject.getString("redirectURL"), responseString);
                            return;

                        }

                        // Missing ids stay empty strings, and the event and reminder still fire
                        // with them.
                        String unique_order_id = "";
                        String order_id = "";
                        try {
                            if (jsonObject.has("unique_order_id")) {
                                unique_order_id = jsonObject.getString("unique_order_id");
                            }
                            if (jsonObject.has("order_id")) {
                                order_id = jsonObject.getString("order_id");
                            }

                        } catch (JSONException e2) {

                            GeneralUtils.print1StackTrace(e2);
                        }

                        EventCallingServices.sheduleTripEvent(tripInformation, order_id, activity);
                        NotificationUtils.showNotification(activity, activity.getString(R.string.application_name), "Your request has been successfully submitted", false, activity);
                        NotificationUtils.setReminder(activity, AlarmReceiver.class, tripInformation.getPre_scheduled_date(), finalSchedule_before, unique_order_id);
                        activity.showToastMessage("Trip Scheduled.");
                        // Map objects are released before every fragment switch in this class.
                        destroyAnyUrbiMapObjects();
                        activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);

                        try {
                            activity.firebaseAnalytics("schedule trip", "schedule trip");
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    } catch (JSONException e1) {

                        GeneralUtils.print1StackTrace(e1);
                    }
                }

            }

            @Override
            public void failure(String message) {

                try {
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                activity.showToastMessage(message);

            }

            @Override
            public void pendingPayment(String message) {

            }

            @Override
            public void returnToPrevioustPage() {

            }

        });
        // Read again from preferences. If this read throws, the value from the first read is kept.
        String schedule_before2 = schedule_before;

        try {
            schedule_before2 = new PreferenceHandler(2).readString(activity, "schedule_before", null);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {

            bookingApi.setEncryption_type(2);
            bookingApi.jsonParameterAdd("pickup_location", this.tripInformation.getPickupName());
            bookingApi.jsonParameterAdd("drop_location", this.tripInformation.getDropName());

            LatLng pickupLatlng = this.tripInformation.getPickupLatLng();
            // Pickup coordinates must be set. A null pickup throws, and the outer catch logs it,
            // so no request is sent and the loader is never shown.
            bookingApi.jsonParameterAdd("pickup_lat", String.valueOf(pickupLatlng.latitude));
            bookingApi.jsonParameterAdd("pickup_long", String.valueOf(this.tripInformation.getPickupLatLng().longitude));
            // The drop point may be null, e.g. when the destination was skipped, and then empty
            // strings are sent.
            bookingApi.jsonParameterAdd("destination_lat", this.tripInformation.getDropLatLng() == null ? "" : String.valueOf(this.tripInformation.getDropLatLng().latitude));
            bookingApi.jsonParameterAdd("destination_long", this.tripInformation.getDropLatLng() == null ? "" : String.valueOf(this.tripInformation.getDropLatLng().longitude));
            bookingApi.jsonParameterAdd("user_lat", lat);
            bookingApi.jsonParameterAdd("user_long", lang);
            bookingApi.jsonParameterAdd("should_skip_destination", this.tripInformation.isSkippedTripDestination() ? "1" : "0");
            bookingApi.jsonParameterAdd("is_preschedule", !this.tripInformation.isPreschedule() ? "0" : "1");
            bookingApi.jsonParameterAdd("pre_scheduled_date", this.tripInformation.getPre_scheduled_date());

            // The same payment type value is sent under three keys.
            bookingApi.jsonParameterAdd("payment_type", this.tripInformation.getPayment_type());
            bookingApi.jsonParameterAdd("payment_type_id", this.tripInformation.getPayment_type());
            // Sends "google" only when the selection equals "selected_google_map", ignoring case.
            // Anything else sends "urbi".
            bookingApi.jsonParameterAdd("map_type", activity.getMapSelected().equalsIgnoreCase("selected_google_map") ? "google" : "urbi");
            bookingApi.jsonParameterAdd("selected_payment_type_id", this.tripInformation.getPayment_type());
            // Wallet takes priority over Samsung Pay. Wallet sends identifier "5" and Samsung Pay
            // sends "8" plus the transaction id. In both cases the second identifier falls back to
            // the trip's own identifier when it is null or empty.
            if (this.tripInformation.isWalletEnabled()) {
                bookingApi.jsonParameterAdd("payment_type_identifier", "5");
                if (this.tripInformation.getSecond_payment_type_identifier() != null && !this.tripInformation.getSecond_payment_type_identifier().isEmpty()) {
                    bookingApi.jsonParameterAdd("second_payment_type_identifier", this.tripInformation.getSecond_payment_type_identifier());
                } else {
                    bookingApi.jsonParameterAdd("second_payment_type_identifier", this.tripInformation.getPayment_type_identifier());
                }
            } else {
                if (this.tripInformation.isSpayEnabled()) {
                    try {
                        bookingApi.jsonParameterAdd("payment_type_identifier", "8");
                        bookingApi.jsonParameterAdd("transaction_id", sPaytransactionId);
                        if (this.tripInformation.getSecond_payment_type_identifier() != null && !this.tripInformation.getSecond_payment_type_identifier().isEmpty()) {
                            bookingApi.jsonParameterAdd("second_payment_type_identifier", this.tripInformation.getSecond_payment_type_identifier());

                        } else {
                            bookingApi.jsonParameterAdd("second_payment_type_identifier", this.tripInformation.getPayment_type_identifier());

                        }

                    } catch (Exception e) {

                    }

                } else {
                    bookingApi.jsonParameterAdd("payment_type_identifier", this.tripInformation.getPayment_type_identifier());
                }
            }

            bookingApi.jsonParameterAdd("card_id", this.tripInformation.getCard_id());
            bookingApi.jsonParameterAdd("payment_reference_num", this.tripInformation.getPayment_reference_num());

            bookingApi.jsonParameterAdd("device_id", device_id);
            bookingApi.jsonParameterAdd("id_category", this.tripInformation.getId_category());
            Log.d("id_category ", this.tripInformation.getId_category());
            bookingApi.jsonParameterAdd("request_notes", this.tripInformation.getNotes());

            // An empty string is sent when there is no promo model, and the code is always
            // upper-cased.
            String promoCode = this.tripInformation.getPromocodeModel() == null ? "" : this.tripInformation.getPromocodeModel().getData().getPromo_code();
            bookingApi.jsonParameterAdd("promo_code", promoCode.toUpperCase());
            // The business profile fields are sent only with a non-empty master id. program_id
            // reads the promo model, so if that fails the exception is logged, the fields already
            // added stay, and the rest of the request is still built.
            try {

                if (tripInformation.getMasterProgramCorporateId() != null && !tripInformation.getMasterProgramCorporateId().isEmpty()) {
                    bookingApi.jsonParameterAdd("business_profile_master_id", tripInformation.getMasterProgramCorporateId());
                }
                if (tripInformation.getMasterProgramCorporateId() != null && !tripInformation.getMasterProgramCorporateId().isEmpty()) {
                    bookingApi.jsonParameterAdd("business_profile_user_id", tripInformation.getProgramCorporateId());
                    bookingApi.jsonParameterAdd("program_id", tripInformation.getPromocodeModel().getData().get_id());

                }
            } catch (Exception e) {

                GeneralUtils.print1StackTrace(e);
            }

            try {
                // An empty subscription_id is sent when the switch is off. If the lookup chain
                // throws, the exception is printed and the key is left out.
                if (fragmentChooseRideBinding.switchSubscription.isChecked()) {
                    bookingApi.jsonParameterAdd("subscription_id", tripInformation.getVehicleModel().getSubscriptionSubTextModel().getSubscription_id());
                } else {
                    bookingApi.jsonParameterAdd("subscription_id", "");

                }
            } catch (Exception e) {

                e.printStackTrace();
            }

            bookingApi.jsonParameterAdd("estimated_fare", this.tripInformation.getEstimated_fare());
            bookingApi.jsonParameterAdd("schedule_before", schedule_before2);
            bookingApi.jsonParameterAdd("request_generated_from", this.tripInformation.getRequest_generated_from());
            bookingApi.jsonParameterAdd("request_notes ", this.tripInformation.getRequest_notes());
            bookingApi.jsonParameterAdd("tariff_id", this.tripInformation.getTariff_id());
            // The category id is sent as a one-element JSON array, not as a plain string.
            JSONArray vehicleCatIdJson = new JSONArray();
            vehicleCatIdJson.put(this.tripInformation.getVehicle_category_unique_id());
            bookingApi.jsonParameterAdd("vehicle_category_unique_id", vehicleCatIdJson);
            Log.d("cat_id", this.tripInformation.getVehicle_category_unique_id());
            bookingApi.jsonParameterAdd("route", this.tripInformation.getRoute());
            bookingApi.jsonParameterAdd("min_estimated_fare", this.tripInformation.getMin_fare());
            bookingApi.jsonParameterAdd("max_estimated_fare", this.tripInformation.getMax_fare());
            bookingApi.jsonParameterAdd("eta", this.tripInformation.getEta());

            try {
                // Booked-for fields are sent only when a name is present.
                if (this.tripInformation.getBooked_for_name() != null && !this.tripInformation.getBooked_for_name().isEmpty()) {
                    bookingApi.jsonParameterAdd("booked_for_name", this.tripInformation.getBooked_for_name());

                    try {

                        // Spaces are stripped and the phone is sent as a number when it parses,
                        // e.g. "50 123 4567" becomes 501234567. Otherwise it is sent as the
                        // stripped string.
                        bookingApi.jsonParameterAdd("booked_for_phone", Long.valueOf(this.tripInformation.getBooked_for_phone().replace(" ", "")));

                    } catch (NumberFormatException e) {
                        bookingApi.jsonParameterAdd("booked_for_phone", this.tripInformation.getBooked_for_phone().replace(" ", ""));
                        GeneralUtils.print1StackTrace(e);
                    }
                    bookingApi.jsonParameterAdd("booked_for_phone_country_code", this.tripInformation.getBooked_for_phone_country_code());

                }
            } catch (Exception e) {

                GeneralUtils.print1StackTrace(e);
            }

            // Retry rebuilds the whole request from the current trip information with an empty
            // transaction id. Cancel only dismisses the loader.
            bookingApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                    startSheduleBookingApiCall("");

                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            bookingApi.jsonParamterToPost("data");
            bookingApi.setConnectionQualityListener(activity);
            bookingApi.callApi();

            // The loader is shown after the call starts. Both callbacks dismiss it.
            loadingIndiFragment.showDialog(activity);

        } catch (Exception e) {

            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Books the selected vehicle, going through Samsung Pay when it is selected.
     */
    private void callBookNow(VehicleModel vehicleModelSelected, PaymentDatabase paymentDatabase) {

        try {
            if (tripInformation != null && tripInformation.isSkippedTripDestination()) {

                final DialogGeneral dialogGeneral = new DialogGeneral();
                dialogGeneral.setTexts(activity.getString(R.string.alert), getString(R.string.please_select_a_drop_off_location_to_proceed_further), activity.getString(R.string.ok), activity.getString(R.string.cancel), null);
                dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                    @Override
                    public void positiveClick() {
                        destroyAnyUrbiMapObjects();
                        SelectDropFragment selectDropFragment = new SelectDropFragment();
                        activity.replaceFragment(selectDropFragment, null, true, false);

                    }

                    @Override
                    public void negativeClick() {
                        dialogGeneral.dismiss();

                    }
                });

            }

            // The sheet height is used as the vertical offset of the bottom toasts below.
            ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.dragView);

            try {
                DtcCustomerUtils.oneShotVibration(activity);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                }
            });
            layouthieght = constraintLayout.getHeight();
            if (vehicleModelSelected == null) {
                ToastCustom.shoWCustom(getActivity(), getString(R.string.select_vehicle), layouthieght, Gravity.BOTTOM);
            } else if (tripInformation != null && paymentTypeIdentifier.equals("4") && TextUtils.isEmpty(tripInformation.getPayment_reference_num())) {
                ToastCustom.shoWCustom(getActivity(), getString(R.string.select_payment_card_message), layouthieght, Gravity.BOTTOM);

            } else {
                // The Samsung Pay flow is asynchronous. spaySuccess fetches a unique number that
                // opens the custom sheet, and the encrypted data is then passed to the payment API
                // with the same trip information.
                if (samsungPaySelected) {

                    if (tripInformation != null) {

                        // The amount, the pre-schedule flag and the next-step values are set
                        // before the sheet opens, because the callbacks read tripInformation
                        // later.
                        tripInformation.setsPayAmount(vehicleModelSelected.getsPayAmount());
                        try {
                            tripInformation.setPreschedule(false);
                            SetupJsonModel.PaymentMethods selectedPaymentType = null;
                            // If no stored method matches the identifier, an empty id is passed
                            // on.
                            if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                                selectedPaymentType = paymentDatabase.getPaymentMethod(paymentTypeIdentifier);
                            }
                            setTripInformationValuesForNextStep(vehicleModelSelected, selectedPaymentType != null ? selectedPaymentType.get_id() : "", paymentTypeIdentifier);

                            callSamsungPay = new CallSamsungPay(activity, vehicleModelSelected.getsPayAmount(), new CallSamsungPay.spayListener() {
                                @Override
                                public void spaySuccess() {
                                    callSamsungPayUniqueNumApi(callSamsungPay);
                                }

                                @Override
                                public void spayNotSupported() {

                                }
                            }, new CallSamsungPay.spayEncryptedDataListener() {
                                @Override
                                public void setEncryptedData(String encrptedData) {
                                    callSamsungPayPaymentApi(encrptedData, "", tripInformation);
                                }

                            });
                            callSamsungPay.callSamsungPay();

                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }
                } else {
                    if (tripInformation != null) {
                        try {
                            tripInformation.setPreschedule(false);
                            // This only ever sets the flag to true. A true value from an earlier
                            // booking is not cleared when the switch is off.
                            if (fragmentChooseRideBinding.switchSubscription.isChecked()) {

                                tripInformation.setSubscriptionEnabled(true);
                            }
                            SetupJsonModel.PaymentMethods selectedPaymentType = null;
                            if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                                selectedPaymentType = paymentDatabase.getPaymentMethod(paymentTypeIdentifier);
                            }
                            setTripInformationValuesForNextStep(vehicleModelSelected, selectedPaymentType != null ? selectedPaymentType.get_id() : "", paymentTypeIdentifier);

                            DriverWaitingFragment driverWaitingFragment1 = new DriverWaitingFragment();
                            driverWaitingFragment1.setTripInformation(tripInformation);
                            // The route flag is set on the activity before the waiting screen
                            // replaces this one.
                            activity.setRouteDisabledForSelectedVehicle(vehicleModelSelected.isRouteDisabled());
                            destroyAnyUrbiMapObjects();
                            activity.replaceFragment(driverWaitingFragment1, null, true, false);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Fetches a Samsung Pay unique number for the stored user_id. On success it is kept in
     * spayUniqueNum and the custom payment sheet starts. A null response or a failure leaves the
     * sheet unopened with no message.
     */
    private void callSamsungPayUniqueNumApi(final CallSamsungPay callSamsungPay) {
        SamsungPayUniqueNumberApi samsungPayUniqueNumberApi = new SamsungPayUniqueNumberApi(activity, new SamsungPayUniqueNumberApi.SpayUniqueNumCallBack() {
            @Override
            public void success(String jsonString) {
                if (jsonString != null) {
                    spayUniqueNum = jsonString;
                    callSamsungPay.startInAppPayWithCustomSheet(spayUniqueNum);
                }
            }

            @Override
            public void failure(String error) {

            }
        });
        samsungPayUniqueNumberApi.setEncryption_type(2);
        try {
            // If reading user_id fails, the request is posted without customer_id.
            samsungPayUniqueNumberApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
        } catch (Exception e) {

        }
        samsungPayUniqueNumberApi.jsonParamterToPost("data");
        samsungPayUniqueNumberApi.callApi();
    }

}
