package com.ixnovik.dtccustomer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.MenuDatabase;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import io.branch.referral.Branch;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import backend.BackendServer;
import backend.BranchService;
import backend.Request;
import backend.RideData;
import backend.State;

/** Runs each test against a fresh backend stand-in on a free localhost port, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        ProcessState.trackActivities();
        // the host creates no manifest providers here: the library ones the app relies on are started by hand
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixnovik.dtccustomer.androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.ixnovik.dtccustomer.FacebookInitProvider");
        server = new BackendServer(0).start();
        ServerCommunicator.SERVER_ROOT = server.root();
        System.setProperty("dtc.server.root", server.root());
        pointBranchAt(server);
    }

    /** Branch's SDK to the backend stand-in's Branch service (HTTPS, its certificate trusted). */
    static void pointBranchAt(BackendServer server) {
        Branch.setAPIUrl(server.branch().root());
        Branch.setCDNBaseUrl(server.branch().root());
        HttpsURLConnection.setDefaultSSLSocketFactory(BranchService.trustingSockets());
    }

    @After
    public void stopServer() throws Exception {
        // as when the process ends: the screens close (their timers stop), no request stays open,
        // and the next test starts from the statics a new process has
        try {
            ProcessState.closeActivities();
        } finally {
            ProcessState.cancelRequests();
            server.stop();
            ProcessState.reset();
        }
    }

    /** A registered user with a live session, stored on the device as after a login; returns the user. */
    protected State.User loginUser(String phone, String name) throws Exception {
        State.User user = server.state().addUser("971", phone, name, name.toLowerCase() + "@example.com");
        State.Session session = server.state().newSession(user.id, "device-1");
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceHandler(1).writeString(context, "device_id", "device-1");
        PreferenceHandler userStore = new PreferenceHandler(2);
        userStore.writeString(context, "user_id", user.id);
        userStore.writeString(context, "first_name", user.firstname);
        userStore.writeString(context, "login_token", user.loginToken);
        userStore.writeString(context, "login_iv", user.loginIv);
        userStore.writeString(context, "session_token", session.token);
        userStore.writeString(context, "session_iv", session.iv);
        return user;
    }

    /** A ride booked from one seeded place to another; completed unless cancelled. */
    protected JsonObject ride(State.User user, int from, int to, boolean cancel) {
        RideData rd = server.state().rides;
        Request r = new Request();
        r.json.addProperty("pickup_lat", String.valueOf(rd.places.get(from).lat));
        r.json.addProperty("pickup_long", String.valueOf(rd.places.get(from).lng));
        r.json.addProperty("pickup_location", rd.places.get(from).name);
        r.json.addProperty("destination_lat", String.valueOf(rd.places.get(to).lat));
        r.json.addProperty("destination_long", String.valueOf(rd.places.get(to).lng));
        r.json.addProperty("drop_location", rd.places.get(to).name);
        r.json.addProperty("payment_type_identifier", "1");
        JsonObject o = rd.createOrder(user.id, r, rd.vehicles.get(0));
        String id = o.get("_id").getAsString();
        if (cancel) return rd.customerCancel(o, null, null);
        rd.accept(id, null);
        rd.startTrip(id);
        return rd.endTrip(id);
    }

    /**
     * Whether the setup answer's menu is stored: the drawer reads its rows from the store when it
     * opens, so a drawer opened before that answer arrives stays empty.
     */
    protected static boolean menuStored() {
        try (MenuDatabase menu = new MenuDatabase(RuntimeEnvironment.getApplication())) {
            return !menu.getAll().isEmpty();
        }
    }

    /** Opens the drawer with the activity's menu icon and taps the entry showing `name` (the server's menu). */
    protected static void drawer(BookingProcessActivity main, String name) {
        assertTrue(waitFor(AppTest::menuStored));
        main.findViewById(R.id.iv_menu_icon).performClick();
        RecyclerView menu = main.findViewById(R.id.menu_recyclerview);
        assertTrue(waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0));
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder h = menu.findViewHolderForAdapterPosition(i);
            if (h != null && ((TextView) h.itemView.findViewById(R.id.tv_menu_item)).getText().toString().equals(name)) {
                h.itemView.findViewById(R.id.item_drawer).performClick();
                return;
            }
        }
        fail("no drawer entry " + name);
    }

    /** The list's row at that place, the list laid out full width (rows below the screen too). */
    protected static View row(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(n);
    }

    /**
     * On a place search with the text typed: the first prediction once it names that place (placeholder
     * rows or the answer for an earlier text may stand there first), then the place's first gate.
     */
    protected static void pickPlace(RecyclerView predictions, RecyclerView gates, String typed) {
        assertTrue(waitFor(() -> predictions.getAdapter() != null && predictions.getAdapter().getItemCount() > 0
                && row(predictions, 0).findViewById(R.id.cl_item_locations) != null
                && ((TextView) row(predictions, 0).findViewById(R.id.tvPlaceAddress)).getText().toString().contains(typed)));
        row(predictions, 0).findViewById(R.id.cl_item_locations).performClick();
        assertTrue(waitFor(() -> gates.getAdapter() != null && gates.getAdapter().getItemCount() > 0));
        row(gates, 0).findViewById(R.id.cl_poi_search).performClick();
    }

    /** Lets the main looper run (timers and network answers arrive there) until the condition holds. */
    protected static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // the app's own threads may leave the test thread interrupted: the sleep cleared it, go on
            }
        }
        return false;
    }
}
