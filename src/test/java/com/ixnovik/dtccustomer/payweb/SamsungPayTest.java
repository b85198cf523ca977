/*
 * Checks that Samsung Pay on a Samsung phone whose service answers as not available ends in the
 * app's failure message and moves no money. The ride test first seeds the pickup and drop country
 * locks into the local database and opens the booking screen. It then shows ChooseRideFragment
 * with a trip that allows Samsung Pay, opens the payment choice and tries to book. The top-up test
 * picks Samsung Pay in the wallet's method list and submits. Both read the toast, the server's
 * call count for the unique number and the server state afterwards.
 */
package com.ixnovik.dtccustomer.payweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.ixnovik.dtccustomer.views.wallet.SelectPaymentForWalletMoney;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.State;

/**
 * Samsung Pay chosen for a ride on a Samsung phone without the service. The payment choice checks
 * it (the vehicle offers it, Tabby it does not), the SDK answers that the service is not available and the app shows
 * its own message; the payment check stays in force: no payment sheet, no payment number asked of the server, no
 * booking. A wallet top-up with Samsung Pay ends the same way.
 */
public class SamsungPayTest extends AppTest {
    @Test
    public void samsungPayNotAvailableShowsTheAppsMessageAndBooksNothing() throws Exception {
        // Set before login and screen setup, so the device already reads as a Samsung phone when
        // the app checks it.
        samsungDevice();
        State.User user = loginUser("501234567", "Sara");
        ConstantsDatabase db = new ConstantsDatabase(RuntimeEnvironment.getApplication());
        List<Country_lock> locks = new ArrayList<>();
        // Turns each server country-lock entry into the app's model through its JSON text, then
        // stores the pickup and drop parts under key_pickup and key_drop.
        for (JsonElement z : server.state().countryLock()) locks.add(new Country_lock(new JSONObject(z.toString())));
        db.insertOrUpdate("key_pickup", new CountryLockJSON(locks).getPickup().toString());
        db.insertOrUpdate("key_drop", new CountryLockJSON(locks).getDrop().toString());
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        // Waits for the home fragment, so the booking screen has finished starting before its
        // fragment is replaced.
        assertTrue(waitFor(() -> shown(main, "CoverHomeFragment")));

        TripInformation trip = new TripInformation();
        trip.setPickupName("Dubai Mall");
        trip.setPickupLatLng(new LatLng(25.1985, 55.2796));
        trip.setDropName("Mall of the Emirates");
        trip.setDropLatLng(new LatLng(25.1181, 55.2006));
        // The trip is marked to allow Samsung Pay, so the payment choice goes into the Samsung Pay
        // check.
        trip.setSpayEnabled(true);
        trip.setSpaySetBackground(true);
        ChooseRideFragment choose = new ChooseRideFragment();
        choose.setTripInformation(trip);
        main.replaceFragment(choose, null, true, false);
        RecyclerView[] vehicles = new RecyclerView[1];
        // Waits until the fragment is visible and its vehicle list holds at least one item.
        assertTrue(waitFor(() -> shown(main, "ChooseRideFragment")
                && (vehicles[0] = main.findViewById(R.id.recycler_vehicle_models)) != null
                && vehicles[0].getAdapter() != null && vehicles[0].getAdapter().getItemCount() > 0));
        int[] ticks = {0};
        // Lets ten rounds of waitFor pass so pending work on the list can settle; the condition is
        // only a counter and its result is ignored.
        waitFor(() -> ++ticks[0] > 10);

        // the vehicle offers Samsung Pay (no Tabby); the payment choice checks it on this Samsung device
        main.findViewById(R.id.payement_vehcile).performClick();
        // The SDK's not-available answer ends in the app's result_failed text.
        assertTrue(waitFor(() -> main.getString(R.string.result_failed).equals(ShadowToast.getTextOfLatestToast())));
        // After the failed check neither the Samsung Pay row nor the other payment row is shown.
        assertEquals(View.GONE, main.findViewById(R.id.cl_samsung_pay).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cl_tabby_pay).getVisibility());
        // Closes the payment choice; the toast is reset so the next check sees only a toast raised
        // by the booking attempt.
        main.findViewById(R.id.done).performClick();
        ShadowToast.reset();

        main.findViewById(R.id.btn_book_ride_now).performClick();
        ticks[0] = 0;
        // Twenty rounds for the booking attempt to run; afterwards the ride choice must still be
        // showing.
        waitFor(() -> ++ticks[0] > 20);
        assertTrue(shown(main, "ChooseRideFragment"));
        assertEquals(main.getString(R.string.result_failed), ShadowToast.getTextOfLatestToast());
        // No unique-number call and no order for the user show that booking stopped before any
        // payment step.
        assertEquals(0, server.callCount("payment/get-samsung-unique-number"));
        assertTrue(server.state().rides.ordersOf(user.id).isEmpty());
    }

    /** A wallet top-up with Samsung Pay gets its unique number; the SDK's answer ends in the app's message. */
    @Test
    public void samsungPayTopUpEndsInTheAppsMessageAndAddsNothing() throws Exception {
        samsungDevice();
        State.User user = loginUser("501234567", "Sara");
        SelectPaymentForWalletMoney pay = Robolectric.buildActivity(SelectPaymentForWalletMoney.class,
                new Intent().putExtra("amount", "50")).setup().get();
        RecyclerView methods = pay.findViewById(R.id.rv_payment_method_wallet_add_payment);
        // Stays -1 until a laid-out row shows the Samsung Pay label; the poll then records that
        // row's child index.
        int[] spay = {-1};
        assertTrue(waitFor(() -> {
            // Only children already laid out are scanned, so the row must be on screen.
            for (int i = 0; i < methods.getChildCount(); i++)
                if (((TextView) methods.getChildAt(i).findViewById(R.id.text_view38_wallet_vertical)).getText().toString()
                        .equals(pay.getString(R.string.samsung_pay)))
                    spay[0] = i;
            return spay[0] >= 0;
        }));
        methods.getChildAt(spay[0]).findViewById(R.id.cl_item_card_wallet_vertical).performClick();
        pay.findViewById(R.id.btn_add_money_wallet_add_payment).performClick();
        assertTrue(waitFor(() -> pay.getString(R.string.result_failed).equals(ShadowToast.getTextOfLatestToast())));
        // Unlike the ride, the top-up does ask the server once for the unique number before the
        // SDK's answer ends it.
        assertEquals(1, server.callCount("payment/get-samsung-unique-number"));
        // The screen stays open and the wallet balance stays at zero.
        assertFalse(pay.isFinishing());
        assertEquals(0, server.state().extras.balance(user.id), 0.001);
    }

    /** The host's Build values of a Samsung phone. */
    private static void samsungDevice() {
        // Sets both the manufacturer and the brand, so the device reads as a Samsung phone by
        // either value.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setBrand("samsung");
    }

    private static boolean shown(BookingProcessActivity main, String name) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        // True only for a visible fragment in frame_fragment whose simple class name matches, so a
        // fragment that is added but hidden does not count.
        return f != null && f.isVisible() && f.getClass().getSimpleName().equals(name);
    }
}
