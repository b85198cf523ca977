/*
 * Exposes one lazily created LiveData holding a SanadRegKeyPointsModel. getProfileDetailsObject
 * creates it on the first call and returns the same instance afterwards, so writers and observers
 * share it.
 */
package com.ixnovik.dtccustomer.views.sanad_pod.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadRegKeyPointsModel;

public class SanadReUploadViewModel extends ViewModel {

    private MutableLiveData<SanadRegKeyPointsModel> sanadPodTitlesValueLiveData;


    public MutableLiveData<SanadRegKeyPointsModel> getProfileDetailsObject() {
        if (sanadPodTitlesValueLiveData == null) {
            sanadPodTitlesValueLiveData = new MutableLiveData<SanadRegKeyPointsModel>();
        }
        return sanadPodTitlesValueLiveData;
    }

}
