/*
 * Checks a pre-login verification step and turns the reply into one of four listener calls. On
 * status 200 with non-empty data, the text is decrypted with decryptSessionTextBeforeLogin, parsed
 * into a JSONObject, kept in the jsonObject field and sent to passData(). Empty data, status 203
 * and any status other than 200 and 401 all call retryApi(), while 401 calls sessionError().
 * Transport errors and server error messages call failure(), with a suffix from
 * Constants.getConstantPageString.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class OneringVerificationApi extends ServerCommunicator {
    OneringVerificationApiListner oneringVerificationApiListner;
    Context context;
    BaseActivity baseActivity;
    JSONObject jsonObject;
    private int CALL_FROM_ONERING_VERIFICATION = 100;
    private int CALL_FROM_ONERING_VERIFICATION_1 = 101;
    private int CALL_FROM_ONERING_VERIFICATION_2 = 102;

    public OneringVerificationApi(Context context,
                                  int serverApiFactory,
                                  BaseActivity baseActivity,
                                  OneringVerificationApiListner oneringVerificationApiListner) {
        super(context, serverApiFactory);
        this.context = context;
        this.baseActivity = baseActivity;
        this.oneringVerificationApiListner = oneringVerificationApiListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseModel = (BaseSessionLoginModel) response;
        // A null response makes no listener call.
        if (baseModel != null) {
            if (baseModel.getStatus() == 200) {
                // Null or empty data skips decryption and leads to retryApi() instead of
                // failure().
                if (baseModel.getData() == null || baseModel.getData().isEmpty()) {
                    oneringVerificationApiListner.retryApi();
                } else {
                    String encryptedDtata = null;
                    try {
                        encryptedDtata = decryptSessionTextBeforeLogin(baseModel.getData());
                        // If decryption returns null or empty text, or throws, the listener is
                        // asked to retry.
                        if (encryptedDtata != null && !encryptedDtata.isEmpty()) {
                            try {
                                // The parsed object is also stored in the jsonObject field, which
                                // keeps the last payload sent to passData().
                                jsonObject = new JSONObject(encryptedDtata);
                                oneringVerificationApiListner.passData(jsonObject);
                            } catch (Exception ex) {
                                GeneralUtils.print1StackTrace(ex);
                            }
                        } else {
                            oneringVerificationApiListner.retryApi();
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        oneringVerificationApiListner.retryApi();
                    }
                }
            } else if (baseModel.getStatus() == 203) {
                oneringVerificationApiListner.retryApi();
            } else if (baseModel.getStatus() == 401) {
                oneringVerificationApiListner.sessionError();
            } else {
                oneringVerificationApiListner.retryApi();
            }


        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        // Example: a Throwable whose message is "timeout" calls failure("timeout" followed by the
        // suffix for code 101 and 23).
        oneringVerificationApiListner.failure(t.getMessage() + Constants.getConstantPageString(CALL_FROM_ONERING_VERIFICATION_1, 23));
    }

    @Override
    public void onServerCommunicationErrorMessage(String errMessage) {
        oneringVerificationApiListner.failure(errMessage + Constants.getConstantPageString(CALL_FROM_ONERING_VERIFICATION_2, 23));
    }

    public interface OneringVerificationApiListner {
        void passData(JSONObject jsonObject);

        void failure(String message);

        void retryApi();

        void sessionError();

    }
}
