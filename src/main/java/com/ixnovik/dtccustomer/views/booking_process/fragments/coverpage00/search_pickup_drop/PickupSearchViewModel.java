/*
 * Runs the pickup search screen: it wires the search field, mic, close icon and pull-to-refresh,
 * and turns each edit into a filter over stored favourite places plus, once the text reaches
 * place_name_limit characters, a Google Places autocomplete request. Typing, speech results and
 * the close icon all go through the TextWatcher, which calls findThePlaces 200 ms later. That
 * method and both request callbacks end in setSearchAdapter, which rebinds the list and shows a
 * skeleton while a request is pending. State shared between these steps: showSkeleton is set by
 * findThePlaces and used up by setSearchAdapter, isAddressTyping decides whether recent pickups
 * are loaded, and tempFavPlacesArrayList holds the favourites matching the current text.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentPickupSearchBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.recent_places.RecentPlaces;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.SpeechToTextGoogleRecognisation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchSkeletonAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.favourites.FavouritesFragment;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

class PickupSearchViewModel {
    TripInformation tripInformation;
    /**
     * Minimum characters before a Places request is sent, kept as a string from the constants
     * table; each use parses it and falls back to 3 when it is not a number.
     */
    String place_name_limit = "3";
    SkeletonScreen skeletonScreen;
    private final String PICKUPSEARCH = "PICKUPSEARCH";
    private PickupDropSearchAdapter pickupDropSearchAdapter;
    private final FragmentPickupSearchBinding fragmentPickupSearchBinding;
    /**
     * Replaced by each successful autocomplete response; findThePlaces swaps in a fresh empty list
     * before each search when the old one has entries.
     */
    private List<AutocompletePrediction> predictionList = new ArrayList<>();
    /**
     * Every favourite as last read from FavPlaceDatabase; reloaded at the start of each search.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    /**
     * Favourites matching the current text; rebuilt by findThePlaces, restored to all favourites
     * when the field is empty, and trimmed by deletedFav.
     */
    private final List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList = new ArrayList<>();
    private PickupDropSearchSkeletonAdapter pickupDropSearchSkeletonAdapter;
    /**
     * Set true at the start of each search; cleared by the setSearchAdapter call that shows the
     * skeleton, or by findThePlaces when the text is too short to query.
     */
    boolean showSkeleton = false;
    /**
     * True while the field has text; setSearchAdapter then skips loading recent pickups.
     */
    boolean isAddressTyping = false;
    private final BaseActivity baseActivity;
    private final FragmentActivity fragmentActivity;
    private final BookingProcessActivity bookingProcessActivity;

    /**
     * Constructor
     *
     * @param baseActivity
     * @param fragmentActivity
     */
    PickupSearchViewModel(final BaseActivity baseActivity, final FragmentPickupSearchBinding
            fragmentPickupSearchBinding,
                          FragmentActivity fragmentActivity,
                          BookingProcessActivity home_activity,
                          TripInformation trip_information
    ) {
        this.baseActivity = baseActivity;
        this.fragmentPickupSearchBinding = fragmentPickupSearchBinding;
        this.fragmentActivity = fragmentActivity;
        this.bookingProcessActivity = home_activity;
        this.tripInformation = trip_information;

        //GET place_name_limit VALUE FROM DB
        try {
            ConstantsDatabase constantsDatabase = new ConstantsDatabase(baseActivity);
            // The stored limit replaces the default only when the constants table returns a value
            // that passes the activity's empty/null check; any exception while reading leaves "3".
            if (baseActivity.emptyNullCheckValidated(constantsDatabase.getValue("place_name_limit"))) {
                place_name_limit = constantsDatabase.getValue("place_name_limit");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //LOAD THE FAV PLACES IF EXCIST
        favPlacesArrayList.clear();
        // Both lists start with every stored favourite, so before any typing the filtered list
        // equals the full list.
        FavPlaceDatabase database = new FavPlaceDatabase(baseActivity);
        favPlacesArrayList.addAll(database.getAll());
        tempFavPlacesArrayList.addAll(database.getAll());

        //SET A DEFAULT ADAPTER - RECENT PLACES
        this.setSearchAdapter();


        //IF USER DO A REFERESH - GET THE RECENT AGAIN FROM DB
        fragmentPickupSearchBinding.srlRvSearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setSearchAdapter();
                // The rebind is synchronous, so the refresh indicator is stopped right away;
                // nothing else turns it off.
                fragmentPickupSearchBinding.srlRvSearch.setRefreshing(false);
            }
        });


        fragmentPickupSearchBinding.ivSpeakForSpeechToText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // The mic stays hidden while the dialog is open; both dialog callbacks make it
                    // visible again.
                    fragmentPickupSearchBinding.ivSpeakForSpeechToText.setVisibility(View.INVISIBLE);

                    SpeechToTextGoogleRecognisation speechToTextGoogleRecognisation = new SpeechToTextGoogleRecognisation();
                    speechToTextGoogleRecognisation.showDialog(baseActivity, new SpeechToTextGoogleRecognisation
                            .SpeechToTextGoogleListner() {
                        @Override
                        public void passFormattedString(String text) {
                            try {
                                // Setting the text fires the TextWatcher below, so a spoken phrase
                                // runs the same search as typing it.
                                fragmentPickupSearchBinding.etSearchPickup.setText(text);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            speechToTextGoogleRecognisation.dismiss();
                            fragmentPickupSearchBinding.ivSpeakForSpeechToText.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void dismissDialog() {
                            speechToTextGoogleRecognisation.dismiss();
                            fragmentPickupSearchBinding.ivSpeakForSpeechToText.setVisibility(View.VISIBLE);
                        }
                    });


                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        });


        //IF USER TYPES IN THE EDITTEXT
        // a. check for any match in favPlacesArrayList (all ready added fav)
        // b. then go with google places api and get from place finder
        fragmentPickupSearchBinding.etSearchPickup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {


                // Without a network nothing is searched and the list is left as it is; only a
                // toast is shown.
                if (baseActivity.isNetworkAvailable()) {

                    if (editable.length() > 0) {
                        isAddressTyping = true;
                    } else {
                        isAddressTyping = false;
                    }

                    // Earlier posts are not cancelled, so every edit schedules its own run 200 ms
                    // later, and each run reads the field as it is at that moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The not-found hint shows only while the text is shorter than
                            // place_name_limit. An empty field hides it.
                            int min_letter_limit = 3;
                            try {
                                min_letter_limit = Integer.parseInt(place_name_limit);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // With limit 3: "du" shows the hint, while "dub" or an empty field
                            // hides it.
                            if (editable.length() >= min_letter_limit || editable.length() == 0) {
                                fragmentPickupSearchBinding.clLocationNotFound.setVisibility(View.GONE);
                            } else {
                                fragmentPickupSearchBinding.clLocationNotFound.setVisibility(View.VISIBLE);
                            }

                            findThePlaces();
                        }
                    }, 200);


                } else {
                    baseActivity.showToastMessage(baseActivity.getResources().getString(R.string.check_internet));
                }

            }
        });

        //IF USER PRESSSED CLOSE ICON
        // THE VALUE OF ET WILL BE CLEARED AND TEMP ARRAY WILL BE FILLED WITH FAV
        fragmentPickupSearchBinding.ivSearchPickupClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing goes through the TextWatcher: isAddressTyping becomes false, the hint
                // hides, and findThePlaces restores all favourites without sending a Places
                // request.
                fragmentPickupSearchBinding.etSearchPickup.setText("");
            }
        });

        // Built once here from the limit read above; with limit "3" the subtitle is the
        // enter_at_least string, then 3, then the second string.
        fragmentPickupSearchBinding.tvLocationNotFoundSub.setText(fragmentActivity.getString(R.string
                .enter_at_least) + place_name_limit + fragmentActivity.getString(R.string
                .charecter_or_select_via_map));
    }


    /**
     * This button will help to LOAD FAVOURITE FRAG
     */

    public void showFavSetFragment() {

        // The container is made visible before the favourites fragment is placed into it.
        fragmentPickupSearchBinding.flFavorites.setVisibility(View.VISIBLE);
        baseActivity.replaceFragment(R.id.fl_favorites, new FavouritesFragment(), null, true, false);
    }

    /**
     * Matching and selecting from the fiven place
     *
     * @param enterdPlaceText
     * @param favPlaces
     */
    private void getTheMatchedFavouritesFromSearch(String enterdPlaceText, SetupJsonModel.FavPlaces favPlaces) {

        //ONLY IF THE EDIT TEXT HAS SOME PLACE
        if (!enterdPlaceText.isEmpty()) {

            // Copies from title and description as many leading characters as the text has, so
            // each part becomes a prefix of the same length as the text.
            String first_part = "";
            String second_part = "";
            for (int i = 0; i <= enterdPlaceText.length() - 1; i++) {
                try {
                    first_part = first_part + favPlaces.getTitle().charAt(i);
                } catch (Exception e) {
                    // Once the title is shorter than the text, or null, every later index also
                    // throws, so first_part ends empty and can never equal the non-empty text.
                    first_part = "";
                }
                try {
                    second_part = second_part + favPlaces.getDescription().charAt(i);
                } catch (Exception e) {
                    second_part = "";
                }
            }

            // Text "ho" against title "Home" gives "Ho", which matches ignoring case; a favourite
            // is added if either its title or its description matches.
            if (first_part.equalsIgnoreCase(enterdPlaceText) || second_part.equalsIgnoreCase(enterdPlaceText)) {
                tempFavPlacesArrayList.add(favPlaces);
            }
        } else {
            // Clear list and load all
            tempFavPlacesArrayList.clear();
            // Runs once per favourite, so an empty field reloads the whole table on each call.
            FavPlaceDatabase database = new FavPlaceDatabase(baseActivity);
            tempFavPlacesArrayList.addAll(database.getAll());
        }


    }

    /**
     * This function find from google the given query
     */
    private void findThePlaces() {
        try {


            // Read by the setSearchAdapter call at the end of this method, which shows the
            // skeleton while the request is pending.
            showSkeleton = true;
            if (predictionList != null) {
                if (!predictionList.isEmpty()) {
                    try {
                        predictionList = new ArrayList<AutocompletePrediction>();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }

            //GET THE UPDATED FAV FROM DB
            FavPlaceDatabase database = new FavPlaceDatabase(baseActivity);
            favPlacesArrayList.clear();
            favPlacesArrayList.addAll(database.getAll());
            //IF THE FAV EXCIST
            if (!favPlacesArrayList.isEmpty()) {
                // When the table is empty this branch is skipped and the filtered list is not
                // cleared here.
                tempFavPlacesArrayList.clear();
                for (int i = 0; i <= favPlacesArrayList.size() - 1; i++) {
                    //LOOP THE PLACBES AND FINE THE MARCHED ONES
                    getTheMatchedFavouritesFromSearch(fragmentPickupSearchBinding.etSearchPickup.getText()
                            .toString(), favPlacesArrayList.get(i));
                }
            }

            //If the editext is empty
            if (fragmentPickupSearchBinding.etSearchPickup.getText().toString().isEmpty()) {
                // Restores every favourite for an empty field, including the case where the loop
                // above did not run.
                tempFavPlacesArrayList.clear();
                FavPlaceDatabase databaseNew = new FavPlaceDatabase(baseActivity);
                tempFavPlacesArrayList.addAll(databaseNew.getAll());

            }


            //SET THE DEFAULT VALUE INCASE OF ERROR
            int min_letter_limit = 3;
            //CONVERT MIN LETTER TO INTEGER FOR AUTOCOMPELTE TRIGGER
            try {
                min_letter_limit = Integer.parseInt(place_name_limit);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Length greater than limit minus one means at least limit characters; with limit 3,
            // "dub" sends a request and "du" does not.
            if (fragmentPickupSearchBinding.etSearchPickup.getText().toString().length() > (min_letter_limit
                    - 1)) {
                // Create a new token for the autocomplete session.
                AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
                // Use the builder to create a FindAutocompletePredictionsRequest.
                FindAutocompletePredictionsRequest findAutocompletePredictionsRequest =
                        FindAutocompletePredictionsRequest
                                .builder()
                                .setCountry("ae")
                                .setSessionToken(token)
                                .setQuery(fragmentPickupSearchBinding.etSearchPickup.getText().toString())
                                .build();

                String google_key = "";

                // The API key is read from the constants table on every request, and the table is
                // closed right after.
                try {
                    ConstantsDatabase constantsDatabase = new ConstantsDatabase(baseActivity);
                    google_key = constantsDatabase.getValue("gmap_key");
                    constantsDatabase.close();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


                // Places is initialised and a new client created on every search, using the key
                // just read.
                Places.initialize(baseActivity, google_key);

                PlacesClient placesClient = Places.createClient(baseActivity);

                // Asynchronous: the setSearchAdapter call at the end of this method runs first,
                // and each callback rebinds again when the result arrives.
                placesClient.findAutocompletePredictions(findAutocompletePredictionsRequest)
                        .addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                            @Override
                            public void onSuccess(FindAutocompletePredictionsResponse response) {
                                predictionList = response.getAutocompletePredictions();
                                setSearchAdapter();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // ApiException failures are logged with their status code.
                                // Other failures are logged and reported to the user. The list is
                                // then rebound to clear the skeleton.
                                if (e instanceof ApiException) {
                                    ApiException apiException = (ApiException) e;
                                    GeneralUtils.log_e("PICKUPSEARCH", "Place not found: " + apiException
                                            .getStatusCode());
                                } else {
                                    GeneralUtils.print1StackTrace(e);
                                    baseActivity.showToastMessage(baseActivity.getResources().getString(R.string.check_internet));
                                }
                                setSearchAdapter();
                            }
                        });

            } else {
                // Too short to query, so the final rebind shows no skeleton.
                showSkeleton = false;
            }
            // When a request was sent, showSkeleton is still true here, so this rebind shows the
            // skeleton until a callback rebinds.
            setSearchAdapter();
        } catch (Exception e) {
            // Any exception in filtering or building the request is only logged.
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * This function will bind the search list and show the skeleton while loading
     */
    private void setSearchAdapter() {

        // Hiding first means each rebind, including those from request callbacks, removes a
        // skeleton shown earlier.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

        List pickupList = new ArrayList<>();
        try {
            // Recent places are stored as one JSON string parsed into RecentPlaces; only JSON
            // syntax errors are caught here.
            RecentPlaces recentPlaces = new Gson().fromJson(new RecentPlaceDatabase(fragmentActivity).getAll(),
                    RecentPlaces.class);
            // Recent pickups are collected only while the field is empty.
            if (recentPlaces != null && isAddressTyping == false) {
                pickupList.addAll(recentPlaces.getPickup());
            }
        } catch (JsonSyntaxException e) {
            GeneralUtils.print1StackTrace(e);
        }

        // A new vertical layout manager is attached on every rebind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity, LinearLayoutManager
                .VERTICAL, false);
        fragmentPickupSearchBinding.rvPickupdropSearch.setLayoutManager(linearLayoutManager);
        fragmentPickupSearchBinding.rvPickupdropSearch.setAdapter(pickupDropSearchAdapter);

        // The skeleton shows only when a search is pending and the list has no rows; clearing the
        // flag makes later rebinds hide it instead of showing it again.
        if (showSkeleton && (pickupDropSearchAdapter == null || pickupDropSearchAdapter.getItemCount() < 1)) {
            showSkeleton = false;
            // The skeleton is bound once, with four placeholder rows of the search item layout,
            // and reused with show() after that.
            if (skeletonScreen == null) {
                pickupDropSearchSkeletonAdapter = new PickupDropSearchSkeletonAdapter();
                skeletonScreen = Skeleton.bind(fragmentPickupSearchBinding.rvPickupdropSearch).adapter
                        (pickupDropSearchSkeletonAdapter)
                        .load(R.layout.item_pickupdrop_search).count(4).show();
            } else {
                skeletonScreen.show();
            }

        }

    }

    /**
     * Rebinds the search list if an adapter exists
     */
    public void notifyAdapter() {
        // With no adapter set, nothing is rebound.
        if (pickupDropSearchAdapter != null) {
            this.setSearchAdapter();
        }
    }

    /**
     * Removes favourites with the given id from the filtered list only; favPlacesArrayList and the
     * database are untouched, and the next search reloads from the database.
     */
    public void deletedFav(String id) {
        for (int i = 0; i < tempFavPlacesArrayList.size(); i++) {
            if (tempFavPlacesArrayList.get(i).get_id().equals(id)) {
                tempFavPlacesArrayList.remove(i);
            }
        }
    }
}
