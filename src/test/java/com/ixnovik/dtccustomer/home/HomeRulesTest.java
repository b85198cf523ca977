/*
 * Checks the main screen's behaviour against the test backend: setup data saved to the local
 * databases, the vehicle list, drawer rows and the screens they open, the bottom bar, and logging
 * out. openHome logs in one user per test, which the user field caches, and builds the main
 * activity. Before setup it can also give the phone a GPS fix and the location permission. It then
 * waits for the vehicle list. tapMenuRow opens the drawer and scrolls to the wanted row.
 * pastDoubleTapGuard lets time pass between taps, and nextStarted and shown read where each tap
 * led. Some tests replace a server endpoint before opening the screen.
 */
package com.ixnovik.dtccustomer.home;

import static com.ixnovik.dtccustomer.home.HomePageTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.MenuDatabase;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.free_ride.FreeRideActivity;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.notification.NotificationMenuActivity;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Envelope;
import backend.State;

/** The rules the home page rests on: setup data stored, drawer rows, vehicles, the bottom bar, log out. */
public class HomeRulesTest extends AppTest {
    /**
     * Set by the first login in a test so that openHome does not log in again, and later read to
     * check the server's session and stored data.
     */
    private State.User user;

    private BookingProcessActivity openHome() throws Exception {
        return openHome(null);
    }

    /** A logged-in user opens the main screen (the phone's last fix, if given, known to it) and the home page lists the vehicles. */
    private BookingProcessActivity openHome(Location lastFix) throws Exception {
        // Tests that need the user before the screen opens, such as one storing a favourite place,
        // log in first, so openHome reuses that user.
        if (user == null) user = loginUser("501234567", "Sara");
        // The controller is built but not set up, so the location service can be prepared before
        // the activity first asks for a fix.
        ActivityController<BookingProcessActivity> controller = Robolectric.buildActivity(BookingProcessActivity.class);
        if (lastFix != null) {
            // The permission and the provider's last fix have to be in place before setup(), since
            // the activity reads the location while it starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager locations = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locations).setProviderEnabled(lastFix.getProvider(), true);
            shadowOf(locations).setLastKnownLocation(lastFix.getProvider(), lastFix);
        }
        // The returned screen has finished the vehicle request, so every test starts from a loaded
        // home page.
        BookingProcessActivity main = controller.setup().get();
        assertTrue(waitFor(() -> texts(main.findViewById(R.id.rv_cars_selection)).contains("Limousine")));
        return main;
    }

    /**
     * The fragment that currently fills the main content frame; tests compare it by simple class
     * name because those classes are not imported here.
     */
    private static Fragment shown(BookingProcessActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
    }

