/*
 * Robolectric tests for favourite places reached from the main screen: adding a place through the
 * map search, naming it by category, editing and deleting it, and saving a recent place from the
 * profile tab. openSavedPlaces logs in, sets the phone's location and opens the saved-places list.
 * searchPlace then opens the add form, and save presses buttons that exist only once that form is
 * showing, so the calls must run in that order. Each result is checked twice: listed reads the
 * titles on screen, and stored reads them from the local FavPlaceDatabase.
 */
package com.ixnovik.dtccustomer.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixnovik.dtccustomer.AppTest;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.RecentPlaceDatabase;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.coverpage01.FavLocationV1Model;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.RideData;
import backend.State;

/** Saving, listing and deleting favourite places from the home page. */
public class SavedPlacesTest extends AppTest {
    /**
     * Set when the main screen is built. Every helper that finds a view or fragment reads from it,
     * so none can run before it is set.
     */
    private BookingProcessActivity main;

    /**
     * The fragment in the main screen's frame, or null before one is added.
     */
    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
    }

    private boolean showing(String name) {
        Fragment f = current();
        // A fragment can stay in the frame while hidden, so visibility is checked as well as the
        // class's simple name.
        return f != null && f.isVisible() && f.getClass().getSimpleName().equals(name);
    }

    /**
     * Generic so callers get the view type they assign to without a cast. It returns null when the
     * current screen lacks the id, which several waits rely on.
     */
    private <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // The app's toasts carry a custom view, so the text is read from its toast_msg child. The
        // result is null when no toast has been shown.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_msg)).getText().toString();
    }

    private static List<String> stored() {
        List<String> titles = new ArrayList<>();
        // A new database helper on each call reads the current rows, so deletes since the last
        // call show up.
        for (SetupJsonModel.FavPlaces p : new FavPlaceDatabase(RuntimeEnvironment.getApplication()).getAll()) titles.add(p.getTitle());
        return titles;
    }

    private List<String> listed() {
        RecyclerView list = view(R.id.recyclerView_saved);
        List<String> titles = new ArrayList<>();
        // Walks the adapter's item count and uses row to reach each position's view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            titles.add(((TextView) row(list, i).findViewById(R.id.txt_home)).getText().toString());
        return titles;
    }

    private void openSavedPlaces() throws Exception {
        loginUser("501234567", "Sara");
        // the phone knows where it is (Dubai Marina)
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions and a simulated GPS location are set before the screen is
        // built, so the map form can open on the current place and name it in the drop field.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.0763923);
        here.setLongitude(55.2083781);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        assertTrue(waitFor(() -> showing("CoverHomeFragment")));
        view(R.id.btn_add_fav).performClick();
        assertTrue(waitFor(() -> showing("SavedPlacesFragment")));
    }

    /** From the saved places: add a new place by searching for it, and open the form to name it. */
    private void searchPlace(String text) {
        view(R.id.btn_add_new_place).performClick();
        assertTrue(waitFor(() -> showing("SavePlaceMapFragment")));
        // the map opens where the phone is and names that place in the field; the user then types
        EditText field = view(R.id.edt_drop);
        // Waits for the map's own place name before typing, so the typed text replaces that name.
        assertTrue(waitFor(() -> field.getText().length() > 0));
        field.setText(text);
        // the place is a zone with gates: the user picks one
        pickPlace(view(R.id.rv_pickupdrop_search), view(R.id.rv_pickupdrop_search_poi), text);
        // The save button exists only once a place is picked, so a non-null lookup means the form
        // is open.
        assertTrue(waitFor(() -> view(R.id.btn_save_favorites) != null));
    }

    private void save(int category, String name) {
        view(category).performClick();
        // A null name leaves the free-text field untouched, for home, which needs no name. An
        // empty string is still typed, which the validation test uses.
        if (name != null) ((EditText) view(R.id.et_other_fav)).setText(name);
        view(R.id.btn_save_favorites).performClick();
    }

    @Test
    public void savedPlacesAreListedAndDeleted() throws Exception {
        openSavedPlaces();
        searchPlace("Burj Khalifa");
        save(R.id.btn_home_favorite, null);
        // Home is saved without a name and listed as HOME. The second place uses the other
        // category named Gym, so the titles read HOME then Gym, in saving order.
        assertTrue(waitFor(() -> showing("SavedPlacesFragment") && listed().size() == 1));
        searchPlace("Dubai Frame");
        save(R.id.btn_other_favorite, "Gym");
        assertTrue(waitFor(() -> showing("SavedPlacesFragment") && listed().size() == 2));
        assertEquals(List.of("HOME", "Gym"), listed());
        assertEquals(List.of("HOME", "Gym"), stored());

        RecyclerView list = view(R.id.recyclerView_saved);
        row(list, 0).findViewById(R.id.tv_option_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem delete = menu.getMenu().findItem(R.id.fav_option_delete);
        // The listener the shadow recorded is called with the delete item, as a tap would. Row 0
        // is HOME, so only Gym remains on screen and in the database.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(delete);
        assertTrue(waitFor(() -> listed().size() == 1));
        assertEquals(List.of("Gym"), listed());
        assertEquals(List.of("Gym"), stored());
    }

    @Test
    public void editingASavedPlaceOpensOnItAndKeepsItsPosition() throws Exception {
        openSavedPlaces();
        searchPlace("Burj Khalifa");
        save(R.id.btn_home_favorite, null);
        assertTrue(waitFor(() -> showing("SavedPlacesFragment") && listed().size() == 1));
        // The row as first saved, holding the id and coordinates that the edit must keep.
        SetupJsonModel.FavPlaces before = new FavPlaceDatabase(main).getAll().get(0);

        RecyclerView list = view(R.id.recyclerView_saved);
        row(list, 0).findViewById(R.id.tv_option_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.fav_option_edit));
        assertTrue(waitFor(() -> showing("SavePlaceMapFragment")));
        // the map opens on the saved place (not where the phone is), and Done keeps it there
        Field model = current().getClass().getDeclaredField("favLocationV1FinalModel");
        model.setAccessible(true);
        assertTrue(waitFor(() -> {
            try {
                FavLocationV1Model m = (FavLocationV1Model) model.get(current());
                return m != null && m.getLatLng() != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));
        view(R.id.btn_done_sm).performClick();
        // The first save is call one and Done is call two. The first stored place must keep its
        // original id, so the edit updated it rather than adding another. Its coordinates must
        // match within 1e-5 degrees, so Done did not move it to the phone's location.
        assertTrue(waitFor(() -> server.callCount("customers/add-favorite-place") == 2));
        JsonObject after = server.state().places.values().iterator().next().get(0);
        assertEquals(before.get_id(), after.get("_id").getAsString());
        assertEquals(Double.parseDouble(before.getLatitude()), after.get("latitude").getAsDouble(), 1e-5);
        assertEquals(Double.parseDouble(before.getLongitude()), after.get("longitude").getAsDouble(), 1e-5);
    }

    @Test
    public void recentPlaceSavedFromTheProfileTabShowsInItsList() throws Exception {
        State.User user = loginUser("501234567", "Sara");
        // an earlier ride (cancelled) makes its places recent ones
        RideData rd = server.state().rides;
        // rd is the server's ride data. Its place at index 1 must reach the recent-place database
        // once the home screen has loaded this cancelled ride.
        ride(user, 0, 1, true);
        main = Robolectric.buildActivity(BookingProcessActivity.class, new Intent()).setup().get();
        assertTrue(waitFor(() -> showing("CoverHomeFragment") && new RecentPlaceDatabase(main).getAll().contains(rd.places.get(1).name)));
        view(R.id.iv_prof_btm_nav).performClick();
        assertTrue(waitFor(() -> showing("CoverProfileFragment")));
        view(R.id.cl_help_trip_saved).performClick();
        assertTrue(waitFor(() -> view(R.id.recyclerView_recent) != null && ((RecyclerView) view(R.id.recyclerView_recent)).getAdapter().getItemCount() > 0));
        // The add button on the first recent place opens the save form.
        row(view(R.id.recyclerView_recent), 0).findViewById(R.id.btn_add).performClick();
        assertTrue(waitFor(() -> view(R.id.btn_save_favorites) != null));
        save(R.id.btn_home_favorite, null);
        // the form closes and the list shows the new place
        assertTrue(waitFor(() -> view(R.id.btn_save_favorites) == null && listed().equals(List.of("HOME"))));
        assertEquals(List.of("HOME"), stored());
    }

    @Test
    public void savingWithoutCategoryOrNameShowsTheAppsMessage() throws Exception {
        openSavedPlaces();
        searchPlace("Burj Khalifa");
        // With no category chosen, saving shows the select-a-category message. Choosing other with
        // an empty name then shows the enter-a-name message. Both are compared with the app's
        // string resources.
        view(R.id.btn_save_favorites).performClick();
        assertEquals(main.getString(R.string.select_a_category_to_continue), toast());
        save(R.id.btn_other_favorite, "");
        assertEquals(main.getString(R.string.enter_a_name_to_continue), toast());
        // The condition never holds, so this waits out waitFor's full time. Any request the form
        // might still send can then reach the server before the count is checked.
        waitFor(() -> false);
        assertEquals(0, server.callCount("customers/add-favorite-place"));
        assertTrue(stored().isEmpty());
    }
}
