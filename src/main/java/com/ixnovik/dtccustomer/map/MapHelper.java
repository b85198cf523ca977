/*
 * Hosts a Google map in a fragment and reports its camera. setMapFragment puts a fresh
 * SupportMapFragment into a container and waits for onMapReady, which applies the map type,
 * traffic and my-location choices and installs the camera listeners. On each camera idle the pin
 * moves to the new centre; then, if camerMoveingForPoi is set, the stored poiName goes to the
 * MapInterface, otherwise the centre goes to the OnCameraIdleListener and the MapInterface is
 * asked for a reverse geocode. Camera moves and markers asked for before the map is ready are
 * dropped, and the static helpers read the newest last known location from enabled providers.
 */
package com.ixnovik.dtccustomer.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupMapFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WhereToMapFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Google-map counterpart of UrbiMapHelper: puts a SupportMapFragment into a fragment's container,
 * and reports the ready map and the camera's movements to the fragment that asked for it.
 */
public class MapHelper implements OnMapReadyCallback {

    private final BaseActivity baseActivity;
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady, so getGoogleMap may return null; the methods that move or draw check
     * it first.
     */
    private GoogleMap googleMap;
    private MapInterface mapInterface;
    private OnCameraIdleListener onCameraIdleListener;
    private boolean myLocationEnable = false;
    /**
     * Toggled by setSatelliteMap and setTrafficMap; both start false, a normal map without
     * traffic.
     */
    private boolean satelliteMap = false;
    private boolean trafficMap = false;
    /**
     * At most one pin: addMarker removes the old one, and every camera idle moves it to the
     * centre.
     */
    private Marker marker;
    /**
     * Only moveCameraForPoi changes it and nothing clears it, so an idle after
     * lockMapForPoiMovement alone reports the previous name, or empty if none was set.
     */
    private String poiName = "";
    private WherePickupMapFragment wherePickupMapFragment;
    private WhereToMapFragment whereToMapFragment;
    /**
     * Set while the camera flies to a POI point; the fragments skip their reverse geocoding then,
     * so the POI's own name stays. Cleared on the next idle after the POI name is reported.
     */
    public boolean camerMoveingForPoi = false;

    /**
     * onCameraIdle comes only on idles that are not POI landings, landedCameraPosition on every
     * idle, onCameraMove on every move start whatever its reason.
     */
    public interface OnCameraIdleListener {
        void onCameraIdle(double latitude, double longitude);

        default void landedCameraPosition(double latitude, double longitude) {
        }

        default void onCameraMove() {
        }
    }

    public interface LastKnownLocationListener {
        void getLastLocation(Location location);
    }

    /**
     * A class, not an interface, so a lambda passed to callLastKnownLocation takes the
     * LastKnownLocationListener overload.
     */
    public static abstract class ReceivedLastLnKnownL {
        public abstract void lastKnownLocation(Location location);
    }

