/*
 * Requests either reverse geocoding or address suggestions from a place-catalog service and hands
 * the result to a UrbiGeocodeApiInterface callback. Both constructors go through init, which
 * stores the callback and request id, sets the base URL from ConstantsDatabase (or a built-in
 * fallback) and adds the key parameter. Each constructor then adds the query parameters that match
 * its request id: coordinates for 115, the typed address for 116. On a response,
 * onServerCommunicationSuccess reads meta.code and, on 200, passes either the first item's
 * full_name (115) or the whole items array (116). Transport errors, server error messages and
 * exceptions while reading the response all end in failure().
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.urbi_utils.UrbisSuggestionParser;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class UrbiPlacesApi extends ServerCommunicator {
    UrbiGeocodeApiInterface urbiGeocodeApiInterface;
    BaseActivity baseActivity;
    int selectedServerApi;
    String pass = "",passUrl = "";

    public UrbiPlacesApi(BaseActivity activity, int selectedServerApi,
                         String address, UrbiGeocodeApiInterface urbiGeocodeApiInterface) {
        super(activity, selectedServerApi);
        init(activity, selectedServerApi, urbiGeocodeApiInterface);
        // Only request id 116 uses the address; with any other id the request carries just the key
        // parameter added in init.
        if (selectedServerApi == 116) {
            addParameter("address", address);
        }
    }

    public UrbiPlacesApi(BaseActivity activity, int selectedServerApi,
                         double lat,double lon, UrbiGeocodeApiInterface urbiGeocodeApiInterface) {
        super(activity, selectedServerApi);
        init(activity, selectedServerApi, urbiGeocodeApiInterface);
        // Coordinates are added as decimal strings only for request id 115, e.g. lat 25.2 becomes
        // "25.2".
        if (selectedServerApi == 115) {
            addParameter("lat", String.valueOf(lat));
            addParameter("lon", String.valueOf(lon));
        }
    }

    /**
     * Each database read has its own catch, so a failed URL lookup still reaches the fallback, and
     * a failed key lookup still leaves the base URL set.
     */
    private void init(BaseActivity activity,int selectedServerApi,
                      UrbiGeocodeApiInterface urbiGeocodeApiInterface){
        try {
            this.urbiGeocodeApiInterface = urbiGeocodeApiInterface;
            this.baseActivity = activity;
            this.selectedServerApi = selectedServerApi;
            ConstantsDatabase constantsDatabase = new ConstantsDatabase(activity);
            try {
                passUrl = constantsDatabase.getValue("urbi_key_base_url");
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
            // A missing or empty stored URL falls back to the built-in endpoint, so changeBaseUrl
            // always receives a non-empty value.
            if (passUrl == null || passUrl.isEmpty()){
                passUrl = "https://catalog.api.2gis.com/3.0/";
            }
            changeBaseUrl(passUrl,false);
            try {
                pass = constantsDatabase.getValue("urbi_key");
                constantsDatabase.close();
                // If the key lookup throws, this line is skipped and no key parameter is added.
                addParameter(Constants.URBI_GEOCODE_KEY, pass);
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            LinkedTreeMap treeMap = (LinkedTreeMap) response;
            // The meta map is turned back into text with toString and parsed by org.json. Gson
            // maps untyped numbers to doubles, so the code can arrive as 200.0, which is why it is
            // compared with parseDouble.
            JSONObject json = new JSONObject(((LinkedTreeMap)response).get("meta").toString());
            // A meta code other than 200 falls through with no callback at all.
            if (Double.parseDouble(json.get("code").toString()) == 200){
                UrbisSuggestionParser urbisSuggestionParser = new UrbisSuggestionParser(treeMap);
                if (selectedServerApi == 115){
                    JSONArray jsonArray = new JSONArray(new JSONObject(Objects.requireNonNull
                            (urbisSuggestionParser.getItemsJson())).get("items").toString());
                    // Only the first item is used; an empty items array makes get(0) throw, which
                    // the catch reports as failure().
                    JSONObject innerJson = new JSONObject(jsonArray.get(0).toString());
                    String address = innerJson.get("full_name").toString();
                    urbiGeocodeApiInterface.geocodeAddress(address);
                }else if (selectedServerApi == 116){
                    JSONArray jsonArray = new JSONArray(new JSONObject(Objects.requireNonNull
                            (urbisSuggestionParser.getItemsJson())).get("items").toString());
                    urbiGeocodeApiInterface.suggetionAddress(jsonArray);
                }
            }
        }catch (Exception e){
            // Parse errors, a missing "meta" or "items" key and a null from getItemsJson (via
            // requireNonNull) all end here.
            GeneralUtils.print1StackTrace(e);
            urbiGeocodeApiInterface.failure();
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable error) {
        // Error details are dropped; the callback only learns that the request failed.
        urbiGeocodeApiInterface.failure();
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        urbiGeocodeApiInterface.failure();
    }

    public interface UrbiGeocodeApiInterface{
        void geocodeAddress(String address);
        void suggetionAddress(JSONArray jsonArray);
        void failure();
    }
}
