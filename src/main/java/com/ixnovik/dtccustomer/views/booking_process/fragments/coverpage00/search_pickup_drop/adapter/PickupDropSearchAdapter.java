/*
 * Builds one scrolling list of place rows for the pickup and drop search, with saved favourites
 * first, then search predictions, then recent places, all drawn with the same item layout.
 * getItemViewType and onBindViewHolder both map an adapter position into one of the three lists by
 * subtracting the sizes of the lists before it, so the three lists and getItemCount must stay in
 * step. Tapping a row reports a LatLng and a label through LatLngSearchListner. Tapping the star
 * either asks FavSetListner to save a place or deletes a favourite through FavouriteDeleteApi. For
 * predictions, the selectedMap string decides whether coordinates come from a Google Places lookup
 * by place id or are already stored on the prediction.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.databinding.LayoutPlaceSearchAdapterItemBinding;
import com.ixnovik.dtccustomer.models.CommonPredictionList;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.FavouriteDeleteApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the connection quality listener of each favourite delete request; both
 * callbacks at the end are empty, so those signals change nothing here.
 */
public class PickupDropSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ServerCommunicator.ConnectionQualityListener {

    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the most recently inflated
     * binding; each holder keeps its own reference.
     */
    private LayoutPlaceSearchAdapterItemBinding layoutPlaceSearchAdapterItemBinding;
    private final BookingProcessActivity bookingProcessActivity;
    private final LatLngSearchListner latLngSearchListner;
    private final FavSetListner favSetListner;
    /**
     * Row type codes returned by getItemViewType and tested in onCreateViewHolder; every type
     * inflates the same layout, and only the holder class differs.
     */
    private final int VIEW_TYPE_OUR_FAVOURITES = 1;
    private final int VIEW_TYPE_OUR_SEARCH_PLACES = 2;
    private final int VIEW_TYPE_OUR_RECENT_PLACES = 3;
    /**
     * The constructor replaces these with the caller's list references, not copies, so rows show
     * whatever the caller's lists hold when a view is next bound.
     */
    private List<CommonPredictionList> predictionList = new ArrayList<>();
    private List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    /**
     * Has no default, so getItemCount and getItemViewType need the constructor to receive a
     * non-null list.
     */
    private List<PickUp> recentPlacesList;
    /**
     * Set by the Google Places favourite lookup and by the non-Google star click, just before it
     * is handed to FavSetListner.
     */
    private LatLng latLngl = null;
    boolean showStar;
    private List<CommonPredictionList> mapCommonList = new ArrayList<>();
    /**
     * Compared case-insensitively against "selected_google_map" and "selected_urbi_map" in the
     * prediction click handlers; any other value makes those clicks do nothing.
     */
    String selectedMap = "selected_google_map";

