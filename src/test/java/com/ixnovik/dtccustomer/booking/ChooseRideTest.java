/*
 * Tests ChooseRideFragment against the fake server's RideData. openChooseRide fills a
 * TripInformation from fixed coordinates, puts the fragment in place and waits until the vehicle
 * list shows a fare. Each test then checks the screen against values it computes from the same
 * RideData: fares, promo discounts, stored orders and wallet balances. The tests cover booking,
 * retry after a timeout or a driver's cancel, a refused wallet booking, and a scheduled ride with
 * its alarm and notification. The tests change server state directly from the test thread.
 */
package com.ixnovik.dtccustomer.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.AlarmReceiver;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.DriverRejectedFragment;
import com.skyfishjy.library.RippleBackground;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import backend.RideData;

/** Choosing a ride on ChooseRideFragment and booking it. */
public class ChooseRideTest extends BookingTest {
    /**
     * Each pair is {latitude, longitude}. The same pairs go to RideData.km, so the expected fares
     * use the same distance as the trip the fragment prices.
     */
    private static final double[] PICKUP = {25.1985, 55.2796}, DROP = {25.1181, 55.2006};

    /** Pickup and drop chosen (as "Where to?" leaves them): the ride choice opens with the vehicles' fares. */
    private void openChooseRide() throws Exception {
        openHome();
        TripInformation trip = new TripInformation();
        trip.setPickupName("Dubai Mall");
        trip.setPickupLatLng(new LatLng(PICKUP[0], PICKUP[1]));
        trip.setDropName("Mall of the Emirates");
        trip.setDropLatLng(new LatLng(DROP[0], DROP[1]));
        ChooseRideFragment choose = new ChooseRideFragment();
        choose.setTripInformation(trip);
        main.replaceFragment(choose, null, true, false);
        // The wait checks that the first row's fare text is filled, not just that rows exist, so
        // later comparisons never run against blank fares.
        assertTrue(waitFor(() -> showing("ChooseRideFragment") && !fares().isEmpty()
                && !fares().values().iterator().next().isEmpty()));
    }

