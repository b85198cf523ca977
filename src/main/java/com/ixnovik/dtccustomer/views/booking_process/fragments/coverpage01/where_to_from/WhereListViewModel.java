/*
 * Holds the LiveData streams that a location-search screen observes: one bundled search result, a
 * list of recent pick-up places, and the pick-up and drop address strings. Each stream is created
 * lazily on first access, so later readers and writers share one instance for the ViewModel's
 * lifetime. Code that reads editPickupLiveData or editDropLiveData directly sees null until the
 * matching method has run once.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.models.CommonPredictionList;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;

import java.util.ArrayList;
import java.util.List;

public class WhereListViewModel extends ViewModel {

    private MutableLiveData<SearchList> searchedLocationList;
    private MutableLiveData<List<PickUp>> recentLocationList;
    MutableLiveData<String> editPickupLiveData;
    MutableLiveData<String> editDropLiveData;

    /**
     * Groups predictions, favourite places and recent places into one value, so a single LiveData
     * update delivers all three lists together.
     */
    static class SearchList {
        List<CommonPredictionList> predictionList = new ArrayList<>();
        List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList = new ArrayList<>();
        List<PickUp> recentPlacesList ;

        /**
         * The arguments replace the empty default lists, so passing null leaves that field null.
         */
        public SearchList(List<CommonPredictionList> predictionList, List<SetupJsonModel.FavPlaces> tempFavPlacesArrayList, List<PickUp> recentPlacesList) {
            this.predictionList = predictionList;
            this.tempFavPlacesArrayList = tempFavPlacesArrayList;
            this.recentPlacesList = recentPlacesList;
        }
    }

    public MutableLiveData<SearchList> getSearchedList() {
        if (searchedLocationList == null) {
            searchedLocationList = new MutableLiveData<>();
        }
        return searchedLocationList;
    }
    public MutableLiveData<List<PickUp>> getRecentList() {
        if (recentLocationList == null) {
            recentLocationList = new MutableLiveData<>();
        }
        return recentLocationList;
    }



    public void setEditPickupLiveData(String address) {
        if (editPickupLiveData == null) {
            editPickupLiveData = new MutableLiveData<>();
        }
        editPickupLiveData.setValue(address);
    }

    /**
     * Despite its name, this only returns the drop stream, creating it if needed, and sets no
     * value.
     */
    public MutableLiveData<String> setDropName() {
        if (editDropLiveData == null) {
            editDropLiveData =  new MutableLiveData<>();
        }
        return editDropLiveData;
    }


}
