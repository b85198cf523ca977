package com.ixnovik.dtccustomer.map

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.location.Location
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixnovik.dtccustomer.R
import com.ixnovik.dtccustomer.database.ConstantsDatabase
import com.ixnovik.dtccustomer.models.poi_model.PoiModel
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils
import com.ixnovik.dtccustomer.utils.GeneralUtils
import com.ixnovik.dtccustomer.utils.PoiZoneHelper
import com.ixnovik.dtccustomer.utils.PreferenceHandler
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumSet

import org.json.JSONArray
import org.json.JSONObject

import ru.alneria.sdk.Context
import ru.alneria.sdk.DGis
import ru.alneria.sdk.Duration
import ru.alneria.sdk.File
import ru.alneria.sdk.meter
import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.coordinates.Longitude
import ru.alneria.sdk.geometry.ComplexGeometry
import ru.alneria.sdk.geometry.Elevation
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.geometry.PointGeometry
import ru.alneria.sdk.map.Anchor
import ru.alneria.sdk.map.Camera
import ru.alneria.sdk.map.CameraAnimationType
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.CameraState
import ru.alneria.sdk.map.CameraZoomRestrictions
import ru.alneria.sdk.map.Circle
import ru.alneria.sdk.map.CircleOptions
import ru.alneria.sdk.map.Color
import ru.alneria.sdk.map.DashedPolylineOptions
import ru.alneria.sdk.map.Image
import ru.alneria.sdk.map.calcPosition
import ru.alneria.sdk.map.imageFromResource
import ru.alneria.sdk.map.LogicalPixel
import ru.alneria.sdk.map.lpx
import ru.alneria.sdk.map.MapDirection
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.MapOptions
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.MapView
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.MyLocationMapObjectSource
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.Polygon
import ru.alneria.sdk.map.PolygonOptions
import ru.alneria.sdk.map.Polyline
import ru.alneria.sdk.map.PolylineOptions
import ru.alneria.sdk.map.RouteEditorSource
import ru.alneria.sdk.map.RouteMapObject
import ru.alneria.sdk.map.RouteMapObjectDisplayFlag
import ru.alneria.sdk.map.RouteMapObjectSource
import ru.alneria.sdk.map.RouteVisualizationType
import ru.alneria.sdk.map.TextHorizontalAlignment
import ru.alneria.sdk.map.TextPlacement
import ru.alneria.sdk.map.TextStyle
import ru.alneria.sdk.map.Tilt
import ru.alneria.sdk.map.ZIndex
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.positioning.DefaultLocationSource
import ru.alneria.sdk.positioning.registerPlatformLocationSource
import ru.alneria.sdk.routing.CarRouteSearchOptions
import ru.alneria.sdk.routing.Route
import ru.alneria.sdk.routing.minus
import ru.alneria.sdk.routing.RouteEditor
import ru.alneria.sdk.routing.RouteEditorRouteParams
import ru.alneria.sdk.routing.RouteIndex
import ru.alneria.sdk.routing.RoutePoint
import ru.alneria.sdk.routing.RouteSearchOptions
import ru.alneria.sdk.routing.RouteSearchPoint
import ru.alneria.sdk.routing.TrafficRouter

/**
 * The activity supplies resources, assets and currentlyShowingFragment, which decides which POI
 * entries are shown and searched. The interface receives map-ready, camera and POI-name callbacks.
 */
