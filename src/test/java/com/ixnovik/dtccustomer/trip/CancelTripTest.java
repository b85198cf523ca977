/*
 * Checks cancelling a booked ride from the trip-status page: the helper books an order, has the
 * server accept it for a driver, and waits until the page names that driver. One test opens the
 * cancel check dialog, picks a reason from the list, and expects the order to carry that reason
 * and the customer-cancel status. The other ends the trip first and expects a refusal message as a
 * toast, with the order still completed.
 */
package com.ixnovik.dtccustomer.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.CancelCheckDialog;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.TripStatusFragment;

import org.junit.Test;

import backend.RideData;

/** Cancelling a booked ride with a reason. */
public class CancelTripTest extends TripTestBase {

    private void openTripStatus() throws Exception {
        bookAndOpen("1");
        server.state().rides.accept(orderId(), "Ahmed Khan");
        assertTrue(waitFor(() -> shown() instanceof TripStatusFragment && shown().getView() != null
                && text(R.id.tv_name).equals("Ahmed Khan")));
    }

    @Test
    public void cancelledWithAReason() throws Exception {
        openTripStatus();
        view(R.id.ib_cancel_ride).performClick();
        assertTrue(waitFor(() -> dialog(CancelCheckDialog.class) != null));
        dialog(CancelCheckDialog.class).findViewById(R.id.ib_iam_cancel_check).performClick();

        // the reasons come up over the ride choice; the customer picks one and sends it
        View[] reasons = new View[1];
        // The one-slot array lets the polled lambda pass the found reasons view out, since a
        // lambda may only capture effectively final locals; the chained checks keep polling until
        // the list has its adapter.
        assertTrue(waitFor(() -> shown() != null && shown().getView() != null
                && (reasons[0] = shown().getView().findViewById(R.id.cancel_reason_framelayout_choose_ride)) != null
                && reasons[0].findViewById(R.id.recycler_view) != null
                && ((RecyclerView) reasons[0].findViewById(R.id.recycler_view)).getAdapter() != null));
        RecyclerView list = reasons[0].findViewById(R.id.recycler_view);
        View changedPlans = null;
        // The loop keeps the last row that reads the reason; if no row does, the click below
        // throws and fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = row(list, i).findViewById(R.id.cancel_reason_name1);
            if (name.getText().toString().equals("Changed my plans")) changedPlans = name;
        }
        changedPlans.performClick();
        reasons[0].findViewById(R.id.button2).performClick();
        assertTrue(waitFor(() -> order.has("cancellation_reason")));
        assertEquals("Changed my plans", order.get("cancellation_reason").getAsString());
        assertEquals(RideData.CUSTOMER_CANCEL, order.get("order_status").getAsString());
    }

    @Test
    public void cancellingAnEndedTripShowsTheServerMessage() throws Exception {
        openTripStatus();
        // Starting and then ending the trip leaves the order completed before the cancel click.
        server.state().rides.startTrip(orderId());
        server.state().rides.endTrip(orderId());
        view(R.id.ib_cancel_ride).performClick();
        assertTrue(waitFor(() -> "This trip has already ended".equals(toast())));
        assertEquals(RideData.COMPLETED, order.get("order_status").getAsString());
    }
}
