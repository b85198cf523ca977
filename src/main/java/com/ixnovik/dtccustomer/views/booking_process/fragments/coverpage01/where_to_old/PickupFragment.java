/*
 * Lets the user choose a pick-up point by moving a map, turning the camera target into an address
 * that is shown in the pick-up field. On setup the map loads asynchronously while the last known
 * device location is fetched, and whichever of the two finishes second moves the camera. Every
 * camera movement resets the pick-up in tripInformation to a blank name at the new target. Every
 * pause runs a geocoder on the target: a null result list shows raw coordinates, and a geocoder
 * failure falls back to a web address lookup. A non-null address is written to tripInformation and
 * to the text field.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_old;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.async.AsyncGeocoder;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentPickupBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.server_api.GoogleLocationApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.NumberUtil;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

public class PickupFragment extends BaseFragment implements  OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener{

    FragmentPickupBinding fragmentPickupBinding;
    private GoogleMap mMap;
    /**
     * Last known device location. It stays null until the fused provider returns one, and it is
     * cleared again as soon as the camera moves.
     */
    private Location mCurrentLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Pick-up being edited. It is created in setup and updated on every camera move and on every
     * resolved address.
     */
    TripInformation tripInformation;
    private Marker markerSource;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pickup;
    }

    @Override
    protected void setup() {
        fragmentPickupBinding = (FragmentPickupBinding) viewDataBinding;
        // initMap must run before getCurrentLocation because it assigns mFusedLocationClient,
        // which getCurrentLocation dereferences.
        initMap();
        getCurrentLocation();
        tripInformation = new TripInformation();

        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("setOnMapLocation");
        }
        fragmentPickupBinding.edtPickup.setElevation(15);

    }


    /**
     * Copies the stored pick-up name into the text field; a null tripInformation leaves the field
     * unchanged.
     */
    private void setPickupAddress() {
        if (tripInformation != null)
            fragmentPickupBinding.edtPickup.setText(tripInformation.getPickupName());
    }



    /** MAP **/
    boolean is3DEnabled = false;

    private void initMap() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_pickup_location);
        // Registers this fragment for onMapReady; mMap stays null until that callback fires.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Both listeners drive the address flow: each move clears the pick-up, and each idle
        // starts a lookup.
        mMap.setOnCameraMoveListener(this);
        mMap.setOnCameraIdleListener(this);
        // Handles the case where the location arrived before the map; otherwise the location
        // callback animates the camera instead.
        if (mCurrentLocation != null) {
            animateMapToLocation(new LatLng(mCurrentLocation.getLatitude(),
                    mCurrentLocation.getLongitude()), 16);
        }
    }

    private void getCurrentLocation() {
        // Reads only the cached last location, and only when none is held yet and both fine and
        // coarse permissions are already granted. In every other case nothing happens, and no
        // permission is requested here.
        if (mCurrentLocation == null && ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // The provider can return null when no location is cached; the camera
                            // then stays where it is.
                            if (location != null) {
                                mCurrentLocation = location;
                                try {
                                    // The coordinates are saved as strings, so a latitude of 51.5
                                    // is written as "51.5". A failure here is only logged and does
                                    // not stop the camera move below.
                                    PreferenceHandler pref = new PreferenceHandler(2);
                                    pref.writeString(getContext(), "current_lat", "" + mCurrentLocation.getLatitude());
                                    pref.writeString(getContext(), "current_lng", "" + mCurrentLocation.getLongitude());
                                } catch (Exception ex) {
                                    GeneralUtils.print1StackTrace(ex);
                                }

                                LatLng currentLocation = new LatLng(mCurrentLocation.getLatitude(),
                                        mCurrentLocation.getLongitude());
                                // Before the map is ready, onMapReady moves the camera instead.
                                if (mMap != null)
                                    animateMapToLocation(currentLocation, 16);

                            }
                        }
                    });
        }

    }

    /**
     * Runs on the UI thread and locks scroll gestures for the 1.5-second animation, unlocking them
     * when it finishes or is cancelled so that dragging cannot interrupt it. A null location does
     * nothing.
     */
    public void animateMapToLocation(final LatLng location, final int zoomLevel) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (location != null) {
                            mMap.getUiSettings().setScrollGesturesEnabled(false);
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, zoomLevel);

                            // is3DEnabled flips once and is never reset, so the first animation in
                            // a fragment's life ignores zoomLevel and uses a tilted view (zoom 19,
                            // tilt 40, bearing 0). Every later animation is flat at zoomLevel.
                            if (!is3DEnabled) {
                                is3DEnabled = true;

                                cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(location)
                                        .zoom(19)
                                        .bearing(0)
                                        .tilt(40)
                                        .build());
                            }

                            // The animated movement also fires onCameraMove, so the pick-up is
                            // cleared while the camera travels and resolved again at onCameraIdle.
                            mMap.animateCamera(cameraUpdate, 1500, new GoogleMap.CancelableCallback() {
                                @Override
                                public void onFinish() {
                                    try {
                                        mMap.getUiSettings().setScrollGesturesEnabled(true);
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onCancel() {
                                    try {
                                        mMap.getUiSettings().setScrollGesturesEnabled(true);
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }
                    } catch (Exception ex) {
                        GeneralUtils.print1StackTrace(ex);
                    }
                }
            });
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
    }


    @Override
    public void onCameraIdle() {
        // Looks up the address at the camera target once movement stops.
        runAddressThread(null);
    }

    @Override
    public void onCameraMove() {
        // getCurrentLocation only fetches when this is null, so clearing it allows a fresh fetch.
        // The blank name marks the pick-up as unresolved until the next idle lookup.
        mCurrentLocation = null;
        setPickup("", mMap.getCameraPosition().target);

    }

    /**
     * Name and coordinates are written together, so the coordinates match the latest call even
     * when the name is blank.
     */
    public void setPickup(String address, LatLng latLng) {
        tripInformation.setPickupName(address);
        tripInformation.setPickupLatLng(latLng);
    }



    private void updateAddress() {
        runAddressThread(null);
    }

    /**
     * The location argument is used only by the fallback paths; the geocoder itself reads the
     * camera target when its runnable runs. Both callers pass null, so every fallback also uses
     * the camera target.
     */
    private void runAddressThread(final LatLng location) {
        try {
            // On success, the address list goes on to display; on failure, the lookup is retried
            // through the web address service.
            final AsyncGeocoder asyncGeocoder = new AsyncGeocoder(getBaseActivity(), new AsyncGeocoder.CallBack() {
                @Override
                public void success(List<Address> addresses) {
                    showAddressReleatedInfo(addresses, location);
                }

                @Override
                public void failure() {
                    callGoogleApiForAddress(location);
                }
            });
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        asyncGeocoder.execute(mMap.getCameraPosition().target.latitude,
                                mMap.getCameraPosition().target.longitude);
                    } catch (Exception ex) {
                        GeneralUtils.print1StackTrace(ex);
                    }
                }
            });
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }

    }

    private void showAddressReleatedInfo(final List<Address> addresses, final LatLng location) {
        // If the fragment is already detached when the geocoder answers, the result is dropped.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Without geocoder results, fall back to the camera coordinates as the address text
                    if (addresses == null && mMap != null && mMap.getCameraPosition() != null && mMap.getCameraPosition().target != null) {
                        // With no geocoder results, the text is the formatted latitude and
                        // longitude of the camera target joined by a comma with no space.
                        String manullayAddrress = NumberUtil.get7Decimal(mMap.getCameraPosition().target.latitude) + "," + NumberUtil.get7Decimal(mMap.getCameraPosition().target.longitude);
                        showAddressReleatedInfoProcessing(manullayAddrress, mMap.getCameraPosition().target);
                    } else if (addresses != null) {
                        // Only the first line of the first result is used. An empty list throws
                        // inside the try, is just logged, and leaves the pick-up unchanged.
                        String fialAddress = addresses.get(0).getAddressLine(0);
                        showAddressReleatedInfoProcessing(fialAddress, mMap.getCameraPosition().target);
                    }
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
            }
        });

    }

    private void callGoogleApiForAddress(LatLng location) {
        try {
            // With no location given, this uses the camera target at this moment, which differs
            // from the geocoded point if the camera has moved since.
            if (location == null && mMap != null && mMap.getCameraPosition() != null && mMap.getCameraPosition().target != null) {
                location = new LatLng(mMap.getCameraPosition().target.latitude, mMap.getCameraPosition().target.longitude);
            }
            if (location != null) {
                final LatLng locationFInal = location;
                new GoogleLocationApi(getBaseActivity(), location.latitude, location.longitude, new GoogleLocationApi.GoogleLocationApiInterface() {
                    @Override
                    public void address(String address) {
                        // An empty reply becomes null, so the processing step below leaves
                        // tripInformation and the text field untouched.
                        if (address != null && address.equals(""))
                            address = null;
                        showAddressReleatedInfoProcessing(address, locationFInal);
                    }
                }).callApi();
            }
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }


    }

    /**
     * Last address passed to the processing step, null results included.
     */
    String tempLocation = "";

    private void showAddressReleatedInfoProcessing(String address, LatLng location) {

        tempLocation = address;
        // A null location falls back to the current camera target.
        Double lat = (location == null) ? mMap.getCameraPosition().target.latitude : location.latitude;
        Double lng = (location == null) ? mMap.getCameraPosition().target.longitude : location.longitude;

        LatLng pickupLatLng = new LatLng(lat, lng);
        // A null address changes nothing, so the name stays blank from the last camera move.
        if (address != null) {
            setPickup(address, pickupLatLng);
            tripInformation.setPickupName(address);
            setPickupAddress();

        }
    }


}
