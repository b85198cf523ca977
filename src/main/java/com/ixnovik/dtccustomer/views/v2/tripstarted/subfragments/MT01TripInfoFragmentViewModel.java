/*
 * Keeps trip-info JSON in a LiveData that is created on the first write. No getter exposes it, so
 * only same-package code can read the field.
 */
package com.ixnovik.dtccustomer.views.v2.tripstarted.subfragments;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

public class MT01TripInfoFragmentViewModel extends ViewModel {


    MutableLiveData<JSONObject> TripInfoLiveData;
    /**
     * Creates the LiveData on the first call, then sets the value. setValue must be called on the
     * main thread.
     */
    public void setMutableLiveData(JSONObject data){
        if (TripInfoLiveData == null){
            TripInfoLiveData = new MutableLiveData<>();
        }
        TripInfoLiveData.setValue(data);
    }

}
