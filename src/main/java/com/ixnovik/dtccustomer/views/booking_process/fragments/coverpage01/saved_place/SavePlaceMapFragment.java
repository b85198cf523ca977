/*
 * Lets the user choose a location to save as a favourite place, by typing, by voice, by picking a
 * point on a map, or by choosing an inner location of a POI zone. The activity's map setting
 * decides whether MapHelper or UrbiMapHelper drives the map. Typed text runs a delayed search that
 * shows local favourites whose title or description starts with the text, plus place predictions
 * once the text reaches place_name_limit characters. A picked location becomes a
 * FavLocationV1Model. With a non-empty edit_id it is sent straight to FavoriteApi as an update;
 * otherwise FavouriteSettingV1Fragment opens in an overlay to finish saving it.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PickupDropPoiZoneSearchAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentSaveMapBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.MapInterface;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.CommonPredictionList;
import com.ixnovik.dtccustomer.models.PoiZoneInnerLocations;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.coverpage01.FavLocationV1Model;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.PermissionDialogFragment1;
import com.ixnovik.dtccustomer.server_api.FavoriteApi;
import com.ixnovik.dtccustomer.server_api.GoogleLocationApi;
import com.ixnovik.dtccustomer.server_api.UrbiPlacesApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PoiZoneInnerLocationsPointsLister;
import com.ixnovik.dtccustomer.utils.PredictionPlacesClient;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.SpeechToTextGoogleRecognisation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter.PickupDropSearchSkeletonAdapter;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.favourites.FavouriteSettingV1Fragment;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * Fields are set through newInstance before the fragment is attached, and setup reads them, so the
 * instance must come from newInstance rather than a bare constructor.
 */
public class SavePlaceMapFragment extends BaseFragment {

    FragmentSaveMapBinding fragmentSaveMapBinding;
    BookingProcessActivity bookingProcessActivity;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Set by findThePlaces and consumed once by setSearchAdapter, so placeholder rows appear only
     * for the rebuild that follows a search with no results yet.
     */
    boolean showSkeleton = false;
    /**
     * Prediction results shown by the search adapter; findThePlaces may swap in a fresh list, and
     * callPlacesClient fills whichever list the field holds when its response arrives.
     */
    private List<CommonPredictionList> predictionList = new ArrayList<>();
    /**
     * Minimum number of typed characters before predictions are requested; kept as a string
     * because it comes from ConstantsDatabase, and it is parsed with a fallback of 3 wherever it
     * is used.
     */
    String place_name_limit = "3";
    LatLng latLng;
    /**
     * Location the Done button saves; rebuilt by setLocation each time map geocoding or a POI name
     * produces an address.
     */
    FavLocationV1Model favLocationV1FinalModel;
    /**
     * Every favourite read from FavPlaceDatabase; refilled on each search so newly saved places
     * are included.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    /**
     * Favourites matching the current text; the same list object is handed to each new
     * PickupDropSearchAdapter.
     */
    private final List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList = new ArrayList<>();
    /**
     * A non-empty value switches the fragment to update mode: the title is carried over and
     * FavoriteApi is called directly, with no settings overlay.
     */
    private String edit_id = "";
    MapHelper mapHelper;
    private double latitudeLanded, longitudeLanded;
    String locationName = "", favTitle;
    /**
     * Either "selected_google_map" or "selected_urbi_map", read from the activity in setup; any
     * other value leaves both map helpers null.
     */
    String selectedMap = "selected_google_map";
    UrbiMapHelper urbiMapHelper;
    /**
     * Starts true, so the call in setup shows the satellite and traffic buttons and flips it to
     * false; the first tap on the layer button then hides them again.
     */
    private boolean islayerdSelected = true;
    /**
     * When null, back navigation and post-save navigation fall back to the activity.
     */
    SavePlaceMapFragmentListener savePlaceMapFragmentListener;
    /**
     * Set by showMap and never cleared; tapping the text field calls hideMap only after the map
     * has been shown at least once.
     */
    boolean isMapShow = false;

    private PickupDropSearchAdapter pickupDropSearchAdapter;
    private PickupDropSearchSkeletonAdapter pickupDropSearchSkeletonAdapter;
    SkeletonScreen skeletonScreen;

    /**
     * Add mode: with no coordinates or edit_id, setup skips the pre-filled model and the map
     * starts from the device location.
     */
    public static SavePlaceMapFragment newInstance(SavePlaceMapFragmentListener savePlaceMapFragmentListener) {
        return newInstance(savePlaceMapFragmentListener, null, null, null, null);
    }

    /**
     * Edit mode needs both latlng and a non-null e_id; setup and the map-ready callbacks check
     * both before using the stored coordinates.
     */
    public static SavePlaceMapFragment newInstance(SavePlaceMapFragmentListener savePlaceMapFragmentListener,
                                                   LatLng latlng, String e_id, String LocationName, String favTitle) {
        SavePlaceMapFragment savePlaceMapFragment = new SavePlaceMapFragment();
        savePlaceMapFragment.setSavePlaceMapFragmentListener(savePlaceMapFragmentListener);
        savePlaceMapFragment.setLatLng(latlng);
        savePlaceMapFragment.setEId(e_id);
        savePlaceMapFragment.setLocationName(LocationName);
        savePlaceMapFragment.setFavTitle(favTitle);
        return savePlaceMapFragment;
    }

