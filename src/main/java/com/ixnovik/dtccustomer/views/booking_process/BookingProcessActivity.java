/*
 * Runs the customer's booking screen. It first asks the server which map to use, then builds
 * either a Google map or the urbiMapHelper map and opens the home page or a stored ride. A
 * main-looper Handler then calls the active-trip status API while the screen is in the foreground.
 * Each answer moves the main container to the matching page and, while an order runs, schedules
 * the next call. Pages call the public methods to swap pages, open second-layer panels, set pickup
 * and drop, draw routes and open web pages. They share tripInformation, the page code and fragment
 * that only setSelectedFragment changes, and the visibility of the second-layer and chat frames,
 * which decides what Back does.
 */
package com.ixnovik.dtccustomer.views.booking_process;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnovik.chat.fragment.ChatFragment;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.ActivityMapsBinding;
import com.ixnovik.dtccustomer.databinding.FragmentMoreOptionsBinding;
import com.ixnovik.dtccustomer.interfaces.FetchingImageUploadedListener;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.CorporatesPackageModel;
import com.ixnovik.dtccustomer.models.FinalProgramsCorporateModel;
import com.ixnovik.dtccustomer.models.OrderStatuses;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TimeOutOnResumeModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.poi_model.PoiModel;
import com.ixnovik.dtccustomer.server_api.ActiveTripStatusApi;
import com.ixnovik.dtccustomer.server_api.PrefferedMapApi;
import com.ixnovik.dtccustomer.server_api.PrivateKeyAfterLogin;
import com.ixnovik.dtccustomer.utils.AES_Encryption;
import com.ixnovik.dtccustomer.utils.CorporatePackageProgramFinder;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PoiZoneHelper;
import com.ixnovik.dtccustomer.utils.PoiZoneInnerLocationsPointsLister;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RES_Encryption;
import com.ixnovik.dtccustomer.utils.urbi_utils.InitialLocationUpdates;
import com.ixnovik.dtccustomer.viewmodel.MapActivityViewModel;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.NotesToDriverFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.PaymentSelectionFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.PromoCodeFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.SelectContactFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.DriverProfileFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.MoreOptionsViewModel;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.DriverRejectedFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.DriverWaitingFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.TimedOutFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.RateAfterRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.TripStatusFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.select_location.SelectDropFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupMapFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WhereToListFragment;
import com.ixnovik.dtccustomer.views.hourlybooking.HourlyBannerFragment;
import com.ixnovik.dtccustomer.views.hourlybooking.HourlyFragment;
import com.ixnovik.dtccustomer.views.offers.AvailableOffersActivity;
import com.ixnovik.dtccustomer.views.sanad_pod.SanadPodRegisterFragment;
import com.ixnovik.dtccustomer.views.v2.booking_process.mt_choose_ride.MTChooseRideFragment;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.File;
import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import org.json.JSONObject;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * The screen a logged-in user lands on. It holds the map (Google's or the Urbi one, as the
 * server's preferred-map setting says), the navigation drawer, and one container in which the
 * booking fragments replace each other: home, where-to, choose ride, driver waiting, trip status,
 * rating, hourly, Sanad and QR. Over it sit a second layer (promo, notes, payment, contact, more
 * options) and a chat layer. While a trip may be running it polls the trip status (code 16).
 */
public class BookingProcessActivity extends BaseActivity implements ServerCommunicator.ConnectionQualityListener {

    /**
     * The two values mapSelected can take. initMap compares mapSelected with SELECTED_URBI_MAP
     * using equalsIgnoreCase, so any other value ends up on the Google map branch.
     */
    public static final String SELECTED_GOOGLE_MAP = "selected_google_map";
    public static final String SELECTED_URBI_MAP = "selected_urbi_map";

    /**
     * True between onResume and onPause of any instance; the status poll and the push service
     * read it to decide whether the screen can show what they bring.
     */
    private static boolean isForeground = false;
    private static String status = "";

    /**
     * Cleared to null together with lastPoiZone by clearPoiZone whenever a zone lookup fails or
     * finds nothing.
     */
    public LatLng lastKnownPoiZoneLatLng = null;
    /**
     * Name of the zone last drawn by setPoiZoneForModel. A new answer with the same name keeps the
     * markers already on the map instead of drawing them again.
     */
    public String lastPoiZone = "";
    /**
     * Set by processActiveOrder when a time-out arrives while the screen is in the background.
     * onResume then shows timeOutonResumeModel through showTimedOut.
     */
    public boolean showTimeOutPage = false;
    /**
     * While true, the status poll does not send the screen home on a cancelled or missing order,
     * and Back does nothing.
     */
    public boolean showingCancelReason = false;
    /** The running trip's pickup or drop is being edited: the status poll leaves that page open. */
    private boolean editingTrip = false;
    public boolean subscriptionToogleFirstTimeEnabled = false;
    public TimeOutOnResumeModel timeOutonResumeModel = null;
    /**
     * The trip being built or tracked. changeToHomeScreen and setNewOrder_id replace the object
     * rather than changing it, so a page that kept the earlier reference keeps the earlier trip.
     */
    public TripInformation tripInformation = new TripInformation();
    /**
     * Both launchers are registered in onCreate. AndroidX requires registerForActivityResult to
     * run before the activity is started. activityResultLauncher delivers offer picks to
     * offersResult, and the image launcher feeds imagePicked.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public ActivityResultLauncher<Intent> imageUploadActivityResultLauncher;

    private ActivityMapsBinding activityMapsBinding;
    private MapActivityViewModel mapActivityViewModel;
    /**
     * Overlay frames above the main container. Their visibility is what onBackPressed checks
     * first, so a panel must set VISIBLE or GONE consistently when shown or hidden.
     */
    private FrameLayout secondLayer;
    private FrameLayout chatLayer;

    /**
     * Page code of what the main container shows. Starts at HOME_PAGE and is changed only by
     * setSelectedFragment, together with selectedFragment.
     */
    private int currentlyShowingFragment = Constants.HOME_PAGE;
    private Fragment selectedFragment;
    /**
     * Registered by setChooseRideInstance. The payment, notes, contact and offer callbacks forward
     * to it, and they all null-check because no ride page may have registered yet.
     */
    private ChooseRideFragment chooseRideFragment;
    private MTChooseRideFragment mtChooseRideFragment;
    /**
     * The fragment now in the second layer. It stays null while the layer holds the inflated
     * more-options view, which only removeAllViews takes away.
     */
    private Fragment secondLayerFragment;

    /**
     * Google is the default, and it stays so when the preferred-map call fails or its answer
     * cannot be parsed.
     */
    private String mapSelected = SELECTED_GOOGLE_MAP;
    private GoogleMap googleMap;
    private UrbiMapHelper urbiMapHelper;
    /**
     * Created on the first animateDriverMarker call. clearMap resets it to null because
     * googleMap.clear removes the marker from the map.
     */
    private Marker driverMarker;
    /**
     * Last fix from InitialLocationUpdates. It is null until the first fix arrives, and callers
     * fall back to 0,0 or empty strings in that case.
     */
    private Location mCurrentLocation;
    /**
     * The current camera target. The Google idle listener, the urbi camera callback and every move
     * or animate call update it.
     */
    private LatLng locationOnMap;
    private LatLng pickupLatLng, dropLatLng, favLatLng;
    private String pickupName = "", dropAddress = "", discription = "";
    /**
     * Height in pixels of the card over the map. It is applied as bottom map padding once the
     * Google map is ready, so a value set earlier is not lost.
     */
    private int whiteBoxHeight = 0;

    private boolean isFirstRun = true;
    private boolean canCallBookNowEvent = true;
    private boolean routeDisabledForSelectedVehicle = false;
    private boolean spayStatus = false;
    private JSONObject hourlyData = null;

    private FetchingImageUploadedListener fetchingImageUploadedListener;
    private String imageFileName = "";

    /**
     * Every status call and callback runs on the main looper, so tripStatusCalling needs no
     * locking. Each postDelayed is preceded by removeCallbacks on this runnable, so at most one
     * poll is ever pending.
     */
    private final Handler tripStatusHandler = new Handler(Looper.getMainLooper());
    /**
     * True while a status request is in flight. Each callback and the catch clear it so the next
     * call is not blocked for good.
     */
    private boolean tripStatusCalling = false;
    private final Runnable tripStatusRunnable = new Runnable() {
        @Override
        public void run() {
            callActiveTripStatus();
        }
    };

    /**
     * Static so that code without a reference to the activity can check whether the booking screen
     * is showing.
     */
    public static boolean isIsForeground() {
        return isForeground;
    }

    public static void setStatus(String status_) {
        status = status_;
    }

    /**
     * The kind of route the map draws for an order status: 1 before the driver reaches the
     * pickup (driver to pickup), 2 once the trip has started (pickup to drop), 0 otherwise.
     */
    public static int getTypeOfRouteDrawn(String orderStatus) {
        // A switch on a null String would throw NullPointerException, so null is answered with 0
        // first.
        if (orderStatus == null)
            return 0;
        switch (orderStatus) {
            case ActiveTripJsonModel.STATUS_ACCEPTED_BY_DRIVER:
            case ActiveTripJsonModel.STATUS_DRIVER_ARRIVED:
            case ActiveTripJsonModel.STATUS_WAITING_CUSTOMER:
                return 1;
            case ActiveTripJsonModel.STATUS_TRIP_STARTED:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from view binding, and the two overlay frames are looked up from it
        // once for later show and hide calls.
        activityMapsBinding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(activityMapsBinding.getRoot());
        secondLayer = findViewById(R.id.frame_second_layer);
        chatLayer = findViewById(R.id.frame_chat_layer);

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                offersResult(result);
            }
        });
        imageUploadActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                imagePicked(result);
            }
        });

        activityMapsBinding.ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // At this point mapActivityViewModel is still null, so hideBackArrow takes its fallback
        // and hides the icon directly.
        hideBackArrow();
        makeNavAdapterMenuVisibility(View.INVISIBLE);
        // Created only after the back icon and menu setup, and shared with tripInformation as it
        // stands now, which is the empty trip.
        mapActivityViewModel = new MapActivityViewModel(this, activityMapsBinding, tripInformation);

        // Location setup failures are only logged. mCurrentLocation then stays null until
        // onRequestPermissionsResult starts the updates again.
        try {
            new InitialLocationUpdates(new InitialLocationUpdates.LocationListener() {
                @Override
                public void onLocationUpdate(@NonNull Location location) {
                    mCurrentLocation = location;
                }
            }).initialize(this);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // The map and the first fragment wait for the server's map choice, since every map
        // fragment reads it when it is set up.
        callPreferredMapApi();
    }

    /**
     * Success and failure both end in startScreen, so the screen opens even without a server
     * answer. Only a map_type of "urbi", in any letter case, selects the other map.
     */
    private void callPreferredMapApi() {
        try {
            PrefferedMapApi prefferedMapApi = new PrefferedMapApi(this, 59, new PrefferedMapApi.PrefferedMapListner() {
                @Override
                public void success(String response) {
                    try {
                        // optString returns "google" when the key is missing, which keeps the
                        // Google branch.
                        String mapType = new JSONObject(response).optString("map_type", "google");
                        mapSelected = mapType.equalsIgnoreCase("urbi") ? SELECTED_URBI_MAP : SELECTED_GOOGLE_MAP;
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    startScreen();
                }

                @Override
                public void failure(String message) {
                    startScreen();
                }
            });
            prefferedMapApi.setEncryption_type(2);
            prefferedMapApi.jsonParamterToPost("data");
            prefferedMapApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            startScreen();
        }
    }

    /**
     * Set once by startScreen. onResume reads it so that no poll starts before the map and first
     * page exist.
     */
    private boolean screenStarted = false;

    /**
     * Runs once: the map the server chose, the home page (or the ride page of a Branch set_ride
     * link, whose trip SplashActivity stored), then the trip-status poll.
     */
    private void startScreen() {
        // Guards against a second start and against a late server answer arriving after the
        // activity has begun finishing.
        if (screenStarted || isFinishing())
            return;
        screenStarted = true;
        initMap();
        TripInformation linkTrip = null;
        try {
            // The stored link trip is cleared before it is parsed, so it opens only once. A value
            // that Gson cannot parse throws, is logged, and leaves the home page as the fallback.
            String stored = new PreferenceHandler(5).readString(this, "branch_set_ride", "");
            if (!stored.isEmpty()) {
                new PreferenceHandler(5).writeString(this, "branch_set_ride", "");
                linkTrip = new Gson().fromJson(stored, TripInformation.class);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (linkTrip != null)
            changeToVehicleSelectionPage(linkTrip);
        else
            replaceFragment(CoverHomeFragment.newInstance(), null, false, true);
        // The first status poll runs at once, with delay 0, after the first page is placed.
        restartTripInformation();
    }

    private void initMap() {
        try {
            // With the urbi map, the Google container is hidden and googleMap stays null. Every
            // Google-only method in this class then returns early.
            if (mapSelected.equalsIgnoreCase(SELECTED_URBI_MAP)) {
                findViewById(R.id.map_container).setVisibility(View.GONE);
                ConstraintLayout urbiContainer = findViewById(R.id.urbi_map_container);
                urbiContainer.setVisibility(View.VISIBLE);
                urbiMapHelper = new UrbiMapHelper(this, new UrbiMapInterface() {
                    @Override
                    public void onMapReady(Map urbiMap) {
                    }

                    @Override
                    public void onCameraPositionChange(CameraPosition cameraPosition) {
                        // Every camera move of the urbi map updates locationOnMap, not only when
                        // the camera settles.
                        locationOnMap = new LatLng(cameraPosition.getPoint().getLatitude().getValue(), cameraPosition.getPoint().getLongitude().getValue());
                    }

                    @Override
                    public void onCameraStateChanged(CameraState cameraState) {
                    }

                    @Override
                    public void onPoiNameChange(String poiName) {
                    }
                });
                urbiMapHelper.initializeUrbiMap(urbiContainer);
            } else {
                findViewById(R.id.urbi_map_container).setVisibility(View.GONE);
                SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
                // commitAllowingStateLoss lets the map be placed even when this runs from a server
                // callback after the activity state has been saved, where a plain commit would
                // throw IllegalStateException.
                getSupportFragmentManager().beginTransaction().replace(R.id.map_container, supportMapFragment).commitAllowingStateLoss();
                supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(@NonNull GoogleMap map) {
                        googleMap = map;
                        googleMap.getUiSettings().setMapToolbarEnabled(false);
                        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                        // setHeightOfWhiteBox may have run before the map was ready and only
                        // stored its value, so the stored padding is applied here.
                        googleMap.setPadding(0, 0, 0, whiteBoxHeight);
                        showLocationEnabledBlueDot(true, true);
                        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                            @Override
                            public void onCameraIdle() {
                                locationOnMap = googleMap.getCameraPosition().target;
                            }
                        });
                        // The first camera move, to zoom 16, happens only if a location fix
                        // already exists. Otherwise the map keeps its default camera.
                        if (mCurrentLocation != null)
                            moveMapToLocation(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), 16);
                    }
                });
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isForeground must be true before the poll restarts, because callActiveTripStatus returns
        // at once while it is false.
        isForeground = true;
        // A time-out that arrived while the screen was away is shown now.
        if (showTimeOutPage && timeOutonResumeModel != null)
            showTimedOut(timeOutonResumeModel);
        // Before startScreen has run, the first poll is left to startScreen itself.
        if (screenStarted)
            restartTripInformation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending poll stops the loop. A reply already in flight may still schedule
        // another call, but that call returns early while isForeground is false, so polling
        // resumes only in onResume.
        isForeground = false;
        tripStatusHandler.removeCallbacks(tripStatusRunnable);
    }

    @Override
    public void onDestroy() {
        // Drops any pending poll so the runnable does not fire after the activity is gone.
        tripStatusHandler.removeCallbacks(tripStatusRunnable);
        try {
            if (urbiMapHelper != null)
                urbiMapHelper.destroy();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a first grant restarts location updates and turns on the blue
        // dot. Denials change nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                new InitialLocationUpdates(new InitialLocationUpdates.LocationListener() {
                    @Override
                    public void onLocationUpdate(@NonNull Location location) {
                        mCurrentLocation = location;
                    }
                }).initialize(this);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            showLocationEnabledBlueDot(true, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The web view (300) and the booking history (2000) may have changed the trip.
        if (requestCode == Constants.WEBVIEW_REQUEST_CODE || requestCode == 2000)
            restartTripInformation();
        if (requestCode == 150 || requestCode == 201)
            mapActivityViewModel.getProfileImageFromServer(false);
    }

    // ---------------------------------------------------------------- trip status poll

    public void restartTripInformation() {
        // Delay 0 means the poll runs on the next main-looper turn, still replacing any call
        // already waiting.
        restartTripInformation(0);
    }

    /**
     * Asks for the trip status after delay ms, replacing any call already waiting.
     */
    public void restartTripInformation(int delay) {
        // Removing before posting keeps a single timer. For example, calls with 2000 and then 0
        // leave only the immediate one.
        tripStatusHandler.removeCallbacks(tripStatusRunnable);
        tripStatusHandler.postDelayed(tripStatusRunnable, delay);
    }

    private void scheduleNextTripStatus(ActiveTripJsonModel activeTripJsonModel) {
        // The server's recallapi value is read as seconds. A null or non-numeric value, or one of
        // zero or below, falls back to 15. For example, "20" posts the next call after 20000 ms.
        int seconds = 15;
        try {
            seconds = Integer.parseInt(activeTripJsonModel.getRecallapi().trim());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (seconds <= 0)
            seconds = 15;
        tripStatusHandler.removeCallbacks(tripStatusRunnable);
        // Multiplying by 1000L works in long, so a large value such as 3000000 seconds does not
        // overflow int.
        tripStatusHandler.postDelayed(tripStatusRunnable, seconds * 1000L);
    }

    private void callActiveTripStatus() {
        // A call skipped here is not rescheduled. In the background the loop therefore stops, and
        // onResume restarts it.
        if (!isForeground || tripStatusCalling)
            return;
        tripStatusCalling = true;
        // Captured so the answer can be matched against the page that was showing when the request
        // went out.
        final Fragment askedFrom = selectedFragment;
        try {
            ActiveTripStatusApi activeTripStatusApi = new ActiveTripStatusApi(this, new ActiveTripStatusApi.ActiveTripCallBack() {
                @Override
                public void success(ActiveTripJsonModel activeTripJsonModel) {
                    tripStatusCalling = false;
                    // An answer asked for while another page showed is out of date (a retried
                    // booking must not see the time-out it answers): ask again for this page.
                    if (askedFrom != selectedFragment) {
                        restartTripInformation();
                        return;
                    }
                    processActiveOrder(activeTripJsonModel);
                }

                @Override
                public void failure(String message) {
                    // A failed request is retried after 15 seconds. An expired session schedules
                    // nothing, so polling stops.
                    tripStatusCalling = false;
                    restartTripInformation(15 * 1000);
                }

                @Override
                public void sessionExpired() {
                    tripStatusCalling = false;
                }
            });
            activeTripStatusApi.setEncryption_type(2);
            // The device id from preferences goes in the request. The connection-quality listener
            // makes a slow response show the network toast.
            activeTripStatusApi.jsonParameterAdd("device_id", new PreferenceHandler(1).readString(this, "device_id", ""));
            activeTripStatusApi.jsonParamterToPost("data");
            activeTripStatusApi.setConnectionQualityListener(this);
            activeTripStatusApi.callApi();
        } catch (Exception e) {
            // A failure while building the request clears the in-flight flag but does not
            // reschedule.
            tripStatusCalling = false;
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Moves the screen to the page the order's status calls for: driver waiting while a driver
     * is searched for, trip status from acceptance to the end of the ride, rating after it, the
     * time-out page and the rejection dialog. With no order, a trip page still open goes home.
     * The poll continues only while an order is running.
     */
    private void processActiveOrder(ActiveTripJsonModel activeTripJsonModel) {
        // A null answer ends the loop, because nothing is scheduled.
        if (activeTripJsonModel == null)
            return;
        try {
            // A time-out counts only while the driver-searching page shows. The model takes the
            // trip from bookingTrip, and returning here stops the poll at the time-out page.
            if (activeTripJsonModel.getTimedOutOrder() != null && (currentlyShowingFragment == Constants.DRIVER_SEARCHING)) {
                TimeOutOnResumeModel model = new TimeOutOnResumeModel();
                model.setTripInformation(bookingTrip());
                model.setRetryData(activeTripJsonModel.getRetryData());
                if (isForeground)
                    showTimedOut(model);
                else {
                    showTimeOutPage = true;
                    timeOutonResumeModel = model;
                }
                return;
            }
            // A driver cancellation during the search opens the rejection dialog over the current
            // page and also stops the poll.
            if (activeTripJsonModel.getDriverCancelOrder() != null && currentlyShowingFragment == Constants.DRIVER_SEARCHING) {
                DriverRejectedFragment driverRejectedFragment = new DriverRejectedFragment();
                driverRejectedFragment.setTripInformation(bookingTrip());
                driverRejectedFragment.showDialog(this);
                return;
            }
            // No running order: a trip page returns home unless a cancel reason is open. Either
            // way the poll stops here.
            if (!activeTripJsonModel.isHasRequest() || activeTripJsonModel.getCurrentTripDetails() == null) {
                if (currentlyShowingFragment == Constants.ACTIVE_TRIP && !showingCancelReason)
                    changeToHomeScreen();
                return;
            }
            String orderStatus = activeTripJsonModel.getCurrentTripDetails().getOrder_status();
            switch (orderStatus) {
                // While a driver is still searched for, the page is left as it is and only the
                // next poll is scheduled.
                case ActiveTripJsonModel.STATUS_SEARCH_DRIVER:
                    break;
                case ActiveTripJsonModel.STATUS_ACCEPTED_BY_DRIVER:
                case ActiveTripJsonModel.STATUS_DRIVER_ARRIVED:
                case ActiveTripJsonModel.STATUS_WAITING_CUSTOMER:
                case ActiveTripJsonModel.STATUS_TRIP_STARTED:
                    // On an open trip page the answer updates it in place. Otherwise a new trip
                    // page replaces the current one, unless a cancel reason or a pickup or drop
                    // edit is open.
                    if (currentlyShowingFragment == Constants.ACTIVE_TRIP && selectedFragment instanceof TripStatusFragment) {
                        editingTrip = false;
                        ((TripStatusFragment) selectedFragment).updateActiveOrder(activeTripJsonModel, true);
                    } else if (!showingCancelReason && !editingTrip)
                        callTripStatusFragment(activeTripJsonModel, "");
                    break;
                case ActiveTripJsonModel.STATUS_COMPLETED:
                case ActiveTripJsonModel.STATUS_SELECTING_PAYMENT:
                case ActiveTripJsonModel.STATUS_CONFIRMING_RATE:
                case ActiveTripJsonModel.STATUS_RATING:
                    // An open rating page is updated in place. Any other page is replaced by a new
                    // rating page.
                    if (currentlyShowingFragment == Constants.RATING_PAGE && selectedFragment instanceof RateAfterRideFragment)
                        ((RateAfterRideFragment) selectedFragment).updateActiveTripJsonModel(activeTripJsonModel);
                    else
                        setQrRateAfterRideDeatils(activeTripJsonModel);
                    break;
                default:
                    // Cancelled orders take the search or trip page home, and other unknown
                    // statuses only stop the poll. This return skips the reschedule below.
                    if (ActiveTripJsonModel.isCancelledOrder(orderStatus) && (currentlyShowingFragment == Constants.DRIVER_SEARCHING || currentlyShowingFragment == Constants.ACTIVE_TRIP) && !showingCancelReason)
                        changeToHomeScreen();
                    return;
            }
            // Only the statuses handled in the switch reach this line and keep the poll running.
            scheduleNextTripStatus(activeTripJsonModel);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /** The trip being booked: the one the waiting page holds (booked from the ride page), else this activity's. */
    private TripInformation bookingTrip() {
        // The waiting page's trip is preferred because a booking from the ride page may live in
        // that object rather than in tripInformation.
        if (selectedFragment instanceof DriverWaitingFragment && ((DriverWaitingFragment) selectedFragment).getTripInformation() != null)
            return ((DriverWaitingFragment) selectedFragment).getTripInformation();
        return tripInformation;
    }

    private void showTimedOut(TimeOutOnResumeModel model) {
        // The time-out page gets the trip, retry data and hourly data from the model, and replaces
        // the main page with history cleared.
        TimedOutFragment timedOutFragment = new TimedOutFragment();
        timedOutFragment.setTripInformation(model.getTripInformation());
        timedOutFragment.setRetryData(model.getRetryData());
        timedOutFragment.setHourlyData(model.getHourlyData(), model.getLostReturnTrip());
        replaceFragment(timedOutFragment, null, false, true);
    }

    public void callTripStatusFragment(ActiveTripJsonModel activeTripJsonModel, String tripString) {
        // Opening the trip page ends any edit in progress, so later polls update this page again.
        editingTrip = false;
        TripStatusFragment tripStatusFragment = new TripStatusFragment();
        tripStatusFragment.setActiveTripJsonModel(activeTripJsonModel);
        tripStatusFragment.setConvertedTrip(tripString);
        replaceFragment(tripStatusFragment, null, false, true);
        // The next poll comes 2 seconds after the page opens and replaces any call already
        // pending.
        restartTripInformation(2000);
    }

    public void returnToTripStatusPage(ActiveTripJsonModel activeTripJsonModel) {
        callTripStatusFragment(activeTripJsonModel, "");
    }

    public void setQrRateAfterRideDeatils(ActiveTripJsonModel activeTripJsonModel) {
        // Reaching the rating page also ends any edit, so the poll is free to replace pages again.
        editingTrip = false;
        RateAfterRideFragment rateAfterRideFragment = new RateAfterRideFragment();
        rateAfterRideFragment.setActiveTripJsonModel(activeTripJsonModel);
        replaceFragment(rateAfterRideFragment, null, false, true);
    }

    /** The waiting page booked an order: its trip (with the order id) becomes this activity's trip. */
    public void setNewOrder_id(String orderId) {
        // The waiting page's trip object itself becomes tripInformation, so the order id set here
        // is seen by both. The poll follows 2 seconds later.
        tripInformation = bookingTrip();
        tripInformation.setOrderId(orderId);
        restartTripInformation(2000);
    }

    /**
     * A null argument keeps the current trip.
     */
    public void setDriverCanceledTripInformation(TripInformation tripInformation) {
        if (tripInformation != null)
            this.tripInformation = tripInformation;
    }

    public void showDriverProfileFragment(ActiveTripJsonModel activeTripJsonModel) {
        DriverProfileFragment driverProfileFragment = new DriverProfileFragment();
        driverProfileFragment.setActiveOrderInformation(activeTripJsonModel);
        driverProfileFragment.showDriverProfDialog(this);
    }

    // ---------------------------------------------------------------- fragments

    public void setSelectedFragment(int code, Fragment fragment) {
        // The only place that changes the page code and fragment. The status poll, Back and offer
        // routing all read the values kept here.
        currentlyShowingFragment = code;
        selectedFragment = fragment;
    }

    public int getCurrentlyShowingFragment() {
        return currentlyShowingFragment;
    }

    public void replaceFragment(Fragment fragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory) {
        // These overloads send fragments to the main container, R.id.frame_fragment, through the
        // container-taking replaceFragment overloads.
        replaceFragment(R.id.frame_fragment, fragment, bundle, toBeAddedInStack, clearAllHistory);
    }

    public void replaceFragment(Fragment fragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory, int enter, int exit) {
        replaceFragment(R.id.frame_fragment, fragment, bundle, toBeAddedInStack, clearAllHistory, enter, exit);
    }

    public void replaceFragment(Fragment fragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory, int enter, int exit, HashMap<String, View> listViews) {
        replaceFragment(R.id.frame_fragment, fragment, bundle, toBeAddedInStack, clearAllHistory, enter, exit, listViews);
    }

    public void replaceToHomeFragment(Fragment fragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory) {
        // Any open panel is closed before the page changes, so it does not stay over the new home
        // page.
        hideSecondFragment();
        replaceFragment(fragment, bundle, toBeAddedInStack, clearAllHistory);
    }

    /**
     * Resets the edit flag, a fresh trip, both points, the map and the overlays, then shows home
     * with history cleared. The old trip object is dropped rather than emptied.
     */
    public void changeToHomeScreen() {
        editingTrip = false;
        tripInformation = new TripInformation();
        pickupLatLng = null;
        dropLatLng = null;
        clearMap();
        hideSecondFragment();
        hideBackArrow();
        replaceFragment(CoverHomeFragment.newInstance(), null, false, true);
    }

    public void changeToVehicleSelectionPage(TripInformation tripInformation) {
        // The local chooseRideFragment shadows the field, which stays as it was until the page
        // calls setChooseRideInstance. A null trip keeps the activity's trip, but the page
        // receives the argument as passed.
        setTripInformation(tripInformation);
        ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
        chooseRideFragment.setTripInformation(tripInformation);
        replaceFragment(chooseRideFragment, null, false, true);
    }

    /**
     * With the hourly data at hand, straight to the hourly page; without it (the home's banner),
     * the hourly banner loads it on the second layer and its Book goes through the pickup map,
     * which opens the hourly page (replaceToHourlyFragment) once the pickup is confirmed.
     */
    public void callHourlyPage(JSONObject hourlyData) {
        // Stored for replaceToHourlyFragment. On the banner path it is null.
        this.hourlyData = hourlyData;
        if (hourlyData != null) {
            // Added to the back stack without clearing history, so Back pops back to the page that
            // opened it.
            replaceFragment(HourlyFragment.newInstance(this, tripInformation, hourlyData), null, true, false);
            return;
        }
        // The banner works on a fresh trip with the hourly flag set, not on tripInformation.
        TripInformation hourlyTrip = new TripInformation();
        hourlyTrip.setHourlyFlow(true);
        replaceFragmentSecondLayer(HourlyBannerFragment.newInstance(this, hourlyTrip, new HourlyBannerFragment.ClickedButton() {
            @Override
            public void clickedBook(TripInformation tripInfo) {
                hideSecondFragment();
                replaceFragment(WherePickupMapFragment.newInstance(tripInfo, null, null, WherePickupMapFragment.TRIP_HOURLY, null, false), null, true, false);
            }

            @Override
            public void backClicked() {
                hideSecondFragment();
            }
        }));
    }

    public void replaceToHourlyFragment(TripInformation tripInformation) {
        setTripInformation(tripInformation);
        // Uses the hourlyData kept by callHourlyPage, which is null when the banner path was
        // taken.
        replaceFragment(HourlyFragment.newInstance(this, tripInformation, hourlyData), null, true, false);
    }

    public void loadSanadPod() {
        replaceFragment(SanadPodRegisterFragment.newInstance(this), null, true, false);
    }

    public void callEditDrop(int code, ActiveTripJsonModel activeTripJsonModel) {
        // The three edit methods set editingTrip so the status poll does not replace the edit page
        // with a new trip page. callTripStatusFragment, or an in-place update, clears it.
        editingTrip = true;
        replaceFragment(WhereToListFragment.newInstance(tripInformation, activeTripJsonModel, true), null, true, false);
    }

    public void callEditDrop(int code, ActiveTripJsonModel activeTripJsonModel, LatLng latLng, String address) {
        editingTrip = true;
        SelectDropFragment selectDropFragment = new SelectDropFragment();
        selectDropFragment.setTripInformation(tripInformation);
        selectDropFragment.setEditDropLocation(code, activeTripJsonModel);
        selectDropFragment.movedLocation(latLng, address);
        replaceFragment(selectDropFragment, null, true, false);
    }

    public void callEditPickup(int code, OrderStatuses orderStatuses, ActiveTripJsonModel activeTripJsonModel) {
        editingTrip = true;
        replaceFragment(WherePickupMapFragment.newInstance(tripInformation, activeTripJsonModel, orderStatuses, code, null, false), null, true, false);
    }

    public void setChooseRideInstance(ChooseRideFragment chooseRideFragment) {
        this.chooseRideFragment = chooseRideFragment;
    }

    public void setMTChooseRideInstance(MTChooseRideFragment mtChooseRideFragment) {
        this.mtChooseRideFragment = mtChooseRideFragment;
    }

    // ---------------------------------------------------------------- second layer and chat

    public void replaceFragmentSecondLayer(Fragment fragment) {
        try {
            // removeAllViews first, so a more-options view inflated straight into the layer does
            // not stay under the new fragment.
            secondLayer.removeAllViews();
            secondLayer.setVisibility(View.VISIBLE);
            secondLayerFragment = fragment;
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_second_layer, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void hideSecondFragment() {
        try {
            // Safe to call with nothing showing: both steps are guarded, and the keyboard is
            // hidden in any case.
            if (secondLayerFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(secondLayerFragment).commitAllowingStateLoss();
                secondLayerFragment = null;
            }
            if (secondLayer != null) {
                secondLayer.removeAllViews();
                secondLayer.setVisibility(View.GONE);
            }
            hideSoftKeyboard();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private boolean isSecondLayerVisible() {
        return secondLayer != null && secondLayer.getVisibility() == View.VISIBLE;
    }

    public void replaceChatLayerFragment(Fragment fragment, Bundle bundle, boolean toBeAddedInStack, boolean clearAllHistory) {
        // The chat frame is made visible before the fragment is placed, because isChatViewVisible
        // and Back rely on that visibility.
        chatLayer.setVisibility(View.VISIBLE);
        replaceFragment(R.id.frame_chat_layer, fragment, bundle, toBeAddedInStack, clearAllHistory);
    }

    public void hideChatFragment(ChatFragment chatFragment) {
        try {
            // The fragment is removed only if it is attached. The layer is hidden even when the
            // fragment is null.
            if (chatFragment != null && chatFragment.isAdded())
                getSupportFragmentManager().beginTransaction().remove(chatFragment).commitAllowingStateLoss();
            chatLayer.setVisibility(View.GONE);
            hideSoftKeyboard();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public boolean isChatViewVisible() {
        return chatLayer != null && chatLayer.getVisibility() == View.VISIBLE;
    }

    public void showPromoCodeFragment(TripInformation tripInformation) {
        PromoCodeFragment promoCodeFragment = new PromoCodeFragment();
        promoCodeFragment.setTripInformation(tripInformation);
        replaceFragmentSecondLayer(promoCodeFragment);
    }

    public void showNotesToDriverFragment() {
        replaceFragmentSecondLayer(new NotesToDriverFragment());
    }

    public void showSelectContactOptions() {
        replaceFragmentSecondLayer(new SelectContactFragment());
    }

    /**
     * The more-options panel has no fragment of its own: its layout goes straight into the second
     * layer with its view-model.
     */
    public void showMoreOptions() {
        try {
            // The previous panel is removed first. Since secondLayerFragment stays null, only
            // hideSecondFragment's removeAllViews clears this view later.
            hideSecondFragment();
            FragmentMoreOptionsBinding fragmentMoreOptionsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_more_options, secondLayer, true);
            secondLayer.setVisibility(View.VISIBLE);
            new MoreOptionsViewModel(this, fragmentMoreOptionsBinding, this);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /** The ride page passes its vehicle's Samsung Pay flags; its vehicles carry no Tabby offer, so Tabby stays off. */
    public void showPaymentSelectionFragment(boolean isCashEnabled, String selectedPaymentId, boolean isWalletEnabled, boolean isWalletSelected, String minFare, boolean hasSamsungPay, boolean samsungPaySelected) {
        PaymentSelectionFragment paymentSelectionFragment = PaymentSelectionFragment.newInstance(isCashEnabled, selectedPaymentId, isWalletEnabled, isWalletSelected, minFare, "");
        paymentSelectionFragment.isSamsungPaymentAvailable(hasSamsungPay);
        paymentSelectionFragment.isSamsungPaySelected(samsungPaySelected);
        replaceFragmentSecondLayer(paymentSelectionFragment);
    }

    /**
     * The card, Samsung Pay, Tabby and wallet choice made on the payment layer goes to the ride
     * page that opened it.
     */
    public void passDataToChooseRide(SetupJsonModel.CardList cardList, boolean isSamsungPaySelected, boolean isTabbySelected, boolean isWalletSelected) {
        try {
            // The true argument goes along with the card choice. The layer closes even if
            // forwarding to the ride page throws.
            if (chooseRideFragment != null)
                chooseRideFragment.setSelectedCashType(cardList, true, isSamsungPaySelected, isTabbySelected, isWalletSelected);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        hideSecondFragment();
    }

    public void walletCheckedFromChooseRide(boolean isChecked) {
        if (chooseRideFragment != null)
            chooseRideFragment.setWalletChecked(isChecked, true);
    }

    public void setSpayStatus(boolean spayStatus) {
        // The flag is stored here and also pushed to the ride page when one is registered.
        this.spayStatus = spayStatus;
        if (chooseRideFragment != null)
            chooseRideFragment.setSamsungPay(spayStatus, true);
    }

    public void assignDriverNote(String note) {
        // The note is stored on the trip even if empty or null, but only a non-empty note is
        // passed to the ride page.
        tripInformation.setNotes(note);
        if (chooseRideFragment != null && note != null && !note.isEmpty())
            chooseRideFragment.setNotes(note);
        hideSecondFragment();
    }

    public void setBookRideForAnotherPerson(String name, String number, int countryCode) {
        tripInformation.setBooked_for_name(name);
        tripInformation.setBooked_for_phone(number);
        // The country code is stored as text. removeBookRideForAnotherPerson therefore leaves "0",
        // not an empty string, and also closes the second layer.
        tripInformation.setBooked_for_phone_country_code(String.valueOf(countryCode));
        if (chooseRideFragment != null)
            chooseRideFragment.setContactFor(name, number, countryCode);
        hideSecondFragment();
    }

    public void removeBookRideForAnotherPerson() {
        setBookRideForAnotherPerson("", "", 0);
    }

    public void setEditNameForAnotherPerson(String name) {
        // Only the name changes on the trip. The ride page gets an empty phone and code 0, and the
        // layer stays open.
        tripInformation.setBooked_for_name(name);
        if (chooseRideFragment != null)
            chooseRideFragment.setContactFor(name, "", 0);
    }

    /**
     * The payment options of a running trip, for the payment dialog: what the order allows and
     * what it uses now (identifiers 1 cash, 4 card, 5 wallet).
     */
    public PaymentFullOptionsModel setPaymentModelOption(ActiveTripJsonModel activeTripJsonModel) {
        PaymentFullOptionsModel paymentFullOptionsModel = new PaymentFullOptionsModel();
        try {
            // Each available method sets its flag. Identifiers other than 1, 4 and 5 are ignored.
            for (ActiveTripJsonModel.AvailablePmethods method : activeTripJsonModel.getAvailablePmethodsList()) {
                switch (method.getPayment_type_identifier()) {
                    case "1":
                        paymentFullOptionsModel.setCashAvailable(true);
                        break;
                    case "4":
                        paymentFullOptionsModel.setCardsAvailable(true);
                        break;
                    case "5":
                        paymentFullOptionsModel.setWalletAvailable(true);
                        break;
                }
            }
            ActiveTripJsonModel.CurrentTripDetails details = activeTripJsonModel.getCurrentTripDetails();
            String first = details.getPayment_type_identifier();
            paymentFullOptionsModel.setPayment_type_identifier(first);
            // With wallet ("5") as the first method, the second identifier decides cash or card.
            // For example, "5" then "4" marks both wallet and cards, while a first "1" marks only
            // cash.
            paymentFullOptionsModel.setWalletSelected("5".equals(first));
            String used = "5".equals(first) ? details.getSecond_payment_type_identifier() : first;
            paymentFullOptionsModel.setCashSelected("1".equals(used));
            paymentFullOptionsModel.setCardsSelected("4".equals(used));
            paymentFullOptionsModel.setCard_id(details.getCard_id());
            paymentFullOptionsModel.setCardIdSelecetdToPay(details.getCard_id());
            paymentFullOptionsModel.setPayment_type_id(details.getPayment_type());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return paymentFullOptionsModel;
    }

    /** The offers page checks a code against the trip being booked: the ride page's, else this activity's. */
    public void openOffersActivity() {
        TripInformation trip = currentlyShowingFragment == Constants.CHOOSE_RIDE && chooseRideFragment != null && chooseRideFragment.getTripInformation() != null
                ? chooseRideFragment.getTripInformation() : tripInformation;
        // The drop is left out when the destination was skipped. Points go as "lat,lng" text, such
        // as "25.2,55.3", or as empty strings when missing.
        LatLng pickup = trip.getPickupLatLng(), drop = trip.isSkippedTripDestination() ? null : trip.getDropLatLng();
        AvailableOffersActivity.initialize(this, pickup == null ? "" : pickup.latitude + "," + pickup.longitude, trip.isSkippedTripDestination(),
                drop == null ? "" : drop.latitude + "," + drop.longitude, trip.getPayment_type(), trip.getId_category());
    }

    /**
     * An offer picked on the offers page is applied to the ride being chosen or to the running
     * trip.
     */
    private void offersResult(ActivityResult result) {
        try {
            // Cancelled or empty results are ignored.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null)
                return;
            String promoCode = result.getData().getStringExtra("promo_code");
            String promoName = result.getData().getStringExtra("promo_name");
            // Only the ride page and the trip page take the code. On any other page the pick is
            // dropped.
            if (currentlyShowingFragment == Constants.CHOOSE_RIDE && chooseRideFragment != null)
                chooseRideFragment.checkForOfferPromo(promoCode, promoName);
            else if (currentlyShowingFragment == Constants.ACTIVE_TRIP && selectedFragment instanceof TripStatusFragment)
                ((TripStatusFragment) selectedFragment).checkForOfferPromo(promoCode);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * The corporate package and program answers are kept in the session store as JSON under
     * these keys; DtcCustomerUtils.getCorporate*FromSharedPreference read them back.
     */
    public static final String KEY_CORPORATE_PACKAGE = "corporate_package_model";
    public static final String KEY_CORPORATE_PROGRAM = "corporate_program_model";

    public void clearPackageCorporateSelections() {
        try {
            // Clearing writes an empty string under the key rather than removing it.
            new PreferenceHandler(2).writeString(this, KEY_CORPORATE_PACKAGE, "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void clearProgramCorporateSelections() {
        try {
            // The program ids on the trip are cleared together with the stored program answer.
            tripInformation.setProgramCorporateId("");
            tripInformation.setMasterProgramCorporateId("");
            new PreferenceHandler(2).writeString(this, KEY_CORPORATE_PROGRAM, "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Fetches the user's corporate packages and programs, which the ride pages then read from
     * the stored answers.
     */
    public void callCorparatePackageProgramsApi() {
        // Each answer is stored as Gson JSON under its key. A failure leaves the stored values
        // unchanged.
        new CorporatePackageProgramFinder(this, new CorporatePackageProgramFinder.CorporatePackageProgramFinderListner() {
            @Override
            public void successPackages(CorporatesPackageModel corporatesPackageModel) {
                try {
                    new PreferenceHandler(2).writeString(BookingProcessActivity.this, KEY_CORPORATE_PACKAGE, new Gson().toJson(corporatesPackageModel));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void successPrograms(FinalProgramsCorporateModel finalProgramsCorporateModel) {
                try {
                    new PreferenceHandler(2).writeString(BookingProcessActivity.this, KEY_CORPORATE_PROGRAM, new Gson().toJson(finalProgramsCorporateModel));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure() {
            }
        });
    }

    // ---------------------------------------------------------------- web pages

    public void loadWebViewForIdentifier(String identifier, String url) {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("identifier", identifier);
        // Without a location fix, the page gets 0,0 as its coordinates.
        double lat = 0, lng = 0;
        if (mCurrentLocation != null) {
            lat = mCurrentLocation.getLatitude();
            lng = mCurrentLocation.getLongitude();
        }
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        // WEBVIEW_REQUEST_CODE makes onActivityResult restart the poll when the page closes.
        startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
    }

    public void callPrivateKeyGenerationApi(String url, String response, String heading, boolean isSinglePage) {
        // The short form is never from a link, so it passes fromBranch as false.
        callPrivateKeyGenerationApi(url, response, heading, isSinglePage, false);
    }

    /**
     * Opens a partner web page with the user's details: the server hands a web key for a fresh
     * RSA token, the request is AES-encrypted with it and goes on the URL after the user id.
     */
    public void callPrivateKeyGenerationApi(final String url, final String response, final String heading, final boolean isSinglePage, final boolean fromBranch) {
        PrivateKeyAfterLogin privateKeyAfterLogin = new PrivateKeyAfterLogin(this, new PrivateKeyAfterLogin.PrivateKeyAfterLoginInterface() {
            @Override
            public void onsucess(JSONObject responseObject, JSONObject request) {
                String entireUrl = url;
                String pageHeading = heading;
                try {
                    // A missing key gives an empty string, which is then passed to the AES call.
                    String skey = responseObject.has("web_key") ? responseObject.getString("web_key") : "";
                    String siv = responseObject.has("web_iv") ? responseObject.getString("web_iv") : "";
                    if ((pageHeading == null || pageHeading.isEmpty()) && responseObject.has("heading"))
                        pageHeading = responseObject.getString("heading");
                    // The URL is built as the base, then "/", the URL-encoded user id, "/" and the
                    // encoded cipher text. For example, user id 42 gives base/42/cipher.
                    entireUrl = entireUrl + "/" + URLEncoder.encode(new PreferenceHandler(2).readString(BookingProcessActivity.this, "user_id", ""), "UTF-8") + "/";
                    entireUrl = entireUrl + URLEncoder.encode(AES_Encryption.aesEncryption(request.toString(), skey, siv), "UTF-8");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                Intent intent = new Intent(BookingProcessActivity.this, WebviewActivity.class);
                intent.putExtra("url", entireUrl);
                intent.putExtra("heading", pageHeading == null ? "" : pageHeading);
                intent.putExtra("isSinglePage", isSinglePage);
                startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
            }

            @Override
            public void failure(String message) {
                showToastLong(message);
            }

            @Override
            public void exceptionRetry() {
                showToastLong(getString(R.string.faceing_network_issue));
            }
        });
        // A new RSA pair is made for each call. The public half travels Base64-encoded as the
        // token, and the private half is handed to the API object. If generation fails, an empty
        // token and a null key are sent.
        String publicKey = "";
        PrivateKey privateKey = null;
        try {
            KeyPair keyPair = RES_Encryption.RSAKeyPairGenerator();
            if (keyPair != null) {
                privateKey = keyPair.getPrivate();
                publicKey = new String(Base64.encode(keyPair.getPublic().getEncoded(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            privateKeyAfterLogin.setEncryption_type(2);
            privateKeyAfterLogin.jsonParameterAdd("token", publicKey);
            privateKeyAfterLogin.jsonParamterToPost("data");
            privateKeyAfterLogin.setPrivateKey(privateKey);
            JSONObject requestObject = new JSONObject();
            // Coordinates go as text, or as empty strings without a fix. fromBranch is sent as "1"
            // or "0".
            requestObject.put("user_lat", mCurrentLocation == null ? "" : mCurrentLocation.getLatitude() + "");
            requestObject.put("user_long", mCurrentLocation == null ? "" : mCurrentLocation.getLongitude() + "");
            requestObject.put("device_id", new PreferenceHandler(1).readString(this, "device_id", ""));
            requestObject.put("response", response == null ? "" : response);
            requestObject.put("from_branch", fromBranch ? "1" : "0");
            privateKeyAfterLogin.setJsonObject(requestObject);
            privateKeyAfterLogin.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // ---------------------------------------------------------------- image picking (Sanad)

    public void setFetchingImageFileUploaded(FetchingImageUploadedListener fetchingImageUploadedListener, String fileName) {
        // The listener is kept here until an image is picked, and imagePicked uses it along with
        // the name.
        this.fetchingImageUploadedListener = fetchingImageUploadedListener;
        this.imageFileName = fileName;
    }

    /**
     * Opens the gallery; the picked image is copied into fileName in the app's files and handed
     * to the listener set with setFetchingImageFileUploaded.
     */
    public void launchImagePickerMedia(String fileName) {
        // The name is overwritten here, so the copy goes to the name given to the latest launch.
        imageFileName = fileName;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        imageUploadActivityResultLauncher.launch(intent);
    }

    private void imagePicked(ActivityResult result) {
        try {
            if (result.getResultCode() != Activity.RESULT_OK)
                return;
            // The copy goes into the app's private files directory under imageFileName.
            File file = new File(getFilesDir(), imageFileName);
            Uri uri = result.getData() == null ? null : result.getData().getData();
            // The image is copied in 8 KB chunks. try-with-resources closes both streams, even
            // when a read or write throws.
            if (uri != null) {
                try (java.io.InputStream inputStream = getContentResolver().openInputStream(uri);
                     java.io.OutputStream outputStream = new java.io.FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1)
                        outputStream.write(buffer, 0, read);
                }
            }
            // The listener is called only when a file with that name exists after the copy step.
            if (fetchingImageUploadedListener != null && file.exists())
                fetchingImageUploadedListener.passImageFile(file);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // ---------------------------------------------------------------- drawer and bar

    public void OpenDrawer() {
        // Capitalised form that goes through the view model, unlike openDrawer, which clicks the
        // menu icon.
        mapActivityViewModel.OpenDrawer();
    }

    /** The home page's menu icon: as the activity's own icon, the stored menu rows are reloaded before the drawer opens. */
    public void openDrawer() {
        activityMapsBinding.ivMenuIcon.performClick();
    }

    public void enableDrawer() {
        try {
            // Unlocking lets a swipe open the drawer. The locked-closed mode below keeps it shut
            // and blocks swipes.
            activityMapsBinding.drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void disableDrawer() {
        try {
            activityMapsBinding.drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void makeNavAdapterMenuVisibility(int visibility) {
        try {
            activityMapsBinding.layoutNavigationMenu.menuRecyclerview.setVisibility(visibility);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showBackArrow() {
        mapActivityViewModel.showBackArrow();
    }

    public void hideBackArrow() {
        // Falls back to hiding the icon directly, for the call in onCreate made before the view
        // model exists.
        if (mapActivityViewModel != null)
            mapActivityViewModel.hideBackArrow();
        else
            activityMapsBinding.ivBackIcon.setVisibility(View.GONE);
    }

    /**
     * Back from the favourite page to the destination page that opened it.
     */
    public void favStarSelectionPage() {
        try {
            // Popping the back stack assumes the favourite page was added to it by the page that
            // opened it.
            getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * The destination page shows its point as a saved favourite.
     */
    public void RefreshFragment() {
        // Two SelectDropFragment classes from different packages can be the current page, and each
        // gets the same star update.
        if (selectedFragment instanceof SelectDropFragment)
            ((SelectDropFragment) selectedFragment).favStarSelection(true);
        else if (selectedFragment instanceof com.ixnovik.dtccustomer.views.booking_process.fragments.select_location.SelectDropFragment)
            ((com.ixnovik.dtccustomer.views.booking_process.fragments.select_location.SelectDropFragment) selectedFragment).favStarSelection(true);
    }

    /**
     * Back closes the chat and second layers first; on the home page it leaves the app; a ride
     * page that is not in the back stack returns home.
     */
    @Override
    public void onBackPressed() {
        try {
            // Overlays close first, the chat before the second layer, and each press closes only
            // one of them.
            if (isChatViewVisible()) {
                Fragment chat = getSupportFragmentManager().findFragmentById(R.id.frame_chat_layer);
                hideChatFragment(chat instanceof ChatFragment ? (ChatFragment) chat : null);
                return;
            }
            if (isSecondLayerVisible()) {
                hideSecondFragment();
                return;
            }
            if (showingCancelReason)
                return;
            // The ride page may use Back to close its cancellation panel. A true return means the
            // press was consumed.
            if (chooseRideFragment != null && currentlyShowingFragment == Constants.CHOOSE_RIDE && chooseRideFragment.HideCancellationReason())
                return;
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
                return;
            }
            // On these pages, with nothing to pop, Back finishes the activity instead of going
            // home.
            if (currentlyShowingFragment == Constants.HOME_PAGE || currentlyShowingFragment == Constants.SELECT_COVER_PAGE || currentlyShowingFragment == Constants.ACTIVE_TRIP || currentlyShowingFragment == Constants.DRIVER_SEARCHING) {
                finish();
                return;
            }
            changeToHomeScreen();
        } catch (Exception e) {
            // If any step throws, the default Back behaviour runs.
            GeneralUtils.print1StackTrace(e);
            super.onBackPressed();
        }
    }

    // ---------------------------------------------------------------- trip state

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        // A null argument is ignored, so tripInformation itself is not set to null here.
        if (tripInformation != null)
            this.tripInformation = tripInformation;
    }

    public boolean isFirstRun() {
        return isFirstRun;
    }

    public void setFirstRun(boolean firstRun) {
        isFirstRun = firstRun;
    }

    public void setCanCallBookNowEvent(boolean canCallBookNowEvent) {
        this.canCallBookNowEvent = canCallBookNowEvent;
    }

    public void setRouteDisabledForSelectedVehicle(boolean routeDisabled) {
        this.routeDisabledForSelectedVehicle = routeDisabled;
    }

    // ---------------------------------------------------------------- map

    public String getMapSelected() {
        return mapSelected;
    }

    public Location getmCurrentLocation() {
        return mCurrentLocation;
    }

    /**
     * The Google camera gives a live target. With the urbi map, the last locationOnMap is
     * returned, which may be null.
     */
    public LatLng getCentralMapPoint() {
        try {
            if (googleMap != null)
                return googleMap.getCameraPosition().target;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return locationOnMap;
    }

    public LatLng getLocationOnMap() {
        return locationOnMap;
    }

    public void onCameraIdle() {
        LatLng centre = getCentralMapPoint();
        if (centre != null)
            locationOnMap = centre;
    }

    public LatLng getPickupLatLng() {
        return pickupLatLng;
    }

    public void setPickupLatLng(LatLng pickupLatLng) {
        this.pickupLatLng = pickupLatLng;
    }

    public LatLng getDropLatLng() {
        return dropLatLng;
    }

    public void setDropLatLng(LatLng dropLatLng) {
        this.dropLatLng = dropLatLng;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public void setPickup(String name, LatLng latLng) {
        // Unlike changePickupForPlaceSearch, this leaves tripInformation untouched.
        pickupName = name;
        pickupLatLng = latLng;
    }

    public LatLng getFavLatLng() {
        return favLatLng;
    }

    public void setFavLatLng(LatLng favLatLng, String discription) {
        this.favLatLng = favLatLng;
        this.discription = discription;
    }

    public String getDiscription() {
        return discription;
    }

    public void changePickupForPlaceSearch(String address, LatLng latLng, boolean moveMap) {
        // The point is set both on the activity and on the trip, and the map moves only on
        // request, at zoom 16.
        pickupName = address;
        pickupLatLng = latLng;
        tripInformation.setPickupName(address);
        tripInformation.setPickupLatLng(latLng);
        if (moveMap)
            moveMapToLocation(latLng, 16);
    }

    public void changeDropForPlaceSearch(String address, LatLng latLng, boolean moveMap) {
        dropAddress = address;
        dropLatLng = latLng;
        tripInformation.setDropName(address);
        tripInformation.setDropLatLng(latLng);
        if (moveMap)
            moveMapToLocation(latLng, 16);
    }

    public void animateMapToLocation(LatLng latLng, int zoom) {
        try {
            if (latLng == null)
                return;
            // locationOnMap is set before the camera moves, so it shows the target at once. With
            // the urbi map, the zoom is not passed on.
            locationOnMap = latLng;
            if (googleMap != null)
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            else if (urbiMapHelper != null && urbiMapHelper.getCamera() != null)
                urbiMapHelper.changeCameraPosition(latLng.latitude, latLng.longitude);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void moveMapToLocation(LatLng latLng, int zoom) {
        try {
            if (latLng == null)
                return;
            // Same as animateMapToLocation but without animation. A null point does nothing.
            locationOnMap = latLng;
            if (googleMap != null)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            else if (urbiMapHelper != null && urbiMapHelper.getCamera() != null)
                urbiMapHelper.changeCameraPosition(latLng.latitude, latLng.longitude);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Centres the camera on the trip's pickup point.
     */
    public void moveCameraForPipLatLng() {
        animateMapToLocation(pickupLatLng, 16);
    }

    /**
     * Fits every point in the camera, keeping the bottom padding clear for the card over the map.
     */
    public void directRcallBoundMapTopAnimate(ArrayList<LatLng> locations, float bottomPadding) {
        try {
            // Null entries are skipped. If none remain, build() throws IllegalStateException,
            // which is caught and logged.
            if (googleMap == null || locations == null || locations.isEmpty())
                return;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : locations)
                if (latLng != null)
                    builder.include(latLng);
            // The bottom padding stays on the map after this, until setHeightOfWhiteBox or another
            // call sets it again.
            googleMap.setPadding(0, 0, 0, (int) bottomPadding);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Draws the route of a running trip: driver to pickup before the start, pickup (or the driver)
     * to the drop after it, as a straight line when the drop was skipped.
     */
    public void drawRoute(boolean tripStarted, LatLng driverLatLng, LatLng pickupLatLng, LatLng dropLatLng, boolean destinationSkipped, int typeOfRoute) {
        try {
            if (googleMap == null)
                return;
            // Before the start, the line runs from the driver to the pickup. After the start, it
            // runs from the driver, or the pickup when there is no driver, to the drop.
            LatLng from = tripStarted ? (driverLatLng != null ? driverLatLng : pickupLatLng) : driverLatLng;
            LatLng to = tripStarted ? dropLatLng : pickupLatLng;
            if (pickupLatLng != null)
                googleMap.addMarker(new MarkerOptions().position(pickupLatLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            if (dropLatLng != null && !destinationSkipped)
                googleMap.addMarker(new MarkerOptions().position(dropLatLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            // Each line is straight, between two points. None is drawn when either end is missing,
            // or after the start with a skipped drop.
            if (from != null && to != null && !(tripStarted && destinationSkipped)) {
                // typeOfRoute 2 draws blue, and any other value draws black, 10 px wide.
                PolylineOptions polylineOptions = new PolylineOptions().add(from, to).width(10).color(typeOfRoute == 2 ? Color.BLUE : Color.BLACK);
                googleMap.addPolyline(polylineOptions);
            }
            // The list can hold nulls, which directRcallBoundMapTopAnimate skips. The card height
            // is used as the bottom padding.
            ArrayList<LatLng> points = new ArrayList<>();
            points.add(from);
            points.add(to);
            directRcallBoundMapTopAnimate(points, whiteBoxHeight);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * For vehicles without routing only the points are marked.
     */
    public void disabledRoute(LatLng driverLatLng, LatLng pickupLatLng, LatLng dropLatLng, boolean destinationSkipped) {
        try {
            if (googleMap == null)
                return;
            // Default markers are used, without the green and red hues of drawRoute, and no line
            // is drawn.
            if (pickupLatLng != null)
                googleMap.addMarker(new MarkerOptions().position(pickupLatLng));
            if (dropLatLng != null && !destinationSkipped)
                googleMap.addMarker(new MarkerOptions().position(dropLatLng));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void animateDriverMarker(LatLng driverLatLng, ActiveTripJsonModel activeTripJsonModel) {
        try {
            if (googleMap == null || driverLatLng == null)
                return;
            // The first position adds the marker. Later ones move it linearly over 2000 ms.
            if (driverMarker == null)
                driverMarker = googleMap.addMarker(new MarkerOptions().position(driverLatLng).flat(true));
            else
                com.ixnovik.dtccustomer.utils.MarkerAnimation.animateMarkerToICS(driverMarker, driverLatLng, new com.ixnovik.dtccustomer.utils.MarkerAnimation.LatLngInterpolator.Linear(), 2000);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void clearMap() {
        try {
            // clear() also removes the driver marker, so the reference is dropped for the next
            // animateDriverMarker to add a new one.
            driverMarker = null;
            if (googleMap != null)
                googleMap.clear();
            if (urbiMapHelper != null)
                urbiMapHelper.clearMap();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Greys the map out while a page lays its own map over it.
     */
    public void activateMaskMap(boolean activate) {
        View mask = findViewById(R.id.map_mask);
        // Does nothing if the layout has no mask view.
        if (mask != null)
            mask.setVisibility(activate ? View.VISIBLE : View.GONE);
    }

    public void reenable3D() {
        try {
            if (googleMap != null) {
                googleMap.setBuildingsEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(true);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showBlueDotForEditLocation(boolean show, boolean myLocationButton) {
        showLocationEnabledBlueDot(show, myLocationButton);
    }

    public void showLocationEnabledBlueDot(boolean show, boolean myLocationButton) {
        try {
            // setMyLocationEnabled throws SecurityException without the location permission, so it
            // runs only when fine location is granted. The built-in button is kept off in every
            // case.
            if (googleMap != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(show);
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setHeightOfWhiteBox(int height) {
        // Stored for initMap in case the Google map is not ready yet, and applied at once if it
        // is.
        whiteBoxHeight = height;
        if (googleMap != null)
            googleMap.setPadding(0, 0, 0, height);
    }

    public void setTripstatusConstrainLayoutHeight(int height) {
        setHeightOfWhiteBox(height);
    }

    // ---------------------------------------------------------------- POI zones

    /**
     * Asks the server for the POI zone around the point, and hands the answer to the helper.
     */
    public void checkPOI(boolean isPickUp, double latitude, double longitude, PoiZoneHelper poiZoneHelper, int code) {
        // Passes the same values on with the code and the helper swapped in order.
        startPoiZoneCheckingOnCameraIdle(isPickUp, latitude, longitude, code, poiZoneHelper);
    }

    /**
     * Coordinates go as text. An answer draws the zone, and a failure or empty answer clears the
     * last zone and the helper's drawing at that point.
     */
    public void startPoiZoneCheckingOnCameraIdle(boolean isPickUp, double latitude, double longitude, int code, PoiZoneHelper poiZoneHelper) {
        try {
            com.ixnovik.dtccustomer.server_api.CustomerPoiZoneNewApi customerPoiZoneNewApi = new com.ixnovik.dtccustomer.server_api.CustomerPoiZoneNewApi(this, 119, new com.ixnovik.dtccustomer.server_api.CustomerPoiZoneNewApi.CustomerPOIzoneListner() {
                @Override
                public void success(PoiModel poiModel) {
                    setPoiZoneForModel(isPickUp, poiModel, code, poiZoneHelper);
                }

                @Override
                public void failure(String msg) {
                    clearPoiZone(latitude, longitude, poiZoneHelper);
                }

                @Override
                public void noData() {
                    clearPoiZone(latitude, longitude, poiZoneHelper);
                }
            });
            customerPoiZoneNewApi.setEncryption_type(2);
            customerPoiZoneNewApi.jsonParameterAdd("longitude", String.valueOf(longitude));
            customerPoiZoneNewApi.jsonParameterAdd("latitude", String.valueOf(latitude));
            customerPoiZoneNewApi.jsonParamterToPost("data");
            customerPoiZoneNewApi.setConnectionQualityListener(this);
            customerPoiZoneNewApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void clearPoiZone(double latitude, double longitude, PoiZoneHelper poiZoneHelper) {
        lastPoiZone = "";
        lastKnownPoiZoneLatLng = null;
        if (poiZoneHelper != null) {
            poiZoneHelper.removePoiMarkers();
            poiZoneHelper.removePolygon(latitude, longitude);
        }
    }

    /**
     * A zone other than the last one gets its polygon and markers drawn, and the pin moves to
     * its nearest point.
     */
    public void setPoiZoneForModel(boolean isPickUp, PoiModel poiModel, int code, PoiZoneHelper poiZoneHelper) {
        try {
            if (poiModel == null || poiZoneHelper == null)
                return;
            // Compares names. For example, zone A then A again keeps the markers, but the pin
            // still moves to the nearest point. An exception, such as a null name, is logged.
            boolean newZone = !poiModel.getName().equals(lastPoiZone);
            lastPoiZone = poiModel.getName();
            if (newZone) {
                poiZoneHelper.removePoiMarkers();
                poiZoneHelper.setPoiMarkers(poiModel);
            }
            poiZoneHelper.moveToNearestPointPoi(poiModel, isPickUp);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // ---------------------------------------------------------------- connection quality

    @Override
    public void internetSpeedLowServerCommunicator() {
        // Called for slow responses of the status and zone requests. A normal speed report does
        // nothing.
        showToastShort(getString(R.string.faceing_network_issue));
    }

    @Override
    public void internetSpeedOkServerCommunicatior() {
    }
}
