/*
 * Handles the reply to the promo code call and reports it to PromoCodeApiListner. A 200 reply is
 * decrypted and mapped with Gson into a PromocodeModel for success. A 201 reply calls
 * success(null) and then failure. A 401 reply renews the session token and repeats the call. Other
 * statuses go to failure. Each failure text is the status message or error text followed by a
 * string from Constants.getConstantPageString, keyed by one of the CALL_FROM_PROMOCODE values.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.gson.Gson;

import retrofit2.Call;

public class PromoCodeApi extends ServerCommunicator {

    BaseActivity activity1;
    PromoCodeApiListner promoCodeApiListner;
    /**
     * These keys are passed with 11 to Constants.getConstantPageString to pick the text appended
     * to failure messages. CALL_FROM_PROMOCODE serves server statuses, _1 serves transport errors
     * and _2 serves error messages.
     */
    private int CALL_FROM_PROMOCODE = 100;
    private int CALL_FROM_PROMOCODE_1 = 101;
    private int CALL_FROM_PROMOCODE_2 = 102;
    private int CALL_FROM_PROMOCODE_4 = 103;

    public PromoCodeApi(BaseActivity activity, PromoCodeApiListner promoCodeApiListner) {
        super(activity, 24);
        this.activity1 = activity;
        this.promoCodeApiListner = promoCodeApiListner;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        // A null reply is ignored, so the listener gets no callback.
        if (baseSessionLoginModel != null) {
            if (baseSessionLoginModel.getStatus() == 200) {
                try {
                    String promocodeJson = decryptSessionText(baseSessionLoginModel.getData());
                    Gson gson = new Gson();
                    // Gson maps the JSON fields by name. A decrypt or parse error is only logged,
                    // and the listener gets no callback.
                    PromocodeModel promocodeModel = gson.fromJson(promocodeJson, PromocodeModel.class);
                    promoCodeApiListner.success(promocodeModel);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (baseSessionLoginModel.getStatus() == 201) {
                try {
                    // For the same reply, the listener first receives success with null and then
                    // failure with the message.
                    promoCodeApiListner.success(null);
                    promoCodeApiListner.failure(baseSessionLoginModel.getStatus_message()+" "+ Constants.getConstantPageString(CALL_FROM_PROMOCODE, 11));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (baseSessionLoginModel.getStatus() == 401) {
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        retry();
                    }
                }).callApi();
            } else {
                // A space separates the status message from the constant text. A null status
                // message becomes the text "null" through string concatenation.
                promoCodeApiListner.failure(baseSessionLoginModel.getStatus_message()+" "+ Constants.getConstantPageString(CALL_FROM_PROMOCODE, 11));
            }
        }
    }

    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {
        // No space is inserted here. A null throwable message becomes "null" directly followed by
        // the constant text.
        promoCodeApiListner.failure( t.getMessage()+ Constants.getConstantPageString(CALL_FROM_PROMOCODE_1, 11));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        promoCodeApiListner.failure(message+ Constants.getConstantPageString(CALL_FROM_PROMOCODE_2, 11));
    }

    public interface PromoCodeApiListner {
        void success(PromocodeModel promocodeModel);
        void failure(String message);
    }

}
