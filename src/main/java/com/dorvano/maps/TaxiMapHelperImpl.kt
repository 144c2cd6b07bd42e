/*
 * Places and updates markers on a Google Map: pickup, destination, departure, queue, a user marker
 * and any number of vehicle markers, plus a single route polyline. It also moves the camera and
 * forwards camera and marker events to registered callbacks. Marker images are produced by the
 * TaxiMapMarkerHelperImpl delegate and stored in bitmap fields, and each placing method returns
 * early until its bitmap has been set, so a bitmap-setting call must come before a placing call.
 * Each single marker is removed by its own removal method before it is added again. Padding and
 * the UI flag are stored in fields so that onMapReady can apply them if they were set before the
 * map arrived.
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
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.getirtaxi.common.extensions.addShadow
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.home.DriverDetail
import com.dorvano.getirtaxi.util.helper.TaxiMapHelper
import com.dorvano.getirtaxi.util.helper.TaxiMapMarkerHelper
import com.dorvano.getirtaxi.util.helper.impl.TaxiMapMarkerHelperImpl
import com.google.android.gms.maps.CameraUpdate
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
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import java.util.Calendar

/**
 * Holds at most one marker of each named kind in its own field; vehicle markers accumulate in
 * taxiMarkers until stopAnimations clears them. Every map call goes through the nullable
 * googleMap, so calls made before onMapReady only update fields.
 */
class TaxiMapHelperImpl(private val context: Context) : TaxiMapHelper, OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, TaxiMapMarkerHelper {
    private val markerHelper = TaxiMapMarkerHelperImpl(context)
    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0
    /**
     * Read only by zoomToPoints: when true, the bounds fit is inset by getMarkerWidthPadding(),
     * otherwise by 0.
     */
    private var usePadding = false

    private val mainHandler = Handler(Looper.getMainLooper())
    private var googleMap: GoogleMap? = null
    private var eventCallback: TaxiMapHelper.TaxiMapEventCallback? = null
    /**
     * Remembered so onMapReady can repeat the k(false) call on a map that did not exist yet when
     * disableMapGestures ran.
     */
    private var uiSettingsDisabled = false
    private var routePolyline: Polyline? = null
    private var markerClickListener: TaxiMapHelper.TaxiMarkerClickListener? = null
    private var userPinBitmap: Bitmap? = null
    private var liveLocationBitmap: Bitmap? = null
    private var taxiBitmap: Bitmap? = null
    private var departureBitmap: Bitmap? = null
    private var queueBitmap: Bitmap? = null
    private var destinationBitmap: Bitmap? = null
    private var pickupBitmap: Bitmap? = null
    private var destinationMarker: Marker? = null
    private var pickupMarker: Marker? = null
    private var userMarker: Marker? = null
    private var departureMarker: Marker? = null
    private var queueMarker: Marker? = null
    /**
     * Set while a moveCameraTo animation runs and cleared on finish or cancel; setMapPadding skips
     * its re-centering while it is true.
     */
    private var cameraAnimating = false
    private var vehicleType: Int? = null
    private var routePoints: ArrayList<LatLon> = arrayListOf()
    /**
     * Replaced with a new list rather than cleared in stopAnimations, after each marker in it has
     * been removed.
     */
    private var taxiMarkers: ArrayList<Marker> = arrayListOf()
    private val defaultZoom = 16f

    // true while the user marker shows the live-location pin instead of the user pin
    private var userMarkerSelected: Boolean? = false

