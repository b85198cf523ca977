/*
 * Checks two decisions the main screen makes from server data: which map to load, and which page
 * the trip-status poll shows. The first test switches the server to a named map before launch,
 * then checks the activity's map choice and the fragment in its map container. The second creates
 * a booking directly in the server's state, takes it through accept, start and end, then restarts
 * the poll and waits for the rating page.
 */
package com.ixnovik.dtccustomer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Request;
import backend.State;

/** The main screen's rules: the map the server names, and the trip-status poll moving the pages. */
public class MainScreenRulesTest extends AppTest {

    private static Fragment shown(BookingProcessActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
    }

    @Test
    public void serverNamingGoogleGetsGooglesMap() throws Exception {
        loginUser("501234567", "Sara");
        // Set before the activity is built, so the setup answer the screen reads already names
        // this map.
        server.runCommand("map google");
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class).setup().get();
        assertTrue(waitFor(() -> shown(main) != null));
        assertEquals("selected_google_map", main.getMapSelected());
        // The map container holds the map library's fragment, which matches the choice
        // getMapSelected reports.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.map_container) instanceof SupportMapFragment);
    }

    @Test
    public void pollTakesAFinishedTripToItsRating() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class).setup().get();
        // The poll is only triggered once the screen rests on the home page, so the later switch
        // to rating comes from the trip and not from startup.
        assertTrue(waitFor(() -> shown(main) != null && shown(main).getClass().getSimpleName().equals("CoverHomeFragment")));

        Request booking = new Request();
        JsonObject b = booking.json;
        b.addProperty("pickup_lat", "25.1985");
        b.addProperty("pickup_long", "55.2796");
        b.addProperty("pickup_location", "Dubai Mall");
        b.addProperty("destination_lat", "25.2528");
        b.addProperty("destination_long", "55.3644");
        b.addProperty("drop_location", "Dubai International Airport Terminal 3");
        b.addProperty("payment_type_identifier", "1");
        // The order is created straight in the server's state with the first vehicle, skipping the
        // booking screens; only its id is kept.
        String orderId = server.state().rides.createOrder(user.id, booking, server.state().rides.vehicles.get(0)).get("_id").getAsString();
        server.state().rides.accept(orderId, null);
        server.state().rides.startTrip(orderId);
        server.state().rides.endTrip(orderId);
        // Restarting the trip-status poll makes the screen read the trip again, and on finding it
        // ended it moves to the rating page.
        main.restartTripInformation();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("RateAfterRideFragment")));
    }
}
