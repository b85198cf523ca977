/*
 * Sends one edit of an active trip to the server: a new payment option, a new pickup or drop
 * location, or a promo keyword/value pair. Each constructor sets the flag for its kind of edit. If
 * its inputs pass validation, it calls initCall, which needs an order id from the active trip
 * before callApi builds and sends the request. callApi picks the branch by flag, always adds the
 * order id, shows a loader, and reports the server's answer through EditTripListner. A successful
 * response is also saved to preferences.
 */
package com.ixnovik.dtccustomer.views.edit_on_trip;

import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.EditTripDetailsApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.android.gms.maps.model.LatLng;

public class EditTripDetailsModel {

    BookingProcessActivity bookingProcessActivity;
    EditTripListner editTripListner;
    /**
     * Stays empty unless initCall finds an order id on the active trip; initCall reaches callApi
     * only after setting it.
     */
    String orderId="";
    //flags
    boolean isPaymentEdit;
    boolean isPromoEdit;
    boolean isLocationEdit;
    //end
    String pickupTextToSend;
    /**
     * Used only for location edits; callApi reads it without a null check and relies on the
     * location constructor having set it.
     */
    LatLng latLngToSend;
    /**
     * Compared against Constants.TRIP_EDIT_PICKUP and TRIP_EDIT_DROP; any other value sends no
     * location fields and no edit_type, only the order id.
     */
    int pickupDrop;
    /**
     * For promo edits this is sent as the JSON key, with keyValueToSend as its value.
     */
    String keywordTosend;
    String keyValueToSend;
    PaymentFullOptionsModel paymentFullOptionsModel;

    /**
     * Payment edit: the inputs are not validated, so the request is attempted whenever the active
     * trip has an order id. A null payment model sends only the order id.
     */
    public EditTripDetailsModel(BookingProcessActivity bookingProcessActivity,
                                PaymentFullOptionsModel paymentFullOptionsModel,
                                ActiveTripJsonModel activeTripJsonModel, EditTripListner editTripListner){
        keywordTosend="";
        keyValueToSend="";
        pickupTextToSend="";
        isLocationEdit=false;
        isPromoEdit=false;

        this.bookingProcessActivity=bookingProcessActivity;
        this.isPaymentEdit =true;
        this.editTripListner=editTripListner;
        this.paymentFullOptionsModel=paymentFullOptionsModel;

        initCall(activeTripJsonModel, bookingProcessActivity, editTripListner);

    }

    /**
     * Location edit: the request goes out only when the address passes the activity's empty/null
     * check and the coordinates are non-null. Otherwise nothing is sent and the listener is never
     * called.
     */
    public EditTripDetailsModel(BookingProcessActivity bookingProcessActivity, String pickup, LatLng latLng, int pickupOrDrop,
                                ActiveTripJsonModel activeTripJsonModel, EditTripListner editTripListner){
        isPaymentEdit =false;
        keywordTosend="";
        keyValueToSend="";
        pickupTextToSend="";
        isLocationEdit=false;
        isPromoEdit=false;
        paymentFullOptionsModel=null;
        orderId="";
        if (bookingProcessActivity!=null && bookingProcessActivity.emptyNullCheckValidated(pickup)
                && latLng!=null){

            this.isLocationEdit =true;
            this.pickupTextToSend =pickup;
            this.latLngToSend=latLng;
            this.pickupDrop=pickupOrDrop;
            initCall(activeTripJsonModel, bookingProcessActivity, editTripListner);


        }
    }

    /**
     * Promo edit: both the keyword and the value must pass the empty/null check, because the
     * keyword itself becomes the parameter name.
     */
    public EditTripDetailsModel(BookingProcessActivity bookingProcessActivity, String keyword, String value, ActiveTripJsonModel activeTripJsonModel, EditTripListner editTripListner){
        isPaymentEdit =false;
        keywordTosend="";
        keyValueToSend="";
        pickupTextToSend="";
        isLocationEdit=false;
        isPromoEdit=false;
        paymentFullOptionsModel=null;
        orderId="";
        if (bookingProcessActivity!=null && bookingProcessActivity.emptyNullCheckValidated(keyword) && bookingProcessActivity.emptyNullCheckValidated(value)){
            this.isPromoEdit=true;
            this.keyValueToSend=value;
            this.keywordTosend=keyword;

            initCall(activeTripJsonModel, bookingProcessActivity, editTripListner);
        }
    }

