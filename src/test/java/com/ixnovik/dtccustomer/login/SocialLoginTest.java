/*
 * Drives the login screen through a social sign-in against the test server and checks where each
 * outcome leads. signInWithGoogle turns the Google button on with a server command and starts
 * LoginActivity. It then waits for the device data, clicks the button and checks the request code
 * before handing a built account straight to GoogleLogin. The Google tests then follow intents
 * from screen to screen with next and open from Steps, and read back the server's user record and
 * the stored preferences. The Facebook test checks only the intent its button starts and the
 * permissions that intent carries.
 */
package com.ixnovik.dtccustomer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Tasks;
import com.hbb20.CountryCodePicker;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.add_social_profile.AddSocialProfileActivity;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.login.helpers.GoogleLogin;
import com.ixnovik.dtccustomer.views.verify_otp.VerifyOtpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import backend.State;

/**
 * Google sign-in from the login screen: the sign-in's result (name, email, account id) goes to the
 * server; a new account adds its phone and verifies it, a known one goes straight to the code.
 * The sign-in service itself is the host's: the test hands GoogleLogin the account it returns.
 */
public class SocialLoginTest extends Steps {
    /**
     * Set by signInWithGoogle and by the Facebook test; the tests read the next started intent
     * from this screen.
     */
    private LoginActivity login;

    private void signInWithGoogle(String id, String given, String family, String email) {
        // Turns the Google button on at the server before the screen is built.
        server.runCommand("set is_google_login_enabled 1");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits until store 1 holds the device's dynamic data, so the screen's startup exchange
        // with the server is over before the click.
        assertTrue(waitFor(() -> !pref(1, "device_dynamic_data").isEmpty()));
        login.findViewById(R.id.btn_google_login).performClick();
        ShadowActivity.IntentForResult[] signIn = new ShadowActivity.IntentForResult[1];
        // The one-element array carries the polled intent out of the lambda; waitFor retries until
        // the shadow reports an activity started for a result.
        assertTrue(waitFor(() -> (signIn[0] = shadowOf(login).getNextStartedActivityForResult()) != null));
        // The sign-in must be started for a result under request code 100.
        assertEquals(100, signIn[0].requestCode);
        // Drops the sign-in intent from the queue, so a later next(login) returns the screen
        // opened after the server's answer and not the sign-in.
        shadowOf(login).clearNextStartedActivities();
        // the sign-in screen (Play services: the host's part) returns the account, which LoginActivity's
        // onActivityResult hands to GoogleLogin as here: the library's own account object (id, token, email, names)
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, "id-token", email, given + " " + family, given,
                family, null, System.currentTimeMillis() / 1000 + 3600, "obfuscated-" + id, Collections.emptySet());
        // An already completed task lets GoogleLogin go on with the account at once; the callback
        // does nothing here.
        GoogleLogin.performGoogleSignIn(Tasks.forResult(account), login, () -> { });
    }

    @Test
    public void newGoogleAccountAddsPhoneAndVerifiesIt() {
        signInWithGoogle("g-1001", "Layla", "Hassan", "layla@example.com");
        // A new account has no phone yet, so the first screen after sign-in must be the profile
        // screen, and it shows the signed-in email.
        AddSocialProfileActivity add = open(AddSocialProfileActivity.class, next(login));
        assertEquals("layla@example.com", ((TextView) add.findViewById(R.id.tv_profile_email_update_social)).getText().toString());

        ((CountryCodePicker) add.findViewById(R.id.cc_picker_social)).setCountryForPhoneCode(971);
        ((EditText) add.findViewById(R.id.et_phone_no_social)).setText("502223344");
        // Submits country code 971 with the local number; the server then sends a code to the
        // joined number.
        add.findViewById(R.id.iv_next_btn_social).performClick();
        VerifyOtpActivity verify = open(VerifyOtpActivity.class, next(add));

        // The server keeps codes by country code plus number, so the key is 971 followed by
        // 502223344.
        String otp = server.lastOtp("971502223344");
        assertNotNull(otp);
        ((EditText) verify.findViewById(R.id.txt_pin_entry)).setText(otp);
        verify.findViewById(R.id.iv_next_btn_otp).performClick();
        // A correct code ends the login on the booking screen.
        assertEquals(BookingProcessActivity.class.getName(), next(verify).getComponent().getClassName());

        // The server's user must carry the signed-in email and the account id as social_token, and
        // store 2 must hold the same user id and the login mode.
        State.User user = server.user("971502223344");
        assertEquals("layla@example.com", user.email);
        assertEquals("g-1001", user.extra.get("social_token").getAsString());
        assertEquals(user.id, pref(2, "user_id"));
        assertEquals("Google", pref(2, "mode_of_login"));
    }

    @Test
    public void knownEmailGoesStraightToTheCode() {
        // Seeds a user with the same email, so the sign-in matches that user and skips the profile
        // screen.
        server.state().addUser("971", "503334455", "Sami", "sami@example.com");
        signInWithGoogle("g-2002", "Sami", "Khan", "sami@example.com");
        Intent toCode = next(login);
        assertEquals(VerifyOtpActivity.class.getName(), toCode.getComponent().getClassName());
        // The code screen gets the stored number without its country code, and a code has already
        // gone to the full number.
        assertEquals("503334455", toCode.getStringExtra("phone_no"));
        assertNotNull(server.lastOtp("971503334455"));
    }

    @Test
    public void failedSignInShowsServerMessage() {
        // With an empty account id the sign-in fails, and the test waits for the server's message
        // in the app's toast.
        signInWithGoogle("", "No", "Token", "none@example.com");
        assertTrue(waitFor(() -> "Sign-in failed, please try again".equals(lastToast())));
    }

    @Test
    public void facebookButtonOpensFacebookLogin() {
        // Turns the Facebook button on, the same way the Google tests turn their button on.
        server.runCommand("set is_fb_login_enabled 1");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(waitFor(() -> !pref(1, "device_dynamic_data").isEmpty()));
        login.findViewById(R.id.btn_facebook_login).performClick();
        ShadowActivity.IntentForResult[] signIn = new ShadowActivity.IntentForResult[1];
        assertTrue(waitFor(() -> (signIn[0] = shadowOf(login).getNextStartedActivityForResult()) != null));
        // The button starts the Facebook SDK's activity for a result; the login request is read
        // back from the intent's bundle.
        assertEquals("com.facebook.FacebookActivity", signIn[0].intent.getComponent().getClassName());
        // the log-in asks for the email (permissions set before the button starts it)
        LoginClient.Request request = signIn[0].intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        assertTrue(request.getPermissions().contains("email"));
    }
}
