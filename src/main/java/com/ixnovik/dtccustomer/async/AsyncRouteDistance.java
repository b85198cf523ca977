/*
 * Checks whether a location has strayed from a route. The constructor turns the route points into
 * Location objects and reads the threshold stored under reroute_distance, falling back to 400
 * metres. doInBackground finds the distance to the nearest route point. When even that point is
 * farther than the threshold, hitForDistance is called. There is no onPostExecute, so the callback
 * runs on the worker thread.
 */
package com.ixnovik.dtccustomer.async;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AsyncRouteDistance extends AsyncTask<Void, Void, Boolean> {

    AsyncRouteDistanceCallBack asyncRouteDistanceCallBack;
    ArrayList<Location> latLngsList;
    Location latLng;
    boolean isStarted = false;
    /**
     * This default stays in place when the stored value is missing or not an integer.
     */
    int rerouteDistance = 400;

    public AsyncRouteDistance(Context context, List<LatLng> latLngList, Location ll, AsyncRouteDistanceCallBack asyncRouteDistanceCallBack){
       this.asyncRouteDistanceCallBack = asyncRouteDistanceCallBack;

       if( latLngList != null) {
            for (int i = 0; i < latLngList.size(); i++) {

                if (latLngsList == null) {
                    latLngsList = new ArrayList<>();
                }

                Location location1 = new Location("gps");
                location1.setLatitude(latLngList.get(i).latitude);
                location1.setLongitude(latLngList.get(i).longitude);
                latLngsList.add(location1);
            }
        }

        // Try-with-resources closes the database even when parsing fails.
        try (ConstantsDatabase constantsDatabase = new ConstantsDatabase(context)) {
            rerouteDistance = Integer.parseInt(constantsDatabase.getValue("reroute_distance"));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        this.latLng = ll;
    }

    @Override
    protected Boolean doInBackground(Void... strings)
    {
        try {
            isStarted = true;
            // Starting one above the threshold means only points nearer than threshold + 1 lower
            // the value. With 400, a nearest point at 250 m gives 250 and no callback. A nearest
            // point at 450 m leaves 401, which triggers the callback.
            long leastDistance = rerouteDistance + 1;
            // A null or empty route, or a null location, never triggers the callback.
            if( latLngsList!= null && latLng != null ) {
                for (int i = 0; i < latLngsList.size(); i++) {
                    float distance = (latLngsList.get(i).distanceTo(latLng));
                    if (distance < leastDistance) {
                        // The cast truncates, so 400.9 m becomes 400 and does not exceed a 400
                        // threshold.
                        leastDistance = (long) distance;
                    }
                }
                if( leastDistance > rerouteDistance ){
                    if( asyncRouteDistanceCallBack != null){
                        // This runs on the background thread, so a callback that touches views
                        // must switch to the UI thread itself.
                        asyncRouteDistanceCallBack.hitForDistance();
                    }
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
        isStarted = false;
        return true;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public void setStarted(boolean started) {
        isStarted = started;
    }

    public interface AsyncRouteDistanceCallBack
    {
        void hitForDistance();
    }
}