    public MapHelper(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Puts a new SupportMapFragment into the host fragment's container and asks for the map. The
     * map's settings made before it is ready are applied in onMapReady.
     */
    public void setMapFragment(Fragment fragment, int containerId) {
        try {
            // Until the new map is ready, googleMap still points at any earlier map.
            mapFragment = SupportMapFragment.newInstance();
            // commitNow attaches the fragment before getMapAsync runs; the state-loss variant does
            // not throw after the host saved its state, and the commit can then be lost on
            // restore.
            fragment.getChildFragmentManager().beginTransaction().replace(containerId, mapFragment).commitNowAllowingStateLoss();
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            // If the transaction threw, mapFragment is already the new instance but getMapAsync
            // never ran, so onMapReady will not come.
            GeneralUtils.print1StackTrace(e);
        }
    }

    public SupportMapFragment getMapFragment() {
        return mapFragment;
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    public void setMapInterface(MapInterface mapInterface) {
        this.mapInterface = mapInterface;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener onCameraIdleListener) {
        this.onCameraIdleListener = onCameraIdleListener;
    }

    public void setMyLocationEnable(boolean myLocationEnable) {
        this.myLocationEnable = myLocationEnable;
        // Takes effect now if the map is ready and a location permission is granted.
        applyMyLocation();
    }

    public void setSatelliteMap() {
        // A toggle, not a setter: two calls starting from false end at false, a normal map.
        satelliteMap = !satelliteMap;
        if (googleMap != null)
            googleMap.setMapType(satelliteMap ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
    }

    public void setTrafficMap() {
        trafficMap = !trafficMap;
        if (googleMap != null)
            googleMap.setTrafficEnabled(trafficMap);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        try {
            // The built-in my-location button, compass and map toolbar stay hidden even with
            // my-location on.
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.setMapType(satelliteMap ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
            googleMap.setTrafficEnabled(trafficMap);
            applyMyLocation();
            // Fires for gestures and animations alike, since reason is not checked.
            googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                @Override
                public void onCameraMoveStarted(int reason) {
                    if (onCameraIdleListener != null)
                        onCameraIdleListener.onCameraMove();
                }
            });
            googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    LatLng target = googleMap.getCameraPosition().target;
                    if (marker != null)
                        marker.setPosition(target);
                    if (camerMoveingForPoi) {
                        // The POI name goes to the fragment instead of a reverse geocode.
                        if (mapInterface != null)
                            mapInterface.onPlaceNameAddedOnPoi(poiName, target);
                        // Unlike an ordinary idle, onCameraIdle is not called here, only
                        // landedCameraPosition.
                        if (onCameraIdleListener != null)
                            onCameraIdleListener.landedCameraPosition(target.latitude, target.longitude);
                        camerMoveingForPoi = false;
                        return;
                    }
                    if (onCameraIdleListener != null) {
                        // Both callbacks get the same centre; the reverse geocode request follows
                        // them.
                        onCameraIdleListener.onCameraIdle(target.latitude, target.longitude);
                        onCameraIdleListener.landedCameraPosition(target.latitude, target.longitude);
                    }
                    if (mapInterface != null)
                        mapInterface.callReversePlaceGeocoder(target.latitude, target.longitude);
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Runs even when the setup above threw; a MapInterface set after this point misses the
        // call.
        if (mapInterface != null)
            mapInterface.onMapReady();
    }

    private void applyMyLocation() {
        try {
            // Either permission is enough; without one, setMyLocationEnabled would throw
            // SecurityException, so the stored flag just waits for a later call.
            if (googleMap != null && (ActivityCompat.checkSelfPermission(baseActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(baseActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
                googleMap.setMyLocationEnabled(myLocationEnable);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void moveCamera(LatLng latLng, float zoom) {
        try {
            if (googleMap != null && latLng != null)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Like moveCamera but animated; the idle at the end of the flight is what reports a POI
     * landing.
     */
    public void animateCamera(LatLng latLng, float zoom) {
        try {
            if (googleMap != null && latLng != null)
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Flies to a POI point; the idle that follows reports the POI's name rather than asking for a
     * geocode.
     */
    public void moveCameraForPoi(Location location, String name) {
        lockMapForPoiMovement();
        // null becomes empty so this path never reports a null name.
        poiName = name == null ? "" : name;
        // A null location throws here, as the LatLng is built before animateCamera's try; zoom 17
        // is one step closer than callGps's 16.
        animateCamera(new LatLng(location.getLatitude(), location.getLongitude()), 17);
    }

    /**
     * Also set by setWherePickupForPoiZonesOnSaved and setWhereToForPoiZonesOnSaved, so the next
     * idle, whatever moved the camera, reports poiName and skips the geocode.
     */
    public void lockMapForPoiMovement() {
        camerMoveingForPoi = true;
    }

    /**
     * The pin that follows the camera's centre.
     */
    public void addMarker(double latitude, double longitude) {
        try {
            if (googleMap != null) {
                if (marker != null)
                    marker.remove();
                // The pin stays at this point until the next camera idle moves it to the centre.
                marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Moves the camera to the device's last known position.
     */
    public void callGps(BaseActivity activity, FusedLocationProviderClient fusedLocationProviderClient) {
        try {
            // Returns quietly without either location permission, before getLastLocation could
            // throw SecurityException.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return;
            // The listener is tied to the activity and removed when it stops; a null location,
            // with no fix yet, leaves the camera in place.
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(activity, location -> {
                if (location != null)
                    animateCamera(new LatLng(location.getLatitude(), location.getLongitude()), 16);
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setWherePickupForPoiZonesOnSaved(WherePickupMapFragment wherePickupMapFragment) {
        this.wherePickupMapFragment = wherePickupMapFragment;
        // The next idle will report poiName rather than ask for a reverse geocode.
        lockMapForPoiMovement();
    }

    public void setWhereToForPoiZonesOnSaved(WhereToMapFragment whereToMapFragment) {
        this.whereToMapFragment = whereToMapFragment;
        lockMapForPoiMovement();
    }

    /**
     * The newest fix any location provider holds; nothing is reported without a location
     * permission or a fix.
     */
    private static Location lastKnownLocation(BaseActivity baseActivity) {
        try {
            if (ActivityCompat.checkSelfPermission(baseActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(baseActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return null;
            LocationManager locationManager = (LocationManager) baseActivity.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            // Only enabled providers are asked; the fix with the larger getTime wins, e.g. times
            // 5000 over 3000, and ties keep the earlier provider.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime()))
                    best = location;
            }
            return best;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // Any failure, such as a missing LocationManager, gives null as well.
            return null;
        }
    }

    /**
     * Synchronous: the listener runs before return, or not at all without a permission or a fix.
     */
    public static void callLastKnownLocation(BaseActivity baseActivity, LastKnownLocationListener lastKnownLocationListener) {
        Location location = lastKnownLocation(baseActivity);
        if (location != null && lastKnownLocationListener != null)
            lastKnownLocationListener.getLastLocation(location);
    }

    /**
     * Same lookup; overload resolution picks this one for a ReceivedLastLnKnownL argument.
     */
    public static void callLastKnownLocation(BaseActivity baseActivity, ReceivedLastLnKnownL receivedLastLnKnownL) {
        Location location = lastKnownLocation(baseActivity);
        if (location != null && receivedLastLnKnownL != null)
            receivedLastLnKnownL.lastKnownLocation(location);
    }
}
