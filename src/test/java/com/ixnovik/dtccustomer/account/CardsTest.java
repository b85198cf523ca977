package com.ixnovik.dtccustomer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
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
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.payment.NgeniousPaymentAddCardActivity;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ixnovik.dtccustomer.views.payment.PaymentFailureActivity;
import com.ixnovik.dtccustomer.views.payment.PendingPaymentActivity;
import com.ixnovik.dtccustomer.views.payment.PendingPaymentFailureActivity;
import com.ixnovik.dtccustomer.views.payment.PendingPaymentSuccessActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.State;
import payment.sdk.android.cardpayment.CardPaymentActivity;

/** The saved cards (list, delete) and paying a pending trip amount before the next booking; adding cards. */
public class CardsTest extends AccountTest {

    @Test
    public void savedCardsAreListedAndOneIsDeleted() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        server.state().extras.addCard(user.id, "4242", "VISA");
        server.state().extras.addCard(user.id, "5555", "MASTERCARD");
        FragmentCoverProfileBinding profile = profileTab();
        assertTrue(waitFor(() -> !rows(profile.rvPaymentMethodProfile).isEmpty()));
        // Tapping the first card row of the profile tab, the row itself, opens the card list
        // screen.
        tapRow(profile.rvPaymentMethodProfile, 0, View.NO_ID);
        // The profile binding's root context is the main activity, which is the one that starts
        // the card list.
        PaymentActivity cards = started((Activity) profile.getRoot().getContext(), PaymentActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerPayments);
        assertTrue(waitFor(() -> rows(list).size() == 2));
        assertTrue(rows(list).get(0), rows(list).get(0).contains("4242"));
        assertTrue(rows(list).get(1), rows(list).get(1).contains("5555"));

