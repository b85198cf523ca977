/*
 * Lets the user pick a trip pickup point by panning either a Google map or the map from the
 * ru.alneria SDK, whichever the activity's getMapSelected string names, and turns the point under
 * the camera centre into an address in the pickup field. setup registers LiveData observers, loads
 * pickup zone polygons on a Timer thread, starts the chosen map and wires the buttons. Camera
 * callbacks record latitudeLanded/longitudeLanded and start a geocode, whose result is kept only
 * while the camera is still within 3 m of that point. Done checks the zones, writes the point into
 * the shared TripInformation and moves on. In edit mode the point must stay near the original
 * pickup, tracked by validLocation.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.transition.TransitionInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PoiZoneForsavedPlacesAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentWherePickupMapBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.MapInterface;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.OrderStatuses;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.poi_model.CustomerSubZoneExitEntryDatum;
import com.ixnovik.dtccustomer.models.poi_model.PoiModel;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.GoogleLocationApi;
import com.ixnovik.dtccustomer.server_api.UrbiPlacesApi;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GPSLocationInPolygon2;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.SelectContactFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.edit_on_trip.EditTripDetailsModel;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.SphericalUtil;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * Hosted only by BookingProcessActivity: setup casts getActivity() to that type, so any other host
 * throws ClassCastException on the first setup call.
 */
public class WherePickupMapFragment extends BaseFragment {
    /**
     * Value of editPickupOrDrop that turns on edit mode. newInstance can only set it when an
     * active trip is given, and several checks also test activeTripJsonModel, while the Google
     * camera callbacks test this value alone.
     */
    public static final int TRIP_EDIT_PICKUP = 1;
    public static final int TRIP_HOURLY = -1;
    public static final int TRIP_PICKUP = 3;
    OrderStatuses orderStatuses;
    FragmentWherePickupMapBinding fragmentWherePickupMapBinding;
    WherePickupMapViewModel wherePickupMapViewModel;
    MapHelper mapHelper;
    PoiModel poiModel;
    PoiZoneForsavedPlacesAdapter poiZoneForsavedPlacesAdapter;
    private TripInformation tripInformation;
    Circle circleEditPickUpLOcation;
    /**
     * Toggled by setLayerButton. It starts true and setup flips it twice on the Google path (once
     * directly, once at the end of setOnClicks), so it ends true with both layer buttons hidden.
     * On the Urbi path only the second flip happens, leaving it false and imageSatelite visible.
     */
    private boolean islayerdSelected = true;
    /**
     * latitudeLanded and longitudeLanded hold the last point the camera settled on. Geocode
     * callbacks compare them with the live camera and drop results that arrive after the camera
     * has moved on.
     */
    private double latitudeLanded;
    private double longitudeLanded;
    /**
     * -1 marks an unknown accuracy. A real value is taken from the device fix in onMapReady only
     * when no trip pickup exists, and Done copies it to the trip only when the pickup is within 10
     * m of the device.
     */
    float accuracy = -1.0f;
    /**
     * Stays 0 unless newInstance received a non-null active trip.
     */
    public int editPickupOrDrop = 0;
    /**
     * Parsed from a "lat,lng" string by setTripPickUpLocation, so it is non-null only in edit mode
     * after a successful parse. Both the circle drawing and the radius check in setPickupText
     * require it.
     */
    LatLng pickupLatLng = null;
    /**
     * Allowed distance in metres from the original pickup in edit mode. setInitialPointAndCircle
     * may replace it with the order's pickup radius, and a value of 0 turns the limit off.
     */
    int radius = 1000;
    ActiveTripJsonModel activeTripJsonModel;
    /**
     * Written by setPickupText and by the Urbi geocode callback. Done and callEditTripApi read it,
     * and the edit API is only called while it is true.
     */
    boolean validLocation = false;
    UrbiMapHelper urbiMapHelper;

    /**
     * Replaced in setup by the activity's choice. Every map-specific branch compares against
     * "selected_google_map" or "selected_urbi_map" ignoring case, so any other value starts no map
     * at all.
     */
    String selectedMap = "selected_google_map";
    Boolean isFromWherePickUpList = false;
    /**
     * The adapter holds this same list object. It is therefore refilled in place with clear/addAll
     * and never reassigned, so notifyDataSetChanged sees the new rows.
     */
    ArrayList<CustomerSubZoneExitEntryDatum> pointsFromList = new ArrayList<>();
     BookingProcessActivity bookingProcessActivity;

