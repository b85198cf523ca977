/*
 * Tests for the drawer's scan-to-pay page without a camera. scanned() reaches the scan fragment's
 * barcodeDetector and the processor stored inside it by reflection, then passes it one QR
 * detection. A code the server knows opens a bill page, where paymentChoice and chooseCash pick
 * how to pay; the test then reads the status line and the server's paid field for that trip. Other
 * tests cover a declined card, an unknown code, and rotations during the cash confirmation and
 * during the camera permission request. camera() grants camera permission before each test, and
 * the permission test takes it away again.
 */
package com.ixnovik.dtccustomer.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.payment.PaymentFullOptionsFragment;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.PermissionDialogFragment1;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.ScanQRCode.PayAmountAsCashFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import backend.State;

/**
 * A taxi's QR code the stand-in knows gives its trip's bill and paying cash confirms it; an unknown code
 * shows the app's invalid-code dialog. The camera can't read here: the test hands the scanned value to the
 * fragment's barcode processor, as the detector does.
 */
public class ScanToPayTest extends ExtrasTest {
    /**
     * Runs before each test so the scan page can open without asking for the camera; the
     * permission test denies the grant itself.
     */
    @Before
    public void camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * This helper signs the user in, so any server data a test needs, such as a QR trip, must be
     * added before calling it.
     */
    private BookingProcessActivity scanScreen() throws Exception {
        loginUser("501234567", "Sara");
        BookingProcessActivity main = home();
        drawer(main, "Scan to pay");
        assertTrue(waitFor(() -> current(main).getClass().getSimpleName().equals("ScanQRCodeFragment")));
        return main;
    }

