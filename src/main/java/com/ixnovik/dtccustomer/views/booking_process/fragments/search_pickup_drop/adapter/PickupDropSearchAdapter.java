/*
 * Fills a RecyclerView with one combined list of place rows drawn from three caller-owned lists:
 * saved favourites, Places autocomplete predictions and recent places, all shown with the same
 * item layout. The view type picked from a position decides which holder is built and how the row
 * is bound, and each binding subtracts the sizes of the lists before it to find its own item.
 * Tapping a row reports a location and name through LatLngSearchListner: predictions first fetch
 * their coordinates from Places, recent places parse a "lat,long" string, and favourites parse
 * stored latitude and longitude strings. Tapping the star on a prediction or recent row hands a
 * location to FavSetListner, while on a favourite row it sends a delete request and shows a
 * loading dialog until the reply arrives.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop.adapter;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.LayoutPlaceSearchAdapterItemBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.FavouriteDeleteApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the connection quality callbacks so it can register itself on the delete request it
 * sends from a favourite row.
 */
public class PickupDropSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ServerCommunicator.ConnectionQualityListener
{
    /**
     * Reassigned on every inflate, so it only holds the most recently created binding; each holder
     * keeps its own binding, and binding always goes through the holder's copy.
     */
    private LayoutPlaceSearchAdapterItemBinding layoutPlaceSearchAdapterItemBinding;
    /**
     * The constructor replaces these empty defaults with the caller's own list objects;
     * getItemCount and all index math read their sizes live, so the caller must notify the adapter
     * after changing any of them.
     */
    private List<AutocompletePrediction> predictionList= new ArrayList<>();
    private final BaseActivity baseActivity;
    private final LatLngSearchListner latLngSearchListner;
    private final FavSetListner favSetListner;
    private List<SetupJsonModel.FavPlaces> favPlacesArrayList= new ArrayList<>();
    /**
     * Holds the coordinates from the latest successful favourite lookup before they are passed to
     * FavSetListner.
     */
    private LatLng latLngl=null;
    private List<PickUp> recentPlacesList= new ArrayList<>();
    /**
     * Values returned by getItemViewType; -1 is returned there for a position beyond all three
     * lists.
     */
    private final int VIEW_TYPE_OUR_FAVOURITES=1;
    private final int VIEW_TYPE_OUR_SEARCH_PLACES=2;
    private final int VIEW_TYPE_OUR_RECENT_PLACES=3;

    /**
     * Keeps references to the given lists, not copies, so later edits made by the caller are seen
     * here.
     */
    public PickupDropSearchAdapter(BaseActivity baseActivity,List<AutocompletePrediction> predictionList,List<SetupJsonModel.FavPlaces> favPlacesArrayList,List<PickUp> recentPlacesList,
                                   LatLngSearchListner latLngSearchListner,FavSetListner favSetListner){
        this.predictionList=predictionList;
        this.baseActivity=baseActivity;
        this.latLngSearchListner=latLngSearchListner;
        this.favSetListner=favSetListner;
        this.favPlacesArrayList=favPlacesArrayList;
        this.recentPlacesList=recentPlacesList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three types inflate the same layout and differ only in holder class, which
        // onBindViewHolder tests. Any other type, including -1, falls to the else branch and
        // becomes a recent-place holder.
        if (viewType == VIEW_TYPE_OUR_SEARCH_PLACES) {
            layoutPlaceSearchAdapterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_place_search_adapter_item, parent, false);
            return new PlacesSearchViewHolder(layoutPlaceSearchAdapterItemBinding);
        }

