/*
 * Fetches place suggestions for a typed query from one of two providers and returns them to a
 * listener as CommonPredictionList items. The constructor picks the provider from selectedMap and
 * starts the request immediately. "selected_google_map" uses Google Places autocomplete restricted
 * to country code "ae", and "selected_urbi_map" uses UrbiPlacesApi. Any other value starts
 * nothing, so the listener is never called. Both paths convert their results to the same list
 * type.
 */
package com.ixnovik.dtccustomer.utils;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.models.CommonPredictionList;
import com.ixnovik.dtccustomer.server_api.UrbiPlacesApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;

import org.json.JSONArray;

public  class PredictionPlacesClient {
    String placeName ="";
    AutocompletePredictionClientListner autocompletePredictionClientListner;
    BaseActivity baseActivity;
    String selectedMap = "";

    /**
     * selectedMap must be non-null and is matched ignoring case.
     */
    public PredictionPlacesClient(String selectedMap, BaseActivity baseActivity, String name, AutocompletePredictionClientListner autocompletePredictionClientListner) {
       this.autocompletePredictionClientListner = autocompletePredictionClientListner;
       this.placeName = name;
       this.baseActivity  = baseActivity;
       this.selectedMap = selectedMap;
       if (selectedMap.equalsIgnoreCase("selected_google_map")) {
           callGmapPredictionApi();
       } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")){
           callUrbiPredictionApi();
       }
    }


    private void callUrbiPredictionApi() {
        UrbiPlacesApi urbiPlacesApi = new UrbiPlacesApi(baseActivity , 116,placeName, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
            @Override
            public void suggetionAddress(JSONArray suggetionArray) {
                // Each array element is wrapped using its toString form, so a JSON object becomes
                // its JSON text. If any element throws, the error is logged and the listener is
                // not called.
                ArrayList<CommonPredictionList> commonPredictionList = new ArrayList<>();
                try {
                    for (int i = 0; i < suggetionArray.length(); i++) {
                         commonPredictionList.add(new CommonPredictionList(suggetionArray.get(i).toString()));
                    }
                    autocompletePredictionClientListner.success(commonPredictionList);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            @Override
            public void failure() {
                // An Urbi failure is reported as success with an empty list, so callers see it as
                // no suggestions rather than as an error.
                ArrayList<CommonPredictionList> commonPredictionList = new ArrayList<>();
                   try {
                        autocompletePredictionClientListner.success(commonPredictionList);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
            }

            // Geocode results are ignored, since this client handles only suggestions.
            @Override
            public void geocodeAddress(String address) {

            }
        });
        urbiPlacesApi.callApi();
    }



    private void callGmapPredictionApi() {
        try {
            // A new token for every request means each constructor call opens its own autocomplete
            // session.
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setCountry("ae").setSessionToken(token).setQuery(placeName).build();
            // The key is read from the "gmap_key" entry in ConstantsDatabase. If reading fails,
            // the error is logged and the initial value is kept.
            String apiKey = "";
            try {
                ConstantsDatabase constantsDatabase = new ConstantsDatabase(baseActivity);
                apiKey = constantsDatabase.getValue("gmap_key");
                constantsDatabase.close();
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
            // Places.initialize runs before createClient on every request, because createClient
            // requires an initialized Places SDK.
            Places.initialize(baseActivity, apiKey);
            PlacesClient placesClient = Places.createClient(baseActivity);
            // Task listeners added without an executor run on the main thread, so success and
            // failure reach the listener there, with predictions kept in the order returned.
            placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                    ArrayList<CommonPredictionList> commonPredictionList = new ArrayList<>();
                    for (int i = 0; i < findAutocompletePredictionsResponse.getAutocompletePredictions().size(); i++) {
                        commonPredictionList.add(new CommonPredictionList(findAutocompletePredictionsResponse.getAutocompletePredictions().get(i) ));
                    }
                    autocompletePredictionClientListner.success(commonPredictionList);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    autocompletePredictionClientListner.failure(e);
                }
            });
        }catch (Exception e){
            // An exception while building or sending the request is logged and also reported
            // through failure, so the listener hears about it either way.
            GeneralUtils.print1StackTrace(e);
            autocompletePredictionClientListner.failure(e);
        }
    }


    /**
     * Google requests report through success or failure. For Urbi, a failure arrives as an empty
     * success, and a conversion error produces no call at all.
     */
    public interface AutocompletePredictionClientListner{
        void success(ArrayList<CommonPredictionList> commonPredictionList);

        void failure(Exception e);
    }
}
