/*
 * Holds one SanadRegKeyPointsModel in LiveData for observers. setSanadData creates the holder on
 * its first call and posts the model with setValue, so the public field stays null until that
 * first call.
 */
package com.ixnovik.dtccustomer.views.sanad_pod.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadRegKeyPointsModel;

public class SanadPodBenefitsViewModel extends ViewModel {

    public MutableLiveData<SanadRegKeyPointsModel> sanadPodTitlesLiveData;

    public void setSanadData(SanadRegKeyPointsModel model) {
        if (sanadPodTitlesLiveData == null)
            sanadPodTitlesLiveData = new MutableLiveData<>();

        sanadPodTitlesLiveData.setValue(model);
    }


}
