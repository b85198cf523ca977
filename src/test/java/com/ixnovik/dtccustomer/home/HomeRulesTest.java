package com.ixnovik.dtccustomer.home;

import static com.ixnovik.dtccustomer.home.HomePageTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.State;

/** The rules the home page rests on: setup data stored, drawer rows, vehicles, the bottom bar, log out. */
public class HomeRulesTest extends AppTest {
    private State.User user;

    private BookingProcessActivity openHome() throws Exception {
        if (user == null) user = loginUser("501234567", "Sara");
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class).setup().get();
        assertTrue(waitFor(() -> texts(main.findViewById(R.id.rv_cars_selection)).contains("Limousine")));
        return main;
    }

    private static Fragment shown(BookingProcessActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
    }

    /** Taps the drawer row showing this text (scrolled into view first). */
    private static void tapMenuRow(BookingProcessActivity main, String text) {
        main.findViewById(R.id.iv_menu_icon).performClick();
        RecyclerView menu = main.findViewById(R.id.menu_recyclerview);
        assertTrue(waitFor(() -> HomePageTest.drawerOpened(main)));
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            waitFor(() -> true);
            for (int c = 0; c < menu.getChildCount(); c++)
                if (texts(menu.getChildAt(c)).contains(text)) {
                    menu.getChildAt(c).findViewById(R.id.item_drawer).performClick();
                    return;
                }
        }
        throw new AssertionError("no menu row " + text);
    }

    private static void pastDoubleTapGuard() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Intent nextStarted(BookingProcessActivity main) {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void setupDataIsStored() throws Exception {
        user = loginUser("501234567", "Sara");
        JsonObject fav = new JsonObject();
        fav.addProperty("_id", "fav-1");
        fav.addProperty("title", "Office");
        fav.addProperty("description", "Dubai Frame, Zabeel Park");
        fav.addProperty("latitude", "25.2354");
        fav.addProperty("longitude", "55.3003");
        fav.addProperty("category", "work");
        server.state().places.put(user.id, new ArrayList<>(List.of(fav)));
        BookingProcessActivity main = openHome();

        assertTrue(waitFor(() -> texts(main.findViewById(R.id.rv_fav_selections)).contains("Office")));
        assertEquals(1, new FavPlaceDatabase(main).getAll().size());
        assertEquals(9, new MenuDatabase(main).getAll().size());
        assertEquals("80088088", new ConstantsDatabase(main).getValue("call_center_number"));
        assertEquals(3, new PaymentDatabase(main).getAll().size());
        assertEquals("Invite friends, ride free", new PreferenceHandler(2).readString(main, "free_ride_title", ""));
    }

    @Test
    public void drawerRowsOpenTheirScreens() throws Exception {
        BookingProcessActivity main = openHome();
        tapMenuRow(main, "Wallet");
        assertEquals(WalletMainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        pastDoubleTapGuard();
        tapMenuRow(main, "My bookings");
        assertEquals(TripHistoryTabActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        pastDoubleTapGuard();
        tapMenuRow(main, "Call centre");
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:80088088", dial.getDataString());
    }

    @Test
    public void logOutFromTheDrawerEndsTheSession() throws Exception {
        BookingProcessActivity main = openHome();
        tapMenuRow(main, "Log out");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", new PreferenceHandler(2).readString(main, "user_id", ""));
        assertNull(server.state().sessions.get(user.id));
    }

    @Test
    public void tappingAVehicleOpensItsDetails() throws Exception {
        BookingProcessActivity main = openHome();
        RecyclerView cars = main.findViewById(R.id.rv_cars_selection);
        View limo = null;
        for (int c = 0; c < cars.getChildCount(); c++)
            if (texts(cars.getChildAt(c)).contains("Limousine")) limo = cars.getChildAt(c);
        limo.performClick();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("CarDetailsFragment") && shown(main).isVisible()));
        assertTrue(waitFor(() -> texts(shown(main).getView()).contains("4 seats")));

        main.onBackPressed();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("CoverHomeFragment")));
        cars = main.findViewById(R.id.rv_cars_selection);
        cars.scrollToPosition(2);
        assertTrue(waitFor(() -> texts(main.findViewById(R.id.rv_cars_selection)).contains("Hourly Rental")));
        for (int c = 0; c < cars.getChildCount(); c++)
            if (texts(cars.getChildAt(c)).contains("Hourly Rental")) cars.getChildAt(c).performClick();
        assertTrue(waitFor(() -> server.callCount("vehicle/get_hourly_data") == 1));
    }

    @Test
    public void bottomBarSwitchesProfileNotificationsAndHome() throws Exception {
        BookingProcessActivity main = openHome();
        main.findViewById(R.id.iv_prof_btm_nav).performClick();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("CoverProfileFragment") && shown(main).isVisible()));
        shown(main).getView().findViewById(R.id.iv_notif_btm_nav).performClick();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("NotificationCoverFragment") && shown(main).isVisible()));
        shown(main).getView().findViewById(R.id.iv_home_btm_nav).performClick();
        assertTrue(waitFor(() -> shown(main).getClass().getSimpleName().equals("CoverHomeFragment") && shown(main).isVisible()));
    }
}
