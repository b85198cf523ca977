/*
 * Drives the user settings page under Robolectric against the test server. Each test logs a user
 * in, opens the page (from the profile tab or by building the activity), acts on its views and
 * checks both the shown text and the server's State.User record. Editors for name, gender, phone,
 * birth date, email and refund mode appear only after a click, so each step waits for the next
 * view before touching it. Logout and account deletion are checked by the next started activity,
 * the cleared preferences and the server's sessions or users map. Other tests cover the help link
 * and switching the language.
 */
package com.ixnovik.dtccustomer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.Spinner;

import com.hbb20.CountryCodePicker;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ActivityUserSettingsBinding;
import com.ixnovik.dtccustomer.databinding.FragmentCoverProfileBinding;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.yanzhenjie.years.YearsView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import backend.State;

/** The profile's settings (name, gender, phone with a code, email, birth date) and logging out. */
public class ProfileSettingsTest extends AccountTest {

    @Test
    public void userChangesNameGenderAndPhoneThenLogsOut() throws Exception {
        // loginUser returns the server's record for this user, and later asserts read its fields
        // to show that each change reached the server and not only the label.
        State.User user = loginUser("501234567", "Sara");
        UserSettingsActivity settings = open(profileTab().ivSettings, UserSettingsActivity.class);
        ActivityUserSettingsBinding b = binding(settings);
        // The loaded name must show before editing, so the clicks below act on a page already
        // filled from the server.
        assertTrue(waitFor(() -> b.tvUserName.getText().toString().equals("Sara")));

        b.tvUserName.performClick();
        // The name editor exists only after the click, so the test waits for it before casting; a
        // null here would throw on setText.
        assertTrue(waitFor(() -> settings.findViewById(R.id.edt_name) != null));
        ((EditText) settings.findViewById(R.id.edt_name)).setText("Layla");
        settings.findViewById(R.id.btn_update_name).performClick();
        assertTrue(waitFor(() -> b.tvUserName.getText().toString().equals("Layla")));
        assertEquals("Layla", user.firstname);

        b.ivEditGender.performClick();
        assertTrue(waitFor(() -> settings.findViewById(R.id.gender_spinner) != null));
        ((Spinner) settings.findViewById(R.id.gender_spinner)).setSelection(1);
        // The condition is already true and the result is not asserted; the call only lets the
        // spinner's new selection settle before Update is tapped.
        waitFor(() -> true);
        settings.findViewById(R.id.btn_update_gender).performClick();
        // Position 1 shows as Female on the page while the server keeps lowercase female, so both
        // forms are checked.
        assertTrue(waitFor(() -> b.tvGender.getText().toString().equals("Female")));
        assertEquals("female", user.gender);

        b.ivEditPhone.performClick();
        assertTrue(waitFor(() -> settings.findViewById(R.id.et_phone_no_edit_number) != null));
        ((CountryCodePicker) settings.findViewById(R.id.cc_picker_edit_number)).setCountryForPhoneCode(971);
        ((EditText) settings.findViewById(R.id.et_phone_no_edit_number)).setText("509876543");
        settings.findViewById(R.id.btn_update_phone_number).performClick();
        // The OTP is looked up by code plus local digits, 971 and 509876543 giving 971509876543;
        // one recorded under that key shows that the app asked for verification.
        assertTrue(waitFor(() -> server.lastOtp("971509876543") != null));
        ((EditText) settings.findViewById(R.id.txt_pin_entry_update_phone)).setText(server.lastOtp("971509876543"));
        settings.findViewById(R.id.btn_verify_phone_number_otp).performClick();
        // The label joins code and number with a space, while user.phone below holds only the
        // local part.
        assertTrue(waitFor(() -> b.tvMobileNumber.getText().toString().equals("971 509876543")));
        assertEquals("509876543", user.phone);

        b.tvSignout.performClick();
        confirmDialog(settings);
        // A one-element array lets the lambda hand back the intent it found, since a lambda can
        // only read effectively final locals.
        Intent[] next = new Intent[1];
        // The intent is stored on the poll that finds it and is not fetched a second time.
        assertTrue(waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // With empty defaults these asserts pass both when the key is removed and when it is set
        // to empty.
        assertEquals("", new PreferenceHandler(2).readString(settings, "user_id", ""));
        assertEquals("", new PreferenceHandler(2).readString(settings, "session_token", ""));
        // Logging out must also end the session on the server, not only on the device.
        assertTrue(!server.state().sessions.containsKey(user.id));
    }

    @Test
    public void userPicksABirthYearAndDayFromThirteenYearsBack() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        UserSettingsActivity settings = open(profileTab().ivSettings, UserSettingsActivity.class);
        ActivityUserSettingsBinding b = binding(settings);
        assertTrue(waitFor(() -> b.tvMobileNumber.getText().toString().equals("971 501234567"))); // the server's profile is stored: no birth date
        b.ivEditDob.performClick();
        // isShown also needs every ancestor to be visible, so this waits until the birth date
        // editor is actually on screen.
        assertTrue(waitFor(() -> settings.findViewById(R.id.calendarView) != null && settings.findViewById(R.id.calendarView).isShown()));
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar day = Calendar.getInstance();
        // With no stored birth date, the field and the calendar both start at today's day and
        // month, thirteen years back.
        day.add(Calendar.YEAR, -13);
        EditText field = settings.findViewById(R.id.edt_dob);
        CalendarView calendar = settings.findViewById(R.id.calendarView);
        assertEquals(format.format(day.getTime()), field.getText().toString());
        // The calendar's millis are formatted the same way, so only day, month and year are
        // compared and the time of day is ignored.
        assertEquals(format.format(day.getTime()), format.format(new Date(calendar.getDate())));

        // the wheel is dragged right until the year five before is in its middle
        int year = day.get(Calendar.YEAR) - 5;
        YearsView wheel = settings.findViewById(R.id.years_view);
        // The drag starts at the wheel's centre, and each move below shifts it one pixel further
        // right.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The loop stops once the field ends in the wanted year, or after ten wheel widths, so a
        // wheel that never reaches it fails the assert below instead of looping forever.
        while (!field.getText().toString().endsWith("-" + year) && x < 10 * wheel.getWidth())
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, ++x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(calendar.getDate());
        // The year dragged into place must also move the calendar, not only the text field.
        assertEquals(year, picked.get(Calendar.YEAR));

        // once the calendar has moved to that month (its page turns within a second), a day of it is tapped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The 15th, or the 16th when the date is already the 15th, makes the tap change the day,
        // and both days exist in every month.
        picked.set(Calendar.DAY_OF_MONTH, picked.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15);
        Rect cell = new Rect();
        // getBoundsForDate fills cell with the day's rectangle on screen; false would mean that
        // date is not laid out, so the page has not turned.
        assertTrue(calendar.getBoundsForDate(picked.getTimeInMillis(), cell));
        // A down and an up at the cell's centre make a tap on that day.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell.exactCenterX(), cell.exactCenterY(), 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cell.exactCenterX(), cell.exactCenterY(), 0));
        String dob = format.format(picked.getTime());
        assertEquals(dob, field.getText().toString());

        settings.findViewById(R.id.btn_update_dob).performClick();
        // dob was captured as a local so that this lambda can compare against it.
        assertTrue(waitFor(() -> b.tvDob.getText().toString().equals(dob)));
        assertEquals(dob, user.dob);
    }

