/*
 * Lets the user choose a trip's drop point by moving a map camera, on either a Google map or an
 * Urbi map depending on the activity's map selection, while the pickup name is filled in from the
 * trip or from the device location. Camera moves are turned into an address by reverse geocoding,
 * and the result flows through the ViewModel into the drop and pickup text fields. The fields
 * latitudeLanded, longitudeLanded and nameForLocation hold the latest camera position and drop
 * name, and the shared tripInformation object carries them to the next screen. Pressing Done
 * checks the drop against the zones loaded in the background by initConstants. It then opens ride
 * selection or pickup confirmation, or sends a drop edit for an active trip. newInstance must set
 * the trip, edit flag, active trip and POI model before setup reads them.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from;

import android.location.Location;
import android.transition.TransitionInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PoiZoneForsavedPlacesAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentWhereToMapBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.MapInterface;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.poi_model.CustomerSubZoneExitEntryDatum;
import com.ixnovik.dtccustomer.models.poi_model.PoiModel;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.server_api.GoogleLocationApi;
import com.ixnovik.dtccustomer.server_api.UrbiPlacesApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GPSLocationInPolygon2;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.SelectContactFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.edit_on_trip.EditTripDetailsModel;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * Only one map helper is created per view: mapHelper for the Google map or urbiMapHelper for the
 * Urbi map, so code that reaches the other one must first check selectedMap.
 */
public class WhereToMapFragment extends BaseFragment {
    BookingProcessActivity bookingProcessActivity;
    FragmentWhereToMapBinding fragmentWhereToMapBinding;
    WhereToMapViewModel whereToMapViewModel;

