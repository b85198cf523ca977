/*
 * Each numbered mode maps to its own private SharedPreferences file named from the mode; mode 2,
 * for example, uses dtc_pref_2. Every call looks the file up again through the given context, so
 * an instance holds no state besides its mode. Two instances with the same mode therefore read and
 * write the same data.
 */
package com.ixnovik.dtccustomer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;

/**
 * Numbered preference stores. Each mode is its own SharedPreferences file:
 * 1 device store (keys, device id; kept across logout), 2 user session, 3 sign-up scratch,
 * 4/5/6/7/9 deep-link data (6 also holds the chat connection state).
 * readString/writeString declare UnsupportedEncodingException because callers catch it.
 */
public class PreferenceHandler {

    private final int mode;

    public PreferenceHandler(int mode) {
        this.mode = mode;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("dtc_pref_" + mode, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent. A key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    public String readString(Context context, String key, String defValue) throws UnsupportedEncodingException {
        return preferences(context).getString(key, defValue);
    }

    public void writeString(Context context, String key, String value) throws UnsupportedEncodingException {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public boolean readBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public void writeBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public int readInteger(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public void writeInteger(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public boolean containsKey(Context context, String key) {
        return preferences(context).contains(key);
    }

    public void delete(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    /**
     * Clears every key in this mode's file only. The other numbered stores are untouched.
     */
    public void removeSession(Context context) {
        preferences(context).edit().clear().apply();
    }
}
