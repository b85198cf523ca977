/*
 * Runs the ride-selection step of booking. It builds vehicle models from the local database, fills
 * in fares, arrival times and payment rules from the estimate API, and lets the user choose a
 * vehicle, payment, promo code or subscription. It then books now, schedules a ride, or goes
 * through the Spay or web-view payment flows. The shared TripInformation, taken from the hosting
 * BookingProcessActivity in setup, carries every choice, and the next fragment (driver waiting,
 * pre-schedule, drop selection or cancellation) reads it from there. Each estimate response
 * rebuilds a compressed and an expanded list, and the adapter shows whichever one changeSlideView
 * last copied into vehicleModelArrayListOriginal. Selection is a flag on the shared vehicle
 * models, read back through getSelectedVehicle.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.VehicleDetailRecyclerAdapter;
import com.ixnovik.dtccustomer.adapter.VehicleDynamicMessageAdapter;
import com.ixnovik.dtccustomer.adapter.VehicleModelRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.database.VehicleModelDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.listener.RecyclerItemClickListener;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.CancelRideReasonsV2Model;
import com.ixnovik.dtccustomer.models.CorporatesPackageModel;
import com.ixnovik.dtccustomer.models.FinalProgramsCorporateModel;
import com.ixnovik.dtccustomer.models.HomeVehicleModel;
import com.ixnovik.dtccustomer.models.PaymentModel;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.SelectedVehicleModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleDynamicMessageModel;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.OffersDialogFragment;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.BookingApi;
import com.ixnovik.dtccustomer.server_api.CheckPromoCodeBalanceApi;
import com.ixnovik.dtccustomer.server_api.EstimatePriceCalculationApi;
import com.ixnovik.dtccustomer.server_api.PrivateKeyAfterLogin;
import com.ixnovik.dtccustomer.server_api.PromoCodeApi;
import com.ixnovik.dtccustomer.server_api.SamsungPayPaymentApi;
import com.ixnovik.dtccustomer.server_api.SamsungPayUniqueNumberApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.AES_Encryption;
import com.ixnovik.dtccustomer.utils.AlarmReceiver;
import com.ixnovik.dtccustomer.utils.CancelCustomerOrderViewModelV2;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.NotificationUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RES_Encryption;
import com.ixnovik.dtccustomer.utils.SlideProcessor;
import com.ixnovik.dtccustomer.views.SamsungPay.CallSamsungPay;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.CancelReasonFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.select_location.SelectDropFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.model.LatLng;
import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {
    /**
     * Kept in a field so the Spay success callback can hand this same instance to
     * callSamsungPayUniqueNumApi, which then starts the custom payment sheet on it.
     */
    CallSamsungPay callSamsungPay;
    /**
     * Corporate program read from shared preferences by checkForProgramPromocode. It is reset to
     * null before each read, so a failed read leaves no stale program behind.
     */
    FinalProgramsCorporateModel finalProgramsCorporateModel;
    ActiveTripJsonModel activeTripJsonModel;
    /**
     * Unique category ids of the locally stored vehicle models, built in setVehicleModelArrayList
     * and sent unchanged as vehicle_categories with every estimate request.
     */
    JSONArray vehicle_categories;
    /**
     * One-time guide pointing at the notes option. It is kept so hideShowCase can dismiss it when
     * the user leaves through the back icon.
     */
    MaterialShowcaseView materialShowcaseView;
    
    
    /**
     * Whether tabby is the active payment add-on. setPaymentTypes reads it to choose the label and
     * icon, and the Spay, wallet and card/cash setters clear it.
     */
    boolean tabbyPaySelected;
    /**
     * The two positions are the trip vehicle's indexes in the compressed and expanded lists, with
     * -1 meaning not found; loopThroughEstimateAPi sets them during each estimate. The two counts
     * are snapshots used by swipeupMessage. layouthieght is the sheet height used to place custom
     * toasts at the bottom.
     */
    int positionOfCompressedSelectedVehicle, positionOfExpandedSelectedVehicle, CompressedItemCount, ExpandedItemCount, layouthieght;
    /**
     * Seeds the string fields that are read later without null checks. The subscription counts
     * feed getSubscriptionThumb, and the three trip-kind strings are tested in the cancellation
     * success handler. setup may overwrite them from the fragment arguments. The final calledOnce
     * must be assigned here.
     */
    public ChooseRideFragment() {
        calledOnce = true;
        subscription_ride_taken = "0";
        subscription_ride_total = "0";
        hourlyData = "";
        lostReturnDta = "";
        isIshTrip = "";
    }


    /**
     * Static handle set in setup and returned by getInstance, so other screens can reach the
     * current fragment.
     */
    private static ChooseRideFragment instance;




    /**
     * Adapter bound to vehicleModelArrayListOriginal. The fragment changes that list directly and
     * sends the range removed and inserted notices itself, so every clear or refill must be paired
     * with a notice.
     */
    private VehicleModelRecyclerAdapter vehicleModelRecyclerAdapter;
    private TripInformation tripInformation;
    /**
     * Last promo taken off by removePromoCode. The estimate response compares its name with the
     * server's auto-apply promo so a promo the user removed is not put back automatically.
     */
    private PromocodeModel removedpromocodeModel;
    /**
     * Pending map-zoom task. It is cancelled before a new one is scheduled, so only the latest
     * estimate response moves the camera.
     */
    private TimerTask timerTaskAnimate;


    /**
     * Shimmer placeholders over the vehicle list, the book button row and the promo field. Each
     * one is hidden before it is bound again, so overlays do not stack on repeated calls.
     */
    SkeletonScreen skeletonScreen, skeletonScreenButton, skeletonScreenPromocode;
    /**
     * Drag handler on dragView that reports through slideListner, the same listener the vehicle
     * recycler uses.
     */
    SlideProcessor slideProcessor;
    /**
     * Inflated once in setup and redrawn into a bitmap by getSubscriptionThumb each time the
     * subscription switch thumb changes.
     */
    View thumbView;
    //Normal Views
    BookingProcessActivity activity;
    public UrbiMapHelper urbiMapHelper;
    FragmentChooseRideBinding fragmentChooseRideBinding;
    /**
     * Vehicle that should stay selected and sit at the top across estimates. It is the one
     * matching the trip's stored selection or the last row the user tapped. It is also the object
     * moved to index 0 of the displayed list.
     */
    VehicleModel passedSelectedVehicleModel;
    /**
     * Time of the last estimate request, recorded in callEstimateApi.
     */
    Calendar lastCalledEstimateApi;
    /**
     * Saved cards, reloaded from PaymentCardListDatabase by defaultCardSelection before it looks
     * for the trip's card or a default one.
     */
    ArrayList<SetupJsonModel.CardList> paymentGetCardsModels =  new ArrayList<>();
    /**
     * Device id read from preferences in setup. onResume fetches estimates again only when it is
     * non-empty, that is after setup has read it, so the first resume does not duplicate setup's
     * own request.
     */
    String deviceId  = "";
    TimerTask recallEstimateApiTimerTask;
    /**
     * Category id handed in through setSelectedVehichleId. While it is non-empty, setup opens the
     * expanded list and the list-loaded callback selects the matching row.
     * setSelectedVehichleIdSelected then clears it so the selection happens once.
     */
    String vehichleIdFromBranch = "";
    /**
     * Payment method ids for cash and card. They start as the literal type names and setup
     * replaces them with the ids stored in PaymentDatabase, matched by type name.
     */
    private String cashId = "cash";
    private String card_Id = "card";
    /**
     * List the adapter displays. It holds either the compressed or the expanded entries, and
     * whichever entry has its selected flag set is the user's vehicle.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayListOriginal = new ArrayList<>();
    /**
     * Server's short list and full list of vehicles. Both are rebuilt on every estimate and copied
     * into the displayed list by changeSlideView or the estimate response.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayListCompressed = new ArrayList<>();
    private final ArrayList<VehicleModel> vehicleModelArrayListExpandedList = new ArrayList<>();
    /**
     * Vehicle models keyed by unique category id, built once from the local database. Estimate
     * entries are matched by that id and the same model objects are updated in place. A vehicle
     * listed in both server lists is therefore one object whose selected flag and fares are
     * shared.
     */
    private final HashMap<String, VehicleModel> vehicleModelStaticMap = new HashMap<>();
    /**
     * Payment methods from PaymentDatabase, passed to the book-now initialisation event on the
     * first vehicle selection.
     */
    private final ArrayList<PaymentModel> paymentModelArrayList = new ArrayList<>();
    /**
     * Current payment identifier. The code treats "1" as cash and "4" as card, as the analytics
     * mapping in onClick shows. setSelectedCashType and setPaymentTypes switch it, and booking
     * checks it before requiring a card.
     */
    String paymentTypeIdentifier = "1";
    /**
     * Id of the card currently shown, or empty when cash or no card applies.
     */
    private String selectedCardId = "";
    /**
     * What the selected vehicle accepts. The values are copied from its estimate payment types
     * whenever the selection changes, and setPaymentTypes uses them to choose card or cash and
     * whether an add-on may apply.
     */
    boolean paymentCashForSelectedVehicle = true;
    boolean paymentCardForSelectedVehicle = true;
    boolean paymentWalletForSelectedVehicle = false;
    boolean paymentSamsungPayForSelectedVechile = false;
    /**
     * Set once the server's auto-apply promo has been assigned, so later estimates in this
     * fragment do not assign it again.
     */
    boolean isDefaultPromocodeApplied = false;
    boolean isBookinInitiable = true; // book-now initialisation is sent only once
    private final Boolean firstTime = null;
    /**
     * Time of the last remove-promo tap, used to ignore taps less than a second apart.
     */
    private long mLastClickTime = 0L;
    /**
     * "-1" until the user picks a payment, then "cash" or the chosen card's reference number.
     * setPaymentTypes and the payment picker prefer it to the values stored on the trip.
     */
    String clickedPaymentReferenceNumber = "-1";
    /**
     * Add-ons the user chose. They show only while the selected vehicle also allows them, and they
     * are stored on the trip as the "set background" flags so they survive between visits.
     */
    boolean isWalletSelected = false;
    boolean samsungPaySelected = false;
    /**
     * Unique number returned by SamsungPayUniqueNumberApi and passed to the custom payment sheet.
     */
    String spayUniqueNum = "";
    /**
     * Map kind from the activity. Only "selected_urbi_map" makes this fragment set up its own map
     * views and destroy map objects before leaving.
     */
    String selectedMap = "selected_google_map";
    /**
     * Schedule title and message from the latest estimate, passed to PreSheduleFragment.
     */
    private String shedule_title = "";
    private String shedule_message = "";
    /**
     * Set from outside through presheduleSetForVehichle(). The next list-loaded callback reselects
     * the trip's stored vehicle and clears the flag.
     */
    private boolean presheduleSetForVehichle = false;
    private boolean subsciptionRide = false;
    private boolean subscriptionLableAnimShown = false;//subscription label shown or not.
    private final boolean calledOnce;
    private String subscription_ride_taken;//use to subscription
    private String subscription_ride_total;
    /**
     * Trip-kind values from the arguments. The cancellation success handler uses them to decide
     * whether to send the user home.
     */
    String hourlyData;
    String lostReturnDta;
    String isIshTrip;

    /**
     * Returns the fragment last stored by setup, or null before any setup has run.
     */
    public static ChooseRideFragment getInstance() {
        return instance;
    }







    /**
     * Fetches estimates again when the screen comes back, so fares and arrival times are current,
     * then registers this fragment again as the activity's CHOOSE_RIDE screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!deviceId.equals("")) {
            callEstimateApi(deviceId, false);
        }
        this.activity = (BookingProcessActivity) getBaseActivity();
        activity.setSelectedFragment(Constants.CHOOSE_RIDE, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(recallEstimateApiTimerTask!=null)
            recallEstimateApiTimerTask.cancel();
    }

    /**
     * Returns the last two characters, so "10:30 PM" gives "PM". A null or one-character string
     * makes the call throw, which is caught and gives an empty string.
     */
    private static String getAMorPMFromlastChar(String string_date_) {
        String last2 = "";
        try {
            last2 = string_date_.substring(string_date_.length() - 2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return last2;
    }






    /**
     * Asks the server how many rides remain on the trip's promo and shows the count in the
     * corporate banner. No request is sent unless the trip has a promo with data. The subtitle
     * depends on packagePlan or programPlan, which the package and program checks set just before
     * this in setup. With neither flag set the response changes nothing.
     */
    private void checkForPromocodeBalance() {

        try {
            if (activity != null) {
                CheckPromoCodeBalanceApi checkPromoCodeBalanceApi = new CheckPromoCodeBalanceApi(activity, 79, new CheckPromoCodeBalanceApi.CheckPromoCodeBalanceListner() {
                    @Override
                    public void success(JSONObject response_object) {
                        if (response_object != null) {
                            try {
                                String balance = "";
                                if (response_object.has("balance")) {
                                    balance = response_object.getString("balance");
                                }
                                String total_balance = "";
                                if (response_object.has("total_balance")) {
                                    total_balance = response_object.getString("total_balance");
                                }

                                // Both values must be present. For example, balance "3" and
                                // total_balance "10" show "3 / 10 rides remaining", and a missing
                                // key leaves an empty string that fails this check.
                                if (activity.emptyNullCheckValidated(balance) && activity.emptyNullCheckValidated(total_balance)) {
                                    if (packagePlan) {
                                        setCorporateIndication(balance + " / " + total_balance + " rides remaining", "On your active package plan.", true);
                                    } else if (programPlan) {
                                        setCorporateIndication(balance + " / " + total_balance + " rides remaining", "On your active corporate plan.", true);
                                    }
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }

                    // A failed balance check leaves the banner as it is.
                    @Override
                    public void failure(String message) {

                    }
                });
                try {
                    if (tripInformation != null && tripInformation.getPromocodeModel() != null && tripInformation.getPromocodeModel().getData() != null) {
                        checkPromoCodeBalanceApi.setEncryption_type(2);
                        PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                        checkPromoCodeBalanceApi.jsonParameterAdd("customer_id", preferenceHandler.readString(activity, "user_id", ""));
                        checkPromoCodeBalanceApi.jsonParameterAdd("build_version", "31");
                        checkPromoCodeBalanceApi.jsonParameterAdd("promo_code", tripInformation.getPromocodeModel().getData().getPromo_code());
                        checkPromoCodeBalanceApi.jsonParamterToPost("data");
                        // The right-hand retry action runs the whole check again and rebuilds the
                        // request from the current trip.
                        checkPromoCodeBalanceApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                            @Override
                            public void onServerCommunicatinRetryNegativeRight() {
                                try {
                                    checkForPromocodeBalance();
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }

                            @Override
                            public void onServerCommunicationRetryPositiveLeft() {

                            }
                        });
                        checkPromoCodeBalanceApi.callApi();
                    }
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Which corporate source supplied the promo: package (type 0) or program (type 1), set through
     * setPackageCorporatePlan.
     */
    boolean packagePlan = false, programPlan = false;

    /**
     * Shows the corporate banner when the title is non-empty, switching dragView to the rounded
     * background and filling the subtitle only when one is given. An empty title with isCorporate
     * false clears both texts and hides the banner; removePromoCode uses this path. An empty title
     * with isCorporate true changes nothing.
     */
    private void setCorporateIndication(String cTitle, String cSubTitle, boolean isCorporate) {
        if (fragmentChooseRideBinding != null) {
            if (activity != null && activity.emptyNullCheckValidated(cTitle)) {
                try {
                    fragmentChooseRideBinding.dragView.setBackgroundResource(R.drawable.rounded_background);
                    fragmentChooseRideBinding.clCorporateIndicatorRidePage.setVisibility(View.VISIBLE);
                    fragmentChooseRideBinding.tvPackageCorporateTitleChooseRide.setText(cTitle);
                    if (activity.emptyNullCheckValidated(cSubTitle)) {
                        fragmentChooseRideBinding.tvPackageCorporateSubTitleChooseRide.setText(cSubTitle);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (!isCorporate) {
                fragmentChooseRideBinding.tvPackageCorporateTitleChooseRide.setText(cTitle);
                fragmentChooseRideBinding.tvPackageCorporateSubTitleChooseRide.setText(cSubTitle);
                fragmentChooseRideBinding.clCorporateIndicatorRidePage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * If the package stored in shared preferences is marked selected, builds a manual
     * PromocodeModel from its code and id and applies it without a new estimate. It then marks the
     * plan as a package and puts the package name in the banner.
     */
    private void checkForPackagePromocode(){
        try{
            CorporatesPackageModel corporatesPackageModel = DtcCustomerUtils.getCorporatePackageModelFromSharedPreference(activity);
            if(corporatesPackageModel!=null && corporatesPackageModel.isSelected()){
                PromocodeModel promocodeModel = new PromocodeModel();
                promocodeModel.setDataManually("", "", "", corporatesPackageModel.getPackagePromoCodeID(), corporatesPackageModel.getPackagePromoCode(), corporatesPackageModel.getPackagePromoCode());
                assignPromoModel(promocodeModel, false);
                setPackageCorporatePlan(0);
                setCorporateIndication(corporatesPackageModel.getPackageName(), "Your package plan is active", true);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * 0 selects package and 1 selects program, each clearing the other flag. Any other value
     * leaves both flags as they were.
     */
    private void setPackageCorporatePlan(int type){
        try{
            if(type==0){
                packagePlan = true;
                programPlan = false;
            }else if(type==1){
                packagePlan = false;
                programPlan = true;
            }

        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * Reads the stored corporate program and, if it is checked, applies the code of its selected
     * entry. It also stores the business profile ids on the trip, where the schedule booking
     * request picks them up. If several entries are selected the last one wins, because each match
     * overwrites the values.
     */
    private void checkForProgramPromocode() {
        try {
            finalProgramsCorporateModel = null;
            finalProgramsCorporateModel = DtcCustomerUtils.getCorporateProgramModelFromSharedPreference(activity);
            if (finalProgramsCorporateModel != null && finalProgramsCorporateModel.getProgramPromoCodes() != null && finalProgramsCorporateModel.isChecked()) {
                String promoCodeID = "";
                String promoCode = "";
                try {
                    for (int j = 0; j < finalProgramsCorporateModel.getProgramPromoCodes().size(); j++) {
                        if (finalProgramsCorporateModel.getProgramPromoCodes().get(j).isSelected()) {
                            promoCode = finalProgramsCorporateModel.getProgramPromoCodes().get(j).getPromoCode();
                            promoCodeID = finalProgramsCorporateModel.getProgramPromoCodes().get(j).getPromoCodeId();
                            tripInformation.setProgramCorporateId(finalProgramsCorporateModel.getBussinessProfileUserId());
                            tripInformation.setMasterProgramCorporateId(finalProgramsCorporateModel.getBussinessProfileMasterId());
                            setPackageCorporatePlan(1);
                            setCorporateIndication(finalProgramsCorporateModel.getProgramPromoCodes().get(j).getProgramName(), "Your corporate plan is active", true);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Runs even when no entry was selected. The empty code it then assigns is treated
                // by setPromoCodeData as no promo and cleared again.
                PromocodeModel promocodeModel = new PromocodeModel();
                promocodeModel.setDataManually("", "", "", promoCodeID, promoCode, promoCode);
                assignPromoModel(promocodeModel, false);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Copies the driver notes and the booked-for contact from the activity's TripInformation into
     * the trip held here.
     */
    private void setNotesAndContactForAnother(){
        if(activity!=null && tripInformation!=null) {
            try {
                tripInformation.setNotes(activity.getTripInformation().getNotes());
                tripInformation.setBooked_for_phone_country_code(activity.getTripInformation().getBooked_for_phone_country_code());
                tripInformation.setBooked_for_phone(activity.getTripInformation().getBooked_for_phone());
                tripInformation.setBooked_for_name(activity.getTripInformation().getBooked_for_name());
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Shared by SlideProcessor on dragView and by the vehicle recycler, so a drag on either one
     * resizes or switches the sheet.
     */
    SlideProcessor.SlideListner slideListner = new SlideProcessor.SlideListner() {
        @Override
        public void movedDistance(float distance, float distance1, float distance2) {
            // While the compressed list shows, the sheet height follows the drag distance. Once
            // the list is expanded, drag movement is ignored.
            if (!vehicleModelRecyclerAdapter.isExpanded()) {
                ViewGroup.LayoutParams params = fragmentChooseRideBinding.dragView.getLayoutParams();
                params.height = (int) distance;
                fragmentChooseRideBinding.dragView.setLayoutParams(params);
            }

        }

        @Override
        public void finishedSlide(boolean isUp) {
            changeSlideView(isUp);
        }

        @Override
        public void clicked() {

        }
    };




    /**
     * Switches the sheet between the expanded list (slide up) and the compressed list (slide down)
     * and carries the current selection across. Up sets the sheet height to 0 and down sets it to
     * WRAP_CONTENT. If the requested state is already showing, it returns right after the height
     * change, so repeated slides do not rebuild the list.
     */
    private void changeSlideView(boolean isUp) {
        ViewGroup.LayoutParams params = fragmentChooseRideBinding.dragView.getLayoutParams();
        if (isUp) {
            params.height = 0;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        fragmentChooseRideBinding.dragView.setLayoutParams(params);

        // Captured before the displayed list is cleared, because getSelectedVehicle reads that
        // list.
        VehicleModel vehicleModel = getSelectedVehicle();
        int selectedIndex = -1;
        if (isUp) {
            // already showing the expanded list
            if (vehicleModelRecyclerAdapter.isExpanded()) {
                return;
            }
            clearListForRecyclerVehicleModel();
            vehicleModelRecyclerAdapter.setExpanded(true);
            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListExpandedList);
            fragmentChooseRideBinding.toolba.setVisibility(View.VISIBLE);
            fragmentChooseRideBinding.line1.setVisibility(View.GONE);
            fragmentChooseRideBinding.swipeup.setVisibility(View.GONE);
            showSubscriptionIfAvailable(getSelectedVehicle());
        } else {
            // already showing the compressed list
            if (!vehicleModelRecyclerAdapter.isExpanded()) {
                return;
            }
            clearListForRecyclerVehicleModel();
            vehicleModelArrayListOriginal.clear();
            vehicleModelRecyclerAdapter.setExpanded(false);
            fragmentChooseRideBinding.line1.setVisibility(View.VISIBLE);
            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListCompressed);
            fragmentChooseRideBinding.swipeup.setVisibility(View.GONE);
            fragmentChooseRideBinding.toolba.setVisibility(View.INVISIBLE);
            showSubscriptionIfAvailable(getSelectedVehicle());
        }
        // Leaves exactly one row selected: the row matching the earlier pick, otherwise the first
        // selected row seen, and clears every other flag. Example: rows 0 and 3 are flagged and
        // the earlier pick is row 3's vehicle. Row 0 is taken first because selectedIndex is still
        // -1, then row 3 replaces it because its id matches.
        try {
            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                    if ((vehicleModel != null && vehicleModel.getId().equals(vehicleModelArrayListOriginal.get(i).getId())) || selectedIndex == -1) {
                        selectedIndex = i;
                    }
                    vehicleModelArrayListOriginal.get(i).setSelected(false);
                }
            }
            // When no row in the new list carries a selected flag, the earlier pick is inserted at
            // index 0 and becomes the selection.
            if (selectedIndex == -1 && vehicleModel != null) {
                vehicleModelArrayListOriginal.add(0, vehicleModel);
                selectedIndex = 0;
            }
            // The payment rules of the chosen row replace the previous vehicle's rules before
            // setPaymentTypes works out the payment label again.
            if (selectedIndex != -1) {
                vehicleModelArrayListOriginal.get(selectedIndex).setSelected(true);
                paymentCardForSelectedVehicle = vehicleModelArrayListOriginal.get(selectedIndex).isIspaymentCard();
                paymentCashForSelectedVehicle = vehicleModelArrayListOriginal.get(selectedIndex).isPaymentCash();
                setPaymentStatusWallet(vehicleModelArrayListOriginal.get(selectedIndex).isHasWallet());
                setPaymentStatusSamsung(vehicleModelArrayListOriginal.get(selectedIndex).isHasSamsungPay());
                setPaymentTypes();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // A full removal followed by a full insertion over the new size makes the adapter bind
        // every row again for the list now shown.
        vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
        vehicleModelRecyclerAdapter.notifyItemRangeInserted(0, vehicleModelArrayListOriginal.size());

    }



    private void setPaymentStatusWallet(boolean b) {
        paymentWalletForSelectedVehicle = b;
    }
    private void setPaymentStatusSamsung(boolean b) {
        paymentSamsungPayForSelectedVechile = b;
    }
    /**
     * Shows the swipe-up hint at most once per first run: the activity's first-run flag is cleared
     * before the check, so later calls skip it. The hint appears when the expanded list has at
     * least as many rows as the compressed one, for example 8 against 3.
     */
    public void swipeupMessage() {
        if (activity.isFirstRun()) {
            try {
                activity.setFirstRun(false);
                ExpandedItemCount = vehicleModelArrayListExpandedList.size();
                CompressedItemCount = vehicleModelArrayListCompressed.size();
                if (ExpandedItemCount >= CompressedItemCount) {
                    fragmentChooseRideBinding.swipeup.setVisibility(View.VISIBLE);
                } else {
                    fragmentChooseRideBinding.swipeup.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }



        }
    }



    /**
     * Announces the removal of the current rows before clearing the list, so the adapter's count
     * matches the emptied list.
     */
    private void clearListForRecyclerVehicleModel() {
        try {
            if (vehicleModelArrayListOriginal != null) {
                vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
                vehicleModelArrayListOriginal.clear();
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * Shows the selected vehicle's messages with a new adapter on each call. A null or empty list
     * hides the recycler.
     */
    public void setRecyclerVehicleDynamicMessage(ArrayList<VehicleDynamicMessageModel> dynamicMessageModelArrayList) {
        if (dynamicMessageModelArrayList != null && dynamicMessageModelArrayList.size() != 0) {
            VehicleDynamicMessageAdapter vehicleDynamicMessageAdapter = new VehicleDynamicMessageAdapter(dynamicMessageModelArrayList, getBaseActivity());
            fragmentChooseRideBinding.vehicleDynamicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            fragmentChooseRideBinding.vehicleDynamicRecycler.setAdapter(vehicleDynamicMessageAdapter);
            vehicleDynamicMessageAdapter.notifyItemRangeInserted(0, dynamicMessageModelArrayList.size());
            fragmentChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.VISIBLE);
        } else {
            fragmentChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the screen from the arguments and the activity's trip, then starts the first
     * estimate. Without a pickup location it sends the user home. Otherwise it registers clicks,
     * loads vehicle models and payment methods before creating the adapter, and applies any promo,
     * package and program before restoring the card. Most steps have their own try, so one failing
     * part does not stop the rest.
     */
    @Override
    protected void setup() {
        try {
            instance = this;
            fragmentChooseRideBinding = (FragmentChooseRideBinding) viewDataBinding;
            activity = (BookingProcessActivity) getBaseActivity();
            activity.setCanCallBookNowEvent(true);
            activity.hideBackArrow();
            selectedMap = activity.getMapSelected();
            try {
                thumbView = LayoutInflater.from(activity).inflate(R.layout.item_subscription_thumb, null, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                initUrbiMap();
            }

            // Applies only when a trip was set through setTripInformation before setup. A trip
            // with a wallet or Spay add-on has its primary identifier replaced by the second one,
            // so the card or cash part drives the screen, and the add-on choice is kept in its own
            // flag.
            if (tripInformation != null) {
                try {
                    if (tripInformation.isWalletEnabled()) {

                        tripInformation.setPayment_type_identifier(tripInformation.getSecond_payment_type_identifier());
                    }
                    isWalletSelected = tripInformation.isWalletEnabled();

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            if (tripInformation != null) {
                try {
                    if (tripInformation.isSpayEnabled()) {
                        tripInformation.setPayment_type_identifier(tripInformation.getSecond_payment_type_identifier());
                    }
                    samsungPaySelected = tripInformation.isSpayEnabled();

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            // Optional string arguments. A missing key keeps the constructor's empty value, which
            // the cancellation handler reads as not that kind of trip.
            try {
                if (getArguments() != null) {
                    if (getArguments().getString("hourly_data") != null) {
                        hourlyData = getArguments().getString("hourly_data");
                    }
                }
                if (getArguments() != null) {
                    if (getArguments().getString("lost_return_data") != null) {
                        lostReturnDta = getArguments().getString("lost_return_data");
                    }
                }
                if (getArguments() != null) {
                    if (getArguments().getString("ishTrip") != null) {
                        isIshTrip = getArguments().getString("ishTrip");
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            // Cancel reasons in the arguments mean the screen was opened from an order
            // cancellation. The reason sheet is shown over the page, and the argument is removed
            // so a later setup with the same arguments does not show it again.
            try {
                if (fragmentChooseRideBinding != null)
                    fragmentChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.GONE);
                String data = getArguments().getString("cancel_order_to_choose_ride");
                if (data != null && !data.isEmpty()) {
                    CancelRideReasonsV2Model cancelRideReasonsModel = new CancelRideReasonsV2Model(data);
                    if (fragmentChooseRideBinding != null && cancelRideReasonsModel.getCancelReasonsV2ArayList().size() > 0) {
                        fragmentChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.VISIBLE);
                        startCancellation(data);
                    }
                }
                getArguments().remove("cancel_order_to_choose_ride");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            if (activity != null) {
                // The activity's trip is used only when none was set beforehand, so a trip passed
                // in through setTripInformation takes precedence.
                if (tripInformation == null) setTripInformation(activity.getTripInformation());
                if (activity != null && instance != null) activity.setChooseRideInstance(instance);
            }
            if (tripInformation == null || tripInformation.getPickupLatLng() == null) {
                // Without a pickup location there is nothing to choose a ride for
                destroyAnyUrbiMapObjects();
                activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
            } else {
                // Gives the activity the pickup and, unless the destination was skipped, the drop
                // for its map.
                activity.setPickupLatLng(tripInformation.getPickupLatLng());
                if (!tripInformation.isSkippedTripDestination()) {
                    activity.setDropLatLng(tripInformation.getDropLatLng());
                }

                fragmentChooseRideBinding.btnBookRideNow.setOnClickListener(this);
                fragmentChooseRideBinding.btnPrescheduleRide.setOnClickListener(this);
                fragmentChooseRideBinding.btnPrescheduleRide1.setOnClickListener(this);
                fragmentChooseRideBinding.promocodeOption.setOnClickListener(this);
                fragmentChooseRideBinding.promocodeVehicle.setOnClickListener(this);
                fragmentChooseRideBinding.notesOption.setOnClickListener(this);
                fragmentChooseRideBinding.cashOption.setOnClickListener(this);
                fragmentChooseRideBinding.retryChoose.setOnClickListener(this);
                fragmentChooseRideBinding.deletePromo.setOnClickListener(this);
                fragmentChooseRideBinding.backButton.setOnClickListener(this);

                // Both must run before the adapter and the first estimate. The response looks
                // vehicles up in the static map, and booking looks up payment ids in the loaded
                // methods.
                setVehicleModelArrayList();
                setPaymentModelArrayLIst();
                try {
                    // Setup reads the device id here, and from then on onResume may fetch
                    // estimates again.
                    deviceId = new PreferenceHandler(1).readString(getActivity(), "device_id", "");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                vehicleModelRecyclerAdapter = new VehicleModelRecyclerAdapter(vehicleModelArrayListOriginal, tripInformation, activity, new VehicleModelRecyclerAdapter.VehichleModelaAdapterListner() {
                    @Override
                    public void listLoadedCompletely() {

                        try {
                            if (!vehichleIdFromBranch.isEmpty()) {
                                if (vehicleModelRecyclerAdapter.isExpanded()) {
                                    setSelectedVehichleIdSelected();
                                }
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        if (presheduleSetForVehichle && tripInformation != null) {
                            higliteSelectedVehichle();
                        }
                        showSubscriptionIfAvailable(getSelectedVehicle());
                        selectVehichleIfNoDefaultSelection();
                    }

                    @Override
                    public void peakMsg(VehicleModel vehicleModel) {
                        scheduleMsg(vehicleModel);
                    }
                });
                fragmentChooseRideBinding.ivBackChooseRide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity != null) {
                            try {
                                DtcCustomerUtils.oneShotVibration(activity);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            hideShowCase();
                            activity.onBackPressed();
                        }
                    }
                });
                setRecyclerView();
                // The trip's existing promo is shown without a second estimate, because
                // callEstimateApi on the next line already sends it.
                assignPromoModel(tripInformation.getPromocodeModel(), false);
                callEstimateApi(deviceId, true);
                checkForPackagePromocode();
                checkForProgramPromocode();
                checkForPromocodeBalance();
                try {
                    activity.firebaseAnalytics("Choose Ride Page", "Choose Ride Page");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Replaces the default cash and card ids with the stored method ids. Type names
                // are lower-cased and stripped of spaces first, so "Cash" matches "cash".
                ArrayList<SetupJsonModel.PaymentMethods> paymentMethods = new PaymentDatabase(getActivity()).getAll();
                for (int i = 0; i < paymentMethods.size(); i++) {
                    switch (paymentMethods.get(i).getPayment_type().toLowerCase().replace(" ", "")) {
                        case "cash": {
                            cashId = paymentMethods.get(i).get_id();
                            break;
                        }
                        case "card": {
                            card_Id = paymentMethods.get(i).get_id();
                            break;
                        }
                    }
                }
                try {
                    tripInformation.getNotes();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Restores the add-on choices the trip remembered from earlier visits before
                // defaultCardSelection applies them to the payment label.
                isWalletSelected = tripInformation.isWalletSetBackground();
                samsungPaySelected = tripInformation.isSpaySetBackground();
                tabbyPaySelected = tripInformation.isTabbyEnabled();
                defaultCardSelection();
                // Created only on the path with a pickup. The recycler wiring below shares the
                // same listener.
                slideProcessor = new SlideProcessor(fragmentChooseRideBinding.dragView, slideListner);
            }

            fragmentChooseRideBinding.recyclerVehicleModels.setView(fragmentChooseRideBinding.dragView);
            fragmentChooseRideBinding.recyclerVehicleModels.setSlideListner(slideListner);
            fragmentChooseRideBinding.chooseBackButton.setOnClickListener(this);
            fragmentChooseRideBinding.payementVehcile.setOnClickListener(this);
            fragmentChooseRideBinding.promocodeVehicle.setOnClickListener(this);
            fragmentChooseRideBinding.txtNote.setOnClickListener(this);

            try {
                // A loop count of 0 makes the up-arrow animation repeat without end.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.gif_arrow_up);
                gifFromResource.setLoopCount(0);
                fragmentChooseRideBinding.gifUparrow.setImageDrawable(gifFromResource);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            // A vehicle requested from outside is picked from the expanded list, so that list
            // opens straight away.
            if (!vehichleIdFromBranch.isEmpty()) {
                changeSlideView(true);
            }


            try {
                // singleUse with a fixed key makes the library show the guide only the first time
                // on this install.
                materialShowcaseView = new MaterialShowcaseView.Builder(activity)
                        .setTarget(fragmentChooseRideBinding.notesOption)
                        .setDismissText("GOT IT")
                        .setContentText(getString(R.string.click_here_for_more_option))
                        .setShapePadding(25)
                        .setDismissOnTouch(true)
                        .singleUse(activity.getString(R.string.more_option_button_guide))
                        .show();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }


            fragmentChooseRideBinding.ivCloseSheduleNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops the scheduled time and brings back the normal booking buttons.
                    removePreSheduleIfAny();
                }
            });

            fragmentChooseRideBinding.btnPrescheduleRideShedule1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the date picker again for the selected vehicle so the scheduled time
                    // can be changed.
                    callSheduleCalender(getSelectedVehicle(), new PaymentDatabase(getActivity()));
                }
            });


            fragmentChooseRideBinding.clSheduleNowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the chosen time against the vehicle's lead time: the time from
                    // getDubaiCalender with schedule_before minutes added. For example, with
                    // schedule_before "30" at 10:00, a 10:20 slot is rejected and 10:45 accepted.
                    // With Spay on, payment runs first and callSamsungPayPaymentApi makes the
                    // booking; otherwise the booking is sent here with no transaction id.
                    if (tripInformation != null && tripInformation.getPre_scheduled_date() != null) {
                        try {
                            Calendar currentCalendar = DateTimeUtils.getDubaiCalender(Integer.parseInt(tripInformation.getVehicleModel().getSchedule_before()));//add minutes
                            Calendar userPreScheduleCalender = null;
                            try {
                                userPreScheduleCalender = DateTimeUtils.getCalenderFromStringTime("yyyy-MM-dd hh:mm:ss aa",
                                        tripInformation.getPre_scheduled_date());
                                // The stored date may use either the 12-hour pattern with AM/PM or
                                // the 24-hour pattern, so the second is tried when the first gives
                                // null.
                                if (userPreScheduleCalender == null)
                                    userPreScheduleCalender = DateTimeUtils.getCalenderFromStringTime("yyyy-MM-dd HH:mm:ss",
                                            tripInformation.getPre_scheduled_date());
                            } catch (Exception e) {
                            }
                            if (userPreScheduleCalender.before(currentCalendar)) {
                                activity.showToastMessage(getString(R.string.select_date_time_more_than) + tripInformation.getVehicleModel().getSchedule_before() + " mins from now.");
                            } else if (tripInformation != null && tripInformation.isSpayEnabled()) {
                                tripInformation.setsPayAmount(getSelectedVehicle().getsPayAmount());
                                callSamsungPay = new CallSamsungPay(activity, tripInformation.getsPayAmount(), new CallSamsungPay.spayListener() {
                                    @Override
                                    public void spaySuccess() {
                                        callSamsungPayUniqueNumApi(callSamsungPay);
                                    }

                                    @Override
                                    public void spayNotSupported() {

                                    }
                                }, new CallSamsungPay.spayEncryptedDataListener() {
                                    @Override
                                    public void setEncryptedData(String encryptedData) {
                                        callSamsungPayPaymentApi(encryptedData, "", tripInformation);
                                    }
                                });
                                callSamsungPay.callSamsungPay();
                            }
                            else startSheduleBookingApiCall("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            fragmentChooseRideBinding.ivDropDownSubscriptionPromo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The offers dialog switches between a promo and the subscription, which are
                    // exclusive on this screen. Choosing the promo turns off the subscription and
                    // opens the promo page. Choosing the subscription removes any promo, which
                    // fetches a new estimate, or otherwise shows the strip straight away.
                    OffersDialogFragment offersDialogFragment = new OffersDialogFragment();
                    offersDialogFragment.showDialog(activity, new OffersDialogFragment.OffersDialogListner() {
                        @Override
                        public void promocode() {
                            subsciptionDeactivate();
                            offersDialogFragment.dismiss();
                            activity.showPromoCodeFragment(tripInformation);
                        }

                        @Override
                        public void dtcSubscription() {
                            try {
                                if (tripInformation.getPromocodeModel() != null && tripInformation.getPromocodeModel().getData() != null && activity.emptyNullCheckValidated(tripInformation.getPromocodeModel().getData().getPromo_code())) {
                                    removePromoCode(true);
                                } else {
                                    showSubscriptionIfAvailable(getSelectedVehicle());
                                }
                                offersDialogFragment.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });


            // Shows the schedule banner when the trip already carries a scheduled vehicle.
            setPreSheduleIfAny();
            fragmentChooseRideBinding.peakMsg.setVisibility(View.GONE);

            // Draws the thumb with the new ride count and stores the choice on the trip and on the
            // activity, which showSubscriptionIfAvailable reads later. It then rebinds every row.
            // Turning it off hides the subscription labels 200 ms later and lets the label
            // animation play again.
            fragmentChooseRideBinding.switchSubscription.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean switchStatus) {

                    try {
                        fragmentChooseRideBinding.switchSubscription.setThumbDrawable(getSubscriptionThumb());
                        tripInformation.setSubscriptionEnabled(switchStatus);
                        activity.subscriptionToogleFirstTimeEnabled = switchStatus;

                        vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!switchStatus) {
                                    fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.GONE);
                                    fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.GONE);
                                    subscriptionLableAnimShown = false;
                                }
                            }
                        }, 200);


                        vehicleModelRecyclerAdapter.notifyItemRangeInserted(0, vehicleModelArrayListOriginal.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            fragmentChooseRideBinding.clSubscriptionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens the subscription screen only when the selected vehicle has no
                        // subscription id, that is when its strip shows the text for users without
                        // a subscription.
                        if (!activity.emptyNullCheckValidated(getSelectedVehicle().getSubscriptionSubTextModel().getSubscription_id())) {
                            Intent intent = new Intent(activity, SubscriptionActivity.class);
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Only reached when the setup above completed without an exception
            try {
                hideSoftKeyboard(getActivity());
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after setup whether or not it threw, and applies the booked-for contact already on
        // the trip again through setContactFor.
        if (tripInformation != null && tripInformation.getBooked_for_phone() != null && !tripInformation.getBooked_for_phone().isEmpty()) {
            setContactFor(tripInformation.getBooked_for_name(), tripInformation.getBooked_for_phone(), Integer.parseInt(tripInformation.getBooked_for_phone_country_code()));
        }
    }

    // ----------------- UrbiMap -------------------

    private void initUrbiMap() {

        // visible icons in map layout
        fragmentChooseRideBinding.urbiMapPickupLocation.setVisibility(View.VISIBLE);
        // Buttons for location, day theme and night theme, shown only with this map kind.
        fragmentChooseRideBinding.imageGps.setVisibility(View.VISIBLE);
        fragmentChooseRideBinding.imageLayer.setVisibility(View.VISIBLE);
        fragmentChooseRideBinding.imageSatelite.setVisibility(View.VISIBLE);

        // click listner to switch current location and transfer camera
        fragmentChooseRideBinding.imageGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Recentres only when the helper's location source has a last known location.
                    if (urbiMapHelper.locationSource != null &&
                            urbiMapHelper.locationSource.getLastLocation() != null) {
                        urbiMapHelper.changeCameraPosition(urbiMapHelper.locationSource.getLastLocation().getLatitude(), urbiMapHelper.locationSource.getLastLocation().getLongitude());
                    }

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }


        });

        fragmentChooseRideBinding.imageLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the two buttons applies one fixed theme, "day" here and "night" on the
                // other, rather than toggling.
                urbiMapHelper.changeMapTheme("day");
            }
        });

        fragmentChooseRideBinding.imageSatelite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urbiMapHelper.changeMapTheme("night");
            }
        });

        // The helper reports back once the map is ready. Markers, the route and the camera fit are
        // applied in that callback, after initializeUrbiMap at the end of this method has attached
        // the map view.
        urbiMapHelper = new UrbiMapHelper(activity, new UrbiMapInterface() {
            @Override
            public void onCameraPositionChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onMapReady(Map map) {

                //setting markers and drawing route on map
                if (tripInformation != null && tripInformation.getPickupLatLng() != null) {

                    double pickup_latitude = tripInformation.getPickupLatLng().latitude;
                    double pickup_longitude = tripInformation.getPickupLatLng().longitude;

                    urbiMapHelper.changeCameraPosition(pickup_latitude, pickup_longitude);

                }

                // The pickup marker is always placed. A drop marker and route are added only when
                // the trip has a drop location.
                CameraPosition pickup_camera_position = urbiMapHelper.makeCustomCameraPosition(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude);
                CameraPosition drop_camera_position = null;

                if (tripInformation.getDropLatLng() != null) {
                    drop_camera_position = urbiMapHelper.makeCustomCameraPosition(tripInformation.getDropLatLng().latitude, tripInformation.getDropLatLng().longitude);
                }

                urbiMapHelper.setMarker(pickup_camera_position, R.drawable.map_pin);

                if (drop_camera_position != null) {
                    urbiMapHelper.setMarker(drop_camera_position, R.drawable.destination_pin);
                }

                try {

                    ConstantsDatabase constantsDatabase = new ConstantsDatabase(activity);
                    // The stored route_call constant chooses the line. Any value other than "1"
                    // draws a real route from pickup to drop, and "1" draws a dotted curve with
                    // curvature argument 0.3.
                    String isroute_call = constantsDatabase.getValue("route_call");

                    if (drop_camera_position != null) {
                        if (!isroute_call.equalsIgnoreCase("1")) {
                            urbiMapHelper.drawRoute(pickup_camera_position, drop_camera_position,
                                    true,
                                    urbiMapHelper.geoPointCreation(pickup_camera_position.getPoint().getLatitude().getValue(), pickup_camera_position.getPoint().getLongitude().getValue()),
                                    false);
                        } else {

                            urbiMapHelper.showDottedCurvedPolyline(
                                    urbiMapHelper.geoPointCreation(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude),
                                    urbiMapHelper.geoPointCreation(tripInformation.getDropLatLng().latitude, tripInformation.getDropLatLng().longitude),
                                    0.3);

                        }
                    }
                } catch (Exception e) {
                    // If the constants lookup or drawing fails, a plain route is drawn without the
                    // extra geo point, as long as a drop exists.
                    if (drop_camera_position != null) {
                        urbiMapHelper.drawRoute(pickup_camera_position, drop_camera_position, true, null, false);
                    }
                    e.printStackTrace();
                }


                // Fits the camera to pickup and drop. With no drop, pickup is passed as both
                // corners.
                if (tripInformation.getDropLatLng() != null) {
                    urbiMapHelper.showObjectsInsideVisibleArea(
                            urbiMapHelper.geoPointCreation(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude),
                            urbiMapHelper.geoPointCreation(tripInformation.getDropLatLng().latitude, tripInformation.getDropLatLng().longitude));

                } else {
                    urbiMapHelper.showObjectsInsideVisibleArea(
                            urbiMapHelper.geoPointCreation(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude),
                            urbiMapHelper.geoPointCreation(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude));
                }

            }

            @Override
            public void onCameraStateChanged(CameraState cameraState) {
                try {

                    CameraState freeState = CameraState.FREE;

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onPoiNameChange(String poiName) {

            }


        });

        urbiMapHelper.initializeUrbiMap(fragmentChooseRideBinding.urbiMapPickupLocation);
    }

    // ----------------- UrbiMap -------------------

    private void recheckPromocode() {

        // Checks the trip's promo again against the current pickup, drop, payment type and
        // category. A valid model is applied again, a null model removes the promo, and a failure
        // shows the message as a bottom toast at the sheet's height. Each callback hides the promo
        // skeleton.
        PromoCodeApi promoCodeApi = new PromoCodeApi(activity, new PromoCodeApi.PromoCodeApiListner() {
            @Override
            public void success(PromocodeModel promocodeModel) {

                if (promocodeModel != null) {
                    try {
                        assignPromoModel(promocodeModel, false);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                } else {
                    removePromoCode(false);

                }
                try {
                    //Skeleton screen for promocode
                    skeletonScreenPromocode.hide();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String response) {

                try {
                    ConstraintLayout dragView = (ConstraintLayout) findViewById(R.id.dragView);
                    layouthieght = dragView.getHeight();
                    ToastCustom.shoWCustom(getActivity(), response, layouthieght, Gravity.BOTTOM);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    //Skeleton screen for promocode
                    skeletonScreenPromocode.hide();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }

        });
        // With no promo on the trip, an empty code is sent.
        String promocode = tripInformation.getPromocodeModel() == null ? "" : tripInformation.getPromocodeModel().getData().getPromo_code();
        promoCodeApi.setEncryption_type(2);
        promoCodeApi.jsonParameterAdd("promo_code", promocode.toUpperCase());
        promoCodeApi.jsonParameterAdd("pickuplatlng", tripInformation.getPickupLatLng().latitude + "," + tripInformation.getPickupLatLng().longitude);
        promoCodeApi.jsonParameterAdd("isdestinationskipped", tripInformation.isSkippedTripDestination() ? "true" : "false");
        promoCodeApi.jsonParameterAdd("droplatlng", !tripInformation.isSkippedTripDestination() ? tripInformation.getDropLatLng().latitude + "," + tripInformation.getDropLatLng().longitude : "");
        promoCodeApi.jsonParameterAdd("payment_type_id", tripInformation.getPayment_type());
        promoCodeApi.jsonParameterAdd("category_id", tripInformation.getId_category());
        promoCodeApi.jsonParamterToPost("data");
        promoCodeApi.setConnectionQualityListener(this);
        promoCodeApi.callApi();

        // Right after the request is issued, the promo is cleared on screen and a skeleton covers
        // the promo field until a callback applies the promo again or drops it.
        removePromoCode(false);

        //Skeleton screen for promocode
        if(skeletonScreenPromocode!=null) {
            skeletonScreenPromocode.hide();
        }

        skeletonScreenPromocode =
                Skeleton.bind(fragmentChooseRideBinding.promocodeVehicle)
                        .load(R.layout.promocode_skelton)
                        .show();


    }

    /**
     * Shows the payment option for the selected vehicle: a saved card when cards are
     * allowed and available, otherwise cash.
     */
    private void setPaymentTypes() {

        // check stays true while no card has been put on the label. The cash decision at the end
        // also reads it.
        ArrayList<SetupJsonModel.CardList> paymentSelectCardListModels;
        boolean check = true;
        // The user's clicked reference, with both "-1" (nothing clicked) and "cash" turned into an
        // empty string so they match no card.
        String selectedReferenceNumber = clickedPaymentReferenceNumber.equals("-1") ? "" : clickedPaymentReferenceNumber.equals("cash") ? "" : clickedPaymentReferenceNumber;
        String defaultId = "";
        try {
            // Card id the user picked, recorded by setClickedPayementReferenceNumber. It has the
            // highest priority when a card is matched below.
            if (tripInformation.getPayementCardIdToBeSelected() != null && !tripInformation.getPayementCardIdToBeSelected().equals("")) {
                defaultId = tripInformation.getPayementCardIdToBeSelected();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return;
        }
        try {
            PaymentCardListDatabase database = new PaymentCardListDatabase(getActivity());
            paymentSelectCardListModels = database.getAll();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return;
        }
        try {
            // Cash is kept when the vehicle allows cash and either does not allow card or the user
            // has no saved cards. For example, cash and card allowed with two saved cards goes to
            // the card branch, and cash allowed with no cards stays here.
            if (paymentCashForSelectedVehicle && (!paymentCardForSelectedVehicle || (paymentCashForSelectedVehicle && (paymentSelectCardListModels == null || (paymentSelectCardListModels != null && paymentSelectCardListModels.size() <= 0))))) {
                check = true;

            } else {
                paymentTypeIdentifier = "4";
                try {
                    SetupJsonModel.CardList model = null;
                    // Picks a card by priority. A card whose id equals the picked id wins and ends
                    // the loop. Otherwise a reference-number match replaces the first default
                    // card. Example: A is default, B matches the reference, C matches the id,
                    // giving C; without C the result is B.
                    for (int j = 0; j < paymentSelectCardListModels.size(); j++) {
                        if (paymentSelectCardListModels.get(j).getIsDefault() && model == null)
                            model = paymentSelectCardListModels.get(j);
                        if (paymentSelectCardListModels.get(j).getReference_num().equals(selectedReferenceNumber))
                            model = paymentSelectCardListModels.get(j);
                        if (paymentSelectCardListModels.get(j).get_id().equals(defaultId)) {
                            model = paymentSelectCardListModels.get(j);
                            break;
                        }
                    }
                    if (model != null) {
                        // Keeps the last four characters with every x removed. For example
                        // "XXXX-XXXX-XXXX-4242" gives "4242", while a short value such as "x42"
                        // becomes "42".
                        String cardDigits = model.getCard_digits().toLowerCase().replace("x", "").trim();
                        if (model.getCard_digits() != null && model.getCard_digits().length() > 4) {
                            try {
                                cardDigits = model.getCard_digits().substring(model.getCard_digits().length() - 4).toLowerCase().replace("x", "").trim();
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }

                        String paymentType = "";
                        // The add-on choices are written back to the trip so later visits and
                        // defaultCardSelection can restore them.
                        tripInformation.setWalletSetBackground(isWalletSelected);
                        tripInformation.setSpaySetBackground(samsungPaySelected);
                        // At most one add-on applies, tried in the order wallet, Spay, tabby.
                        // Wallet and Spay also need the vehicle to allow them, while tabby needs
                        // only the user's choice. The trip's enabled flags are set to match and
                        // the other two are cleared.
                        if (isWalletSelected && paymentWalletForSelectedVehicle) {
                            paymentType = "Wallet + ";
                            fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.card_wallet);
                            if (tripInformation != null) {
                                tripInformation.setSpayEnabled(false);
                                tripInformation.setWalletEnabled(true);
                                tripInformation.setTabbyEnabled(false);
                            }
                        } else if (samsungPaySelected && paymentSamsungPayForSelectedVechile) {
                            paymentType = "Spay + ";
                            fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_card);
                            if (tripInformation != null) {
                                tripInformation.setSpayEnabled(true);
                                tripInformation.setWalletEnabled(false);
                                tripInformation.setTabbyEnabled(false);
                            }
                        } else if(tabbyPaySelected){
                            paymentType = "Tabby + ";
                            fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_ico_og);
                            if (tripInformation != null) {
                                tripInformation.setSpayEnabled(false);
                                tripInformation.setWalletEnabled(false);
                                tripInformation.setTabbyEnabled(true);
                            }
                        } else {
                            fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.credit_card_vehicle);
                            if (tripInformation != null) {
                                tripInformation.setSpayEnabled(false);
                                tripInformation.setWalletEnabled(false);
                                tripInformation.setTabbyEnabled(false);
                            }
                        }
                        // The wallet label is followed by the bare digits, as in "Wallet + 4242".
                        // Every other label gets the xxxx prefix string before the digits.
                        if (!paymentType.isEmpty() && paymentType.contains("Wallet")) {
                            paymentType += cardDigits;
                        } else {
                            paymentType += getString(R.string.xxxx) + cardDigits;
                        }
                        this.fragmentChooseRideBinding.payementVehcile.setText(paymentType);
                        // The shown card becomes the trip's card, reference and identifier, which
                        // the booking requests read.
                        this.tripInformation.setCard_id(model.get_id());
                        this.tripInformation.setPayment_reference_num(model.getReference_num());
                        this.tripInformation.setPayment_type_identifier(paymentTypeIdentifier);
                        this.selectedCardId = model.get_id();
                        check = false;
                    }
                    try {
                        // No matching card found: fall back to the first saved card when cash is not allowed
                        if (check && paymentSelectCardListModels.size() > 0 && !paymentCashForSelectedVehicle) {
                            // Same labelling as above, but the add-on prefixes come from string
                            // resources and the wallet label also gets the xxxx prefix.
                            SetupJsonModel.CardList firstModel = paymentSelectCardListModels.get(0);
                            String cardDigits = firstModel.getCard_digits().toLowerCase().replace("x", "").trim();
                            if (firstModel.getCard_digits() != null && firstModel.getCard_digits().length() > 4) {
                                cardDigits = firstModel.getCard_digits().substring(firstModel.getCard_digits().length() - 4).toLowerCase().replace("x", "").trim();
                            }
                            String paymentType = "";
                            if (isWalletSelected && paymentWalletForSelectedVehicle) {
                                paymentType = activity.getString(R.string.wallet_);
                                fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.card_wallet);
                                if (tripInformation != null) {
                                    tripInformation.setSpayEnabled(false);
                                    tripInformation.setWalletEnabled(true);
                                    tripInformation.setTabbyEnabled(false);
                                }
                            } else if (samsungPaySelected && paymentSamsungPayForSelectedVechile) {
                                paymentType = activity.getString(R.string.spay_);
                                fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_card);
                                if (tripInformation != null) {
                                    tripInformation.setSpayEnabled(true);
                                    tripInformation.setWalletEnabled(false);
                                    tripInformation.setTabbyEnabled(false);
                                }
                            } else if(tabbyPaySelected){
                                paymentType=activity.getString(R.string.tabby_);
                                fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_ico_og);
                                if (tripInformation != null) {
                                    tripInformation.setSpayEnabled(false);
                                    tripInformation.setWalletEnabled(false);
                                    tripInformation.setTabbyEnabled(true);
                                }
                            } else {
                                fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.credit_card_vehicle);
                                if (tripInformation != null) {
                                    tripInformation.setSpayEnabled(false);
                                    tripInformation.setWalletEnabled(false);
                                    tripInformation.setTabbyEnabled(false);
                                }
                            }
                            paymentType += getString(R.string.xxxx) + cardDigits;
                            this.fragmentChooseRideBinding.payementVehcile.setText(paymentType);
                            this.tripInformation.setCard_id(firstModel.get_id());
                            this.tripInformation.setPayment_reference_num(firstModel.getReference_num());
                            this.tripInformation.setPayment_type_identifier(paymentTypeIdentifier);
                            this.selectedCardId = firstModel.get_id();
                            check = false;
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Card is required but no saved card could be shown. The label falls back to the
                // generic card text with empty ids, and the book and schedule checks then ask the
                // user to choose a card.
                if (check) {
                    tripInformation.setPayment_type_identifier(paymentTypeIdentifier);
                    this.fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.card));
                    this.tripInformation.setCard_id("");
                    this.tripInformation.setPayment_reference_num("");
                    this.selectedCardId = "";
                }
            }
            // Cash replaces whatever was set above in several cases: the user explicitly picked
            // cash and the vehicle allows it, the vehicle does not allow card, cash is allowed
            // with no saved cards, or no card could be shown and cash is allowed. A user who chose
            // cash earlier therefore keeps cash even though the card branch ran first.
            if ((clickedPaymentReferenceNumber.equals("cash") && paymentCashForSelectedVehicle) || (!paymentCardForSelectedVehicle || (paymentCashForSelectedVehicle && (paymentSelectCardListModels == null || (paymentSelectCardListModels != null && paymentSelectCardListModels.size() == 0)))) || (check && paymentCashForSelectedVehicle)) {
                String paymentType = "";
                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    paymentType = "Wallet + ";
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.cash_wallet);
                    if (tripInformation != null) {
                        tripInformation.setSpayEnabled(false);
                        tripInformation.setWalletEnabled(true);
                        tripInformation.setTabbyEnabled(false);
                    }
                } else if (samsungPaySelected && paymentSamsungPayForSelectedVechile) {
                    paymentType = "Spay + ";
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_cash);
                    if (tripInformation != null) {
                        tripInformation.setSpayEnabled(true);
                        tripInformation.setWalletEnabled(false);
                        tripInformation.setTabbyEnabled(false);
                    }
                } else if(tabbyPaySelected){
                    paymentType = "Tabby + ";
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_ico_og);
                    if (tripInformation != null) {
                        tripInformation.setSpayEnabled(false);
                        tripInformation.setWalletEnabled(false);
                        tripInformation.setTabbyEnabled(true);
                    }
                } else {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.cash);
                    if (tripInformation != null) {
                        tripInformation.setSpayEnabled(false);
                        tripInformation.setWalletEnabled(false);
                        tripInformation.setTabbyEnabled(false);
                    }
                }
                // The cash label keeps any add-on prefix, as in "Wallet + " followed by the cash
                // text.
                paymentType += getString(R.string.cash);
                this.fragmentChooseRideBinding.payementVehcile.setText(paymentType);
                paymentTypeIdentifier = "1";
                PaymentDatabase database1 = new PaymentDatabase(getContext());
                SetupJsonModel.PaymentMethods paymentModel;
                this.tripInformation.setCard_id("");
                this.tripInformation.setPayment_reference_num("");
                this.tripInformation.setPayment_type_identifier(paymentTypeIdentifier);
                try {
                    // The trip's payment_type becomes the stored id of the cash method when one
                    // exists, and otherwise keeps its old value.
                    paymentModel = database1.getPaymentMethod(paymentTypeIdentifier) != null ? database1.getPaymentMethod(paymentTypeIdentifier) : null;
                    if (paymentModel != null) {
                        this.tripInformation.setPayment_type(paymentModel.get_id());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                this.selectedCardId = "";
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Shows the trip's earlier payment on the screen at setup. Identifier "1", or "5" with second
     * identifier "1", goes through setSelectedCashType with a made-up cash entry. Otherwise the
     * saved card whose id equals the trip's card_id is used, else the last card flagged default.
     * Nothing changes when neither exists.
     */
    private void defaultCardSelection() {
        if (tripInformation.getPayment_type_identifier() != null && tripInformation.getPayment_type_identifier().equals("1")) {
            SetupJsonModel.CardList selectedCardModel = new SetupJsonModel.CardList();
            selectedCardModel.set_id("cash");
            selectedCardModel.setCard_digits("Cash");
            selectedCardModel.setCard_type("cash");
            selectedCardModel.setIsDefault(false);

            setSelectedCashType(selectedCardModel, false, false, false, isWalletSelected);
            clickedPaymentReferenceNumber = "cash";
        } else if (tripInformation.getPayment_type_identifier() != null && tripInformation.getPayment_type_identifier().equals("5") && tripInformation.getSecond_payment_type_identifier().equals("1")) {
            SetupJsonModel.CardList selectedCardModel = new SetupJsonModel.CardList();
            selectedCardModel.set_id("cash");
            selectedCardModel.setCard_digits("Cash");
            selectedCardModel.setCard_type("cash");
            selectedCardModel.setIsDefault(false);
            setSelectedCashType(selectedCardModel, false, false, false, isWalletSelected);
            clickedPaymentReferenceNumber = "cash";
            // Set after the call, so setSelectedCashType above runs with the earlier wallet value
            // and this only affects later label updates.
            isWalletSelected = true;
        } else {
            try {
                // A trip with the wallet enabled marks the wallet as chosen before the card is
                // applied.
                if(tripInformation.isWalletEnabled()) {
                    isWalletSelected = tripInformation.isWalletEnabled();
                }
                PaymentCardListDatabase database = new PaymentCardListDatabase(getActivity());
                SetupJsonModel.CardList selectedCardModel = null;
                this.paymentGetCardsModels.clear();
                this.paymentGetCardsModels.addAll(database.getAll());
                SetupJsonModel.CardList defaultCardModel = null;
                for (int i = 0; i < paymentGetCardsModels.size(); i++) {
                    if (tripInformation.getCard_id() != null && !tripInformation.getCard_id().isEmpty() && tripInformation.getCard_id().equals(paymentGetCardsModels.get(i).get_id())) {
                        selectedCardModel = new SetupJsonModel.CardList();
                        selectedCardModel.set_id(paymentGetCardsModels.get(i).get_id());
                        selectedCardModel.setCard_digits(paymentGetCardsModels.get(i).getCard_digits());
                        selectedCardModel.setCard_type(paymentGetCardsModels.get(i).getCard_type());
                        selectedCardModel.setReference_num(paymentGetCardsModels.get(i).getReference_num());
                        selectedCardModel.setIsDefault(paymentGetCardsModels.get(i).getIsDefault());
                        break;
                    } else {
                        if (paymentGetCardsModels.get(i).getIsDefault()) {
                            if (defaultCardModel == null)
                                defaultCardModel = new SetupJsonModel.CardList();
                            defaultCardModel.set_id(paymentGetCardsModels.get(i).get_id());
                            defaultCardModel.setCard_digits(paymentGetCardsModels.get(i).getCard_digits());
                            defaultCardModel.setCard_type(paymentGetCardsModels.get(i).getCard_type());
                            defaultCardModel.setReference_num(paymentGetCardsModels.get(i).getReference_num());
                            defaultCardModel.setIsDefault(paymentGetCardsModels.get(i).getIsDefault());
                        }
                    }
                }
                if (selectedCardModel != null) {
                    setSelectedCashType(selectedCardModel, false, false, false, isWalletSelected);
                } else if (defaultCardModel != null) {
                    setSelectedCashType(defaultCardModel, false, false, false, isWalletSelected);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Shows skeletons over the list and the button row, then requests fares for every stored
     * category from a timer thread. On success it rebuilds both lists, refills the displayed one,
     * restores the selection and updates the buttons, payment, messages, schedule banner and
     * auto-applied promo. isInitialCall enables the server's auto-apply promo; only setup passes
     * true.
     */
    private void callEstimateApi(String finalDeviceId, boolean isInitialCall) {
        startOrRecallEstimateApiCalling();
        fragmentChooseRideBinding.recyclerVehicleModels.setVisibility(View.VISIBLE);
        fragmentChooseRideBinding.noVehicle.setVisibility(View.GONE);
        fragmentChooseRideBinding.retryChoose.setVisibility(View.GONE);
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        this.skeletonScreen = Skeleton.bind(fragmentChooseRideBinding.recyclerVehicleModels)
                .adapter(vehicleModelRecyclerAdapter)
                .load(R.layout.item_choose_ride_recycler_adapter_skelton)
                .count(3)
                .angle(1)
                .color(R.color.white)
                .shimmer(true)
                .show();
        if (skeletonScreenButton != null) {
            skeletonScreenButton.hide();
        }
        this.skeletonScreenButton = Skeleton.bind(fragmentChooseRideBinding.linear6)
                .load(R.layout.item_skeleton_btn)
                .show();
        lastCalledEstimateApi = DateTimeUtils.getCurrentTime();
        // A one-shot Timer runs the request 1 ms later. Cancelling it inside its own task lets its
        // thread end after that single run.
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                t.cancel();
                EstimatePriceCalculationApi estimatePriceCalculationApi = new EstimatePriceCalculationApi(getBaseActivity(), new EstimatePriceCalculationApi.EstimatePriceListner() {
                    @Override
                    public void success(EstimatePriceCalculationApi.EstimatePriceCalc estimatePriceCalc, boolean isPromocodeApplied) {
                        shedule_title = estimatePriceCalc.getShedule_title();
                        shedule_message = estimatePriceCalc.getShedule_message();
                        // Remembered before the lists are rebuilt, so the user's pick can be found
                        // again in the new data.
                        VehicleModel vehicleModelLastSelected = getSelectedVehicle();
                        vehicleModelArrayListExpandedList.clear();
                        vehicleModelArrayListCompressed.clear();
                        // true when the passed selected vehicle has to be moved to the top of the list
                        boolean hasCustomerAnyOtherBusiness = false;
                        ArrayList<EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList> vehicleListArrayListCompressed = estimatePriceCalc.getVehicleListArrayListCompressed();
                        // An empty compressed list means no vehicle is offered: the list is hidden
                        // and the no-vehicle text and retry button appear.
                        if (vehicleListArrayListCompressed == null || vehicleListArrayListCompressed.size() == 0) {
                            fragmentChooseRideBinding.recyclerVehicleModels.setVisibility(View.GONE);
                            fragmentChooseRideBinding.noVehicle.setVisibility(View.VISIBLE);
                            fragmentChooseRideBinding.retryChoose.setVisibility(View.VISIBLE);
                        } else {
                            // Reset before the loops so loopThroughEstimateAPi treats the trip's
                            // vehicle as not yet found and lets server defaults take the
                            // selection.
                            positionOfCompressedSelectedVehicle = -1;
                            positionOfExpandedSelectedVehicle = -1;
                            // The compressed list is filled first and the expanded list second.
                            // Either pass may set passedSelectedVehicleModel, and since models are
                            // shared, the second pass can change flags seen through the first.
                            loopThroughEstimateAPi(vehicleListArrayListCompressed, isPromocodeApplied, true);
                            loopThroughEstimateAPi(estimatePriceCalc.getVehicleListArrayListExpanded(), isPromocodeApplied, false);
                            if (passedSelectedVehicleModel != null) {
                                hasCustomerAnyOtherBusiness = rearrangeListWithSelection();
                            }

                            fragmentChooseRideBinding.recyclerVehicleModels.setVisibility(View.VISIBLE);
                            fragmentChooseRideBinding.noVehicle.setVisibility(View.GONE);
                            fragmentChooseRideBinding.retryChoose.setVisibility(View.GONE);
                        }

                        try {
                            if (vehicleModelArrayListOriginal != null) {
                                vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
                                vehicleModelArrayListOriginal.clear();
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        // The displayed list is refilled from whichever list the adapter currently
                        // shows. The message list is hidden while the expanded list shows.
                        if (vehicleModelRecyclerAdapter.isExpanded()) {
                            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListExpandedList);
                            fragmentChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.GONE);
                        } else {
                            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListCompressed);
                            fragmentChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.VISIBLE);
                        }

                        // A vehicle id stored on the trip, matched by id or by unique category id,
                        // is looked up in the expanded list and marked to be moved to the top.
                        if (tripInformation.getSelectedVehicleId() != null && !tripInformation.getSelectedVehicleId().isEmpty()) {
                            for (int i = 0; i < vehicleModelArrayListExpandedList.size(); i++) {
                                if (vehicleModelArrayListExpandedList.get(i).getId().equals(tripInformation.getSelectedVehicleId()) || tripInformation.getSelectedVehicleId().equals(vehicleModelArrayListExpandedList.get(i).getVehicle_category_unique_id())) {
                                    passedSelectedVehicleModel = vehicleModelArrayListExpandedList.get(i);
                                    hasCustomerAnyOtherBusiness = true;
                                    break;
                                }
                            }
                        }
                        // Moves passedSelectedVehicleModel to index 0. Its current row is removed
                        // first, so it appears once; if it was not in the displayed list, for
                        // example when found only in the expanded list while the compressed list
                        // shows, it is simply added.
                        if (hasCustomerAnyOtherBusiness) {
                            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                                if (passedSelectedVehicleModel.getId().equalsIgnoreCase(vehicleModelArrayListOriginal.get(i).getId())) {
                                    vehicleModelArrayListOriginal.remove(i);
                                    break;
                                }
                            }
                            vehicleModelArrayListOriginal.add(0, passedSelectedVehicleModel);
                        }

                        try {
                            // On a first response there was no earlier pick, so the server default
                            // or the trip's vehicle stays selected as flagged by the loops.
                            if (vehicleModelLastSelected == null) {
                                vehicleModelLastSelected = getSelectedVehicle();
                            } else {
                                // Later responses keep a single selection. The last flagged row is
                                // cleared, then the row matching the trip's stored id is selected,
                                // otherwise the earlier pick's row. That row is found by id when
                                // passedSelectedVehicleModel is null, and otherwise by the
                                // recorded list position.
                                int preSelectedPosition = -1, newSelectedPosition = -1, hisPassedSelectedVehicle = -1;
                                if (vehicleModelRecyclerAdapter.isExpanded()) {
                                    preSelectedPosition = positionOfExpandedSelectedVehicle;
                                } else {
                                    preSelectedPosition = positionOfCompressedSelectedVehicle;
                                }
                                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                                    if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                                        newSelectedPosition = i;
                                    }
                                    if (passedSelectedVehicleModel == null) {
                                        if (vehicleModelArrayListOriginal.get(i).getId().equals(vehicleModelLastSelected.getId())) {
                                            preSelectedPosition = i;
                                        }
                                    }
                                    if (tripInformation.getSelectedVehicleId() != null && (tripInformation.getSelectedVehicleId().equals(vehicleModelArrayListOriginal.get(i).getId()) || tripInformation.getSelectedVehicleId().equals(vehicleModelArrayListOriginal.get(i).getVehicle_category_unique_id()))) {
                                        hisPassedSelectedVehicle = i;
                                    }
                                }
                                if (newSelectedPosition != -1) {
                                    vehicleModelArrayListOriginal.get(newSelectedPosition).setSelected(false);
                                }
                                if (hisPassedSelectedVehicle != -1) {
                                    vehicleModelArrayListOriginal.get(hisPassedSelectedVehicle).setSelected(true);
                                } else if (preSelectedPosition != -1) {
                                    vehicleModelArrayListOriginal.get(preSelectedPosition).setSelected(true);
                                }

                                vehicleModelLastSelected = getSelectedVehicle();
                            }
                            if (vehicleModelLastSelected != null) {

                                // The trip takes the selected vehicle, and the buttons follow its
                                // availability the same way setBookingSheduleButton sets them.
                                tripInformation.setVehicleModel(vehicleModelLastSelected);

                                if (VehicleModel.AVAILABLE_FOR_SCHEDULE_ONLY == vehicleModelLastSelected.getAvailable_for()) {

                                    fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.GONE);
                                    fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                                    fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.VISIBLE);

                                } else if (vehicleModelLastSelected.getAvailable_for() == VehicleModel.AVAILABLE_FOR_BOOK_ONLY) {

                                    fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                                    fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                                    fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);

                                } else {

                                    fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                                    fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.VISIBLE);
                                    fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);

                                }

                                // Payment rules and messages of the selected vehicle are applied
                                // before the schedule banner is refreshed.
                                paymentCardForSelectedVehicle = vehicleModelLastSelected.isIspaymentCard();
                                paymentCashForSelectedVehicle = vehicleModelLastSelected.isPaymentCash();
                                setPaymentStatusWallet(vehicleModelLastSelected.isHasWallet());
                                setPaymentStatusSamsung(vehicleModelLastSelected.isHasSamsungPay());
                                setPaymentTypes();
                                setRecyclerVehicleDynamicMessage(vehicleModelLastSelected.getMessageList());

                                setPreSheduleIfAny();

                            } else {
                                setRecyclerVehicleDynamicMessage(null);
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        // Selects a vehicle requested from outside, if one is still pending.
                        setSelectedVehichleIfAny();

                        // Pairs with the removal notice above, so the adapter's count becomes the
                        // refilled list size.
                        vehicleModelRecyclerAdapter.notifyItemRangeInserted(0, vehicleModelArrayListOriginal.size());

                        skeletonScreen.hide();
                        skeletonScreenButton.hide();

                        // Applies the server's auto-apply promo once per fragment, and only when
                        // the trip has no promo and the user did not just remove a promo with that
                        // name. No second estimate is requested here.
                        if (!isDefaultPromocodeApplied) {
                            if (estimatePriceCalc.getAutoApplyPromo() != null && !estimatePriceCalc.getAutoApplyPromo().equals("")) {
                                if ((tripInformation.getPromocodeModel() == null || tripInformation.getPromocodeModel().getData().getPromo_code().equals("")) && (removedpromocodeModel == null || !removedpromocodeModel.getData().getPromo_name().equals(estimatePriceCalc.getAutoApplyPromo()))) {
                                    PromocodeModel promocodeModel = new PromocodeModel();
                                    promocodeModel.setStatus("200");
                                    promocodeModel.setDataManually("", "", "", "", estimatePriceCalc.getAutoApplyPromo(), estimatePriceCalc.getAutoApplyPromo());
                                    assignPromoModel(promocodeModel, false);
                                    isDefaultPromocodeApplied = true;
                                }
                            }
                        }

                        if (timerTaskAnimate != null) {
                            try {
                                timerTaskAnimate.cancel();
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                        // Each response schedules the map fit again 10 ms later. The padding is
                        // the heights of the vehicle list, the options row and the button row plus
                        // a fixed 400, passed with the pickup and drop points.
                        final Timer timerAnimate = new Timer();
                        timerTaskAnimate = new TimerTask() {
                            @Override
                            public void run() {
                                timerAnimate.cancel();
                                try {
                                    ArrayList<LatLng> locationsToZoom = new ArrayList<>();
                                    locationsToZoom.add(new LatLng(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude));
                                    if (tripInformation.getDropLatLng() != null) {
                                        locationsToZoom.add(new LatLng(tripInformation.getDropLatLng().latitude, tripInformation.getDropLatLng().longitude));
                                    }

                                    float extraPadding = (float) fragmentChooseRideBinding.recyclerVehicleModels.getHeight() + fragmentChooseRideBinding.optionTrip.getHeight() + fragmentChooseRideBinding.linear6.getHeight() + 400;

                                    activity.directRcallBoundMapTopAnimate(locationsToZoom, extraPadding);
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }
                        };
                        timerAnimate.schedule(timerTaskAnimate, 10);
                        GeneralUtils.log_e("Zooming", "chooseridefragment 892");

                        // Checked after the lists are filled, so the counts compare the new
                        // compressed and expanded sizes.
                        swipeupMessage();

                        // 400 ms later, reselectSelectedVehicle sends a change notice for the
                        // selected row again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reselectSelectedVehicle();
                            }
                        }, 400);

                        try {
                            if (getSelectedVehicle() != null) {
                                setBookingSheduleButton(getSelectedVehicle());
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }

                    @Override
                    public void failure(String message) {
                        // A failed request and a message from the server both clear the list, show
                        // the message and offer retry.
                        failureMessage(message, true);
                    }

                    @Override
                    public void messageFromServer(String message) {
                        failureMessage(message, false);
                    }
                });

                try {
                    estimatePriceCalculationApi.setEncryption_type(2);
                    // Drop fields are sent empty when the destination is skipped. If reading the
                    // drop location throws, the empty value is sent instead.
                    estimatePriceCalculationApi.jsonParameterAdd("pick_up_location", tripInformation.getPickupLatLng().latitude + "," + tripInformation.getPickupLatLng().longitude);
                    try {
                        estimatePriceCalculationApi.jsonParameterAdd("drop_location", tripInformation.isSkippedTripDestination() ? "" : tripInformation.getDropLatLng().latitude + "," + tripInformation.getDropLatLng().longitude);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        estimatePriceCalculationApi.jsonParameterAdd("drop_location", "");
                    }
                    estimatePriceCalculationApi.jsonParameterAdd("pAccuracy", tripInformation.getPickupAccuracy());

                    estimatePriceCalculationApi.jsonParameterAdd("pickup_address", tripInformation.getPickupName());
                    try {
                        estimatePriceCalculationApi.jsonParameterAdd("drop_address", tripInformation.isSkippedTripDestination() ? "" : tripInformation.getDropName());
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        estimatePriceCalculationApi.jsonParameterAdd("drop_address", "");
                    }
                    estimatePriceCalculationApi.jsonParameterAdd("vehicle_categories", vehicle_categories);
                    estimatePriceCalculationApi.jsonParameterAdd("pre_scheduled_date", tripInformation.getPre_scheduled_date());
                    estimatePriceCalculationApi.jsonParameterAdd("device_id ", finalDeviceId);
                    // The promo is sent under both promo_code and promocode. setPromoApplied
                    // records whether a code was sent.
                    String promocode = tripInformation.getPromocodeModel() == null ? "" : tripInformation.getPromocodeModel().getData().getPromo_code();

                    estimatePriceCalculationApi.jsonParameterAdd("promo_code", promocode);
                    estimatePriceCalculationApi.jsonParameterAdd("promocode", promocode);
                    estimatePriceCalculationApi.setPromoApplied(!promocode.equals(""));
                    estimatePriceCalculationApi.jsonParamterToPost("data");
                    estimatePriceCalculationApi.setAutoAppliedEnabled(isInitialCall);
                    estimatePriceCalculationApi.setConnectionQualityListener(ChooseRideFragment.this);
                    estimatePriceCalculationApi.callApi();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        }, 1);
    }

    /**
     * Finds the first selected row and posts a change notice for it on the UI thread. The
     * TimerTask serves only as a Runnable here.
     */
    private void reselectSelectedVehicle() {
        try {
            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                    int finalI = i;
                    getBaseActivity().runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                vehicleModelRecyclerAdapter.notifyItemChanged(finalI);
                            } catch (Exception e) {

                            }

                        }
                    });
                    return;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Marks passedSelectedVehicleModel as selected and sets its recorded positions to 0, the top
     * row where the response handler places it. Returns false when there is no such vehicle, or
     * when both positions were already 0; any other value, -1 included, counts as a rearrangement.
     * Example: compressed -1 and expanded 4 both become 0 and the result is true.
     */
    private boolean rearrangeListWithSelection() {
        boolean isListRearranged = false;
        try {
            if (passedSelectedVehicleModel == null) {
                return false;
            }

            isListRearranged = true;
            passedSelectedVehicleModel.setSelected(true);


            if (positionOfCompressedSelectedVehicle > 0 || positionOfCompressedSelectedVehicle != 0) {
                positionOfCompressedSelectedVehicle = 0;
            } else {
                isListRearranged = false;
            }

            if (positionOfExpandedSelectedVehicle > 0 || positionOfExpandedSelectedVehicle != 0) {
                positionOfExpandedSelectedVehicle = 0;
                isListRearranged = true;
            }
        } catch (Exception e) {
            isListRearranged = false;
            GeneralUtils.print1StackTrace(e);
        }

        return isListRearranged;
    }

    /**
     * @param errorMsg         - message to be displayed
     * @param isServerOrorigin - checks whether it is a API occurance error, or local occurance error
     */

    private void failureMessage(String errorMsg, boolean isServerOrorigin) {
        // Clears the displayed rows with a matching removal notice, then hides the list and the
        // no-vehicle text, shows retry and toasts the message.
        try {
            if (vehicleModelArrayListOriginal != null) {
                vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
                vehicleModelArrayListOriginal.clear();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        fragmentChooseRideBinding.recyclerVehicleModels.setVisibility(View.GONE);
        fragmentChooseRideBinding.noVehicle.setVisibility(View.GONE);
        fragmentChooseRideBinding.line.setVisibility(View.GONE);
        fragmentChooseRideBinding.retryChoose.setVisibility(View.VISIBLE);
        getBaseActivity().showToastMessage(errorMsg);
    }

    /**
     * Turns one server list into display models by looking up each entry's unique category id in
     * the static map and updating that shared model in place. Entries with no local model are
     * skipped. Fares come from the promo pair when a promo was applied. The server default is
     * selected only while the trip's own vehicle has not yet been found in this list.
     */
    private void loopThroughEstimateAPi(ArrayList<EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList> tempVehicleList, boolean isPromocodeApplied, boolean isServerCompressedList) {
        VehicleModel tempSelectedVehicleModel;

        if (isServerCompressedList) {
            vehicleModelArrayListCompressed.clear();
        } else {
            vehicleModelArrayListExpandedList.clear();
        }

        SelectedVehicleModel selectedVehicleModel = null;
        if (tripInformation != null) {
            if (tripInformation.getSelectedVehicle() != null) {
                selectedVehicleModel = tripInformation.getSelectedVehicle();
            }
        }

        // Index in the list being built of the last default entry seen so far. It stays 0 when none has
        // been seen yet.
        int defaultIndex=0;

        for (int i = 0; i < tempVehicleList.size(); i++) {
            // Only categories stored locally can be shown, since every row must be an existing
            // model from the static map.
            if (vehicleModelStaticMap.containsKey(String.valueOf(tempVehicleList.get(i).getUnique_category_id()))) {
                try {
                    // A clone of the server entry is read, so the response objects themselves are
                    // not changed.
                    EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList vehicleList = tempVehicleList.get(i).CloneMe();
                    tempSelectedVehicleModel = vehicleModelStaticMap.get(String.valueOf(vehicleList.getUnique_category_id()));

                    // Setting  FARES
                    if (!isPromocodeApplied) {
                        tempSelectedVehicleModel.setMinimumFare(vehicleList.getNearestDriverMinFare());
                        tempSelectedVehicleModel.setMaxFare(vehicleList.getNearestDriverMaxFare());
                    } else {
                        tempSelectedVehicleModel.setMinimumFare(vehicleList.getNearestDriverPromocodeMinFare());
                        tempSelectedVehicleModel.setMaxFare(vehicleList.getNearestDriverPromocodeMaxFare());
                    }

                    tempSelectedVehicleModel.setTimeToArrive(vehicleList.getNearestDriverEstimate() + " min");

                    // Setting  IS SELECTED
                    tempSelectedVehicleModel.setSelected(false);
                    if (vehicleList.isDefault()) {
                        // Example: entries A (default), B, C (the trip's vehicle). A is selected
                        // because the position is still -1 and defaultIndex becomes 0; when C is
                        // reached, its index 2 is recorded and entry 0 is unselected. If C comes
                        // before A, the recorded position is no longer -1, so A is never selected.
                        tempSelectedVehicleModel.setSelected((isServerCompressedList ? positionOfCompressedSelectedVehicle : positionOfExpandedSelectedVehicle) == -1);
                        defaultIndex = isServerCompressedList ? vehicleModelArrayListCompressed.size() : vehicleModelArrayListExpandedList.size();
                    }

                    // Setting  THE EACH ESTIMATE API MODEL LIST PARAMETERS
                    tempSelectedVehicleModel.setSkip_destination(vehicleList.isSkip_destination());
                    tempSelectedVehicleModel.setSchedule_before(vehicleList.getSchedule_before());
                    tempSelectedVehicleModel.setSchedule_upto(vehicleList.getSchedule_upto());
                    tempSelectedVehicleModel.setDisabled(vehicleList.isDiasable());
                    tempSelectedVehicleModel.setListToBeDisplayed(vehicleList.getDetails());
                    tempSelectedVehicleModel.setAvailable_for(vehicleList.getAvailableFor());
                    tempSelectedVehicleModel.setMessageList(vehicleList.getVehicleDynamicMessageModelArrayList());
                    // The image URL is a fixed server path followed by the category image name.
                    tempSelectedVehicleModel.setImageUrl("https://app.example:7090/images/uploads/vehiclemodels/" + vehicleList.getCategory_image());
                    tempSelectedVehicleModel.setShowAmount(vehicleList.isShowAmount());
                   tempSelectedVehicleModel.setNumberOfSeats(vehicleList.getNo_of_seats());
                    tempSelectedVehicleModel.setAuthAmount(vehicleList.getAuthAmount());
                    tempSelectedVehicleModel.setsPayAmount(vehicleList.getSpayAuthAmt());
                    tempSelectedVehicleModel.setPeakMsg(vehicleList.getPeakMessage());
                    tempSelectedVehicleModel.setSubscriptionSubTextModel(vehicleList.getSubscriptionSubText());
                    tempSelectedVehicleModel.setSanadText(vehicleList.getSanadText());
                    tempSelectedVehicleModel.setSanadColor(vehicleList.getSanadColor());

                    // The payment-type keys set the flags: "1" cash, "4" card, "5" wallet and "8"
                    // Spay. With no payment types in the entry, the model keeps the flags from an
                    // earlier estimate.
                    if (vehicleList.getPaymentTypes() != null) {
                        tempSelectedVehicleModel.setPaymentCash(vehicleList.getPaymentTypes().containsKey("1"));
                        tempSelectedVehicleModel.setIspaymentCard(vehicleList.getPaymentTypes().containsKey("4"));
                        tempSelectedVehicleModel.setHasWallet(vehicleList.getPaymentTypes().containsKey("5"));
                        tempSelectedVehicleModel.setHasSamsungPay(vehicleList.getPaymentTypes().containsKey("8"));
                    }

                    if (isServerCompressedList) {
                        vehicleModelArrayListCompressed.add(tempSelectedVehicleModel);
                    } else {
                        vehicleModelArrayListExpandedList.add(tempSelectedVehicleModel);
                    }
                    // The vehicle already on the trip wins over the server default. Its position
                    // is its index in the list just built, and the entry at defaultIndex is
                    // unselected.
                    if (selectedVehicleModel != null && selectedVehicleModel.getHomeVehicleModel().getUniqueCategoryId().equals(String.valueOf(vehicleList.getUnique_category_id()))) {
                        passedSelectedVehicleModel = tempSelectedVehicleModel;
                        if (isServerCompressedList) {
                            positionOfCompressedSelectedVehicle = vehicleModelArrayListCompressed.size() - 1;
                            if(defaultIndex>=0)
                            {
                                vehicleModelArrayListCompressed.get(defaultIndex).setSelected(false);
                            }
                        } else {
                            positionOfExpandedSelectedVehicle = vehicleModelArrayListExpandedList.size() - 1;


                            if(defaultIndex>=0)
                            {
                                vehicleModelArrayListExpandedList.get(defaultIndex).setSelected(false);
                            }
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        VehicleModel selectedVehicle = getSelectedVehicle();
        PaymentDatabase paymentDatabase = new PaymentDatabase(getActivity());

        int id = v.getId();

        // Opens the payment picker in one of two modes. It passes true when the label shows cash
        // and card is allowed, or shows a card and cash is allowed, and false for a card with card
        // only. A cash label on a vehicle without card opens nothing. The preselected reference is
        // the clicked one, or before any click "cash" for identifier "1" and the trip's card
        // reference otherwise.
        if (id == R.id.cash_option || id == R.id.payement_vehcile) {
            // Authorisation amount of the selected vehicle, "0.00" when none is selected, passed
            // to the picker.
            String minFare = getMinFareFromVehicle();

            try {

                DtcCustomerUtils.oneShotVibration(activity);
                if (paymentModelArrayList != null) {
                    try {
                        for (int i = 0; i < paymentModelArrayList.size(); i++) {
                            paymentModelArrayList.get(i).getType();
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            try {
                boolean isCash = false;
                String paymentName = fragmentChooseRideBinding.payementVehcile.getText().toString().toLowerCase();

                // The mode is chosen from the label text, so it depends on the cash label
                // containing "cash" in lower case.
                if (paymentName.contains("cash")) {
                    isCash = true;
                }

                if (isCash && paymentCardForSelectedVehicle) {
                    activity.showPaymentSelectionFragment(true,
                            clickedPaymentReferenceNumber.equals("-1")
                                    ? (tripInformation.getPayment_type_identifier().equals("1") ? "cash" : tripInformation.getPayment_reference_num())
                                    : clickedPaymentReferenceNumber,
                            paymentWalletForSelectedVehicle, isWalletSelected, minFare, paymentSamsungPayForSelectedVechile, samsungPaySelected);
                } else if (!isCash && paymentCashForSelectedVehicle) {
                    activity.showPaymentSelectionFragment(true,
                            clickedPaymentReferenceNumber.equals("-1")
                                    ? (tripInformation.getPayment_type_identifier().equals("1") ? "cash" : tripInformation.getPayment_reference_num())
                                    : clickedPaymentReferenceNumber,
                            paymentWalletForSelectedVehicle, isWalletSelected, minFare, paymentSamsungPayForSelectedVechile, samsungPaySelected);
                } else if (!isCash && paymentCardForSelectedVehicle) {
                    activity.showPaymentSelectionFragment(false,
                            clickedPaymentReferenceNumber.equals("-1")
                                    ? (tripInformation.getPayment_type_identifier().equals("1") ? "cash" : tripInformation.getPayment_reference_num())
                                    : clickedPaymentReferenceNumber,
                            paymentWalletForSelectedVehicle, isWalletSelected, minFare, paymentSamsungPayForSelectedVechile, samsungPaySelected);
                }
                activity.firebaseAnalytics("add_payment_method", "add customer payment method");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } else if (id == R.id.notes_option || id==R.id.txt_note) {
            try {
                DtcCustomerUtils.oneShotVibration(activity);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            activity.showMoreOptions();

        } else if ((id == R.id.promocode_option) || (id == R.id.promocode_vehicle)) {
            try {
                DtcCustomerUtils.oneShotVibration(activity);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            activity.showPromoCodeFragment(tripInformation);


        } else if (id == R.id.retry_choose) {
            callEstimateApi(deviceId, false);

        } else if (id == R.id.btn_book_ride_now) {
            activity.firebaseAnalytics("submit_order", "confirm service request");
            // Booking needs pickup and drop more than 5 apart, as measured by
            // distanceBetweenPointsFloat, unless the destination was skipped.
            if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) > 5 ||
                    tripInformation.isSkippedTripDestination()) {

                try {
                    String paymentMode = "";
                    // Maps the identifier to an analytics label: "1" Cash, "4" Card, "5" Wallet,
                    // and empty for any other value.
                    if (tripInformation.getPayment_type_identifier().equalsIgnoreCase("1")) {
                        paymentMode = "Cash";
                    } else if (tripInformation.getPayment_type_identifier().equalsIgnoreCase("4")) {
                        paymentMode = "Card";
                    } else if (tripInformation.getPayment_type_identifier().equalsIgnoreCase("5")) {
                        paymentMode = "Wallet";
                    }
                    activity.firebaseAnalytics("Confirm_Payment", "Purchase Success | " + paymentMode);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                callBookNow(selectedVehicle, paymentDatabase);

            } else {
                activity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
            }
        } else if (id == R.id.back_button) {
            // Collapses the sheet back to the compressed list.
            changeSlideView(false);
        } else if (id == R.id.btn_preschedule_ride || id == R.id.btn_preschedule_ride1) {
            if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) > 5 ||
                    tripInformation.isSkippedTripDestination()) {
                callSheduleCalender(selectedVehicle, paymentDatabase);
            } else {
                activity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
            }
        } else if ((id == R.id.delete_promo)) {
            dialogRemovePromocode();

        }
        // For Choose Ride Layout


        else if (id == R.id.choose_back_button) {
            // Leaves the vehicle detail view, which opens when a selected row is tapped again, and
            // shows the list sheet. The toolbar comes back only when the expanded list is active.
            fragmentChooseRideBinding.ivBackChooseRide.setVisibility(View.VISIBLE);
            fragmentChooseRideBinding.vehicleDetail.setVisibility(View.GONE);
            fragmentChooseRideBinding.dragView.setVisibility(View.VISIBLE);
            if (vehicleModelRecyclerAdapter.isExpanded()) {
                fragmentChooseRideBinding.toolba.setVisibility(View.VISIBLE);

            }
            activity.showBackArrow();
        } else if (id == R.id.constraintLayout7) {
            activity.showNotesToDriverFragment();
        }
    }

    /**
     * Checks that a vehicle is selected and, for card payment, that a card is set. It then copies
     * vehicle and payment onto the trip and opens PreSheduleFragment. The vehicle's schedule_upto
     * goes under schedule_start_interval and schedule_before under schedule_booking_interval,
     * along with the estimate's schedule texts. Map objects are destroyed before the screen is
     * replaced.
     */
    private void callSheduleCalender(VehicleModel selectedVehicle, PaymentDatabase paymentDatabase) {

        try {
            DtcCustomerUtils.oneShotVibration(activity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            if (selectedVehicle == null) {
                getBaseActivity().showToastMessage(getString(R.string.select_vehicle));
                return;
            }
            // The Spay amount is copied only when the vehicle has one, so a later Spay scheduling
            // uses this vehicle's amount.
            if (selectedVehicle.getsPayAmount() != null) {
                tripInformation.setsPayAmount(selectedVehicle.getsPayAmount());
            }
            if (paymentTypeIdentifier.equals("4") && (tripInformation.getCard_id() == null || tripInformation.getCard_id().equals(""))) {
                getBaseActivity().showToastMessage(getString(R.string.select_payment_card_message));
                return;
            }

            SetupJsonModel.PaymentMethods selectedPaymentMethod = null;
            if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                selectedPaymentMethod = paymentDatabase.getPaymentMethod(paymentTypeIdentifier);
            }

            // The payment method id comes from the database by identifier, or is empty when that
            // identifier is not stored.
            setTripInformationValuesForNextStep(selectedVehicle, selectedPaymentMethod != null ? selectedPaymentMethod.get_id() : "",
                    paymentTypeIdentifier);

            PreSheduleFragment preSheduleFragment = new PreSheduleFragment();
            preSheduleFragment.setTripInformation(tripInformation);
            Bundle bundle = new Bundle();
            try {
                bundle.putString("schedule_start_interval", tripInformation.getVehicleModel().getSchedule_upto());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                bundle.putString("schedule_booking_interval", tripInformation.getVehicleModel().getSchedule_before());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            bundle.putString("shedule_title", shedule_title);
            bundle.putString("shedule_message", shedule_message);
            destroyAnyUrbiMapObjects();
            activity.replaceFragment(preSheduleFragment, bundle, true, false);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Returns the authorisation amount of the last selected row, or "0.00" when nothing is
     * selected.
     */
    private String getMinFareFromVehicle() {
        String minFare = "0.00";
        try {
            if (vehicleModelArrayListOriginal.size() > 0) {
                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++)
                    if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                        minFare = vehicleModelArrayListOriginal.get(i).getAuthAmount();
                    }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minFare;
    }

    /**
     * Ignores taps that arrive less than 1000 ms after the previous one, so the dialog is not
     * stacked.
     */
    private void dialogRemovePromocode() {
        try {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        DialogGeneral dialogGeneral = new DialogGeneral();
        dialogGeneral.setTexts(getString(R.string.confirm), getString(R.string.remove_promocode), getString(R.string.cancel), getString(R.string.remove), null);
        // The negative callback removes the promo and fetches a new estimate; the positive one
        // does nothing.
        dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
            @Override
            public void positiveClick() {

            }

            @Override
            public void negativeClick() {
                removePromoCode(true);
            }
        });
        dialogGeneral.showDialog(getBaseActivity());
    }

    /*
    * remove promocode from tripInformation*/

    private void removePromoCode(boolean isEstimateInitiated) {
        try {


            // Kept so the next estimate does not auto-apply the same promo again.
            removedpromocodeModel = tripInformation.getPromocodeModel();
            tripInformation.setPromocodeModel(null);
            fragmentChooseRideBinding.promocodeVehicle.setText(getString(R.string.promocode));
            fragmentChooseRideBinding.promocodeVehicle.setTextColor(getResources().getColor(R.color.color_text_gray));
            fragmentChooseRideBinding.deletePromo.setVisibility(View.GONE);
            // Callers that change the price pass true so fares are fetched again without the
            // promo.
            if (isEstimateInitiated) {
                callEstimateApi(deviceId, false);
            }

            // Also clears the activity's program and package selections and hides the corporate
            // banner.
            activity.clearProgramCorporateSelections();

            activity.clearPackageCorporateSelections();

            setCorporateIndication("", "", false);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Stores a non-null promo on the trip and turns the subscription switch and strip off, because
     * the two are exclusive on this screen. It then refreshes the promo field. b tells
     * setPromoCodeData whether to request a new estimate. A null promo leaves the trip's promo as
     * it is and only refreshes the field.
     */
    public void assignPromoModel(PromocodeModel promocodeModel, boolean b) {
        if (promocodeModel != null) {
            tripInformation.setPromocodeModel(promocodeModel);

            // Disable Subscription switch and set subscriptionEnabled to false if promocode applied
            fragmentChooseRideBinding.switchSubscription.setChecked(false);
            tripInformation.setSubscriptionEnabled(false);
            subsciptionDeactivate();

            try {
                activity.emptyNullCheckValidated(getSelectedVehicle().getSubscriptionSubTextModel().getSub_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setPromoCodeData(b);
    };

    /**
     * Clears the promo and fetches fares again without it.
     */
    public void clearPromocode() {
        tripInformation.setPromocodeModel(null);
        setPromoCodeData(true);

    }

    public String getDriverNote() {

        // Returns the trip's notes, or null when none are set.
        return tripInformation.getNotes() != null ? tripInformation.getNotes() : null;
    }

    /**
     * Sets the promo code data.
     */
    private void setPromoCodeData(boolean calltimateApis) {
        // Shows the code in red with the delete button when the trip has a non-empty code.
        // Otherwise it drops the promo model and shows the placeholder. Either way it fetches a
        // new estimate when asked.
        try {
            if (tripInformation.getPromocodeModel() != null &&
                    tripInformation.getPromocodeModel().getData().getPromo_code() != null &&
                    !tripInformation.getPromocodeModel().getData().getPromo_code().isEmpty()) {
                fragmentChooseRideBinding.promocodeVehicle.setText(tripInformation.getPromocodeModel().getData().getPromo_code());
                fragmentChooseRideBinding.promocodeVehicle.setTextColor(getResources().getColor(R.color.theme_btn_red));

                if (!tripInformation.getPromocodeModel().getData().getPromo_code().equals("")) {
                    fragmentChooseRideBinding.deletePromo.setVisibility(View.VISIBLE);
                }
                if (calltimateApis) {
                    callEstimateApi(deviceId, false);
                }
            } else {
                tripInformation.setPromocodeModel(null);
                fragmentChooseRideBinding.promocodeVehicle.setText(getString(R.string.promocode));
                fragmentChooseRideBinding.promocodeVehicle.setTextColor(getResources().getColor(R.color.color_text_gray));

                if (calltimateApis) {
                    callEstimateApi(deviceId, false);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sets the trip information values for next step.
     *
     * @param selectedModel the selected model
     * @param paymentType   the payment type
     */
    private void setTripInformationValuesForNextStep(VehicleModel selectedModel, String paymentType, String paymentTypeId) {
        tripInformation.setSelectedVehicleId(selectedModel.getId());
        tripInformation.setVehicle_category_unique_id(selectedModel.getVehicle_category_unique_id());
        tripInformation.setVehichle_type_name(selectedModel.getModelName());
        tripInformation.setTariff_id(selectedModel.getTariff_id());
        tripInformation.setId_category(selectedModel.getId_category());
        tripInformation.setMax_fare(selectedModel.getMaxFare());
        tripInformation.setMin_fare(selectedModel.getMinimumFare());
        tripInformation.setEta(selectedModel.getTimeToArrive());

        tripInformation.setPayment_type(paymentType);
        tripInformation.setPayment_type_identifier(paymentTypeId);
        tripInformation.setRouteDisabled(selectedModel.isRouteDisabled());
        tripInformation.setWalletEnabled(isWalletSelected && paymentWalletForSelectedVehicle);
        tripInformation.setSpayEnabled(samsungPaySelected && paymentSamsungPayForSelectedVechile);
        tripInformation.setWalletSetBackground(isWalletSelected);
        tripInformation.setSpaySetBackground(samsungPaySelected);

        try {
            PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
            SetupJsonModel.PaymentMethods paymentDetail = null;
            if (paymentDatabase.getPaymentMethod(paymentTypeId) != null) {
                paymentDetail = paymentDatabase.getPaymentMethod(paymentTypeId);

            }

            if (paymentDetail != null) {
                tripInformation.setPayment_type(paymentDetail.get_id());

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }

    /**
     * Reads the vehicle models from the local database,
     * collects their category ids and fills the static vehicle map.
     */
    private void setVehicleModelArrayList() {
        vehicleModelArrayListOriginal.clear();
        try {
            vehicle_categories = new JSONArray();
            VehicleModelDatabase database = new VehicleModelDatabase(getContext());
            ArrayList<SetupJsonModel.VehicleModels> vehicle = database.getAll();

            for (int i = 0; i < vehicle.size(); i++) {
                try {
                    // A non-numeric category id is logged and left out of the request array, but
                    // the model still gets a map entry.
                    vehicle_categories.put(Integer.parseInt(vehicle.get(i).getUnique_category_id()));
                } catch (NumberFormatException e) {
                    GeneralUtils.print1StackTrace(e);
                }

                SetupJsonModel.VehicleModels vehicleModel = vehicle.get(i);

                // Models start with empty fare and arrival fields; each estimate fills them in.
                VehicleModel vehicle1 = new VehicleModel(vehicleModel.get_id(), vehicleModel.getName(),
                        vehicleModel.getIcon_image(), vehicleModel.getCategory_image(),
                        vehicleModel.getShort_description(), "", "", "",
                        "", "",
                        "");
                vehicle1.setTariff_id("");
                vehicle1.setInfo_url(vehicleModel.getInfo_url());
                vehicle1.setVehicle_category_unique_id(vehicleModel.getUnique_category_id());
                // The category id is the same as the model id. Rows are matched on it when a
                // vehicle is requested from outside.
                vehicle1.setId_category(vehicle1.getId());
                vehicle1.setListToBeDisplayed(vehicle1.getListToBeDisplayed());
                vehicle1.setRouteDisabled(false);
                // A later model with the same unique category id replaces the earlier map entry.
                vehicleModelStaticMap.put(vehicle1.getVehicle_category_unique_id(), vehicle1);
            }
            database.close();

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Builds the payment model list from the payment methods
     * stored in the local database.
     */
    private void setPaymentModelArrayLIst() {
        PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());

        ArrayList<SetupJsonModel.PaymentMethods> paymentmethods = paymentDatabase.getAll();
        paymentModelArrayList.clear();
        for (int i = 0; i < paymentmethods.size(); i++) {
            PaymentModel paymentModel = new PaymentModel();
            paymentModel.setId(paymentmethods.get(i).get_id());
            paymentModel.setType(paymentmethods.get(i).getPayment_type());
            paymentModelArrayList.add(paymentModel);
        }
        paymentDatabase.close();
    }

    /**
     * Gets the trip information.
     *
     * @return the trip information
     */
    public TripInformation getTripInformation() {
        return tripInformation;
    }

    /**
     * Sets the trip information.
     *
     * @param tripInformation the trip information
     */
    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    /**
     * Sets the selected vehcile id.
     *
     * @param selectedVehcleId the selected vehcile id
     */
    public void setSelectedVehichleId(String selectedVehcleId) {
        // A null id is ignored, so any pending id stays.
        if (selectedVehcleId != null)
            vehichleIdFromBranch = selectedVehcleId;
    }

    /**
     * Get the selected vehicle model
     * <p>
     * Selected by user
     *
     * @return the selected vehicle model
     */
    public VehicleModel getSelectedVehicle() {
        try {
            if (vehicleModelArrayListOriginal != null) {
                // Returns the first flagged row of the displayed list, so the result follows
                // whichever list is shown, and null when no row is flagged.
                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                    VehicleModel vehicleModel = vehicleModelArrayListOriginal.get(i);
                    if (vehicleModel.isSelected()) {
                        return vehicleModel;
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.log_d("year", "onClick: hdfaha getSelectedVehicleId 5 ");
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sets the selected cash type
     * <p>
     * If user has selected any of the card options instead of cash
     * <p>
     * Set that card id
     *
     * @param paymentSelectCardListModel the card selected by user
     * @param isClicked                  whether the selection came from a user click
     */
    public void setSelectedCashType(SetupJsonModel.CardList paymentSelectCardListModel, boolean isClicked, boolean isSamsungPaySelected, boolean istabbyPaySelected, boolean isQarWalletSelected) {
        try {
            // Cash: identifier "1" with no card. The second identifier becomes "1" when the
            // vehicle allows the chosen wallet, or when Spay or tabby is passed in. The booking
            // requests send this as second_payment_type_identifier.
            if (paymentSelectCardListModel.getCard_type().equals("cash")) {
                paymentTypeIdentifier = "1";
                tripInformation.setCard_id("");

                // Only user clicks update the clicked reference and the card to select next time.
                // Restores at setup pass false.
                if (isClicked)
                    setClickedPayementReferenceNumber("cash", "cash");


                tripInformation.setPayment_reference_num("");

                tripInformation.setWalletEnabled(isQarWalletSelected);
                tripInformation.setWalletSetBackground(isQarWalletSelected);
                isWalletSelected = isQarWalletSelected;
                tripInformation.setPayment_type_identifier(paymentTypeIdentifier);

                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    tripInformation.setSecond_payment_type_identifier(paymentTypeIdentifier);
                }

                if (isSamsungPaySelected || istabbyPaySelected) {
                    tripInformation.setSecond_payment_type_identifier(paymentTypeIdentifier);
                }

                try {
                    PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
                    SetupJsonModel.PaymentMethods paymentDetail = null;
                    if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                        paymentDetail = paymentDatabase.getPaymentMethod(paymentTypeIdentifier);

                    }
                    if (paymentDetail != null) {
                        tripInformation.setPayment_type(paymentDetail.get_id());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


                fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.cash));


                // Label and icon follow the add-on: wallet if the vehicle allows it, then Spay,
                // then tabby, otherwise plain cash. The matching setter, called with the picker
                // flag false, then aligns the trip's enabled flags.
                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.cash_wallet);
                    fragmentChooseRideBinding.payementVehcile.setText(R.string.wallet_cash);
                    setWalletChecked(true, false);

                } else if (isSamsungPaySelected) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_cash);
                    fragmentChooseRideBinding.payementVehcile.setText(R.string.spay_cash);
                    setSamsungPay(true, false);

                } else if (istabbyPaySelected) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_cash);
                    fragmentChooseRideBinding.payementVehcile.setText(R.string.tabby_cash);
                    setTabbyPay(true, false);

                } else {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.cash_payment);
                    setCardOrCashTrip(false);
                }
            } else {
                // Card: identifier "4", with this card's id and reference stored on the trip and
                // payment_type set to the card method's stored id, or empty when it is not stored.
                paymentTypeIdentifier = "4";
                tripInformation.setWalletEnabled(isQarWalletSelected);
                tripInformation.setWalletSetBackground(isQarWalletSelected);
                isWalletSelected = isQarWalletSelected;
                selectedCardId = paymentSelectCardListModel.get_id();
                tripInformation.setPayment_reference_num(paymentSelectCardListModel.getReference_num());
                if (isClicked)
                    setClickedPayementReferenceNumber(paymentSelectCardListModel.getReference_num(), paymentSelectCardListModel.get_id());

                PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
                String paymentModel = "";
                try {
                    if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                        paymentModel = paymentDatabase.getPaymentMethod(paymentTypeIdentifier).get_id();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                tripInformation.setPayment_type(paymentModel);


                tripInformation.setCard_id(selectedCardId);
                tripInformation.setPayment_type_identifier(paymentTypeIdentifier);

                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    tripInformation.setSecond_payment_type_identifier(paymentTypeIdentifier);
                }

                if (isSamsungPaySelected || istabbyPaySelected) {
                    tripInformation.setSecond_payment_type_identifier(paymentTypeIdentifier);
                }
                String cardDigits = "";

                // Shows at most the last four characters with every x removed. For example "xxxx
                // xxxx xxxx 1234" gives "1234", and a four-character "XX12" gives "12".
                if (paymentSelectCardListModel.getCard_digits() != null && paymentSelectCardListModel.getCard_digits().length() > 4) {
                    cardDigits = paymentSelectCardListModel.getCard_digits().substring
                            (paymentSelectCardListModel.getCard_digits().length() - 4).
                            toLowerCase()
                            .replace("x", "").trim();
                } else {
                    try {
                        cardDigits = paymentSelectCardListModel.getCard_digits().toLowerCase()
                                .replace("x", "").trim();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.card_wallet);
                    fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.wallet_) + cardDigits);
                    setWalletChecked(true, false);

                } else if (isSamsungPaySelected) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_card);
                    fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.spay_) + cardDigits);
                    setSamsungPay(true, false);

                } else if (istabbyPaySelected) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_card);
                    fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.tabby) + cardDigits);
                    setTabbyPay(true, false);

                } else {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.credit_card_vehicle);
                    fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.xxxx) + cardDigits);
                    setCardOrCashTrip(false);
                }
            }
            // After the labels are set, the picker is closed and setPaymentTypes works out the
            // label again from the saved cards and the vehicle's rules, so its result is what the
            // user finally sees.
            activity.hideSecondFragment();
            setPaymentTypes();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Records the user's pick: the reference number that setPaymentTypes matches, and the card id
     * that has the highest priority there.
     */
    private void setClickedPayementReferenceNumber(String reference_number, String paymentCardId) {
        clickedPaymentReferenceNumber = reference_number;

        tripInformation.setPayementCardIdToBeSelected(paymentCardId);
    }

    public void clearDriverNotes() {
        // Clears the notes through the activity, which holds the notes field shown to the user.
        activity.assignDriverNote("");
    }

    @Override
    public void internetSpeedLowServerCommunicator() {

        // A slow connection reported by an API call shows a black banner asking the user to check
        // the connection.
        SlowConnectionCheck();

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {
        // Hides the banner once a call reports a normal speed.
        try {
            fragmentChooseRideBinding.toastmessage.setVisibility(View.GONE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void SlowConnectionCheck() {
        try {
            fragmentChooseRideBinding.toastmessage.setText(R.string.check_internet);
            fragmentChooseRideBinding.toastmessage.setBackgroundResource(R.color.black);
            fragmentChooseRideBinding.toastmessage.setPadding(10, 10, 10, 10);
            fragmentChooseRideBinding.toastmessage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Handles a tap on a row. Tapping an unselected row moves the selection there, and tapping the
     * selected row opens its detail view. A disabled vehicle still becomes the trip's vehicle and
     * is logged, but the selection does not change. Afterwards the buttons, payment, schedule
     * banner, messages and subscription follow the selected vehicle.
     */
    public void setOnItemClickVehichleFromAdapter(final int position) {
        try {
            VehicleModel vehicleModel = vehicleModelArrayListOriginal.get(position);


            // The add-on rules are taken from the tapped vehicle even when it is disabled.
            paymentWalletForSelectedVehicle = vehicleModel.isHasWallet();

            paymentSamsungPayForSelectedVechile = vehicleModel.isHasSamsungPay();

            if (vehicleModel != null) {
                tripInformation.setVehicleModel(vehicleModel);

                tripInformation.setId_category(vehicleModel.getId_category());

                tripInformation.setRouteDisabled(vehicleModel.isRouteDisabled());
            }

            try {
                activity.firebaseAnalytics("Select_Service", "Service Selection " + vehicleModel.getId_category());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }


            if (vehicleModel.isDisabled()) {
                return;
            }
            if (!vehicleModel.isSelected()) {
                // At most one vehicle is selected at a time, so the loop clears the first selected
                // entry and stops. getSelectedVehicle depends on this single selection.
                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                    if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                        vehicleModelArrayListOriginal.get(i).setSelected(false);
                        try {
                            int finalI = i;
                            getBaseActivity().runOnUiThread(new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        vehicleModelRecyclerAdapter.notifyItemChanged(finalI);
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        } catch (Exception e) {

                        }
                        break;
                    }
                }
                // The model flag changes at once, while the change notices are posted to the main
                // thread.
                vehicleModelArrayListOriginal.get(position).setSelected(true);
                try {
                    getBaseActivity().runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                vehicleModelRecyclerAdapter.notifyItemChanged(position);
                            } catch (Exception e) {

                            }
                        }
                    });
                } catch (Exception e) {

                }


            } else {

                vehicleModelRecyclerAdapter.notifyItemChanged(position);

                fragmentChooseRideBinding.tvVehicleName.setText(vehicleModel.getModelName());

                fragmentChooseRideBinding.tvVehicleDescription.setText(vehicleModel.getModelDescription());

                JSONArray list = new JSONArray();

                JSONArray arrayToDisplay = vehicleModel.getListToBeDisplayed();

                // A detail entry named "description", in any letter case, replaces the description
                // text. All the other entries go to the detail list.
                for (int i = 0; i < arrayToDisplay.length(); i++) {
                    if (arrayToDisplay.getJSONObject(i).getString("name").equalsIgnoreCase("description")) {
                        fragmentChooseRideBinding.tvVehicleDescription.setText(arrayToDisplay.getJSONObject(i).getString("value"));
                    } else {
                        list.put(arrayToDisplay.getJSONObject(i));
                    }
                }

                VehicleDetailRecyclerAdapter vehicleDetailRecyclerAdapter = new VehicleDetailRecyclerAdapter(list, activity);

                fragmentChooseRideBinding.recyclerViewVehicledetails.setLayoutManager(new LinearLayoutManager(activity));
                fragmentChooseRideBinding.recyclerViewVehicledetails.setAdapter(vehicleDetailRecyclerAdapter);

                fragmentChooseRideBinding.dragView.setVisibility(View.GONE);
                fragmentChooseRideBinding.vehicleDetail.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.toolba.setVisibility(View.INVISIBLE);
                fragmentChooseRideBinding.ivBackChooseRide.setVisibility(View.GONE);


                try {
                    // Loads the vehicle image, with the same placeholder shown while loading and
                    // on error.
                    PicassoHttps.getInstanceOfPicasoHttps(activity).load(vehicleModel.getImageUrl())
                            .placeholder(R.drawable.dtc_tesla_bg)
                            .error(R.drawable.dtc_tesla_bg).into(fragmentChooseRideBinding.ivSelectedVehicle);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                activity.hideBackArrow();
            }

            VehicleModel selectedVehicle = getSelectedVehicle();
            if (selectedVehicle != null) {
                setBookingSheduleButton(selectedVehicle);
                paymentCardForSelectedVehicle = selectedVehicle.isIspaymentCard();
                paymentCashForSelectedVehicle = selectedVehicle.isPaymentCash();

                setPaymentStatusWallet(selectedVehicle.isHasWallet());
                setPaymentStatusSamsung(selectedVehicle.isHasSamsungPay());

                setPaymentTypes();
                setPreSheduleIfAny();
            }

            if (isBookinInitiable) {
                // Sends the book-now initialisation event with the vehicle selected after this
                // tap, only on the first tap.
                EventCallingServices.callBookNowInitialisation(getSelectedVehicle(), tripInformation, paymentModelArrayList, activity);
                isBookinInitiable = false;
            }

            setRecyclerVehicleDynamicMessage(vehicleModel.getMessageList());


            scheduleMsg(vehicleModel);


            showSubscriptionIfAvailable(vehicleModel);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Row taps go through setPositionOnVehichlesRecycler. The trip's stored vehicle id is then
     * cleared, so later estimates keep the tapped vehicle rather than forcing the stored one back
     * to the top.
     */
    private void setRecyclerView() {
        fragmentChooseRideBinding.recyclerVehicleModels.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        fragmentChooseRideBinding.recyclerVehicleModels.setAdapter(vehicleModelRecyclerAdapter);

        fragmentChooseRideBinding.recyclerVehicleModels.addOnItemTouchListener(
                new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        setPositionOnVehichlesRecycler(position);
                        tripInformation.setSelectedVehicleId(null);

                    }
                }));
    }

    /**
     * Shows the subscription strip only when the vehicle has subscription text with a name and the
     * trip has no promo; otherwise subscription is turned off. With a subscription id, the toggle
     * replaces the promo fields and takes the state stored on the activity; without one, the
     * before-login text shows. The strip stays hidden while the list is expanded.
     */
    private void showSubscriptionIfAvailable(VehicleModel vehicleModel) {
        try {
            if (vehicleModel != null && vehicleModel.getSubscriptionSubTextModel() != null && !checkPromoCodeAdded()) {
                //null check for 2 things is must otherwise will cause nullpointer on some case.
                if (activity.emptyNullCheckValidated(vehicleModel.getSubscriptionSubTextModel().getSub_name())) {
                    fragmentChooseRideBinding.tvSubscriptionName.setText(vehicleModel.getSubscriptionSubTextModel().getSub_name());
                    fragmentChooseRideBinding.tvSubscriptionMainText.setText(vehicleModel.getSubscriptionSubTextModel().getMain_text());
                    fragmentChooseRideBinding.tvSubscriptionMainTextBeforeLogin.setText(vehicleModel.getSubscriptionSubTextModel().getMain_text());
                    if (activity.emptyNullCheckValidated(vehicleModel.getSubscriptionSubTextModel().getSubscription_id())) {
                        setsubscriptionToggleButton(true);
                        fragmentChooseRideBinding.switchSubscription.setChecked(activity.subscriptionToogleFirstTimeEnabled);
                        tripInformation.setSubscriptionEnabled(activity.subscriptionToogleFirstTimeEnabled);
                    }

                    if (!vehicleModelRecyclerAdapter.isExpanded()) {
                        fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.VISIBLE);
                        try {
                            if (activity.emptyNullCheckValidated(vehicleModel.getSubscriptionSubTextModel().getSubscription_id())) {
                                fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.VISIBLE);
                                fragmentChooseRideBinding.clSubscriptionMainTextBeforeLogin.setVisibility(View.GONE);
                            } else {
                                fragmentChooseRideBinding.clSubscriptionMainTextBeforeLogin.setVisibility(View.VISIBLE); //if not logged in
                                fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }
                        // The label animation plays once per activation, until
                        // subsciptionDeactivate resets the flag.
                        if (!subscriptionLableAnimShown) {
                            subscriptionSingleLabelAnimation();
                            subscriptionLableAnimShown = true;
                        }
                    } else {
                        fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.GONE);
                    }
                    subsciptionRide = true;//locaal boolean to use in other code
                    // Ride counts used for the thumb text in getSubscriptionThumb.
                    subscription_ride_taken = vehicleModel.getSubscriptionSubTextModel().getRide_taken();
                    subscription_ride_total = vehicleModel.getSubscriptionSubTextModel().getTotal_rides();
                    fragmentChooseRideBinding.switchSubscription.setThumbDrawable(getSubscriptionThumb());
                    // A user with a subscription id who has switched it off sees none of the
                    // strip.
                    if (!fragmentChooseRideBinding.switchSubscription.isChecked() && fragmentChooseRideBinding.switchSubscription.getVisibility() == View.VISIBLE) {
                        if (activity.emptyNullCheckValidated(vehicleModel.getSubscriptionSubTextModel().getSubscription_id())) {
                            fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.GONE);
                            fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.GONE);
                            fragmentChooseRideBinding.clSubscriptionMainTextBeforeLogin.setVisibility(View.GONE);
                        }
                    }
                } else {
                    subsciptionDeactivate();
                    fragmentChooseRideBinding.ivDropDownSubscriptionPromo.setVisibility(View.GONE);
                }
            } else {
                subsciptionDeactivate();
            }
        } catch (Exception e) {
            subsciptionDeactivate();
            e.printStackTrace();
        }
    }

    /**
     * Hides the strip, shows the promo fields again and resets the animation flag. The offers
     * drop-down is hidden when the trip has a promo model whose code is empty, or when reading it
     * throws.
     */
    private void subsciptionDeactivate() {//deactivate the subscription views.
        fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.GONE);
        try {
            if (tripInformation.getPromocodeModel() != null && tripInformation.getPromocodeModel().getData() != null && !activity.emptyNullCheckValidated(tripInformation.getPromocodeModel().getData().getPromo_code()))
                fragmentChooseRideBinding.ivDropDownSubscriptionPromo.setVisibility(View.GONE);
        } catch (Exception e) {
            fragmentChooseRideBinding.ivDropDownSubscriptionPromo.setVisibility(View.GONE);
            e.printStackTrace();
        }
        subscriptionLableAnimShown = false;//needed otherwise wont show animation if no subscription and then there is one subscription.
        subsciptionRide = false;

        setsubscriptionToggleButton(false);
    }

    /**
     * Shows the vehicle's peak message when it is non-empty and hides the view otherwise.
     */
    public void scheduleMsg(VehicleModel vehicleModel) {
        try {
            if (vehicleModel.getPeakMsg() != null && !vehicleModel.getPeakMsg().equals("")) {
                fragmentChooseRideBinding.peakMsg.setText(vehicleModel.getPeakMsg());
                fragmentChooseRideBinding.peakMsg.setVisibility(View.VISIBLE);
            } else {
                fragmentChooseRideBinding.peakMsg.setVisibility(View.GONE);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * An empty or null note is ignored, so notes cannot be cleared through this method.
     */
    public void setNotes(String notes){
        try {
            if (notes != null && !notes.isEmpty()){
                tripInformation.setNotes(notes);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A null name becomes an empty string. A null or empty number keeps the previous phone, while
     * the country code is replaced on every call with a trip.
     */
    public void setContactFor(String name , String number , int code) {
        try {
            if(tripInformation!=null){
                tripInformation.setBooked_for_name(name==null ? "" : name);
                tripInformation.setBooked_for_phone_country_code(String.valueOf(code));
                if(number!=null && !number.isEmpty()) {
                    tripInformation.setBooked_for_phone(number);
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Opens the reason picker inside this page's frame with the reasons JSON, which arrives in the
     * parameter, and the fixed search_for_driver status. Choosing a reason cancels the order, and
     * either outcome hides the frame.
     */
    private void startCancellation(String trip_status) {
        if (trip_status != null && !trip_status.isEmpty()) {
            try {
                CancelReasonFragment cancelReasonFragment = new CancelReasonFragment();
                Bundle bundle = new Bundle();
                bundle.putString("trip_Status", "search_for_driver");

                bundle.putString("cancel_reason_data", trip_status);
                cancelReasonFragment.setCancelReasonListner(new CancelReasonFragment.CancelReasonListner() {
                    @Override
                    public void initiateCancelationProccess(CancelRideReasonsV2Model.CancelReasonsV2 reason, String comments) {
                        if (comments != null) {
                            startCancationProcessNewV2(reason, comments);
                        } else {
                            startCancationProcessNewV2(reason, "");
                        }
                        fragmentChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void closedPage() {
                        fragmentChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.INVISIBLE);
                    }
                });
                //Note: Destroy all the viewModels, on Map...
                destroyAnyUrbiMapObjects();
                replaceFragment(R.id.cancel_reason_framelayout_choose_ride,cancelReasonFragment, bundle, false,false);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Cancels the trip's order with the chosen reason and comment. On success, hourly,
     * lost-item-return ("1") and ish trips go home, while other trips stay here, and the server
     * message is shown in every case. A failure does nothing.
     */
    private void startCancationProcessNewV2(CancelRideReasonsV2Model.CancelReasonsV2 reasons,String comments) {
        if(activity!=null && reasons!=null && tripInformation!=null && tripInformation.getOrderId()!=null) {
            String userId = "";
            try {
                userId = new PreferenceHandler(2).readString(activity, "user_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            try {
                new CancelCustomerOrderViewModelV2(tripInformation.getOrderId(), activity, userId, reasons.get_id(), reasons.getReason(), comments, new CancelCustomerOrderViewModelV2.CancelCustomerOrderViewModelV2Listner() {

                    @Override
                    public void success(String message) {
                        try {
                            if (!hourlyData.isEmpty()) {
                                //Hourly trip cancellation: take the user back to the home screen.
                                destroyAnyUrbiMapObjects();

                                activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                            } else if (lostReturnDta.equals("1")) {
                                //Lost item return cancellation: take the user back to the home screen.
                                destroyAnyUrbiMapObjects();
                                activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                            } else if (!isIshTrip.isEmpty()) {
                                //Ish Cancellation
                                activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                            }

                            activity.showToastLong(message);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void failure() {

                    }
                });
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Applies a promo chosen on another screen without a new estimate, first creating an empty
     * TripInformation if none is set.
     */
    public void checkForOfferPromo(String promocode, String promoCodeName) {
        try {
            PromocodeModel promocodeModel = new PromocodeModel();
            if (tripInformation == null) {
                tripInformation = new TripInformation();
            }
            promocodeModel.setDataManually("", "", "", "", promocode, promoCodeName);
            assignPromoModel(promocodeModel, false);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Finds the row whose category id equals the requested id and clears the request so it is
     * handled once. After 100 ms it selects only that row and runs the tap handler on it. Since
     * the flag is already set by then, the handler takes the already-selected path and opens the
     * detail view, unless the vehicle is disabled.
     */
    private void setSelectedVehichleIdSelected() {
        try {
            if (vehicleModelArrayListOriginal != null && !vehicleModelArrayListOriginal.isEmpty()) {
                for (int pos = 0; pos < vehicleModelArrayListOriginal.size(); pos++) {
                    try {
                        if (vehicleModelArrayListOriginal.get(pos).getId_category().equals(vehichleIdFromBranch)) {
                            vehichleIdFromBranch = "";
                            int finalPos = pos;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        for (int k = 0; k < vehicleModelArrayListOriginal.size(); k++) {
                                            vehicleModelArrayListOriginal.get(k).setSelected(k == finalPos);
                                        }
                                        setOnItemClickVehichleFromAdapter(finalPos);
                                    } catch (Exception e) {

                                    }

                                }
                            }, 100);
                            break;
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSelectedVehichleIfAny() {
        // Acts only while an id requested from outside is still pending.
        if (!vehichleIdFromBranch.isEmpty()) {
            setSelectedVehichleIdSelected();
        }
    }

    /**
     * When the trip is scheduled and has a vehicle, replaces the booking buttons with the schedule
     * banner. It shows the stored date, kept in the 24-hour pattern, as time, weekday, day and
     * month.
     */
    private void setPreSheduleIfAny() {
        try {
            if (tripInformation != null && tripInformation.isPreschedule() && tripInformation.getVehicleModel() != null) {
                fragmentChooseRideBinding.linear61.setVisibility(View.GONE);
                fragmentChooseRideBinding.linear62.setVisibility(View.VISIBLE);
                String formatDate = DateTimeUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "h:mm aa , E, dd MMM ",
                        tripInformation.getPre_scheduled_date());
                fragmentChooseRideBinding.tvShedDatetime.setText(formatDate);
                tripInformation.setPre_scheduled_date(tripInformation.getPre_scheduled_date());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the trip back into a book-now trip: clears the schedule flag and date, swaps the
     * banner for the buttons and sets the buttons for the selected vehicle.
     */
    private void removePreSheduleIfAny() {
        try {
            if (tripInformation != null && tripInformation.isPreschedule()) {
                tripInformation.setPreschedule(false);
                tripInformation.setPre_scheduled_date("");
                fragmentChooseRideBinding.linear62.setVisibility(View.GONE);
                fragmentChooseRideBinding.linear61.setVisibility(View.VISIBLE);
                setBookingSheduleButton(getSelectedVehicle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three layouts. Schedule-only shows the single schedule button, book-only shows the book
     * button, and any other availability shows the book button with the paired schedule button.
     */
    private void setBookingSheduleButton(VehicleModel selectedVehicle) {
        try {
            if (VehicleModel.AVAILABLE_FOR_SCHEDULE_ONLY == selectedVehicle.getAvailable_for()) {
                fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.GONE);
                fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
            } else if (selectedVehicle.getAvailable_for() == VehicleModel.AVAILABLE_FOR_BOOK_ONLY) {
                fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);
            } else {
                fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a subscription, the toggle takes the place of both promo fields; without one, the promo
     * fields return.
     */
    private void setsubscriptionToggleButton(boolean status) {
        try{
            if(status){
                fragmentChooseRideBinding.promocodeOption.setVisibility(View.GONE);
                fragmentChooseRideBinding.promocodeVehicle.setVisibility(View.GONE);
                fragmentChooseRideBinding.clSubscriptionToogle.setVisibility(View.VISIBLE);
            }else {
                fragmentChooseRideBinding.promocodeOption.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.promocodeVehicle.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.clSubscriptionToogle.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the scheduled booking. On success it either opens the encrypted web view when the
     * server returns a redirectURL, or sets a reminder, shows a notification and goes home. The
     * loader opens after the request is issued and each outcome dismisses it.
     */
    private void startSheduleBookingApiCall(final String sPaytransactionId) {
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        // The user's location is optional and is sent as empty strings when unknown.
        Location location = activity.getmCurrentLocation();
        String lat = "";
        String lang = "";
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lang = String.valueOf(location.getLongitude());
        }

        String schedule_before = "0";
        String device_id = "";
        try {
            // This value sets the reminder, with "0" as the default.
            schedule_before = new PreferenceHandler(2).readString(activity, "schedule_before", "0");
            device_id = new PreferenceHandler(1).readString(activity, "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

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

                if (data != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(data);

                        // A non-empty redirectURL means the booking needs a web step: the
                        // private-key exchange builds the URL, and the normal success steps are
                        // skipped.
                        if (jsonObject.has("redirectURL") && !jsonObject.getString("redirectURL").equals("")) {
                            String responseString = "";

                            if (jsonObject.has("redirectResponseAPI")) {
                                responseString = jsonObject.getString("redirectResponseAPI");
                            }
                            callPrivateKeyGenerationApi(jsonObject.getString("redirectURL"), responseString);
                            return;

                        }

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
                        // The reminder uses the trip's scheduled date, the schedule_before
                        // preference and the unique order id from the response.
                        NotificationUtils.setReminder(activity, AlarmReceiver.class, tripInformation.getPre_scheduled_date(), finalSchedule_before, unique_order_id);
                        activity.showToastMessage("Trip Scheduled.");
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
        String schedule_before2 = schedule_before;

        try {
            // Read again with null as the default, so the request carries null when the preference
            // is missing, while the reminder above uses "0".
            schedule_before2 = new PreferenceHandler(2).readString(activity, "schedule_before", null);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {

            bookingApi.setEncryption_type(2);
            bookingApi.jsonParameterAdd("pickup_location", this.tripInformation.getPickupName());
            bookingApi.jsonParameterAdd("drop_location", this.tripInformation.getDropName());

            LatLng pickupLatlng = this.tripInformation.getPickupLatLng();
            bookingApi.jsonParameterAdd("pickup_lat", String.valueOf(pickupLatlng.latitude));
            bookingApi.jsonParameterAdd("pickup_long", String.valueOf(this.tripInformation.getPickupLatLng().longitude));
            bookingApi.jsonParameterAdd("destination_lat", this.tripInformation.getDropLatLng() == null ? "" : String.valueOf(this.tripInformation.getDropLatLng().latitude));
            bookingApi.jsonParameterAdd("destination_long", this.tripInformation.getDropLatLng() == null ? "" : String.valueOf(this.tripInformation.getDropLatLng().longitude));
            bookingApi.jsonParameterAdd("user_lat", lat);
            bookingApi.jsonParameterAdd("user_long", lang);
            bookingApi.jsonParameterAdd("should_skip_destination", this.tripInformation.isSkippedTripDestination() ? "1" : "0");
            bookingApi.jsonParameterAdd("is_preschedule", !this.tripInformation.isPreschedule() ? "0" : "1");
            bookingApi.jsonParameterAdd("pre_scheduled_date", this.tripInformation.getPre_scheduled_date());

            bookingApi.jsonParameterAdd("payment_type", this.tripInformation.getPayment_type());
            bookingApi.jsonParameterAdd("payment_type_id", this.tripInformation.getPayment_type());
            bookingApi.jsonParameterAdd("map_type", activity.getMapSelected().equalsIgnoreCase("selected_google_map") ? "google" : "urbi");
            bookingApi.jsonParameterAdd("selected_payment_type_id", this.tripInformation.getPayment_type());
            // With the wallet on, "5" is the primary identifier and the card or cash identifier
            // goes as second: the stored second identifier, or the primary one when none is
            // stored. With Spay on, "8" is primary and the transaction id is added. Otherwise the
            // stored identifier is sent alone.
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

            String promoCode = this.tripInformation.getPromocodeModel() == null ? "" : this.tripInformation.getPromocodeModel().getData().getPromo_code();
            bookingApi.jsonParameterAdd("promo_code", promoCode.toUpperCase());
            try {

                // Program fields are sent only when a master program id is set; program_id is the
                // promo's own id.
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
                // A subscription id is sent only while the switch is on, and otherwise as an empty
                // string.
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
            JSONArray vehicleCatIdJson = new JSONArray();
            vehicleCatIdJson.put(this.tripInformation.getVehicle_category_unique_id());
            bookingApi.jsonParameterAdd("vehicle_category_unique_id", vehicleCatIdJson);
            Log.d("cat_id", this.tripInformation.getVehicle_category_unique_id());
            bookingApi.jsonParameterAdd("route", this.tripInformation.getRoute());
            bookingApi.jsonParameterAdd("min_estimated_fare", this.tripInformation.getMin_fare());
            bookingApi.jsonParameterAdd("max_estimated_fare", this.tripInformation.getMax_fare());
            bookingApi.jsonParameterAdd("eta", this.tripInformation.getEta());

            try {
                if (this.tripInformation.getBooked_for_name() != null && !this.tripInformation.getBooked_for_name().isEmpty()) {
                    bookingApi.jsonParameterAdd("booked_for_name", this.tripInformation.getBooked_for_name());

                    try {

                        // The phone goes as a number after spaces are removed, so "12 345" becomes
                        // 12345. A value that is not numeric is sent as the stripped string.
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

            // The left retry action sends the booking again with an empty transaction id. The
            // right action only dismisses the loader.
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
            // For a skipped destination, prepares a dialog whose positive action opens
            // SelectDropFragment.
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

            final ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.dragView);

            try {
                DtcCustomerUtils.oneShotVibration(activity);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // The sheet height is read now and used to place the validation toasts.
            layouthieght = constraintLayout.getHeight();
            // Checks run in order: a vehicle must be selected, and with identifier "4" a card
            // reference must be set.
            if (vehicleModelSelected == null) {
                ToastCustom.shoWCustom(getActivity(), getString(R.string.select_vehicle), layouthieght, Gravity.BOTTOM);
            } else if (tripInformation != null && paymentTypeIdentifier.equals("4") && TextUtils.isEmpty(tripInformation.getPayment_reference_num())) {
                ToastCustom.shoWCustom(getActivity(), getString(R.string.select_payment_card_message), layouthieght, Gravity.BOTTOM);

            } else {
                // Trip values are copied before Spay starts, so the payment callbacks find them.
                // Success fetches a unique number and opens the payment sheet, and the encrypted
                // data goes to callSamsungPayPaymentApi, which books according to the trip's
                // scheduled date.
                if (samsungPaySelected) {

                    if (tripInformation != null) {

                        tripInformation.setsPayAmount(vehicleModelSelected.getsPayAmount());
                        try {
                            tripInformation.setPreschedule(false);
                            SetupJsonModel.PaymentMethods selectedPaymentType = null;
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
                            // A checked switch turns the subscription on for the trip before the
                            // values are copied and the driver-waiting screen opens.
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
     * Fetches a per-payment number for the customer and starts the custom payment sheet with it. A
     * failure or a null response does nothing.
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
            samsungPayUniqueNumberApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
        } catch (Exception e) {

        }
        samsungPayUniqueNumberApi.jsonParamterToPost("data");
        samsungPayUniqueNumberApi.callApi();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_ride;
    }

    /**
     * Posts the encrypted payment with the trip's Spay amount and identifier "8". On success, a
     * trip with a scheduled date is booked through startSheduleBookingApiCall with the transaction
     * id, and any other trip opens DriverWaitingFragment carrying the id. A queue id from the API
     * triggers another call with the same payload plus that id.
     */
    private void callSamsungPayPaymentApi(String encrypedData, String queueId, TripInformation tripInformation) {
        SamsungPayPaymentApi samsungPayPaymentApi = new SamsungPayPaymentApi(activity, new SamsungPayPaymentApi.SamsungPayPaymentListener() {
            @Override
            public void failure(String response) {

            }

            @Override
            public void success(String data) {

                try {
                    String sPaytransactionId = new JSONObject(data).getString("transaction_id");

                    if (tripInformation != null && tripInformation.getPre_scheduled_date() != null) {
                        startSheduleBookingApiCall(sPaytransactionId);
                    } else {
                        DriverWaitingFragment fragment = new DriverWaitingFragment();
                        fragment.setTripInformation(tripInformation);
                        fragment.setSpayTransactionId(sPaytransactionId);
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
        samsungPayPaymentApi.setEncryption_type(2);
        try {
            samsungPayPaymentApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
        } catch (Exception ignored) {
        }
        samsungPayPaymentApi.jsonParameterAdd("amount", tripInformation.getsPayAmount());
        samsungPayPaymentApi.jsonParameterAdd("payment_type_identifier", "8");
        samsungPayPaymentApi.jsonParameterAdd("payload", encrypedData);
        samsungPayPaymentApi.jsonParameterAdd("device_type", "Android");

        samsungPayPaymentApi.jsonParameterAdd("manufacturer", "samsung");
        if (queueId != null && !queueId.isEmpty()) {
            samsungPayPaymentApi.jsonParameterAdd("queue_id", queueId);
        }
        samsungPayPaymentApi.jsonParamterToPost("data");
        samsungPayPaymentApi.callApi();
    }

    public void presheduleSetForVehichle() {
        // Asks the next list-loaded callback to select the trip's stored vehicle again.
        this.presheduleSetForVehichle = true;
    }

    /**
     * Generates a key pair with RES_Encryption, sends the Base64 public key as token, and passes
     * the private key and the trip JSON to PrivateKeyAfterLogin. On success, the response's web
     * key and IV encrypt the trip JSON with AES_Encryption, and the web view opens for a result. A
     * network exception offers a retry dialog that runs the whole exchange again with a new key
     * pair.
     */
    private void callPrivateKeyGenerationApi(String redirectURL, String redirectResponse) {
        String publicKey = "";
        PrivateKey privateKey = null;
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
                    if (response.has("web_iv")) {
                        webIv = response.getString("web_iv");
                    }
                    if (response.has("heading")) {
                        heading = response.getString("heading");
                    }
                    // The URL is redirectURL, a slash, the URL-encoded user id, a slash and the
                    // URL-encoded ciphertext. For example, redirect "R" and user "u 1" give
                    // "R/u+1/" followed by the ciphertext. If a step throws, the URL built so far
                    // is used.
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
                activity.startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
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
                privateKey = keyPair.getPrivate();
                byte[] publicKeyBytes = pubKey.getEncoded();
                base64EncodedPublicKey = new String(Base64.encode(publicKeyBytes, Base64.DEFAULT));
            }

            // This variable carries the Base64 public key. If generation fails
            // or returns null, the token is an empty string and the stored private key is null.
            publicKey = base64EncodedPublicKey;
        } catch (Exception e) {
            try {
                GeneralUtils.print1StackTrace(e);
            } catch (Exception ignored) {
                GeneralUtils.print1StackTrace(ignored);
            }
        }

        keyGenObj.setEncryption_type(2);
        keyGenObj.jsonParameterAdd("token", publicKey);
        keyGenObj.jsonParamterToPost("data");
        keyGenObj.setPrivateKey(privateKey);
        try {
            Location userLocation = activity.getmCurrentLocation();
            String lat = "";
            String lng = "";
            if (userLocation != null) {
                lat = String.valueOf(userLocation.getLatitude());
                lng = String.valueOf(userLocation.getLongitude());
            }
            String storedDeviceId = "";
            try {
                storedDeviceId = new PreferenceHandler(1).readString(activity, "device_id", "");
            } catch (Exception ignored) {
                GeneralUtils.print1StackTrace(ignored);
            }

            // The trip JSON carries the same fields as the schedule booking request, except that
            // it has no Spay branch or transaction id. The wallet rule for the identifiers is the
            // same.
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
            jsonObject.put("payment_type_identifier", tripInformation.getPayment_type_identifier());
            if(!tripInformation.isWalletEnabled()){
                jsonObject.put("payment_type_identifier", tripInformation.getPayment_type_identifier());
            }else{
                jsonObject.put("payment_type_identifier", "5");
                if (tripInformation.getSecond_payment_type_identifier()!=null && !tripInformation.getSecond_payment_type_identifier().isEmpty()){
                    jsonObject.put("second_payment_type_identifier", tripInformation.getSecond_payment_type_identifier());
                }else{
                    jsonObject.put("second_payment_type_identifier", tripInformation.getPayment_type_identifier());
                }
            }
            jsonObject.put("card_id", tripInformation.getCard_id());
            jsonObject.put("payment_reference_num", tripInformation.getPayment_reference_num());
            jsonObject.put("device_id", storedDeviceId);
            jsonObject.put("id_category", tripInformation.getId_category());
            jsonObject.put("request_notes", tripInformation.getNotes());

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
     * Clears the pending flag and runs the tap handler on every row whose category id equals the
     * trip's stored vehicle id.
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
        // True only when the trip has a promo with a non-empty code, and false when the check
        // throws.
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

            // The adapter click must run first so that getSelectedVehicle returns the vehicle at
            // this position.
            setOnItemClickVehichleFromAdapter(position);
            VehicleModel vehicleModel = getSelectedVehicle();

            // Remembered so later estimates keep this vehicle selected and on top. The
            // SelectedVehicleModel stored on the trip is what loopThroughEstimateAPi matches by
            // unique category id.
            passedSelectedVehicleModel = vehicleModel;

            SelectedVehicleModel selectedVehicleModel = new SelectedVehicleModel("", new HomeVehicleModel());
            selectedVehicleModel.getHomeVehicleModel().setObjectId(vehicleModel.getId());
            selectedVehicleModel.getHomeVehicleModel().setTitle(vehicleModel.getModelName());
            selectedVehicleModel.getHomeVehicleModel().setInfoUrl(vehicleModel.getInfo_url());
            selectedVehicleModel.getHomeVehicleModel().setFilePath(vehicleModel.getImageUrl());
            selectedVehicleModel.getHomeVehicleModel().setId(vehicleModel.getVehicle_category_unique_id());
            selectedVehicleModel.getHomeVehicleModel().setUniqueCategoryId(vehicleModel.getVehicle_category_unique_id());
            selectedVehicleModel.getHomeVehicleModel().setCanBeSelected(true);
            tripInformation.setSelectedVehicle(selectedVehicleModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the thumb view into a bitmap showing the ride count. With the switch on it counts this
     * ride too, so taken "2" of total "10" shows "3/10"; with it off it shows "2/10". The
     * background changes with the state. If drawing fails, a drawable around a null bitmap is
     * returned.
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


        // Measured with unspecified specs, so the bitmap takes the view's natural size.
        thumbView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
            thumbView.draw(canvas);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Runs the zoom-in animation on the main-text label with a subscription id, or on the
     * before-login label without one.
     */
    private void subscriptionSingleLabelAnimation() {
        Animation animation = null;
        try {
            animation = AnimationUtils.loadAnimation(this.activity, R.anim.zoom_in_subscription);
            if (activity.emptyNullCheckValidated(getSelectedVehicle().getSubscriptionSubTextModel().getSubscription_id()))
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
        if(vehicleModelRecyclerAdapter!=null && vehicleModelRecyclerAdapter.getItemCount()>0 && getSelectedVehicle() == null) {
            setPositionOnVehichlesRecycler(0);
        }
    }

    /**
     * Only reports whether the cancel-reason frame is visible; it does not change its visibility.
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

    /**
     * When called from the picker, Spay becomes the remembered choice and the remembered wallet is
     * cleared. Otherwise the remembered Spay and wallet values are read back from the trip. Tabby
     * is cleared, and the trip's enabled flags become Spay on, or all off when isEnabled is false.
     */
    public void setSamsungPay(boolean isEnabled, boolean isFromSelectPayment) {
            if(isFromSelectPayment){tripInformation.setSpaySetBackground(isEnabled);tripInformation.setWalletSetBackground(false);}
        samsungPaySelected = isFromSelectPayment?isEnabled: tripInformation.isSpaySetBackground();
        tabbyPaySelected = false;
        isWalletSelected = !isFromSelectPayment && tripInformation.isWalletSetBackground();
        if (tripInformation != null) {
            tripInformation.setSpayEnabled(isEnabled);
            tripInformation.setWalletEnabled(false);
            tripInformation.setTabbyEnabled(false);
        }
    }

    /**
     * The first argument turns tabby on or off. Wallet and Spay are turned off both in the fields
     * and on the trip.
     */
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

    /**
     * When called from the picker, the remembered add-ons are cleared. Otherwise the fields take
     * the remembered wallet and Spay values again. In both cases tabby and every enabled flag on
     * the trip are turned off.
     */
    public void setCardOrCashTrip(boolean isFromPaymentSelection) {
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

    /**
     * Counterpart of setSamsungPay for the wallet. From the picker, the wallet becomes the
     * remembered choice and Spay is cleared; otherwise both are read back from the trip. The
     * trip's enabled flags become wallet only.
     */
    public void setWalletChecked(boolean isChecked, boolean isFromSelectPayment) {
            if(isFromSelectPayment){tripInformation.setSpaySetBackground(false);tripInformation.setWalletSetBackground(isChecked);}
        isWalletSelected = isFromSelectPayment?isChecked: tripInformation.isWalletSetBackground();
        tabbyPaySelected = false;
        samsungPaySelected = !isFromSelectPayment && tripInformation.isSpaySetBackground();
        if (tripInformation != null){
            tripInformation.setWalletEnabled(isChecked);
            tripInformation.setSpayEnabled(false);
            tripInformation.setTabbyEnabled(false);
        }
    }

    /**
     * Releases the map helper when this map kind is in use. It is called before each fragment
     * replacement that leaves this screen.
     */
    public void destroyAnyUrbiMapObjects() {
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            if (urbiMapHelper != null) {
                urbiMapHelper.destroy();
            }
        }
    }

    /**
     * Moves the camera to the location source's last position, as the GPS button does, and does
     * nothing without a fix.
     */
    public void goToCurrentLocation() {
        try {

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
