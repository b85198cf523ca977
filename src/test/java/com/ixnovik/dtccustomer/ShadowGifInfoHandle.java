package com.ixnovik.dtccustomer;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * gif-drawable decodes in its native library, built for Android only: on the JVM the decoder behind a GifDrawable
 * (GifInfoHandle) stands for a still 1x1 picture. Tests that open a screen showing a GIF add this shadow to their
 * {@code @Config}.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
    }

    @Implementation
    protected int getWidth() {
        return 1;
    }

    @Implementation
    protected int getHeight() {
        return 1;
    }
}
