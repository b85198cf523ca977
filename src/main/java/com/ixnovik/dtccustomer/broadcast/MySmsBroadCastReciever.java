/*
 * Turns an SMS Retriever broadcast into a passOtp call with the first run of four digits in the
 * message. Other actions, non-success statuses and messages without such a run produce no call,
 * and any exception is logged.
 */
package com.ixnovik.dtccustomer.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and passes the 4-digit code of the message to the
 * listener. A timeout or a message without a code is only logged.
 */
public class MySmsBroadCastReciever extends BroadcastReceiver {

    BaseActivity baseActivity;
    SmsReciverListner smsReciverListner;

    public MySmsBroadCastReciever(BaseActivity baseActivity, SmsReciverListner smsReciverListner) {
        this.baseActivity = baseActivity;
        this.smsReciverListner = smsReciverListner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // A broadcast without extras throws here and ends in the catch below, like any
                // other failure.
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // find takes the first four consecutive digits, so "Code 12345" yields "1234";
                    // a null message is matched as empty and finds nothing.
                    Matcher matcher = Pattern.compile("\\d{4}").matcher(message == null ? "" : message);
                    if (matcher.find()) {
                        smsReciverListner.passOtp(matcher.group());
                    } else {
                        GeneralUtils.log_d("sms_retriever", "no code in message");
                    }
                } else {
                    // Covers timeouts, other non-success statuses and a missing status, which is
                    // logged as null.
                    GeneralUtils.log_d("sms_retriever", "status: " + status);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface SmsReciverListner {
        void passOtp(String otp);
    }
}
