/*
 * Wraps a GoogleMap behind the MapHelper interface. onMapReady stores the map and registers camera
 * listeners; before that, calls that touch the map do nothing, though padding, bitmaps and flags
 * are still recorded. Two bitmap-backed markers (basket and destination) are built from bitmaps
 * handed in through addDestinationMarker and addUserMarker, while caller-defined markers live in
 * markersById and are restyled by highlightMarker and stopAnimation. Stored padding plus the
 * destination bitmap size become the map padding through updatePadding, and cameraAnimating, set
 * around animated camera moves, stops setPadding from recentering mid-animation.
 */
package com.dorvano.maps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.util.mobilservicesbridge.MapHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon

class MapHelperImpl(private val context: Context) : MapHelper, OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    private var map: GoogleMap? = null
    private var eventCallback: MapHelper.MapEventCallback? = null

    /**
     * Set by clearPolyline; if already true when the map becomes ready, onMapReady disables all
     * gestures then.
     */
    private var uiSettingsLocked = false

    private var basketMarkerBitmap: Bitmap? = null
    private var destinationMarkerBitmap: Bitmap? = null

    private var basketMarker: Marker? = null
    private var destinationMarker: Marker? = null

    /**
     * True from the start of an animated animateToLocation until its finish or cancel callback
     * fires.
     */
    private var cameraAnimating = false

    /**
     * Caller-supplied padding; updatePadding widens it by the destination bitmap size before
     * applying it.
     */
    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0

    /**
     * When true, drawPolyline uses computeAnchorX as the edge padding of its bounds fit.
     */
    var boundsPaddingEnabled = false
    /**
     * Keyed by MapHelper.Marker id; putting an existing id replaces the entry, and the earlier map
     * marker stays on the map but is no longer tracked.
     */
    private var markersById = SparseArray<Marker>()
    private var polygons = ArrayList<Polygon?>()
    /**
     * Appended to every drawPolyline input; reset only by clearPolygons.
     */
    private var extraPoints = ArrayList<LatLon>()

    /**
     * Marker animation frames run on this main-looper handler, and
     * removeCallbacksAndMessages(null) cancels all of them at once.
     */
    private val handler =
        Handler(Looper.getMainLooper())

    /**
     * Slides the marker in a straight line from its current position, stepping every 10 ms.
     * Duration is distance times markerSpeed ms, capped at 1000: 20 m at speed 25 gives 500 ms,
     * while 100 m gives 2500 and is capped to 1000.
     */
    private fun animateMarker(marker: Marker?, toPosition: LatLng?, markerSpeed: Int) {
        if (marker != null && toPosition != null) {
            val distance = distanceMeters(marker.position, toPosition)
            // Moves under 6 m or of 10 km and more skip the animation and jump straight to the
            // target.
            if (distance in 6..9999) {
                val startTime = System.currentTimeMillis()
                val startPosition: LatLng = marker.position
                var duration = (distance * markerSpeed).toLong()
                if (duration > 1000) duration = 1000L
                val interpolator = LinearInterpolator()

                // Cancels any running marker animation so only one marker is stepped at a time.
                handler.removeCallbacksAndMessages(null)
                // Post on main thread
                handler.post(object : Runnable {
                    override fun run() {
                        try {
                            val elapsed = System.currentTimeMillis() - startTime
                            // LinearInterpolator returns its input, so t is simply the elapsed
                            // fraction of the duration, and frames keep being posted while it is
                            // below 1.
                            val t = interpolator.getInterpolation(
                                elapsed.toFloat()
                                        / duration
                            )
                            val lng =
                                t * toPosition.longitude + (1
                                        - t) * startPosition.longitude
                            val lat =
                                t * toPosition.latitude + (1 - t) * startPosition.latitude
                            marker.position = LatLng(lat, lng)
                            if (t < 1.0) {
                                // Post again 10ms later.
                                handler.postDelayed(this, 10)
                            }
                        } catch (e: Exception) {
                            // On any failure, stop stepping and snap the marker to the target.
                            handler.removeCallbacksAndMessages(null)
                            marker.position = LatLng(toPosition.latitude, toPosition.longitude)
                        }
                    }
                })
            } else {
                marker.position = toPosition
            }
        }
    }

    /**
     * Location.distanceTo gives meters as a Float, truncated here. Any exception yields 10, which
     * lies inside animateMarker's animation range, e.g. 250 ms at speed 25.
     */
    private fun distanceMeters(from: LatLng, to: LatLng): Int {
        var distance: Float
        try {
            val locAFrom = Location("")
            locAFrom.latitude = from.latitude
            locAFrom.longitude = from.longitude
            val locBTo = Location("")
            locBTo.latitude = to.latitude
            locBTo.longitude = to.longitude
            distance = locAFrom.distanceTo(locBTo)
        } catch (e: Exception) {
            return 10
        }
        return distance.toInt()
    }

    private fun computeAnchorBottomY(): Int {
        return paddingBottom
    }

    /**
     * Pads each side by half the destination bitmap width and the top by its full height, e.g.
     * left 16 with a 40x60 bitmap becomes 36, and top 0 becomes 60.
     */
    private fun updatePadding() {
        map?.setPadding(
            computeAnchorX(),
            computeAnchorY(),
            computeAnchorRightX(),
            computeAnchorBottomY()
        )
    }

    private fun computeAnchorX(): Int {
        return paddingLeft + (destinationMarkerBitmap?.width ?: 0) / 2
    }

    private fun computeAnchorRightX(): Int {
        return paddingRight + (destinationMarkerBitmap?.width ?: 0) / 2
    }

    private fun computeAnchorY(): Int {
        return paddingTop + (destinationMarkerBitmap?.height ?: 0)
    }

    /**
     * Removal happens only once the map is set; before that, the marker reference is kept.
     */
    private fun clearDestinationMarker() {
        if (map != null && destinationMarker != null) {
            destinationMarker?.remove()
            destinationMarker = null
        }
    }

    /**
     * Maps each move reason to a callback: developer animation to onCameraMoveStarted, API
     * animation to onMapLoaded, gesture to onMapLongPress; any other reason is ignored.
     */
    override fun onCameraMoveStarted(moveReason: Int) {
        when (moveReason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> eventCallback?.onCameraMoveStarted()
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> eventCallback?.onMapLoaded()
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> eventCallback?.onMapLongPress()
        }
    }

    /**
     * Jumps without animation to the destination marker at the map's maximum zoom; does nothing if
     * there is no destination marker.
     */
    override fun clearMap() {
        destinationMarker?.let { destinationMarker ->
            val position = LatLon(
                destinationMarker.position.latitude,
                destinationMarker.position.longitude
            )
            animateToLocation(position, map?.maxZoomLevel ?: 18f, false)
        }
    }

    /**
     * Settings requested before readiness (gesture lock, padding) are applied here. The default
     * click listener returns true, so marker clicks are consumed until setMarkerClickListener
     * replaces it. Listeners are notified before MapsInitializer runs.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        this.map = map

        map.setOnCameraMoveStartedListener(this)
        map.setOnCameraIdleListener(this)

        if (uiSettingsLocked) {
            map.uiSettings.setAllGesturesEnabled(false)
        }

        updatePadding()

        // Consume marker clicks until a listener is set
        map.setOnMarkerClickListener { true }

        eventCallback?.onMapReady()
        MapsInitializer.initialize(context)
    }

    override fun drawRoute(route: ArrayList<LatLon>?) {
    }

    /**
     * Fits the camera to the points rather than drawing a line: no points does nothing, one point
     * jumps to it at zoom 18, and two or more animate for 500 ms to their bounds.
     */
    override fun drawPolyline(latLonArrayList: ArrayList<LatLon>) {
        // Appends into the caller's own list, so the caller sees the extra points afterwards.
        latLonArrayList.addAll(extraPoints)

        val points = toLatLngs(latLonArrayList)

        when (points.size) {
            0 -> return
            1 -> {
                val position = LatLon(points[0].latitude, points[0].longitude)
                animateToLocation(position, 18f, false)
            }
            else -> {
                // Exceptions from building or applying the bounds update are swallowed, leaving
                // the camera unchanged.
                try {
                    val builder = LatLngBounds.Builder()
                    for (point in points) {
                        builder.include(point)
                    }
                    val bc = builder.build()
                    val padding = if (boundsPaddingEnabled) computeAnchorX() else 0
                    map?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(bc, padding),
                        500,
                        null
                    )
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }
    }

    /**
     * Disables all gestures now and records the lock for onMapReady; no method here clears
     * uiSettingsLocked.
     */
    override fun clearPolyline() {
        uiSettingsLocked = true
        map?.uiSettings?.setAllGesturesEnabled(false)
    }

    /**
     * Removes the basket marker so the next animateCenter creates it afresh.
     */
    override fun moveToUserLocation() {
        if (map != null && basketMarker != null) {
            basketMarker?.remove()
            basketMarker = null
        }
    }

    /**
     * Replaces the destination marker at the given point using the bitmap from addUserMarker, and
     * does nothing until that bitmap exists. Anchor 0.5/0.86 puts the point horizontally centered,
     * 86% down the icon.
     */
    override fun moveCamera(destinationLatLon: LatLon?) {
        val b = destinationMarkerBitmap

        if (destinationLatLon != null && b != null) {
            clearDestinationMarker()
            destinationMarker = map?.addMarker(
                MarkerOptions().position(
                    LatLng(
                        destinationLatLon.latitude,
                        destinationLatLon.longitude
                    )
                )
                    .icon(BitmapDescriptorFactory.fromBitmap(b))
                    .anchor(0.5f, 0.86f)
            )
            // Drawn below the basket marker, which uses zIndex 2.
            destinationMarker?.zIndex = 1f
        }
    }

    /**
     * Turns on the my-location layer only when both fine and coarse location are granted;
     * otherwise the setting is left unchanged.
     */
    @SuppressLint("MissingPermission")
    override fun clearMarkers() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map?.isMyLocationEnabled = true
        }
    }

    /**
     * Requires a basket bitmap. Without animation, any existing basket marker is removed and
     * rebuilt at the new point; with animation, an existing marker slides there at 25 ms per
     * meter.
     */
    override fun animateCenter(basketLatLon: LatLon?, shouldAnimate: Boolean) {
        val b = basketMarkerBitmap

        if (basketLatLon != null && b != null) {
            if (!shouldAnimate) {
                moveToUserLocation()
            }

            if (basketMarker == null) {
                basketMarker = map?.addMarker(
                    MarkerOptions()
                        .position(LatLng(basketLatLon.latitude, basketLatLon.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(b))
                        .anchor(0.5f, 0.86f)
                )
                basketMarker?.zIndex = 2f
            } else {
                animateMarker(
                    basketMarker,
                    LatLng(basketLatLon.latitude, basketLatLon.longitude),
                    25
                )
            }
        }

    }

    /**
     * Falls back to 0,0 while the map or camera position is unavailable.
     */
    override fun getCenter(): LatLon {
        return map?.cameraPosition?.target?.let { LatLon(it.latitude, it.longitude) }
            ?: LatLon(0.0, 0.0)
    }

    override fun setPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        shouldMoveCamera: Boolean
    ) {
        // The target is read before the padding changes so it can be recentered inside the new
        // padded area.
        val current: LatLng? = map?.cameraPosition?.target

        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom

        updatePadding()

        // Skipped while either bitmap marker exists, during an animated move, or when the caller
        // opts out.
        if (current != null && basketMarker == null && destinationMarker == null && !cameraAnimating && shouldMoveCamera) {
            map?.moveCamera(
                CameraUpdateFactory.newLatLng(
                    current
                )
            )
        }
    }

    /**
     * Removes every marker and polygon from the map; the fields and markersById here keep their
     * references.
     */
    override fun showUserLocation() {
        map?.clear()
    }

    /**
     * The selected marker gets selectedIcon and zIndex 1 so it draws above the rest, which get
     * icon and 0; entries without a MapHelper.Marker tag are skipped.
     */
    fun highlightMarker(selectedMarkerId: Int) {
        for (i in 0 until markersById.size()) {
            val key = markersById.keyAt(i)
            val item = markersById.valueAt(i)

            val marker = with(item.tag as? MapHelper.Marker) {
                this
            } ?: continue

            val icon = if (key == selectedMarkerId) {
                item.zIndex = 1f
                marker.selectedIcon
            } else {
                item.zIndex = 0f
                marker.icon
            }
            item.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
        }
    }

    override fun setMyLocationEnabled(isMyLocationButtonEnabled: Boolean) {
        map?.uiSettings?.isMyLocationButtonEnabled = isMyLocationButtonEnabled
    }

    /**
     * Reports where the camera came to rest through onMapClick.
     */
    override fun onCameraIdle() {
        map?.cameraPosition?.target?.let { eventCallback?.onMapClick(LatLon(it.latitude, it.longitude)) }
    }

    /**
     * Dropping both bitmaps makes animateCenter and moveCamera no-ops until new bitmaps are
     * supplied.
     */
    override fun clearSelectedMarker() {
        moveToUserLocation()
        clearDestinationMarker()

        destinationMarkerBitmap = null
        basketMarkerBitmap = null

        clearPolygons()
    }

    /**
     * Zoom 16 for a 500 m radius, one level less per doubling: 1000 gives 15, 250 gives 17, 2000
     * gives 14; zero gives infinity, and negatives give NaN.
     */
    fun zoomForRadius(radius: Float): Float {
        val fix = 500
        return (16 - Math.log((radius.toDouble()) / fix) / Math.log(2.toDouble())).toFloat()
    }

    override fun setZoomControlsEnabled(isMapToolbarEnabled: Boolean) {
        map?.uiSettings?.isMapToolbarEnabled = isMapToolbarEnabled
    }

    override fun animateToLocation(point: LatLon?, zoomLevel: Float, shouldAnimate: Boolean) {
        val map = map
        if (point != null && map != null) {
            val cameraUpdate =
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(
                            LatLng(
                                point.latitude,
                                point.longitude
                            )
                        )
                        .zoom(zoomLevel)
                        .build()
                )

            if (shouldAnimate) {
                cameraAnimating = true
                map.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        cameraAnimating = false
                    }

                    override fun onCancel() {
                        cameraAnimating = false
                    }
                })
            } else {
                map.moveCamera(cameraUpdate)
            }
        }
    }

    override fun moveToLocation(point: LatLon?, shouldAnimate: Boolean) {
        // Keeps the current zoom, and returns without moving if the map or its camera position is
        // unavailable.
        animateToLocation(point, map?.cameraPosition?.zoom ?: return, shouldAnimate)
    }

    override fun setZoom(radius: Float) {
        // Sets only the minimum zoom preference; the current zoom is not changed directly.
        map?.setMinZoomPreference(zoomForRadius(radius))
    }

    override fun getZoomLevel(): Float {
        // Reports the map's minimum zoom, or 16 before the map is ready.
        return map?.minZoomLevel ?: 16f
    }

    override fun resetCamera() {
        clearPolygons()
    }


    override fun addMarker(marker: MapHelper.Marker) {
        val newMarker = map?.addMarker(
            MarkerOptions()
                .position(
                    LatLng(
                        marker.position.latitude,
                        marker.position.longitude
                    )
                )
                .icon(BitmapDescriptorFactory.fromBitmap(marker.icon))
        )
        // The tag carries the MapHelper.Marker so click, highlight and setMapType code can recover
        // its id and icons.
        newMarker?.tag = marker
        markersById.put(marker.id, newMarker)
    }

    /**
     * With refresh and an existing destination marker, rebuilds it with the new bitmap at the same
     * spot; the top padding then uses the new height, while left and right stay unwidened.
     */
    override fun addUserMarker(destinationMarkerBitmap: Bitmap?, destinationMarkerId: String?, refresh: Boolean) {
        this.destinationMarkerBitmap = destinationMarkerBitmap

        val marker = destinationMarker
        if (marker != null && refresh) {
            val position = marker.position
            moveCamera(LatLon(position.latitude, position.longitude))
            map?.setPadding(paddingLeft, computeAnchorY(), paddingRight, paddingBottom)
        }
    }

    fun toLatLngs(points: ArrayList<LatLon>): ArrayList<LatLng> {
        val latLngs = ArrayList<LatLng>()
        for (point in points) {
            // Null entries are skipped.
            point?.let { latLngs.add(LatLng(it.latitude, point.longitude)) }
        }
        return latLngs
    }

    /**
     * With refresh and an existing basket marker, rebuilds it with the new bitmap at the same
     * spot, without animation.
     */
    override fun addDestinationMarker(basketMarkerBitmap: Bitmap?, basketMarkerId: String?, refresh: Boolean) {
        this.basketMarkerBitmap = basketMarkerBitmap

        val marker = basketMarker
        if (marker != null && refresh) {
            val position = marker.position
            animateCenter(LatLon(position.latitude, position.longitude), false)
        }
    }

    /**
     * Treats key as a marker id: an unknown or untagged id does nothing; otherwise animates to
     * that marker at the current zoom, 13 if unknown, and highlights it.
     */
    override fun setMapType(key: Int) {
        val marker = markersById[key]?.tag as? MapHelper.Marker ?: return

        val position = marker.position
        val zoom = map?.cameraPosition?.zoom ?: 13f
        animateToLocation(position, zoom, true)
        highlightMarker(marker.id)
    }

    override fun setCompassEnabled(isEnabled: Boolean) {
        // Toggles scroll gestures, including scrolling during rotate or zoom.
        map?.uiSettings?.let {
            it.isScrollGesturesEnabled = isEnabled
            it.isScrollGesturesEnabledDuringRotateOrZoom = isEnabled
        }
    }

    fun clearPolygons() {
        for (polygon in polygons) {
            polygon?.remove()
        }
        // Fresh lists replace the old ones, so extraPoints is cleared as well.
        polygons = ArrayList()
        extraPoints = ArrayList()
    }

    override fun setMapEventCallback(mapEventCallback: MapHelper.MapEventCallback?) {
        eventCallback = mapEventCallback
    }

    override fun setScrollEnabled(isEnabled: Boolean) {
        // Toggles zoom gestures only.
        map?.uiSettings?.isZoomGesturesEnabled = isEnabled
    }

    /**
     * Replaces the consuming default from onMapReady. Tagged markers notify the listener and are
     * highlighted; returning false lets the map's default click handling run for every marker.
     */
    override fun setMarkerClickListener(markerClickListener: MapHelper.MarkerClickListener) {
        map?.setOnMarkerClickListener { marker ->
            val tag = marker.tag
            val customMarker = tag as? MapHelper.Marker ?: return@setOnMarkerClickListener false
            markerClickListener.onMarkerClick(customMarker.id)
            highlightMarker(customMarker.id)
            return@setOnMarkerClickListener false
        }
    }

    override fun setZoomRange(minZoomLevel: Float, maxZoomLevel: Float) {
        map?.setMinZoomPreference(minZoomLevel)
        map?.setMaxZoomPreference(maxZoomLevel)
    }

    /**
     * Restores every tagged marker's normal icon; zIndex is left as highlightMarker set it.
     */
    override fun stopAnimation() {
        for (i in 0 until markersById.size()) {
            val key = markersById.keyAt(i)
            val item = markersById.valueAt(i)
            val marker = item.tag as? MapHelper.Marker ?: continue
            item.setIcon(BitmapDescriptorFactory.fromBitmap(marker.icon))
        }
    }
}
