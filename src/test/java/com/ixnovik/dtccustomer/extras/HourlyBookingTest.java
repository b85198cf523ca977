/*
 * Tests for two features reached from the home screen's banner strip. For the hourly flow,
 * hourlyPage taps the fourth banner, confirms the banner page, accepts the pickup map and lands on
 * HourlyFragment. The tests then pick a vehicle and a duration, and set the date and time through
 * pickTime using calendars from dubai(). One test books with a saved card and follows the app into
 * trip history; the other picks yesterday and expects a refusal. A separate test taps the first
 * banner, waits for TabbyBannerFragment's category list and checks the web page address its first
 * entry opens.
 */
package com.ixnovik.dtccustomer.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.tabby.TabbyBannerFragment;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.TimeZone;

import backend.State;

/** An hourly booking for four hours tomorrow costs the stand-in's four-hour price; a past time is refused. */
public class HourlyBookingTest extends ExtrasTest {
    /** From the home's hourly banner through the banner page and the pickup map to the hourly page. */
    private BookingProcessActivity hourlyPage() throws Exception {
        BookingProcessActivity main = home();
        RecyclerView banners = main.findViewById(R.id.banner_list);
        // Positions are zero-based, so 3 is the fourth banner; tapBanner waits until the banner's
        // picture has loaded first.
        tapBanner(banners, 3);    // the stand-in's fourth banner: hourly
        // The heading text is checked as well as the button, so the test knows the hourly banner
        // page opened and not another banner's page.
        assertTrue(waitFor(() -> shown(main.findViewById(R.id.button14)) && main.findViewById(R.id.textView123) != null
                && ((TextView) main.findViewById(R.id.textView123)).getText().toString().equals("Book a car by the hour")));
        main.findViewById(R.id.button14).performClick();
        assertTrue(waitFor(() -> current(main).getClass().getSimpleName().equals("WherePickupMapFragment")));
        assertTrue(waitFor(() -> shown(main.findViewById(R.id.button_done))));
        // Accepting the map's default pickup point is enough to move on to HourlyFragment.
        main.findViewById(R.id.button_done).performClick();
        assertTrue(waitFor(() -> current(main).getClass().getSimpleName().equals("HourlyFragment")));
        return main;
    }

    /** Picks the date, then the time, in the page's calendar. */
    private static void pickTime(BookingProcessActivity main, Calendar at) {
        // button15 opens the calendar. The date is set and confirmed before the time picker is
        // used, in the order the page shows them.
        main.findViewById(R.id.button15).performClick();
        ((DatePicker) main.findViewById(R.id.datePicker)).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        main.findViewById(R.id.select_date).performClick();
        TimePicker time = main.findViewById(R.id.timePicker);
        // Hour and minute come from the Dubai calendar; for example, dubai(1, 10) sets 10:30
        // tomorrow.
        time.setHour(at.get(Calendar.HOUR_OF_DAY));
        time.setMinute(at.get(Calendar.MINUTE));
        main.findViewById(R.id.select_time).performClick();
    }

