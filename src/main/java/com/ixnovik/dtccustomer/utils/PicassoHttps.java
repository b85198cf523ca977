/*
 * Creates Picasso image loaders that download through the TLS-only OkHttp client from
 * OkHttpsTrustAllClient and log each failed image load.
 */
package com.ixnovik.dtccustomer.utils;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public class PicassoHttps {
    /**
     * Builds a client with the same MODERN_TLS-only setup as OkHttpsTrustAllClient and returns
     * null if building fails.
     */
    public static OkHttpClient getOkHttpsTrustAllClient() {
        OkHttpClient client = null;
        try {
            client =
                    new OkHttpClient.Builder()
                            .connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS))
                            .build();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return client;
    }

    /**
     * Each call builds a separate Picasso instance with its own downloader and listener.
     * onImageLoadFailed only logs the exception, so callers learn of failures only through their
     * own callbacks or placeholders.
     */
    public static Picasso getInstanceOfPicasoHttps(Context context) {
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(OkHttpsTrustAllClient.getOkHttpsTrustAllClient()))
                .listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                        GeneralUtils.print1StackTrace(exception);
                    }
                }).build();
    }
}
