package com.ixnovik.dtccustomer.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.DriverProfileFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.RateAfterRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.TripStatusFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.RideData;

/**
 * The trip-status screen follows the order on the stand-in (with the driver's photo and car from the
 * server, or the placeholder for a driver with no photo), and the drop can be changed on the way.
 */
public class TripStatusTest extends TripTestBase {

    private boolean tripStatusShows(String driver, String status) {
        return shown() instanceof TripStatusFragment && shown().getView() != null
                && text(R.id.tv_name).equals(driver) && text(R.id.driver_status).equals(status);
    }

    /** Whether the image view shows the stand-in's picture (16×16; not the placeholder shape). */
    private boolean picture(int id) {
        Drawable d = ((ImageView) view(id)).getDrawable();
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 16;
    }

    @Test
    public void followsTheTripFromDriverToEnd() throws Exception {
        bookAndOpen("1");
        RideData rides = server.state().rides;
        rides.accept(orderId(), "Ahmed Khan");
        assertTrue(waitFor(() -> tripStatusShows("Ahmed Khan", "Your driver is on the way")));
        // the driver's photo and car, served for that driver
        RideData.Driver driver = rides.driver("Ahmed Khan");
        assertTrue(waitFor(() -> picture(R.id.driver_image_single) && picture(R.id.driver_vehicle_image)));
        assertEquals(1, server.callCount("api" + driver.picture));
        assertEquals(1, server.callCount("api" + driver.carImage));
        rides.startTrip(orderId());
        assertTrue(waitFor(() -> tripStatusShows("Ahmed Khan", "Trip started")));
        rides.endTrip(orderId());
        assertTrue(waitFor(() -> shown() instanceof RateAfterRideFragment));
    }

    @Test
    public void editingTheDropChangesTheOrder() throws Exception {
        bookAndOpen("1");
        server.state().rides.driver("Ahmed Khan").picture = "";   // a driver with no photo: the app's placeholder
        server.state().rides.accept(orderId(), "Ahmed Khan");
        assertTrue(waitFor(() -> tripStatusShows("Ahmed Khan", "Your driver is on the way")));
        assertTrue(waitFor(() -> server.callCount("api/") == 1 && picture(R.id.driver_vehicle_image)));
        int[] ticks = {0};
        waitFor(() -> ++ticks[0] > 10);
        assertTrue(((ImageView) view(R.id.driver_image_single)).getDrawable() instanceof GradientDrawable);
        changeDrop("Atlantis");
        RideData.Place atlantis = server.state().rides.search("Atlantis").get(0);
        double[] drop = RideData.latLng(order.get("customer_drop_lat_long").getAsString());
        assertTrue(RideData.km(atlantis.lat, atlantis.lng, drop[0], drop[1]) < 0.5);
        assertTrue(waitFor(() -> text(R.id.tv_drop).equals(order.get("drop_location").getAsString())));
    }

    @Test
    public void theTripsPickupIsRefusedAsItsNewDrop() throws Exception {
        bookAndOpen("1");
        server.state().rides.accept(orderId(), "Ahmed Khan");
        assertTrue(waitFor(() -> tripStatusShows("Ahmed Khan", "Your driver is on the way")));
        // the trip's pickup is among the customer's recent drops
        new RecentPlaceDatabase(RuntimeEnvironment.getApplication()).processData(user.id, "{\"_id\":\"" + user.id
                + "\",\"pickup\":[],\"dropoff\":[{\"location\":\"Dubai Mall\",\"lat_long\":\"25.1985,55.2796\"}]}");
        view(R.id.iv_edit_drop).performClick();
        assertTrue(waitFor(() -> dialog(DialogGeneral.class) != null));
        dialog(DialogGeneral.class).findViewById(R.id.btn_retry).performClick();
        assertTrue(waitFor(() -> shown().getClass().getSimpleName().equals("WhereToListFragment") && shown().getView() != null));
        RecyclerView recents = view(R.id.rv_where_recents);
        View[] mall = new View[1];
        assertTrue(waitFor(() -> {
            for (int i = 0; recents.getAdapter() != null && i < recents.getAdapter().getItemCount(); i++)
                if (row(recents, i) != null && ((TextView) row(recents, i).findViewById(R.id.txt_home)).getText().toString().equals("Dubai Mall"))
                    mall[0] = row(recents, i);
            return mall[0] != null;
        }));
        mall[0].findViewById(R.id.cl_item_recent).performClick();
        waitFor(() -> false);
        assertEquals(main.getString(R.string.pickup_and_drop_cannot_be_same), toast());
        assertEquals("Burj Khalifa", order.get("drop_location").getAsString());
    }