    public PickupDropSearchAdapter(boolean showStar, BookingProcessActivity bookingProcessActivity, List<CommonPredictionList> predictionList, List<SetupJsonModel.FavPlaces> favPlacesArrayList, List<PickUp> recentPlacesList, LatLngSearchListner latLngSearchListner, FavSetListner favSetListner) {
        this.predictionList = predictionList;
        this.bookingProcessActivity = bookingProcessActivity;
        this.latLngSearchListner = latLngSearchListner;
        this.favSetListner = favSetListner;
        this.favPlacesArrayList = favPlacesArrayList;
        this.recentPlacesList = recentPlacesList;
        this.showStar = showStar;
        try {
            // If the activity throws here, the error is logged and the default value above is
            // kept.
            selectedMap=bookingProcessActivity.getMapSelected();
        }catch (Exception e){GeneralUtils.print1StackTrace(e);}
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The three branches differ only in holder class; the final else also receives the -1 that
        // getItemViewType returns for a position past the end of all lists.
        if (viewType == VIEW_TYPE_OUR_SEARCH_PLACES) {
            layoutPlaceSearchAdapterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_place_search_adapter_item, parent, false);
            return new PlacesSearchViewHolder(layoutPlaceSearchAdapterItemBinding);
        } else if (viewType == VIEW_TYPE_OUR_FAVOURITES) {
            layoutPlaceSearchAdapterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_place_search_adapter_item, parent, false);
            return new FavouritesViewHolder(layoutPlaceSearchAdapterItemBinding);
        } else {
            layoutPlaceSearchAdapterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_place_search_adapter_item, parent, false);
            return new RecentPlacesViewHolder(layoutPlaceSearchAdapterItemBinding);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example with 1 favourite, 4 predictions and 2 recent places: position 0 is a favourite,
        // positions 1 to 4 are predictions (position 3 reads predictionList[2]), and positions 5
        // and 6 are recent places, matching the count of 7 from getItemCount.
        if (position < favPlacesArrayList.size()) {
            return VIEW_TYPE_OUR_FAVOURITES;
        } else if (position - favPlacesArrayList.size() < predictionList.size()) {
            return VIEW_TYPE_OUR_SEARCH_PLACES;
        } else if ((position - favPlacesArrayList.size()) - predictionList.size() < recentPlacesList.size()) {
            return VIEW_TYPE_OUR_RECENT_PLACES;
        }

        return -1;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The index comes from the holder rather than the position argument, and every click
        // listener below captures it as final, so a listener uses the index from the moment the
        // row was bound.
        final int i = holder.getAbsoluteAdapterPosition();
        // A fresh dialog is made on each bind; only the favourite delete flow shows and dismisses
        // it.
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        if (holder instanceof PlacesSearchViewHolder) {
            StyleSpan boldSpan;
            StyleSpan nonBoldSpan;
            boldSpan = new StyleSpan(Typeface.BOLD);
            nonBoldSpan = new StyleSpan(Typeface.NORMAL);
            ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(bookingProcessActivity.getResources().getDrawable(R.drawable.locator));
            if (!showStar) {
                ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setVisibility(View.GONE);
            }
            ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding.tvPlaceAddress.setText(predictionList.get(i - favPlacesArrayList.size()).getPrimaryText());
            // When a prediction has no secondary text, the second line repeats the primary text.
            if (predictionList.get(i - favPlacesArrayList.size()).getSecondaryText() != null)
                ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding.tvPlaceSubaddress.setText(predictionList.get(i - favPlacesArrayList.size()).getSecondaryText());
            else
                ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding.tvPlaceSubaddress.setText(predictionList.get(i - favPlacesArrayList.size()).getPrimaryText());


            ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // On the Google path the place id is resolved to coordinates
                        // asynchronously, and the row's second line becomes the favourite's
                        // description; on the other path the coordinates already stored on the
                        // prediction go straight to FavSetListner.
                        if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                            getLatLngForFavPlace(predictionList.get(i - favPlacesArrayList.size()).getPlaceId(), ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding.tvPlaceSubaddress.getText().toString());
                        }else if (selectedMap.equalsIgnoreCase("selected_urbi_map")){
                            latLngl=predictionList.get(i - favPlacesArrayList.size()).getLatLng();
                            favSetListner.setFav(latLngl, ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding.tvPlaceSubaddress.getText().toString());
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding.clItemLocations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                            // The Google path labels the chosen place with its primary text, while
                            // the branch below prefers the secondary text and falls back to the
                            // primary text.
                            getLatLngFromPlaceId(predictionList.get(i - favPlacesArrayList.size()).getPlaceId(), predictionList.get(i - favPlacesArrayList.size()).getPrimaryText());

                        }else if (selectedMap.equalsIgnoreCase("selected_urbi_map")){

                            if (predictionList.get(i - favPlacesArrayList.size()).getSecondaryText()!=null){
                                latLngSearchListner.getTheLatLng(predictionList.get(i - favPlacesArrayList.size()).getLatLng(),predictionList.get(i - favPlacesArrayList.size()).getSecondaryText());
                            }else {
                                latLngSearchListner.getTheLatLng(predictionList.get(i - favPlacesArrayList.size()).getLatLng(),predictionList.get(i - favPlacesArrayList.size()).getPrimaryText());
                            }
                        }

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }



                }
            });
            // Right-aligns both text lines when the stored language is Arabic.
            callArabicLayout(holder);

        }

        // Recent rows show the recent icon and take their label and coordinates from the place's
        // location text and its lat_long string.
        if (holder instanceof RecentPlacesViewHolder) {
            StyleSpan boldSpan;
            StyleSpan nonBoldSpan;
            boldSpan = new StyleSpan(Typeface.BOLD);
            nonBoldSpan = new StyleSpan(Typeface.NORMAL);
            if (!showStar)
                ((RecentPlacesViewHolder) holder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setVisibility(View.GONE);
            ((RecentPlacesViewHolder) holder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(bookingProcessActivity.getResources().getDrawable(R.drawable.recent));
            // A recent row's local index is i minus the favourites and predictions before it. With
            // 2 and 3 of them, position 5 reads recentPlacesList[0].
            try {
                ((RecentPlacesViewHolder) holder).layoutCancelReasonRecylerBinding.tvPlaceAddress.setText(recentPlacesList.get(i - (favPlacesArrayList.size() + predictionList.size())).getLocation());

                ((RecentPlacesViewHolder) holder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored "lat,lng" string is parsed at click time; if parsing fails,
                        // converToLatlng returns null and that null is passed on.
                        favSetListner.setFav(converToLatlng(recentPlacesList.get(i - (favPlacesArrayList.size() + predictionList.size())).getLat_long()), recentPlacesList.get(i - (favPlacesArrayList.size() + predictionList.size())).getLocation());
                    }
                });
                ((RecentPlacesViewHolder) holder).layoutCancelReasonRecylerBinding.clItemLocations.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        latLngSearchListner.getTheLatLng(converToLatlng(recentPlacesList.get(i - (favPlacesArrayList.size() + predictionList.size())).getLat_long()), recentPlacesList.get(i - (favPlacesArrayList.size() + predictionList.size())).getLocation());
                    }
                });

                // The section title is shown only on the first recent row, whose local index is 0,
                // so it appears once above the recent places.
                if (i - (favPlacesArrayList.size() + predictionList.size()) == 0) {
                    ((RecentPlacesViewHolder) holder).layoutCancelReasonRecylerBinding.tvPickupDropTitle.setVisibility(View.VISIBLE);
                } else {
                    ((RecentPlacesViewHolder) holder).layoutCancelReasonRecylerBinding.tvPickupDropTitle.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
        if (holder instanceof FavouritesViewHolder) {
            try {
                // Titles are matched exactly and case-sensitively; only titles other than "work"
                // and "home" get the others icon and the Arabic alignment call.
                if (favPlacesArrayList.get(i).getTitle().equals("work")) {
                    ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(bookingProcessActivity.getResources().getDrawable(R.drawable.work_new));
                } else if (favPlacesArrayList.get(i).getTitle().equals("home")) {
                    ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(bookingProcessActivity.getResources().getDrawable(R.drawable.home_new));
                } else {
                    ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(bookingProcessActivity.getResources().getDrawable(R.drawable.others_new));
                    callArabicLayout(holder);

                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            if (!showStar)
                ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setVisibility(View.GONE);
            ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setImageDrawable(bookingProcessActivity.getResources().getDrawable(R.drawable.favourite_star));
            ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.tvPlaceAddress.setText(favPlacesArrayList.get(i).getTitle());
            ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.tvPlaceSubaddress.setText(favPlacesArrayList.get(i).getDescription());

            ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the star on a favourite deletes it on the server by its id; nothing
                    // changes locally until the success callback runs.
                    final FavouriteDeleteApi favouriteDeleteApi = new FavouriteDeleteApi(bookingProcessActivity, 28, favPlacesArrayList.get(i).get_id(), new FavouriteDeleteApi.FavoriteDeleteApiListner() {
                        @Override
                        public void success(String message, String favId) {
                            try {
                                bookingProcessActivity.showToastMessage(message);
                                ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setImageDrawable(bookingProcessActivity.getResources().getDrawable(R.drawable.star_g));
                                latLngSearchListner.deletedFavouriteItem(favId);
                                loadingIndiFragment.dismiss();
                            } catch (Resources.NotFoundException e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }

                        @Override
                        public void failure(String message) {
                            try {
                                bookingProcessActivity.showToastMessage(message);
                                // Exceptions raised while showing the message or dismissing the
                                // dialog are ignored here.
                                loadingIndiFragment.dismiss();
                            } catch (Exception e) {
                            }
                        }
                    });
                    // Request setup has to happen before callApi: the id is added as the "fav_id"
                    // parameter and "data" is passed to jsonParamterToPost.
                    favouriteDeleteApi.setEncryption_type(2);
                    favouriteDeleteApi.jsonParameterAdd("fav_id", favPlacesArrayList.get(i).get_id());
                    favouriteDeleteApi.jsonParamterToPost("data");

                    favouriteDeleteApi.setConnectionQualityListener(PickupDropSearchAdapter.this);
                    favouriteDeleteApi.callApi();
                    try {
                        // The loading dialog is shown after the call has started; the success and
                        // failure callbacks dismiss it.
                        loadingIndiFragment.showDialog(bookingProcessActivity);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding.clItemLocations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Latitude and longitude are stored as strings and parsed with
                    // Double.parseDouble on each tap; the description, not the title, is passed as
                    // the label.
                    LatLng latLng = new LatLng(Double.parseDouble(favPlacesArrayList.get(i).getLatitude()), Double.parseDouble(favPlacesArrayList.get(i).getLongitude()));
                    latLngSearchListner.getTheLatLng(latLng, favPlacesArrayList.get(i).getDescription());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Total rows are the three list sizes added together; this must match the ranges used in
        // getItemViewType.
        return predictionList.size() + favPlacesArrayList.size() + recentPlacesList.size();
    }



    /**
     * Each of the three row holders wraps the same binding type; onBindViewHolder tests the holder
     * class with instanceof to choose which list to read.
     */
    public class PlacesSearchViewHolder extends RecyclerView.ViewHolder {

        private final LayoutPlaceSearchAdapterItemBinding layoutCancelReasonRecylerBinding;


        PlacesSearchViewHolder(LayoutPlaceSearchAdapterItemBinding layoutPlaceSearchAdapterItemBinding) {
            super(layoutPlaceSearchAdapterItemBinding.getRoot());
            this.layoutCancelReasonRecylerBinding = layoutPlaceSearchAdapterItemBinding;
        }
    }

    public class FavouritesViewHolder extends RecyclerView.ViewHolder {

        private final LayoutPlaceSearchAdapterItemBinding layoutCancelReasonRecylerBinding;


        FavouritesViewHolder(LayoutPlaceSearchAdapterItemBinding layoutPlaceSearchAdapterItemBinding) {
            super(layoutPlaceSearchAdapterItemBinding.getRoot());
            this.layoutCancelReasonRecylerBinding = layoutPlaceSearchAdapterItemBinding;
        }
    }

    public class RecentPlacesViewHolder extends RecyclerView.ViewHolder {

        private final LayoutPlaceSearchAdapterItemBinding layoutCancelReasonRecylerBinding;


        RecentPlacesViewHolder(LayoutPlaceSearchAdapterItemBinding layoutPlaceSearchAdapterItemBinding) {
            super(layoutPlaceSearchAdapterItemBinding.getRoot());
            this.layoutCancelReasonRecylerBinding = layoutPlaceSearchAdapterItemBinding;
        }
    }

    /**
     * Requests only the id and coordinates for a Google place id, then passes the coordinates with
     * the caller's name to LatLngSearchListner. The API key is read from ConstantsDatabase under
     * "gmap_key", and Places is initialized and a new client created on every call.
     */
    private void getLatLngFromPlaceId(String placeId, final String placeName) {
        try {
            // Specify the fields to return.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG);
            FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
            String googleMapKey = "";
            try {
                ConstantsDatabase constantsDatabase = new ConstantsDatabase(bookingProcessActivity);
                googleMapKey = constantsDatabase.getValue("gmap_key");
                // The database is closed right after the read; if getValue throws, close is
                // skipped and the error is logged.
                constantsDatabase.close();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            Places.initialize(bookingProcessActivity, googleMapKey);

            PlacesClient placesClient = Places.createClient(bookingProcessActivity);

            // Add a listener to handle the response.
            placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                @Override
                public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
                    // On failure the error is logged and shown, and the listener is not called for
                    // that click.
                    latLngSearchListner.getTheLatLng(fetchPlaceResponse.getPlace().getLatLng(), placeName);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // The error is logged, and its message is shown as a toast only when it is not
                    // null.
                    GeneralUtils.print1StackTrace(e);
                    if (e.getMessage() != null)
                        bookingProcessActivity.showToastMessage(e.getMessage());
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Does the same lookup as getLatLngFromPlaceId, but keeps the result in latLngl and passes it
     * with the description to FavSetListner so the place can be saved as a favourite.
     */
    private void getLatLngForFavPlace(String placeId, final String discription) {
        try {
            // Specify the fields to return.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG);
            FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
            String googleMapKey = "";
            try {
                ConstantsDatabase constantsDatabase = new ConstantsDatabase(bookingProcessActivity);
                googleMapKey = constantsDatabase.getValue("gmap_key");
                constantsDatabase.close();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            Places.initialize(bookingProcessActivity, googleMapKey);

            PlacesClient placesClient = Places.createClient(bookingProcessActivity);

            // Add a listener to handle the response.
            placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                @Override
                public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
                    latLngl = fetchPlaceResponse.getPlace().getLatLng();
                    favSetListner.setFav(latLngl, discription);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    GeneralUtils.print1StackTrace(e);
                    if (e.getMessage() != null)
                        bookingProcessActivity.showToastMessage(e.getMessage());
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Parses a "lat,lng" string by splitting on commas, so "25.2,55.3" gives LatLng(25.2, 55.3);
     * text after a second comma is ignored. Only NumberFormatException is caught, and in that case
     * null is returned.
     */
    public LatLng converToLatlng(String latlng) {
        LatLng latLngValue = null;
        try {
            String[] latlongStr = latlng.split(",");
            double lat = Double.parseDouble(latlongStr[0]);
            double lng = Double.parseDouble(latlongStr[1]);
            latLngValue = new LatLng(lat, lng);
        } catch (NumberFormatException e) {
            GeneralUtils.print1StackTrace(e);
        }

        return latLngValue;
    }

    /**
     * Implemented by the screen that owns the adapter: getTheLatLng receives the chosen place and
     * its label from every row type, and deletedFavouriteItem receives the id of a favourite
     * removed on the server.
     */
    public interface LatLngSearchListner {
        void getTheLatLng(LatLng latLng, String placeName);

        void deletedFavouriteItem(String id);
    }

    /**
     * Receives the coordinates and text of a prediction or recent place whose star was tapped.
     */
    public interface FavSetListner {
        void setFav(LatLng latLng, String discription);

    }

    /**
     * Called for prediction rows and for favourites with other titles; the language is read from
     * preferences on every call and defaults to "English".
     */
    public void callArabicLayout(RecyclerView.ViewHolder holder){
        try {

            String language = new PreferenceHandler(2).readString(bookingProcessActivity, "selected_language","English");
            if (language.equalsIgnoreCase("Arabic")) {
                // Favourite and search rows share the same item layout
                LayoutPlaceSearchAdapterItemBinding binding;
                // Any holder that is not a favourite is treated as a search holder; exceptions
                // from the whole method are caught and ignored.
                if (holder instanceof FavouritesViewHolder) {
                    binding = ((FavouritesViewHolder) holder).layoutCancelReasonRecylerBinding;
                } else {
                    binding = ((PlacesSearchViewHolder) holder).layoutCancelReasonRecylerBinding;
                }
                binding.tvPlaceAddress.setGravity(Gravity.RIGHT);
                binding.tvPlaceSubaddress.setGravity(Gravity.RIGHT);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Left empty, so slow-connection signals from the delete request cause no change in the list.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
