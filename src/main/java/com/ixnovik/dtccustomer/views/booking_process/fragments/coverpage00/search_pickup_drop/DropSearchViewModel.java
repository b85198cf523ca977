/*
 * Drives the drop-location search screen. Text typed or dictated into the search field is handled
 * 200 ms later: it is checked against saved favourites and, once it reaches place_name_limit
 * characters, sent to PredictionPlacesClient. Every change to predictions, favourites or recent
 * drops ends in setSearchAdapter, which rebuilds the list from predictionList,
 * tempFavPlacesArrayList and recent drop-offs and decides whether a skeleton placeholder shows.
 * Picking a place first asks PoiZoneInnerLocationsPointsLister for inner POI locations at that
 * point. If there are any, they replace the list in a second RecyclerView; otherwise the drop is
 * applied, either as an edit of an existing order or as a new drop.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PickupDropPoiZoneSearchAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentDropSearchBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.CommonPredictionList;
import com.ixnovik.dtccustomer.models.PoiZoneInnerLocations;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.models.recent_places.RecentPlaces;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PoiZoneInnerLocationsPointsLister;
import com.ixnovik.dtccustomer.utils.PredictionPlacesClient;
import com.ixnovik.dtccustomer.utils.SpeechToTextGoogleRecognisation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchSkeletonAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.favourites.FavouritesFragment;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * All listeners are wired in the constructor. A second instance on the same binding would add a
 * second TextWatcher, because addTextChangedListener adds a watcher rather than replacing one.
 */
public class DropSearchViewModel {
    private TextView toastmessage;
    /**
     * Latest place predictions. findThePlaces swaps in a fresh list before each query, and the
     * client callback fills whatever list this field holds when the reply arrives. Each newly
     * built adapter is handed the current list.
     */
    private List<CommonPredictionList> predictionList = new ArrayList<>();
    /**
     * Favourites actually shown. These are the entries of favPlacesArrayList whose title or
     * description starts with the typed text, or all favourites when the field is empty. The list
     * is changed in place.
     */
    public List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList = new ArrayList<>();
    /**
     * Full copy of FavPlaceDatabase, reloaded on every search. It is used only as the source for
     * filtering.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    private final BaseActivity baseActivity;
    /**
     * Set when a search starts. It is cleared once the placeholder has been shown or when the text
     * is too short to query, so a search shows the skeleton at most once.
     */
    boolean showSkeleton = false;

    private final String DROPSEARCH = "DROPSEARCH";
    SkeletonScreen skeletonScreen;
    private PickupDropSearchAdapter pickupDropSearchAdapter;
    private PickupDropSearchSkeletonAdapter pickupDropSearchSkeletonAdapter;
    FragmentDropSearchBinding fragmentDropSearchBinding;
    /**
     * Minimum number of characters before the places client is queried. It is kept as text because
     * it comes from ConstantsDatabase, and it is parsed to an int where used, with 3 as the
     * fallback.
     */
    String place_name_limit = "3";
    FragmentActivity activity;
    BookingProcessActivity bookingProcessActivity;
    /**
     * True while the field holds text. Recent drop-offs are left out of the list while it is set.
     */
    boolean isAddressTyping = false;


    /**
     * Backing list of the POI adapter. It is cleared and refilled in place and never reassigned,
     * so notifyDataSetChanged on that adapter reflects it.
     */
    ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations = new ArrayList<>();
    PickupDropPoiZoneSearchAdapter pickupDropPoiZoneSearchAdapter;
    /**
     * When non-null, an existing order's drop is being edited and selections go to callEditDrop
     * instead of changeDropForPlaceSearch.
     */
    ActiveTripJsonModel editDropOrderInfo;
    int prevFragmentId;
    TripInformation tripInformation;

