/*
 * Declares the map operations callers use for markers, camera, padding and overlays, and combines
 * them with the base, service-area, zone and route-suggestion helper interfaces into one type. A
 * nested listener reports taps on markers and zone polygons back to the caller.
 */
package com.dorvano.getirmoov.util.helper

import android.graphics.Bitmap
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.model.map.MoovMarker
import com.dorvano.getirmoov.domain.model.map.MoovMarkerDrawableType
import com.dorvano.moov.core.domain.model.MoovLocation

interface MoovMapHelper : MoovBaseMapHelper, MoovServiceAreasMapHelper, MoovZoneMapHelper, MoovRouteSuggestionMapHelper {
    fun addMarker(id: String, location: MoovLocation)
    fun updatePlaceMarkers(markerList: List<MoovMarker.Place>)
    fun updateVehicleMarkers(markerList: List<MoovMarker.Vehicle>)
    fun updateVehicleMarker(vehicleId: String, selectionType: MoovMarkerDrawableType)
    fun showPlaceMarkers(placesMarkerList: List<MoovMarker.Place>)
    fun showVehicleMarkers(markerList: List<MoovMarker.Vehicle>)
    fun hideVehicleMarkers()
    /**
     * Redeclaring the inherited clearMap without a body makes it abstract here, so any default
     * body from a parent interface no longer applies and each implementer must supply one.
     */
    override fun clearMap()
    fun showCurrentLocation()
    fun fitBounds(left: Int, top: Int, right: Int, bottom: Int, shouldMoveCamera: Boolean)
    fun resetCamera()
    fun setMapPadding(topPadding: Int, bottomPadding: Int, leftPadding: Int, rightPadding: Int)
    fun registerMarkerIcon(drawableId: String, bitmap: Bitmap)
    fun animateCameraTo(lat: Double, lon: Double)
    fun refreshMap()
    fun selectVehicleMarker(vehicleId: String, selectionType: MoovMarkerDrawableType)
    fun clearSelection()
    fun clearMapOverlays()
    fun hideRouteLine()

    /**
     * Zone taps pass both the polygon and its ZoneType.
     */
    interface MoovMapHelperListener {
        fun onMarkerSelected(moovMarker: MoovMarker)
        fun onZoneSelected(polygon: MoovZonePolygonUiModel, type: ZoneType)
    }

    /**
     * The empty companion gives MoovMapHelper.Companion as a target for extension functions.
     */
    companion object;
}
