/*
 * Fetches the current trip status and hands the decrypted trip data to an ActiveTripCallBack. A
 * 200 reply has its data decrypted with the session key and parsed by
 * ActiveOrderStatusModel.processData. A 401 or 404 first regenerates the session token and then
 * repeats this request. Any other status is reported as failure with the server's status message.
 * Transport errors reach the callback only while BookingProcessActivity is in the foreground.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.ActiveOrderStatusModel;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

import retrofit2.Call;

public class ActiveTripStatusApi extends ServerCommunicator
{
    ActiveTripCallBack activeTripCallBack;

    public ActiveTripStatusApi(BaseActivity baseActivity, ActiveTripCallBack activeTripCallBack)
    {
        super(baseActivity, 16);
        this.activeTripCallBack=activeTripCallBack;
        hideRetry();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response)
    {
        // The cast is outside any try, so a response of another type throws from here.
        ActiveOrderStatusModel activeOrderStatusModel= (ActiveOrderStatusModel) response;
        if(activeOrderStatusModel.getStatus()==200)
        {
            //success
            if(activeTripCallBack!=null)
            {
                try
                {
                    // The variable encryptedData holds the decrypted text, which is also logged
                    // under the tag processAc1.
                    String encryptedData=decryptSessionText(activeOrderStatusModel.getData());
                    ActiveTripJsonModel activeTripJsonModel=activeOrderStatusModel.processData(encryptedData);
                    GeneralUtils.log_d("processAc1", encryptedData);
                    activeTripCallBack.success(activeTripJsonModel);
                }catch (NoSuchPaddingException e){
                    GeneralUtils.print1StackTrace(e);
                    activeTripCallBack.failure(e.getMessage());
                }catch (InvalidAlgorithmParameterException e){
                    GeneralUtils.print1StackTrace(e);
                    activeTripCallBack.failure(e.getMessage());
                }catch (NoSuchAlgorithmException e){
                    GeneralUtils.print1StackTrace(e);
                    activeTripCallBack.failure(e.getMessage());
                }catch (IllegalBlockSizeException e){
                    GeneralUtils.print1StackTrace(e);
                    activeTripCallBack.failure(e.getMessage());
                }catch (BadPaddingException e){
                    GeneralUtils.print1StackTrace(e);
                    activeTripCallBack.failure(e.getMessage());
                    activeTripCallBack.sessionExpired();
                }catch (InvalidKeyException e){
                    GeneralUtils.print1StackTrace(e);
                    activeTripCallBack.failure(e.getMessage());
                }catch (JSONException e){
                    GeneralUtils.print1StackTrace(e);
                    activeTripCallBack.failure(e.getMessage());
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                    activeTripCallBack.failure(e.getMessage());
                }
            }
        }
        //unauthorised access or session id not available
        else if(activeOrderStatusModel.getStatus()==401 || activeOrderStatusModel.getStatus()==404)
        {
            // Only success is overridden, and it calls retry() to reissue this same request once
            // the token request succeeds.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success()
                {
                    retry();
                }
            }).callApi();
        }
        else
        {
            activeTripCallBack.failure(activeOrderStatusModel.getStatus_message());
        }
    }

    @Override
    public void onServerCommunicationError(int responseCode, Call<Object> call, Throwable t) {
        // When the booking screen is not in the foreground, the error is dropped and the callback
        // never hears of it.
        if(BookingProcessActivity.isIsForeground())
        activeTripCallBack.failure(t.getLocalizedMessage());
    }

    /**
     * Error messages from the base class are ignored here.
     */
    @Override
    public void onServerCommunicationErrorMessage(String message) {
    }

    public interface ActiveTripCallBack
    {
        void success(ActiveTripJsonModel activeTripJsonModel);
        void failure(String message);
        /**
         * Raised only from the BadPaddingException branch.
         */
        void sessionExpired();
    }
}