    @Test
    public void helpOnTheProfileTabOpensTheHelpPage() throws Exception {
        loginUser("501234567", "Sara");
        FragmentCoverProfileBinding tab = profileTab();
        // The help tap is made only once AppTest::menuStored holds.
        assertTrue(waitFor(AppTest::menuStored));
        WebviewActivity help = open(tab.clHelpProfile, WebviewActivity.class);
        // The expected URL is built from server.root(), so the link must pass through the test
        // server.
        assertEquals(server.root() + "ext/help.example/customer", help.getIntent().getStringExtra("url"));
    }

    @Test
    public void englishComesBackAfterArabic() throws Exception {
        loginUser("501234567", "Sara");
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        ((Spinner) settings.findViewById(R.id.spinner)).setSelection(2);
        // Choosing a language finishes the activity, so isFinishing shows that the choice was
        // applied.
        assertTrue(waitFor(settings::isFinishing));
        assertEquals("ar", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // A new activity is built because the first one has finished.
        UserSettingsActivity again = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        ((Spinner) again.findViewById(R.id.spinner)).setSelection(1);
        assertTrue(waitFor(again::isFinishing));
        assertEquals("en", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The process default locale is checked too, so switching back must reset it and not only
        // this activity's configuration.
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    @Test
    public void wrongCodeKeepsTheNumberAndShowsTheServersMessage() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        settings.findViewById(R.id.iv_edit_phone).performClick();
        assertTrue(waitFor(() -> settings.findViewById(R.id.et_phone_no_edit_number) != null));
        ((CountryCodePicker) settings.findViewById(R.id.cc_picker_edit_number)).setCountryForPhoneCode(971);
        ((EditText) settings.findViewById(R.id.et_phone_no_edit_number)).setText("509876543");
        settings.findViewById(R.id.btn_update_phone_number).performClick();
        assertTrue(waitFor(() -> server.lastOtp("971509876543") != null));
        // The wrong code is whichever of 1111 and 2222 differs from the real OTP, so it can never
        // match by chance.
        String wrong = server.lastOtp("971509876543").equals("1111") ? "2222" : "1111";
        ((EditText) settings.findViewById(R.id.txt_pin_entry_update_phone)).setText(wrong);
        settings.findViewById(R.id.btn_verify_phone_number_otp).performClick();
        assertTrue(waitFor(() -> lastToast().equals("The code is not valid")));
        // After the refused code the server still holds the old local number.
        assertEquals("501234567", user.phone);
    }

    @Test
    public void invalidEmailShowsTheAppsMessage() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        settings.findViewById(R.id.iv_edit_mail).performClick();
        assertTrue(waitFor(() -> settings.findViewById(R.id.edt_email) != null));
        ((EditText) settings.findViewById(R.id.edt_email)).setText("layla@example");
        settings.findViewById(R.id.btn_update_email).performClick();
        // layla@example is rejected by the app's own check, which toasts enter_valid_email.
        assertEquals(settings.getString(R.string.enter_valid_email), lastToast());
        // A call count of zero shows that the check runs before any request is sent.
        assertEquals(0, server.callCount("customers/update-customer-details"));
        assertEquals("sara@example.com", user.email);
    }

    /** Refunds set to the wallet stay there when the refund page is opened again and Update is tapped untouched. */
    @Test
    public void updatingTheRefundPageAgainUntouchedKeepsTheWallet() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        settings.findViewById(R.id.iv_edit_refund).performClick();
        assertTrue(waitFor(() -> settings.findViewById(R.id.cl_wallet_refund) != null));
        settings.findViewById(R.id.cl_wallet_refund).performClick();
        settings.findViewById(R.id.btn_update_refund).performClick();
        // Both conditions are needed: the count shows the request was sent, and the missing button
        // shows the refund page has closed.
        assertTrue(waitFor(() -> server.callCount("customers/update-refund-settings") == 1
                && settings.findViewById(R.id.btn_update_refund) == null));   // back on the settings page
        // The server keeps the wallet choice as W under refund_mode in the user's extra data.
        assertEquals("W", user.extra.get("refund_mode").getAsString());

        settings.findViewById(R.id.iv_edit_refund).performClick();
        assertTrue(waitFor(() -> settings.findViewById(R.id.btn_update_refund) != null));
        // Tapped again with no option touched, the page must resend the wallet choice it opened
        // with; any other refund mode means it lost that choice.
        settings.findViewById(R.id.btn_update_refund).performClick();
        assertTrue(waitFor(() -> server.callCount("customers/update-refund-settings") == 2
                && settings.findViewById(R.id.btn_update_refund) == null));
        assertEquals("W", user.extra.get("refund_mode").getAsString());
    }

