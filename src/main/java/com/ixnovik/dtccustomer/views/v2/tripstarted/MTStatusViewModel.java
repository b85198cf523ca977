/*
 * Holds the raw JSON status response in a LiveData that is created on the first setData call.
 * MTStatusFragment.initViewModel fills it and observes it.
 */
package com.ixnovik.dtccustomer.views.v2.tripstarted;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

public class MTStatusViewModel extends ViewModel {
    private MutableLiveData<JSONObject> data;


    public LiveData<JSONObject> setData(JSONObject jsonObject) {

        if(data == null) {
            data = new MutableLiveData<>();
        }

        data.setValue(jsonObject);

        return  data;
    }


    /**
     * Returns null until setData has been called once.
     */
    public MutableLiveData<JSONObject> getData() {
        return data;
    }
}
