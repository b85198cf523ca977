package com.ixnovik.dtccustomer.utils.urbi_utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.map.Map

/**
 * Screen positions come from the camera projection at draw time. The curve must be redrawn
 * whenever the camera moves.
 */
class ArcOverlay(private val startPoint: GeoPoint, private val endPoint: GeoPoint) {

    private val paint = Paint().apply {
        color = Color.parseColor("#211c47")
        strokeWidth = 5f
        style = Paint.Style.STROKE
        isAntiAlias = false
    }


    fun draw(canvas: Canvas, mapUrbi:Map) {
        val startScreenPoint=mapUrbi.camera.projection.mapToScreen(startPoint)!!
          val endScreenPoint=mapUrbi.camera.projection.mapToScreen(endPoint)!!

        // Calculate the midpoint of the line for the arc's control point
        val controlX = (startScreenPoint.x + endScreenPoint.x) / 2
        // Screen y grows downward, so subtracting moves the control point up. A quadratic curve
        // reaches half that offset, so it peaks 50 px above the chord midpoint.
        val controlY = (startScreenPoint.y + endScreenPoint.y) / 2 - 100 // Shift up so the arc bulges upwards

        // Create a Path for the arc
        val path = Path().apply {
            moveTo(startScreenPoint.x, startScreenPoint.y) // Start point
            quadTo(controlX, controlY, endScreenPoint.x, endScreenPoint.y) // End point and control point
        }

        // Set the paint color for the arc
        paint.color= Color.parseColor("#FF0000")
        paint.strokeWidth=5F
        paint.style= Paint.Style.STROKE
        paint.isAntiAlias=false




        // Draw the arc
        canvas.drawPath(path, paint)
    }
}
