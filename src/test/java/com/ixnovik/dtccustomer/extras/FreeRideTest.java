/*
 * Robolectric tests for the drawer's free-ride page. Each test signs a user in, opens the main
 * screen through home() and taps the drawer entry. It then builds the activity the main screen
 * asked to start, because Robolectric only records the request. One test checks the shown code
 * against the user's record and looks inside the share chooser. The other swaps the server's
 * referral endpoint for an empty answer and checks that the loading dialog goes away.
 */
package com.ixnovik.dtccustomer.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.free_ride.FreeRideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;
import backend.Envelope;
import backend.State;

/** The drawer's free-ride page shows the user's own referral code and shares its link. */
public class FreeRideTest extends ExtrasTest {
    /** The free-ride page from the drawer. */
    private FreeRideActivity freeRidePage() throws Exception {
        // loginUser runs before this in each test, so home() starts from the splash screen with
        // that user signed in.
        BookingProcessActivity main = home();
        drawer(main, "Free rides");
        Intent[] open = new Intent[1];
        // The intent is only recorded, so the test polls until it appears and then builds the page
        // from it at the end of this method.
        assertTrue(waitFor(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(FreeRideActivity.class.getName(), open[0].getComponent().getClassName());
        return Robolectric.buildActivity(FreeRideActivity.class, open[0]).setup().get();
    }

    @Test
    public void showsOwnCodeAndSharesIt() throws Exception {
        State.User u = loginUser("501234567", "Sara");
        FreeRideActivity page = freeRidePage();
        TextView shown = page.findViewById(R.id.tv_promo_code_free_ride);
        // The code arrives from the server after the page opens, so the test waits for it; the
        // prefix only shows that the fetched value has landed, and the next assertion compares the
        // whole code.
        assertTrue(waitFor(() -> shown.getText().toString().startsWith("SARA")));
        assertEquals(u.extra.get("referral_code").getAsString(), shown.getText().toString());

        page.findViewById(R.id.iv_share_free_ride).performClick();
        // The share icon starts a chooser wrapping the real ACTION_SEND intent, which is read back
        // from EXTRA_INTENT.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?ref=" + shown.getText()));
    }

    /** A server that answers with no code for the user: its loader goes, so the page is usable again. */
    @Test
    public void noCodeFreesThePage() throws Exception {
        // This handler is registered before sign-in and before the page opens, so the page's one
        // request to this endpoint gets the empty code and link.
        server.api("refer/getReferalCode", BackendServer.Enc.SESSION, r -> {
            JsonObject d = new JsonObject();
            d.addProperty("referal_code", "");
            d.addProperty("link", "");
            return Envelope.ok(d);
        });
        loginUser("501234567", "Sara");
        FreeRideActivity page = freeRidePage();
        assertTrue(waitFor(() -> server.callCount("refer/getReferalCode") == 1));
        // dialog() returns null when no loader is showing; the call-count wait above makes sure
        // the request has happened, so a loader that never appeared cannot pass this by accident.
        assertTrue(waitFor(() -> dialog(page, LoadingIndiFragment.class) == null));
    }
}