    /** The listed vehicles: name → fare text. */
    private Map<String, String> fares() {
        // LinkedHashMap keeps the list order. Because the map is keyed by vehicle name, two rows
        // with the same name would leave only the later fare.
        Map<String, String> out = new LinkedHashMap<>();
        RecyclerView list = view(R.id.recycler_vehicle_models);
        // A list that is still null gives an empty map. The loop stops at the first position for
        // which row returns null.
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row == null) break;
            out.put(((TextView) row.findViewById(R.id.tv_dtc_vehicle_name)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_dtc_vehicle_cost)).getText().toString());
        }
        return out;
    }

    /** The fare text the app shows for a low–high estimate: whole dirhams. */
    private static String shown(double low, double high) {
        // The int casts truncate. For example, 23.9 and 31.2 become "23 - 31 AED".
        return (int) low + " - " + (int) high + " AED";
    }

    private void enterPromo(String code) {
        // The test waits for the Done button before typing, because the promo field is only usable
        // once that layer is shown.
        view(R.id.promocode_vehicle).performClick();
        assertTrue(waitFor(() -> view(R.id.btn_promo_done) != null && view(R.id.btn_promo_done).isShown()));
        ((EditText) view(R.id.edit_text_promocode)).setText(code);
        view(R.id.btn_promo_done).performClick();
    }

    @Test
    public void faresFromTheRatesPromoLowersThemAndBookingWaitsForADriver() throws Exception {
        openChooseRide();
        RideData rides = server.state().rides;
        // RideData.fare returns {low, high} for this distance, so every listed vehicle's expected
        // text comes from the server's own rates.
        double km = RideData.km(PICKUP[0], PICKUP[1], DROP[0], DROP[1]);
        Map<String, String> fares = fares();
        for (RideData.Vehicle v : rides.vehicles) {
            double[] f = v.fare(km);
            assertEquals(v.name, shown(f[0], f[1]), fares.get(v.name));
        }

        // The code is typed in lower case, while the test looks up RIDE20 and expects the order to
        // carry RIDE20. The entered code must therefore end up upper-cased.
        enterPromo("ride20");
        RideData.Promo promo = rides.promos.get("RIDE20");
        RideData.Vehicle taxi = rides.vehicles.get(0);
        double[] f = taxi.fare(km);
        // The discount is taken off the low and high ends separately, and only then truncated.
        // Only the first vehicle is checked after the promo.
        String discounted = shown(f[0] - promo.discount(f[0]), f[1] - promo.discount(f[1]));
        assertTrue(waitFor(() -> discounted.equals(fares().get(taxi.name))));

        view(R.id.btn_book_ride_now).performClick();
        // The wait requires both the waiting page and an order stored on the server, so the order
        // checks below run only once the booking has arrived.
        assertTrue(waitFor(() -> showing("DriverWaitingFragment") && !rides.ordersOf(user.id).isEmpty()));
        List<JsonObject> orders = rides.ordersOf(user.id);
        JsonObject order = orders.get(0);
        assertEquals(1, orders.size());
        assertEquals("Dubai Mall", order.get("pickup_location").getAsString());
        assertEquals("Mall of the Emirates", order.get("drop_location").getAsString());
        assertEquals("RIDE20", order.get("promocode").getAsString());
        assertEquals(RideData.SEARCHING, order.get("order_status").getAsString());
    }

    @Test
    public void unknownPromoCodeShowsTheServersMessage() throws Exception {
        openChooseRide();
        // The first vehicle's fare is taken before the bad code is entered, so the test can prove
        // the code left it unchanged.
        String before = fares().get(server.state().rides.vehicles.get(0).name);
        enterPromo("NOSUCHCODE");
        // the server's message (the app appends its own text, empty here)
        assertTrue(waitFor(() -> toast() != null && toast().trim().equals("Invalid promo code")));
        assertEquals(before, fares().get(server.state().rides.vehicles.get(0).name));
    }

    @Test
    public void noDriverFoundTheCustomerRetriesTheSameOrder() throws Exception {
        openChooseRide();
        RideData rides = server.state().rides;
        view(R.id.btn_book_ride_now).performClick();
        assertTrue(waitFor(() -> showing("DriverWaitingFragment") && !rides.ordersOf(user.id).isEmpty()));
        // The server ends the driver search, which should bring up TimedOutFragment.
        rides.timeOut(null);
        assertTrue(waitFor(() -> showing("TimedOutFragment")));
        view(R.id.btn_retry).performClick();
        JsonObject order = rides.ordersOf(user.id).get(0);
        // order is the JsonObject the server keeps, so the retries field shows up on that same
        // object. The size check below proves that no second order was made.
        assertTrue(waitFor(() -> order.has("retries")));
        // The condition never holds, so this only lets pending work run for the whole wait before
        // the page is checked.
        waitFor(() -> false);
        assertTrue(showing("DriverWaitingFragment"));
        assertEquals(1, rides.ordersOf(user.id).size());
        assertEquals(RideData.SEARCHING, order.get("order_status").getAsString());
    }

    /** A driver cancels while the app searches: Retry opens a new waiting page, and its own ripple runs. */
    @Test
    public void aDriverCancelsAndRetrySearchesOnANewWaitingPage() throws Exception {
        openChooseRide();
        RideData rides = server.state().rides;
        view(R.id.btn_book_ride_now).performClick();
        assertTrue(waitFor(() -> showing("DriverWaitingFragment") && !rides.ordersOf(user.id).isEmpty()));
        // The first waiting page is kept so the test can prove that Retry shows a new fragment
        // instance.
        Fragment first = current();
        // The cancel is made while holding server.state()'s monitor, so it cannot interleave with
        // other code that synchronizes on that same object.
        synchronized (server.state()) {
            rides.driverCancel(null);
        }
        assertTrue(waitFor(() -> rejected() != null && rejected().getDialog() != null));
        rejected().getDialog().findViewById(R.id.btn_retry_driver_cancel).performClick();
        assertTrue(waitFor(() -> showing("DriverWaitingFragment") && current() != first));
        // The ripple is checked on the new page's own view, not on the first page's.
        assertTrue(((RippleBackground) current().getView().findViewById(R.id.content)).isRippleAnimationRunning());
    }

    /**
     * The dialog is not in frame_fragment, so every attached fragment is scanned. Returns null
     * while none is a DriverRejectedFragment.
     */
    private DialogFragment rejected() {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DriverRejectedFragment) return (DialogFragment) f;
        return null;
    }

    /** Chooses the wallet on the payment layer, once its balance is shown. */
    private void chooseWallet(String balance) {
        // Opens the payment layer. The wallet row's balance text comes in later, which is why the
        // wait matches it by prefix.
        view(R.id.payement_vehcile).performClick();
        // (a loading placeholder stands in the balance's place until it arrives)
        assertTrue(waitFor(() -> view(R.id.tv_choose_ride_title_sub_wallet) instanceof TextView
                && ((TextView) view(R.id.tv_choose_ride_title_sub_wallet)).getText().toString().startsWith(balance)));
        // The wallet switch is flipped, then the layer is closed with Done.
        view(R.id.switch_walle_choose_ride).performClick();
        view(R.id.done).performClick();
    }

    /** The wallet's own check, and a booking the server refuses once the waiting page is up. */
    @Test
    public void refusedBookingReturnsToTheRidePageAndASecondGoesThrough() throws Exception {
        openChooseRide();
        RideData rides = server.state().rides;
        rides.setWallet(user.id, 15);      // the app's own check: the fare needs more than the wallet holds
        // The balance shows with two decimals: 15 appears as "15.00".
        chooseWallet("15.00");
        // The expected toast is the two app strings joined with nothing between them.
        assertEquals(main.getString(R.string.wallet_amount_insufficient_to_make_a_booking)
                + main.getString(R.string.choose_alternate_payment_option), toast());
        rides.setWallet(user.id, 100);
        chooseWallet("100.00");
        rides.setWallet(user.id, 15);      // spent elsewhere before Book
        view(R.id.btn_book_ride_now).performClick();
        // the waiting page books; the server's refusal brings the ride page back
        assertTrue(waitFor(() -> server.callCount("order/bookrideV2") == 1 && showing("ChooseRideFragment")
                && "Your wallet balance is too low for this ride".equals(toast())));
        // The refused booking must leave no order on the server.
        assertTrue(rides.ordersOf(user.id).isEmpty());

        rides.setWallet(user.id, 100);
        // The ride page is rebuilt after the refusal, so the test waits for its Book button to
        // show again.
        assertTrue(waitFor(() -> view(R.id.btn_book_ride_now) != null && view(R.id.btn_book_ride_now).isShown()));
        view(R.id.btn_book_ride_now).performClick();
        assertTrue(waitFor(() -> showing("DriverWaitingFragment") && !rides.ordersOf(user.id).isEmpty()));
        // The wallet choice made before the refusal still holds: the order carries payment type 5.
        assertEquals("5", rides.ordersOf(user.id).get(0).get("payment_type_identifier").getAsString());
    }

    @Test
    public void aRideScheduledForTomorrowIsStoredAndRemindedOf() throws Exception {
        openChooseRide();
        view(R.id.btn_preschedule_ride).performClick();
        assertTrue(waitFor(() -> showing("PreSheduleFragment") && view(R.id.rv_dates_shedule) != null));
        // the date strip (Dubai days) runs to the latest bookable day: the customer taps tomorrow
        Calendar tomorrow = Calendar.getInstance(TimeZone.getTimeZone("Asia/Dubai"));
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The day is padded to two digits, as the strip shows it: the 5th becomes "05".
        String day = String.format(Locale.ENGLISH, "%02d", tomorrow.get(Calendar.DAY_OF_MONTH));
        RecyclerView dates = view(R.id.rv_dates_shedule);
        for (int i = 0; i < dates.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view and row is called before its holder is read,
            // since findViewHolderForAdapterPosition returns null for positions the list has not
            // bound.
            dates.scrollToPosition(i);
            row(dates, 0);
            View date = dates.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) date.findViewById(R.id.tv_date_shedule_item)).getText().toString().equals(day))
                date.findViewById(R.id.cl_sheduler_item).performClick();
        }
        view(R.id.btn_shedule_ride).performClick();
        assertTrue(waitFor(() -> showing("ChooseRideFragment") && view(R.id.cl_shedule_now_btn) != null
                && view(R.id.cl_shedule_now_btn).isShown()));
        view(R.id.cl_shedule_now_btn).performClick();

        RideData rides = server.state().rides;
        // A scheduled booking returns to the home cover rather than opening the waiting page.
        assertTrue(waitFor(() -> showing("CoverHomeFragment") && !rides.ordersOf(user.id).isEmpty()));
        JsonObject order = rides.ordersOf(user.id).get(0);
        assertEquals(RideData.SCHEDULED, order.get("order_status").getAsString());
        // %tF gives tomorrow as yyyy-MM-dd in the Dubai zone. The check is a prefix, since the
        // stored value goes on past the date.
        String date = String.format(Locale.ENGLISH, "%tF", tomorrow);
        assertTrue(order.get("scheduler_start_date").getAsString().startsWith(date));
        // the reminder: an alarm for the order, delivered to AlarmReceiver
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // The next alarm's PendingIntent gives back the intent it was made with, so the test can
        // check where it goes and its date extra.
        Intent reminder = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), reminder.getComponent().getClassName());
        assertEquals(order.get("scheduler_start_date").getAsString(), reminder.getStringExtra("date"));
        // delivered, the reminder names the ride's day, not today
        Application app = RuntimeEnvironment.getApplication();
        // TestMyApp grants only normal permissions, so the runtime notification permission is
        // granted here.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Sending the PendingIntent delivers it to AlarmReceiver without waiting for the alarm
        // time.
        alarms.peekNextScheduledAlarm().operation.send();
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> !shadowOf(notices).getAllNotifications().isEmpty()));
        Notification posted = shadowOf(notices).getAllNotifications().get(0);
        // substring(0, 10) takes the yyyy-MM-dd part of the stored date. The spaces on both sides
        // keep a partial match from passing.
        assertTrue(shadowOf(posted).getContentText().toString().contains(
                " scheduled at " + order.get("scheduler_start_date").getAsString().substring(0, 10) + " "));
    }
}
