// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls. Map objects are plain records; the manager keeps the list of those on the map.
package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.Meter
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation

open class MapObject(nativePtr: Long = 0) : NativeObject(nativePtr)

open class SimpleMapObject(nativePtr: Long = 0) : MapObject(nativePtr)

class MapObjectManager(val map: Map) {
    private val _objects = mutableListOf<SimpleMapObject>()

    /** The objects on the map, in the order they were added. */
    val objects: List<SimpleMapObject>
        get() = _objects.toList()

    fun addObject(item: SimpleMapObject) {
        _objects.add(item)
    }

    fun removeObject(item: SimpleMapObject) {
        _objects.remove(item)
    }

    fun removeAll() {
        _objects.clear()
    }
}

data class MarkerOptions(
    val position: GeoPointWithElevation,
    val icon: Image? = null,
    val text: String? = null,
    val textStyle: TextStyle? = null,
    val anchor: Anchor = Anchor()
)

class Marker(options: MarkerOptions) : SimpleMapObject() {
    var position = options.position
    var icon = options.icon
    val text = options.text
    val textStyle = options.textStyle
    var anchor = options.anchor

    /** The icon's width; null for its own size. */
    var iconWidth: LogicalPixel? = null

    /** The icon's direction on the map; null to keep it facing the screen. */
    var iconMapDirection: MapDirection? = null
}

data class CircleOptions(
    val position: GeoPoint,
    val radius: Meter,
    val fillColor: Color = Color(),
    val strokeWidth: LogicalPixel = LogicalPixel(0f),
    val strokeColor: Color = Color(),
    /** Not modelled here (the app passes null). */
    val dashedStrokeOptions: Any? = null,
    val visible: Boolean = true,
    val userData: Any? = null,
    val zIndex: ZIndex = ZIndex(0),
    val levelId: LevelId? = null
)

class Circle(val options: CircleOptions) : SimpleMapObject()

data class PolygonOptions(
    val contours: List<List<GeoPoint>>,
    val color: Color,
    val strokeWidth: LogicalPixel,
    val strokeColor: Color,
    val visible: Boolean,
    val userData: Any?,
    val zIndex: ZIndex,
    val levelId: LevelId?
)

class Polygon(val options: PolygonOptions) : SimpleMapObject()

data class DashedPolylineOptions(val dashSize: LogicalPixel, val gapSize: LogicalPixel)

data class PolylineOptions(
    val points: List<GeoPoint>,
    val width: LogicalPixel,
    val color: Color,
    val erasedPart: Double,
    /** Not modelled here (the app passes null). */
    val gradientPolylineOptions: Any?,
    val dashedPolylineOptions: DashedPolylineOptions?,
    val visible: Boolean,
    val userData: Any?,
    val zIndex: ZIndex,
    val levelId: LevelId?
)

class Polyline(val polylineOptions: PolylineOptions) : SimpleMapObject() {
    var dashedPolylineOptions = polylineOptions.dashedPolylineOptions
}
