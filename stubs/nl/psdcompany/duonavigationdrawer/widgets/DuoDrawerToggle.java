// Stand-in for DuoDrawerToggle of the Duo navigation drawer (nl.psdcompany:duo-navigation-drawer,
// served only by jcenter, which is gone): the drawer listener that follows whether the menu is
// open. The app subclasses it to hear the menu open and close.
package nl.psdcompany.duonavigationdrawer.widgets;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DuoDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DuoDrawerLayout drawerLayout;
    private final int openDescription;
    private final int closeDescription;
    private boolean open;

    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, @StringRes int openDrawerContentDescRes, @StringRes int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.openDescription = openDrawerContentDescRes;
        this.closeDescription = closeDrawerContentDescRes;
    }

    /** Takes the drawer's current state, as after a restore. */
    public void syncState() {
        open = drawerLayout.isDrawerOpen(GravityCompat.START);
        describe();
    }

    private void describe() {
        int res = open ? closeDescription : openDescription;
        if (res != 0) drawerLayout.setContentDescription(activity.getString(res));
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        open = true;
        describe();
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        open = false;
        describe();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
