/*
 * Shows a ride reminder notification when an alarm broadcast carrying a "date" extra arrives. No
 * notification is shown if the ride time, plus the stored "schedule_before" minutes, plus 15
 * minutes, has already passed. The offset is read from PreferenceHandler on every broadcast, and
 * the notification text repeats the ride's date and time.
 */
package com.ixnovik.dtccustomer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixnovik.dtccustomer.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AlarmReceiver extends BroadcastReceiver {

    String TAG = "AlarmReceiver";
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        //the method will be fired when the alarm is triggered
        this.context = context;
        try {
            if (intent.hasExtra("date")) {
                String date = intent.getStringExtra("date");
                Calendar calnow = Calendar.getInstance();
                Calendar calset = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                try {
                    // With schedule_before set to 30, the cutoff is the ride time plus 45 minutes.
                    // A non-numeric preference throws NumberFormatException, which this catch does
                    // not handle, so it reaches the outer catch and no notification is shown.
                    calset.setTime(sdf.parse(date));
                    calset.add(Calendar.MINUTE, Integer.parseInt(new PreferenceHandler(2).readString(context, "schedule_before", "0")) + 15);
                } catch (ParseException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // If parsing failed, calset still holds its own creation time, so this check
                // rarely returns. The repeated parse below then fails into its catch, and no
                // notification is shown.
                if (calset.getTimeInMillis() <= calnow.getTimeInMillis()) return;

                try {
                    new PreferenceHandler(2).readString(context, "schedule_before", "0");
                    Calendar cal = Calendar.getInstance();
                    Calendar currentcal = Calendar.getInstance();
                    cal.setTime(sdf.parse(date));
                    SimpleDateFormat hours = new SimpleDateFormat("HH");
                    SimpleDateFormat minutes = new SimpleDateFormat("mm");
                    String currentHour = hours.format(cal.getTime());
                    String currentMinutes = minutes.format(cal.getTime());
                    SimpleDateFormat dateSimple = new SimpleDateFormat("yyyy-MM-dd");
                    // Seconds are always written as 00, and the hour and minute come from the
                    // parsed ride time, not from the offset cutoff.
                    String message = " You have a ride scheduled at " + dateSimple.format(cal.getTime()) + " " + currentHour + ":" + currentMinutes + ":00." +
                            " Please check the app for updates.";
                    String title = context.getString(R.string.application_name);
                    NotificationUtils.showNotification(context, title, message, false, null);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
