/*
 * Keeps the pick-up and drop addresses for a map screen, publishes each through LiveData and also
 * caches the latest string in a private field. Both streams are created in the constructor, so
 * observers can attach before any setter runs.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WherePickupMapViewModel extends ViewModel {

    private String edtPickupString = null;
    private String edtDropString = null;

    MutableLiveData<String> edtDropLiveData;
    MutableLiveData<String> edtPickUpLiveData;




    public WherePickupMapViewModel() {
        edtDropLiveData = new MutableLiveData<>();
        edtPickUpLiveData = new MutableLiveData<>();
    }

    public void setEdtPickUpLiveData(String address) {
        edtPickupString = address;
        edtPickUpLiveData.setValue(address);
    }

    public void setEdtDropLiveData(String address) {
        edtDropString = address;
        edtDropLiveData.setValue(address);
    }


}
