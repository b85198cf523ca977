package com.dalrivel.sendbirdhelper.utils;

public class TextUtils {

    /**
     * True for null or a zero-length string.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
