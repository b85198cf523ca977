/*
 * Finds the route point nearest a GPS fix. The constructor keeps the route, the fix as both a
 * Location and the raw LatLng, and a previous location. In the background, the route is turned
 * into Location objects and scanned for the smallest distanceTo. On the UI thread, the callback
 * then receives the nearest point, the original fix and the previous location unchanged. isStarted
 * is true while the scan runs, and callers can read it or reset it.
 */
package com.ixnovik.dtccustomer.async;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AsyncCalculateNearPoint extends AsyncTask<Void, Void, Boolean> {

    AsyncCalculateNearPointCallBack asyncCalculateNearPointCallBack;
    ArrayList<Location> latLngsList;
    Location latLng;
    List<LatLng> originalList;
    LatLng latLongOriginal,prevLocation;
    LatLng latLngOnRoute;
    boolean isStarted = false;
    public AsyncCalculateNearPoint(Context context, List<LatLng> latLngList, LatLng ll, LatLng latPrev,  AsyncCalculateNearPointCallBack asyncCalculateNearPointCallBack){
       this.asyncCalculateNearPointCallBack = asyncCalculateNearPointCallBack;
       this.originalList = latLngList;
       this.prevLocation = latPrev;
        // ll is dereferenced here, so a null fix throws in the constructor.
        Location location = new Location("gps");
        location.setLatitude(ll.latitude);
        location.setLongitude(ll.longitude);
        this.latLng = location;
        latLongOriginal = ll;
    }

    @Override
    protected Boolean doInBackground(Void... strings)
    {
        if( originalList != null) {
            for (int i = 0; i < originalList.size(); i++) {

                // The list is created only inside the loop, so a null or empty route leaves
                // latLngsList null and the scan is skipped.
                if (latLngsList == null) {
                    latLngsList = new ArrayList<>();
                }

                Location location1 = new Location("gps");
                location1.setLatitude(originalList.get(i).latitude);
                location1.setLongitude(originalList.get(i).longitude);
                latLngsList.add(location1);
            }
        }
        try {
            isStarted = true;
            LatLng pntClosestToMyPosition = new LatLng(latLng.getLatitude(),latLng.getLongitude());
            // The fix itself is the fallback result when there is no route to search.
            latLngOnRoute = pntClosestToMyPosition;

            if( latLngsList!= null && latLng != null ) {
                // Any distance on Earth is below 99,999,999 m, so the first point always sets the
                // bound.
                float leastDistance = 99999999;
                for (int i = 0; i < latLngsList.size(); i++) {
                    float distance = (latLngsList.get(i).distanceTo(latLng));
                    // A strict comparison keeps the earliest of equally distant points.
                    if (distance < leastDistance) {
                        pntClosestToMyPosition = new LatLng(latLngsList.get(i).getLatitude(), latLngsList.get(i).getLongitude());
                        // Stored unrounded, so a later point at 12.3 m beats an earlier one at
                        // 12.7 m.
                        leastDistance = distance;
                    }
                }
                latLngOnRoute = pntClosestToMyPosition;
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
        // This is reached after the catch too, so the flag is cleared even when the scan throws.
        isStarted = false;
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean)
    {
        super.onPostExecute(aBoolean);
        if(asyncCalculateNearPointCallBack !=null){
            asyncCalculateNearPointCallBack.pointOnTheRoute(latLngOnRoute,latLongOriginal,prevLocation);
        }
    }


    public boolean isStarted() {
        return isStarted;
    }

    public void setStarted(boolean started) {
        isStarted = started;
    }

    public interface AsyncCalculateNearPointCallBack
    {
        void pointOnTheRoute(LatLng whereOnRoute,LatLng infoOfGPS,LatLng nearByLocationFilter);
    }
}
