/*
 * Shows toasts built from custom layouts for a given activity. setTextShort and setTextLong show a
 * full-width toast at the top, but only while MyApp reports the app in the foreground. shoWCustom
 * shows a toast at the bottom with an offset and extra gravity chosen by the caller.
 */
package com.ixnovik.dtccustomer.popups;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.application.MyApp;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class ToastCustom {
    private static final int LONG_DELAY = 3500; // 3.5 seconds

    Activity activity;

    ToastCustom(Activity activity) {
        this.activity = activity;
    }

    public static void setTextShort(Activity activity, String message) { // Display the toast
        if (MyApp.getAppForeground()) {
            showMessage(activity, message, Toast.LENGTH_SHORT);
        }
    }

    public static void setTextLong(Activity activity, String message) { // Display the toast
        if (MyApp.getAppForeground()) {
            showMessage(activity, message, Toast.LENGTH_LONG);
        }
    }

    /**
     * Checks the foreground flag again and logs any inflation or display error instead of
     * throwing. The toast spans the screen width at the top edge.
     */
    private static void showMessage(Activity activity, String message, int time) {
   try {
       if (MyApp.getAppForeground()) {
           LayoutInflater inflater = activity.getLayoutInflater();
           View layout = inflater.inflate(R.layout.toast_glide, null);
           Toast toast = new Toast(activity);
           TextView view = (TextView) layout.findViewById(R.id.toast_msg);
           view.setText(message);
           toast.setView(layout);
           toast.setDuration(time);
           toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
           toast.show();
       }
   }catch (Exception e){
       GeneralUtils.print1StackTrace(e);
   }

    }


    /**
     * The caller's gravity is ORed with FILL_HORIZONTAL and BOTTOM, and yOffset lifts the toast up
     * from the bottom edge. This path shows the toast whatever the foreground flag says.
     */
    public static void shoWCustom(Activity activity, String message, int yOffset, int gravity) {
        // Display the toast


        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_glidebottom, null);
        Toast toast = new Toast(activity);
        TextView view = (TextView) layout.findViewById(R.id.toast_msg);
        toast.setView(layout);
        view.setText(message);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM | gravity, 0, yOffset);


        toast.show();
    }
}
