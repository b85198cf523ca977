package com.dalrivel.sendbirdhelper.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One shared Calendar: callers set its time through getCurrentTime() and then read it back
 * formatted with getCurrentDateTime(pattern).
 */
public class DateTimeUtils {

    private static final Calendar calendar = Calendar.getInstance();

    public static Calendar getCurrentTime() {
        return calendar;
    }

    public static String getCurrentDateTime(String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return simpleDateFormat.format(calendar.getTime());
    }
}
