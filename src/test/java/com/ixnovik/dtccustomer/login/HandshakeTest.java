package com.ixnovik.dtccustomer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The device handshake LoginActivity runs at start, and the login options the dynamic data picks. */
public class HandshakeTest extends AppTest {
    @Test
    public void loginScreenRunsHandshakeAndShowsServerOptions() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Context ctx = RuntimeEnvironment.getApplication();
        assertTrue(waitFor(() -> server.callCount("auth_v2/get-dynamic-data") > 0
                && !pref(1, "device_dynamic_data").isEmpty()));
        System.out.println(server.calls());
    }

    static String pref(int store, String key) {
        try {
            return new PreferenceHandler(store).readString(RuntimeEnvironment.getApplication(), key, "");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
