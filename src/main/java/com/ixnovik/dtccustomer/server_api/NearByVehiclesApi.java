/*
 * Fetches nearby drivers and turns the decrypted JSON into a NearestVehichleModel. It gives the
 * listener a map of driver id to LatLng together with the minimum arrival text. The parsed driver
 * list is also kept in a static field shared by every instance, and getNearbyDriversList returns
 * it until a later successful parse replaces it. Status 401 renews the session token and retries.
 * Other statuses and errors report failure with a code and " 7" appended.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.SetUpServicesModel;
import com.ixnovik.dtccustomer.models.nearest_all_vehichles.Driver;
import com.ixnovik.dtccustomer.models.nearest_all_vehichles.NearestVehichleModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class NearByVehiclesApi extends ServerCommunicator {
    /**
     * Because it is static, the last list parsed by any instance stays readable after that
     * instance is gone. It starts as an empty list, not null.
     */
    private static List<Driver> nearbyDriversList = new ArrayList<>();
    NearestVehichleApiListner nearestVehichleApiListner;

    public NearByVehiclesApi(Context context, NearestVehichleApiListner nearestVehichleApiListner) {
        super(context, 15);
        this.nearestVehichleApiListner = nearestVehichleApiListner;
        // The retry option is hidden for this request.
        hideRetry();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object o) {
        try {
            SetUpServicesModel userApiModel = (SetUpServicesModel) o;
            if (userApiModel.getStatus() == 200) {
                // This local shares the static field's name, which is why the write below is
                // qualified with the class name.
                NearestVehichleModel nearbyDriversList = null;
                try {
                    JSONObject enObj = new JSONObject(decryptSessionText(userApiModel.getData()));
                    nearbyDriversList = new NearestVehichleModel(enObj);
                    // A null driver list is stored as an empty list. If parsing throws, the static
                    // field keeps its earlier contents and the local model stays null.
                    NearByVehiclesApi.nearbyDriversList = nearbyDriversList.getDrivers() != null ? nearbyDriversList.getDrivers() : new ArrayList<Driver>();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                HashMap<String, LatLng> vehicleLocations = new HashMap<>(); // driver id to location
                // Caps the markers at 15. With 9 drivers the loop runs 9 times; with 20 it stays
                // at 15, and only the first 15 drivers are mapped.
                int availableVehiclesSize = 15;

                try {
                    if (nearbyDriversList != null && nearbyDriversList.getDrivers() != null && nearbyDriversList.getDrivers().size() <= 15) {
                        availableVehiclesSize = nearbyDriversList.getDrivers().size();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                if (nearbyDriversList != null && nearbyDriversList.getDrivers() != null) {
                    for (int index = 0; index < availableVehiclesSize; index++) {
                        // Coordinates arrive as strings. A value Double.parseDouble cannot read
                        // throws NumberFormatException, which the outer catch logs without calling
                        // the listener.
                        LatLng coordinates = new LatLng(Double.parseDouble(nearbyDriversList.getDrivers().get(index).getLatitude()), Double.parseDouble(nearbyDriversList.getDrivers().get(index).getLongitude()));
                        // Drivers that share an id overwrite one another, so the map can end up
                        // with fewer entries than the loop ran.
                        vehicleLocations.put(nearbyDriversList.getDrivers().get(index).get_id(), coordinates);
                    }
                }

                // An absent estimate is sent as an empty string, never as null.
                String minTimeLost = "";
                // When parsing failed, the local model is null, so neither success nor failure is
                // called for this response.
                if (nearbyDriversList != null) {
                    if (nearbyDriversList.getMin_estimated_arrival() != null) {
                        minTimeLost = nearbyDriversList.getMin_estimated_arrival();
                    }
                    nearestVehichleApiListner.success(vehicleLocations, minTimeLost, nearbyDriversList);
                }

            } else if (userApiModel.getStatus() == 401) {
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        NearByVehiclesApi.this.retry();
                    }
                }).callApi();
            } else {
                // Example: a status_message of "No drivers" becomes "No drivers 100 7".
                nearestVehichleApiListner.failure(userApiModel.getStatus_message()+" "+CALL_FROM_NEAREST_VEHICHLE+" 7");
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int Code, Call<Object> call, Throwable th) {
        nearestVehichleApiListner.failure(th.getMessage()+" "+CALL_FROM_NEAREST_VEHICHLE_1+" 7");
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        nearestVehichleApiListner.failure(message+" "+CALL_FROM_NEAREST_VEHICHLE_2+" 7");
    }

    /**
     * Returns the shared list object itself, so any change a caller makes is seen by every later
     * reader.
     */
    public static List<Driver> getNearbyDriversList() {
        return nearbyDriversList;
    }

    public interface NearestVehichleApiListner {
        void success(HashMap<String, LatLng> vehicleLocations, String minTimeLost, NearestVehichleModel nearbyDriversList);

        void failure(String errorMessage);
    }

    /**
     * Code 100 marks a bad status, 101 a transport error and 102 a server error message in the
     * failure text.
     */
    private int CALL_FROM_NEAREST_VEHICHLE =100;
    private int CALL_FROM_NEAREST_VEHICHLE_1 =101;
    private int CALL_FROM_NEAREST_VEHICHLE_2 =102;
}
