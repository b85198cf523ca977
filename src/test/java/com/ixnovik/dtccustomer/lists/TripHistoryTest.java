/*
 * Robolectric tests for the trip history: the tab screen's two lists (all rides and cancelled
 * rides), the details screen opened from a row, its receipt lines and route map, and resending the
 * receipt. Rides are created in the server state with ride, screens are built by hand from the
 * Intents they would start, and asynchronous results are polled with waitFor.
 */
package com.ixnovik.dtccustomer.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryDetailsActivity;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.State;

/** The trip history lists the user's rides and opens a ride's receipt (with its route map). */
@Config(qualifiers = "h1000dp")
public class TripHistoryTest extends AppTest {

    /**
     * Tab 0 is the history list and any other value is the cancelled list. The lookup is null
     * until that tab's list is inflated, which the waits check.
     */
    private static RecyclerView list(TripHistoryTabActivity activity, int tab) {
        return activity.findViewById(tab == 0 ? R.id.recycler_view_ride_history : R.id.recycler_view_ride_canceled_history);
    }

    /**
     * row must be a child already laid out, below getChildCount.
     */
    private static String place(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_ride_place)).getText().toString();
    }

    @Test
    public void historyListsRidesAndOpensReceipt() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        // Three rides, of which the last is cancelled (true). The second is kept for the price and
        // receipt checks.
        ride(user, 0, 2, false);
        JsonObject second = ride(user, 3, 4, false);
        ride(user, 5, 6, true);

        TripHistoryTabActivity activity = Robolectric.buildActivity(TripHistoryTabActivity.class).setup().get();
        // The first list shows all three rides, and the cancelled one also appears alone in the
        // second list.
        assertTrue(waitFor(() -> list(activity, 0) != null && list(activity, 0).getChildCount() == 3));
        RecyclerView current = list(activity, 0);
        assertEquals("Deira City Centre", place(current, 0));
        assertEquals("Dubai Marina Mall", place(current, 1));
        assertEquals("Dubai International Airport Terminal 3", place(current, 2));
        assertTrue(waitFor(() -> list(activity, 1) != null && list(activity, 1).getChildCount() == 1));
        assertEquals("Deira City Centre", place(list(activity, 1), 0));
        // each row has its date and its price (a ride cancelled before the driver came costs nothing)
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, ((TextView) current.getChildAt(1).findViewById(R.id.tv_ride_date)).getText().toString());
        assertEquals("AED 0.00", ((TextView) list(activity, 1).getChildAt(0).findViewById(R.id.tv_ride_price)).getText().toString());

        current.getChildAt(1).findViewById(R.id.cl_ride_history_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripHistoryDetailsActivity.class.getName(), next.getComponent().getClassName());
        TripHistoryDetailsActivity details = Robolectric.buildActivity(TripHistoryDetailsActivity.class, next).setup().get();
        assertEquals("AED " + second.get("price").getAsString(),
                ((TextView) details.findViewById(R.id.tv_grand_total_amount_rh)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tv_trip_date)).getText().toString().startsWith(today));
        // the fare is above the minimum: the receipt has no minimum-fare line
        RecyclerView receipt = details.findViewById(R.id.recyclerView_reciept);
        // The receipt list is not laid out on its own here, so it is measured at 1080 pixels wide
        // and up to 4000 high, then laid out by hand. Only after that does it have child rows to
        // inspect.
        receipt.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        receipt.layout(0, 0, 1080, receipt.getMeasuredHeight());
        // More than two rows shows that lines were bound before the Minimum check runs over them.
        assertTrue(receipt.getChildCount() > 2);
        for (int i = 0; i < receipt.getChildCount(); i++)
            assertFalse(((TextView) receipt.getChildAt(i).findViewById(R.id.tv_key_reciept)).getText().toString().startsWith("Minimum"));
        // the receipt's route map, from the server's image host
        assertTrue(waitFor(() -> ((ImageView) details.findViewById(R.id.iv_map_ride_history)).getDrawable() instanceof BitmapDrawable));
        // There is exactly one request to the static map path, so the image is fetched once.
        assertEquals(1, server.callCount("ext/maps.googleapis.com/maps/api/staticmap"));

        details.findViewById(R.id.fb_resend_reciept).performClick();
        assertTrue(waitFor(() -> second.has("receipts_sent")));
    }

    @Test
    public void resendingWithoutEmailShowsServersMessage() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        user.email = "";
        JsonObject order = ride(user, 0, 2, false);
        // Opens the details screen directly with the extras the list would send: the ride's JSON
        // and its position as a string.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TripHistoryDetailsActivity.class)
                .putExtra("RIDE_HISTORY_CLICKED_ITEM", order.toString()).putExtra("ORDER_POSITION", "0");
        TripHistoryDetailsActivity details = Robolectric.buildActivity(TripHistoryDetailsActivity.class, open).setup().get();

        details.findViewById(R.id.fb_resend_reciept).performClick();
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Please add and verify your email address to get receipts",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString());
        // The ride JSON gains receipts_sent only when a resend succeeds, so it stays absent here.
        assertFalse(order.has("receipts_sent"));
    }
}
