/*
 * Gets a new session token from the server, stores it and tells the waiting caller through a
 * callback; the other request classes here create it when they get status 401. A static flag lets
 * only one request be in flight. While the flag is set, callApi sends nothing and reports success
 * after one second instead. On a 200 reply the token is decrypted with the stored login token and
 * iv and saved as session_token and session_iv. Some decryption or parsing failures, and 401 or
 * 404 replies, call forceLogout, which clears local data and analytics identities and opens the
 * login screen.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;
import android.content.Intent;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.CancelTripHistoryDataBase;
import com.ixnovik.dtccustomer.database.TripHistoryDatabase;
import com.ixnovik.dtccustomer.models.GenerateSessionTokenModel;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.utils.AES_Encryption;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.Analytics;
import com.webengage.sdk.android.WebEngage;

import java.io.File;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SessionTokenGenerationApi extends ServerCommunicator {
    SessionTokenGeneratorCallBack sessionTokenGeneratorCallBack;
    /**
     * When setForceLogout sets this to false, forceLogout returns without doing anything.
     */
    boolean forceLogout = true;
    /**
     * Shared by every instance. A response, a transport error or a server error message clears it.
     */
    private static boolean isCalled = false;

    /**
     * This constructor lets the caller choose the server selector. The other constructor fixes the
     * selector at 10.
     */
    public SessionTokenGenerationApi(Context context, int selectedServerApi, SessionTokenGeneratorCallBack sessionTokenGeneratorCallBack) {
        super(context, selectedServerApi);
        this.sessionTokenGeneratorCallBack = sessionTokenGeneratorCallBack;
    }

    public SessionTokenGenerationApi(BaseActivity activity, SessionTokenGeneratorCallBack sessionTokenGeneratorCallBack) {
        super(activity, 10);
        this.sessionTokenGeneratorCallBack = sessionTokenGeneratorCallBack;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        GenerateSessionTokenModel generateSessionTokenModel = (GenerateSessionTokenModel) response;
        if (generateSessionTokenModel.getStatus() == 200) {
            String data = generateSessionTokenModel.getToken();
            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                // The login token is used as the AES key. A stored, non-empty login_iv replaces
                // the inherited iv; otherwise the inherited value is kept.
                String token = preferenceHandler.readString(this.activity, "login_token", "");
                String login_iv = preferenceHandler.readString(this.activity, "login_iv", "");
                if (login_iv != null && !login_iv.equals("")) {
                    this.iv = login_iv;
                }
                String decryptedData = AES_Encryption.aesDecryption(data, token, this.iv);
                JSONObject jsonObject = new JSONObject(decryptedData);
                preferenceHandler = new PreferenceHandler(2);
                // Missing token or iv keys are not an error: the stored values stay unchanged and
                // success is still called.
                if (jsonObject.has("token")) {
                    preferenceHandler.writeString(this.activity, "session_token", jsonObject.getString("token"));
                }
                if (jsonObject.has("iv")) {
                    preferenceHandler.writeString(this.activity, "session_iv", jsonObject.getString("iv"));
                }
                // An exception thrown by the callback falls through to the last catch and is only
                // logged.
                sessionTokenGeneratorCallBack.success();
            } catch (NoSuchPaddingException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidKeyException e) {
                // A rejected key and bad padding both force a logout with a null message, which
                // selects the signed_another_device string.
                forceLogout(null);
                GeneralUtils.print1StackTrace(e);
            } catch (NoSuchAlgorithmException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (IllegalBlockSizeException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (BadPaddingException e) {
                forceLogout(null);
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidAlgorithmParameterException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (UnsupportedEncodingException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (JSONException e) {
                // A non-null message selects session_expired instead. The other caught exceptions
                // are only logged, which leaves the user signed in and the callback not called.
                forceLogout("");
                GeneralUtils.print1StackTrace(e);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } else if (generateSessionTokenModel.getStatus() == 401) {
            forceLogout(null);
        } else if (generateSessionTokenModel.getStatus() == 404) {
            forceLogout(null);
        }
        isCalled = false;
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> call, Throwable t) {
        // The flag is cleared before retry(), so a callApi reached from it is not treated as a
        // duplicate. Without a callback, no retry happens.
        isCalled = false;
        if (sessionTokenGeneratorCallBack != null) {
            retry();
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage) {
        // No callback and no retry follow a server error message, so the waiting caller is not
        // told.
        isCalled = false;
    }

    @Override
    public void callApi() {
        // When a request is already in flight, a second caller sends nothing. Its callback's
        // success runs after one second on the Timer's background thread, whether the first
        // request has finished or not.
        if (isCalled) {
            try {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (sessionTokenGeneratorCallBack != null) {
                            sessionTokenGeneratorCallBack.success();
                        }
                        timer.cancel();
                    }
                }, 1000);
            } catch (Exception e) {

                GeneralUtils.print1StackTrace(e);
            }
        } else {
            // The flag is set before the request is built, so calls that arrive during setup also
            // take the delayed path.
            isCalled = true;
            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                PreferenceHandler preferenceHandler1 = new PreferenceHandler(1);
                String token_id = null;
                try {
                    // token_id and device_id are read from the store built with 1, and user_id
                    // from the store built with 2. If reading token_id fails, it stays null.
                    token_id = new PreferenceHandler(1).readString(context, "login_token_id", "");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                String user_id = preferenceHandler.readString(context, "user_id", "");
                String device_id = preferenceHandler1.readString(context, "device_id", "");
                // Each value is added both as a plain parameter and to the JSON sent under the
                // data key, with encryption type 1 set in between.
                addParameter("token_id", token_id);
                addParameter("customer_id", user_id);
                addParameter("device_id", device_id);
                setEncryption_type(1);
                jsonParameterAdd("token_id", token_id);
                jsonParameterAdd("customer_id", user_id);
                jsonParameterAdd("device_id", device_id);
                jsonParameterAdd("build_version", "31");
                jsonParamterToPost("data");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            // The request is sent even if building the parameters threw, carrying whatever was
            // added before the failure.
            super.callApi();
        }

    }

    public void forceLogout(String message) {
        // With a null activity or the flag off, nothing is shown, cleared or opened.
        if (forceLogout && activity != null) {
            if (message == null) {
                ToastCustom.setTextLong(activity, activity.getString(R.string.signed_another_device));
            } else {
                ToastCustom.setTextLong(activity, activity.getString(R.string.session_expired));
            }
            try {
                // Each cleanup group has its own try, so a failure in one still lets the later
                // groups and the navigation run.
                TripHistoryDatabase tripHistoryDatabase = new TripHistoryDatabase(context);
                CancelTripHistoryDataBase cancelTripHistoryDataBase = new CancelTripHistoryDataBase(context);
                cancelTripHistoryDataBase.clearDataBaseTables();
                tripHistoryDatabase.clearDataBaseTables();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                preferenceHandler.removeSession(activity);
                // Session data is removed from the stores built with 2 and 3, then the WebEngage
                // user, the Segment analytics state and the Crashlytics user id are reset.
                preferenceHandler = new PreferenceHandler(3);
                preferenceHandler.removeSession(activity);
                WebEngage.get().user().logout();
                Analytics.with(activity).reset();
                FirebaseCrashlytics.getInstance().setUserId("");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            try {
                File file = new File(context.getFilesDir() + File.separator + "profile.jpg");
                if (file.exists()) {
                    try {
                        // The profile image is emptied before it is deleted. If emptying it fails,
                        // the error is ignored and deletion is still tried.
                        PrintWriter writer = new PrintWriter(file);
                        writer.print("");
                        writer.close();
                    } catch (Exception e) {

                    }
                    if (file.delete()) {
                        GeneralUtils.log_d("session", "file deleted.");
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            Intent intent = new Intent(activity, LoginActivity.class);
            // If a LoginActivity already exists in the task, CLEAR_TOP with SINGLE_TOP finishes
            // the activities above it and reuses it. finish() then closes the current screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public boolean isForceLogout() {
        return forceLogout;
    }

    public void setForceLogout(boolean forceLogout) {
        this.forceLogout = forceLogout;
    }

    /**
     * These static accessors let other code read or reset the shared flag; resetting it to false
     * makes the next callApi send a real request.
     */
    public static boolean isIsCalled() {
        return isCalled;
    }

    public static void setIsCalled(boolean isCalled) {
        SessionTokenGenerationApi.isCalled = isCalled;
    }

    public interface SessionTokenGeneratorCallBack {
        void success();

    }
}
