/*
 * Robolectric tests of the start-up handshake LoginActivity runs, and of how the server's dynamic
 * data sets the login options. openLogin builds the screen and waits until device_dynamic_data is
 * stored, the last step, so later checks see the finished handshake. Server commands set flags or
 * a newer version before the screen is built, because the activity reads them on start. The last
 * test stops the server, starts a new one on the same port, and checks that the retry button
 * repeats the sequence.
 */
package com.ixnovik.dtccustomer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.BackendServer;
import backend.State;

/** The device handshake LoginActivity runs at start, and the login options the server's dynamic data picks. */
public class HandshakeTest extends Steps {
    private LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(waitFor(() -> !pref(1, "device_dynamic_data").isEmpty()));
        return login;
    }

    private static int visibility(LoginActivity login, int id) {
        return login.findViewById(id).getVisibility();
    }

    @Test
    public void loginScreenRunsHandshakeAndFollowsDynamicData() {
        LoginActivity login = openLogin();
        // The four requests must come in exactly this order: keys, device registration, version
        // check, dynamic data.
        assertEquals(Arrays.asList("api/auth_v2/get-access-keys", "api/auth_v2/device-registration",
                "api/auth_v2/version-checking", "api/auth_v2/get-dynamic-data"), server.calls());

        // The stored token id looks up the keys the server issued. The app's saved key, vector and
        // device id must be those same values.
        State.Keys keys = server.state().keys.get(pref(1, "login_token_id"));
        assertEquals(keys.appToken, pref(1, "login_aes_key"));
        assertEquals(keys.vector, pref(1, "login_aes_iv"));
        assertEquals(keys.deviceId, pref(1, "device_id"));
        assertFalse(keys.deviceId.isEmpty());

        assertEquals(View.VISIBLE, visibility(login, R.id.rl_phone_number_enter));
        assertEquals(View.GONE, visibility(login, R.id.btn_google_login));
        assertEquals(View.GONE, visibility(login, R.id.btn_facebook_login));
        assertEquals(View.GONE, visibility(login, R.id.btn_retry_dynamic_login));
    }

    @Test
    public void socialButtonsShowWhenServerEnablesThem() {
        server.runCommand("set is_google_login_enabled 1");
        server.runCommand("set is_fb_login_enabled 1");
        // With phone login off, the number field must be INVISIBLE rather than GONE, and both
        // social buttons show.
        server.runCommand("set is_number_login_enabled 0");
        LoginActivity login = openLogin();
        assertEquals(View.VISIBLE, visibility(login, R.id.btn_google_login));
        assertEquals(View.VISIBLE, visibility(login, R.id.btn_facebook_login));
        assertEquals(View.INVISIBLE, visibility(login, R.id.rl_phone_number_enter));
    }

    @Test
    public void newerVersionShowsServerUpdateTextAndSkipGoesOn() {
        // A newer version with one line of notes: the update dialog lists that line, and the
        // dynamic-data call waits until the dialog is dismissed.
        server.runCommand("version 90 Faster booking");
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.list_view_version_updates) != null));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        ListView lines = update.findViewById(R.id.list_view_version_updates);
        assertEquals("Faster booking", lines.getAdapter().getItem(0));
        assertEquals(0, server.callCount("auth_v2/get-dynamic-data"));

        // Cancelling the dialog, as skip would, lets the handshake go on to the dynamic data.
        update.cancel();
        assertTrue(waitFor(() -> !pref(1, "device_dynamic_data").isEmpty()));
    }

    @Test
    public void unreachableServerSaysSoAndRetryButtonStartsAgain() {
        // The port is kept so the new server listens where the app sends its requests.
        int port = server.port();
        server.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View retry = login.findViewById(R.id.btn_retry_dynamic_login);
        // A one-element array lets the lambda record the last dialog text it saw.
        String[] said = new String[1];
        // the call's retry dialog, then the handshake's own: the user cancels each
        assertTrue(waitFor(() -> {
            // Each pass cancels any showing DialogGeneral. The call's retry dialog and then the
            // handshake's own appear in turn, and the retry button shows only after both are gone.
            for (Fragment f : login.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogGeneral && f.getView() != null) {
                    said[0] = ((TextView) f.getView().findViewById(R.id.tv_desc)).getText().toString();
                    f.getView().findViewById(R.id.btn_cancel).performClick();
                }
            }
            return retry.getVisibility() == View.VISIBLE;
        }));
        assertEquals(login.getString(R.string.network_error), said[0]);

        server = new BackendServer(port).start();
        retry.performClick();
        assertTrue(waitFor(() -> !pref(1, "device_dynamic_data").isEmpty()));
        // After a successful retry, the button hides and the phone field is back.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, visibility(login, R.id.rl_phone_number_enter));
    }
}
