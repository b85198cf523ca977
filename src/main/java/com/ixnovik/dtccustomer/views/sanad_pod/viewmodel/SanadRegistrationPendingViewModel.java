/*
 * Holds the JSONObject that SanadRegistrationPendingFragment both posts and observes. The accessor
 * creates the LiveData once and returns that instance on every later call, so both sides use one
 * holder.
 */
package com.ixnovik.dtccustomer.views.sanad_pod.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

public class SanadRegistrationPendingViewModel extends ViewModel {

    private MutableLiveData<JSONObject> sanadRegistrationPendingJSONObject;

    public MutableLiveData<JSONObject> setSanadRegistrationPendingTitlesJSONObject() {
        if (sanadRegistrationPendingJSONObject == null) {
            sanadRegistrationPendingJSONObject = new MutableLiveData<JSONObject>();
        }
        return sanadRegistrationPendingJSONObject;
    }
}
