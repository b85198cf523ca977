/*
 * Tests the chat during a trip. The @Before method binds Room's invalidation service so the chat
 * store can open. chatDuringTrip creates and accepts an order directly in the server state, starts
 * BookingProcessActivity, waits for TripStatusFragment and opens ChatFragment in frame_chat_layer.
 * The tests then type into that fragment, make the fake driver answer or read through Extras, and
 * read the stored rows from Room on a worker thread. main and orderId are set only by
 * chatDuringTrip, so each test calls it first.
 */
package com.ixnovik.dtccustomer.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;

import com.google.gson.JsonObject;
import com.ixnovik.chat.fragment.ChatFragment;
import com.ixnovik.chat.fragment.adapter.MultiViewTypeAdapter;
import com.ixnovik.chat.fragment.pojo.ChatItem;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.database_room.ChatEntity;
import com.ixnovik.dtccustomer.database_room.ChatRepository;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import backend.Extras;
import backend.Request;
import backend.State;

/**
 * During a trip the rider opens the chat from the trip screen and writes to the driver, who answers;
 * reopened, the chat lists each message once, and the rider's messages show as read once the driver reads them.
 */
public class ChatTest extends AppTest {
    private BookingProcessActivity main;
    private String orderId;

    /** The host binds no services by itself: Room's invalidation service is bound as a device would. */
    @Before
    public void bindRoomService() {
        // A real service is created, its binder is taken from onBind, and the binder is registered
        // with the shadow app. A bindService call for this component then receives that binder.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, MultiInstanceInvalidationService.class);
        IBinder binder = Robolectric.buildService(MultiInstanceInvalidationService.class).create().get()
                .onBind(new Intent().setComponent(name));
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
    }

    @Test
    public void riderAndDriverChatDuringTrip() throws Exception {
        ChatFragment chat = chatDuringTrip();
        // A one-element array lets the wait lambdas store the fragment they find.
        Fragment[] f = new Fragment[1];
        EditText input = chat.requireView().findViewById(com.ixnovik.chat.R.id.inputMessage);
        RecyclerView list = chat.requireView().findViewById(com.ixnovik.chat.R.id.chatRecycler);

        // a blank message is not sent
        input.setText("  ");
        chat.requireView().findViewById(com.ixnovik.chat.R.id.send_button).performClick();
        Extras.Chat held = server.state().extras.chat(orderId);
        // The counter makes the wait give up after about twenty checks, which gives a blank
        // message time to reach the server if it were sent.
        int[] ticks = {0};
        waitFor(() -> ++ticks[0] > 20);
        // held is the server's live chat for this order, so no message means nothing was sent.
        assertEquals(0, held.messages.size());
        assertEquals(0, list.getAdapter().getItemCount());

        input.setText("On my way?");
        chat.requireView().findViewById(com.ixnovik.chat.R.id.send_button).performClick();
        assertTrue(waitFor(() -> held.messages.size() == 1));
        assertEquals("On my way?", held.messages.get(0).get("message").getAsString());
        assertEquals("customer", held.messages.get(0).get("sender").getAsString());

        input.setText("At the gate");
        chat.requireView().findViewById(com.ixnovik.chat.R.id.send_button).performClick();
        assertTrue(waitFor(() -> held.messages.size() == 2));
        // the sent rows carry the server's ids before the driver answers
        assertTrue(waitFor(() -> stored(main).contains(held.messages.get(1).get("_id").getAsString())));

        server.state().extras.driverSays(orderId, "Two minutes away");
        // Three rows: the two sent messages and the driver's answer.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertTrue(waitFor(() -> stored(main).contains("Two minutes away")));

        // closed and opened again: each message once, from the device's store
        chat.requireView().findViewById(com.ixnovik.chat.R.id.back_arrow).performClick();
        // The assignment inside the condition keeps the trip fragment for reopening the chat. The
        // chat layer must be empty before the test goes on.
        assertTrue(waitFor(() -> (f[0] = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment)) != null
                && main.getSupportFragmentManager().findFragmentById(R.id.frame_chat_layer) == null));
        f[0].requireView().findViewById(R.id.imageButton_start_driver_chat).performClick();
        Fragment[] again = new Fragment[1];
        assertTrue(waitFor(() -> (again[0] = main.getSupportFragmentManager().findFragmentById(R.id.frame_chat_layer)) instanceof ChatFragment
                && again[0].isVisible()));
        RecyclerView reopened = again[0].requireView().findViewById(com.ixnovik.chat.R.id.chatRecycler);
        // Exactly three rows shows that reopening neither drops nor repeats a message.
        assertEquals(3, reopened.getAdapter().getItemCount());

