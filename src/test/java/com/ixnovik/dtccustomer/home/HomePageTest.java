package com.ixnovik.dtccustomer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.splash.SplashActivity;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The home page after login: the stand-in's vehicle categories, and the drawer's menu rows. */
public class HomePageTest extends AppTest {

    @Test
    public void loggedInUserSeesVehicleCategoriesAndMenuRows() throws Exception {
        loginUser("501234567", "Sara");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        BookingProcessActivity main = Robolectric.buildActivity(BookingProcessActivity.class, next[0]).setup().get();

        assertTrue(waitFor(() -> texts(main.findViewById(R.id.rv_cars_selection)).contains("Limousine")));
        assertTrue(texts(main.findViewById(R.id.rv_cars_selection)).contains("Taxi"));

        // the home page's own menu icon shows the rows the setup answer sent, and a row opens its page
        assertTrue(waitFor(AppTest::menuStored));
        // (the icon takes taps from a second after the page opens)
        long opened = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - opened > 1500);
        main.findViewById(R.id.iv_nav_icon).performClick();
        assertTrue(waitFor(() -> drawerOpened(main)));
        RecyclerView menu = main.findViewById(R.id.menu_recyclerview);
        assertEquals(List.of("Home", "My bookings", "Wallet"), texts(menu).subList(0, 3));
        menu.getChildAt(2).findViewById(R.id.item_drawer).performClick();
        Intent[] page = new Intent[1];
        assertTrue(waitFor(() -> (page[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(WalletMainActivity.class.getName(), page[0].getComponent().getClassName());
    }

    /**
     * Draws a frame (the drawer slides open as it is drawn; the host draws nothing by itself) and
     * tells whether the drawer is open.
     */
    static boolean drawerOpened(BookingProcessActivity main) {
        View root = main.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return ((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    /** The texts shown under a view, top to bottom. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
