/*
 * Robolectric tests that drive the notification screens and the Firebase messaging service against
 * the test backend in server. Each test logs a user in, seeds server state, builds the activity or
 * service by hand, and then polls with waitFor, because the app's requests finish asynchronously.
 * The list tests cover paging 25 notices as 20 then 5, refreshing after deletion, and reading a
 * notice. The push tests cover posting with and without the notification permission, and sending a
 * new token.
 */
package com.ixnovik.dtccustomer.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.fcm.MyFirebaseMessagingService;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.notification.NotificationCoverFragment;
import com.ixnovik.dtccustomer.views.notification.NotificationDetailActivity;
import com.ixnovik.dtccustomer.views.notification.NotificationMenuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import backend.State;

/** The notification list shows the server's messages; push messages post notifications. */
public class NotificationsTest extends AppTest {

    /**
     * Reads what the app has posted from Robolectric's shadow of the system NotificationManager,
     * queried afresh on every call.
     */
    private static List<Notification> posted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void listShowsMessagesAndOpensDetail() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        // Two notices are added in this order, and the list shows them in reverse, so New cars is
        // row 0 and Weekend offer is row 1. Each link is built under server.root() so that the
        // detail page's load can be compared with it exactly.
        server.state().extras.addNotification(user.id, "Weekend offer", "20% off rides to the beach", server.root() + "ext/offers.example/weekend");
        server.state().extras.addNotification(user.id, "New cars", "Try our family cars", server.root() + "ext/offers.example/family");

        NotificationMenuActivity activity = Robolectric.buildActivity(NotificationMenuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_notification_menu);
        // The rows arrive from an asynchronous request, so the child count is polled; checking it
        // at once would see an empty list.
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        assertEquals("New cars", ((TextView) list.getChildAt(0).findViewById(R.id.tv_noti_text)).getText().toString());
        assertEquals("Weekend offer", ((TextView) list.getChildAt(1).findViewById(R.id.tv_noti_text)).getText().toString());

