/*
 * Runs a key exchange with the server as soon as it is constructed. It sends the device type and
 * the given public key string through ServerPublicKeyApi, decrypts the reply with the given
 * private key, and stores the returned token, vector and token id in preferences. The result goes
 * to the ServerPublicKeyGenListner: success once all three values are written, and failure on any
 * decrypt, parse or server error. When the user picks the positive choice of the retry prompt, it
 * gets retry. The connection-quality callbacks are implemented but do nothing.
 */
package com.ixnovik.dtccustomer.retrofit;

import android.text.TextUtils;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.server_api.ServerPublicKeyApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RES_Encryption;

import java.security.PrivateKey;

import org.json.JSONException;
import org.json.JSONObject;

public class  ServerPublicKeyGeneration implements ServerCommunicator.ConnectionQualityListener
{
    PrivateKey privateKey;
    String publicKeyForServer;
    BaseActivity baseActivity;
    ServerPublicKeyGenListner serverPublicKeyGenListner;


    /**
     * The fields must be set before callBaseServerPublicKey runs, because its callbacks read them.
     * Creating the object is what starts the request, so the listener has to be ready at that
     * point.
     */
    public ServerPublicKeyGeneration(BaseActivity baseActivity, PrivateKey privateKey, String publicKeyForServer, ServerPublicKeyGenListner serverPublicKeyGenListner)
    {
        this.baseActivity=baseActivity;
        this.serverPublicKeyGenListner=serverPublicKeyGenListner;
        this.privateKey=privateKey;
        this.publicKeyForServer=publicKeyForServer;
        callBaseServerPublicKey();
    }


    public void callBaseServerPublicKey()
    {
        ServerPublicKeyApi serverPublicKeyApi=new ServerPublicKeyApi(baseActivity, new ServerPublicKeyApi.ServerPublicKeyListner() {
            @Override
            public void success(String jsonString) {
                try
                {
                    // Without a private key the reply cannot be decrypted, so failure is reported
                    // straight away.
                    if(privateKey!=null)
                    try
                    {
                        JSONObject jsonObject=new JSONObject(RES_Encryption.decryptRSAToString(jsonString,privateKey));
                        // An empty app_token counts as failure. A missing key makes get throw
                        // JSONException, which the catch below handles.
                        if(TextUtils.isEmpty(jsonObject.get("app_token").toString()))
                            serverPublicKeyGenListner.failure();
                        else {
                            // The values are written in this order, so a missing vector or
                            // token_id throws after login_aes_key has already been stored.
                            new PreferenceHandler(1).writeString(baseActivity, "login_aes_key", jsonObject.get("app_token").toString());
                            new PreferenceHandler(1).writeString(baseActivity, "login_aes_iv", jsonObject.get("vector").toString());
                            new PreferenceHandler(1).writeString(baseActivity, "login_token_id", jsonObject.get("token_id").toString());
                            serverPublicKeyGenListner.success();
                        }
                    } catch (JSONException e) {
                        GeneralUtils.print1StackTrace(e);
                        serverPublicKeyGenListner.failure();
                    }
                    else
                        serverPublicKeyGenListner.failure();
                }catch (Exception e){
                    serverPublicKeyGenListner.failure();
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure()
            {
                try {
                    serverPublicKeyGenListner.failure();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        // The parameters, the retry listener and the quality listener are all set before callApi,
        // so they apply to this request.
        try {
            serverPublicKeyApi.addParameter("device_type", "Android");
            serverPublicKeyApi.addParameter("token", publicKeyForServer);
            serverPublicKeyApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    serverPublicKeyGenListner.retry();
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                  serverPublicKeyGenListner.failure();
                }
            });
            serverPublicKeyApi.setConnectionQualityListener(this);
            serverPublicKeyApi.callApi();
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // Set again after callApi returns, and in this handler both choices of the prompt report
        // failure.
        serverPublicKeyApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicationRetryPositiveLeft() {
                serverPublicKeyGenListner.failure();
            }

            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                try {
                    serverPublicKeyGenListner.failure();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    public interface ServerPublicKeyGenListner
    {
        void success();
        void failure();
        void retry();
    }
}
