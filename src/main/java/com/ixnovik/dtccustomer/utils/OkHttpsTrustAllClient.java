/*
 * Builds a new OkHttp client on each call that allows only the MODERN_TLS connection spec, so
 * plain-text HTTP requests are refused. If building throws, the error is logged and the method
 * returns null.
 */
package com.ixnovik.dtccustomer.utils;

import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public class OkHttpsTrustAllClient {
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
}