    /** Share on the trip page opens the share sheet with a Branch link to the trip's tracking page. */
    @Test
    public void shareSendsALinkMadeFromTheTrip() throws Exception {
        bookAndOpen("1");
        server.state().rides.accept(orderId(), "Ahmed Khan");
        assertTrue(waitFor(() -> tripStatusShows("Ahmed Khan", "Your driver is on the way")));
        view(R.id.iv_share_trip).performClick();
        // (the screens started before it, e.g. the location permission request, are passed over)
        Intent[] sheet = new Intent[1];
        assertTrue(waitFor(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
                if (Intent.ACTION_CHOOSER.equals(i.getAction())) sheet[0] = i;
            return sheet[0] != null;
        }));
        Intent send = sheet[0].getParcelableExtra(Intent.EXTRA_INTENT);
        JsonObject link = server.branch().link(send.getStringExtra(Intent.EXTRA_TEXT));
        // the server's tracking page for this order, under the link the app asked Branch for
        assertEquals(server.root() + "ext/track.example/" + order.get("track_id").getAsString(), link.get("shareurl").getAsString());
        assertEquals("share_ride_status", link.get("type_start").getAsString());
    }

    /** A status request lost to the network (the server out of reach a moment): the page goes on following the trip. */
    @Test
    public void aStatusRequestLostToTheNetworkDoesNotStopFollowingTheTrip() throws Exception {
        bookAndOpen("1");
        RideData rides = server.state().rides;
        rides.accept(orderId(), "Ahmed Khan");
        assertTrue(waitFor(() -> tripStatusShows("Ahmed Khan", "Your driver is on the way")));
        ServerCommunicator.SERVER_ROOT = "http://127.0.0.1:1/";
        int[] ticks = {0};
        waitFor(() -> ++ticks[0] > 30);
        ServerCommunicator.SERVER_ROOT = server.root();
        rides.startTrip(orderId());
        assertTrue(waitFor(() -> tripStatusShows("Ahmed Khan", "Trip started")));
    }

    /** The screen turned: the activity made anew by the system, with its fragments restored. */
    private void rotate() {
        BookingProcessActivity[] again = new BookingProcessActivity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { if (a instanceof BookingProcessActivity) again[0] = (BookingProcessActivity) a; }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        main.recreate();
        assertTrue(waitFor(() -> again[0] != null));
        main = again[0];
    }

    /** The driver's profile dialog on the activity, if one is open. */
    private DriverProfileFragment profile() {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DriverProfileFragment && f.isAdded()) return (DriverProfileFragment) f;
        return null;
    }

    private boolean profileShows(String driver) {
        DriverProfileFragment p = profile();
        return p != null && p.getView() != null
                && ((TextView) p.requireView().findViewById(R.id.tv_driver_name)).getText().toString().equals(driver);
    }

    /** The profile open as the screen turns: it closes, and the trip page opens it again for its driver. */
    @Test
    public void driverProfileOpenThroughARotationClosesAndOpensAgain() throws Exception {
        bookAndOpen("1");
        server.state().rides.accept(orderId(), "Ahmed Khan");
        assertTrue(waitFor(() -> tripStatusShows("Ahmed Khan", "Your driver is on the way")));
        view(R.id.viewProfile).performClick();
        assertTrue(waitFor(() -> profileShows("Ahmed Khan")));
        rotate();
        assertTrue(waitFor(() -> tripStatusShows("Ahmed Khan", "Your driver is on the way")));
        int[] ticks = {0};
        waitFor(() -> ++ticks[0] > 10);
        // no profile left without its driver, waiting on placeholders
        assertEquals(null, profile());
        view(R.id.viewProfile).performClick();
        assertTrue(waitFor(() -> profileShows("Ahmed Khan")));
    }

    /** The open retry dialogs (the server out of reach), each with its view made. */
    private List<View> retryDialogs() {
        List<View> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DialogGeneral && f.getView() != null && f.isAdded()) out.add(f.getView());
        return out;
    }

    /**
     * Booked with the server out of reach: the customer cancels the waiting page's retry dialogs (its booking and
     * its status texts), the booking goes back to the ride page, and the page left behind asks for no more status texts.
     */
    @Test
    public void theWaitingPageLeftSendsNoMoreStatusRequests() throws Exception {
        user = loginUser("501234567", "Sara");
        main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        assertTrue(waitFor(() -> shown() != null && shown().isVisible() && shown().getClass().getSimpleName().equals("CoverHomeFragment")));
        TripInformation trip = new TripInformation();
        trip.setPickupName("Dubai Mall");
        trip.setPickupLatLng(new LatLng(25.1985, 55.2796));
        trip.setDropName("Burj Khalifa");
        trip.setDropLatLng(new LatLng(25.1972, 55.2744));
        ChooseRideFragment choose = new ChooseRideFragment();
        choose.setTripInformation(trip);
        main.replaceFragment(choose, null, true, false);
        assertTrue(waitFor(() -> shown() instanceof ChooseRideFragment && view(R.id.btn_book_ride_now) != null
                && view(R.id.btn_book_ride_now).isShown()));
        int[] ticks = {0};
        waitFor(() -> ++ticks[0] > 10);
        ServerCommunicator.SERVER_ROOT = "http://127.0.0.1:1/";
        view(R.id.btn_book_ride_now).performClick();
        assertTrue(waitFor(() -> shown().getClass().getSimpleName().equals("DriverWaitingFragment") && retryDialogs().size() == 2));
        for (View d : retryDialogs()) d.findViewById(R.id.btn_cancel).performClick();
        ServerCommunicator.SERVER_ROOT = server.root();
        assertTrue(waitFor(() -> shown() instanceof ChooseRideFragment));
        ticks[0] = 0;
        waitFor(() -> ++ticks[0] > 30);
        assertEquals(0, server.callCount("customers/get-dynamic-order-status"));
    }
}
