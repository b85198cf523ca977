package com.ixnovik.dtccustomer.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.models.CorporatesPackageModel;
import com.ixnovik.dtccustomer.models.FinalProgramsCorporateModel;
import com.ixnovik.dtccustomer.models.InAppPushNotificationModel;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Static helpers shared by the screens.
 */
public class DtcCustomerUtils {

    private DtcCustomerUtils() {
    }

    /**
     * A null value becomes "", anything else is returned as it is.
     */
    public static String eliminateNullPresence(String value) {
        return value == null ? "" : value;
    }

    /**
     * The device's Android id, sent as device_token; "" when the platform gives none.
     */
    @SuppressLint("HardwareIds")
    public static String getUdid(Context context) {
        String udid = null;
        try {
            udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return eliminateNullPresence(udid);
    }

    /**
     * A short single vibration as touch feedback.
     */
    public static void oneShotVibration(Context context) {
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(50);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * The values the push-token registration sends about this device.
     */
    public static HashMap<String, String> deviceInformation(Context context) {
        HashMap<String, String> info = new HashMap<>();
        info.put("device_token", getUdid(context));
        info.put("device_type", "Android");
        info.put("manufacturer", eliminateNullPresence(Build.MANUFACTURER));
        info.put("imei", "");
        info.put("device_model", eliminateNullPresence(Build.MODEL));
        info.put("os_version", eliminateNullPresence(Build.VERSION.RELEASE));
        return info;
    }

    /**
     * Distance in metres, as whole metres in text.
     */
    public static String distanceBetweenPoints(LatLng from, LatLng to) {
        return String.valueOf(Math.round(distanceBetweenPointsFloat(from, to)));
    }

    /**
     * Distance in metres.
     */
    public static float distanceBetweenPointsFloat(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    /**
     * "lat,lng" as a Location; null when the text is not of that form.
     */
    public static Location getLocationFromString(String latLng) {
        try {
            String[] parts = latLng.split(",");
            Location location = new Location("");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            return location;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return null;
        }
    }

    /**
     * Resource id of the drawable with this name, 0 when there is none.
     */
    public static int getImage(String drawableName, Context context) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * A rating with one decimal ("4" gives "4.0"); the text itself when it is not a number.
     */
    public static String getFloatRateing(String rating) {
        try {
            return String.format(Locale.ENGLISH, "%.1f", Float.parseFloat(rating));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return rating;
        }
    }

    /**
     * A server date (ISO, "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") in outPattern; "" when it does
     * not parse.
     */
    public static String getReFormatDate(String date, String outPattern) {
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                Date parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
                return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(parsed);
            } catch (Exception e) {
                // try the next pattern
            }
        }
        return "";
    }

    /**
     * The date read with pattern; null when it does not parse.
     */
    public static Date convertToDate(String pattern, String value) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return null;
        }
    }

    /**
     * The birthday read with pattern, strictly (no rolling over of days or months); null when it
     * does not parse.
     */
    public static Date convertToBirthdayDate(String pattern, String value) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            return format.parse(value);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return null;
        }
    }

    /**
     * The first word of a full name.
     */
    public static String getFirstName(String fullName) {
        if (fullName == null) {
            return "";
        }
        String name = fullName.trim();
        int space = name.indexOf(' ');
        return space < 0 ? name : name.substring(0, space);
    }

    /**
     * What follows the first word of a full name, "" for a single word.
     */
    public static String getLastName(String fullName) {
        if (fullName == null) {
            return "";
        }
        String name = fullName.trim();
        int space = name.indexOf(' ');
        return space < 0 ? "" : name.substring(space + 1).trim();
    }

    /**
     * The cancel-reason key for a trip's status: a trip still searching for a driver is
     * "search_for_driver", any other is "driver_accepted".
     */
    public static String getCanceledStatusForKeyStatus(String status) {
        if ("search_for_driver".equals(status)) {
            return "search_for_driver";
        }
        return "driver_accepted";
    }

    /**
     * A model as JSON text (for the local trip-history tables).
     */
    public static String convertModelToString(Object model) {
        return new Gson().toJson(model);
    }

    /**
     * Opens the main screen (BookingProcessActivity) for the logged-in user, on top of a cleared
     * task; the caller finishes its own screen.
     */
    public static void loadMap(BaseActivity activity) {
        Intent intent = new Intent(activity, BookingProcessActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void makePhoneCall(String number, Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            activity.startActivity(intent);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Opens the contact picker (result code 3946 in the activity), asking for the contacts
     * permission first when it is not granted.
     */
    public static void checkContactPermission(Activity activity) {
        try {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 3946);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                activity.startActivityForResult(intent, 3946);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Copies the picked content to cacheDir/temp/fileName, where the crop step reads it.
     */
    public static void setFile(Context context, Uri uri, String fileName) throws IOException {
        File folder = new File(context.getCacheDir(), "temp");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }
    /**
     * The in-app text the server configured for this trip status ("" when there is none).
     */
    public static String getNotificationText(String status, ArrayList<InAppPushNotificationModel> list) {
        if (list != null) {
            for (InAppPushNotificationModel model : list) {
                if (model != null && status != null && status.equals(model.getPush_type())) {
                    return eliminateNullPresence(model.getContent());
                }
            }
        }
        return "";
    }

    /**
     * The corporate package stored (as JSON, store 2 "corporate_package_model") when the booking
     * screen fetched it; null when there is none.
     */
    public static CorporatesPackageModel getCorporatePackageModelFromSharedPreference(Context context) {
        try {
            String json = new PreferenceHandler(2).readString(context, "corporate_package_model", "");
            if (json != null && !json.isEmpty()) {
                return new Gson().fromJson(json, CorporatesPackageModel.class);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return null;
    }

    /**
     * The corporate programs stored (as JSON, store 2 "corporate_program_model"); null when there
     * are none.
     */
    public static FinalProgramsCorporateModel getCorporateProgramModelFromSharedPreference(Context context) {
        try {
            String json = new PreferenceHandler(2).readString(context, "corporate_program_model", "");
            if (json != null && !json.isEmpty()) {
                return new Gson().fromJson(json, FinalProgramsCorporateModel.class);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return null;
    }
}