class UrbiMapHelper(
    val activity: BookingProcessActivity, val urbiMapInterface: UrbiMapInterface
) {
    /**
     * Assigned only inside the getMapAsync callback. Reading it earlier throws
     * UninitializedPropertyAccessException, which the try/catch blocks in most callers log.
     */
    lateinit var urbiMap: ru.alneria.sdk.map.Map
    /**
     * Created in onStyleChanged, which must run before getMapAsync is called on it.
     */
    private lateinit var mapView: MapView
    /**
     * Every marker, circle, polygon, polyline and the car marker is added through this manager.
     * Its removeAll therefore clears all of them together.
     */
    lateinit var mapObjectManager: MapObjectManager


    /**
     * Last state delivered by stateChannel; stays null until the first emission.
     */
    private var cameraStateUrbi: CameraState? = null
    /**
     * Subscription returned by stateChannel.connect in initialiseCameraStatelistner.
     */
    var cameraStateConnection: AutoCloseable? = null
    lateinit var sdkContext: Context
    lateinit var locationSource: DefaultLocationSource
    var camera: Camera? = null
        private set
    /**
     * Overwritten on every positionChannel emission and forwarded to urbiMapInterface.
     */
    var cameraPosition: CameraPosition? = null
        private set

    /**
     * previousLatLng and currentLatLng are the two driver positions updateCarLocation interpolates
     * between. Both are null until its first call.
     */
    private var previousLatLng: GeoPoint? = null
    private var currentLatLng: GeoPoint? = null
    /**
     * Left at the last geometry entry of the route passed to initRouteAnimation, and kept across
     * calls.
     */
    var previousPoint: RoutePoint? = null

    var carMarkerFirst: Marker? = null


    private var speed = 0.5f


    /**
     * Set only when locationSourceRegistration passes its checks. destroy removes it from the map.
     */
    private lateinit var locationMapObjectSource: MyLocationMapObjectSource
    /**
     * Created in initCheckPoiZone before the camera listeners are connected, so updateCameraState
     * never sees it uninitialized.
     */
    lateinit var poiZoneHelper: PoiZoneHelper
    /**
     * Only the most recent zone polygon. removePolygon can remove just this one.
     */
    lateinit var polygon: Polygon
    /**
     * True while a camera flight started by moveCameraForPoi is running. updateCameraState ignores
     * states while it is set, so the flight's own camera states don't start another POI lookup.
     * The flight's onResult in changeCameraPosition clears it.
     */
    private var camerMovingForPoiZone = false
    /**
     * Once set by oneditPickupRound it is not reset here. While true, clearMap, drawUmapPolygon
     * and removePoiMarkers skip removeAll.
     */
    private var editPickupRound = false
    private lateinit var circleEditPickup: Circle
    /**
     * True from the route request until its result arrives. A manual drawRoute call made meanwhile
     * does nothing.
     */
    private var routeDrawing = false
    /**
     * First route from the last successful manual search. startRouteAnimation and
     * redrawIfRouteChanged read it.
     */
    private var routeDrawn: Route? = null
    /**
     * Created at 0,0 in the map-ready callback but not added to the map. initRouteAnimation adds
     * it.
     */
    private var movingCabMarker: AnimatedMarker? = null
    /**
     * Assigned only in the manual branch of drawRoute. Before that, any access throws, which
     * drawRoute and clearMap catch.
     */
    lateinit var routeMapObjectSource: RouteMapObjectSource
    private val closeables = mutableListOf<AutoCloseable>()

    /**
     * Read-only view of the last camera state; null before the first stateChannel emission.
     */
    val cameraState: CameraState?
        get() = cameraStateUrbi

    /**
     * Used through EnumSet.complementOf in drawRoute, so the RouteEditorSource enables only the
     * display flags not listed here.
     */
    private val disabledRouteFlags = EnumSet.of(
        RouteMapObjectDisplayFlag.ROUTE_PARTS,
        RouteMapObjectDisplayFlag.MANEUVERS,
        RouteMapObjectDisplayFlag.TRANSPORT_CONNECTION_POINTS,
        RouteMapObjectDisplayFlag.START_POINT,
        RouteMapObjectDisplayFlag.FINISH_POINT,
        RouteMapObjectDisplayFlag.COMMENTS,
        RouteMapObjectDisplayFlag.BUBBLES,
        RouteMapObjectDisplayFlag.LANES_BUBBLES,
        RouteMapObjectDisplayFlag.OTHER_EVENTS,
        RouteMapObjectDisplayFlag.INTERMEDIATE_POINTS,
        RouteMapObjectDisplayFlag.BARRIERS,
        RouteMapObjectDisplayFlag.INDOOR_INSTRUCTIONS,
        RouteMapObjectDisplayFlag.INACTIVE_FLOORS,
        RouteMapObjectDisplayFlag.CAMERAS,
        RouteMapObjectDisplayFlag.GATES,
    )

    val initialStartPoint: RouteSearchPoint = RouteSearchPoint(
        GeoPoint(
            latitude = Latitude(25.173121),
            longitude = Longitude(55.255839),
        )
    )

    /**
     * Order matters: the SDK context must exist before the style, the MapView and the image
     * resources can use it. onStyleChanged creates mapView before getMapAsync is called on it. Any
     * exception here is logged and leaves the helper without a map.
     */
    fun initializeUrbiMap(mapContainer: ConstraintLayout) {
        try {
            sdkContext = DGis.initialize(activity)
            // The SDK reads the style from a file path, so the asset is first copied out of the
            // APK by getFilePath.
            onStyleChanged(File(getFilePath("dtc_urbi.2gis")), mapContainer)
            // Runs later, once the map is ready. Every lateinit map field is filled in here.
            mapView.getMapAsync { map ->
                camera = map.camera
                urbiMap = map
                // The camera cannot zoom outside the range 9 to 16.
                urbiMap.camera.zoomRestrictions =
                    CameraZoomRestrictions(Zoom(9.0f), Zoom(16.0f))
                // Must be assigned before locationSourceRegistration, which checks isInitialized
                // and otherwise registers nothing.
                locationSource = DefaultLocationSource(activity.applicationContext)

                locationSourceRegistration()
                // Created before initCheckPoiZone because the helper's callbacks add and remove
                // objects through it.
                mapObjectManager = MapObjectManager(map = urbiMap)

                initCheckPoiZone()
                urbiMapInterface.onMapReady(map)

                // Listeners are connected only after poiZoneHelper exists, because the first FREE
                // camera state calls into it.
                initialiseCameraStatelistner(map)
                initializeCameraPositionListner(map)

                // Placeholder marker with no icon. initRouteAnimation gives it an icon and
                // position and adds it to the map.
                movingCabMarker = AnimatedMarker(
                    marker = Marker(
                        MarkerOptions(
                            position = GeoPointWithElevation(
                                latitude = Latitude(0.0), longitude = Longitude(
                                    0.0
                                )
                            )
                        )
                    )
                )
            }

        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)

        }
    }

    // Copies the asset to the app files directory so the SDK can read it from a path
    private fun getFilePath(fileName: String): String {
        try {
            val inputStream = activity.assets.open(fileName)
            val outputStream =
                FileOutputStream(java.io.File(activity.filesDir, fileName))

            val buffer = ByteArray(1024)
            var length: Int
            // also assigns length before the comparison; read returns -1 at end of stream and may
            // return fewer than 1024 bytes, so only length bytes are written.
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }

            inputStream.close()
            outputStream.close()

            return java.io.File(activity.filesDir, fileName).absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * Flies to the point over one second with linear animation at zoom 13 and tilt 25, the same
     * zoom and tilt as makeCustomCameraPosition.
     */
    fun changeCameraPosition(lat: Double, lon: Double) {
        try {
            val changePosition = urbiMap.camera.zoomRestrictions
            val cameraMove =
                urbiMap.camera.move(
                    CameraPosition(
                        point = GeoPoint(lat, lon), zoom = Zoom(13f), tilt = Tilt(25f)
                    ), Duration.ofSeconds(1), CameraAnimationType.LINEAR
                )
            // The result arrives when the flight ends. Clearing camerMovingForPoiZone here lets
            // updateCameraState resume POI lookups.
            cameraMove?.onResult {
                GeneralUtils.log_d("APP", "Camera flight finished.")
                camerMovingForPoiZone = false
            }
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }

    }

    /**
     * Stores each new position in cameraPosition before forwarding it, so the field already
     * matches what the interface receives.
     */
    fun initializeCameraPositionListner(map: ru.alneria.sdk.map.Map) {
        try {
            val cameraPositionConnection =
                map.camera.positionChannel.connect { cameraPositionRoute ->
                    cameraPosition = cameraPositionRoute
                    urbiMapInterface.onCameraPositionChange(cameraPosition)

                }
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)

        }
    }


    /**
     * Returns whatever cameraStateUrbi holds once connect returns. That depends on whether the
     * channel has delivered a state by then, so later states arrive only through
     * updateCameraState.
     */
    fun initialiseCameraStatelistner(map: ru.alneria.sdk.map.Map): CameraState? {
        try {

            // Every emission goes to updateCameraState with showPoiIntroForSearchList set to true.
            cameraStateConnection = map.camera.stateChannel.connect { cameraStateRoute ->
                updateCameraState(true, cameraStateRoute, map)

            }

        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }
        return cameraStateUrbi
    }

    /**
     * Always records the state first. When no POI flight is running it notifies the interface, and
     * on FREE it asks poiZoneHelper to check the camera centre. For example, the user stops
     * panning, the state becomes FREE, the helper finds a zone, and moveToNearestPointUmapPoi
     * starts a flight. The states that flight produces are ignored until its onResult clears the
     * flag.
     */
    private fun updateCameraState(showPoiIntroForSearchList: Boolean, cameraState: CameraState, map: ru.alneria.sdk.map.Map) {
        try {
            cameraStateUrbi = cameraState

            if (camerMovingForPoiZone == false) {
                urbiMapInterface.onCameraStateChanged(cameraState)
                if (cameraState.value == CameraState.FREE.value) {
                    poiZoneHelper.initPoiHelper(
                        showPoiIntroForSearchList,
                        map.camera.position.point.latitude.value,
                        map.camera.position.point.longitude.value
                    )
                }

            }

        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
    }

    /**
     * Uses only the point of the CameraPosition; zoom and tilt are ignored. The marker is not kept
     * in a field, so only removeAll takes it off the map.
     */
    fun setMarker(cameraPosition: CameraPosition, map_pin: Int) {
        try {
            val image: Image = imageFromResource(
                context = sdkContext, resourceId = map_pin
            )

            val markerOptions = MarkerOptions(
                position = GeoPointWithElevation(
                    latitude = cameraPosition.point.latitude,
                    longitude = cameraPosition.point.longitude
                ), icon = image
            )
            val marker = Marker(markerOptions)

            mapObjectManager.addObject(marker)
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }
    }

    /**
     * Same as setMarker, but adds a label below the icon: 14 lpx text in colorPrimary with a 0.55
     * lpx outline, offset by 1 lpx, and the icon centred on the point.
     */
    fun setMarkerwitText(cameraPosition: CameraPosition, map_pin: Int, textName: String) {
        try {
            val image: Image = imageFromResource(
                context = sdkContext, resourceId = map_pin
            )

            val markerOptions = MarkerOptions(
                position = GeoPointWithElevation(
                    latitude = cameraPosition.point.latitude,
                    longitude = cameraPosition.point.longitude
                ),
                icon = image,
                text = textName,
                textStyle = TextStyle(
                    fontSize = getLogicalPixel(14),
                    fontColor = getColor(activity.resources.getColor(R.color.colorPrimary)),
                    outlineWidth = LogicalPixel(0.55f),
                    outlineColor = getColor(activity.resources.getColor(R.color.colorPrimary)),
                    alignment = TextHorizontalAlignment.AUTO,
                    placement = TextPlacement.BOTTOM_CENTER,
                    offset = getLogicalPixel(1)
                ),
                anchor = Anchor(x = 0.5f, y = 0.5f),
            )

            val marker = Marker(markerOptions)

            mapObjectManager.addObject(marker)
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }


    }

    /**
     * Manual mode replaces the previous route source and searches a car route from pickup to drop
     * with TrafficRouter. It draws the first result and can start the car marker. Otherwise a
     * RouteEditor computes and shows the route through its own source. Only the point of each
     * CameraPosition is used.
     */
    fun drawRoute(
        pickupPosition: CameraPosition,
        dropPosition: CameraPosition,
        useManual: Boolean,
        driverLocation: GeoPoint,
        carAnimation: Boolean
    ) {
        val pickupPoint = RouteSearchPoint(
            coordinates = GeoPoint(
                latitude = pickupPosition.point.latitude,
                longitude = pickupPosition.point.longitude
            )
        )
        val dropPoint = RouteSearchPoint(
            coordinates = GeoPoint(
                latitude = dropPosition.point.latitude,
                longitude = dropPosition.point.longitude
            )
        )

        // The removal is in its own try because routeMapObjectSource is lateinit. On the first
        // call the access throws and is logged, and the new source is still created below.
        if (useManual) {
            try {
                if (!routeDrawing) urbiMap.removeSource(routeMapObjectSource)
            } catch (e: Exception) {
                GeneralUtils.print1StackTrace(e)
            }
            // While an earlier search is pending, the call neither removes the old route nor
            // starts a new search.
            if (!routeDrawing) {
                routeMapObjectSource =
                    RouteMapObjectSource(sdkContext, RouteVisualizationType.NORMAL)


                urbiMap.addSource(routeMapObjectSource)
                val carRouter = TrafficRouter(sdkContext)

                routeDrawing = true
                // The result callback is asynchronous. routeDrawing is cleared whether or not any
                // route came back, so an empty result permits the next request.
                carRouter.findRoute(
                    source = pickupPoint,
                    target = dropPoint,
                    options = RouteSearchOptions(carOptions = CarRouteSearchOptions())
                ).onResult { routes ->
                    if (!routes.isEmpty()) {
                        // Only routes[0] is drawn, under RouteIndex 0. Any alternative routes are
                        // ignored.
                        routeMapObjectSource.addObject(
                            RouteMapObject(
                                route = routes[0],
                                routeVisible = true,
                                routeIndex = RouteIndex(0),
                            ),
                        )
                        routeDrawn = routes[0].route
                        // routeDrawn was just assigned, so the !! cannot fail here.
                        if (carAnimation) {
                            initRouteAnimation(routeDrawn!!, driverLocation)
                        }
                    }
                    routeDrawing = false
                }
            }
        } else {
            // Editor mode: a new RouteEditor and RouteEditorSource are created and added on every
            // call.
            val editor = RouteEditor(sdk = sdkContext)
            editor.routeParams = RouteEditorRouteParams(
                startPoint = pickupPoint,
                finishPoint = dropPoint,
                routeOptions = RouteSearchOptions(carOptions = CarRouteSearchOptions())
            )

            val routeEditorSource = RouteEditorSource(
                sdk = sdkContext,
                editor = editor,
                directions = EnumSet.complementOf(disabledRouteFlags),
            )

            urbiMap.addSource(routeEditorSource)
        }
    }

    /**
     * Wraps coordinates in a CameraPosition at zoom 13 and tilt 25, mainly so setMarker and
     * setMarkerwitText can take plain latitude and longitude.
     */
    fun makeCustomCameraPosition(latitude: Double, longitude: Double): CameraPosition {
        return CameraPosition(
            point = GeoPoint(
                latitude = latitude, longitude = longitude,
            ), zoom = Zoom(13f), Tilt(25f)
        )

    }

    /**
     * Fits the camera so both points show inside the view less the padding. The padding of 100 on
     * three sides and 1500 at the bottom is assigned to the camera itself, so calcPosition
     * accounts for it and it remains set afterwards.
     */
    fun showObjectsInsideVisibleArea(point1: GeoPoint, point2: GeoPoint) {
        val markers = ComplexGeometry(
            listOf(
                PointGeometry(point = point1),
                PointGeometry(point = point2),
            )
        )
        urbiMap.camera.padding = Padding(
            left = 100,
            top = 100,
            right = 100,
            bottom = 1500,
        )
        val position = calcPosition(camera = urbiMap.camera, geometry = markers)

        // No duration or animation type is passed, so the SDK's defaults for move apply.
        urbiMap.camera.move(position)
    }

    fun geoPointCreation(latitude: Double, longitude: Double): GeoPoint {
        return GeoPoint(
            latitude = latitude, longitude = longitude,
        )
    }


    /**
     * Arguments to CircleOptions are positional, in the order the SDK constructor expects. The
     * circle is not kept, so only removeAll removes it.
     */
    fun drawCircle(
        point1: GeoPoint,
        radius: Meter,
        color: Color,
        strokeColor: Color,
        strokeWidth: LogicalPixel,
        visible: Boolean,
        zIndex: Int
    ) {
        // zIndex is passed on as the circle's user data
        val circleOptions = CircleOptions(
            point1,
            radius,
            color,
            strokeWidth,
            strokeColor,
            null,
            visible,
            zIndex,
        )
        val circle = Circle(circleOptions)
        mapObjectManager.addObject(circle)

    }

    /**
     * Converts whole meters to the SDK's Meter type, as a Float value.
     */
    fun getMeterRadius(radius: Int): Meter {
        return ru.alneria.sdk.Meter(radius.toFloat())
    }

    /**
     * Expects an ARGB colour int such as the one resources.getColor returns.
     */
    fun getColor(color: Int): Color {
        return ru.alneria.sdk.map.Color(color)
    }

    fun getLogicalPixel(pixel: Int): LogicalPixel {
        return LogicalPixel(pixel.toFloat())
    }

    /**
     * Converts to the Google Maps LatLng type that SphericalUtil and DtcCustomerUtils take.
     */
    fun convertToLatlng(pickupLocation: GeoPoint): LatLng {
        return LatLng(
            pickupLocation.latitude.value, pickupLocation.longitude.value
        )
    }


    /**
     * Bridges PoiZoneHelper callbacks to the drawing and camera methods here. The helper is
     * created once, in the map-ready callback.
     */
    private fun initCheckPoiZone() {
        try {
            poiZoneHelper = PoiZoneHelper(activity, object : PoiZoneInterface {
                override fun moveToNearestPointPoi(poiModel: PoiModel, containsExitPoints: Boolean) {
                    moveToNearestPointUmapPoi(poiModel, containsExitPoints)
                }

                // The helper passes the zone outline as JSON. It is converted to GeoPoints before
                // drawing.
                override fun drawPolygon(pointsArray: JSONArray) {
                    drawUmapPolygon(convertJsonArrayToGeoPoint(pointsArray))
                }

                // The coordinates are not used. The last drawn polygon is removed, and if none was
                // ever drawn the lateinit access throws and is logged.
                override fun removePolygon(latitude: Double, longitude: Double) {
                    try {
                        if (polygon != null) {
                            mapObjectManager.removeObject(polygon)
                        }
                    } catch (e: Exception) {
                        GeneralUtils.print1StackTrace(e)
                    }
                }


                // removeAll clears every object in the manager, not only POI markers: polygons,
                // circles, polylines and the car marker as well.
                override fun removePoiMarkers() {
                    if (!editPickupRound) {
                        mapObjectManager.removeAll()
                    }
                }

                override fun setPoiMarkers(poiModel: PoiModel) {
                    addPoiMarkers(poiModel)
                }


            })
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
    }

    // Values compared with currentlyShowingFragment are the activity's fragment positions
    private fun moveToNearestPointUmapPoi(poiModel: PoiModel, containsExitPoints: Boolean) {
        try {
            if (activity.currentlyShowingFragment == 0 ||
                (activity.currentlyShowingFragment == -1 && containsExitPoints) ||
                (activity.currentlyShowingFragment == 15 && containsExitPoints) ||
                activity.currentlyShowingFragment == 30 ||
                (activity.currentlyShowingFragment == 19 && containsExitPoints)
            ) {
                var shortestLocation = Location("gps")
                var shortestDistance: Float = 0.0f
                var currentLocation = Location("gps")
                var shortestName: String = ""
                if (poiModel.customerSubZoneExitEntryData.size > 0) {
                    currentLocation.latitude = urbiMap.camera.position.point.latitude.value
                    currentLocation.longitude = urbiMap.camera.position.point.longitude.value
                    shortestLocation = Location("gps")
                    shortestLocation.latitude =
                        poiModel.customerSubZoneExitEntryData[0].latitude.toDouble()
                    shortestLocation.longitude =
                        poiModel.customerSubZoneExitEntryData[0].longitude.toDouble()

                    // Entry 0 seeds the search whatever its pickup_dropup value. The pickup_dropup
                    // filters below apply only to entries 1 and later.
                    shortestDistance = shortestLocation.distanceTo(currentLocation)
                    shortestName = poiModel.customerSubZoneExitEntryData[0].name
                    for (i in 1 until poiModel.customerSubZoneExitEntryData.size) {
                        val distanceLoc = Location("gps")
                        distanceLoc.latitude =
                            poiModel.customerSubZoneExitEntryData[i].latitude.toDouble()
                        distanceLoc.longitude =
                            poiModel.customerSubZoneExitEntryData[i].longitude.toDouble()
                        // Fragments 0 and 30 accept entries marked "0" or "2"; fragments -1, 15
                        // and 19 accept "1" or "2". Example with fragment 0, entries A "1" at 50
                        // m, B "0" at 20 m and C "2" at 10 m: A seeds at 50, B wins at 20, C wins
                        // at 10, so C is chosen. With fragment 15, B is skipped and C still wins.
                        if (activity.currentlyShowingFragment == 0 ||
                            activity.currentlyShowingFragment == 30 ||
                            activity.currentlyShowingFragment == 12
                        ) {
                            if (poiModel.customerSubZoneExitEntryData[i].pickup_dropup == "0" || poiModel.customerSubZoneExitEntryData[i].pickup_dropup == "2") {
                                // A strict greater-than keeps the earlier entry when two distances
                                // are equal.
                                if (shortestDistance > distanceLoc.distanceTo(currentLocation)) {
                                    shortestDistance = distanceLoc.distanceTo(currentLocation)
                                    shortestLocation = distanceLoc
                                    shortestName = poiModel.customerSubZoneExitEntryData[i].name
                                }
                            }

                        } else if (activity.currentlyShowingFragment == -1 ||
                            activity.currentlyShowingFragment == 15 ||
                            activity.currentlyShowingFragment == 19
                        ) {
                            if (poiModel.customerSubZoneExitEntryData[i].pickup_dropup == "1" || poiModel.customerSubZoneExitEntryData[i].pickup_dropup == "2") {
                                if (shortestDistance > distanceLoc.distanceTo(currentLocation)) {
                                    shortestDistance = distanceLoc.distanceTo(currentLocation)
                                    shortestLocation = distanceLoc
                                    shortestName = poiModel.customerSubZoneExitEntryData[i].name
                                }
                            }
                        }
                    }
                    moveCameraForPoi(shortestLocation, shortestName)
                }

            }
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
    }

    /**
     * Starts the flight first and then sets the flag. States from this flight are then ignored
     * until the flight's onResult clears it.
     */
    private fun moveCameraForPoi(shortestLocation: Location, shortestName: String) {
        changeCameraPosition(shortestLocation.latitude, shortestLocation.longitude)
        camerMovingForPoiZone = true


        urbiMapInterface.onPoiNameChange(shortestName)
    }

    /**
     * Adds a marker for each entry that passes the same pickup_dropup filter as the nearest-entry
     * search. Fragments 0 and 30 get labelled markers for "0"/"2" entries; fragments -1, 19 and 15
     * get plain markers for "1"/"2" entries. Other fragments add nothing.
     */
    private fun addPoiMarkers(poiModel: PoiModel) {
        try {
            if (activity.currentlyShowingFragment == 0 || activity.currentlyShowingFragment == 30) {
                try {
                    for (i in 0 until poiModel.customerSubZoneExitEntryData.size) {
                        if (poiModel.customerSubZoneExitEntryData[i].pickup_dropup == "0" || poiModel.customerSubZoneExitEntryData[i].pickup_dropup == "2") {
                            setMarkerwitText(
                                makeCustomCameraPosition(
                                    poiModel.customerSubZoneExitEntryData[i].latitude.toDouble(),
                                    poiModel.customerSubZoneExitEntryData[i].longitude.toDouble()
                                ), R.drawable.gate_cir, poiModel.customerSubZoneExitEntryData[i].name
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (activity.currentlyShowingFragment == -1 || activity.currentlyShowingFragment == 19 || activity.currentlyShowingFragment == 15) {
                try {
                    for (i in 0 until poiModel.customerSubZoneExitEntryData.size) {
                        if (poiModel.customerSubZoneExitEntryData[i].pickup_dropup == "1" || poiModel.customerSubZoneExitEntryData[i].pickup_dropup == "2") {
                            setMarker(
                                makeCustomCameraPosition(
                                    poiModel.customerSubZoneExitEntryData[i].latitude.toDouble(),
                                    poiModel.customerSubZoneExitEntryData[i].longitude.toDouble()
                                ), R.drawable.gate_cir
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
    }

    /**
     * A null array does nothing. Otherwise all objects are cleared unless editPickupRound is set,
     * even when the current fragment then draws no polygon. The new polygon replaces the polygon
     * field.
     */
    private fun drawUmapPolygon(pointsArray: Array<GeoPoint>?) {
        try {
            if (pointsArray != null) {
                if (!editPickupRound) {
                    mapObjectManager.removeAll()
                }
                if (activity.currentlyShowingFragment == 0 || activity.currentlyShowingFragment == -1 || activity.currentlyShowingFragment == 15 || activity.currentlyShowingFragment == 30 || activity.currentlyShowingFragment == 19) {


                    val geometry: Array<GeoPoint> = pointsArray

                    // One outer contour, filled with new_blue_polygon and a 2 lpx
                    // new_blue_polygon_stroke outline at z-index 0. The arguments are positional.
                    val polygonOptions = PolygonOptions(
                        listOf(geometry.toList()),
                        getColor(activity.resources.getColor(R.color.new_blue_polygon)),
                        getLogicalPixel(2),
                        getColor(activity.resources.getColor(R.color.new_blue_polygon_stroke)),
                        true,
                        null,
                        ZIndex(0),
                        null
                    )

                    polygon = Polygon(polygonOptions)

                    mapObjectManager.addObject(polygon)

                }

            }
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }
    }


    /**
     * Each element is turned back into a string and parsed as an object with numeric "lat" and
     * "lon". If an element fails, the loop stops and the points parsed so far are returned. For
     * example, a valid first element followed by one with "lat":"x" yields a one-point array. It
     * never returns null.
     */
    private fun convertJsonArrayToGeoPoint(pointsArray: JSONArray): Array<GeoPoint> {
        val geometry = ArrayList<GeoPoint>()
        try {
            for (i in 0 until pointsArray.length()) {
                val pointJson = JSONObject(pointsArray[i].toString())
                geometry.add(
                    GeoPoint(
                        latitude = Latitude(pointJson.getDouble("lat")),
                        longitude = Longitude(pointJson.getDouble("lon"))
                    )
                )
            }

        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }

        return geometry.toTypedArray()
    }


    /**
     * Exposes one coordinate at a time as a Float property. Each setter replaces the position with
     * a copy that changes only that axis and keeps the other axis and the elevation.
     */
    private class AnimatedMarker(
        val marker: Marker,
    ) {
        var animatedLatitude: Float
            get() = marker.position.latitude.value.toFloat()
            set(value) {
                marker.position =
                    marker.position.copy(latitude = Latitude(value.toDouble()))
            }

        var animatedLongitude: Float
            get() = marker.position.longitude.value.toFloat()
            set(value) {
                marker.position =
                    marker.position.copy(longitude = Longitude(value.toDouble()))
            }
    }

    interface LastKnownLocationListener {
        fun getLastLocation(latLng: GeoPoint)
    }

    /**
     * Interpolates latitude and longitude separately in degrees. For example, a start latitude of
     * 25.0, an end of 25.2 and a fraction of 0.25 give 25.05.
     */
    private class LatLngEvaluator : TypeEvaluator<GeoPoint> {
        override fun evaluate(fraction: Float, startValue: GeoPoint, endValue: GeoPoint): GeoPoint {
            // function to calculate the start, end and intermediate points
            // based on the fraction of the animation completed

            val lat = (endValue.latitude.value - startValue.latitude.value) * fraction + startValue.latitude.value
            val lng = (endValue.longitude.value - startValue.longitude.value) * fraction + startValue.longitude.value

            return GeoPoint(
                latitude = Latitude(lat),
                longitude = Longitude(lng)
            )


        }
    }

    /**
     * Resets the car marker for a new route. It removes the marker before adding it again so it is
     * not in the manager twice, then sets the car_d icon 25 lpx wide at driverLocation. The marker
     * is turned to the bearing at the route's first geometry point.
     */
    fun initRouteAnimation(
        route: Route,
        driverLocation: GeoPoint
    ) {
        try {
            val geometry = route.geometry
            // first!! requires the route geometry to have at least one entry.
            val firstPoint = geometry.first!!.point
            val firstGeoPoint = geometry.calculateGeoPoint(firstPoint)

            movingCabMarker?.let {
                mapObjectManager.removeObject(it.marker)
                it.marker.icon =
                    imageFromResource(sdkContext, R.drawable.car_d)
                it.marker.iconWidth = LogicalPixel(value = 25f)


                it.marker.position = GeoPointWithElevation(driverLocation)
                // The direction is set only when calculateGeoPoint returns a point; otherwise the
                // marker keeps its previous direction.
                firstGeoPoint?.let { it1 ->
                    it.marker.iconMapDirection =
                        MapDirection(angleDegrees = it1.bearing.value.toDouble())
                }

                mapObjectManager.addObject(it.marker);
            }


            // Walks every geometry entry and leaves previousPoint at the last one.
            for (entry in route.geometry.entries.asSequence()) {
                previousPoint?.distance?.let { entry.point.distance - it }
                previousPoint = entry.point
                geometry.calculateGeoPoint(entry.point)
            }

        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
            TODO("Not yet implemented")
        }
    }


    /**
     * Its visible effect is to move the car marker to cameraPosition through updateCarLocation.
     * The bearing argument is not read.
     */
    fun startRouteAnimation(
        bearing: Double,
        cameraPosition: GeoPoint
    ) {
        try {
            val geometry = routeDrawn?.geometry
            routeDrawn?.geometry?.entries?.asSequence()?.forEach { routePoint ->
                geometry?.calculateGeoPoint(routePoint.point)
            }

            updateCarLocation(cameraPosition)

        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
            TODO("Not yet implemented")
        }
    }


    /**
     * A new 0-to-1 animator for each move, running 3000 ms with linear timing so the car moves at
     * constant speed along each step.
     */
    fun carAnimator(): ValueAnimator {
        val carValueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        carValueAnimator.duration = 3000
        carValueAnimator.interpolator = LinearInterpolator()
        return carValueAnimator
    }

    /**
     * The first call only places the marker. Later calls shift current into previous and animate
     * when the step exceeds 3 m. The shift happens even when no animation runs. For P1, then P2
     * two meters away, then P3, the marker stays at P1 after P2, and the next animation starts
     * from P2.
     */
    private fun updateCarLocation(
        latLng: GeoPoint
    ) {
        val marker = movingCabMarker

        if (previousLatLng == null) {
            currentLatLng = latLng
            previousLatLng = currentLatLng

            // Shown 10 units of elevation above the point, the same as in each animation frame.
            marker?.marker?.position = GeoPointWithElevation(
                position = GeoPoint(
                    latitude = currentLatLng!!.latitude,
                    longitude = currentLatLng!!.longitude
                ),
                elevation = Elevation(10f)
            )

            // Centres the icon on the position, so the rotation set during animation turns the car
            // about its middle.
            movingCabMarker?.marker?.anchor = Anchor(x = 0.5f, y = 0.5f)
        } else {
            previousLatLng = currentLatLng
            currentLatLng = latLng

            val previousLocation = Location("gps")
            val currentLocation = Location("gps")

            currentLocation.latitude = currentLatLng!!.latitude.value
            currentLocation.longitude = currentLatLng!!.longitude.value

            previousLocation.latitude = previousLatLng!!.latitude.value
            previousLocation.longitude = previousLatLng!!.longitude.value

            // Distance in meters between the previous and new driver positions.
            val distance = (previousLocation.distanceTo(currentLocation)).toFloat()

            // Animate only when the car moved more than 3 meters
            if (distance > 3f) {
                val carValueAnimator = carAnimator()
                // The listener reads currentLatLng and previousLatLng on every frame instead of
                // capturing them. An update that arrives during a running animation therefore
                // changes that animator's endpoints too.
                carValueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnim ->
                    if (currentLatLng != null && previousLatLng != null) {
                        // Blends the two points by the animated fraction. Example: fraction 0.25,
                        // previous latitude 25.000 and current 25.004 give 0.25·25.004 +
                        // 0.75·25.000 = 25.001.
                        val multiplier = valueAnim.animatedFraction
                        val a = multiplier.toDouble()
                        val b = (1 - multiplier).toDouble()
                        val nextLatLng = GeoPoint(
                            latitude = Latitude((a * currentLatLng!!.latitude.value) + (b * previousLatLng!!.latitude.value)),
                            longitude = Longitude(
                                (a * currentLatLng!!.longitude.value) + (b * previousLatLng!!.longitude.value)
                            )
                        )

                        val markerLoc = movingCabMarker

                        if (markerLoc != null) {
                            markerLoc.marker.position = GeoPointWithElevation(
                                position = GeoPoint(
                                    latitude = nextLatLng.latitude, longitude = nextLatLng.longitude
                                ), elevation = Elevation(10f)
                            )
                        }
                        // At fraction 0 the next point equals the previous one, so getRotation
                        // computes atan(0/0), which is NaN. The check keeps the last direction in
                        // that case.
                        val rotation = getRotation(previousLatLng!!, nextLatLng)
                        if (!rotation.isNaN()) {
                            val markerLoc = movingCabMarker
                            markerLoc?.marker?.iconMapDirection = MapDirection(rotation.toDouble())
                        }
                        movingCabMarker?.marker?.anchor = Anchor(x = 0.5f, y = 0.5f)

                    }
                })
                carValueAnimator.start()
            }

        }
    }

    // Bearing in degrees from start to end, chosen by quadrant; -1 if none matches
    fun getRotation(start: GeoPoint, end: GeoPoint): Float {
        var latDiff = Math.abs(start.latitude.value - end.latitude.value)
        var lonDiff = Math.abs(start.longitude.value - end.longitude.value)
        var degree = 0.0

        if (start.latitude.value < end.latitude.value && start.longitude.value < end.longitude.value) {
            degree = Math.toDegrees(Math.atan(lonDiff / latDiff))
            return (degree).toFloat()
        } else if (start.latitude.value >= end.latitude.value && start.longitude.value < end.longitude.value) {
            degree = (90 - Math.toDegrees(Math.atan(lonDiff / latDiff)) + 90)
            return (degree).toFloat()
        } else if (start.latitude.value >= end.latitude.value && start.longitude.value >= end.longitude.value) {
            degree = (Math.toDegrees(Math.atan(lonDiff / latDiff)) + 180)
            return (degree).toFloat()
        } else if (start.latitude.value < end.latitude.value && start.longitude.value >= end.longitude.value) {
            degree = (90 - Math.toDegrees(Math.atan(lonDiff / latDiff)) + 270)
            return (degree).toFloat()
        }
        return -1f
    }

    /**
     * Draws a dashed circular arc between two points. With half-distance h and curvature k, the
     * centre lies (1−k²)h/(2k) to the right of the chord's midpoint and the radius is
     * (1+k²)h/(2k), so the arc bulges k·h from the chord. Example: 1000 m apart with k = 0.1 gives
     * h = 500, centre offset 2475 m, radius 2525 m and a bulge of 50 m. Nothing is drawn unless
     * both points are non-null.
     */
    fun showDottedCurvedPolyline(
        pickupLocation: GeoPoint?,
        dropLocation: GeoPoint?,
        curvatureCurveIfLongDistance: Double,
    ) {
        try {


            if (pickupLocation != null && dropLocation != null) {
                val dist = SphericalUtil.computeDistanceBetween(
                    convertToLatlng(pickupLocation), convertToLatlng(dropLocation)
                )
                var heading = SphericalUtil.computeHeading(
                    convertToLatlng(pickupLocation), convertToLatlng(dropLocation)
                )
                // Below a parsed distance of 250 the curvature stays 0.01, which gives a nearly
                // straight line.
                var curvature = 0.01
                var x = pickupLocation
                var y = dropLocation

                var shouldReverse = true

                try {
                    val distance = Integer.valueOf(
                        DtcCustomerUtils.distanceBetweenPoints(
                            convertToLatlng(pickupLocation), convertToLatlng(dropLocation)
                        )
                    )


                    if (250 <= distance) {
                        // SphericalUtil headings run from −180 to 180. Headings from −10 down to
                        // −165 swap the ends and use 0.1. Because the centre is offset to
                        // heading+90 from x, the swap flips the side the arc bulges to. Other
                        // headings keep pickup-to-drop order and use the caller's curvature.
                        if (heading <= -10.0 && heading >= -165.0) {

                            // draw the curve from the drop location to the pickup location
                            curvature = 0.1


                            // now again calculate the heading from y to x
                            heading = SphericalUtil.computeHeading(
                                convertToLatlng(dropLocation), convertToLatlng(pickupLocation)
                            )

                            // now change the x and y
                            x = dropLocation
                            y = pickupLocation

                            // x and y are already set here
                            shouldReverse = false
                        } else {
                            curvature = curvatureCurveIfLongDistance
                        }
                    }
                } catch (e: NumberFormatException) {

                    // if there is any error
                    e.printStackTrace()

                    // If the utility's distance string is not an integer, the arc keeps
                    // pickup-to-drop order with the default curvature.
                    x = pickupLocation
                    y = dropLocation

                    // x and y are already set here
                    shouldReverse = false
                }


                // shouldReverse is true only when no swap took place, so this restores pickup as x
                // and drop as y.
                if (shouldReverse) {
                    x = pickupLocation
                    y = dropLocation
                }
                // Midpoint of the chord, half the distance from x along the heading that was last
                // computed.
                val p = SphericalUtil.computeOffset(
                    convertToLatlng(x), dist * 0.5, heading
                )


                val t1 = 1.0
                val t2 = curvature * curvature
                val h = dist * 0.5

                val r = (1.0 + t2) * h / (2 * curvature)

                val c1 = SphericalUtil.computeOffset(p, (t1 - t2) * h / (2 * curvature), heading + 90.0)


                val latLngList = mutableListOf<GeoPoint>()

                // Pattern creation
                val DOT = Dash(30f)
                val GAP = Gap(10f)
                val PATTERN_POLYGON_ALPHA = listOf(DOT, GAP)

                val head = SphericalUtil.computeHeading(c1, convertToLatlng(x))
                val headTo = SphericalUtil.computeHeading(c1, convertToLatlng(y))



                // Normalising the sweep to between −180 and 180 degrees makes the arc take the
                // shorter way round the centre from x to y.
                var sweep = headTo - head
                if (sweep > 180.0) sweep -= 360.0
                if (sweep < -180.0) sweep += 360.0
                // Samples 100 points, i from 0 to 99, each one hundredth of the sweep apart, all
                // at radius r from the centre.
                val step = sweep / 100
                 for (i in 0 .. 99) {
                     val headingOffset = i * step
                     val pointHeading = head + headingOffset
                     val arcPoint = SphericalUtil.computeOffset(c1, r, pointHeading)
                     latLngList.add(GeoPoint(latitude = arcPoint.latitude, longitude = arcPoint.longitude))
                 }     

                // Arguments are positional: 3 lpx width, Color(), and z-index 0. The dash pattern
                // is set on the polyline afterwards.
                val arcPolyline = Polyline(
                    polylineOptions = PolylineOptions(
                        latLngList,
                        3.lpx, // use different values for different width
                        Color(),
                        0.0,
                        null,
                        null,
                        true,
                        null,
                        ZIndex(value = 0),
                        null
                    )
                )

                // 4 lpx dashes separated by 1 lpx gaps.
                arcPolyline.dashedPolylineOptions = DashedPolylineOptions(
                    dashSize = LogicalPixel(4f),
                    gapSize = LogicalPixel(1f),
                )

                // The polyline is not kept in a field, so only removeAll takes it off the map.
                mapObjectManager.addObject(arcPolyline)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Delegates to locationSource, which is lateinit until the map-ready callback runs.
     */
    val lastKnownLocation: Location
        get() = locationSource.lastLocation

    /**
     * Skipped entirely while editPickupRound is set. removeAll runs first, so objects are cleared
     * even when no route source exists yet and the second call throws.
     */
    fun clearMap() {
        try {
            if (!editPickupRound) {
                mapObjectManager.removeAll()
                urbiMap.removeSource(routeMapObjectSource)
            }
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }
    }

    /**
     * Builds the MapView with the copied style and a starting camera at zoom 13 and tilt 25, then
     * attaches it to the container. The theme comes from the "urbi_map_theme" preference; if
     * reading it fails, "day" is used.
     */
    private fun onStyleChanged(styleFile: File, container: ConstraintLayout) {
        val mapOptions = MapOptions()
        mapOptions.styleFile = styleFile
        mapOptions.position = CameraPosition(GeoPoint(25.076392, 55.2083781), Zoom(13f), Tilt(25f))
        mapView = MapView(activity, mapOptions)
        var mapTheme = "day"
        try {
            mapTheme = PreferenceHandler(2).readString(activity, "urbi_map_theme", "day")
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }

        mapView.theme = MapTheme(
            themePath = mapTheme, backgroundColor = getColor(activity.resources.getColor(R.color.black))
        )

        container.addView(mapView)
    }


    /**
     * The three steps share one try, so an exception in an earlier step skips the later ones. For
     * example, if registration never created locationMapObjectSource, removeSource throws and
     * locationSource is not deactivated.
     */
    fun destroy() {
        try {
            urbiMap.removeSource(locationMapObjectSource)
            locationSource.deactivate()
            mapObjectManager.removeAll()
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }

    }

    /**
     * Applies the theme at once and saves it under the key onStyleChanged reads, so the next
     * MapView starts with it. If applying it throws, nothing is saved.
     */
    fun changeMapTheme(theme: String) {
        try {
            mapView.theme = MapTheme(
                themePath = theme, backgroundColor = getColor(activity.resources.getColor(R.color.black))
            )

            PreferenceHandler(2).writeString(activity, "urbi_map_theme", theme)
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }

    }

    /**
     * Read only by locationSourceRegistration. Setting it later does not remove a source that is
     * already registered.
     */
    private var isShowingTripStatus: Boolean = false

    /**
     * Each passing call registers the platform location source and adds a new my-location source,
     * replacing the field. destroy then removes only the latest one.
     */
    fun locationSourceRegistration() {
        try {
            if (::locationSource.isInitialized && !isShowingTripStatus) {
                registerPlatformLocationSource(context = sdkContext, source = locationSource)
                locationMapObjectSource = MyLocationMapObjectSource(
                    context = sdkContext
                )
                urbiMap.addSource(locationMapObjectSource)
            }
        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }


    }

    /**
     * Affects only later calls to locationSourceRegistration, including the one in the map-ready
     * callback if it is called before the map is ready.
     */
    fun deactivateBlueDot(isShowingTripStatus: Boolean) {
        this.isShowingTripStatus = isShowingTripStatus

    }


    fun redrawIfRouteChanged(driverLocation: GeoPoint, dropLocation: GeoPoint) {
        try {
            if (routeDrawn != null) {
                val constantsDatabase = ConstantsDatabase(activity)
                val allRouteChange = PreferenceHandler(2).readString(activity, "reroute_distance", "100")
            }

        } catch (e: Exception) {
            GeneralUtils.print1StackTrace(e)
        }
    }


    /**
     * Draws a filled circle of the given radius in meters around the pickup, in
     * transparent_darkblue. Each call replaces circleEditPickup, while earlier circles stay in the
     * manager until removeAll.
     */
    fun drawBlueCircle(PickupLatLng: LatLng, maxRadiusEditPickup: Float) {
        val geoPoint = GeoPoint(PickupLatLng.latitude, PickupLatLng.longitude)
        circleEditPickup = Circle(
            CircleOptions(
                position = geoPoint,
                radius = maxRadiusEditPickup.meter,
                fillColor = getColor(activity.resources.getColor(R.color.transparent_darkblue))
            )
        )
        mapObjectManager.addObject(circleEditPickup)
    }

    /**
     * After this call, clearMap, drawUmapPolygon and removePoiMarkers stop clearing map objects.
     */
    fun oneditPickupRound() {
        editPickupRound = true
    }

}
