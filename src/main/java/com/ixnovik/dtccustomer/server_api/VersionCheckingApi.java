/*
 * Handles the response of a version check request. A 200 status carries encrypted data that is
 * decrypted, parsed into Data and has its country lock pickup and drop values saved in
 * ConstantsDatabase, then leads to success when the new version description is empty or to
 * versionUpdate otherwise. A 401 status leads to sessionError, and any other status or failed step
 * leads to failure with the server message. Network errors report failure only when no retries
 * remain.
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

public class VersionCheckingApi extends ServerCommunicator {

    VersionCheckingCallBack versionCheckingCallBack;

    public interface VersionCheckingCallBack {
        void success();

        void versionUpdate(Data data);

        void sessionError();

        void failure(String msg);
    }

    public VersionCheckingApi(BaseActivity activity, VersionCheckingCallBack versionCheckingCallBack) {
        // Passes 32 to ServerCommunicator and calls hideRetry once at construction.
        super(activity, 32);
        this.versionCheckingCallBack = versionCheckingCallBack;
        hideRetry();
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // The cast assumes the communicator hands back a BaseSessionLoginModel; any other type
        // throws ClassCastException here.
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if (baseSessionLoginModel.getStatus() == 200) {


            Data data = null;
            try {
                // The data string is decrypted with the pre-login session routine before parsing;
                // each checked failure is only logged and leaves data null.
                JSONObject dataObject = new JSONObject(decryptSessionTextBeforeLogin(baseSessionLoginModel.getData()));
                data = new Data(dataObject);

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

            // If decryption or JSON parsing failed above, data is null and a failure is
            // reported.
            if (versionCheckingCallBack != null && data != null) {

                try {
                    ConstantsDatabase database = new ConstantsDatabase(context);
                    try {
                        CountryLockJSON countryLockJSON = new CountryLockJSON(data.getCountry_lock());
                        // Both lock lists are stored in string form under fixed keys, replacing
                        // earlier values.
                        database.insertOrUpdate("key_pickup", countryLockJSON.getPickup().toString());
                        database.insertOrUpdate("key_drop", countryLockJSON.getDrop().toString());

                        // An empty description means no update to offer, so success; any text
                        // hands the whole Data to versionUpdate.
                        if (data.getNew_version().getDescription().isEmpty()) {
                            versionCheckingCallBack.success();
                        } else {
                            versionCheckingCallBack.versionUpdate(data);
                        }
                    } catch (Exception e) {
                        // Any failure while storing the locks or reading the version is reported
                        // as a failure.
                        GeneralUtils.print1StackTrace(e);
                        versionCheckingCallBack.failure(baseSessionLoginModel.getMessage());
                    } finally {
                        // Closes the database on every path: success, update or failure.
                        database.close();
                    }
                } catch (Exception e) {
                    // Catches failures from opening or closing the database; these are logged and
                    // send no callback.
                    GeneralUtils.print1StackTrace(e);
                }

            } else if (versionCheckingCallBack != null) {
                versionCheckingCallBack.failure(baseSessionLoginModel.getMessage());
            }
        } else if (baseSessionLoginModel.getStatus() == 401) {
            // A 401 status is reported as a session error rather than as a failure.
            versionCheckingCallBack.sessionError();
        } else {
            versionCheckingCallBack.failure(baseSessionLoginModel.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int retry, Call<Object> call, Throwable throwable) {
        // retry counts the remaining attempts; failure is reported only once it reaches zero or
        // below, so earlier errors stay silent.
        if (retry <= 0) {
            if (versionCheckingCallBack != null) {
                versionCheckingCallBack.failure(throwable.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String msg) {
        // Forwards a server error message straight to failure.
        versionCheckingCallBack.failure(msg);
    }
}
