// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls. The device's position as the platform's LocationManager knows it; Java so that the
// last location may be null (no fix yet, or no permission), as the app's screens check.
package ru.alneria.sdk.positioning;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class DefaultLocationSource implements LocationSource {
    private final Context context;
    private boolean active = true;

    public DefaultLocationSource(Context context) {
        this.context = context;
    }

    /** The newest last-known fix of the platform's providers; null if there is none or it may not be read. */
    public Location getLastLocation() {
        if (!active) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException e) {
                // no location permission: no fix
            }
        }
        return newest;
    }

    /** Stops the source: it gives no location afterwards. */
    public void deactivate() {
        active = false;
    }
}
