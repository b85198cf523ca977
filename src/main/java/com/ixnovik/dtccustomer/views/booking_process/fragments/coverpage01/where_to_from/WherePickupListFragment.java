/*
 * Lets the user choose a trip pickup point by typing, voice input, recent places, saved places,
 * POI zone points or a map screen, and then routes the booking on. Each pickup edit waits 200 ms
 * and then runs findThePlaces, which matches stored favourites and, once the text is long enough,
 * asks PredictionPlacesClient for predictions. Results go through setSearchAdapter into the view
 * model, whose observer copies them into the lists the search adapter holds. Most selections end
 * in onLocationSelection, which checks the point against pickup zones loaded on a timer thread by
 * initConstants. It then writes the point into the shared TripInformation and opens the drop list,
 * ride choice, hourly flow or edit-pickup map.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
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
import com.ixnovik.dtccustomer.databinding.FragmentWherePickupListBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.PoiZoneInterface;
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
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GPSLocationInPolygon2;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PoiZoneHelper;
import com.ixnovik.dtccustomer.utils.PoiZoneInnerLocationsPointsLister;
import com.ixnovik.dtccustomer.utils.PredictionPlacesClient;
import com.ixnovik.dtccustomer.utils.SpeechToTextGoogleRecognisation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.SelectContactFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchSkeletonAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place.SavePlaceMapFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place.SavedPlacesFragment;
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

/**
 * Pickup search screen hosted by BookingProcessActivity. Its state is kept in plain fields set by
 * newInstance, so it lives only as long as this instance.
 */
public class WherePickupListFragment extends BaseFragment {

    /**
     * Trip being built, shared with the fragments opened next. onLocationSelection and the contact
     * callbacks write into it.
     */
    private TripInformation tripInformation;
    MapHelper mapHelper;
    WhereListViewModel whereListViewModel;
    FragmentWherePickupListBinding fragmentWherePickupListBinding;
    BookingProcessActivity bookingProcessActivity;
    RecentPlaceAdapter recentPlaceAdapter;
    PickupDropPoiZoneSearchAdapter pickupDropPoiZoneSearchAdapter;

    /**
     * Favourites whose title or description starts with the current search text. findThePlaces
     * rebuilds it and deletedFav removes entries from it.
     */
    private final List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList = new ArrayList<>();
    /**
     * Full favourites list, re-read from FavPlaceDatabase on each findThePlaces call.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();

    List<PickUp> recentPlacesList = new ArrayList<>();
    /**
     * While true, afterTextChanged only toggles the close icon and starts no search.
     */
    boolean pauseOnTextChangeListener = false;

    /**
     * Minimum text length before the Places client is queried, parsed in findThePlaces. If parsing
     * fails, 3 is used.
     */
    String place_name_limit = "3";
    boolean isAddressTyping = false;
    /**
     * Set by findThePlaces and consumed once by setSearchAdapter, so the placeholder rows appear
     * at most once per search.
     */
    boolean showSkeleton = false;
    SkeletonScreen skeletonScreen, recentSkeletonScreen;

    AutocompleteSessionToken autocompleteSessionToken = AutocompleteSessionToken.newInstance();

    /**
     * Predictions from the latest Places response. findThePlaces swaps in a new list when the old
     * one is non-empty, and the success callback refills it.
     */
    private List<CommonPredictionList> predictionList = new ArrayList<>();
    private PickupDropSearchAdapter pickupDropSearchAdapter;
    private PickupDropSearchSkeletonAdapter pickupDropSearchSkeletonAdapter;
    List<PickUp> recentPickupLists = new ArrayList<>();
    /**
     * The three Final lists are the exact references handed to PickupDropSearchAdapter. The
     * searched-list observer only clears and refills them, so the adapter never needs new lists.
     */
    private final List<CommonPredictionList> predictionListFinal = new ArrayList<>();
    private final List<SetupJsonModel.FavPlaces> tempFavPlacesArrayListFinal = new ArrayList<>();
    List<PickUp> recentPlacesListFinal = new ArrayList<>();
    /**
     * Allowed pickup zones. It stays null until initConstants finishes or if loading fails, and
     * while it is null onLocationSelection accepts any point.
     */
    private ArrayList<CountryLockJSON.Zone> zoneArrayListPickup;
    ArrayList<CountryLockJSON.Zone> zoneArrayListDrop;
    SavedPlacesFragment savedPlacesFragment;
    ActiveTripJsonModel activeTripJsonModel;
    /**
     * Makes sure the existing pickup is added to the top of the recents only once, in
     * getRecentListFromDatabase.
     */
    boolean showDefaultPickup = true;
    /**
     * Backing list of the POI adapter. It is changed only in place by showPoiZonesOfPlaceSearch.
     */
    ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations = new ArrayList<>();
    boolean isEditPickUpEnabled = false;
    /**
     * Only its non-zero value is tested in checkPickupInsideCircle; the distance limit there is
     * the literal 1000 metres.
     */
    int radius = 1000;

    /**
     * Builds the fragment and stores the trip, the edit-pickup mode and the active trip, which is
     * only used in edit-pickup flows. The edit mode hides the drop row and changes where map and
     * selection routing go.
     */
    public static WherePickupListFragment newInstance( TripInformation tripInformation,boolean isEditPickUpEnabled,ActiveTripJsonModel activeTripJsonModel) {
        WherePickupListFragment f = new WherePickupListFragment();
        f.setTripInformation(tripInformation);
        f.setEditPickupEnabled(isEditPickUpEnabled);
        f.setActiveTripJson(activeTripJsonModel);
        return f;
    }
    private void setActiveTripJson(ActiveTripJsonModel activeTripJsonModel) {
        this.activeTripJsonModel = activeTripJsonModel;
    }

    private void setEditPickupEnabled( boolean isEditPickUp) {
        this.isEditPickUpEnabled = isEditPickUp;
    }

    private void setTripInformation(TripInformation tripInformation) {this.tripInformation = tripInformation; }

