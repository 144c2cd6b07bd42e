/*
 * Drives a Google map for address search. When the map is ready it moves to a fixed starting
 * point, wires camera and polygon-click callbacks, and from then on draws zone polygons and dimmed
 * service areas on request. Zone polygons are kept in two maps, one per ZoneType, keyed by the
 * drawn Polygon. A click can therefore be traced back to its UI model and reported to the listener
 * together with its zone type. Gesture-started camera moves set a flag that onCameraIdle checks
 * before reporting a new centre. The zone and camera methods return early until onMapReady has
 * stored the map, so calls made before that point do nothing.
 */
package com.dorvano.getirmoov.maps

import android.content.Context
import android.graphics.Color
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.getirmoov.common.toGoogleLatLng
import com.dorvano.getirmoov.domain.model.home.MoovPolygonUIModel
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.feature.home.wheretogo.map.MoovAddressSearchMapHelper
import com.dorvano.getirmoov.util.helper.MoovMapCameraCallback
import com.dorvano.getirmoov.util.helper.MoovMapEventCallback
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.core.domain.model.MoovLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

class MoovAddressSearchMapHelperImpl(private val context: Context) : MoovAddressSearchMapHelper,
    OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    private var listener: MoovMapHelper.MoovMapHelperListener? = null
    private var googleMap: GoogleMap? = null
    private var mapEventCallback: MoovMapEventCallback? = null
    private var cameraCallback: MoovMapCameraCallback? = null
    private var cameraMoving: Boolean = false
    /**
     * Keyed by the Polygon handed back when it was drawn, so onPolygonClick can look a clicked
     * polygon up again. getPolygonsByZone picks which of the two maps a ZoneType uses.
     */
    private val opportunityPolygons = mutableMapOf<Polygon, MoovZonePolygonUiModel>()
    private val extraFreePolygons = mutableMapOf<Polygon, MoovZonePolygonUiModel>()

    /**
     * Collects everything drawServiceAreas adds. An entry is null when the map was not ready at
     * the time of the call.
     */
    private val polygons = ArrayList<Polygon?>()
    /**
     * Shared translucent black colours for the world outline and the service-area hole polygons.
     * The stroke is less transparent than the fill.
     */
    private val fillColor = Color.parseColor("#66000000")
    private val strokeColor = Color.parseColor("#99000000")

    /**
     * Only gestures set cameraMoving. API animations reach the callback as canceled, developer
     * animations as idle, and any other reason is ignored.
     */
    override fun onCameraMoveStarted(p0: Int) {
        when (p0) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                cameraMoving = true
                cameraCallback?.onCameraMoveStarted()
            }

            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> cameraCallback?.onCameraMoveCanceled()
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> cameraCallback?.onCameraIdle()
        }
    }

    /**
     * The map is stored first because changeCameraPosition returns early while googleMap is null.
     * The starting move is made without animation.
     */
    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        changeCameraPosition(MoovLocation(41.066386, 28.995631), shouldAnimate = false)
        googleMap?.apply {
            this.Q(this@MoovAddressSearchMapHelperImpl)
            this.N(this@MoovAddressSearchMapHelperImpl)

            this.t().o(false)
            this.t().n(false)

            // Fires only if a callback was set before the map became ready.
            mapEventCallback?.onMapEvent()

            // Called without arguments, so all four paddings are 0.
            setMapPadding()

            setOnPolygonClickListener {
                onPolygonClick(it)
            }
        }
        MapsInitializer.initialize(context)
    }

    // Outline covering the whole world; service areas are cut out of it as holes.
    private fun createWorldBoundsHoles(): List<LatLng> {
        // Nine points trace the edge of the map. They stay just short of ±90 latitude and ±180
        // longitude, except the first point, which sits exactly on the corner.
        val corner1 = LatLng(90.0, -180.0)
        val corner2 = LatLng(-89.89999999850988, -179.89999999850988)
        val corner3 = LatLng(-89.89999999850988, 0.0)
        val corner4 = LatLng(-89.89999999850988, 179.89999999850988)
        val corner5 = LatLng(0.0, 179.89999999850988)
        val corner6 = LatLng(89.89999999850988, 179.89999999850988)
        val corner7 = LatLng(89.89999999850988, 0.0)
        val corner8 = LatLng(89.89999999850988, -179.89999999850988)
        val corner9 = LatLng(0.0, -179.89999999850988)

        return listOf(corner1, corner2, corner3, corner4, corner5, corner6, corner7, corner8, corner9)
    }

    override fun clearMap() {
    }

    /**
     * The when has no else branch, so adding a ZoneType stops compilation here until it gets its
     * own map. The live map is returned, so callers that add or clear entries change the stored
     * set.
     */
    private fun getPolygonsByZone(zoneType: ZoneType): MutableMap<Polygon, MoovZonePolygonUiModel> {
        return when (zoneType) {
            ZoneType.Opportunity -> opportunityPolygons
            ZoneType.ExtraFree -> extraFreePolygons
        }
    }

    /**
     * Has no effect before the map is ready.
     */
    fun setMapPadding(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0,
    ) {
        googleMap?.setPadding(left, top, right, bottom)
    }

    /**
     * Reads the current camera target each time instead of caching it, so it returns null until
     * the map is ready.
     */
    override fun getLocation(): MoovLocation? {
        return googleMap?.cameraPosition?.target?.let {
            MoovLocation(it.a, it.b)
        }
    }

    override fun setLocation(location: MoovLocation?) = Unit

    override fun setMapEventCallback(mapEventCallback: MoovMapEventCallback?) {
        this.mapEventCallback = mapEventCallback
    }

    override fun centerUserLocationOnMap(shouldAnimate: Boolean) = Unit

    override fun stopLocationUpdates() = Unit

    override fun setListener(listener: MoovMapHelper.MoovMapHelperListener?) {
        this.listener = listener
    }

    override fun startLocationUpdates() = Unit

    override fun enableMyLocation() = Unit

    override fun disableMyLocation() = Unit

    /**
     * A null zoomLevel falls back to DEFAULT_ZOOM_LEVEL; for example, changeCameraPosition(loc,
     * null, false) targets loc at zoom 16. shouldAnimate picks which of two camera calls is used.
     */
    override fun changeCameraPosition(
        location: MoovLocation, zoomLevel: Float?, shouldAnimate: Boolean
    ) {
        googleMap ?: return
        val zoom = zoomLevel ?: DEFAULT_ZOOM_LEVEL
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location.toGoogleLatLng(), zoom)
        if (shouldAnimate) {
            googleMap?.h(cameraUpdate)
        } else {
            googleMap?.y(cameraUpdate)
        }
    }

    /**
     * Acts only on polygons that showZones has already added for this type.
     */
    override fun showZone(zoneType: ZoneType) {
        googleMap ?: return

        getPolygonsByZone(zoneType).keys.onEach {
            it.y(false)
        }
    }

    /**
     * Each model gets a new polygon keyed in its zone's map. Nothing is removed first, so the same
     * list passed twice draws everything twice; clearZone empties a zone before it is redrawn.
     */
    override fun showZones(
        zoneType: ZoneType,
        list: List<MoovZonePolygonUiModel>,
        isVisibleOnInit: Boolean
    ) {
        googleMap ?: return
        // The !! relies on the null check just above.
        getPolygonsByZone(zoneType).let { currentPolys ->
            list.forEach { polygonUIModel ->
                currentPolys[googleMap!!.addPolygon(
                    PolygonOptions().K(true)
                    .O(polygonUIModel.fillColor.withAlpha(Alpha.LVL_20))
                    .strokeWidth(POLYGON_STROKE_WIDTH)
                    .F1(polygonUIModel.strokeColor).Y3(isVisibleOnInit)
                    .s(polygonUIModel.positions.map(MoovLocation::toGoogleLatLng))
                )] = polygonUIModel
            }
        }
    }

    override fun hideZone(zoneType: ZoneType) {
        googleMap ?: return
        getPolygonsByZone(zoneType).keys.onEach {
            it.y(true)
        }
    }

    /**
     * Empties the zone's map after handling every polygon, so onPolygonClick no longer finds them.
     */
    override fun clearZone(zoneType: ZoneType) {
        googleMap ?: return

        getPolygonsByZone(zoneType).let { currentPoly ->
            currentPoly.keys.onEach { polygon ->
                polygon.n()
            }
            currentPoly.clear()
        }
    }

    // Dims everything outside the service areas: each area is a hole in the world outline,
    // and the areas' own holes are drawn dimmed on top.
    override fun drawServiceAreas(
        polygonList: List<MoovPolygonUIModel>?, borderColor: String?, fillColor: String?,
    ) {
        // A null list draws nothing. An empty list still draws the full dimmed world outline.
        polygonList ?: return
        val uiPolyOptions = mutableListOf<ArrayList<LatLng>>()
        val polyOptions = mutableListOf<PolygonOptions>()
        // Each area's outline is collected for the world polygon, and each of the area's holes
        // becomes its own dimmed polygon. Null coordinate or hole lists count as empty.
        polygonList.forEach {
            ArrayList<LatLng>().apply {
                for (latLng in it.polygonCoordinateList.orEmpty()) {
                    add(latLng.toGoogleLatLng())
                }
                uiPolyOptions.add(this)
            }
            it.holeList.orEmpty().forEach {
                ArrayList<LatLng>().apply {
                    for (latLng in it) {
                        add(latLng.toGoogleLatLng())
                    }
                    polyOptions.add(
                        PolygonOptions().s(this).O(this@MoovAddressSearchMapHelperImpl.fillColor)
                            .F1(strokeColor).strokeWidth(POLYGON_STROKE_WIDTH)
                    )
                }
            }
        }

        // Two areas with one hole each result in three addPolygon calls: the world outline with
        // both area outlines attached, then the two hole polygons.
        val polygonOptions =
            PolygonOptions().s(createWorldBoundsHoles()).O(this.fillColor).F1(strokeColor)
                .strokeWidth(POLYGON_STROKE_WIDTH)
        for (uiPoly in uiPolyOptions) {
            polygonOptions.F(uiPoly)
        }
        polygons.add(googleMap?.addPolygon(polygonOptions))

        for (options in polyOptions) {
            polygons.add(googleMap?.addPolygon(options))
        }
    }

    override fun setCameraCallback(mapEventCallback: MoovMapCameraCallback?) {
        this.cameraCallback = mapEventCallback
    }

    /**
     * Reports the camera target as the new centre only once some gesture has set cameraMoving; the
     * flag is not cleared here. Nothing is reported while the map or its camera target is null.
     */
    override fun onCameraIdle() {
        googleMap?.cameraPosition?.target?.let { targetPos ->
            if (cameraMoving) {
                cameraCallback?.onMapCenterChanged(
                    MoovLocation(
                        latitude = targetPos.a,
                        longitude = targetPos.b,
                    )
                )
            }
        }
    }

    /**
     * Opportunity is checked first, so a polygon present in both maps is reported as Opportunity.
     * A polygon in neither map, such as a service-area polygon, produces no callback. When
     * listener is null the let yields null and the ExtraFree lookup also runs, but it reports
     * nothing either.
     */
    private fun onPolygonClick(polygon: Polygon) {
        opportunityPolygons[polygon]?.let {
            listener?.onZoneSelected(it, ZoneType.Opportunity)
        } ?: run {
            extraFreePolygons[polygon]?.let {
                listener?.onZoneSelected(it, ZoneType.ExtraFree)
            }
        }
    }

    companion object {
        /**
         * POLYGON_STROKE_WIDTH is shared by the zone outlines, the world outline and the hole
         * polygons.
         */
        private const val DEFAULT_ZOOM_LEVEL = 16f
        private const val POLYGON_STROKE_WIDTH = 5f
    }
}
