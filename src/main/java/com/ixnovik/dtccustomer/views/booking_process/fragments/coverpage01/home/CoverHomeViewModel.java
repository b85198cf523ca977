/*
 * Fetches the customer's vehicle list from the server and exposes the parsed reply as LiveData. A
 * caller observes getVehichleListData() and then triggers callVehichleListApi(). A non-empty
 * success body is parsed into a JSONObject and set on that same LiveData, while a failure only
 * shows a long toast on the activity that was passed in. Nothing is sent when that activity is
 * null.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.server_api.VehicleListCoverPage01Api;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import org.json.JSONObject;

public class CoverHomeViewModel extends ViewModel {
    private MutableLiveData<JSONObject> vehichleListJson;

    /**
     * Creates the LiveData lazily, so the observer and the API callback get the same instance
     * whichever of them reaches it first.
     */
    public MutableLiveData<JSONObject> getVehichleListData() {
        if (vehichleListJson == null) {
            vehichleListJson = new MutableLiveData<JSONObject>();
        }
        return vehichleListJson;
    }

    public void callVehichleListApi(BaseActivity bookingProcessActivity) {
        if (bookingProcessActivity != null) {
            try {
                VehicleListCoverPage01Api vehicleListCoverPage01Api = new VehicleListCoverPage01Api(bookingProcessActivity, 102, new VehicleListCoverPage01Api.VeichleListV1ApiListener() {
                    @Override
                    public void success(String resp) {
                        // Only responses that pass the activity's empty/null check are parsed. A
                        // body that is not valid JSON is logged and no value is emitted, so
                        // observers keep whatever value they last received.
                        if (bookingProcessActivity.emptyNullCheckValidated(resp)) {
                            try {
                                getVehichleListData().setValue(new JSONObject(resp));
                            } catch (Exception err) {
                                GeneralUtils.print1StackTrace(err);
                            }
                        }
                    }

                    @Override
                    public void failure(String msg) {
                        bookingProcessActivity.showToastLong(msg);
                    }
                });
                // Falls back to an empty customer id when the preference read throws, so the
                // request is still sent.
                String customerId = "";
                try {
                    customerId = new PreferenceHandler(2).readString(bookingProcessActivity, "user_id", "");
                } catch (Exception err) {
                    GeneralUtils.print1StackTrace(err);
                }
                vehicleListCoverPage01Api.addParameter("customer_id", customerId);
                vehicleListCoverPage01Api.setEncryption_type(2);
                vehicleListCoverPage01Api.jsonParamterToPost("data");
                vehicleListCoverPage01Api.callApi();
            } catch (
                    Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }
}
