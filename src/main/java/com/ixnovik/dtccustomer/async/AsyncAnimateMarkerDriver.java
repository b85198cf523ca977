/*
 * Moves a map marker along a list of points, one index at a time from start to end inclusive, off
 * the UI thread. For each index, a worker loop posts a UI-thread task that turns the marker toward
 * the next point and animates it there over time milliseconds. The loop then sleeps a little
 * longer than that animation before the next step. When every step has been posted, onPostExecute
 * calls finished on the optional callback.
 */
package com.ixnovik.dtccustomer.async;

import android.app.Activity;
import android.location.Location;
import android.os.AsyncTask;

import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.MarkerAnimation;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class AsyncAnimateMarkerDriver extends AsyncTask<Void, Void, Boolean> {

    AsyncAnimateMarkerDriverCallBack asyncAnimateMarkerDriverCallBack;
    Activity activity;
    ArrayList<Location> latLngsList;
    List<LatLng> originalList;
    Marker marker;
    /**
     * Inclusive bounds into originalList, so start 2 and end 4 animate three steps.
     */
    int start,end;
    /**
     * Step length in milliseconds, used for the rotation, the move and the sleep between steps.
     */
    long time;
    public AsyncAnimateMarkerDriver(Activity activity,List<LatLng> latLngList,int start, int end, Marker marker,long time,  AsyncAnimateMarkerDriverCallBack asyncAnimateMarkerDriverCallBack){
       this.asyncAnimateMarkerDriverCallBack = asyncAnimateMarkerDriverCallBack;
       this.originalList = latLngList;
       this.start = start;
       this.end = end;
       this.marker = marker;
       this.time = time;
       this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... strings)
    {
        try {
            for (int i = start; i <= end; i++) {
                // Copied into an effectively final local so the anonymous Runnable can capture
                // this step's index.
                final  int finalI = i;
                // Marker calls are made on the UI thread, so the worker thread only paces the
                // steps.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The start position is read when the task runs, so each step begins
                            // wherever the previous animation left the marker.
                            GeneralUtils.log_e("animateLocation", "animating- " + marker.getPosition().latitude + "," + marker.getPosition().longitude + "  - " + originalList.get(finalI).latitude + "," + originalList.get(finalI).longitude);
                            Location startL = new Location("gps");
                            startL.setLatitude(marker.getPosition().latitude);
                            startL.setLongitude(marker.getPosition().longitude);

                            Location endL = new Location("gps");
                            endL.setLatitude(originalList.get(finalI).latitude);
                            endL.setLongitude(originalList.get(finalI).longitude);

                            try {
                                double angle = startL.bearingTo(endL);
                                // A bearing of exactly 0, which is also what identical start and
                                // end points give, leaves the marker's rotation unchanged.
                                if (angle != 0) {
                                    MarkerAnimation.rotateMarker(marker, (float) angle, time);
                                }
                            } catch (Exception exception) {
                                GeneralUtils.print1StackTrace(exception);
                            }
                            MarkerAnimation.animateMarkerToICS(marker, originalList.get(finalI), new MarkerAnimation.LatLngInterpolator.Linear(), (int) time);
                        }catch (Exception exception){
                            GeneralUtils.print1StackTrace(exception);
                        }
                    }
                });

                // With time 500, each step waits 503 ms, so ten points take about five seconds.
                Thread.sleep(time +3);

            }
        }catch (Exception e){
            // An interrupted sleep ends the loop early, but true is still returned, so finished
            // still fires.
            GeneralUtils.print1StackTrace(e);
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean)
    {
        super.onPostExecute(aBoolean);
        if(asyncAnimateMarkerDriverCallBack !=null){
            asyncAnimateMarkerDriverCallBack.finished();
        }
    }


    public interface AsyncAnimateMarkerDriverCallBack
    {
        void finished();
    }
}