    /**
     * The order status and edit mode are applied only when activeTripJsonModel is non-null, so a
     * call without an active trip always yields a normal (non-edit) pickup screen. Exceptions from
     * the setters are logged and the fragment is still returned.
     */
    public static WherePickupMapFragment newInstance(TripInformation tripInformation, ActiveTripJsonModel activeTripJsonModel,
                                                     OrderStatuses orderStatuses, int editPickup, PoiModel poiModel, boolean isFromWhere) {
        WherePickupMapFragment fragment = new WherePickupMapFragment();
        try {
            fragment.setTripInformation(tripInformation);
            if(activeTripJsonModel!=null){
                fragment.setActiveTripJsonModel(activeTripJsonModel);
                fragment.setOrderStatus(orderStatuses);
                fragment.setEditPickupORDrop(editPickup);
            }
            fragment.setIsFromWhereTo(isFromWhere);
            fragment.setPoiModel(poiModel);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return fragment;
    }

    private void setIsFromWhereTo(boolean isFromWhere) {
        this.isFromWherePickUpList = isFromWhere;
    }

    private void setEditPickupORDrop(int editPickup) {
        this.editPickupOrDrop = editPickup;
    }

    private void setOrderStatus(OrderStatuses orderStatuses) {
        this.orderStatuses = orderStatuses;
    }

    private void setActiveTripJsonModel(ActiveTripJsonModel activeTripJsonModel) {
        this.activeTripJsonModel = activeTripJsonModel;
    }

    private void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers this fragment as the activity's current selection on every resume,
        // including when returning from the list screens.
        bookingProcessActivity.setSelectedFragment(Constants.SELECT_WHERE_PICKUP, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_where_pickup_map;
    }

    private String nameForLocation;
    /**
     * Written once on the Timer thread in initConstants and read on the main thread by the Done
     * handler; volatile makes that write visible across threads. While it is still null, Done
     * allows any pickup.
     */
    private volatile ArrayList<CountryLockJSON.Zone> zoneArrayListPickup;
    @Override
    protected void setup() {
        // viewDataBinding and getActivity() are read here rather than in newInstance because both
        // exist only once the base class runs setup.
        fragmentWherePickupMapBinding = ((FragmentWherePickupMapBinding) this.viewDataBinding);
        this.bookingProcessActivity = ((BookingProcessActivity) getActivity());
        this.wherePickupMapViewModel = new ViewModelProvider(this).get(WherePickupMapViewModel.class);

        // Must be read before any map-specific branch below, since the default field value would
        // otherwise always pick the Google map.
        selectedMap = bookingProcessActivity.getMapSelected();


        // Both observers are registered before any setEdt*LiveData call in this method, so the
        // first posted value already reaches the text fields. Null values are ignored rather than
        // clearing the field.
        wherePickupMapViewModel.edtDropLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    WherePickupMapFragment.this.fragmentWherePickupMapBinding.edtDrop.setText(s);
                }
            }
        });


        wherePickupMapViewModel.edtPickUpLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    WherePickupMapFragment.this.fragmentWherePickupMapBinding.edtPickup.setText(s);
                }
            }
        });

        // The drop name is shown only when drop coordinates are already known, for example when
        // the user returns here from the ride-choice flow.
        if(tripInformation!=null&&tripInformation.getDropLatLng()!=null)
            wherePickupMapViewModel.setEdtDropLiveData(tripInformation.getDropName());


        initConstants();


        // Clears the activity's last POI zone name and position before either map starts reporting
        // camera movement.
        bookingProcessActivity.lastPoiZone ="";
        bookingProcessActivity.lastKnownPoiZoneLatLng =null;

        if(selectedMap.equalsIgnoreCase("selected_google_map"))
        {
            initGoogleMap();
            setLayerButton();
        }else if(selectedMap.equalsIgnoreCase("selected_urbi_map"))
        {
            initUrbiMap();
            setSideGpsButtons();
        }
        sharedElements();
        setOnClicks();
        setAdapterForPoiFavOnMapList();
        hideDropIfHourly();
        // Edit mode. When the user came back from the pickup list, the point typed there
        // (tripInformation) is used; otherwise the active trip's stored pickup is used. The
        // contact, drop and meet-me-here rows are then hidden, so only the pickup can change.
        if ( editPickupOrDrop == TRIP_EDIT_PICKUP&&activeTripJsonModel!=null) {
            if (isFromWherePickUpList) {
                // Formats the LatLng as "lat,lng", for example 25.1 and 55.2 become "25.1,55.2".
                // This lets setTripPickUpLocation parse both sources the same way.
                setTripPickUpLocation(tripInformation.getPickupLatLng().latitude + "," + tripInformation.getPickupLatLng().longitude, tripInformation.getPickupName());
            } else {
                setTripPickUpLocation(activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long(), activeTripJsonModel.getCurrentTripDetails().getPickup_location());
            }
            setInitialPointAndCircle();
            fragmentWherePickupMapBinding.imageView81.setVisibility(View.GONE);
            fragmentWherePickupMapBinding.myself.setVisibility(View.GONE);
            fragmentWherePickupMapBinding.imageView82.setVisibility(View.GONE);
            fragmentWherePickupMapBinding.edtDrop.setVisibility(View.GONE);
            fragmentWherePickupMapBinding.meetMeHere.setVisibility(View.GONE);
            fragmentWherePickupMapBinding.imageView78.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the button's space in the layout, whereas the edit block above uses
        // GONE.
        if(tripInformation!=null&&tripInformation.isHourlyFlow())
        {
            fragmentWherePickupMapBinding.meetMeHere.setVisibility(View.INVISIBLE);
        }

        // A non-empty booked-for phone means the ride is for a contact. An empty stored name falls
        // back to the my_self label.
        if(tripInformation!=null&&tripInformation.getBooked_for_phone()!=null&&!tripInformation.getBooked_for_phone().isEmpty())
        {
            if(!tripInformation.getBooked_for_name().isEmpty())
                fragmentWherePickupMapBinding.myself.setText(tripInformation.getBooked_for_name());
            else
                fragmentWherePickupMapBinding.myself.setText(R.string.my_self);
            tripInformation.setBooked_for_name(tripInformation.getBooked_for_name());
            tripInformation.setBooked_for_phone(tripInformation.getBooked_for_phone());
            tripInformation.setBooked_for_phone_country_code(tripInformation.getBooked_for_phone_country_code());
        }


    }

    /**
     * Unlike the Google path, the helper is rebuilt on every setup. The start point is chosen in
     * this priority: the trip's pickup, then the activity's current location, then fixed fallback
     * coordinates. Edit mode also calls oneditPickupRound once the map view is initialised.
     */
    private void initUrbiMap() {
        fragmentWherePickupMapBinding.urbiMapPickupLocation.setVisibility(View.VISIBLE);
        urbiMapHelper = new UrbiMapHelper(bookingProcessActivity, new UrbiMapInterface() {
            @Override
            public void onMapReady(Map map) {

                double latitude;
                double longitude;
                // A stored pickup also seeds latitudeLanded/longitudeLanded and the name. The
                // first camera stop then finds a name within 5 m and skips the geocode.
                if(tripInformation!=null&&tripInformation.getPickupLatLng()!=null)
                {
                    WherePickupMapFragment.this.latitudeLanded = tripInformation.getPickupLatLng().latitude;
                    latitude = tripInformation.getPickupLatLng().latitude;
                    WherePickupMapFragment.this.longitudeLanded = tripInformation.getPickupLatLng().longitude;
                    longitude = tripInformation.getPickupLatLng().longitude;
                    nameForLocation = tripInformation.getPickupName();
                    wherePickupMapViewModel.setEdtPickUpLiveData(nameForLocation);
                }
                else if(bookingProcessActivity!=null&&bookingProcessActivity.getmCurrentLocation()!=null)
                {
                    latitude = bookingProcessActivity.getmCurrentLocation().getLatitude();
                    longitude = bookingProcessActivity.getmCurrentLocation().getLongitude();
                    accuracy = bookingProcessActivity.getmCurrentLocation().getAccuracy();
                }
                else {
                    // Used only when neither a trip pickup nor a current location is available.
                    latitude = 25.0763923;
                    longitude = 55.2083781;
                }
                urbiMapHelper.changeCameraPosition(latitude,longitude);
                if ( editPickupOrDrop == TRIP_EDIT_PICKUP&&activeTripJsonModel!=null) {
                    // The circle is drawn after a 3000 ms delay. editlocationOrigin, which the
                    // geocode callback uses for the 1000 m check, is set here and again when this
                    // runnable runs.
                    WherePickupMapFragment.this.editlocationOrigin = tripInformation.getPickupLatLng();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            urbiMapHelper.drawBlueCircle(tripInformation.getPickupLatLng(),1000);
                            WherePickupMapFragment.this.editlocationOrigin = tripInformation.getPickupLatLng();
                        }
                    },3000);
                }
            }

            @Override
            public void onPoiNameChange(String poiName) {
                WherePickupMapFragment.this.fragmentWherePickupMapBinding.edtPickup.setText(poiName);
                // The POI name is applied through changeAddressForLocation, so it sticks only if
                // the camera is still within 3 m of the landed point.
                changeAddressForLocation(poiName,urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(),urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());
            }


            @Override
            public void onCameraPositionChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraStateChanged(CameraState cameraState) {
                try {
                    if (cameraState == CameraState.FREE) {
                        // Runs once (initialcall is cleared). If a temp pickup name exists when
                        // the camera first stops, the temp pickup is restored after 1500 ms
                        // instead of geocoding the point. Any exception here, for example a null
                        // temp name, is only logged.
                        if(initialcall&&!tripInformation.getTempPickupName().isEmpty())
                        {
                            initialcall = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    wherePickupMapViewModel.setEdtPickUpLiveData(tripInformation.getTempPickupName());
                                    nameForLocation = tripInformation.getTempPickupName();
                                    tripInformation.setPickupLatLng(tripInformation.getTempPickupLatLng());
                                    tripInformation.setPickupName(tripInformation.getTempPickupName());
                                }
                            },1500);
                        }
                        else if (nameForLocation == null || nameForLocation.isEmpty() ||
                                DtcCustomerUtils.distanceBetweenPointsFloat(
                                        new LatLng(latitudeLanded, longitudeLanded),
                                        new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue())) > 5.0f) {

                            // Geocodes only when no name is held yet or the camera is more than 5
                            // m from the landed point. For example, a 3 m drift keeps the current
                            // name and makes no API call.
                            latitudeLanded = urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue();
                            longitudeLanded = urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue();

                            callGeocodeUrbi(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());
                        }
                    }
                }catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        urbiMapHelper.initializeUrbiMap(fragmentWherePickupMapBinding.urbiMapPickupLocation);
        if ( editPickupOrDrop == TRIP_EDIT_PICKUP&&activeTripJsonModel!=null) {
            urbiMapHelper.oneditPickupRound();
        }
    }

    /**
     * Result path for the Urbi map. The address goes through changeAddressForLocation, which
     * applies the 3 m staleness check. In edit mode a second check then measures the distance from
     * editlocationOrigin. A failed geocode leaves the field and validLocation unchanged.
     */
    private void callGeocodeUrbi(double latitude, double longitude) {
        try {

            UrbiPlacesApi urbiGeocodeApi = new UrbiPlacesApi(bookingProcessActivity, 115, latitude, longitude, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
                @Override
                public void geocodeAddress(final String address) {
                    changeAddressForLocation(address,latitude,longitude);
                    if(editPickupOrDrop == TRIP_EDIT_PICKUP&&activeTripJsonModel!=null){
                        // Example: a point 800 m from the original pickup makes Done clickable and
                        // valid, while 1200 m shows the banner and sets validLocation false. A
                        // null editlocationOrigin always counts as outside the circle.
                        if(editlocationOrigin!=null&&calulateDistanceBetween(editlocationOrigin,new LatLng(latitude,longitude))<1000.0)
                        {
                            WherePickupMapFragment.this.fragmentWherePickupMapBinding.buttonDone.setClickable(true);
                            validLocation = true;
                            hideToast();
                        }
                        else {
                            setToastpickup("Please select a region inside the circle");
                            validLocation =false;
                        }
                    }
                }

                @Override
                public void failure() {
                }

                @Override
                public void suggetionAddress(JSONArray urbiSuggetionArray) {

                }
            });
            urbiGeocodeApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Great-circle distance in metres between the two points.
     */
    private double calulateDistanceBetween(LatLng editlocationOrigin, LatLng editDestination) {
         return SphericalUtil.computeDistanceBetween(editlocationOrigin, editDestination);
    }
    /**
     * Stays null outside edit mode. In that case the geocode callback's edit block never runs,
     * because it also requires edit mode.
     */
    private LatLng editlocationOrigin;


    /**
     * An empty address is replaced with "lat,lng" text. The result is applied only if the Urbi
     * camera is still within 3 m of the landed point; a slower reply for an earlier position is
     * dropped. Unlike the Google path, this writes the real pickup fields, not the temp ones.
     */
    private void changeAddressForLocation(String address, double latitude, double longitude) {
        if(address.equals(""))
            address = latitude + ","+longitude;
        // On the Google path urbiMapHelper stays null, so this method does nothing there.
        if(urbiMapHelper!=null)
        {
            LatLng latLng = new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(),urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue())  ;
            if(DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitudeLanded,longitudeLanded),new LatLng(latLng.latitude,latLng.longitude))<3.0f)
            {
                wherePickupMapViewModel.setEdtPickUpLiveData(address);
                nameForLocation = address;
                tripInformation.setPickupLatLng(latLng);
                tripInformation.setPickupName(address);
            }

        }
    }

    /**
     * Runs the database read off the main thread on a Timer with a 1 ms delay. Any parse or read
     * error is sent to Crashlytics and leaves zoneArrayListPickup null, which disables the zone
     * check. The finally block cancels the timer, so its thread ends after this single run.
     */
    private void initConstants() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    ConstantsDatabase constantsDatabase = new ConstantsDatabase(bookingProcessActivity);
                    String pickupPolygones = constantsDatabase.getValue("key_pickup");
                    CountryLockJSON countryLockJSON = new CountryLockJSON();
                    zoneArrayListPickup = countryLockJSON.getZones(new JSONArray(pickupPolygones));
                }catch (Exception e)
                {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                finally {
                    timer.cancel();
                }

            }
        },1L);
    }

    private void setOnClicks() {
        fragmentWherePickupMapBinding.edtPickup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Navigation fires on ACTION_UP only. Returning false lets the EditText still
                // handle the touch itself.
                if (MotionEvent.ACTION_UP == motionEvent.getAction()) {

                    // Releases the Urbi map before the list fragment replaces this screen. On the
                    // Google path it does nothing.
                    destroyAnyUrbiMapObjects();

                    if(editPickupOrDrop  == TRIP_EDIT_PICKUP&&activeTripJsonModel!=null)
                    {
                        // In edit mode the list gets true and the active trip, so it can build an
                        // edit-mode map screen again when a place is chosen.
                        bookingProcessActivity.replaceFragment(WherePickupListFragment.newInstance(tripInformation,true, activeTripJsonModel),
                                null, true, false,
                                R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                        hideKeyboardFromFragment();
                    }
                    else {
                        bookingProcessActivity.replaceFragment(WherePickupListFragment.newInstance(tripInformation,false, null),
                                null, true, false,
                                R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                    }


                }
                return false;
            }
        });

        fragmentWherePickupMapBinding.edtDrop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (MotionEvent.ACTION_UP == motionEvent.getAction()) {

                    destroyAnyUrbiMapObjects();

                    bookingProcessActivity.replaceFragment(WhereToListFragment.newInstance(tripInformation,null,false),
                            null,true,false,
                            R.anim.slide_in_up,R.anim.slide_out_up,getViewListShareElements());
                }
                return false;
            }
        });
        fragmentWherePickupMapBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingProcessActivity.onBackPressed();
            }
        });
        // Reads the camera centre of whichever map is active. It then checks that point against
        // the pickup zones, writes it into the trip, and routes to the next step based on the
        // hourly flag, the drop point and edit mode.
        fragmentWherePickupMapBinding.buttonDone.setOnClickListener(v -> {
            LatLng latLng;
            if(selectedMap.equalsIgnoreCase("selected_urbi_map")) {

                latLng = new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());
            } else if(selectedMap.equalsIgnoreCase("selected_google_map")) {
                latLng = mapHelper.getGoogleMap().getCameraPosition().target;
            }
            else {
                latLng =null;
            }

            // The pickup must lie inside one of the allowed pickup zones, when they are loaded
            boolean insidePickupZone = true;
            try {

                    // Any exception thrown while testing the polygons lets the pickup through
                    // rather than blocking it.
                    if(zoneArrayListPickup!=null) {
                        insidePickupZone = false;
                        for (int i = 0; zoneArrayListPickup!=null&&i < zoneArrayListPickup.size();i++) {
                            if (GPSLocationInPolygon2.containsLocation(latLng, zoneArrayListPickup.get(i).getLatLngs())) {
                                insidePickupZone = true;
                                break;
                            }
                        }
                    }

            }catch (Exception e)
            {
                insidePickupZone = true;
            }
            // Outside every zone: a toast is shown and nothing in the trip is changed.
            if (!insidePickupZone) {
                bookingProcessActivity.showToastMessage(getString(R.string.invalid_pickup));
                return;
            }
            tripInformation.setPickupLatLng(latLng);
            tripInformation.setTempPickupLatLng(latLng);

            // Example: a pickup 6 m from the device keeps the stored accuracy, while one 50 m away
            // stores -1. A missing current location throws, which also stores -1.
            try {
                if(DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latLng.latitude, latLng.longitude), new LatLng(bookingProcessActivity.getmCurrentLocation().getLatitude(), bookingProcessActivity.getmCurrentLocation().getLongitude()))< 10.0f)
                    tripInformation.setPickupAccuracy(accuracy);
                else
                    tripInformation.setPickupAccuracy(-1);
            } catch (Exception e) {
                tripInformation.setPickupAccuracy(-1);
            }

            // The name comes from the last accepted geocode or POI callback, not from the pickup
            // text field. A reply still pending when Done is tapped is therefore not included.
            tripInformation.setPickupName(nameForLocation);
            tripInformation.setTempPickupName(nameForLocation);
            // Routing: if no drop is set, go to the drop list. If the drop is more than 5 m away
            // and this is not edit mode, go to ride choice. In edit mode, call the edit API when
            // the point is valid. Otherwise show the same-place error; for example, a drop 3 m
            // from the pickup shows pickup_and_drop_cannot_be_same.
            if (!tripInformation.isHourlyFlow()) {
                if (tripInformation.getDropLatLng() == null) {
                    destroyAnyUrbiMapObjects();
                    bookingProcessActivity.replaceFragment(WhereToListFragment.newInstance(tripInformation, null, false),
                            null, true, false,
                            R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                } else {
                    if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) > 5.0f && TRIP_EDIT_PICKUP != editPickupOrDrop) {
                        ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                        chooseRideFragment.setTripInformation(tripInformation);
                        destroyAnyUrbiMapObjects();
                        bookingProcessActivity.replaceFragment(chooseRideFragment, null, true, false, R.anim.slide_in_up, R.anim.slide_out_up);
                    } else if (editPickupOrDrop == TRIP_EDIT_PICKUP&&activeTripJsonModel!=null) {
                        if (validLocation) {
                            callEditTripApi();
                        } else {
                            setToastpickup("Please select a region inside circle");
                        }
                    } else {
                        bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                    }
                }
            } else {
                destroyAnyUrbiMapObjects();
                bookingProcessActivity.replaceToHourlyFragment(tripInformation);
            }
        });

        // On the Urbi map it recentres on the location source's last fix, falling back to the trip
        // pickup. A failure in that fallback is swallowed, and the camera stays where it is.
        fragmentWherePickupMapBinding.imageGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedMap.equalsIgnoreCase("selected_google_map"))
                {
                    mapHelper.callGps(bookingProcessActivity, LocationServices.getFusedLocationProviderClient(bookingProcessActivity));
                }else if(selectedMap.equalsIgnoreCase("selected_urbi_map"))
                {
                    if(urbiMapHelper.locationSource!=null&&urbiMapHelper.locationSource.getLastLocation()!=null)
                        urbiMapHelper.changeCameraPosition(urbiMapHelper.locationSource.getLastLocation().getLatitude(),urbiMapHelper.locationSource.getLastLocation().getLongitude());
                    else
                        try {
                            urbiMapHelper.changeCameraPosition(tripInformation.getPickupLatLng().latitude,tripInformation.getPickupLatLng().longitude);
                        }catch (Exception e)
                        {}
                }
            }
        });
        // On the Urbi map this button switches to the night theme and the layer button below
        // switches to day. On the Google map they toggle satellite mode and the layer buttons'
        // visibility.
        fragmentWherePickupMapBinding.imageSatelite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedMap.equalsIgnoreCase("selected_google_map"))
                    mapHelper.setSatelliteMap();
                else if(selectedMap.equalsIgnoreCase("selected_urbi_map"))
                    if(urbiMapHelper!=null)
                        urbiMapHelper.changeMapTheme("night");
            }
        });
        fragmentWherePickupMapBinding.imageTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapHelper.setTrafficMap();
            }
        });

        fragmentWherePickupMapBinding.imageLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedMap.equalsIgnoreCase("selected_google_map"))
                    setLayerButton();
                else if(selectedMap.equalsIgnoreCase("selected_urbi_map"))
                    if(urbiMapHelper!=null)
                        urbiMapHelper.changeMapTheme("day");
            }
        });
        // Both meet-me-here buttons share one handler, which builds and shares a link for the
        // current camera point.
        fragmentWherePickupMapBinding.meetMeHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callMeetMeHere();
            }
        });
        fragmentWherePickupMapBinding.meetMeHereSaved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callMeetMeHere();
            }
        });
        // Opens the contact picker in the flContentSavedPlaces container. Each callback hides the
        // container again and updates the booked-for fields on the shared trip. An empty name only
        // resets the label and leaves the stored contact as it was.
        fragmentWherePickupMapBinding.myself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WherePickupMapFragment.this.hideKeyboardFromFragment();
                WherePickupMapFragment.this.fragmentWherePickupMapBinding.flContentSavedPlaces.setVisibility(View.VISIBLE);
                SelectContactFragment fragment = null;
                try {
                    fragment = new SelectContactFragment(new SelectContactFragment.selectedContactListener() {
                        @Override
                        public void selectedContact(String name, String number, int countryCode) {
                            WherePickupMapFragment.this.fragmentWherePickupMapBinding.flContentSavedPlaces.setVisibility(View.GONE);
                            if (name.isEmpty()) {
                                WherePickupMapFragment.this.fragmentWherePickupMapBinding.myself.setText(WherePickupMapFragment.this.getResources().getString(R.string.my_self));
                            } else {
                                WherePickupMapFragment.this.fragmentWherePickupMapBinding.myself.setText(name);
                                tripInformation.setBooked_for_name(name == null ? "" : name);
                                if (number != null && !number.isEmpty()) {
                                    tripInformation.setBooked_for_phone(number);
                                }
                                // The numeric country code is stored as its decimal string.
                                tripInformation.setBooked_for_phone_country_code(String.valueOf(countryCode));
                            }
                        }

                        @Override
                        public void closeNote() {
                            WherePickupMapFragment.this.fragmentWherePickupMapBinding.flContentSavedPlaces.setVisibility(View.GONE);
                        }

                        @Override
                        public void editContact(String name, String number, int countryCode) {
                            WherePickupMapFragment.this.fragmentWherePickupMapBinding.myself.setText(name);
                            if (name.isEmpty()) {
                                WherePickupMapFragment.this.fragmentWherePickupMapBinding.myself.setText(WherePickupMapFragment.this.getResources().getString(R.string.my_self));
                            } else {
                                WherePickupMapFragment.this.fragmentWherePickupMapBinding.myself.setText(name);
                                tripInformation.setBooked_for_name(name == null ? "" : name);
                                if (number != null && !number.isEmpty()) {
                                    tripInformation.setBooked_for_phone(number);
                                }
                                tripInformation.setBooked_for_phone_country_code(String.valueOf(countryCode));
                            }
                        }

                        @Override
                        public void removeContact() {
                            // Removing the contact clears all three booked-for fields, so setup
                            // treats the ride as booked for the user on return.
                            WherePickupMapFragment.this.fragmentWherePickupMapBinding.myself.setText(WherePickupMapFragment.this.getResources().getString(R.string.my_self));
                            tripInformation.setBooked_for_name("");
                            tripInformation.setBooked_for_phone("");
                            tripInformation.setBooked_for_phone_country_code("");
                        }
                    }, true, tripInformation);
                } catch (Exception e) {
                }
                replaceFragment(R.id.fl_content_saved_places, fragment, null, true, false, 0, 0);
            }
        });


        setLayerButton();
    }


    /**
     * Each call flips islayerdSelected. Going from true to false shows the satellite button; going
     * from false to true hides both the satellite and traffic buttons.
     */
    private void setLayerButton() {

        if (islayerdSelected) {
            islayerdSelected = false;
            fragmentWherePickupMapBinding.imageSatelite.setVisibility(View.VISIBLE);
        } else {
            islayerdSelected = true;
            fragmentWherePickupMapBinding.imageSatelite.setVisibility(View.GONE);
            fragmentWherePickupMapBinding.imageTraffic.setVisibility(View.GONE);

        }


    }



    /**
     * The names "w2" to "w2_11" must match the keys in getViewListShareElements. The list
     * fragments receive that map, so the same views animate between the screens.
     */
    private void sharedElements() {

        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.shared,"w2");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.constraintLayout23,"w2_1");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.toolbarProfile,"w2_2");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.ivBack,"w2_3");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.textView114,"w2_4");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.imageView81,"w2_5");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.myself,"w2_6");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.imageView82,"w2_7");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.pickupDropLayout,"w2_8");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.edtPickup,"w2_9");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.imageView78,"w2_10");
        ViewCompat.setTransitionName(fragmentWherePickupMapBinding.edtDrop,"w2_11");
        setSharedElementEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_image));
    }



    /**
     * Each key must equal the transition name set on the same view in sharedElements, or that view
     * will not be paired in the transition.
     */
    private HashMap<String, View> getViewListShareElements() {
        HashMap<String, View> viewHashMap = new HashMap<>();
        viewHashMap.put("w2",fragmentWherePickupMapBinding.shared);
        viewHashMap.put("w2_1",fragmentWherePickupMapBinding.constraintLayout23);
        viewHashMap.put("w2_2",fragmentWherePickupMapBinding.toolbarProfile);
        viewHashMap.put("w2_3",fragmentWherePickupMapBinding.ivBack);
        viewHashMap.put("w2_4",fragmentWherePickupMapBinding.textView114);
        viewHashMap.put("w2_5",fragmentWherePickupMapBinding.imageView81);
        viewHashMap.put("w2_6",fragmentWherePickupMapBinding.myself);
        viewHashMap.put("w2_7",fragmentWherePickupMapBinding.imageView82);
        viewHashMap.put("w2_8",fragmentWherePickupMapBinding.pickupDropLayout);
        viewHashMap.put("w2_9",fragmentWherePickupMapBinding.edtPickup);
        viewHashMap.put("w2_10",fragmentWherePickupMapBinding.imageView78);
        viewHashMap.put("w2_11",fragmentWherePickupMapBinding.edtDrop);
        return viewHashMap;
    }
    /**
     * Read only by the Urbi camera-state callback. It makes the temp-pickup restore happen on the
     * first camera stop only.
     */
    private boolean initialcall =true;

    private void initGoogleMap() {
        fragmentWherePickupMapBinding.mapPickupLocation.setVisibility(View.VISIBLE);
        // The null guard builds the helper and its callbacks only once per fragment instance. The
        // helper is attached to the map container after its interface is set.
        if (this.mapHelper == null) {
            this.mapHelper = new MapHelper(this.bookingProcessActivity);
            this.mapHelper.setMyLocationEnable(true);
            this.mapHelper.setMapInterface(new MapInterface() {
                // These fields hold the chosen start point until the camera is first moved.
                double latitude, longitude;

                @Override
                public void onMapReady() {
                    if(tripInformation!=null&&tripInformation.getPickupLatLng()!=null)
                    {
                        WherePickupMapFragment.this.latitudeLanded = tripInformation.getPickupLatLng().latitude;
                        latitude = tripInformation.getPickupLatLng().latitude;
                        WherePickupMapFragment.this.longitudeLanded = tripInformation.getPickupLatLng().longitude;
                        longitude = tripInformation.getPickupLatLng().longitude;
                        nameForLocation = tripInformation.getPickupName();
                        wherePickupMapViewModel.setEdtPickUpLiveData(nameForLocation);
                    }
                    else if(bookingProcessActivity!=null&&bookingProcessActivity.getmCurrentLocation()!=null)
                    {
                        latitude = bookingProcessActivity.getmCurrentLocation().getLatitude();
                        longitude = bookingProcessActivity.getmCurrentLocation().getLongitude();
                        accuracy = bookingProcessActivity.getmCurrentLocation().getAccuracy();
                    }
                    else {
                        latitude = 25.0763923;
                        longitude = 55.2083781;
                        // With no known position, the camera first moves to the fallback point at
                        // zoom 16. When the last known location arrives asynchronously, it
                        // animates there at zoom 17.
                        MapHelper.callLastKnownLocation(getBaseActivity(), location -> {
                            mapHelper.animateCamera(new LatLng(location.getLatitude(),
                                    location.getLongitude()), 17);
                        });
                    }

                    try {
                        // With a saved POI model, the camera opens on that zone instead, and this
                        // fragment is registered with the helper for POI callbacks.
                        if (poiModel == null)
                            mapHelper.moveCamera(new LatLng(latitude, longitude), 16);
                        else {
                            mapHelper.moveCamera(poiModel.getPoiZoneSelectedFromSavedPlaces(), 16);
                            setFragemntToMaphelper();
                        }

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    // In edit mode, an idle point farther than the circle radius from the trip pickup disables
                    // Done and clears the field without moving the landed point. Geocoding is
                    // skipped while the camera moves to a POI, so the POI's own name is not
                    // overwritten.
                    WherePickupMapFragment.this.mapHelper.setOnCameraIdleListener(new MapHelper.OnCameraIdleListener() {
                        @Override
                        public void onCameraIdle(double latitude, double longitude) {
                            GeneralUtils.log_d("GoogleMap", "onCameraIdle maphelper out.");
                            LatLng latLngPoi = new LatLng(latitude, longitude);
                            LatLng prevLatLng = new LatLng(latitudeLanded, longitudeLanded);
                            if (editPickupOrDrop == TRIP_EDIT_PICKUP) {
                                // The limit is measured from the trip's pickup, not from
                                // pickupLatLng. Example: with radius 1000, a stop 1500 m away
                                // shows the long toast, makes Done unclickable and clears the
                                // field, while 700 m geocodes normally.
                                if (radius != 0 && DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude), latLngPoi) > radius) {
                                    showToastLong(getString(R.string.please_select_a_region_inside_the_circle), bookingProcessActivity);
                                    fragmentWherePickupMapBinding.buttonDone.setClickable(false);
                                    wherePickupMapViewModel.setEdtPickUpLiveData("");
                                } else {
                                    latitudeLanded = latitude;
                                    longitudeLanded = longitude;
                                    if (!mapHelper.camerMoveingForPoi)
                                        callReverseGeocoder(latitude, longitude);
                                }
                            } else {
                                WherePickupMapFragment.this.latitudeLanded = latitude;
                                WherePickupMapFragment.this.longitudeLanded = longitude;
                                if (!mapHelper.camerMoveingForPoi)
                                    callReverseGeocoder(latitude, longitude);
                            }

                        }

                        @Override
                        public void onCameraMove() {
                            // In edit mode, Done is made unclickable as soon as the camera moves.
                            // It becomes clickable again only through a radius check or
                            // unlockDoneButton.
                            if (editPickupOrDrop == TRIP_EDIT_PICKUP) {
                                fragmentWherePickupMapBinding.buttonDone.setClickable(false);
                                setFragemntToMaphelper();
                            }
                        }

                        @Override
                        public void landedCameraPosition(double latitude, double longitude) {
                            // Updates the landed point without geocoding, so a pending geocode
                            // reply is compared against this new position.
                            WherePickupMapFragment.this.latitudeLanded = latitude;
                            WherePickupMapFragment.this.longitudeLanded = longitude;
                        }
                    });


                }

                @Override
                public void onPlaceNameAddedOnPoi(String placeName, LatLng originalLatLng) {
                    tripInformation.setPickupName(placeName);
                    tripInformation.setPickupLatLng(originalLatLng);

                    tripInformation.setTempPickupName(placeName);
                    tripInformation.setTempPickupLatLng(originalLatLng);

                    WherePickupMapFragment.this.fragmentWherePickupMapBinding.edtPickup.setText(placeName);
                    nameForLocation = placeName;
                    setPickupText(placeName);
                }

                @Override
                public void callReversePlaceGeocoder(double latitude, double longitude) {

                }


            });

            this.mapHelper.setMapFragment(this, fragmentWherePickupMapBinding.mapPickupLocation.getId());

        }
    }
    /**
     * Google-path geocode. The reply is applied only if the camera target is still within 3 m of
     * the landed point. Only the temp pickup fields are written; Done copies the camera target
     * into the real pickup later. Any exception while applying the reply makes Done clickable.
     */
    private void callReverseGeocoder(final double latitude, final double longitude) {
        GoogleLocationApi googleLocationApi = new GoogleLocationApi(bookingProcessActivity, latitude, longitude, new GoogleLocationApi.GoogleLocationApiInterface() {
            @Override
            public void address(final String address) {

                try {

                    // An empty address is shown as "lat,lng" text instead, for example
                    // "25.1,55.2".
                    String address2 = address.equals("") ? latitude + "," + longitude : address;
                    if (WherePickupMapFragment.this.mapHelper != null) {
                        LatLng latLng = WherePickupMapFragment.this.mapHelper.getGoogleMap().getCameraPosition().target;
                        if (DtcCustomerUtils.distanceBetweenPointsFloat(new LatLng(latitudeLanded, longitudeLanded), new LatLng(latLng.latitude, latLng.longitude)) < 3.0f) {
                            wherePickupMapViewModel.setEdtPickUpLiveData(address2);
                            nameForLocation = address2;
                            tripInformation.setTempPickupLatLng(latLng);
                            tripInformation.setTempPickupName(address2);
                            setPickupText(address2);
                        }
                    }
                } catch (Exception e) {
                    fragmentWherePickupMapBinding.buttonDone.setClickable(true);
                }

            }

        });
        googleLocationApi.callApi();
    }



    /**
     * Falls back to the camera target's toString() when the address is empty. In edit mode it then
     * sets validLocation and Done's clickability from Location.distanceTo. Example: with radius
     * 500, a target 420 m from pickupLatLng is valid, while 620 m shows the banner.
     */
    private void setPickupText(String pickupAddress) {
        LatLng gMapCamPos;
        try {
            gMapCamPos= mapHelper.getGoogleMap().getCameraPosition().target;
        } catch (Exception e) {
            gMapCamPos=null;
            GeneralUtils.print1StackTrace(e);
        }
        try {

            if (pickupAddress != null && !pickupAddress.isEmpty())
                fragmentWherePickupMapBinding.edtPickup.setText(pickupAddress);
            else {
                if (gMapCamPos != null)
                    fragmentWherePickupMapBinding.edtPickup.setText(gMapCamPos.toString());
            }

            // The edit check runs only when setTripPickUpLocation produced pickupLatLng. A radius
            // of 0 means no limit. Any other radius is applied as the limit here.
            if (editPickupOrDrop == TRIP_EDIT_PICKUP && gMapCamPos != null && pickupLatLng != null) {

                Location webLatLng = new Location("gps");
                webLatLng.setLatitude(gMapCamPos.latitude);
                webLatLng.setLongitude(gMapCamPos.longitude);

                Location fromAppLatLng = new Location("gps");
                fromAppLatLng.setLatitude(pickupLatLng.latitude);
                fromAppLatLng.setLongitude(pickupLatLng.longitude);

                try {
                    if (radius != 0) {
                        if (webLatLng.distanceTo(fromAppLatLng) > radius) {
                            setToastpickup("Please select a region inside the circle");
                            validLocation = false;
                        } else {
                            fragmentWherePickupMapBinding.buttonDone.setClickable(true);
                            validLocation = true;
                            hideToast();
                        }
                    } else {
                        validLocation = true;
                        fragmentWherePickupMapBinding.buttonDone.setClickable(true);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }




    /**
     * Shows a loading dialog and builds a Branch link carrying the camera point and the pickup
     * field text. When the link arrives, it opens the system share chooser. If getLocationOnMap
     * returns null, the exception path closes the dialog and shows "Error while processing".
     */
    private void callMeetMeHere() {
        final LoadingIndiFragment loadingIndiShortUrl = new LoadingIndiFragment();
        loadingIndiShortUrl.showDialog(bookingProcessActivity);


        try {


            final Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            String userName = "";
            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                // Reads the user's first name for the link text; a failed read leaves it empty.
                userName = preferenceHandler.readString(getContext(), "first_name", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            BranchUniversalObject buo = new BranchUniversalObject().
                    setCanonicalIdentifier(DateTimeUtils.getCurrentStringDateTime()).
                    setTitle("Example Rides Company").
                    setContentDescription("Meet " + userName + " Here").
                    setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE).
                    setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE).
                    setContentMetadata(new ContentMetadata().addCustomMetadata("key1", "value1"));


            LinkProperties lp = new LinkProperties().
                    setChannel("ERC 2").
                    setFeature("ERC Share Ride").
                    setCampaign("Check ERC new Feature, Meet Me Here").
                    setStage("ERC 1").
                    addControlParameter("type_start", "meet_me_here").
                    addControlParameter("droplat", String.valueOf(getLocationOnMap().latitude)).
                    addControlParameter("droplong", String.valueOf(getLocationOnMap().longitude)).
                    addControlParameter("username", userName).
                    addControlParameter("dropname", fragmentWherePickupMapBinding.edtPickup.getText().toString());

            // The callback closes the dialog in both outcomes. A link error is shown to the user
            // as a toast.
            buo.generateShortUrl(bookingProcessActivity, lp, new Branch.BranchLinkCreateListener() {

                @Override
                public void onLinkCreate(String url, BranchError error) {
                    loadingIndiShortUrl.dismiss();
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
        } catch (Exception e) {
            loadingIndiShortUrl.dismiss();
            bookingProcessActivity.showToastMessage("Error while processing");
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the active map is not ready, its camera cannot be read, or selectedMap
     * names neither map. Exceptions are logged, not thrown.
     */
    public LatLng getLocationOnMap() {
        LatLng gMapCamPos = null;
        if(selectedMap.equalsIgnoreCase("selected_google_map"))
        {
            try {
                if (mapHelper.getGoogleMap() != null && mapHelper.getGoogleMap().getCameraPosition() != null)
                    gMapCamPos = mapHelper.getGoogleMap().getCameraPosition().target;
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }else if(selectedMap.equalsIgnoreCase("selected_urbi_map"))
        {

            try {
                if (urbiMapHelper != null && urbiMapHelper.getCamera().getPosition().getPoint() != null)
                    gMapCamPos = new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(),urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }

        return gMapCamPos;
    }

    /**
     * A null trip throws inside the try and is only printed, so the drop field then stays visible.
     */
    private void hideDropIfHourly() {
        try {
            if (tripInformation.isHourlyFlow()) {
                fragmentWherePickupMapBinding.edtDrop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isHourlyFlow() {
        return tripInformation != null && tripInformation.isHourlyFlow();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only the Urbi helper needs explicit destruction before this screen is replaced.
     */
    public void destroyAnyUrbiMapObjects() {
        if(selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            if (urbiMapHelper != null) urbiMapHelper.destroy();
        }
    }




    /**
     * Urbi layout: the layer, satellite (used as theme switches) and GPS buttons are shown, and
     * the traffic button is hidden.
     */
    private void setSideGpsButtons() {

        fragmentWherePickupMapBinding.imageLayer.setVisibility(View.VISIBLE);
        fragmentWherePickupMapBinding.imageSatelite.setVisibility(View.VISIBLE);
        fragmentWherePickupMapBinding.imageGps.setVisibility(View.VISIBLE);
        fragmentWherePickupMapBinding.imageTraffic.setVisibility(View.GONE);

    }



    /**
     * Takes the pickup radius from the order status when it is present and validated. A value that
     * does not parse keeps the previous radius (1000 by default) and is logged. Example: "300"
     * limits edits to 300 m.
     */
    private void setInitialPointAndCircle() {
        // Limits the editable pickup area to a circle around the original pickup
        if (bookingProcessActivity != null
                && pickupLatLng != null) {
            try {
                if (orderStatuses != null && orderStatuses.getPickupRadius() != null && bookingProcessActivity.emptyNullCheckValidated(orderStatuses.getPickupRadius())) {
                    if(TRIP_EDIT_PICKUP ==editPickupOrDrop)
                    radius = Integer.parseInt(orderStatuses.getPickupRadius());
                    else
                        radius =0;
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                drawCircleForEditPickUp(pickupLatLng, radius);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Draws the circle after 500 ms, replacing any earlier circle, and centres it on the active
     * trip's stored pickup string. Meanwhile the camera zooms to 8 over 1500 ms with scrolling
     * disabled. Scrolling is turned back on whether the animation finishes or is cancelled.
     */
    private void drawCircleForEditPickUp(final LatLng pickupLatLng, final int radius) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (circleEditPickUpLOcation != null)
                        circleEditPickUpLOcation.remove();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // A radius of 0 removes the old circle and draws none.
                    if (radius != 0) {
                        String[] pickUpLatLong = activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long().split(",");
                        circleEditPickUpLOcation = mapHelper.getGoogleMap().addCircle(new CircleOptions()
                                .center(new LatLng(Double.parseDouble(pickUpLatLong[0]), Double.parseDouble(pickUpLatLong[1])))
                                .radius(radius)
                                .strokeColor(bookingProcessActivity.getResources().getColor(R.color.blue_lite))
                                .fillColor(bookingProcessActivity.getResources().getColor(R.color.blue_polygon))
                                .strokeWidth(2));
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }, 500);


        try {
            mapHelper.getGoogleMap().getUiSettings().setScrollGesturesEnabled(false);
            mapHelper.getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngZoom(pickupLatLng, 8.0f), 1500, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    try {
                        mapHelper.getGoogleMap().getUiSettings().setScrollGesturesEnabled(true);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancel() {
                    try {
                        mapHelper.getGoogleMap().getUiSettings().setScrollGesturesEnabled(true);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Parses "lat,lng", so "25.2,55.3" gives LatLng(25.2, 55.3). A NumberFormatException is logged
     * and leaves pickupLatLng unchanged. The name, when non-empty, is written straight to the
     * field without going through the LiveData.
     */
    private void setTripPickUpLocation(String customer_pickup_lat_long, String my_location_mini) {
        if (customer_pickup_lat_long != null && !customer_pickup_lat_long.isEmpty()) {
            try {
                String[] customerPickUpLatLong = customer_pickup_lat_long.split(",");
                double PickUpLatitude = Double.parseDouble(customerPickUpLatLong[0]);
                double PickUpLongitude = Double.parseDouble(customerPickUpLatLong[1]);
                pickupLatLng = new LatLng(PickUpLatitude, PickUpLongitude);
            } catch (NumberFormatException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        if (my_location_mini != null && !my_location_mini.isEmpty()) {
            try {
                fragmentWherePickupMapBinding.edtPickup.setText(my_location_mini);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Shows the message as an inline banner in toasttextEditPickup, not as a system toast.
     * hideToast clears and hides it again.
     */
    private void setToastpickup(String s) {
        if(fragmentWherePickupMapBinding!=null){
            try {
                fragmentWherePickupMapBinding.toasttextEditPickup.setText(s);
                fragmentWherePickupMapBinding.toasttextEditPickup.setBackgroundResource(R.color.colorPrimary);
                fragmentWherePickupMapBinding.toasttextEditPickup.setPadding(10,10,10,10);
                fragmentWherePickupMapBinding.toasttextEditPickup.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    public void hideToast() {
        if(fragmentWherePickupMapBinding!=null){
            try {
                fragmentWherePickupMapBinding.toasttextEditPickup.setText("");
                fragmentWherePickupMapBinding.toasttextEditPickup.setVisibility(View.GONE);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Reads the pickup text and the camera point at call time and sends them with the active trip.
     * Success marks the trip as edited (status 1); both success and failure then return to the
     * trip status page, and failure also shows a non-empty message.
     */
    private void callEditTripApi() {
        try{ if(validLocation){
        String locationAddress = fragmentWherePickupMapBinding.edtPickup.getText().toString();
        LatLng latLng = getLocationOnMap();
        // Maps this fragment's mode onto the Constants action codes; any mode other than
        // TRIP_EDIT_PICKUP sends the drop-edit action.
        int action = TRIP_EDIT_PICKUP == editPickupOrDrop ? Constants.TRIP_EDIT_PICKUP : Constants.TRIP_EDIT_DROP;
                    new EditTripDetailsModel(bookingProcessActivity, locationAddress, latLng, action, activeTripJsonModel,new EditTripDetailsModel.EditTripListner() {
                        @Override
                        public void success(String string) {
                            if(string!=null&&!string.isEmpty()){
                             }
                            activeTripJsonModel.getCurrentTripDetails().setEditStatus(1);
                            bookingProcessActivity.returnToTripStatusPage(activeTripJsonModel);
                        }

                        @Override
                        public void failure(String message) {
                            if(message!=null&&!message.isEmpty())
                            bookingProcessActivity.showToastLong(message);
                            bookingProcessActivity.returnToTripStatusPage(activeTripJsonModel);
                        }
                    });
                }
            }catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }
    }
    private void setPoiModel(PoiModel poiModel) {
        this.poiModel = poiModel;
    }

    /**
     * Shows the POI pickup-point panel only for a model with at least one pickup-capable point,
     * and refills the shared list for the adapter. Otherwise the panel is hidden, meet-me-here is
     * shown and poiModel is cleared. Example: a model whose points are all type "1" hides the
     * panel.
     */
    public void setPoiModelforSaved(PoiModel poiModel) {
        try {
            if (poiModel!= null&&containsPickupPoints(poiModel)) {
                setPoiModel(poiModel);
                fragmentWherePickupMapBinding.meetMeHere.setVisibility(View.GONE);
                fragmentWherePickupMapBinding.clPoiZoneForSaved.setVisibility(View.VISIBLE);
                fragmentWherePickupMapBinding.tvPoiSavedZone.setText(getString(R.string.pickup_points_at)+poiModel.getName());
                pointsFromList.clear();
                pointsFromList.addAll(getPickupPointsFromMode(poiModel));
                poiZoneForsavedPlacesAdapter.notifyDataSetChanged();
            }
            else {
                fragmentWherePickupMapBinding.clPoiZoneForSaved.setVisibility(View.GONE);
                fragmentWherePickupMapBinding.meetMeHere.setVisibility(View.VISIBLE);
                setPoiModel(null);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    // Points of type "0" (pickup) or "2" (pickup and drop)
    private ArrayList<CustomerSubZoneExitEntryDatum> getPickupPointsFromMode(PoiModel poiModel) {
        ArrayList<CustomerSubZoneExitEntryDatum> pickUpPoints = new ArrayList<>();
        try {
            // If an exception occurs partway through the list, the points collected so far are
            // still returned.
            for (int i = 0; i < poiModel.getCustomerSubZoneExitEntryData().size(); i++) {
                if (poiModel.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase("0") || poiModel.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase("2"))
                    pickUpPoints.add(poiModel.getCustomerSubZoneExitEntryData().get(i));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return pickUpPoints;
    }

    /**
     * Gives the helper a reference to this fragment for the saved-places POI zone callbacks.
     */
    private void setFragemntToMaphelper() {
        mapHelper.setWherePickupForPoiZonesOnSaved(this);
    }
    /**
     * Uses the same type filter as getPickupPointsFromMode. The loop does not stop at the first
     * match. An exception returns whatever was found before it.
     */
    private boolean containsPickupPoints(PoiModel poiModel) {
        boolean contains = false;
        try {
            for (int i = 0; i < poiModel.getCustomerSubZoneExitEntryData().size(); i++) {
                if (poiModel.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase("0") || poiModel.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase("2"))
                    contains= true ;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return contains;
    }

    /**
     * Public entry that makes Done clickable again, for example after an edit-mode camera move has
     * disabled it.
     */
    public void unlockDoneButton() {
        try {
            fragmentWherePickupMapBinding.buttonDone.setClickable(true);
        }catch (Exception e){GeneralUtils.print1StackTrace(e);}
    }


    private void setAdapterForPoiFavOnMapList() {

        try {
            // A tap locks the map for a POI move, marks only the tapped row as selected, and moves
            // the camera to the point's latitude and longitude parsed from strings. A bad number
            // is logged, and the camera stays put.
            poiZoneForsavedPlacesAdapter = new PoiZoneForsavedPlacesAdapter(pointsFromList, new PoiZoneForsavedPlacesAdapter.ItemClickListner() {
                @Override
                public void clickedItem(final CustomerSubZoneExitEntryDatum customerSubZoneExitEntryDatum, int position) {
                    try {
                        mapHelper.lockMapForPoiMovement();
                        for (int i = 0; i < pointsFromList.size(); i++) {
                            if (i == position)
                                pointsFromList.get(i).setSelectedInAdapter(true);
                            else
                                pointsFromList.get(i).setSelectedInAdapter(false);
                        }
                        poiZoneForsavedPlacesAdapter.notifyDataSetChanged();
                        Location location = new Location("gps");
                        location.setLatitude(Double.parseDouble(customerSubZoneExitEntryDatum.getLatitude()));
                        location.setLongitude(Double.parseDouble(customerSubZoneExitEntryDatum.getLongitude()));
                        mapHelper.moveCameraForPoi(location, customerSubZoneExitEntryDatum.getName());
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });


            fragmentWherePickupMapBinding.rvPoiZoneForSaved.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            fragmentWherePickupMapBinding.rvPoiZoneForSaved.setAdapter(poiZoneForsavedPlacesAdapter);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Highlights rows whose name equals placeName, ignoring case, and clears all others. Two rows
     * with the same name are both highlighted.
     */
    public void poiMovedTo(Location location, String placeName) {
        try {
            for (int j = 0; j < pointsFromList.size(); j++) {
                if (pointsFromList.get(j).getName().equalsIgnoreCase(placeName))
                    pointsFromList.get(j).setSelectedInAdapter(true);
                else
                    pointsFromList.get(j).setSelectedInAdapter(false);
            }
            poiZoneForsavedPlacesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