    /** Taps the drawer row showing this text (scrolled into view first). */
    private static void tapMenuRow(BookingProcessActivity main, String text) {
        // The drawer is built from the menu the setup answer stored, so tapping it earlier could
        // show no rows.
        assertTrue(waitFor(AppTest::menuStored));
        main.findViewById(R.id.iv_menu_icon).performClick();
        RecyclerView menu = main.findViewById(R.id.menu_recyclerview);
        assertTrue(waitFor(() -> HomePageTest.drawerOpened(main)));
        // The RecyclerView keeps only the visible rows as children, so each position is scrolled
        // into view and the children are searched again.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            // A condition that is true at once still lets waitFor give the looper a turn, so the
            // scrolled rows are laid out before they are searched.
            waitFor(() -> true);
            for (int c = 0; c < menu.getChildCount(); c++)
                if (texts(menu.getChildAt(c)).contains(text)) {
                    menu.getChildAt(c).findViewById(R.id.item_drawer).performClick();
                    return;
                }
        }
        // Reached only when no position shows the text, which names the missing row in the
        // failure.
        throw new AssertionError("no menu row " + text);
    }

    private static void pastDoubleTapGuard() {
        // Moves the main looper's clock two seconds forward so the next drawer tap is not
        // swallowed as a repeat of the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Intent nextStarted(BookingProcessActivity main) {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void setupDataIsStored() throws Exception {
        // Logs in before building the favourite, because the place list is stored under the user's
        // id.
        user = loginUser("501234567", "Sara");
        JsonObject fav = new JsonObject();
        fav.addProperty("_id", "fav-1");
        fav.addProperty("title", "Office");
        fav.addProperty("description", "Dubai Frame, Zabeel Park");
        fav.addProperty("latitude", "25.2354");
        fav.addProperty("longitude", "55.3003");
        fav.addProperty("category", "work");
        // Stored in a mutable list so the server can still change it later.
        server.state().places.put(user.id, new ArrayList<>(List.of(fav)));
        BookingProcessActivity main = openHome();

        assertTrue(waitFor(() -> texts(main.findViewById(R.id.rv_fav_selections)).contains("Office")));
        // The favourite must be saved locally as well as shown, once, as the single place the
        // server sent.
        assertEquals(1, new FavPlaceDatabase(main).getAll().size());
        List<String> menuIds = new ArrayList<>();
        for (SetupJsonModel.Menu m : new MenuDatabase(main).getAll()) menuIds.add(m.getIdentifier());
        assertTrue(menuIds.containsAll(List.of("home", "wallet", "contact_callcenter", "support", "logout")));
        assertEquals("80088088", new ConstantsDatabase(main).getValue("call_center_number"));
        // The setup answer sends three payment types, and all three are saved.
        assertEquals(3, new PaymentDatabase(main).getAll().size());
        assertEquals("Invite friends, ride free", new PreferenceHandler(2).readString(main, "free_ride_title", ""));
    }

    @Test
    public void suggestionsAndPickupComeFromWhereTheCustomerIs() throws Exception {
        // A GPS fix with the current time, so it is treated as fresh.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.2048);
        here.setLongitude(55.2708);
        here.setTime(System.currentTimeMillis());
        BookingProcessActivity main = openHome(here);
        // destinations near the customer (Downtown Dubai), and the address of where they stand as the pickup
        assertTrue(waitFor(() -> texts(main.findViewById(R.id.rv_suggetion_places)).containsAll(List.of("Burj Khalifa", "Dubai Mall"))));
        // The expected pickup is the server's own address for the same coordinates, so the test
        // does not depend on its wording.
        String address = server.state().rides.addressAt(25.2048, 55.2708);
        main.findViewById(R.id.cl_where_to_search).performClick();
        // Opening the where-to search replaces the home fragment; the test waits until it is
        // visible, because its pickup field only exists once its view does.
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("WhereToListFragment") && shown(main).isVisible()));
        TextView pickup = shown(main).getView().findViewById(R.id.edt_pickup);
        assertTrue(waitFor(() -> pickup.getText().toString().equals(address)));
    }

    @Test
    public void aRefusedVehicleListShowsTheServersMessage() throws Exception {
        // The vehicle list endpoint is replaced before login, so the first request the screen
        // makes is refused with status 201 and this message.
        server.api("estimate/vehicle_listV1", BackendServer.Enc.SESSION, r -> Envelope.status(201, "No vehicles serve your area yet"));
        user = loginUser("501234567", "Sara");
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class).setup().get();
        assertTrue(waitFor(() -> {
            // Only toasts with the app's custom layout have a view holding toast_msg; plain toasts
            // have no view here and are skipped.
            for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
                if (t.getView() != null && "No vehicles serve your area yet".equals(((TextView) t.getView().findViewById(R.id.toast_msg)).getText().toString()))
                    return true;
            return false;
        }));
        // A refused list leaves the vehicle row without the default vehicles.
        assertFalse(texts(main.findViewById(R.id.rv_cars_selection)).contains("Taxi"));
    }

    @Test
    public void drawerRowsOpenTheirScreens() throws Exception {
        BookingProcessActivity main = openHome();
        tapMenuRow(main, "Wallet");
        // The wallet and bookings rows start activities; nextStarted takes each started Intent off
        // the shadow's queue in order.
        assertEquals(WalletMainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Each tap is followed by the guard, because the drawer ignores taps that come too soon
        // after the last one.
        pastDoubleTapGuard();
        tapMenuRow(main, "My bookings");
        assertEquals(TripHistoryTabActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        pastDoubleTapGuard();
        tapMenuRow(main, "Call centre");
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call-centre row dials the number the setup answer stored, not a fixed one.
        assertEquals("tel:80088088", dial.getDataString());
        pastDoubleTapGuard();
        tapMenuRow(main, "Help");
        Intent web = nextStarted(main);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // The help row opens the in-app web view with an address built on the test server's root.
        assertEquals(server.root() + "ext/help.example/customer/", web.getStringExtra("url"));
    }

    @Test
    public void everyOtherDrawerRowOpensItsPage() throws Exception {
        BookingProcessActivity main = openHome();
        // Pairs of row text and the activity that row starts; the row text also serves as the
        // assertion message.
        Object[][] rows = {{"Payment", PaymentActivity.class}, {"Notifications", NotificationMenuActivity.class},
                {"Free rides", FreeRideActivity.class}, {"Settings", UserSettingsActivity.class},
                {"Subscription", SubscriptionActivity.class}};
        for (Object[] row : rows) {
            pastDoubleTapGuard();
            tapMenuRow(main, (String) row[0]);
            assertEquals(row[0].toString(), ((Class<?>) row[1]).getName(), nextStarted(main).getComponent().getClassName());
        }
        pastDoubleTapGuard();
        // Sanad card and Scan to pay replace the home fragment instead of starting an activity, so
        // the test checks the shown fragment.
        tapMenuRow(main, "Sanad card");
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("SanadPodRegisterFragment")));
        // Back returns to the home fragment, so the drawer is opened from the home page again for
        // the next row.
        main.onBackPressed();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("CoverHomeFragment")));
        pastDoubleTapGuard();
        tapMenuRow(main, "Scan to pay");
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("ScanQRCodeFragment")));
    }

    @Test
    public void logOutFromTheDrawerEndsTheSession() throws Exception {
        BookingProcessActivity main = openHome();
        tapMenuRow(main, "Log out");
        // Log out asks first; the latest dialog is the confirmation the row just opened.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The stored user id is emptied and the server no longer holds a session for the user.
        assertEquals("", new PreferenceHandler(2).readString(main, "user_id", ""));
        assertNull(server.state().sessions.get(user.id));
    }

    @Test
    public void tappingAVehicleOpensItsDetails() throws Exception {
        BookingProcessActivity main = openHome();
        RecyclerView cars = main.findViewById(R.id.rv_cars_selection);
        View limo = null;
        // Only the rows on screen are children, and Limousine is among them once openHome returns.
        for (int c = 0; c < cars.getChildCount(); c++)
            if (texts(cars.getChildAt(c)).contains("Limousine")) limo = cars.getChildAt(c);
        limo.performClick();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("CarDetailsFragment") && shown(main).isVisible()));
        // The details page shows the chosen vehicle's seat count once its data has loaded.
        assertTrue(waitFor(() -> texts(shown(main).getView()).contains("4 seats")));

        main.onBackPressed();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("CoverHomeFragment")));
        // The vehicle list is looked up again because going back rebuilds the home fragment's
        // views.
        cars = main.findViewById(R.id.rv_cars_selection);
        // Hourly Rental sits further along the list, so it is scrolled into view before its row
        // can be found.
        cars.scrollToPosition(2);
        assertTrue(waitFor(() -> texts(main.findViewById(R.id.rv_cars_selection)).contains("Hourly Rental")));
        for (int c = 0; c < cars.getChildCount(); c++)
            if (texts(cars.getChildAt(c)).contains("Hourly Rental")) cars.getChildAt(c).performClick();
        // Tapping it fetches the hourly data exactly once; a second call would fail the count.
        assertTrue(waitFor(() -> server.callCount("vehicle/get_hourly_data") == 1));
    }

    @Test
    public void bottomBarSwitchesProfileNotificationsAndHome() throws Exception {
        BookingProcessActivity main = openHome();
        main.findViewById(R.id.iv_prof_btm_nav).performClick();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("CoverProfileFragment") && shown(main).isVisible()));
        // The profile and notification pages have their own bottom bar, so the next icon is found
        // in the shown fragment's view, not the activity's.
        shown(main).getView().findViewById(R.id.iv_notif_btm_nav).performClick();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("NotificationCoverFragment") && shown(main).isVisible()));
        shown(main).getView().findViewById(R.id.iv_home_btm_nav).performClick();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("CoverHomeFragment") && shown(main).isVisible()));
    }
}
