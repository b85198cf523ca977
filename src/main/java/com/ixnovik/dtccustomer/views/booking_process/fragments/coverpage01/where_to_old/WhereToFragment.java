/*
 * Runs the booking screen where the user picks pickup and drop-off. It switches one layout between
 * search-list pages, map-pin pages and a pickup confirmation page. The current mode is stored in
 * tripInformation.selectedFragment, and every listener reads it to decide whether a tap, a camera
 * stop or a geocoded address refers to the pickup or the drop. Typed text builds a search list
 * from matching favourites, recent places and place predictions; a chosen result may first expand
 * into inner POI locations. A selected point is checked against polygon zones and named directly
 * or by reverse geocoding, and checkIfRedirectionToNextPage then opens the next page or hands the
 * trip to the activity. Zone polygons load on a background timer, and the device location is
 * polled about once a second until it is known.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_old;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PickupDropPoiZoneSearchAdapter;
import com.ixnovik.dtccustomer.adapter.coverpage01.RecentPlaceAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentWhereToBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.MapInterface;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.models.CommonPredictionList;
import com.ixnovik.dtccustomer.models.PoiZoneInnerLocations;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.models.recent_places.RecentPlaces;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.GoogleLocationApi;
import com.ixnovik.dtccustomer.server_api.UrbiPlacesApi;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GPSLocationInPolygon2;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PoiZoneInnerLocationsPointsLister;
import com.ixnovik.dtccustomer.utils.PredictionPlacesClient;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchSkeletonAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place.SavePlaceMapFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place.SavedPlacesFragment;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * Each page switch is a method that changes the visibility of parts of one layout and stores the
 * new mode. The map pin, typed searches, saved places, recent places and a stored meet-me trip all
 * lead into onLocationSelection or the geocoder callbacks, which end in
 * checkIfRedirectionToNextPage.
 */
public class WhereToFragment extends BaseFragment {
    BookingProcessActivity bookingProcessActivity;
    /**
     * Trip being edited. It is passed to BookingProcessActivity through setTripInformation before
     * each redirection. Its selectedFragment is written by the call...Page methods and read by the
     * camera, geocoder, button and search handlers.
     */
    public TripInformation tripInformation;
    FragmentWhereToBinding fragmentWhereToBinding;
    WhereToViewModel whereToViewModel;
    /**
     * favPlacesArrayList holds every favourite read from FavPlaceDatabase on each search.
     * tempFavPlacesArrayList holds the subset that matches the typed text; it is the favourites
     * list given to the search adapter, so deletedFav edits it directly.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    private final List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList = new ArrayList<>();
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Google map wrapper created in setMapFunctions. Its camera target is the pin position read by
     * the done button, getLocationOnMap and the geocoder callbacks.
     */
    MapHelper mapHelper;
    UrbiMapHelper urbiMapHelper;
    /**
     * Pickup and drop zone polygons, parsed on a timer thread in setup. While a list is still
     * null, every zone check against it passes.
     */
    ArrayList<CountryLockJSON.Zone> zoneArrayListPickup;
    ArrayList<CountryLockJSON.Zone> zoneArrayListDrop;
    /**
     * True while the typed text is non-empty; setSearchAdapter then leaves recent pickups out, so
     * only favourites and predictions are listed.
     */
    boolean isAddressTyping = false;
    /**
     * Minimum query length, parsed on each search. With "3", findThePlaces requests predictions
     * only from three characters up. A value that fails to parse falls back to 3.
     */
    String place_name_limit = "3";
    private PickupDropSearchAdapter pickupDropSearchAdapter;
    private PickupDropSearchSkeletonAdapter pickupDropSearchSkeletonAdapter;
    /**
     * Prediction results for the latest query. findThePlaces swaps in a new empty list when this
     * one holds entries, so the rebuild made before the network answers shows no stale results.
     * callPlacesClient fills whichever list is current.
     */
    private List<CommonPredictionList> predictionList = new ArrayList<>();
    AutocompleteSessionToken autocompleteSessionToken = AutocompleteSessionToken.newInstance();
    /**
     * Drop-off history from RecentPlaceDatabase; this is the list given to recentPlaceAdapter for
     * rvWhereRecents.
     */
    List<PickUp> recentPlacesList = new ArrayList<>();
    /**
     * Set by each search and consumed by initializeSearchAdapter. The skeleton placeholder
     * therefore shows only for the first empty build after a search, not again when predictions
     * arrive.
     */
    boolean showSkeleton = false;
    PickupDropPoiZoneSearchAdapter pickupDropPoiZoneSearchAdapter;
    SkeletonScreen skeletonScreen;
    RecentPlaceAdapter recentPlaceAdapter;

    /**
     * Tap state of the pickup field. While false, the next pickup tap opens the pickup map page
     * and sets it; while true, the tap opens the pickup search page. The drop pages, the
     * confirmation page and a drop field tap clear it, and the pickup map page sets it in the
     * hourly flow.
     */
    boolean isPickupSelected = false;
    /**
     * While true, edits to the pickup field start no search.
     */
    boolean pauseOnTextChangeListener = false;

    /**
     * Addresses last reverse-geocoded for the pin in the pickup map mode and the drop map mode. In
     * those modes onLocationSelection uses them as the place name instead of any name it was
     * given.
     */
    String lastPickupNameFromMap = "";
    String lastDropNameFromMap = "";
    /**
     * Trip decoded from a meet-me entry stored in preferences. Only its drop coordinates are read,
     * to geocode and fill this trip's drop.
     */
    TripInformation meetMeTripInformation = null;
    /**
     * True while the satellite and traffic buttons are hidden; setLayerButton flips this flag and
     * their visibility together.
     */
    private boolean islayerdSelected = true;

    /**
     * Backing list of pickupDropPoiZoneSearchAdapter. showPoiZonesOfPlaceSearch clears and refills
     * this same list and notifies the adapter, instead of building a new adapter.
     */
    ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations = new ArrayList<>();
    /**
     * Map provider key. setup replaces the default with the activity's choice.
     * "selected_google_map" and "selected_urbi_map" choose which geocoder and map objects are
     * used; any other value matches neither branch, so unnamed selections are then not geocoded.
     */
    String selectedMap = "selected_google_map";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Attaches the trip before the fragment is added. setup replaces a null trip with an empty
     * one, so callers may pass null.
     */
    public static WhereToFragment newInstance(TripInformation tripInformation) {
        WhereToFragment whereToFragment = new WhereToFragment();
        whereToFragment.setTripInformation(tripInformation);
        return whereToFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_where_to;
    }

