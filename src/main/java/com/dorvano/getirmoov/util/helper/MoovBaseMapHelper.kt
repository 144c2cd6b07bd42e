package com.dorvano.getirmoov.util.helper

import com.dorvano.moov.core.domain.model.MoovLocation

/**
 * The default arguments declared here apply to every call through this interface, because Kotlin
 * overrides cannot redeclare defaults. Camera moves default to no animation and no zoom; centering
 * defaults to animated.
 */
interface MoovBaseMapHelper {
    /**
     * Move camera to location on the map.
     *
     * @param location destination location
     * @param zoom desired level for zoom.
     * @param animate true if animation is desired.
     */
    fun changeCameraPosition(location: MoovLocation, zoom: Float? = null, animate: Boolean = false)

    /**
     * Cancel location updates.
     */
    fun stopLocationUpdates()

    /**
     * Request location updates.
     */
    fun startLocationUpdates()

    /**
     * Enable map blue dot feature.
     */
    fun enableMyLocation()

    /**
     * Disable map blue dot feature.
     */
    fun disableMyLocation()

    /**
     * Listener for map helper events.
     */
    fun setListener(listener: MoovMapHelper.MoovMapHelperListener?)

    /**
     * Get current location.
     */
    fun getLocation(): MoovLocation?

    /**
     * Set the location when it's calculated before.
     */
    fun setLocation(moovLocation: MoovLocation?)

    /**
     * Center the map on the user's current location.
     *
     * @param animate true if desired.
     */
    fun centerUserLocationOnMap(animate: Boolean = true)

    /**
     * Set camera callback.
     */
    fun setCameraCallback(cameraCallback: MoovMapCameraCallback?)

    /**
     * Set map callback.
     */
    fun setMapEventCallback(mapEventCallback: MoovMapEventCallback?)

    /**
     * Clear the map.
     */
    fun clearMap()
}
