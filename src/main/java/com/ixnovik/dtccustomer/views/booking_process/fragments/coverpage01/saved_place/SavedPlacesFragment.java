/*
 * Shows the user's saved favourite places and recent drop-off places and turns a tap on a saved
 * place into a trip choice. The action depends on state set through newInstance before setup runs.
 * With an active trip, it edits the pickup (inside a circle around the original pickup) or the
 * drop. With a host listener, the choice goes to that listener. Otherwise it opens pickup
 * confirmation inside BookingProcessActivity. The saved list is reloaded from FavPlaceDatabase
 * after each save or delete. The recent list is parsed once from the JSON held by
 * RecentPlaceDatabase.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place;

import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.coverpage01.RecentPlaceAdapter;
import com.ixnovik.dtccustomer.adapter.coverpage01.SavedPlaceAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentSavedPlacesBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.coverpage01.FavLocationV1Model;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.models.recent_places.RecentPlaces;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.FavouriteDeleteApi;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.favourites.FavouriteSettingV1Fragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupConfirmationFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupMapFragment;
import com.ixnovik.dtccustomer.views.edit_on_trip.EditTripDetailsModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.List;

public class SavedPlacesFragment extends BaseFragment {
    /**
     * Backing list shared with SavedPlaceAdapter. getFavListFromDataBase clears and refills this
     * same instance, so the adapter must always be built from this field.
     */
    ArrayList<SetupJsonModel.FavPlaces> savedPlacesArrayList = new ArrayList<>();
    /**
     * Filled only by getRecentListFromDatabase, which appends without clearing. It is safe only
     * because setup calls that once.
     */
    List<PickUp> recentPlacesList = new ArrayList<>();
    SavedPlaceAdapter savedPlaceAdapter;
    RecentPlaceAdapter recentPlaceAdapter;
    /**
     * Null means the fragment navigates by itself through BookingProcessActivity. Non-null means
     * the host handles back, add, edit, save and selection. Nearly every branch in this class
     * tests it.
     */
    SavedPlacesFragmentListener savedPlacesFragmentListener;
    BookingProcessActivity activity;
    FragmentSavedPlacesBinding fragmentSavedPlacesBinding;
    /**
     * Compared in setup against fixed screen names to decide how the fragment registers itself
     * with the activity.
     */
    String redirectFrom = "";
    TripInformation tripInformation;
    /**
     * During an active trip, true sends a tapped saved place to the pickup-edit check and false
     * sends it to the drop-edit request.
     */
    Boolean isPickupSelected = false;
    ActiveTripJsonModel activeTripJsonModel;
    /**
     * Together with the next field, records the last drop handed to callEditTripApi. Both are
     * written only there.
     */
    LatLng editTripDropAddress = null;
    private String editTripDropAddressString = "";
    /**
     * checkPickupInsideCircle only checks that this is nonzero. The distance limit it applies is
     * the literal 1000 metres.
     */
    int radius = 1000;

    public SavedPlacesFragment() {
    }

    /**
     * State is passed through plain setters, not a fragment arguments bundle, so it lives only on
     * this instance and must be set before setup reads it.
     */
    public static SavedPlacesFragment newInstance(String backRedirection, SavedPlacesFragmentListener savedPlacesFragmentListener, Boolean editPickupDrop, ActiveTripJsonModel activeTripJsonModel, TripInformation tripInformation) {
        SavedPlacesFragment savedPlacesFragment = new SavedPlacesFragment();
        savedPlacesFragment.setBackRedirection(backRedirection);
        savedPlacesFragment.setSavedPlacesFragmentListener(savedPlacesFragmentListener);
        savedPlacesFragment.setPickupSelected(editPickupDrop);
        savedPlacesFragment.setActiveTripJsson(activeTripJsonModel);
        savedPlacesFragment.setTripInformation(tripInformation);
        return savedPlacesFragment;
    }

    private void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    private void setActiveTripJsson(ActiveTripJsonModel activeTripJsonModel) {
        this.activeTripJsonModel = activeTripJsonModel;
    }

    private void setPickupSelected(Boolean editPickupDrop) {
        isPickupSelected = editPickupDrop;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_saved_places;
    }

    @Override
    protected void setup() {
        // The cast assumes the host is BookingProcessActivity. Any other host throws
        // ClassCastException here.
        fragmentSavedPlacesBinding = (FragmentSavedPlacesBinding) viewDataBinding;
        activity = (BookingProcessActivity) getActivity();
        // Only standalone mode registers as SELECT_SAVED_PLACE, and only when opened from the map
        // or the cover page. Both branches make the same call.
        if (savedPlacesFragmentListener == null) {
            if (redirectFrom.equals("mapActivity")) {
                activity.setSelectedFragment(Constants.SELECT_SAVED_PLACE, this);
            } else if (redirectFrom.equals("CoverPageFragment")) {
                activity.setSelectedFragment(Constants.SELECT_SAVED_PLACE, this);
            }
        }

        // The cover-profile registration happens whether or not a listener is set.
        if (redirectFrom.equals("CoverProfileFragment")) {
            activity.setSelectedFragment(Constants.SELECT_COVER_PROFILE_FROM_SAVED, this);
        }

        // Binds the adapter to the still-empty list. The database load below fills it.
        setFavAdapter();
        // Clears the POI zone cached on the activity. The try keeps a failure here from stopping
        // the rest of setup.
        try {
            activity.lastPoiZone = "";
            activity.lastKnownPoiZoneLatLng = null;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        recentPlaceAdapter = new RecentPlaceAdapter(getContext(), recentPlacesList, true, new RecentPlaceAdapter.itemClickedListner() {
            @Override
            public void addButtonClicked(PickUp pickUp) {
                // The add button on a recent place copies its name and coordinates into a new
                // favourite model and opens the favourite-saving overlay.
                FavLocationV1Model favLocationMode = new FavLocationV1Model();
                favLocationMode.setName(pickUp.getLocation());
                // The stored lat_long string is parsed into a Location. Converting each double to
                // a String and back yields the same value, for example 12.5 stays 12.5.
                Location pickUpLocation = DtcCustomerUtils.getLocationFromString(pickUp.getLat_long());
                favLocationMode.setLatLng(new LatLng(Double.parseDouble(String.valueOf(pickUpLocation.getLatitude())), Double.parseDouble(String.valueOf(pickUpLocation.getLongitude()))));
                callFavAddingfragment(favLocationMode);

            }

            @Override
            public void locationSelected(PickUp name) {

            }
        });
        fragmentSavedPlacesBinding.recyclerViewRecent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fragmentSavedPlacesBinding.recyclerViewRecent.setItemAnimator(new DefaultItemAnimator());
        fragmentSavedPlacesBinding.recyclerViewRecent.setAdapter(recentPlaceAdapter);

        // Loads saved places, then recent places, and only then wires the buttons.
        getFavListFromDataBase();
        getRecentListFromDatabase();
        onClick();
    }

    /**
     * Builds a new SavedPlaceAdapter on every call. It runs from setup and again on each reload,
     * so the RecyclerView always gets a fresh adapter with the current list.
     */
    private void setFavAdapter() {

        try {

            savedPlaceAdapter = new SavedPlaceAdapter(activity, savedPlacesArrayList, new SavedPlaceAdapter.ItemClick() {
                @Override
                public void optionMenuItem(SetupJsonModel.FavPlaces item, int pos, String optionsCall) {
                    // Option labels are matched after lowercasing, so "Edit" and "EDIT" both reach
                    // the edit case. Unknown or empty labels do nothing.
                    if (!optionsCall.isEmpty()) {
                        switch (optionsCall.toLowerCase()) {
                            case "edit":
                                // Saved coordinates are stored as strings and parsed here before
                                // opening the edit map.
                                LatLng latLng = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                                editFavLocation(item.get_id(), latLng, item.getDescription(), item.getTitle());
                                break;
                            case "delete":
                                callDeleteApi(item.get_id(), activity);
                                break;

                            case "meet me here":
                                meetMeHere(item);
                                break;
                        }
                    }

                }

                @Override
                public void savedItemClick(String title, String latitude, String longitude) {
                    try {
                        // An active trip takes priority over both the listener and the standalone
                        // flow.
                        if (activeTripJsonModel != null) {
                            double pickupLat = Double.parseDouble(latitude);
                            double pickupLong = Double.parseDouble(longitude);
                            LatLng latLng = new LatLng(pickupLat, pickupLong);
                            if (isPickupSelected) {
                                try {
                                    // Pickup-edit path. The tapped place is accepted only if it
                                    // lies near the trip's original pickup.
                                    checkPickupInsideCircle(latLng, title);
                                } catch (NumberFormatException e) {

                                }
                            } else {

                                // Drop-edit path. The drop is sent to the edit request unless it
                                // matches the current pickup.
                                String pickupAddress = activeTripJsonModel.getCurrentTripDetails().getPickup_location();
                                String dropAddress = activeTripJsonModel.getCurrentTripDetails().getDrop_location();

                                // This compares the trip's current pickup text with the tapped
                                // place.
                                if (pickupAddress.equals(title)) {
                                    activity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
                                } else {
                                    callEditTripApi(latLng, title);
                                }

                            }
                        }
                        else if (savedPlacesFragmentListener == null) {
                            // A new local TripInformation shadows the field. The tapped place
                            // becomes the drop and pickup is still to be chosen on the
                            // confirmation screen.
                            TripInformation tripInformation = new TripInformation();
                            tripInformation.setDropLatLng(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                            tripInformation.setDropName(title);
                            tripInformation.setSelectedFragment(TripInformation.SELECTED_FRAGMENT_PICKUP_CONFIRMATION);
                            activity.replaceFragment(WherePickupConfirmationFragment.newInstance(tripInformation), null, true, false);
                        } else {
                            // The host listener receives the title and parsed coordinates and
                            // decides what happens next.
                            savedPlacesFragmentListener.selectedLocation(title, new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                        }
                    } catch (Exception e) {

                    }
                }
            });
            fragmentSavedPlacesBinding.recyclerViewSaved.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            fragmentSavedPlacesBinding.recyclerViewSaved.setItemAnimator(new DefaultItemAnimator());
            fragmentSavedPlacesBinding.recyclerViewSaved.setAdapter(savedPlaceAdapter);
            // The adapter is new, so the whole current list is announced as inserted from position
            // 0.
            savedPlaceAdapter.notifyItemRangeInserted(0, savedPlacesArrayList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkPickupInsideCircle(LatLng pickupLatLng, String title) {
        if (activeTripJsonModel != null) {
            // The original pickup is stored as "lat,long". For example "12.97,77.59" splits into
            // 12.97 and 77.59.
            String pickupLatLongStr = activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long();
            String latLong[] = pickupLatLongStr.split(",");
            double pickupLatStr = Double.parseDouble(latLong[0]);
            double pickupLongStr = Double.parseDouble(latLong[1]);
            // Both points are wrapped in Location objects so that distanceTo can give the
            // straight-line distance in metres.
            Location customerPickup = new Location(LocationManager.GPS_PROVIDER);
            customerPickup.setLatitude(pickupLatStr);
            customerPickup.setLongitude(pickupLongStr);
            Location selectedPickup = new Location(LocationManager.GPS_PROVIDER);
            selectedPickup.setLatitude(pickupLatLng.latitude);
            selectedPickup.setLongitude(pickupLatLng.longitude);
            try {
                if (radius != 0) {
                    // Example: a place 1200 m from the original pickup gets the toast, while one
                    // 800 m away goes on to the pickup map.
                    if (customerPickup.distanceTo(selectedPickup) > 1000.0F) {
                        // Selected pickup lies outside the allowed circle around the original pickup
                        activity.showToastMessage(activity.getString(R.string.please_select_a_region_inside_the_circle));
                    } else {
                        // Writes into the TripInformation passed to newInstance, then opens the
                        // pickup map in trip-edit-pickup mode with the active trip.
                        tripInformation.setPickupName(title);
                        tripInformation.setPickupLatLng(pickupLatLng);
                        activity.replaceFragment(WherePickupMapFragment.newInstance(tripInformation, activeTripJsonModel, null, WherePickupMapFragment.TRIP_EDIT_PICKUP, null, true), null, true, false, R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * With a host listener, editing is delegated. Otherwise the save-place map opens with this
     * favourite's id, position, description and title prefilled.
     */
    private void editFavLocation(String favLocationID, LatLng latlngLocation, String editLocationName, String editFavName) {
        if (savedPlacesFragmentListener != null)
            savedPlacesFragmentListener.changeFragmentToEditSavedPlaceMapFragment(favLocationID, latlngLocation, editLocationName, editFavName);
        else {
            SavePlaceMapFragment fragment = SavePlaceMapFragment.newInstance(null, latlngLocation, favLocationID, editLocationName, editFavName);
            activity.replaceFragment(fragment, null, true, true, R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Wires the add-place and back buttons. Each follows the host listener when one exists and
     * falls back to the activity otherwise.
     */
    private void onClick() {
        fragmentSavedPlacesBinding.btnAddNewPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (savedPlacesFragmentListener == null) {
                    // Hides the soft keyboard before leaving for the map screen.
                    BaseFragment.hideKeyboard(getActivity());
                    activity.replaceFragment(SavePlaceMapFragment.newInstance(null), null, true, true, R.anim.fade_in, R.anim.fade_out);
                } else {
                    BaseFragment.hideKeyboard(getActivity());
                    savedPlacesFragmentListener.changeFragmentToSavePlaceMapFragment();
                }
            }
        });
        fragmentSavedPlacesBinding.btnBackv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (savedPlacesFragmentListener == null)
                    activity.onBackPressed();
                else
                    savedPlacesFragmentListener.backPressed();
            }
        });
    }

    /**
     * Shows FavouriteSettingV1Fragment inside the fl_add_fav_v1 overlay of this fragment's layout.
     * A null model is ignored and the overlay stays hidden.
     */
    public void callFavAddingfragment(FavLocationV1Model favLocationV1Model) {
        if (favLocationV1Model != null) {
            replaceFragment(R.id.fl_add_fav_v1, FavouriteSettingV1Fragment.newInstance(new FavouriteSettingV1Fragment.FavSavingListener() {
                        @Override
                        public void placeSaved() {
                            // After a save, the host listener is told if present. Otherwise the
                            // overlay is hidden, its views removed and the saved list reloaded.
                            if (savedPlacesFragmentListener != null)
                                savedPlacesFragmentListener.placeSaved();

                            else {
                                fragmentSavedPlacesBinding.flAddFavV1.setVisibility(View.GONE);
                                fragmentSavedPlacesBinding.flAddFavV1.removeAllViews();
                                getFavListFromDataBase();
                            }
                        }

                        @Override
                        public void close() {
                            // Closing only hides and empties the overlay. The list is not reloaded
                            // because nothing changed.
                            fragmentSavedPlacesBinding.flAddFavV1.setVisibility(View.GONE);
                            fragmentSavedPlacesBinding.flAddFavV1.removeAllViews();
                        }
                    }, favLocationV1Model, favLocationV1Model.getId()), null, false,
                    false, R.anim.fade_in, R.anim.fade_out);

            // The container is made visible only after the child fragment has been placed in it.
            fragmentSavedPlacesBinding.flAddFavV1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Contract for hosts that embed this fragment and take over its navigation and place
     * selection.
     */
    public interface SavedPlacesFragmentListener {
        void backPressed();

        void changeFragmentToSavePlaceMapFragment();

        void changeFragmentToEditSavedPlaceMapFragment(String favLocationID, LatLng latlngLocation, String editLocationName, String editFavName);

        void selectedLocation(String title, LatLng latLng);

        void placeSaved();
    }

    /**
     * The removal is announced before clearing so the adapter still sees the old count. For
     * example, 3 items announce a removal of 0 to 3.
     */
    private void getFavListFromDataBase() {
        try {
            if (savedPlaceAdapter != null)
                savedPlaceAdapter.notifyItemRangeRemoved(0, savedPlacesArrayList.size());
        } catch (Exception e) {

        }

        try {
            // FavPlaceDatabase.getAll is called up to three times on a fresh helper. The list is
            // filled only when it returns a non-empty result.
            savedPlacesArrayList.clear();
            FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(getContext());
            if (favPlaceDatabase.getAll() != null && favPlaceDatabase.getAll().size() > 0) {
                savedPlacesArrayList.addAll(favPlaceDatabase.getAll());
            }
            if (savedPlaceAdapter != null)
                savedPlaceAdapter.notifyItemRangeInserted(0, savedPlacesArrayList.size());

            // Rebuilds the adapter over the refreshed list so its click callbacks see the current
            // items.
            setFavAdapter();


            // An empty list shows the prompt to add a favourite instead of a blank area.
            if (savedPlacesArrayList.size() == 0) {
                fragmentSavedPlacesBinding.tvSavedEmptySm.setVisibility(View.VISIBLE);
                fragmentSavedPlacesBinding.tvSavedEmptySm.setText(activity.getString(R.string.add_your_favourite_location));
            } else
                fragmentSavedPlacesBinding.tvSavedEmptySm.setVisibility(View.GONE);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * The database returns one JSON string that Gson maps onto RecentPlaces. Only its drop-off
     * entries are shown.
     */
    private void getRecentListFromDatabase() {
        try {
            Gson gson = new Gson();

            String jsonPlaces = new RecentPlaceDatabase(getContext()).getAll();
            RecentPlaces recentPlaces = gson.fromJson(jsonPlaces, RecentPlaces.class);
            // A null parse result or an empty drop-off list shows the no-recent-places label.
            // Parse errors are caught and only logged.
            if (recentPlaces != null && recentPlaces.getDropoff().size() > 0) {
                fragmentSavedPlacesBinding.noRecentPlaces.setVisibility(View.GONE);
                recentPlacesList.addAll(recentPlaces.getDropoff());
            } else {
                fragmentSavedPlacesBinding.noRecentPlaces.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Deletes a favourite on the server and reloads the local saved list on success. On failure
     * the server message is shown as a toast.
     */
    private void callDeleteApi(String id, BookingProcessActivity activity) {
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        FavouriteDeleteApi favouriteDeleteApi = new FavouriteDeleteApi(activity, 28, id, new FavouriteDeleteApi.FavoriteDeleteApiListner() {
            @Override
            public void success(String message, String fav_id) {
                try {
                    loadingIndiFragment.dismiss();
                    // Reloads from FavPlaceDatabase so the list and the empty-state label reflect
                    // the delete.
                    getFavListFromDataBase();
                } catch (Resources.NotFoundException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String msg) {
                try {
                    loadingIndiFragment.dismiss();
                    activity.showToastMessage(msg);
                } catch (Exception e) {

                }
            }
        });
        // The favourite id is also sent as the fav_id field, wrapped under the "data" key of the
        // posted JSON.
        favouriteDeleteApi.setEncryption_type(2);
        favouriteDeleteApi.jsonParameterAdd("fav_id", id);
        favouriteDeleteApi.jsonParamterToPost("data");
        favouriteDeleteApi.setConnectionQualityListener(activity);
        // The request starts before the loader is shown. Both callbacks dismiss that same loader.
        favouriteDeleteApi.callApi();
        try {
            loadingIndiFragment.showDialog(activity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Creates a short share link for the saved place and opens the system share chooser with it.
     * The loader is shown at once and dismissed when the link callback returns or building fails.
     */
    public void meetMeHere(SetupJsonModel.FavPlaces favPlace) {
        String name = "";
        LoadingIndiFragment loadingIndiShortUrl = new LoadingIndiFragment();
        loadingIndiShortUrl.showDialog(activity);
        if (favPlace != null) {
            try {
                final Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                try {
                    // The user's first name comes from preferences with an empty default. It fills
                    // the link description and the username parameter.
                    name = new PreferenceHandler(2).readString(getContext(), "first_name", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The current date-time string serves as the canonical identifier, giving each
                // share its own link object.
                BranchUniversalObject buo = new BranchUniversalObject()
                        .setCanonicalIdentifier(DateTimeUtils.getCurrentStringDateTime())
                        .setTitle("Northwind Cabs")
                        .setContentDescription("Meet " + name + " Here")
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE)
                        .setContentMetadata(new ContentMetadata().addCustomMetadata("key1", "value1"));
                // The control parameters carry the place's coordinates, title, sender name and the
                // meet_me_here type for whoever opens the link.
                LinkProperties lp = new LinkProperties()
                        .setChannel("NWC 2")
                        .setFeature("NWC Share Ride")
                        .setCampaign("Check NWC new Feature, Meet Me Here")
                        .setStage("NWC 1")
                        .addControlParameter("type_start", "meet_me_here")
                        .addControlParameter("droplat", String.valueOf(favPlace.getLatitude()))
                        .addControlParameter("droplong", String.valueOf(favPlace.getLongitude()))
                        .addControlParameter("username", name)
                        .addControlParameter("dropname", favPlace.getTitle());

                buo.generateShortUrl(activity, lp, new Branch.BranchLinkCreateListener() {
                    @Override
                    public void onLinkCreate(String url, BranchError error) {
                        loadingIndiShortUrl.dismiss();
                        // Only a successful link is shared, as plain text in a chooser. A Branch
                        // error is shown as a toast.
                        if (error == null) {

                            GeneralUtils.log_i("BRANCH SDK", "got my Branch link to share: " + url);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, url);

                            sendIntent.setType("text/plain");
                            Intent shareIntent = Intent.createChooser(sendIntent, null);
                            startActivity(shareIntent);
                        } else
                            activity.showToastMessage(error.getMessage());

                    }
                });
            } catch (Exception exception) {
                loadingIndiShortUrl.dismiss();
                activity.showToastMessage("Error while processing");
                exception.printStackTrace();
            }
        }
    }

    private void setBackRedirection(String backRedirection) {
        redirectFrom = backRedirection;
    }

    public void setSavedPlacesFragmentListener(SavedPlacesFragmentListener savedPlacesFragmentListener) {
        this.savedPlacesFragmentListener = savedPlacesFragmentListener;
    }

    /**
     * Stores the chosen drop, then constructs EditTripDetailsModel with the trip-edit-drop type
     * and the active trip. No method is called on that object afterwards.
     */
    private void callEditTripApi(LatLng editTripDropAddress, String address) {
        try {
            editTripDropAddressString = address;
            this.editTripDropAddress = editTripDropAddress;
            new EditTripDetailsModel(activity, address, editTripDropAddress, Constants.TRIP_EDIT_DROP, activeTripJsonModel, new EditTripDetailsModel.EditTripListner() {
                @Override
                public void success(String message) {

                    // On success the trip is marked as edited with status 1 before returning to
                    // the trip status page with the updated model.
                    activeTripJsonModel.getCurrentTripDetails().setEditStatus(1);
                    activity.returnToTripStatusPage(activeTripJsonModel);

                }

                @Override
                public void failure(String message) {
                    // On failure the message is shown and the fragment stays open, so the user can
                    // pick another place.
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
