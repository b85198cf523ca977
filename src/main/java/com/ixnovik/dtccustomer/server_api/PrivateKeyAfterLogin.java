/*
 * Decrypts a reply received after login with an RSA private key and delivers the resulting JSON to
 * PrivateKeyAfterLoginInterface. The caller sets the key with setPrivateKey before the reply
 * arrives. The caller may also attach a JSONObject with setJsonObject, which is handed back
 * unchanged as the second argument of onsucess. On status 200 the RSA-decrypted data is parsed as
 * JSON. Any decrypt or parse error, and any transport error, calls exceptionRetry. Other statuses
 * pass getStatus_message to failure, and error messages are ignored.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.RES_Encryption;

import java.security.PrivateKey;

import org.json.JSONObject;

import retrofit2.Call;

public class PrivateKeyAfterLogin extends ServerCommunicator {

    /**
     * This is set from outside through setPrivateKey. Any exception that decryptRSAToString throws
     * with it is caught and ends in exceptionRetry.
     */
    protected PrivateKey privateKey;
    /**
     * An optional context object returned as the second onsucess argument. It is null if it was
     * never set, and then the else branch passes null.
     */
    JSONObject jsonObject;

    PrivateKeyAfterLoginInterface privateKeyAfterLoginInterface;

    public PrivateKeyAfterLogin(BaseActivity baseActivity, PrivateKeyAfterLoginInterface privateKeyAfterLoginInterface) {
        super(baseActivity, 45);
        this.privateKeyAfterLoginInterface = privateKeyAfterLoginInterface;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        String resAfterDecription;
        if (baseSessionLoginModel.getStatus() == 200) {
            try {
                // Both branches decrypt the data the same way. They differ only in passing
                // jsonObject or null as the second onsucess argument.
                if(jsonObject != null){
                    resAfterDecription = RES_Encryption.decryptRSAToString(baseSessionLoginModel.getData(), privateKey);
                    privateKeyAfterLoginInterface.onsucess(new JSONObject(resAfterDecription),jsonObject);
                }else {
                    resAfterDecription = RES_Encryption.decryptRSAToString(baseSessionLoginModel.getData(), privateKey);
                    privateKeyAfterLoginInterface.onsucess(new JSONObject(resAfterDecription),null);
                }
            }catch (Exception e){
                // This is also reached if onsucess itself throws, because the listener call is
                // inside the try.
                privateKeyAfterLoginInterface.exceptionRetry();
            }
        }else
            privateKeyAfterLoginInterface.failure(baseSessionLoginModel.getStatus_message());
    }

    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {
        privateKeyAfterLoginInterface.exceptionRetry();
    }

    /**
     * No callback is made for an error message, so the caller hears nothing on this path.
     */
    @Override
    public void onServerCommunicationErrorMessage(String message) {

    }

    public interface PrivateKeyAfterLoginInterface{
        void onsucess(JSONObject jsonObject,JSONObject jsonObject1);
        void failure(String message);
        void exceptionRetry();
    }

    public void setPrivateKey(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
