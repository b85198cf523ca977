package com.ixnovik.dtccustomer.utils.views;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class ChangeLanguageUtils {

    public void changeLanguage(Activity activity, String language) {
            Resources res = activity.getResources();
            Configuration conf = res.getConfiguration();

        // Only "ar" (any case) installs a new default locale. Any other value reapplies the
        // current Locale.getDefault(), which is still Arabic after an earlier "ar" call.
        if (language.equalsIgnoreCase("ar")) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            conf.setLocale(locale);
            res.updateConfiguration(conf,res.getDisplayMetrics());

        } else {
            conf.setLocale(Locale.getDefault());
            res.updateConfiguration(conf, null);
        }


    }
}