    @Test
    public void userDeletesTheAccountWithAReason() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        // The reasons are awaited in the store before the delete list is opened.
        assertTrue(waitFor(() -> reasonsStored(settings)));
        ActivityUserSettingsBinding b = binding(settings);
        b.tvDeleteAccount.performClick();
        assertTrue(waitFor(() -> !rows(b.rvAccountDeleteReasons).isEmpty()));
        // Row 1 must be this specific reason before it is chosen.
        assertTrue(rows(b.rvAccountDeleteReasons).get(1).startsWith("I have another account"));
        tapRow(b.rvAccountDeleteReasons, 1, android.view.View.NO_ID);
        b.btnAccountDeleteConfirm.performClick();
        confirmDialog(settings);
        Intent[] next = new Intent[1];
        // The component is checked too, since an intent without one would make getClassName below
        // throw.
        assertTrue(waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null && next[0].getComponent() != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Deleting removes the user from the server's users map, not just its session.
        assertTrue(!server.state().users.containsKey(user.id));
        assertEquals("", new PreferenceHandler(2).readString(settings, "user_id", ""));
    }

    @Test
    public void deletingForAnotherReasonNeedsAComment() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        assertTrue(waitFor(() -> reasonsStored(settings)));
        ActivityUserSettingsBinding b = binding(settings);
        b.tvDeleteAccount.performClick();
        // Three rows are awaited so that row 2, the one tapped below, exists.
        assertTrue(waitFor(() -> rows(b.rvAccountDeleteReasons).size() == 3));
        tapRow(b.rvAccountDeleteReasons, 2, android.view.View.NO_ID);
        b.btnAccountDeleteConfirm.performClick();
        // With no comment the app toasts delete_reason and sends nothing, so the user stays on the
        // server.
        assertEquals(settings.getString(R.string.delete_reason), lastToast());
        assertTrue(server.state().users.containsKey(user.id));
    }

    /** Whether the setup answer's delete reasons are stored (asked for is not enough: the page reads the store). */
    private static boolean reasonsStored(UserSettingsActivity settings) {
        // Any exception while reading counts as not stored yet, so waitFor keeps polling instead
        // of failing.
        try {
            // With an empty default, a missing key and an empty value both read as not stored.
            return !new PreferenceHandler(2).readString(settings, "account_delete_reasons", "").isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
