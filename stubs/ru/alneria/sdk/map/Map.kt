// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls. The map keeps its sources and a camera; a camera move takes its time on the main
// looper and reports the new position and state through the camera's channels.
package ru.alneria.sdk.map

import android.view.View
import ru.alneria.sdk.Duration
import ru.alneria.sdk.Future
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.Geometry
import ru.alneria.sdk.mainHandler

class Map internal constructor(internal val view: View, initialPosition: CameraPosition?) {
    val camera = Camera(this, initialPosition ?: CameraPosition(GeoPoint(0.0, 0.0), Zoom(0f), Tilt(0f)))

    private val _sources = mutableListOf<Source>()

    /** The sources on the map, in the order they were added. */
    val sources: List<Source>
        get() = _sources.toList()

    fun addSource(source: Source) {
        _sources.add(source)
    }

    fun removeSource(source: Source) {
        _sources.remove(source)
    }
}

class Camera internal constructor(internal val map: Map, initialPosition: CameraPosition) {
    var zoomRestrictions = CameraZoomRestrictions(Zoom(0f), Zoom(20f))
    var padding = Padding()

    val projection = Projection(this)
    val positionChannel = StatefulChannel(initialPosition)
    val stateChannel = StatefulChannel(CameraState.FREE)

    val position: CameraPosition
        get() = positionChannel.value

    private var pendingMove: Runnable? = null
    private var pendingFuture: Future<Unit>? = null

    /**
     * Moves the camera to [position] (zoom kept within [zoomRestrictions]) over [time]. The state is FLY at once;
     * when the time is up on the main looper the position is sent, then the state FREE, then the future completes.
     * A new move ends the one still under way where it stands.
     */
    fun move(
        position: CameraPosition,
        time: Duration = Duration.ofMilliseconds(300),
        animationType: CameraAnimationType = CameraAnimationType.DEFAULT
    ): Future<Unit> {
        pendingMove?.let { mainHandler.removeCallbacks(it) }
        pendingFuture?.complete(Unit)

        val target = position.copy(zoom = clamp(position.zoom))
        val future = Future<Unit>()
        val finish = Runnable {
            pendingMove = null
            pendingFuture = null
            positionChannel.send(target)
            stateChannel.send(CameraState.FREE)
            future.complete(Unit)
        }
        pendingMove = finish
        pendingFuture = future
        stateChannel.send(CameraState.FLY)
        mainHandler.postDelayed(finish, time.millis)
        return future
    }

    internal fun clamp(zoom: Zoom) =
        Zoom(zoom.value.coerceIn(zoomRestrictions.minZoom.value, zoomRestrictions.maxZoom.value))
}

data class ScreenPoint(val x: Float, val y: Float)

/** Web Mercator around the camera's centre, in the map view's pixels. */
class Projection internal constructor(private val camera: Camera) {
    fun mapToScreen(point: GeoPoint): ScreenPoint? {
        val view = camera.map.view
        val position = camera.position
        val scale = worldSize(position.zoom, view)
        val centre = mercator(position.point)
        val p = mercator(point)
        return ScreenPoint(
            (view.width / 2.0 + (p.first - centre.first) * scale).toFloat(),
            (view.height / 2.0 + (p.second - centre.second) * scale).toFloat()
        )
    }
}

/** The camera position that shows the whole [geometry] inside the view less the camera's padding. */
fun calcPosition(camera: Camera, geometry: Geometry): CameraPosition {
    val points = geometry.points()
    if (points.isEmpty()) return camera.position
    val xs = points.map { mercator(it).first }
    val ys = points.map { mercator(it).second }
    val view = camera.map.view
    val padding = camera.padding
    val width = (view.width - padding.left - padding.right).coerceAtLeast(1)
    val height = (view.height - padding.top - padding.bottom).coerceAtLeast(1)
    val spanX = xs.max() - xs.min()
    val spanY = ys.max() - ys.min()
    val unitWorld = worldSize(Zoom(0f), view)
    val zoom = if (spanX == 0.0 && spanY == 0.0) {
        camera.zoomRestrictions.maxZoom.value
    } else {
        val fit = minOf(width / (spanX * unitWorld), height / (spanY * unitWorld))
        (Math.log(fit) / Math.log(2.0)).toFloat()
    }
    val centre = unmercator((xs.max() + xs.min()) / 2, (ys.max() + ys.min()) / 2)
    return CameraPosition(centre, camera.clamp(Zoom(zoom)), camera.position.tilt)
}

/** Pixels across the whole world at [zoom]: 256 logical pixels at zoom 0. */
private fun worldSize(zoom: Zoom, view: View) =
    256.0 * view.resources.displayMetrics.density * Math.pow(2.0, zoom.value.toDouble())

/** x, y in 0..1 across the world, y growing southwards. */
private fun mercator(point: GeoPoint): Pair<Double, Double> {
    val sinLat = Math.sin(Math.toRadians(point.latitude.value.coerceIn(-85.0511, 85.0511)))
    val x = (point.longitude.value + 180.0) / 360.0
    val y = 0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)
    return Pair(x, y)
}

private fun unmercator(x: Double, y: Double): GeoPoint {
    val lat = Math.toDegrees(Math.atan(Math.sinh((0.5 - y) * 2 * Math.PI)))
    return GeoPoint(lat, x * 360.0 - 180.0)
}
