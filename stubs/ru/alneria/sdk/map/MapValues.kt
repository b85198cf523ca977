// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls; nothing is drawn. This file: camera and style values, images.
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.coordinates.GeoPoint

data class Zoom(val value: Float)

data class Tilt(val value: Float)

data class CameraPosition(val point: GeoPoint, val zoom: Zoom, val tilt: Tilt)

enum class CameraState(val value: Int) {
    /** The camera stands still. */
    FREE(0),

    /** The camera is being moved by a call to Camera.move. */
    FLY(1),
}

enum class CameraAnimationType { DEFAULT, LINEAR }

data class CameraZoomRestrictions(val minZoom: Zoom, val maxZoom: Zoom)

/** Screen pixels kept clear on each side when positions are fitted to the view. */
data class Padding(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

/** Density-independent pixels. */
data class LogicalPixel(val value: Float)

val Int.lpx: LogicalPixel
    get() = LogicalPixel(this.toFloat())

data class Color(val argb: Int = 0)

/** The point of an icon that sits on the marker's position, as fractions of its width and height. */
data class Anchor(val x: Float = 0.5f, val y: Float = 0.5f)

/** Degrees clockwise from north. */
data class MapDirection(val angleDegrees: Double)

data class ZIndex(val value: Int)

enum class TextHorizontalAlignment { AUTO }

enum class TextPlacement { BOTTOM_CENTER }

data class TextStyle(
    val fontSize: LogicalPixel,
    val fontColor: Color,
    val outlineWidth: LogicalPixel,
    val outlineColor: Color,
    val alignment: TextHorizontalAlignment,
    val placement: TextPlacement,
    val offset: LogicalPixel
)

/** An icon, known by the Android resource it comes from. */
class Image internal constructor(val resourceId: Int)

fun imageFromResource(context: Context, resourceId: Int): Image = Image(resourceId)
