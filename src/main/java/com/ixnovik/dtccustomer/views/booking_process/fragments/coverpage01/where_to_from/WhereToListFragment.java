/*
 * Runs the drop-location search screen of the booking flow. The user types or dictates a drop, or
 * picks one from favourites, recent drops, place predictions or the inner points of a zone. A
 * normal pick is checked and passed to the next booking screen, while in drop-edit mode it goes to
 * the edit-trip call. Typed text goes through a text watcher into findThePlaces, which matches
 * favourites locally and asks the prediction client, then wraps the lists in a ViewModel
 * SearchList whose observer copies them into the lists the search adapter was built with. In the
 * background a repeating timer, a delayed check and reverse geocoding fill the pickup field by
 * writing the temporary pickup into the shared TripInformation and the pickup LiveData. That
 * TripInformation is handed on to every screen and overlay opened from here.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionInflater;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PickupDropPoiZoneSearchAdapter;
import com.ixnovik.dtccustomer.adapter.coverpage01.RecentPlaceAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentWhereToListBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.PoiZoneInterface;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.CommonPredictionList;
import com.ixnovik.dtccustomer.models.PoiZoneInnerLocations;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.poi_model.PoiModel;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.models.recent_places.RecentPlaces;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.popups.PermissionDialogFragment1;
import com.ixnovik.dtccustomer.server_api.GoogleLocationApi;
import com.ixnovik.dtccustomer.server_api.UrbiPlacesApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GPSLocationInPolygon2;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PoiZoneHelper;
import com.ixnovik.dtccustomer.utils.PoiZoneInnerLocationsPointsLister;
import com.ixnovik.dtccustomer.utils.PredictionPlacesClient;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.SpeechToTextGoogleRecognisation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.SelectContactFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchSkeletonAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place.SavePlaceMapFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place.SavedPlacesFragment;
import com.ixnovik.dtccustomer.views.edit_on_trip.EditTripDetailsModel;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * The host must be BookingProcessActivity: setup casts getActivity() to it, and almost every
 * navigation, toast and zone check goes through that activity's methods.
 */
public class WhereToListFragment extends BaseFragment {


    /**
     * Running trip whose drop is being changed; null in a normal booking. Together with
     * editDropEnabled it sends each place selection to callEditTripApi instead of
     * redirectToConfirmPickup.
     */
    ActiveTripJsonModel activeTripJsonModel;
    /**
     * True when the screen is opened to change the drop of a running trip; setup then hides the
     * pickup row and the booking-for label.
     */
    Boolean editDropEnabled = false;
    /**
     * Last drop point and name handed to the edit-trip call, recorded before the request goes out.
     */
    LatLng editTripDropAddress = null;
    private String dropAddress = "";
    private String editTripDropAddressString = "";


