/*
 * Requests an OTP and hands the decrypted value to the caller. A 200 reply shows its message as a
 * long toast, decrypts the data with decryptSessionText and passes the text to success. A 401
 * renews the session token and retries. Other statuses report getStatus_message() rather than
 * getMessage(). When the callback is null, the success path does nothing.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class WebOTPApi extends ServerCommunicator {

    webOTPCallBack webOTPCallBack;
    BaseActivity baseActivity;

    public WebOTPApi(BaseActivity activity,webOTPCallBack webOTPCallBack ) {
        super(activity,100);
        this.webOTPCallBack = webOTPCallBack;
        this.baseActivity = activity;

    }


    public interface webOTPCallBack {
        void success(String string);
        void failure(String message);
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;

        try
        {
            // With no callback set, even a 401 is ignored and no token renewal starts.
            if (webOTPCallBack!=null)
            {
                if (baseSessionLoginModel.getStatus() == 200){
                    // The toast is shown before decryption, so it appears even when decryption
                    // then throws and the failure callback fires.
                    baseActivity.showToastLong(baseSessionLoginModel.getMessage());
                    String otp = decryptSessionText(baseSessionLoginModel.getData());
                    webOTPCallBack.success(otp);
                }
                else if (baseSessionLoginModel.getStatus() == 401){
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            WebOTPApi.this.retry();
                        }
                    }).callApi();
                }
                else {
                    // This uses the status-message field, so callers can see different text here
                    // than the 200 branch shows in its toast.
                    webOTPCallBack.failure(baseSessionLoginModel.getStatus_message());
                }
            }
        }
        catch (Exception e){
            GeneralUtils.print1StackTrace(e);
            if (webOTPCallBack!=null){
                // Any exception in the branches above, such as a decryption failure, reaches the
                // caller as failure with the exception's localized message.
                webOTPCallBack.failure(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        // Positive error codes produce no callback here.
        if (errorCode <= 0){
            if (webOTPCallBack!=null){
                webOTPCallBack.failure(t.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        webOTPCallBack.failure(message);
    }
}
