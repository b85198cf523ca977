/*
 * Both animations drive a 0..1 ValueAnimator fraction, with linear timing, over the given
 * duration. Each reads the marker's position or rotation once, at the start, so a later call
 * begins from wherever the marker is at that moment. bearingInDegrees gives the heading a caller
 * can pass to rotateMarker, so a marker can face its next position.
 */
package com.ixnovik.dtccustomer.utils;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Smooth marker moves and turns for the vehicles on the map.
 */
public class MarkerAnimation {

    private MarkerAnimation() {
    }

    public interface LatLngInterpolator {
        LatLng interpolate(float fraction, LatLng a, LatLng b);

        class Linear implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                // Example: at fraction 0.5 between latitude 10 and latitude 20 this gives 15.
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shorter way round the antimeridian.
                if (Math.abs(lngDelta) > 180) {
                    // Example: going from longitude 170 to -170, the raw delta of -340 becomes 20.
                    // The result can then pass 180 (190 at fraction 1) before it reaches LatLng.
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }
    }

    public static void animateMarkerToICS(final Marker marker, final LatLng finalPosition,
                                          final LatLngInterpolator latLngInterpolator, int duration) {
        final LatLng startPosition = marker.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    // The fraction comes from the animator, so the marker sits exactly at
                    // finalPosition when the animation ends.
                    marker.setPosition(latLngInterpolator.interpolate(animation.getAnimatedFraction(), startPosition, finalPosition));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        animator.start();
    }

    public static void rotateMarker(final Marker marker, final float toRotation, long duration) {
        final float startRotation = marker.getRotation();
        float delta = toRotation - startRotation;
        // Turn the short way.
        if (delta > 180) {
            // Example: turning from 350 to 10, the raw delta of -340 becomes +20, a 20-degree
            // clockwise turn.
            delta -= 360;
        } else if (delta < -180) {
            delta += 360;
        }
        final float turn = delta;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    float rotation = startRotation + turn * animation.getAnimatedFraction();
                    // This wraps the angle into 0..360 even when it is negative. For example, 365
                    // becomes 5 and -10 becomes 350.
                    marker.setRotation(((rotation % 360) + 360) % 360);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        animator.start();
    }

    /**
     * Initial bearing from one point to the other, 0..360 degrees clockwise from north.
     */
    public static double bearingInDegrees(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        // atan2 yields -180..180 degrees. Adding 360 and taking the remainder turns, for example,
        // -90 (due west) into 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
