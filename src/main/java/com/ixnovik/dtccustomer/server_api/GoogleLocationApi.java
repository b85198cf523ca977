/*
 * Reverse-geocodes a latitude and longitude into a formatted address through the Google Maps API.
 * The constructor replaces the base URL, reads the value stored under "gmap_reverse" in
 * ConstantsDatabase, and adds it and the "latlng" pair as request parameters. The reply is read as
 * a Gson map rather than the session model. On status "ok", the first result's formatted_address
 * goes to the listener. A transport error sends an empty string, and error messages produce no
 * callback.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import retrofit2.Call;

public class GoogleLocationApi extends ServerCommunicator {
    GoogleLocationApiInterface googleLocationApiInterface;

    public GoogleLocationApi(BaseActivity baseActivity, double latitude, double longitude, GoogleLocationApiInterface googleLocationApiInterface) {
        // 38 is the fixed selector, and the base URL is replaced right after the base constructor,
        // before any parameter is added.
        super(baseActivity, 38);
        this.googleLocationApiInterface = googleLocationApiInterface;

        changeBaseUrl("https://maps.googleapis.com/maps/api/", false);
        // Stays empty if the database read fails, and that empty value is still sent as the
        // parameter.
        String gmap_reverse = "";
        try {
            ConstantsDatabase constantsDatabase = new ConstantsDatabase(baseActivity);
            gmap_reverse = constantsDatabase.getValue("gmap_reverse");
            constantsDatabase.close();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Uses Java's default double formatting: 12.5 and 77.25 give "12.5,77.25".
        addParameter("latlng", latitude + "," + longitude);
        GeneralUtils.log_e("geocode", "geocoder is called.");
        addParameter(Constants.GMAP_REVERSE_GEOCODE, gmap_reverse);
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            // These casts rely on Gson reading an untyped response into LinkedTreeMap for JSON
            // objects and ArrayList for arrays.
            LinkedTreeMap<String, Object> jsonModel = (LinkedTreeMap<String, Object>) response;

            // The status is matched case-insensitively. Any other status, or a missing one, ends
            // in the catch or with no callback.
            if (((String) jsonModel.get("status")).equalsIgnoreCase("ok")) {
                ArrayList resultsJsonArray = (ArrayList) jsonModel.get("results");

                // An empty results list throws IndexOutOfBoundsException, which is logged, and the
                // listener gets no address.
                LinkedTreeMap<String, Object> addressModel = (LinkedTreeMap<String, Object>) resultsJsonArray.get(0);
                String formatted_address = (String) addressModel.get("formatted_address");

                googleLocationApiInterface.address(formatted_address);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> c, Throwable x) {
        // On a transport error the listener gets an empty string, so callers can test for "" to
        // detect it.
        googleLocationApiInterface.address("");
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {

    }

    @Override
    public void callApi() {
        super.callApi();
    }

    public interface GoogleLocationApiInterface {
        void address(String add);
    }

}