    @Override
    public void onResume() {
        super.onResume();
        bookingProcessActivity.setSelectedFragment(Constants.SELECT_WHERE_PICKUP, this);
        try{
            final Timer focusTimer = new Timer();
            focusTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The timer is one-shot, so cancelling it in its own task ends its background
                    // thread.
                    focusTimer.cancel();
                    try {
                        // TimerTask runs on the timer's thread, so the view work is posted to the
                        // UI thread.
                        bookingProcessActivity.runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    // The fragment may have been replaced during the 500 ms delay.
                                    // Focusing a hidden field would pop the keyboard over another
                                    // screen.
                                    if (isVisible()) {
                                        fragmentWherePickupListBinding.edtPickup.requestFocus();
                                        showKeyboard(bookingProcessActivity);
                                    }
                                }catch (Exception e){}
                            }
                        });
                    }catch (Exception e){}
                }
            },500);
        }catch (Exception e){}
    }

    @Override protected int getLayoutResId() {return R.layout.fragment_where_pickup_list; }

    @Override
    protected void setup() {
        showDefaultPickup = true;
        bookingProcessActivity  = (BookingProcessActivity)getActivity();
        fragmentWherePickupListBinding = (FragmentWherePickupListBinding)viewDataBinding;
        // ViewModel scoped to this fragment, so its LiveData lives and dies with this screen.
        whereListViewModel = new ViewModelProvider(this).get(WhereListViewModel.class);
        setRecentadapter();
        // Placeholder rows stay until the recents observer first fires.
        showRecentPlacesSkeleton();
        initializePoiZoneSearchAdapter();
        // Resets the pickup text value before its observer is attached. getRecentListFromDatabase
        // may then replace it with the current pickup name.
        whereListViewModel.setEditPickupLiveData("");
        // A fragment built without trip data gets an empty trip, so later getters and setters have
        // an object to work on.
        if (tripInformation == null) tripInformation = new TripInformation();
        initializeObserver();
        initConstants();
        initializeClicks();
        // The adapter receives the Final lists by reference; see their field comment.
        initializeSearchAdapter(predictionListFinal, tempFavPlacesArrayListFinal, recentPlacesListFinal);
        sharedElements();
        fragmentWherePickupListBinding.edtPickup.requestFocus();
        hideDropIfHourly();
        // An existing drop name goes through the view model, and its observer fills edtDrop.
        if(tripInformation.getDropLatLng() != null){
            whereListViewModel.setDropName().setValue(tripInformation.getDropName());
        }
        // Setting the current pickup name fires the TextWatcher. afterTextChanged then skips the
        // search because the text equals tripInformation's pickup name.
        if(tripInformation.getPickupLatLng() != null)
            fragmentWherePickupListBinding.edtPickup.setText(tripInformation.getPickupName());

        // Edit-pickup mode changes only the pickup, so the drop row and the booked-for controls
        // are hidden.
        if(isEditPickUpEnabled){
            fragmentWherePickupListBinding.imageView81.setVisibility(View.GONE);
            fragmentWherePickupListBinding.textView140.setVisibility(View.GONE);
            fragmentWherePickupListBinding.imageView82.setVisibility(View.GONE);
            fragmentWherePickupListBinding.edtDrop.setVisibility(View.GONE);
            fragmentWherePickupListBinding.dropClose.setVisibility(View.GONE);
            fragmentWherePickupListBinding.imageView78.setVisibility(View.GONE);
        }
        // When a booked-for phone exists, the label shows the booked-for name, or the "my self"
        // string when the name is empty. A name must be present whenever a phone is.
        if(tripInformation != null && tripInformation.getBooked_for_phone() != null && tripInformation.getBooked_for_phone() != null){ //There is value for booked_for_phone order
            if(!tripInformation.getBooked_for_name().isEmpty()){
                fragmentWherePickupListBinding.textView140.setText(tripInformation.getBooked_for_name());
            }
            else{
                fragmentWherePickupListBinding.textView140.setText(R.string.my_self);
            }
            tripInformation.setBooked_for_name(tripInformation.getBooked_for_name());
            tripInformation.setBooked_for_phone(tripInformation.getBooked_for_phone());
            tripInformation.setBooked_for_phone_country_code(tripInformation.getBooked_for_phone_country_code());
        }
        // Tapping the booked-for label opens the contact picker in the overlay container.
        fragmentWherePickupListBinding.textView140.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick( View view) {
                hideKeyboardFromFragment();
                callContactOptions();
            }
        });
    }
    /**
     * Loads the pickup zones stored under "key_pickup" on a timer thread after 1 ms, keeping the
     * database read and JSON parsing off the UI thread. A failure is reported to Crashlytics and
     * leaves the zones null, which disables the zone check.
     */
    private void initConstants() {
        final Timer constantsTimer = new Timer();
        constantsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    String zones = new ConstantsDatabase(bookingProcessActivity).getValue("key_pickup");
                    CountryLockJSON countryLockJSON = new CountryLockJSON();
                    JSONArray zonesArray = new JSONArray(zones);
                    zoneArrayListPickup = countryLockJSON.getZones(zonesArray);
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Cancelled after the single run so the timer thread ends.
                constantsTimer.cancel();
            }
        }, 1);
    }
    private void initializeObserver() {
        // Every observer here is bound to the fragment's lifecycle, so none of them fires after
        // the fragment is destroyed.
        try {
            whereListViewModel.getRecentList().observe(this, new Observer<List<PickUp>>() {
                @Override
                public void onChanged(List<PickUp> pickUps) {
                    // The skeleton is hidden on every delivery, even a null one, so it never stays
                    // on screen once loading is done.
                    hideRecentPlacesSkeleton();
                    if (pickUps != null) {
                        // recentPickupLists is the adapter's own list, so it is refilled in place
                        // rather than replaced.
                        recentPickupLists.clear();
                        recentPickupLists.addAll(pickUps);
                        recentPlaceAdapter.notifyItemRangeChanged(0, pickUps.size());
                    }
                }
            });

            whereListViewModel.getSearchedList().observe(this, new Observer<WhereListViewModel.SearchList>() {
                @Override
                public void onChanged(WhereListViewModel.SearchList searchList) {
                    // Copies the pushed lists into the adapter-held Final lists. A null SearchList
                    // throws here and is only printed, leaving the lists cleared.
                    try {
                        tempFavPlacesArrayListFinal.clear();
                        recentPlacesListFinal.clear();
                        predictionListFinal.clear();

                        tempFavPlacesArrayListFinal.addAll(searchList.tempFavPlacesArrayList);
                        recentPlacesListFinal.addAll(searchList.recentPlacesList);
                        predictionListFinal.addAll(searchList.predictionList);

                        pickupDropSearchAdapter.notifyDataSetChanged();
                    }catch (Exception e){ e.printStackTrace(); }
                }
            });

            // Loads recents synchronously and posts them through the same LiveData, so the
            // observer above handles the first load too.
            whereListViewModel.getRecentList().setValue(getRecentListFromDatabase());

            whereListViewModel.setDropName().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String name) {
                    // A null or empty drop name leaves whatever edtDrop already shows.
                    if(name != null && !name.isEmpty()){
                        fragmentWherePickupListBinding.edtDrop.setText(name);
                    }
                }
            });

            whereListViewModel.editPickupLiveData.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    fragmentWherePickupListBinding.edtPickup.setText(s);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gives the screen's views the transition names "w2" to "w2_12". They must match the keys in
     * getViewListShareElements so shared-element transitions pair the right views.
     */
    private void sharedElements() {
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.shared, "w2");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.constraintLayout23, "w2_1");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.toolbarProfile, "w2_2");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.ivBack, "w2_3");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.textView114, "w2_4");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.imageView81, "w2_5");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.textView140, "w2_6");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.imageView82, "w2_7");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.pickupDropLayout, "w2_8");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.edtPickup, "w2_9");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.imageView78, "w2_10");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.edtDrop, "w2_11");
        ViewCompat.setTransitionName(fragmentWherePickupListBinding.dropClose, "w2_12");

        Transition transition =
                TransitionInflater.from(requireContext())
                        .inflateTransition(R.transition.shared_image);
        setSharedElementEnterTransition(transition);
    }

    private void initializeClicks() {

        fragmentWherePickupListBinding.edtPickup.addTextChangedListener(new TextWatcher() {
            // Each edit first brings back the normal result list in place of the POI list and
            // hides the skeleton and the not-found message. The later steps then decide what to
            // show.
            @Override  public void beforeTextChanged(CharSequence s, int start, int count, int after) { showPoiZonesOfPlaceSearch(null,false);
                if (skeletonScreen != null) skeletonScreen.hide();
                fragmentWherePickupListBinding.locationNotFoundLayout.setVisibility(View.GONE); }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {   fragmentWherePickupListBinding.placeSearch.setVisibility(View.VISIBLE); }
            // The close icon follows whether the field has text. A search runs only when not
            // paused, online, and the text differs from the stored pickup name, so showing the
            // chosen pickup does not search again.
            @Override public void afterTextChanged(final Editable editable) {
                if(fragmentWherePickupListBinding.edtPickup.getText().length()>0)fragmentWherePickupListBinding.pickupClose.setVisibility(View.VISIBLE);
                else fragmentWherePickupListBinding.pickupClose.setVisibility(View.GONE);
                if (!pauseOnTextChangeListener) {
                    if(bookingProcessActivity.isNetworkAvailable()) {
                        if(tripInformation.getPickupName() == null ||!fragmentWherePickupListBinding.edtPickup.getText().toString().equals(tripInformation.getPickupName())) {
                            if (editable.length() > 0) isAddressTyping = true; else isAddressTyping = false;
                            // Each edit posts its own 200 ms runnable and earlier ones are not
                            // removed. Responses for text that has since changed are dropped in
                            // callPlacesClient.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() { @Override public void run() {
                                    // The length is read when the runnable runs. For example,
                                    // length 0 clears predictions and hides the list, lengths 1
                                    // and 2 show the not-found message with predictions cleared,
                                    // and length 3 or more calls findThePlaces.
                                    if (editable.length() > 2 || editable.length() == 0) {
                                        fragmentWherePickupListBinding.locationNotFoundLayout.setVisibility(View.GONE);
                                        if (fragmentWherePickupListBinding.edtPickup.getText().length() > 0) {
                                            findThePlaces(fragmentWherePickupListBinding.edtPickup.getText().toString());
                                       } else {
                                            try {
                                                predictionListFinal.clear();
                                                pickupDropSearchAdapter.notifyDataSetChanged();
                                                fragmentWherePickupListBinding.placeSearch.setVisibility(View.GONE);
                                            } catch (Exception e1) {
                                                GeneralUtils.print1StackTrace(e1);
                                            }
                                        }
                                    } else {
                                        fragmentWherePickupListBinding.locationNotFoundLayout.setVisibility(View.VISIBLE);
                                        try {
                                            predictionListFinal.clear();
                                            pickupDropSearchAdapter.notifyDataSetChanged();
                                        } catch (Exception e) {
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }
                                }
                            }, 200);
                        }
                    } else bookingProcessActivity.showToastMessage(bookingProcessActivity.getResources().getString(R.string.check_internet));
                }
            }
        });

        fragmentWherePickupListBinding.edtDrop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Opens the drop list on finger lift, passing the shared-element views for the
                // transition.
                if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                    bookingProcessActivity.replaceFragment(WhereToListFragment.
                                    newInstance(tripInformation,null,false),
                            null, true, false, R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                }
                // Returning false lets the EditText still handle the touch itself.
                return false;
            }
        });

        fragmentWherePickupListBinding.clSetOnMap.setOnClickListener(v -> {
            // Edit-pickup mode opens the map in edit mode with the active trip; otherwise it opens
            // the normal pickup map without one.
            if(isEditPickUpEnabled){
                bookingProcessActivity.replaceFragment(WherePickupMapFragment.newInstance(tripInformation,activeTripJsonModel,null,WherePickupMapFragment.TRIP_EDIT_PICKUP,null,true), null, true, false,
                        R.anim.slide_in_up, R.anim.slide_out_up,getViewListShareElements());
            }else {
                bookingProcessActivity.replaceFragment(WherePickupMapFragment.newInstance(tripInformation,null,null,WherePickupMapFragment.TRIP_PICKUP,null,false), null, true, false,
                        R.anim.slide_in_up, R.anim.slide_out_up,getViewListShareElements());
            }
        });

        fragmentWherePickupListBinding.clSavedPlace.setOnClickListener(v -> {
            hideSoftKeyboard(getActivity());
            // Saved places open in the overlay container on top of this screen. Picking one goes
            // through checkForPoiZoneAvailibility with moveToPoiSelection set to true.
            savedPlacesFragment = SavedPlacesFragment.newInstance("whereToFragment", new SavedPlacesFragment.SavedPlacesFragmentListener() {
                @Override
                public void selectedLocation(String name, LatLng latlang) {
                    checkForPoiZoneAvailibility(latlang.latitude, latlang.longitude, true, name);
                }

                @Override
                public void backPressed() {
                    fragmentWherePickupListBinding.flContentSavedPlaces.setVisibility(View.GONE);
                }

                @Override
                public void changeFragmentToSavePlaceMapFragment() {
                    replaceFragment(R.id.fl_content_saved_places, SavePlaceMapFragment.newInstance(new SavePlaceMapFragment.SavePlaceMapFragmentListener() {
                        @Override
                        public void backPressed() {
                            // Clicking the saved-place button again runs this listener anew, so a
                            // fresh SavedPlacesFragment replaces the map screen.
                            fragmentWherePickupListBinding.clSavedPlace.callOnClick();
                        }
                    }), null, true, false);
                }

                @Override
                public void changeFragmentToEditSavedPlaceMapFragment(String placeId, LatLng latlng, String title, String favourite_type_name) {
                    replaceFragment(R.id.fl_content_saved_places, SavePlaceMapFragment.newInstance(new SavePlaceMapFragment.SavePlaceMapFragmentListener() {
                        @Override
                        public void backPressed() {
                            fragmentWherePickupListBinding.clSavedPlace.callOnClick();
                        }
                    }, latlng, placeId, title, favourite_type_name), null, false, true);
                }

                @Override
                public void placeSaved() {
                    fragmentWherePickupListBinding.clSavedPlace.callOnClick();
                }
            },true,activeTripJsonModel,tripInformation);
            replaceFragment(R.id.fl_content_saved_places, savedPlacesFragment, null, true, false);
            fragmentWherePickupListBinding.flContentSavedPlaces.setVisibility(View.VISIBLE);
        });

        // Clearing through the view model empties edtPickup through its observer. findThePlaces
        // then normally runs with empty text, which skips favourites and the Places client and
        // pushes the empty results.
        fragmentWherePickupListBinding.pickupClose.setOnClickListener(v -> {
            whereListViewModel.setEditPickupLiveData("");
            fragmentWherePickupListBinding.locationNotFoundLayout.setVisibility(View.VISIBLE);
            findThePlaces(fragmentWherePickupListBinding.edtPickup.getText().toString());
        });

        fragmentWherePickupListBinding.ivBack.setOnClickListener(v -> bookingProcessActivity.onBackPressed());

        fragmentWherePickupListBinding.pickupVoiceSearch.setOnClickListener(v -> {
            try {
                // Without RECORD_AUDIO the permission dialog is shown first; its granted callback
                // starts voice input.
                if (ContextCompat.checkSelfPermission(bookingProcessActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {  checkVoicePermission(); }
                else { callVoiceToTextFun(); }
            }catch (Exception e){ e.printStackTrace();}
        });

    }

    /**
     * Maps each transition name set in sharedElements to its view. replaceFragment receives this
     * map on each navigation that uses a shared-element animation.
     */
    private HashMap<String, View> getViewListShareElements() {
        HashMap<String, View> vsList = new HashMap<>();
        vsList.put("w2", fragmentWherePickupListBinding.shared);
        vsList.put("w2_1", fragmentWherePickupListBinding.constraintLayout23);
        vsList.put("w2_2", fragmentWherePickupListBinding.toolbarProfile);
        vsList.put("w2_3", fragmentWherePickupListBinding.ivBack);
        vsList.put("w2_4", fragmentWherePickupListBinding.textView114);
        vsList.put("w2_5", fragmentWherePickupListBinding.imageView81);
        vsList.put("w2_6", fragmentWherePickupListBinding.textView140);
        vsList.put("w2_7", fragmentWherePickupListBinding.imageView82);
        vsList.put("w2_8", fragmentWherePickupListBinding.pickupDropLayout);
        vsList.put("w2_9", fragmentWherePickupListBinding.edtPickup);
        vsList.put("w2_10", fragmentWherePickupListBinding.imageView78);
        vsList.put("w2_11", fragmentWherePickupListBinding.edtDrop);
        vsList.put("w2_12", fragmentWherePickupListBinding.dropClose);
        return vsList;
    }

    /**Favourite Places**/
    public void deletedFav(String favPlaceID) {
        for(int i=0;i<tempFavPlacesArrayList.size();i++){
            if(tempFavPlacesArrayList.get(i).get_id().equals(favPlaceID)){ tempFavPlacesArrayList.remove(i); }
        }
    }
    public void notifyAdapter() {
        // Does nothing until initializeSearchAdapter has created the adapter.
        if (pickupDropSearchAdapter != null) setSearchAdapter();
    }
    /**
     * Sets up the main result list. Tapping a place first asks for POI inner locations at that
     * point: with none it is selected directly, otherwise the POI list replaces the results so the
     * user picks one of those points.
     */
    private void initializeSearchAdapter(List<CommonPredictionList> predictionListFinal, List<SetupJsonModel.FavPlaces> tempFavPlacesArrayListFinal, List<PickUp> recentPlacesListFinal) {
        try {
            pickupDropSearchAdapter = new PickupDropSearchAdapter(false, bookingProcessActivity, predictionListFinal,
                    tempFavPlacesArrayListFinal, recentPlacesListFinal, new PickupDropSearchAdapter.LatLngSearchListner() {
                @Override
                public void getTheLatLng(LatLng latLng, String address) {
                    try {
                        new PoiZoneInnerLocationsPointsLister("0", bookingProcessActivity, latLng.latitude, latLng.longitude,
                                new PoiZoneInnerLocationsPointsLister.PoiZoneInnerLocationPointsListner() {
                                    @Override
                                    public void locations(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations) {
                                        // An empty POI result hides the POI list and proceeds with
                                        // the tapped place itself.
                                        if (poiZoneInnerLocations.size() == 0) {
                                            try {
                                                showPoiZonesOfPlaceSearch(null, false);
                                                if (latLng != null) {
                                                    onLocationSelection(latLng, address);
                                                }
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
                public void deletedFavouriteItem(String favId) {
                    deletedFav(favId);
                    notifyAdapter();
                }
            }, new PickupDropSearchAdapter.FavSetListner() {
                // The activity keeps the point and title for the favourite screen.
                @Override public void setFav (LatLng favLatLang,String title) { bookingProcessActivity.setFavLatLng(favLatLang, title); showFavSetFragment(); }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(bookingProcessActivity, LinearLayoutManager.VERTICAL, false);
            fragmentWherePickupListBinding.placeSearch.setLayoutManager(layoutManager);
            fragmentWherePickupListBinding.placeSearch.setAdapter(pickupDropSearchAdapter);
        } catch (Exception e) { e.printStackTrace();}
    }
    public void showFavSetFragment() { }
    /**
     * Shows recents from recentPickupLists. Each stored "lat,long" string is split on the comma,
     * so "12.9,77.6" becomes LatLng(12.9, 77.6). Entries that fail to parse are ignored on tap.
     */
    private void setRecentadapter() {
        try {
            recentPlaceAdapter = new RecentPlaceAdapter(getContext(), recentPickupLists, false, new RecentPlaceAdapter.itemClickedListner() {
                @Override
                public void locationSelected(PickUp recentPickLatLang) {
                    if (recentPickLatLang != null){
                        try {
                            String[] values = recentPickLatLang.getLat_long().split(",");
                            LatLng latLng = new LatLng(Double.parseDouble(values[0]), Double.parseDouble(values[1]));
                            onLocationSelection(latLng, recentPickLatLang.getLocation());
                        }catch (Exception ignore){}
                    }
                }

                @Override public void addButtonClicked(PickUp recentPickLatLang) { }
            });
            fragmentWherePickupListBinding.rvWhereRecents.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            fragmentWherePickupListBinding.rvWhereRecents.setItemAnimator(new DefaultItemAnimator());
            fragmentWherePickupListBinding.rvWhereRecents.setAdapter(recentPlaceAdapter);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Reads the stored recent-places JSON with Gson and keeps only its pickup entries. On the
     * first call with an existing pickup, it puts that pickup first and sets its name as the
     * pickup text. If the pickup list is null, addAll throws inside the try and an empty list is
     * returned without the current pickup.
     */
    private List<PickUp> getRecentListFromDatabase() {
        List<PickUp> recentPlacesLatlngList = new ArrayList<>();
        Gson gson = new Gson();
        RecentPlaceDatabase recentPlaceDatabase = new RecentPlaceDatabase(getContext());
        try {
            RecentPlaces recentPlaces = gson.fromJson(recentPlaceDatabase.getAll(), RecentPlaces.class);
            if (recentPlaces != null) {
                recentPlacesLatlngList.clear();
                recentPlacesLatlngList.addAll(recentPlaces.getPickup());
            }
            // Needs a non-null tripInformation, which setup creates before calling
            // initializeObserver.
            if(tripInformation.getPickupLatLng()!= null && showDefaultPickup){
                showDefaultPickup = false;
                PickUp pickUpItem = new PickUp();
                pickUpItem.setLat_long(tripInformation.getPickupLatLng().latitude+","+tripInformation.getPickupLatLng().longitude);
                pickUpItem.setLocation(tripInformation.getPickupName());
                whereListViewModel.setEditPickupLiveData(tripInformation.getPickupName());
                recentPlacesLatlngList.add(0,pickUpItem);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return recentPlacesLatlngList;
    }
    /**
     * Pushes the current predictions and matched favourites to the view model. The recent list
     * passed is always empty, so search results never include recents.
     */
    private void setSearchAdapter() {
        if(skeletonScreen != null) skeletonScreen.hide();
        ArrayList<PickUp> favPlaceListLatLng = new ArrayList<>();
        setListsToSearchedviewModel(predictionList, tempFavPlacesArrayList, favPlaceListLatLng);
        // The lists are pushed first, so getItemCount reflects the new results. The skeleton
        // appears only when a search is pending, nothing matched yet and the field has text.
        if(showSkeleton && pickupDropSearchAdapter.getItemCount()<1 && fragmentWherePickupListBinding.edtPickup.getText().length() != 0){
            showSkeleton = false;
            if(skeletonScreen == null) {
                pickupDropSearchSkeletonAdapter = new PickupDropSearchSkeletonAdapter();
                // Built once with four placeholder rows of the search item layout, then reused by
                // show().
                skeletonScreen = Skeleton.bind(fragmentWherePickupListBinding.placeSearch).adapter(pickupDropSearchAdapter).load(R.layout.item_pickupdrop_search).count(4).show();
            } else { skeletonScreen.show(); }
        }
    }
    /**
     * Wraps the three lists in a SearchList. setValue delivers it to the observer in
     * initializeObserver, which copies the contents into the adapter's lists.
     */
    private void setListsToSearchedviewModel(List<CommonPredictionList> predictionList, List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList, List<PickUp> favPlaceListLatLng) {
        try {
            WhereListViewModel.SearchList watchList = new WhereListViewModel.SearchList(predictionList, tempFavPlacesArrayList, favPlaceListLatLng);
            whereListViewModel.getSearchedList().setValue(watchList);
        } catch (Exception e) { e.printStackTrace(); } }

    /**
     * Checks the chosen point and routes the booking. If the zone check throws, the point is
     * accepted. A rejected point leaves the trip unchanged, searches again with the current text
     * and shows a toast.
     */
    private void onLocationSelection(LatLng latLng, String address) {
        // The pickup must lie inside one of the allowed pickup zones, if any are loaded
        boolean validPickup = true;
        try {
            if (zoneArrayListPickup != null) {
                validPickup = false;
                for (int i = 0; zoneArrayListPickup != null && i < zoneArrayListPickup.size(); i++) {
                    if (GPSLocationInPolygon2.containsLocation(latLng, zoneArrayListPickup.get(i).getLatLngs())) {
                        validPickup = true;
                        break;
                    }
                }
            }
        } catch (Exception ignore) {
            validPickup = true;
        }
        if (!validPickup) {
            findThePlaces(fragmentWherePickupListBinding.edtPickup.getText().toString());
            bookingProcessActivity.showToastMessage(getString(R.string.invalid_pickup));
            return;
        }
        // The point is stored both as the pickup and as the temporary pickup, with its name.
        tripInformation.setPickupLatLng(latLng);
        tripInformation.setPickupAccuracy(-1f);
        tripInformation.setPickupName(address);
        tripInformation.setTempPickupLatLng(latLng);
        tripInformation.setTempPickupName(address);
        // Without a drop the drop list opens next. With a drop, a distance of 5 or less counts as
        // the same place and is refused. Edit-pickup mode then checks the original circle, and
        // otherwise ride choice opens.
        if (!tripInformation.isHourlyFlow()) {
            if (tripInformation.getDropLatLng() == null) {
                bookingProcessActivity.replaceFragment(WhereToListFragment.newInstance(tripInformation,null,
                                false), null, true, false,
                        R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
            }  else {
                float dist = DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng());
                if ( dist > 5) {
                    if (isEditPickUpEnabled) {
                        checkPickupInsideCircle();
                    } else {
                        ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                        chooseRideFragment.setTripInformation(tripInformation);
                        bookingProcessActivity.replaceFragment(chooseRideFragment, null, true, false, R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                } else {
                    bookingProcessActivity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                }
            }
        } else {
            // Hourly trips have no drop, so they go straight to the hourly screen.
            bookingProcessActivity.replaceToHourlyFragment(tripInformation); }
    }

    /**
     * Used in edit-pickup mode. It compares the new pickup with the trip's original "lat,long"
     * pickup using Location.distanceTo in metres. For example, moving 0.01 degrees of latitude,
     * about 1.1 km, is refused with a toast. Within 1000 m the edit map opens. Nothing happens
     * when there is no active trip.
     */
    private void checkPickupInsideCircle() {
        if(activeTripJsonModel != null){
            String lat_long = activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long();
            String[] values = lat_long.split(",");
            double lat = Double.parseDouble(values[0]);
            double lng = Double.parseDouble(values[1]);
            Location source = new Location("gps");
            source.setLatitude(lat);
            source.setLongitude(lng);

            Location destination = new Location("gps");
            destination.setLatitude(tripInformation.getPickupLatLng().latitude);
            destination.setLongitude(tripInformation.getPickupLatLng().longitude);

            try {
                if(radius != 0 ) {
                    if (source.distanceTo(destination) > 1000) {
                        bookingProcessActivity.showToastMessage(bookingProcessActivity.getString(R.string.please_select_a_region_inside_the_circle));
                    } else {
                        bookingProcessActivity.replaceFragment(WherePickupMapFragment.newInstance(tripInformation,activeTripJsonModel,null,WherePickupMapFragment.TRIP_EDIT_PICKUP,null,true), null, true, false,
                                R.anim.slide_in_up, R.anim.slide_out_up,getViewListShareElements());
                    }
                }

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }


    }

    /**Places API**/
    private void findThePlaces(String enterdPlaceText) {
        showSkeleton = true;
        try {
            if (predictionList != null && !predictionList.isEmpty()) {
                try {
                    // A new list replaces the old one, so stale predictions are not pushed with
                    // the fresh favourite matches.
                    predictionList  = new ArrayList<>();

                } catch (Exception e) { GeneralUtils.print1StackTrace(e); }
            }
            FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(bookingProcessActivity);
            favPlacesArrayList.clear();
            List<SetupJsonModel.FavPlaces> favPlacesFromDB = favPlaceDatabase.getAll();
            favPlacesArrayList.addAll(favPlacesFromDB);
            tempFavPlacesArrayList.clear();
            if (!favPlacesArrayList.isEmpty()) {
                // Favourites are re-read from the database on each search. The match list is
                // cleared first and rebuilt from the entries returned.
                for(int i=0; i <= favPlacesArrayList.size()-1; i++) {
                    getTheMatchedFavouritesFromSearch(enterdPlaceText, favPlacesArrayList.get(i)); }
            }
            int itemCountToSearch = 3;
            try {
                itemCountToSearch = Integer.parseInt(place_name_limit);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The text must be at least the limit long. With the limit 3, "ab" gives 2 > 2, which
            // is false, so only favourites show and the skeleton flag is cleared.
            if (enterdPlaceText.length() > itemCountToSearch - 1) {
                callPlacesClient(enterdPlaceText);
            } else showSkeleton = false;
            setSearchAdapter();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    private void callPlacesClient(String toSearchKeyword) {
        // Searches with the map the activity has selected. On success the predictions are replaced
        // and pushed through setSearchAdapter.
        try{
            new PredictionPlacesClient(bookingProcessActivity.getMapSelected(),bookingProcessActivity, toSearchKeyword,
                    new PredictionPlacesClient.AutocompletePredictionClientListner() {
                @Override
                public void success(ArrayList<CommonPredictionList> predictionLists) {
                    // Responses for text other than the current field text are ignored.
                    if (!toSearchKeyword.equals(fragmentWherePickupListBinding.edtPickup.getText().toString())) return;
                    predictionList.clear();
                    predictionList.addAll(predictionLists);
                    setSearchAdapter();
                }
                // Only ApiException status codes are logged. Any failure leaves predictionList as
                // it was.
                @Override public void failure(Exception ex) {
                    if (ex instanceof ApiException) { ApiException apiException = (ApiException) ex;
                        GeneralUtils.log_d("prediction", "Place not found: " + apiException.getStatusCode()); } }
            });
        } catch (Exception e) { GeneralUtils.print1StackTrace(e); }
    }
    /**
     * Adds favPlaces to the matches when the text is a case-insensitive prefix of its title or
     * description. For example, "ho" matches the title "Home" because the first two characters
     * "Ho" equal it ignoring case. Text longer than the field, or a null field, resets the built
     * prefix to "", so it never matches. Empty text matches nothing.
     */
    private void getTheMatchedFavouritesFromSearch( String enterdPlaceText, SetupJsonModel.FavPlaces favPlaces) {
        if (!(enterdPlaceText).isEmpty()) {
            String enterdLrtterTitle = ""; String enterdLrtterDesc= "";
            for(int i=0; i <= enterdPlaceText.length()-1; i++) {
                try { enterdLrtterTitle =  enterdLrtterTitle +  favPlaces.getTitle().charAt(i);
                } catch (Exception ignore) { enterdLrtterTitle = "";
                } try { enterdLrtterDesc =  enterdLrtterDesc +  favPlaces.getDescription().charAt(i); } catch (Exception ignore) { enterdLrtterDesc = ""; } }
            if(enterdLrtterTitle.equalsIgnoreCase(enterdPlaceText) || enterdLrtterDesc.equalsIgnoreCase(enterdPlaceText)) {
                tempFavPlacesArrayList.add(favPlaces); } } }

    /**
     * Returns false only when the overlay was visible and a saved-places fragment was removed.
     * When the overlay holds the contact picker, savedPlacesFragment is null, so the overlay is
     * hidden but true is returned.
     */
    public boolean hideSavedPlace() {
        boolean hideTheApp = true;
        if (fragmentWherePickupListBinding.flContentSavedPlaces.getVisibility() == View.VISIBLE) {
            fragmentWherePickupListBinding.flContentSavedPlaces.setVisibility(View.GONE);
            try {
                if (savedPlacesFragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(savedPlacesFragment).commit();
                    savedPlacesFragment = null;
                    hideTheApp = false;
                }
            } catch (Exception ignore) {
            }
        }
        return hideTheApp;
    }
    /**
     * Hourly trips have no drop, so its field and clear button are hidden.
     */
    private void hideDropIfHourly() {
        try{
            if(tripInformation.isHourlyFlow()){
                fragmentWherePickupListBinding.edtDrop.setVisibility(View.GONE);
                fragmentWherePickupListBinding.dropClose.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**Speech To Text**/
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            try {
                if (result) {
                    callVoiceToTextFun();
                } else {
                    bookingProcessActivity.showToastMessage("Permission required for voice search");
                }
            }catch (Exception e){ e.printStackTrace(); }
        }
    });
    /**
     * Asks for the microphone through PermissionDialogFragment1. Only the granted callback acts;
     * the other three do nothing.
     */
    private void checkVoicePermission() {
        try {
            PermissionDialogFragment1.newInstance(Manifest.permission.RECORD_AUDIO, new PermissionDialogFragment1.PermissionListener() {
                @Override
                public void granted() {
                    callVoiceToTextFun();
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
            }).showDialog(bookingProcessActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Hides the mic button while the dialog is open. Recognised text goes into edtPickup, which
     * fires the TextWatcher search. Both callbacks dismiss the dialog and bring the button back.
     */
    private void callVoiceToTextFun() {
        try {
            fragmentWherePickupListBinding.pickupVoiceSearch.setVisibility(View.INVISIBLE);
            SpeechToTextGoogleRecognisation speechToTextGoogleRecognisation = new SpeechToTextGoogleRecognisation();
            speechToTextGoogleRecognisation.showDialog(bookingProcessActivity, new SpeechToTextGoogleRecognisation.SpeechToTextGoogleListner() {
                @Override
                public void passFormattedString(String string) {
                    try {
                        fragmentWherePickupListBinding.edtPickup.setText(string);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    speechToTextGoogleRecognisation.dismiss();
                    fragmentWherePickupListBinding.pickupVoiceSearch.setVisibility(View.VISIBLE);
                }

                @Override
                public void dismissDialog() {
                    speechToTextGoogleRecognisation.dismiss();
                    fragmentWherePickupListBinding.pickupVoiceSearch.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * Built once with three placeholder rows, then reused by show().
     */
    private void showRecentPlacesSkeleton() {
        if(recentSkeletonScreen == null) {
            recentSkeletonScreen = Skeleton.bind(fragmentWherePickupListBinding.rvWhereRecents).adapter(recentPlaceAdapter).load(R.layout.item_pickupdrop_search).count(3).show();
        } else { recentSkeletonScreen.show(); } }
    private void hideRecentPlacesSkeleton() {
        try {
            if (recentSkeletonScreen != null) {
                recentSkeletonScreen.hide();
            }
        }catch (Exception e){GeneralUtils.print1StackTrace(e);}
    }

    /**
     * True shows the POI list filled with the given points. False empties it and shows the normal
     * results. The adapter-held list is changed in place because the adapter keeps that reference.
     */
    private void showPoiZonesOfPlaceSearch(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations, boolean poiADapter) { //if return value size is 0 dont show poi zones in recycler
        try {
            if (poiADapter) {
                fragmentWherePickupListBinding.placeSearch.setVisibility(View.GONE);
                fragmentWherePickupListBinding.placeSearchPoi.setVisibility(View.VISIBLE);
                this.poiZoneInnerLocations.clear();
                this.poiZoneInnerLocations.addAll(poiZoneInnerLocations);
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
            } else {
                this.poiZoneInnerLocations.clear();
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
                fragmentWherePickupListBinding.placeSearchPoi.setVisibility(View.GONE);
                fragmentWherePickupListBinding.placeSearch.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * A POI entry without a latitude is ignored. Otherwise it goes through onLocationSelection
     * with the entry's name.
     */
    public void initializePoiZoneSearchAdapter() {
        pickupDropPoiZoneSearchAdapter = new PickupDropPoiZoneSearchAdapter(poiZoneInnerLocations, new PickupDropPoiZoneSearchAdapter.PoiSearchAdapterListner() {
            @Override
            public void selected(PoiZoneInnerLocations poiZoneInnerLocation) {
                if (poiZoneInnerLocation.getLatitude() != null) {
                    onLocationSelection(new LatLng(poiZoneInnerLocation.getLatitude(), poiZoneInnerLocation.getLongitude()), poiZoneInnerLocation.getName());
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(bookingProcessActivity, LinearLayoutManager.VERTICAL, false);
        fragmentWherePickupListBinding.placeSearchPoi.setLayoutManager(layoutManager);
        fragmentWherePickupListBinding.placeSearchPoi.setAdapter(pickupDropPoiZoneSearchAdapter);
    }

    /**
     * Asks the activity to check POI zones around the point. With moveToPoiSelection set to true,
     * a nearest-point answer opens the pickup map with the POI model marked by the saved point.
     * removePolygon selects directly, using the coordinates it receives, which shadow the outer
     * ones. With false, only the nearest-point answer acts, selecting the point directly and
     * closing the overlay.
     */
    private void checkForPoiZoneAvailibility(double latitude, double longitude, boolean moveToPoiSelection, String name) {
        try {
            bookingProcessActivity.startPoiZoneCheckingOnCameraIdle(false, latitude, longitude, 32,
                    new PoiZoneHelper(bookingProcessActivity, new PoiZoneInterface() {
                        @Override public void moveToNearestPointPoi(PoiModel poiModel, boolean entryPluginAssigned) {
                            if(moveToPoiSelection) {
                                poiModel.setPoiZoneSelectedFromSavedPlaces(new LatLng(latitude, longitude));
                                bookingProcessActivity.replaceFragment(WherePickupMapFragment.newInstance(tripInformation, null, null, WherePickupMapFragment.TRIP_PICKUP, poiModel, false), null, true, false,
                                        R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements()); }
                            else { onLocationSelection(new LatLng(latitude, longitude), name);
                                fragmentWherePickupListBinding.flContentSavedPlaces.setVisibility(View.GONE);
                            }
                        }
                        @Override public void setPoiMarkers(PoiModel poiModel) {
                            // Reaching the marker step clears the activity's last POI zone.
                            bookingProcessActivity.lastPoiZone = "";
                        }
                        @Override public void drawPolygon(JSONArray arrayLatlngs) { }
                        @Override public void removePoiMarkers() {           }
                        @Override public void removePolygon(double latitude, double longitude) {
                            if(moveToPoiSelection) {
                                onLocationSelection(new LatLng(latitude, longitude), name);
                                fragmentWherePickupListBinding.flContentSavedPlaces.setVisibility(View.GONE);
                            }
                        }
                    }));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * Shows the contact picker in the same overlay container used for saved places. A selection
     * with an empty name shows "my self" and leaves the trip's booked-for fields unchanged. A
     * named contact stores the name and country code, and the phone only when it is non-empty.
     */
    private void callContactOptions() {
        fragmentWherePickupListBinding.flContentSavedPlaces.setVisibility(View.VISIBLE);
        SelectContactFragment newCard= null;
        try {
            newCard = new SelectContactFragment(new SelectContactFragment.selectedContactListener() {
                @Override
                public void selectedContact(String name, String mobileNo, int countryCode) {
                    fragmentWherePickupListBinding.flContentSavedPlaces.setVisibility(View.GONE);
                    if(name.isEmpty()) {
                        fragmentWherePickupListBinding.textView140.setText(getResources().getString(R.string.my_self));
                    }else{
                        fragmentWherePickupListBinding.textView140.setText(name);
                        tripInformation.setBooked_for_name(name == null ? "" : name);
                        if(mobileNo != null &&!mobileNo.isEmpty()){
                            tripInformation.setBooked_for_phone(mobileNo);
                        }
                        tripInformation.setBooked_for_phone_country_code(String.valueOf(countryCode));
                    }
                }
                @Override
                public void editContact(String name, String mobileNo, int countryCode) {
                    // Same as selectedContact, except the overlay stays open afterwards.
                    fragmentWherePickupListBinding.textView140.setText(name);
                    if(name.isEmpty()) {
                        fragmentWherePickupListBinding.textView140.setText(getResources().getString(R.string.my_self));
                    }else{
                        fragmentWherePickupListBinding.textView140.setText(name);
                        tripInformation.setBooked_for_name(name == null ? "" : name);
                        if(mobileNo != null &&!mobileNo.isEmpty()){
                            tripInformation.setBooked_for_phone(mobileNo);
                        }
                        tripInformation.setBooked_for_phone_country_code(String.valueOf(countryCode));
                    }
                }

                @Override
                public void removeContact() {
                    fragmentWherePickupListBinding.textView140.setText(getResources().getString(R.string.my_self));
                    tripInformation.setBooked_for_name("");
                    tripInformation.setBooked_for_phone("");
                    tripInformation.setBooked_for_phone_country_code("");

                }

                @Override
                public void closeNote() {
                    fragmentWherePickupListBinding.flContentSavedPlaces.setVisibility(View.GONE);
                }
            },true,tripInformation);
        }catch (Exception e){

        }
        replaceFragment(R.id.fl_content_saved_places, newCard, null, true, false,0,0);

    }
}
