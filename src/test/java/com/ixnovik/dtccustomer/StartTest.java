package com.ixnovik.dtccustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start: with no user stored, the splash screen moves on to the login screen. */
public class StartTest extends AppTest {
    @Test
    public void withNoUserStoredSplashOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