    /**
     * Stores the activity and listener again so that callApi's callbacks use them. A missing trip,
     * trip details or order id skips the request without a callback, and any exception is only
     * logged.
     */
    private void initCall(ActiveTripJsonModel activeTripJsonModel, BookingProcessActivity bookingProcessActivity, EditTripListner editTripListner) {
        try {

            this.bookingProcessActivity=bookingProcessActivity;
            this.editTripListner=editTripListner;
            if (activeTripJsonModel!=null && activeTripJsonModel.getCurrentTripDetails()!=null) {
                if (activeTripJsonModel.getCurrentTripDetails().getOrder_id() != null) {
                    this.orderId = activeTripJsonModel.getCurrentTripDetails().getOrder_id();
                    callApi(activeTripJsonModel);
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }

    public void callApi(ActiveTripJsonModel activeTripJsonModel){

                try {

                    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

                    // The loader is created before the API object so that its callbacks can
                    // dismiss it. On success the raw response is also saved under
                    // edit_trip_message, after the listener has been notified.
                    EditTripDetailsApi editTripDetailsApi = new EditTripDetailsApi(65, bookingProcessActivity, new EditTripDetailsApi.EditDetailsApiListner() {
                        @Override
                        public void success(String response) {
                            try {
                                loadingIndiFragment.dismiss();
                                editTripListner.success(response);
                                new PreferenceHandler(2).writeString(bookingProcessActivity, "edit_trip_message", response);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }

                        @Override
                        public void failure(String message) {
                            try {
                                loadingIndiFragment.dismiss();
                                editTripListner.failure(message);



                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    });

                    editTripDetailsApi.setEncryption_type(2);

                    // Flags are checked promo first, then location, then payment; each constructor
                    // sets at most one, so only one branch adds fields.
                    if (isPromoEdit){
                        editTripDetailsApi.jsonParameterAdd(keywordTosend,keyValueToSend);
                        editTripDetailsApi.jsonParameterAdd("edit_type","promo");

                    }
                    else if (isLocationEdit){
                        // 1200 marks a pickup edit, 1 a drop edit
                        if (Constants.TRIP_EDIT_PICKUP ==pickupDrop){
                            editTripDetailsApi.jsonParameterAdd("edit_type","pickup");
                            editTripDetailsApi.jsonParameterAdd("pickup_location",pickupTextToSend);
                            editTripDetailsApi.jsonParameterAdd("pickup_lat",String.valueOf(latLngToSend.latitude));
                            editTripDetailsApi.jsonParameterAdd("pickup_long",String.valueOf(latLngToSend.longitude));

                            // Pickup edits send the driver's last known position. If reading it
                            // throws, empty strings are sent so that both keys are still present.
                            try {
                                editTripDetailsApi.jsonParameterAdd("current_lat",activeTripJsonModel.getCurrentTripDetails().getDriver_location_lat());
                                editTripDetailsApi.jsonParameterAdd("current_long",activeTripJsonModel.getCurrentTripDetails().getDriver_location_lng());
                            }catch (Exception e){
                                editTripDetailsApi.jsonParameterAdd("current_lat","");
                                editTripDetailsApi.jsonParameterAdd("current_long","");
                            }

                        }
                        else if (Constants.TRIP_EDIT_DROP ==pickupDrop){
                            editTripDetailsApi.jsonParameterAdd("edit_type","drop");
                            editTripDetailsApi.jsonParameterAdd("drop_location",pickupTextToSend);
                            editTripDetailsApi.jsonParameterAdd("destination_lat",String.valueOf(latLngToSend.latitude));
                            editTripDetailsApi.jsonParameterAdd("destination_long",String.valueOf(latLngToSend.longitude));

                            // Drop edits get current_lat/long by splitting the trip's customer
                            // drop value on the comma; for example "12.97,77.59" gives 12.97 and
                            // 77.59. If the value is null or has no comma, both keys are left out.
                            try {
                                String currentTripLocation=activeTripJsonModel.getCurrentTripDetails().getCustomer_drop_lat_long();
                                String[] split = currentTripLocation.split(",");
                                editTripDetailsApi.jsonParameterAdd("current_lat",split[0]);
                                editTripDetailsApi.jsonParameterAdd("current_long",split[1]);
                            }catch (Exception e){
                                GeneralUtils.print1StackTrace(e);
                            }

                        }

                    }
                    else if (isPaymentEdit){
                        try {
                            // A null payment model adds no payment fields and no edit_type; the
                            // order id is still sent below.
                            if (paymentFullOptionsModel!=null) {
                                editTripDetailsApi.jsonParameterAdd("edit_type","payment");

                                editTripDetailsApi.jsonParameterAdd("payment_type_identifier", paymentFullOptionsModel.getPayment_type_identifier());
                                editTripDetailsApi.jsonParameterAdd("second_payment_type_identifier", paymentFullOptionsModel.getSecond_payment_type_identifier());
                                editTripDetailsApi.jsonParameterAdd("card_id", paymentFullOptionsModel.getCard_id());
                                editTripDetailsApi.jsonParameterAdd("payment_reference_num", paymentFullOptionsModel.getReference_num());
                                editTripDetailsApi.jsonParameterAdd("payment_type", paymentFullOptionsModel.getPayment_type_id());
                            }}catch (Exception e){
                                GeneralUtils.print1StackTrace(e);
                        }
                    }

                    // Added for every edit type, after the branch-specific fields and before the
                    // parameters are wrapped under the data key.
                    editTripDetailsApi.jsonParameterAdd("order_id",orderId);

                    editTripDetailsApi.jsonParamterToPost("data");

                    editTripDetailsApi.setConnectionQualityListener(bookingProcessActivity);
                    editTripDetailsApi.callApi();
                    // Shown after the request starts; both callbacks dismiss it before notifying
                    // the listener.
                    loadingIndiFragment.showDialog(bookingProcessActivity);


                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


    }

    private void latlnFetching(){
        GeneralUtils.log_d("year", "latlnFetching: ");
    }

    /**
     * Only success and failure are reported. No callback fires when a constructor's validation or
     * initCall's order-id check stops the request.
     */
    public interface EditTripListner{
        void success(String response);
        void failure(String message);
    }


}
