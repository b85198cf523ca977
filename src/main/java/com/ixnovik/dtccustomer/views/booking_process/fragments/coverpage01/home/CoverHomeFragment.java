/*
 * Builds the home cover screen of the booking flow: a sliding panel with suggested recent drops,
 * stored favourite places, vehicle categories, a scheduled-trip card and server-fed banners.
 * setup() runs on every view creation; the first pass creates the view model and starts the setup
 * service, vehicle-list observation and stored deep-link checks, while later passes rebuild
 * banners from the cached response. A TripInformation object collects the pickup (from the device
 * location through a POI zone check or reverse geocoding) and the drop, and each selection passes
 * it to the next fragment through BookingProcessActivity.replaceFragment. Many steps run on Timer
 * threads or Handler delays and hop back to the UI thread, and failed network calls reschedule
 * themselves.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.transition.TransitionInflater;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.HomeDynamicBannerRecyAdapter;
import com.ixnovik.dtccustomer.adapter.coverpage01.FavouritesV1Adapter;
import com.ixnovik.dtccustomer.adapter.coverpage01.SuggetionV1Adapter;
import com.ixnovik.dtccustomer.adapter.coverpage01.VehicleSelectionV1Adapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentCoverHomeBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.PoiZoneInterface;
import com.ixnovik.dtccustomer.models.HomeDynamicBannerModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.ShedulerV1Model;
import com.ixnovik.dtccustomer.models.SuggetionModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehichleListV1Model;
import com.ixnovik.dtccustomer.models.VehicleSelectionV1Model;
import com.ixnovik.dtccustomer.models.poi_model.PoiModel;
import com.ixnovik.dtccustomer.popups.PermissionDialogFragment1;
import com.ixnovik.dtccustomer.server_api.GoogleLocationApi;
import com.ixnovik.dtccustomer.server_api.HomeBannerApi;
import com.ixnovik.dtccustomer.server_api.SessionTokenGenerationApi;
import com.ixnovik.dtccustomer.server_api.SetUpServiceApi;
import com.ixnovik.dtccustomer.server_api.SuggetionApi;
import com.ixnovik.dtccustomer.utils.ConverterDpPixel;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.NestedScrollableViewHelper;
import com.ixnovik.dtccustomer.utils.PoiZoneHelper;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.Profile.CoverProfileFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.ScanQRCode.ScanToPayDetailsFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.car_details.CarDetailsFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.notification.NotificationCoverFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place.SavedPlacesFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupConfirmationFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WhereToListFragment;
import com.ixnovik.dtccustomer.views.free_ride.FreeRideActivity;
import com.ixnovik.dtccustomer.views.notification.NotificationMenuActivity;
import com.ixnovik.dtccustomer.views.payment.NgeniousPaymentAddCardActivity;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;
import com.ixnovik.dtccustomer.views.tabby.TabbyBannerFragment;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment instance outlives its views. Fields such as the suggestion lists, currentLocation,
 * currentLocationName and homeBannerData persist when the view is recreated, for example on return
 * from the back stack, while binding is reassigned in each setup() and set to null in
 * onDestroyView.
 */
public class CoverHomeFragment extends BaseFragment {

    /**
     * Host activity, cast from getActivity() in setup(); it is null until setup runs and is used
     * for navigation, location, preferences and as the context for API calls.
     */
    private BookingProcessActivity bookingProcessActivity;

    /**
     * Cleared in onDestroyView, so timer and network callbacks that arrive later either check it
     * for null or end in their catch blocks.
     */
    private FragmentCoverHomeBinding binding;
    /**
     * Created once per fragment instance; setup() treats a null value as the first view creation
     * and a non-null value as a return to an existing instance.
     */
    private CoverHomeViewModel coverHomeViewModel;
    /**
     * Shimmer placeholders drawn over the suggestion and favourites lists until their data
     * arrives; each setter hides any previous screen before binding a new one, so two placeholders
     * never stack on one list.
     */
    private RecyclerViewSkeletonScreen skeleton_recent_list, skeletonFavPlaces;
    private RecyclerViewSkeletonScreen skeleton_vehicle_list;
    /**
     * Backing list handed to VehicleSelectionV1Adapter; processVehichleListData clears and refills
     * this same list so the adapter keeps its reference.
     */
    ArrayList<VehichleListV1Model> vehicleSelectionV1Models = new ArrayList<>();
    VehicleSelectionV1Adapter vehicleSelectionV1Adapter;
    SuggetionV1Adapter suggetionV1Adapter;
    FavouritesV1Adapter favouritesV1Adapter;
    /**
     * Stays false for the first second after the first setup; the navigation icon ignores taps
     * until the Timer in setup() sets it.
     */
    boolean isMenuAllowed = false;
    /**
     * Final list shared with FavouritesV1Adapter; loadFavorites refills it in place from
     * FavPlaceDatabase.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    TripInformation tripInformation;
    /**
     * The three suggestion lists work together: Compressed holds the first two results, Expanded
     * holds the rest, and suggetionPlacesList is what the adapter shows, either Compressed alone
     * or Compressed plus Expanded. With five results, Compressed holds 2, Expanded holds 3, and
     * the list shows 2 until the More button raises it to 5.
     */
    List<SuggetionModel> suggetionPlacesExpanded = new ArrayList<>();
    List<SuggetionModel> suggetionPlacesCompressed = new ArrayList<>();
    List<SuggetionModel> suggetionPlacesList = new ArrayList<>();
    public static CoverHomeFragment newInstance() {
        return new CoverHomeFragment();
    }
    private AlertDialog alert;
    AlertDialog.Builder builder;

