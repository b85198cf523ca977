/*
 * Handles WebEngage in-app notification callbacks, logging each stage and acting only on clicks. A
 * click looks up the clicked action among the notification's "actions", decodes its link into a
 * JSON object and passes it to RedirectingFromLink. When that redirect needs a login,
 * checkUserIdExistOrNot reads the stored user id and, using a new cleared task, opens
 * BookingProcessActivity if an id exists or LoginActivity if not.
 */
package com.ixnovik.dtccustomer.webengage_callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RedirectingFromLink;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.webengage.sdk.android.actions.render.InAppNotificationData;
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;

import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class InAppNotificationCallback implements InAppNotificationCallbacks {

    private static final String TAG = "year_webengage";

    @Override
    
    public InAppNotificationData onInAppNotificationPrepared(Context context, InAppNotificationData inAppNotificationData) {
        // Only logs the prepared notification and returns null, making no change to its data.
        GeneralUtils.log_d(TAG, "onInAppNotificationPrepared: 1 " + inAppNotificationData);

        return null;
    }

    @Override
    
    public void onInAppNotificationShown(Context context, InAppNotificationData inAppNotificationData) {
        GeneralUtils.log_d(TAG, "onInAppNotificationShown: 2 " + inAppNotificationData);
    }

    @Override
    
    public boolean onInAppNotificationClicked(Context context, InAppNotificationData inAppNotificationData, String clickedActionEId) {
        GeneralUtils.log_d(TAG, "onInAppNotificationClicked: 3 " + clickedActionEId);

        try {
            // The "actions" entry is turned to text and parsed again as a JSON array; a missing
            // key or bad JSON lands in the outer catch, so no action is handled.
            JSONArray jsonArray = new JSONArray(inAppNotificationData.getData().get("actions").toString());
            for(int i=0 ;i<jsonArray.length(); i++){
                if (jsonArray.get(i) != null){
                    JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                    // The loop never breaks, so every action whose actionEId equals the clicked id
                    // starts its own redirect.
                    if (jsonObject.has("actionEId") && jsonObject.get("actionEId").equals(clickedActionEId)){
                        try {
                            String redirectingUrl = jsonObject.get("actionLink").toString();
                            String encodedString = URLDecoder.decode(redirectingUrl,"utf8");

                            String tempJson = encodedString.replace("w://p/open_url_in_browser/", "");

                            JSONObject jsonObject1 = new JSONObject(tempJson);

                            // The login callback is the only listener method here; it sends the
                            // user to booking or login, depending on the saved user id.
                            new RedirectingFromLink(context, jsonObject1, new RedirectingFromLink.RedirectFromLinkListner() {
                                @Override
                                public void login() {
                                    checkUserIdExistOrNot(context);
                                }
                            });

                        }catch (Exception e){
                            // Catching here, inside the loop, keeps one bad link from stopping the
                            // check of later actions.
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // Returns false in every case, whether or not a redirect was started.
        return false;
    }

    @Override
    public void onInAppNotificationDismissed(Context context, InAppNotificationData inAppNotificationData) {
        GeneralUtils.log_d(TAG, "onInAppNotificationDismissed: 4 " + inAppNotificationData);
    }

    private void checkUserIdExistOrNot(Context context){
        try {
            String userId = "";
            try {
                // get user ID
                userId = new PreferenceHandler(2).readString(context, "user_id", null);
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }

            // A null or empty id counts as no logged-in user, so "First_Login" is set to
            // "Reg_Login" and the login screen opens; any other id sets "Direct_Login" instead.
            if (userId == null || TextUtils.isEmpty(userId)) {
                try {
                    new PreferenceHandler(2).writeString(context, "First_Login","Reg_Login");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                callLogin(context);
            } else {

                try {
                    new PreferenceHandler(2).writeString(context, "First_Login","Direct_Login");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                Intent intent1 = new Intent(context, BookingProcessActivity.class);
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
                // context, and with CLEAR_TASK the activity becomes the root of a fresh task.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent1);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Opens LoginActivity with the same cleared-task flags as the booking path, logging any
     * failure to start it.
     */
    private void callLogin(Context context){
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }
}
