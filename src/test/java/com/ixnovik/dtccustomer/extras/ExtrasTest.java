package com.ixnovik.dtccustomer.extras;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.models.version_checking.CountryLockJSON;
import com.ixnovik.dtccustomer.models.version_checking.Country_lock;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.splash.SplashActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Small helpers the extras jobs' tests share. */
abstract class ExtrasTest extends AppTest {
    /** The text of the app's latest (custom-view) toast, or "". */
    static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return "";
        TextView msg = t.getView().findViewById(R.id.toast_msg);
        return msg == null ? "" : msg.getText().toString();
    }

    /** A shown dialog fragment of the given class, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                return type.cast(f);
        return null;
    }

    /** The main screen's controller (home()), to move it through the life cycle another page causes. */
    protected ActivityController<BookingProcessActivity> mainController;

    /** The logged-in user's main screen as the app starts it, once its home page shows. */
    protected BookingProcessActivity home() throws Exception {
        storeServiceArea();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        mainController = Robolectric.buildActivity(BookingProcessActivity.class, next[0]).setup();
        BookingProcessActivity main = mainController.get();
        assertTrue(waitFor(() -> current(main) != null && current(main).getClass().getSimpleName().equals("CoverHomeFragment")));
        return main;
    }

    /** Version checking at sign-in stores the pickup and drop areas; done here as the app does it. */
    private void storeServiceArea() throws Exception {
        List<Country_lock> locks = new ArrayList<>();
        for (JsonElement z : server.state().countryLock()) locks.add(new Country_lock(new JSONObject(z.toString())));
        CountryLockJSON lock = new CountryLockJSON(locks);
        ConstantsDatabase db = new ConstantsDatabase(RuntimeEnvironment.getApplication());
        db.insertOrUpdate("key_pickup", lock.getPickup().toString());
        db.insertOrUpdate("key_drop", lock.getDrop().toString());
    }

    static Fragment current(BookingProcessActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
    }

    /** Lays a list out on a large screen, scrolled to `position` first (a row past the first screen, as a banner in its strip), and returns that row (null if none). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Taps a home banner once its picture is in (a loading banner shows a placeholder that takes no taps). */
    static void tapBanner(RecyclerView banners, int position) {
        assertTrue(waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > position
                && row(banners, position).findViewById(R.id.imageView42) instanceof ImageView
                && ((ImageView) row(banners, position).findViewById(R.id.imageView42)).getDrawable() != null));
        row(banners, position).findViewById(R.id.imageView42).performClick();
    }

    static boolean shown(View v) {
        return v != null && v.isShown();
    }
}
