/*
 * Keeps three lazily created string LiveData holders. Each accessor creates its holder on the
 * first call and returns that same instance on every later call, so any code reading or writing
 * through it shares one value.
 */
package com.ixnovik.dtccustomer.views.sanad_pod.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SanadProfileRegistrationSubmitViewModel extends ViewModel {

    private MutableLiveData<String> sanadMismatchString;
    private MutableLiveData<String> sanadCardNo;
    private MutableLiveData<String> sanadCardName;


    public MutableLiveData<String> getSanadMistmatch() {
        if (sanadMismatchString == null) {
            sanadMismatchString = new MutableLiveData<String>();
        }
        return sanadMismatchString;
    }

    /**
     * Returns the holder rather than setting a value; callers call setValue or observe on what it
     * returns.
     */
    public MutableLiveData<String> setsanadCardNo() {
        if (sanadCardNo == null) {
            sanadCardNo = new MutableLiveData<String>();
        }
        return sanadCardNo;
    }

    public MutableLiveData<String> setSanadCardName() {
        if (sanadCardName == null) {
            sanadCardName = new MutableLiveData<String>();
        }
        return sanadCardName;
    }
}
