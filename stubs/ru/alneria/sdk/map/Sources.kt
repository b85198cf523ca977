// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls. Sources are plain records that a Map keeps; nothing is drawn.
package ru.alneria.sdk.map

import java.util.EnumSet
import ru.alneria.sdk.Context
import ru.alneria.sdk.routing.RouteEditor
import ru.alneria.sdk.routing.RouteIndex
import ru.alneria.sdk.routing.TrafficRoute

abstract class Source

/** The user's position (from the location source registered on [context]) as a map object. */
class MyLocationMapObjectSource(val context: Context) : Source()

enum class RouteVisualizationType { NORMAL }

class RouteMapObject(val route: TrafficRoute, val routeVisible: Boolean, val routeIndex: RouteIndex)

class RouteMapObjectSource(val context: Context, val visualizationType: RouteVisualizationType) : Source() {
    private val _objects = mutableListOf<RouteMapObject>()

    /** The routes added, in order. */
    val objects: List<RouteMapObject>
        get() = _objects.toList()

    fun addObject(item: RouteMapObject) {
        _objects.add(item)
    }
}

/** The parts of a route that a route source may show. */
enum class RouteMapObjectDisplayFlag {
    ROUTE_PARTS,
    MANEUVERS,
    TRANSPORT_CONNECTION_POINTS,
    START_POINT,
    FINISH_POINT,
    COMMENTS,
    BUBBLES,
    LANES_BUBBLES,
    OTHER_EVENTS,
    INTERMEDIATE_POINTS,
    BARRIERS,
    INDOOR_INSTRUCTIONS,
    INACTIVE_FLOORS,
    CAMERAS,
    GATES,
}

/** Shows the route of [editor], with the parts named in [directions]. */
class RouteEditorSource(val sdk: Context, val editor: RouteEditor, val directions: EnumSet<RouteMapObjectDisplayFlag>) :
    Source()
