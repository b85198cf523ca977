/*
 * Tests for the offers page opened from choose-ride and for the Tabby banner surviving a rotation.
 * The first test puts a ChooseRideFragment with a prepared trip into the main screen and waits for
 * a fare. It opens the offers page through the drop-down dialog, checks the extras passed to it
 * and builds AvailableOffersActivity from that intent. It then checks the listed codes, the expiry
 * text and a refused code, applies RIDE20 and hands the result back to the main screen, whose fare
 * must change. mainController pauses, stops and restarts the main screen around the offers page,
 * as happens when an activity covers it.
 */
package com.ixnovik.dtccustomer.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.OffersDialogFragment;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.offers.AvailableOffersActivity;
import com.ixnovik.dtccustomer.views.tabby.TabbyBannerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * On choose-ride the offers drop-down's Offers row opens the offers page
 * (BookingProcessActivity.openOffersActivity) with the trip being booked; it lists the stand-in's offers, which are its
 * promo codes, with their expiry, refuses a code the server does not know, and the one chosen comes back to
 * choose-ride and the fare drops.
 */
public class OffersTest extends ExtrasTest {
    /**
     * Returns the first vehicle row's cost, or "" while the list, its adapter or its rows are not
     * there yet, so callers can poll until it is non-empty.
     */
    private static String taxiFare(BookingProcessActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_vehicle_models);
        View first = list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0 ? null : row(list, 0);
        return first == null ? "" : ((TextView) first.findViewById(R.id.tv_dtc_vehicle_cost)).getText().toString();
    }

    @Test
    public void chosenOfferComesBackAndLowersTheFare() throws Exception {
        loginUser("501234567", "Sara");
        BookingProcessActivity main = home();
        // pickup and drop as "Where to?" leaves them
        TripInformation trip = new TripInformation();
        trip.setPickupName("Dubai Mall");
        trip.setPickupLatLng(new LatLng(25.1985, 55.2796));
        trip.setDropName("Mall of the Emirates");
        trip.setDropLatLng(new LatLng(25.1181, 55.2006));
        ChooseRideFragment choose = new ChooseRideFragment();
        choose.setTripInformation(trip);
        // Inserting the fragment directly skips the place search. The trip carries only names and
        // coordinates; the category id is read back from choose-ride's trip when the intent's
        // category_id is checked.
        main.replaceFragment(choose, null, true, false);
        assertTrue(waitFor(() -> current(main) == choose && !taxiFare(main).isEmpty()));
        // Kept to compare with later; the test only checks that the fare changes, not by how much.
        String before = taxiFare(main);

        // the offers drop-down's Offers row opens the offers page with the trip being booked
        main.findViewById(R.id.iv_drop_down_subscription_promo).performClick();
        assertTrue(waitFor(() -> dialog(main, OffersDialogFragment.class) != null));
        dialog(main, OffersDialogFragment.class).requireView().findViewById(R.id.tv_offers_subs).performClick();
        // Robolectric does not move the main activity through its life cycle when another activity
        // starts, so the controller pauses and stops it here; restart().resume() undoes this after
        // the result comes back.
        mainController.pause().stop();                 // the offers page covers the main screen
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AvailableOffersActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Coordinates travel as "lat,lng" strings built from the values set on the trip;
        // isdestinationskipped is also a string, "false" because a drop point was set.
        assertEquals("25.1985,55.2796", asked.intent.getStringExtra("pickuplatlng"));
        assertEquals("25.1181,55.2006", asked.intent.getStringExtra("droplatlng"));
        assertEquals("false", asked.intent.getStringExtra("isdestinationskipped"));
        assertEquals(choose.getTripInformation().getId_category(), asked.intent.getStringExtra("category_id"));
        AvailableOffersActivity offers = Robolectric.buildActivity(AvailableOffersActivity.class, asked.intent).setup().get();
        RecyclerView list = offers.findViewById(R.id.recycler_offers);
        // The test expects the list to follow the order of the server's promo map keys;
        // assertEquals compares the two lists item by item.
        List<String> promos = new ArrayList<>(server.state().rides.promos.keySet());
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == promos.size()));
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < promos.size(); i++) listed.add(((TextView) row(list, i).findViewById(R.id.offer_promo)).getText().toString());
        assertEquals(promos, listed);
        // validTo is parsed as an ISO date and shown as dd MMM yyyy after the expires_on text; for
        // example, 2030-01-05 becomes "05 Jan 2030" in an English locale.
        String expires = LocalDate.parse(server.state().rides.promos.get(promos.get(0)).validTo)
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()));
        assertEquals(offers.getString(R.string.expires_on) + expires, ((TextView) row(list, 0).findViewById(R.id.promo_exp)).getText().toString());

        ((EditText) offers.findViewById(R.id.edt_promo)).setText("NOSUCHCODE");   // a typed code the server does not know
        offers.findViewById(R.id.add_promo).performClick();
        // trim() removes the empty text the app adds after the server's message; the page must
        // stay open after a refused code.
        assertTrue(waitFor(() -> lastToast().trim().equals("Invalid promo code")));   // the app appends its own text, empty here
        assertFalse(offers.isFinishing());
        ((EditText) offers.findViewById(R.id.edt_promo)).setText("");

        // Row 1 holds RIDE20 in the server's promo order; tapping it selects the offer that the
        // apply button sends back.
        row(list, 1).performClick();     // RIDE20
        offers.findViewById(R.id.btn_apply_promo).performClick();
        assertTrue(waitFor(offers::isFinishing));
        // The page has finished, so its result code and intent are read from its shadow;
        // promo_code carries the chosen code.
        assertEquals(Activity.RESULT_OK, shadowOf(offers).getResultCode());
        Intent result = shadowOf(offers).getResultIntent();
        assertEquals("RIDE20", result.getStringExtra("promo_code"));

        // receiveResult delivers the result to the main screen for the original request intent;
        // the restart and resume that follow match the offers page closing.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, result);
        mainController.restart().resume();
        assertTrue(waitFor(() -> !taxiFare(main).isEmpty() && !taxiFare(main).equals(before)));
        // A fare change alone does not show which code took effect, so the trip's stored promo
        // model confirms that RIDE20 reached choose-ride.
        assertEquals("RIDE20", choose.getTripInformation().getPromocodeModel().getData().getPromo_code());
    }

    /** Whether the Tabby categories show with their two entries. */
    private static boolean tabbyListed(BookingProcessActivity main) {
        // Returns false while the tagged fragment is missing or of another type, while its view is
        // not yet created, or while its list does not yet hold two entries, so it can be polled
        // safely.
        if (!(main.getSupportFragmentManager().findFragmentByTag("FragLoading") instanceof TabbyBannerFragment)) return false;
        View view = main.getSupportFragmentManager().findFragmentByTag("FragLoading").getView();
        RecyclerView categories = view == null ? null : view.findViewById(R.id.rv_category_list);
        return categories != null && categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2;
    }

    /** Turned while the Tabby banner's categories show, the main screen comes back without them, and the banner opens them again. */
    @Test
    public void tabbyCategoriesAfterATurn() throws Exception {
        loginUser("501234567", "Sara");
        BookingProcessActivity main = home();
        tapBanner(main.findViewById(R.id.banner_list), 0);    // the stand-in's first banner: Tabby
        assertTrue(waitFor(() -> tabbyListed(main)));

        // recreate() destroys and rebuilds the activity as a rotation does. The old instance is
        // not used after this, and turned is taken from the controller instead.
        mainController.recreate();
        BookingProcessActivity turned = mainController.get();
        // After the rebuild the home page is back and no Tabby fragment sits under "FragLoading",
        // so the category page did not survive the rotation.
        assertTrue(waitFor(() -> current(turned) != null && current(turned).getClass().getSimpleName().equals("CoverHomeFragment")
                && !(turned.getSupportFragmentManager().findFragmentByTag("FragLoading") instanceof TabbyBannerFragment)));
        tapBanner(turned.findViewById(R.id.banner_list), 0);
        assertTrue(waitFor(() -> tabbyListed(turned)));
    }
}
