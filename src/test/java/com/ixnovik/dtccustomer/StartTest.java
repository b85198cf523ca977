package com.ixnovik.dtccustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.splash.SplashActivity;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start: with no user stored, the splash screen moves on to the login screen. */
public class StartTest extends AppTest {
    /** The splash screen the last {@link #openFrom} opened. */
    private SplashActivity splash;

    @Test
    public void withNoUserStoredSplashOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Opened from a Branch link, the app goes where the link's data says. */
    @Test
    public void openedFromALinkLandsOnItsPageOrRide() throws Exception {
        loginUser("501234567", "Sara");
        JsonObject wallet = new JsonObject();
        wallet.addProperty("type_start", "activity_to_reach");
        wallet.addProperty("open_activity", "wallet");
        BookingProcessActivity main = openFrom(server.branch().createLink(wallet));
        assertTrue(waitFor(() -> started(main, WalletMainActivity.class)));

        // the customer leaves the app, then opens it from a link to a ride
        ProcessState.closeActivities();
        JsonObject ride = new JsonObject();
        ride.addProperty("type_start", "set_ride");
        ride.addProperty("pickup_lat", "25.1985");
        ride.addProperty("pickup_long", "55.2796");
        ride.addProperty("pickup_address", "Dubai Mall");
        ride.addProperty("drop_lat", "25.1181");
        ride.addProperty("drop_long", "55.2006");
        ride.addProperty("drop_address", "Mall of the Emirates");
        BookingProcessActivity second = openFrom(server.branch().createLink(ride));
        Fragment[] page = new Fragment[1];
        assertTrue(waitFor(() -> (page[0] = second.getSupportFragmentManager().findFragmentById(R.id.frame_fragment)) instanceof ChooseRideFragment
                && page[0].isVisible()));
        TripInformation trip = ((ChooseRideFragment) page[0]).getTripInformation();
        assertEquals("Dubai Mall", trip.getPickupName());
        assertEquals("Mall of the Emirates", trip.getDropName());
        assertEquals(25.1181, trip.getDropLatLng().latitude, 1e-9);
        assertEquals(55.2796, trip.getPickupLatLng().longitude, 1e-9);
    }

    /** A ride link without pickup coordinates starts the main screen once, on its home page, not a ride page. */
    @Test
    public void aRideLinkWithoutPickupOpensTheHomePageOnce() throws Exception {
        loginUser("501234567", "Sara");
        JsonObject ride = new JsonObject();
        ride.addProperty("type_start", "set_ride");
        ride.addProperty("drop_lat", "25.1181");
        ride.addProperty("drop_long", "55.2006");
        ride.addProperty("drop_address", "Mall of the Emirates");
        BookingProcessActivity main = openFrom(server.branch().createLink(ride));
        Fragment[] page = new Fragment[1];
        assertTrue(waitFor(() -> (page[0] = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment)) != null
                && page[0].isVisible()));
        assertEquals("CoverHomeFragment", page[0].getClass().getSimpleName());
        assertFalse("the splash started the main screen again", started(splash, BookingProcessActivity.class));
    }

    /** Whether the activity has started one of that type (among the screens it started since last asked). */
    private static boolean started(Activity from, Class<? extends Activity> type) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return true;
        return false;
    }

    /** The app opened (from the launcher's splash) with a link's address, as the system opens it. */
    private BookingProcessActivity openFrom(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(BookingProcessActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(BookingProcessActivity.class, next[0]).setup().get();
    }
}
