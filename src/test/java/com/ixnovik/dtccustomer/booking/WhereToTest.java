/*
 * Tests the "Where to?" flow. chooseDestination goes from home through WhereToListFragment, picks
 * Dubai Mall and its drop-off gate, and waits for WherePickupConfirmationFragment. The tests then
 * confirm the pickup, edit it on the map after reaching ChooseRideFragment, open the map from the
 * pickup list, or see a pickup refused outside a narrowed zone. The expected pickup is 25.0763923,
 * 55.2083781, and its name is checked against RideData.addressAt for that point.
 */
package com.ixnovik.dtccustomer.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;


import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.RideData;
import backend.State;

/** Choosing the destination and the pickup ("Where to?"). */
public class WhereToTest extends BookingTest {

    /** Home, "Where to?", type a destination, pick the prediction and its drop-off gate, reach the pickup map. */
    private void chooseDestination() throws Exception {
        openHome();
        view(R.id.cl_where_to_search).performClick();
        assertTrue(waitFor(() -> showing("WhereToListFragment")));
        ((EditText) view(R.id.edt_drop)).setText("Dubai Mall");
        // Dubai Mall is a zone with gates: the customer picks where inside it to be dropped
        pickPlace(view(R.id.place_search), view(R.id.poizone_place_search), "Dubai Mall");
        assertTrue(waitFor(() -> showing("WherePickupConfirmationFragment")));
    }

    @Test
    public void typedDestinationAndConfirmedPickupReachChooseRide() throws Exception {
        chooseDestination();
        // the pickup map opens where the customer is and names the place under it
        TextView label = view(R.id.textView144);
        // The label is matched by prefix, since its text may go on past the address.
        String address = server.state().rides.addressAt(25.0763923, 55.2083781);
        assertTrue(waitFor(() -> label.getText().toString().startsWith(address)));
        String pickupName = label.getText().toString();
        view(R.id.button_done).performClick();
        assertTrue(waitFor(() -> showing("ChooseRideFragment")));

        TripInformation trip = ((ChooseRideFragment) current()).getTripInformation();
        RideData.Place mall = server.state().rides.search("Dubai Mall").get(0);
        assertEquals(pickupName, trip.getPickupName());
        assertEquals(25.0763923, trip.getPickupLatLng().latitude, 1e-6);
        assertEquals(55.2083781, trip.getPickupLatLng().longitude, 1e-6);
        // The drop is named after the gate, not the mall. Its position must lie within 0.2 km of
        // the mall's search result.
        assertEquals("Drop-off point", trip.getDropName());
        assertTrue(RideData.km(mall.lat, mall.lng, trip.getDropLatLng().latitude, trip.getDropLatLng().longitude) < 0.2);
    }

    @Test
    public void pickupEditedOnTheMapAfterChoosingTheRideKeepsTheDestination() throws Exception {
        chooseDestination();
        view(R.id.button_done).performClick();
        assertTrue(waitFor(() -> showing("ChooseRideFragment")));
        // before the server has sent any areas the app's own apply; the customer stands in Dubai Marina
        new ConstantsDatabase(RuntimeEnvironment.getApplication()).insertOrUpdate("key_pickup", "[]");
        // Two back steps lead back to WhereToListFragment, as the wait below checks.
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(waitFor(() -> showing("WhereToListFragment")));
        // A bare ACTION_UP at (0, 0) is sent instead of performClick, and the test expects this
        // touch alone to open the map.
        view(R.id.edt_pickup).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(waitFor(() -> showing("WherePickupMapFragment")));
        String address = server.state().rides.addressAt(25.0763923, 55.2083781);
        assertTrue(waitFor(() -> ((TextView) view(R.id.edt_pickup)).getText().toString().startsWith(address)));
        String pickupName = ((TextView) view(R.id.edt_pickup)).getText().toString();
        view(R.id.button_done).performClick();
        assertTrue(waitFor(() -> showing("ChooseRideFragment")));
        TripInformation trip = ((ChooseRideFragment) current()).getTripInformation();
        assertEquals(pickupName, trip.getPickupName());
        // The drop-off chosen before the pickup was edited is kept.
        assertEquals("Drop-off point", trip.getDropName());
    }

    @Test
    public void pickupListOpensTheMapToSetThePickupOn() throws Exception {
        chooseDestination();
        view(R.id.confirm_pickup_box).performClick();
        assertTrue(waitFor(() -> showing("WherePickupListFragment")));
        view(R.id.cl_set_on_map).performClick();
        assertTrue(waitFor(() -> showing("WherePickupMapFragment")));
    }

    @Test
    public void pickupOutsideTheServiceAreaIsRefused() throws Exception {
        // pickups only in Downtown Dubai; the customer stands in the Marina
        State.Zone pickup = server.state().zones.get(0);
        // Zone 0 becomes a square of {longitude, latitude} points, 55.25 to 55.35 east and 25.15
        // to 25.25 north. The pickup at latitude 25.0763923 lies south of it.
        pickup.points.clear();
        for (double[] p : new double[][]{{55.25, 25.15}, {55.35, 25.15}, {55.35, 25.25}, {55.25, 25.25}}) pickup.points.add(p);
        chooseDestination();
        // The first wait, whose condition never holds, lets the pickup page settle before Done.
        // The second lets the area check and its toast run.
        waitFor(() -> false);
        view(R.id.button_done).performClick();
        waitFor(() -> false);
        assertEquals(main.getString(R.string.invalid_pickup), toast());
        assertFalse(showing("ChooseRideFragment"));
        // The customer stays on the confirmation page instead of moving on.
        assertTrue(showing("WherePickupConfirmationFragment"));
    }
}
