/*
 * Drives the pickup search screen: it merges Google Places autocomplete predictions, saved
 * favourites filtered by the typed text and stored recent pickups into one list. Every edit of the
 * search field schedules findThePlaces, which filters the favourites, shows an interim list, then
 * asks Places for predictions and rebuilds the list again when the answer arrives.
 * setSearchAdapter is the single place the list is built; it reads the shared fields
 * predictionList, tempFavPlacesArrayList and isAddressTyping, so those must be updated before it
 * is called. Choosing a row hands the place back to BookingProcessActivity and leaves the screen.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentPickupSearchBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.models.recent_places.RecentPlaces;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.SpeechToTextGoogleRecognisation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.favourites.FavouritesFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop.adapter.PickupDropSearchAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop.adapter.PickupDropSearchSkeletonAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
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
    private final FragmentPickupSearchBinding fragmentPickupSearchBinding;
    private final FragmentActivity activity;
    private final BookingProcessActivity bookingProcessActivity;
    /**
     * Holds the latest Places predictions; findThePlaces clears it and then replaces it with the
     * response list, and each rebuild of the adapter is given whatever it holds at that moment.
     */
    private List<AutocompletePrediction> predictionList = new ArrayList<>();
    /**
     * Full copy of the favourites from FavPlaceDatabase, reloaded on each search and used only as
     * the source for filtering.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    /**
     * Filtered favourites actually shown in the list; they are filled by
     * getTheMatchedFavouritesFromSearch and shortened by deletedFav.
     */
    private final List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList = new ArrayList<>();
    TripInformation tripInformation;

    private final BaseActivity baseActivity;

    private PickupDropSearchAdapter pickupDropSearchAdapter;

    SkeletonScreen skeletonScreen;
    private PickupDropSearchSkeletonAdapter pickupDropSearchSkeletonAdapter;

    /* Whether the shimmer effect may be shown on the next empty adapter refresh */
    boolean showSkeleton = false;
    /**
     * True while the search field has text; setSearchAdapter then leaves recent pickups out so
     * only matches are listed.
     */
    boolean isAddressTyping = false;

    private final String PICKUPSEARCH = "PICKUPSEARCH";

    PickupSearchViewModel(BaseActivity baseActivity, FragmentPickupSearchBinding fragmentPickupSearchBinding, FragmentActivity activity,
                          BookingProcessActivity bookingProcessActivity, TripInformation tripInformation) {
        this.baseActivity = baseActivity;
        this.fragmentPickupSearchBinding = fragmentPickupSearchBinding;
        this.activity = activity;
        this.bookingProcessActivity = bookingProcessActivity;
        this.tripInformation=tripInformation;

        // Both lists start with every saved favourite, so the first list built below shows all
        // favourites before anything is typed.
        favPlacesArrayList.clear();
        FavPlaceDatabase favPlaceDatabase=new FavPlaceDatabase(baseActivity);
        favPlacesArrayList.addAll(favPlaceDatabase.getAll());
        tempFavPlacesArrayList.addAll(favPlaceDatabase.getAll());


        setSearchAdapter();

        // Pull-to-refresh only rebuilds the list from the current state; it does not run a new
        // Places search.
        fragmentPickupSearchBinding.srlRvSearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setSearchAdapter();
                fragmentPickupSearchBinding.srlRvSearch.setRefreshing(false);
            }
        });

        fragmentPickupSearchBinding.ivSpeakForSpeechToText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The mic icon stays hidden while the speech dialog is open and comes back on
                    // either the result or a dismiss, so only one dialog is started at a time.
                    fragmentPickupSearchBinding.ivSpeakForSpeechToText.setVisibility(View.INVISIBLE);
                    SpeechToTextGoogleRecognisation speechToTextGoogleRecognisation;
                    speechToTextGoogleRecognisation = new SpeechToTextGoogleRecognisation();
                    speechToTextGoogleRecognisation.showDialog(baseActivity, new SpeechToTextGoogleRecognisation.SpeechToTextGoogleListner() {
                        @Override
                        public void passFormattedString(String formattedString) {
                            try {
                                // Setting the text fires the text watcher below, so a spoken
                                // phrase starts a search just like typing.
                                fragmentPickupSearchBinding.etSearchPickup.setText(formattedString);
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
        fragmentPickupSearchBinding.etSearchPickup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no network the toast is shown and no search runs; isAddressTyping keeps its
                // previous value.
                if (baseActivity.isNetworkAvailable()) {
                    isAddressTyping = s.length() > 0;
                    // Each edit posts its own search 200 ms later and earlier posts are not
                    // cancelled, so fast typing runs several searches, each reading the field text
                    // at the time it runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findThePlaces();
                        }
                    }, 200);
                } else {
                    baseActivity.showToastMessage(baseActivity.getResources().getString(R.string.check_internet));
                }

            }
        });
        fragmentPickupSearchBinding.ivSearchPickupClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text goes through afterTextChanged, which resets isAddressTyping
                // and so brings the recent pickups and full favourites back.
                fragmentPickupSearchBinding.etSearchPickup.setText("");
            }
        });
    }

    /* Adds the place when its title or description starts with the search text, ignoring case */
    private void getTheMatchedFavouritesFromSearch(String etSearchString, SetupJsonModel.FavPlaces favPlaces) {

        // Builds prefixes of the title and description as long as the search text. If a field is
        // shorter than the search text or is null, charAt throws, the prefix is reset to empty on
        // every remaining step, and that field cannot match. Example: search "ai" with title
        // "Airport" gives prefix "Ai", which equals "ai" ignoring case, so the place is added.
        if (!etSearchString.isEmpty()) {
            String titlePrefix = "";
            String descriptionPrefix = "";
            for (int i = 0; i <= etSearchString.length() - 1; i++) {
                try {
                    titlePrefix = titlePrefix + favPlaces.getTitle().charAt(i);
                } catch (Exception ex) {
                    titlePrefix = "";
                }
                try {
                    descriptionPrefix = descriptionPrefix + favPlaces.getDescription().charAt(i);
                } catch (Exception ex) {
                    descriptionPrefix = "";
                }

            }
            if (titlePrefix.equalsIgnoreCase(etSearchString) || descriptionPrefix.equalsIgnoreCase(etSearchString)) {
                tempFavPlacesArrayList.add(favPlaces);
            }
        } else {
            // Empty search text restores every favourite instead of filtering.
            tempFavPlacesArrayList.clear();
            FavPlaceDatabase favPlaceDatabase1 = new FavPlaceDatabase(baseActivity);
            tempFavPlacesArrayList.addAll(favPlaceDatabase1.getAll());
        }
    }

    private void findThePlaces() {
        try {
            // Arms the skeleton so that the interim rebuild below can show the loading rows if
            // nothing else is listed.
            showSkeleton = true;

            if (predictionList != null && !predictionList.isEmpty()) {
                try {
                    predictionList.clear();
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }

            }

            FavPlaceDatabase favPlaceDatabase2 = new FavPlaceDatabase(baseActivity);
            favPlacesArrayList.clear();
            favPlacesArrayList.addAll(favPlaceDatabase2.getAll());
            // The filtered list is cleared only when favourites exist; each favourite is then
            // tested against the current field text and the matches are appended.
            if (!favPlacesArrayList.isEmpty()) {
                tempFavPlacesArrayList.clear();
                for (int i = 0; i <= favPlacesArrayList.size() - 1; i++) {
                    getTheMatchedFavouritesFromSearch(fragmentPickupSearchBinding.etSearchPickup.getText().toString(), favPlacesArrayList.get(i));
                }
            }
            // For empty text the filtered list is reset to all favourites, and the query sent to
            // Places is empty.
            if (fragmentPickupSearchBinding.etSearchPickup.getText().toString().isEmpty()) {
                tempFavPlacesArrayList.clear();
                FavPlaceDatabase favPlaceDatabase1 = new FavPlaceDatabase(baseActivity);
                tempFavPlacesArrayList.addAll(favPlaceDatabase1.getAll());
            }
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            // A new session token is made for every search, and results are limited to the country
            // code given to setCountry.
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setCountry("ae")
                    .setSessionToken(token)
                    .setQuery(fragmentPickupSearchBinding.etSearchPickup.getText().toString())
                    .build();
            // Places is initialised with the key from resources on every search before a client is
            // created.
            Places.initialize(baseActivity, baseActivity.getString(R.string.google_live_key));
            PlacesClient placesClient = Places.createClient(baseActivity);
            placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse response) {
                    // The response list replaces the field, so the adapter built next shows the
                    // predictions next to the filtered favourites.
                    predictionList = response.getAutocompletePredictions();
                    setSearchAdapter();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    // ApiException failures are logged with their status code; any other failure
                    // is logged and reported to the user. The cleared predictions stay empty,
                    // and the list is rebuilt with only favourites, clearing the skeleton.
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        Log.e(PICKUPSEARCH, "Place not found: " + apiException.getStatusCode());
                    } else {
                        GeneralUtils.print1StackTrace(exception);
                        baseActivity.showToastMessage(baseActivity.getResources().getString(R.string.check_internet));
                    }
                    setSearchAdapter();
                }
            });

            // Runs at once, before the request completes, so the filtered favourites show
            // immediately and the skeleton covers an empty list while predictions load.
            setSearchAdapter();
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
    }

    public void showFavSetFragment() {
        fragmentPickupSearchBinding.flFavorites.setVisibility(View.VISIBLE);
        baseActivity.replaceFragment(
                R.id.fl_favorites,
                new FavouritesFragment(),
                null,
                true,
                false
        );
    }

    /**
     * Rebuilds the adapter from scratch each time. The skeleton is hidden first, recent pickups
     * are read from the JSON in RecentPlaceDatabase, and a new adapter is set on the list. If the
     * skeleton is armed and the new adapter has no rows, the skeleton is shown and disarmed, so it
     * appears at most once per search.
     */
    private void setSearchAdapter() {
        if (skeletonScreen != null)
            skeletonScreen.hide();

        List<PickUp> recentPlaces = new ArrayList<>();
        try {
            RecentPlaceDatabase recentPlaceDatabase = new RecentPlaceDatabase(activity);
            // Malformed JSON is caught and logged, leaving recentPlaces empty; a null parse result
            // also leaves it empty.
            RecentPlaces recentPlacesTemp = new Gson().fromJson(recentPlaceDatabase.getAll(), RecentPlaces.class);
            if (recentPlacesTemp != null)
                if (!isAddressTyping)
                    recentPlaces.addAll(recentPlacesTemp.getPickup());
        } catch (JsonSyntaxException e) {
            GeneralUtils.print1StackTrace(e);
        }

        pickupDropSearchAdapter = new PickupDropSearchAdapter(baseActivity, predictionList, tempFavPlacesArrayList, recentPlaces, new PickupDropSearchAdapter.LatLngSearchListner() {
            @Override
            public void getTheLatLng(LatLng latLng, String address) {
                // Rows that return no coordinates are ignored. A selected place updates the trip,
                // becomes the pickup, the map moves to it at zoom 16, and the back press closes
                // this screen.
                if (latLng != null) {
                    try {
                        bookingProcessActivity.setTripInformation(tripInformation);
                        bookingProcessActivity.changePickupForPlaceSearch(address, latLng, true);
                        bookingProcessActivity.moveMapToLocation(latLng, 16);
                        activity.onBackPressed();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }

            @Override
            public void deletedFavouriteItem(String id) {
                // Removes the item from the shown list and rebuilds the adapter so the row
                // disappears.
                deletedFav(id);
                notifyAdapter();
            }
        }, new PickupDropSearchAdapter.FavSetListner() {
            @Override
            public void setFav(LatLng latLng, String address) {
                // The chosen place is stored on the activity before the favourites fragment opens,
                // so that fragment can read it from there.
                bookingProcessActivity.setFavLatLng(latLng, address);
                showFavSetFragment();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false);
        fragmentPickupSearchBinding.rvPickupdropSearch.setLayoutManager(layoutManager);
        fragmentPickupSearchBinding.rvPickupdropSearch.setAdapter(pickupDropSearchAdapter);

        if (showSkeleton)
            if (pickupDropSearchAdapter.getItemCount() < 1) {
                showSkeleton = false;
                // The skeleton is bound to the list once, with four placeholder rows, and later
                // searches reuse it through show.
                if (skeletonScreen == null) {
                    pickupDropSearchSkeletonAdapter = new PickupDropSearchSkeletonAdapter();
                    skeletonScreen = Skeleton.bind(fragmentPickupSearchBinding.rvPickupdropSearch)
                            .adapter(pickupDropSearchSkeletonAdapter)
                            .load(R.layout.item_pickupdrop_search)
                            .count(4).show();
                } else {
                    skeletonScreen.show();
                }
            }

    }

    /**
     * Rebuilds only after the adapter has been created, so a call before the first build does
     * nothing.
     */
    public void notifyAdapter() {
        if (pickupDropSearchAdapter != null)
            setSearchAdapter();
    }

    /**
     * Drops every entry with a matching id from the shown favourites only; favPlacesArrayList and
     * the database are not touched here.
     */
    public void deletedFav(String id) {
        for (int i = 0; i < tempFavPlacesArrayList.size(); i++) {
            if (tempFavPlacesArrayList.get(i).get_id().equals(id)) {
                tempFavPlacesArrayList.remove(i);
            }
        }
    }
}
