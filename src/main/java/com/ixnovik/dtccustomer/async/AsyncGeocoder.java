/*
 * Reverse-geocodes a latitude and longitude into at most one Address, using the device's default
 * locale. The lookup runs in doInBackground. onPostExecute chooses between the callback's success
 * and failure on the UI thread.
 */
package com.ixnovik.dtccustomer.async;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AsyncGeocoder extends AsyncTask<Double, Void, List<Address>> {

    Activity activity;
    CallBack callBack;
    private double latitude;
    private double longitude;

    public AsyncGeocoder(Activity activity, CallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    protected List<Address> doInBackground(Double... asyncGeocoderObjects)
    {
        List<Address> addresses = null;
        try {
            // execute must get latitude then longitude. With fewer values, the array access throws
            // an exception that the IOException catch below does not handle.
            latitude = asyncGeocoderObjects[0];
            longitude = asyncGeocoderObjects[1];
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            GeneralUtils.print1StackTrace(e);
        }
        return addresses;
    }

    @Override
    protected void onPostExecute(List<Address> addresses)
    {
        try
        {
            // Both a null result and a non-empty list go to success, so success can receive null.
            // Only an empty list reaches failure.
            if (addresses == null || addresses.size() != 0)
            {
                if(callBack!=null)
                callBack.success(addresses);
            }
            else if(callBack !=null)
            {
                    callBack.failure();
            }
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface CallBack
    {
        public void success(List<Address> addresses);
        public void failure();
    }
}
