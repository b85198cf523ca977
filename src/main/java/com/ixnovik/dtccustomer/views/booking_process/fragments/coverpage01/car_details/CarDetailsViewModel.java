/*
 * Keeps the car details vehicle model in LiveData, which the fragment both writes and observes.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.car_details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.models.VehichleListV1Model;

public class CarDetailsViewModel extends ViewModel {
    private MutableLiveData<VehichleListV1Model> vehichleListModel;

    /**
     * Creates the LiveData on first use, so later callers share the same instance.
     */
    public MutableLiveData<VehichleListV1Model> getVehichleListData() {
        if (vehichleListModel == null) {
            vehichleListModel = new MutableLiveData<VehichleListV1Model>();
        }
        return vehichleListModel;
    }

}
