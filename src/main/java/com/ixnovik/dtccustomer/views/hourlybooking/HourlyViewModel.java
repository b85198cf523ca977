/*
 * Holds three LiveData values: a JSON payload, a Boolean flag and a selected-time object. Each
 * setter creates its LiveData lazily, so observing a field before its setter has been called
 * dereferences null.
 */
package com.ixnovik.dtccustomer.views.hourlybooking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

public class HourlyViewModel extends ViewModel {
    MutableLiveData<JSONObject> data;
    MutableLiveData<Boolean> selectionTabbyMutableLiveData;
    MutableLiveData<JSONObject> timeSelectedData;

    /**
     * setValue delivers to active observers at once and must be called on the main thread.
     */
    public void setData(JSONObject s) {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        data.setValue(s);
    }

    /**
     * The Boolean is stored as given, null included, and passed unchanged to observers.
     */
    public void setSelectionTabbyMutableLiveData(Boolean s) {
        if (selectionTabbyMutableLiveData == null) {
            selectionTabbyMutableLiveData = new MutableLiveData<>();
        }
        selectionTabbyMutableLiveData.setValue(s);
    }

    public void setTimeSelectedData(JSONObject s) {
        if (timeSelectedData == null) {
            timeSelectedData = new MutableLiveData<>();
        }
        timeSelectedData.setValue(s);
    }

}
