/*
 * Runs a three-step handshake: it generates an RSA key pair and exchanges the public key with the
 * server, registers the device, then checks the app version, and reports the end result to a
 * TokenGenerationListner. The constructor starts the chain, and each step's success callback
 * starts the next one. Retry and session-error callbacks restart from the key exchange after
 * delayToStartOnError milliseconds. The loading indicator and the retry dialog are shared by all
 * steps, and most paths that give up hide the indicator before calling failure.
 */
package com.ixnovik.dtccustomer.viewmodel;

import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.version_checking.Data;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.retrofit.ServerPublicKeyGeneration;
import com.ixnovik.dtccustomer.server_api.DeviceRegistrationApi;
import com.ixnovik.dtccustomer.server_api.VersionCheckingAndZoneLockingApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.ForceUpdateDialog;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RES_Encryption;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

public class ServerRegistrationCalls implements ServerCommunicator.ConnectionQualityListener{
    /**
     * Activity captured by the constructor; registerDevice's callbacks use this field rather than
     * their baseActivity parameter when they chain or restart.
     */
    BaseActivity activity;
    private static final int REQUEST_CODE = 101;
    /**
     * Receives the outcome of the chain; it is called without a null check on every path that ends
     * the chain.
     */
    TokenGenerationListner tokenGenerationListner;
    /**
     * Milliseconds to wait before any restart of the chain; 0 posts the restart to run on the next
     * pass of the Handler's looper.
     */
    int delayToStartOnError =0;
    /**
     * Sent as the imei field of the registration request.
     */
    String IMEI = "";


    /**
     * Retry dialog for a failed key exchange; it is non-null while one is showing, which stops a
     * second dialog from stacking if failure fires again.
     */
    DialogGeneral dialogGeneral;
    /**
     * One indicator shared by every step; it is shown by the constructor or by a retry from the
     * dialog, and hidden through dismissLoadingIndi.
     */
    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();


    /*
     * will call both publickey and register device
     * */
    public ServerRegistrationCalls(BaseActivity activity,boolean showLoading,int delayOnError , TokenGenerationListner tokenGenerationListner){
        this.activity = activity;
        this.tokenGenerationListner = tokenGenerationListner;
        // Shown before the first request so that it also covers the key exchange.
        if(showLoading){
            loadingIndiFragment.showDialog(activity);
        }
        delayToStartOnError = delayOnError;
        callBaseServerPublicKey(activity);

    }

