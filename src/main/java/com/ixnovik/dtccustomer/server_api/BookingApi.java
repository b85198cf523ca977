/*
 * Sends a ride-booking request through the inherited ServerCommunicator and turns the reply into
 * calls on a BookingCallBack. The caller must call setTripInformation before
 * setBookingApiParameters, because the parameter method reads the trip with no null check while it
 * fills the request body through jsonParameterAdd. onServerCommunicationSuccess branches on the
 * reply status. 200 decrypts the data and hands it to success, 401 renews the session token and
 * retries, 203 opens the pending-payment screen, and any other status reports failure. Errors
 * raised by the base class also end in failure, the one with a status code only when that code is
 * zero or below.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Intent;
import android.util.Log;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.BookingApiModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.payment.PendingPaymentActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class BookingApi extends ServerCommunicator {

    /**
     * Each path that calls this callback checks it for null first, so a null callback makes
     * replies silent rather than crashing.
     */
    private final BookingCallBack bookingCallBack;
    /**
     * Package-private and null until setTripInformation runs; setBookingApiParameters dereferences
     * it throughout.
     */
    TripInformation tripInformation;
    /**
     * Set to true only by the hourly constructor; it decides whether setBookingApiParameters adds
     * the selected_hour, selected_amount and selected category fields.
     */
    boolean isHourly = false;
    /**
     * The three selected values are read only when isHourly is true and are sent exactly as the
     * caller passed them.
     */
    String selectedHour;
    String selectedAmt;
    String selectedCategoryId;


    public BookingApi(BaseActivity activity, BookingCallBack bookingCallBack) {
        super(activity, 14);
        this.bookingCallBack = bookingCallBack;

    }

    /**
     * Apart from the code handed to the base class, this builds the same state as the two-argument
     * constructor.
     */
    public BookingApi(BaseActivity activity, BookingCallBack bookingCallBack, boolean shouldRetry) {
        super(activity, 84);
        this.bookingCallBack = bookingCallBack;

    }

    /**
     * Hourly booking: besides its own base-class code, it stores the chosen hour, amount and
     * category id for setBookingApiParameters to send.
     */
    public BookingApi(BaseActivity activity, BookingCallBack bookingCallBack, String selected_hour , String selected_amount, String selected_category_id) {
        super(activity, 99);
        this.bookingCallBack = bookingCallBack;
        isHourly = true;
        this.selectedAmt = selected_amount;
        this.selectedHour = selected_hour;
        this.selectedCategoryId = selected_category_id;

    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object responseClass) {

        // The cast assumes the base class parsed the reply as a BookingApiModel; any other type
        // throws ClassCastException out of this method.
        BookingApiModel bookingApiModel = (BookingApiModel) responseClass;

        if (bookingApiModel.getStatus() == 200) {
            if (bookingCallBack != null) {
                // If decryption throws, the exception is logged and failure is reported with the
                // status message. An exception from the success callback is only logged.
                String response = "";
                boolean delivered = false;
                try {
                    response = decryptSessionText(bookingApiModel.getData());
                    delivered = true;
                    bookingCallBack.success(response, bookingApiModel.getMessage());
                } catch (NoSuchPaddingException e) {
                    GeneralUtils.print1StackTrace(e);
                } catch (InvalidAlgorithmParameterException e) {
                    GeneralUtils.print1StackTrace(e);
                } catch (NoSuchAlgorithmException e) {
                    GeneralUtils.print1StackTrace(e);
                } catch (IllegalBlockSizeException e) {
                    GeneralUtils.print1StackTrace(e);
                } catch (BadPaddingException e) {
                    GeneralUtils.print1StackTrace(e);
                } catch (InvalidKeyException e) {
                    GeneralUtils.print1StackTrace(e);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                if (!delivered) {
                    bookingCallBack.failure(bookingApiModel.getStatus_message());
                }
            }

        } else if (bookingApiModel.getStatus() == 401) {
            // On 401 the callback is not told anything here; a new session token is requested, and
            // only when that succeeds does retry() resend this same request.
            SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            });
            sessionTokenGenerationApi.callApi();
        } else if (bookingApiModel.getStatus() == 203) {
            // Stays false if decryption fails, a JSON key is missing or activity is null, and that
            // decides whether failure is reported below.
            boolean opened = false;
            try {
                if (activity != null) {
                    try {
                        // The decrypted text must be JSON holding an order_details object with
                        // unique_order_id, price and _id; a missing key throws JSONException,
                        // which is logged and leaves opened false.
                        String data = decryptSessionText(bookingApiModel.getData());
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject orderDetailsJsonObject = jsonObject.getJSONObject("order_details");
                        String order_unique = orderDetailsJsonObject.getString("unique_order_id");
                        double price = orderDetailsJsonObject.getDouble("price");
                        String _id = orderDetailsJsonObject.getString("_id");

                        Intent i = new Intent(activity, PendingPaymentActivity.class);
                        i.putExtra("goto_choose_ride", activity.getString(R.string.goto_choose_ride));
                        // The keys cross over: "orderid" carries unique_order_id while
                        // "order_unique" carries _id, so keep these pairings in step with the
                        // screen that reads them.
                        i.putExtra("orderid", order_unique);
                        i.putExtra("pendingpayment", price);
                        i.putExtra("order_unique", _id);
                        activity.startActivity(i);
                        opened = true;
                    } catch (JSONException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            } catch (NoSuchPaddingException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidAlgorithmParameterException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (NoSuchAlgorithmException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (IllegalBlockSizeException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (BadPaddingException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidKeyException e) {
                GeneralUtils.print1StackTrace(e);
            }
            // Failure here also needs a non-null activity, so with no activity a 203 reply reaches
            // no one.
            if (!opened && activity != null && bookingCallBack != null) {
                bookingCallBack.failure(bookingApiModel.getStatus_message());
            }


        } else {
            // Every status other than 200, 401 and 203, including other 2xx codes, is reported as
            // failure with the server's status_message.
            if (bookingCallBack != null) {
                bookingCallBack.failure(bookingApiModel.getStatus_message());
            }
        }


    }

    @Override
    public void onServerCommunicationError(int statusCode, Call<Object> call, Throwable error) {
        // Only status codes of zero or below reach the callback; for example a call with
        // statusCode 500 returns without any callback.
        if (statusCode <= 0) {
            if (bookingCallBack != null) {
                bookingCallBack.failure(error.getLocalizedMessage());
            }
        }
    }

    @Override
    public void
    onServerCommunicationErrorMessage(String errorMessage) {
        if (bookingCallBack != null) {
            bookingCallBack.failure(errorMessage);
        }
    }

    /**
     * Fills the booking request body from tripInformation and the arguments. map_type must not be
     * null, since equalsIgnoreCase is called on it, and the promo model, when present, must have
     * data, because that access sits outside any try.
     */
    public void setBookingApiParameters(ActiveTripJsonModel.RetryData retry_data, int driver_size, String user_lat, String user_long, String deviceId, String spayIdentifier, String map_type) {

        // A non-null retry_data marks a repeat request for an existing order. With driver_size 0,
        // down_flag is forced to 3. Otherwise down_flag comes from retry_data, so two nearby
        // drivers with a Dflag of 1 send down_flag 1.
        if (retry_data != null) {
            if (driver_size == 0) {
                jsonParameterAdd("order_id", tripInformation.getOrderId());
                jsonParameterAdd("down_flag", 3);
            } else {
                jsonParameterAdd("order_id", tripInformation.getOrderId());
                jsonParameterAdd("down_flag", retry_data.getDflag());
            }
        }

        jsonParameterAdd("pickup_location", tripInformation.getPickupName());
        jsonParameterAdd("drop_location", tripInformation.getDropName());
        // A null pickup LatLng throws before the first key is added, so all four coordinate keys
        // are skipped. A null drop LatLng alone sends "" for both destination keys.
        try {

        jsonParameterAdd("pickup_lat", String.valueOf(tripInformation.getPickupLatLng().latitude));
        jsonParameterAdd("pickup_long", String.valueOf(tripInformation.getPickupLatLng().longitude));
        jsonParameterAdd("destination_lat", tripInformation.getDropLatLng() == null ? "" : String.valueOf(tripInformation.getDropLatLng().latitude));
        jsonParameterAdd("destination_long", tripInformation.getDropLatLng() == null ? "" : String.valueOf(tripInformation.getDropLatLng().longitude));

        } catch (Exception e) {
            e.printStackTrace();
        }

        jsonParameterAdd("user_lat", user_lat);
        jsonParameterAdd("user_long", user_long);
        // Any value other than "selected_google_map", in any letter case, is sent as "urbi".
        if(map_type.equalsIgnoreCase("selected_google_map")){
            jsonParameterAdd("map_type", "google");
        }
        else{
            jsonParameterAdd("map_type", "urbi");

        }

        // The booleans go out as the strings "1" and "0", not as JSON booleans.
        jsonParameterAdd("should_skip_destination", tripInformation.isSkippedTripDestination()?"1":"0");
        jsonParameterAdd("is_preschedule", tripInformation.isPreschedule() ?"1":"0");
        jsonParameterAdd("pre_scheduled_date", tripInformation.getPre_scheduled_date());
        // The same payment type value is sent under three keys.
        jsonParameterAdd("payment_type", tripInformation.getPayment_type());
        jsonParameterAdd("payment_type_id", tripInformation.getPayment_type());
        jsonParameterAdd("selected_payment_type_id", tripInformation.getPayment_type());
        // The first matching branch wins: wallet, then Spay (only when spayIdentifier is
        // non-null), then Tabby, then the trip's own identifier. The first three fill
        // second_payment_type_identifier from the trip's second identifier when it is non-empty,
        // or else from its primary one. For example, a wallet trip with an empty second id and a
        // primary identifier "2" sends payment_type_identifier "5" and
        // second_payment_type_identifier "2".
        if (tripInformation.isWalletEnabled()) {
            jsonParameterAdd("payment_type_identifier", "5");
            try {
            if (tripInformation.getSecond_payment_type_identifier()!=null && !tripInformation.getSecond_payment_type_identifier().isEmpty()){
                jsonParameterAdd("second_payment_type_identifier", tripInformation.getSecond_payment_type_identifier());
            }else{
                jsonParameterAdd("second_payment_type_identifier", tripInformation.getPayment_type_identifier());
            }
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        } else if (tripInformation.isSpayEnabled() && spayIdentifier!=null) {
            jsonParameterAdd("payment_type_identifier", "8");
            jsonParameterAdd("transaction_id", spayIdentifier);
            try {
                if (tripInformation.getSecond_payment_type_identifier()!=null && !tripInformation.getSecond_payment_type_identifier().isEmpty()){
                jsonParameterAdd("second_payment_type_identifier", tripInformation.getSecond_payment_type_identifier());
            }else{
                jsonParameterAdd("second_payment_type_identifier", tripInformation.getPayment_type_identifier());
            }
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }else if(tripInformation.isTabbyEnabled())
        {
            // Tabby sends "9" for both payment_type and payment_type_identifier, after
            // payment_type was already added above.
            jsonParameterAdd("payment_type", "9");
            jsonParameterAdd("payment_type_identifier", "9");
            try {

                if (tripInformation.getSecond_payment_type_identifier()!=null && !tripInformation.getSecond_payment_type_identifier().isEmpty()){
                    jsonParameterAdd("second_payment_type_identifier", tripInformation.getSecond_payment_type_identifier());
                }else{
                    jsonParameterAdd("second_payment_type_identifier", tripInformation.getPayment_type_identifier());
                }
            }
            catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        } else {
            jsonParameterAdd("payment_type_identifier", tripInformation.getPayment_type_identifier());
        }

        // subscription_id is filled only when subscriptions are on and both the vehicle model and
        // its subscription subtext exist; in every other case an empty string is sent.
        if (tripInformation.isSubscriptionEnabled() && tripInformation.getVehicleModel()!=null && tripInformation.getVehicleModel().getSubscriptionSubTextModel()!=null) {
            try {
                jsonParameterAdd("subscription_id", tripInformation.getVehicleModel().getSubscriptionSubTextModel().getSubscription_id());
            }catch (Exception e){
                // Before the exception is logged, the order id is set as the Crashlytics user id
                // so the report can be tied to the order.
                FirebaseCrashlytics.getInstance().setUserId(tripInformation.getOrderId());
                GeneralUtils.print1StackTrace(e);
            }
        } else {
            jsonParameterAdd("subscription_id", "");
        }

        jsonParameterAdd("card_id", tripInformation.getCard_id());
        jsonParameterAdd("payment_reference_num", tripInformation.getPayment_reference_num());
        jsonParameterAdd("device_id", deviceId);
        jsonParameterAdd("id_category", tripInformation.getId_category());
        Log.d("xlIDTest "   , tripInformation.getId_category());
        jsonParameterAdd("request_notes", tripInformation.getNotes());
        // toUpperCase applies to both branches of the conditional, so a missing promo model sends
        // "" and a code "abc10" is sent as "ABC10".
        jsonParameterAdd("promo_code", (tripInformation.getPromocodeModel() == null ? "" : tripInformation.getPromocodeModel().getData().getPromo_code()).toUpperCase());

        try {
            // The business-profile fields need a non-empty master id. program_id is read from the
            // promo model, so if there is none the NullPointerException is caught after
            // business_profile_user_id has already been added, and program_id is left out.
            if (tripInformation.getMasterProgramCorporateId()!=null && !tripInformation.getMasterProgramCorporateId().isEmpty()) {
                jsonParameterAdd("business_profile_master_id", tripInformation.getMasterProgramCorporateId());
            }

            if (tripInformation.getMasterProgramCorporateId()!=null && !tripInformation.getMasterProgramCorporateId().isEmpty()) {
                jsonParameterAdd("business_profile_user_id", tripInformation.getProgramCorporateId());
                jsonParameterAdd("program_id", tripInformation.getPromocodeModel().getData().get_id());
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }



        jsonParameterAdd("estimated_fare", tripInformation.getEstimated_fare());

        jsonParameterAdd("request_generated_from", tripInformation.getRequest_generated_from());
        // The key has a trailing space, so it is a separate key from request_notes above rather
        // than a second value for it.
        jsonParameterAdd("request_notes ", tripInformation.getRequest_notes());
        jsonParameterAdd("tariff_id", tripInformation.getTariff_id());
        // The single vehicle category id is wrapped in a one-element JSON array, which is the
        // shape sent under vehicle_category_unique_id.
        JSONArray vehicles = new JSONArray();
        vehicles.put(tripInformation.getVehicle_category_unique_id());
        Log.d("xlIDTest"   , tripInformation.getVehicle_category_unique_id());
        jsonParameterAdd("vehicle_category_unique_id", vehicles);
        jsonParameterAdd("route", tripInformation.getRoute());
        jsonParameterAdd("min_estimated_fare", tripInformation.getMin_fare());
        jsonParameterAdd("max_estimated_fare", tripInformation.getMax_fare());
        jsonParameterAdd("eta", tripInformation.getEta());
        if (tripInformation.getLocationFromDeviceChip() != null) {
            try {
                // The casts to float keep about seven significant digits of each coordinate;
                // accuracy and provider are taken unchanged from the Location.
                jsonParameterAdd("chip_lat", (float)tripInformation.getLocationFromDeviceChip().getLatitude());
                jsonParameterAdd("chip_lng", (float)tripInformation.getLocationFromDeviceChip().getLongitude());
                jsonParameterAdd("chip_accuracy", tripInformation.getLocationFromDeviceChip().getAccuracy());
                jsonParameterAdd("chip_provider", tripInformation.getLocationFromDeviceChip().getProvider());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // The booked-for fields are added only when a name is present. Because the hourly
            // fields share this try, an exception here, such as a null phone, also skips them.
            if (tripInformation.getBooked_for_name() != null && !tripInformation.getBooked_for_name().isEmpty()) {
                jsonParameterAdd("booked_for_name",tripInformation.getBooked_for_name());
                try {
                    // Spaces are removed and the phone is sent as a number when it parses. "050
                    // 123 4567" becomes 501234567, losing the leading zero, while "050-1234" fails
                    // to parse and is sent as the string "050-1234".
                    Long phoneNumber = Long.valueOf(tripInformation.getBooked_for_phone().replace(" ",""));
                    jsonParameterAdd("booked_for_phone",phoneNumber);
                }catch (NumberFormatException e){
                    jsonParameterAdd("booked_for_phone",tripInformation.getBooked_for_phone().replace(" ",""));
                    GeneralUtils.print1StackTrace(e);
                }
                jsonParameterAdd("booked_for_phone_country_code",tripInformation.getBooked_for_phone_country_code());
            }
            if(isHourly){
                jsonParameterAdd("selected_hour", selectedHour);
                jsonParameterAdd("selected_amount", selectedAmt);
                JSONArray vehiclesForHourly = new JSONArray();
                vehiclesForHourly.put(selectedCategoryId);
                jsonParameterAdd("selected_vehicle_category_unique_id",vehiclesForHourly);

            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    /**
     * This class calls only success and failure; returnToPrevioustPage and pendingPayment are
     * never invoked from here.
     */
    public interface BookingCallBack {
        void success(String data, String errorMessage);

        void failure(String errorMessage);

        void returnToPrevioustPage();
        void pendingPayment(String message);
    }
}
