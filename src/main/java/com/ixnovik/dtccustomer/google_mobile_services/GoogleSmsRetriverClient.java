/*
 * Waits for an incoming SMS through the Play services SMS Retriever API and hands the extracted
 * OTP to a listener. Construction gets the retriever client, starts retrieval at once, then
 * attaches callbacks to the returned task. On success it registers a MySmsBroadCastReciever for
 * SMS_RETRIEVED_ACTION, whose passOtp forwards to the listener's success. On failure the
 * listener's failure is called. Callers should call unregisterService when done, which removes the
 * receiver created in the success callback.
 */
package com.ixnovik.dtccustomer.google_mobile_services;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.broadcast.MySmsBroadCastReciever;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class GoogleSmsRetriverClient {

    BaseActivity baseActivity;
    Task<Void> taskSms;
    SmsGserviceListner smsGserviceListner;

    /**
     * Stays null until the retrieval task succeeds, because it is only created inside that
     * callback.
     */
    public MySmsBroadCastReciever broadcastReceiver;

    SmsRetrieverClient client;

    public GoogleSmsRetriverClient(BaseActivity baseActivity, SmsGserviceListner smsGserviceListner) {
        this.baseActivity = baseActivity;
        this.smsGserviceListner = smsGserviceListner;

        client = SmsRetriever.getClient(baseActivity);
        taskSms = client.startSmsRetriever();

        // Must run after startSmsRetriever has produced taskSms, since it attaches the listeners
        // to that task.
        startGService();
    }

    public void startGService() {

        try {
            taskSms.addOnSuccessListener(new OnSuccessListener<Void>() {

                @Override
                public void onSuccess(Void unused) {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

                    broadcastReceiver = new MySmsBroadCastReciever(baseActivity, new MySmsBroadCastReciever.SmsReciverListner() {
                        @Override
                        public void passOtp(String otp) {
                            //getting otp in this area
                            smsGserviceListner.success(otp);
                        }
                    });
                    // The flagged overload exists from API 33 (TIRAMISU). RECEIVER_EXPORTED lets
                    // broadcasts sent by another app, such as Play services, reach this receiver.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        baseActivity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                    }else{
                        baseActivity.registerReceiver(broadcastReceiver, intentFilter);
                    }
                }
            });
            taskSms.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    smsGserviceListner.failure();
                    //Failed some problem in Retreving OTP
                }
            });
        } catch (Exception e) {
            // This catch covers only exceptions thrown while attaching the listeners; a failed
            // retrieval task reports through the failure listener instead.
            if (smsGserviceListner != null) {
                smsGserviceListner.failure();
            }
        }
    }
    /**
     * If the receiver was never registered or was already removed, unregisterReceiver throws; the
     * exception is caught and its stack trace printed.
     */
    public void unregisterService() {
        try {
            baseActivity.unregisterReceiver(broadcastReceiver);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface SmsGserviceListner {
        void success(String otp);

        void failure();
    }
}
