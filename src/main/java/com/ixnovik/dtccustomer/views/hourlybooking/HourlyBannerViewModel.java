/*
 * Holds the banner's bullet-point array and its full response object as LiveData. Each setter
 * creates its LiveData on first use, so a field stays null until its setter has been called once.
 */
package com.ixnovik.dtccustomer.views.hourlybooking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class HourlyBannerViewModel extends ViewModel {
    MutableLiveData<JSONArray> recyclerViewData;
    MutableLiveData<JSONObject> otherTextViewData;

    public void setRecyclerViewData(JSONArray s) {
        if (recyclerViewData == null) {
        recyclerViewData = new MutableLiveData<>();
        }
        // setValue delivers to active observers at once and must be called on the main thread.
        recyclerViewData.setValue(s);
    }

    public void setOtherTextViewData(JSONObject s) {
        if (otherTextViewData == null) {
            otherTextViewData = new MutableLiveData<>();
        }
        otherTextViewData.setValue(s);
    }
}
