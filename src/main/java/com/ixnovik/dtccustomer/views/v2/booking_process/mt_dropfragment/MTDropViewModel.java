/*
 * Holds the pickup and drop model for the drop step in a LiveData. The LiveData is created the
 * first time setData is called, and every later call replaces its value.
 */
package com.ixnovik.dtccustomer.views.v2.booking_process.mt_dropfragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.models.MTV2PickupDropDataModel;

public class MTDropViewModel extends ViewModel {

    private MutableLiveData<MTV2PickupDropDataModel> data;


    public LiveData<MTV2PickupDropDataModel> setData(MTV2PickupDropDataModel model) {

        if(data == null) {
            data = new MutableLiveData<>();
        }

        data.setValue(model);

        return  data;
    }


    /**
     * This is null before the first setData call, so observing first would throw a
     * NullPointerException.
     */
    public MutableLiveData<MTV2PickupDropDataModel> getData() {
        return data;
    }

}
