package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.VehicleModelRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.models.HomeVehicleModel;
import com.ixnovik.dtccustomer.models.SelectedVehicleModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.PrivateKeyAfterLogin;
import com.ixnovik.dtccustomer.server_api.SamsungPayPaymentApi;
import com.ixnovik.dtccustomer.utils.AES_Encryption;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RES_Encryption;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;

import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Ride-selection screen of the booking flow. It keeps the vehicle list and the payment-method
 * flags in step with the shared TripInformation, and starts the pre-booking or Samsung Pay
 * requests.
 */
public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {
    FragmentChooseRideBinding fragmentChooseRideBinding;
    BookingProcessActivity activity;
    private TripInformation tripInformation;
    private final ArrayList<VehicleModel> vehicleModelArrayListOriginal = new ArrayList<>();
    private VehicleModelRecyclerAdapter vehicleModelRecyclerAdapter;
    MaterialShowcaseView materialShowcaseView;
    VehicleModel passedSelectedVehicleModel;
    public UrbiMapHelper urbiMapHelper;
    View thumbView;
    String selectedMap = "selected_google_map";
    private boolean presheduleSetForVehichle = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_ride;
    }

    /**
     * Sends the Samsung Pay payload for this trip. A retry resends the same encrypted payload with
     * the queue id the server handed back, so the payment is retried under that queue entry rather
     * than started again.
     */
    private void callSamsungPayPaymentApi(String encrypedData, String queueId, TripInformation tripInformation) {
        SamsungPayPaymentApi ppwMonyclickPaymentApi = new SamsungPayPaymentApi(activity, new SamsungPayPaymentApi.SamsungPayPaymentListener() {
            @Override
            public void failure(String response) {

            }

            @Override
            public void success(String data) {

                try {
                    String sPaytransactionId = new JSONObject(data).getString("transaction_id");

                    // A trip with a pre-scheduled date goes on to the scheduled-booking call with
                    // the wallet transaction id. Any other trip opens the driver-waiting screen
                    // straight away.
                    if (tripInformation != null && tripInformation.getPre_scheduled_date() != null) {
                        startSheduleBookingApiCall(sPaytransactionId);
                    } else {
                        DriverWaitingFragment fragment = new DriverWaitingFragment();
                        fragment.setTripInformation(tripInformation);
                        fragment.setSpayTransactionId(sPaytransactionId);
                        // Map objects are released before the fragment is replaced, while this
                        // fragment still holds the helper.
                        destroyAnyUrbiMapObjects();
                        activity.replaceFragment(fragment, null, true, false);
                    }
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void retryWithQueueId(String queueId) {
                callSamsungPayPaymentApi(encrypedData, queueId, tripInformation);
            }
        });
        ppwMonyclickPaymentApi.setEncryption_type(2);
        try {
            ppwMonyclickPaymentApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
        } catch (Exception ignored) {
        }
        ppwMonyclickPaymentApi.jsonParameterAdd("amount", tripInformation.getsPayAmount());
        ppwMonyclickPaymentApi.jsonParameterAdd("payment_type_identifier", "8");
        ppwMonyclickPaymentApi.jsonParameterAdd("payload", encrypedData);
        ppwMonyclickPaymentApi.jsonParameterAdd("device_type", "Android");

        ppwMonyclickPaymentApi.jsonParameterAdd("manufacturer", "samsung");
        // queue_id is sent only on a retry. The first attempt passes no queue id, so the key is
        // left out.
        if (queueId != null && !queueId.isEmpty()) {
            ppwMonyclickPaymentApi.jsonParameterAdd("queue_id", queueId);
        }
        ppwMonyclickPaymentApi.jsonParamterToPost("data");
        ppwMonyclickPaymentApi.callApi();
    }

    /**
     * Raised from outside this class. Highlighting the selected vehicle clears it again.
     */
    public void presheduleSetForVehichle() {
        this.presheduleSetForVehichle = true;
    }

    /**
     * Generates a fresh RSA key pair for each call. The Base64 public key is posted as "token" and
     * the private key is handed to the request object. On success, the trip details are
     * AES-encrypted with the returned web key and IV and opened in a web view.
     */
    private void callPrivateKeyGenerationApi(String redirectURL, String redirectResponse) {
        String privateKey = "";
        PrivateKey tmpprivateKey = null;
        PrivateKeyAfterLogin keyGenObj = new PrivateKeyAfterLogin(activity, new PrivateKeyAfterLogin.PrivateKeyAfterLoginInterface() {
            @Override
            public void onsucess(JSONObject response, JSONObject objectTripInformation) {
                String heading = "";
                String url = redirectURL;
                try {
                    String webKey = "";
                    String webIv = "";
                    if (response.has("web_key")) {
                        webKey = response.getString("web_key");
                    }
                    if (response.has("web_key")) {
                        webIv = response.getString("web_iv");
                    }
                    if (response.has("heading")) {
                        heading = response.getString("heading");
                    }
                    // The URL becomes redirectURL + "/" + encoded user_id + "/" + encoded
                    // ciphertext. For example, user 42 gives ".../42/<ciphertext>". If encryption
                    // throws, the URL keeps whatever had been appended by then.
                    url = url + "" + "/" + URLEncoder.encode(new PreferenceHandler(2).readString(activity, "user_id", ""), "UTF-8") + "/";

                    url = url + URLEncoder.encode(AES_Encryption.aesEncryption(objectTripInformation.toString(), webKey, webIv), "UTF-8");
                } catch (Exception ignored) {
                    GeneralUtils.print1StackTrace(ignored);
                }

                Intent intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("url", url);
                try {
                    if (heading != null && !heading.isEmpty()) {
                        intent.putExtra("heading", heading);
                    }
                } catch (Exception ignored) {
                    GeneralUtils.print1StackTrace(ignored);
                }
                intent.putExtra("show_toolbar", "true");
                intent.putExtra("driver_search", true);
                // Request code 300 lets the activity tell this web-view result apart in
                // onActivityResult.
                activity.startActivityForResult(intent, 300);
            }

            @Override
            public void failure(String response) {
                ToastCustom.setTextLong(activity, response);
            }

            @Override
            public void exceptionRetry() {
                DialogGeneral dialogCancelTrip = new DialogGeneral();
                dialogCancelTrip.setTexts(activity.getString(R.string.wake_up_your_connection), activity.getString(R.string.faceing_network_issue), activity.getString(R.string.cancel), activity.getString(R.string.retry), ContextCompat.getDrawable(activity, R.drawable.snail_internet));
                dialogCancelTrip.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                    @Override
                    public void negativeClick() {
                        // Retrying reruns the whole method, so a new key pair is generated rather
                        // than the old one reused.
                        callPrivateKeyGenerationApi(redirectURL, redirectResponse);
                    }

                    @Override
                    public void positiveClick() {

                    }
                });
                dialogCancelTrip.showDialog(activity);
            }
        });
        try {
            String base64EncodedPublicKey = "";
            KeyPair keyPair = RES_Encryption.RSAKeyPairGenerator();
            if (keyPair != null) {
                PublicKey pubKey = keyPair.getPublic();
                tmpprivateKey = keyPair.getPrivate();
                byte[] publicKeyBytes = pubKey.getEncoded();
                base64EncodedPublicKey = new String(Base64.encode(publicKeyBytes, Base64.DEFAULT));
            }

            // Despite its name, this variable carries the Base64 public key. If generation fails
            // or returns null, the token is an empty string and the stored private key is null.
            privateKey = base64EncodedPublicKey;
        } catch (Exception e) {
            try {
                GeneralUtils.print1StackTrace(e);
            } catch (Exception ignored) {
                GeneralUtils.print1StackTrace(ignored);
            }
        }

        keyGenObj.setEncryption_type(2);
        keyGenObj.jsonParameterAdd("token", privateKey);
        keyGenObj.jsonParamterToPost("data");
        keyGenObj.setPrivateKey(tmpprivateKey);
        try {
            Location userLocation = activity.getmCurrentLocation();
            String lat = "";
            String lng = "";
            if (userLocation != null) {
                lat = String.valueOf(userLocation.getLatitude());
                lng = String.valueOf(userLocation.getLongitude());
            }
            String usersNegativeBalance = "";
            try {
                // This value is read from the "device_id" preference and is sent as device_id.
                usersNegativeBalance = new PreferenceHandler(1).readString(activity, "device_id", "");
            } catch (Exception ignored) {
                GeneralUtils.print1StackTrace(ignored);
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pickup_location", tripInformation.getPickupName());
            jsonObject.put("drop_location", tripInformation.getDropName());
            jsonObject.put("pickup_lat", String.valueOf(tripInformation.getPickupLatLng().latitude));
            jsonObject.put("pickup_long", String.valueOf(tripInformation.getPickupLatLng().longitude));
            jsonObject.put("destination_lat", tripInformation.getDropLatLng() == null ? "" : String.valueOf(tripInformation.getDropLatLng().latitude));
            jsonObject.put("destination_long", tripInformation.getDropLatLng() == null ? "" : String.valueOf(tripInformation.getDropLatLng().longitude));
            jsonObject.put("user_lat", lat);
            jsonObject.put("user_long", lng);
            jsonObject.put("should_skip_destination", tripInformation.isSkippedTripDestination() ? "1" : "0");
            jsonObject.put("is_preschedule", tripInformation.isPreschedule() ? "1" : "0");
            jsonObject.put("pre_scheduled_date", tripInformation.getPre_scheduled_date());
            jsonObject.put("payment_type", tripInformation.getPayment_type());
            // JSONObject.put replaces an existing key, so this value stands only for non-wallet
            // trips. A wallet trip overwrites it just below.
            jsonObject.put("payment_type_identifier", tripInformation.getPayment_type_identifier());
            if(!tripInformation.isWalletEnabled()){
                jsonObject.put("payment_type_identifier", tripInformation.getPayment_type_identifier());
            }else{
                // Wallet trips always send identifier "5" as the primary payment. The chosen
                // method goes in second_payment_type_identifier, falling back to the ordinary
                // identifier when no second one is set.
                jsonObject.put("payment_type_identifier", "5");
                if (tripInformation.getSecond_payment_type_identifier()!=null && !tripInformation.getSecond_payment_type_identifier().isEmpty()){
                    jsonObject.put("second_payment_type_identifier", tripInformation.getSecond_payment_type_identifier());
                }else{
                    jsonObject.put("second_payment_type_identifier", tripInformation.getPayment_type_identifier());
                }
            }
            jsonObject.put("card_id", tripInformation.getCard_id());
            jsonObject.put("payment_reference_num", tripInformation.getPayment_reference_num());
            jsonObject.put("device_id", usersNegativeBalance);
            jsonObject.put("id_category", tripInformation.getId_category());
            jsonObject.put("request_notes", tripInformation.getNotes());

            // The promo code is sent upper-cased, or as an empty string when no promo model is
            // attached.
            jsonObject.put("promo_code", (tripInformation.getPromocodeModel() == null ? "" : tripInformation.getPromocodeModel().getData().getPromo_code()).toUpperCase());
            jsonObject.put("estimated_fare", tripInformation.getEstimated_fare());
            jsonObject.put("request_generated_from", tripInformation.getRequest_generated_from());
            jsonObject.put("request_notes ", tripInformation.getRequest_notes());

            jsonObject.put("tariff_id", tripInformation.getTariff_id());
            JSONArray vehicleUniqueIdArray = new JSONArray();
            vehicleUniqueIdArray.put(tripInformation.getVehicle_category_unique_id());

            jsonObject.put("vehicle_category_unique_id", vehicleUniqueIdArray);
            jsonObject.put("route", tripInformation.getRoute());
            jsonObject.put("min_estimated_fare", tripInformation.getMin_fare());
            jsonObject.put("max_estimated_fare", tripInformation.getMax_fare());
            try {
                // subscription_id is filled only while the subscription switch is on. If the
                // vehicle has no subscription model, the exception is swallowed and the key is
                // left out.
                if (fragmentChooseRideBinding.switchSubscription.isChecked())
                jsonObject.put("subscription_id", tripInformation.getVehicleModel().getSubscriptionSubTextModel().getSubscription_id());
                else
                    jsonObject.put("subscription_id", "");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            jsonObject.put("eta", tripInformation.getEta());

            keyGenObj.setJsonObject(jsonObject);
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        keyGenObj.callApi();
    }

    /**
     * Clears the pre-schedule flag. It then selects every list entry whose category id matches the
     * trip's selected vehicle id. Nothing happens when that id is empty or the adapter is not yet
     * created.
     */
    private void higliteSelectedVehichle() {
        presheduleSetForVehichle = false;
        try {
            if (vehicleModelRecyclerAdapter != null) {
                if(activity.emptyNullCheckValidated(tripInformation.getSelectedVehicleId())){

                    for(int i =0;i<vehicleModelArrayListOriginal.size();i++){
                        if ((vehicleModelArrayListOriginal.get(i).getId_category()
                                .equals(tripInformation.getSelectedVehicleId()))) {
                            vehicleModelArrayListOriginal.get(i).isSelected();
                            setOnItemClickVehichleFromAdapter(i);
                        }
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * check whether a promo code is added to the trip
     * */
    private boolean checkPromoCodeAdded() {
        // True only when a promo model, its data and a non-empty code are all present. Any
        // exception counts as no promo.
        try {
            if (tripInformation.getPromocodeModel() != null && tripInformation.getPromocodeModel().getData() != null && activity.emptyNullCheckValidated(tripInformation.getPromocodeModel().getData().getPromo_code())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void setPositionOnVehichlesRecycler(int position) {
        try {

            // The adapter click must run first so that getSelectedVehicleId returns the vehicle at
            // this position.
            setOnItemClickVehichleFromAdapter(position);
            VehicleModel vehicleModel = getSelectedVehicleId();

            passedSelectedVehicleModel = vehicleModel;

            SelectedVehicleModel selectedVehicleModel = new SelectedVehicleModel("", new HomeVehicleModel());
            selectedVehicleModel.getHomeVehicleModel().setObjectId(vehicleModel.getId());
            selectedVehicleModel.getHomeVehicleModel().setTitle(vehicleModel.getModelName());
            selectedVehicleModel.getHomeVehicleModel().setInfoUrl(vehicleModel.getInfo_url());
            selectedVehicleModel.getHomeVehicleModel().setFilePath(vehicleModel.getImageUrl());
            // Both the id and the unique category id are set from the vehicle's unique category
            // id. The object id carries getId.
            selectedVehicleModel.getHomeVehicleModel().setId(vehicleModel.getVehicle_category_unique_id());
            selectedVehicleModel.getHomeVehicleModel().setUniqueCategoryId(vehicleModel.getVehicle_category_unique_id());
            selectedVehicleModel.getHomeVehicleModel().setCanBeSelected(true);
            tripInformation.setSelectedVehicle(selectedVehicleModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    boolean tabbyPaySelected;
    boolean isWalletSelected = false;
    boolean samsungPaySelected = false;

    private String subscription_ride_taken;
    private String subscription_ride_total;

    /**
     * Renders the thumb layout into a bitmap for the subscription switch. While the switch is on,
     * the counter counts this ride: taken "2", total "5" shows "3/5". While off, it shows "2/5".
     */
    public Drawable getSubscriptionThumb() {
        Bitmap bitmap = null;
        try
        {
            if (fragmentChooseRideBinding.switchSubscription.isChecked())
            {
                if (this.subscription_ride_taken != null && subscription_ride_taken.length() > 0) {
                    ((TextView) thumbView.findViewById(R.id.tvProgress)).setText(((Integer.parseInt(subscription_ride_taken) + 1) + "/" + subscription_ride_total));
                }
                thumbView.findViewById(R.id.tvProgress).setBackgroundResource(R.drawable.subscription_thumb);
            }
            else
            {
                if (this.subscription_ride_taken != null && subscription_ride_taken.length() > 0) {
                    ((TextView) thumbView.findViewById(R.id.tvProgress)).setText(((subscription_ride_taken) + "/" + subscription_ride_total));
                }
                thumbView.findViewById(R.id.tvProgress).setBackgroundResource(R.drawable.subscription_thumb_deselected);
            }


        // The view is not attached to a window, so it is measured with UNSPECIFIED specs to get
        // its natural size. It is then laid out before drawing.
        thumbView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
            thumbView.draw(canvas);
        }catch (Exception e)
        {
            // A non-numeric ride count or a zero-size view lands here. The returned drawable then
            // wraps a null bitmap.
            e.printStackTrace();
        }

        return new BitmapDrawable(getResources(), bitmap);
    }

    private void subscriptionSingleLabelAnimation() {
        Animation animation = null;
        try {
            animation = AnimationUtils.loadAnimation(this.activity, R.anim.zoom_in_subscription);
            // Logged-in users with a subscription id get the main label animated. Everyone else
            // gets the before-login label.
            if (activity.emptyNullCheckValidated(getSelectedVehicleId().getSubscriptionSubTextModel().getSubscription_id()))
            {
                this.fragmentChooseRideBinding.clSubscriptionMainText1.startAnimation(animation);

            }
            else
            {
                this.fragmentChooseRideBinding.clSubscriptionMainText1BeforeLogin.startAnimation(animation);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     *  if default vehichle is not selected in any case, then default to 1st vehichle
     */
    private void selectVehichleIfNoDefaultSelection() {
        // Selects the first vehicle only when the list has entries and nothing is selected yet.
        if(vehicleModelRecyclerAdapter!=null && vehicleModelRecyclerAdapter.getItemCount()>0 && getSelectedVehicleId() == null) {
            setPositionOnVehichlesRecycler(0);
        }
    }

    /**
     * Only reports whether the cancellation-reason panel is visible. It changes nothing.
     */
    public boolean HideCancellationReason() {
        if(fragmentChooseRideBinding.cancelReasonFramelayoutChooseRide.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    public void hideShowCase() {
        try
        {
            if (materialShowcaseView != null)
            {
                materialShowcaseView.hide();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }



    public void setSamsungPay(boolean isEnabled, boolean isFromSelectPayment) {
            // A choice made on the payment screen is recorded in the trip's background flags.
            // Otherwise the selection is restored from those stored flags.
            if(isFromSelectPayment){tripInformation.setSpaySetBackground(isEnabled);tripInformation.setWalletSetBackground(false);}
        samsungPaySelected = isFromSelectPayment?isEnabled: tripInformation.isSpaySetBackground();
        tabbyPaySelected = false;
        isWalletSelected = !isFromSelectPayment && tripInformation.isWalletSetBackground();
        if (tripInformation != null) {
            // Of Samsung Pay, wallet and Tabby, at most one enabled flag is left true after each
            // of these setters.
            tripInformation.setSpayEnabled(isEnabled);
            tripInformation.setWalletEnabled(false);
            tripInformation.setTabbyEnabled(false);
        }
    }

    public void setTabbyPay(boolean isFromSelectPayment, boolean isFromPaymentSelection) {
        tabbyPaySelected = isFromSelectPayment;
        isWalletSelected = false;
        samsungPaySelected = false;
        if (tripInformation != null) {
            tripInformation.setSpayEnabled(false);
            tripInformation.setWalletEnabled(false);
            tripInformation.setTabbyEnabled(isFromSelectPayment);
        }
    }

    public void setCardOrCashTrip(boolean isFromPaymentSelection) {
        // The background flags are cleared only when card or cash was picked on the payment
        // screen. Otherwise the earlier wallet or Samsung Pay selection is restored from them,
        // while all three enabled flags are turned off.
        if(isFromPaymentSelection) {
            tripInformation.setSpaySetBackground(false);
            tripInformation.setWalletSetBackground(false);
        }

        tabbyPaySelected = false;
        isWalletSelected = tripInformation.isWalletSetBackground();
        samsungPaySelected = tripInformation.isSpaySetBackground();
        if (tripInformation != null) {
            tripInformation.setSpayEnabled(false);
            tripInformation.setWalletEnabled(false);
            tripInformation.setTabbyEnabled(false);
        }
    }

    public void setWalletChecked(boolean isChecked, boolean isFromSelectPayment) {
            // Picking on the payment screen records the wallet choice and clears the Samsung Pay
            // background flag.
            if(isFromSelectPayment){tripInformation.setSpaySetBackground(false);tripInformation.setWalletSetBackground(isChecked);}
        isWalletSelected = isFromSelectPayment?isChecked: tripInformation.isWalletSetBackground();
        tabbyPaySelected = false;
        samsungPaySelected = isFromSelectPayment?isChecked: tripInformation.isSpaySetBackground();
        if (tripInformation != null){
            tripInformation.setWalletEnabled(isChecked);
            tripInformation.setSpayEnabled(false);
            tripInformation.setTabbyEnabled(false);
        }
    }
    public void destroyAnyUrbiMapObjects() {
        // Only the Urbi map holds objects that need destroying. With the default
        // "selected_google_map" value this does nothing.
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            if (urbiMapHelper != null) {
                urbiMapHelper.destroy();
            }
        }
    }
    public void goToCurrentLocation() {
        try {

            // Moves the camera only when the Urbi location source has a last fix. A missing helper
            // throws, and the exception is caught and logged.
            if (urbiMapHelper.locationSource != null && this.urbiMapHelper.locationSource.getLastLocation() != null) {
                urbiMapHelper.changeCameraPosition(this.urbiMapHelper.locationSource.getLastLocation().getLatitude(), this.urbiMapHelper.locationSource.getLastLocation().getLongitude());
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void startOrRecallEstimateApiCalling()
    {
    }
}
