package com.ixnovik.dtccustomer.trip;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.TripStatusFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import backend.Request;
import backend.State;

/** A logged-in customer with an order booked on the stand-in (Dubai Mall to Burj Khalifa, cash, Taxi), on the main screen. */
abstract class TripTestBase extends AppTest {
    protected State.User user;
    protected JsonObject order;
    protected BookingProcessActivity main;

    protected void bookAndOpen(String paymentIdentifier) throws Exception {
        // the trip screen's notification sound: Robolectric's player needs to be told the clip exists
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        user = loginUser("501234567", "Sara");
        server.state().rides.recallSeconds = 1;
        Request r = new Request();
        r.json.addProperty("pickup_lat", "25.1985");
        r.json.addProperty("pickup_long", "55.2796");
        r.json.addProperty("pickup_location", "Dubai Mall");
        r.json.addProperty("destination_lat", "25.1972");
        r.json.addProperty("destination_long", "55.2744");
        r.json.addProperty("drop_location", "Burj Khalifa");
        r.json.addProperty("payment_type_identifier", paymentIdentifier);
        order = server.state().rides.createOrder(user.id, r, server.state().rides.vehicles.get(0));
        main = Robolectric.buildActivity(BookingProcessActivity.class).setup().get();
        assertTrue(waitFor(() -> shown() != null && shown().isVisible()));
    }

    /**
     * On the trip page: edit the drop, confirm, type the new place, take its first prediction and the
     * place's first gate; the trip page comes back.
     */
    protected void changeDrop(String typed) {
        view(R.id.iv_edit_drop).performClick();
        assertTrue(waitFor(() -> dialog(DialogGeneral.class) != null));
        dialog(DialogGeneral.class).findViewById(R.id.btn_retry).performClick();
        assertTrue(waitFor(() -> shown().getClass().getSimpleName().equals("WhereToListFragment") && shown().getView() != null));
        // the field first shows the trip's drop; the customer types the new one
        assertTrue(waitFor(() -> text(R.id.edt_drop).equals(order.get("drop_location").getAsString())));
        ((EditText) view(R.id.edt_drop)).setText(typed);
        pickPlace(view(R.id.place_search), view(R.id.poizone_place_search), typed);
        assertTrue(waitFor(() -> shown() instanceof TripStatusFragment && shown().getView() != null));
    }

    protected String orderId() {
        return order.get("_id").getAsString();
    }

    protected <T extends View> T view(int id) {
        return shown().getView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The list's row at a position, laid out. */
    /** The open dialog of that class (shown on the activity), with its view made; else null. */
    protected View dialog(Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null && f.isAdded()) return f.getView();
        return null;
    }

    /** The text of the latest toast (the app's toasts carry their own layout). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_msg)).getText().toString();
    }

    protected Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
    }
}
