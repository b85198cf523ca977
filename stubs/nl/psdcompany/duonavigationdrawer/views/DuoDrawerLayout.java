// Stand-in for DuoDrawerLayout of the Duo navigation drawer (nl.psdcompany:duo-navigation-drawer,
// served only by jcenter, which is gone). Built on androidx's DrawerLayout, so its children follow
// DrawerLayout's rules: the content first, then the menu with layout_gravity="start". Only the
// members the app calls beyond DrawerLayout's own: closeDrawer() closes the menu.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DuoDrawerLayout extends DrawerLayout {
    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void closeDrawer() {
        closeDrawer(GravityCompat.START);
    }
}
