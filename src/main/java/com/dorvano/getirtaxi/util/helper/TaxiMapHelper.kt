/*
 * Declares the contract a map screen uses to drive the taxi map. It covers camera moves and
 * padding; user, pickup, destination, taxi and nearby-taxi markers; route polylines; address and
 * ETA bubbles; and clearing or resetting all of these. Map, marker-click and padding events flow
 * back to the caller through three nested listener interfaces, which are registered with the
 * setter methods. Only signatures are declared, so call order and null handling depend on the
 * implementing class.
 */
package com.dorvano.getirtaxi.util.helper

import android.graphics.Bitmap
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.home.DriverDetail

interface TaxiMapHelper {

    /**
     * Receives map lifecycle and camera events; onMapCenterChanged may be passed a null center
     * point.
     */
    interface TaxiMapEventCallback {
        fun onMapLoaded()
        fun onCameraMoveStarted()
        fun onMapCenterChanged(mapCenterPoint: LatLon?)
        fun onCameraIdle()
        fun onMapTouch()
    }

    interface TaxiMarkerClickListener {
        fun onPickupClick()
        fun onDestinationClick()
    }

    /**
     * Notifies the caller that padding changed, with no values passed, so listeners must read any
     * new state themselves.
     */
    interface MapPaddingListener {
        fun onPaddingChanged()
    }

    fun enableMyLocation()
    fun disableMyLocation()
    fun enableMapGestures()
    fun disableMapGestures()
    fun zoomToFitAllMarkers()
    fun moveCameraTo(point: LatLon?, zoomLevel: Float, shouldAnimate: Boolean)
    fun showDepartureMarker(departureLatLon: LatLon?)
    fun showPickupMarker(pickupMarkerBitmap: Bitmap?, pickupMarkerId: String?, refresh: Boolean, belowDot: Boolean)
    fun showTaxiMarker(pickupMarkerBitmap: Bitmap?, pickupMarkerId: String?, refresh: Boolean)
    fun showNearbyTaxis(taxiList: List<DriverDetail>?)
    fun drawRoute(points: ArrayList<LatLon>?)
    fun getMapCenter(): LatLon?
    fun setMapBearing(direction: Float)
    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int, shouldMoveCamera: Boolean)
    /**
     * Bearing defaults to 0 and is a Float here, while handleTaxiMarker takes an Int bearing, so
     * callers must pass the matching type.
     */
    fun handleUserMarker(userLatLon: LatLon?, shouldAnimate: Boolean, bearing: Float = 0.0f)
    fun handleTaxiMarker(taxiLatLon: LatLon?, bearing: Int = 0)
    fun showPickupPoint(pickupLatLon: LatLon?, belowDot: Boolean)
    fun clearDriverMarkers()
    fun clearAllMarkers()
    fun clearPickupMarker()
    fun clearPolyline()
    fun moveDestinationMarker(destinationLatLon: LatLon?, belowDot: Boolean)

    fun showAddressMarker(
        isDestination: Boolean,
        isUp: Boolean,
        address: String?,
        est: String?,
        location: LocationDetail?,
        isNoTaxiAround: Boolean?
    )

    fun showPickupEta(eta: String?, location: LocationDetail?)
    fun showQueueMarker(queueLatLon: LatLon?)
    fun showDestinationMarker(
        destinationMarkerBitmap: Bitmap?,
        destinationMarkerId: String?,
        refresh: Boolean,
        belowDot: Boolean
    )

    fun resetMapState()
    fun stopAnimations()
    fun removeTaxiMarkers()
    fun removeUserMarker()
    fun setTaxiMarkerClickListener(listener: TaxiMarkerClickListener?)
    fun setMapEventCallback(mapEventCallback: TaxiMapEventCallback?)
    fun resetMarkers()
    fun setVehicleType(vehicleType: Int)
    fun resetCamera()
    fun hideCenterPin()

    /**
     * An empty companion object, which lets other code declare extension members on
     * TaxiMapHelper.Companion.
     */
    companion object
}
