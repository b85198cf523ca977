/*
 * A ViewModel holding one MutableLiveData string that is created on first request; every later
 * getSpayUniqueNum call returns that same instance.
 */
package com.ixnovik.dtccustomer.views.wallet;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SpayUniqueNumViewModel extends ViewModel {
    private MutableLiveData<String> spayUniqueNum;

    public MutableLiveData<String> getSpayUniqueNum() {
        if (spayUniqueNum == null) {
            spayUniqueNum = new MutableLiveData<String>();
        }
        return spayUniqueNum;
    }
}