    /**
     * Generates a fresh RSA pair, sends the Base64 public key and the private key to
     * ServerPublicKeyGeneration, and routes its three outcomes. This is also the restart point for
     * every retry, so each restart makes a new key pair.
     */
    public void callBaseServerPublicKey(final BaseActivity activity){

        //get public key and private key
        String encodedPublicKey = "";
        PrivateKey privateKey = null;
        // If generation throws or returns null, privateKey and encodedPublicKey keep their initial
        // values and the exchange is still attempted.
        try {
            KeyPair rsaKeyPair = RES_Encryption.RSAKeyPairGenerator();
            if(rsaKeyPair!=null){
                PublicKey publicKey = rsaKeyPair.getPublic();
                privateKey = rsaKeyPair.getPrivate();
                byte[] byteKey = publicKey.getEncoded();
                // Base64.DEFAULT wraps its output with line breaks, so the encoded key string can
                // contain newlines.
                final byte[] chars = Base64.encode(byteKey, Base64.DEFAULT);
                encodedPublicKey  = new String(chars);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        new ServerPublicKeyGeneration(activity,privateKey,encodedPublicKey,new ServerPublicKeyGeneration.ServerPublicKeyGenListner() {


            @Override
            public void success() {

                // The key exchange succeeded, so device registration comes next.
                try {
                    registerDevice(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }

            @Override
            public void failure() {

                // The retry dialog appears only when no "device_id" is stored in
                // PreferenceHandler(1). Otherwise the listener hears failure directly.
                dismissLoadingIndi();
                try{
                    if(!new PreferenceHandler(1).containsKey(activity, "device_id")){
                        if(dialogGeneral==null){
                            try{
                                dialogGeneral = new DialogGeneral();
                                // Arguments are the title, the message, the cancel and retry
                                // labels, then a network image.
                                dialogGeneral.setTexts(activity.getString(R.string.internet_error),activity.getString(R.string.network_error),activity.getString(R.string.cancel),activity.getString(R.string.retry), ContextCompat.getDrawable(activity.getBaseContext(), R.drawable.snail_internet));
                                dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                                    @Override
                                    public void positiveClick() {
                                        try{
                                            dismissLoadingIndi();
                                            dialogGeneral.dismiss();
                                            dialogGeneral = null;
                                            tokenGenerationListner.failure();
                                        }catch (Exception e){
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }

                                    @Override
                                    public void negativeClick() {
                                        try{
                                            dismissLoadingIndi();
                                            loadingIndiFragment.showDialog(activity);
                                            callBaseServerPublicKey(activity);
                                            dialogGeneral = null;
                                        }catch (Exception e){
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }
                                });
                                dialogGeneral.showDialog(activity);
                            }catch (Exception e){
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }else{
                        tokenGenerationListner.failure();
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void retry() {

                /*retry public key generation*/
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callBaseServerPublicKey(activity);
                    }
                }, delayToStartOnError );

            }
        });

    }

    /**
     * Outcome of the whole chain: success after the version check passes or a forced update is
     * skipped, failure when a step gives up.
     */
    public interface TokenGenerationListner{
        void success();
        void failure();
        void retry();
    }


    /*forceUPdate Screen*/
    private void callForceUpdate(final BaseActivity activity){

        // Final step: success ends the chain, while a session error restarts from the key exchange
        // instead of repeating only this call.
        VersionCheckingAndZoneLockingApi versionCheckingAndZoneLockingApi = new VersionCheckingAndZoneLockingApi(activity, new VersionCheckingAndZoneLockingApi.VersionCheckingCallBack() {
            @Override
            public void success() {
                dismissLoadingIndi();
                tokenGenerationListner.success();

            }

            @Override
            public void failure(String responsecode) {
                dismissLoadingIndi();
                tokenGenerationListner.failure();
            }

            @Override
            public void versionUpdate(Data response) {

                // An update is required: only the dialog's skip callback reports success, and this
                // path does not hide the loading indicator.
                ForceUpdateDialog forceUpdateDialog = new ForceUpdateDialog(activity, response, new ForceUpdateDialog.SkipUpdateListner() {
                    @Override
                    public void skip() {
                        tokenGenerationListner.success();
                    }
                });


            }

            @Override
            public void sessionError() {
                // The indicator is hidden, and after the delay the full chain runs again, so a new
                // key pair and a new registration come before the next version check.
                dismissLoadingIndi();
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callBaseServerPublicKey(activity);
                    }
                }, delayToStartOnError );

            }
        });


        try {
            // The stored login token goes into the request parameters and into the JSON body.
            String loginTokenID = new PreferenceHandler(1).readString(activity, "login_token_id", "");
            versionCheckingAndZoneLockingApi.addParameter("token_id", loginTokenID);
            versionCheckingAndZoneLockingApi.setEncryption_type(1);
            // String.valueOf of an int never returns null, so eliminateNullPresence always gets a
            // value here.
            versionCheckingAndZoneLockingApi.jsonParameterAdd("app_version", DtcCustomerUtils.eliminateNullPresence(String.valueOf(83)));

            // Read through PreferenceHandler(2), unlike the token, with an empty default.
            versionCheckingAndZoneLockingApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
            versionCheckingAndZoneLockingApi.jsonParameterAdd("device_type", "Android");
            versionCheckingAndZoneLockingApi.jsonParameterAdd("token_id", loginTokenID);
            // The fields are gathered first, then posted under the key data, and then callApi
            // sends the request.
            versionCheckingAndZoneLockingApi.jsonParamterToPost("data");
            versionCheckingAndZoneLockingApi.callApi();


        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }



    /*---------------------------------------------------Device Registration API--------------------------------------------------------*/

    public void registerDevice(final BaseActivity baseActivity) {
        // Registration step: onSuccess moves on to the version check, failure ends the chain, and
        // retry restarts from the key exchange after the delay.
        DeviceRegistrationApi deviceRegistrationApi = new DeviceRegistrationApi(baseActivity, 4, new DeviceRegistrationApi.DeviceRegistrationListner() {

            @Override
            public void onSuccess() {
                // Passes the activity field; it is the same object as baseActivity whenever this
                // call came from a key exchange this object started.
                callForceUpdate(activity);
            }

            @Override
            public void failure() {
                dismissLoadingIndi();
                tokenGenerationListner.failure();
            }

            @Override
            public void retry() {
                /*public key gen*/

                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callBaseServerPublicKey(activity);
                    }
                }, delayToStartOnError );

            }


        });



        try {
            String loginTokenID = new PreferenceHandler(1).readString(baseActivity, "login_token_id", "");
            deviceRegistrationApi.addParameter("token_id", loginTokenID);
            deviceRegistrationApi.setEncryption_type(1);

            deviceRegistrationApi.jsonParameterAdd("device_type", "Android");
            deviceRegistrationApi.jsonParameterAdd("imei", IMEI);
            deviceRegistrationApi.jsonParameterAdd("manufacturer", DtcCustomerUtils.eliminateNullPresence(Build.MANUFACTURER));
            deviceRegistrationApi.jsonParameterAdd("device_model", DtcCustomerUtils.eliminateNullPresence(Build.MODEL));
            deviceRegistrationApi.jsonParameterAdd("os_version", DtcCustomerUtils.eliminateNullPresence(Build.VERSION.RELEASE));
            // Registration sends this fixed version string, while the version check sends the
            // integer 83 as text.
            deviceRegistrationApi.jsonParameterAdd("app_version", "2.23");
            deviceRegistrationApi.jsonParameterAdd("device_token", DtcCustomerUtils.getUdid(baseActivity));
            deviceRegistrationApi.jsonParameterAdd("token_id", loginTokenID);
            deviceRegistrationApi.jsonParamterToPost("data");
            // This object hears connection-quality callbacks for this request only; the version
            // check does not register it.
            deviceRegistrationApi.setConnectionQualityListener(this);
            deviceRegistrationApi.callApi();
        } catch (Resources.NotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }




    /**
     * Hides the shared indicator only when it is visible, so calling this when nothing is shown
     * does nothing; any exception from dismiss is logged.
     */
    public void dismissLoadingIndi(){
        try{
            if(loadingIndiFragment.isVisible()){
                loadingIndiFragment.dismiss();
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }



    /**
     * Both connection-quality callbacks are empty, so speed reports from the registration call
     * have no effect.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

}
