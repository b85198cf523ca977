/*
 * Builds and sends the setup-service request through SetUpServiceApi. Parameters come from two
 * preference stores and from the installed package's versionName. Results come back through
 * listener callbacks: a failure message goes to the alert LiveData that FrontCoverPageActivity
 * observes, and a token request first runs SessionTokenGenerationApi and then calls
 * callSetupServiceApi again. Each call, including every retry and every re-run after a token,
 * creates a fresh SetUpServiceApi and reads every parameter again. Both LiveData fields are
 * created lazily by their getters.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.server_api.SessionTokenGenerationApi;
import com.ixnovik.dtccustomer.server_api.SetUpServiceApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class FrontCoverPageViewModel extends ViewModel {

    private MutableLiveData<JSONObject> setupServiceJSONObject;
    private MutableLiveData<String> alertMessageLiveData;
    WeakReference<FrontCoverPageActivity> activity;

    /**
     * Creating the LiveData lazily means the activity and the callbacks below share one instance,
     * whichever of them asks first.
     */
    public MutableLiveData<JSONObject> getSetupServiceJSONObject() {
        if (setupServiceJSONObject == null) {
            setupServiceJSONObject = new MutableLiveData<>();
        }
        return setupServiceJSONObject;
    }

    public MutableLiveData<String> getAlert() {
        if (alertMessageLiveData == null) {
            alertMessageLiveData = new MutableLiveData<>();
        }
        return alertMessageLiveData;
    }

    public void callSetupServiceApi(FrontCoverPageActivity activity) {
        // Each call overwrites the stored activity with the one passed in; the reference is weak, so
        // an activity destroyed by a rotation is not kept alive by this view model.
        this.activity = new WeakReference<>(activity);
        SetUpServiceApi api = new SetUpServiceApi(activity, false, new SetUpServiceApi.SetUpServiceApiListener() {
            @Override
            public void dataExists() {
                try {
                    // This reads the cached setup response from preference store 2. With the empty
                    // default the JSONObject constructor throws, and the catch absorbs that, like
                    // any other parse error.
                    String json1 = new PreferenceHandler(2).readString(activity, "login_setupservice", "");
                    JSONObject json = new JSONObject(json1);

                } catch (Exception e) {

                }
            }

            @Override
            public void successSplit1(String split1) {

            }

            @Override
            public void successSplit2(String split2) {
            }

            @Override
            public void generateToken() {
                // Fetches a new session token. Only on success does it run callSetupServiceApi
                // again, so the request is rebuilt with fresh parameters.
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        callSetupServiceApi(activity);
                    }
                }).callApi();
            }

            @Override
            public void failure(String message) {
                // setValue is LiveData's main-thread update. The activity's observer turns this
                // value into the retry dialog.
                getAlert().setValue(message);
            }
        });
        api.hideRetry();
        api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                // The right-hand (negative) retry button rebuilds and resends the whole request.
                callSetupServiceApi(activity);
            }

            @Override
            public void onServerCommunicationRetryPositiveLeft() {

            }
        });
        // If an exception escapes into this outer catch, for example NameNotFoundException from
        // getPackageInfo, callApi never runs and nothing is posted to the alert LiveData.
        try {
            PreferenceHandler mPreferenceHandler = new PreferenceHandler(2);
            // These empty-string defaults remain if either preference read throws.
            String customer_id = "";
            String device_id = "";
            try {
                customer_id = mPreferenceHandler.readString(activity, "user_id", null);
                device_id = new PreferenceHandler(1).readString(activity, "device_id", null);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            api.setEncryption_type(2);
            api.jsonParameterAdd("device_id", device_id);
            api.jsonParameterAdd("customer_id", customer_id);
            api.jsonParameterAdd("device_id", device_id);
            // prev_data is 1 only when "login_setup_called" exists and the current versionName
            // equals the stored "version_updated". For example, "2.4" against "2.4" gives 1, "2.4"
            // against "2.3" gives 0, and a missing key gives 0.
            if (mPreferenceHandler.containsKey(activity, "login_setup_called")) {
                PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
                String version = pInfo.versionName;
                String version_updated = mPreferenceHandler.readString(activity, "version_updated", "");
                if (version.equals(version_updated)) {
                    api.jsonParameterAdd("prev_data", 1);
                } else {
                    api.jsonParameterAdd("prev_data", 0);
                }
            } else {
                api.jsonParameterAdd("prev_data", 0);
            }
            // build_change is 1 when the key is missing or the stored value differs from
            // versionName with "31" appended. For example, versionName "2.4" expects "2.431". When
            // the stored value matches, or this block throws, the parameter is left out instead of
            // being sent as 0.
            if (!mPreferenceHandler.containsKey(activity, "build_change_setup_service")) {
                api.jsonParameterAdd("build_change", 1);
            } else {
                try {
                    PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
                    String version = pInfo.versionName;
                    String build_change = mPreferenceHandler.readString(activity, "build_change_setup_service", "");
                    if (!(version + "31").equals(build_change)){
                        api.jsonParameterAdd("build_change", 1);
                    }
                }catch (Exception ignored){

                }
            }
            api.jsonParamterToPost("data");
            // Sends the request. The outcome arrives asynchronously through the listener callbacks
            // registered above.
            api.callApi();
        } catch (Exception e) {

        }
    }

}
