/*
 * Sends a request with selector 75 and passes the decrypted reply text, unparsed, to a listener.
 * Status 200 decrypts the data and calls success() only if the text is non-empty; otherwise it
 * reports "Json Error". Status 401 requests a new session token and calls retry() after it
 * succeeds. Other statuses pass the reply's message to failure(), and transport errors and error
 * messages forward their text.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class CustomerByPhoneWalletApi extends ServerCommunicator {

    CustomerByPhoneListner customerByPhoneListner;

    public CustomerByPhoneWalletApi(BaseActivity baseActivity, CustomerByPhoneListner customerByPhoneListner) {
        super(baseActivity, 75);
        this.customerByPhoneListner = customerByPhoneListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        try {
            BaseSessionLoginModel response=null;
            try {
                // A failed cast reports failure() and leaves response null, so the status checks
                // are skipped.
                response=(BaseSessionLoginModel) result;
            } catch (Exception e) {
                customerByPhoneListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            }

            if (response!=null){
               if (response.getStatus()==200){
                   // Stays empty if decryption throws, since that error is only logged.
                   String data="";
                   try {
                       data= super.decryptSessionText(response.getData());
                   } catch (Exception e) {
                       GeneralUtils.print1StackTrace(e);
                   }
                   if (!data.isEmpty()){
                       // Only non-empty decrypted text reaches success(). For example, decryption
                       // throws, data stays "", and the listener gets failure("Json Error").
                       customerByPhoneListner.success(data);
                   }else {
                       customerByPhoneListner.failure("Json Error");
                   }
               } else if (response.getStatus()==401){
                   // No listener call is made here; retry() runs only from the token callback's
                   // success().
                   new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                       @Override
                       public void success() {
                           retry();
                       }
                   }).callApi();
               }else {
                   // For example, status 404 with message "Not found" becomes failure("Not
                   // found").
                   customerByPhoneListner.failure(response.getMessage());
               }
            }
        } catch (Exception e) {
            // Catches any Exception, including one thrown by the listener, and reports its
            // message.
            customerByPhoneListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {
        try {
            // t.getMessage() may be null; an exception from the listener is logged and not
            // rethrown.
            customerByPhoneListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            customerByPhoneListner.failure(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    public interface CustomerByPhoneListner {
        void success(String data);
        void failure(String message);
    }
}
