/*
 * Robolectric tests for phone-number login. The flow runs from the login screen through the number
 * and code screens to the profile form for a new number, or to the main screen for a known one.
 * Each screen is built from the Intent the previous one starts, through next and open, so one
 * activity runs at a time. The code the server generated is read with lastOtp and typed back. Some
 * tests replace an endpoint or inject dynamic data before the flow starts, to check what the app
 * sends and how it reacts.
 */
package com.ixnovik.dtccustomer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.login.PhoneNumberEnterActivity;
import com.ixnovik.dtccustomer.views.update_profile.UpdateProfileActivity;
import com.ixnovik.dtccustomer.views.verify_otp.VerifyOtpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Envelope;
import backend.State;

/** Log in or sign up with a phone number and the code the server sends to it. */
public class PhoneLoginTest extends Steps {
    /** From the login screen to the number screen (the handshake runs first). */
    private PhoneNumberEnterActivity numberScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The number icon is clicked only after the dynamic-data request, so the handshake is done
        // before leaving the login screen.
        assertTrue(waitFor(() -> server.callCount("auth_v2/get-dynamic-data") > 0));
        login.findViewById(R.id.iv_phone_no_click).performClick();
        return open(PhoneNumberEnterActivity.class, next(login));
    }

    /** From the login screen to the code screen for a number. */
    private VerifyOtpActivity enterNumber(String number) {
        PhoneNumberEnterActivity phone = numberScreen();
        ((CountryCodePicker) phone.findViewById(R.id.cc_picker)).setCountryForPhoneCode(971);
        ((EditText) phone.findViewById(R.id.et_phone_no)).setText(number);
        // The picker holds 971 and the field holds the national digits, and the server keeps the
        // code under the full number, 971 followed by those digits.
        phone.findViewById(R.id.btn_done_phone).performClick();
        return open(VerifyOtpActivity.class, next(phone));
    }

    @Test
    public void newNumberSignsUpAndReachesMainScreen() {
        VerifyOtpActivity verify = enterNumber("501112233");
        String otp = server.lastOtp("971501112233");
        assertNotNull(otp);

        ((EditText) verify.findViewById(R.id.txt_pin_entry)).setText(otp);
        verify.findViewById(R.id.iv_next_btn_otp).performClick();
        UpdateProfileActivity profile = open(UpdateProfileActivity.class, next(verify));

        ((EditText) profile.findViewById(R.id.et_profile_name_update)).setText("Omar");
        ((EditText) profile.findViewById(R.id.et_profile_email_update)).setText("omar@example.com");
        // Submitting completes sign-up: the server user gets the name and is no longer temporary,
        // and the app saves the user id and the server's session token.
        profile.findViewById(R.id.iv_next_btn_profile).performClick();
        Intent mainIntent = next(profile);

        State.User user = server.user("971501112233");
        assertEquals("Omar", user.firstname);
        assertFalse(user.temporary);
        assertEquals(user.id, pref(2, "user_id"));
        assertEquals(server.state().sessions.get(user.id).token, pref(2, "session_token"));

        BookingProcessActivity main = open(BookingProcessActivity.class, mainIntent);
        Fragment[] home = new Fragment[1];
        // home[0] keeps the fragment seen in the wait, so its class can be checked afterwards.
        assertTrue(waitFor(() -> (home[0] = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment)) != null
                && home[0].isVisible()));
        assertEquals("CoverHomeFragment", home[0].getClass().getSimpleName());
    }

    @Test
    public void returningNumberSkipsProfile() {
        // The user exists before login, so after the code the app goes straight to the main screen
        // and complete-signup is never called.
        State.User user = server.state().addUser("971", "501112266", "Nadia", "nadia@example.com");
        VerifyOtpActivity verify = enterNumber("501112266");
        ((EditText) verify.findViewById(R.id.txt_pin_entry)).setText(server.lastOtp("971501112266"));
        verify.findViewById(R.id.iv_next_btn_otp).performClick();
        assertEquals(BookingProcessActivity.class.getName(), next(verify).getComponent().getClassName());
        assertEquals(user.id, pref(2, "user_id"));
        assertEquals(0, server.callCount("auth_v2/customers/complete-signup"));
    }

    @Test
    public void wrongCodeShowsServerMessageAndStays() {
        VerifyOtpActivity verify = enterNumber("501112244");
        // Picks a code certain to differ: 2222 if the server's code is 1111, else 1111.
        String wrong = "1111".equals(server.lastOtp("971501112244")) ? "2222" : "1111";

        ((EditText) verify.findViewById(R.id.txt_pin_entry)).setText(wrong);
        verify.findViewById(R.id.iv_next_btn_otp).performClick();
        // Waiting for the request first ties the toast checked next to the server's reply.
        assertTrue(waitFor(() -> server.callCount("auth_v2/customers/verify-otp") == 1));
        assertTrue(waitFor(() -> "The code you entered is incorrect".equals(lastToast())));
        assertFalse(verify.isFinishing());
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertEquals("", pref(2, "user_id"));
    }

    /** The code is checked for this device: its id (the UDID) goes as device_id, the handshake's token as token_id. */
    @Test
    public void codeCheckNamesThisDevice() {
        // A known Android id is set so it can be matched in the request.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        String[] sent = new String[2];
        // Replaces the endpoint to capture both fields and reply with status 203 and a message.
        // Seeing that message as a toast shows the request was made before the captured values are
        // checked.
        server.api("auth_v2/customers/verify-otp", BackendServer.Enc.DEVICE, r -> {
            sent[0] = r.str("device_id");
            sent[1] = r.str("token_id");
            return Envelope.status(203, "The code you entered is incorrect");
        });
        VerifyOtpActivity verify = enterNumber("501112277");
        ((EditText) verify.findViewById(R.id.txt_pin_entry)).setText(server.lastOtp("971501112277"));
        verify.findViewById(R.id.iv_next_btn_otp).performClick();
        assertTrue(waitFor(() -> "The code you entered is incorrect".equals(lastToast())));
        assertEquals("a1b2c3d4e5f60718", sent[0]);
        assertEquals(pref(1, "login_token_id"), sent[1]);
    }

    /** Missed-call verification offered with no number to call: the request goes out and the screen is free again. */
    @Test
    public void missedCallWithoutNumberFreesTheScreen() {
        // The onering option is added under the state's lock and before the flow starts, so the
        // dynamic data carries it. It has a title but no number to call.
        synchronized (server.state()) {
            JsonObject ring = new JsonObject();
            ring.addProperty("is_enabled", "1");
            ring.addProperty("start_time", "1");
            ring.addProperty("title", "Verify with a missed call");
            server.state().dynamicData.getAsJsonObject("resend_options").add("onering", ring);
        }
        VerifyOtpActivity verify = enterNumber("501112288");
        View missedCall = verify.findViewById(R.id.tv_missed_call_verification);
        assertTrue(waitFor(missedCall::isShown));
        missedCall.performClick();
        assertTrue(waitFor(() -> server.callCount("auth_v2/onering") == 1));
        // The loading fragment must be gone once the request has been made, so the screen takes
        // input again.
        assertTrue(waitFor(() -> verify.getSupportFragmentManager().findFragmentByTag("FragLoading") == null));
    }

    /**
     * The number the phone hint picks is prefilled as the picker's country and the national part, a
     * leading zero kept, and a hint that parses but is not a valid number keeps its own country.
     */
    @Test
    public void phoneHintPrefillsCountryAndNationalNumber() {
        PhoneNumberEnterActivity phone = numberScreen();
        EditText number = phone.findViewById(R.id.et_phone_no);
        CountryCodePicker country = phone.findViewById(R.id.cc_picker);
        // the hint's picker (Play services: the host's part) returns the number, which the screen's
        // result callback hands to identifyPhoneNumberCountry as here
        phone.identifyPhoneNumberCountry("+390212345678");
        // +390212345678 sets the picker to 39 and keeps the leading 0 of the national part,
        // 0212345678.
        assertEquals("39", country.getSelectedCountryCode());
        assertEquals("0212345678", number.getText().toString());

        phone.identifyPhoneNumberCountry("+9717012345");
        // +9717012345 gives country 971 and national part 7012345. This number parses but is not
        // valid, and its own country is still kept.
        assertEquals("971", country.getSelectedCountryCode());
        assertEquals("7012345", number.getText().toString());
    }
}
