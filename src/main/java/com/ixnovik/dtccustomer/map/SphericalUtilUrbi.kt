package com.ixnovik.dtccustomer.map

import ru.alneria.sdk.coordinates.GeoPoint

class SphericalUtilUrbi {

    companion object {
        /**
         * Returns the angle between two LatLngs, in radians. This is the same as the distance
         * on the unit sphere.
         */
        fun computeAngleBetween(from: GeoPoint, to: GeoPoint): Double {
         return  distanceRadians(
                Math.toRadians(from.latitude.value),
                Math.toRadians(from.longitude.value),
                Math.toRadians(to.latitude.value),
                Math.toRadians(to.longitude.value)
            )
        }

        /**
         * Takes radians. The result is the central angle, from 0 to PI. Multiply by a radius to
         * get a length.
         */
        fun distanceRadians(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            return arcHav(havDistance(lat1, lat2, lng1 - lng2))
        }

        /**
         * Returns the haversine of the given angle, in radians.
         */
        fun hav(x: Double): Double {
            val sinHalf = Math.sin(x * 0.5)
            return sinHalf * sinHalf
        }
        /**
         * Computes inverse haversine. Has good numerical stability around 0.
         * arcHav(x) == acos(1 - 2 * x) == 2 * asin(sqrt(x)).
         * The argument must be in [0, 1], and the result is positive.
         */
        fun arcHav(x: Double): Double {
            return 2 * Math.asin(Math.sqrt(x));
        }

        //Computes the haversine of the angle between two points given in radians
        fun havDistance(lat1: Double, lat2: Double, dLng: Double): Double {
            return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
        }





        /**
         * Returns the distance between two LatLngs, in meters.
         */
        fun computeDistanceBetween(from: GeoPoint, to: GeoPoint): Double {
            return computeAngleBetween(from, to) * EARTH_RADIUS
        }

        /**
         * Meters per radian of central angle. For example, 0.001 rad comes to about 6371 m.
         */
        private const val EARTH_RADIUS =  6371009.0
        /**
         * Returns the heading from one LatLng to another LatLng. Headings are
         * expressed in degrees clockwise from North. This function expects that
         * the input LatLngs are in degrees.
         * @param p1 The LatLng from which to start.
         * @param p2 The LatLng toward which to travel.
         * @return The heading in degrees clockwise from north.
         */

        fun computeHeading(p1: GeoPoint, p2: GeoPoint): Double {
            val fromLat = Math.toRadians(p1.latitude.value)
            val fromLng = Math.toRadians(p1.longitude.value)
            val toLat = Math.toRadians(p2.latitude.value)
            val toLng = Math.toRadians(p2.longitude.value)
            val dLng = toLng - fromLng
            val heading = Math.atan2(
                Math.sin(dLng) * Math.cos(toLat),
                Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(dLng)
            )
            // atan2 already gives -PI..PI. The wrap only sends exactly +180 to -180, so the range
            // is half-open.
            return wrap(Math.toDegrees(heading), -180.0, 180.0) // heading in -180..180
        }
        fun mod(x: Double, m: Double): Double {
            // Kotlin % keeps the sign of x, so m is added before the second %. For example,
            // mod(-30.0, 360.0) = (-30 + 360) % 360 = 330.
            return (x % m + m) % m
        }
        /**
         * Wraps the given value into the inclusive-exclusive interval between min and max.
         * @param n   The value to wrap.
         * @param min The minimum.
         * @param max The maximum.
         */
        fun wrap(n: Double, min: Double, max: Double): Double {
            // Values already in range pass through untouched. For example, wrap(190.0, -180.0,
            // 180.0) = mod(370, 360) - 180 = -170.
            return if (n >= min && n < max) n else mod(n - min, max - min) + min
        }

        /**
         * Gives the point reached from `from` along a great circle. Distance is in meters; heading
         * is in degrees clockwise from north.
         */
        fun computeOffset(from: GeoPoint, distance: Double, heading: Double): GeoPoint {
            var distance = distance
            var heading = heading
            // Turns meters into an angle on the unit sphere, which the sin/cos steps below need.
            distance /= EARTH_RADIUS
            heading = Math.toRadians(heading)
            val n1 = Math.cos(distance)
            val n2 = Math.sin(distance)
            val lat1 = Math.toRadians(from.latitude.value)
            val lng1 = Math.toRadians(from.longitude.value)
            val sin_lat1 = Math.sin(lat1)
            val cos_lat1 = Math.cos(lat1)
            val cr1 = n1 * sin_lat1 + n2 * cos_lat1 * Math.cos(heading)
            // This longitude is not wrapped, so it can fall outside -180..180.
            val lng2 = lng1 + Math.atan2(n2 * cos_lat1 * Math.sin(heading), n1 - sin_lat1 * cr1)
            return GeoPoint(Math.toDegrees(Math.asin(cr1)), Math.toDegrees(lng2))
        }
    }
}
