/*
 * Decodes whichever extra is present with Gson, giving the history order precedence, and fills the
 * screen from it. An order goes through showOrder, which runs the driver, receipt and payment
 * sections, wires the resend and repeat buttons, and finally requests the map image. A TripDetails
 * only fills the text fields and hides the actions. The parsed orders field is what every section
 * and both network calls read, so those paths run only when it was parsed. Network answers arrive
 * through listener callbacks and update the bound views in place.
 */
package com.ixnovik.dtccustomer.views.trips_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.FareRecieptadapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityRideHistoryDetailsBinding;
import com.ixnovik.dtccustomer.models.TripDetails;
import com.ixnovik.dtccustomer.models.ride_history.MapImageApiModel;
import com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.MapImageApi;
import com.ixnovik.dtccustomer.server_api.ResendTripRecieptApi;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.trips_history.adapter.CustomerRecieptadapter;

import java.util.ArrayList;

/**
 * Receipt of one trip. Opened from the ride history list (extras "RIDE_HISTORY_CLICKED_ITEM", the
 * order as JSON, and "ORDER_POSITION") or from the ongoing rides list ("selected_trip", a
 * TripDetails as JSON), both under request code 2000. Shows the route map image (request 39), the
 * fare lines, and lets the user have the receipt mailed again (request 76). "Repeat ride" returns
 * RESULT_OK with the order's places, payment and vehicle so the caller can book it again.
 */
public class TripHistoryDetailsActivity extends BaseActivity {

    /**
     * Request codes passed to the map image and resend receipt calls.
     */
    private static final int MAP_IMAGE_API = 39;
    private static final int RESEND_RECIEPT_API = 76;

