/*
 * Reads the device's last known location once and passes it to the given listener. initialize must
 * be called first: it keeps the activity, builds the fused location client, then reads the
 * location at once if fine location is granted, otherwise asks for that permission. The permission
 * answer isn't handled in this class, so after a grant initialize has to run again to get a
 * location.
 */
package com.ixnovik.dtccustomer.utils.urbi_utils

import android.content.pm.PackageManager
import android.location.Location
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class InitialLocationUpdates(private val locationListener: LocationListener) {

    private lateinit var bookingProcessActivity: BookingProcessActivity
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Request code sent with the permission request, so the activity's result callback can match
     * the answer.
     */
    private val REQUEST_LOCATION_PERMISSION = 1

    fun initialize(activity: BookingProcessActivity?) {
        try {
            // A null activity throws here, before the client is built.
            this.bookingProcessActivity = activity!!
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(bookingProcessActivity)
            if (checkLocationPermission()) {
                startLocationUpdates()
            } else {
                requestLocationPermission()
            }
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
    }


    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            bookingProcessActivity,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermission() {
        try {
            ActivityCompat.requestPermissions(
                bookingProcessActivity,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION
            )
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
    }


    private fun startLocationUpdates() {
        try {
            // Passes if either fine or coarse location is granted; initialize only gets here once
            // fine is granted.
            if (ActivityCompat.checkSelfPermission(
                    bookingProcessActivity,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    bookingProcessActivity,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The result can be null when no location is cached, and then the listener is not
            // called; binding both listeners to the activity drops them when it stops.
            fusedLocationClient.lastLocation
                .addOnSuccessListener(bookingProcessActivity, { location: Location? ->
                    location?.let {
                        locationListener.onLocationUpdate(location)
                    }
                })
                .addOnFailureListener(bookingProcessActivity, { e ->
                    Toast.makeText(bookingProcessActivity, "Failed to get location", Toast.LENGTH_SHORT)
                        .show()
                })
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
    }

    /**
     * Receives each Location read by startLocationUpdates.
     */
    interface LocationListener {
        fun onLocationUpdate(latitude: Location)
    }
}
