// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls; nothing is drawn. This file: points with elevation, geometries and bearings.
package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.coordinates.Longitude

data class Elevation(val value: Float)

data class GeoPointWithElevation(
    val latitude: Latitude,
    val longitude: Longitude,
    val elevation: Elevation = Elevation(0f)
) {
    constructor(position: GeoPoint, elevation: Elevation = Elevation(0f)) :
        this(position.latitude, position.longitude, elevation)
}

/** Degrees clockwise from north. */
data class Bearing(val value: Double)

abstract class Geometry {
    internal abstract fun points(): List<GeoPoint>
}

class PointGeometry(val point: GeoPoint) : Geometry() {
    override fun points() = listOf(point)
}

class ComplexGeometry(val elements: List<Geometry>) : Geometry() {
    override fun points() = elements.flatMap { it.points() }
}

private const val EARTH_RADIUS_M = 6371009.0

/** Great-circle distance in metres. */
internal fun distanceMeters(from: GeoPoint, to: GeoPoint): Double {
    val lat1 = Math.toRadians(from.latitude.value)
    val lat2 = Math.toRadians(to.latitude.value)
    val dLat = lat2 - lat1
    val dLon = Math.toRadians(to.longitude.value - from.longitude.value)
    val h = Math.sin(dLat / 2).let { it * it } + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2).let { it * it }
    return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(Math.min(1.0, h)))
}

/** Initial bearing from one point to another, 0..360 degrees clockwise from north. */
internal fun bearingDegrees(from: GeoPoint, to: GeoPoint): Double {
    val lat1 = Math.toRadians(from.latitude.value)
    val lat2 = Math.toRadians(to.latitude.value)
    val dLon = Math.toRadians(to.longitude.value - from.longitude.value)
    val y = Math.sin(dLon) * Math.cos(lat2)
    val x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon)
    return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0
}
