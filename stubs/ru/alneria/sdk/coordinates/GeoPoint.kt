// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls; nothing is drawn. This file: geographic coordinates (plain classes, readable from Java).
package ru.alneria.sdk.coordinates

data class Latitude(val value: Double)

data class Longitude(val value: Double)

data class GeoPoint(val latitude: Latitude, val longitude: Longitude) {
    constructor(latitude: Double, longitude: Double) : this(Latitude(latitude), Longitude(longitude))
}
