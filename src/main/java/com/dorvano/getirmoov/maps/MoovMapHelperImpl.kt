/*
 * Wraps a GoogleMap for vehicles, places and zones. Once onMapReady delivers the map, it builds a
 * ClusterManager whose renderer draws markers from a shared icon cache, and it routes camera,
 * marker, cluster and polygon events back into this class. Vehicles normally live as cluster
 * items. A lone paid vehicle, or the first of an updated list, is instead a standalone Marker
 * whose tag holds its MoovMarker, and getAllMarkers merges both sources. Selection swaps an item
 * for a copy with another drawable type and notifies the listener, and most camera moves go
 * through zoomToLocations. The cluster manager is lateinit, so any call that reaches it needs
 * onMapReady to have run first.
 */
package com.dorvano.getirmoov.maps

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.util.LruCache
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.getirmoov.common.toGoogleLatLng
import com.dorvano.getirmoov.databinding.LayoutMainDestinationMarkerIconBinding
import com.dorvano.getirmoov.domain.model.home.MoovPolygonUIModel
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.model.map.MoovMarker
import com.dorvano.getirmoov.domain.model.map.MoovMarkerDrawableType
import com.dorvano.getirmoov.domain.model.map.MoovMarkerRenderer
import com.dorvano.getirmoov.domain.model.map.getDrawableId
import com.dorvano.getirmoov.util.helper.MoovMapCameraCallback
import com.dorvano.getirmoov.util.helper.MoovMapEventCallback
import com.dorvano.getirmoov.util.helper.MoovMapHelper
import com.dorvano.moov.core.domain.model.MoovLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.ui.IconGenerator