    /**
     * The last settled camera position. It starts at 0 and is set in onMapReady or by camera
     * callbacks. callReverseGeocoder compares it with the live camera target to drop late results.
     */
    double latitudeLanded = 0;
    double longitudeLanded = 0;
    /**
     * The drop name Done copies into tripInformation. It is updated by each geocode result for a
     * drop and by POI name callbacks.
     */
    String nameForLocation = "";
    MapHelper mapHelper;
    UrbiMapHelper urbiMapHelper;
    /**
     * Flipped by each setLayerButton call. On the Google map it goes true, then false in setup,
     * then true again at the end of setOnClicks, so the satellite and traffic buttons end up
     * hidden at first.
     */
    private boolean islayerdSelected = true;
    /**
     * When true, the pickup and booked-for rows are hidden, and Done sends a drop edit instead of
     * moving on in the booking flow.
     */
    Boolean editDropEnabled = false;
    /**
     * Both edit fields are filled by callEditTripApi just before the edit request is built.
     */
    LatLng editTripDropAddress = null;
    private final String dropAddress = "";
    private String editTripDropAddressString = "";
    /**
     * A default only; setup overwrites it from the activity. Values other than the two known
     * strings leave both map helpers null.
     */
    String selectedMap = "selected_google_map";
    /**
     * The polling task and its timer exist only when the trip had no pickup when setup ran.
     * onDestroyView cancels both.
     */
    private TimerTask getCurrentLocationName;
    private Timer currentLocationTimer;
    /**
     * The trip object is passed by reference to the next fragments, so fields set here are seen
     * there.
     */
    private TripInformation tripInformation;
    PoiModel poiModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_where_to_map;
    }

    private void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    private void setEditDropEnabled(Boolean editDropEnabled) {
        this.editDropEnabled = editDropEnabled;
    }

    ActiveTripJsonModel activeTripJsonModel;

    /**
     * The setters write straight into the new instance's fields, which setup reads later.
     */
    public static WhereToMapFragment newInstance(TripInformation tripInformation, Boolean editDropEnabled, ActiveTripJsonModel activeTripJsonModel, PoiModel poiModel) {
        WhereToMapFragment fragment = new WhereToMapFragment();
        fragment.setTripInformation(tripInformation);
        fragment.setEditDropEnabled(editDropEnabled);
        fragment.setPoiModel(poiModel);
        fragment.setActiveTripJsonModel(activeTripJsonModel);
        return fragment;
    }

    private void setActiveTripJsonModel(ActiveTripJsonModel activeTripJsonModel) {
        this.activeTripJsonModel = activeTripJsonModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fragment is registered with the activity as the SELECT_WHERE_TO screen on every
        // resume, not only the first.
        bookingProcessActivity.setSelectedFragment(Constants.SELECT_WHERE_TO, WhereToMapFragment.this);
    }

    /**
     * Null until the initConstants timer has parsed the stored zones, and null for good if parsing
     * fails. Done treats null as "no zone check".
     */
    ArrayList<CountryLockJSON.Zone> zoneArrayListDrop;

    @Override
    protected void setup() {
        // viewDataBinding and getActivity are cast without checks, so this fragment must be hosted
        // by BookingProcessActivity with the matching layout.
        fragmentWhereToMapBinding = (FragmentWhereToMapBinding) viewDataBinding;
        bookingProcessActivity = (BookingProcessActivity) getActivity();

        // Scoped to this fragment, so both LiveData values are kept only for this fragment's
        // lifetime.
        whereToMapViewModel = new ViewModelProvider(WhereToMapFragment.this).get(WhereToMapViewModel.class);
        // On the first setup nameForLocation is still an empty string, so the drop field starts
        // empty until a geocode or the trip's drop name arrives.
        whereToMapViewModel.setDrop(nameForLocation);

        selectedMap = bookingProcessActivity.getMapSelected();

        // Null values are skipped, so a null name from a lookup leaves the previous text in place.
        whereToMapViewModel.dropLiveData.observe(WhereToMapFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    fragmentWhereToMapBinding.edtDrop.setText(s);
                }
            }
        });
        whereToMapViewModel.setPickup("");
        whereToMapViewModel.pickLiveData.observe(WhereToMapFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    fragmentWhereToMapBinding.edtPickup.setText(s);
                }
            }
        });
        // Started before the map so the zone list is likely ready by the time Done is pressed. It
        // is not awaited.
        initConstants();
        // Clears the activity's remembered POI zone so a zone from an earlier screen is not reused
        // here.
        bookingProcessActivity.lastPoiZone = "";
        bookingProcessActivity.lastKnownPoiZoneLatLng = null;
        if (selectedMap.equalsIgnoreCase("selected_google_map")) {
            initGoogleMap();
            setLayerButton();
        } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            initUrbiMap();
            setSideGpsButtons();
        }

        sharedElements();
        setOnClicks();
        setAdapterForFavPoiModelListInMap();
        if (tripInformation == null)
            tripInformation = new TripInformation();
        // The pickup text is chosen in order: the confirmed pickup, then a temporary pickup,
        // otherwise a background poll that geocodes the device position.
        if (tripInformation.getPickupLatLng() != null) {
            whereToMapViewModel.setPickup(tripInformation.getPickupName());
        } else if (tripInformation.getTempPickupLatLng() != null) {
            whereToMapViewModel.setPickup(tripInformation.getTempPickupName());
        } else {
            // Polls until a pickup location is known, then resolves its name
            getCurrentLocationName = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // The task stops itself once a temporary or confirmed pickup exists. A
                        // successful pickup geocode sets the temporary pickup, which ends the
                        // polling on the next tick.
                        if (tripInformation.getTempPickupLatLng() == null && tripInformation.getPickupLatLng() == null) {
                            Location cureentLocation = bookingProcessActivity.getmCurrentLocation();
                            if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                                // A 0 latitude or longitude is treated as "no fix yet", and the
                                // platform's last known location is asked for instead.
                                if (null != cureentLocation && cureentLocation.getLatitude() != 0 && cureentLocation.getLongitude() != 0)
                                    callReverseGeocoder(cureentLocation.getLatitude(), cureentLocation.getLongitude(), true);
                                else
                                    MapHelper.callLastKnownLocation(getBaseActivity(), new MapHelper.ReceivedLastLnKnownL() {
                                        @Override
                                        public void lastKnownLocation(Location location) {
                                            callReverseGeocoder(location.getLatitude(), location.getLongitude(), true);
                                        }
                                    });
                            } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                                if (cureentLocation != null && cureentLocation.getLatitude() != 0 && cureentLocation.getLongitude() != 0)
                                    callGeocodeUrbi(cureentLocation.getLatitude(), cureentLocation.getLongitude(), true);
                                else
                                    MapHelper.callLastKnownLocation(getBaseActivity(), new MapHelper.ReceivedLastLnKnownL() {
                                        @Override
                                        public void lastKnownLocation(Location location) {
                                            callGeocodeUrbi(location.getLatitude(), location.getLongitude(), true);
                                        }
                                    });
                            }
                        } else
                            cancel();
                    } catch (Exception e) {
                    }

                }
            };
            currentLocationTimer = new Timer();
            // Runs first after 1 ms and then every 5000 ms on the Timer's own background thread,
            // not the main thread.
            currentLocationTimer.schedule(getCurrentLocationName, 1, 5000);
        }

        // In edit mode only the drop can change, so the pickup field, its icons and the booked-for
        // label are hidden.
        if (editDropEnabled) {
            fragmentWhereToMapBinding.imageView82.setVisibility(View.GONE);
            fragmentWhereToMapBinding.imageView81.setVisibility(View.GONE);
            fragmentWhereToMapBinding.mySelf.setVisibility(View.GONE);
            fragmentWhereToMapBinding.edtPickup.setVisibility(View.GONE);
            fragmentWhereToMapBinding.imageView78.setVisibility(View.GONE);
        }
        // Restores the booked-for label from an earlier choice kept in the trip. An empty name
        // with a phone number shows the default "my self" text.
        if (tripInformation != null && tripInformation.getBooked_for_phone() != null && !tripInformation.getBooked_for_phone().isEmpty()) {
            if (!tripInformation.getBooked_for_name().isEmpty())
                fragmentWhereToMapBinding.mySelf.setText(tripInformation.getBooked_for_name());
            else
                fragmentWhereToMapBinding.mySelf.setText(R.string.my_self);
            tripInformation.setBooked_for_name(tripInformation.getBooked_for_name());
            tripInformation.setBooked_for_phone(tripInformation.getBooked_for_phone());
            tripInformation.setBooked_for_phone_country_code(tripInformation.getBooked_for_phone_country_code());
        }
        fragmentWhereToMapBinding.mySelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboardFromFragment();
                callContactOptions();
            }
        });
    }

    /**
     * Shows the flMyself container and puts a contact picker in it. The listener callbacks write
     * the chosen name into the label and the name, phone and country code into tripInformation.
     */
    private void callContactOptions() {
        fragmentWhereToMapBinding.flMyself.setVisibility(View.VISIBLE);

        SelectContactFragment selectContactFragment;
        // If the picker constructor throws, null is passed on to replaceFragment.
        try {
            selectContactFragment = new SelectContactFragment(new SelectContactFragment.selectedContactListener() {
                @Override
                public void selectedContact(String name, String number, int countyCode) {
                    fragmentWhereToMapBinding.flMyself.setVisibility(View.GONE);
                    // An empty name resets the label but leaves the trip's booked-for fields as
                    // they were.
                    if (name.isEmpty()) {
                        fragmentWhereToMapBinding.mySelf.setText(getResources().getString(R.string.my_self));
                    } else {
                        fragmentWhereToMapBinding.mySelf.setText(name);
                        tripInformation.setBooked_for_name(name == null ? "" : name);
                        if (number != null && !number.isEmpty())
                            tripInformation.setBooked_for_phone(number);
                        tripInformation.setBooked_for_phone_country_code(String.valueOf(countyCode));
                    }
                }

                @Override
                public void closeNote() {
                    fragmentWhereToMapBinding.flMyself.setVisibility(View.GONE);
                }

                @Override
                public void editContact(String name, String number, int countryCode) {
                    fragmentWhereToMapBinding.mySelf.setText(name);
                    if (name.isEmpty()) {
                        fragmentWhereToMapBinding.mySelf.setText(getResources().getString(R.string.my_self));
                    } else {
                        fragmentWhereToMapBinding.mySelf.setText(name);
                        tripInformation.setBooked_for_name(name == null ? "" : name);
                        if (number != null && !number.isEmpty())
                            tripInformation.setBooked_for_phone(number);
                        tripInformation.setBooked_for_phone_country_code(String.valueOf(countryCode));
                    }
                }

                @Override
                public void removeContact() {
                    fragmentWhereToMapBinding.mySelf.setText(getResources().getString(R.string.my_self));
                    tripInformation.setBooked_for_name("");
                    tripInformation.setBooked_for_phone("");
                    tripInformation.setBooked_for_phone_country_code("");
                }
            }, true, tripInformation);
        } catch (Exception e) {
            selectContactFragment = null;
        }
        replaceFragment(R.id.fl_myself, selectContactFragment, null, true, false);
    }

    /**
     * Builds the Urbi map in urbiMapPickupLocation. Its callbacks keep latitudeLanded,
     * longitudeLanded and nameForLocation in step with the camera.
     */
    private void initUrbiMap() {
        fragmentWhereToMapBinding.urbiMapPickupLocation.setVisibility(View.VISIBLE);
        urbiMapHelper = new UrbiMapHelper(bookingProcessActivity, new UrbiMapInterface() {
            @Override
            public void onMapReady(Map map) {
                double latitude, longitude;
                if (tripInformation != null && tripInformation.getDropLatLng() != null) {
                    latitude = tripInformation.getDropLatLng().latitude;
                    latitudeLanded = latitude;
                    longitude = tripInformation.getDropLatLng().longitude;
                    longitudeLanded = longitude;
                    nameForLocation = tripInformation.getDropName();
                    whereToMapViewModel.setDrop(nameForLocation);
                } else if (bookingProcessActivity != null && bookingProcessActivity.getmCurrentLocation() != null) {
                    latitude = bookingProcessActivity.getmCurrentLocation().getLatitude();
                    latitudeLanded = latitude;
                    longitude = bookingProcessActivity.getmCurrentLocation().getLongitude();
                    longitudeLanded = longitude;
                } else {
                    latitude = 25.0763923;
                    longitude = 55.2083781;
                }
                urbiMapHelper.changeCameraPosition(latitude, longitude);
            }

            @Override
            public void onCameraStateChanged(CameraState cameraState) {
                try
                {
                    // Geocodes only once the camera state is FREE, and only when no drop name
                    // exists yet or the camera is more than 5 from the last landed point, in the
                    // units distanceBetweenPointsFloat returns. With an empty name every stop
                    // triggers a lookup.
                    if (cameraState == CameraState.FREE
                            && (nameForLocation == null || nameForLocation.isEmpty() || DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitudeLanded, longitudeLanded),
                            new LatLng(Objects.requireNonNull(urbiMapHelper.getCamera()).getPosition().getPoint().getLatitude().getValue(),
                                    urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue())) > 5)) {
                        latitudeLanded = urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue();
                        longitudeLanded = urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue();
                        // Passing false makes changeAddressName treat the result as the drop, not
                        // the pickup.
                        callGeocodeUrbi(latitudeLanded, longitudeLanded, false);
                    }
                } catch (Exception e) {
                    // Exceptions from a missing camera or a null requireNonNull are logged, and
                    // the landed point stays as it was.
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onPoiNameChange(String s) {
                fragmentWhereToMapBinding.edtDrop.setText(s);
                changeAddressName(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(),
                        urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue(), s, false);
            }

            @Override
            public void onCameraPositionChange(CameraPosition cameraPosition) {

            }
        });
        urbiMapHelper.initializeUrbiMap(fragmentWhereToMapBinding.urbiMapPickupLocation);
    }

    private void callGeocodeUrbi(double latitude, double longitude, boolean isPickup) {
        try {
            // Each call starts a new request. A failure or a suggestion list is ignored, so the
            // previous name stays on screen.
            new UrbiPlacesApi(bookingProcessActivity, 115, latitude, longitude, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
                @Override
                public void geocodeAddress(String address) {
                    // latitude and longitude are the values captured when the request started, not
                    // the camera position when the reply arrives.
                    changeAddressName(latitude, longitude, address, isPickup);
                }

                @Override
                public void failure() {

                }

                @Override
                public void suggetionAddress(JSONArray urbiSuggetionArray) {

                }
            }).callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * For a pickup, an empty address becomes "latitude,longitude", for example
     * "12.5,34.25". The pickup is stored only when the Urbi map exists. For a drop, the address is
     * stored as given, even if empty.
     */
    private void changeAddressName(Double latitude, Double longitude, String address, boolean isPickup) {
        if (isPickup) {
            if (address.equals("")) {
                address = latitude + "," + longitude;
            }
            if (urbiMapHelper != null) {
                LatLng lat = new LatLng(latitude, longitude);
                if (DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitude, longitude), new LatLng(lat.latitude, lat.longitude)) < 3) {
                    tripInformation.setTempPickupLatLng(new LatLng(latitude, longitude));
                    tripInformation.setTempPickupName(address);
                    whereToMapViewModel.setPickup(address);
                }
            }
        } else {
            // The ViewModel update reaches edtDrop through the observer set in setup, while
            // nameForLocation is the value Done stores in the trip.
            whereToMapViewModel.setDrop(address);
            nameForLocation = address;
        }
    }

    /**
     * Reads the stored "key_drop" JSON once, off the main thread, 1 ms after scheduling, and
     * parses it into zone polygons. A missing or bad value is reported to Crashlytics and leaves
     * zoneArrayListDrop null.
     */
    private void initConstants() {
        final Timer constantsTimer = new Timer();
        constantsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    String openDrop = new ConstantsDatabase(bookingProcessActivity).getValue("key_drop");
                    CountryLockJSON countryLockJSON = new CountryLockJSON();
                    zoneArrayListDrop = countryLockJSON.getZones(new JSONArray(openDrop));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Cancelling after the single run ends the Timer's thread, whether or not parsing
                // succeeded.
                constantsTimer.cancel();
            }
        }, 1);
    }

    private void setOnClicks() {

        // Tapping the pickup field opens the pickup list with the shared views animated across.
        fragmentWhereToMapBinding.edtPickup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 1 is MotionEvent.ACTION_UP, so navigation happens when the finger lifts.
                // Returning false still lets the field handle the touch.
                if (1 == event.getAction()) {
                    // The Urbi map is destroyed before each navigation away from this screen.
                    destroyAnyUrbiMapObjects();
                    bookingProcessActivity.replaceFragment(WherePickupListFragment.newInstance(tripInformation,false,activeTripJsonModel),
                            null, true, false, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                }
                return false;
            }
        });
        // Tapping the drop field opens the drop search list with the same trip and active-trip
        // objects.
        fragmentWhereToMapBinding.edtDrop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (1 == event.getAction()) {
                    destroyAnyUrbiMapObjects();
                    bookingProcessActivity.replaceFragment(WhereToListFragment.newInstance(tripInformation,activeTripJsonModel,true),
                            null, true, false, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                }
                return false;
            }
        });
        fragmentWhereToMapBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drop point is read from the live camera center, not from latitudeLanded, so
                // it matches what the user sees even if no geocode has finished.
                LatLng dropLatLng = null;
                if (selectedMap.equalsIgnoreCase("selected_urbi_map"))
                    dropLatLng = new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(),
                            urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());
                else if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                    dropLatLng = mapHelper.getGoogleMap().getCameraPosition().target;
                }

                // When zones are not loaded yet, pointPresent starts true and the zone loop is
                // skipped. For example, pressing Done within the first moment of setup accepts any
                // point.
                boolean pointPresent = zoneArrayListDrop == null;
                try {
                    if (!pointPresent) {
                        for (int i = 0; zoneArrayListDrop != null && i < zoneArrayListDrop.size(); i++) {
                            // The point is accepted as soon as any one zone polygon contains it.
                            if (GPSLocationInPolygon2.containsLocation(dropLatLng, zoneArrayListDrop.get(i).getLatLngs())) {
                                pointPresent = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure during the zone test, such as a null drop point when neither map
                    // was set up, counts as inside.
                    pointPresent = true;
                }

                if (!pointPresent) {
                    bookingProcessActivity.showToastMessage(getString(R.string.invalid_pickup));
                    return;
                }

                // The drop point and name are written before any navigation, so every branch below
                // sees them.
                tripInformation.setDropLatLng(dropLatLng);
                tripInformation.setDropName(nameForLocation);
                // With a confirmed pickup outside edit mode, the drop must be more than 5 from the
                // pickup, in distanceBetweenPointsFloat units, before ride selection opens.
                // Otherwise the "pickup and drop cannot be same" toast is shown.
                if (tripInformation.getPickupLatLng() != null && !editDropEnabled) {
                    if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) > 5) {
                        ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                        chooseRideFragment.setTripInformation(tripInformation);
                        destroyAnyUrbiMapObjects();
                        bookingProcessActivity.replaceFragment(chooseRideFragment,
                                null, true, false, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                    } else {
                        bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                    }
                } else {
                    if (editDropEnabled) {
                        try {
                            // In edit mode the same-place check compares the active trip's pickup
                            // location text with the drop name, not coordinates.
                            if (!activeTripJsonModel.getCurrentTripDetails().getPickup_location().equals(tripInformation.getDropName()))
                                callEditTripApi(dropLatLng, nameForLocation);
                            else {
                                bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                            }
                        } catch (Exception ignored) {

                        }
                    } else {
                        // Without a confirmed pickup the flow moves to pickup confirmation,
                        // carrying the drop already set on the trip.
                        destroyAnyUrbiMapObjects();
                        bookingProcessActivity.replaceFragment(WherePickupConfirmationFragment.newInstance(tripInformation),
                                null, true, false, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                    }
                }

            }
        });
        fragmentWhereToMapBinding.imageGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the Google map the GPS button asks mapHelper to locate through the fused
                // location client. On the Urbi map it moves the camera to the Urbi location
                // source.
                if (selectedMap.equalsIgnoreCase("selected_google_map"))
                    mapHelper.callGps(bookingProcessActivity, LocationServices.getFusedLocationProviderClient(bookingProcessActivity));
                else if (selectedMap.equalsIgnoreCase("selected_urbi_map"))
                    goToCurrentLocation();
            }
        });
        fragmentWhereToMapBinding.imageSatelite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The satellite button means satellite view on Google but switches the Urbi map to
                // the "night" theme. The layer button below switches it back to "day".
                if (selectedMap.equalsIgnoreCase("selected_google_map"))
                    mapHelper.setSatelliteMap();
                else if (selectedMap.equalsIgnoreCase("selected_urbi_map"))
                    if (urbiMapHelper != null) {
                        urbiMapHelper.changeMapTheme("night");
                    }
            }
        });
        fragmentWhereToMapBinding.imageTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Traffic applies only to the Google map. setSideGpsButtons hides this button on
                // Urbi.
                if (selectedMap.equalsIgnoreCase("selected_google_map"))
                    mapHelper.setTrafficMap();
            }
        });
        fragmentWhereToMapBinding.imageLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedMap.equalsIgnoreCase("selected_google_map"))
                    setLayerButton();
                else if (selectedMap.equalsIgnoreCase("selected_urbi_map"))
                    if (urbiMapHelper != null) {
                        urbiMapHelper.changeMapTheme("day");
                    }
            }
        });

        fragmentWhereToMapBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroyAnyUrbiMapObjects();
                bookingProcessActivity.onBackPressed();
            }
        });
        // Second toggle for the Google map; together with the one in setup it leaves the layer
        // buttons hidden, with islayerdSelected back to true.
        if (selectedMap.equalsIgnoreCase("selected_google_map"))
            setLayerButton();
    }

    /**
     * Keys must match the transition names set in sharedElements, or the matching views will not
     * animate into the next fragment.
     */
    private HashMap<String, View> getViewListShareElements() {
        HashMap<String, View> viewListShareElements = new HashMap<>();
        viewListShareElements.put("w2", fragmentWhereToMapBinding.shared);
        viewListShareElements.put("w2_1", fragmentWhereToMapBinding.constraintLayout23);
        viewListShareElements.put("w2_2", fragmentWhereToMapBinding.toolbarProfile);
        viewListShareElements.put("w2_3", fragmentWhereToMapBinding.ivBack);
        viewListShareElements.put("w2_4", fragmentWhereToMapBinding.textView114);
        viewListShareElements.put("w2_5", fragmentWhereToMapBinding.imageView81);
        viewListShareElements.put("w2_6", fragmentWhereToMapBinding.mySelf);
        viewListShareElements.put("w2_7", fragmentWhereToMapBinding.imageView82);
        viewListShareElements.put("w2_8", fragmentWhereToMapBinding.pickupDropLayout);
        viewListShareElements.put("w2_9", fragmentWhereToMapBinding.edtPickup);
        viewListShareElements.put("w2_10", fragmentWhereToMapBinding.imageView78);
        viewListShareElements.put("w2_11", fragmentWhereToMapBinding.edtDrop);
        return viewListShareElements;
    }

    private void sharedElements() {

        ViewCompat.setTransitionName(fragmentWhereToMapBinding.shared, "w2");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.constraintLayout23, "w2_1");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.toolbarProfile, "w2_2");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.ivBack, "w2_3");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.textView114, "w2_4");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.imageView81, "w2_5");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.mySelf, "w2_6");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.imageView82, "w2_7");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.pickupDropLayout, "w2_8");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.edtPickup, "w2_9");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.imageView78, "w2_10");
        ViewCompat.setTransitionName(fragmentWhereToMapBinding.edtDrop, "w2_11");
        // The enter transition applies to the views named above when this fragment is shown.
        setSharedElementEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_image));
    }

    /**
     * Each call flips islayerdSelected and shows or hides the satellite and traffic buttons to
     * match.
     */
    private void setLayerButton() {
        if (islayerdSelected) {
            islayerdSelected = false;
            fragmentWhereToMapBinding.imageSatelite.setVisibility(View.VISIBLE);
            fragmentWhereToMapBinding.imageTraffic.setVisibility(View.VISIBLE);
        } else {
            islayerdSelected = true;
            fragmentWhereToMapBinding.imageSatelite.setVisibility(View.GONE);
            fragmentWhereToMapBinding.imageTraffic.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the Google map inside mapPickupLocation. Its callbacks update the landed point and
     * trigger reverse geocoding when the camera stops.
     */
    private void initGoogleMap() {
        fragmentWhereToMapBinding.mapPickupLocation.setVisibility(View.VISIBLE);

        mapHelper = new MapHelper(bookingProcessActivity);
        mapHelper.setMyLocationEnable(true);
        mapHelper.setMapInterface(new MapInterface() {
            @Override
            public void onMapReady() {
                // Uses the same target order as the Urbi onMapReady: existing drop, then current
                // location, then fixed fallback coordinates, with zoom 16.
                double latitude, longitude;
                if (tripInformation != null && tripInformation.getDropLatLng() != null) {
                    latitude = tripInformation.getDropLatLng().latitude;
                    latitudeLanded = latitude;
                    longitude = tripInformation.getDropLatLng().longitude;
                    longitudeLanded = longitude;
                    nameForLocation = tripInformation.getDropName();
                    whereToMapViewModel.setDrop(nameForLocation);
                } else if (bookingProcessActivity != null && bookingProcessActivity.getmCurrentLocation() != null) {
                    latitude = bookingProcessActivity.getmCurrentLocation().getLatitude();
                    latitudeLanded = latitude;
                    longitude = bookingProcessActivity.getmCurrentLocation().getLongitude();
                    longitudeLanded = longitude;
                } else {
                    latitude = 25.0763923;
                    longitude = 55.2083781;
                }

                try {
                    // With a saved-place POI model, the camera goes to that POI zone instead, and
                    // this fragment is handed to mapHelper for POI callbacks.
                    if (poiModel == null)
                        mapHelper.moveCamera(new LatLng(latitude, longitude), 16);
                    else {
                        mapHelper.moveCamera(poiModel.getPoiZoneSelectedFromSavedPlaces(),16);
                        setFragemntToMaphelper();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // The listener is attached only after the first camera move, inside onMapReady.
                mapHelper.setOnCameraIdleListener(new MapHelper.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle(double latitude, double longitude) {
                        latitudeLanded = latitude;
                        longitudeLanded = longitude;
                        // The landed point is still updated, but no geocode is made while
                        // mapHelper reports a POI-driven camera move.
                        if (mapHelper.camerMoveingForPoi)
                            return;
                        callReverseGeocoder(latitudeLanded, longitudeLanded, false);
                    }

                    @Override
                    public void landedCameraPosition(double latitude, double longitude) {
                        latitudeLanded = latitude;
                        longitudeLanded = longitude;
                    }

                    @Override
                    public void onCameraMove() {

                    }
                });
            }

            @Override
            public void callReversePlaceGeocoder(double lat, double lng) {

            }

            @Override
            public void onPlaceNameAddedOnPoi(String address, LatLng latLng) {
                fragmentWhereToMapBinding.edtDrop.setText(address);
                tripInformation.setDropName(address);
                tripInformation.setDropLatLng(latLng);
                nameForLocation = address;
            }
        });

        mapHelper.setMapFragment(WhereToMapFragment.this, fragmentWhereToMapBinding.mapPickupLocation.getId());

    }

    private void setFragemntToMaphelper() {
        mapHelper.setWhereToForPoiZonesOnSaved(WhereToMapFragment.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (getCurrentLocationName != null)
                getCurrentLocationName.cancel();
            if (currentLocationTimer != null)
                currentLocationTimer.cancel();
        } catch (Exception ignored) {
        }
    }

    /**
     * Google reverse geocoding for a drop or, when isPickup is true, a temporary pickup. Results
     * are applied only on the Google map and only when the landed point is within 3 of the current
     * camera target, so a reply that arrives while the camera is away from its last settled point
     * is dropped.
     */
    private void callReverseGeocoder(final double latitude, final double longitude, boolean isPickup) {
        new GoogleLocationApi(bookingProcessActivity, latitude, longitude, new GoogleLocationApi.GoogleLocationApiInterface() {
            @Override
            public void address(String address) {
                // An empty reply is replaced by "latitude,longitude" of the request, for example
                // "12.5,34.25".
                if (address.equals("")) {
                    address = latitude + "," + longitude;
                }

                if (mapHelper != null) {
                    LatLng lat = mapHelper.getGoogleMap().getCameraPosition().target;
                    if (DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitudeLanded, longitudeLanded), new LatLng(lat.latitude, lat.longitude)) < 3) {
                        if (isPickup) {
                            tripInformation.setTempPickupLatLng(new LatLng(latitude, longitude));
                            tripInformation.setTempPickupName(address);
                            whereToMapViewModel.setPickup(address);
                        } else {
                            whereToMapViewModel.setDrop(address);
                            nameForLocation = address;
                        }
                    }
                }
            }
        }).callApi();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only acts on the Urbi map; on the Google map nothing is released here.
     */
    public void destroyAnyUrbiMapObjects() {
        if (selectedMap.equalsIgnoreCase("selected_urbi_map"))
            urbiMapHelper.destroy();
    }

    /**
     * Urbi layout shows layer, satellite and GPS buttons and hides traffic.
     */
    private void setSideGpsButtons() {

        fragmentWhereToMapBinding.imageLayer.setVisibility(View.VISIBLE);
        fragmentWhereToMapBinding.imageSatelite.setVisibility(View.VISIBLE);
        fragmentWhereToMapBinding.imageGps.setVisibility(View.VISIBLE);

        fragmentWhereToMapBinding.imageTraffic.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the Urbi location source has no last location. Errors, including a null
     * urbiMapHelper, are only logged.
     */
    public void goToCurrentLocation() {

        try {
            if (urbiMapHelper.locationSource != null && urbiMapHelper.locationSource.getLastLocation() != null)
                urbiMapHelper.changeCameraPosition(urbiMapHelper.locationSource.getLastLocation().getLatitude(),
                        urbiMapHelper.locationSource.getLastLocation().getLongitude());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sends a drop edit for the active trip. On success the trip's edit status is set to 1 and the
     * activity returns to the trip status page with that same model. On failure the server message
     * is shown as a toast.
     */
    private void callEditTripApi(LatLng drop_lat_lng, String drop_address) {
        try {
            editTripDropAddressString = drop_address;
            editTripDropAddress = drop_lat_lng;
            new EditTripDetailsModel(bookingProcessActivity, editTripDropAddressString, editTripDropAddress, Constants.TRIP_EDIT_DROP, activeTripJsonModel, new EditTripDetailsModel.EditTripListner() {
                @Override
                public void success(String message) {
                    activeTripJsonModel.getCurrentTripDetails().setEditStatus(1);
                    bookingProcessActivity.returnToTripStatusPage(activeTripJsonModel);
                }

                @Override
                public void failure(String message) {
                    Toast.makeText(bookingProcessActivity, message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The same list instance is held by the adapter, so it is changed in place and then
     * notifyDataSetChanged is called, never replaced.
     */
    ArrayList<CustomerSubZoneExitEntryDatum> pointsFromList = new ArrayList<>();
    PoiZoneForsavedPlacesAdapter poiZoneForsavedPlacesAdapter;

    private void setPoiModel(PoiModel poiModel) {
        this.poiModel = poiModel;
    }

    /**
     * Shows the saved-place point list only when the POI model has at least one entry whose
     * pickup_dropup is "1" or "2". Otherwise it hides the panel and clears poiModel.
     */
    public void setPoiModelforSaved(PoiModel poiZoneSelectedFromSavedPlaces) {
        try {
            if (poiZoneSelectedFromSavedPlaces != null && containsDropPoints(poiZoneSelectedFromSavedPlaces)) {
                setPoiModel(poiZoneSelectedFromSavedPlaces);
                fragmentWhereToMapBinding.clPoiZoneForSaved.setVisibility(View.VISIBLE);
                // The heading joins the "pickup points at" string with the zone name and no
                // separator.
                fragmentWhereToMapBinding.tvPoiSavedZone.setText(bookingProcessActivity.getString(R.string.pickup_points_at) + poiZoneSelectedFromSavedPlaces.getName());
                // clear then addAll keeps the list instance the adapter reads from.
                pointsFromList.clear();
                pointsFromList.addAll(getDropPointsFromMode(poiZoneSelectedFromSavedPlaces));
                poiZoneForsavedPlacesAdapter.notifyDataSetChanged();
            } else {
                fragmentWhereToMapBinding.clPoiZoneForSaved.setVisibility(View.GONE);
                setPoiModel(null);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Keeps entries whose pickup_dropup is "1" or "2", ignoring case, in their original order. If
     * an error happens partway, the entries found so far are returned.
     */
    private ArrayList<CustomerSubZoneExitEntryDatum> getDropPointsFromMode(PoiModel poiZoneSelectedFromSavedPlaces) {
        ArrayList<CustomerSubZoneExitEntryDatum> internalpickupPoints = new ArrayList<>();
        try {
            for (int i = 0; i < poiZoneSelectedFromSavedPlaces.getCustomerSubZoneExitEntryData().size(); i++)
                if (poiZoneSelectedFromSavedPlaces.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase("1") || poiZoneSelectedFromSavedPlaces.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase("2"))
                    internalpickupPoints.add(poiZoneSelectedFromSavedPlaces.getCustomerSubZoneExitEntryData().get(i));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return internalpickupPoints;
    }

    /**
     * Scans every entry without stopping early and returns true if any entry is "1" or "2". A null
     * list or field yields false, unless a match came first.
     */
    private boolean containsDropPoints(PoiModel poiZoneSelectedFromSavedPlaces) {
        boolean containsDropPoints = false;
        try {
            for (int i = 0; i < poiZoneSelectedFromSavedPlaces.getCustomerSubZoneExitEntryData().size(); i++)
                if (poiZoneSelectedFromSavedPlaces.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase("1") || poiZoneSelectedFromSavedPlaces.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase("2"))
                    containsDropPoints = true;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return containsDropPoints;
    }

    private void setAdapterForFavPoiModelListInMap() {
        try {
            // Tapping an item locks the map for POI movement, marks only that row as selected, and
            // moves the camera to the point's coordinates with its name.
            poiZoneForsavedPlacesAdapter = new PoiZoneForsavedPlacesAdapter(pointsFromList, new PoiZoneForsavedPlacesAdapter.ItemClickListner() {
                @Override
                public void clickedItem(CustomerSubZoneExitEntryDatum customerSubZoneExitEntryDatum, int position) {
                    try {
                        mapHelper.lockMapForPoiMovement();
                        for (int i = 0; i < pointsFromList.size(); i++)
                            pointsFromList.get(i).setSelectedInAdapter(i == position);

                        poiZoneForsavedPlacesAdapter.notifyDataSetChanged();
                        Location location = new Location("gps");
                        // Coordinates are stored as strings. A value that will not parse ends the
                        // handler after the selection has already changed, so the camera stays
                        // where it was.
                        location.setLatitude(Double.parseDouble(customerSubZoneExitEntryDatum.getLatitude()));
                        location.setLongitude(Double.parseDouble(customerSubZoneExitEntryDatum.getLongitude()));
                        mapHelper.moveCameraForPoi(location, customerSubZoneExitEntryDatum.getName());
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            fragmentWhereToMapBinding.rvPoiZoneForSaved.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            fragmentWhereToMapBinding.rvPoiZoneForSaved.setAdapter(poiZoneForsavedPlacesAdapter);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Marks rows selected by case-insensitive name match, so two points with the same name would
     * both be marked.
     */
    public void poiMovedTo(Location location, String poiName) {
        try {
            for (int i = 0; i < pointsFromList.size(); i++)
                pointsFromList.get(i).setSelectedInAdapter(pointsFromList.get(i).getName().equalsIgnoreCase(poiName));

            poiZoneForsavedPlacesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
