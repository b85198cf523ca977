/*
 * Sends a request with a caller-chosen selector and passes the decrypted reply text, unparsed, to
 * a listener. Status 200 decrypts and calls success(). Status 401 requests a new session token and
 * calls retry() after it succeeds. Other statuses pass the reply's message to failure(). The outer
 * handler turns any other exception into failure() with its message.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class CorporatePackageApi extends ServerCommunicator{
    CorporatePackageListner corporatePackageListner;
    BaseActivity baseActivity;


    public interface CorporatePackageListner {
        void success(String data);

        void failure(String message);
    }

    public CorporatePackageApi(BaseActivity baseActivity, int selectedServerApi, CorporatePackageListner corporatePackageListner) {
        super(baseActivity, selectedServerApi);
        this.corporatePackageListner = corporatePackageListner;
        this.baseActivity = baseActivity;

    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        try {
            BaseSessionLoginModel response=null;
            try {
                // A failed cast reports failure() with the exception message and leaves response
                // null, so no status branch runs.
                response=(BaseSessionLoginModel) result;
            } catch (Exception e) {
                corporatePackageListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            }

            if (response!=null){
               if (response.getStatus()==200){
                   try {
                       // A decryption error goes to failure() with its message. An empty decrypted
                       // string is still passed to success().
                       corporatePackageListner.success(super.decryptSessionText(response.getData()));
                   } catch (Exception e) {
                       corporatePackageListner.failure(e.getMessage());
                       GeneralUtils.print1StackTrace(e);
                   }
               } else if (response.getStatus()==401){
                   // The listener hears nothing during token regeneration; retry() follows only a
                   // successful refresh.
                   new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                       @Override
                       public void success() {
                           retry();
                       }
                   }).callApi();
               }else {
                   // For example, status 404 with message "No package" becomes failure("No
                   // package").
                   corporatePackageListner.failure(response.getMessage());
               }
            }
        } catch (Exception e) {
            // Catches any Exception, including one thrown by failure() in the cast handler, and
            // reports it once more through failure().
            corporatePackageListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {
        try {
            // t.getMessage() may be null; any listener exception is logged and swallowed.
            corporatePackageListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            corporatePackageListner.failure(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
