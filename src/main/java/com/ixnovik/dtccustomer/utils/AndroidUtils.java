package com.ixnovik.dtccustomer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Android Common methods util class
 */
public class AndroidUtils {

    /**
     * Get app version name
     * @param activity current activity of app
     * @return  string
     * @throws PackageManager.NameNotFoundException
     */
    public static String getAndroidName(Activity activity) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = activity.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
        return packageInfo.versionName;
    }

    /**
     * Get app version name
     * @param context current context of app
     * @return String
     * @throws PackageManager.NameNotFoundException
     */
    public static String getAndroidName(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionName;
    }

}