        // Taps the delete button inside the first row (4242); confirming the two-button dialog
        // then deletes it.
        tapRow(list, 0, R.id.delete_payment);
        confirmDialog(cards);
        assertTrue(waitFor(() -> rows(list).size() == 1));
        assertTrue(rows(list).get(0), rows(list).get(0).contains("5555"));
        assertEquals(1, server.state().extras.cards(user.id).size());
        // The locally stored digits must be 19 characters that end in the last four, so
        // substring(15) yields 5555.
        assertEquals("5555", new PaymentCardListDatabase(cards).getAll().get(0).getCard_digits().substring(15));
        // The local database must also have dropped the deleted card, not just the server.
        assertEquals(1, new PaymentCardListDatabase(cards).getAll().size());
    }

    @Test
    public void cardsAddedOnTheAddCardPageAreListedAndADeclinedOneIsNotSaved() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        // drawerRow taps the drawer's Payment row, so the card list is started by the main
        // activity.
        PaymentActivity cards = started(drawerRow("Payment"), PaymentActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerPayments);
        // With cardsPay unset, this card reaches the failure page and the server saves no card.
        addCardOnPage(cards, "4111 1111 1111 1111");   // the gateway declines by default
        started(cards, PaymentFailureActivity.class);
        assertTrue(server.state().extras.cards(user.id).isEmpty());

        // From here the gateway accepts, so each added card should appear as one more row.
        server.state().extras.cardsPay = true;
        addCardOnPage(cards, "4111 1111 1111 1111");
        assertTrue(waitFor(() -> rows(list).size() == 1));
        addCardOnPage(cards, "5555 5555 5555 4444");
        assertTrue(waitFor(() -> rows(list).size() == 2));
        assertTrue(rows(list).get(1), rows(list).get(1).contains("4444"));
        assertEquals(2, server.state().extras.cards(user.id).size());
        // The server stores cards in the order they were added, so the second one, 5555, is typed
        // MASTERCARD.
        assertEquals("MASTERCARD", server.state().extras.cards(user.id).get(1).get("card_type").getAsString());
    }

    @Test
    public void theNgeniusAddCardRunsToTheServersCardUpdate() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        server.runCommand("ngenius on");
        server.state().extras.cardsPay = true;
        NgeniousPaymentAddCardActivity add = started(drawerRow("Add card (N-Genius)"), NgeniousPaymentAddCardActivity.class);
        add.findViewById(R.id.btn_add_card).performClick();
        // The SDK's card page is built and waited on until it finishes, and its result is handed
        // back to the add-card screen.
        returnResult(started(add, CardPaymentActivity.class), add);   // the payment SDK's card page
        // Waits for exactly one update-card-details call and for the card it stores; the card's
        // last four digits must then be 1111.
        assertTrue(waitFor(() -> server.callCount("payment/update-card-details") == 1 && !server.state().extras.cards(user.id).isEmpty()));
        assertEquals("1111", server.state().extras.cards(user.id).get(0).get("card_last_four_digits").getAsString());
    }

    /**
     * Add payment, then what the web view does with the add-card page it loads: the card form
     * filled and sent, and the address the answer moves on to reported as the next page.
     */
    private static void addCardOnPage(PaymentActivity cards, String number) throws Exception {
        cards.findViewById(R.id.tv_add_payment_btn).performClick();
        WebView web = cards.findViewById(R.id.payment_type);
        // Only the address the web view was asked to load is read here; its page is fetched by
        // hand below.
        URI page = URI.create(shadowOf(web).getLastLoadedUrl());
        assertTrue(fetch(page, null).contains("action=\"card\""));
        // Takes the customer_id value from the query; for example, a=1&customer_id=77&b=2 gives
        // 77. With no customer_id present, the whole query is kept unchanged.
        String customer = page.getQuery().replaceAll(".*customer_id=([^&]*).*", "$1");
        // The form is posted to the card path beside the page. The number is URL-encoded, so its
        // spaces become +, and the expiry 12/30 is sent as 12%2F30.
        String answer = fetch(page.resolve("card"), "customer_id=" + customer + "&name_on_card=Sara&card_number="
                + URLEncoder.encode(number, "UTF-8") + "&expiry=12%2F30&cvv=123");
        // Takes the url= target from the answer up to the next quote and resolves it against the
        // card address, so a relative target works. For example, url=done on .../card gives
        // .../done.
        String next = page.resolve("card").resolve(answer.replaceAll("(?s).*url=([^\"]*)\".*", "$1")).toString();
        // Only onPageStarted is called, handing the activity's client the next address as a
        // navigating web view would.
        shadowOf(web).getWebViewClient().onPageStarted(web, next, null);
    }

    /** The page at the address (posting the form fields when given). */
    private static String fetch(URI address, String form) throws Exception {
        // Without a form this is a plain GET; with one, setDoOutput turns the request into a POST
        // of the encoded fields.
        HttpURLConnection c = (HttpURLConnection) address.toURL().openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void bookingWithAPendingAmountOpensThePendingPaymentAndACardPaysIt() throws Exception {
        // The user owes 35 and has card 4242 saved; cardsPay makes the gateway accept the payment.
        State.User user = pendingUser();
        server.state().extras.cardsPay = true;
        PendingPaymentActivity pending = bookRide();
        // The due shows as 35.0, the 35 set in pendingUser shown as a decimal.
        assertEquals("35.0", ((TextView) pending.findViewById(R.id.textView30)).getText().toString());
        RecyclerView choices = pending.findViewById(R.id.recyclerView4);
        assertTrue(waitFor(() -> !rows(choices).isEmpty() && rows(choices).get(0).contains("4242")));
        tapRow(choices, 0, View.NO_ID);
        // After the saved card is selected, button7 pays the due with it.
        pending.findViewById(R.id.button7).performClick();
        started(pending, PendingPaymentSuccessActivity.class);
        // Once the due is paid, the server holds no pending order for the user.
        assertNull(server.state().extras.pendingOrder(user.id, ""));
    }

    @Test
    public void aDeclinedCardLeavesTheAmountAndShowsTheServersMessage() throws Exception {
        State.User user = pendingUser();
        // cardsPay is left unset here, so the gateway declines and the app must show the server's
        // message.
        PendingPaymentActivity pending = bookRide();
        RecyclerView choices = pending.findViewById(R.id.recyclerView4);
        assertTrue(waitFor(() -> !rows(choices).isEmpty() && rows(choices).get(0).contains("4242")));
        tapRow(choices, 0, View.NO_ID);
        pending.findViewById(R.id.button7).performClick();
        assertTrue(waitFor(() -> lastToast().equals("Your card was not charged: the payment was declined")));
        started(pending, PendingPaymentFailureActivity.class);
        // After a decline the due must still be on the server.
        assertTrue(server.state().extras.pendingOrder(user.id, "") != null);
    }

    @Test
    public void aPaymentCutOffByTheNetworkEndsOnTheFailurePageWhenTheRetryIsCancelled() throws Exception {
        State.User user = pendingUser();
        PendingPaymentActivity pending = bookRide();
        RecyclerView choices = pending.findViewById(R.id.recyclerView4);
        assertTrue(waitFor(() -> !rows(choices).isEmpty() && rows(choices).get(0).contains("4242")));
        tapRow(choices, 0, View.NO_ID);
        server.stop();
        pending.findViewById(R.id.button7).performClick();
        // the call's retry dialog: the user cancels it
        DialogGeneral[] d = new DialogGeneral[1];
        assertTrue(waitFor(() -> (d[0] = (DialogGeneral) pending.getSupportFragmentManager().findFragmentByTag("DialogGeneral")) != null
                && d[0].getView() != null));
        // btn_cancel is tapped rather than btn_retry, the button confirmDialog taps, so no second
        // attempt is made.
        d[0].requireView().findViewById(R.id.btn_cancel).performClick();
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
        // The pickup and drop areas are written in place of what sign-in would store, since no
        // sign-in screen runs here.
        db.insertOrUpdate("key_pickup", lock.getPickup().toString());
        db.insertOrUpdate("key_drop", lock.getDrop().toString());
        // An empty intent carries no link data, and the test waits for the home page before
        // replacing it.
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        assertTrue(waitFor(() -> showing(main, "CoverHomeFragment")));
        TripInformation trip = new TripInformation();
        trip.setPickupName("Dubai Mall");
        trip.setPickupLatLng(new LatLng(25.1985, 55.2796));
        trip.setDropName("Mall of the Emirates");
        trip.setDropLatLng(new LatLng(25.1181, 55.2006));
        ChooseRideFragment choose = new ChooseRideFragment();
        choose.setTripInformation(trip);
        // The ride page, with its trip already set, takes the place of the home page in the main
        // container.
        main.replaceFragment(choose, null, true, false);
        // The book button must be shown, not just the fragment visible, before it is tapped.
        assertTrue(waitFor(() -> showing(main, "ChooseRideFragment") && main.findViewById(R.id.btn_book_ride_now).isShown()));
        main.findViewById(R.id.btn_book_ride_now).performClick();
        // With a due on the server, booking must open the pending-payment screen.
        return started(main, PendingPaymentActivity.class);
    }

    private static boolean showing(BookingProcessActivity main, String name) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        // True only for a visible fragment in the main container whose simple name matches, such
        // as CoverHomeFragment; an empty container gives false.
        return f != null && f.isVisible() && f.getClass().getSimpleName().equals(name);
    }
}
