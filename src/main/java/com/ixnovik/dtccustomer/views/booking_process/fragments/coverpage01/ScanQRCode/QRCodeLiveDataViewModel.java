/*
 * Holds a lazily created MutableLiveData of a JSON object; getQRCodeDetails makes it on the first
 * call and returns that same instance afterward.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.ScanQRCode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

public class QRCodeLiveDataViewModel extends ViewModel {

    public MutableLiveData<JSONObject> qrCodeDetails;

    public MutableLiveData<JSONObject> getQRCodeDetails(){
        if(qrCodeDetails == null){
            qrCodeDetails =  new MutableLiveData<>();
        }
        return qrCodeDetails;
    }
}
