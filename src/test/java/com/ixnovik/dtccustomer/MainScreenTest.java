/*
 * Checks one start-up path for a user already stored. The splash screen is built and the intent it
 * starts is captured. That intent then builds the main activity, whose fragment container and
 * selected map are checked.
 */
package com.ixnovik.dtccustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A stored, logged-in user starting the app from SplashActivity lands on BookingProcessActivity with the home page,
 * on the map the server names (the other map: Google's needs Play services).
 */
public class MainScreenTest extends AppTest {
    @Test
    public void loggedInUserLandsOnHome() throws Exception {
        loginUser("501234567", "Sara");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent it found, since a lambda
        // cannot assign a local variable. The condition is polled until the splash has started
        // some screen.
        assertTrue(waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(BookingProcessActivity.class.getName(), next[0].getComponent().getClassName());

        // Building the main screen from the captured intent carries over whatever extras the
        // splash put into it.
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class, next[0]).setup().get();
        Fragment[] home = new Fragment[1];
        assertTrue(waitFor(() -> (home[0] = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment)) != null
                && home[0].isVisible()));
        assertEquals("CoverHomeFragment", home[0].getClass().getSimpleName());
        assertEquals("selected_urbi_map", main.getMapSelected());
    }
}