        else if (viewType == VIEW_TYPE_OUR_FAVOURITES) {
            layoutPlaceSearchAdapterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_place_search_adapter_item, parent, false);
            return new FavouritesViewHolder(layoutPlaceSearchAdapterItemBinding);
        }

        else{
            layoutPlaceSearchAdapterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_place_search_adapter_item, parent, false);
            return new RecentPlacesViewHolder(layoutPlaceSearchAdapterItemBinding);
        }
    }

    // Items are listed as favourites first, then search predictions, then recent places.
    @Override
    public int getItemViewType(int position) {
        // With 2 favourites, 3 predictions and 4 recents, positions 0 and 1 are favourites, 2 to 4
        // predictions and 5 to 8 recents; position 9 or more gives -1.
        if(position<favPlacesArrayList.size()){
            return VIEW_TYPE_OUR_FAVOURITES;
        }
        else if(position-favPlacesArrayList.size()<predictionList.size()){
            return VIEW_TYPE_OUR_SEARCH_PLACES;
        }
        else if(position-favPlacesArrayList.size()-predictionList.size()<recentPlacesList.size()){
            return VIEW_TYPE_OUR_RECENT_PLACES;
        }
        else{
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A new dialog is made on every bind; only the favourite delete click uses it, showing it
        // after the request is sent and dismissing it in either reply.
        LoadingIndiFragment loadingIndiFragment =new LoadingIndiFragment();
        // The prediction index is the position minus the favourite count, so position 3 with 2
        // favourites reads prediction 1.
        if (viewHolder instanceof PlacesSearchViewHolder) {
            // getPrimaryText applies this style to the parts of the text that match the query; the
            // secondary text gets the plain style.
            CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);
            StyleSpan STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
            ((PlacesSearchViewHolder) viewHolder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(baseActivity.getResources().getDrawable(R.drawable.marker));
            ((PlacesSearchViewHolder) viewHolder).layoutCancelReasonRecylerBinding.tvPlaceAddress.setText(predictionList.get(position-favPlacesArrayList.size()).getPrimaryText(STYLE_BOLD));
            ((PlacesSearchViewHolder) viewHolder).layoutCancelReasonRecylerBinding.tvPlaceSubaddress.setText(predictionList.get(position-favPlacesArrayList.size()).getSecondaryText(STYLE_NORMAL));
            ((PlacesSearchViewHolder) viewHolder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The star on a prediction first fetches its coordinates and names the
                    // favourite with the secondary text currently shown in the row.
                    getLatLngForFavPlace(predictionList.get(position-favPlacesArrayList.size()).getPlaceId(),((PlacesSearchViewHolder)viewHolder).layoutCancelReasonRecylerBinding.tvPlaceSubaddress.getText().toString());
                }
            });
            ((PlacesSearchViewHolder) viewHolder).layoutCancelReasonRecylerBinding.clItemLocations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click re-reads the list with the position captured at bind time, so the
                    // lists must not shift between bind and click without the rows being rebound.
                    getLatLngFromPlaceId(predictionList.get(position-favPlacesArrayList.size()).getPlaceId(),predictionList.get(position-favPlacesArrayList.size()).getFullText(STYLE_BOLD).toString());
                }
            });

        }
        // The recent index subtracts both earlier list sizes: with 2 favourites and 3 predictions,
        // position 5 reads recent 0.
        if (viewHolder instanceof RecentPlacesViewHolder) {
            StyleSpan STYLE_BOLD = new StyleSpan(Typeface.BOLD);
            StyleSpan STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
            ((RecentPlacesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(baseActivity.getResources().getDrawable(R.drawable.recent));
            // Any exception in these steps, such as an index out of range, is logged and skips the
            // rest of the block, leaving those views as the recycled holder last had them.
            try {
                ((RecentPlacesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.tvPlaceAddress.setText(recentPlacesList.get(position - (favPlacesArrayList.size() + predictionList.size())).getLocation());
                ((RecentPlacesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The stored value is a "lat,long" string; if a part is not a number
                        // converToLatlng returns null, and that null is passed on unchanged.
                        favSetListner.setFav(converToLatlng(recentPlacesList.get(position - (favPlacesArrayList.size() + predictionList.size())).getLat_long()), recentPlacesList.get(position - (favPlacesArrayList.size() + predictionList.size())).getLocation());
                    }
                });
                ((RecentPlacesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.clItemLocations.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        latLngSearchListner.getTheLatLng(converToLatlng(recentPlacesList.get(position - (favPlacesArrayList.size() + predictionList.size())).getLat_long()), recentPlacesList.get(position - (favPlacesArrayList.size() + predictionList.size())).getLocation());
                    }
                });
                // Only the first recent row shows the section title, so it heads the recent block;
                // the other rows hide it explicitly because a recycled holder may still have it
                // visible.
                if (position - (favPlacesArrayList.size() + predictionList.size()) == 0) {
                    ((RecentPlacesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.tvPickupDropTitle.setVisibility(View.VISIBLE);
                } else {
                    ((RecentPlacesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.tvPickupDropTitle.setVisibility(View.GONE);
                }
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
        // Favourites come first, so the position is used directly as the favourite index.
        if(viewHolder instanceof FavouritesViewHolder){
            try{
                // The icon comes from an exact, case-sensitive title match; a null title throws
                // here, is logged, and leaves the icon the holder already had.
                if(favPlacesArrayList.get(position).getTitle().equals("work")){
                    ((FavouritesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(baseActivity.getResources().getDrawable(R.drawable.work_new));
                }
                else if(favPlacesArrayList.get(position).getTitle().equals("home")){
                    ((FavouritesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(baseActivity.getResources().getDrawable(R.drawable.home_new));
                }
                else{
                    ((FavouritesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.imageView8.setImageDrawable(baseActivity.getResources().getDrawable(R.drawable.others_new));
                }
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
            ((FavouritesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setImageDrawable(baseActivity.getResources().getDrawable(R.drawable.favourite_star));
            ((FavouritesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.tvPlaceAddress.setText(favPlacesArrayList.get(position).getTitle());
            ((FavouritesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.tvPlaceSubaddress.setText(favPlacesArrayList.get(position).getDescription());
            ((FavouritesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id given to the constructor is also added as the fav_id JSON field
                    // below; the request is only sent by callApi, so every setter has to run
                    // before it.
                    FavouriteDeleteApi favouriteDeleteApi=new FavouriteDeleteApi(baseActivity, 28, favPlacesArrayList.get(position).get_id(), new FavouriteDeleteApi.FavoriteDeleteApiListner() {
                        @Override
                        public void success(String message,String favId) {
                            try{
                                // On success the star turns grey and the listener receives the
                                // deleted id; the favourite list is not changed here, so removing
                                // the row is left to the listener.
                                baseActivity.showToastMessage(message);
                                ((FavouritesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.ivAddToFavourite.setImageDrawable(baseActivity.getResources().getDrawable(R.drawable.star_g));
                                latLngSearchListner.deletedFavouriteItem(favId);
                                loadingIndiFragment.dismiss();
                            }catch (Resources.NotFoundException e){
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                        @Override
                        public void failure(String message) {
                            try{
                                baseActivity.showToastMessage(message);
                                // Errors in showing the message or dismissing the dialog are
                                // swallowed here, without logging.
                                loadingIndiFragment.dismiss();

                            }catch (Exception e){

                            }
                        }
                    });
                    // Encryption type, the fav_id parameter, the key it is posted under and this
                    // adapter as quality listener are all set before callApi sends the request.
                    favouriteDeleteApi.setEncryption_type(2);
                    favouriteDeleteApi.jsonParameterAdd("fav_id",favPlacesArrayList.get(position).get_id());
                    favouriteDeleteApi.jsonParamterToPost("data");
                    favouriteDeleteApi.setConnectionQualityListener(PickupDropSearchAdapter.this);
                    favouriteDeleteApi.callApi();
                    // A failure to show the dialog is logged and does not affect the request
                    // already sent.
                    try{
                        loadingIndiFragment.showDialog(baseActivity);
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            ((FavouritesViewHolder) viewHolder).layoutCancelReasonRecylerBinding.clItemLocations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Latitude and longitude are stored as strings; a value that is not a number
                    // throws NumberFormatException out of this click handler, since nothing here
                    // catches it.
                    LatLng latLng=new LatLng(Double.parseDouble(favPlacesArrayList.get(position).getLatitude()),Double.parseDouble(favPlacesArrayList.get(position).getLongitude()));
                    latLngSearchListner.getTheLatLng(latLng,favPlacesArrayList.get(position).getDescription());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The total covers all three sections, matching the ranges that getItemViewType tests, so
        // no position in range returns -1.
        return predictionList.size()+favPlacesArrayList.size()+recentPlacesList.size();
    }

    /**
     * The three holder classes are identical apart from their type, which is what onBindViewHolder
     * checks to choose how a row is bound.
     */
    public class PlacesSearchViewHolder extends RecyclerView.ViewHolder{
        private final LayoutPlaceSearchAdapterItemBinding layoutCancelReasonRecylerBinding;

        PlacesSearchViewHolder(LayoutPlaceSearchAdapterItemBinding layoutPlaceSearchAdapterItemBinding) {
            super(layoutPlaceSearchAdapterItemBinding.getRoot());
            this.layoutCancelReasonRecylerBinding=layoutPlaceSearchAdapterItemBinding;

        }
    }

    public class RecentPlacesViewHolder extends RecyclerView.ViewHolder{
        private final LayoutPlaceSearchAdapterItemBinding layoutCancelReasonRecylerBinding;

        RecentPlacesViewHolder(LayoutPlaceSearchAdapterItemBinding layoutPlaceSearchAdapterItemBinding) {
            super(layoutPlaceSearchAdapterItemBinding.getRoot());
            this.layoutCancelReasonRecylerBinding=layoutPlaceSearchAdapterItemBinding;

        }
    }

    public class FavouritesViewHolder extends RecyclerView.ViewHolder{
        private final LayoutPlaceSearchAdapterItemBinding layoutCancelReasonRecylerBinding;

        FavouritesViewHolder(LayoutPlaceSearchAdapterItemBinding layoutPlaceSearchAdapterItemBinding) {
            super(layoutPlaceSearchAdapterItemBinding.getRoot());
            this.layoutCancelReasonRecylerBinding=layoutPlaceSearchAdapterItemBinding;

        }
    }

    /**
     * Implemented by the caller: getTheLatLng receives the chosen location and display name, and
     * deletedFavouriteItem receives the id returned by a successful delete.
     */
    public interface LatLngSearchListner{
        void getTheLatLng(LatLng latLng, String placeName);
        void deletedFavouriteItem(String id);
    }

    /**
     * Called from the star on prediction and recent rows with the location and the name to save it
     * under.
     */
    public interface FavSetListner{
        void setFav(LatLng latLng,String placeName);
    }

    /**
     * Fetches only the ID and LAT_LNG fields, since nothing else is read from the place. On
     * failure the error is logged and shown, and no callback is made.
     */
    private void getLatLngFromPlaceId(String placeId,String placeName){
        try{
            FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG)).build();
            // Places is initialized with the key string and a new client is created on every
            // lookup, not once for the adapter.
            Places.initialize(baseActivity, baseActivity.getString(R.string. google_live_key));
            PlacesClient placesClient = Places.createClient(baseActivity);
            placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                @Override
                public void onSuccess(FetchPlaceResponse response) {
                    latLngSearchListner.getTheLatLng(response.getPlace().getLatLng(),placeName);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    GeneralUtils.print1StackTrace(exception);
                    if (exception.getMessage() != null)
                        baseActivity.showToastMessage(exception.getMessage());
                }
            });
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }


    /**
     * Performs the same coordinate lookup as getLatLngFromPlaceId but stores the result in latLngl
     * and hands it to FavSetListner with the given description; on failure the error is logged and
     * shown, and no callback is made.
     */
    private void getLatLngForFavPlace(String placeId,String discription){
        try{
            FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG)).build();
            Places.initialize(baseActivity, baseActivity.getString(R.string. google_live_key));
            PlacesClient placesClient = Places.createClient(baseActivity);
            placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                @Override
                public void onSuccess(FetchPlaceResponse response) {
                    latLngl=response.getPlace().getLatLng();
                    favSetListner.setFav(latLngl,discription);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    GeneralUtils.print1StackTrace(exception);
                    if (exception.getMessage() != null)
                        baseActivity.showToastMessage(exception.getMessage());
                }
            });
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }
    /**
     * Both connection quality callbacks are empty, so speed reports from the delete request have
     * no effect here.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    /**
     * Splits on the first comma-separated parts, so "12.5,77.25" gives LatLng(12.5, 77.25). Only a
     * number-format error is caught and yields null; a value with no comma makes reading the
     * second part throw out of this method.
     */
    public LatLng converToLatlng(String latlong){
        LatLng latLng=null;
        try{
            String[] separated = latlong.split(",");
            double l1=Double.parseDouble(separated[0]);
            double l2=Double.parseDouble(separated[1]);
            latLng=new LatLng(l1,l2);
        }
        catch (NumberFormatException e){
            GeneralUtils.print1StackTrace(e);
        }
        return latLng;
    }
}