        // Clicking inside the second row (Weekend offer) only records an Intent, so the detail
        // activity is then built from that Intent by hand.
        list.getChildAt(1).findViewById(R.id.textView53).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), next.getComponent().getClassName());
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, next).setup().get();
        WebView page = detail.findViewById(R.id.wv_webview_notification);
        // The shadow WebView keeps the last URL it loaded, and that URL must be the Weekend offer
        // link, not the other.
        assertEquals(server.root() + "ext/offers.example/weekend", shadowOf(page).getLastLoadedUrl());
        // opening the notice tells the server which one was read
        assertTrue(waitFor(() -> server.state().extras.notifications.get(user.id).get(0).get("read_status").getAsString().equals("1")));
        // Index 0 on the server is Weekend offer (added first), which is the one opened, while New
        // cars at index 1 must stay at 0. So the app reports only the notice it opened.
        assertEquals("0", server.state().extras.notifications.get(user.id).get(1).get("read_status").getAsString());

        // a general push (no source, not chat) is shown as a notification
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The permission is granted before the message arrives;
        // pushWithoutNotificationPermissionPostsNothing sends the same kind of message without it.
        // The data fields title and text become the notification's title and text.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "Your driver").addData("text", "is on the way").build());
        assertEquals(1, posted().size());
        assertEquals("Your driver", shadowOf(posted().get(0)).getContentTitle().toString());
        assertEquals("is on the way", shadowOf(posted().get(0)).getContentText().toString());
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageBelow() throws Exception {
        RecyclerView list = firstPageOf25();
        // One scroll far past row 20 reaches the end, and the second page adds the remaining 5 of
        // the 25.
        list.scrollBy(0, 1_000_000);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 25));
    }

    /** Scrolling on at the end while the next page is on its way asks for it once: each notice is listed once. */
    @Test
    public void scrollingOnAtTheEndLoadsTheNextPageOnce() throws Exception {
        RecyclerView list = firstPageOf25();
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Scrolls in 10-pixel steps until row 19, the last of the first page, is visible. The
        // steps are capped at 1000 so the loop cannot hang. The next scroll hits the end again
        // while the second page may still be loading.
        for (int i = 0; i < 1000 && rows.findLastVisibleItemPosition() < 19; i++) list.scrollBy(0, 10);
        list.scrollBy(0, 10);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() >= 25));
        // There are two calls: the first page, and one request for the next page despite repeated
        // scrolling. A second request would list the last 5 twice, and the count would exceed 25.
        assertEquals(2, server.callCount("app-notifications/get-app-notifications"));
        assertEquals(25, list.getAdapter().getItemCount());
    }

    /** 25 notices on the server: the notifications page opens with its first 20. */
    private RecyclerView firstPageOf25() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        for (int i = 1; i <= 25; i++) server.state().extras.addNotification(user.id, "Notice " + i, "", "");
        NotificationMenuActivity activity = Robolectric.buildActivity(NotificationMenuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_notification_menu);
        // The first load holds 20 of the 25, so one page of 5 is left on the server.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 20));
        return list;
    }

    /** Pulls the list down to refresh it: the listener the swipe calls when it is let go. */
    private static void pullToRefresh(SwipeRefreshLayout pull) throws Exception {
        // SwipeRefreshLayout has no public way to fire its listener, and no drag is simulated
        // here, so the private field mListener is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    /** All notices deleted on the server: pulling to refresh the notifications page empties its list. */
    @Test
    public void refreshAfterAllAreDeletedEmptiesTheList() throws Exception {
        RecyclerView list = firstPageOf25();
        // The server answers on its own thread, so the lists are cleared while holding the state's
        // lock.
        synchronized (server.state()) {
            server.state().extras.notifications.values().forEach(List::clear);
        }
        View page = list.getRootView();
        SwipeRefreshLayout pull = page.findViewById(R.id.srl_notification);
        pullToRefresh(pull);
        // Both conditions are needed, because a count of 0 alone could be seen before the refresh
        // has been handled.
        assertTrue(waitFor(() -> !pull.isRefreshing() && list.getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_no_notification).getVisibility());
    }

    @Test
    public void newPushTokenReachesServerForLoggedInUser() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        // Calls onNewToken directly, as the messaging library would for a fresh token. The server
        // must map the logged-in user's id to that token.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-token-1");
        assertTrue(waitFor(() -> "push-token-1".equals(server.state().extras.pushTokens.get(user.id))));
    }

    @Test
    public void pushWithoutNotificationPermissionPostsNothing() throws Exception {
        loginUser("501234567", "Sara");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "Offer").addData("text", "Ride for less").build());
        // There is no POST_NOTIFICATIONS grant here, so the same kind of data message leaves
        // nothing posted.
        assertTrue(posted().isEmpty());
    }

    @Test
    public void homeNotificationsTabShowsMessages() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        server.state().extras.addNotification(user.id, "Weekend offer", "20% off rides to the beach", "");
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment) instanceof CoverHomeFragment));

        // The bottom bar's notification icon swaps the frame to NotificationCoverFragment, which
        // uses the same list, swipe and empty-state ids as NotificationMenuActivity.
        main.findViewById(R.id.iv_notif_btm_nav).performClick();
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment) instanceof NotificationCoverFragment));
        RecyclerView list = main.findViewById(R.id.recycler_view_notification_menu);
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        assertEquals("Weekend offer", ((TextView) list.getChildAt(0).findViewById(R.id.tv_noti_text)).getText().toString());

        // the server no longer has it: pulling to refresh empties the list
        server.state().extras.notifications.get(user.id).clear();
        SwipeRefreshLayout pull = main.findViewById(R.id.srl_notification);
        pullToRefresh(pull);
        assertTrue(waitFor(() -> !pull.isRefreshing() && list.getAdapter().getItemCount() == 0));
        assertTrue(main.findViewById(R.id.cl_no_notification).getVisibility() == android.view.View.VISIBLE);
    }
}