        // the driver reads them: the rider's messages show as read
        server.state().extras.driverReads(orderId);
        // The adapter's own list is read while polling, so later status changes show up in the
        // same rows.
        ArrayList<ChatItem> rows = ((MultiViewTypeAdapter) reopened.getAdapter()).getItem();
        assertTrue(waitFor(() -> rows.get(0).getMessageStatus() == ChatItem.MESSAGE_STATUS_READ
                && rows.get(1).getMessageStatus() == ChatItem.MESSAGE_STATUS_READ));
        assertEquals("Two minutes away", rows.get(2).getMessage());
        assertEquals(3, reopened.getAdapter().getItemCount());
    }

    /** On a device outside UTC, the driver's message shows its time in the device's zone (the server writes UTC). */
    @Test
    public void messageTimeShowsInTheDeviceZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is changed for this test only and restored in finally, so other tests
        // keep the host's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"));
        try {
            RecyclerView list = chatDuringTrip().requireView().findViewById(com.ixnovik.chat.R.id.chatRecycler);

            JsonObject said = server.state().extras.driverSays(orderId, "Two minutes away");
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            // created_at is parsed as UTC and formatted in the default Dubai zone. For example,
            // 10:15 UTC shows as "02:15 PM".
            String time = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(utc.parse(said.get("created_at").getAsString()));
            assertEquals(time, ((TextView) row(list, 0).findViewById(com.ixnovik.chat.R.id.time)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** A signed-in rider whose driver has accepted: the trip page opened, then its chat. */
    private ChatFragment chatDuringTrip() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        Request booking = new Request();
        // The booking's coordinates and payment type are passed as strings.
        booking.json.addProperty("pickup_lat", "25.2048");
        booking.json.addProperty("pickup_long", "55.2708");
        booking.json.addProperty("destination_lat", "25.1972");
        booking.json.addProperty("destination_long", "55.2744");
        booking.json.addProperty("payment_type_identifier", "1");
        JsonObject order = server.state().rides.createOrder(user.id, booking, server.state().rides.vehicles.get(0));
        orderId = order.get("_id").getAsString();
        // The order is accepted on the server before the activity starts, so the activity opens on
        // the trip page.
        server.state().rides.accept(orderId, null);

        // No intent is given; the accepted order alone brings up TripStatusFragment.
        main = Robolectric.buildActivity(BookingProcessActivity.class).setup().get();
        Fragment[] f = new Fragment[1];
        assertTrue(waitFor(() -> (f[0] = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment)) != null
                && f[0].getClass().getSimpleName().equals("TripStatusFragment") && f[0].isVisible()));
        f[0].requireView().findViewById(R.id.imageButton_start_driver_chat).performClick();
        assertTrue(waitFor(() -> (f[0] = main.getSupportFragmentManager().findFragmentById(R.id.frame_chat_layer)) instanceof ChatFragment
                && f[0].isVisible()));
        return (ChatFragment) f[0];
    }

    /** The chat rows kept on the device (Room takes no queries on the main thread). */
    private static String stored(Context context) {
        try {
            // The query runs on a new single thread, and get() blocks the test thread until the
            // rows are read.
            return Executors.newSingleThreadExecutor().submit(() -> {
                StringBuilder sb = new StringBuilder();
                // Each row's JSON goes on its own line, and callers check for a substring anywhere
                // in the result.
                for (ChatEntity e : new ChatRepository().getAll(context)) sb.append(e.getJsonData()).append('\n');
                return sb.toString();
            }).get();
        } catch (Exception e) {
            // Any failure while reading the rows is rethrown as AssertionError, so the test fails
            // at this point.
            throw new AssertionError(e);
        }
    }
}
