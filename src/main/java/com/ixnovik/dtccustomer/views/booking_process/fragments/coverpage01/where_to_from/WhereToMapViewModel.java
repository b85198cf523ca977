/*
 * Publishes pick-up and drop addresses for a map screen through LiveData that each setter creates
 * lazily. Because setValue is main-thread-only, these setters must be called from the main thread.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WhereToMapViewModel extends ViewModel {

    MutableLiveData<String> pickLiveData;
    MutableLiveData<String> dropLiveData;

    public void setDrop(String dropAddress) {
        if (dropLiveData == null) {
            dropLiveData = new MutableLiveData<>();
        }
        dropLiveData.setValue(dropAddress);
    }

    public void setPickup(String pickAddress) {
        if (pickLiveData == null) {
            pickLiveData = new MutableLiveData<>();
        }
        pickLiveData.setValue(pickAddress);
    }

}
