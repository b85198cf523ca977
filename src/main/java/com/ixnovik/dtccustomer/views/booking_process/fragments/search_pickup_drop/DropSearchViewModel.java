/*
 * Drives the drop search list. It merges three sources into one PickupDropSearchAdapter: Google
 * Places autocomplete predictions for one country, saved favourite places filtered by the typed
 * text, and recent drop-off places read from local storage. Each text change schedules
 * findThePlaces, which refilters favourites, clears old predictions, rebuilds the list at once and
 * sends an autocomplete request whose answer rebuilds it again. The predictions, filtered
 * favourites, typing flag and skeleton flag are fields shared by all these paths, and every
 * rebuild creates a fresh adapter from them. Picking a result hands the place to
 * BookingProcessActivity and closes the screen.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentDropSearchBinding;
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

public class DropSearchViewModel {

    FragmentActivity activity;
    BookingProcessActivity bookingProcessActivity;
    FragmentDropSearchBinding fragmentDropSearchBinding;
    private TextView toastmessage;
    /**
     * Replaced by the response list on each successful search and cleared at the start of the next
     * one.
     */
    private List<AutocompletePrediction> predictionList = new ArrayList<>();
    private PickupDropSearchAdapter pickupDropSearchAdapter;
    /**
     * Favourites shown in the list: every stored favourite when the query is empty, otherwise
     * those whose title or description starts with the query.
     */
    private final List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList = new ArrayList<>();
    /**
     * Full copy of the stored favourites, reloaded from FavPlaceDatabase before each search and
     * used as the source for filtering.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    private PickupDropSearchSkeletonAdapter pickupDropSearchSkeletonAdapter;
    SkeletonScreen skeletonScreen;
    private final BaseActivity baseActivity;
    /**
     * Set by each search and cleared by the first rebuild that finds the list empty, so the
     * skeleton appears at most once per search.
     */
    boolean showSkeleton = false;
    TripInformation tripInformation;
    /**
     * True while the search box holds text; recent drop-offs are left out of the list in that
     * case.
     */
    boolean isAddressTyping = false;
    private final String DROPSEARCH = "DROPSEARCH";


    public DropSearchViewModel(FragmentDropSearchBinding fragmentDropSearchBinding, FragmentActivity activity, BookingProcessActivity bookingProcessActivity,
                               BaseActivity baseActivity, TripInformation tripInformation) {

        this.fragmentDropSearchBinding = fragmentDropSearchBinding;
        this.activity = activity;
        this.bookingProcessActivity = bookingProcessActivity;
        this.baseActivity = baseActivity;
        this.tripInformation = tripInformation;

        // Both lists start with every stored favourite, so the first list shows them all before
        // any typing.
        favPlacesArrayList.clear();
        FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(baseActivity);
        favPlacesArrayList.addAll(favPlaceDatabase.getAll());
        tempFavPlacesArrayList.addAll(favPlaceDatabase.getAll());
        setSearchAdapter();
        // Pull to refresh rebuilds from the current state without a new search and stops the
        // spinner at once.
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
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (bookingProcessActivity.isNetworkAvailable()) {
                    // Only updated while online; offline edits show a toast and leave the flag and
                    // the list as they were.
                    isAddressTyping = editable.length() > 0;
                    // Each edit posts its own findThePlaces call 200 ms later, which reads the
                    // text as it is then, so fast typing runs one search per changed character.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findThePlaces();
                        }
                    }, 200);
                } else {
                    bookingProcessActivity.showToastMessage(bookingProcessActivity.getResources().getString(R.string.check_internet));
                }
            }
        });
        fragmentDropSearchBinding.ivSpeechToText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The microphone icon is hidden while the speech dialog is open and shown
                    // again on a result or on dismissal.
                    fragmentDropSearchBinding.ivSpeechToText.setVisibility(View.INVISIBLE);
                    SpeechToTextGoogleRecognisation speechToTextGoogleRecognisation = new SpeechToTextGoogleRecognisation();
                    speechToTextGoogleRecognisation.showDialog(baseActivity, new SpeechToTextGoogleRecognisation.SpeechToTextGoogleListner() {
                        @Override
                        public void passFormattedString(String speechStirng) {
                            try {
                                // Setting the text fires the text watcher, so a spoken phrase runs
                                // a search like typed input.
                                fragmentDropSearchBinding.etDropLocationSearchText.setText(speechStirng);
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
                // Clearing the text also fires the watcher, which restores all favourites and,
                // with isAddressTyping false, the recent drop-offs.
                fragmentDropSearchBinding.etDropLocationSearchText.setText("");
            }
        });

    }

    /**
     * Adds favPlaces to the shown list when name is a case-insensitive prefix of its title or
     * description. The prefix is built one character for each character of name, and a charAt past
     * the end throws and resets it, so a shorter field never matches. Example: name "ma" with
     * title "Mall" builds "Ma" and matches; with title "M" it builds "M", then throws and ends
     * empty. An empty name reloads all favourites instead.
     */
    private void getTheMatchedFavouritesFromSearch(String name, SetupJsonModel.FavPlaces favPlaces) {
        if (!name.isEmpty()) {
            String favTitle = "", favAddress = "";
            for (int i = 0; i <= name.length() - 1; i++) {
                try {
                    favTitle = favTitle + favPlaces.getTitle().charAt(i);
                } catch (Exception e) {
                    favTitle = "";
                }
                try {
                    favAddress = favAddress + favPlaces.getDescription().charAt(i);
                } catch (Exception e) {
                    favAddress = "";
                }
            }
            if (favTitle.equalsIgnoreCase(name) || favAddress.equalsIgnoreCase(name)) {
                // Appends without clearing; findThePlaces clears the list before calling this for
                // each favourite.
                tempFavPlacesArrayList.add(favPlaces);
            }
        } else {
            tempFavPlacesArrayList.clear();
            FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(baseActivity);
            tempFavPlacesArrayList.addAll(favPlaceDatabase.getAll());
        }
    }


    private void findThePlaces() {

        try {
            // Lets the immediate rebuild below show a skeleton while the request is pending.
            showSkeleton = true;
            if (predictionList != null) {
                if (!predictionList.isEmpty()) {
                    try {
                        predictionList.clear();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
            FavPlaceDatabase favPlaceDatabaseForFavs = new FavPlaceDatabase(baseActivity);
            // Reloaded on each search so favourites added or removed elsewhere are picked up.
            favPlacesArrayList.clear();
            favPlacesArrayList.addAll(favPlaceDatabaseForFavs.getAll());
            if (!favPlacesArrayList.isEmpty()) {
                tempFavPlacesArrayList.clear();
                for (int i = 0; i <= favPlacesArrayList.size() - 1; i++) {
                    getTheMatchedFavouritesFromSearch(fragmentDropSearchBinding.etDropLocationSearchText.getText().toString(), favPlacesArrayList.get(i));
                }
            }
            // An empty query shows every stored favourite rather than a filtered set.
            if (fragmentDropSearchBinding.etDropLocationSearchText.getText().toString().isEmpty()) {
                tempFavPlacesArrayList.clear();
                FavPlaceDatabase favPlaceDatabaseForFav = new FavPlaceDatabase(baseActivity);
                tempFavPlacesArrayList.addAll(favPlaceDatabaseForFav.getAll());
            }

            // A new session token is made for every request.
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            String query = fragmentDropSearchBinding.etDropLocationSearchText.getText().toString();
            // Predictions are limited to country code "ae" and use the text as read now, which may
            // differ from the text that posted this call.
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setCountry("ae").setSessionToken(token).setQuery(query).build();
            // The Places SDK is initialised with the key from resources before each client is
            // created.
            Places.initialize(baseActivity, baseActivity.getString(R.string.google_live_key));
            PlacesClient placesClient = Places.createClient(baseActivity);
            placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                    // Stored as the new prediction list and shown by the rebuild that follows.
                    predictionList = findAutocompletePredictionsResponse.getAutocompletePredictions();
                    setSearchAdapter();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        // Only ApiException failures are logged, with their status code; every
                        // failure still rebuilds the list, which hides a pending skeleton.
                        Log.e(DROPSEARCH, "Place not found: " + apiException.getStatusCode());
                    }
                    setSearchAdapter();
                }
            });
            // Rebuilds at once with the predictions cleared and the favourites filtered. If
            // nothing is shown, the skeleton stays up until the request completes and rebuilds the list.
            setSearchAdapter();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void setSearchAdapter() {
        // Any skeleton from the previous rebuild is hidden first and shown again below only if
        // this rebuild yields no rows.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        List<PickUp> pickUpArrayList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            String savedRecentPlaces;
            savedRecentPlaces = new RecentPlaceDatabase(activity).getAll();
            // Recent places are stored as JSON; a syntax error is logged and the list is built
            // without recents, and a null parse result adds none.
            RecentPlaces recentPlaces = gson.fromJson(savedRecentPlaces, RecentPlaces.class);
            if (recentPlaces != null) {
                // Drop-offs from the recent places appear only while the search box is empty.
                if(!isAddressTyping){
                    pickUpArrayList.addAll(recentPlaces.getDropoff());
                }
            }
        } catch (JsonSyntaxException e) {
            GeneralUtils.print1StackTrace(e);
        }

        // A new adapter is made on every rebuild from the current predictions, filtered favourites
        // and recents, with callbacks for choosing, deleting and favouriting a place.
        pickupDropSearchAdapter = new PickupDropSearchAdapter(baseActivity, predictionList, tempFavPlacesArrayList, pickUpArrayList, new PickupDropSearchAdapter.LatLngSearchListner() {
            @Override
            public void getTheLatLng(LatLng latLng, String dropName) {
                // A null position is ignored and the screen stays open.
                if (latLng != null) {
                    try {
                        // Sets the drop on the activity, stores this view model's trip there,
                        // centres the map at zoom 16 and then leaves the search screen.
                        bookingProcessActivity.changeDropForPlaceSearch(dropName, latLng, true);
                        bookingProcessActivity.setTripInformation(tripInformation);
                        bookingProcessActivity.moveMapToLocation(latLng, 16);
                        activity.onBackPressed();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }

            @Override
            public void deletedFavouriteItem(String id) {
                deletedFav(id);
                notifyAdapter();
            }
        }, new PickupDropSearchAdapter.FavSetListner() {

            @Override
            public void setFav(LatLng latLng, String location) {
                // The chosen place is kept on the activity before FavouritesFragment is shown.
                bookingProcessActivity.setFavLatLng(latLng, location);
                showFavSetFragment();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager((bookingProcessActivity), LinearLayoutManager.VERTICAL, false);
        fragmentDropSearchBinding.rvPickupdropSearchDrop.setLayoutManager(layoutManager);
        fragmentDropSearchBinding.rvPickupdropSearchDrop.setAdapter(pickupDropSearchAdapter);

        // Example: a search with no predictions yet, no matching favourites and, while typing, no
        // recents gives zero items, so four placeholder rows show until the request's callback
        // rebuilds.
        if (showSkeleton && pickupDropSearchAdapter.getItemCount() < 1) {
            showSkeleton = false;
            // The skeleton screen is created on first use and reused by later searches.
            if (skeletonScreen == null) {
                pickupDropSearchSkeletonAdapter = new PickupDropSearchSkeletonAdapter();
                skeletonScreen = Skeleton.bind(fragmentDropSearchBinding.rvPickupdropSearchDrop)
                        .adapter(pickupDropSearchSkeletonAdapter)
                        .load(R.layout.item_pickupdrop_search)
                        .count(4)
                        .show();

            } else {
                skeletonScreen.show();
            }
        }
    }


    public void showFavSetFragment() {
        // The container is made visible before the fragment is placed in it.
        fragmentDropSearchBinding.flFavoritesDrop.setVisibility(View.VISIBLE);
        baseActivity.replaceFragment(R.id.fl_favorites_drop, new FavouritesFragment(), null, true, false);
    }


    public void notifyAdapter() {
        // Rebuilds the whole list rather than notifying the existing adapter.
        if (pickupDropSearchAdapter != null) {
            setSearchAdapter();
        }
    }


    public void deletedFav(String id) {
        for (int i = 0; i < tempFavPlacesArrayList.size(); i++) {
            // Removes from the shown list only; the next search rebuilds this list from
            // FavPlaceDatabase.
            if (tempFavPlacesArrayList.get(i).get_id().equals(id)) {
                tempFavPlacesArrayList.remove(i);
            }
        }
    }
}
