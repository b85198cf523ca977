// Stand-in for the Google Places SDK client (com.google.android.libraries.places:places). The only
// served version (6.x) lacks members the app calls (Place.Field.LAT_LNG, Place.getLatLng(),
// FindAutocompletePredictionsRequest.Builder.setCountry), so this stand-in has exactly the members
// the app calls. Its client asks the Places web service in Google's JSON shape, at the backend
// stand-in on this machine: <root>ext/maps.googleapis.com/maps/api/place/..., where <root> is the
// system property "dtc.server.root" (default http://127.0.0.1:8090/), read on every request.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    public static final String SERVER_ROOT_PROPERTY = "dtc.server.root";
    public static final String DEFAULT_SERVER_ROOT = "http://127.0.0.1:8090/";

    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        apiKey = key == null ? "" : key;
    }

    public static PlacesClient createClient(Context context) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return PlacesClient.forKey(apiKey);
    }

    /** The root the web service is asked at, ending in "/". */
    public static String serverRoot() {
        String root = System.getProperty(SERVER_ROOT_PROPERTY, DEFAULT_SERVER_ROOT);
        return root.endsWith("/") ? root : root + "/";
    }
}
