/*
 * Builds a filtered list of SuggetionModel entries for the booking process screen and reports it
 * through SuggetionListner. ServerCommunicator calls one of three callbacks. On a 200 status the
 * data is decrypted and read as a JSON object whose "list" array is parsed entry by entry. On a
 * 401 a new session token is requested and retry() is called once it arrives. Any other status,
 * transport error or error message ends in the listener's failure.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.SuggetionModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class SuggetionApi extends ServerCommunicator {

    BookingProcessActivity bookingProcessActivity;
    /**
     * Reused across responses. It is cleared before each parse and the same instance is handed to
     * success, so a listener that keeps it will see its contents change on the next response.
     */
    ArrayList<SuggetionModel> suggetionModelArrayList = new ArrayList<>();
    SuggetionListner suggetionListner;


    public SuggetionApi(BookingProcessActivity bookingProcessActivity, int selectedServerApi, SuggetionListner suggetionListner) {
        super(bookingProcessActivity, selectedServerApi);
        this.bookingProcessActivity = bookingProcessActivity;
        this.suggetionListner = suggetionListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseModel = (BaseSessionLoginModel) response;
        if (baseModel.getStatus() == 200) {
            try {
                String decrepted = decryptSessionText(baseModel.getData());
                // A null or empty decrypted body skips the parse and calls neither success nor
                // failure.
                if (decrepted != null && !decrepted.isEmpty()) {
                    suggetionModelArrayList.clear();
                    JSONObject baseSuggetionObject = new JSONObject(decrepted);
                    JSONArray jsonArray = baseSuggetionObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is turned back into text and parsed into its own JSONObject
                        // before the model is built.
                        SuggetionModel suggetionModel = new SuggetionModel(new JSONObject(jsonArray.get(i).toString()));
                        // Entries whose getDlatlng() is null, empty or just "," are dropped. For
                        // example, a list of three where one entry holds "," gives success two
                        // entries.
                        if (suggetionModel.getDlatlng() != null && !suggetionModel.getDlatlng().isEmpty() && !suggetionModel.getDlatlng().equalsIgnoreCase(",")) {
                            suggetionModelArrayList.add(suggetionModel);
                        }
                    }
                    // Reached even when every entry was filtered out, so success can receive an
                    // empty list.
                    suggetionListner.success(suggetionModelArrayList);
                }
            } catch (Exception e) {
                try {
                    // Any decryption or parse failure is reported as failure with an empty
                    // message, and the stack trace is only printed.
                    showError("");
                    e.printStackTrace();
                } catch (Exception e1) {
                    showError("");
                    GeneralUtils.print1StackTrace(e1);
                }
            }
        } else if (baseModel.getStatus() == 401) {
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else {
            suggetionListner.failure(baseModel.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int requestCode, Call<Object> c, Throwable t) {
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }


    /**
     * Wraps the failure callback in a null check and a catch, so an exception thrown by the
     * listener is logged instead of passed on.
     */
    public void showError(String message){
        try {
            if (suggetionListner != null) {
                suggetionListner.failure(message);
            }
        }
        catch(Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface SuggetionListner{
        void success(ArrayList<SuggetionModel> suggestionModel);
        void failure(String message);
    }

}
