package com.ixnovik.dtccustomer.payweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.models.version_checking.Country_lock;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.State;

/**
 * Issue 30: Samsung Pay chosen for a ride on a device without it. The SDK answers that the service is not available
 * and the app shows its own message; the payment check stays in force: no payment sheet, no payment number asked of
 * the server, no booking.
 */
public class SamsungPayTest extends AppTest {
    @Test
    public void samsungPayNotAvailableShowsTheAppsMessageAndBooksNothing() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        ConstantsDatabase db = new ConstantsDatabase(RuntimeEnvironment.getApplication());
        List<Country_lock> locks = new ArrayList<>();
        for (JsonElement z : server.state().countryLock()) locks.add(new Country_lock(new JSONObject(z.toString())));
        db.insertOrUpdate("key_pickup", new CountryLockJSON(locks).getPickup().toString());
        db.insertOrUpdate("key_drop", new CountryLockJSON(locks).getDrop().toString());
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        assertTrue(waitFor(() -> shown(main, "CoverHomeFragment")));

        TripInformation trip = new TripInformation();
        trip.setPickupName("Dubai Mall");
        trip.setPickupLatLng(new LatLng(25.1985, 55.2796));
        trip.setDropName("Mall of the Emirates");
        trip.setDropLatLng(new LatLng(25.1181, 55.2006));
        trip.setSpayEnabled(true);
        trip.setSpaySetBackground(true);
        ChooseRideFragment choose = new ChooseRideFragment();
        choose.setTripInformation(trip);
        main.replaceFragment(choose, null, true, false);
        RecyclerView[] vehicles = new RecyclerView[1];
        assertTrue(waitFor(() -> shown(main, "ChooseRideFragment")
                && (vehicles[0] = main.findViewById(R.id.recycler_vehicle_models)) != null
                && vehicles[0].getAdapter() != null && vehicles[0].getAdapter().getItemCount() > 0));
        int[] ticks = {0};
        waitFor(() -> ++ticks[0] > 10);

        main.findViewById(R.id.btn_book_ride_now).performClick();
        ticks[0] = 0;
        waitFor(() -> ++ticks[0] > 20);
        assertTrue(shown(main, "ChooseRideFragment"));
        assertEquals(main.getString(R.string.result_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.callCount("payment/get-samsung-unique-number"));
        assertTrue(server.state().rides.ordersOf(user.id).isEmpty());
    }

    private static boolean shown(BookingProcessActivity main, String name) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        return f != null && f.isVisible() && f.getClass().getSimpleName().equals(name);
    }
}