    ActivityRideHistoryDetailsBinding activityRideHistoryDetailsBinding;
    /**
     * Set only when the history extra parses; every method except showTripDetails reads it, and
     * they are reached only when it is non-null.
     */
    RideHistoryModel.Orders orders;
    TripDetails tripDetails;
    String orderPosition = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRideHistoryDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_ride_history_details);

        activityRideHistoryDetailsBinding.btnBackTripDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        try {
            Intent intent = getIntent();
            // The history extra wins when both extras are present. A parse failure leaves both
            // models null, and the screen then stays unfilled apart from the back button.
            if (intent.hasExtra("RIDE_HISTORY_CLICKED_ITEM")) {
                orders = new Gson().fromJson(intent.getStringExtra("RIDE_HISTORY_CLICKED_ITEM"), RideHistoryModel.Orders.class);
                if (intent.getStringExtra("ORDER_POSITION") != null) {
                    orderPosition = intent.getStringExtra("ORDER_POSITION");
                }
            } else if (intent.hasExtra("selected_trip")) {
                tripDetails = new Gson().fromJson(intent.getStringExtra("selected_trip"), TripDetails.class);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Exactly one of the two fill paths runs; with neither model, nothing else is set up and
        // the action buttons get no listeners.
        if (orders != null) {
            showOrder();
        } else if (tripDetails != null) {
            showTripDetails();
        }
    }

    private void showOrder() {
        try {
            activityRideHistoryDetailsBinding.tvTransactionId.setText(orders.getUnique_order_id());
            activityRideHistoryDetailsBinding.tvPickup.setText(orders.getPickup_location());
            // A trip with no drop hides both the drop text and its icon.
            if (emptyNullCheckValidated(orders.getDrop_location())) {
                activityRideHistoryDetailsBinding.tvDrop.setText(orders.getDrop_location());
            } else {
                activityRideHistoryDetailsBinding.tvDrop.setVisibility(View.GONE);
                activityRideHistoryDetailsBinding.ivDropIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            // Scheduled trips show their start date, others the time they were booked.
            String dateTime = "1".equals(orders.getIs_scheduler()) ? orders.getScheduler_start_date() : orders.getCreated_at();
            // Converts the server's 24-hour timestamp into a day, month-name, year form with a
            // 12-hour clock; if the conversion throws, a single space is shown instead.
            activityRideHistoryDetailsBinding.tvTripDate.setText(DateTimeUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy hh.mm aa", dateTime));
        } catch (Exception e) {
            activityRideHistoryDetailsBinding.tvTripDate.setText(" ");
            GeneralUtils.print1StackTrace(e);
        }

        // Each section catches its own exceptions, so one broken part of the order does not stop
        // the others from showing.
        showDriverAndVehicle();
        showReciept();
        showPayment();

        activityRideHistoryDetailsBinding.fbResendReciept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendReciept();
            }
        });
        activityRideHistoryDetailsBinding.repeatRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatRide();
            }
        });

        // Requested last, after the buttons are wired; the image fills in whenever the response
        // arrives.
        callMapImage();
    }

    private void showDriverAndVehicle() {
        try {
            RideHistoryModel.driver_id driver = orders.getDriver_id();
            if (driver != null) {
                activityRideHistoryDetailsBinding.tvUserName.setText(driver.getName());
                activityRideHistoryDetailsBinding.tvUserRating.setText(driver.getAvg_ratings());
                if (emptyNullCheckValidated(driver.getProfile_picture())) {
                    // Picture paths are relative: the image host, then "/api", then the path, then
                    // the profile details appended for the URL.
                    String url = ServerCommunicator.imageHost() + "/api" + driver.getProfile_picture() + ServerCommunicator.getProfileDetailsForURL(this);
                    PicassoHttps.getInstanceOfPicasoHttps(this).load(url).placeholder(R.drawable.profile).error(R.drawable.profile).into(activityRideHistoryDetailsBinding.ivUser);
                }
            } else {
                // Without a driver, the whole name and rating row is hidden.
                activityRideHistoryDetailsBinding.clNameRate.setVisibility(View.GONE);
            }
            RideHistoryModel.vehicle_id vehicle = orders.getVehicle_id();
            if (vehicle != null) {
                // Display name and licence number joined by a single space.
                activityRideHistoryDetailsBinding.tvVehicleDetails.setText(vehicle.getDisplay_name() + " " + vehicle.getLicence_number());
            }
            if (emptyNullCheckValidated(orders.getRating())) {
                try {
                    // A rating that is not a number is logged, and the bar keeps its default.
                    activityRideHistoryDetailsBinding.ratingDriveHistory.setRating(Float.parseFloat(orders.getRating()));
                } catch (NumberFormatException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            // The contact name shows only when the booked-for flag is exactly "1" and a name
            // exists.
            if ("1".equals(orders.getBooked_for_other()) && emptyNullCheckValidated(orders.getBooked_for_name())) {
                activityRideHistoryDetailsBinding.tvBookForContact.setText(orders.getBooked_for_name());
                activityRideHistoryDetailsBinding.tvBookForContact.setVisibility(View.VISIBLE);
            } else {
                activityRideHistoryDetailsBinding.tvBookForContact.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void showReciept() {
        // Decides the empty-state image. Fare lines take priority; customer receipt lines are used
        // only when there are no fare lines, and they count only if the adapter reports at least
        // one row.
        boolean hasReciept = false;
        try {
            activityRideHistoryDetailsBinding.recyclerViewReciept.setLayoutManager(new LinearLayoutManager(this));
            if (orders.getFare_receipt() != null && !orders.getFare_receipt().isEmpty()) {
                activityRideHistoryDetailsBinding.recyclerViewReciept.setAdapter(new FareRecieptadapter(this, orders.getFare_receipt(), false));
                hasReciept = true;
            } else if (orders.getCustomer_reciept() != null) {
                CustomerRecieptadapter customerRecieptadapter = new CustomerRecieptadapter(this, orders.getCustomer_reciept());
                activityRideHistoryDetailsBinding.recyclerViewReciept.setAdapter(customerRecieptadapter);
                hasReciept = customerRecieptadapter.getItemCount() > 0;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Runs outside the try, so an exception still ends with the empty-state image shown.
        activityRideHistoryDetailsBinding.ivNoReciept.setVisibility(hasReciept ? View.GONE : View.VISIBLE);

        try {
            if (orders.getOther_receipt() != null && !orders.getOther_receipt().isEmpty()) {
                activityRideHistoryDetailsBinding.recyclerViewRecieptOther.setLayoutManager(new LinearLayoutManager(this));
                // Same adapter type as the main fare lines, but built with its flag true instead
                // of false.
                activityRideHistoryDetailsBinding.recyclerViewRecieptOther.setAdapter(new FareRecieptadapter(this, orders.getOther_receipt(), true));
                activityRideHistoryDetailsBinding.tvOtherCharges.setVisibility(View.VISIBLE);
                activityRideHistoryDetailsBinding.recyclerViewRecieptOther.setVisibility(View.VISIBLE);
            } else {
                activityRideHistoryDetailsBinding.tvOtherCharges.setVisibility(View.GONE);
                activityRideHistoryDetailsBinding.recyclerViewRecieptOther.setVisibility(View.GONE);
            }
            // Toll rows are hidden whatever the order holds.
            activityRideHistoryDetailsBinding.tvTollsCharges.setVisibility(View.GONE);
            activityRideHistoryDetailsBinding.recyclerViewRecieptTolls.setVisibility(View.GONE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void showPayment() {
        try {
            // The grand price is preferred, with the plain price as fallback when it is empty:
            // grand "" and price "40" show "AED 40".
            String total = emptyNullCheckValidated(orders.getGrand_price()) ? orders.getGrand_price() : orders.getPrice();
            activityRideHistoryDetailsBinding.tvGrandTotalAmountRh.setText("AED " + total);

            // Label order: the card digits if the card has any, otherwise the payment type name,
            // otherwise the raw identifier.
            String payment = orders.getPayment_type_identifier();
            if (orders.getCard_id() != null && emptyNullCheckValidated(orders.getCard_id().getCard_digits())) {
                payment = orders.getCard_id().getCard_digits();
            } else if (orders.getPayment_type_id() != null && emptyNullCheckValidated(orders.getPayment_type_id().getPayment_type())) {
                payment = orders.getPayment_type_id().getPayment_type();
            }
            activityRideHistoryDetailsBinding.tvPaymentIdentifier.setText(payment);

            // The tip row appears only for flag "1" with an amount present; the text is the
            // decimal-number string inside it.
            if ("1".equals(orders.getTip_added()) && orders.getTip_amount() != null) {
                activityRideHistoryDetailsBinding.clTipDriverRh.setVisibility(View.VISIBLE);
                activityRideHistoryDetailsBinding.tvTipAmount.setText("AED " + orders.getTip_amount().get$numberDecimal());
            } else {
                activityRideHistoryDetailsBinding.clTipDriverRh.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void showTripDetails() {
        try {
            // TripDetails values are shown exactly as given, without the date, currency or
            // fallback handling used for orders.
            activityRideHistoryDetailsBinding.tvTransactionId.setText(tripDetails.getTransactionId());
            activityRideHistoryDetailsBinding.tvTripDate.setText(tripDetails.getTripDate());
            activityRideHistoryDetailsBinding.tvPickup.setText(tripDetails.getPickupLocation());
            activityRideHistoryDetailsBinding.tvDrop.setText(tripDetails.getDropLocation());
            activityRideHistoryDetailsBinding.tvVehicleDetails.setText(tripDetails.getRideCategory());
            activityRideHistoryDetailsBinding.tvGrandTotalAmountRh.setText(tripDetails.getTotalFare());
            activityRideHistoryDetailsBinding.tvPaymentIdentifier.setText(tripDetails.getPaymentType());
            // An ongoing trip has no receipt yet and cannot be booked again from here.
            activityRideHistoryDetailsBinding.fbResendReciept.setVisibility(View.GONE);
            activityRideHistoryDetailsBinding.repeatRide.setVisibility(View.GONE);
            activityRideHistoryDetailsBinding.clTipDriverRh.setVisibility(View.GONE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void callMapImage() {
        try {
            MapImageApi mapImageApi = new MapImageApi(this, MAP_IMAGE_API, new MapImageApi.MapImageApiListner() {
                @Override
                public void success(MapImageApiModel mapApiModel) {
                    try {
                        // An absolute map URL goes through ServerCommunicator.redirect first; any
                        // other value is loaded as is.
                        if (mapApiModel != null && emptyNullCheckValidated(mapApiModel.getMap_url())) {
                            String url = mapApiModel.getMap_url();
                            if (url.startsWith("http")) {
                                url = ServerCommunicator.redirect(url);
                            }
                            PicassoHttps.getInstanceOfPicasoHttps(TripHistoryDetailsActivity.this).load(url).into(activityRideHistoryDetailsBinding.ivMapRideHistory);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String errorMessage) {
                    // A failed map leaves the image view as laid out; only a debug line is logged.
                    GeneralUtils.log_d("TripHistoryDetails", "map image: " + errorMessage);
                }
            });
            mapImageApi.hideRetry();
            // Both calls are built the same way before callApi: customer id as a plain parameter,
            // encryption type 2, and the order id inside the JSON posted under "data".
            mapImageApi.addParameter("customer_id", new PreferenceHandler(2).readString(this, "user_id", ""));
            mapImageApi.setEncryption_type(2);
            // Safe to read here because this method runs only from showOrder, where orders is
            // non-null.
            mapImageApi.jsonParameterAdd("order_id", orders.get_id());
            mapImageApi.jsonParamterToPost("data");
            mapImageApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void resendReciept() {
        // Dismissed on each of the three callbacks and in the catch, so a failure while building
        // the request also takes the dialog down.
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        try {
            loadingIndiFragment.showDialog(this);
            ResendTripRecieptApi resendTripRecieptApi = new ResendTripRecieptApi(this, RESEND_RECIEPT_API, new ResendTripRecieptApi.ResendRecieptApiListner() {
                @Override
                public void success(String message) {
                    loadingIndiFragment.dismiss();
                    // All three outcomes show the server's message as a toast; only their callback
                    // differs.
                    showToastMessage(message);
                }

                @Override
                public void failure(String message) {
                    loadingIndiFragment.dismiss();
                    showToastMessage(message);
                }

                @Override
                public void emailNotVerified(String message) {
                    loadingIndiFragment.dismiss();
                    showToastMessage(message);
                }
            });
            resendTripRecieptApi.addParameter("customer_id", new PreferenceHandler(2).readString(this, "user_id", ""));
            resendTripRecieptApi.setEncryption_type(2);
            resendTripRecieptApi.jsonParameterAdd("order_id", orders.get_id());
            resendTripRecieptApi.jsonParamterToPost("data");
            resendTripRecieptApi.callApi();
        } catch (Exception e) {
            loadingIndiFragment.dismiss();
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Coordinates come as GeoJSON [longitude, latitude]; the result carries "latitude,longitude".
     */
    private String latLngText(ArrayList<String> coordinates) {
        // Fewer than two values give an empty string; ["55.3", "25.2"] becomes "25.2,55.3".
        if (coordinates == null || coordinates.size() < 2) {
            return "";
        }
        return coordinates.get(1) + "," + coordinates.get(0);
    }

    /**
     * Hands the order back to the caller as extras. A missing place location gives an empty
     * lat-lng string, a missing card an empty card id, and only the first vehicle category id is
     * sent.
     */
    private void repeatRide() {
        try {
            Intent intent = new Intent();
            intent.putExtra("result_pickup", orders.getPickup_location());
            intent.putExtra("result_drop", orders.getDrop_location());
            intent.putExtra("result_pickuplatlang", orders.getPickuplocation() == null ? "" : latLngText(orders.getPickuplocation().getCoordinates()));
            intent.putExtra("result_droplatlang", orders.getDroplocation() == null ? "" : latLngText(orders.getDroplocation().getCoordinates()));
            intent.putExtra("destination_skipped", orders.getDestination_skipped());
            intent.putExtra("payment_type", orders.getPayment_type_identifier());
            intent.putExtra("second_payment_type", orders.getSecond_payment_type_identifier());
            String vehicleId = "";
            if (orders.getVehicle_category_ids() != null && !orders.getVehicle_category_ids().isEmpty()) {
                vehicleId = orders.getVehicle_category_ids().get(0).get_id();
            }
            intent.putExtra("result_vehichleId", vehicleId);
            intent.putExtra("card_id", orders.getCard_id() == null ? "" : orders.getCard_id().get_id());
            // RESULT_OK is set only after every extra was built; an exception leaves the screen
            // open and sets no result.
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
