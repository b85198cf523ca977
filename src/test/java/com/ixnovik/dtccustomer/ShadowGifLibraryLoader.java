package com.ixnovik.dtccustomer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF library (android-gif-drawable) decodes in a native library built for Android only, which
 * the JVM host cannot load. With its package instrumented (robolectric.properties) its native calls
 * answer nothing, and this shadow skips loading the library, so screens that show a GIF
 * (ChooseRideFragment's arrow, TripStatusFragment's waiting animation) open without it.
 */
@Implements(className = "pl.droidsonroids.gif.LibraryLoader", isInAndroidSdk = false)
public class ShadowGifLibraryLoader {
    @Implementation
    protected static void loadLibrary() {
    }
}
