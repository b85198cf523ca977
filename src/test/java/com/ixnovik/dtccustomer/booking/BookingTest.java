/*
 * Base for the booking-screen tests. openHome signs a user in through AppTest's loginUser, copies
 * the server's pickup and drop areas into ConstantsDatabase, builds BookingProcessActivity and
 * waits until CoverHomeFragment is the visible fragment. Each subclass test calls openHome first,
 * because user and main are only set there, and current, showing and view all read through main.
 */
package com.ixnovik.dtccustomer.booking;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.models.version_checking.Country_lock;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.State;

/** A signed-in customer on the main screen, with the service area the server sent at sign-in. */
abstract class BookingTest extends AppTest {
    /**
     * Set by openHome; subclass tests use its id to look up the orders the fake server holds for
     * this customer.
     */
    protected State.User user;
    protected BookingProcessActivity main;

    protected void openHome() throws Exception {
        user = loginUser("501234567", "Sara");
        storeServiceArea();
        // The areas are stored before the activity is built, so the screens find key_pickup and
        // key_drop already in place when they start.
        main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        assertTrue(waitFor(() -> showing("CoverHomeFragment")));
    }

    /** Version checking at sign-in stores the pickup and drop areas; done here as the app does it. */
    private void storeServiceArea() throws Exception {
        List<Country_lock> locks = new ArrayList<>();
        // Each zone in the server state is turned into its JSON text and parsed by Country_lock,
        // the same model the app builds from a server reply.
        for (JsonElement z : server.state().countryLock()) locks.add(new Country_lock(new JSONObject(z.toString())));
        CountryLockJSON lock = new CountryLockJSON(locks);
        ConstantsDatabase db = new ConstantsDatabase(RuntimeEnvironment.getApplication());
        db.insertOrUpdate("key_pickup", lock.getPickup().toString());
        db.insertOrUpdate("key_drop", lock.getDrop().toString());
    }

    /**
     * Returns the fragment in the frame_fragment container, or null if none is attached.
     */
    protected Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
    }

    protected boolean showing(String name) {
        Fragment f = current();
        // Matches on the simple class name, so tests need not import each fragment class. An
        // attached fragment that is not visible does not count.
        return f != null && f.isVisible() && f.getClass().getSimpleName().equals(name);
    }

    protected <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    /** The text of the latest toast (the app's toasts are custom views). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet. Otherwise the toast's custom view must hold a
        // TextView with id toast_msg.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_msg)).getText().toString();
    }
}
