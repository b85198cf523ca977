/*
 * Opens the Packages entry of the booking screen's drawer and follows the page address it
 * produces. The test decrypts the last part of the address with the session's web key and IV to
 * check the device id that was sent. It then opens the web view screen and finally requests the
 * address from the test server, which must answer with a page for the logged-in user.
 */
package com.ixnovik.dtccustomer.payweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.Crypto;
import backend.State;

/** A web entry of the drawer opens the page with the user's data encrypted with the server's web keys. */
public class WebPageTest extends AppTest {
    @Test
    public void drawerPackagesOpenWithDataEncryptedWithTheWebKeys() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the menu's double-tap guard
        drawer(main, "Packages");

        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(WebviewActivity.class.getName(), next[0].getComponent().getClassName());
        String url = next[0].getStringExtra("url");
        // The address is the server root, the package_list path and the user id, followed by the
        // encrypted data.
        String prefix = server.root() + "api/webview/web/package_list/" + user.id + "/";
        assertTrue(url, url.startsWith(prefix));
        State.Session session = server.state().sessions.get(user.id);
        // The data part is URL-encoded, so it is decoded to the ciphertext before AES decryption
        // with this user's session key and IV.
        String data = Crypto.aesDecrypt(java.net.URLDecoder.decode(url.substring(prefix.length()), "UTF-8"),
                session.webKey, session.webIv);
        JsonObject sent = JsonParser.parseString(data).getAsJsonObject();
        assertEquals("device-1", sent.get("device_id").getAsString());

        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, next[0]).setup().get();
        assertEquals("Packages", ((TextView) page.findViewById(R.id.text_view)).getText().toString());
        // The title shows the drawer entry's name, and the web view loads the address unchanged.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_kiosky)).getLastLoadedUrl());
        // the server reads the address with the same keys
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // A 200 answer whose body greets the logged-in user by name shows the server decrypted the
        // data.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("For Sara"));
        }
    }
}
