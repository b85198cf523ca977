package com.ixnovik.dtccustomer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.FragmentCoverProfileBinding;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the account, wallet and card tests do on screens: the profile tab, the next screen, toasts, dialogs. */
abstract class AccountTest extends AppTest {

    /** The stored user starts the app: the home page, shown. */
    protected static BookingProcessActivity home() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class, next[0]).setup().get();
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment) != null
                && main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment).isVisible()));
        return main;
    }

    /** The stored user starts the app, opens the drawer and taps the row with this text; the home page. */
    protected static BookingProcessActivity drawerRow(String text) {
        BookingProcessActivity main = home();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the menu's double-tap guard
        drawer(main, text);
        return main;
    }

    /** The stored user starts the app and taps the profile tab of the home page; its binding. */
    protected FragmentCoverProfileBinding profileTab() {
        BookingProcessActivity main = home();
        Fragment[] page = {main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment)};
        page[0].requireView().findViewById(R.id.iv_prof_btm_nav).performClick();
        assertTrue(waitFor(() -> (page[0] = main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment)) != null
                && page[0].getClass().getSimpleName().equals("CoverProfileFragment") && page[0].isVisible()));
        return DataBindingUtil.getBinding(page[0].requireView());
    }

    /** Taps a view and starts the screen it opens, which must be of the given class. */
    protected static <T extends Activity> T open(View tap, Class<T> screen) {
        tap.performClick();
        return started((Activity) tap.getContext(), screen);
    }

    /** Starts the screen the activity has asked for (permission requests pass by), which must be of the given class. */
    protected static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** Waits for a screen to finish and hands its result to the screen that started it. */
    protected static void returnResult(Activity child, Activity parent) {
        assertTrue(waitFor(child::isFinishing));
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps row `position` of a list: the view with `id` in that row (View.NO_ID: the row itself). */
    protected static void tapRow(RecyclerView list, int position, int id) {
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View target = id == View.NO_ID || row.getId() == id ? row : row.findViewById(id);
        target.performClick();
    }

    /** The texts of each shown row of a list, joined by " | " per row. */
    protected static java.util.List<String> rows(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i), new StringBuilder()).toString());
        return out;
    }

    private static StringBuilder texts(View v, StringBuilder sb) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        return sb;
    }

    /** The message of the app's open dialog fragment with the given tag, or "" if none is shown. */
    protected static String dialogMessage(FragmentActivity activity, String tag) {
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (f == null || f.getDialog() == null) return "";
        TextView message = f.getDialog().findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The data binding of an activity's content. */
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The text of the last toast, plain or the app's own layout; "" if none. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        View v = toast.getView();
        TextView custom = v == null ? null : v.findViewById(R.id.toast_msg);
        if (custom != null) return custom.getText().toString();
        String text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    /** Waits for the app's two-button dialog and taps its right button (the action). */
    protected static void confirmDialog(FragmentActivity activity) {
        DialogGeneral[] d = new DialogGeneral[1];
        assertTrue(waitFor(() -> (d[0] = (DialogGeneral) activity.getSupportFragmentManager().findFragmentByTag("DialogGeneral")) != null
                && d[0].getView() != null));
        d[0].requireView().findViewById(R.id.btn_retry).performClick();
    }
}
