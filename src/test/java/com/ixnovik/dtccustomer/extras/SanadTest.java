/*
 * Tests for the drawer's Sanad card flow, moving from the register page to the instructions and
 * then the submit form. submit fills the form, answers the gallery request with a freshly written
 * JPEG and presses submit. After each submission the test checks the screen the app shows and the
 * status the server stored for the user. A valid submission leads to the pending screen with
 * status "-1". Mismatched submissions show the mismatch view, and after reopening the page, the
 * re-upload screen, ending with status "2". screen() gives the class name of the fragment in the
 * main frame, so each step can be awaited.
 */
package com.ixnovik.dtccustomer.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import backend.State;

/** A Sanad card submitted with its photo goes to pending; a mismatching submission leads to the re-upload screen. */
public class SanadTest extends ExtrasTest {
    /**
     * With this number the submission reaches the pending screen; the mismatch test uses the same
     * number with a different last digit.
     */
    private static final String VALID = "784198012345678";

    /**
     * Returns "" while no fragment is in the frame, so polling never dereferences null.
     */
    private static String screen(BookingProcessActivity main) {
        return current(main) == null ? "" : current(main).getClass().getSimpleName();
    }

    /** Fills the form on the submit screen, picks a photo from the gallery and submits. */
    private void submit(BookingProcessActivity main, String number, String name) throws Exception {
        assertTrue(waitFor(() -> screen(main).equals("SanadProfileRegistrationSubmitFragment")));
        TextView num = main.findViewById(R.id.et_pod_profile_sanad_no);
        // A disabled field keeps its number and the number passed in is ignored, which is how the
        // re-upload round keeps the first number.
        if (num.isEnabled()) num.setText(number);       // locked once a number is registered
        ((TextView) main.findViewById(R.id.et_pod_profile_name)).setText(name);
        main.findViewById(R.id.tv_gallery_sanad).performClick();
        // The gallery button starts an ACTION_PICK request for a result; Robolectric only records
        // it, so the test answers it below.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(main.getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 25 bitmap saved as JPEG at quality 90 gives the form a real image file,
            // reachable through a file Uri in the app's cache directory.
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo result is delivered before the submit tap so it is attached when the form is
        // sent.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        main.findViewById(R.id.btn_sanad_profile_submit).performClick();
    }

    @Test
    public void submittedCardIsPending() throws Exception {
        State.User u = loginUser("501234567", "Sara");
        BookingProcessActivity main = home();
        drawer(main, "Sanad card");
        assertTrue(waitFor(() -> screen(main).equals("SanadPodRegisterFragment") && shown(main.findViewById(R.id.btn_sanad_register))));
        main.findViewById(R.id.btn_sanad_register).performClick();
        assertTrue(waitFor(() -> screen(main).equals("SanadInstructionFragment")));
        main.findViewById(R.id.btn_home).performClick();
        submit(main, VALID, "Sara");
        assertTrue(waitFor(() -> screen(main).equals("SanadRegistrationPendingFragment")));
        assertEquals("We will check your card and let you know within two working days",
                ((TextView) main.findViewById(R.id.txt_sub_heading)).getText().toString());
        assertEquals("Registration submitted", ((TextView) main.findViewById(R.id.txt_heading)).getText().toString());
        // The server's record for this user has status "-1" after a submission that reaches the
        // pending screen.
        assertEquals("-1", server.state().extras.sanad.get(u.id).get("status").getAsString());
    }

    @Test
    public void mismatchLeadsToReUpload() throws Exception {
        State.User u = loginUser("501234567", "Sara");
        BookingProcessActivity main = home();
        drawer(main, "Sanad card");
        assertTrue(waitFor(() -> screen(main).equals("SanadPodRegisterFragment") && shown(main.findViewById(R.id.btn_sanad_register))));
        main.findViewById(R.id.btn_sanad_register).performClick();
        assertTrue(waitFor(() -> screen(main).equals("SanadInstructionFragment")));
        main.findViewById(R.id.btn_home).performClick();
        // This number differs from VALID only in its last digit, and the server answers it with
        // the mismatch view.
        submit(main, "784198012345670", "Sara");
        assertTrue(waitFor(() -> shown(main.findViewById(R.id.cl_mismatch_sanad))));
        assertEquals("The Sanad card number does not match our records",
                ((TextView) main.findViewById(R.id.tv_sub_title_mismatch_sanad)).getText().toString());
        // Closing the mismatch view does not change the screen, so loadSanadPod reopens the Sanad
        // page directly, as the drawer entry would.
        main.findViewById(R.id.btn_ok_mismatch).performClick();

        // opened again, the Sanad page moves on to the re-upload screen, whose button opens the form
        main.loadSanadPod();
        assertTrue(waitFor(() -> screen(main).equals("SanadReUploadFragment")));
        main.findViewById(R.id.btn_re_upload).performClick();
        submit(main, VALID, "Someone Else");           // the form keeps the registered number; the name mismatches
        assertTrue(waitFor(() -> shown(main.findViewById(R.id.cl_mismatch_sanad))));
        // The second round shows the same mismatch view, but the server's status for the user is
        // now "2".
        assertEquals("2", server.state().extras.sanad.get(u.id).get("status").getAsString());
    }
}
