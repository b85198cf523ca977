/*
 * Checks the app version and stores zone-lock data before login. A 200 reply carries an encrypted
 * payload, which is decrypted with decryptSessionTextBeforeLogin and parsed into Data. The pickup
 * and drop parts of its country_lock are then saved to ConstantsDatabase before the callback
 * learns whether a new version is pending. A 401 reply goes to sessionError for the caller to
 * handle, with no token renewal here. Other statuses and error messages go to failure.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.models.version_checking.Data;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class VersionCheckingAndZoneLockingApi extends ServerCommunicator {

    VersionCheckingCallBack versionCheckingCallBack;
    public VersionCheckingAndZoneLockingApi(BaseActivity activity, VersionCheckingCallBack versionCheckingCallBack) {
        super(activity, 32);
        this.versionCheckingCallBack = versionCheckingCallBack;
        hideRetry();
    }

    public interface VersionCheckingCallBack {
        void success();

        void failure(String message);
        void sessionError();
        void versionUpdate(Data data);
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if (baseSessionLoginModel.getStatus() == 200) {
            Data vcData = null;
            try {
                JSONObject jsonObject = new JSONObject(decryptSessionTextBeforeLogin(baseSessionLoginModel.getData()));
                vcData = new Data(jsonObject);
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (NoSuchPaddingException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidAlgorithmParameterException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (NoSuchAlgorithmException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (IllegalBlockSizeException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (BadPaddingException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidKeyException e) {
                GeneralUtils.print1StackTrace(e);
            }

            // If decryption or parsing failed, vcData stays null and failure is reported.
            if (versionCheckingCallBack != null && vcData != null) {
                try {
                    ConstantsDatabase db = new ConstantsDatabase(context);
                    try {
                        CountryLockJSON lockJSON = new CountryLockJSON(vcData.getCountry_lock());

                        // Both keys are written before the version decision, so they stay stored
                        // even if reading getNew_version() then throws and failure is reported.
                        db.insertOrUpdate("key_pickup", lockJSON.getPickup().toString());
                        db.insertOrUpdate("key_drop", lockJSON.getDrop().toString());

                        // An empty description means there is no update to offer, so success
                        // fires; a description such as "Bug fixes" hands the whole Data to
                        // versionUpdate instead.
                        if (vcData.getNew_version().getDescription().isEmpty()) {
                            versionCheckingCallBack.success();
                        } else {
                            versionCheckingCallBack.versionUpdate(vcData);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        // Any error while parsing country_lock, saving the keys or reading the
                        // version reports the server's own message, which here is the message of a
                        // 200 reply.
                        versionCheckingCallBack.failure(baseSessionLoginModel.getMessage());
                    } finally {
                        // The database is closed whether or not storing the lock data and running
                        // the callback succeeded.
                        db.close();
                    }
                } catch (Exception e) {
                    // The outer catch covers failures opening or closing the database and
                    // exceptions thrown from failure itself; these are only logged.
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (versionCheckingCallBack != null) {
                versionCheckingCallBack.failure(baseSessionLoginModel.getMessage());
            }
        } else if (baseSessionLoginModel.getStatus() == 401) {
            // A 401 reaches the caller as sessionError; this class neither renews the token nor
            // retries.
            versionCheckingCallBack.sessionError();
        } else {
            versionCheckingCallBack.failure(baseSessionLoginModel.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        // Only non-positive error codes are reported; a positive code produces no callback from
        // this method.
        if (errorCode <= 0) {
            if (versionCheckingCallBack != null) {
                versionCheckingCallBack.failure(t.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        versionCheckingCallBack.failure(message);
    }

}