@SuppressLint("PotentialBehaviorOverride")
class MoovMapHelperImpl(
    private val context: Context
) : MoovMapHelper, OnMapReadyCallback {

    // ── Private state ─────────────────────────────────────────────────────────

    private var googleMap: GoogleMap? = null
    /**
     * Assigned only in setupClusterManager from onMapReady. Any access before that throws
     * UninitializedPropertyAccessException, including calls that reach it through getAllMarkers.
     */
    private lateinit var clusterManager: ClusterManager<MoovMarker>
    /**
     * Receives the live zoom from onMapZoomChanged and calls hasSingleMarker whenever it renders.
     */
    private lateinit var clusterRenderer: MoovMarkerRenderer
    private var listener: MoovMapHelper.MoovMapHelperListener? = null
    /**
     * The cluster item drawn with a non-default drawable type. It is the copy inserted by
     * replaceMarkerWithType, not the original item.
     */
    private var selectedMarker: MoovMarker? = null
    /**
     * Standalone marker kept outside clustering, with the MoovMarker it shows in its tag. While it
     * exists, zoomToLocations fits bounds with zero padding.
     */
    private var singleVehicleMarker: Marker? = null
    /**
     * Set only through setLocation. It is an extra point when fitting the camera and the target of
     * centerUserLocationOnMap.
     */
    private var userLocation: MoovLocation? = null
    private var routePolyline: Polyline? = null
    private var destinationMarker: Marker? = null
    private var mapEventCallback: MoovMapEventCallback? = null
    /**
     * Remembered so that a clearMap call made before the map is ready still hides the location
     * button in onMapReady.
     */
    private var locationButtonHidden: Boolean = false

    // Service area overlay polygons
    private var polygons: ArrayList<Polygon?> = arrayListOf()

    // Place marker circles
    private var circles: ArrayList<Circle> = arrayListOf()

    // Opportunity zones
    private val opportunityPolygonMap = mutableMapOf<Polygon, MoovZonePolygonUiModel>()

    // Extra-free zones
    private val extraFreePolygonMap = mutableMapOf<Polygon, MoovZonePolygonUiModel>()

    // Marker icon cache, shared with MoovMarkerRenderer
    private val iconCache = LruCache<String, BitmapDescriptor>(
        (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
    )
    // ── Polygon style constants ───────────────────────────────────────────────

    private val polygonFillColor = Color.parseColor("#66000000")
    /**
     * parseColor reads #AARRGGBB, so both colors are black: alpha 0x66 (102 of 255) for the fill
     * and 0x99 (153) for the stroke. They are shared by the service area mask and its hole
     * polygons.
     */
    private val polygonStrokeColor = Color.parseColor("#99000000")

    // ── Map callbacks ─────────────────────────────────────────────────────────

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Must run before the rest of setup, because it also installs the camera idle and move
        // listeners that drive reclustering and circle visibility.
        setupClusterManager()
        map.uiSettings.run {
            // Only ever turns the button off here; otherwise the map default stays until
            // enableMyLocation.
            if (locationButtonHidden) isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
            isMapToolbarEnabled = false
        }
        mapEventCallback?.onMapEvent()
        // Starts every new map with zero padding; fitBounds supplies real insets later.
        applyMapPadding()
        // Users cannot zoom out past level 5.25.
        map.setMinZoomPreference(5.25f)
        map.setOnPolygonClickListener { onPolygonClick(it) }
        map.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        MapsInitializer.initialize(context)
    }

    // ── Camera ────────────────────────────────────────────────────────────────

    override fun resetCamera() {
        // The camera is not moved here. The standalone vehicle marker is removed and all cluster
        // items are cleared, then cluster() redraws the now empty set.
        val map = googleMap ?: return
        singleVehicleMarker?.apply {
            remove()
            singleVehicleMarker = null
        }
        clusterManager.clearItems()
        clusterManager.cluster()
    }

    override fun clearSelection() {
        // Collects points to fit: the standalone vehicle if one exists, else every clustered
        // vehicle (places excluded), plus the user location. One vehicle plus a known user gives
        // two points and a bounds fit; a single point is centered at zoom 15.
        val locations = buildList {
            val marker = singleVehicleMarker
            if (marker != null) {
                marker.position?.let { pos -> add(MoovLocation(pos.latitude, pos.longitude)) }
            } else {
                getAllMarkers().forEach { marker ->
                    (marker as? MoovMarker.Vehicle)?.let {
                        add(MoovLocation(it.position.latitude, it.position.longitude))
                    }
                }
            }
            userLocation?.let { add(it) }
        }
        zoomToLocations(locations)
    }

    override fun clearRoute() {
        // Removes the destination marker and the route line and drops both references, so
        // isRouteShowing and drawRoute see no route.
        val map = googleMap ?: return
        destinationMarker?.remove()
        destinationMarker = null
        routePolyline?.remove()
        routePolyline = null
    }

    override fun changeCameraPosition(location: MoovLocation, zoomLevel: Float?, shouldAnimate: Boolean) {
        // A null zoomLevel falls back to 15. moveCamera jumps straight there, while animateCamera
        // uses the default animation.
        val map = googleMap ?: return
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
                .target(location.toGoogleLatLng())
                .zoom(zoomLevel ?: 15f)
                .build()
        )
        if (shouldAnimate) googleMap?.animateCamera(update) else googleMap?.moveCamera(update)
    }

    /**
     * Reads the camera target, which is the center of the padded map area. Returns null before
     * onMapReady.
     */
    fun getMapCenter(): MoovLocation? = googleMap?.let { map ->
        val target = map.cameraPosition.target
        MoovLocation(target.latitude, target.longitude)
    }

    override fun showCurrentLocation() {
        // Unlike clearSelection, this includes every item, places too, plus the user location, and
        // fits them all.
        val locations = getAllMarkers().map { marker ->
            MoovLocation(marker.position.latitude, marker.position.longitude)
        }.toMutableList()
        userLocation?.let { locations.add(it) }
        zoomToLocations(locations)
    }

    override fun centerUserLocationOnMap(shouldAnimate: Boolean) {
        // With a known user location, the camera centers there at zoom 15 and always animates.
        // Otherwise it goes to a fixed fallback point at zoom 12, and only that branch honors
        // shouldAnimate.
        userLocation?.run {
            zoomToLocations(arrayListOf(this))
        } ?: run {
            changeCameraPosition(location = MoovLocation(41.0769, 29.031608), zoomLevel = 12f, shouldAnimate = shouldAnimate)
        }
    }

    override fun animateCameraTo(lat: Double, lon: Double) {
        val map = googleMap ?: return
        // Passes a single point, so zoomToLocations centers on it at zoom 15 with animation.
        val markers = listOf(MoovLocation(lat, lon))
        zoomToLocations(markers)
    }

    override fun fitBounds(leftPadding: Int, topPadding: Int, rightPadding: Int, bottomPadding: Int, shouldMoveCamera: Boolean) {
        // Padding is applied first so that a following camera fit uses the new insets.
        applyMapPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        if (shouldMoveCamera) clearSelection()
    }

    override fun setMapPadding(topPadding: Int, bottomPadding: Int, leftPadding: Int, rightPadding: Int) {
        // Takes the current polyline's points, or an empty list when there is no route; with no
        // points, zoomToLocations returns without moving.
        val padding = routePolyline?.points ?: listOf()
        val routePoint = padding.map { MoovLocation(it.latitude, it.longitude) }
        // Named arguments map this method's top, bottom, left, right order onto fitBounds. The
        // camera move is skipped there because the route fit follows.
        fitBounds(
            leftPadding = leftPadding,
            topPadding = topPadding,
            rightPadding = rightPadding,
            bottomPadding = bottomPadding,
            shouldMoveCamera = false
        )
        zoomToLocations(routePoint)
    }

    // ── Markers ───────────────────────────────────────────────────────────────

    override fun showVehicleMarkers(markerList: List<MoovMarker.Vehicle>) {
        // Does nothing with an empty list or before the map is ready. refreshMap removes the
        // previous vehicles first, so a new list replaces the old one rather than adding to it.
        if (googleMap == null || markerList.isEmpty()) return
        refreshMap()
        // A single paid vehicle is drawn outside clustering at zIndex 2, centered on its position.
        // If its icon is not yet in iconCache, icon(null) gives the default marker. Any other list
        // goes to the cluster manager.
        if (markerList.size == 1 && markerList.first().isInPaidStatus()) {
            val vehicle = markerList.first()
            singleVehicleMarker = googleMap?.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(vehicle.position)
                    .zIndex(2f)
                    .icon(iconCache.get(vehicle.getDrawableId()))
            ).also { it?.tag = vehicle }
        } else {
            clusterManager.addItems(markerList)
        }
        clusterManager.cluster()
    }

    override fun showPlaceMarkers(placesMarkerList: List<MoovMarker.Place>) {
        // Removes the old circles first. New circles start hidden, and updateCircleVisibility
        // shows only those that pass isCircleInView.
        clearPlaceCircles()
        placesMarkerList.forEach { place ->
            val circle = googleMap?.addCircle(buildCircleOptions(place))?.apply {
                isVisible = false
            }
            circle?.let { circles.add(it) }
        }
        updateCircleVisibility()
    }

    override fun updateVehicleMarkers(markerList: List<MoovMarker.Vehicle>) {
        if (googleMap == null || markerList.isEmpty()) return
        // After clearing, the first vehicle becomes the standalone marker, drawn with
        // getDrawableId(true), and the rest are clustered. For a one-element list, subList(1, 1)
        // is empty.
        refreshMap()

        // First marker becomes the single-vehicle marker
        val first = markerList.first()
        singleVehicleMarker = googleMap?.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(first.position)
                .zIndex(2f)
                .icon(iconCache.get(first.getDrawableId(true)))
        ).also { it?.tag = first }

        clusterManager.addItems(markerList.subList(1, markerList.size))
        clusterManager.cluster()
    }

    override fun addMarker(id: String, location: MoovLocation) {
        // Moves only the standalone marker; the id is not read. Its tagged item's lat and lon are
        // updated in place so getAllMarkers reports the new position, then clearSelection refits
        // the camera.
        googleMap ?: return
        singleVehicleMarker?.let { marker ->
            val vehicle = marker.tag as MoovMarker
            vehicle.lat = location.latitude
            vehicle.lon = location.longitude
            marker.position = location.toGoogleLatLng()
            clearSelection()
        }
    }

    override fun updatePlaceMarkers(markerList: List<MoovMarker.Place>) {
        if (markerList.isEmpty()) return
        // Places are added without removing earlier ones. A previously selected place is selected
        // again, which reapplies its Selected type, zooms to it and notifies the listener.
        clusterManager.addItems(markerList)
        clusterManager.cluster()
        (selectedMarker as? MoovMarker.Place)?.let { selectMarker(it) }
    }

    override fun refreshMap() {
        // getAllMarkers includes the standalone marker's item. If exactly one vehicle exists and
        // it is paid, that vehicle is the standalone marker and is removed. Otherwise the selected
        // vehicle copy and all clustered vehicles are taken out, and places stay.
        val map = googleMap ?: return
        val vehicleMarkers = getAllMarkers().filterIsInstance<MoovMarker.Vehicle>()
        if (vehicleMarkers.size == 1 && vehicleMarkers.first().isInPaidStatus()) {
            singleVehicleMarker?.apply { remove(); singleVehicleMarker = null }
        } else {
            removeSelectedVehicle()
            clusterManager.removeItems(vehicleMarkers)
        }
        clusterManager.cluster()
    }

    override fun selectVehicleMarker(vehicleId: String, selectionType: MoovMarkerDrawableType) {
        if (googleMap == null) return
        // hideRouteLine runs first so the previously selected item returns to Default before this
        // one is replaced. An unknown id changes nothing further.
        hideRouteLine()
        findMarkerById(vehicleId)?.let { replaceMarkerWithType(it, selectionType) }
    }

    override fun hideVehicleMarkers() {
        // Resets the selection only when the selected item is a vehicle.
        if (selectedMarker is MoovMarker.Vehicle) hideRouteLine()
    }

    override fun hideRouteLine() {
        val map = googleMap ?: return
        // Swaps the selected item back for a Default-type copy and clears selectedMarker; the
        // polyline and destination marker are not touched. Each remove and add is followed by
        // cluster() so the renderer redraws.
        selectedMarker?.run {
            clusterManager.removeItem(this)
            clusterManager.cluster()
            val copy = copyMarkerWithType(this, MoovMarkerDrawableType.Default)
            clusterManager.addItem(copy)
            clusterManager.cluster()
            selectedMarker = null
        }
    }

    override fun drawRoute(routePoints: List<MoovLocation>) {
        val map = googleMap ?: return
        // An empty point list leaves any existing route in place. A non-empty one replaces it, and
        // clearRoute also removes the destination marker.
        if (routePoints.isNotEmpty()) {
            val options = PolylineOptions()
                .color(context.getPrimaryColor())
                .apply { routePoints.forEach { add(it.toGoogleLatLng()) } }
            routePolyline?.let { clearRoute() }
            routePolyline = googleMap?.addPolyline(options)
        }
    }

    override fun showPointTooltip(
        pointTooltip: String,
        destinationPointLatLon: MoovLocation,
        bottomViewsHeight: Int,
        topViewsHeight: Int?
    ) {
        // The layout is inflated without a parent only to be rendered into a bitmap, so the ETA
        // text must be set before rendering.
        val markerView = LayoutMainDestinationMarkerIconBinding
            .inflate(LayoutInflater.from(context))
            .apply { routeSummary.calculatedRouteEta.text = pointTooltip }

        val markerOption = MarkerOptions()
            .position(destinationPointLatLon.toGoogleLatLng())
            .anchor(0.5f, 0.5f)

        // The marker is added with a default icon and then given the rendered bitmap. A null
        // bitmap yields a null descriptor, which keeps the default icon.
        destinationMarker = googleMap?.addMarker(markerOption)
        destinationMarker?.let { marker ->
            // Render the tooltip layout into the marker icon
            val iconGenerator = IconGenerator(context)
            iconGenerator.setBackground(null)
            iconGenerator.setContentView(markerView.root)
            val bitmap: Bitmap? = iconGenerator.makeIcon()
            marker.setIcon(bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) })
        }
        // Drawn at zIndex 2, above markers left at the default of 0.
        destinationMarker?.zIndex = 2f

    }

    override fun registerMarkerIcon(drawableId: String, bitmap: Bitmap) {
        // Entries are keyed by drawable id and read both here and by MoovMarkerRenderer. The cache
        // was sized with maxMemory / 1024 / 8 but does not override sizeOf, so that number is an
        // entry count: a 256 MiB heap gives 268435456 / 1024 / 8 = 32768 entries.
        iconCache.put(drawableId, BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    // ── Zones ─────────────────────────────────────────────────────────────────

    override fun drawServiceAreas(
        polygonList: MutableList<MoovPolygonUIModel>?,
        borderColor: String?,
        fillColor: String?
    ) {
        // Draws only once: while earlier polygons exist, later calls return immediately.
        if (polygons.isNotEmpty()) return
        if (polygonList.isNullOrEmpty()) return

        val holes = mutableListOf<List<LatLng>>()
        val holeOptions = mutableListOf<PolygonOptions>()

        // Each area's outline becomes a hole in one world-covering mask, so everything outside the
        // areas is shaded. Holes inside an area are drawn as separate shaded polygons on top. For
        // example, two areas, one with one hole, give a mask with two holes plus one extra
        // polygon, leaving two entries in polygons.
        for (i in polygonList.indices) {
            val currentHoleList = mutableListOf<LatLng>()
            val polygonHoleList = polygonList[i].holeList
            polygonList[i].polygonCoordinateList?.forEach {
                currentHoleList.add(it.toGoogleLatLng())
            }
            holes.add(currentHoleList)
            polygonHoleList?.forEach { polygonItem ->
                val currentHole = mutableListOf<LatLng>()
                polygonItem.forEach { latLng ->
                    currentHole.add(latLng.toGoogleLatLng())
                }
                holeOptions.add(
                    PolygonOptions()
                        .addAll(currentHole)
                        .fillColor(polygonFillColor)
                        .strokeColor(polygonStrokeColor)
                        .strokeWidth(5f)
                )
            }
        }

        // worldBoundsPoints traces an outer ring close to the poles and the 180th meridian on both
        // sides.
        val holeAreaOption = PolygonOptions()
            .addAll(worldBoundsPoints())
            .fillColor(polygonFillColor)
            .strokeColor(polygonStrokeColor)
            .strokeWidth(5f)

        holes.forEach { holeAreaOption.addHole(it) }
        polygons.add(googleMap?.addPolygon(holeAreaOption))

        holeOptions.forEach { options ->
            polygons.add(googleMap?.addPolygon(options))
        }
    }

    fun drawNESZones() = Unit

    override fun showZones(
        zoneType: ZoneType,
        list: MutableList<MoovZonePolygonUiModel>,
        isVisibleOnInit: Boolean
    ) {
        val map = googleMap ?: return
        // Stores polygons under their zone type so onPolygonClick can find the model and clearZone
        // can remove them. Repeated calls add to the polygons already stored.
        val store = polygonsForZone(zoneType)

        list.forEach { item ->
            val fillColor = item.fillColor.withAlpha(Alpha.LVL_20)
            val polygon = checkNotNull(googleMap).addPolygon(
                PolygonOptions()
                    .clickable(true)
                    .fillColor(fillColor)
                    .strokeWidth(5f)
                    .strokeColor(item.strokeColor)
                    .visible(isVisibleOnInit)
                    .addAll(item.positions.map { it.toGoogleLatLng() })
            )
            // Keyed by the Polygon instance the map returned, which is the object later passed to
            // the polygon click listener.
            store[polygon] = item
        }
    }

    // ── Polygon Visibility Helper ─────────────────────────────────────────────────────────
    override fun showZone(zoneType: ZoneType) {
        googleMap ?: return
        polygonsForZone(zoneType).keys.forEach { it.isVisible = false }
    }

    override fun hideZone(zoneType: ZoneType) {
        googleMap ?: return
        polygonsForZone(zoneType).keys.forEach { it.isVisible = true }
    }

    override fun clearZone(zoneType: ZoneType) {
        val map = googleMap ?: return
        // Removes each polygon from the map, then empties the store so removed polygons can no
        // longer match clicks.
        val store =  polygonsForZone(zoneType)
        store.keys.forEach { it.remove() }
        store.clear()
    }

    override fun clearMap() {
        // The flag is kept for onMapReady in case the map is not ready yet.
        locationButtonHidden = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
    }

    override fun clearMapOverlays() {
        val map = googleMap ?: return
        // Removes only Place items; vehicles and place circles remain.
        clusterManager.removeItems(
           getAllMarkers().filterIsInstance<MoovMarker.Place>()
        )
        clusterManager.cluster()
    }

    // ── Location tracking ─────────────────────────────────────────────────────

    override fun enableMyLocation() {
        // Clears the flag so a later onMapReady leaves the button at its default.
        locationButtonHidden = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
    }

    @SuppressLint("MissingPermission")
    override fun disableMyLocation() {
        // Both fine and coarse permission must be granted; otherwise the call does nothing. This
        // avoids the SecurityException that isMyLocationEnabled throws without permission.
        if (hasLocationPermission(context)) {
            googleMap?.isMyLocationEnabled = false
        }
    }

    @SuppressLint("MissingPermission")
    override fun startLocationUpdates() {
        if (hasLocationPermission(context)) {
            googleMap?.isMyLocationEnabled = true
        }
    }

    @SuppressLint("MissingPermission")
    override fun stopLocationUpdates() {
        if (hasLocationPermission(context)) {
            googleMap?.isMyLocationEnabled = false
        }
    }

    override fun getLocation(): MoovLocation? = userLocation

    override fun setLocation(location: MoovLocation?) {
        userLocation = location
    }

    override fun isRouteShowing(): Boolean {
        // Returns true only when a route and a destination marker both exist and the marker lies
        // south of the route's first point; otherwise returns false.
        val routePoint = routePolyline?.points?.first()
        val markerPoint = destinationMarker?.position
        if (routePoint != null && markerPoint != null) {
            return markerPoint.latitude < routePoint.latitude
        }
        return false
    }

    // ── Callbacks ─────────────────────────────────────────────────────────────

    override fun setMapEventCallback(callback: MoovMapEventCallback?) {
        mapEventCallback = callback
    }

    override fun setCameraCallback(callback: MoovMapCameraCallback?) {
    }

    override fun setListener(newListener: MoovMapHelper.MoovMapHelperListener?) {
        listener = newListener
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun setupClusterManager() {
        // Gives the view-based algorithm the screen size in dp to cluster within. For example, a
        // 1080-pixel-wide screen at density 2.625 gives 411 dp.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        val screenHeightDp = (displayMetrics.heightPixels / displayMetrics.density).toInt()

        // The manager shares a MarkerManager built on the same map. The renderer gets iconCache
        // and a lambda, so it checks for the standalone marker each time it renders.
        googleMap?.let { map ->
            val markerManager = MarkerManager(map)
            val manager = ClusterManager<MoovMarker>(context, map, markerManager)

            clusterRenderer = MoovMarkerRenderer(
                context,
                map,
                manager,
                iconCache,
                { hasSingleMarker() }
            )

            manager.renderer = clusterRenderer
            manager.algorithm = NonHierarchicalViewBasedAlgorithm(
                screenWidthDp,
                screenHeightDp
            )

            clusterManager = manager

            // Camera idle events are forwarded to the cluster manager from here, and each camera
            // move pushes the new zoom to the renderer.
            map.setOnCameraIdleListener { onCameraIdle() }
            map.setOnCameraMoveListener { onMapZoomChanged(map) }
        }

        // Method references route cluster taps and item taps to this class.
        clusterManager.setOnClusterClickListener(::onClusterClick)
        clusterManager.setOnClusterItemClickListener(::onClusterItemClick)
    }

    private fun onCameraIdle() {
        // Reclusters for the new viewport, then rechecks which place circles to show.
        clusterManager.onCameraIdle()
        updateCircleVisibility()
    }

    private fun onMapZoomChanged(map: GoogleMap) {
        clusterRenderer.currentZoom = map.cameraPosition.zoom
    }

    private fun onClusterClick(cluster: Cluster<MoovMarker>): Boolean {
        val location = listOf(MoovLocation(cluster.position.latitude, cluster.position.longitude))
        // Zooms two levels in around the cluster, for example from 12 to 14. Returning true
        // consumes the tap.
        zoomToLocations(location, zoomValue = (googleMap?.cameraPosition?.zoom ?: 0f) + 2f)
        return true
    }

    private fun onClusterItemClick(item: MoovMarker): Boolean {
        selectMarker(item)
        return true
    }

    private fun onPolygonClick(polygon: Polygon) {
        // A polygon sits in at most one store. Opportunity zones are checked first and return
        // early.
        opportunityPolygonMap[polygon]?.let { item ->
            listener?.onZoneSelected(item, ZoneType.Opportunity)
            return
        }

        extraFreePolygonMap[polygon]?.let { item ->
            listener?.onZoneSelected(item, ZoneType.ExtraFree)
        }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // Handles map-level marker taps. The tag must hold a MoovMarker, or the cast throws.
        selectMarker(marker.tag as MoovMarker)
        return true
    }

    private fun selectMarker(marker: MoovMarker) {
        // updateVehicleMarker highlights the item (unless it is a paid vehicle) and zooms to it.
        // Paid vehicles then return before the listener is notified.
        updateVehicleMarker(marker.id, MoovMarkerDrawableType.Selected)
        if (marker is MoovMarker.Vehicle && marker.isInPaidStatus()) return
        listener?.onMarkerSelected(marker)
    }

    override fun updateVehicleMarker(vehicleId: String, selectionType: MoovMarkerDrawableType) {
        if (googleMap == null) return
        // The lookup runs after selection because the item was replaced by a copy with the same
        // id. The camera then centers on it at zoom 15.
        selectVehicleMarker(vehicleId, selectionType)
        val marker = findMarkerById(vehicleId)
        marker?.let {
            val location = mutableListOf<MoovLocation>()
            location.add(MoovLocation(it.position.latitude, it.position.longitude))
            zoomToLocations(location)
        }
    }

    /**
     * The when has no else branch, so it covers every ZoneType; a new zone type needs its own
     * store here.
     */
    private fun polygonsForZone(zoneType: ZoneType) = when (zoneType) {
        ZoneType.Opportunity -> opportunityPolygonMap
        ZoneType.ExtraFree -> extraFreePolygonMap
    }

    /**
     * Default values of zero clear any padding. Padding shifts the camera target and the area used
     * by bounds fits.
     */
    private fun applyMapPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        val map = googleMap ?: return
        map.setPadding(left, top, right, bottom)
    }

    private fun hasSingleMarker(): Boolean = singleVehicleMarker != null

    private fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED

    private fun removeSelectedVehicle() {
        // Removes only a selected vehicle and clears the selection; a selected place stays.
        selectedMarker?.let { marker ->
            if (marker is MoovMarker.Vehicle) {
                clusterManager.removeItem(marker)
                selectedMarker = null
            }
        }
    }

    /**
     * Returns the first item with the id, checking cluster items before the standalone item.
     */
    private fun findMarkerById(id: String) = getAllMarkers().find { it?.id == id }

    private fun replaceMarkerWithType(marker: MoovMarker, selectionType: MoovMarkerDrawableType) {
        // Paid vehicles keep their icon. Any other item is removed and replaced by a copy with the
        // new type, which becomes selectedMarker, with reclustering after each step.
        if (marker is MoovMarker.Vehicle && marker.isInPaidStatus()) return
        clusterManager.removeItem(marker)
        clusterManager.cluster()
        val newMarker = copyMarkerWithType(marker, selectionType)
        selectedMarker = newMarker
        clusterManager.addItem(newMarker)
        clusterManager.cluster()
    }
    private fun getAllMarkers(): List<MoovMarker> {
        // Returns the cluster algorithm's items plus, when present, the standalone marker's tagged
        // item, as a list.
        val clusterMarkers = clusterManager.algorithm.items as MutableCollection<MoovMarker>
        singleVehicleMarker?.let { clusterMarkers.add(it.tag as MoovMarker) }
        return clusterMarkers.toList()
    }

    private fun copyMarkerWithType(marker: MoovMarker, drawableId: MoovMarkerDrawableType): MoovMarker {
        // Every field is carried into deepCopy except the drawable type, which takes the given
        // value. The copy keeps the original id, so findMarkerById still finds it.
        return when (marker) {
            is MoovMarker.Vehicle -> marker.deepCopy(
                marker.id,
                marker.lat,
                marker.lon,
                drawableId,
                marker.fuelType,
                marker.vehicleStatus,
                marker.priceRuleId,
                marker.vehicleFeature
            )

            is MoovMarker.Place -> marker.deepCopy(
                marker.id,
                marker.lat,
                marker.lon,
                drawableId,
                marker.hasCircle,
                marker.radius,
                marker.borderColor,
                marker.fillColor,
            )
        }
    }

    private fun zoomToLocations(
        locationPoint: List<MoovLocation>,
        zoomValue: Float = 15f
    ) {
        // Zero points do nothing, and one point is centered at zoomValue with animation. Two or
        // more points are fitted into bounds with a one-second animation.
        when (locationPoint.size) {
            0 -> return
            1 -> changeCameraPosition(
                location = locationPoint.first(),
                zoomLevel = zoomValue,
                shouldAnimate = true
            )

            else -> {
                // Catches any exception while building or applying the bounds update, for example
                // on a map that has not been laid out yet, and leaves the camera where it is.
                try {
                    val boundsBuilder = LatLngBounds.Builder()
                    locationPoint.forEach { boundsBuilder.include(it.toGoogleLatLng()) }

                    val bounds = boundsBuilder.build()
                    // Uses no padding while a standalone vehicle is shown, otherwise 100 pixels
                    // around the bounds.
                    val boundsPadding = if (singleVehicleMarker != null) {
                        0
                    } else {
                        100
                    }

                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            boundsPadding
                        ), 1000, null
                    )
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }
    }

    /**
     * Colors are stored without the leading #, as RRGGBB or AARRGGBB hex, and parseColor throws
     * IllegalArgumentException on anything else. The radius is in meters.
     */
    private fun buildCircleOptions(place: MoovMarker.Place): CircleOptions = CircleOptions()
        .center(LatLng(place.lat, place.lon))
        .radius(place.radius)
        .strokeWidth(5f)
        .strokeColor(Color.parseColor("#${place.borderColor}"))
        .fillColor(Color.parseColor("#${place.fillColor}"))

    private fun clearPlaceCircles() {
        // Before the map is ready, the list is left as it is.
        googleMap ?: return
        circles.forEach { it.remove() }
        circles.clear()
    }

    private fun worldBoundsPoints(): List<LatLng> = listOf(
        LatLng(90.0, -180.0),
        LatLng(-89.89999999850988, -179.89999999850988),
        LatLng(-89.89999999850988, 0.0),
        LatLng(-89.89999999850988, 179.89999999850988),
        LatLng(0.0, 179.89999999850988),
        LatLng(89.89999999850988, 179.89999999850988),
        LatLng(89.89999999850988, 0.0),
        LatLng(89.89999999850988, -179.89999999850988),
        LatLng(0.0, -179.89999999850988),
    )

    /**
     * A circle shows only at zoom 15 or more and when its center is inside the visible region; at
     * 14.9 every circle is hidden.
     */
    private fun isCircleInView(
        currentZoom: Float,
        visibleRegion: LatLngBounds,
        circleCenter: LatLng
    ): Boolean = currentZoom >= 15f && visibleRegion.contains(circleCenter)

    private fun updateCircleVisibility() {
        // Runs after showPlaceMarkers and on every camera idle, reading the zoom and visible
        // bounds once for all circles.
        googleMap?.let { map ->
            val zoom = map.cameraPosition.zoom
            val bounds = map.projection.visibleRegion.latLngBounds
            circles.forEach { it.isVisible = isCircleInView(zoom, bounds, it.center) }
        }
    }
}
