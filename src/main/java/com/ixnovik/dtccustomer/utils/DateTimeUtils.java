package com.ixnovik.dtccustomer.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time helpers. None of them throws: text that does not match its pattern gives "" (or,
 * for the Calendar helpers, the current time).
 */
public class DateTimeUtils {

    public static final TimeZone DUBAI_TIME_ZONE = TimeZone.getTimeZone("Asia/Dubai");

    private DateTimeUtils() {
    }

    /**
     * Re-formats date from inPattern to outPattern; "" when it does not parse.
     */
    public static String changeDateFormat(String inPattern, String outPattern, String date) {
        try {
            Date parsed = new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(outPattern, Locale.getDefault()).format(parsed);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return "";
        }
    }

    /**
     * As changeDateFormat, always in English digits and month names (the driver profile's dates
     * are compared as text).
     */
    public static String changeDateFormatForDriverProfile(String inPattern, String outPattern, String date) {
        try {
            Date parsed = new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return "";
        }
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentStringDateTime() {
        return getCurrentStringDateTime("yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentStringDateTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /**
     * Years (with fraction) from date1 to date2, both "dd-MM-yyyy"; 0 when either does not parse.
     */
    public static double getYearsBtwTwoDatesForDriverProfile(String date1, String date2) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            long millis = format.parse(date2).getTime() - format.parse(date1).getTime();
            return millis / (365.25 * 24 * 60 * 60 * 1000);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return 0;
        }
    }

    public static Calendar getCurrentTime() {
        return Calendar.getInstance();
    }

    public static String getStringTime(String pattern, Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * The calendar for value read with pattern; null when it does not parse (ChooseRideFragment
     * then tries its next pattern).
     */
    public static Calendar getCalenderFromStringTime(String pattern, String value) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return null;
        }
        return calendar;
    }

    /**
     * Dubai's wall-clock time now, carried in a calendar of the device's time zone (so its fields
     * read as Dubai time wherever the device is).
     */
    public static Calendar getDubaiCalendarFromCurrentTimeZone() {
        Calendar dubai = Calendar.getInstance(DUBAI_TIME_ZONE);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(dubai.get(Calendar.YEAR), dubai.get(Calendar.MONTH), dubai.get(Calendar.DAY_OF_MONTH),
                dubai.get(Calendar.HOUR_OF_DAY), dubai.get(Calendar.MINUTE), dubai.get(Calendar.SECOND));
        return local;
    }

    /**
     * Now, in the Dubai time zone.
     */
    public static Calendar getDubaiCurrentTime() {
        return Calendar.getInstance(DUBAI_TIME_ZONE);
    }

    /**
     * Now in the Dubai time zone plus the given minutes.
     */
    public static Calendar getDubaiCalender(int minutesToAdd) {
        Calendar calendar = Calendar.getInstance(DUBAI_TIME_ZONE);
        calendar.add(Calendar.MINUTE, minutesToAdd);
        return calendar;
    }

    /**
     * Every day from start to end inclusive, both "dd-MM-yyyy"; empty when either does not parse.
     */
    public static List<Date> getDatesBetween(String start, String end) {
        List<Date> dates = new ArrayList<>();
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Calendar from = Calendar.getInstance();
            from.setTime(format.parse(start));
            Calendar to = Calendar.getInstance();
            to.setTime(format.parse(end));
            while (!from.after(to)) {
                dates.add(from.getTime());
                from.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            GeneralUtils.print1StackTrace(e);
        }
        return dates;
    }

    /**
     * How long ago date (read with pattern) was: "just now", "n mins ago", "n hours ago",
     * "n days ago", older than a week the date itself as "dd MMM yyyy". "" when it does not parse.
     * The mode names the wording; "normal_time_dimn" is the only one used.
     */
    public static String minsAgoFromCurrentDate(String date, String pattern, String mode) {
        try {
            Date then = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
            long minutes = (System.currentTimeMillis() - then.getTime()) / 60000;
            if (minutes < 1) {
                return "just now";
            } else if (minutes < 60) {
                return minutes + (minutes == 1 ? " min ago" : " mins ago");
            } else if (minutes < 24 * 60) {
                long hours = minutes / 60;
                return hours + (hours == 1 ? " hour ago" : " hours ago");
            } else if (minutes < 7 * 24 * 60) {
                long days = minutes / (24 * 60);
                return days + (days == 1 ? " day ago" : " days ago");
            }
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(then);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return "";
        }
    }
}
