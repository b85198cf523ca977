// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls. There is no road graph here: a route search gives one route, the straight line from
// the source to the target, on the main looper.
package ru.alneria.sdk.routing

import ru.alneria.sdk.Context
import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.Bearing
import ru.alneria.sdk.geometry.bearingDegrees
import ru.alneria.sdk.geometry.distanceMeters
import ru.alneria.sdk.mainHandler

class CarRouteSearchOptions

class RouteSearchOptions(val carOptions: CarRouteSearchOptions?)

data class RouteSearchPoint(val coordinates: GeoPoint)

data class RouteIndex(val value: Long)

/** A distance along a route. */
data class RouteDistance(val millimeters: Long)

operator fun RouteDistance.minus(other: RouteDistance) = RouteDistance(millimeters - other.millimeters)

/** A place on a route, given by its distance from the start. */
data class RoutePoint(val distance: RouteDistance)

/** A vertex of a route's line: where it lies along the route, and its coordinates. */
class RouteGeometryEntry(val point: RoutePoint, val value: GeoPoint)

class GeoPointWithBearing(val point: GeoPoint, val bearing: Bearing)

class RouteGeometry internal constructor(val entries: List<RouteGeometryEntry>) {
    val first: RouteGeometryEntry?
        get() = entries.firstOrNull()

    /** The coordinates at [point] and the route's bearing there; null if the point is not on the route. */
    fun calculateGeoPoint(point: RoutePoint): GeoPointWithBearing? {
        if (entries.size < 2) return null
        val at = point.distance.millimeters
        if (at < entries.first().point.distance.millimeters || at > entries.last().point.distance.millimeters) return null
        for (i in 1 until entries.size) {
            val a = entries[i - 1]
            val b = entries[i]
            val from = a.point.distance.millimeters
            val to = b.point.distance.millimeters
            if (at <= to) {
                val f = if (to == from) 0.0 else (at - from).toDouble() / (to - from)
                val lat = a.value.latitude.value + (b.value.latitude.value - a.value.latitude.value) * f
                val lon = a.value.longitude.value + (b.value.longitude.value - a.value.longitude.value) * f
                return GeoPointWithBearing(GeoPoint(lat, lon), Bearing(bearingDegrees(a.value, b.value)))
            }
        }
        return null
    }
}

class Route internal constructor(val geometry: RouteGeometry)

class TrafficRoute internal constructor(val route: Route)

class TrafficRouter(val context: Context) {
    fun findRoute(source: RouteSearchPoint, target: RouteSearchPoint, options: RouteSearchOptions): Future<List<TrafficRoute>> {
        val future = Future<List<TrafficRoute>>()
        val route = TrafficRoute(Route(straightLine(listOf(source.coordinates, target.coordinates))))
        mainHandler.post { future.complete(listOf(route)) }
        return future
    }
}

private fun straightLine(points: List<GeoPoint>): RouteGeometry {
    var mm = 0L
    val entries = points.mapIndexed { i, p ->
        if (i > 0) mm += Math.round(distanceMeters(points[i - 1], p) * 1000)
        RouteGeometryEntry(RoutePoint(RouteDistance(mm)), p)
    }
    return RouteGeometry(entries)
}

data class RouteEditorRouteParams(
    val startPoint: RouteSearchPoint,
    val finishPoint: RouteSearchPoint,
    val routeOptions: RouteSearchOptions
)

/** Holds the parameters of the route a RouteEditorSource shows. */
class RouteEditor(val sdk: Context) {
    var routeParams: RouteEditorRouteParams? = null
}
