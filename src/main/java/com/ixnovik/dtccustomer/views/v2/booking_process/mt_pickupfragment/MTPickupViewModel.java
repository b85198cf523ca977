/*
 * Holds the pickup and drop model for the pickup step in a LiveData. The LiveData is created
 * lazily on the first setData call and then reused for each new value.
 */
package com.ixnovik.dtccustomer.views.v2.booking_process.mt_pickupfragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.models.MTV2PickupDropDataModel;

public class MTPickupViewModel extends ViewModel {


    private MutableLiveData<MTV2PickupDropDataModel> data;


    public LiveData<MTV2PickupDropDataModel> setData(MTV2PickupDropDataModel model) {

        if(data == null) {
            data = new MutableLiveData<>();
        }

        data.setValue(model);

        return  data;
    }


    /**
     * Returns null until setData has created the LiveData, so setData must be called before this.
     */
    public MutableLiveData<MTV2PickupDropDataModel> getData() {
        return data;
    }

}
