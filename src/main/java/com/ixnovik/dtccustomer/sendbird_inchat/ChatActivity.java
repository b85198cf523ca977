/*
 * Opens an in-app chat with a driver. onCreate takes either a push-notification channel URL and
 * name, or driver and order details from the intent extras. It then connects through
 * SendbirdConnectionManager and shows a progress bar. On connection it uses the push channel
 * directly, or creates a group channel with the driver id and order id and waits for
 * channelCreated. Both paths end in setChatFragment, which puts InChatFragment into frame_chat
 * with the channel URL, driver name and image.
 */
package com.ixnovik.dtccustomer.sendbird_inchat;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityChatBinding;
import com.ixnovik.dtccustomer.sendbird_inchat.utils.SendbirdConnectionManager;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.sendbird.android.SendBird;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity {

    /**
     * In the non-push path this is replaced by the intent's extras, and setChatFragment then adds
     * keys and passes the same bundle to the fragment, so the original extras reach the fragment
     * too.
     */
    Bundle chatBundle = new Bundle();
    ActivityChatBinding activityChatBinding;

    private static final String CUSTOMER_ID = "";
    private static final String CUSTOMER_NICKNAME = "";
    private String DRIVER_USER_ID="";
    /**
     * Static, so the name is shared by every instance and keeps its last value after the activity
     * is gone; getDriverName reads it.
     */
    private static String DRIVER_NICK_NAME="";
    private String ORDER_ID="";
    private String DRIVER_PROFILE_URL="";
    private static String DRIVER_PHONE="";

    /**
     * Passed to createGroupChannel as its distinct argument.
     */
    private final boolean mIsDistinct = true;
    /**
     * The ids sent to createGroupChannel: the driver id, then the order id.
     */
    private final List<String> mSelectedIds = new ArrayList<>();
    private SendbirdConnectionManager.SendbirdConnectListener sendbirdConnectListener;


    /**
     * Filled either from the push channel or from channelCreated, and read by setChatFragment as
     * the fragment's channel URL.
     */
    private String CREATED_CHANNEL_URL = "";
    /**
     * Non-null only when the activity was opened with a groupChannelUrl extra; it selects which
     * path onConnected takes.
     */
    private String pushNotificationChannel = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityChatBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);

        try {
            // A push launch carries the channel URL and a name, so it skips channel creation.
            pushNotificationChannel = getIntent().getStringExtra("groupChannelUrl");
            if (pushNotificationChannel != null) {
                DRIVER_NICK_NAME = getIntent().getStringExtra("name");
                CREATED_CHANNEL_URL = pushNotificationChannel;
            }
            else if (getIntent() != null) {
                chatBundle=getIntent().getExtras();
                DRIVER_USER_ID=chatBundle.getString("driver_id");
                ORDER_ID=chatBundle.getString("order_id");
                DRIVER_NICK_NAME=chatBundle.getString("driver_name");
                DRIVER_PROFILE_URL=chatBundle.getString("driver_image");
                DRIVER_PHONE=chatBundle.getString("driver_phone");
            }
        } catch (Exception e) {
            // Any failure while reading extras is logged and onCreate carries on to connect.
            GeneralUtils.print1StackTrace(e);
        }

        SendbirdConnectionManager sendbirdConnectionManager = new SendbirdConnectionManager(this);
        sendbirdConnectionManager.setSendBirdListener(new SendbirdConnectionManager.SendbirdConnectListener() {
            @Override
            public void onConnected(boolean isConnected) {
                SendBird.setAutoBackgroundDetection(true);
                // Without a push channel a channel must first be created; setChatFragment then
                // runs from channelCreated, not here.
                if (pushNotificationChannel == null) {
                    mSelectedIds.add(DRIVER_USER_ID);
                    mSelectedIds.add(ORDER_ID);
                    sendbirdConnectionManager.createGroupChannel(mSelectedIds, mIsDistinct);
                } else {
                    showProgressBar(false);
                    setChatFragment();
                }
            }

            @Override
            public void channelCreated(String channelUrl) {
                CREATED_CHANNEL_URL = channelUrl;
                showProgressBar(false);
                setChatFragment();
            }
        });
        // Shown before connecting; only the onConnected push path or channelCreated hides it.
        showProgressBar(true);

        sendbirdConnectionManager.connectToSendBird();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Finishing after super closes the chat even if super only popped the fragment back stack.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setChatFragment(){
        // The fragment reads the channel URL under EXTRA_CHANNEL_URL; the name and image are
        // copied back under the same keys they arrived with.
        chatBundle.putString("EXTRA_CHANNEL_URL", CREATED_CHANNEL_URL);
        chatBundle.putString("driver_name",DRIVER_NICK_NAME);
        chatBundle.putString("driver_image",DRIVER_PROFILE_URL);
        Fragment fragment = new InChatFragment();
        try{
            fragment.setArguments(chatBundle);
        }
        catch(Exception e){
            GeneralUtils.print1StackTrace(e);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();

        // perform the transaction
        fragmentManager.beginTransaction()
                .replace(R.id.frame_chat, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Sets the visibility and also calls show or hide on the progress view, so both state the same
     * thing.
     */
    private void showProgressBar(boolean isShow) {
        if (isShow) {
            activityChatBinding.progressBarLogin.setVisibility(View.VISIBLE);
            activityChatBinding.progressBarLogin.show();
        }
        else{
            activityChatBinding.progressBarLogin.setVisibility(View.GONE);
            activityChatBinding.progressBarLogin.hide();
        }

    }
    /**
     * Returns the shared static name, which may come from the push extra or from driver_name.
     */
    public String getDriverName(){
        return DRIVER_NICK_NAME;
    }

}
