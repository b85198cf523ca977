/*
 * Holds the profile screen's two observable values, the profile JSON and the subscription count
 * text. Each is created lazily on its first getter call, so the fragment's setters and observers
 * share one instance that outlives view recreation.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.Profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

public class CoverProfileViewModel extends ViewModel {
    private MutableLiveData<JSONObject> profileJsonObject;

    public MutableLiveData<JSONObject> getProfileDetailsObject() {
        if (null== profileJsonObject) profileJsonObject = new MutableLiveData<>();
        return profileJsonObject;
    }

    private MutableLiveData<String> dtcExtraCountLiveData;

    public MutableLiveData<String> getDtcExtraCountLiveData() {
        if (null == dtcExtraCountLiveData) dtcExtraCountLiveData = new MutableLiveData<>();
        return dtcExtraCountLiveData;
    }
}