    private void setFavTitle(String favTitle) {
        this.favTitle = favTitle;
    }

    private void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    private void setEId(String e_id) {
        this.edit_id = e_id;
    }

    private void setLatLng(LatLng latlng) {
        this.latLng = latlng;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_save_map;
    }

    @Override
    protected void setup() {
        // Runs with the binding already inflated from getLayoutResId; the cast to
        // BookingProcessActivity assumes the fragment is hosted there.
        fragmentSaveMapBinding = (FragmentSaveMapBinding) viewDataBinding;
        bookingProcessActivity = ((BookingProcessActivity) getActivity());
        // Only one map view is set up, so the map-dependent click handlers later branch on this
        // same value.
        selectedMap = bookingProcessActivity.getMapSelected();
        if (selectedMap.equalsIgnoreCase("selected_google_map")) {
            setMapFunctions();
            setLayerButton();
        } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            initUrbiMap();
            setSideGpsButtons();
        }
        bookingProcessActivity.setSelectedFragment(Constants.SELECT_SAVE_MAP_PLACE, this);
        // Must run before the hint text below, because it loads place_name_limit from
        // ConstantsDatabase.
        setSearcBuilders();
        initOnClick();
        // Edit mode pre-fills the Done model with the favourite's id and stored coordinates, and
        // changes the heading to the update title.
        if (latLng != null && edit_id != null) {
            favLocationV1FinalModel = new FavLocationV1Model();
            favLocationV1FinalModel.setId(edit_id);
            Location location = new Location("loc");
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
            favLocationV1FinalModel.setLocation(location);
            fragmentSaveMapBinding.tvSpmHeading.setText(getString(R.string.update_location));
            // Setting the text fires the TextWatcher registered by initOnClick, so in edit mode a
            // search for the stored name starts right away.
            fragmentSaveMapBinding.edtDrop.setText(locationName);
        }
        // The hint is built from place_name_limit, for example "…3…" with the default, or the
        // database value when one is stored.
        fragmentSaveMapBinding.tvLocationNotFoundSub.setText(bookingProcessActivity.getString(R.string.enter_at_least) + place_name_limit + getString(R.string.character_or_select_via_map_to_select_your_location));
        showFirstPage();
        fragmentSaveMapBinding.edtDrop.requestFocus();
        fragmentSaveMapBinding.clLocationNotFound.setVisibility(View.VISIBLE);
        // Keyboard errors are ignored so a failure to show the keyboard does not stop the rest of
        // setup.
        try {
            showKeyboard(getBaseActivity(), fragmentSaveMapBinding.edtDrop);
        } catch (Exception e) {
        }
        // Creates the POI list adapter that showPoiZonesOfPlaceSearch notifies; until this runs,
        // that method's calls fail inside its own try block.
        initializePoiZoneSearchAdapter();
        fragmentSaveMapBinding.voiceSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Without RECORD_AUDIO the permission dialog is shown first, and speech input
                    // starts only from its granted callback.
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

    }

    /**
     * Only a grant leads anywhere: rationale, rejection and settings callbacks do nothing, so the
     * mic tap is simply dropped.
     */
    private void checkVoicePermission() {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callVoiceToTextFun() {
        try {
            // The mic is hidden while the speech dialog is open, and both dialog callbacks make it
            // visible again.
            fragmentSaveMapBinding.voiceSearch.setVisibility(View.INVISIBLE);
            SpeechToTextGoogleRecognisation speechToTextGoogleRecognisation = new SpeechToTextGoogleRecognisation();
            speechToTextGoogleRecognisation.showDialog(bookingProcessActivity, new SpeechToTextGoogleRecognisation.SpeechToTextGoogleListner() {
                @Override
                public void passFormattedString(String formatteText) {
                    try {
                        // Putting the recognised text in the field runs the same TextWatcher
                        // search as typing.
                        fragmentSaveMapBinding.edtDrop.setText(formatteText);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    speechToTextGoogleRecognisation.dismiss();
                    fragmentSaveMapBinding.voiceSearch.setVisibility(View.VISIBLE);
                }

                @Override
                public void dismissDialog() {
                    speechToTextGoogleRecognisation.dismiss();
                    fragmentSaveMapBinding.voiceSearch.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Switches to map picking: the field is disabled so it only shows addresses produced by map
     * geocoding, and the overlay and first page are hidden.
     */
    public void showMap() {
        isMapShow = true;
        fragmentSaveMapBinding.clMapSavePlace.setVisibility(View.VISIBLE);
        fragmentSaveMapBinding.edtDrop.setEnabled(false);
        fragmentSaveMapBinding.edtDrop.setFocusable(false);
        fragmentSaveMapBinding.flAddFavV1A.setVisibility(View.GONE);
        fragmentSaveMapBinding.clFirstPageSaveMapPlace.setVisibility(View.GONE);
    }

    /**
     * Returns from the map to typed search; clearing the field runs the watcher with empty text,
     * which drops favourite matches and requests no predictions.
     */
    public void hideMap() {
        fragmentSaveMapBinding.edtDrop.setText("");
        fragmentSaveMapBinding.clMapSavePlace.setVisibility(View.GONE);
        fragmentSaveMapBinding.edtDrop.setEnabled(true);
        fragmentSaveMapBinding.edtDrop.setFocusable(true);
        fragmentSaveMapBinding.clFirstPageSaveMapPlace.setVisibility(View.VISIBLE);
        showKeyboard(getBaseActivity(), fragmentSaveMapBinding.edtDrop);
    }

    /**
     * Initial layout: search page and overlay container visible, map hidden, field editable.
     */
    public void showFirstPage() {
        fragmentSaveMapBinding.clMapSavePlace.setVisibility(View.GONE);
        fragmentSaveMapBinding.edtDrop.setEnabled(true);
        fragmentSaveMapBinding.edtDrop.setFocusable(true);
        fragmentSaveMapBinding.flAddFavV1A.setVisibility(View.VISIBLE);
        fragmentSaveMapBinding.clFirstPageSaveMapPlace.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the character limit, caches all favourites, then builds the first, empty result list.
     */
    private void setSearcBuilders() {
        try {
            ConstantsDatabase constantsDatabase = new ConstantsDatabase(bookingProcessActivity);
            // The stored limit is used only when emptyNullCheckValidated accepts it; otherwise the
            // default "3" stays.
            if (bookingProcessActivity.emptyNullCheckValidated(constantsDatabase.getValue("place_name_limit"))) {
                place_name_limit = constantsDatabase.getValue("place_name_limit");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        favPlacesArrayList.clear();
        FavPlaceDatabase favplaceDB = new FavPlaceDatabase(bookingProcessActivity);
        favPlacesArrayList.addAll(favplaceDB.getAll());
        setSearchAdapter();
    }

    /**
     * Builds a new adapter on every call, fed by predictionList and tempFavPlacesArrayList, so
     * each search result is shown by a rebuild rather than a notify.
     */
    private void setSearchAdapter() {
        // Any placeholders from an earlier search are hidden first; they return only if this
        // rebuild still has nothing to show.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        ArrayList<PickUp> pickUpArrayList = new ArrayList<>();
        pickupDropSearchAdapter = new PickupDropSearchAdapter(false, bookingProcessActivity, predictionList, tempFavPlacesArrayList,
                pickUpArrayList, new PickupDropSearchAdapter.LatLngSearchListner() {
            @Override
            public void getTheLatLng(LatLng latlng, String address) {
                // A chosen prediction or favourite first goes through a POI-zone lookup at its
                // coordinates before it can be saved.
                if (latlng != null) {
                    try {
                        new PoiZoneInnerLocationsPointsLister("0", bookingProcessActivity, latlng.latitude, latlng.longitude,
                                new PoiZoneInnerLocationsPointsLister.PoiZoneInnerLocationPointsListner() {
                                    @Override
                                    public void locations(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocationsArrayList) {
                                        // No inner locations: the main list is restored and the
                                        // place is saved directly under the selected address and
                                        // coordinates.
                                        if (poiZoneInnerLocationsArrayList.size() == 0) {
                                            try {
                                                showPoiZonesOfPlaceSearch(null, false);
                                                if (latlng != null) {
                                                    callFavadding(address, latlng);
                                                }
                                            } catch (Exception e) {
                                                GeneralUtils.print1StackTrace(e);
                                            }
                                        } else {
                                            // The point lies in a zone with inner locations, so
                                            // the user must pick one from the POI list, whose
                                            // selection is handled in
                                            // initializePoiZoneSearchAdapter.
                                            showPoiZonesOfPlaceSearch(poiZoneInnerLocationsArrayList, true);
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        try {
                            GeneralUtils.print1StackTrace(e);
                        } catch (Exception e1) {
                            GeneralUtils.print1StackTrace(e1);
                        }
                    }
                }
            }

            @Override
            public void deletedFavouriteItem(String placeId) {

            }
        }, new PickupDropSearchAdapter.FavSetListner() {
            @Override
            public void setFav(LatLng latlng, String address) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(bookingProcessActivity, LinearLayoutManager.VERTICAL, false);
        fragmentSaveMapBinding.rvPickupdropSearch.setLayoutManager(layoutManager);
        fragmentSaveMapBinding.rvPickupdropSearch.setAdapter(pickupDropSearchAdapter);
        // Placeholders appear only when a search was just started and there are no favourite
        // matches or predictions yet. Resetting the flag means the rebuild after predictions
        // arrive does not show them again.
        if (showSkeleton && pickupDropSearchAdapter.getItemCount() < 1) {
            showSkeleton = false;
            if (skeletonScreen == null) {
                pickupDropSearchSkeletonAdapter = new PickupDropSearchSkeletonAdapter();
                // Created once with four placeholder rows and reused on later searches.
                skeletonScreen = Skeleton.bind(fragmentSaveMapBinding.rvPickupdropSearch)
                        .adapter(pickupDropSearchSkeletonAdapter)
                        .load(R.layout.item_pickupdrop_search)
                        .count(4)
                        .show();
            } else {
                skeletonScreen.show();
            }
        }
    }

    /**
     * Builds the model from a chosen result and hands it on; in edit mode the existing title is
     * kept so the update does not rename the favourite.
     */
    private void callFavadding(String address, LatLng latLng) {
        FavLocationV1Model favLocationV1Model = new FavLocationV1Model();
        if (edit_id != null && !edit_id.isEmpty()) {
            favLocationV1Model.setTitle(favTitle);
        }
        favLocationV1Model.setName(address);
        favLocationV1Model.setLatLng(latLng);
        callFavAddingfragment(favLocationV1Model);
        // The keyboard is hidden 200 ms later, after the overlay or navigation has started; errors
        // such as the fragment having no activity or view by then are ignored.
        new Handler().postDelayed(() -> {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            } catch (Exception e) {
            }
        }, 200);
    }

    /**
     * A null model is ignored, which happens when Done is tapped before any location was chosen in
     * add mode.
     */
    public void callFavAddingfragment(FavLocationV1Model favLocationV1Model) {
        if (favLocationV1Model != null) {
            // Update mode sends the change straight to the server with no settings step.
            if (edit_id != null && !edit_id.isEmpty()) {
                favLocationV1Model.setTitle(favTitle);
                callFavApi(favLocationV1Model);
            } else {
                // Add mode opens the settings fragment in the flAddFavV1A overlay; placeSaved
                // leaves this screen, while close only hides the overlay so the user can pick
                // again.
                FavouriteSettingV1Fragment favouriteSettingV1Fragment = FavouriteSettingV1Fragment.newInstance(new FavouriteSettingV1Fragment.FavSavingListener() {
                    @Override
                    public void placeSaved() {
                        fragmentSaveMapBinding.flAddFavV1A.setVisibility(View.GONE);
                        // After saving, the listener decides where to go; without one, this screen
                        // is replaced by SavedPlacesFragment, and any map objects from
                        // UrbiMapHelper are released first.
                        if (savePlaceMapFragmentListener != null) {
                            savePlaceMapFragmentListener.backPressed();
                        } else {
                            destroyAnyUrbiMapObjects();
                            bookingProcessActivity.replaceFragment(SavedPlacesFragment.newInstance("CoverPageFragment", null, false, null, null), null, true, true);
                        }
                    }

                    @Override
                    public void close() {
                        fragmentSaveMapBinding.flAddFavV1A.setVisibility(View.GONE);
                    }
                }, favLocationV1Model, edit_id);
                // Map objects from UrbiMapHelper are released before the overlay fragment is
                // shown.
                destroyAnyUrbiMapObjects();
                replaceFragment(R.id.fl_add_fav_v1_a, favouriteSettingV1Fragment, null, false, false, R.anim.fade_in_fast, R.anim.fade_out_fast);
                fragmentSaveMapBinding.flAddFavV1A.setVisibility(View.VISIBLE);
            }
        }
    }

    private void callFavApi(FavLocationV1Model favLocationV1Model) {
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        FavoriteApi favoriteApi = new FavoriteApi(bookingProcessActivity, 27, new FavoriteApi.FavoriteApiListner() {
            @Override
            public void success(String message) {
                try {
                    // Success and failure both close the overlay and leave the screen, so the user
                    // returns to the previous page whatever the result.
                    loadingIndiFragment.dismiss();
                    bookingProcessActivity.showToastMessage(message);
                    fragmentSaveMapBinding.flAddFavV1A.setVisibility(View.GONE);
                    if (savePlaceMapFragmentListener != null) {
                        savePlaceMapFragmentListener.backPressed();
                    } else {
                        bookingProcessActivity.onBackPressed();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String message) {
                // On failure the keyboard is hidden before the toast and back navigation.
                BaseActivity.hideSoftKeyboard(bookingProcessActivity);
                bookingProcessActivity.showToastMessage(message);
                fragmentSaveMapBinding.flAddFavV1A.setVisibility(View.GONE);
                if(savePlaceMapFragmentListener != null){
                    savePlaceMapFragmentListener.backPressed();
                }else {
                    bookingProcessActivity.onBackPressed();
                }

                try {
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        try {
            favoriteApi.setEncryption_type(2);
            // The customer id is read from preferences, with an empty string when no user_id is
            // stored.
            favoriteApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(bookingProcessActivity, "user_id", ""));
            favoriteApi.jsonParameterAdd("latitude", String.valueOf(favLocationV1Model.getLatLng().latitude));
            favoriteApi.jsonParameterAdd("longitude", String.valueOf(favLocationV1Model.getLatLng().longitude));
            favoriteApi.jsonParameterAdd("description", favLocationV1Model.getName());
            // An empty title falls back to the upper-cased category, for example "home" becomes
            // "HOME", while the category itself is sent lower-cased.
            if (favLocationV1Model.getTitle().isEmpty()) {
                favLocationV1Model.setTitle(favLocationV1Model.getCategory().toUpperCase());
            }
            favoriteApi.jsonParameterAdd("title", favLocationV1Model.getTitle());
            favoriteApi.jsonParameterAdd("category", favLocationV1Model.getCategory().toLowerCase());
            // fav_id is added only in update mode, so the same request builder serves both add and
            // update.
            if (edit_id != null && !edit_id.isEmpty()) {
                favoriteApi.jsonParameterAdd("fav_id", edit_id);
            }
            // All fields above are collected under a "data" parameter before the request is made.
            favoriteApi.jsonParamterToPost("data");
            favoriteApi.callApi();
            // The loading dialog is shown after the request starts, and both result callbacks
            // dismiss it.
            loadingIndiFragment.showDialog(bookingProcessActivity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // If building the request throws, the dialog is dismissed here because no callback
            // will run.
            loadingIndiFragment.dismiss();
        }
    }

    private void initOnClick() {
        fragmentSaveMapBinding.btnDoneSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves whatever setLocation or setup last stored in favLocationV1FinalModel,
                // following the same add or update path as the list selections.
                callFavAddingfragment(favLocationV1FinalModel);
            }
        });

        fragmentSaveMapBinding.clSetOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Map picking is entered only from this button; the map was already built in setup
                // and is just made visible.
                showMap();
            }
        });

        fragmentSaveMapBinding.ivBackSpm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(savePlaceMapFragmentListener != null){
                    savePlaceMapFragmentListener.backPressed();
                }else {
                    bookingProcessActivity.onBackPressed();
                }
            }
        });

        fragmentSaveMapBinding.edtDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to typed search only after the map has been shown.
                if (isMapShow) {
                    hideMap();
                }
            }
        });

        fragmentSaveMapBinding.edtDrop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit restores the main result list and clears POI entries; because that
                // call reshows an existing skeleton, the hide right after is needed so
                // placeholders do not stay up before the delayed search runs.
                showPoiZonesOfPlaceSearch(null, false);
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // The clear button and the mic take turns: the clear button shows while there is
                // text, the mic while the field is empty.
                if (fragmentSaveMapBinding.edtDrop.getText().length() > 0) {
                    fragmentSaveMapBinding.pickupClose.setVisibility(View.VISIBLE);
                    fragmentSaveMapBinding.voiceSearch.setVisibility(View.GONE);
                } else {
                    fragmentSaveMapBinding.pickupClose.setVisibility(View.GONE);
                    fragmentSaveMapBinding.voiceSearch.setVisibility(View.VISIBLE);
                }
                // Offline edits show a toast and start no search, so the lists keep their earlier
                // content.
                if (bookingProcessActivity.isNetworkAvailable()) {
                    isAddressTyping = editable.length() > 0;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 200 ms after the change and reads the Editable at that moment,
                            // so it sees the latest text. Each change posts its own callback and
                            // none is cancelled, so every keystroke leads to a findThePlaces call.
                            // The hint stays visible while the text is shorter than
                            // place_name_limit.
                            int hintLimit = 3;
                            try {
                                hintLimit = Integer.parseInt(place_name_limit);
                            } catch (Exception e) {
                            }
                            if (editable.length() < hintLimit) {
                                fragmentSaveMapBinding.clLocationNotFound.setVisibility(View.VISIBLE);
                            } else {
                                fragmentSaveMapBinding.clLocationNotFound.setVisibility(View.GONE);
                            }
                            findThePlaces();
                        }
                    }, 200);
                } else {
                    // A toast appears for each edit made while offline.
                    bookingProcessActivity.showToastMessage(bookingProcessActivity.getResources().getString(R.string.check_internet));
                }
            }
        });

        fragmentSaveMapBinding.imageGpsSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In Google mode the fused location client is recreated on each tap and MapHelper
                // recentres on the device position.
                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(bookingProcessActivity);
                    mapHelper.callGps(bookingProcessActivity, mFusedLocationClient);
                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                    // In Urbi mode the camera moves only when the location source already has a
                    // last location; otherwise the tap does nothing.
                    if (urbiMapHelper.locationSource != null && urbiMapHelper.locationSource.getLastLocation() != null) {
                        urbiMapHelper.changeCameraPosition(
                                urbiMapHelper.locationSource.getLastLocation().getLatitude(),
                                urbiMapHelper.locationSource.getLastLocation().getLongitude());
                    }
                }

            }
        });

        fragmentSaveMapBinding.imageSatelite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button does different things per map: satellite view with MapHelper,
                // the "night" theme with UrbiMapHelper.
                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                    mapHelper.setSatelliteMap();
                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                    if (urbiMapHelper != null)
                        urbiMapHelper.changeMapTheme("night");
                }

            }
        });

        fragmentSaveMapBinding.imageTrafficSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mapHelper exists only in Google mode; in Urbi mode setSideGpsButtons hides this
                // button.
                mapHelper.setTrafficMap();
            }
        });

        fragmentSaveMapBinding.imageLayerSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In Google mode this toggles the satellite and traffic buttons; in Urbi mode it
                // switches to the "day" theme.
                if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                    setLayerButton();
                } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                    if (urbiMapHelper != null)
                        urbiMapHelper.changeMapTheme("day");
                }
            }
        });

        fragmentSaveMapBinding.pickupClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing runs the watcher with empty text, which empties the favourite matches
                // and brings the mic back.
                fragmentSaveMapBinding.edtDrop.setText("");
            }
        });
    }

    private void setLayerButton() {
        // Flips the flag and shows or hides the two extra map buttons to match it.
        if (islayerdSelected) {
            islayerdSelected = false;
            fragmentSaveMapBinding.imageSatelite.setVisibility(View.VISIBLE);
            fragmentSaveMapBinding.imageTrafficSm.setVisibility(View.VISIBLE);
        } else {
            islayerdSelected = true;
            fragmentSaveMapBinding.imageSatelite.setVisibility(View.GONE);
            fragmentSaveMapBinding.imageTrafficSm.setVisibility(View.GONE);
        }
    }

    boolean isAddressTyping = false;

    /**
     * Runs 200 ms after each edit: rebuilds favourite matches from the database, requests
     * predictions once the text is long enough, and rebuilds the adapter.
     */
    private void findThePlaces() {
        try {
            showSkeleton = true;
            // A non-empty old list is replaced with a new empty one, so old predictions disappear
            // at once and the pending response fills the new list.
            if (predictionList != null && !predictionList.isEmpty()) {
                try {
                    predictionList = new ArrayList<>();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            //Related to Fav_place Search start
            FavPlaceDatabase favplaceDB = new FavPlaceDatabase(bookingProcessActivity);
            // Reloads favourites every time, so a place saved earlier in this session can match.
            favPlacesArrayList.clear();
            favPlacesArrayList.addAll(favplaceDB.getAll());
            // Favourites are re-matched one by one against the current text; with no favourites
            // stored, this step is skipped.
            if (!favPlacesArrayList.isEmpty()) {
                tempFavPlacesArrayList.clear();
                for (int i = 0; i <= favPlacesArrayList.size() - 1; i++) {
                    getTheMatchedFavouritesFromSearch(fragmentSaveMapBinding.edtDrop.getText().toString(), favPlacesArrayList.get(i));
                }
            }
            //Related to Fav_place Search end
            if (fragmentSaveMapBinding.edtDrop.getText().toString().isEmpty()) {
                // With an empty field no favourite matches are shown.
                tempFavPlacesArrayList.clear();
                new FavPlaceDatabase(bookingProcessActivity);
            }
            int placeLimit = 3;
            try {
                placeLimit = Integer.parseInt(place_name_limit);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The limit is inclusive: with 3, "ab" requests nothing and turns the skeleton flag
            // off, while "abc" requests predictions.
            if (fragmentSaveMapBinding.edtDrop.getText().toString().length() > placeLimit - 1) {
                callPlacesClient(fragmentSaveMapBinding.edtDrop.getText().toString());
            } else {
                showSkeleton = false;
            }
            // Rebuilds at once with the favourite matches; predictions are added by a second
            // rebuild when callPlacesClient succeeds.
            setSearchAdapter();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Case-insensitive prefix match on title or description; each favourite is added at most once,
     * because the description is checked only when the title fails.
     */
    private void getTheMatchedFavouritesFromSearch(String enterdPickup, SetupJsonModel.FavPlaces favPlaces) {
        if (!enterdPickup.isEmpty()) {
            String titleText = "";
            String descriptionText = "";
            // Builds the first n characters of the title and description, where n is the input
            // length. Example: input "ho" with title "Home" gives "Ho", which matches.
            for (int i = 0; i <= enterdPickup.length() - 1; i++) {
                try {
                    titleText = titleText + favPlaces.getTitle().charAt(i);
                } catch (Exception e) {
                    // A title shorter than the input, or a null one, throws here and leaves the
                    // text empty, so "homes" never matches "Home".
                    titleText = "";
                }
                try {
                    descriptionText = descriptionText + favPlaces.getDescription().charAt(i);
                } catch (Exception e) {
                    descriptionText = "";
                }
            }
            if (titleText.equalsIgnoreCase(enterdPickup)) {
                tempFavPlacesArrayList.add(favPlaces);
            } else if (descriptionText.equalsIgnoreCase(enterdPickup)) {
                tempFavPlacesArrayList.add(favPlaces);
            }
        } else {
            // Empty input clears the matched list.
            tempFavPlacesArrayList.clear();
            new FavPlaceDatabase(bookingProcessActivity);
        }
    }

    /**
     * Called from map geocoding and map POI names; it replaces the Done model with the new address
     * and coordinates.
     */
    public void setLocation(String address, LatLng latLng) {
        try {
            // Setting the text also runs the TextWatcher, so each map address starts a search as
            // well.
            fragmentSaveMapBinding.edtDrop.setText(address);
            favLocationV1FinalModel = new FavLocationV1Model();
            favLocationV1FinalModel.setName(address);
            favLocationV1FinalModel.setLatLng(latLng);
            // In edit mode the existing title is carried over so the update keeps it.
            if (edit_id != null && !edit_id.isEmpty()) {
                favLocationV1FinalModel.setTitle(favTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MapHelper hosts the map inside this fragment's view, so it is created during setup before
     * the map view is shown.
     */
    private void setMapFunctions() {
        mapHelper = new MapHelper(getBaseActivity());
        fragmentSaveMapBinding.mapPickupLocationSm.setVisibility(View.VISIBLE);
        mapHelper.setMapFragment(this, fragmentSaveMapBinding.mapPickupLocationSm.getId());
        mapHelper.setMapInterface(new MapInterface() {
            @Override
            public void onMapReady() {
                Location location = bookingProcessActivity.getmCurrentLocation();
                double userlat, userlong;
                // The start point prefers the edited favourite's coordinates, then the activity's
                // current location, then a fixed fallback that is replaced once a last known
                // location arrives.
                if (latLng != null && edit_id != null) {
                    userlat = latLng.latitude;
                    userlong = latLng.longitude;
                } else if (location == null) {
                    // Fixed fallback coordinates, used only when no current location is available
                    // yet.
                    userlat = 25.0763923;
                    userlong = 55.2083781;
                    // No current location yet: move to the last known one once it arrives
                    MapHelper.callLastKnownLocation(getBaseActivity(), lastLocation -> {
                        if (lastLocation != null) {
                            mapHelper.animateCamera(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 16);
                        }
                    });
                } else {
                    userlat = location.getLatitude();
                    userlong = location.getLongitude();
                }
                // Each camera stop records the point and, unless the camera is moving to a POI,
                // reverse-geocodes it into the search field and the Done model.
                mapHelper.setOnCameraIdleListener(new MapHelper.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle(double latitude, double longitude) {
                        latitudeLanded = latitude;
                        longitudeLanded = longitude;
                        // During a POI move, onPlaceNameAddedOnPoi supplies the name instead,
                        // which avoids a second geocode for the same stop.
                        if (!mapHelper.camerMoveingForPoi) {
                            callReverseGeocoder(latitude, longitude);
                        }
                    }

                    @Override
                    public void landedCameraPosition(double latitude, double longitude) {

                    }

                    @Override
                    public void onCameraMove() {

                    }
                });
                // The camera is placed at zoom 16 without animation; only the late
                // last-known-location move animates.
                mapHelper.moveCamera(new LatLng(userlat, userlong), 16);
            }

            @Override
            public void onPlaceNameAddedOnPoi(String placeName, LatLng latLng) {
                // The stored coordinates are taken from the current camera target, not from the
                // passed latLng.
                setLocation(placeName, new LatLng(mapHelper.getGoogleMap().getCameraPosition().target.latitude, mapHelper.getGoogleMap().getCameraPosition().target.longitude));
            }

            @Override
            public void callReversePlaceGeocoder(double latitude, double longitude) {
                callReverseGeocoder(latitude, longitude);
            }
        });
    }

    public void setSavePlaceMapFragmentListener(SavePlaceMapFragmentListener savePlaceMapFragmentListener) {
        this.savePlaceMapFragmentListener = savePlaceMapFragmentListener;
    }

    /**
     * The result is stored with the requested coordinates, not a position returned by the
     * geocoder.
     */
    private void callReverseGeocoder(double latitude, double longitude) {
        new GoogleLocationApi(bookingProcessActivity, latitude, longitude, new GoogleLocationApi.GoogleLocationApiInterface() {
            @Override
            public void address(String address) {
                setLocation(address, new LatLng(latitude, longitude));
            }
        }).callApi();
    }


    /**
     * The prediction provider is chosen by the activity's current map setting.
     */
    private void callPlacesClient(String searchPlace) {
        try {
            // searchPlace is captured so the success callback can drop responses for text that has
            // since changed.
            new PredictionPlacesClient(bookingProcessActivity.getMapSelected(), bookingProcessActivity, searchPlace, new PredictionPlacesClient.AutocompletePredictionClientListner() {
                @Override
                public void success(ArrayList<CommonPredictionList> commonPredictionListArrayList) {
                    // Clears whichever list the field holds at callback time, which is the one
                    // created by the latest findThePlaces. Responses for text no longer in the
                    // field are ignored.
                    if (!searchPlace.equals(fragmentSaveMapBinding.edtDrop.getText().toString())) return;
                    // Results replace the list contents, and the adapter is rebuilt to show them
                    // together with the favourite matches.
                    predictionList.clear();
                    predictionList.addAll(commonPredictionListArrayList);
                    setSearchAdapter();
                }

                @Override
                public void failure(Exception exception) {
                    // Only ApiException failures are logged, with their status code; other
                    // failures are silent and the list keeps whatever it already had.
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


    /*Urbi Map functions  start*/
    private void initUrbiMap() {
        // The map view is made visible before UrbiMapHelper is built on it.
        fragmentSaveMapBinding.urbiMapSaveLocation.setVisibility(View.VISIBLE);
        urbiMapHelper = new UrbiMapHelper(bookingProcessActivity, new UrbiMapInterface() {
            @Override
            public void onMapReady(Map map) {
                Location location = bookingProcessActivity.getmCurrentLocation();
                // Same start-point order as the Google map: edited coordinates, current location,
                // then the helper's last known location.
                if (latLng != null && edit_id != null) {
                    urbiMapHelper.changeCameraPosition(latLng.latitude, latLng.longitude);
                } else if (location != null) {
                    double userlat = location.getLatitude();
                    double userlong = location.getLongitude();
                    urbiMapHelper.changeCameraPosition(userlat, userlong);
                } else {
                    // With no location from any source the camera is not moved at all.
                    if (urbiMapHelper.getLastKnownLocation() != null)
                        urbiMapHelper.changeCameraPosition(urbiMapHelper.getLastKnownLocation().getLatitude(), urbiMapHelper.getLastKnownLocation().getLongitude());
                }
            }

            @Override
            public void onCameraStateChanged(CameraState cameraState) {
                // Geocoding runs only when the camera is FREE, reading the point from the camera
                // rather than from the callback.
                if (cameraState == CameraState.FREE) {
                    callGeocodeUrbi(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(), urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());
                }
            }

            @Override
            public void onCameraPositionChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onPoiNameChange(String address) {
                // A POI name only updates the text; the Done model keeps the last geocoded
                // location.
                fragmentSaveMapBinding.edtDrop.setText(address);
            }
        });
        // Must come after the constructor, because it attaches the map whose callbacks are defined
        // above.
        urbiMapHelper.initializeUrbiMap(fragmentSaveMapBinding.urbiMapSaveLocation);
    }

    private void callGeocodeUrbi(double latitude, double longitude) {
        try {
            // Only geocodeAddress is used; suggestions and failures leave the field and the Done
            // model unchanged.
            UrbiPlacesApi urbiPlacesApi = new UrbiPlacesApi(bookingProcessActivity, 115, latitude, longitude, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
                @Override
                public void geocodeAddress(String address) {
                    // As with the Google geocoder, the stored coordinates are the camera point
                    // that was sent, not a returned position.
                    setLocation(address, new LatLng(latitude, longitude));
                }

                @Override
                public void suggetionAddress(JSONArray jsonArray) {

                }

                @Override
                public void failure() {
                }
            });
            urbiPlacesApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void destroyAnyUrbiMapObjects() {
        // Only UrbiMapHelper needs explicit release, and only when it was created.
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            if (urbiMapHelper != null) urbiMapHelper.destroy();
        }
    }

    /**
     * Urbi mode shows the theme and GPS buttons and hides traffic, which exists only in Google
     * mode.
     */
    private void setSideGpsButtons() {
        fragmentSaveMapBinding.imageLayerSm.setVisibility(View.VISIBLE);
        fragmentSaveMapBinding.imageSatelite.setVisibility(View.VISIBLE);
        fragmentSaveMapBinding.imageGpsSm.setVisibility(View.VISIBLE);
        fragmentSaveMapBinding.imageTrafficSm.setVisibility(View.GONE);
    }

    /*Urbi Map functions  end*/

    /*Poi zone search list start*/
    ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations = new ArrayList<>();
    PickupDropPoiZoneSearchAdapter pickupDropPoiZoneSearchAdapter;

    /**
     * Switches between the main result list and the POI list; the POI list is the same object the
     * adapter was built with, so it is cleared and refilled in place and never replaced.
     */
    private void showPoiZonesOfPlaceSearch(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocationsArrayList, boolean showPoi) {
        try {
            // Shows the POI list and loads the zone's inner locations into it.
            if (showPoi) {
                fragmentSaveMapBinding.rvPickupdropSearch.setVisibility(View.GONE);
                fragmentSaveMapBinding.rvPickupdropSearchPoi.setVisibility(View.VISIBLE);
                poiZoneInnerLocations.clear();
                poiZoneInnerLocations.addAll(poiZoneInnerLocationsArrayList);
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
            } else {
                // Going back to the main list reshows an existing skeleton; the TextWatcher hides
                // it again right after this call.
                if (skeletonScreen != null) {
                    skeletonScreen.show();
                }
                poiZoneInnerLocations.clear();
                pickupDropPoiZoneSearchAdapter.notifyDataSetChanged();
                fragmentSaveMapBinding.rvPickupdropSearchPoi.setVisibility(View.GONE);
                fragmentSaveMapBinding.rvPickupdropSearch.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Built once in setup, around the poiZoneInnerLocations list that showPoiZonesOfPlaceSearch
     * fills.
     */
    public void initializePoiZoneSearchAdapter() {
        pickupDropPoiZoneSearchAdapter = new PickupDropPoiZoneSearchAdapter(poiZoneInnerLocations, new PickupDropPoiZoneSearchAdapter.PoiSearchAdapterListner() {
            @Override
            public void selected(PoiZoneInnerLocations poiZoneInnerLocations) {
                if (poiZoneInnerLocations != null) {
                    try {
                        FavLocationV1Model favLocationV1Model = new FavLocationV1Model();
                        if (edit_id != null && !edit_id.isEmpty()) {
                            favLocationV1Model.setTitle(favTitle);
                        }
                        // An inner location is saved under its own name and coordinates, following
                        // the same add or update path as a direct selection.
                        favLocationV1Model.setName(poiZoneInnerLocations.getName());
                        favLocationV1Model.setLatLng(new LatLng(poiZoneInnerLocations.getLatitude(), poiZoneInnerLocations.getLongitude()));
                        callFavAddingfragment(favLocationV1Model);
                        // As in callFavadding, the keyboard is hidden 200 ms later, and errors
                        // once the view is gone are ignored.
                        new Handler().postDelayed(() -> {
                            try {
                                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                            } catch (Exception e) {
                            }
                        }, 200);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(bookingProcessActivity, LinearLayoutManager.VERTICAL, false);
        fragmentSaveMapBinding.rvPickupdropSearchPoi.setLayoutManager(layoutManager);
        fragmentSaveMapBinding.rvPickupdropSearchPoi.setAdapter(pickupDropPoiZoneSearchAdapter);
    }

    private void goToLOcation(String enter_location) {

    }

    /*Poi zone search list end*/

    public interface SavePlaceMapFragmentListener {
        /**
         * Called after a save or update, after an API failure, and on the back icon; when no
         * listener is set, the activity's back handling or a SavedPlacesFragment replacement is
         * used instead.
         */
        void backPressed();
    }
}
