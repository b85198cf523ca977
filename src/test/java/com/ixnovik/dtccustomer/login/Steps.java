package com.ixnovik.dtccustomer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps the login tests share: the next screen, a preference, the last toast's text. */
abstract class Steps extends AppTest {
    /** The intent the activity starts next (waits for it). */
    static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    /** Opens the screen the intent names, checking it is the expected one. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String pref(int store, String key) {
        try {
            return new PreferenceHandler(store).readString(RuntimeEnvironment.getApplication(), key, "");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the app's last toast (its own layout, R.id.toast_msg), or null. */
    static String lastToast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString();
    }
}
