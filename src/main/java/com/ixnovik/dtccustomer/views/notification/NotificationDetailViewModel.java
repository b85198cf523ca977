/*
 * Loads a notification's web page into the binding's WebView and posts a request to the
 * notification API for that notification. The constructor drives everything: given an intent with
 * a "link" extra, it starts the page load, shows a loading dialog, reads "notification_id" and
 * fires the request. The WebView client dismisses that dialog when a page starts loading and keeps
 * followed links inside the same WebView.
 */
package com.ixnovik.dtccustomer.views.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityNotificationDetailBinding;
import com.ixnovik.dtccustomer.models.NotificationMessageModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.NotificationMesageApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.util.List;

/**
 * View model class for NotificationDetailActivity
 * */
class NotificationDetailViewModel implements ServerCommunicator.ConnectionQualityListener {
    ActivityNotificationDetailBinding activityNotificationDetailBinding;
    BaseActivity baseActivity;
    /**
     * Shown in the constructor and dismissed by CustomWebViewClient.onPageStarted, so both sides
     * share this one instance.
     */
    LoadingIndiFragment loadingIndiFragment;
    /**
     * Notification id from the intent extra, read by callNotifApi when it builds the request.
     */
    String id;
    public NotificationDetailViewModel(BaseActivity baseActivity, ActivityNotificationDetailBinding activityNotificationDetailBinding, Intent intent)
    {
        this.baseActivity = baseActivity;
        this.activityNotificationDetailBinding = activityNotificationDetailBinding;
        loadingIndiFragment = new LoadingIndiFragment();
        // Without a "link" extra nothing happens: no page, no dialog and no server call.
        if(intent!=null && intent.hasExtra("link"))
        {
            loadWebView(intent.getStringExtra("link"));
            loadingIndiFragment.showDialog(baseActivity);
            // Must be assigned before callNotifApi runs, because that method reads this field
            // rather than taking the id as an argument.
            id = intent.getStringExtra("notification_id");
            callNotifApi(baseActivity);
        }
    }

    /*
    * this method is used to load web view in that activity
    * */
    private void loadWebView(String link)
    {
        try {
            WebView wvWebviewNotification = activityNotificationDetailBinding.wvWebviewNotification;
            wvWebviewNotification.setWebViewClient(new CustomWebViewClient());
            // Clearing history and cache before loading means the page is fetched fresh and back
            // history from earlier loads is dropped.
            wvWebviewNotification.clearHistory();
            // clear the cache as well
            wvWebviewNotification.clearCache(true);
            wvWebviewNotification.getSettings().setJavaScriptEnabled(true);
            wvWebviewNotification.loadUrl(link);
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /*
     * this method is used to make network call
     * @param  baseActivity used to initiate the network call from this activity
     * */
    private void callNotifApi(final BaseActivity baseActivity){

        final NotificationMesageApi notificationMesageApi = new NotificationMesageApi(baseActivity, new NotificationMesageApi.NotificationMessageListner() {
            @Override
            public void success(List<NotificationMessageModel> notificationMessageModelList) {

            }

            @Override
            public void failure(String errorMessage) {

            }
        });

        try {
            // A missing stored value reads as null, which is then passed to jsonParameterAdd.
            String user = new PreferenceHandler(2).readString(baseActivity, "user_id", null);
            String deviceid = new PreferenceHandler(1).readString(baseActivity, "device_id", null);
            notificationMesageApi.setEncryption_type(2);
            // This request always asks for 10 entries at offset 0 together with the notification
            // id, unlike the paged list in NotificationViewModel.
            notificationMesageApi.jsonParameterAdd("offset", "0");
            notificationMesageApi.jsonParameterAdd("limit", "10");
            notificationMesageApi.jsonParameterAdd("notification_id", id);
            notificationMesageApi.jsonParameterAdd("customer_id", user);
            notificationMesageApi.jsonParameterAdd("device_id", deviceid);
            notificationMesageApi.jsonParamterToPost("data");
            notificationMesageApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    // Retrying builds a fresh NotificationMesageApi with the same id; the negative
                    // choice does nothing.
                    callNotifApi(baseActivity);
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {

                }
            });
            // Both speed callbacks below have empty bodies.
            notificationMesageApi.setConnectionQualityListener(this);
            notificationMesageApi.callApi();
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    // Webview client that would override url loading
    private class CustomWebViewClient extends WebViewClient {

        /**
         * Loading the URL into the same WebView and returning true keeps followed links inside
         * this screen instead of handing them to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        // this function would be overriden just to stop the loading indicator
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The dialog closes as soon as a page starts, not when it finishes; later navigations
            // call dismiss again on the same fragment, which the try block catches.
            super.onPageStarted(view, url, favicon);
            try{
                if(loadingIndiFragment!=null)
                {
                    loadingIndiFragment.dismiss();
                }
            }catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }
        }
    };

}
