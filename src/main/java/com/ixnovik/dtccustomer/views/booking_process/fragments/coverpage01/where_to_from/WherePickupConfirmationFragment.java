/*
 * Lets the rider confirm a pickup point by panning a map, either the Google map or the Urbi map
 * according to the activity's choice, while a reverse geocoder keeps the pickup label in step with
 * where the camera settles. setup wires the view model observers, starts loading the pickup zones
 * in the background, initialises the chosen map and then attaches the click handlers. The fields
 * nameForLocation, latitudeLanded/longitudeLanded and accuracy are shared between the map
 * callbacks, the geocoder callbacks and the buttons. The Done button checks the camera point
 * against the loaded zones and against the drop point before opening ChooseRideFragment, while the
 * pickup box hands the trip to the pickup list or to the hourly flow.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from;

import android.transition.TransitionInflater;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentWherePickupConfirmationBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.MapInterface;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.server_api.GoogleLocationApi;
import com.ixnovik.dtccustomer.server_api.UrbiPlacesApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GPSLocationInPolygon2;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.SelectContactFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

public class WherePickupConfirmationFragment extends BaseFragment {


    /**
     * Only created on the Google path and only used when selectedMap names the Google map; on the
     * Urbi path it stays null.
     */
    MapHelper mapHelper;
    BookingProcessActivity bookingProcessActivity;
    FragmentWherePickupConfirmationBinding confirmationBinding;
    WherePickupConfirmationViewModel wherePickupConfirmationViewModel;

    /**
     * Label of the current pickup point, filled from the trip on map ready or from a geocoder or
     * POI result, and copied into the trip when the rider confirms.
     */
    String nameForLocation = null;
    /**
     * Camera position where the map last settled; a geocoder result is applied only while the
     * camera is still within 3 of this point, so a late reply for an old position is dropped.
     */
    double latitudeLanded;
    UrbiMapHelper urbiMapHelper;

    double longitudeLanded;
    private TripInformation tripInformation;


    private boolean islayerdSelected = true;
    private ArrayList<CountryLockJSON.Zone> zoneArrayListPickup;
    /**
     * Accuracy of the device fix when the chosen point is within 10 of the device location,
     * otherwise -1; passed to the trip as the pickup accuracy.
     */
    private float accuracy = -1;
    /**
     * Default only; setup overwrites it with the activity's choice, and every map-specific branch
     * compares against it case-insensitively.
     */
    String selectedMap = "selected_google_map";


    /**
     * The trip is kept in a field rather than in fragment arguments, so it reaches setup only when
     * the fragment is built through this factory.
     */
    public static WherePickupConfirmationFragment newInstance(TripInformation tripInformation) {

        WherePickupConfirmationFragment fragment = new WherePickupConfirmationFragment();
        fragment.setTripInformation(tripInformation);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_where_pickup_confirmation;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this screen with the activity under SELECT_WHERE_PICKUP each time it returns
        // to the foreground.
        bookingProcessActivity.setSelectedFragment(Constants.SELECT_WHERE_PICKUP, this);
    }

    @Override
    protected void setup() {

        // The binding must be cast before sharedElements runs, because that method tags views on
        // it.
        confirmationBinding = (FragmentWherePickupConfirmationBinding) viewDataBinding;
        bookingProcessActivity = (BookingProcessActivity) getActivity();
        selectedMap = bookingProcessActivity.getMapSelected();

        sharedElements();

        // Falls back to an empty trip so later getters never run on a null trip.
        if (tripInformation == null)
            tripInformation = new TripInformation();
        wherePickupConfirmationViewModel = new WherePickupConfirmationViewModel();

        // Clears the activity's remembered POI zone and its position when this screen opens; any
        // exception here is only logged.
        try {
            bookingProcessActivity.lastPoiZone = "";
            bookingProcessActivity.lastKnownPoiZoneLatLng = null;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // nameForLocation is still null at this point, and the observer ignores null, so the label
        // keeps its layout text until a map callback sets a name.
        wherePickupConfirmationViewModel.setPickupNameLiveData(nameForLocation);
        wherePickupConfirmationViewModel.setDropNameLiveData(tripInformation.getDropName());

        wherePickupConfirmationViewModel.pickupNameLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    confirmationBinding.textView144.setText(s);
                }
            }
        });

        wherePickupConfirmationViewModel.dropNameLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    confirmationBinding.editTextText3.setText(s);
                }
            }
        });

        // Runs before the map is set up; the zones load asynchronously, so the Done button may be
        // tapped before they arrive.
        initConstants();

        // Exactly one map is built; if selectedMap matches neither value, no map is created and
        // the map-specific buttons do nothing for it.
        if (selectedMap.equalsIgnoreCase("selected_google_map")) {

            setGoogleMap();
            // First toggle of the layer state: islayerdSelected goes from true to false and the
            // satellite button shows; setOnClicks toggles it again, so on the Google map the
            // satellite and traffic buttons start hidden.
            setLayerButton();

        } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {

            initUrbiMap();
            setSideGpsButtons();
        }


        setOnClicks();
        // When the trip is booked for another phone, the contact button shows that person's name,
        // or the "my self" label when the name is empty.
        if (tripInformation != null && tripInformation.getBooked_for_phone() != null && !tripInformation.getBooked_for_phone().isEmpty()) {
            if (!tripInformation.getBooked_for_name().isEmpty()) {
                confirmationBinding.mySelf.setText(tripInformation.getBooked_for_name());
            } else {
                confirmationBinding.mySelf.setText(R.string.my_self);
            }
            tripInformation.setBooked_for_name(tripInformation.getBooked_for_name());
            tripInformation.setBooked_for_phone(tripInformation.getBooked_for_phone());
            tripInformation.setBooked_for_phone_country_code(tripInformation.getBooked_for_phone_country_code());

        }
        confirmationBinding.mySelf.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyboardFromFragment();
                        callContactOptions();
                    }
                }
        );


    }

    /**
     * Shows the container over the screen and places a SelectContactFragment in it; the listener
     * below writes the chosen contact into the trip and hides the container when done.
     */
    private void callContactOptions() {
        confirmationBinding.flContentSavedPlaces.setVisibility(View.VISIBLE);
        SelectContactFragment selectContactFragment = null;
        try {
            selectContactFragment = new SelectContactFragment(new SelectContactFragment.selectedContactListener() {
                @Override
                public void selectedContact(String name, String number, int countyCode) {
                    confirmationBinding.flContentSavedPlaces.setVisibility(View.GONE);

                    // An empty name only resets the label; the trip keeps whatever booked-for
                    // details it already had.
                    if (name.isEmpty())
                        confirmationBinding.mySelf.setText(getResources().getString(R.string.my_self));

                    else {
                        confirmationBinding.mySelf.setText(name);
                        tripInformation.setBooked_for_name(name == null ? "" : name);
                        // A missing or empty number leaves the previous phone in the trip, while
                        // the country code is always overwritten, for example 971 becomes "971".
                        if (number != null && !number.isEmpty())
                            tripInformation.setBooked_for_phone(number);
                        tripInformation.setBooked_for_phone_country_code(String.valueOf(countyCode));
                    }


                }

                @Override
                public void closeNote() {
                    confirmationBinding.flContentSavedPlaces.setVisibility(View.GONE);
                }

                @Override
                public void editContact(String name, String number, int countryCode) {
                    // Unlike selectedContact, editing leaves the contact container visible.
                    confirmationBinding.mySelf.setText(name);
                    if (name.isEmpty())
                        confirmationBinding.mySelf.setText(getResources().getString(R.string.my_self));

                    else {
                        confirmationBinding.mySelf.setText(name);
                        tripInformation.setBooked_for_name(name == null ? "" : name);
                        if (number != null && !number.isEmpty())
                            tripInformation.setBooked_for_phone(number);
                        tripInformation.setBooked_for_phone_country_code(String.valueOf(countryCode));
                    }
                }

                @Override
                public void removeContact() {
                    // Resets all three booked-for fields to empty strings, which the check in
                    // setup treats as booking for oneself.
                    confirmationBinding.mySelf.setText(getResources().getString(R.string.my_self));
                    tripInformation.setBooked_for_name("");
                    tripInformation.setBooked_for_phone("");
                    tripInformation.setBooked_for_phone_country_code("");

                }
            }, true, tripInformation);

        } catch (Exception e) {

        }
        // If the constructor threw, selectContactFragment is still null when it is passed here.
        replaceFragment(R.id.fl_content_saved_places, selectContactFragment, null, true, false, 0, 0);


    }

    // Init Urbi Map ------------------------------------------------------------------------->
    private void initUrbiMap() {

        confirmationBinding.urbiMapPickupLocation.setVisibility(View.VISIBLE);
        // The callbacks below drive the Urbi flow: map ready positions the camera, a settled
        // camera triggers geocoding, and a POI name goes straight to the label.
        urbiMapHelper = new UrbiMapHelper(bookingProcessActivity, new UrbiMapInterface() {
            @Override
            public void onMapReady(Map map) {
                // Camera target is chosen in order: confirmed pickup, then temporary pickup, then
                // device location, then these fixed coordinates. Only the first two also set the
                // landed point and the label, so a device-location start is geocoded when the
                // camera settles.
                double lat = 25.0763923, lon = 55.2083781;

                if (tripInformation != null && tripInformation.getPickupLatLng() != null) {
                    lat = tripInformation.getPickupLatLng().latitude;
                    latitudeLanded = tripInformation.getPickupLatLng().latitude;
                    lon = tripInformation.getPickupLatLng().longitude;
                    longitudeLanded = tripInformation.getPickupLatLng().longitude;
                    nameForLocation = tripInformation.getPickupName();
                    wherePickupConfirmationViewModel.setPickupNameLiveData(nameForLocation);

                } else if (tripInformation != null && tripInformation.getTempPickupLatLng() != null) {
                    lat = tripInformation.getTempPickupLatLng().latitude;
                    latitudeLanded = tripInformation.getTempPickupLatLng().latitude;
                    lon = tripInformation.getTempPickupLatLng().longitude;
                    longitudeLanded = tripInformation.getTempPickupLatLng().longitude;
                    nameForLocation = tripInformation.getTempPickupName();
                    wherePickupConfirmationViewModel.setPickupNameLiveData(nameForLocation);

                } else if (bookingProcessActivity != null && bookingProcessActivity.getmCurrentLocation() != null) {
                    lat = bookingProcessActivity.getmCurrentLocation().getLatitude();
                    lon = bookingProcessActivity.getmCurrentLocation().getLongitude();
                }

                urbiMapHelper.changeCameraPosition(lat, lon);
            }

            @Override
            public void onCameraPositionChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraStateChanged(CameraState cameraState) {
                try {

                    // Acts only once the camera is free of movement.
                    if (cameraState == CameraState.FREE) {
                        // Geocodes when there is no label yet or the camera moved more than 5 from
                        // the last landed point. For a restored pickup the camera settles on the
                        // same point, the distance is about 0 and the saved name is kept.
                        if (nameForLocation == null
                                || nameForLocation.isEmpty()
                                || (DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitudeLanded, longitudeLanded), new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue())) > 5)) {

                            // The landed point is updated before the request, so the reply passes
                            // the 3-unit check in changeAddressForLocation only if the camera has
                            // not moved since.
                            latitudeLanded = urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue();
                            longitudeLanded = urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue();
                            callGeocodeUrbi(latitudeLanded, longitudeLanded, false);

                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onPoiNameChange(String s) {
                // A POI name is applied with the current camera position as both coordinates, so
                // it also goes through the stale and accuracy checks.
                changeAddressForLocation(s, urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());
            }
        });
        urbiMapHelper.initializeUrbiMap(confirmationBinding.urbiMapPickupLocation);

    }

    private void callGeocodeUrbi(double lat, double lon, boolean dont) {
        try {
            // The reply goes to changeAddressForLocation with the coordinates that were requested;
            // failure and suggestion replies change nothing, so the label keeps its previous text.
            UrbiPlacesApi urbiPlacesApi = new UrbiPlacesApi(bookingProcessActivity, 115, lat, lon, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
                @Override
                public void geocodeAddress(String address) {
                    changeAddressForLocation(address, lat, lon);
                }


                @Override
                public void failure() {

                }

                @Override
                public void suggetionAddress(JSONArray urbiArray) {

                }
            });
            urbiPlacesApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Shared result handler for the Urbi geocoder and POI names: it updates the label only if the
     * camera is still at the landed point, then recomputes accuracy.
     */
    private void changeAddressForLocation(String address, double lat, double lon) {
        if (address.equals(""))   //if no address was found, show the coordinates instead
        {
            // For example lat 25.1 and lon 55.2 with no address give the label "25.1,55.2".
            address = lat + "," + lon;
        }
        // Only used on the Urbi path; on the Google path urbiMapHelper is null and nothing is
        // updated.
        if (urbiMapHelper != null) {
            LatLng currentCameraLocation = new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());

            if (DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitudeLanded, longitudeLanded), new LatLng(currentCameraLocation.latitude, currentCameraLocation.longitude)) < 3) {
                wherePickupConfirmationViewModel.pickupNameLiveData.setValue(address);
                nameForLocation = address;
            }

            try {
                // If the device location is unavailable the call throws, the exception is
                // swallowed and accuracy keeps its previous value.
                if (DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(lat, lon), new LatLng(bookingProcessActivity.getmCurrentLocation().getLatitude(), bookingProcessActivity.getmCurrentLocation().getLongitude())) < 10) {
                    accuracy = bookingProcessActivity.getmCurrentLocation().getAccuracy();
                } else {
                    accuracy = -1;
                }
            } catch (Exception e) {

            }

        }
    }

    private void initConstants() {

        // Runs the zone loading once on the timer's own thread after 1 ms, so the database read
        // and JSON parsing stay off the main thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                //country lock-------------------------------------
                try {
                    ConstantsDatabase constantsDatabase = new ConstantsDatabase(bookingProcessActivity);
                    // The stored pickup zones are read as a JSON array; a missing or malformed
                    // value is reported to Crashlytics and zoneArrayListPickup stays null, which
                    // the Done button treats as no restriction.
                    String pickupData = constantsDatabase.getValue("key_pickup");
                    CountryLockJSON countryLockJSON = new CountryLockJSON();
                    zoneArrayListPickup = countryLockJSON.getZones(new JSONArray(pickupData));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } finally {
                    // Cancelling in finally stops the timer thread whether or not loading
                    // succeeded.
                    timer.cancel();
                }
                //country lock-------------------------------------
            }
        }, 1);

    }

    private void setOnClicks() {
        confirmationBinding.confirmPickupBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In the normal flow the current point is saved into the trip and the pickup list
                // opens; in the hourly flow the trip goes to the hourly screen unchanged.
                if (!tripInformation.isHourlyFlow()) {
                    tripInformation.setPickupName(nameForLocation);
                    if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                        tripInformation.setPickupLatLng(mapHelper.getGoogleMap().getCameraPosition().target);
                    } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                        tripInformation.setPickupLatLng(new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue()));
                    }
                    tripInformation.setPickupAccuracy(accuracy);

                    // The Urbi map objects are destroyed before the screen is replaced; on the
                    // Google path this does nothing.
                    destroyAnyUrbiMapObjects();

                    // The map of shared views lets the list screen animate the header views whose
                    // transition names sharedElements assigned.
                    bookingProcessActivity.replaceFragment(WherePickupListFragment.newInstance(tripInformation, false, null), null, true, false,
                            R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                } else {
                    destroyAnyUrbiMapObjects();
                    bookingProcessActivity.replaceToHourlyFragment(tripInformation);
                }
            }
        });

        confirmationBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingProcessActivity.onBackPressed();
            }
        });

        // Back Button
        confirmationBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingProcessActivity.onBackPressed();
            }
        });

        confirmationBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Stays null if selectedMap matches neither map, in which case the zone check
                    // throws and is treated as passing.
                    LatLng currentCameraPosition = null;
                    if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                        currentCameraPosition = new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());
                    } else if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                        currentCameraPosition = mapHelper.getGoogleMap().getCameraPosition().target;
                    }

                    // The pickup is valid when it lies inside any loaded zone; with no zones
                    // loaded or on any error during the check it is accepted.
                    boolean next = false;
                    try {
                        if (zoneArrayListPickup != null) {
                            for (int i = 0; zoneArrayListPickup != null && i < zoneArrayListPickup.size(); i++) {
                                if (GPSLocationInPolygon2.containsLocation(currentCameraPosition, zoneArrayListPickup.get(i).getLatLngs())) {
                                    next = true;
                                    /// inside pickup zone
                                    break;
                                }
                            }
                        } else {
                            next = true;
                        }
                    } catch (Exception e) {
                        next = true;
                    }

                    if (!next) {
                        bookingProcessActivity.showToastMessage(getString(R.string.invalid_pickup));
                        return;
                    }

                    // The label and camera point are committed to the trip only after the zone
                    // check passes.
                    tripInformation.setPickupName(nameForLocation);
                    if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                        tripInformation.setPickupLatLng(currentCameraPosition);
                    } else if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                        tripInformation.setPickupLatLng(mapHelper.getGoogleMap().getCameraPosition().target);
                    }

                    tripInformation.setPickupAccuracy(accuracy);
                    // Pickup and drop must be more than 5 apart, otherwise a toast explains they
                    // cannot be the same and the screen stays; any exception here, such as a
                    // missing drop point, is only logged.
                    if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) > 5) {
                        ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                        chooseRideFragment.setTripInformation(tripInformation);
                        destroyAnyUrbiMapObjects();

                        bookingProcessActivity.replaceFragment(chooseRideFragment, null, true, false,
                                R.anim.slide_in_up, R.anim.slide_out_up);
                    } else {
                        bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                    }

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        confirmationBinding.imageGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                    // Google path asks the map helper to fetch a fresh fix through the fused
                    // location client; Urbi path moves the camera to the last known location and
                    // does nothing if there is none.
                    mapHelper.callGps(bookingProcessActivity, LocationServices.getFusedLocationProviderClient(bookingProcessActivity));
                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                    if (urbiMapHelper.locationSource != null && urbiMapHelper.locationSource.getLastLocation() != null) {
                        urbiMapHelper.changeCameraPosition(urbiMapHelper.locationSource.getLastLocation().getLatitude(), urbiMapHelper.locationSource.getLastLocation().getLongitude());
                    }
                }
            }
        });

        confirmationBinding.imageSatelite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the Urbi map this button switches to the night theme instead of satellite
                // imagery.
                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                    mapHelper.setSatelliteMap();
                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                    if (urbiMapHelper != null) {
                        urbiMapHelper.changeMapTheme("night");
                    }
                }
            }
        });

        confirmationBinding.imageTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapHelper.setTrafficMap();
            }
        });

        confirmationBinding.imageLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the Google map this toggles the satellite button; on the Urbi map it switches
                // back to the day theme.
                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                    setLayerButton();
                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                    if (urbiMapHelper != null) {
                        urbiMapHelper.changeMapTheme("day");
                    }
                }
            }
        });
        // Runs on both paths: on the Urbi path setSideGpsButtons already showed the satellite
        // button and this toggle from true to false keeps it visible.
        setLayerButton();
    }


    /**
     * Flips islayerdSelected each call: from true it shows the satellite button, from false it
     * hides both the satellite and traffic buttons.
     */
    private void setLayerButton() {
        if (islayerdSelected) {
            islayerdSelected = false;
            confirmationBinding.imageSatelite.setVisibility(View.VISIBLE);

        } else {
            islayerdSelected = true;
            confirmationBinding.imageSatelite.setVisibility(View.GONE);
            confirmationBinding.imageTraffic.setVisibility(View.GONE);
        }
    }


    private void setGoogleMap() {
        confirmationBinding.mapPickupLocation.setVisibility(View.VISIBLE);
        {
            // The map helper is created only once, so a repeated setup keeps the existing helper
            // and its callbacks.
            if (mapHelper == null) {
                mapHelper = new MapHelper(bookingProcessActivity);
                mapHelper.setMyLocationEnable(true);
                mapHelper.setMapFragment(this, confirmationBinding.mapPickupLocation.getId());
                mapHelper.setMapInterface(new MapInterface() {
                    @Override
                    public void onMapReady() {
                        // Same start order as the Urbi map: confirmed pickup, temporary pickup,
                        // device location, then these fixed coordinates, with the camera moved at
                        // zoom 17.
                        double lat = 25.0763923, lon = 55.2083781;

                        if (tripInformation != null && tripInformation.getPickupLatLng() != null) {
                            lat = tripInformation.getPickupLatLng().latitude;
                            latitudeLanded = tripInformation.getPickupLatLng().latitude;
                            lon = tripInformation.getPickupLatLng().longitude;
                            longitudeLanded = tripInformation.getPickupLatLng().longitude;
                            nameForLocation = tripInformation.getPickupName();
                            wherePickupConfirmationViewModel.setPickupNameLiveData(nameForLocation);

                        } else if (tripInformation != null && tripInformation.getTempPickupLatLng() != null) {
                            lat = tripInformation.getTempPickupLatLng().latitude;
                            latitudeLanded = tripInformation.getTempPickupLatLng().latitude;
                            lon = tripInformation.getTempPickupLatLng().longitude;
                            longitudeLanded = tripInformation.getTempPickupLatLng().longitude;
                            nameForLocation = tripInformation.getTempPickupName();
                            wherePickupConfirmationViewModel.setPickupNameLiveData(nameForLocation);

                        } else if (bookingProcessActivity != null && bookingProcessActivity.getmCurrentLocation() != null) {
                            lat = bookingProcessActivity.getmCurrentLocation().getLatitude();
                            lon = bookingProcessActivity.getmCurrentLocation().getLongitude();
                        }

                        mapHelper.moveCamera(new LatLng(lat, lon), 17);

                        // The idle listener is attached only after the first camera move, so
                        // geocoding starts once the map has its initial position.
                        mapHelper.setOnCameraIdleListener(new MapHelper.OnCameraIdleListener() {
                            @Override
                            public void onCameraIdle(double lat, double lon) {
                                latitudeLanded = lat;
                                longitudeLanded = lon;
                                // While the helper is moving the camera to a POI, the reverse
                                // geocoder is skipped so it does not overwrite the POI name set by
                                // onPlaceNameAddedOnPoi.
                                if (!mapHelper.camerMoveingForPoi)
                                    callReverseGeocoder(lat, lon);
                            }

                            @Override
                            public void landedCameraPosition(double lat, double lon) {
                                latitudeLanded = lat;
                                longitudeLanded = lon;
                            }

                            @Override
                            public void onCameraMove() {

                            }

                        });
                    }

                    @Override
                    public void onPlaceNameAddedOnPoi(String _address, LatLng latLng) {
                        // Sets the text view and the trip directly, without the view model or the
                        // stale-position check used by geocoder results.
                        confirmationBinding.textView144.setText(_address);
                        tripInformation.setPickupName(_address);
                        nameForLocation = _address;
                    }

                    @Override
                    public void callReversePlaceGeocoder(double lat, double lon) {

                    }
                });

            }
        }
    }

    /**
     * Google counterpart of changeAddressForLocation: the reply becomes the label only while the
     * camera is within 3 of the landed point, and accuracy is set from the device fix when the
     * point is within 10 of it.
     */
    private void callReverseGeocoder(final double lat, final double lon) {
        GoogleLocationApi googleLocationApi = new GoogleLocationApi(bookingProcessActivity, lat, lon, new GoogleLocationApi.GoogleLocationApiInterface() {
            @Override
            public void address(String address) {

                if (address.equals(""))   //if no address was found, show the coordinates instead
                {
                    // An empty reply is shown as "lat,lon", for example "25.1,55.2".
                    address = lat + "," + lon;
                }
                if (mapHelper != null) {
                    LatLng currentCameraPosition = mapHelper.getGoogleMap().getCameraPosition().target;
                    if (DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitudeLanded, longitudeLanded), new LatLng(currentCameraPosition.latitude, currentCameraPosition.longitude)) < 3) {
                        wherePickupConfirmationViewModel.pickupNameLiveData.setValue(address);
                        nameForLocation = address;
                    }

                    try {
                        if (DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(lat, lon), new LatLng(bookingProcessActivity.getmCurrentLocation().getLatitude(), bookingProcessActivity.getmCurrentLocation().getLongitude())) < 10) {
                            accuracy = bookingProcessActivity.getmCurrentLocation().getAccuracy();
                        } else {
                            accuracy = -1;
                        }
                    } catch (Exception e) {

                    }
                }
            }

        });
        googleLocationApi.callApi();

    }


    /**
     * Keys must match the transition names set in sharedElements, or the matching views will not
     * animate into the next screen.
     */
    private HashMap<String, View> getViewListShareElements() {
        // 7 views
        HashMap<String, View> hashMap = new HashMap<>();
        hashMap.put("w2_1", confirmationBinding.constraintLayout23);
        hashMap.put("w2_2", confirmationBinding.toolbarProfile);
        hashMap.put("w2_3", confirmationBinding.ivBack);
        hashMap.put("w2_4", confirmationBinding.textView114);
        hashMap.put("w2_5", confirmationBinding.imageView81);
        hashMap.put("w2_6", confirmationBinding.mySelf);
        hashMap.put("w2_7", confirmationBinding.imageView82);

        return hashMap;

    }

    private void sharedElements() {
        ViewCompat.setTransitionName(confirmationBinding.constraintLayout23, "w2_1");
        ViewCompat.setTransitionName(confirmationBinding.toolbarProfile, "w2_2");
        ViewCompat.setTransitionName(confirmationBinding.ivBack, "w2_3");
        ViewCompat.setTransitionName(confirmationBinding.textView114, "w2_4");
        ViewCompat.setTransitionName(confirmationBinding.imageView81, "w2_5");
        ViewCompat.setTransitionName(confirmationBinding.mySelf, "w2_6");
        ViewCompat.setTransitionName(confirmationBinding.imageView82, "w2_7");

        // requireContext needs the fragment to be attached, which holds while setup runs.
        setSharedElementEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_image));
    }

    private void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Must run before leaving the screen on the Urbi path; on the Urbi path it assumes
     * urbiMapHelper was created in initUrbiMap.
     */
    public void destroyAnyUrbiMapObjects() {
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            urbiMapHelper.destroy();

        }
    }

    /**
     * Urbi map buttons: layer, theme and GPS are shown, while traffic stays hidden because that
     * button only acts on the Google map helper.
     */
    private void setSideGpsButtons() {
        confirmationBinding.imageLayer.setVisibility(View.VISIBLE);
        confirmationBinding.imageSatelite.setVisibility(View.VISIBLE);
        confirmationBinding.imageGps.setVisibility(View.VISIBLE);
        confirmationBinding.imageTraffic.setVisibility(View.GONE);
    }

}
