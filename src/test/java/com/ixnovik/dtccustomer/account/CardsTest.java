package com.ixnovik.dtccustomer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentCoverProfileBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.models.version_checking.Country_lock;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ixnovik.dtccustomer.views.payment.PendingPaymentActivity;
import com.ixnovik.dtccustomer.views.payment.PendingPaymentFailureActivity;
import com.ixnovik.dtccustomer.views.payment.PendingPaymentSuccessActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.State;

/** Issue 28: the saved cards (list, delete) and paying a pending trip amount before the next booking. */
public class CardsTest extends AccountTest {

    @Test
    public void savedCardsAreListedAndOneIsDeleted() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        server.state().extras.addCard(user.id, "4242", "VISA");
        server.state().extras.addCard(user.id, "5555", "MASTERCARD");
        FragmentCoverProfileBinding profile = profileTab();
        assertTrue(waitFor(() -> !rows(profile.rvPaymentMethodProfile).isEmpty()));
        tapRow(profile.rvPaymentMethodProfile, 0, View.NO_ID);
        PaymentActivity cards = started((Activity) profile.getRoot().getContext(), PaymentActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerPayments);
        assertTrue(waitFor(() -> rows(list).size() == 2));
        assertTrue(rows(list).get(0), rows(list).get(0).contains("4242"));
        assertTrue(rows(list).get(1), rows(list).get(1).contains("5555"));

        tapRow(list, 0, R.id.delete_payment);
        confirmDialog(cards);
        assertTrue(waitFor(() -> rows(list).size() == 1));
        assertTrue(rows(list).get(0), rows(list).get(0).contains("5555"));
        assertEquals(1, server.state().extras.cards(user.id).size());
        assertEquals("5555", new PaymentCardListDatabase(cards).getAll().get(0).getCard_digits().substring(15));
        assertEquals(1, new PaymentCardListDatabase(cards).getAll().size());
    }

    @Test
    public void bookingWithAPendingAmountOpensThePendingPaymentAndACardPaysIt() throws Exception {
        State.User user = pendingUser();
        server.state().extras.cardsPay = true;
        PendingPaymentActivity pending = bookRide();
        assertEquals("35.0", ((TextView) pending.findViewById(R.id.textView30)).getText().toString());
        RecyclerView choices = pending.findViewById(R.id.recyclerView4);
        assertTrue(waitFor(() -> !rows(choices).isEmpty() && rows(choices).get(0).contains("4242")));
        tapRow(choices, 0, View.NO_ID);
        pending.findViewById(R.id.button7).performClick();
        started(pending, PendingPaymentSuccessActivity.class);
        assertNull(server.state().extras.pendingOrder(user.id, ""));
    }

    @Test
    public void aDeclinedCardLeavesTheAmountAndShowsTheServersMessage() throws Exception {
        State.User user = pendingUser();
        PendingPaymentActivity pending = bookRide();
        RecyclerView choices = pending.findViewById(R.id.recyclerView4);
        assertTrue(waitFor(() -> !rows(choices).isEmpty() && rows(choices).get(0).contains("4242")));
        tapRow(choices, 0, View.NO_ID);
        pending.findViewById(R.id.button7).performClick();
        assertTrue(waitFor(() -> lastToast().equals("Your card was not charged: the payment was declined")));
        started(pending, PendingPaymentFailureActivity.class);
        assertTrue(server.state().extras.pendingOrder(user.id, "") != null);
    }

    /** A signed-in user with a saved card and 35 AED left to pay on an earlier ride. */
    private State.User pendingUser() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        server.state().extras.addCard(user.id, "4242", "VISA");
        server.state().extras.addPendingDue(user.id, 35);
        return user;
    }

    /** From the home page: a ride from Dubai Mall to Mall of the Emirates is booked; the screen that opens. */
    private PendingPaymentActivity bookRide() throws Exception {
        List<Country_lock> locks = new ArrayList<>();   // the service area, stored at sign-in
        for (JsonElement z : server.state().countryLock()) locks.add(new Country_lock(new JSONObject(z.toString())));
        CountryLockJSON lock = new CountryLockJSON(locks);
        ConstantsDatabase db = new ConstantsDatabase(RuntimeEnvironment.getApplication());
        db.insertOrUpdate("key_pickup", lock.getPickup().toString());
        db.insertOrUpdate("key_drop", lock.getDrop().toString());
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        assertTrue(waitFor(() -> showing(main, "CoverHomeFragment")));
        TripInformation trip = new TripInformation();
        trip.setPickupName("Dubai Mall");
        trip.setPickupLatLng(new LatLng(25.1985, 55.2796));
        trip.setDropName("Mall of the Emirates");
        trip.setDropLatLng(new LatLng(25.1181, 55.2006));
        ChooseRideFragment choose = new ChooseRideFragment();
        choose.setTripInformation(trip);
        main.replaceFragment(choose, null, true, false);
        assertTrue(waitFor(() -> showing(main, "ChooseRideFragment") && main.findViewById(R.id.btn_book_ride_now).isShown()));
        main.findViewById(R.id.btn_book_ride_now).performClick();
        return started(main, PendingPaymentActivity.class);
    }

    private static boolean showing(BookingProcessActivity main, String name) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        return f != null && f.isVisible() && f.getClass().getSimpleName().equals(name);
    }
}
