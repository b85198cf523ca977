/*
 * Carries the pick-up and drop names as LiveData for a confirmation screen. Each setter creates
 * its stream on its first call and then sets the value, so each field stays null until it is first
 * written.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WherePickupConfirmationViewModel extends ViewModel {
    MutableLiveData<String> pickupNameLiveData;
    MutableLiveData<String> dropNameLiveData;

    public void setDropNameLiveData(String dropName) {
        if (dropNameLiveData == null) {
            dropNameLiveData = new MutableLiveData<>();
        }
        dropNameLiveData.setValue(dropName);
    }

    public void setPickupNameLiveData(String pickupName) {
        if (pickupNameLiveData == null) {
            pickupNameLiveData = new MutableLiveData<>();
        }
        pickupNameLiveData.setValue(pickupName);
    }

}