    @Override
    protected void setup() {

        try {
            // Casts the inherited viewDataBinding to this layout's binding; every view access
            // below goes through fragmentWhereToBinding.
            fragmentWhereToBinding = (FragmentWhereToBinding) viewDataBinding;
            bookingProcessActivity = (BookingProcessActivity) getActivity();
            // Registers with the activity as the SELECT_WHERE_TO screen, then reads the map choice
            // before anything below branches on it.
            bookingProcessActivity.setSelectedFragment(Constants.SELECT_WHERE_TO, this);
            selectedMap = bookingProcessActivity.getMapSelected();
            if (tripInformation == null)
                tripInformation = new TripInformation();
            // Reads and parses the zone polygons off the main thread, 1 ms after scheduling. Until
            // the task finishes, both zone lists stay null and every zone check passes. A value
            // that fails to parse is reported to Crashlytics and leaves the lists null.
            final Timer zoneTimer = new Timer();
            zoneTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        ConstantsDatabase constantsDatabase = new ConstantsDatabase(bookingProcessActivity);


                        String formattedPickup = constantsDatabase.getValue("key_pickup");

                        String formattedDrop = constantsDatabase.getValue("key_drop");
                        CountryLockJSON countryLockJSON = new CountryLockJSON();
                        JSONArray pickUpZoneJsonarray = new JSONArray(formattedPickup);
                        zoneArrayListPickup = countryLockJSON.getZones(pickUpZoneJsonarray);
                        JSONArray dropZoneJsonarray = new JSONArray(formattedDrop);
                        zoneArrayListDrop = countryLockJSON.getZones(dropZoneJsonarray);

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Cancelling the Timer after its single run ends its background thread.
                    zoneTimer.cancel();


                }
            }, 1);
            // Opens the page that matches the stored mode, so a returning trip resumes where it
            // was. Any other mode, including that of a new trip, opens the drop search page. On a
            // first setup mapHelper does not exist yet, so no camera move happens here;
            // settingCurrentLocation positions the camera later.
            if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_PICKUP_MAP) {
                callPickupMapPage();
            } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION) {
                callPickupConfirmationPage();
            } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_DROP_MAP) {
                callDropMapPage();
            } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_PICKUP) {
                callPickUpPage();
            } else {
                callDropPage();
            }

            whereToViewModel = new ViewModelProvider(this).get(WhereToViewModel.class);
            // Tapping a recent drop-off parses its "lat,long" string and selects it like any other
            // result. A malformed string throws, the exception is ignored, and nothing is
            // selected.
            recentPlaceAdapter = new RecentPlaceAdapter(getContext(), recentPlacesList, false, new RecentPlaceAdapter.itemClickedListner() {
                @Override
                public void locationSelected(PickUp recentPlace) {
                    if (recentPlace != null) {
                        try {
                            String[] latlng = recentPlace.getLat_long().split(",");
                            LatLng latLng = new LatLng(Double.parseDouble(latlng[0]), Double.parseDouble(latlng[1]));

                            onLocationSelection(latLng, recentPlace.getLocation());

                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void addButtonClicked(PickUp recentPlace) {
                }
            });

            fragmentWhereToBinding.rvWhereRecents.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            fragmentWhereToBinding.rvWhereRecents.setItemAnimator(new DefaultItemAnimator());
            fragmentWhereToBinding.rvWhereRecents.setAdapter(recentPlaceAdapter);
            // Keeps the keyboard hidden when the screen opens, even though callDropPage requests
            // focus on the drop field.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Order matters below. initializePoiZoneSearchAdapter must run before any typing,
            // because the drop field's beforeTextChanged uses pickupDropPoiZoneSearchAdapter. The
            // map must exist before settingCurrentLocation moves its camera.
            getRecentListFromDatabase();
            initializeClicks();
            initializePoiZoneSearchAdapter();
            setMapFunctions();

            // With the Google map choice the map view is shown; with the urbi map choice
            // initUrbiMap runs instead.
            if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                fragmentWhereToBinding.mapPickupLocation.setVisibility(View.VISIBLE);
                setMapFunctions();
            } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                initUrbiMap();
            }
            // Seeds the pickup from the trip or the device location. checkForMeetMeRide then
            // handles a pending meet-me trip stored in preferences, which can move the flow
            // straight to the pickup confirmation page.
            settingCurrentLocation();
            checkForMeetMeRide();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drop page only
     */
    public void callDropPage() {
        try {

            // Drop search mode: the pickup field is greyed, the drop field is white and the map is
            // hidden. The saved, set-on-map and recent rows are shown; the search list stays
            // hidden until text changes.
            isPickupSelected = false;
            tripInformation.setSelectedFragment(TripInformation.SELECTED_FRAGMENT_WHERE_DROP);
            fragmentWhereToBinding.pickupDropLayout.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.edtPickup.setBackgroundResource(R.drawable.ash_curved_bg);
            fragmentWhereToBinding.edtDrop.setBackgroundResource(R.drawable.white_curved_bg);
            fragmentWhereToBinding.confirmPickup.setVisibility(View.GONE);

            fragmentWhereToBinding.flContentMap.setVisibility(View.GONE);
            fragmentWhereToBinding.placeSearch.setVisibility(View.GONE);
            fragmentWhereToBinding.clSavedPlace.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.clSetOnMap.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.recentPlaces.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.favRecentLayout.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.confirmPickupBox.setVisibility(View.GONE);

            // Focuses the drop field so that typing goes straight into the drop search.
            if (!fragmentWhereToBinding.edtDrop.isFocused())
                fragmentWhereToBinding.edtDrop.requestFocus();



        } catch (Exception e) {

        }
    }

    public void callPickUpPage() {

        try {

            fragmentWhereToBinding.confirmPickupBox.setVisibility(View.GONE);
            tripInformation.setSelectedFragment(TripInformation.SELECTED_FRAGMENT_WHERE_PICKUP);
            // In the hourly flow there is no drop, so the drop field and its marker icon are
            // hidden.
            if (tripInformation.isHourlyFlow()) {
                fragmentWhereToBinding.edtDrop.setVisibility(View.GONE);
                fragmentWhereToBinding.imageView78.setVisibility(View.INVISIBLE);
            }
            fragmentWhereToBinding.constraintLayout23.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.edtPickup.setBackgroundResource(R.drawable.white_curved_bg);
            fragmentWhereToBinding.edtDrop.setBackgroundResource(R.drawable.ash_curved_bg);
            fragmentWhereToBinding.confirmPickup.setVisibility(View.GONE);

            fragmentWhereToBinding.clSavedPlace.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.clSetOnMap.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.recentPlaces.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.favRecentLayout.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.meetMeHere.setVisibility(View.GONE);
            // Puts a drop name already on the trip back into the drop field. This setText also
            // fires the drop field's text watcher, and with it a search.
            if (!tripInformation.getDropName().isEmpty())
                fragmentWhereToBinding.edtDrop.setText(tripInformation.getDropName());


        } catch (Exception e) {

        }
    }

    /**
     * Pickup map-pin mode. The map and the done button show, each camera stop reverse-geocodes the
     * pin into the pickup field, and the done button confirms the pin.
     */
    public void callPickupMapPage() {

        try {
            tripInformation.setSelectedFragment(TripInformation.SELECTED_FRAGMENT_WHERE_TO_PICKUP_MAP);
            fragmentWhereToBinding.buttonDone.setText(getString(R.string.select_pickup));
            fragmentWhereToBinding.constraintLayout23.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.edtPickup.setBackgroundResource(R.drawable.white_curved_bg);
            fragmentWhereToBinding.edtDrop.setBackgroundResource(R.drawable.ash_curved_bg);
            if (tripInformation.isHourlyFlow()) {
                fragmentWhereToBinding.edtDrop.setVisibility(View.GONE);
                fragmentWhereToBinding.imageView78.setVisibility(View.INVISIBLE);
                // In the hourly flow, the next pickup field tap goes to the search page instead of
                // back to this map page.
                isPickupSelected = true;
            }
            fragmentWhereToBinding.favRecentLayout.setVisibility(View.GONE);
            fragmentWhereToBinding.confirmPickupBox.setVisibility(View.GONE);
            fragmentWhereToBinding.pickupDropLayout.setVisibility(View.VISIBLE);
            if (!tripInformation.isHourlyFlow())
                fragmentWhereToBinding.imageView78.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.flContentMap.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.buttonDone.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.confirmPickup.setVisibility(View.GONE);
            fragmentWhereToBinding.mapIcons.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.meetMeHere.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.imageTraffic.setVisibility(View.GONE);
            fragmentWhereToBinding.imageSatelite.setVisibility(View.GONE);
            // Hides the keyboard 200 ms later on the main looper, after the tap that opened this
            // page has been handled. getActivity and getView are read at that time.
            new Handler().postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }, 200);

            // Centres the camera at zoom 16 on the trip's pickup if known, otherwise on the
            // activity's current location. With neither, the camera stays where it is.
            if (mapHelper != null) {
                try {
                    if (tripInformation.getPickupLatLng() != null) {
                        mapHelper.animateCamera(tripInformation.getPickupLatLng(), 16);
                    } else {
                        if (bookingProcessActivity != null && bookingProcessActivity.getmCurrentLocation() != null) {
                            Location location = bookingProcessActivity.getmCurrentLocation();
                            mapHelper.animateCamera(new LatLng(location.getLatitude(), location.getLongitude()), 16);
                        }
                    }
                } catch (Exception e) {
                }
            }
            if (tripInformation.getDropName() != null && !tripInformation.getDropName().isEmpty())
                fragmentWhereToBinding.edtDrop.setText(tripInformation.getDropName());

        } catch (Exception e) {

        }

    }

    /**
     * Drop map-pin mode. Camera stops geocode the pin into the drop field, and the done button
     * selects the pin as the drop. The meet-me button is hidden here, unlike on the pickup map
     * page.
     */
    public void callDropMapPage() {
        try {
            isPickupSelected = false;
            tripInformation.setSelectedFragment(TripInformation.SELECTED_FRAGMENT_WHERE_TO_DROP_MAP);
            fragmentWhereToBinding.constraintLayout23.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.edtPickup.setBackgroundResource(R.drawable.ash_curved_bg);
            fragmentWhereToBinding.edtDrop.setBackgroundResource(R.drawable.white_curved_bg);
            fragmentWhereToBinding.favRecentLayout.setVisibility(View.GONE);
            fragmentWhereToBinding.confirmPickupBox.setVisibility(View.GONE);
            fragmentWhereToBinding.buttonDone.setText(bookingProcessActivity.getString(R.string.select_destination));
            fragmentWhereToBinding.pickupDropLayout.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.imageView78.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.flContentMap.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.buttonDone.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.mapIcons.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.confirmPickup.setVisibility(View.GONE);
            fragmentWhereToBinding.meetMeHere.setVisibility(View.GONE);
            fragmentWhereToBinding.imageTraffic.setVisibility(View.GONE);
            fragmentWhereToBinding.imageSatelite.setVisibility(View.GONE);

            // The posted keyboard hide has its own try, because it runs after this method and its
            // outer try have returned.
            new Handler().postDelayed(() -> {
                try {

                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

                } catch (Exception e) {

                }

            }, 200);
            // Moves to the saved drop at zoom 16 when one exists; otherwise the camera stays put.
            if (tripInformation.getDropLatLng() != null)
                mapHelper.animateCamera(tripInformation.getDropLatLng(), 16);

        } catch (Exception e) {
        }
    }

    /**
     * Pickup confirmation mode. checkIfRedirectionToNextPage opens it when the pickup is missing
     * or flagged for confirmation, and a meet-me trip opens it as well. The search rows are
     * hidden, camera stops write the geocoded address into textView144, and the done button
     * confirms the pin as the pickup.
     */
    public void callPickupConfirmationPage() {

        try {
            isPickupSelected = false;
            tripInformation.setSelectedFragment(TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION);
            fragmentWhereToBinding.edtPickup.setBackgroundResource(R.drawable.white_curved_bg);
            fragmentWhereToBinding.edtDrop.setBackgroundResource(R.drawable.ash_curved_bg);
            fragmentWhereToBinding.confirmPickup.setVisibility(View.VISIBLE);

            if (tripInformation.isHourlyFlow()) {
                fragmentWhereToBinding.edtDrop.setVisibility(View.GONE);
            }
            fragmentWhereToBinding.pickupDropLayout.setVisibility(View.GONE);
            fragmentWhereToBinding.imageView78.setVisibility(View.GONE);
            fragmentWhereToBinding.favRecentLayout.setVisibility(View.GONE);
            fragmentWhereToBinding.buttonDone.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.flContentMap.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.mapIcons.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.buttonDone.setText(bookingProcessActivity.getString(R.string.confirm_pick));
            fragmentWhereToBinding.meetMeHere.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.confirmPickupBox.setVisibility(View.VISIBLE);

            fragmentWhereToBinding.imageTraffic.setVisibility(View.GONE);
            fragmentWhereToBinding.imageSatelite.setVisibility(View.GONE);
            // Falls back from the trip pickup to the current location, then to a fixed coordinate,
            // so the pin starts somewhere even when no location is known.
            if (mapHelper != null) {
                try {
                    if (tripInformation.getPickupLatLng() != null) {
                        mapHelper.animateCamera(tripInformation.getPickupLatLng(), 16);
                    } else {
                        if (bookingProcessActivity != null && bookingProcessActivity.getmCurrentLocation() != null) {
                            Location location = bookingProcessActivity.getmCurrentLocation();
                            mapHelper.animateCamera(new LatLng(location.getLatitude(), location.getLongitude()), 16);
                        } else {
                            mapHelper.animateCamera(new LatLng(25.0763923, 55.2083781), 16);
                        }
                    }
                } catch (Exception e) {
                }
            }
            {

                new Handler().postDelayed(() -> {
                    try {

                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

                    } catch (Exception e) {

                    }

                }, 200);

            }
            // Shows the trip's drop name inside the confirmation box.
            if (tripInformation != null && !tripInformation.getDropName().isEmpty())
                fragmentWhereToBinding.editTextText3.setText(tripInformation.getDropName());

            new Handler().postDelayed(() -> {
                try {

                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

                } catch (Exception e) {

                }

            }, 200);


        } catch (Exception e) {

        }

    }

    /**
     * Creates the Google map wrapper on the mapPickupLocation container. The camera-idle listener
     * is attached inside onMapReady, once the map reports ready.
     */
    private void setMapFunctions() {
        mapHelper = new MapHelper(getBaseActivity());
        mapHelper.setMyLocationEnable(true);
        mapHelper.setMapFragment(this, fragmentWhereToBinding.mapPickupLocation.getId());
        mapHelper.setMapInterface(new MapInterface() {
            @Override
            public void onMapReady() {
                mapHelper.setOnCameraIdleListener(new MapHelper.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle(double latitude, double longitude) {
                        // A latitude or longitude of exactly 0 counts as no position and is
                        // skipped. Only the three map-pin modes geocode; in the search modes
                        // camera stops are ignored.
                        if (latitude != 0 && longitude != 0) {

                            if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION) {

                                callReverseGeocoder(latitude, longitude);
                            } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_PICKUP_MAP) {
                                callReverseGeocoder(latitude, longitude);
                            } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_DROP_MAP) {
                                callReverseGeocoder(latitude, longitude);
                            }
                        }
                    }

                    @Override
                    public void onCameraMove() {

                    }

                    @Override
                    public void landedCameraPosition(double latitude, double longitude) {

                    }
                });
            }

            @Override
            public void callReversePlaceGeocoder(double latitude, double longitude) {


            }

            @Override
            public void onPlaceNameAddedOnPoi(String placeNameAddedOnPoi, LatLng latLngInPoi) {


            }
        });
    }

    /**
     * Decides the starting pickup. A pickup already on the trip is only geocoded to show its
     * address. Otherwise the device location becomes the pickup and the camera moves there. With
     * no location yet, a retry is scheduled.
     */
    private void settingCurrentLocation() {
        if (tripInformation.getPickupLatLng() != null) {
            callReverseGeocoder(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude);

        } else if (bookingProcessActivity != null && bookingProcessActivity.getmCurrentLocation() != null) {
            LatLng currentLatLng = new LatLng(bookingProcessActivity.getmCurrentLocation().getLatitude(), bookingProcessActivity.getmCurrentLocation().getLongitude());
            mapHelper.animateCamera(currentLatLng, 16);
            tripInformation.setPickupLatLng(currentLatLng);
            // A fix with an accuracy value above 20 m flags the pickup for confirmation: accuracy
            // 35 gives true, 12 gives false. A flag that is already true is not cleared here.
            if (!tripInformation.showPickupConfirmation) {
                tripInformation.showPickupConfirmation = bookingProcessActivity.getmCurrentLocation().getAccuracy() > 20;
            }
            callReverseGeocoder(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude);
        } else {
            startThreadForGettingLocation();
        }
    }

    /**
     * Latest retry task, kept so that onDestroyView can cancel a pending retry.
     */
    TimerTask timerTaskGettingCurrentLocation;


    /**
     * Each Timer runs once after 1 s. If the pickup is still unknown, it reruns
     * settingCurrentLocation on the UI thread, which schedules another timer while the location is
     * missing, so the check repeats about once a second. Cancelling the Timer at the end ends its
     * thread.
     */
    private void startThreadForGettingLocation() {
        final Timer locationTimer = new Timer();
        timerTaskGettingCurrentLocation = new TimerTask() {
            @Override
            public void run() {

                try {
                    if (tripInformation.getPickupLatLng() != null) {
                        timerTaskGettingCurrentLocation.cancel();
                    } else {
                        bookingProcessActivity.runOnUiThread(() -> settingCurrentLocation());
                    }

                } catch (Exception e) {

                }

                locationTimer.cancel();
            }
        };
        locationTimer.schedule(timerTaskGettingCurrentLocation, 1000);
    }


    /**
     * Two-coordinate geocoder used to follow the pin. It only shows the address for the current
     * mode and never moves the trip to another page.
     */
    private void callReverseGeocoder(double latitude, double longitude) {
        new GoogleLocationApi(bookingProcessActivity, latitude, longitude, new GoogleLocationApi.GoogleLocationApiInterface() {
            @Override
            public void address(String address) {

                LatLng cameraTarget = getLocationOnMap();
                // Re-centres the camera on the geocoded point only if the camera has since moved
                // at least 20 away, in distanceBetweenPointsFloat units. For example, 5 apart
                // keeps the camera still and 50 apart animates it. A null camera target never
                // animates.
                boolean callAnimateCamera = cameraTarget != null && !(DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitude, longitude), cameraTarget) < 20);
                try {
                    // The map modes show the text and remember the name for onLocationSelection;
                    // the confirmation mode only shows it. Setting the pickup or drop field text
                    // also fires that field's text watcher.
                    if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_PICKUP_MAP) {

                        if (callAnimateCamera) {
                            mapHelper.animateCamera(new LatLng(latitude, longitude), 16);
                        }

                        fragmentWhereToBinding.edtPickup.setText(address);
                        lastPickupNameFromMap = address;

                    } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_DROP_MAP) {

                        if (callAnimateCamera) {
                            mapHelper.animateCamera(new LatLng(latitude, longitude), 16);
                        }
                        fragmentWhereToBinding.edtDrop.setText(address);
                        lastDropNameFromMap = address;
                    } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION) {

                        if (callAnimateCamera) {
                            mapHelper.animateCamera(new LatLng(latitude, longitude), 16);
                        }
                        fragmentWhereToBinding.textView144.setText(address);

                    } else {

                        // Search modes, which include the first location fix: the address is
                        // stored as the trip's pickup name as well as shown.
                        tripInformation.setPickupName(address);
                        fragmentWhereToBinding.edtPickup.setText(address);
                        lastPickupNameFromMap = address;
                    }

                } catch (Exception e) {
                }

            }
        }).callApi();
    }

    /**
     * Urbi counterpart of the pin-following geocoder. The distance test uses the urbi camera
     * position, while camera moves still go through mapHelper. Failures and suggestion lists are
     * ignored.
     */
    private void callGeocodeUrbi(double latitude, double longitude) {

        try {
            new UrbiPlacesApi(bookingProcessActivity, 115, latitude, longitude, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
                @Override
                public void geocodeAddress(String address) {
                    boolean callAnimateCamera = DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitude, longitude), new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue())) < 20 ? false : true;
                    try {
                        if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_PICKUP_MAP) {

                            if (callAnimateCamera) {
                                mapHelper.animateCamera(new LatLng(latitude, longitude), 16);
                            }
                            fragmentWhereToBinding.edtPickup.setText(address);
                            lastPickupNameFromMap = address;

                        } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_DROP_MAP) {
                            if (callAnimateCamera) {
                                mapHelper.animateCamera(new LatLng(latitude, longitude), 16);
                            }

                            fragmentWhereToBinding.edtDrop.setText(address);
                            lastDropNameFromMap = address;

                        } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION) {

                            if (callAnimateCamera) {
                                mapHelper.animateCamera(new LatLng(latitude, longitude), 16);

                            }
                            fragmentWhereToBinding.textView144.setText(address);

                        } else {

                            tripInformation.setPickupName(address);
                            fragmentWhereToBinding.edtPickup.setText(address);
                            lastPickupNameFromMap = address;
                        }

                    } catch (Exception e) {
                    }

                }

                @Override
                public void suggetionAddress(JSONArray urbiSuggetionArray) {

                }

                @Override
                public void failure() {

                }
            }).callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }

    /**
     * Wires the layout's controls. Each handler acts on the mode held in
     * tripInformation.selectedFragment at tap time.
     */
    private void initializeClicks() {
        fragmentWhereToBinding.clSavedPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fragmentWhereToBinding.flContentSavedPlaces.setVisibility(View.VISIBLE);
                destroyAnyUrbiMapObjects();
                // Saved places open in an overlay container, and selecting one goes through
                // onLocationSelection like a search result. The save and edit screens return by
                // re-clicking clSavedPlace, which rebuilds the saved-places list in the same
                // container.
                replaceFragment(R.id.fl_content_saved_places, SavedPlacesFragment.newInstance("whereToFragment", new SavedPlacesFragment.SavedPlacesFragmentListener() {
                    @Override
                    public void selectedLocation(String placeName, LatLng latLng) {
                        onLocationSelection(latLng, placeName);
                        fragmentWhereToBinding.flContentSavedPlaces.setVisibility(View.GONE);
                    }

                    @Override
                    public void backPressed() {
                        fragmentWhereToBinding.flContentSavedPlaces.setVisibility(View.GONE);
                    }

                    @Override
                    public void changeFragmentToSavePlaceMapFragment() {
                        destroyAnyUrbiMapObjects();
                        replaceFragment(R.id.fl_content_saved_places, SavePlaceMapFragment.newInstance(new SavePlaceMapFragment.SavePlaceMapFragmentListener() {
                            @Override
                            public void backPressed() {
                                fragmentWhereToBinding.clSavedPlace.callOnClick();
                            }
                        }), null, false, true);
                    }

                    @Override
                    public void changeFragmentToEditSavedPlaceMapFragment(String id, LatLng latLng, String name, String place) {

                        destroyAnyUrbiMapObjects();
                        replaceFragment(R.id.fl_content_saved_places, SavePlaceMapFragment.newInstance(new SavePlaceMapFragment.SavePlaceMapFragmentListener() {
                            @Override
                            public void backPressed() {
                                fragmentWhereToBinding.clSavedPlace.callOnClick();
                            }
                        }, latLng, id, name, place), null, false, true);
                    }

                    @Override
                    public void placeSaved() {
                        fragmentWhereToBinding.clSavedPlace.callOnClick();
                    }
                }, false, null, null), null, false, true);

            }
        });

        fragmentWhereToBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingProcessActivity.onBackPressed();
            }
        });
        // Set-on-map opens the drop map page only from drop search mode; from every other mode it
        // opens the pickup map page.
        fragmentWhereToBinding.clSetOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_DROP)
                    callDropMapPage();
                else
                    callPickupMapPage();
            }
        });

        fragmentWhereToBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingProcessActivity.onBackPressed();
            }
        });
        // Pickup field tap, on finger up. It clears the field, which fires the field's text
        // watcher with empty text. The first tap then opens the pickup map page, and later taps
        // open the pickup search page.
        fragmentWhereToBinding.edtPickup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    try {

                        fragmentWhereToBinding.edtPickup.setEnabled(true);
                        fragmentWhereToBinding.edtPickup.setText("");
                        if (isPickupSelected) {
                            callPickUpPage();
                        } else {
                            isPickupSelected = true;
                            callPickupMapPage();
                        }
                    } catch (Exception e) {


                        e.printStackTrace();
                    }
                }
                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and places the cursor.
                return false;
            }
        });

        // On finger up, a drop field tap opens drop search mode and clears the field. It also
        // resets the pickup tap state, so the next pickup tap opens the map page.
        fragmentWhereToBinding.edtDrop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    callDropPage();
                    fragmentWhereToBinding.edtDrop.setText("");
                    isPickupSelected = false;
                }
                return false;
            }
        });

        // Done selects the current camera target with no name. onLocationSelection then uses the
        // last geocoded address in the map modes, or geocodes the point itself. If the map is not
        // ready the call throws and the tap is ignored.
        fragmentWhereToBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    LatLng latLng = mapHelper.getGoogleMap().getCameraPosition().target;

                    onLocationSelection(latLng, null);

                } catch (Exception e) {

                }

            }
        });

        // Drop field search. Each keystroke first resets any POI list. 200 ms after each change,
        // the not-found hint is set and a search runs on the field's text at that moment. Without
        // network, only a toast is shown.
        fragmentWhereToBinding.edtDrop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showPoiZonesOfPlaceSearch(null, false);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                fragmentWhereToBinding.placeSearch.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (bookingProcessActivity.isNetworkAvailable()) {
                    isAddressTyping = editable.length() > 0;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // One or two characters show the not-found hint, while empty text or
                            // three or more characters hide it. For example, "ab" shows the hint,
                            // and "" or "abc" hide it.
                            if (editable.length() <= 2 && editable.length() != 0) {
                                fragmentWhereToBinding.locationNotFoundLayout.setVisibility(View.VISIBLE);

                            } else {
                                fragmentWhereToBinding.locationNotFoundLayout.setVisibility(View.GONE);

                            }
                            findThePlaces(fragmentWhereToBinding.edtDrop.getText().toString());
                        }
                    }, 200);

                } else {
                    bookingProcessActivity.showToastMessage(bookingProcessActivity.getResources().getString(R.string.check_internet));

                }

            }
        });
        // Pickup field search. It works like the drop field, but it does not reset the POI list
        // and it is skipped while pauseOnTextChangeListener is true.
        fragmentWhereToBinding.edtPickup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                fragmentWhereToBinding.placeSearch.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!pauseOnTextChangeListener)
                    if (bookingProcessActivity.isNetworkAvailable()) {
                        isAddressTyping = editable.length() > 0;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (editable.length() <= 2 && editable.length() != 0) {
                                    fragmentWhereToBinding.locationNotFoundLayout.setVisibility(View.VISIBLE);

                                } else {
                                    fragmentWhereToBinding.locationNotFoundLayout.setVisibility(View.GONE);

                                }
                                findThePlaces(fragmentWhereToBinding.edtPickup.getText().toString());
                            }
                        }, 200);

                    } else {
                        bookingProcessActivity.showToastMessage(bookingProcessActivity.getResources().getString(R.string.check_internet));

                    }

            }
        });


        fragmentWhereToBinding.meetMeHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callMeetMeHere();
            }
        });


        // Builds a fused location client on each tap and hands it to mapHelper.callGps.
        fragmentWhereToBinding.imageGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(bookingProcessActivity);
                mapHelper.callGps(bookingProcessActivity, mFusedLocationClient);
            }
        });

        fragmentWhereToBinding.imageSatelite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapHelper.setSatelliteMap();
            }
        });

        fragmentWhereToBinding.imageTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapHelper.setTrafficMap();

            }
        });
        // Shows or hides the satellite and traffic buttons.
        fragmentWhereToBinding.imageLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLayerButton();
            }
        });
    }

    private void setLayerButton() {
        if (islayerdSelected) {
            islayerdSelected = false;
            fragmentWhereToBinding.imageSatelite.setVisibility(View.VISIBLE);
            fragmentWhereToBinding.imageTraffic.setVisibility(View.VISIBLE);
        } else {
            islayerdSelected = true;
            fragmentWhereToBinding.imageSatelite.setVisibility(View.GONE);
            fragmentWhereToBinding.imageTraffic.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels a pending location retry so that it does not run settingCurrentLocation after the
     * view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (timerTaskGettingCurrentLocation != null) {
                timerTaskGettingCurrentLocation.cancel();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Shares a meet-me link for the current pin, and runs only when the trip has a pickup. The
     * link carries the camera target as droplat and droplong, the stored first name as username,
     * and the pickup name as dropname.
     */
    private void callMeetMeHere() {


        LoadingIndiFragment loadingIndi = new LoadingIndiFragment();
        try {
            if (tripInformation != null && tripInformation.getPickupLatLng() != null) {
                loadingIndi.showDialog(bookingProcessActivity);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);


                String firstName = "";
                try {
                    PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                    firstName = preferenceHandler.readString(getContext(), "first_name", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String finalFirstName = firstName;

                // Uses the current date-time string as the canonical identifier, so each share
                // gets its own link object; the content is indexed privately.
                BranchUniversalObject buo = new BranchUniversalObject()
                        .setCanonicalIdentifier(DateTimeUtils.getCurrentStringDateTime())
                        .setTitle("Sample Ride Company")
                        .setContentDescription("Meet " + finalFirstName + " Here")
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE)
                        .setContentMetadata(new ContentMetadata().addCustomMetadata("key1", "value1"));

                LinkProperties linkProperties = new LinkProperties()
                        .setChannel("SRC 2")
                        .setFeature("SRC Share Ride")
                        .setCampaign("Check SRC new Feature, Meet Me Here")
                        .setStage("SRC 1")
                        .addControlParameter("type_start", "meet_me_here")
                        .addControlParameter("droplat", String.valueOf(getLocationOnMap().latitude))
                        .addControlParameter("droplong", String.valueOf(getLocationOnMap().longitude))
                        .addControlParameter("username", firstName)
                        .addControlParameter("dropname", tripInformation.getPickupName());


                // Link creation is asynchronous, so the loader is dismissed in the callback. On
                // success the URL is offered as plain text through the system share chooser; a
                // Branch error shows its message as a toast.
                buo.generateShortUrl(bookingProcessActivity, linkProperties, new Branch.BranchLinkCreateListener() {
                    @Override
                    public void onLinkCreate(String url, BranchError error) {

                        loadingIndi.dismiss();
                        if (error == null) {
                            GeneralUtils.log_i("BRANCH SDK", "got my Branch link to share: " + url);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                            sendIntent.setType("text/plain");
                            Intent shareIntent = Intent.createChooser(sendIntent, null);
                            startActivity(shareIntent);


                        } else {

                            bookingProcessActivity.showToastMessage(error.getMessage());
                        }

                    }
                });
            }
        } catch (Exception e) {
            // Any synchronous failure lands here and dismisses the loader. One example is a null
            // camera target from getLocationOnMap before the map is ready.
            loadingIndi.dismiss();
            bookingProcessActivity.showToastMessage("Error while processing");
            e.printStackTrace();
        }

    }


    /**
     * Selected the pin location
     */
    private void onLocationSelection(LatLng selectedLatLng, String name) {

        // Drop modes: the point must fall inside a drop zone polygon, and it then becomes the
        // trip's drop. With a name the step finishes at once. Without one, the geocoder callback
        // with isPickup false stores the address and redirects.
        if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_DROP_MAP || tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_DROP) {


            // In drop map mode, the given name is replaced by the pin's last geocoded address; if
            // that is empty, the point is geocoded.
            if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_DROP_MAP)
                name = lastDropNameFromMap;


            // For example, zones not yet loaded give true. Zones loaded with the point inside none
            // give false, which shows a toast and stores nothing.
            boolean pickupLacationIsInZone = false;

            // Zones not loaded yet or a failing check let the location through
            try {
                if (zoneArrayListDrop == null) {
                    pickupLacationIsInZone = true;
                } else {
                    for (int i = 0; zoneArrayListDrop != null && i < zoneArrayListDrop.size(); i++) {
                        if (GPSLocationInPolygon2.containsLocation(selectedLatLng, zoneArrayListDrop.get(i).getLatLngs())) {
                            pickupLacationIsInZone = true;
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                pickupLacationIsInZone = true;
            }

            if (!pickupLacationIsInZone) {
                bookingProcessActivity.showToastMessage(getString(R.string.invalid_pickup));
                return;
            }


            tripInformation.setDropLatLng(selectedLatLng);

            if (name != null && !name.isEmpty()) {
                tripInformation.setDropName(name);
                checkIfRedirectionToNextPage();
            } else {

                // If neither map key matches, no geocode starts, and the trip keeps the drop
                // coordinates without a name.
                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                    callReverseGeocoder(selectedLatLng.latitude, selectedLatLng.longitude, false, false);
                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                    callGeocodeUrbi(selectedLatLng.latitude, selectedLatLng.longitude, false, false);
                }

            }


        } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_PICKUP_MAP || tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_PICKUP || tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION) {

            // In pickup map mode, the pin's last geocoded address replaces the given name. Pickup
            // zones are then checked the same way as drop zones.
            if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_PICKUP_MAP)
                name = lastPickupNameFromMap;


            boolean pickupLacationIsInZone = false;

            // Zones not loaded yet or a failing check let the location through
            try {
                if (zoneArrayListPickup == null) {
                    pickupLacationIsInZone = true;
                } else {
                    for (int i = 0; zoneArrayListPickup != null && i < zoneArrayListPickup.size(); i++) {
                        if (GPSLocationInPolygon2.containsLocation(selectedLatLng, zoneArrayListPickup.get(i).getLatLngs())) {
                            pickupLacationIsInZone = true;
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                pickupLacationIsInZone = true;
            }

            if (!pickupLacationIsInZone) {
                bookingProcessActivity.showToastMessage(getString(R.string.invalid_pickup));
                return;
            }


            // Stores the pickup before its name is known. With a name, the confirmation flag is
            // cleared, so checkIfRedirectionToNextPage does not route back to the confirmation
            // page for this point.
            tripInformation.setPickupLatLng(selectedLatLng);
            if (name != null && !name.isEmpty()) {
                tripInformation.setPickupName(name);
                fragmentWhereToBinding.edtPickup.setText(name);
                tripInformation.showPickupConfirmation = false;

                // skipDropLocationOnce is cleared only after checkIfRedirectionToNextPage, which
                // reads it in the pickup modes to go straight to vehicle selection. Clearing it
                // first would open the drop page instead.
                if (tripInformation.skipDropLocationOnce) {
                    checkIfRedirectionToNextPage();
                    tripInformation.skipDropLocationOnce = false;
                } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION) {
                    checkIfRedirectionToNextPage();
                } else if (tripInformation.isHourlyFlow()) {
                    destroyAnyUrbiMapObjects();
                    bookingProcessActivity.replaceToHourlyFragment(tripInformation);
                } else {
                    callDropPage();
                }
            } else {

                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                    callReverseGeocoder(selectedLatLng.latitude, selectedLatLng.longitude, true, false);
                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                    callGeocodeUrbi(selectedLatLng.latitude, selectedLatLng.longitude, true, false);
                }


            }
        }
    }

    /**
     * Geocoder used when a choice is committed. isMeetMe fills the drop from a stored trip and
     * opens pickup confirmation. isPickup names the pickup and moves on. With neither set, it
     * names the drop and redirects.
     */
    private void callReverseGeocoder(double latitude, double longitude, boolean isPickup, boolean isMeetMe) {
        new GoogleLocationApi(bookingProcessActivity, latitude, longitude, new GoogleLocationApi.GoogleLocationApiInterface() {
            @Override
            public void address(String address) {

                if (isMeetMe) {
                    tripInformation.setDropLatLng(new LatLng(latitude, longitude));
                    tripInformation.setDropName(address);
                    callPickupConfirmationPage();

                } else if (isPickup) {
                    tripInformation.setPickupName(address);
                    fragmentWhereToBinding.edtPickup.setText(address);
                    tripInformation.showPickupConfirmation = false;

                    // Here the hourly check comes before the skip flag, so in the hourly flow a
                    // geocoded pickup always goes to the hourly page.
                    if (tripInformation.isHourlyFlow()) {
                        destroyAnyUrbiMapObjects();
                        bookingProcessActivity.replaceToHourlyFragment(tripInformation);
                    } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION || tripInformation.skipDropLocationOnce) {

                        checkIfRedirectionToNextPage();
                        tripInformation.skipDropLocationOnce = false;
                    } else {
                        callDropPage();
                    }

                } else {
                    tripInformation.setDropName(address);
                    checkIfRedirectionToNextPage();
                }
            }
        }).callApi();
    }

    /**
     * Urbi version of the commit geocoder, with the same three outcomes. Failures and suggestions
     * are ignored, so a failed lookup leaves the selection unnamed and the page unchanged.
     */
    private void callGeocodeUrbi(double latitude, double longitude, boolean isPickup, boolean isMeetMe) {

        try {
            new UrbiPlacesApi(bookingProcessActivity, 115, latitude, longitude, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
                @Override
                public void geocodeAddress(String address) {
                    if (isMeetMe) {
                        tripInformation.setDropLatLng(new LatLng(latitude, longitude));
                        tripInformation.setDropName(address);
                        callPickupConfirmationPage();

                    } else if (isPickup) {
                        tripInformation.setPickupName(address);
                        fragmentWhereToBinding.edtPickup.setText(address);
                        tripInformation.showPickupConfirmation = false;

                        if (tripInformation.isHourlyFlow()) {
                            destroyAnyUrbiMapObjects();
                            bookingProcessActivity.replaceToHourlyFragment(tripInformation);
                        } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION || tripInformation.skipDropLocationOnce) {

                            checkIfRedirectionToNextPage();
                            tripInformation.skipDropLocationOnce = false;
                        } else {
                            callDropPage();
                        }

                    } else {

                        tripInformation.setDropName(address);
                        checkIfRedirectionToNextPage();

                    }

                }

                @Override
                public void suggetionAddress(JSONArray urbiSuggetionArray) {

                }

                @Override
                public void failure() {

                }
            }).callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }

    /**
     * Builds the search list for a query from three sources: favourites matched locally, recent
     * pickups read in setSearchAdapter, and place predictions requested asynchronously for long
     * enough queries. The list is rebuilt at once, then again when predictions arrive.
     */
    private void findThePlaces(String enteredAddress) {
        try {
            showSkeleton = true;
            if (predictionList != null && !predictionList.isEmpty()) {
                try {
                    predictionList = new ArrayList<>();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(bookingProcessActivity);

            favPlacesArrayList.clear();
            favPlacesArrayList.addAll(favPlaceDatabase.getAll());
            // Rebuilds the filtered favourites only when the database holds any.
            // getTheMatchedFavouritesFromSearch appends each favourite that matches.
            if (!favPlacesArrayList.isEmpty()) {
                tempFavPlacesArrayList.clear();
                for (int i = 0; i <= favPlacesArrayList.size() - 1; i++) {

                    getTheMatchedFavouritesFromSearch(enteredAddress, favPlacesArrayList.get(i));
                }
            }
            // An empty query lists every favourite.
            if (enteredAddress.isEmpty()) {
                tempFavPlacesArrayList.clear();
                FavPlaceDatabase favPlaceDatabase1 = new FavPlaceDatabase(bookingProcessActivity);
                tempFavPlacesArrayList.addAll(favPlaceDatabase1.getAll());
            }
            int textLength = 0;
            try {
                textLength = Integer.parseInt(place_name_limit);
            } catch (Exception e) {
                e.printStackTrace();
                textLength = 3;
            }
            // With a limit of 3 the test is length > 2: "ab" requests nothing, while "abc"
            // requests predictions.
            if (enteredAddress.length() > textLength - 1) {
                callPlacesClient(enteredAddress);
            }
            setSearchAdapter();

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * The prediction provider follows the activity's map choice. On success the results replace
     * the contents of the current predictionList and the search list is rebuilt. Failures are only
     * logged, which leaves the list from the immediate rebuild.
     */
    private void callPlacesClient(String enteredAddress) {
        try {

            new PredictionPlacesClient(bookingProcessActivity.getMapSelected(), bookingProcessActivity, enteredAddress, new PredictionPlacesClient.AutocompletePredictionClientListner() {
                @Override
                public void success(ArrayList<CommonPredictionList> commonPredictionLists) {
                    predictionList.clear();
                    predictionList.addAll(commonPredictionLists);
                    setSearchAdapter();
                }

                @Override
                public void failure(Exception exception) {

                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        GeneralUtils.log_d("prediction", "Place not found: " + apiException.getStatusCode());

                    }
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Case-insensitive prefix match on title or description. The loop copies as many leading
     * characters as the query has; a field shorter than the query throws at charAt and is reset to
     * empty, so it cannot match. For example, "ho" against the title "Home" builds "Ho" and
     * matches, while "homes" builds "Home" and then resets.
     */
    private void getTheMatchedFavouritesFromSearch(String enteredAddress, SetupJsonModel.FavPlaces favPlacesDatum) {
        String title = "";
        String description = "";
        if (!enteredAddress.isEmpty()) {
            for (int i = 0; i <= enteredAddress.length() - 1; i++) {
                try {
                    title = title + favPlacesDatum.getTitle().charAt(i);
                } catch (Exception e) {
                    title = "";
                }
                try {
                    description = description + favPlacesDatum.getDescription().charAt(i);
                } catch (Exception e) {
                    description = "";
                }
            }


            // A favourite is added once, whether its title, its description or both match.
            if (title.equalsIgnoreCase(enteredAddress) || description.equalsIgnoreCase(enteredAddress)) {
                tempFavPlacesArrayList.add(favPlacesDatum);
            }
        } else {
            // An empty query resets the filtered list to all favourites. Each call clears the list
            // first, so the loop in findThePlaces builds up no duplicates.
            tempFavPlacesArrayList.clear();
            FavPlaceDatabase favPlaceDatabase1 = new FavPlaceDatabase(bookingProcessActivity);
            tempFavPlacesArrayList.addAll(favPlaceDatabase1.getAll());
        }


    }


    /**
     * Reads recent pickups fresh from RecentPlaceDatabase on each rebuild. Malformed JSON is
     * logged, and the recent pickups are left out.
     */
    private void setSearchAdapter() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        List<PickUp> pickupArray = new ArrayList<>();
        try {
            RecentPlaces recentPlaces = new Gson().fromJson(new RecentPlaceDatabase(bookingProcessActivity).getAll(), RecentPlaces.class);
            // Recent pickups show only while the query is empty.
            if (recentPlaces != null && !isAddressTyping) {
                pickupArray.addAll(recentPlaces.getPickup());
            }
        } catch (com.google.gson.JsonSyntaxException je) {
            GeneralUtils.print1StackTrace(je);
        }
        // Puts the trip's current pickup (in pickup search mode) or drop (in drop search mode)
        // first in the list, in the same "lat,long" form the recent entries use.
        if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_PICKUP) {
            if (tripInformation.getPickupLatLng() != null) {
                PickUp pickUp = new PickUp();
                pickUp.setLat_long(tripInformation.getPickupLatLng().latitude + "," + tripInformation.getPickupLatLng().longitude);
                pickUp.setLocation(tripInformation.getPickupName());
                pickupArray.add(0, pickUp);
            }
        } else {

            if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_DROP) {
                if (tripInformation.getDropLatLng() != null) {
                    PickUp pickUp = new PickUp();
                    pickUp.setLat_long(tripInformation.getDropLatLng().latitude + "," + tripInformation.getDropLatLng().longitude);
                    pickUp.setLocation(tripInformation.getDropName());
                    pickupArray.add(0, pickUp);
                }
            }

        }

        // Builds a new adapter on each call instead of updating the old one.
        initializeSearchAdapter(predictionList, tempFavPlacesArrayList, pickupArray);
    }

    /**
     * Runs after a pickup or drop is named. It hands the trip to the activity, then chooses
     * confirmation, drop map, pickup search, vehicle selection or the hourly page from the mode
     * and the stored points.
     */
    private void checkIfRedirectionToNextPage() {


        try {
            bookingProcessActivity.setTripInformation(tripInformation);


            if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_DROP_MAP || tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_DROP) {
                // Drop modes: a missing or flagged pickup is confirmed first, and a missing drop
                // opens the drop map. With both points set, the pickup is rechecked against the
                // pickup zones, and null zones pass.
                if (tripInformation.getPickupLatLng() == null || tripInformation.showPickupConfirmation) {

                    callPickupConfirmationPage();

                } else if (tripInformation.getDropLatLng() == null) {
                    callDropMapPage();
                }
                else {
                    boolean pickupLacationIsInZone = false;

                    // Zones not loaded yet or a failing check let the location through
                    try {
                        if (zoneArrayListPickup == null) {
                            pickupLacationIsInZone = true;
                        } else {
                            for (int i = 0; zoneArrayListPickup != null && i < zoneArrayListPickup.size(); i++) {
                                if (GPSLocationInPolygon2.containsLocation(tripInformation.getPickupLatLng(), zoneArrayListPickup.get(i).getLatLngs())) {
                                    pickupLacationIsInZone = true;
                                    break;
                                }
                            }
                        }

                    } catch (Exception e) {
                        pickupLacationIsInZone = true;
                    }

                    if (!pickupLacationIsInZone) {
                        callPickUpPage();
                    } else if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) > 10) {
                        bookingProcessActivity.changeToVehicleSelectionPage(tripInformation);
                    } else {
                        bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                    }
                }


            } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_PICKUP || tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_WHERE_TO_PICKUP_MAP) {


                // Pickup modes: the hourly flow goes straight to the hourly page. Otherwise a drop
                // too close to the pickup is refused, skipDropLocationOnce goes to vehicle
                // selection, and the usual path shows the pickup name and opens drop search.
                if (tripInformation.isHourlyFlow()) {
                    destroyAnyUrbiMapObjects();
                    bookingProcessActivity.replaceToHourlyFragment(tripInformation);
                } else {
                    if (tripInformation.getDropLatLng() != null) {
                        if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) <= 10) {
                            bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                        } else {
                            if (tripInformation.skipDropLocationOnce) {
                                bookingProcessActivity.changeToVehicleSelectionPage(tripInformation);
                            } else {
                                fragmentWhereToBinding.edtPickup.setText(tripInformation.getPickupName());
                                fragmentWhereToBinding.placeSearch.setVisibility(View.GONE);
                                callDropPage();
                            }

                        }

                    } else {
                        if (tripInformation.skipDropLocationOnce) {
                            bookingProcessActivity.changeToVehicleSelectionPage(tripInformation);
                        } else {
                            fragmentWhereToBinding.edtPickup.setText(tripInformation.getPickupName());
                            fragmentWhereToBinding.placeSearch.setVisibility(View.GONE);
                            callDropPage();
                        }

                    }


                }


            } else if (tripInformation.selectedFragment == TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION) {


                // Confirmation mode: the drop is already set, so this only checks the distance of
                // more than 10 before vehicle selection.
                if (tripInformation.isHourlyFlow()) {
                    destroyAnyUrbiMapObjects();
                    bookingProcessActivity.replaceToHourlyFragment(tripInformation);
                } else {
                    if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) > 10) {
                        bookingProcessActivity.changeToVehicleSelectionPage(tripInformation);
                    } else {
                        bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                    }
                }

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }


    /**
     * Rebuilds only after a search has created the adapter.
     */
    public void notifyAdapter() {
        if (pickupDropSearchAdapter != null)
            setSearchAdapter();
    }

    /**
     * Removes entries with this id from the filtered favourites so that the rebuilt list drops the
     * deleted item. The database is not changed here.
     */
    public void deletedFav(String id) {

        for (int i = 0; i < tempFavPlacesArrayList.size(); i++) {
            if (tempFavPlacesArrayList.get(i).get_id().equals(id)) {
                tempFavPlacesArrayList.remove(i);
            }
        }
    }

    /**
     * Loads drop-off history into recentPlacesList. Malformed JSON is logged and the list stays as
     * it was.
     */
    private void getRecentListFromDatabase() {
        try {
            RecentPlaces recentPlaces = new Gson().fromJson(new RecentPlaceDatabase(getContext()).getAll(), RecentPlaces.class);
            if (recentPlaces != null) {
                recentPlacesList.addAll(recentPlaces.getDropoff());
            }
        } catch (com.google.gson.JsonSyntaxException je) {
            GeneralUtils.print1StackTrace(je);
        }


    }


    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    /**
     * Handles a meet-me trip saved in preferences as JSON. Its drop coordinates are geocoded with
     * isMeetMe, so this trip's drop is set and the pickup confirmation page opens.
     */
    public void checkForMeetMeRide() {
        try {
            if (bookingProcessActivity != null) {
                String branchObject = new PreferenceHandler(6).readString(bookingProcessActivity, "branch_set_meet_me", "");
                if (!branchObject.isEmpty()) {
                    // The entry is cleared before parsing, so it is acted on only once, and a
                    // malformed value is also dropped rather than retried on the next setup.
                    new PreferenceHandler(6).writeString(bookingProcessActivity, "branch_set_meet_me", "");

                    if (bookingProcessActivity.emptyNullCheckValidated(branchObject)) {

                        GeneralUtils.log_d("year", "checkForMeetMeRide: final " + new PreferenceHandler(6).readString(bookingProcessActivity, "branch_set_meet_me", ""));
                        Gson gson = new Gson();

                        meetMeTripInformation = new TripInformation();

                        meetMeTripInformation = gson.fromJson(branchObject, TripInformation.class);

                        if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                            callReverseGeocoder(meetMeTripInformation.getDropLatLng().latitude, meetMeTripInformation.getDropLatLng().longitude, false, true);
                        } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                            callGeocodeUrbi(meetMeTripInformation.getDropLatLng().latitude, meetMeTripInformation.getDropLatLng().longitude, false, true);
                        }

                    }

                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the camera target of the Google map, or null when the map is not ready or mapHelper
     * is missing.
     */
    public LatLng getLocationOnMap() {
        LatLng locationOnMap = null;
        try {
            if (mapHelper.getGoogleMap() != null && mapHelper.getGoogleMap().getCameraPosition() != null)
                locationOnMap = mapHelper.getGoogleMap().getCameraPosition().target;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return locationOnMap;
    }

    /**
     * Swaps the search area between the normal list and the POI list. Showing copies the given
     * locations into the shared poiZoneInnerLocations list. Hiding clears that list, shows the
     * normal list and shows the skeleton again if one exists, so null is accepted when hiding.
     */
    private void showPoiZonesOfPlaceSearch(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations, boolean showPoiZone) {
        try {
            if (showPoiZone) {
                fragmentWhereToBinding.placeSearch.setVisibility(View.GONE);
                fragmentWhereToBinding.placeSearchPoi.setVisibility(View.VISIBLE);
                this.poiZoneInnerLocations.clear();
                this.poiZoneInnerLocations.addAll(poiZoneInnerLocations);
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
            } else {
                if (skeletonScreen != null) {
                    skeletonScreen.show();
                }
                this.poiZoneInnerLocations.clear();
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
                fragmentWhereToBinding.placeSearchPoi.setVisibility(View.GONE);
                fragmentWhereToBinding.placeSearch.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Built once in setup. A POI with no latitude is ignored; otherwise its coordinates and name
     * go to onLocationSelection.
     */
    public void initializePoiZoneSearchAdapter() {
        pickupDropPoiZoneSearchAdapter = new PickupDropPoiZoneSearchAdapter(poiZoneInnerLocations, new PickupDropPoiZoneSearchAdapter.PoiSearchAdapterListner() {

            @Override
            public void selected(PoiZoneInnerLocations poiZoneInnerLocations) {
                if (poiZoneInnerLocations.getLatitude() != null) {
                    onLocationSelection(new LatLng(poiZoneInnerLocations.getLatitude(), poiZoneInnerLocations.getLongitude()), poiZoneInnerLocations.getName());
                }
            }

        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(bookingProcessActivity, LinearLayoutManager.VERTICAL, false);
        fragmentWhereToBinding.placeSearchPoi.setLayoutManager(linearLayoutManager);
        fragmentWhereToBinding.placeSearchPoi.setAdapter(pickupDropPoiZoneSearchAdapter);
    }

    /**
     * Creates the main search adapter over the prediction, favourite and recent lists. Choosing an
     * item first asks for inner POI locations at that point. If there are none, the item is
     * selected directly; if there are some, the POI choices replace the list.
     */
    private void initializeSearchAdapter(List<CommonPredictionList> predictionList, List<SetupJsonModel.FavPlaces> recents, List<PickUp> recentPickup) {
        try {
            pickupDropSearchAdapter = new PickupDropSearchAdapter(false, bookingProcessActivity, predictionList, recents, recentPickup,
                    new PickupDropSearchAdapter.LatLngSearchListner() {
                        @Override
                        public void getTheLatLng(LatLng latlng, String name) {
                            try {

                                new PoiZoneInnerLocationsPointsLister("1", bookingProcessActivity, latlng.latitude, latlng.longitude, new PoiZoneInnerLocationsPointsLister.PoiZoneInnerLocationPointsListner() {

                                    @Override
                                    public void locations(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations) {

                                        if (poiZoneInnerLocations.size() == 0) {
                                            try {
                                                showPoiZonesOfPlaceSearch(null, false);
                                                if (latlng != null)
                                                    onLocationSelection(latlng, name);
                                            } catch (Exception e) {

                                                GeneralUtils.print1StackTrace(e);
                                            }

                                        } else {

                                            showPoiZonesOfPlaceSearch(poiZoneInnerLocations, true);
                                        }
                                    }
                                });
                            } catch (Exception e) {

                                GeneralUtils.print1StackTrace(e);
                            }
                        }

                        @Override
                        public void deletedFavouriteItem(String id) {
                            // Removes a deleted favourite from the filtered list and rebuilds the
                            // list.
                            deletedFav(id);
                            notifyAdapter();
                        }


                    }, new PickupDropSearchAdapter.FavSetListner() {
                @Override
                public void setFav(LatLng latLng, String discription) {
                    // Stores the point as the activity's pending favourite before
                    // showFavSetFragment runs.
                    bookingProcessActivity.setFavLatLng(latLng, discription);
                    showFavSetFragment();
                }
            });


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(bookingProcessActivity, LinearLayoutManager.VERTICAL, false);
            fragmentWhereToBinding.placeSearch.setLayoutManager(linearLayoutManager);
            fragmentWhereToBinding.placeSearch.setAdapter(pickupDropSearchAdapter);

            // Placeholder rows show only after a search with nothing to list yet. The flag is
            // reset, so the rebuild from the prediction callback hides the skeleton through
            // setSearchAdapter and does not show it again. The skeleton is bound once, with 4
            // item_pickupdrop_search rows, and then reused.
            if (showSkeleton && pickupDropSearchAdapter.getItemCount() < 1) {
                showSkeleton = false;
                if (skeletonScreen == null) {
                    pickupDropSearchSkeletonAdapter = new PickupDropSearchSkeletonAdapter();
                    skeletonScreen = Skeleton.bind(fragmentWhereToBinding.placeSearch)
                            .adapter(pickupDropSearchSkeletonAdapter)
                            .load(R.layout.item_pickupdrop_search)
                            .count(4)
                            .show();
                } else {
                    skeletonScreen.show();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    private void initUrbiMap() {


    }

    /**
     * Only the urbi map has objects to release. This is called before the saved-places container
     * content is replaced and before the flow leaves for the hourly page.
     */
    public void destroyAnyUrbiMapObjects() {
        if (selectedMap.equalsIgnoreCase("selected_urbi_map") && urbiMapHelper != null)
            urbiMapHelper.destroy();
    }

    public void showFavSetFragment() {

    }
}
