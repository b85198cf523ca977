/*
 * Drives the ride-selection step of a booking. The screen has a map, a list of vehicle categories
 * with fare and arrival estimates, payment and promo-code controls, and buttons to book now or
 * pre-schedule. setup fills a catalogue map from the local vehicle database and requests
 * estimates. The estimate reply refills a compressed list and an expanded list, and copies the one
 * matching the adapter's expanded state into vehicleModelArrayListOriginal, which the adapter
 * renders. Selection lives in each model's selected flag. The chosen vehicle, payment and promo
 * code are written into the shared TripInformation that the next fragment receives.
 */
package com.ixnovik.dtccustomer.views.v2.booking_process.mt_choose_ride;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.VehicleDetailRecyclerAdapter;
import com.ixnovik.dtccustomer.adapter.VehicleDynamicMessageAdapter;
import com.ixnovik.dtccustomer.adapter.VehicleModelRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.database.VehicleModelDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentMtChooseRideBinding;
import com.ixnovik.dtccustomer.listener.RecyclerItemClickListener;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.MapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.CancelRideReasonsV2Model;
import com.ixnovik.dtccustomer.models.CorporatesPackageModel;
import com.ixnovik.dtccustomer.models.CorporatesProgramsPromoModel;
import com.ixnovik.dtccustomer.models.FinalProgramsCorporateModel;
import com.ixnovik.dtccustomer.models.HomeVehicleModel;
import com.ixnovik.dtccustomer.models.MTV2PickupDropDataModel;
import com.ixnovik.dtccustomer.models.PaymentModel;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.SelectedVehicleModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleDynamicMessageModel;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.CheckPromoCodeBalanceApi;
import com.ixnovik.dtccustomer.server_api.EstimatePriceCalculationApi;
import com.ixnovik.dtccustomer.server_api.PromoCodeApi;
import com.ixnovik.dtccustomer.utils.CancelCustomerOrderViewModelV2;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.SlideProcessor;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.CancelReasonFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.DriverWaitingFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.PreSheduleFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.model.LatLng;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class MTChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {
    /**
     * Set in setup and returned by getInstance, so it refers to the most recently set-up fragment;
     * setup also hands it to the activity through setMTChooseRideInstance.
     */
    private static MTChooseRideFragment instance;
    /**
     * The list bound to the adapter (passed to its constructor in setup). Its contents are cleared
     * and refilled in place and the reference never changes, so the adapter always sees current
     * data.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayListOriginal = new ArrayList<>();
    /**
     * Vehicles from the estimate reply's compressed list. Shown while the adapter is not expanded.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayListCompressed = new ArrayList<>();
    /**
     * Vehicles from the estimate reply's expanded list. Shown after the drag view is slid up.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayListExpandedList = new ArrayList<>();
    /**
     * Catalogue models keyed by unique category id, built once from the vehicle database. Estimate
     * replies update these same instances, so a category present in both compressed and expanded
     * replies is one shared object, and its selected flag is shared too.
     */
    private final HashMap<String, VehicleModel> vehicleModelStaticMap = new HashMap<>();
    private final ArrayList<PaymentModel> paymentModelArrayList = new ArrayList<>();
    private final Boolean firstTime = null;
    /**
     * Filled by defaultCardSelection with every saved card, in database order.
     */
    ArrayList<SetupJsonModel.CardList> paymentGetCardsModels = new ArrayList<>();
    /**
     * Read from preferences in setup. onResume refreshes estimates only once this is non-empty.
     */
    String deviceId = "";
    /**
     * Category id handed in through setSelectedVehichleId. While non-empty, setup opens the
     * expanded list, and listLoadedCompletely auto-taps the matching vehicle and then clears this
     * field.
     */
    String vehichleIdFromBranch = "";
    /**
     * "1" means cash and "4" means card. These are the same keys loopThroughEstimateAPi reads from
     * a vehicle's payment types, where "5" marks wallet support.
     */
    String paymentTypeIdentifier = "1";
    /**
     * paymentCash, paymentCard and paymentWalletVechile mirror what the currently selected vehicle
     * accepts, and are copied from it before each setPaymentTypes call.
     */
    boolean paymentCash = true;
    boolean paymentCard = true;
    boolean paymentWalletVechile = false;
    /**
     * Lets the server's auto-apply promo be applied at most once per fragment instance.
     */
    boolean isDefaultPromocodeApplied = false;
    /**
     * Cleared after the "Booking Initiated" analytics event is sent, so the event goes out once
     * per instance.
     */
    boolean isBookinInitiable = true;
    /**
     * "-1" means the user has not picked a payment method here, "cash" means cash was picked, and
     * any other value is the reference number of the picked card. It changes only when
     * setSelectedCashType runs with manuallySelected true.
     */
    String clickedPaymentReferenceNumber = "-1";
    /**
     * The user's wallet toggle. Wallet is used only when this and paymentWalletVechile are both
     * true.
     */
    boolean isWalletSelected = false;
    /**
     * Vehicle that the next estimate reply must keep selected and move to the top. It is set by a
     * tap or by loopThroughEstimateAPi when the trip's stored selection is found.
     */
    VehicleModel passedSelectedVehicleModel;
    /**
     * Built by setVehicleModelArrayList as integer category ids and sent with every estimate
     * request.
     */
    JSONArray vehicle_categories;
    TimerTask recallEstimateApiTimerTask;
    FragmentMtChooseRideBinding fragmentMtChooseRideBinding;
    SlideProcessor slideProcessor;
    private TripInformation tripInformation;
    private VehicleModelRecyclerAdapter vehicleModelRecyclerAdapter;
    MapHelper mapHelper;
    /**
     * Height of the drag view, used as the bottom offset for custom toasts so they appear above
     * the sheet.
     */
    int layouthieght;
    /**
     * Index of the previously chosen vehicle inside the compressed or expanded list. Each estimate
     * reply resets both to -1. loopThroughEstimateAPi sets them when it finds the trip's chosen
     * vehicle, and rearrangeListWithSelection forces them to 0.
     */
    int positionOfCompressedSelectedVehicle;
    int positionOfExpandedSelectedVehicle;
    /**
     * Pending map-fit task. It is cancelled before a new one is scheduled, so only the latest
     * reply moves the camera.
     */
    private TimerTask timerTaskAnimate;
    /**
     * Promo the user last removed. Auto-apply skips a server promo whose name equals this one's.
     */
    private PromocodeModel removedpromocodeModel;
    Calendar lastCalledEstimateApi;
    BookingProcessActivity activity;
    SkeletonScreen skeletonScreen, skeletonScreenPromocode;
    /**
     * Set by setPackageCorporatePlan. They choose which wording the promo-balance reply uses.
     */
    boolean packagePlan = false, programPlan = false;
    FinalProgramsCorporateModel finalProgramsCorporateModel;
    /**
     * Filled by swipeupMessage and compared there to decide whether the swipe-up hint shows.
     */
    int CompressedItemCount, ExpandedItemCount;
    MTChooseRideViewModel mtChooseRideViewModel;
    ActiveTripJsonModel activeTripJsonModel;
    public static MTChooseRideFragment getInstance() {
        return instance;
    }

    /**
     * On the first call, creates the view model scoped to this fragment, stores the data and
     * registers an observer. Later calls only push new data into the existing view model.
     */
    private void initViewModel(MTV2PickupDropDataModel dataModel) {
        if (mtChooseRideViewModel == null) {
            mtChooseRideViewModel = ViewModelProviders.of(this).get(MTChooseRideViewModel.class);
            mtChooseRideViewModel.setData(dataModel);
            mtChooseRideViewModel.getData().observe(this, new Observer<MTV2PickupDropDataModel>() {
                @Override
                public void onChanged(MTV2PickupDropDataModel mtV2PickupDropDataModel) {

                }
            });
        } else {
            mtChooseRideViewModel.setData(dataModel);
        }
    }

    /**
     * The map interface is attached only when MapHelper found the map fragment. Without it,
     * onMapReady never reaches onMapReadyInit.
     */
    private void initMap() {
        mapHelper = new MapHelper(getBaseActivity());
        mapHelper.setMapFragment(this, R.id.map_mt_chooseride);
        if (mapHelper.getMapFragment() != null)
            mapHelper.setMapInterface(new MapInterface() {
                @Override
                public void onMapReady() {
                    onMapReadyInit();
                }

                @Override
                public void callReversePlaceGeocoder(double lat, double lng) {

                }

                @Override
                public void onPlaceNameAddedOnPoi(String placeName, LatLng latLng) {
                }
            });
    }

    private void onMapReadyInit() {
        mapHelper.addMarker(0, 0);
    }


    /**
     * Re-requests estimates each time the screen returns to the foreground, so fares and arrival
     * times are current. deviceId is still empty until setup has read it from preferences.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!deviceId.equals("")) {
            callEstimateApi(deviceId, false);
        }
        activity = ((BookingProcessActivity) getBaseActivity());
    }

    /**
     * Cancels the recall task if one exists, so nothing re-polls while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (recallEstimateApiTimerTask != null) {
            recallEstimateApiTimerTask.cancel();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mt_choose_ride;
    }

    /**
     * Wires the whole screen. It resolves trip information, registers listeners, loads the
     * catalogue and payment methods, starts the estimate request, applies promo and corporate
     * plans, and picks the default card. Without a pickup location it returns to the cover home
     * screen instead.
     */
    @Override
    protected void setup() {
        instance = this;

        fragmentMtChooseRideBinding = (FragmentMtChooseRideBinding) viewDataBinding;

        //enabling map


        initMap();
        activity = ((BookingProcessActivity) getBaseActivity());
        activity.setSelectedFragment(Constants.CHOOSE_RIDE, this);
        activity.setCanCallBookNowEvent(true);
        activity.hideBackArrow();

        // When the wallet is enabled, the card or cash part of the payment is kept in the second
        // payment identifier (setSelectedCashType stores it there). Copying it back makes the main
        // identifier describe that part again.
        if (getTripInformation() != null) {

            try {
                if (getTripInformation().isWalletEnabled()) {
                    getTripInformation().setPayment_type_identifier(getTripInformation().getSecond_payment_type_identifier());
                }
                isWalletSelected = tripInformation.isWalletEnabled();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        // The cancel-reason overlay is hidden by default. It opens only when the arguments carry a
        // cancel JSON containing at least one reason. Missing arguments throw here and are caught,
        // leaving the overlay hidden.
        try {
            if (fragmentMtChooseRideBinding != null)
                fragmentMtChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.GONE);
            String json = getArguments().getString("cancel_order_to_choose_ride");
            if (json != null && !json.isEmpty()) {
                CancelRideReasonsV2Model model = new CancelRideReasonsV2Model(json);
                if (fragmentMtChooseRideBinding != null && model.getCancelReasonsV2ArayList().size() > 0) {
                    fragmentMtChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.VISIBLE);
                    startCancellation(json);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


        // Falls back to the activity's trip information when none was handed in before setup.
        if (activity != null && tripInformation == null) {
            setTripInformation(activity.getTripInformation());
        }
        if (activity != null && getInstance() != null) {
            activity.setMTChooseRideInstance(getInstance());
        }

        // Everything below needs a pickup location. Without one, the else branch replaces this
        // screen with the cover home fragment.
        if (tripInformation != null && tripInformation.getPickupLatLng() != null) {
            activity.setPickupLatLng(tripInformation.getPickupLatLng());
            if (!tripInformation.isSkippedTripDestination()) {
                activity.setDropLatLng(tripInformation.getDropLatLng());
            }


            //Setting up ClickListeners
            fragmentMtChooseRideBinding.btnBookRideNow.setOnClickListener(this);
            fragmentMtChooseRideBinding.btnPrescheduleRide.setOnClickListener(this);
            fragmentMtChooseRideBinding.btnPrescheduleRide1.setOnClickListener(this);
            fragmentMtChooseRideBinding.promocodeOption.setOnClickListener(this);
            fragmentMtChooseRideBinding.notesOption.setOnClickListener(this);
            fragmentMtChooseRideBinding.cashOption.setOnClickListener(this);
            fragmentMtChooseRideBinding.retryChoose.setOnClickListener(this);
            fragmentMtChooseRideBinding.deletePromo.setOnClickListener(this);
            fragmentMtChooseRideBinding.backButton.setOnClickListener(this);

            // Must run before any estimate reply is handled. loopThroughEstimateAPi keeps only
            // categories found in the map this fills, so an empty map yields an empty list.
            setVehicleModelArrayList();
            setPaymentModelArrayLIst();
            try {
                deviceId = new PreferenceHandler(1).readString(getActivity(), "device_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            // The adapter receives vehicleModelArrayListOriginal itself, which is why every list
            // change below edits that list in place and then notifies.
            vehicleModelRecyclerAdapter = new VehicleModelRecyclerAdapter(vehicleModelArrayListOriginal, tripInformation, activity, new VehicleModelRecyclerAdapter.VehichleModelaAdapterListner() {
                @Override
                public void listLoadedCompletely() {


                    try {
                        // Runs only for a pending category id while the expanded list is showing.
                        // The matching vehicle is tapped twice, 100 ms apart. The first call
                        // selects it if it was not selected; the second, finding it selected,
                        // opens its detail panel. If it was already selected, both calls open the
                        // detail panel.
                        if (!vehichleIdFromBranch.isEmpty() && vehicleModelRecyclerAdapter.isExpanded() && vehicleModelArrayListOriginal != null && !vehicleModelArrayListOriginal.isEmpty()) {
                            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                                try {
                                    final int finalI = i;


                                    if (vehicleModelArrayListOriginal.get(i).getId_category().equals(vehichleIdFromBranch)) {
                                        // Cleared before posting so that later list reloads do not
                                        // tap the vehicle again.
                                        vehichleIdFromBranch = "";
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                setOnItemClickVehichleFromAdapter(finalI);

                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setOnItemClickVehichleFromAdapter(finalI);
                                                    }
                                                }, 100);

                                            }
                                        }, 100);
                                    }
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }

                @Override
                public void peakMsg(VehicleModel vehicleModel) {

                }
            });

            // Vibrates, then delegates to the activity's back handling. Nothing happens if the
            // activity reference is missing.
            fragmentMtChooseRideBinding.ivBackChooseRide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity != null) {
                        try {
                            DtcCustomerUtils.oneShotVibration(activity);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        activity.onBackPressed();
                    }
                }
            });

            // The order matters. The recycler gets its adapter before the estimate fills it. The
            // stored promo is shown without its own estimate call, because the call that follows
            // carries the promo. The estimate is marked as the initial landing, which the API uses
            // as its auto-apply flag.
            setRecyclerView();
            assignPromoModel(tripInformation.getPromocodeModel(), false);
            callEstimateApi(deviceId, true);
            // Package then program: if both are active, the program's code is assigned last and
            // replaces the package code, and the plan flags end on program. The balance check runs
            // afterwards so that it queries whichever plan code ended up on the trip.
            checkForPackagePromocode();
            checkForProgramPromocode();
            checkForPromocodeBalance();

            try {
                activity.firebaseAnalytics("Choose Ride Page", "Choose Ride Page");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            // The database is opened with try-with-resources, so it is closed when the block
            // exits. Payment names are lower-cased and stripped of spaces before matching, so
            // "Cash" and "C ash" both match "cash". If this block throws, the default card
            // selection and the slide processor below are both skipped.
            try (PaymentDatabase paymentDatabase = new PaymentDatabase(getActivity())) {
                ArrayList<SetupJsonModel.PaymentMethods> paymentMethods = paymentDatabase.getAll();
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

                // Restores the trip's saved card, or the default card, before the user touches the
                // payment control.
                defaultCardSelection();
                slideProcessor = new SlideProcessor(fragmentMtChooseRideBinding.dragView, slideListner);
            } catch (Exception ex) {
                GeneralUtils.print1StackTrace(ex);
            }
        } else {
            activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
        }

        // These listeners are attached even when there was no pickup and the fragment is being
        // replaced.
        fragmentMtChooseRideBinding.recyclerVehicleModels.setSlideListner(slideListner);
        fragmentMtChooseRideBinding.recyclerVehicleModels.setView(fragmentMtChooseRideBinding.dragView);
        fragmentMtChooseRideBinding.chooseBackButton.setOnClickListener(this);
        fragmentMtChooseRideBinding.payementVehcile.setOnClickListener(this);
        fragmentMtChooseRideBinding.promocodeVehicle.setOnClickListener(this);
        fragmentMtChooseRideBinding.txtNote.setOnClickListener(this);

        try {
            // A loop count of 0 makes the arrow animation repeat without end.
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.gif_arrow_up);
            gifDrawable.setLoopCount(0);
            fragmentMtChooseRideBinding.gifUparrow.setImageDrawable(gifDrawable);
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }


        // An incoming category id opens the expanded list straight away, so that
        // listLoadedCompletely can find the vehicle there.
        if (!vehichleIdFromBranch.isEmpty()) {
            changeSlideView(true);
        }
        try {
            // singleUse keys the guide to the given id, so the library shows the hint on the
            // options button only the first time.
            new MaterialShowcaseView.Builder(activity)
                    .setTarget(fragmentMtChooseRideBinding.notesOption)
                    .setDismissText("GOT IT")
                    .setContentText(getString(R.string.click_here_for_more_option))
                    .setShapePadding(25)
                    .setDismissOnTouch(true)
                    .singleUse(activity.getString(R.string.more_option_button_guide))
                    .show();

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Copies notes and "booked for" contact details from the activity's trip information, so
        // that edits made elsewhere appear here.
        setNotesAndContactForAnother();
    }

    /**
     * Asks the server how many plan rides remain. The request is sent only when the trip holds a
     * promo with data. On success, balance "3" and total_balance "10" show "3 / 10 rides
     * remaining" under the package or corporate wording, depending on which plan flag is set. With
     * neither flag set, nothing is shown.
     */
    private void checkForPromocodeBalance() {
        try {
            if (activity != null) {
                CheckPromoCodeBalanceApi checkPromoCodeBalanceApi = new CheckPromoCodeBalanceApi(activity, 79, new CheckPromoCodeBalanceApi.CheckPromoCodeBalanceListner() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            try {
                                String balance = "";
                                if (jsonObject.has("balance")) {
                                    balance = jsonObject.getString("balance");
                                }

                                String totalBalance = "";
                                if (jsonObject.has("total_balance")) {
                                    totalBalance = jsonObject.getString("total_balance");
                                }

                                // Both values must pass the activity's empty and null check. A
                                // reply missing either key leaves the banner as it was.
                                if (activity.emptyNullCheckValidated(balance) && activity.emptyNullCheckValidated(totalBalance)) {
                                    if (packagePlan) {
                                        setCorporateIndication(balance + " / " + totalBalance + " rides remaining", "On your active package plan.", true);
                                    } else if (programPlan) {
                                        setCorporateIndication(balance + " / " + totalBalance + " rides remaining", "On your active corporate plan.", true);
                                    }
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }

                    @Override
                    public void failure(String failureMessage) {
                    }
                });
                try {
                    if (getTripInformation() != null && getTripInformation().getPromocodeModel() != null && getTripInformation().getPromocodeModel().getData() != null) {
                        checkPromoCodeBalanceApi.setEncryption_type(2);
                        checkPromoCodeBalanceApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                        checkPromoCodeBalanceApi.jsonParameterAdd("build_version", "31");
                        checkPromoCodeBalanceApi.jsonParameterAdd("promo_code", getTripInformation().getPromocodeModel().getData().getPromo_code());
                        checkPromoCodeBalanceApi.jsonParamterToPost("data");
                        // Only the right-hand (negative) retry button re-runs the check, and it
                        // rebuilds the whole request from scratch.
                        checkPromoCodeBalanceApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                            @Override
                            public void onServerCommunicationRetryPositiveLeft() {

                            }

                            @Override
                            public void onServerCommunicatinRetryNegativeRight() {
                                try {
                                    checkForPromocodeBalance();
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }
                        });
                        checkPromoCodeBalanceApi.callApi();
                    }
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A non-empty title shows the plan banner and rounds the sheet's background, and a non-empty
     * description replaces the subtitle. An empty title hides the banner only when isActive is
     * false; an empty title with isActive true changes nothing. removePromoCode uses the empty,
     * inactive form to hide it.
     */
    private void setCorporateIndication(String title, String description, boolean isActive) {
        if (fragmentMtChooseRideBinding != null) {
            if (activity != null && activity.emptyNullCheckValidated(title)) {
                try {
                    fragmentMtChooseRideBinding.dragView.setBackgroundResource(R.drawable.rounded_background);
                    fragmentMtChooseRideBinding.clCorporateIndicatorRidePage.setVisibility(View.VISIBLE);
                    fragmentMtChooseRideBinding.tvPackageCorporateTitleChooseRide.setText(title);
                    if (activity.emptyNullCheckValidated(description)) {
                        fragmentMtChooseRideBinding.tvPackageCorporateSubTitleChooseRide.setText(description);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else {
                if (!isActive) {
                    fragmentMtChooseRideBinding.tvPackageCorporateTitleChooseRide.setText(title);
                    fragmentMtChooseRideBinding.tvPackageCorporateSubTitleChooseRide.setText(description);
                    fragmentMtChooseRideBinding.clCorporateIndicatorRidePage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Applies the package plan stored in shared preferences, but only if the user marked it
     * selected. It builds a promo from the package's promo id and code, sets the package flag and
     * shows the package banner.
     */
    private void checkForPackagePromocode() {
        try {
            CorporatesPackageModel corporatesPackageModel = DtcCustomerUtils.getCorporatePackageModelFromSharedPreference(activity);
            if (corporatesPackageModel != null && corporatesPackageModel.isSelected()) {
                PromocodeModel promocodeModel = new PromocodeModel();
                promocodeModel.setDataManually("", "", "", corporatesPackageModel.getPackagePromoCodeID(), corporatesPackageModel.getPackagePromoCode(), corporatesPackageModel.getPackagePromoCode());
                assignPromoModel(promocodeModel, false);
                setPackageCorporatePlan(0);
                setCorporateIndication(corporatesPackageModel.getPackageName(), "Your package plan is active", true);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Type 0 selects the package plan and type 1 the program plan. Any other value leaves both
     * flags unchanged.
     */
    private void setPackageCorporatePlan(int type) {
        try {
            if (type == 0) {//Package
                packagePlan = true;
                programPlan = false;
            } else if (type == 1) {//Program
                packagePlan = false;
                programPlan = true;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Applies the corporate program stored in shared preferences when it is checked. Every
     * selected program code overwrites the previous one, so the last selected code wins and its
     * program name is left on the banner. If none is selected, empty strings are assigned, and
     * setPromoCodeData then treats the trip as having no promo, which drops a package promo
     * applied just before.
     */
    private void checkForProgramPromocode() {
        String promoCodeId = "", promocode = "";
        try {
            finalProgramsCorporateModel = null;
            finalProgramsCorporateModel = DtcCustomerUtils.getCorporateProgramModelFromSharedPreference(activity);
            if (finalProgramsCorporateModel != null && finalProgramsCorporateModel.getProgramPromoCodes() != null) {
                if (finalProgramsCorporateModel.isChecked()) {
                    try {
                        for (int i = 0; i < finalProgramsCorporateModel.getProgramPromoCodes().size(); i++) {
                            if (finalProgramsCorporateModel.getProgramPromoCodes().get(i).isSelected()) {
                                promocode = finalProgramsCorporateModel.getProgramPromoCodes().get(i).getPromoCode();
                                promoCodeId = finalProgramsCorporateModel.getProgramPromoCodes().get(i).getPromoCodeId();
                                // The corporate user id and master id travel with the trip so the
                                // booking can be charged to the program.
                                getTripInformation().setProgramCorporateId(finalProgramsCorporateModel.getBussinessProfileUserId());
                                getTripInformation().setMasterProgramCorporateId(finalProgramsCorporateModel.getBussinessProfileMasterId());
                                setPackageCorporatePlan(1);
                                setCorporateIndication(finalProgramsCorporateModel.getProgramPromoCodes().get(i).getProgramName(), "Your corporate plan is active", true);
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    PromocodeModel promocodeModel = new PromocodeModel();
                    promocodeModel.setDataManually("", "", "", promoCodeId, promocode, promocode);
                    assignPromoModel(promocodeModel, false);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Only copies when both the activity and this fragment hold trip information. A failure in any
     * getter stops the remaining copies.
     */
    private void setNotesAndContactForAnother() {
        if (activity != null && getTripInformation() != null) {
            try {
                getTripInformation().setNotes(activity.getTripInformation().getNotes());
                getTripInformation().setBooked_for_phone_country_code(activity.getTripInformation().getBooked_for_phone_country_code());
                getTripInformation().setBooked_for_phone(activity.getTripInformation().getBooked_for_phone());
                getTripInformation().setBooked_for_name(activity.getTripInformation().getBooked_for_name());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * direction true means slide up (expand), false means slide down (collapse). The drag view's
     * height is reset to wrap content, or to 0 when expanding, before the early returns. So even a
     * no-op call resizes the view.
     */
    private void changeSlideView(boolean direction) {

        ViewGroup.LayoutParams layoutParams = fragmentMtChooseRideBinding.dragView.getLayoutParams();
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        if (direction) {
            layoutParams.height = 0;
        }
        fragmentMtChooseRideBinding.dragView.setLayoutParams(layoutParams);
        // Read before the list is cleared, because getSelectedVehicle scans
        // vehicleModelArrayListOriginal.
        VehicleModel vehicleModel = getSelectedVehicle();
        if (direction) {//up
            // Already expanded: nothing to swap. The same guard applies in the other direction
            // below.
            if (vehicleModelRecyclerAdapter.isExpanded()) {
                return;
            }

            clearListForRecyclerVehicleModel();

            vehicleModelRecyclerAdapter.setExpanded(true);
            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListExpandedList);
            fragmentMtChooseRideBinding.toolba.setVisibility(View.VISIBLE);
            fragmentMtChooseRideBinding.line1.setVisibility(View.GONE);

            fragmentMtChooseRideBinding.swipeup.setVisibility(View.GONE);

        } else {
            if (!vehicleModelRecyclerAdapter.isExpanded()) {
                return;
            }

            clearListForRecyclerVehicleModel();

            vehicleModelArrayListOriginal.clear();
            vehicleModelRecyclerAdapter.setExpanded(false);
            fragmentMtChooseRideBinding.line1.setVisibility(View.VISIBLE);
            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListCompressed);

            fragmentMtChooseRideBinding.swipeup.setVisibility(View.GONE);
            fragmentMtChooseRideBinding.toolba.setVisibility(View.INVISIBLE);


        }

        // Re-derives a single selection in the swapped-in list. All flags are cleared. The kept
        // index is the one whose id matches the previous selection, or else the first selected
        // index. Example: previous id "7", selected flags at 1 and 3, and "7" at 3, so pos becomes
        // 1 and then 3, and only item 3 stays selected.
        int pos = -1;
        try {
            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                    if ((vehicleModel != null && vehicleModel.getId().equals(vehicleModelArrayListOriginal.get(i).getId())) || pos == -1) {
                        pos = i;
                    }
                    vehicleModelArrayListOriginal.get(i).setSelected(false);
                }
            }
            // Nothing selected in the new list: the previous vehicle is put at the top, even if
            // this list did not contain it.
            if (pos == -1) {
                //add at 0
                if (vehicleModel != null) {
                    pos = 0;
                    vehicleModelArrayListOriginal.add(0, vehicleModel);
                }
            }
            // The kept vehicle's payment options decide what setPaymentTypes may show.
            if (pos != -1) {
                vehicleModelArrayListOriginal.get(pos).setSelected(true);
                paymentCard = vehicleModelArrayListOriginal.get(pos).isIspaymentCard();
                paymentCash = vehicleModelArrayListOriginal.get(pos).isPaymentCash();
                setPaymentStatusWallet(vehicleModelArrayListOriginal.get(pos).isHasWallet());
                setPaymentTypes();

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        vehicleModelRecyclerAdapter.notifyDataSetChanged();
    }

    private void setPaymentStatusWallet(boolean active) {
        paymentWalletVechile = active;
    }


    /**
     * Runs only on the activity's first run, and clears that flag at once, so the hint can appear
     * only once. Example: 3 compressed and 5 expanded vehicles make the swipe-up hint visible; 3
     * and 2 keep it hidden.
     */
    public void swipeupMessage() {
        if (activity.isFirstRun()) {
            try {
                activity.setFirstRun(false);
                ExpandedItemCount = vehicleModelArrayListExpandedList.size();
                CompressedItemCount = vehicleModelArrayListCompressed.size();

                if (ExpandedItemCount >= CompressedItemCount) {
                    fragmentMtChooseRideBinding.swipeup.setVisibility(View.VISIBLE);
                } else {

                    fragmentMtChooseRideBinding.swipeup.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                GeneralUtils.print1StackTrace(ex);
            }

        }

    }

    /**
     * Notifying right after clearing keeps the adapter from holding positions that no longer exist
     * while the list refills.
     */
    private void clearListForRecyclerVehicleModel() {
        try {
            if (vehicleModelArrayListOriginal != null) {
                vehicleModelArrayListOriginal.clear();
                vehicleModelRecyclerAdapter.notifyDataSetChanged();

            }
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
    }

    /**
     * A null or empty list hides the message area. Otherwise a new adapter is built for each call.
     */
    public void setRecyclerVehicleDynamicMessage(ArrayList<VehicleDynamicMessageModel> dynamicMessageModelArrayList) {
        if (dynamicMessageModelArrayList != null && dynamicMessageModelArrayList.size() != 0) {

            VehicleDynamicMessageAdapter vehicleDynamicMessageAdapter = new VehicleDynamicMessageAdapter(dynamicMessageModelArrayList, getBaseActivity());
            fragmentMtChooseRideBinding.vehicleDynamicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            fragmentMtChooseRideBinding.vehicleDynamicRecycler.setAdapter(vehicleDynamicMessageAdapter);

            vehicleDynamicMessageAdapter.notifyDataSetChanged();

            fragmentMtChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.VISIBLE);

        } else {
            fragmentMtChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.GONE);

        }
    }

    /**
     * While collapsed, the drag view follows the finger: the reported height becomes its layout
     * height. Once expanded, drag movement is ignored. The end of a slide switches the list
     * through changeSlideView.
     */
    SlideProcessor.SlideListner slideListner = new SlideProcessor.SlideListner() {
        @Override
        public void movedDistance(float height, float startingPoint, float endPoint) {

            if (!vehicleModelRecyclerAdapter.isExpanded()) {
                ViewGroup.LayoutParams layoutParams = fragmentMtChooseRideBinding.dragView.getLayoutParams();
                layoutParams.height = (int) height;
                fragmentMtChooseRideBinding.dragView.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void finishedSlide(boolean direction) {
            changeSlideView(direction);
        }

        @Override
        public void clicked() {
        }
    };

    /**
     * A tap first goes through setOnItemClickVehichleFromAdapter. Then whatever ends up selected
     * is recorded as passedSelectedVehicleModel and as the trip's selected vehicle. If the tapped
     * vehicle is disabled, the earlier selection stays selected and is the one recorded.
     */
    private void setRecyclerView() {
        fragmentMtChooseRideBinding.recyclerVehicleModels.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        fragmentMtChooseRideBinding.recyclerVehicleModels.setAdapter(vehicleModelRecyclerAdapter);
        fragmentMtChooseRideBinding.recyclerVehicleModels.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setOnItemClickVehichleFromAdapter(position);
                VehicleModel vehicleModel = getSelectedVehicle();
                passedSelectedVehicleModel = vehicleModel;
                // Both the id and the unique category id are set to the vehicle's unique category
                // id. loopThroughEstimateAPi finds the stored selection again by comparing
                // getUniqueCategoryId with each estimate entry.
                SelectedVehicleModel selectedVehicleModel = new SelectedVehicleModel("", new HomeVehicleModel());
                selectedVehicleModel.getHomeVehicleModel().setObjectId(vehicleModel.getId());
                selectedVehicleModel.getHomeVehicleModel().setTitle(vehicleModel.getModelName());
                selectedVehicleModel.getHomeVehicleModel().setInfoUrl(vehicleModel.getInfo_url());
                selectedVehicleModel.getHomeVehicleModel().setFilePath(vehicleModel.getImageUrl());
                selectedVehicleModel.getHomeVehicleModel().setId(vehicleModel.getVehicle_category_unique_id());
                selectedVehicleModel.getHomeVehicleModel().setUniqueCategoryId(vehicleModel.getVehicle_category_unique_id());
                selectedVehicleModel.getHomeVehicleModel().setCanBeSelected(true);

                tripInformation.setSelectedVehicle(selectedVehicleModel);

            }
        }));
    }

    /**
     * Re-validates the trip's promo code against the current route, payment type and category. A
     * null model from the server removes the promo. Any other model is assigned without a new
     * estimate. A failure shows the server message in a toast above the drag view. Either way, the
     * promo skeleton is hidden.
     */
    private void recheckPromocode() {
        PromoCodeApi promoCodeApi = new PromoCodeApi(activity, new PromoCodeApi.PromoCodeApiListner() {
            @Override
            public void success(PromocodeModel promocodeModel) {
                if (promocodeModel == null) {
                    removePromoCode(false);
                } else {
                    try {
                        assignPromoModel(promocodeModel, false);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                try {
                    skeletonScreenPromocode.hide();
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }

            }

            @Override
            public void failure(String message) {
                try {
                    ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.dragView);
                    layouthieght = constraintLayout.getHeight();
                    ToastCustom.shoWCustom(getActivity(), message, layouthieght, Gravity.BOTTOM);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    skeletonScreenPromocode.hide();
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
            }
        });

        String code;
        if (tripInformation.getPromocodeModel() == null) {
            code = "";
        } else {
            code = tripInformation.getPromocodeModel().getData().getPromo_code();
        }
        promoCodeApi.setEncryption_type(2);
        // The code is sent upper-cased, so a code typed in lower case is checked the same way.
        promoCodeApi.jsonParameterAdd("promo_code", code.toUpperCase());
        promoCodeApi.jsonParameterAdd("pickuplatlng", tripInformation.getPickupLatLng().latitude + "," + tripInformation.getPickupLatLng().longitude);
        promoCodeApi.jsonParameterAdd("isdestinationskipped", tripInformation.isSkippedTripDestination() ? "true" : "false");
        // When the destination is skipped, the drop location is sent empty and
        // isdestinationskipped is "true".
        promoCodeApi.jsonParameterAdd("droplatlng", tripInformation.isSkippedTripDestination() ? "" : tripInformation.getDropLatLng().latitude + "," + tripInformation.getDropLatLng().longitude);
        promoCodeApi.jsonParameterAdd("payment_type_id", tripInformation.getPayment_type());
        promoCodeApi.jsonParameterAdd("category_id", tripInformation.getId_category());
        promoCodeApi.jsonParamterToPost("data");
        promoCodeApi.setConnectionQualityListener(this);
        promoCodeApi.callApi();

        // The label is reset as soon as the request is sent, and the skeleton covers it. A
        // successful reply with a model assigns the promo again.
        removePromoCode(false);

        // The promo skeleton is created on first use and then reused with show and hide.
        if (skeletonScreenPromocode == null) {
            skeletonScreenPromocode =
                    Skeleton.bind(fragmentMtChooseRideBinding.promocodeVehicle)
                            .load(R.layout.promocode_skelton)
                            .show();
        } else {
            skeletonScreenPromocode.show();
        }

    }


    /**
     * Default ids used until setup reads the real cash and card ids from the payment database.
     */
    private String cashId = "cash";
    private String card_Id = "card";
    /**
     * Id of the card currently on the trip. It is "" whenever cash, or no card, is in use.
     */
    private String selectedCardId = "";

    /**
     * Recomputes the payment method from the selected vehicle's options, the saved cards and the
     * user's last pick. It updates the icon, the label and the trip's card id, reference and
     * identifier. The card branch and the cash branch below can both run; when they do, the cash
     * branch runs second and its values stand.
     */
    private void setPaymentTypes() {
        try {
            // Only a manually picked card reference is used to look up a card. "-1" (nothing
            // picked) and "cash" both become "".
            String referenceNumber = !clickedPaymentReferenceNumber.equals("-1") && !clickedPaymentReferenceNumber.equals("cash") ? clickedPaymentReferenceNumber : "";
            boolean defaultCardSelectedIfnoAvailable = true;
            ArrayList<SetupJsonModel.CardList> cardLists = new PaymentCardListDatabase(getActivity()).getAll();
            // Card is chosen when the vehicle rejects cash, or when it accepts both and at least
            // one card is saved.
            if (!paymentCash || (paymentCard && paymentCash && cardLists != null && cardLists.size() > 0)) {
                if (isWalletSelected && paymentWalletVechile) {
                    fragmentMtChooseRideBinding.cashOption.setImageResource(R.drawable.card_wallet);
                } else {
                    fragmentMtChooseRideBinding.cashOption.setImageResource(R.drawable.credit_card_vehicle);
                }

                paymentTypeIdentifier = "4";
                try {
                    //try getting card reference number
                    SetupJsonModel.CardList clickedCardList = null;
                    // A default card is remembered as the loop goes, but a card whose reference
                    // equals the picked one wins and stops the loop. Example: A is the default and
                    // B has the picked reference "r2", so B is chosen. With no reference match,
                    // the last default card seen is kept.
                    for (int i = 0; i < cardLists.size(); i++) {

                        if (cardLists.get(i).getIsDefault())
                            clickedCardList = cardLists.get(i);
                        if (cardLists.get(i).getReference_num().equals(referenceNumber)) {
                            clickedCardList = cardLists.get(i);
                            break;
                        }
                    }

                    if (clickedCardList != null) {
                        // Only the last four characters are shown, with any x removed. For
                        // example, "xxxx xxxx xxxx 1234" gives "1234", and a bare "1234" stays
                        // "1234".
                        String cardDigit = clickedCardList.getCard_digits().toLowerCase().replace("x", "").trim();


                        if (clickedCardList.getCard_digits() != null && clickedCardList.getCard_digits().length() > 4) {
                            try {
                                cardDigit = clickedCardList.getCard_digits().substring(clickedCardList.getCard_digits().length() - 4).toLowerCase().replace("x", "").trim();
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                        fragmentMtChooseRideBinding.payementVehcile.setText((isWalletSelected && paymentWalletVechile ? "Wallet + " : getString(R.string.xxxx)) + cardDigit);
                        getTripInformation().setCard_id(clickedCardList.get_id());
                        getTripInformation().setPayment_reference_num(clickedCardList.getReference_num());
                        getTripInformation().setPayment_type_identifier(paymentTypeIdentifier);
                        selectedCardId = clickedCardList.get_id();
                        defaultCardSelectedIfnoAvailable = false;
                    }

                    // Only when the vehicle rejects cash is the first saved card taken as a
                    // fallback. Otherwise the cash branch below handles the unmatched case.
                    if (defaultCardSelectedIfnoAvailable && cardLists.size() > 0 && !paymentCash) {//selecting first card

                        clickedCardList = cardLists.get(0);
                        String cardDigit = clickedCardList.getCard_digits().toLowerCase().replace("x", "").trim();
                        if (clickedCardList.getCard_digits() != null && clickedCardList.getCard_digits().length() > 4) {
                            cardDigit = clickedCardList.getCard_digits().substring(clickedCardList.getCard_digits().length() - 4).toLowerCase().replace("x", "").trim();

                        }
                        fragmentMtChooseRideBinding.payementVehcile.setText((isWalletSelected && paymentWalletVechile ? "Wallet + " : getString(R.string.xxxx)) + cardDigit);

                        getTripInformation().setCard_id(clickedCardList.get_id());
                        getTripInformation().setPayment_reference_num(clickedCardList.getReference_num());
                        getTripInformation().setPayment_type_identifier(paymentTypeIdentifier);
                        selectedCardId = clickedCardList.get_id();
                        defaultCardSelectedIfnoAvailable = false;
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // Card mode with no usable card: identifier "4" with an empty card id and
                // reference. The book-now button then refuses to proceed and asks the user to pick
                // a card.
                if (defaultCardSelectedIfnoAvailable) {
                    getTripInformation().setPayment_type_identifier(paymentTypeIdentifier);
                    fragmentMtChooseRideBinding.payementVehcile.setText(getString(R.string.card));
                    getTripInformation().setCard_id("");
                    getTripInformation().setPayment_reference_num("");
                    selectedCardId = "";
                }

            }


            // Cash is used when cash was picked and is accepted, when the vehicle rejects cards,
            // when both are accepted but no card is saved, or when no card was chosen and cash is
            // accepted. Example: both accepted, cards saved, user picked "cash": the card branch
            // picks the default card, then this branch switches everything back to cash.
            if ((clickedPaymentReferenceNumber.equals("cash") && paymentCash) || (!paymentCard) || (paymentCard && paymentCash && (cardLists == null || cardLists.size() == 0)) || ((defaultCardSelectedIfnoAvailable && paymentCash))) {
                if (isWalletSelected && paymentWalletVechile) {
                    fragmentMtChooseRideBinding.cashOption.setImageResource(R.drawable.cash_wallet);
                } else {
                    fragmentMtChooseRideBinding.cashOption.setImageResource(R.drawable.cash_payment);
                }
                fragmentMtChooseRideBinding.payementVehcile.setText((isWalletSelected && paymentWalletVechile ? "Wallet + " : "") + getString(R.string.cash));

                paymentTypeIdentifier = "1";

                PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
                SetupJsonModel.PaymentMethods paymentTypeObject = null;
                getTripInformation().setCard_id("");
                getTripInformation().setPayment_reference_num("");
                getTripInformation().setPayment_type_identifier(paymentTypeIdentifier);

                try {
                    // The trip's payment type becomes the server id of the cash method when the
                    // payment database has one. Otherwise the previous value stays.
                    if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                        paymentTypeObject = paymentDatabase.getPaymentMethod(paymentTypeIdentifier);
                    }
                    if (paymentTypeObject != null) {
                        getTripInformation().setPayment_type(paymentTypeObject.get_id());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                selectedCardId = "";
            }

        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
    }

    /**
     * Restores a card at start-up. A saved card whose id equals the trip's card id wins and stops
     * the scan. Otherwise the last default card found is used. The choice goes through
     * setSelectedCashType with manuallySelected false, so clickedPaymentReferenceNumber stays
     * "-1". With neither kind of card, nothing changes.
     */
    private void defaultCardSelection() {
        try {
            SetupJsonModel.CardList defaultCard = null;
            SetupJsonModel.CardList selectedCard = null;
            PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(getActivity());
            paymentGetCardsModels.clear();
            paymentGetCardsModels.addAll(paymentCardListDatabase.getAll());
            for (int i = 0; i < paymentGetCardsModels.size(); i++) {
                if (getTripInformation().getCard_id() != null && !getTripInformation().getCard_id().isEmpty() && getTripInformation().getCard_id().equals(paymentGetCardsModels.get(i).get_id())) {

                    selectedCard = new SetupJsonModel.CardList();
                    selectedCard.set_id(paymentGetCardsModels.get(i).get_id());
                    selectedCard.setCard_digits(paymentGetCardsModels.get(i).getCard_digits());
                    selectedCard.setCard_type(paymentGetCardsModels.get(i).getCard_type());
                    selectedCard.setReference_num(paymentGetCardsModels.get(i).getReference_num());
                    selectedCard.setIsDefault(paymentGetCardsModels.get(i).getIsDefault());
                    break;
                } else if (paymentGetCardsModels.get(i).getIsDefault()) {
                    if (defaultCard == null) {
                        defaultCard = new SetupJsonModel.CardList();
                    }
                    defaultCard.set_id(paymentGetCardsModels.get(i).get_id());
                    defaultCard.setCard_digits(paymentGetCardsModels.get(i).getCard_digits());
                    defaultCard.setCard_type(paymentGetCardsModels.get(i).getCard_type());
                    defaultCard.setReference_num(paymentGetCardsModels.get(i).getReference_num());
                    defaultCard.setIsDefault(paymentGetCardsModels.get(i).getIsDefault());
                }
            }

            if (selectedCard != null) {
                setSelectedCashType(selectedCard, false);
            }else if(defaultCard != null){
                setSelectedCashType(defaultCard, false);
            }
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
    }

    /**
     * Shows the list with a three-row shimmer placeholder and hides the empty and retry views. It
     * then builds and sends the estimate request inside a one-shot Timer task that runs 1 ms
     * later, and cancelling the timer inside the task ends its thread. isInitiallandon is passed
     * to the API as its auto-apply flag.
     */
    private void callEstimateApi(final String finalDeviceId, boolean isInitiallandon) {
        startOrRecallEstimateApiCalling();
        fragmentMtChooseRideBinding.recyclerVehicleModels.setVisibility(View.VISIBLE);
        fragmentMtChooseRideBinding.noVehicle.setVisibility(View.GONE);
        fragmentMtChooseRideBinding.retryChoose.setVisibility(View.GONE);
        skeletonScreen =
                Skeleton.bind(fragmentMtChooseRideBinding.recyclerVehicleModels)
                        .adapter(vehicleModelRecyclerAdapter)
                        .load(R.layout.item_choose_ride_recycler_adapter_skelton)
                        .count(3)
                        .angle(1)
                        .color(R.color.white)
                        .shimmer(true)
                        .show();

        lastCalledEstimateApi = DateTimeUtils.getCurrentTime();
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                t.cancel();
                EstimatePriceCalculationApi priceCalculated = new EstimatePriceCalculationApi(getBaseActivity(), new EstimatePriceCalculationApi.EstimatePriceListner() {
                    @Override
                    public void success(EstimatePriceCalculationApi.EstimatePriceCalc estimatePriceCalc, boolean isPromoAppled) {
                        // The current selection is captured before the lists are rebuilt, so it
                        // can be restored afterwards.
                        VehicleModel currentSelected = getSelectedVehicle();
                        vehicleModelArrayListExpandedList.clear();
                        vehicleModelArrayListCompressed.clear();
                        boolean rearranged = false;

                        ArrayList<EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList> compressedList = estimatePriceCalc.getVehicleListArrayListCompressed();
                        // An empty compressed list counts as "no vehicles": the list is hidden and
                        // the empty message and retry button are shown. The positions are reset
                        // before the loops so that a default flag can apply when no earlier choice
                        // is found.
                        if (compressedList != null && compressedList.size() != 0) {
                            ArrayList<EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList> expandedList = estimatePriceCalc.getVehicleListArrayListExpanded();
                            positionOfCompressedSelectedVehicle = -1; //reset
                            positionOfExpandedSelectedVehicle = -1; //reset
                            loopThroughEstimateAPi(compressedList, isPromoAppled, true);
                            loopThroughEstimateAPi(expandedList, isPromoAppled, false);

                            // A remembered choice is pinned: rearrangeListWithSelection reports
                            // whether it has to be moved to the top.
                            if (passedSelectedVehicleModel != null) {
                                rearranged = rearrangeListWithSelection();
                            }
                            fragmentMtChooseRideBinding.recyclerVehicleModels.setVisibility(View.VISIBLE);
                            fragmentMtChooseRideBinding.noVehicle.setVisibility(View.GONE);
                            fragmentMtChooseRideBinding.retryChoose.setVisibility(View.GONE);


                        } else {
                            fragmentMtChooseRideBinding.recyclerVehicleModels.setVisibility(View.GONE);
                            fragmentMtChooseRideBinding.noVehicle.setVisibility(View.VISIBLE);
                            fragmentMtChooseRideBinding.retryChoose.setVisibility(View.VISIBLE);
                        }
                        try {
                            if (vehicleModelArrayListOriginal != null) {
                                vehicleModelArrayListOriginal.clear();
                                vehicleModelRecyclerAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                            GeneralUtils.print1StackTrace(ex);
                        }
                        // The expanded view hides the per-vehicle dynamic messages, and the
                        // compressed view shows them.
                        if (vehicleModelRecyclerAdapter.isExpanded()) {
                            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListExpandedList);
                            fragmentMtChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.GONE);

                        } else {
                            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListCompressed);
                            fragmentMtChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.VISIBLE);

                        }
                        // Moves the pinned vehicle to index 0. Its first occurrence (matched by
                        // id, ignoring case) is removed and it is inserted at the top; if it was
                        // absent, it is simply inserted. Example: [A, B, C] with C pinned becomes
                        // [C, A, B].
                        if (rearranged) {
                            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                                if (passedSelectedVehicleModel.getId().equalsIgnoreCase(vehicleModelArrayListOriginal.get(i).getId())) {
                                    vehicleModelArrayListOriginal.remove(i);
                                    break;
                                }
                            }
                            vehicleModelArrayListOriginal.add(0, passedSelectedVehicleModel);
                        }


                        try {
                            int pos = -1;
                            if (currentSelected != null) {
                                // Starts from the remembered index, which is 0 after pinning.
                                // posResolved ends as the last selected index in the list.
                                pos = vehicleModelRecyclerAdapter.isExpanded() ? positionOfExpandedSelectedVehicle : positionOfCompressedSelectedVehicle;
                                int posResolved = -1;
                                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                                    if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                                        posResolved = i; //selected index stored

                                    }
                                    // Without a pinned vehicle, the index whose id matches the
                                    // earlier selection is used instead.
                                    if (passedSelectedVehicleModel == null && vehicleModelArrayListOriginal.get(i).getId().equals(currentSelected.getId())) {
                                        pos = i; // retained index stored
                                    }
                                }

                                // Moves the flag to the chosen index. Example: [A*, B, C] with the
                                // earlier choice B and nothing pinned gives posResolved 0 and pos
                                // 1, so A is cleared and B is selected.
                                if (posResolved != -1 && pos != -1) {
                                    vehicleModelArrayListOriginal.get(posResolved).setSelected(false);
                                    vehicleModelArrayListOriginal.get(pos).setSelected(true);
                                }
                                // No index to restore: whatever is now flagged in the list becomes
                                // the selection.
                                if (pos == -1) {
                                    currentSelected = getSelectedVehicle();
                                }
                            } else {
                                currentSelected = getSelectedVehicle();
                            }

                            // available_for 1 shows only the second pre-schedule button, 0 shows
                            // only book-now, and any other value shows both book-now and
                            // pre-schedule.
                            if (currentSelected != null) {
                                getTripInformation().setVehicleModel(currentSelected);

                                if (1 == currentSelected.getAvailable_for()) {
                                    fragmentMtChooseRideBinding.btnBookRideNow.setVisibility(View.GONE);
                                    fragmentMtChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                                    fragmentMtChooseRideBinding.btnPrescheduleRide1.setVisibility(View.VISIBLE);
                                } else if (currentSelected.getAvailable_for() == 0) {
                                    fragmentMtChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                                    fragmentMtChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                                    fragmentMtChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);
                                } else {
                                    fragmentMtChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                                    fragmentMtChooseRideBinding.btnPrescheduleRide.setVisibility(View.VISIBLE);
                                    fragmentMtChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);
                                }

                                // Payment options are refreshed from the selected vehicle before
                                // setPaymentTypes recomputes the method.
                                paymentCard = currentSelected.isIspaymentCard();
                                paymentCash = currentSelected.isPaymentCash();
                                setPaymentStatusWallet(currentSelected.isHasWallet());
                                setPaymentTypes();
                                //setting dynamic message from api list


                                setRecyclerVehicleDynamicMessage(currentSelected.getMessageList());


                            } else {
                                setRecyclerVehicleDynamicMessage(null);
                            }
                        } catch (Exception ex) {
                            GeneralUtils.print1StackTrace(ex);
                        }

                        vehicleModelRecyclerAdapter.notifyDataSetChanged();
                        skeletonScreen.hide();
                        // The server's auto-apply promo is used once per instance. It needs a
                        // non-empty code from the server, no promo code already on the trip, and a
                        // code that differs from the one the user last removed. It is assigned
                        // without a further estimate call.
                        if (!isDefaultPromocodeApplied) {
                            if (estimatePriceCalc.getAutoApplyPromo() != null && !estimatePriceCalc.getAutoApplyPromo().equals("")) {
                                if (tripInformation.getPromocodeModel() == null || tripInformation.getPromocodeModel().getData().getPromo_code().equals("")) {//no promocode entered by user
                                    if (removedpromocodeModel == null || !removedpromocodeModel.getData().getPromo_name().equals(estimatePriceCalc.getAutoApplyPromo())) {//auto promo not removed by user
                                        PromocodeModel promocodeModel = new PromocodeModel();
                                        promocodeModel.setStatus("200");
                                        promocodeModel.setDataManually("", "", "", "", estimatePriceCalc.getAutoApplyPromo(), estimatePriceCalc.getAutoApplyPromo());
                                        assignPromoModel(promocodeModel, false);
                                        isDefaultPromocodeApplied = true;
                                    }
                                }
                            }
                        }

                        // The map is refitted 10 ms later to the pickup and, if present, the drop
                        // point. The bottom padding is the height of the list, the option row and
                        // linear6 plus 400. For example, 600 + 120 + 80 + 400 = 1200.
                        if (timerTaskAnimate != null) {
                            try {
                                timerTaskAnimate.cancel();
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                        final Timer timerAnimate = new Timer();
                        timerTaskAnimate = new TimerTask() {
                            @Override
                            public void run() {
                                timerAnimate.cancel();
                                try {
                                    ArrayList<LatLng> latLngs = new ArrayList<>();
                                    latLngs.add(new LatLng(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude));
                                    if (tripInformation.getDropLatLng() != null)
                                        latLngs.add(new LatLng(tripInformation.getDropLatLng().latitude, tripInformation.getDropLatLng().longitude));
                                    float bottomOffset = fragmentMtChooseRideBinding.recyclerVehicleModels.getHeight() + fragmentMtChooseRideBinding.optionTrip.getHeight() + fragmentMtChooseRideBinding.linear6.getHeight() + 400f;
                                    activity.directRcallBoundMapTopAnimate(latLngs, bottomOffset);

                                } catch (Exception ex) {
                                    GeneralUtils.print1StackTrace(ex);
                                }
                            }
                        };
                        timerAnimate.schedule(timerTaskAnimate, 10);
                        GeneralUtils.log_e("Zooming", "chooseridefragment 892");
                        swipeupMessage();
                    }

                    // Both a failed request and a server message clear the list and show the retry
                    // view with the message.
                    @Override
                    public void failure(String message) {
                        failureMessage(message, true);

                    }

                    @Override
                    public void messageFromServer(String message) {
                        failureMessage(message, false);
                    }
                });

                try {
                    priceCalculated.setEncryption_type(2);
                    // A drop location that cannot be read, such as a null drop point, is sent as
                    // "" instead of aborting the request.
                    priceCalculated.jsonParameterAdd("pick_up_location", tripInformation.getPickupLatLng().latitude + "," + tripInformation.getPickupLatLng().longitude);
                    try {
                        priceCalculated.jsonParameterAdd("drop_location", tripInformation.isSkippedTripDestination() ? "" : tripInformation.getDropLatLng().latitude + "," + tripInformation.getDropLatLng().longitude);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        priceCalculated.jsonParameterAdd("drop_location", "");
                    }
                    priceCalculated.jsonParameterAdd("vehicle_categories", vehicle_categories);
                    priceCalculated.jsonParameterAdd("device_id ", finalDeviceId);
                    // The promo code is sent under both keys. A non-empty code tells the API to
                    // read promo fares, and loopThroughEstimateAPi receives that as isPromoAppled.
                    String promocode = tripInformation.getPromocodeModel() == null ? "" : tripInformation.getPromocodeModel().getData().getPromo_code();
                    priceCalculated.jsonParameterAdd("promo_code", promocode);
                    priceCalculated.jsonParameterAdd("promocode", promocode);
                    priceCalculated.setPromoApplied(!promocode.equals(""));
                    priceCalculated.jsonParamterToPost("data");
                    priceCalculated.setAutoAppliedEnabled(isInitiallandon);
                    priceCalculated.setConnectionQualityListener(MTChooseRideFragment.this);
                    priceCalculated.callApi();
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }

            }
        }, 1);
    }

    /**
     * Marks the pinned vehicle selected and forces both remembered positions to 0. The result is
     * true unless it already sat at index 0 in both lists. For example, a compressed position of 2
     * gives true, so callEstimateApi's success handler moves it to the top.
     */
    private boolean rearrangeListWithSelection() {
        boolean rearranged = false;
        try {
            if (passedSelectedVehicleModel == null)
                return rearranged;
            passedSelectedVehicleModel.setSelected(true);
            rearranged = positionOfCompressedSelectedVehicle != 0;
            positionOfCompressedSelectedVehicle = 0;
            if (positionOfExpandedSelectedVehicle != 0)
                rearranged = true;
            positionOfExpandedSelectedVehicle = 0;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return rearranged;

    }

    /**
     * Empties the list and hides it together with the empty message and the divider line. Only the
     * retry button and a toast with the message remain.
     */
    private void failureMessage(String message, boolean showLoaded) {


        try {
            if (vehicleModelArrayListOriginal != null) {
                vehicleModelArrayListOriginal.clear();
                vehicleModelRecyclerAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
        fragmentMtChooseRideBinding.recyclerVehicleModels.setVisibility(View.GONE);
        fragmentMtChooseRideBinding.noVehicle.setVisibility(View.GONE);
        fragmentMtChooseRideBinding.line.setVisibility(View.GONE);
        fragmentMtChooseRideBinding.retryChoose.setVisibility(View.VISIBLE);

        getBaseActivity().showToastMessage(message);
    }

    /**
     * Rebuilds the compressed or expanded list from one part of the estimate reply. Only
     * categories present in the catalogue map are kept; their shared models get fares, arrival
     * time, scheduling, details, payment flags and image. A failure on one entry skips only that
     * entry.
     */
    private void loopThroughEstimateAPi(ArrayList<EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList> vehicleLists, boolean isPromoAppled, boolean nonExpanded) {
        if (nonExpanded) {
            vehicleModelArrayListCompressed.clear();
        } else {
            vehicleModelArrayListExpandedList.clear();
        }

        SelectedVehicleModel selectedVehicleModel = null;
        if (tripInformation != null && tripInformation.getSelectedVehicle() != null)
            selectedVehicleModel = tripInformation.getSelectedVehicle();
        int defaultIndex = -1;
        for (int i = 0; i < vehicleLists.size(); i++) {
            if (vehicleModelStaticMap.containsKey(String.valueOf(vehicleLists.get(i).getUnique_category_id()))) {

                try {
                    EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList originalVehicleList = vehicleLists.get(i);
                    EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList estiVehicle = originalVehicleList.CloneMe();


                    VehicleModel vehicleModel = vehicleModelStaticMap.get(String.valueOf(estiVehicle.getUnique_category_id()));

                    // With a promo applied, the nearest driver's promo fares are shown instead of
                    // the regular ones.
                    if (!isPromoAppled) {
                        vehicleModel.setMinimumFare(estiVehicle.getNearestDriverMinFare());
                        vehicleModel.setMaxFare(estiVehicle.getNearestDriverMaxFare());
                    } else {
                        vehicleModel.setMinimumFare(estiVehicle.getNearestDriverPromocodeMinFare());
                        vehicleModel.setMaxFare(estiVehicle.getNearestDriverPromocodeMaxFare());
                    }

                    vehicleModel.setTimeToArrive(estiVehicle.getNearestDriverEstimate() + " min");
                    // A default entry is flagged only while no earlier choice has been found in
                    // this list. defaultIndex records where that default will sit, so that it can
                    // be unflagged if the earlier choice turns up later.
                    vehicleModel.setSelected(estiVehicle.isDefault() && (nonExpanded ? positionOfCompressedSelectedVehicle : positionOfExpandedSelectedVehicle) == -1);
                    if (estiVehicle.isDefault()) {
                        defaultIndex = nonExpanded ? vehicleModelArrayListCompressed.size() : vehicleModelArrayListExpandedList.size();
                    }
                    vehicleModel.setSkip_destination(estiVehicle.isSkip_destination());
                    vehicleModel.setSchedule_before(estiVehicle.getSchedule_before());
                    vehicleModel.setSchedule_upto(estiVehicle.getSchedule_upto());

                    vehicleModel.setDisabled(estiVehicle.isDiasable());
                    vehicleModel.setListToBeDisplayed(estiVehicle.getDetails());
                    vehicleModel.setAvailable_for(estiVehicle.getAvailableFor());
                    vehicleModel.setMessageList(estiVehicle.getVehicleDynamicMessageModelArrayList());

                    vehicleModel.setImageUrl("https://images.example:7090/images/uploads/vehiclemodels/" + estiVehicle.getCategory_image());
                    vehicleModel.setShowAmount(estiVehicle.isShowAmount());
                    vehicleModel.setNumberOfSeats(estiVehicle.getNo_of_seats());
                    vehicleModel.setAuthAmount(estiVehicle.getAuthAmount());
                    // Payment keys "1", "4" and "5" mean cash, card and wallet. If the entry has
                    // no payment map, the model keeps the flags from an earlier reply.
                    if (estiVehicle.getPaymentTypes() != null) {
                        vehicleModel.setPaymentCash(estiVehicle.getPaymentTypes().containsKey("1"));
                        vehicleModel.setIspaymentCard(estiVehicle.getPaymentTypes().containsKey("4"));
                        vehicleModel.setHasWallet(estiVehicle.getPaymentTypes().containsKey("5"));
                    }

                    if (nonExpanded)
                        vehicleModelArrayListCompressed.add(vehicleModel);
                    else
                        vehicleModelArrayListExpandedList.add(vehicleModel);

                    // The trip's stored choice is found by unique category id and becomes the
                    // pinned vehicle; its index is recorded and any default flag is cleared.
                    // Example: [X (default), Y] with Y stored leaves nothing flagged here, and
                    // rearrangeListWithSelection then flags Y.
                    if (selectedVehicleModel != null && selectedVehicleModel.getHomeVehicleModel().getUniqueCategoryId().equals(String.valueOf(estiVehicle.getUnique_category_id()))) {
                        passedSelectedVehicleModel = vehicleModel;
                        if (nonExpanded) {
                            positionOfCompressedSelectedVehicle = vehicleModelArrayListCompressed.size() - 1;
                            if (defaultIndex >= 0)
                                vehicleModelArrayListCompressed.get(defaultIndex).setSelected(false);
                        } else {
                            positionOfExpandedSelectedVehicle = vehicleModelArrayListExpandedList.size() - 1;
                            if (defaultIndex >= 0)
                                vehicleModelArrayListExpandedList.get(defaultIndex).setSelected(false);
                        }
                    }
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
            }
        }

    }

    /**
     * Time of the last accepted remove-promo click, used to ignore repeat clicks within one
     * second.
     */
    private long mLastClickTime = 0;

    /**
     * The selected vehicle is read once per click. The payment database is opened here for the
     * booking branches that look up payment ids.
     */
    @Override
    public void onClick(View v) {
        VehicleModel vehicleModel = getSelectedVehicle();
        PaymentDatabase paymentDatabase = new PaymentDatabase(getActivity());

        switch (v.getId()) {
            case R.id.payement_vehcile:
            case R.id.cash_option: {
                // The selected vehicle's auth amount (or "0.00") is passed to the payment sheet.
                String minAuthAmount = getMinFareFromVehicle();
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

                    // Cash mode is detected from the label text. Any label containing "cash" in
                    // any case counts, including "Wallet + Cash".
                    boolean isCash = fragmentMtChooseRideBinding.payementVehcile.getText().toString().toLowerCase().contains("cash");

                    // The first sheet argument is true when the vehicle accepts the other method
                    // (card while cash is shown, or cash while card is shown), and false when card
                    // is shown and cash is not accepted. When cash is shown and cards are not
                    // accepted, no sheet opens. With no manual pick, the trip's card reference is
                    // used, or "cash" when its identifier is "1".
                    if (isCash && paymentCard) {
                        String paymentRefNo = "";
                        if (clickedPaymentReferenceNumber.equals("-1")) {
                            if (!getTripInformation().getPayment_type_identifier().equals("1")) {
                                paymentRefNo = getTripInformation().getPayment_reference_num();
                            } else {
                                paymentRefNo = "cash";
                            }
                        } else {
                            paymentRefNo = clickedPaymentReferenceNumber;
                        }
                        activity.showPaymentSelectionFragment(true, paymentRefNo, paymentWalletVechile, isWalletSelected, minAuthAmount, false, false);
                    } else if (!isCash && paymentCash) {
                        String paymentRefNo = "";
                        if (clickedPaymentReferenceNumber.equals("-1")) {
                            if (!getTripInformation().getPayment_type_identifier().equals("1")) {
                                paymentRefNo = getTripInformation().getPayment_reference_num();
                            } else {
                                paymentRefNo = "cash";
                            }
                        } else {
                            paymentRefNo = clickedPaymentReferenceNumber;
                        }
                        activity.showPaymentSelectionFragment(true, paymentRefNo, paymentWalletVechile, isWalletSelected, minAuthAmount, false, false);
                    } else if (!isCash && paymentCard) {
                        String paymentRefNo = "";
                        if (clickedPaymentReferenceNumber.equals("-1")) {
                            if (!getTripInformation().getPayment_type_identifier().equals("1")) {
                                paymentRefNo = getTripInformation().getPayment_reference_num();
                            } else {
                                paymentRefNo = "cash";
                            }
                        } else {
                            paymentRefNo = clickedPaymentReferenceNumber;
                        }
                        activity.showPaymentSelectionFragment(false, paymentRefNo, paymentWalletVechile, isWalletSelected, minAuthAmount, false, false);
                    }

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                break;
            }
            // Closes the vehicle detail panel and brings back the list, restoring the toolbar only
            // when the expanded list is showing.
            case R.id.choose_back_button:
                fragmentMtChooseRideBinding.ivBackChooseRide.setVisibility(View.VISIBLE);
                fragmentMtChooseRideBinding.vehicleDetail.setVisibility(View.GONE);
                fragmentMtChooseRideBinding.dragView.setVisibility(View.VISIBLE);
                if (vehicleModelRecyclerAdapter.isExpanded()) {
                    fragmentMtChooseRideBinding.toolba.setVisibility(View.VISIBLE);
                }
                activity.showBackArrow();
                break;
            case R.id.txt_note:
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                activity.showMoreOptions();
                break;
            case R.id.notes_option: {
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                activity.showMoreOptions();

                break;
            }

            case R.id.constraintLayout7: {
                activity.showNotesToDriverFragment();
            }
            break;

            case R.id.promocode_vehicle:
            case R.id.promocode_option: {
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                activity.openOffersActivity();
                break;
            }

            // The back button inside the expanded list collapses it.
            case R.id.back_button: {
                changeSlideView(false);
                break;
            }
            // The confirmation dialog is debounced in dialogRemovePromocode.
            case R.id.delete_promo: {
                dialogRemovePromocode();
                break;

            }

            case R.id.retry_choose: {
                callEstimateApi(deviceId, false);
                break;
            }

            // The drag view's height becomes the toast offset. Booking needs a selected vehicle
            // and trip information. In card mode, an empty payment reference blocks it with a
            // prompt to pick a card. Otherwise the trip is marked immediate, filled with the
            // vehicle and payment values, and handed to the driver-waiting fragment.
            case R.id.btn_book_ride_now:
                try {
                    final ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.dragView);
                    constraintLayout.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                }
                            });
                    layouthieght = constraintLayout.getHeight();
                    try {
                        DtcCustomerUtils.oneShotVibration(activity);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    if (vehicleModel != null) {
                        if (tripInformation != null) {
                            if (paymentTypeIdentifier.equals("4") && TextUtils.isEmpty(tripInformation.getPayment_reference_num())) {
                                ToastCustom.shoWCustom(getActivity(), getString(R.string.select_payment_card_message), layouthieght, Gravity.BOTTOM);

                            } else {

                                try {//User variables update here for this request
                                    tripInformation.setPreschedule(false);
                                    SetupJsonModel.PaymentMethods paymentType = (paymentDatabase.getPaymentMethod(paymentTypeIdentifier)) != null ? paymentDatabase.getPaymentMethod(paymentTypeIdentifier) : null;
                                    setTripInformationValuesForNextStep(vehicleModel, paymentType != null ? paymentType.get_id() : "", paymentTypeIdentifier);
                                    DriverWaitingFragment fragment = new DriverWaitingFragment();
                                    fragment.setTripInformation(tripInformation);
                                    activity.setRouteDisabledForSelectedVehicle(vehicleModel.isRouteDisabled());
                                    activity.replaceFragment(fragment, null, true, false);
                                } catch (Exception ex) {
                                    GeneralUtils.print1StackTrace(ex);
                                }

                            }
                        }
                    } else {
                        ToastCustom.shoWCustom(getActivity(), getString(R.string.select_vehicle), layouthieght, Gravity.BOTTOM);
                    }
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
                break;

            // Scheduling needs a selected vehicle. In card mode it checks the card id rather than
            // the reference. The vehicle's schedule_upto goes under "schedule_start_interval" and
            // schedule_before under "schedule_booking_interval"; each is wrapped so a missing
            // value skips only that key.
            case R.id.btn_preschedule_ride:
            case R.id.btn_preschedule_ride1:
                try {
                    try {
                        DtcCustomerUtils.oneShotVibration(activity);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    if (vehicleModel == null) {
                        getBaseActivity().showToastMessage(getString(R.string.select_vehicle));
                    } else if (paymentTypeIdentifier.equals("4") && (tripInformation.getCard_id() == null || tripInformation.getCard_id().equals(""))) {
                        getBaseActivity().showToastMessage(getString(R.string.select_payment_card_message));
                    } else {
                        try {
                            SetupJsonModel.PaymentMethods paymentType = (paymentDatabase.getPaymentMethod(paymentTypeIdentifier)) != null ? paymentDatabase.getPaymentMethod(paymentTypeIdentifier) : null;
                            setTripInformationValuesForNextStep(vehicleModel, paymentType != null ? paymentType.get_id() : "", paymentTypeIdentifier);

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

                            activity.replaceFragment(preSheduleFragment, bundle, true, false);
                        } catch (Exception ex) {
                            GeneralUtils.print1StackTrace(ex);
                        }
                    }
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
                break;
        }
    }

    /**
     * Returns the auth amount of the last selected vehicle in the shown list, or "0.00" when none
     * is selected.
     */
    private String getMinFareFromVehicle() {
        String minFare = "0.00";
        try {

            if (vehicleModelArrayListOriginal.size() > 0) {
                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                    if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                        minFare = vehicleModelArrayListOriginal.get(i).getAuthAmount();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return minFare;
    }

    /**
     * Clicks less than 1000 ms after the last accepted one are dropped. Only the dialog's
     * negativeClick acts: it removes the promo and re-requests estimates.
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

    /**
     * Remembers the removed promo so auto-apply will not bring the same code back. It resets the
     * promo label, hides the delete icon, clears the activity's program and package selections and
     * hides the plan banner. Estimates are re-requested only when callEstimatePrice is true.
     */
    private void removePromoCode(boolean callEstimatePrice) {
        try {
            removedpromocodeModel = tripInformation.getPromocodeModel();
            tripInformation.setPromocodeModel(null);
            fragmentMtChooseRideBinding.promocodeVehicle.setText(getString(R.string.promocode));
            fragmentMtChooseRideBinding.promocodeVehicle.setTextColor(getResources().getColor(R.color.color_text_gray));
            fragmentMtChooseRideBinding.deletePromo.setVisibility(View.GONE);
            if (callEstimatePrice) {
                callEstimateApi(deviceId, false);
            }
            activity.clearProgramCorporateSelections();
            activity.clearPackageCorporateSelections();
            setCorporateIndication("", "", false);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A null model keeps the trip's current promo but still refreshes the promo display.
     */
    public void assignPromoModel(PromocodeModel promocodeModel, boolean callEstimate) {
        if (promocodeModel != null)
            tripInformation.setPromocodeModel(promocodeModel);
        setPromoCodeData(callEstimate);
    }

    /**
     * Always re-requests estimates so that fares drop the promo.
     */
    public void clearPromocode() {
        tripInformation.setPromocodeModel(null);
        setPromoCodeData(true);
    }

    public String getDriverNote() {
        return tripInformation.getNotes() != null ? tripInformation.getNotes() : null;
    }

    /**
     * A missing model, missing code or empty code is treated as no promo: the model is removed
     * from the trip and the gray placeholder label is shown. A real code is shown in the accent
     * colour with the delete icon visible. Either way, estimates are re-requested only when
     * callEstimate is true.
     */
    private void setPromoCodeData(boolean callEstimate) {
        try {
            if (tripInformation.getPromocodeModel() == null || tripInformation.getPromocodeModel().getData().getPromo_code() == null || tripInformation.getPromocodeModel().getData().getPromo_code().isEmpty()) {
                tripInformation.setPromocodeModel(null);
                fragmentMtChooseRideBinding.promocodeVehicle.setText(getString(R.string.promocode));
                fragmentMtChooseRideBinding.promocodeVehicle.setTextColor(getResources().getColor(R.color.color_text_gray));
                if (callEstimate) {
                    callEstimateApi(deviceId, false);
                }
            } else {
                fragmentMtChooseRideBinding.promocodeVehicle.setText(tripInformation.getPromocodeModel().getData().getPromo_code());
                fragmentMtChooseRideBinding.promocodeVehicle.setTextColor(getResources().getColor(R.color.theme_btn_red));
                if (!tripInformation.getPromocodeModel().getData().getPromo_code().equals("")) {
                    fragmentMtChooseRideBinding.deletePromo.setVisibility(View.VISIBLE);
                }


                if (callEstimate) {
                    callEstimateApi(deviceId, false);
                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /*Tracks the "Booking Initiated" analytics event*/
    public void callBookNowInitialisation() {
        // Needs a selected vehicle. The fares must parse as doubles; otherwise the exception is
        // caught, no event is sent and isBookinInitiable stays true, so the next selection tries
        // again. The payment mode is "Cash" for identifier "1" and "Card" for anything else.
        VehicleModel vehicleModel = null;
        try {
            vehicleModel = getSelectedVehicle();
            if (vehicleModel != null) {
                Properties properties = new Properties();
                properties.putValue("pick_up", tripInformation.getPickupName());
                properties.putValue("drop",tripInformation.getDropName());

                try{
                    properties.putValue("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                properties.putValue("minimum_fare", Double.parseDouble(vehicleModel.getMinimumFare()));
                properties.putValue("maximum_fare", Double.parseDouble(vehicleModel.getMaxFare()));
                properties.putValue("currency", "AED");
                properties.putValue("payment_mode", paymentTypeIdentifier.equals("1") ? "Cash" : "Card");
                Analytics.with(activity).track("Booking Initiated",properties);
                isBookinInitiable = false;

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Copies the chosen vehicle and payment onto the trip for the next step. The wallet is enabled
     * only when the user turned it on and the vehicle supports it. The payment type id passed in
     * is replaced by the database id for the identifier when the database has one.
     */
    private void setTripInformationValuesForNextStep(VehicleModel model, String id, String paymentTypeId) {
        getTripInformation().setSelectedVehicleId(model.getId());
        getTripInformation().setVehicle_category_unique_id(model.getVehicle_category_unique_id());
        getTripInformation().setVehichle_type_name(model.getModelName());
        getTripInformation().setTariff_id(model.getTariff_id());
        getTripInformation().setId_category(model.getId_category());
        getTripInformation().setMax_fare(model.getMaxFare());
        getTripInformation().setMin_fare(model.getMinimumFare());
        getTripInformation().setEta(model.getTimeToArrive());
        getTripInformation().setPayment_type(id);
        getTripInformation().setPayment_type_identifier(paymentTypeId);
        getTripInformation().setRouteDisabled(model.isRouteDisabled());
        getTripInformation().setWalletEnabled(isWalletSelected && paymentWalletVechile);
        try {
            PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
            SetupJsonModel.PaymentMethods paymentMethod = null;
            if (paymentDatabase.getPaymentMethod(paymentTypeId) != null) {
                paymentMethod = paymentDatabase.getPaymentMethod(paymentTypeId);
            }
            if (paymentMethod != null) {
                getTripInformation().setPayment_type(paymentMethod.get_id());
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Builds the catalogue map and the category ids for estimate requests. An id that is not
     * numeric is left out of the request array but still mapped. Keys are the stored strings and
     * replies are matched with String.valueOf, so a stored "012" is sent as 12, comes back as "12"
     * and is not found.
     */
    private void setVehicleModelArrayList() {
        vehicleModelArrayListOriginal.clear();
        try {
            vehicle_categories = new JSONArray();
            VehicleModelDatabase vehicleModelDatabase = new VehicleModelDatabase(getContext());
            ArrayList<SetupJsonModel.VehicleModels> vehicleModelsArrayList = vehicleModelDatabase.getAll();
            for (int i = 0; i < vehicleModelsArrayList.size(); i++) {
                try {
                    vehicle_categories.put(Integer.parseInt(vehicleModelsArrayList.get(i).getUnique_category_id()));
                } catch (NumberFormatException n) {
                    GeneralUtils.print1StackTrace(n);
                }
                SetupJsonModel.VehicleModels vehicleModel1 = vehicleModelsArrayList.get(i);

                VehicleModel vehicleModel = new VehicleModel(vehicleModel1.get_id(), vehicleModel1.getName(), vehicleModel1.getIcon_image(), vehicleModel1.getCategory_image(), vehicleModel1.getShort_description(), "", "", "", "", "", "");
                vehicleModel.setTariff_id("");
                vehicleModel.setInfo_url(vehicleModel1.getInfo_url());
                vehicleModel.setVehicle_category_unique_id(vehicleModel1.getUnique_category_id());
                // The category id is the catalogue model's own id.
                // setOnItemClickVehichleFromAdapter copies it to the trip, and
                // listLoadedCompletely compares it with vehichleIdFromBranch.
                vehicleModel.setId_category(vehicleModel.getId());
                vehicleModel.setListToBeDisplayed(vehicleModel.getListToBeDisplayed());
                vehicleModel.setRouteDisabled(false);
                vehicleModelStaticMap.put(vehicleModel.getVehicle_category_unique_id(), vehicleModel);
            }
            vehicleModelDatabase.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Rebuilds the in-memory list of payment methods (id and type name) from the payment database
     * and closes it.
     */
    private void setPaymentModelArrayLIst() {
        PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
        ArrayList<SetupJsonModel.PaymentMethods> paymentMethods = paymentDatabase.getAll();
        paymentModelArrayList.clear();
        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentModel paymentMethod = new PaymentModel();
            paymentMethod.setId(paymentMethods.get(i).get_id());
            paymentMethod.setType(paymentMethods.get(i).getPayment_type());
            paymentModelArrayList.add(paymentMethod);
        }
        paymentDatabase.close();
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    /**
     * A null id is ignored, so a pending category id cannot be cleared through this setter.
     */
    public void setSelectedVehichleId(String vehichleId) {
        if (vehichleId != null)
            this.vehichleIdFromBranch = vehichleId;
    }

    /**
     * Returns the first flagged vehicle in the shown list, or null when none is flagged. Every
     * selection rule in this class is read through this method.
     */
    public VehicleModel getSelectedVehicle() {
        if (vehicleModelArrayListOriginal != null) {
            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                VehicleModel vehicleModel = vehicleModelArrayListOriginal.get(i);
                if (vehicleModel.isSelected()) {
                    return vehicleModel;
                }
            }
        }
        return null;
    }

    /**
     * Applies a payment choice from the card list. A card type of "cash" switches to cash;
     * anything else is treated as a card. manuallySelected records the pick so setPaymentTypes
     * keeps honouring it. With the wallet active, the identifier is also stored as the second
     * identifier, which setup copies back. The activity's second fragment is closed at the end.
     */
    public void setSelectedCashType(SetupJsonModel.CardList paymentSelectCardListModel, boolean manuallySelected) {
        try {
            if (paymentSelectCardListModel.getCard_type().equals("cash")) {
                paymentTypeIdentifier = "1";
                getTripInformation().setCard_id("");
                if (manuallySelected)
                    clickedPaymentReferenceNumber = "cash";
                getTripInformation().setPayment_reference_num("");
                getTripInformation().setPayment_type_identifier(paymentTypeIdentifier);
                if (isWalletSelected && paymentWalletVechile)
                    getTripInformation().setSecond_payment_type_identifier(paymentTypeIdentifier);

                try {
                    PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
                    SetupJsonModel.PaymentMethods paymentMethod = null;
                    if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                        paymentMethod = paymentDatabase.getPaymentMethod(paymentTypeIdentifier);
                    }
                    if (paymentMethod != null) {
                        getTripInformation().setPayment_type(paymentMethod.get_id());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                fragmentMtChooseRideBinding.payementVehcile.setText(getString(R.string.cash));

                if (isWalletSelected && paymentWalletVechile) {
                    fragmentMtChooseRideBinding.cashOption.setImageResource(R.drawable.cash_wallet);
                    fragmentMtChooseRideBinding.payementVehcile.setText("Wallet + Cash");
                } else {
                    fragmentMtChooseRideBinding.cashOption.setImageResource(R.drawable.cash_payment);
                }

            } else {
                paymentTypeIdentifier = "4";
                selectedCardId = paymentSelectCardListModel.get_id();
                getTripInformation().setPayment_reference_num(paymentSelectCardListModel.getReference_num());


                if (manuallySelected)
                    clickedPaymentReferenceNumber = paymentSelectCardListModel.getReference_num();

                PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
                String paymentTypeId = "";
                try {
                    if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                        paymentTypeId = paymentDatabase.getPaymentMethod(paymentTypeIdentifier).get_id();
                    }
                } catch (Exception e) {
                    paymentTypeId = "";
                    GeneralUtils.print1StackTrace(e);
                }
                getTripInformation().setPayment_type(paymentTypeId);
                getTripInformation().setCard_id(selectedCardId);
                getTripInformation().setPayment_type_identifier(paymentTypeIdentifier);
                if (isWalletSelected && paymentWalletVechile)
                    getTripInformation().setSecond_payment_type_identifier(paymentTypeIdentifier);

                String cardDigits = "";

                // Digits longer than four are cut to the last four, with any x removed. Shorter
                // values are only stripped of x, so "x12" shows as "12".
                if (paymentSelectCardListModel.getCard_digits() != null && paymentSelectCardListModel.getCard_digits().length() > 4) {
                    cardDigits = paymentSelectCardListModel.getCard_digits().substring(paymentSelectCardListModel.getCard_digits().length() - 4).toLowerCase().replace("x", "").trim();

                } else {
                    try {
                        cardDigits = paymentSelectCardListModel.getCard_digits().toLowerCase().replace("x", "").trim();

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                if (isWalletSelected && paymentWalletVechile) {
                    fragmentMtChooseRideBinding.cashOption.setImageResource(R.drawable.card_wallet);
                    fragmentMtChooseRideBinding.payementVehcile.setText("Wallet + " + cardDigits);
                } else {
                    fragmentMtChooseRideBinding.cashOption.setImageResource(R.drawable.credit_card_vehicle);
                    fragmentMtChooseRideBinding.payementVehcile.setText(getString(R.string.xxxx) + cardDigits);
                }

            }
            activity.hideSecondFragment();
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }

    }

    public void clearDriverNotes() {
        activity.assignDriverNote("");
    }

    /**
     * A slow connection shows a black banner asking the user to check the internet.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {
        SlowConnectionCheck();
    }

    /**
     * A good connection hides the banner again.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {
        try {
            fragmentMtChooseRideBinding.toastmessage.setVisibility(View.GONE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void SlowConnectionCheck() {
        try {
            fragmentMtChooseRideBinding.toastmessage.setText(R.string.check_internet);
            fragmentMtChooseRideBinding.toastmessage.setBackgroundResource(R.color.black);
            fragmentMtChooseRideBinding.toastmessage.setPadding(10, 10, 10, 10);
            fragmentMtChooseRideBinding.toastmessage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Handles a tap at a list index. The trip takes the tapped vehicle's model, category and route
     * flag even if the vehicle is disabled. For an enabled vehicle, a first tap moves the
     * selection to it, and a tap on the already selected vehicle opens its detail panel. Buttons,
     * payment, analytics and messages are then refreshed. An out-of-range index throws and is
     * caught.
     */
    public void setOnItemClickVehichleFromAdapter(int pos) {
        try {
            VehicleModel vehicleModel = vehicleModelArrayListOriginal.get(pos);
            paymentWalletVechile = vehicleModel.isHasWallet();
            if (vehicleModel != null) {
                getTripInformation().setVehicleModel(vehicleModel);
                getTripInformation().setId_category(vehicleModel.getId_category());
                getTripInformation().setRouteDisabled(vehicleModel.isRouteDisabled());
            }

            if (!vehicleModel.isDisabled()) {
                if (!vehicleModel.isSelected()) {
                    // Only the first flagged item is cleared, which is enough while at most one
                    // item carries the flag.
                    for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                        if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                            vehicleModelArrayListOriginal.get(i).setSelected(false);
                            vehicleModelRecyclerAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                    vehicleModelArrayListOriginal.get(pos).setSelected(true);
                    vehicleModelRecyclerAdapter.notifyItemChanged(pos);
                } else {
                    fragmentMtChooseRideBinding.tvVehicleName.setText(vehicleModel.getModelName());
                    fragmentMtChooseRideBinding.tvVehicleDescription.setText(vehicleModel.getModelDescription());
                    JSONArray array = new JSONArray();
                    JSONArray description_a = vehicleModel.getListToBeDisplayed();
                    // A detail entry named "description" (any case) replaces the description text.
                    // All other entries are listed in the detail recycler.
                    for (int i = 0; i < description_a.length(); i++) {
                        if (description_a.getJSONObject(i).getString("name").equalsIgnoreCase("description")) {
                            fragmentMtChooseRideBinding.tvVehicleDescription.setText(description_a.getJSONObject(i).getString("value"));
                        } else {

                            array.put(description_a.getJSONObject(i));
                        }
                    }

                    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_vehicledetails);
                    VehicleDetailRecyclerAdapter adapter = new VehicleDetailRecyclerAdapter(array, activity);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(adapter);

                    fragmentMtChooseRideBinding.dragView.setVisibility(View.GONE);
                    fragmentMtChooseRideBinding.vehicleDetail.setVisibility(View.VISIBLE);
                    fragmentMtChooseRideBinding.toolba.setVisibility(View.INVISIBLE);
                    fragmentMtChooseRideBinding.ivBackChooseRide.setVisibility(View.GONE);

                    try {
                        PicassoHttps.getInstanceOfPicasoHttps(activity).load(vehicleModel.getImageUrl()).placeholder(R.drawable.dtc_tesla_bg).error(R.drawable.dtc_tesla_bg).into(fragmentMtChooseRideBinding.ivSelectedVehicle);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    activity.hideBackArrow();

                }

                VehicleModel selectedVehicle = getSelectedVehicle();
                if (selectedVehicle != null) {
                    if (1 == selectedVehicle.getAvailable_for()) {
                        fragmentMtChooseRideBinding.btnBookRideNow.setVisibility(View.GONE);
                        fragmentMtChooseRideBinding.btnPrescheduleRide1.setVisibility(View.VISIBLE);
                        fragmentMtChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                    } else if (selectedVehicle.getAvailable_for() == 0) {
                        fragmentMtChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                        fragmentMtChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                        fragmentMtChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);
                    } else {
                        fragmentMtChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                        fragmentMtChooseRideBinding.btnPrescheduleRide.setVisibility(View.VISIBLE);
                        fragmentMtChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);
                    }

                    paymentCard = selectedVehicle.isIspaymentCard();
                    paymentCash = selectedVehicle.isPaymentCash();
                    setPaymentStatusWallet(selectedVehicle.isHasWallet());
                    setPaymentTypes();
                }
                // The first successful selection sends the "Booking Initiated" event.
                if (isBookinInitiable) {
                    callBookNowInitialisation();
                }

                //setting dynamic message from api list
                setRecyclerVehicleDynamicMessage(vehicleModel.getMessageList());
            }


        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }

    }

    /**
     * Empty or null notes are ignored, so notes cannot be cleared here; clearDriverNotes goes
     * through the activity instead.
     */
    public void setNotes(String notes) {
        try {
            if (notes != null && !notes.isEmpty()) {
                getTripInformation().setNotes(notes);
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A null name becomes "", the country code is stored as text, and the phone is replaced only
     * when non-empty.
     */
    public void setContactFor(String bookingFor, String phone, int countryCode) {
        try {
            if (getTripInformation() != null) {
                getTripInformation().setBooked_for_name(bookingFor == null ? "" : bookingFor);
                getTripInformation().setBooked_for_phone_country_code(String.valueOf(countryCode));
                if (phone != null && !phone.isEmpty()) {
                    getTripInformation().setBooked_for_phone(phone);
                }
            }
        } catch (
                Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    /**
     * Loads the cancel-reason picker into the overlay with the trip status "search_for_driver" and
     * the reasons JSON. Choosing a reason starts the cancellation with its comment, or "" when
     * none is given. Both choosing and closing hide the overlay.
     */
    private void startCancellation(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                CancelReasonFragment cancelReasonFragment = new CancelReasonFragment();
                Bundle bundle = new Bundle();
                bundle.putString("trip_Status", "search_for_driver");
                bundle.putString("cancel_reason_data", json);

                cancelReasonFragment.setCancelReasonListner(new CancelReasonFragment.CancelReasonListner() {
                    @Override
                    public void initiateCancelationProccess(CancelRideReasonsV2Model.CancelReasonsV2 cancelReasonModel, String commentsIfAny) {
                        if (commentsIfAny != null) {
                            startCancationProcessNewV2(cancelReasonModel, commentsIfAny);
                        } else {
                            startCancationProcessNewV2(cancelReasonModel, "");
                        }
                        fragmentMtChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void closedPage() {
                        fragmentMtChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.INVISIBLE);

                    }
                });
                replaceFragment(R.id.cancel_reason_framelayout_choose_ride, cancelReasonFragment, bundle, false, false);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Cancellation needs the activity, a reason and an order id on the trip. The customer id comes
     * from preferences and may be "" if reading them fails. A successful reply shows the server
     * message as a long toast.
     */
    private void startCancationProcessNewV2(CancelRideReasonsV2Model.CancelReasonsV2 cancelReasonModel, String commentsIfAny) {
        String customerId = "";
        if (activity != null && cancelReasonModel != null && getTripInformation() != null && getTripInformation().getOrderId() != null) {
            try {
                customerId = new PreferenceHandler(2).readString(activity, "user_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            try {

                new CancelCustomerOrderViewModelV2(getTripInformation().getOrderId(), activity, customerId, cancelReasonModel.get_id(), cancelReasonModel.getReason(), commentsIfAny, new CancelCustomerOrderViewModelV2.CancelCustomerOrderViewModelV2Listner() {
                    @Override
                    public void success(String message) {
                        try {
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
     * Only stores the wallet toggle. The label and icon change at the next setPaymentTypes or
     * setSelectedCashType call.
     */
    public void setWalletChecked(boolean active) {
        isWalletSelected = active;
    }

    /**
     * Applies a promo chosen from the offers screen, creating empty trip information first if none
     * exists. Estimates are not re-requested here.
     */
    public void checkForOfferPromo(String id, String promocode) {
        try {
            PromocodeModel promocodeModel = new PromocodeModel();
            if (tripInformation == null) {
                tripInformation = new TripInformation();
            }
            promocodeModel.setDataManually("", "", "", "", id, promocode);
            assignPromoModel(promocodeModel, false);
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
    }

    private void startOrRecallEstimateApiCalling() {
    }


}
