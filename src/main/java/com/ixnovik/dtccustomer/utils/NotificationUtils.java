/*
 * Posts the app's notification and schedules or cancels reminder broadcasts driven by alarms.
 * showNotification is the entry point. On Android 13 and later it checks the post-notification
 * permission and asks for it through a dialog if it is missing. It then hands off to
 * showPushNotifications, which picks a channel and sound, creates the channel on Android 8 and
 * later, and builds a notification whose tap opens the splash or booking screen. Every
 * notification uses the same id, so a new one replaces the old one and hideNotification removes
 * it. setReminder and cancelReminder build matching broadcast PendingIntents from a receiver class
 * and a numeric request code, so a reminder can only be cancelled with the same class and code.
 */
package com.ixnovik.dtccustomer.utils;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.popups.PermissionDialogFragment1;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.splash.SplashActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class NotificationUtils {

    /**
     * This id is shared by every posted notification and is never changed, so each notify call
     * replaces the notification already shown and hideNotification cancels whichever one is
     * current.
     */
    static int notificationId = 1;

    /**
     * Holds the sound chosen by the latest showPushNotifications call. It is static, so every call
     * overwrites it and all callers share it.
     */
    private static Uri ringtone;
//To handle notification Push_notification

    public static void showNotification(final Context context, final String title, final String secondText,boolean sound, BaseActivity baseActivity) {
        // On Android 13 and later without the permission, the notification is posted only if
        // baseActivity is non-null and the user grants the permission in the dialog. With a null
        // baseActivity or a rejection, nothing is shown. Below Android 13 it is posted directly.
        // Any exception is logged and swallowed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    if(baseActivity !=null) {
                        PermissionDialogFragment1.newInstance(Manifest.permission.POST_NOTIFICATIONS, new PermissionDialogFragment1.PermissionListener() {
                            @Override
                            public void rationaleToBeShown() {
                            }

                            @Override
                            public void granted() {
                                // This runs from the dialog callback, so the notification appears
                                // after the user answers, not during showNotification.
                                NotificationUtils.showPushNotifications(context, title, secondText, sound);
                            }

                            @Override
                            public void rejected() {
                            }

                            @Override
                            public void showSettings() {

                            }
                        }).showDialog(baseActivity);
                    }
                }else{
                    NotificationUtils.showPushNotifications(context, title, secondText, sound);
                }
            }else{
                NotificationUtils.showPushNotifications(context, title, secondText, sound);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * When sound is true, channel "channel_one" and the bundled raw sound are used. When it is
     * false, "channel_two" and the system default notification sound are used. The tap target is
     * the splash screen when the stored "user_id" is empty, and the booking screen otherwise.
     */
    private static void showPushNotifications(final Context context, final String title, final String secondText , boolean sound) {
        final PreferenceHandler preferenceHandler;
        Intent notificationIntent;
        String id;
// Each sound gets its own channel id because, on Android 8 and later, a channel's sound is fixed
// once the channel exists.
if (sound) {
    ringtone = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound);
    id = "channel_one";
}else{
    ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    id = "channel_two";
}
        try {

            preferenceHandler = new PreferenceHandler(2);
            String preferencesUserId = preferenceHandler.readString(context, "user_id", "");

            if (preferencesUserId.isEmpty()) {
                notificationIntent = new Intent(context, SplashActivity.class);
            } else {
                notificationIntent = new Intent(context, BookingProcessActivity.class);
            }
        } catch (Exception e) {
            // If reading preferences fails, the tap target falls back to the splash screen, so
            // notificationIntent is always set before the next block.
            notificationIntent = new Intent(context, SplashActivity.class);
            GeneralUtils.print1StackTrace(e);
        }
        try {
            // CLEAR_TOP means that if the target activity is already in the task, the activities
            // above it are closed instead of a new copy being stacked.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent intent;
            // Android 12 and later require an explicit mutability flag on every PendingIntent,
            // hence the FLAG_IMMUTABLE branch. FLAG_UPDATE_CURRENT refreshes an existing
            // PendingIntent with the same request code 0 instead of adding another.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }else{
                intent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
            // Channels exist only from Android 8. Re-registering an existing id can update its
            // name and description but not its sound, so the first sound registered for each id
            // stays in effect.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int adminChannelImportance = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel adminChannel;
                NotificationApiHelper.prepare();
                adminChannel = NotificationApiHelper.createChannel("YOUR_CHANNEL_ID", id, adminChannelImportance);
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                NotificationApiHelper.prepare();
                // Users see the app name as the channel name in system settings. The channel
                // description is set to this notification's text, so it is refreshed each time the
                // channel is registered again.
                NotificationChannel channel = NotificationApiHelper.createChannel(id, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(secondText);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setSound(ringtone, audioAttributes);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }

            }
            // On devices before Android 8 the channel id is ignored, and the HIGH priority and
            // setSound here decide how the notification alerts.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id)
                    .setSmallIcon(getNotificationIcon())
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setColor(Color.parseColor("#211C47"))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(secondText).setBigContentTitle(title))
                    .setContentText(secondText)
                    .setContentIntent(intent)
                    .setChannelId(id)
                    .setSound(ringtone) // Set the sound
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            // This task-stack PendingIntent is set after the builder's, so it becomes the content
            // intent. TaskStackBuilder gives the target activity a back stack and uses request
            // code 0.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(notificationIntent);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            }else{
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            }

            if (notificationManager != null) {
                // Posting with the shared id replaces any notification this class is already
                // showing.
                notificationManager.notify(notificationId, builder.build());
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Only Android 8.0 (API 26) gets the blue logo. Every other version, including 8.1 and later,
     * gets the grey logo.
     */
    private static int getNotificationIcon() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return R.drawable.dtc_blue_logo;
        } else {
            return R.drawable.dtc_grey_logo;
        }
    }


    /**
     * Schedules a one-shot RTC_WAKEUP alarm that broadcasts to cls, with the original date string
     * as the "date" extra. The alarm time is date, parsed as "yyyy-MM-dd HH:mm:ss", minus
     * sheduled_before minutes: 10:30:00 with "15" fires at 10:15:00 that day. If date fails to
     * parse, the calendar keeps the current time, so the alarm lands in the past and AlarmManager
     * delivers it right away. A non-numeric sheduled_before or orderId_unique throws
     * NumberFormatException, which is logged, and nothing is scheduled.
     */
    public static void setReminder(Context context, Class<?> cls, String date, String sheduled_before, String orderId_unique) {
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                calendar.setTime(sdf.parse(date));
            } catch (ParseException e) {
                GeneralUtils.print1StackTrace(e);
            }
            calendar.add(Calendar.MINUTE, -Integer.parseInt(sheduled_before));

            ComponentName receiver = new ComponentName(context, cls);
            PackageManager pm = context.getPackageManager();

            // The receiver must be enabled for the broadcast to arrive. cancelReminder keeps it
            // enabled, since other reminders may still be aimed at cls.
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);

            Intent intent1 = new Intent(context, cls);
            intent1.putExtra("date", date);
            PendingIntent pendingIntent;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                // orderId_unique is the request code that tells reminders apart. Calling again
                // with the same code and cls updates the "date" extra and replaces the earlier
                // alarm, because PendingIntent matching ignores extras.
                pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(orderId_unique), intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }else{
                pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(orderId_unique), intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * The Intent here must match setReminder's, with the same cls and no action or data, for
     * UniqueId to find that PendingIntent. Both the alarm and the PendingIntent itself are
     * cancelled, so a later getBroadcast with the same code creates a fresh one.
     */
    public static void cancelReminder(Context context, Class<?> cls, int UniqueId) {
        try {
            // Keep the receiver enabled for any other reminders still scheduled
            ComponentName receiver = new ComponentName(context, cls);
            PackageManager pm = context.getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            Intent intent1 = new Intent(context, cls);
            PendingIntent pendingIntent;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, UniqueId, intent1, PendingIntent.FLAG_IMMUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
            }else{
                pendingIntent = PendingIntent.getBroadcast(context, UniqueId, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Removes the notification posted under the shared id, if there is one. Errors, such as a
     * missing notification service, are logged.
     */
    public static void hideNotification(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