    /**
     * Elapsed-realtime of the last subscription screen launch, used to drop repeat taps that
     * arrive within 1500 ms.
     */
    private long mLastClickSubsTime = 0;
    /**
     * Delayed task that measures the layout and sizes the sliding panel once setup has finished.
     */
    TimerTask panelHeightCalcTimer;
    /**
     * Request code for the payment screen started from the banner menu.
     */
    private final int REQUEST_CODE_PAYMENT = 201;
    /**
     * Skeleton drawn over the banner list while a banner request is in flight; hidden when a
     * response is processed or before a new request starts.
     */
    private SkeletonScreen homebannerSketonScreen;
    /**
     * Raw text of the last successful banner response; on a later setup it lets processHomeBanner
     * rebuild the list before the network answers.
     */
    private String homeBannerData = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cover_home;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The task only exists when setup() found no pickup, so the field can still be null here;
        // the catch absorbs that case.
        try {
            getCurrentLocationName.cancel();
        } catch (Exception e){}
        binding = null;

    }

    @Override
    protected void setup() {

        try {

            // A fresh TripInformation on every setup means any pickup or drop from an earlier view
            // is rebuilt rather than carried over.
            tripInformation = new TripInformation();
            bookingProcessActivity = (BookingProcessActivity) getActivity();
            // Registered as SELECT_COVER_PAGE here; onResume re-registers as HOME_PAGE, the value
            // setNearestPointGmapPoi checks before it writes a pickup.
            bookingProcessActivity.setSelectedFragment(Constants.SELECT_COVER_PAGE, this);
            binding = (FragmentCoverHomeBinding) viewDataBinding;
            hideViews();
            initializeClick();
            // scroll disabled
            binding.svSlidingLayout.setScrolling(false);

            // The view model is created only once, so the setup service, Lottie header, vehicle
            // observer, drawer, deep-link check and menu delay all run only on the first view
            // creation.
            if (coverHomeViewModel == null) {
                coverHomeViewModel = new ViewModelProvider(this).get(CoverHomeViewModel.class);
                // Starts the first phase of the setup service; its successSplit1 callback starts
                // the second phase.
                callSetupService(false);
                loadLottieforCoverHead();
                intializeVehiclelistlivedata();
                bookingProcessActivity.enableDrawer();
                // Seeds the live data with an empty object. processVehichleListData ignores empty
                // objects, so this only delivers an initial value; the real list comes from
                // callVehichleListApi in onResume.
                coverHomeViewModel.getVehichleListData().setValue(new JSONObject());
                checkMeetMeRide();
                // A Timer with a single 1000 ms run unlocks the navigation drawer icon.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isMenuAllowed = true;
                    }
                }, 1000);
                hideSoftKeyboard(getBaseActivity());
            } else {
                //dynamic banner values
                processHomeBanner(homeBannerData);
            }

            sharedElements();

            // Pickup is chosen in order: a location and name cached by an earlier reverse geocode;
            // else, when the activity has no location or a latitude or longitude of exactly 0, the
            // last known device location; else the activity's location. The last two go through
            // the POI zone check.
            Location location = bookingProcessActivity.getmCurrentLocation();
            if (currentLocation != null && currentLocationName != null) {
                tripInformation.setTempPickupLatLng(currentLocation);
                tripInformation.setTempPickupName(currentLocationName);
            } else if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
                MapHelper.callLastKnownLocation(getBaseActivity(), new MapHelper.LastKnownLocationListener() {
                    @Override
                    public void getLastLocation(Location latLng) {

                        // The last known location arrives asynchronously, so it is used only if
                        // nothing has set a pickup in the meantime.
                        if (latLng != null && tripInformation.getTempPickupLatLng()==null) {

                            checkForPoiZoneAvailibility(latLng.getLatitude(), latLng.getLongitude());

                        }

                    }
                });
            }
            else {
                checkForPoiZoneAvailibility(location.getLatitude(), location.getLongitude());

            }

            // While no pickup is set, this task runs every 5 seconds after a 2 second delay and
            // cancels itself once a pickup appears; onDestroyView also cancels it.
            if (tripInformation.getTempPickupLatLng()==null) {

                getCurrentLocationName= new TimerTask() {
                    @Override
                    public void run () {
                        try {

                            if (tripInformation.getTempPickupLatLng() != null) {

                                this.cancel();

                            }

                        }catch (Exception e){}
                    }
                };


                new Timer().schedule(getCurrentLocationName, 2000, 5000);

            }

            checkForTrackinSharedRide();
            setFavoritesAdapter();

            //Delete items before adding
            setSuggetionPlacesAdapter();

            // Suggestions kept from an earlier view are shown immediately. When the list is empty
            // and a location is cached, the fetch runs now. Without a location the flag stays
            // true, so the reverse geocoder and a permission grant can also trigger the fetch, and
            // a last-known-location answer triggers it whether or not a location came back.
            if (suggetionPlacesList.size() > 0) {
                try {
                    skeleton_recent_list.hide();
                } catch (Exception e) {
                }
            } else {
                if (suggetionPlacesList.size() == 0 && currentLocation != null) {
                    callSuggestionApi();
                    isToCalledSuggestionApi = false;
                } else if (currentLocation == null) {
                    isToCalledSuggestionApi = true;
                    MapHelper.callLastKnownLocation(getBaseActivity(), new MapHelper.LastKnownLocationListener() {
                        @Override
                        public void getLastLocation(Location latLng) {
                            if (latLng != null) {
                                currentLocation = new LatLng(latLng.getLatitude(), latLng.getLongitude());
                            }
                            callSuggestionApi();
                            isToCalledSuggestionApi = false;
                        }
                    });
                }
            }

            setVehicleAdapter();

            callOnclick();

            // Panel sizing runs 600 ms later on a Timer thread and is skipped when the fragment is
            // no longer visible; setSlidingPanelHeight itself waits for the next layout pass
            // before measuring.
            panelHeightCalcTimer = new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (!isVisible()) {
                            return;
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        return;
                    }
                    try {
                        setSlidingPanelHeight();
                    } catch (Exception e) {
                    }

                }
            };
            new Timer().schedule(panelHeightCalcTimer, 600);

            // Hides the covering layout one second after setup.
            hideMaskLayout(1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // In a separate try, so the panel starts collapsed even when the main setup block threw.
        try {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } catch (Exception e) {

        }
        bookingProcessActivity.hideSoftKeyboard();


        // Banners are requested on every setup; a success replaces the adapter that
        // processHomeBanner may already have built from the cache.
        bannerApiCall();

        // The location permission dialog is opened from a Timer 10 ms later, after setup has
        // returned.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                showPermissionDialog();
            }
        }, 10);

    }

    /**
     * The Pay now button opens the scan-to-pay details with the current trip and the other
     * arguments left null.
     */
    private void initializeClick() {
        binding.payNow.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bookingProcessActivity.replaceFragment( ScanToPayDetailsFragment.newInstance( bookingProcessActivity, null, null, null, tripInformation, null, null ),
                        null, false, true );

            }
        } );
    }


    /**
     * The payment-pending banner starts hidden; checkScanToPay shows it again when the trip
     * requires it.
     */
    private void hideViews () {

        binding.paymentPendingLayout.setVisibility( View.GONE );

    }




    /**
     * Shows the payment-pending banner one second after a trip flagged as scan-to-pay is set, and
     * hides it otherwise. Each label uses the server text when it is non-empty and the string
     * resource when it is empty; a null server text leaves the label as it was. For example, an
     * empty QR banner text shows R.string.payment_pending, and a null one changes nothing.
     */
    private void checkScanToPay() {

        if (tripInformation!=null && tripInformation.isScanToPay()) {

            new Timer().schedule( new TimerTask() {
                @Override
                public void run() {
                    try {

                        // The Timer fires on a background thread, so view changes are posted to
                        // the UI thread; a TimerTask is passed here only as a Runnable.
                        getBaseActivity().runOnUiThread( new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    binding.paymentPendingLayout.setVisibility( View.VISIBLE );
                                    if (tripInformation.getQrBannerText() != null)
                                        if (!tripInformation.getQrBannerText().isEmpty()) {

                                            binding.textView152.setText(tripInformation.getQrBannerText());
                                        }
                                        else {
                                            binding.textView152.setText( getString( R.string.payment_pending ) );
                                        }

                                    if (tripInformation.getQrBannerPayNow() != null)
                                        if (!tripInformation.getQrBannerPayNow().isEmpty()) {

                                            binding.payNow.setText(tripInformation.getQrBannerPayNow());
                                        }
                                        else {
                                            binding.payNow.setText( getString( R.string.pay_now ) );
                                        }
                                } catch (Exception e) {

                                }

                            }
                        } );

                    } catch (Exception e) {

                    }
                }
            }, 1000 );


        }
        else {

            binding.paymentPendingLayout.setVisibility( View.GONE );
        }

    }



    /**
     * Resolves an address for the coordinates asynchronously. The callback sets the trip's
     * temporary pickup and also caches the coordinates and name in the fragment fields, which
     * setup() uses first on later view creations.
     */
    private void callReverseGeocoder(double lattitude, double longitude) {

        GoogleLocationApi googleLocationApi = new GoogleLocationApi(
                bookingProcessActivity, lattitude, longitude, new GoogleLocationApi.GoogleLocationApiInterface() {
            @Override

            public void address(String address) {
                LatLng latLng = new LatLng(lattitude, longitude);
                tripInformation.setTempPickupLatLng(latLng);
                tripInformation.setTempPickupName(address);
                currentLocation = latLng;
                currentLocationName = address;
            }
        });
        googleLocationApi.hideRetry();
        googleLocationApi.callApi();
        // The suggestion fetch starts right after the geocode request and not from its callback,
        // so it reads currentLocation as it was before this address arrived.
        if (isToCalledSuggestionApi) {
            callSuggestionApi();
        }
    }

    /**
     * Sizes the collapsed panel so it fills the screen below the header. The target is screen
     * height minus the bottom bar height plus 29 dp in pixels, minus the header height, minus a
     * shadow of 5% of the bar height. With a 2000 px screen, a 160 px bar, 87 px from the dp
     * conversion and a 700 px header: 2000 − 160 + 87 = 1927, 1927 − 700 = 1227, shadow 8, panel
     * height 1219.
     */
    private void setSlidingPanelHeight () {


        try {
            // here setScrollableViewHelper sets the NestedScrollableViewHelper instead of ScrollableViewHelper
            binding.slidingLayout.setScrollableViewHelper(new NestedScrollableViewHelper());
            binding.clLottiePanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // The listener removes itself on its first call, so the measurement and
                        // animation happen once per sizing request.
                        binding.clLottiePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int  headtransHeight = binding.clLottiePanel.getMeasuredHeight();
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        bookingProcessActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


                        int shadow_height = (binding.clBtmNavBar.getMeasuredHeight() * 5) / 100;

                        final float panelToTarget = (float) (displayMetrics.heightPixels - binding.clBtmNavBar.getMeasuredHeight()) +
                                ConverterDpPixel.convertDpToPixel(29, getBaseActivity());




                        final int heightOfScrollview = binding.slidingLayout.getMeasuredHeight();
                        bookingProcessActivity.runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                try {

                                    // The animator runs from the current layout height to the
                                    // target over 600 ms. Each update writes the fixed end value
                                    // minus the shadow, not the animator's current value, and
                                    // re-collapses the panel; the binding check covers frames that
                                    // arrive after the view is destroyed.
                                    ValueAnimator animator = ValueAnimator.ofInt(heightOfScrollview, (int) (panelToTarget-headtransHeight));
                                    animator.addUpdateListener(valueAnimator -> {
                                        try {
                                            //Update Height
                                            if (binding!=null) {
                                                int panelPosion = (int) (panelToTarget-headtransHeight);
                                                binding.slidingLayout.setPanelHeight(panelPosion-shadow_height);
                                                binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                            }
                                        } catch (Exception e) {

                                        }
                                    });
                                    animator.setDuration(600);
                                    animator.start();
                                }catch (Exception e){

                                }

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the vertical suggestion list over suggetionPlacesList, with item taps going to
     * passDataToPickupConfirmation. A two-row shimmer is bound after any earlier one is hidden.
     * Items already in the list, such as those kept from a previous view, are announced to the
     * adapter, and the More/Minimize buttons are then updated.
     */
    private void setSuggetionPlacesAdapter () {
        try {

            binding.clAddedLayout.rvSuggetionPlaces.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            suggetionV1Adapter = new SuggetionV1Adapter(suggetionPlacesList, bookingProcessActivity, new SuggetionV1Adapter.ItemClickListner() {
                @Override
                public void clickedItem(SuggetionModel pickUp) {
                    GeneralUtils.log_d("", "clickedItem: ");
                    passDataToPickupConfirmation(pickUp);

                }
            });
            binding.clAddedLayout.rvSuggetionPlaces.setAdapter(suggetionV1Adapter);
            try {
                if (skeleton_recent_list != null) {
                    skeleton_recent_list.hide();
                }
            } catch (Exception e) {

            }
            skeleton_recent_list = Skeleton.bind(binding.clAddedLayout.rvSuggetionPlaces).adapter(suggetionV1Adapter)
                    .load(R.layout.item_suggetion_place_skeleton).count(2)
                    .angle(1).color(R.color.white).shimmer(true).show();
            suggetionV1Adapter.notifyItemRangeInserted(0, suggetionPlacesList.size());

            // Set visibilty for show more locations
            showMoreRecentLocationVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These fields persist across view recreation; setup() prefers them over a fresh location
     * lookup.
     */
    LatLng currentLocation = null;
    String currentLocationName = null;
    /**
     * True while a suggestion fetch is still owed because no location was available; the reverse
     * geocoder and a permission grant check it.
     */
    boolean isToCalledSuggestionApi = true;


    /**
     * Turns a tapped suggestion into the drop: the drop coordinates string is converted to a
     * Location, the name is copied, the trip is marked for pickup confirmation with the drop step
     * skipped once, and WherePickupConfirmationFragment is opened. A string that cannot be
     * converted ends in the catch, and no navigation happens.
     */
    private void passDataToPickupConfirmation(SuggetionModel pickUp) {
        if (pickUp != null) {
            try {
                Location location = DtcCustomerUtils.getLocationFromString(pickUp.getDlatlng());
                tripInformation.setDropLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                tripInformation.setDropName(pickUp.getDrop());
                tripInformation.setSelectedFragment(TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION);
                tripInformation.setSkipDropLocationOnce();
                bookingProcessActivity.replaceFragment(WherePickupConfirmationFragment.newInstance( tripInformation ),
                        null, true, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repeating pickup-watch task created in setup() and cancelled in onDestroyView or by itself
     * once a pickup exists.
     */
    TimerTask getCurrentLocationName;

    /**
     * Builds the horizontal favourites row. A tap parses the stored latitude and longitude strings
     * with Double.parseDouble; a non-numeric value throws NumberFormatException into the catch, so
     * nothing opens. The two-item shimmer is only bound while the list is empty, because
     * loadFavorites hides it once data is known.
     */
    private void setFavoritesAdapter () {
        try {

            binding.clAddedLayout.rvFavSelections.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            favouritesV1Adapter = new FavouritesV1Adapter(favPlacesArrayList, bookingProcessActivity, new FavouritesV1Adapter.ItemClickListner() {
                @Override
                public void clickedItem(SetupJsonModel.FavPlaces favPlaces) {
                    try {
                        if (tripInformation!=null){
                            tripInformation.setDropLatLng(new LatLng(Double.parseDouble(favPlaces.getLatitude()), Double.parseDouble(favPlaces.getLongitude())));
                            tripInformation.setDropName(favPlaces.getDescription());
                            tripInformation.setSelectedFragment(TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION);
                            tripInformation.setSkipDropLocationOnce();
                            bookingProcessActivity.replaceFragment(WherePickupConfirmationFragment.newInstance( tripInformation ),
                                    null, true, false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.clAddedLayout.rvFavSelections.setAdapter(favouritesV1Adapter);
            if (favPlacesArrayList == null || favPlacesArrayList.size() == 0) {
                try {
                    if (skeletonFavPlaces != null) {
                        skeletonFavPlaces.hide();
                    }
                } catch (Exception e) {

                }
                skeletonFavPlaces = Skeleton.bind(binding.clAddedLayout.rvFavSelections).adapter(favouritesV1Adapter)
                        .load(R.layout.item_skeleton_fav_cover).count(2)
                        .angle(1).color(R.color.white).shimmer(true).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every button and panel listener on the current binding; setup() calls it on each view
     * creation.
     */
    private void callOnclick() {

        binding.clAddedLayout.btnAddFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingProcessActivity.replaceFragment(SavedPlacesFragment
                        .newInstance("CoverPageFragment", null, false, null, null),
                        null, true, true);
            }
        });
        binding.clAddedLayout.btnRecentMoreLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding appends the hidden results after the visible ones. With 2 shown and 3
                // hidden, posStart is 2 and itemCount is 3, so rows 2 to 4 are inserted, and the
                // list height is fixed at 160 dp.
                int posStart = suggetionPlacesList.size();
                int itemCount = suggetionPlacesExpanded.size();
                suggetionPlacesList.addAll(suggetionPlacesExpanded);
                suggetionV1Adapter.notifyItemRangeInserted(posStart, itemCount);
                final ViewGroup.LayoutParams layoutParams = binding.clAddedLayout.rvSuggetionPlaces.getLayoutParams();
                // Changes the height to the specified *pixels*
                layoutParams.height = (int) ConverterDpPixel.convertDpToPixel(160, getBaseActivity());
                binding.clAddedLayout.rvSuggetionPlaces.setLayoutParams(layoutParams);
                showMoreRecentLocationVisibility();

            }
        });

        binding.clAddedLayout.btnRecentMinimizeLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing resets the list to the first two and removes the rows after them.
                // With 2 compressed and 3 expanded, rows 2 to 4 are removed and the height returns
                // to wrap content.
                int posStart = suggetionPlacesCompressed.size();
                int itemCount = suggetionPlacesExpanded.size();
                suggetionPlacesList.clear();
                suggetionPlacesList.addAll(suggetionPlacesCompressed);
                suggetionV1Adapter.notifyItemRangeRemoved(posStart, itemCount);
                final ViewGroup.LayoutParams layoutParams = binding.clAddedLayout.rvSuggetionPlaces.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.clAddedLayout.rvSuggetionPlaces.setLayoutParams(layoutParams);
                showMoreRecentLocationVisibility();

            }
        });

        // The search field opens the where-to list with the current trip.
        binding.clAddedLayout.clWhereToSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingProcessActivity.replaceFragment(WhereToListFragment.newInstance( tripInformation, null, false ),
                        null, true, false);
            }
        });

        // Drawer taps before the first-second unlock are ignored.
        binding.ivNavIcon.setOnClickListener(view -> {
            if (isMenuAllowed) {
                bookingProcessActivity.openDrawer();
            }
        });
        // The scheduled-trip card opens trip history with request code 2000, which the activity's
        // result handling receives.
        binding.clShedule.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(bookingProcessActivity, TripHistoryTabActivity.class);
                bookingProcessActivity.startActivityForResult(intent, 2000);
            } catch (Exception e) {

            }
        });

        // Profile and notifications both pass the bottom-bar views as shared elements, keyed by
        // the transition names that sharedElements() sets.
        binding.ivProfBtmNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bookingProcessActivity.replaceFragment(CoverProfileFragment
                                .newInstance(),
                        null, false, true, R.anim.slide_in_up, R.anim.slide_out_bottom,getViewListShareElements());
            }
        });

        binding.ivNotifBtmNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bookingProcessActivity.replaceFragment( NotificationCoverFragment
                                .newInstance(),
                        null, false, true, R.anim.slide_in_up, R.anim.slide_out_bottom,getViewListShareElements());
            }
        });


        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel,
                                            SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                try {
                    if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        // unlock the scroll view which was locked when collapsed
                        binding.svSlidingLayout.setScrolling(true);
                        // The scroll is parked at 2 px rather than 0, away from the top position
                        // that the scroll-change listener below treats as a collapse signal;
                        // scrolling back up to 0 then collapses the panel.
                        binding.svSlidingLayout.scrollTo(0, 2);
                    } else {
                        // reset the scroll to top while collapsing the sliding panel
                        binding.svSlidingLayout.scrollTo(0, 0);
                        binding.svSlidingLayout.setScrolling(false);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Returning false declines every drag event on the scroll view.
        binding.svSlidingLayout.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                return false;
            }
        });

        try {
            // Once the inner content is scrolled back to the top, the panel collapses; the state
            // check avoids re-setting COLLAPSED on every scroll event at 0.
            binding.svSlidingLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY == 0) {
                        if (binding.slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        }
                    }
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Picks between More and Minimize from the list sizes. More than two shown gives Minimize; two
     * or fewer shown with hidden results gives More; otherwise both are hidden. With 2 shown and 3
     * hidden, More is visible; after expanding to 5, Minimize is; with 1 result and none hidden,
     * neither is.
     */
    private void showMoreRecentLocationVisibility() {

        if (suggetionPlacesList.size() > 2) {
            binding.clAddedLayout.btnRecentMoreLocation.setVisibility(View.GONE);
            binding.clAddedLayout.btnRecentMinimizeLocation.setVisibility(View.VISIBLE);
        } else {
            if (suggetionPlacesExpanded.size() > 0) {
                binding.clAddedLayout.btnRecentMoreLocation.setVisibility(View.VISIBLE);
                binding.clAddedLayout.btnRecentMinimizeLocation.setVisibility(View.GONE);
            } else if (suggetionPlacesList.size() > 2) {
                binding.clAddedLayout.btnRecentMoreLocation.setVisibility(View.GONE);
                binding.clAddedLayout.btnRecentMinimizeLocation.setVisibility(View.VISIBLE);
            } else {
                binding.clAddedLayout.btnRecentMoreLocation.setVisibility(View.GONE);
                binding.clAddedLayout.btnRecentMinimizeLocation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the horizontal vehicle row; a tap opens CarDetailsFragment for that vehicle with the
     * current trip. A three-item shimmer is shown while the list is empty and is hidden by
     * processVehichleListData. Favourites are then loaded with the negation of the base class flag
     * isFirstViewCreated.
     */
    private void setVehicleAdapter () {
        try {
            binding.clAddedLayout.rvCarsSelection.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            vehicleSelectionV1Adapter = new VehicleSelectionV1Adapter(vehicleSelectionV1Models, bookingProcessActivity, new VehicleSelectionV1Adapter.ItemClickListner() {
                @Override
                public void clickedItem(VehichleListV1Model vehichleListV1Model) {
                    if (vehichleListV1Model != null) {
                        try {

                            bookingProcessActivity.replaceFragment(CarDetailsFragment.newInstance(tripInformation, vehichleListV1Model),
                                    null, true, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
            binding.clAddedLayout.rvCarsSelection.setAdapter(vehicleSelectionV1Adapter);
            if (vehicleSelectionV1Models == null || vehicleSelectionV1Models.size() == 0) {


                skeleton_vehicle_list = Skeleton.bind(binding.clAddedLayout.rvCarsSelection).adapter(vehicleSelectionV1Adapter)
                        .load(R.layout.item_home_vehicle_skl).count(3)
                        .angle(1).color(R.color.white).shimmer(true).show();

            }

            loadFavorites(!isFirstViewCreated);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();



    }



    @Override
    public void onResume() {
        super.onResume();

        try {
            bookingProcessActivity.setSelectedFragment(Constants.HOME_PAGE, this);
            // Kept in its own try so a failed vehicle request does not skip
            // restartTripInformation.
            try {
                coverHomeViewModel.callVehichleListApi(bookingProcessActivity);
            } catch (Exception e) {

            }
            bookingProcessActivity.restartTripInformation();

        } catch (Exception e) {

        }
    }

    /**
     * Registered once, with the view model, so every later vehicle list posted by
     * callVehichleListApi reaches processVehichleListData.
     */
    private void intializeVehiclelistlivedata() {
        try {
            Observer<JSONObject> vehicleListLiveDataObserver = new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {

                    processVehichleListData(jsonObject);


                }
            };
            // The observer is tied to this fragment's lifecycle, not the fragment view.
            coverHomeViewModel.getVehichleListData().observe(this, vehicleListLiveDataObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches suggested drops and splits them into the first two and the rest. Old rows are
     * announced as removed before the lists are cleared, so the adapter's count matches. A failure
     * retries after 3 seconds from a Timer, with no retry limit. The pickup is sent as
     * "latitude,longitude" from currentLocation, so 25.1 and 55.2 become "25.1,55.2", or a fixed
     * coordinate pair when no location is cached.
     */
    private void callSuggestionApi () {
        try {
            SuggetionApi suggetionApi = new SuggetionApi(bookingProcessActivity, 106, new SuggetionApi.SuggetionListner() {
                @Override
                public void success(ArrayList<SuggetionModel> suggetionModelArrayList) {
                    try {
                        if (suggetionPlacesList.size() > 0) {
                            suggetionV1Adapter.notifyItemRangeRemoved(0, suggetionPlacesList.size());
                        }
                        suggetionPlacesList.clear();
                        suggetionPlacesCompressed.clear();
                        suggetionPlacesExpanded.clear();
                        if (suggetionModelArrayList != null) {
                            for (int i = 0; i < suggetionModelArrayList.size(); i++) {
                                if (i < 2) {
                                    suggetionPlacesCompressed.add(suggetionModelArrayList.get(i));
                                } else {
                                    suggetionPlacesExpanded.add(suggetionModelArrayList.get(i));
                                }
                            }
                            suggetionPlacesList.addAll(suggetionPlacesCompressed);
                            showMoreRecentLocationVisibility();
                            closeSuggetionSkeleton();
                        } else {
                            closeSuggetionSkeleton();
                            binding.clAddedLayout.btnRecentMoreLocation.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }

                }

                @Override
                public void failure(String jsonObject) {
                    try {
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    callSuggestionApi();
                                }catch (Exception e){}
                            }
                        },3000);
                    }catch (Exception e){

                    }

                }
            });
            suggetionApi.setEncryption_type(2);
            suggetionApi.jsonParameterAdd("customer_id",new PreferenceHandler(2).readString(bookingProcessActivity, "user_id", ""));
            suggetionApi.jsonParameterAdd("pick_up_location", currentLocation == null ? "25.276987,5.296249" : currentLocation.latitude + "," + currentLocation.longitude);
            suggetionApi.jsonParamterToPost("data");
            suggetionApi.callApi();
        } catch (Exception e){}
    }

    private Location getPickupLocation() {
        Location[] location = {null};
        MapHelper.callLastKnownLocation(getBaseActivity(), new MapHelper.LastKnownLocationListener() {
            @Override
            public void getLastLocation(Location latLng) {

                if (latLng != null && tripInformation.getTempPickupLatLng()==null) {

                    location[0] = latLng;
                }

            }
        });
        return location[0];
    }

    /**
     * Hides the suggestion shimmer if one is bound; a failure is only logged.
     */
    private void closeSuggetionSkeleton() {
        try {
            if (skeleton_recent_list != null) {
                skeleton_recent_list.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads every stored favourite from FavPlaceDatabase, announcing the removal of the old rows
     * and the insertion of the new ones, and always shows the Add button. With isFavLoaded false,
     * the shimmer stays while the list is empty. With true, the setup-service callbacks' value,
     * the shimmer is hidden and an empty list shows the empty label.
     */
    private void loadFavorites(boolean isFavLoaded) {
        try {
            FavPlaceDatabase database = new FavPlaceDatabase(bookingProcessActivity);
            favouritesV1Adapter.notifyItemRangeRemoved(0, favPlacesArrayList.size());
            favPlacesArrayList.clear();
            favPlacesArrayList.addAll(database.getAll());
            binding.clAddedLayout.btnAddFav.setVisibility(View.VISIBLE);
            favouritesV1Adapter.notifyItemRangeInserted(0, favPlacesArrayList.size());



            if (!isFavLoaded) {
                if (favPlacesArrayList.size() > 0) {

                    // Any failure here, including a shimmer that was never bound, ends in the
                    // catch, which also skips the label update.
                    skeletonFavPlaces.hide();
                    binding.clAddedLayout.tvFavSelections.setVisibility((favPlacesArrayList.size() != 0 ? View.GONE : View.VISIBLE));
                }
            } else {

                if (favPlacesArrayList.size() > 0) {
                    skeletonFavPlaces.hide();
                    binding.clAddedLayout.tvFavSelections.setVisibility((favPlacesArrayList.size() != 0 ? View.GONE : View.VISIBLE));
                } else {
                    skeletonFavPlaces.hide();
                    binding.clAddedLayout.tvFavSelections.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e){}
    }


    /**
     * Plays the header animation from an app asset, with its images read from the named assets
     * folder.
     */
    private void loadLottieforCoverHead () {
        try {
            binding.lottieView.setImageAssetsFolder("img_veh");
            binding.lottieView.setAnimation("vehanim.json");
            binding.lottieView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Ignores null and empty objects, including the empty seed from setup(). Otherwise it parses
     * the categories, swaps them into the adapter's list, hides the shimmer and refreshes the
     * scheduled-trip card from the same response.
     */
    private void processVehichleListData(JSONObject jsonObject) {
        try {

            if (jsonObject != null && jsonObject.length() != 0) {

                VehicleSelectionV1Model vehicleSelectionV1Model = new VehicleSelectionV1Model(jsonObject);
                vehicleSelectionV1Models.clear();
                vehicleSelectionV1Models.addAll(vehicleSelectionV1Model.getVehichleListV1Models());
                skeleton_vehicle_list.hide();
                vehicleSelectionV1Adapter.notifyDataSetChanged();
                showShedule(vehicleSelectionV1Model.getShedulerV1Model());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the card when there is no scheduled trip or its id is empty. Otherwise it shows the
     * heading, the start time reformatted from "yyyy-MM-dd HH:mm:ss" to "hh:mm aa" (a time of
     * 14:05:00 becomes 02:05 PM), and the "name" field of the first vehicle category. An empty
     * category list throws into the catch after the time is set, leaving the card's visibility
     * unchanged.
     */
    private void showShedule(ShedulerV1Model shedulerV1Model) {
        try {
            if (shedulerV1Model == null || shedulerV1Model.get_id().isEmpty()) {
                binding.clShedule.setVisibility(View.GONE);
            } else {
                binding.tvShPlaceHead.setText(bookingProcessActivity.getString(R.string.scheduled_trip));
                binding.tvShArw.setText(DateTimeUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "hh:mm aa", shedulerV1Model.getScheduler_start_date()));
                JSONObject jsonObject = new JSONObject(shedulerV1Model.getVehicle_category_ids().get(0).toString());
                binding.tvShPlaceSubHead.setText(jsonObject.get("name").toString());
                binding.clShedule.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides any banner shimmer left from a previous request, posts the banner request, and binds a
     * new shimmer over the banner wrapper. A success caches the raw response and builds the list.
     * A failure retries after 2 seconds on the UI thread, with no retry limit.
     */
    private void bannerApiCall() {

        try {

            if (homebannerSketonScreen!=null) {


                getBaseActivity().runOnUiThread( new TimerTask() {
                    @Override
                    public void run() {
                        try {

                            homebannerSketonScreen.hide();

                        } catch (Exception e){}
                    }
                } );

            }

        } catch (Exception e){}

        try {
            HomeBannerApi homeBannerApi = new HomeBannerApi(getBaseActivity(), new HomeBannerApi.HomeBannerListener() {
                @Override
                public void success(String response) {
                    try {
                        homeBannerData = response;
                        processHomeBanner(homeBannerData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(String response) {

                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                getBaseActivity().runOnUiThread(() -> bannerApiCall());
                            } catch (Exception e){}
                        }
                    },2000);

                }
            });

            homeBannerApi.setEncryption_type(2);
            homeBannerApi.jsonParameterAdd("updated_date", "");
            homeBannerApi.jsonParamterToPost("data");
            homeBannerApi.callApi();

            homebannerSketonScreen = Skeleton.bind(binding.bannerListWrapper).load( R.layout.item_skeleton_fullwidth ).show();

        } catch (Exception e){}

    }

    /**
     * Builds the banner list from a response. When its "a" field equals 1, the copy stored under
     * "login_banner" replaces it if one exists, and image downloads are turned off; any other
     * response is stored under that key. Entries under "l" that fail to parse are skipped one by
     * one, and "n" is passed to the adapter. Taps route to startWebView for web entries, to an
     * external view intent for type "2", and to menuOptionsClickOptions otherwise.
     */
    private void processHomeBanner (String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean downloadImages = true;
            if (jsonObject.has("a") && jsonObject.getInt("a") == 1) {
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                if (preferenceHandler.containsKey(getContext(), "login_banner")){
                    jsonObject = new JSONObject(preferenceHandler.readString(getContext(), "login_banner", ""));
                }
                downloadImages = false;
            } else {
                new PreferenceHandler(2).writeString(getBaseActivity(), "login_banner", response);
            }
            JSONArray dataArray = jsonObject.getJSONArray("l");
            ArrayList<HomeDynamicBannerModel> homeBannerModel = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                try {
                    homeBannerModel.add(new HomeDynamicBannerModel(dataArray.getJSONObject(i)));
                } catch (Exception e) {

                }
            }
            HomeDynamicBannerRecyAdapter homeBanneradapter = new HomeDynamicBannerRecyAdapter(homeBannerModel, getBaseActivity(), jsonObject.getString("n"));
            homeBanneradapter.setImageDownload(downloadImages);
            homeBanneradapter.setClickedItem(new HomeDynamicBannerRecyAdapter.ClickedItem() {
                @Override
                public void clickedItem(HomeDynamicBannerModel homeDynamicBannerModel) {
                    if (homeDynamicBannerModel.isIs_web_url()) {
                        startWebView(homeDynamicBannerModel.getIdentifier(), bookingProcessActivity, homeDynamicBannerModel.getUrl(),homeDynamicBannerModel.getDisplayName());
                    } else {

                        if (homeDynamicBannerModel.getType().equals("2")){
                            webViewExternal(homeDynamicBannerModel);
                        }else
                        menuOptionsClickOptions(bookingProcessActivity, homeDynamicBannerModel.getIdentifier(), homeDynamicBannerModel.isIs_web_url(), homeDynamicBannerModel.getUrl(),homeDynamicBannerModel.getDisplayName());
                    }
                }
            });
            binding.bannerList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.bannerList.setAdapter(homeBanneradapter);
            // The "k" value is stored under its own key after the adapter is in place.
            new PreferenceHandler(2).writeString(getBaseActivity(), "login_bannerd", jsonObject.getString("k"));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // A response that fails to parse returns here, so the banner shimmer is left showing.
            return;
        }

        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    homebannerSketonScreen.hide();

                }
            });
        } catch (Exception e){}
    }

    /**
     * Hands the banner URL to any app that handles ACTION_VIEW; when no activity resolves the
     * intent, nothing is started.
     */
    private void webViewExternal(HomeDynamicBannerModel homeDynamicBannerModel) {

        try {
            String uri = String.valueOf(Uri.parse(homeDynamicBannerModel.getUrl()));
            final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(uri));
            if (intent.resolveActivity(bookingProcessActivity.getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Identifiers containing "pac_" go to the activity's private key generation call. Other URLs
     * get a trailing "/" if they lack one ("page" has length 4 and no slash, 3 differs from −1, so
     * it becomes "page/"). WebviewActivity is then opened with the heading, identifier and device
     * latitude and longitude, or 0 when no location is known, 100 ms later on the main thread.
     */
    private void startWebView(String identifier, BookingProcessActivity bookingProcessActivity, String url,String heading) {
        if (identifier!=null && identifier.contains("pac_")) {
            bookingProcessActivity.callPrivateKeyGenerationApi(url, "", heading, false);
        } else {
            if (url.length() - 1 == (url.trim().lastIndexOf("/"))) {

            } else {
                url = url + "/";
            }
            Intent intent = new Intent(bookingProcessActivity, WebviewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("heading", heading);
            intent.putExtra("identifier", identifier);
            Location currentLoc = bookingProcessActivity.getmCurrentLocation();
            intent.putExtra("lat", currentLoc != null ? currentLoc.getLatitude() : 0);
            intent.putExtra("lng", currentLoc != null ? currentLoc.getLongitude() : 0);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        bookingProcessActivity.startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            }, 100);
        }
    }

    /**
     * Routes a banner tap by its identifier; most cases start their activity from a Handler 100 ms
     * later. The identifier must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private void menuOptionsClickOptions(BookingProcessActivity bookingProcessActivity, String identifier, boolean is_web_url, String url, String heading) {
        switch (identifier) {
            case "cus_subscription":

                Handler handler4 = new Handler();
                handler4.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Drops a second tap within 1500 ms of the last launch: taps at 10000
                            // ms and 11000 ms differ by 1000, so the second is ignored.
                            if (SystemClock.elapsedRealtime() - mLastClickSubsTime < 1500) {
                                return;
                            }
                            mLastClickSubsTime = SystemClock.elapsedRealtime();
                            Intent intent2 = new Intent(bookingProcessActivity, SubscriptionActivity.class);
                            bookingProcessActivity.startActivity(intent2);
                        } catch (Exception e){
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }, 100);
                break;

            // These two identifiers do nothing on this screen.
            case "home":
            case "report_bug":

                break;

            case "payment_test":
                Handler handler8 = new Handler();
                handler8.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent3 = new Intent(bookingProcessActivity, NgeniousPaymentAddCardActivity.class);
                        bookingProcessActivity.startActivity(intent3);
                    }
                }, 100);
                break;

            case "payment":
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent4 = new Intent(bookingProcessActivity, PaymentActivity.class);
                        bookingProcessActivity.startActivityForResult(intent4, REQUEST_CODE_PAYMENT);
                    }
                }, 100);
                break;

            case "wallet":
                Handler handler7 = new Handler();
                handler7.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent5 = new Intent(bookingProcessActivity, WalletMainActivity.class);
                        bookingProcessActivity.startActivity(intent5);
                    }
                }, 100);
                break;

            case "notifications":
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent1 = new Intent(bookingProcessActivity, NotificationMenuActivity.class);
                        bookingProcessActivity.startActivityForResult(intent1, 150);
                    }
                }, 100);
                break;

            case "free_ride":
                Handler handler5 = new Handler();
                handler5.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent1 = new Intent(bookingProcessActivity, FreeRideActivity.class);
                        bookingProcessActivity.startActivity(intent1);
                    }
                }, 100);
                break;

            case "settings":
                bookingProcessActivity.startActivity( new Intent( bookingProcessActivity, UserSettingsActivity.class ) );
                break;

            case "tabby":

                // The dialog's callback opens CarDetailsFragment for every vehicle in the current
                // list whose name is exactly "Hourly Rental", so a list without that name leads
                // nowhere.
                new TabbyBannerFragment( new TabbyBannerFragment.callHourlyListener() {
                    @Override
                    public void hourly() {

                        if (vehicleSelectionV1Models!=null) {
                            for (int i = 0; i < vehicleSelectionV1Models.size(); i++) {
                                VehichleListV1Model vehicleSelectionV1Model = vehicleSelectionV1Models.get(i);
                                if (vehicleSelectionV1Model.getName().equals("Hourly Rental") ) {
                                    CoverHomeFragment.this.bookingProcessActivity.replaceFragment(CarDetailsFragment.newInstance(tripInformation, vehicleSelectionV1Model),
                                            null, true, false);
                                }
                            }
                        }

                    }
                } ).showDialog( this.bookingProcessActivity, tripInformation );

               break;
            case "packages":
                // Only opened when the banner is flagged as a web URL and a URL is present.
                if (is_web_url && url != null) {
                    bookingProcessActivity.callPrivateKeyGenerationApi( url, "", heading, false );
                }
                break;
            case "my_bookings":
                Handler handler3 = new Handler();
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent2 = new Intent(bookingProcessActivity, TripHistoryTabActivity.class);
                        bookingProcessActivity.startActivityForResult(intent2, 2000);
                    }
                }, 100);
                break;
            case "sanad":
                // Delegates to the activity when it is set.
                if (this.bookingProcessActivity!=null) {

                    this.bookingProcessActivity.loadSanadPod();

                }
                break;
            case "hourly":
                this.bookingProcessActivity.callHourlyPage( null );
                break;
            default:
                // Non-web banners with an unknown identifier do nothing; web ones follow the same
                // "pac_" and trailing-slash handling as startWebView.
                if (is_web_url) {

                    if (identifier!=null && identifier.contains("pac_")) {

                        bookingProcessActivity.callPrivateKeyGenerationApi( url, "", heading, false );

                    }
                    else {
                        if (url.length() - 1 == (url.trim().lastIndexOf("/"))) {

                        } else {
                            url = url + "/";

                        }
                        final Intent intent = new Intent(bookingProcessActivity, WebviewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("heading", heading);
                        intent.putExtra("identifier", identifier);
                        Location currentLoc = bookingProcessActivity.getmCurrentLocation();
                        intent.putExtra("lat", currentLoc != null ? currentLoc.getLatitude() : 0);
                        intent.putExtra("lng", currentLoc != null ? currentLoc.getLongitude() : 0);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    bookingProcessActivity.startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }

                            }
                        }, 100);
                    }
                }
                break;
        }
    }

    /**
     * Calls the setup service in two phases: isSplit false first, and successSplit1 starts the
     * phase with isSplit true. successSplit2 and dataExists both reload favourites as loaded. A
     * failure retries the same phase after 5 seconds; a token request generates a session token
     * and then retries the same phase, as does the retry dialog's right-hand action.
     */
    private void callSetupService(boolean isSplit) {
        SetUpServiceApi setUpServiceApi = new SetUpServiceApi(getBaseActivity(), isSplit, new SetUpServiceApi.SetUpServiceApiListener() {
            @Override
            public void successSplit1(String response) {

                try {
                    callSetupService(true);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void successSplit2(String response) {
                loadFavorites(true);
            }

            @Override
            public void failure(String message) {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            callSetupService(isSplit);
                        }catch (Exception e){}
                    }
                },5000);
            }

            @Override
            public void generateToken() {
                SessionTokenGenerationApi generationApi = new SessionTokenGenerationApi(getBaseActivity(), new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {

                        callSetupService(isSplit);

                    }
                });
                generationApi.callApi();
            }

            @Override
            public void dataExists() {
                loadFavorites(true);
            }
        });
        setUpServiceApi.hideRetry();
        setUpServiceApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicationRetryPositiveLeft() {
            }

            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                callSetupService(isSplit);
            }
        });

        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            String userId = "";
            String deviceId = "";
            // Missing preferences give null ids; a read that throws leaves them as empty strings.
            try {
                userId = preferenceHandler.readString(bookingProcessActivity,
                        "user_id", null);
                deviceId = new PreferenceHandler(1)
                        .readString(bookingProcessActivity,
                                "device_id", null);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            setUpServiceApi.setEncryption_type(2);
            setUpServiceApi.jsonParameterAdd("device_id", deviceId);

            setUpServiceApi.jsonParameterAdd("customer_id", userId);
            setUpServiceApi.jsonParameterAdd("device_id", deviceId);

            // prev_data is 1 only when an earlier setup was recorded and the stored
            // "version_updated" equals the installed versionName; in every other case it is 0.
            if (preferenceHandler.containsKey(bookingProcessActivity, "login_setup_called")) {

                PackageInfo pManager = bookingProcessActivity.getPackageManager().getPackageInfo(bookingProcessActivity.getPackageName(), 1);

                if (pManager.versionName.equals(preferenceHandler.readString(bookingProcessActivity, "version_updated", ""))) {

                    setUpServiceApi.jsonParameterAdd("prev_data", 1);
                } else {
                    setUpServiceApi.jsonParameterAdd("prev_data", 0);
                }
            } else {
                setUpServiceApi.jsonParameterAdd("prev_data", 0);
            }

            // build_change is sent as 1 when no marker is stored, or when the marker differs from
            // versionName followed by "31". With versionName "4.2", a stored "4.231" omits the
            // parameter and "4.131" sends 1.
            if (!preferenceHandler.containsKey(bookingProcessActivity, "build_change_setup_service")) {
                setUpServiceApi.jsonParameterAdd("build_change", 1);

            } else {

                try {
                    PackageInfo pManager = bookingProcessActivity.getPackageManager().getPackageInfo(bookingProcessActivity.getPackageName(), 1);
                    String build_change = preferenceHandler.readString(bookingProcessActivity, "build_change_setup_service", "");


                    if (!(pManager.versionName + "31").equals(build_change)) {

                        setUpServiceApi.jsonParameterAdd("build_change", 1);
                    }
                } catch (Exception e) {

                }
            }

            setUpServiceApi.jsonParamterToPost("data");

            setUpServiceApi.callApi();

        } catch (Exception e) {

        }


    }

    /**
     * 1.6 seconds after setup, reads a stored share-ride URL. If it is non-empty, it is cleared
     * first, so the link opens once even if launching fails, and is then shown in WebviewActivity.
     */
    private void checkForTrackinSharedRide () {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {

                    String url =  new PreferenceHandler( 7 ).readString( bookingProcessActivity, "branch_set_share_ride_status", "" );
                    if (!url.isEmpty()){
                        try {
                            new PreferenceHandler( 7 ).writeString( bookingProcessActivity, "branch_set_share_ride_status", "" );


                            GeneralUtils.log_d("year", "run: checkForTrackinSharedRide" );

                            Intent i = new Intent( getActivity(), WebviewActivity.class );
                            i.putExtra( "url", url );
                            startActivity( i );
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1600);
    }

    /**
     * 1.5 seconds after the first setup, reads a stored trip JSON. When it passes the activity's
     * check, it is cleared, parsed with Gson into a TripInformation, and its drop name and
     * coordinates are copied into the current trip before pickup confirmation opens. A parse
     * failure is caught inside, so the confirmation screen still opens without a drop.
     */
    private void checkMeetMeRide () {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {

                    String meetMeTripJson = new PreferenceHandler( 6 ).readString( bookingProcessActivity, "branch_set_meet_me", "" );
                    if (!meetMeTripJson.isEmpty()){

                        try {
                            if (bookingProcessActivity.emptyNullCheckValidated( meetMeTripJson )) {
                                if (!meetMeTripJson.isEmpty()) {
                                    new PreferenceHandler( 6 ).writeString( bookingProcessActivity, "branch_set_meet_me", "" );
                                    if (bookingProcessActivity.emptyNullCheckValidated( meetMeTripJson )){

                                        try {

                                            TripInformation meetMeTrip = new TripInformation();
                                            Gson gson = new Gson();
                                            meetMeTrip = gson.fromJson( meetMeTripJson, TripInformation.class );

                                            tripInformation.setDropName( meetMeTrip.getDropName() );
                                            tripInformation.setDropLatLng( meetMeTrip.getDropLatLng() );
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                    }
                                }
                                bookingProcessActivity.replaceFragment(WherePickupConfirmationFragment.newInstance( tripInformation ),
                                        null, true, false);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);


    }

    /**
     * Hides the covering layout after the given delay in milliseconds, switching from the Timer
     * thread to the UI thread and skipping the change once the view is gone.
     */
    private void hideMaskLayout (int time) {

        try {
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    bookingProcessActivity.runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                if (binding!=null) {
                                    binding.clExtraLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception e){
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    });
                }
            }, time);
        } catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Asks for fine location. A grant triggers the suggestion fetch only if it is still pending;
     * the other outcomes do nothing here.
     */
    private void showPermissionDialog () {
        try {
            PermissionDialogFragment1.newInstance(
                    Manifest.permission.ACCESS_FINE_LOCATION, new PermissionDialogFragment1.PermissionListener() {
                @Override
                public void granted() {
                    if (isToCalledSuggestionApi) {
                        callSuggestionApi();
                    }
                }

                @Override
                public void rejected() {

                }

                @Override
                public void rationaleToBeShown() {

                }

                @Override
                public void showSettings() {

                }

            }, true).showDialog(getBaseActivity());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Replaces the trip and re-evaluates the scan-to-pay banner, which appears one second later
     * when the new trip requires it.
     */
    public void setTripInformation (TripInformation tripInformation) {

        this.tripInformation = tripInformation;
        checkScanToPay();

    }

    /**
     * Gives the bottom-bar icons the transition names used as keys in getViewListShareElements and
     * sets the shared-image enter transition, so the profile and notification screens can animate
     * them.
     */
    private void sharedElements() {

        ViewCompat.setTransitionName( binding.ivHomeBtmNav, "home_cover" );
        ViewCompat.setTransitionName( binding.ivProfBtmNav, "profile_cover" );
        ViewCompat.setTransitionName( binding.ivNotifBtmNav, "notification_cover" );

        setSharedElementEnterTransition( TransitionInflater.from( requireContext() ).inflateTransition( R.transition.shared_image ) );

    }

    /**
     * Keys must equal the transition names set in sharedElements(), or replaceFragment cannot pair
     * the views.
     */
    private HashMap<String, View> getViewListShareElements() {

        HashMap<String, View> viewList = new HashMap<>();
        viewList.put( "home_cover", binding.ivHomeBtmNav );
        viewList.put( "profile_cover", binding.ivProfBtmNav );
        viewList.put( "notification_cover", binding.ivNotifBtmNav );

        return viewList;

    }

    /**
     * Runs the activity's POI zone check for the coordinates. A nearest-point result goes to
     * setNearestPointGmapPoi with those same coordinates as a Location. A removePolygon result
     * reverse-geocodes the coordinates it receives. Marker and polygon callbacks are ignored on
     * this screen.
     */
    private void checkForPoiZoneAvailibility ( double latitude, double longitude ) {

        try {

            PoiZoneHelper poiZoneHelper = new PoiZoneHelper( bookingProcessActivity, new PoiZoneInterface() {
                @Override
                public void moveToNearestPointPoi(PoiModel poiModel, boolean isPointSelected) {

                    Location currentLocation = new Location("gps");
                    currentLocation.setLatitude( latitude );
                    currentLocation.setLongitude( longitude );

                    setNearestPointGmapPoi( poiModel, isPointSelected, currentLocation );


                }
                @Override
                public void setPoiMarkers(PoiModel poiModel) {
                }
                @Override
                public void drawPolygon(JSONArray polygonArray) {
                }
                @Override
                public void removePolygon( double latitude, double longitude) {

                    try {

                        callReverseGeocoder( latitude, longitude );

                    }catch (Exception e){
                        GeneralUtils.print1StackTrace( e );
                    }

                }
                @Override
                public void removePoiMarkers() {
                }
            }
            );


            bookingProcessActivity.checkPOI(false, latitude, longitude, poiZoneHelper, 32);

        } catch (Exception e){

            GeneralUtils.print1StackTrace( e );
        }

    }

    /**
     * Picks the pickup point nearest the device among zone entries whose pickup_dropup is "0" or
     * "2", and only while the activity reports HOME_PAGE. The result becomes the trip's temporary
     * pickup, or the device position is reverse-geocoded when no entry qualifies.
     */
    private void setNearestPointGmapPoi(PoiModel poiData, boolean isPointSelected, Location location) {
        try {
            if (bookingProcessActivity.getCurrentlyShowingFragment() == Constants.HOME_PAGE) {
                String name = "";

                Location pickupLocation = new Location("gps");
                float dropdist = 0;
                if (poiData.getCustomerSubZoneExitEntryData().size() > 0) {
                    MapHelper.callLastKnownLocation( bookingProcessActivity, new MapHelper.LastKnownLocationListener() {
                        @Override
                        public void getLastLocation(Location latLng) {
                        }
                    } );
                    Location nearestLocation = new Location("gps");
                    //find nearest point
                    for (int i = 1; i < poiData.getCustomerSubZoneExitEntryData().size(); i++) {
                        if (bookingProcessActivity.getCurrentlyShowingFragment() == Constants.HOME_PAGE && (poiData.getCustomerSubZoneExitEntryData().get( i ).getPickup_dropup().equals("0") || poiData.getCustomerSubZoneExitEntryData().get( i ).getPickup_dropup().equals("2")) ) {

                            nearestLocation.setLatitude(Double.valueOf(poiData.getCustomerSubZoneExitEntryData().get(i).getLatitude()));
                            nearestLocation.setLongitude(Double.valueOf(poiData.getCustomerSubZoneExitEntryData().get(i).getLongitude()));
                            name = poiData.getCustomerSubZoneExitEntryData().get( i ).getName();
                        }
                    }
                    dropdist = nearestLocation.distanceTo( location );

                    if (poiData.getCustomerSubZoneExitEntryData().size() >= 1) {
                        // Keeps the closest qualifying entry over the whole list. With A at index
                        // 0 (300 m, "0"), B at 1 (500 m, "2") and C at 2 (200 m, "1"), the seed is
                        // B at 500 m, A replaces it at 300 m, and C is skipped, so the pickup is
                        // A.
                        for (int i = 0; i < poiData.getCustomerSubZoneExitEntryData().size(); i++) {

                            if (bookingProcessActivity.getCurrentlyShowingFragment() == Constants.HOME_PAGE && (poiData.getCustomerSubZoneExitEntryData().get( i ).getPickup_dropup().equals("0") || poiData.getCustomerSubZoneExitEntryData().get( i ).getPickup_dropup().equals("2")) ) {
                                Location locdrop = new Location("gps");
                                locdrop.setLatitude(Double.valueOf(poiData.getCustomerSubZoneExitEntryData().get(i).getLatitude()));
                                locdrop.setLongitude(Double.valueOf(poiData.getCustomerSubZoneExitEntryData().get(i).getLongitude()));
                                if (dropdist > locdrop.distanceTo(location)) {

                                    dropdist = locdrop.distanceTo(location);
                                    name = poiData.getCustomerSubZoneExitEntryData().get(i).getName();
                                    nearestLocation = locdrop;

                                }
                            }
                        }
                    }

                    if (!name.isEmpty()) {
                        tripInformation.setTempPickupLatLng( new LatLng( nearestLocation.getLatitude(), nearestLocation.getLongitude() ) );
                        tripInformation.setTempPickupName( name );
                    }


                    // When no entry qualified, the name stays empty. The device position is then
                    // reverse-geocoded, and that result sets the pickup once it answers.
                    if (name.isEmpty() && location!=null) {
                        try {

                            callReverseGeocoder( location.getLatitude(), location.getLongitude() );

                        }catch (Exception e){
                            GeneralUtils.print1StackTrace( e );
                        }
                    }

                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


}