    public DropSearchViewModel(FragmentDropSearchBinding fragmentDropSearchBinding, FragmentActivity activity
            , BookingProcessActivity bookingProcessActivity, BaseActivity baseActivity,TripInformation tripInformation,int prevFragmentId,ActiveTripJsonModel editDropOrderInfo) {
        this.fragmentDropSearchBinding = fragmentDropSearchBinding;
        this.activity = activity;
        this.bookingProcessActivity = bookingProcessActivity;
        this.baseActivity = baseActivity;
        this.tripInformation = tripInformation;
        this.prevFragmentId = prevFragmentId;
        this.editDropOrderInfo = editDropOrderInfo;
        // The stored limit replaces the "3" default only when baseActivity's check on it passes.
        // Any database error keeps the default.
        try {
            ConstantsDatabase constantsDatabase = new ConstantsDatabase(baseActivity);
            if (baseActivity.emptyNullCheckValidated(constantsDatabase.getValue("place_name_limit"))) {
                place_name_limit = constantsDatabase.getValue("place_name_limit");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both favourite lists start as full copies of the database, so the list shows every
        // favourite before anything is typed.
        favPlacesArrayList.clear();
        FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(baseActivity);
        favPlacesArrayList.addAll(favPlaceDatabase.getAll());
        tempFavPlacesArrayList.addAll(favPlaceDatabase.getAll());

        // The POI adapter must exist before the text watcher fires, because beforeTextChanged
        // calls showPoiZonesOfPlaceSearch, which notifies that adapter.
        setSearchAdapter();
        initializePoiZoneSearchAdapter();

        // Pull-to-refresh only rebuilds the adapter from the current state and ends the spinner at
        // once. It does not query the places client again.
        fragmentDropSearchBinding.srlDropSearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setSearchAdapter();
                fragmentDropSearchBinding.srlDropSearch.setRefreshing(false);
            }
        });
        fragmentDropSearchBinding.etDropLocationSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before every edit. It hides and clears the POI list and re-shows any
                // existing skeleton. afterTextChanged then either rebuilds the list, which hides
                // the skeleton, or hides it directly when offline.
                showPoiZonesOfPlaceSearch(null, false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (bookingProcessActivity.isNetworkAvailable()) {
                    isAddressTyping = editable.length() > 0;
                    // Each change posts its own runnable, and none is removed, so fast typing runs
                    // findThePlaces once per keystroke. The check in callPlacesClient keeps only
                    // the reply for the text now in the field.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The "not found" hint shows only below place_name_limit characters.
                            // Empty text or at least that many characters hides it.
                            int limit = 3;
                            try {
                                limit = Integer.parseInt(place_name_limit);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (editable.length() >= limit || editable.length() == 0) {
                                fragmentDropSearchBinding.clLocationNotFound.setVisibility(View.GONE);
                            } else {
                                fragmentDropSearchBinding.clLocationNotFound.setVisibility(View.VISIBLE);
                            }
                            findThePlaces();
                        }
                    }, 200);


                } else {
                    // Offline, no search runs. The skeleton shown by beforeTextChanged is hidden
                    // and a toast asks for a connection.
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                    bookingProcessActivity.showToastMessage(bookingProcessActivity.getResources().getString(R.string.check_internet));
                }

            }
        });

        fragmentDropSearchBinding.ivSpeechToText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The mic icon stays hidden while the dialog is open and is restored by either
                    // listener callback.
                    fragmentDropSearchBinding.ivSpeechToText.setVisibility(View.INVISIBLE);
                    SpeechToTextGoogleRecognisation speechToTextGoogleRecognisation = new SpeechToTextGoogleRecognisation();
                    speechToTextGoogleRecognisation.showDialog(baseActivity, new SpeechToTextGoogleRecognisation.SpeechToTextGoogleListner() {
                        @Override
                        public void passFormattedString(String formatteText) {
                            try {
                                // Setting the text fires the TextWatcher, so a dictated phrase is
                                // searched like typed input.
                                fragmentDropSearchBinding.etDropLocationSearchText.setText(formatteText);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            speechToTextGoogleRecognisation.dismiss();
                            fragmentDropSearchBinding.ivSpeechToText.setVisibility(View.VISIBLE);


                        }

                        @Override
                        public void dismissDialog() {
                            speechToTextGoogleRecognisation.dismiss();
                            fragmentDropSearchBinding.ivSpeechToText.setVisibility(View.VISIBLE);

                        }
                    });


                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        });
        fragmentDropSearchBinding.ivSearchDropClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field goes through the TextWatcher: isAddressTyping becomes false,
                // the hint is hidden, and the list falls back to all favourites plus recent
                // drop-offs.
                fragmentDropSearchBinding.etDropLocationSearchText.setText("");
            }
        });
        // The hint shows the stored limit text as it is, while the length checks parse it and use
        // 3 if it is not a number.
        fragmentDropSearchBinding.tvLocationNotFoundSub.setText(activity.getString(R.string.enter_at_least) + place_name_limit + activity.getString(R.string.charecter_or_select_via_map));
    }


    /**
     * Adds favPlaces to tempFavPlacesArrayList when its title or description begins with the
     * entered text, ignoring case. For non-empty text it never clears the list, so the caller
     * clears it first. The prefix is built one character at a time. If a field is null or shorter
     * than the text, charAt throws and the prefix stays empty, so that field cannot match.
     * Example: for text "ho", the title "Home" gives "Ho" and matches, while the title "H" gives
     * "" and does not.
     */
    public void getTheMatchedFavouritesFromSearch(String enterdPlaceText, SetupJsonModel.FavPlaces favPlaces) {
        if (!enterdPlaceText.isEmpty()) {
            String titlefav = "";
            String desfav = "";
            for (int length = 0; length <= enterdPlaceText.length() - 1; length++) {
                try {
                    titlefav += favPlaces.getTitle().charAt(length);
                } catch (Exception e) {
                    titlefav = "";
                }
                try {
                    desfav += favPlaces.getDescription().charAt(length);
                } catch (Exception e) {
                    desfav = "";
                }
            }
            if (titlefav.equalsIgnoreCase(enterdPlaceText) || desfav.equalsIgnoreCase(enterdPlaceText)) {
                tempFavPlacesArrayList.add(favPlaces);
            }
        } else {
            // Empty text resets the list to every favourite. With n favourites, the caller
            // triggers this reload n times and ends with the same full list.
            tempFavPlacesArrayList.clear();
            FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(baseActivity);
            tempFavPlacesArrayList.addAll(favPlaceDatabase.getAll());
        }
    }

    /**
     * Resets the predictions and refilters favourites against the current text. It queries the
     * client if the text is long enough, and it rebuilds the adapter at once so that favourites
     * appear before predictions arrive.
     */
    private void findThePlaces() {
        try {
            showSkeleton = true;
            if (predictionList != null && !predictionList.isEmpty()) {
                try {
                    // A new list is assigned rather than the old one cleared, so the adapter on
                    // screen keeps its items until setSearchAdapter replaces it below.
                    predictionList = new ArrayList<>();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(baseActivity);
            favPlacesArrayList.clear();
            favPlacesArrayList.addAll(favPlaceDatabase.getAll());
            if (!favPlacesArrayList.isEmpty()) {
                tempFavPlacesArrayList.clear();
                for (int i = 0; i <= favPlacesArrayList.size() - 1; i++) {
                    getTheMatchedFavouritesFromSearch(fragmentDropSearchBinding.etDropLocationSearchText.getText().toString(), favPlacesArrayList.get(i));
                }
            }

            // This also covers the case of no saved favourites, where the loop above never runs
            // and tempFavPlacesArrayList was not cleared.
            if (fragmentDropSearchBinding.etDropLocationSearchText.getText().toString().isEmpty()) {
                tempFavPlacesArrayList.clear();
                FavPlaceDatabase favPlaceDatabase1 = new FavPlaceDatabase(baseActivity);
                tempFavPlacesArrayList.addAll(favPlaceDatabase1.getAll());
            }
            int place_name_limitInt = 3;

            try {
                place_name_limitInt = Integer.parseInt(place_name_limit);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A length greater than limit - 1 means at least limit characters. With limit 3, "ab"
            // (2) skips the query and clears showSkeleton, while "abc" (3) queries.
            if (fragmentDropSearchBinding.etDropLocationSearchText.getText().toString().length() > place_name_limitInt - 1) {
                callPlacesClient(fragmentDropSearchBinding.etDropLocationSearchText.getText().toString());
            } else {
                showSkeleton = false;
            }
            setSearchAdapter();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void callPlacesClient(String address) {
        try {
            // Starts an asynchronous prediction lookup for address and passes the activity's
            // selected map value to PredictionPlacesClient. The callbacks may arrive after newer
            // lookups have already started.
            PredictionPlacesClient predictionPlacesClient = new PredictionPlacesClient(bookingProcessActivity.getMapSelected(), bookingProcessActivity, address, new PredictionPlacesClient.AutocompletePredictionClientListner() {
                @Override
                public void success(ArrayList<CommonPredictionList> commonPredictionLists) {
                    // Replies for text no longer in the field are dropped. Results refill
                    // whichever list predictionList points to now. The adapter is then rebuilt
                    // with it.
                    if (!address.equals(fragmentDropSearchBinding.etDropLocationSearchText.getText().toString())) {
                        return;
                    }
                    predictionList.clear();
                    predictionList.addAll(commonPredictionLists);
                    setSearchAdapter();
                }

                @Override
                public void failure(Exception exception) {
                    // A failure logs a status code and rebuilds the list without the placeholder.
                    if (!address.equals(fragmentDropSearchBinding.etDropLocationSearchText.getText().toString())) {
                        return;
                    }
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        GeneralUtils.log_d("prediction", "Place not found: " + apiException.getStatusCode());
                    }
                    // Clearing the flag before the rebuild keeps the skeleton from reappearing
                    // over an empty result.
                    showSkeleton = false;
                    setSearchAdapter();
                }
            });

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Builds a new PickupDropSearchAdapter on every call and attaches it with a new layout
     * manager. Callers rely on this rebuild rather than notifying the old adapter. It hides the
     * skeleton first and shows it again only under the check below.
     */
    private void setSearchAdapter() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

        List<PickUp> tempRecentPlacesdrop = new ArrayList<>();

        try {
            Gson gson = new Gson();
            String value = "";
            RecentPlaceDatabase recentPlaceDatabase = new RecentPlaceDatabase(activity);
            value = recentPlaceDatabase.getAll();
            // Recent places are stored as one JSON string, and only the drop-off part is used.
            // Malformed JSON is logged and the list is shown without recents.
            RecentPlaces recentPlaces = gson.fromJson(value, RecentPlaces.class);
            if (recentPlaces != null) {
                if (!isAddressTyping) {
                    tempRecentPlacesdrop.addAll(recentPlaces.getDropoff());

                }
            }
        } catch (JsonSyntaxException e) {
            GeneralUtils.print1StackTrace(e);
        }


        pickupDropSearchAdapter = new PickupDropSearchAdapter(true, bookingProcessActivity, predictionList, tempFavPlacesArrayList, tempRecentPlacesdrop, new PickupDropSearchAdapter.LatLngSearchListner() {
            @Override
            public void getTheLatLng(LatLng latlng, String address) {
                try {
                    // Before the picked point is applied, this looks up inner POI locations there.
                    // The reply decides between setting the drop directly and letting the user
                    // choose a POI.
                    new PoiZoneInnerLocationsPointsLister("1", bookingProcessActivity, latlng.latitude, latlng.longitude, new PoiZoneInnerLocationsPointsLister.PoiZoneInnerLocationPointsListner() {
                        @Override
                        public void locations(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations) {
                            if (poiZoneInnerLocations.size() == 0) {
                                try {
                                    showPoiZonesOfPlaceSearch(null, false);
                                    if (latlng != null) {
                                        // The edit flow hands the point to callEditDrop. The
                                        // new-drop flow sets the point as the drop, moves the map
                                        // to zoom 16 and leaves the search with onBackPressed.
                                        if(editDropOrderInfo!=null){
                                            bookingProcessActivity.setTripInformation(tripInformation);
                                            bookingProcessActivity.callEditDrop(prevFragmentId, editDropOrderInfo, latlng,
                                                    address);
                                        }else{
                                            bookingProcessActivity.changeDropForPlaceSearch(address, latlng, true);
                                            bookingProcessActivity.setTripInformation(tripInformation);
                                            bookingProcessActivity.moveMapToLocation(latlng, 16);
                                            activity.onBackPressed();
                                        }
                                    }
                                }catch (Exception e){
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
            public void deletedFavouriteItem(String favPlaceId) {

                // Removes the favourite only from the shown list, then rebuilds. Nothing is
                // written to FavPlaceDatabase here, so findThePlaces brings the entry back if the
                // database still holds it.
                deletedFav(favPlaceId);
                notifyAdapter();

            }
        }, new PickupDropSearchAdapter.FavSetListner() {
            @Override
            public void setFav(LatLng latLng, String discription) {
                // The chosen point and description are stored on the activity before the
                // favourites fragment opens.
                bookingProcessActivity.setFavLatLng(latLng, discription);
                showFavSetFragment();
            }
        });
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(bookingProcessActivity, RecyclerView.VERTICAL, false);
            fragmentDropSearchBinding.rvPickupdropSearchDrop.setLayoutManager(linearLayoutManager);
            fragmentDropSearchBinding.rvPickupdropSearchDrop.setAdapter(pickupDropSearchAdapter);


            // The skeleton appears only for an empty list during a pending search. Clearing
            // showSkeleton stops later rebuilds in the same search from showing it again. The
            // screen is created once with four item_pickupdrop_search rows and reused after that.
            if (showSkeleton) {
                if (pickupDropSearchAdapter == null || pickupDropSearchAdapter.getItemCount() < 1) {
                    showSkeleton = false;
                    if (skeletonScreen == null) {
                        pickupDropSearchSkeletonAdapter = new PickupDropSearchSkeletonAdapter();
                        skeletonScreen = Skeleton
                                .bind(fragmentDropSearchBinding.rvPickupdropSearchDrop)
                                .adapter(pickupDropSearchSkeletonAdapter)
                                .load(R.layout.item_pickupdrop_search)
                                .count(4)
                                .show();
                    } else {
                        skeletonScreen.show();
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showFavSetFragment() {
        // Reveals the overlay container and places a new FavouritesFragment in it through the base
        // activity.
        fragmentDropSearchBinding.flFavoritesDrop.setVisibility(View.VISIBLE);
        FavouritesFragment favouritesFragment = new FavouritesFragment();
        baseActivity.replaceFragment(R.id.fl_favorites_drop, favouritesFragment, null, true, false);
    }

    /**
     * Rebuild the search adapter
     */
    public void notifyAdapter() {
        // Does nothing before the first adapter exists. The constructor builds one, so after
        // construction the rebuild always runs.
        if (pickupDropSearchAdapter != null) {
            setSearchAdapter();
        }
    }

    /**
     * Remove the deleted fav from the arraylist
     *
     * @param Id id of the deleted fav
     */
    public void deletedFav(String Id) {
        // Matches on get_id() and removes entries by index from tempFavPlacesArrayList only.
        for (int i = 0; i < tempFavPlacesArrayList.size(); i++) {
            if (tempFavPlacesArrayList.get(i).get_id().equals(Id)) {
                tempFavPlacesArrayList.remove(i);
            }
        }
    }

    /**
     * Show the poi zones of the current location
     *
     * @param poiZoneInnerLocations      poi zones list
     * @param showPoiZoneReyclerviewOnly boolean value for change visibility
     */
    private void showPoiZonesOfPlaceSearch(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations, boolean showPoiZoneReyclerviewOnly) {
        try {
            // True shows only the POI list and copies the given locations into the adapter's
            // backing list. The list argument is read only in this branch, which is why callers
            // pass null with false.
            if (showPoiZoneReyclerviewOnly) {
                fragmentDropSearchBinding.rvPickupdropSearchDrop.setVisibility(View.GONE);
                fragmentDropSearchBinding.rvPickupdropSearchDropPoi.setVisibility(View.VISIBLE);
                this.poiZoneInnerLocations.clear();
                this.poiZoneInnerLocations.addAll(poiZoneInnerLocations);
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
            } else {
                // This branch also re-shows any existing skeleton, which the next setSearchAdapter
                // call hides.
                if (skeletonScreen != null) {
                    skeletonScreen.show();
                }
                this.poiZoneInnerLocations.clear();
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
                fragmentDropSearchBinding.rvPickupdropSearchDropPoi.setVisibility(View.GONE);
                fragmentDropSearchBinding.rvPickupdropSearchDrop.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Initialize the poi zone search Adapter
     */
    public void initializePoiZoneSearchAdapter() {
        // The adapter wraps the poiZoneInnerLocations field directly, which is why
        // showPoiZonesOfPlaceSearch changes that list in place.
        pickupDropPoiZoneSearchAdapter = new PickupDropPoiZoneSearchAdapter(poiZoneInnerLocations, new PickupDropPoiZoneSearchAdapter.PoiSearchAdapterListner() {
            @Override
            public void selected(PoiZoneInnerLocations poiZoneInnerLocations) {
                // Locations without a latitude are ignored. Otherwise the same edit or new-drop
                // flow as for a picked place runs, with the POI name as the address.
                if (poiZoneInnerLocations.getLatitude() != null) {
                    if(editDropOrderInfo!=null){
                        bookingProcessActivity.setTripInformation(tripInformation);
                        bookingProcessActivity.callEditDrop(prevFragmentId, editDropOrderInfo, new LatLng(poiZoneInnerLocations.getLatitude(), poiZoneInnerLocations.getLongitude()),
                                poiZoneInnerLocations.getName());
                    }else{
                        bookingProcessActivity.changeDropForPlaceSearch(poiZoneInnerLocations.getName(), new LatLng(poiZoneInnerLocations.getLatitude(), poiZoneInnerLocations.getLongitude()), true);
                        bookingProcessActivity.setTripInformation(tripInformation);
                        bookingProcessActivity.moveMapToLocation(new LatLng(poiZoneInnerLocations.getLatitude(), poiZoneInnerLocations.getLongitude()), 16);
                        activity.onBackPressed();
                    }
                }

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(bookingProcessActivity, RecyclerView.VERTICAL, false);
        fragmentDropSearchBinding.rvPickupdropSearchDropPoi.setLayoutManager(linearLayoutManager);
        fragmentDropSearchBinding.rvPickupdropSearchDropPoi.setAdapter(pickupDropPoiZoneSearchAdapter);

    }
}