    /**
     * Set once the booking-for label is tapped; from then on onResume focuses the drop field
     * without raising the keyboard.
     */
    Boolean isBookForSomeOneEnabled = false;
    /**
     * Delay in milliseconds before loadPickupTextIfNotLoaded checks whether the pickup field is
     * still empty.
     */
    private final int checkAfterTime = 4000;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_where_to_list;
    }

    FragmentWhereToListBinding fragmentWhereToListBinding;
    WhereListViewModel whereListViewModel;
    /**
     * Every favourite read from FavPlaceDatabase; findThePlaces clears and refills it on each
     * search.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    /**
     * Favourites whose title or description starts with the current query; findThePlaces clears it
     * at the start of a search whenever any favourites exist.
     */
    private final List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList = new ArrayList<>();
    /**
     * This list, predictionListFinal and recentPlacesListFinal are the list objects passed to
     * PickupDropSearchAdapter, and the search observer only clears and refills them in place.
     */
    private final List<SetupJsonModel.FavPlaces> tempFavPlacesArrayListFinal = new ArrayList<>();

    private final List<CommonPredictionList> predictionListFinal = new ArrayList<CommonPredictionList>();
    private PickupDropSearchAdapter pickupDropSearchAdapter;
    private PickupDropSearchSkeletonAdapter pickupDropSearchSkeletonAdapter;


    AutocompleteSessionToken autocompleteSessionToken = AutocompleteSessionToken.newInstance();
    BookingProcessActivity bookingProcessActivity;
    boolean isAddressTyping = false;
    /**
     * Asks the next setSearchAdapter call for a loading skeleton; findThePlaces sets it, and it is
     * cleared once the skeleton shows or when the query is too short to search.
     */
    boolean showSkeleton = false;
    SkeletonScreen skeletonScreen, recentSkeletonScreen;


    /**
     * Minimum query length in characters before the prediction client is called; findThePlaces
     * parses it and falls back to 3 if parsing fails.
     */
    String place_name_limit = "3";

    /**
     * Latest predictions for the current query. findThePlaces swaps in a new empty list when it
     * holds entries, and callPlacesClient refills it when a response matches the field text.
     */
    private List<CommonPredictionList> predictionList = new ArrayList<CommonPredictionList>();

    SavedPlacesFragment savedPlacesFragment;

    RecentPlaceAdapter recentPlaceAdapter;
    List<PickUp> recentPlacesListFinal = new ArrayList<PickUp>();

    //Recent Pick Up List...
    List<PickUp> recentPickupLists = new ArrayList<PickUp>();
    UrbiMapHelper urbiMapHelper;
    /**
     * Map provider key from the activity, overwritten in setup; the fixed strings compared against
     * it pick the geocoding path in setup and in the polling task.
     */
    String selectedMap = "selected_google_map";
    /**
     * Repeating task that polls for a pickup name; it cancels itself and is cleared once a name is
     * available, and the delayed check in loadPickupTextIfNotLoaded cancels it as well.
     */
    private TimerTask getCurrentLocationName;
    private Timer currentLocationTimer;

    //Drop zones used to validate the selected drop location
    ArrayList<CountryLockJSON.Zone> zoneArrayListDrop;

    /*-------------------- POI ZONE CHANGES --------------------*/
    public static final Integer RecordAudioRequestCode = 1;
    /**
     * Backing list of the zone-point adapter; showPoiZonesOfPlaceSearch clears and refills it in
     * place.
     */
    ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations = new ArrayList<>();
    private static int editPickupOrDrop;
    PickupDropPoiZoneSearchAdapter pickupDropPoiZoneSearchAdapter;
    private final ActivityResultLauncher<String> requestPermissionLauncher;

    /**
     * The permission launcher is registered in the constructor because AndroidX only accepts
     * registerForActivityResult before the fragment reaches the created state and throws
     * otherwise. A grant opens the speech dialog; a refusal shows a toast.
     */
    public WhereToListFragment() {
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                try {
                    if (isGranted) {
                        callVoiceToTextFun();
                    } else {
                        bookingProcessActivity.showToastMessage("Permission required for voice search");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the trip, the active trip and the mode directly on the new instance through setters;
     * nothing is put into an arguments bundle.
     */
    public static WhereToListFragment newInstance(TripInformation tripInformation, ActiveTripJsonModel activeTripJsonModel, boolean editdropEnabled) {
        WhereToListFragment whereToListFragement = new WhereToListFragment();
        whereToListFragement.setTripInformation(tripInformation);
        whereToListFragement.setActiveTripJsonModel(activeTripJsonModel);
        whereToListFragement.setEditDropEnabled(editdropEnabled);
        return whereToListFragement;
    }

    private void setEditDropEnabled(Boolean editdropEnabled) {
        editDropEnabled = editdropEnabled;
    }

    //Trip Information includes Pickup, Drop, Booked For Details
    private TripInformation tripInformation;

    /**
     * This object is handed on to the pickup, map, saved-place and contact screens opened from
     * here, and the pickup and drop callbacks below write into it.
     */
    private void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    //Active trip details, used when editing the drop of a running trip
    private void setActiveTripJsonModel(ActiveTripJsonModel activeTripJsonModel) {
        this.activeTripJsonModel = activeTripJsonModel;
    }


    @Override
    protected void setup() {
        // Both casts assume the host is BookingProcessActivity and that the base class has already
        // inflated this layout's binding.
        bookingProcessActivity = (BookingProcessActivity) getActivity();
        fragmentWhereToListBinding = (FragmentWhereToListBinding) viewDataBinding;

        //selectedmaptype
        selectedMap = bookingProcessActivity.getMapSelected();
        // ViewModel scoped to this fragment, so its LiveData lives only as long as this fragment
        // instance.
        whereListViewModel = new ViewModelProvider(this).get(WhereListViewModel.class);

        // The recent adapter must exist before the skeleton is bound over its RecyclerView,
        // because the skeleton is given that adapter to restore when it hides.
        setRecentadapter();
        showRecentPlacesSkeleton();


        // Resets prevoius edit pickup adress (if we select current location previous edited location shouldn't be loaded)
        whereListViewModel.setEditPickupLiveData("");
        whereListViewModel.setDropName().setValue("");

        // Clears the zone the activity remembers, so an earlier zone check does not carry into
        // this screen.
        try {
            bookingProcessActivity.lastPoiZone = "";
            bookingProcessActivity.lastKnownPoiZoneLatLng = null;

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Non-empty values go into the pickup field. Every value, including an empty one, is
        // copied into tripInformation as the pickup name once tripInformation exists.
        whereListViewModel.editPickupLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                if (string != null && !string.isEmpty())
                    fragmentWhereToListBinding.edtPickup.setText(string);
                if (tripInformation != null)
                    tripInformation.setPickupName(string);
            }
        });


        // Shows drop names pushed through setDropName(). In drop-edit mode the running trip's
        // stored drop is shown instead of the pushed value. Setting the text fires the drop
        // field's text watcher once initializeClicks has run.
        whereListViewModel.setDropName().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s != null) {
                    if (activeTripJsonModel != null && editDropEnabled) {
                        dropAddress = activeTripJsonModel.getCurrentTripDetails().getDrop_location();
                        fragmentWhereToListBinding.edtDrop.setText(dropAddress);
                    } else {
                        fragmentWhereToListBinding.edtDrop.setText(s);
                    }

                }
            }
        });

        // The drop zones load on a timer thread, so zoneArrayListDrop can still be null when the
        // first selection is made; redirectToConfirmPickup then accepts any drop.
        initConstants();

        // The helper is built only for this map type, and only its last known location is used
        // below; every callback is left empty.
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            urbiMapHelper = new UrbiMapHelper(bookingProcessActivity, new UrbiMapInterface() {
                @Override
                public void onMapReady(Map map) {

                }

                @Override
                public void onPoiNameChange(String nearestPoiName) {

                }

                @Override
                public void onCameraPositionChange(CameraPosition position) {

                }

                @Override
                public void onCameraStateChanged(CameraState position) {

                }
            });
        }

        initializeClicks();


        //Initialise searchlist and recent places in adapter


        initializeSearchAdapter(predictionListFinal, tempFavPlacesArrayListFinal, recentPlacesListFinal);

        // Initialize POI ZONE adapter
        initializePoiZoneSearchAdapter();

        // Adapters are built before the observers, since the search observer notifies
        // pickupDropSearchAdapter and the first recent-list value is pushed straight away.
        initializeObserver();

        // From here on tripInformation is not null, and the callbacks below rely on that.
        if (tripInformation == null) {
            tripInformation = new TripInformation();
        }

        //SharedElements
        sharedElements();


        // If drop Information is already available place it in drop UI.
        if (tripInformation.getDropLatLng() != null) {
            // Pushing the stored drop name can set the drop text and fire the text watcher, which
            // needs both adapters created above.
            whereListViewModel.setDropName().setValue(tripInformation.getDropName());
        }

        // Pickup source, first match wins: a confirmed pickup; then a temporary pickup,
        // re-geocoded on this map type when its name is empty and a current location exists;
        // otherwise a polling timer.
        if (tripInformation.getPickupLatLng() != null) {
            whereListViewModel.editPickupLiveData.setValue(tripInformation.getPickupName());
        } else if (tripInformation.getTempPickupLatLng() != null) {
            if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                if (bookingProcessActivity != null && bookingProcessActivity.getmCurrentLocation() != null) {
                    Location location = bookingProcessActivity.getmCurrentLocation();
                    if (tripInformation == null) {
                        callGeocodeUrbi(location.getLatitude(), location.getLongitude());
                    } else {
                        if (tripInformation != null && tripInformation.getTempPickupName().isEmpty()) {
                            callGeocodeUrbi(location.getLatitude(), location.getLongitude());
                        }
                    }
                } else {
                    whereListViewModel.editPickupLiveData.setValue(tripInformation.getTempPickupName());
                }
            } else {
                whereListViewModel.editPickupLiveData.setValue(tripInformation.getTempPickupName());
            }

        } else {

            // Runs on the Timer thread, so view updates go through runOnUiThread. Each run either
            // shows a known pickup name and cancels itself, or starts one more lookup from the
            // current or last known location.
            getCurrentLocationName = new TimerTask() {
                @Override
                public void run() {
                    try {
                        if ((tripInformation.getTempPickupLatLng() != null || tripInformation.getPickupLatLng() != null) && (tripInformation.getTempPickupName() != null || tripInformation.getPickupName() != null) && (!tripInformation.getTempPickupName().isEmpty() || !tripInformation.getPickupName().isEmpty())) {

                            if (tripInformation.getTempPickupLatLng() != null && !tripInformation.getTempPickupName().isEmpty()) {
                                final String tempPickupText = tripInformation.getTempPickupName();
                                bookingProcessActivity.runOnUiThread(() -> fragmentWhereToListBinding.edtPickup.setText(tempPickupText));

                            } else if (tripInformation.getPickupLatLng() != null && !tripInformation.getPickupName().isEmpty()) {
                                final String pickupText = tripInformation.getPickupName();
                                bookingProcessActivity.runOnUiThread(() -> fragmentWhereToListBinding.edtPickup.setText(pickupText));

                            } else {
                                // Coordinates are set but the name check did not match its point,
                                // so on this map type the last known location goes through the
                                // zone check.
                                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                                    MapHelper.callLastKnownLocation(getBaseActivity(), location -> checkForPoiZoneAvailibility(location.getLatitude(), location.getLongitude(), false, "", 31));
                                }
                            }
                            // Cancelling the task stops its later runs; the Timer thread itself is
                            // cancelled in onDestroyView.
                            getCurrentLocationName.cancel();
                            getCurrentLocationName = null;
                        } else {

                            Location location = bookingProcessActivity.getmCurrentLocation();

                            // A latitude or longitude of exactly 0.0 counts as no fix and falls
                            // through to the last-known-location path.
                            if (location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                                    checkForPoiZoneAvailibility(location.getLatitude(), location.getLongitude(), false, "", 31);
                                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                                    callGeocodeUrbi(location.getLatitude(), location.getLongitude());
                                }

                            } else {

                                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                                    MapHelper.callLastKnownLocation(getBaseActivity(), location1 -> checkForPoiZoneAvailibility(location1.getLatitude(), location1.getLongitude(), false, "", 31));

                                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {

                                    if (urbiMapHelper.getLastKnownLocation() != null) {
                                        callGeocodeUrbi(urbiMapHelper.getLastKnownLocation().getLatitude(), urbiMapHelper.getLastKnownLocation().getLongitude());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            };
            // First attempt after 1000 ms, then one every 5000 ms until the task cancels itself or
            // the view is destroyed.
            currentLocationTimer = new Timer();
            currentLocationTimer.schedule(getCurrentLocationName, 1000, 5000);
        }


        // Drop-edit mode hides the pickup row, its icons and the booking-for label, leaving only
        // the drop field.
        if (editDropEnabled) {
            fragmentWhereToListBinding.imageView81.setVisibility(View.GONE);
            fragmentWhereToListBinding.imageView82.setVisibility(View.GONE);
            fragmentWhereToListBinding.myself.setVisibility(View.GONE);
            fragmentWhereToListBinding.edtPickup.setVisibility(View.GONE);
            fragmentWhereToListBinding.imageView78.setVisibility(View.GONE);
        }

        // A booking-for name from an earlier visit takes the label's place; otherwise the default
        // my-self text is shown.
        if (tripInformation != null && !tripInformation.getBooked_for_name().isEmpty()) {
            fragmentWhereToListBinding.myself.setText(tripInformation.getBooked_for_name());
        } else {
            fragmentWhereToListBinding.myself.setText(R.string.my_self);
        }

        // Pushes the temporary pickup name, or else the confirmed one, into the pickup LiveData,
        // so the temporary name wins when both are set.
        try {
            if ((tripInformation.getTempPickupLatLng() != null || tripInformation.getPickupLatLng() != null) && (tripInformation.getTempPickupName() != null || tripInformation.getPickupName() != null) && (!tripInformation.getTempPickupName().isEmpty() || !tripInformation.getPickupName().isEmpty())) {

                if (!tripInformation.getTempPickupName().isEmpty()) {
                    whereListViewModel.setEditPickupLiveData(tripInformation.getTempPickupName());

                } else if (!tripInformation.getPickupName().isEmpty()) {
                    whereListViewModel.setEditPickupLiveData(tripInformation.getPickupName());
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Check and load the pickup text view after 4 seconds if it is not loaded yet
        loadPickupTextIfNotLoaded(checkAfterTime);
        checkLanguage();
    }


    /**
     * Fallback for a pickup field still empty after checkAfterTime ms: it runs the zone check on
     * the last known location, queues a reverse geocode 3500 ms after that location arrives, and
     * stops the polling task. Example: with 4000 the geocode fires no earlier than 7500 ms after
     * setup.
     */
    private void loadPickupTextIfNotLoaded(int checkAfterTime) {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragmentWhereToListBinding.edtPickup.getText().toString().isEmpty()) {
                        try {
                            MapHelper.callLastKnownLocation(getBaseActivity(), location -> {
                                checkForPoiZoneAvailibility(location.getLatitude(), location.getLongitude(), false, "", 31);
                                // Force call if still not loaded reverse geocoder
                                forceCallGeocoderIfNotLoaded(3500, location);
                            });

                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        try {
                            // getCurrentLocationName may already be null after cancelling itself;
                            // the catch absorbs that case.
                            getCurrentLocationName.cancel();
                            getCurrentLocationName = null;
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }
            }, checkAfterTime);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Second fallback: after time ms it reverse geocodes the given location if neither the zone
     * check nor the timer has filled the pickup field by then.
     */
    private void forceCallGeocoderIfNotLoaded(int time, Location latLng) {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragmentWhereToListBinding.edtPickup.getText().toString().isEmpty()) {
                        callReverseGeocoder(latLng.getLatitude(), latLng.getLongitude());
                    }
                }
            }, time);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to the activity; setNearestPointGmapPoi later compares the
        // activity's current screen with SELECT_WHERE_TO.
        bookingProcessActivity.setSelectedFragment(Constants.SELECT_WHERE_TO, this);
        try {
            final Timer resumeTimer = new Timer();
            resumeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Switches to the UI thread because Timer runs tasks on its own thread;
                        // isVisible skips the focus if the fragment left the screen during the 500
                        // ms delay.
                        bookingProcessActivity.runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {

                                try {
                                    if (isVisible()) {
                                        fragmentWhereToListBinding.edtDrop.requestFocus();

                                        if (!isBookForSomeOneEnabled) {
                                            showKeyboard(bookingProcessActivity);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    } catch (Exception e) {

                    }
                    // One-shot timer: cancelling it ends its thread after this single run.
                    resumeTimer.cancel();
                }
            }, 500);

        } catch (Exception e) {

        }
    }


    /**
     * Reads the stored drop-zone JSON under "key_drop" and turns it into zones. Any failure,
     * including missing data, is recorded to Crashlytics and leaves the zones null.
     */
    private void initConstants() {
        final Timer constantsTimer = new Timer();
        constantsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    ConstantsDatabase db = new ConstantsDatabase(bookingProcessActivity);
                    //Load the saved Drop zone to check coordinates
                    String data = db.getValue("key_drop");
                    // Check and Save the Zone Array List
                    CountryLockJSON countryLockJSON = new CountryLockJSON();
                    zoneArrayListDrop = countryLockJSON.getZones(new JSONArray(data));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                constantsTimer.cancel();
            }
        }, 1);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initializeObserver() {
        try {

            // Recent drops: the skeleton is hidden on every delivery, even a null one, and the
            // list bound to RecentPlaceAdapter is refilled in place.
            Observer<List<PickUp>> listObserver = new Observer<List<PickUp>>() {
                @Override
                public void onChanged(@Nullable final List<PickUp> newList) {
                    hideRecentPlacesSkeleton();
                    if (newList != null) {
                        recentPickupLists.clear();
                        recentPickupLists.addAll(newList);
                        recentPlaceAdapter.notifyItemRangeChanged(0, newList.size());
                    }


                }
            };

            // Copies each delivered SearchList into the three lists the search adapter was built
            // with, then redraws it. A null delivery throws inside the try after the lists have
            // been cleared.
            Observer<WhereListViewModel.SearchList> searchListObserver = new Observer<WhereListViewModel.SearchList>() {
                @Override
                public void onChanged(@Nullable final WhereListViewModel.SearchList newList) {
                    try {
                        tempFavPlacesArrayListFinal.clear();
                        recentPlacesListFinal.clear();
                        predictionListFinal.clear();
                        tempFavPlacesArrayListFinal.addAll(newList.tempFavPlacesArrayList);
                        recentPlacesListFinal.addAll(newList.recentPlacesList);
                        predictionListFinal.addAll(newList.predictionList);
                        pickupDropSearchAdapter.notifyDataSetChanged();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            whereListViewModel.getRecentList().observe(this, listObserver);
            whereListViewModel.getSearchedList().observe(this, searchListObserver);
            //get recent list from db

            whereListViewModel.getRecentList().setValue(getRecentListFromDatabase());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each transition name here must match a key in getViewListShareElements so the next screen's
     * shared-element transition pairs the same views.
     */
    private void sharedElements() {
        ViewCompat.setTransitionName(fragmentWhereToListBinding.shared, "w2");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.constraintLayout23, "w2_1");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.toolbarProfile, "w2_2");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.ivBack, "w2_3");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.textView114, "w2_4");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.imageView81, "w2_5");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.myself, "w2_6");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.imageView82, "w2_7");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.pickupDropLayout, "w2_8");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.edtPickup, "w2_9");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.imageView78, "w2_10");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.edtDrop, "w2_11");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.dropClose, "w2_12");
        ViewCompat.setTransitionName(fragmentWhereToListBinding.pickupClose, "w2_13");
        setSharedElementEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_image));
    }

    private void initializeClicks() {

        fragmentWhereToListBinding.edtDrop.addTextChangedListener(new TextWatcher() {
            // Hides any skeleton and swaps the zone-point list back to the normal results before
            // each edit; showPoiZonesOfPlaceSearch(null, false) then shows an existing skeleton
            // again.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                showPoiZonesOfPlaceSearch(null, false);
                fragmentWhereToListBinding.locationNotFoundLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                fragmentWhereToListBinding.placeSearch.setVisibility(View.VISIBLE);
            }

            // Searches only when the network is up and the text differs from the drop already in
            // tripInformation, so showing a chosen drop name does not search again. After the 200
            // ms delay the field is read again, so the latest text is used.
            @Override
            public void afterTextChanged(final Editable s) {
                int editTextLength = fragmentWhereToListBinding.edtDrop.getText().length();
                if (editTextLength > 0) {
                    fragmentWhereToListBinding.dropClose.setVisibility(View.VISIBLE);
                } else {
                    fragmentWhereToListBinding.dropClose.setVisibility(View.GONE);
                }

                if (bookingProcessActivity.isNetworkAvailable()) {
                    isAddressTyping = s.length() > 0;
                    if (tripInformation.getDropName() == null || !fragmentWhereToListBinding.edtDrop.getText().toString().equals(tripInformation.getDropName())) {

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Example: 1 or 2 characters show the not-found layout, while 0 or
                                // 3 and more hide it; with 2 characters findThePlaces also skips
                                // the prediction request.
                                if (s.length() > 2 || s.length() == 0) {
                                    fragmentWhereToListBinding.locationNotFoundLayout.setVisibility(View.GONE);
                                } else {
                                    fragmentWhereToListBinding.locationNotFoundLayout.setVisibility(View.VISIBLE);
                                }
                                if (fragmentWhereToListBinding.edtDrop.getText().length() > 0) {
                                    findThePlaces(fragmentWhereToListBinding.edtDrop.getText().toString());
                                } else {
                                    // Empty field: predictions are cleared and the result list is
                                    // hidden; the favourite matches held by the adapter stay as
                                    // they were.
                                    try {
                                        predictionListFinal.clear();
                                        pickupDropSearchAdapter.notifyDataSetChanged();
                                        fragmentWhereToListBinding.placeSearch.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                }
                            }
                        }, 200);
                    }
                } else {
                    bookingProcessActivity.showToastMessage(bookingProcessActivity.getResources().getString(R.string.check_internet));
                }
            }
        });

        fragmentWhereToListBinding.clSetOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens drop selection on the map with the same trip, mode and active trip,
                // passing the shared-element views for the transition.
                bookingProcessActivity.replaceFragment(WhereToMapFragment.newInstance(tripInformation, editDropEnabled, activeTripJsonModel, null), null, true, false, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
            }
        });

        // Returning false lets the EditText still handle the touch; only ACTION_UP opens the
        // pickup map screen.
        fragmentWhereToListBinding.edtPickup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    bookingProcessActivity.replaceFragment(WherePickupMapFragment.newInstance(tripInformation, null, null, WherePickupMapFragment.TRIP_PICKUP, null, false), null, true, false, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                }
                return false;
            }
        });

        fragmentWhereToListBinding.clSavedPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(getActivity());
                // Saved places open in the overlay container inside this fragment. A picked place
                // goes through the zone check with showInMap true, so it ends in
                // redirectToConfirmPickup with its saved name; the tag 32 is passed on unchanged.
                savedPlacesFragment = SavedPlacesFragment.newInstance("whereToFragment", new SavedPlacesFragment.SavedPlacesFragmentListener() {
                    @Override
                    public void selectedLocation(String name, LatLng latLng) {
                        checkForPoiZoneAvailibility(latLng.latitude, latLng.longitude, true, name, 32);
                    }

                    @Override
                    public void backPressed() {
                        fragmentWhereToListBinding.flContentSavedPlaces.setVisibility(View.GONE);
                    }

                    @Override
                    public void changeFragmentToSavePlaceMapFragment() {
                        replaceFragment(R.id.fl_content_saved_places, SavePlaceMapFragment.newInstance(new SavePlaceMapFragment.SavePlaceMapFragmentListener() {
                            @Override
                            public void backPressed() {
                                // Back from the save or edit map re-runs this click, which builds
                                // a new saved-places list in the overlay.
                                fragmentWhereToListBinding.clSavedPlace.callOnClick();
                            }
                        }), null, true, false);

                    }

                    @Override
                    public void changeFragmentToEditSavedPlaceMapFragment(String id, LatLng latlngLocation, String name, String favTitle) {
                        replaceFragment(R.id.fl_content_saved_places, SavePlaceMapFragment.newInstance(new SavePlaceMapFragment.SavePlaceMapFragmentListener() {
                            @Override
                            public void backPressed() {
                                fragmentWhereToListBinding.clSavedPlace.callOnClick();
                            }
                        }, latlngLocation, id, name, favTitle), null, true, false);

                    }

                    @Override
                    public void placeSaved() {
                        fragmentWhereToListBinding.clSavedPlace.callOnClick();
                    }
                }, false, activeTripJsonModel, tripInformation);

                replaceFragment(R.id.fl_content_saved_places, savedPlacesFragment, null, true, false);
                fragmentWhereToListBinding.flContentSavedPlaces.setVisibility(View.VISIBLE);
            }
        });


        fragmentWhereToListBinding.dropClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing shows the not-found layout and runs findThePlaces on empty text, which
                // skips favourite matching and the prediction request and republishes the lists.
                fragmentWhereToListBinding.edtDrop.setText("");
                fragmentWhereToListBinding.locationNotFoundLayout.setVisibility(View.VISIBLE);
                findThePlaces(fragmentWhereToListBinding.edtDrop.getText().toString());
            }
        });

        fragmentWhereToListBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingProcessActivity.onBackPressed();
            }
        });

        fragmentWhereToListBinding.dropVoiceSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With RECORD_AUDIO granted the speech dialog opens directly; otherwise the
                    // permission dialog runs first and opens it on a grant.
                    if (ContextCompat.checkSelfPermission(bookingProcessActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        checkVoicePermission();
                    } else {
                        callVoiceToTextFun();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        fragmentWhereToListBinding.myself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks booking-for-someone before opening the contact picker, so later resumes
                // stop raising the keyboard.
                isBookForSomeOneEnabled = true;
                hideSoftKeyboard(getActivity());
                callContactOptions();
            }
        });

    }

    private void callContactOptions() {

        // The picker uses the same overlay container as saved places, so hideSavedPlace's
        // visibility check covers it too.
        fragmentWhereToListBinding.flContentSavedPlaces.setVisibility(View.VISIBLE);
        SelectContactFragment selectContactFragment = null;
        try {
            selectContactFragment = new SelectContactFragment(new SelectContactFragment.selectedContactListener() {
                @Override
                public void selectedContact(String name, String phnNum, int countyCode) {
                    fragmentWhereToListBinding.flContentSavedPlaces.setVisibility(View.GONE);
                    // For a non-empty pick the label shows the name stored in tripInformation, and
                    // only when both booked-for name and phone are set; the picked name is used
                    // only when tripInformation is null.
                    if (name.isEmpty()) {
                        fragmentWhereToListBinding.myself.setText(getResources().getString(R.string.my_self));
                    } else {
                        if (tripInformation != null) {
                            if (tripInformation.getBooked_for_name() != null && tripInformation.getBooked_for_phone() != null) {
                                fragmentWhereToListBinding.myself.setText(tripInformation.getBooked_for_name());

                            }
                        } else {
                            fragmentWhereToListBinding.myself.setText(name);
                        }
                    }
                }

                @Override
                public void closeNote() {
                    fragmentWhereToListBinding.flContentSavedPlaces.setVisibility(View.GONE);
                }

                @Override
                public void editContact(String name, String phnNum, int countyCode) {
                    // Writes the edited contact into tripInformation: the name, the phone only
                    // when non-empty, and the country code as decimal text, so 971 becomes "971".
                    fragmentWhereToListBinding.myself.setText(name);
                    if (name.isEmpty()) {
                        fragmentWhereToListBinding.myself.setText(getResources().getString(R.string.my_self));
                    } else {
                        fragmentWhereToListBinding.myself.setText(name);
                        tripInformation.setBooked_for_name(name == null ? "" : name);
                        if (phnNum != null && !phnNum.isEmpty()) {
                            tripInformation.setBooked_for_phone(phnNum);
                        }
                        tripInformation.setBooked_for_phone_country_code(String.valueOf(countyCode));
                    }
                }

                @Override
                public void removeContact() {
                    // Resets the label and sets all three booked-for fields to empty strings
                    // rather than null, which setup's isEmpty check on the name expects.
                    fragmentWhereToListBinding.myself.setText(getResources().getString(R.string.my_self));
                    tripInformation.setBooked_for_name("");
                    tripInformation.setBooked_for_phone("");
                    tripInformation.setBooked_for_phone_country_code("");
                }
            }, true, tripInformation);
        } catch (Exception ignored) {
        }
        replaceFragment(R.id.fl_content_saved_places, selectContactFragment, null, true, false, 0, 0);
    }

    /**
     * Returns false only when an open saved-places fragment was removed. It returns true when the
     * overlay was closed with some other child in it, when the overlay was not open, or when the
     * removal threw.
     */
    public boolean hideSavedPlace() {
        if (fragmentWhereToListBinding.flContentSavedPlaces.getVisibility() == View.VISIBLE) {
            fragmentWhereToListBinding.flContentSavedPlaces.setVisibility(View.GONE);

            try {
                if (savedPlacesFragment != null) {
                    getChildFragmentManager().beginTransaction().remove(savedPlacesFragment).commit();
                    savedPlacesFragment = null;
                    return false;
                }
            } catch (Exception ignored) {
            }

        }
        return true;
    }

    private HashMap<String, View> getViewListShareElements() {
        // The keys repeat the transition names set in sharedElements, pairing each name with its
        // view for the screen being opened.
        HashMap<String, View> viewList = new HashMap<String, View>();

        viewList.put("w2", fragmentWhereToListBinding.shared);
        viewList.put("w2_1", fragmentWhereToListBinding.constraintLayout23);
        viewList.put("w2_2", fragmentWhereToListBinding.toolbarProfile);
        viewList.put("w2_3", fragmentWhereToListBinding.ivBack);
        viewList.put("w2_4", fragmentWhereToListBinding.textView114);
        viewList.put("w2_5", fragmentWhereToListBinding.imageView81);
        viewList.put("w2_6", fragmentWhereToListBinding.myself);
        viewList.put("w2_7", fragmentWhereToListBinding.imageView82);
        viewList.put("w2_8", fragmentWhereToListBinding.pickupDropLayout);
        viewList.put("w2_9", fragmentWhereToListBinding.edtPickup);
        viewList.put("w2_10", fragmentWhereToListBinding.imageView78);
        viewList.put("w2_11", fragmentWhereToListBinding.edtDrop);
        viewList.put("w2_12", fragmentWhereToListBinding.dropClose);
        viewList.put("w2_13", fragmentWhereToListBinding.pickupClose);
        return viewList;

    }

    /**
     * Runs the local favourite match and, for long enough text, the remote prediction request,
     * then publishes what is ready now; predictions arrive later through callPlacesClient, which
     * publishes again.
     */
    private void findThePlaces(String enterdPlaceText) {
        try {

            showSkeleton = true;

            //remove the places
            if (predictionList != null) {
                // A non-empty list is replaced by a new empty one; the success callback fills
                // whichever list the field holds at that time.
                if (!predictionList.isEmpty()) {
                    try {
                        predictionList = new ArrayList<>();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }

            // Favourites are read from the database again on each search, so favourites saved or
            // deleted meanwhile are picked up.
            FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(bookingProcessActivity);
            favPlacesArrayList.clear();
            favPlacesArrayList.addAll(favPlaceDatabase.getAll());

            if (!favPlacesArrayList.isEmpty()) {
                tempFavPlacesArrayList.clear();
                for (int i = 0; i <= (favPlacesArrayList.size() - 1); i++) {
                    getTheMatchedFavouritesFromSearch(enterdPlaceText, favPlacesArrayList.get(i));
                }
            }

            // Example: with place_name_limit "3", "ab" (length 2) skips the request and clears
            // showSkeleton, while "abc" calls callPlacesClient. The limit counts characters.
            int minWords = 3;
            try {
                minWords = Integer.parseInt(place_name_limit);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (enterdPlaceText.length() > (minWords - 1)) {
                callPlacesClient(enterdPlaceText);
            } else {
                showSkeleton = false;
            }

            setSearchAdapter();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Case-insensitive prefix match on title or description: the first n characters are copied one
     * by one, n being the query length. Example: query "ho" and title "Home" give "Ho", which
     * matches. A field shorter than the query, or null, throws in charAt and resets the copy to
     * "", so it cannot match.
     */
    private void getTheMatchedFavouritesFromSearch(String enterdPlaceText, SetupJsonModel.FavPlaces favPlaces) {
        if (!enterdPlaceText.isEmpty()) {
            String tempLetters = "";
            String tempAddressLetters = "";
            for (int i = 0; i <= (enterdPlaceText.length() - 1); i++) {
                try {
                    tempLetters += favPlaces.getTitle().charAt(i);
                } catch (Exception e) {
                    tempLetters = "";

                }
                try {
                    tempAddressLetters += favPlaces.getDescription().charAt(i);
                } catch (Exception e) {
                    tempAddressLetters = "";
                }
            }

            if (tempLetters.equalsIgnoreCase(enterdPlaceText) || tempAddressLetters.equalsIgnoreCase(enterdPlaceText)) {
                tempFavPlacesArrayList.add(favPlaces);
            }
        }
    }


    /**
     * Publishes the current predictions and favourite matches with an empty recent list. It then
     * shows a skeleton of 4 rows if a search is pending, the adapter is still empty and the drop
     * field has text; the skeleton is built on first use and reused afterwards.
     */
    private void setSearchAdapter() {

        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        List<PickUp> recentPickUpLists = new ArrayList<>();

        // When the fragment is started, setValue delivers to the observer at once, so getItemCount
        // below already counts the new lists.
        setListsToSearchedviewModel(predictionList, tempFavPlacesArrayList, recentPickUpLists);

        if (showSkeleton) {
            if (pickupDropSearchAdapter.getItemCount() < 1 && fragmentWhereToListBinding.edtDrop.getText().length() != 0) {
                // Cleared here so the skeleton is shown at most once per findThePlaces call.
                showSkeleton = false;
                if (skeletonScreen == null) {
                    pickupDropSearchSkeletonAdapter = new PickupDropSearchSkeletonAdapter();
                    skeletonScreen = Skeleton.bind(fragmentWhereToListBinding.placeSearch)
                            .adapter(pickupDropSearchAdapter)
                            .load(R.layout.item_pickupdrop_search)
                            .count(4)
                            .show();
                } else {
                    skeletonScreen.show();
                }
            }
        }
    }

    private void setListsToSearchedviewModel(List<CommonPredictionList> predictionList, List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList, List<PickUp> recentPlacesList) {
        try {
            WhereListViewModel.SearchList searchList = new WhereListViewModel.SearchList(predictionList, tempFavPlacesArrayList, recentPlacesList);
            whereListViewModel.getSearchedList().setValue(searchList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initializeSearchAdapter(List<CommonPredictionList> predictionList, List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList, List<PickUp> recentPlacesList) {
        try {
            pickupDropSearchAdapter = new PickupDropSearchAdapter(false, bookingProcessActivity, predictionList, tempFavPlacesArrayList, recentPlacesList, new PickupDropSearchAdapter.LatLngSearchListner() {
                @Override
                public void getTheLatLng(LatLng latLng, String name) {

                    // Before a picked place is used, its zone inner points are looked up. With
                    // none, the place is used as it is; otherwise the list switches to those
                    // points and the user picks one of them.
                    new PoiZoneInnerLocationsPointsLister("1", bookingProcessActivity, latLng.latitude, latLng.longitude, new PoiZoneInnerLocationsPointsLister.PoiZoneInnerLocationPointsListner() {
                        @Override
                        public void locations(ArrayList<PoiZoneInnerLocations> poies) {
                            if (poies.size() == 0) {
                                try {
                                    showPoiZonesOfPlaceSearch(null, false);
                                    if (latLng != null) {

                                        // In edit-drop mode, the change goes to the edit-trip API.
                                        // The guard compares the running trip's stored pickup with
                                        // the newly picked place.
                                        if (editDropEnabled && activeTripJsonModel != null) {
                                            if (!activeTripJsonModel.getCurrentTripDetails().getPickup_location().equals(name)) {
                                                callEditTripApi(latLng, name);
                                            } else {
                                                bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                                            }
                                        } else {
                                            redirectToConfirmPickup(name, latLng);
                                        }
                                    }
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            } else {
                                showPoiZonesOfPlaceSearch(poies, true);

                            }
                        }
                    });


                }

                @Override
                public void deletedFavouriteItem(String favId) {
                    deletedFav(favId);
                    notifyAdapter();
                }
            }, new PickupDropSearchAdapter.FavSetListner() {

                @Override
                public void setFav(LatLng latLng, String address) {
                    // Stores the chosen point and address on the activity before
                    // showFavSetFragment runs.
                    bookingProcessActivity.setFavLatLng(latLng, address);
                    showFavSetFragment();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(bookingProcessActivity, LinearLayoutManager.VERTICAL, false);
            fragmentWhereToListBinding.placeSearch.setLayoutManager(layoutManager);
            fragmentWhereToListBinding.placeSearch.setAdapter(pickupDropSearchAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showFavSetFragment() {

    }

    public void deletedFav(String favId) {
        for (int j = 0; j < tempFavPlacesArrayList.size(); j++) {
            if (tempFavPlacesArrayList.get(j).get_id().equals(favId)) {
                tempFavPlacesArrayList.remove(j);
            }
        }
    }

    /**
     * Republishing waits until the search adapter exists.
     */
    public void notifyAdapter() {
        if (pickupDropSearchAdapter != null) {
            setSearchAdapter();
        }
    }

    private void setRecentadapter() {


        try {

            recentPlaceAdapter = new RecentPlaceAdapter(getContext(), recentPickupLists, false, new RecentPlaceAdapter.itemClickedListner() {
                @Override
                public void locationSelected(PickUp pickUp) {
                    if (pickUp != null) {
                        try {
                            // A recent entry stores its point as "lat,lng" text: "25.20,55.27"
                            // becomes LatLng(25.20, 55.27). Any parse failure is swallowed and the
                            // tap does nothing; a parsed point follows the same edit-or-confirm
                            // split as search results.
                            String latLngArray = pickUp.getLat_long();
                            String[] pointList = latLngArray.split(",");
                            String locationName = pickUp.getLocation();
                            LatLng latLng = new LatLng(Double.parseDouble(pointList[0]), Double.parseDouble(pointList[1]));
                            if (editDropEnabled && activeTripJsonModel != null) {
                                if (!activeTripJsonModel.getCurrentTripDetails().getPickup_location().equals(locationName)) {
                                    callEditTripApi(latLng, locationName);
                                } else {
                                    bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                                }
                            } else {
                                redirectToConfirmPickup(locationName, latLng);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void addButtonClicked(PickUp pickUp) {

                }
            });

            fragmentWhereToListBinding.rvWhereRecents.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            fragmentWhereToListBinding.rvWhereRecents.setItemAnimator(new DefaultItemAnimator());
            fragmentWhereToListBinding.rvWhereRecents.setAdapter(recentPlaceAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks every selection made outside drop-edit mode: the drop must fall inside a loaded drop
     * zone, then it is written into tripInformation and the flow moves on. No zones loaded, or an
     * error while testing them, lets the drop through.
     */
    public void redirectToConfirmPickup(String dropName, LatLng latLng) {
        // When drop zones are loaded, the drop has to lie inside one of them
        boolean insideDropZone = zoneArrayListDrop == null;
        try {
            // The loop stops at the first zone that contains the point.
            for (int i = 0; !insideDropZone && zoneArrayListDrop != null && i < zoneArrayListDrop.size(); i++) {
                if (GPSLocationInPolygon2.containsLocation(latLng, zoneArrayListDrop.get(i).getLatLngs())) {
                    insideDropZone = true;
                }
            }
        } catch (Exception e) {
            insideDropZone = true;
        }

        // A rejected drop ends here with a toast and leaves tripInformation unchanged.
        if (!insideDropZone) {
            try {
                bookingProcessActivity.showToastMessage(getString(R.string.invalid_pickup));
            } catch (Exception ignored) {
            }
            return;
        }

        try {
            tripInformation.setDropName(dropName);
            tripInformation.setDropLatLng(latLng);
            // Without a pickup point the pickup confirmation screen comes next. With one, the ride
            // screen opens only if distanceBetweenPointsFloat gives more than 5; a result of 3
            // shows the same-place toast and stays here, with the drop already stored in
            // tripInformation.
            if (tripInformation.getPickupLatLng() == null) {

                bookingProcessActivity.replaceFragment(WherePickupConfirmationFragment.newInstance(tripInformation), null, true, false, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
            } else {
                float dist = DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng());
                if (dist > 5) {
                    ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                    chooseRideFragment.setTripInformation(tripInformation);
                    bookingProcessActivity.replaceFragment(chooseRideFragment, null, true, false, R.anim.slide_in_up, R.anim.slide_out_up);
                } else {
                    bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Builds the recent list from the stored JSON. Only drop-off entries are kept, and a drop
     * already in tripInformation is put first and pushed to the drop field. On an error the
     * entries gathered so far are returned.
     */
    private List<PickUp> getRecentListFromDatabase() {
        List<PickUp> empty = new ArrayList<>();
        Gson gson = new Gson();
        RecentPlaceDatabase rd = new RecentPlaceDatabase(getContext());
        try {
            String jsonstr = rd.getAll();
            RecentPlaces rPlaces = gson.fromJson(jsonstr, RecentPlaces.class);
            if (rPlaces != null) {
                // The parsed pickup list is emptied, and only getDropoff() feeds the result.
                rPlaces.getPickup().clear();
                empty.addAll(rPlaces.getDropoff());

            }

            //Replace the the Drop Location in case if already available.


            if (tripInformation.getDropLatLng() != null && tripInformation.getDropName() != null && !tripInformation.getDropName().isEmpty()) {
                // Rebuilds the current drop as a recent entry in the same "lat,lng" form the
                // recent adapter parses.
                PickUp pickUp = new PickUp();
                pickUp.setLat_long(tripInformation.getDropLatLng().latitude + "," + tripInformation.getDropLatLng().longitude);
                pickUp.setLocation(tripInformation.getDropName());

                whereListViewModel.setDropName().setValue(tripInformation.getDropName());
                empty.add(0, pickUp);
            }

            return empty;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return empty;
        }

    }


    /**
     * Reverse geocodes a point into the temporary pickup. An empty result falls back to the
     * coordinates as text, so 25.2 and 55.3 give "25.2,55.3". tripInformation is updated even
     * after the activity is gone; only the LiveData push is skipped then.
     */
    private void callReverseGeocoder(double lat, double lng) {
        GoogleLocationApi googleLocationApi = new GoogleLocationApi(bookingProcessActivity, lat, lng, new GoogleLocationApi.GoogleLocationApiInterface() {
            @Override
            public void address(String placeNameTxt) {

                String placeName = placeNameTxt;
                if (placeNameTxt.equals("")) {
                    placeName = lat + "," + lng;
                }
                tripInformation.setTempPickupLatLng(new LatLng(lat, lng));
                tripInformation.setTempPickupName(placeName);


                String finalPlaceName = placeName;
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        whereListViewModel.setEditPickupLiveData(finalPlaceName);
                    }
                });
            }
        });

        googleLocationApi.hideRetry();
        googleLocationApi.callApi();
    }


    /**
     * Permission
     **/

    private void checkVoicePermission() {
        // Shows the permission dialog and hides the keyboard 300 ms later through both the
        // fragment and the activity helpers. Only a grant continues; the other outcomes do nothing
        // here.
        try {
            PermissionDialogFragment1.newInstance(Manifest.permission.RECORD_AUDIO, new PermissionDialogFragment1.PermissionListener() {
                @Override
                public void granted() {
                    callVoiceToTextFun();
                }

                @Override
                public void rationaleToBeShown() {

                }

                @Override
                public void rejected() {

                }

                @Override
                public void showSettings() {

                }
            }).showDialog(bookingProcessActivity);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideKeyboard(getActivity());
                    bookingProcessActivity.hideSoftKeyboard();
                }
            }, 300);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides the mic button while the speech dialog is open and shows it again on a result or a
     * dismiss. A result is written into the drop field, which starts the normal text-watcher
     * search.
     */
    private void callVoiceToTextFun() {
        try {

            fragmentWhereToListBinding.dropVoiceSearch.setVisibility(View.INVISIBLE);

            SpeechToTextGoogleRecognisation s = new SpeechToTextGoogleRecognisation();
            s.showDialog(bookingProcessActivity, new SpeechToTextGoogleRecognisation.SpeechToTextGoogleListner() {
                @Override
                public void passFormattedString(String outputString) {
                    try {
                        fragmentWhereToListBinding.edtDrop.setText(outputString);

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    s.dismiss();

                    fragmentWhereToListBinding.dropVoiceSearch.setVisibility(View.VISIBLE);
                }

                @Override
                public void dismissDialog() {
                    s.dismiss();
                    fragmentWhereToListBinding.dropVoiceSearch.setVisibility(View.VISIBLE);

                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Shows three placeholder rows over the recent list until the first recent-list value arrives;
     * a skeleton built earlier is reused.
     */
    private void showRecentPlacesSkeleton() {

        if (recentSkeletonScreen == null) {
            recentSkeletonScreen = Skeleton.bind(fragmentWhereToListBinding.rvWhereRecents)
                    .adapter(recentPlaceAdapter)
                    .load(R.layout.item_pickupdrop_search)
                    .count(3)
                    .show();
        } else {
            recentSkeletonScreen.show();
        }
    }

    private void hideRecentPlacesSkeleton() {
        try {
            if (recentSkeletonScreen != null) {
                recentSkeletonScreen.hide();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /*-------------------- PLACES API & ON BINDING PLACE'S DATA --------------------*/


    private void callPlacesClient(String queryText) {
        try {
            // Query length was already checked in findThePlaces. A failure only logs the status
            // code when it is an ApiException; other exceptions are dropped.
            new PredictionPlacesClient(bookingProcessActivity.getMapSelected(), bookingProcessActivity, queryText, new PredictionPlacesClient.AutocompletePredictionClientListner() {
                @Override
                public void success(ArrayList<CommonPredictionList> predictionArray) {
                    // Responses for text other than the current field text are ignored.
                    if (!queryText.equals(fragmentWhereToListBinding.edtDrop.getText().toString())) return;
                    predictionList.clear();
                    predictionList.addAll(predictionArray);
                    setSearchAdapter();
                }

                @Override
                public void failure(Exception e) {
                    if (e instanceof ApiException) {
                        GeneralUtils.log_d("prediction", "Place not found: " + ((ApiException) e).getStatusCode());

                    }
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    /**
     * Counterpart of callReverseGeocoder for the other map type, with the same coordinate-text
     * fallback; 115 is passed to UrbiPlacesApi unchanged. Failures and suggestion results are
     * ignored.
     */
    private void callGeocodeUrbi(double lat, double lng) {

        try {
            new UrbiPlacesApi(bookingProcessActivity, 115, lat, lng, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
                @Override
                public void geocodeAddress(String address) {
                    String placeName = address;
                    if (address.equals("")) {
                        placeName = lat + "," + lng;
                    }
                    tripInformation.setTempPickupLatLng(new LatLng(lat, lng));
                    tripInformation.setTempPickupName(placeName);

                    String finalPlaceName = placeName;
                    getActivity().runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            whereListViewModel.setEditPickupLiveData(finalPlaceName);
                        }
                    });
                }

                @Override
                public void failure() {

                }

                @Override
                public void suggetionAddress(JSONArray resultArray) {

                }
            }).callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    /*-------------------- POI ZONE ADAPTER --------------------*/


    private void showPoiZonesOfPlaceSearch(ArrayList<PoiZoneInnerLocations> poies, boolean showPoiZones) {

        // true swaps the normal results for the zone-point list and fills it. false empties and
        // hides the zone list and brings back the normal results, together with any existing
        // skeleton.
        try {
            if (showPoiZones) {
                fragmentWhereToListBinding.placeSearch.setVisibility(View.GONE);
                fragmentWhereToListBinding.poizonePlaceSearch.setVisibility(View.VISIBLE);
                poiZoneInnerLocations.clear();
                poiZoneInnerLocations.addAll(poies);
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
            } else {
                if (skeletonScreen != null) {
                    skeletonScreen.show();
                }
                poiZoneInnerLocations.clear();
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
                fragmentWhereToListBinding.poizonePlaceSearch.setVisibility(View.GONE);
                fragmentWhereToListBinding.placeSearch.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void initializePoiZoneSearchAdapter() {
        // Zone-point picks follow the same rule as other results: drop-edit mode sends them to the
        // edit-trip call unless the name equals the trip's pickup; otherwise
        // redirectToConfirmPickup checks them.
        pickupDropPoiZoneSearchAdapter = new PickupDropPoiZoneSearchAdapter(poiZoneInnerLocations, new PickupDropPoiZoneSearchAdapter.PoiSearchAdapterListner() {
            @Override
            public void selected(PoiZoneInnerLocations data) {


                if (editDropEnabled && activeTripJsonModel != null) {
                    LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
                    if (!activeTripJsonModel.getCurrentTripDetails().getPickup_location().equals(data.getName())) {
                        callEditTripApi(latLng, data.getName());
                    } else {
                        bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                    }
                } else {
                    redirectToConfirmPickup(data.getName(), new LatLng(data.getLatitude(), data.getLongitude()));
                }


            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(bookingProcessActivity, LinearLayoutManager.VERTICAL, false);
        fragmentWhereToListBinding.poizonePlaceSearch.setLayoutManager(layoutManager);
        fragmentWhereToListBinding.poizonePlaceSearch.setAdapter(pickupDropPoiZoneSearchAdapter);

    }


    /**
     * Asks the activity to test the point against the zones and reacts through the callbacks
     * below. showInMap true means a saved place was chosen as the drop; false means the point is
     * the pickup being looked up. The numeric tag is passed to the activity unchanged.
     */
    private void checkForPoiZoneAvailibility(double lat, double lng, boolean showInMap, String poiZoneName, int selectedtopickuporDrop) {
        try {
            bookingProcessActivity.startPoiZoneCheckingOnCameraIdle(false, lat, lng, selectedtopickuporDrop, new PoiZoneHelper(bookingProcessActivity, new PoiZoneInterface() {
                @Override
                public void setPoiMarkers(PoiModel poimodel) {
                    // Clears the activity's remembered zone name whenever markers are set.
                    bookingProcessActivity.lastPoiZone = "";
                }

                @Override
                public void drawPolygon(JSONArray points) {

                }

                // Outside any zone: a chosen drop moves on and the saved-places overlay closes.
                // Otherwise the pickup name comes from reverse geocoding lat/lng.
                @Override
                public void removePolygon(double latitude, double longitude) {

                    try {
                        if (showInMap) {
                            redirectToConfirmPickup(poiZoneName, new LatLng(lat, lng));
                            fragmentWhereToListBinding.flContentSavedPlaces.setVisibility(View.GONE);
                        } else {
                            callReverseGeocoder(lat, lng);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }


                }

                @Override
                public void removePoiMarkers() {

                }

                @Override
                public void moveToNearestPointPoi(PoiModel poiData, boolean containsExitPoint) {

                    // A saved place inside a zone is used at its own point after it is recorded on
                    // the zone model; for a pickup lookup the nearest allowed point of the zone is
                    // chosen instead.
                    if (showInMap) {
                        poiData.setPoiZoneSelectedFromSavedPlaces(new LatLng(lat, lng));
                        redirectToConfirmPickup(poiZoneName, new LatLng(lat, lng));
                    } else {
                        Location loc = new Location("gps");
                        loc.setLatitude(lat);
                        loc.setLongitude(lng);
                        setNearestPointGmapPoi(poiData, containsExitPoint, loc);
                    }
                }
            }));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Picks the zone entry point nearest to loc as the temporary pickup. It acts only for certain
     * screens reported by the activity, most of them only when isPoiZoneStatus is true. Entries
     * count only while this screen is the current one and their pickup_dropup is "0" or "2".
     */
    private void setNearestPointGmapPoi(PoiModel poiData, boolean isPoiZoneStatus, Location loc) {
        try {
            if (bookingProcessActivity.getCurrentlyShowingFragment() == 0 || (bookingProcessActivity.getCurrentlyShowingFragment() == -1 && isPoiZoneStatus) || (bookingProcessActivity.getCurrentlyShowingFragment() == 15 && isPoiZoneStatus) || (bookingProcessActivity.getCurrentlyShowingFragment() == 30 && isPoiZoneStatus) || (bookingProcessActivity.getCurrentlyShowingFragment() == 19 && isPoiZoneStatus)) {
                String name = "";
                Location locPickup;
                Location checkedLocation = new Location("gps");
                if (poiData.getCustomerSubZoneExitEntryData().size() > 0) {
                    Location exitPointLoc = new Location("gps");
                    boolean pickupPointFound = false;

                    // The first pass starts at index 1 and keeps the last qualifying entry as the
                    // starting candidate. If none qualifies, exitPointLoc keeps the zero
                    // coordinates of a new Location.
                    for (int i = 1; i < poiData.getCustomerSubZoneExitEntryData().size(); i++) {
                        if (bookingProcessActivity.getCurrentlyShowingFragment() == Constants.SELECT_WHERE_TO) {
                            if (((poiData.getCustomerSubZoneExitEntryData()).get(i)).getPickup_dropup().equals("0") || ((poiData.getCustomerSubZoneExitEntryData()).get(i)).getPickup_dropup().equals("2")) {
                                exitPointLoc.setLatitude(Double.valueOf(poiData.getCustomerSubZoneExitEntryData().get(i).getLatitude()));
                                exitPointLoc.setLongitude(Double.valueOf(poiData.getCustomerSubZoneExitEntryData().get(i).getLongitude()));
                                name = poiData.getCustomerSubZoneExitEntryData().get(i).getName();
                            }
                        }
                    }
                    float shortestDistance = exitPointLoc.distanceTo(loc);
                    if (poiData.getCustomerSubZoneExitEntryData().size() >= 1) {
                        // The second pass over all entries keeps the closest qualifying one.
                        // Example: a starting candidate 300 m away and another entry 120 m away
                        // leave the 120 m entry and its name.
                        for (int i = 0; i < poiData.getCustomerSubZoneExitEntryData().size(); i++) {
                            if (bookingProcessActivity.getCurrentlyShowingFragment() == Constants.SELECT_WHERE_TO) {
                                if (((poiData.getCustomerSubZoneExitEntryData()).get(i)).getPickup_dropup().equals("0") || ((poiData.getCustomerSubZoneExitEntryData()).get(i)).getPickup_dropup().equals("2")) {
                                    locPickup = new Location("gps");
                                    pickupPointFound = true;
                                    locPickup.setLatitude(Double.valueOf(poiData.getCustomerSubZoneExitEntryData().get(i).getLatitude()));
                                    locPickup.setLongitude(Double.valueOf(poiData.getCustomerSubZoneExitEntryData().get(i).getLongitude()));
                                    if (shortestDistance > locPickup.distanceTo(loc)) {
                                        shortestDistance = locPickup.distanceTo(loc);
                                        name = poiData.getCustomerSubZoneExitEntryData().get(i).getName();
                                        exitPointLoc = locPickup;
                                    }
                                }
                            }

                        }
                    }
                    // The point and name are stored and pushed to the pickup field only when some
                    // entry qualified.
                    if (pickupPointFound) {
                        tripInformation.setTempPickupLatLng(new LatLng(exitPointLoc.getLatitude(), exitPointLoc.getLongitude()));
                        tripInformation.setTempPickupName(name);
                        whereListViewModel.editPickupLiveData.setValue(name);
                    }

                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    /*-------------------- EDIT TRIP CHANGES --------------------*/
    private void callEditTripApi(LatLng latLng, String dropName) {
        // The attempted drop is stored before the request. On success the trip is marked with edit
        // status 1 and the activity returns to the trip status page; on failure the returned
        // message is shown as a toast.
        try {
            editTripDropAddressString = dropName;
            editTripDropAddress = latLng;
            new EditTripDetailsModel(bookingProcessActivity, dropName, latLng, Constants.TRIP_EDIT_DROP, activeTripJsonModel, new EditTripDetailsModel.EditTripListner() {
                @Override
                public void success(String msg) {
                    activeTripJsonModel.getCurrentTripDetails().setEditStatus(1);
                    bookingProcessActivity.returnToTripStatusPage(activeTripJsonModel);
                }

                @Override
                public void failure(String errorMsg) {
                    Toast.makeText(bookingProcessActivity, errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        // Stops the polling task and its Timer thread together with the view, so no further runs
        // touch the destroyed binding.
        super.onDestroyView();
        try {
            if (getCurrentLocationName != null) {
                getCurrentLocationName.cancel();
            }
            if (currentLocationTimer != null) {
                currentLocationTimer.cancel();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * For Arabic both fields are right-aligned; padding is in pixels, and the drop field gets 130
     * on its left side.
     */
    private void checkLanguage() {
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            String selectedLanguage = preferenceHandler.readString(bookingProcessActivity, "selected_language", "English");
            if (selectedLanguage.equalsIgnoreCase("Arabic")) {
                fragmentWhereToListBinding.edtPickup.setPadding(0, 25, 10, 0);
                fragmentWhereToListBinding.edtDrop.setPadding(130, 25, 10, 0);
                fragmentWhereToListBinding.edtPickup.setGravity(Gravity.RIGHT);
                fragmentWhereToListBinding.edtDrop.setGravity(Gravity.RIGHT);
            }
        } catch (Exception ignored) {
        }
    }

}
