package com.ixnovik.dtccustomer;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.segment.analytics.ConnectionFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * MyApp sets up the analytics client (Segment) with its own addresses; here its settings fetch and
 * uploads go to the backend stand-in (under its ext/ paths, as ServerCommunicator.redirect sends
 * outside hosts), so none leaves the machine (the settings fetch made while MyApp starts, before the
 * host moves SERVER_ROOT, goes to its default on this machine). Segment's package is instrumented
 * for this (robolectric.properties).
 */
@Implements(value = ConnectionFactory.class, isInAndroidSdk = false)
public class ShadowSegmentConnectionFactory {
    @RealObject
    private ConnectionFactory real;

    @Implementation
    protected HttpURLConnection openConnection(String url) throws IOException {
        return reflector(Opener.class, real).openConnection(ServerCommunicator.redirect(url));
    }

    @ForType(ConnectionFactory.class)
    interface Opener {
        @Direct
        HttpURLConnection openConnection(String url);
    }
}