    /** The barcode detector reports one QR code with this value. */
    @SuppressWarnings("unchecked")
    private static void scanned(Fragment scanner, String value) throws Exception {
        // The private field is found by name, so renaming it in the fragment makes this throw
        // NoSuchFieldException.
        Field f = scanner.getClass().getDeclaredField("barcodeDetector");
        f.setAccessible(true);
        Object detector = f.get(scanner);
        Detector.Processor<Barcode> processor = null;
        // Searches Detector's own fields for one of type Processor; if several matched, the last
        // one would be used, and the assertion below fails if none does.
        for (Field p : Detector.class.getDeclaredFields())
            if (p.getType() == Detector.Processor.class) {
                p.setAccessible(true);
                processor = (Detector.Processor<Barcode>) p.get(detector);
            }
        assertNotNull(processor);
        // displayValue and rawValue get the same string, so the result does not depend on which
        // one the fragment reads.
        Barcode code = new Barcode();
        code.displayValue = value;
        code.rawValue = value;
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, code);
        // The detection is delivered on the test thread, and the fragment's response is awaited by
        // the caller with waitFor.
        processor.receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
    }

    @Test
    public void knownCodeShowsBillAndCashConfirms() throws Exception {
        // The QR trip is registered before sign-in and scanning so the code lookup finds it; 37.5
        // and Omar come back on the bill.
        server.state().extras.addQrTrip("QR4821", 37.5, "Omar", false);
        BookingProcessActivity main = scanScreen();
        scanned(current(main), "QR4821");
        assertTrue(waitFor(() -> current(main).getClass().getSimpleName().equals("ScanToPayDetailsFragment")));
        // The amount 37.5 is shown with two decimals followed by AED.
        assertEquals("37.50 AED", ((TextView) main.findViewById(R.id.grand_total_amt)).getText().toString());
        assertEquals("Omar", ((TextView) main.findViewById(R.id.driver_name)).getText().toString());

        PaymentFullOptionsFragment pick = paymentChoice(main);
        chooseCash(pick);
        PayAmountAsCashFragment[] cash = new PayAmountAsCashFragment[1];
        // The cash confirmation is a dialog fragment; it is kept in an array so the lambda can
        // store it for the click that follows.
        assertTrue(waitFor(() -> (cash[0] = dialog(main, PayAmountAsCashFragment.class)) != null));
        cash[0].requireView().findViewById(R.id.pay_with_cash).performClick();

        TextView status = main.findViewById(R.id.tv_payment_stats_subscr);
        // The status line repeats the bill amount, and the server then records "cash" as the
        // trip's paid value.
        assertTrue(waitFor(() -> status.getText().toString().equals("Please pay 37.50 AED in cash to the driver")));
        assertEquals("cash", server.state().extras.qrTrips.get("QR4821").get("paid").getAsString());
    }

    /** A rotation while the cash confirmation shows: the page goes home and the confirmation, whose caller is gone, closes. */
    @Test
    public void cashConfirmationClosesOnRotation() throws Exception {
        server.state().extras.addQrTrip("QR4821", 37.5, "Omar", false);
        BookingProcessActivity main = scanScreen();
        scanned(current(main), "QR4821");
        assertTrue(waitFor(() -> current(main).getClass().getSimpleName().equals("ScanToPayDetailsFragment")));
        PaymentFullOptionsFragment pick = paymentChoice(main);
        chooseCash(pick);
        assertTrue(waitFor(() -> dialog(main, PayAmountAsCashFragment.class) != null));

        // Rebuilding while the cash confirmation is open brings back the home page with no
        // confirmation showing, and paid stays "" because cash was never confirmed.
        mainController.recreate();
        BookingProcessActivity again = mainController.get();
        assertTrue(waitFor(() -> current(again) != null && current(again).getClass().getSimpleName().equals("CoverHomeFragment")
                && dialog(again, PayAmountAsCashFragment.class) == null));
        assertEquals("", server.state().extras.qrTrips.get("QR4821").get("paid").getAsString());
    }

    @Test
    public void declinedCardShowsWhyAndClosesTheLoader() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        // The card is added before home() opens, so the payment choice lists it.
        server.state().extras.addCard(user.id, "4242", "VISA");   // the gateway declines (cardsPay off)
        server.state().extras.addQrTrip("QR4821", 37.5, "Omar", false);
        BookingProcessActivity main = home();
        drawer(main, "Scan to pay");
        assertTrue(waitFor(() -> current(main).getClass().getSimpleName().equals("ScanQRCodeFragment")));
        scanned(current(main), "QR4821");
        assertTrue(waitFor(() -> current(main).getClass().getSimpleName().equals("ScanToPayDetailsFragment")));
        PaymentFullOptionsFragment pick = paymentChoice(main);
        RecyclerView rows = pick.requireView().findViewById(R.id.rv_cards_payment_full);
        View card = null;
        // Card rows are found by their text containing 4242 rather than by position, since row 0
        // is the cash row that chooseCash taps.
        for (int i = 0; i < rows.getAdapter().getItemCount() && card == null; i++)
            if (texts(row(rows, i)).contains("4242")) card = row(rows, i);
        assertNotNull(card);
        card.performClick();
        pick.requireView().findViewById(R.id.tv_done_payment_full).performClick();
        // button16 sends the payment with the chosen card.
        main.findViewById(R.id.button16).performClick();

        TextView status = main.findViewById(R.id.tv_payment_stats_subscr);
        assertTrue(waitFor(() -> status.getText().toString().equals("Your card was not charged: the payment was declined")));
        // the loader is gone, so the user can choose another way to pay
        assertTrue(waitFor(() -> dialog(main, LoadingIndiFragment.class) == null));
        assertEquals("", server.state().extras.qrTrips.get("QR4821").get("paid").getAsString());
    }

    /** The bill's Make payment, then its payment row: the payment choice opens. */
    private PaymentFullOptionsFragment paymentChoice(BookingProcessActivity main) throws Exception {
        // Make payment shows the payment row; tapping that row opens PaymentFullOptionsFragment as
        // a dialog, which is awaited and returned.
        main.findViewById(R.id.make_payment).performClick();
        assertTrue(waitFor(() -> shown(main.findViewById(R.id.constraintLayout31))));
        main.findViewById(R.id.constraintLayout31).performClick();
        PaymentFullOptionsFragment[] pick = new PaymentFullOptionsFragment[1];
        assertTrue(waitFor(() -> (pick[0] = dialog(main, PaymentFullOptionsFragment.class)) != null));
        return pick[0];
    }

    /** Taps the cash row of the payment choice, then Done. */
    private static void chooseCash(PaymentFullOptionsFragment pick) {
        // Done closes the choice with cash selected; the cash confirmation dialog follows.
        row(pick.requireView().findViewById(R.id.rv_cards_payment_full), 0).performClick();   // the cash row
        pick.requireView().findViewById(R.id.tv_done_payment_full).performClick();
    }

    /**
     * Joins the text of every TextView under v, depth first, adding a space after each child of a
     * group, so a row's text can be searched with contains; a row holding "VISA" and "4242" gives
     * "VISA 4242 ".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i))).append(' ');
        return sb.toString();
    }

    @Test
    public void unknownCodeShowsInvalidCode() throws Exception {
        BookingProcessActivity main = scanScreen();
        scanned(current(main), "NOT-A-TAXI");
        // An unknown code shows a platform AlertDialog, read through ShadowAlertDialog, and the
        // page stays on the scanner.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid QR Code", shadowOf(d).getTitle().toString());
        assertEquals("This QR code is not valid", shadowOf(d).getMessage().toString());
        assertEquals("ScanQRCodeFragment", current(main).getClass().getSimpleName());
    }

    /** Without the camera grant the scan page asks first; the request page stays through a rotation. */
    @Test
    public void cameraRequestStaysThroughARotation() throws Exception {
        // Location is granted while the camera is denied, and the request page is then expected to
        // show the camera text.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BookingProcessActivity main = scanScreen();
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("Frag") instanceof PermissionDialogFragment1));
        // After the rebuild the request fragment is found again under the tag "Frag"; the wait
        // also requires its view, which is created only after the fragment is restored.
        mainController.recreate();
        BookingProcessActivity again = mainController.get();
        PermissionDialogFragment1[] ask = new PermissionDialogFragment1[1];
        assertTrue(waitFor(() -> (ask[0] = (PermissionDialogFragment1) again.getSupportFragmentManager().findFragmentByTag("Frag")) != null
                && ask[0].getView() != null));
        assertEquals(again.getString(R.string.permission_camera),
                ((TextView) ask[0].requireView().findViewById(R.id.tv_choose_permission)).getText().toString());
    }
}
