/*
 * Switches an activity's language by setting the process default Locale and updating the
 * activity's resource configuration, so resources loaded afterwards use the new language.
 */
package com.ixnovik.dtccustomer.utils.views;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class ChangeLanguageUtils {

    public void changeLanguage(Activity activity, String language) {
            Resources res = activity.getResources();
            Configuration conf = res.getConfiguration();

        // Both branches set the same locale; only "ar" passes the current display metrics to
        // updateConfiguration.
        if (language.equalsIgnoreCase("ar")) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            conf.setLocale(locale);
            res.updateConfiguration(conf,res.getDisplayMetrics());

        } else {
            Locale.setDefault(new Locale(language));
            conf.setLocale(Locale.getDefault());
            res.updateConfiguration(conf, null);
        }


    }
}
