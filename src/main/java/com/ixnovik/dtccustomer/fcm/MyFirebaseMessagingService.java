/*
 * Handles Firebase Cloud Messaging callbacks for the app. On a new token it posts the token to the
 * backend when a user id is stored, saves it in preferences and registers it with WebEngage.
 * Incoming messages are routed by their data payload. DTC_CHAT messages reach
 * BookingProcessActivity through the static liveData when that screen is in the foreground, or
 * otherwise become a notification; sendbird messages are dropped, WebEngage messages go to its
 * SDK, and messages without a source key become a generic notification.
 */
package com.ixnovik.dtccustomer.fcm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.server_api.PushNotificationIdApi;
import com.ixnovik.dtccustomer.utils.AndroidUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.NotificationUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.webengage.sdk.android.WebEngage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    private static final int NOTIFICATION_ID = 10001;
    /**
     * Static, so observers read it without a service instance; postValue is used because FCM
     * delivers messages on a background thread.
     */
    public static MutableLiveData<String> liveData = new MutableLiveData<>();


    @Override
    public void onNewToken(@NonNull String token) {
        // Runs before the token is saved, so the server update uses the argument directly rather
        // than the stored preference.
        updateTokenForPushNoti(token);
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);

            preferenceHandler.writeString(getApplicationContext(), "firebase_token", token);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        WebEngage.get().setRegistrationID(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Map<String, String> dataMap = null;
            // The chat path matches a tag of DTC_CHAT in any letter case.
            if (remoteMessage.getData()!=null && remoteMessage.getData().containsKey("tag") && remoteMessage.getData().get("tag").equalsIgnoreCase("DTC_CHAT")) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The JSON holds the body as notification, order_details as data and badge; it
                    // is saved as new_notification only when a badge key is present.
                    jsonObject.put("notification", remoteMessage.getData().get("body"));
                    if (remoteMessage.getData() != null) {
                        if (remoteMessage.getData().containsKey("order_details")) {
                            jsonObject.put("data", remoteMessage.getData().get("order_details"));
                        }
                        if (remoteMessage.getData().containsKey("badge")) {
                            jsonObject.put("badge", remoteMessage.getData().get("badge"));
                            PreferenceHandler preferenceHandler = new PreferenceHandler(2);

                            preferenceHandler.writeString(getApplicationContext(), "new_notification", jsonObject.toString());
                        }
                    }
                } catch (Exception e) {

                }
                // When the booking screen is visible, the JSON string goes to liveData instead of
                // a system notification; otherwise the title falls back to DTC when none is sent.
                if (BookingProcessActivity.isIsForeground()) {
                    liveData.postValue(jsonObject.toString());

                } else {
                    String title = (remoteMessage.getData().get("title") != null) ? remoteMessage.getData().get("title") : "DTC";
                    NotificationUtils.showNotification(getApplicationContext(), title, remoteMessage.getData().get("body"), true, null);

                }
                // Returning keeps chat messages out of the WebEngage and generic paths below.
                return;
            }

            // Messages carrying a sendbird key produce no notification from this service.
            if (remoteMessage.getData().containsKey("sendbird")) {
                return;
            }


            try {
                dataMap = remoteMessage.getData();
            } catch (Exception e) {

                GeneralUtils.print1StackTrace(e);
            }
            try {
                // Only a source exactly equal to webengage is forwarded; other sources fall
                // through and, having a source key, also skip the generic notification below.
                if (dataMap != null && dataMap.containsKey("source") && "webengage".equals(dataMap.get("source"))) {
                    WebEngage.get().receive(dataMap);

                }
            } catch (Exception e) {

                GeneralUtils.print1StackTrace(e);
            }
            // Messages without a source key become a generic notification; for example, data
            // holding only text Hi shows the app name as title and Hi as body.
            if (!dataMap.containsKey("source") && remoteMessage != null) {
                String notoficationMessage = "";
                String title = "";
                String sound = "";
                String channelId = "";
                if (dataMap != null && !dataMap.isEmpty()) {
                    notoficationMessage = dataMap.get("text");
                    if (notoficationMessage == null) {
                        notoficationMessage = "";
                    }
                    title = dataMap.get("title");
                    if (title == null) {
                        title = "";
                    }
                    sound = dataMap.get("sound");
                    channelId = dataMap.get("channelId");

                }

                // Empty covers both a missing title and a payload with no data.
                if (TextUtils.isEmpty(title)) {
                    title = getString(R.string.app_name);
                }

                RemoteMessage.Notification notification = remoteMessage.getNotification();
                NotificationUtils.showNotification(getApplicationContext(), title, notoficationMessage, false, null);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void handleNow() {

    }

    private void scheduleJob() {

    }

    /**
     * Sends only when a user_id is stored, so a token issued before login is not posted from here.
     */
    private void updateTokenForPushNoti(String token) {
        if (token != null) {
            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);

                if (preferenceHandler.containsKey(this, "user_id")) {
                    HashMap<String, String> headerList = new HashMap<>();
                    // Device details come from the device information map, while the new token is
                    // sent separately as device_push_token.
                    HashMap<String, String> deviceList = DtcCustomerUtils.deviceInformation(this);
                    String customerId = preferenceHandler.readString(this, "user_id", null);

                    PushNotificationIdApi api = new PushNotificationIdApi(this);
                    api.setEncryption_type(2);
                    api.jsonParameterAdd("customer_id", customerId);
                    api.jsonParameterAdd("device_token", deviceList.get("device_token"));
                    api.jsonParameterAdd("device_type", deviceList.get("device_type"));
                    api.jsonParameterAdd("manufacturer", deviceList.get("manufacturer"));
                    api.jsonParameterAdd("imei", deviceList.get("imei"));
                    api.jsonParameterAdd("device_model", deviceList.get("device_model"));
                    api.jsonParameterAdd("os_version", deviceList.get("os_version"));
                    api.jsonParameterAdd("app_version", AndroidUtils.getAndroidName(getApplicationContext()));
                    api.jsonParameterAdd("device_push_token", token);
                    api.jsonParamterToPost("data");
                    api.callApi();

                }
            } catch (Exception e) {
                // Any failure while building or sending the request is only logged, so onNewToken
                // still saves the token and registers it with WebEngage.
                GeneralUtils.print1StackTrace(e);
            }
        }

    }

}
