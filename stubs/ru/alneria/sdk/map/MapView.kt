// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls. The view draws nothing but its theme's background colour; its map becomes ready on
// the main looper.
package ru.alneria.sdk.map

import android.widget.FrameLayout
import ru.alneria.sdk.File
import ru.alneria.sdk.mainHandler

class MapOptions {
    var styleFile: File? = null
    var position: CameraPosition? = null
}

data class MapTheme(val themePath: String, val backgroundColor: Color)

class MapView(context: android.content.Context, private val options: MapOptions) : FrameLayout(context) {
    private var map: Map? = null

    var theme: MapTheme? = null
        set(value) {
            field = value
            if (value != null) setBackgroundColor(value.backgroundColor.argb)
        }

    /** Gives the view's map to [callback] on the main looper. */
    fun getMapAsync(callback: (Map) -> Unit) {
        mainHandler.post {
            val ready = map ?: Map(this, options.position).also { map = it }
            callback(ready)
        }
    }
}
