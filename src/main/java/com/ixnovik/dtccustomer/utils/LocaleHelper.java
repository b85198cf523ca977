package com.ixnovik.dtccustomer.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language chosen in the settings ("selected_language" in store 2: "Arabic" or
 * "English") to a context before it is attached.
 */
public class LocaleHelper {

    private LocaleHelper() {
    }

    public static Context onAttach(Context base) {
        String language = "English";
        try {
            language = new PreferenceHandler(2).readString(base, "selected_language", "English");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        Locale locale = "Arabic".equalsIgnoreCase(language) ? new Locale("ar") : new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }
}