    /**
     * The center is read before the new padding is applied. Afterwards the camera is re-centered
     * on that same target, but only when no user, destination or pickup marker exists, no camera
     * animation is running, and shouldMoveCamera is true.
     */
    override fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int, shouldMoveCamera: Boolean) {
        val centerPoint: LatLng? = googleMap?.cameraPosition?.let { it.target }
        this.paddingLeft = left
        this.paddingTop = top
        this.paddingRight = right
        this.paddingBottom = bottom

        applyPadding()
        if (centerPoint != null && userMarker == null && destinationMarker == null && pickupMarker == null && !cameraAnimating) {
            if (shouldMoveCamera) googleMap?.y(CameraUpdateFactory.newLatLng(centerPoint))
        }
    }

    override fun resetMapState() {
        // The call below runs only when neither fine nor coarse location permission is granted; if
        // either one is granted, nothing happens.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            googleMap?.L(true)
        }
    }

    /**
     * Removes the user, departure, vehicle, destination, queue and pickup markers and the route.
     * It then drops the stored bitmaps and vehicle type, so the placing methods return early until
     * new bitmaps arrive and the next setVehicleType rebuilds the vehicle icon.
     */
    override fun enableMapGestures() {
        clearDriverMarkers()
        zoomToFitAllMarkers()
        stopAnimations()
        removeTaxiMarkers()
        resetCamera()
        hideCenterPin()
        clearRoutePoints()
        destinationBitmap = null
        departureBitmap = null
        pickupBitmap = null
        taxiBitmap = null
        vehicleType = null
    }

    override fun disableMapGestures() {
        uiSettingsDisabled = true
        googleMap?.uiSettings?.k(false)
    }

    /**
     * The selection flag is reset even when there is no map or marker, so the next user marker
     * created by handleUserMarker uses the plain user pin.
     */
    override fun clearDriverMarkers() {
        if (googleMap != null && userMarker != null) {
            userMarker?.n()
            userMarker = null
        }
        userMarkerSelected = false
    }

    /**
     * The icon is swapped only when the flag is false, and only if both the live-location bitmap
     * and a user marker exist. The flag is set to true in every case, so a user marker created
     * later by handleUserMarker starts with the live-location icon.
     */
    override fun showLiveLocationMarker() {
        if (userMarkerSelected == false) {
            liveLocationBitmap?.let { bitmap ->
                userMarker?.let {
                    it.z(true)
                    it.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                }
            }
        }
        userMarkerSelected = true
    }

    /**
     * Removes only the route polyline; the pickup marker and routePoints are left as they are.
     */
    override fun clearPickupMarker() {
        if (googleMap == null) return
        routePolyline?.remove()
        routePolyline = null
    }

    /**
     * Rebuilds the queue image and redraws an existing queue marker at its current position;
     * showQueueMarker removes the old marker first through resetCamera.
     */
    override fun removeUserMarker() {
        queueBitmap = createTaxiMarker(R.drawable.ic_marker_queue)
        queueMarker?.let { showQueueMarker(LatLon(it.position.latitude, it.position.longitude)) }
    }

    /**
     * Rebuilds both user-marker images. Because userMarker is still set when it exists,
     * handleUserMarker takes its move branch, and a zero distance makes animateMarker set the
     * position directly.
     */
    override fun clearAllMarkers() {
        userPinBitmap = createTaxiMarker(R.drawable.ic_user_pin)
        liveLocationBitmap = createDrawableMarker(R.drawable.ic_taxi_live_location_pin)
        userMarker?.let { handleUserMarker(LatLon(it.position.latitude, it.position.longitude), shouldAnimate = false) }
    }

    /**
     * A null point does nothing. Whenever either value read from the current camera position is
     * non-zero, the update is applied with y and shouldAnimate is ignored. Otherwise it is
     * animated or applied according to shouldAnimate.
     */
    override fun moveCameraTo(point: LatLon?, zoomLevel: Float, shouldAnimate: Boolean) {
        if (point == null) return
        googleMap?.let {
            val currentRotation = it.cameraPosition?.d
            val currentTilt = it.cameraPosition?.c
            val resetCamera = currentRotation != 0f || currentTilt != 0f

            val cameraPosition = CameraPosition.Builder().target(LatLng(point.latitude, point.longitude)).e(zoomLevel).build()
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

            if (resetCamera) it.y(cameraUpdate)
            if (shouldAnimate && !resetCamera) {
                cameraAnimating = true
                googleMap?.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        cameraAnimating = false
                    }

                    override fun onCancel() {
                        cameraAnimating = false
                    }
                })
            } else {
                it.y(cameraUpdate)
            }
        }
    }

    /**
     * Stores the new pickup image. When a pickup marker exists and refresh is true, it is redrawn
     * at its current position, which removes and re-adds it, and the padding is pushed to the map
     * again.
     */
    override fun showPickupMarker(pickupMarkerBitmap: Bitmap?, pickupMarkerId: String?, refresh: Boolean, belowDot: Boolean) {
        this.pickupBitmap = pickupMarkerBitmap
        this.pickupMarker?.let {
            if (refresh) {
                showPickupPoint(LatLon(it.position.latitude, it.position.longitude), belowDot)
                googleMap?.setPadding(paddingLeft, getPaddingTop(), paddingRight, paddingBottom)
            }
        }
    }

    override fun showDestinationMarker(destinationMarkerBitmap: Bitmap?, destinationMarkerId: String?, refresh: Boolean, belowDot: Boolean) {
        this.destinationBitmap = destinationMarkerBitmap
        this.destinationMarker?.let {
            if (refresh) {
                moveDestinationMarker(LatLon(it.position.latitude, it.position.longitude), belowDot)
                googleMap?.setPadding(paddingLeft, getPaddingTop(), paddingRight, paddingBottom)
            }
        }
    }

    /**
     * Does nothing without a point or a departure bitmap. zoomToFitAllMarkers removes the previous
     * departure marker, so only one exists at a time. The anchor (0.5, 1) puts the image's bottom
     * center on the point.
     */
    override fun showDepartureMarker(departureLatLon: LatLon?) {
        if (departureLatLon == null) return
        if (departureBitmap == null) return
        zoomToFitAllMarkers()
        departureBitmap?.let { bitmap ->
            departureMarker = googleMap?.addMarker(MarkerOptions().position(LatLng(departureLatLon.latitude, departureLatLon.longitude)).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 1f))
            departureMarker?.x("departure_marker_tag")
            departureMarker?.A(2f)
        }
    }

    /**
     * Despite its name, this sets the departure bitmap. An existing departure marker is redrawn at
     * its old position when refresh is true.
     */
    override fun showTaxiMarker(departureMarkerBitmap: Bitmap?, departureMarkerBitmapMarkerId: String?, refresh: Boolean) {
        this.departureBitmap = departureMarkerBitmap
        this.departureMarker?.let {
            if (refresh) {
                showDepartureMarker(LatLon(it.position.latitude, it.position.longitude))
            }
        }
    }

    /**
     * resetCamera removes the previous queue marker before the new one is added. The image is
     * centered on the point.
     */
    override fun showQueueMarker(queueLatLon: LatLon?) {
        if (queueLatLon == null) return
        if (queueBitmap == null) return
        resetCamera()
        queueBitmap?.let {
            queueMarker = googleMap?.addMarker(MarkerOptions().position(LatLng(queueLatLon.latitude, queueLatLon.longitude)).icon(BitmapDescriptorFactory.fromBitmap(it)).anchor(0.5f, 0.5f))
            queueMarker?.x("queue_marker_tag")
            queueMarker?.A(2f)
        }
    }

    /**
     * The ETA image becomes the departure bitmap. If a departure marker exists, it is redrawn
     * first at its old spot, then showDepartureMarker replaces it at the given location, so the
     * user ends with a single departure marker.
     */
    override fun showPickupEta(eta: String?, location: LocationDetail?) {
        val lat = location?.lat
        val lon = location?.lon
        if (lat == null) return
        if (lon == null) return

        val etaBitmap = createEtaMarker(eta)
        showTaxiMarker(etaBitmap, View.generateViewId().toString(), true)
        showDepartureMarker(LatLon(lat, lon))
    }

    /**
     * Example with isDestination true and an existing destination marker: showDestinationMarker
     * redraws it at its old position with the new image. moveDestinationMarker then removes that
     * marker and adds it at the new location. isUp is passed on as belowDot in both calls.
     */
    override fun showAddressMarker(isDestination: Boolean, isUp: Boolean, address: String?, est: String?, location: LocationDetail?, isNoTaxiAround: Boolean?) {
        if (location == null || location.lat == null || location.lon == null) return
        val bitmap = createAddressMarker(isDestination, isUp, address, est, isNoTaxiAround)
        if (isDestination) {
            showDestinationMarker(bitmap, View.generateViewId().toString(), true, isUp)
            moveDestinationMarker(LatLon(location.lat ?: 0.0, location.lon ?: 0.0), isUp)
        } else {
            showPickupMarker(bitmap, View.generateViewId().toString(), true, isUp)
            showPickupPoint(LatLon(location.lat ?: 0.0, location.lon ?: 0.0), isUp)
        }
    }

    /**
     * Removes all current vehicle markers first, so the list replaces the earlier set instead of
     * adding to it. A null list only clears.
     */
    override fun showNearbyTaxis(taxiList: List<DriverDetail>?) {
        stopAnimations()
        if (taxiList != null) for (driverDetail in taxiList) addTaxi(driverDetail)
    }

    /**
     * hideCenterPin removes the previous pickup marker. The icon is the stored bitmap with a
     * primary-color shadow drawn by addShadow, and the anchor comes from getAnchorY.
     */
    override fun showPickupPoint(pickupLatLon: LatLon?, belowDot: Boolean) {
        if (pickupLatLon == null) return
        if (pickupBitmap == null) return
        hideCenterPin()
        pickupBitmap?.let {
            pickupMarker = googleMap?.addMarker(MarkerOptions().position(LatLng(pickupLatLon.latitude, pickupLatLon.longitude)).anchor(0.5f, getAnchorY(belowDot)))
            // When addShadow returns null, null is passed to setIcon.
            pickupMarker?.setIcon(pickupBitmap?.let { icon -> icon.addShadow(context.getPrimaryColor(), 3, 3, 8)?.let { shadowed -> BitmapDescriptorFactory.fromBitmap(shadowed) } })
            pickupMarker?.x("pickup_marker_tag")
            pickupMarker?.A(2f)
        }
    }

    /**
     * removeTaxiMarkers removes the previous destination marker before the new one is added with a
     * shadowed icon.
     */
    override fun moveDestinationMarker(destinationLatLon: LatLon?, belowDot: Boolean) {
        if (destinationLatLon == null) return
        if (destinationBitmap == null) return
        removeTaxiMarkers()
        destinationMarker = googleMap?.addMarker(MarkerOptions().position(LatLng(destinationLatLon.latitude, destinationLatLon.longitude)).anchor(0.5f, getAnchorY(belowDot)))
        destinationMarker?.setIcon(destinationBitmap?.let { icon -> icon.addShadow(context.getPrimaryColor(), 3, 3, 8)?.let { shadowed -> BitmapDescriptorFactory.fromBitmap(shadowed) } })
        destinationMarker?.x("destination_marker_tag")
        destinationMarker?.A(2f)
    }

    /**
     * Removes the destination marker, not the vehicle markers.
     */
    override fun removeTaxiMarkers() {
        if (googleMap == null) return
        if (destinationMarker == null) return
        destinationMarker?.n()
        destinationMarker = null
    }

    /**
     * Each call adds a new rotated marker and never moves an existing one. Old markers stay until
     * stopAnimations removes everything in taxiMarkers.
     */
    override fun handleTaxiMarker(taxiLatLon: LatLon?, bearing: Int) {
        if (taxiLatLon == null) return
        if (taxiBitmap == null) return
        taxiBitmap?.let {
            val taxiMarker = googleMap?.addMarker(MarkerOptions().position(LatLng(taxiLatLon.latitude, taxiLatLon.longitude)).icon(BitmapDescriptorFactory.fromBitmap(it)).anchor(0.5f, 0.5f).rotation(bearing.toFloat()))
            taxiMarker?.A(1f)
            taxiMarker?.let { marker -> taxiMarkers.add(marker) }
        }
    }

    /**
     * Removes the pickup marker.
     */
    override fun hideCenterPin() {
        if (googleMap == null) return
        if (pickupMarker == null) return
        pickupMarker?.n()
        pickupMarker = null
    }

    /**
     * The first call creates the marker, using the live-location image when userMarkerSelected is
     * true and the user pin otherwise. Later calls move the existing marker with animateMarker at
     * speed 25. bearing is not read here.
     */
    override fun handleUserMarker(userLatLon: LatLon?, shouldAnimate: Boolean, bearing: Float) {
        if (userLatLon == null) return
        if (userPinBitmap == null) return
        if (userMarker == null) {
            val userPinIcon: Bitmap? = if (userMarkerSelected == true) liveLocationBitmap else userPinBitmap
            if (userPinIcon != null) {
                userMarker = googleMap?.addMarker(MarkerOptions().position(LatLng(userLatLon.latitude, userLatLon.longitude)).icon(BitmapDescriptorFactory.fromBitmap(userPinIcon)).anchor(0.5f, 0.5f))
                userMarker?.A(2f)
            }
        } else {
            // Calls z(true) when m() returns false.
            if (!userMarker!!.m()) userMarker!!.z(true)
            animateMarker(userMarker, LatLng(userLatLon.latitude, userLatLon.longitude), 25)
        }
    }

    /**
     * A driver without location detail gives a null point, which handleTaxiMarker ignores. A
     * missing latitude or longitude alone becomes 0.0, and a missing bearing becomes 0.
     */
    fun addTaxi(driverDetail: DriverDetail?) {
        val taxiPoint = driverDetail?.locationDetail?.let { LatLon(it.lat ?: 0.0, it.lon ?: 0.0) }
        val bearing = driverDetail?.bearing ?: 0
        handleTaxiMarker(taxiPoint, bearing)
    }

    /**
     * Distances come from Location.distanceTo, in meters. Moves of 5 m or less, or of 10000 m or
     * more, set the position at once. Otherwise the duration is markerSpeed × distance ms, capped
     * at 1000. For example, 25 × 30 m gives 750 ms, while 25 × 100 m gives 2500 ms, capped to
     * 1000.
     */
    fun animateMarker(marker: Marker?, toPosition: LatLng?, markerSpeed: Int) {
        if (toPosition == null) return
        marker?.let {
            val currentPosition = marker.position

            distanceBetween(currentPosition, toPosition).let { distance: Int ->
                if (distance > 5 && distance < 10000) {
                    val startTime = Calendar.getInstance().timeInMillis
                    val startPosition = marker.position
                    var duration = (markerSpeed * distance).toLong()
                    duration = if (duration > 1000L) 1000L else duration
                    val interpolator = LinearInterpolator()

                    // The handler is shared, so starting any animation cancels any frames still
                    // pending from an earlier one, including one for a different marker.
                    mainHandler.removeCallbacksAndMessages(null)
                    mainHandler.post(object : Runnable {
                        override fun run() {
                            try {
                                val elapsed = Calendar.getInstance().timeInMillis - startTime
                                // A linear interpolation of elapsed time over duration; frames are
                                // posted every 10 ms until t reaches 1.
                                val t = interpolator.getInterpolation(elapsed.toFloat() / duration)
                                val lng = t * toPosition.longitude + (1 - t) * startPosition.longitude
                                val lat = t * toPosition.latitude + (1 - t) * startPosition.latitude
                                marker.position = LatLng(lat, lng)
                                if (t < 1.0) mainHandler.postDelayed(this, 10L)
                            } catch (e: Exception) {
                                // On any error, pending frames are dropped and the marker jumps
                                // straight to the target.
                                mainHandler.removeCallbacksAndMessages(null)
                                marker.position = LatLng(toPosition.latitude, toPosition.longitude)
                            }
                        }
                    })
                } else {
                    marker.position = toPosition
                }
            }
        }
    }

    /**
     * A null list does nothing. Otherwise the previous polyline is removed before the new one,
     * drawn in the primary color, is added.
     */
    override fun drawRoute(points: ArrayList<LatLon>?) {
        points?.let {
            val polylineOptions = PolylineOptions().Z(true).color(context.getPrimaryColor())
            for (routePoint in it) polylineOptions.add(LatLng(routePoint.latitude, routePoint.longitude))
            clearRoutePoints()
            routePolyline = googleMap?.addPolyline(polylineOptions)
        }
    }

    /**
     * The image is rebuilt only when the type changes. stopAnimations then removes the vehicle
     * markers drawn with the old image.
     */
    override fun setVehicleType(vehicleType: Int) {
        if (this.vehicleType == null || this.vehicleType != vehicleType) {
            this.vehicleType = vehicleType
            taxiBitmap = createVehicleMarker(vehicleType)
            stopAnimations()
        }
    }

    /**
     * With no map, the markers and the list are left untouched.
     */
    override fun stopAnimations() {
        if (googleMap == null) return
        for (marker: Marker in taxiMarkers) marker.n()
        taxiMarkers = arrayListOf()
    }

    /**
     * Removes the queue marker.
     */
    override fun resetCamera() {
        if (googleMap == null) return
        if (queueMarker == null) return
        queueMarker?.n()
        queueMarker = null
    }

    /**
     * Removes the departure marker; no zooming happens here.
     */
    override fun zoomToFitAllMarkers() {
        if (googleMap == null) return
        if (departureMarker == null) return
        departureMarker?.n()
        departureMarker = null
    }

    /**
     * Animates the camera to the destination marker. The zoom level is p() on the map, or 18 when
     * there is no map.
     */
    override fun resetMarkers() {
        if (destinationMarker == null) return
        destinationMarker?.position?.let {
            moveCameraTo(LatLon(it.latitude, it.longitude), googleMap?.p() ?: 18f, true)
        }
    }

    /**
     * Calls v with the direction only while the user marker is in live-location mode.
     */
    override fun setMapBearing(direction: Float) {
        if (userMarkerSelected == true) userMarker?.v(direction)
    }

    fun setUsePadding(usePadding: Boolean) {
        this.usePadding = usePadding
    }

    override fun setTaxiMarkerClickListener(listener: TaxiMapHelper.TaxiMarkerClickListener?) {
        markerClickListener = listener
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        if (map == null) return
        map.Q(this)
        map.N(this)
        if (uiSettingsDisabled) map.uiSettings.k(false)
        eventCallback?.onCameraMoveStarted()
        applyPadding()
        map.a0(this)

        MapsInitializer.initialize(context)
    }

    /**
     * Returning true consumes every marker click, so the map's default click behavior does not run
     * for any marker. Only the two tag strings below reach the listener.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        markerClickListener?.let {
            when (marker.tag) {
                "pickup_marker_tag" -> it.onDestinationClick()
                "destination_marker_tag" -> it.onPickupClick()
                else -> {

                }
            }
        }
        return true
    }

    /**
     * Reports the new center only when both coordinates are non-zero, so a target with latitude or
     * longitude exactly 0.0 is never reported.
     */
    override fun onCameraIdle() {
        val latLng: LatLng? = googleMap?.cameraPosition?.target
        if (latLng != null) {
            val lat: Double = latLng.latitude
            val lngt: Double = latLng.longitude
            if (lat != 0.0 && lngt != 0.0) eventCallback?.onMapCenterChanged(LatLon(lat, lngt))
        }
    }

    fun applyPadding() {
        googleMap?.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom())
    }

    /**
     * Falls back to (0.0, 0.0) when there is no map.
     */
    override fun getMapCenter(): LatLon {
        return googleMap?.let { LatLon(it.cameraPosition.target.latitude, it.cameraPosition.target.longitude) } ?: LatLon(0.0, 0.0)
    }

    /**
     * No points do nothing. A single point is animated to at zoom 15. Two or more are fitted into
     * bounds over 2000 ms. Any exception from the bounds fit, for example a map that has not been
     * laid out yet, is caught.
     */
    private fun zoomToPoints(points: ArrayList<LatLon>) {
        val latLongPoints: ArrayList<LatLng> = CommonHelperImpl.latLonArrayToLatLngArray(points)
        when (latLongPoints.size) {
            0 -> {

            }

            1 -> {
                val latLng: LatLng = latLongPoints[0]
                val latLon = LatLon(latLng.latitude, latLng.longitude)
                moveCameraTo(latLon, 15f, true)
            }

            else -> {
                try {
                    val boundsBuilder = LatLngBounds.Builder()
                    for (latLng: LatLng in latLongPoints) boundsBuilder.include(latLng)
                    val bounds = boundsBuilder.build()

                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, if (usePadding) getMarkerWidthPadding() else 0), 2000, null)
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }
    }

    /**
     * Collects the positions of every marker that exists and fits the camera to them. For example,
     * with only a pickup marker, zoomToPoints animates to it at zoom 15.
     */
    override fun enableMyLocation() {
        val locationList: ArrayList<LatLon> = arrayListOf()

        pickupMarker?.position?.let { locationList.add(LatLon(it.latitude, it.longitude)) }
        destinationMarker?.position?.let { locationList.add(LatLon(it.latitude, it.longitude)) }
        userMarker?.position?.let { locationList.add(LatLon(it.latitude, it.longitude)) }
        departureMarker?.position?.let { locationList.add(LatLon(it.latitude, it.longitude)) }
        queueMarker?.position?.let { locationList.add(LatLon(it.latitude, it.longitude)) }
        for (marker: Marker in taxiMarkers) marker.position.let { locationList.add(LatLon(it.latitude, it.longitude)) }

        zoomToPoints(locationList)
    }

    /**
     * Performs the same teardown as enableMapGestures. The difference is that it keeps the user
     * marker, calling z(false) on it unless it is in live-location mode.
     */
    override fun disableMyLocation() {
        if (userMarkerSelected == false) userMarker?.z(false)
        zoomToFitAllMarkers()
        stopAnimations()
        removeTaxiMarkers()
        resetCamera()
        hideCenterPin()
        clearRoutePoints()
        destinationBitmap = null
        departureBitmap = null
        pickupBitmap = null
        taxiBitmap = null
        vehicleType = null
    }

    fun clearRoutePoints() {
        routePolyline?.remove()
        routePoints = arrayListOf()
    }

    override fun setMapEventCallback(mapEventCallback: TaxiMapHelper.TaxiMapEventCallback?) {
        this.eventCallback = mapEventCallback
    }

    /**
     * Camera moves with any other reason are ignored.
     */
    override fun onCameraMoveStarted(moveReason: Int) {
        when (moveReason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> eventCallback?.onMapTouch()
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> eventCallback?.onCameraIdle()
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> eventCallback?.onMapLoaded()
            else -> {

            }
        }
    }

    override fun createDrawableMarker(@DrawableRes drawableId: Int): Bitmap {
        return markerHelper.createDrawableMarker(drawableId)
    }

    override fun createAddressMarker(isDestination: Boolean, isUp: Boolean, address: String?, est: String?, isNoTaxiAround: Boolean?): Bitmap {
        return markerHelper.createAddressMarker(isDestination, isUp, address, est, isNoTaxiAround)
    }

    override fun createEtaMarker(eta: String?): Bitmap {
        return markerHelper.createEtaMarker(eta)
    }

    override fun createVehicleMarker(vehicleType: Int): Bitmap {
        return markerHelper.createVehicleMarker(vehicleType)
    }

    override fun createTaxiMarker(@DrawableRes drawableId: Int): Bitmap {
        return markerHelper.createTaxiMarker(drawableId)
    }

    /**
     * With belowDot true, the anchor is 0 and the image's top edge sits on the point, so it hangs
     * below. With belowDot false, the anchor is 1 and its bottom edge sits on the point.
     */
    fun getAnchorY(belowDot: Boolean): Float {
        return if (belowDot) 0f else 1f
    }

    /**
     * Returns whole meters, truncated. Any exception yields 10, which animateMarker treats as an
     * animatable distance.
     */
    fun distanceBetween(from: LatLng, to: LatLng): Int {
        return try {
            val locationFrom = Location("")
            locationFrom.latitude = from.latitude
            locationFrom.longitude = from.longitude
            val locationTo = Location("")
            locationTo.latitude = to.latitude
            locationTo.longitude = to.longitude
            locationFrom.distanceTo(locationTo).toInt()
        } catch (e: Exception) {
            10
        }
    }

    companion object {
        @JvmStatic
        fun isDestinationAhead(pickupLat: Double?, destinationLat: Double?): Boolean {
            return destinationLat != null && pickupLat != null && destinationLat > pickupLat
        }
    }

    fun getPaddingLeft(): Int {
        return paddingLeft
    }

    fun getPaddingTop(): Int {
        return paddingTop
    }

    fun getPaddingRight(): Int {
        return paddingRight
    }

    fun getPaddingBottom(): Int {
        return paddingBottom
    }

    /**
     * Uses the destination image width when it is non-zero; otherwise the vehicle image width plus
     * 400. The result is then halved. For example, a 200 px destination gives 100, and no
     * destination with an 80 px vehicle gives (80 + 400) / 2 = 240. With neither image, it returns
     * 0.
     */
    fun getMarkerWidthPadding(): Int {
        var markerWidth = 0
        destinationBitmap?.let {
            markerWidth = it.width
        }
        taxiBitmap?.let {
            if (markerWidth == 0 && it.width != 0) markerWidth = it.width + 400
        }
        if (markerWidth != 0) markerWidth /= 2
        return markerWidth
    }

    fun isUsePadding(): Boolean {
        return usePadding
    }
}