    /**
     * Shifts today's Dubai date by addDays, which is negative for the past, and sets the given
     * hour and minute 30; seconds and milliseconds keep their current values. For example,
     * dubai(-1, 10) gives 10:30 yesterday, which is in the past at any time of day.
     */
    private static Calendar dubai(int addDays, int hour) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Dubai"));
        c.add(Calendar.DAY_OF_MONTH, addDays);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 30);
        return c;
    }

    @Test
    public void fourHoursTomorrowAppearInHistory() throws Exception {
        State.User u = loginUser("501234567", "Sara");
        // The card is added before the page opens, so the payment list loaded later contains it;
        // its _id is compared with the order's card_id afterwards.
        JsonObject card = server.state().extras.addCard(u.id, "4242", "VISA");
        BookingProcessActivity main = hourlyPage();

        RecyclerView vehicles = main.findViewById(R.id.recyclerView9);
        // The page loads vehicles and durations from the server, so the test waits for the
        // expected counts (two vehicles, seven durations) before tapping rows.
        assertTrue(waitFor(() -> vehicles.getAdapter().getItemCount() == 2));
        row(vehicles, 0).findViewById(R.id.item_hourly_vehicle).performClick();                                   // Limousine
        RecyclerView hours = main.findViewById(R.id.recyclerView8);
        assertTrue(waitFor(() -> hours.getAdapter().getItemCount() == 7));
        row(hours, 2).findViewById(R.id.item_hourly_time).performClick();                                      // 4 Hours
        // The price shows as soon as the vehicle and duration are chosen, before any date is
        // picked.
        assertEquals("360.00 AED", ((TextView) main.findViewById(R.id.amt_txt)).getText().toString());
        pickTime(main, dubai(1, 10));

        main.findViewById(R.id.payment).performClick();
        RecyclerView[] cards = new RecyclerView[1];
        // The card list exists only after the payment page inflates, so it is looked up inside the
        // wait and kept in an array the lambda can fill.
        assertTrue(waitFor(() -> (cards[0] = main.findViewById(R.id.recyclerView3)) != null
                && cards[0].getAdapter() != null && cards[0].getAdapter().getItemCount() > 0));
        row(cards[0], 0).performClick();
        main.findViewById(R.id.done).performClick();
        // button13 books the ride. Other activities may be recorded first, so the wait matches the
        // trip-history class by name.
        main.findViewById(R.id.button13).performClick();

        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(TripHistoryTabActivity.class.getName())));
        JsonObject order = server.state().rides.ordersOf(u.id).get(0);
        // The first order stored for this user is checked. It is marked scheduled ("1") because a
        // future time was picked, and its payment fields point to the card added at the start.
        assertEquals("1", order.get("is_scheduler").getAsString());
        // the card chosen on the page is the order's payment
        assertEquals("4", order.get("payment_type_identifier").getAsString());
        assertEquals(card.get("_id"), order.getAsJsonObject("card_id").get("_id"));
        TripHistoryTabActivity history = Robolectric.buildActivity(TripHistoryTabActivity.class, next[0]).setup().get();
        RecyclerView[] rides = new RecyclerView[1];
        // Exactly one row means the history holds only this ride. The same amount shows here with
        // the currency first, unlike on the hourly page.
        assertTrue(waitFor(() -> (rides[0] = history.findViewById(R.id.recycler_view_ride_history)) != null && rides[0].getChildCount() == 1));
        assertEquals("AED 360.00", ((TextView) row(rides[0], 0).findViewById(R.id.tv_ride_price)).getText().toString());
    }

    @Test
    public void tabbyCategoryOpensItsPage() throws Exception {
        loginUser("501234567", "Sara");
        BookingProcessActivity main = home();
        RecyclerView banners = main.findViewById(R.id.banner_list);
        tapBanner(banners, 0);    // the stand-in's first banner: Tabby
        RecyclerView[] categories = new RecyclerView[1];
        // The Tabby page is added under the tag "FragLoading", not in the main frame, so it is
        // found by tag; its list is read from requireView only once the instance check has passed.
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FragLoading") instanceof TabbyBannerFragment
                && (categories[0] = main.getSupportFragmentManager().findFragmentByTag("FragLoading").requireView().findViewById(R.id.rv_category_list)) != null
                && categories[0].getAdapter() != null && categories[0].getAdapter().getItemCount() == 2));
        row(categories[0], 0).findViewById(R.id.cl_main).performClick();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(WebviewActivity.class.getName(), next[0].getComponent().getClassName());
        // The expected address starts with server.root(), so the category page is served by the
        // test server.
        assertEquals(server.root() + "ext/checkout.tabby.ai/categories/rides/", next[0].getStringExtra("url"));
    }

    @Test
    public void pastTimeIsRefused() throws Exception {
        loginUser("501234567", "Sara");
        BookingProcessActivity main = hourlyPage();
        // Yesterday at 10:30 is refused: the toast begins with the schedule_is_possible_between
        // text, and the calendar stays open so the user can pick again.
        pickTime(main, dubai(-1, 10));
        assertTrue(lastToast().startsWith(main.getString(R.string.schedule_is_possible_between)));
        assertTrue(shown(main.findViewById(R.id.constraint_calendar)));
    }
}
