/*
 * Immutable value holders with no behaviour: the top-level record of display strings and image
 * URLs nests a location-permission prompt record and a map-settings record. The data class
 * declarations supply equality, copy and component functions.
 */
package com.dorvano.table.model

data class HomeConfiguration(
    val allCuisinesText: String,
    val restaurantListTitle: String,
    val searchButtonText: String,
    val noRestaurantMessage: String,
    val bannerMessage: String,
    val bannerMessageIconUrl: String,
    val backButtonText: String,
    val permissionConfiguration: LocationPermissionConfiguration,
    val mapConfiguration: MapConfiguration
) {

    data class LocationPermissionConfiguration(
        val imageUrl: String,
        val title: String,
        val description: String,
        val positiveText: String,
        val negativeText: String
    )

    /**
     * Nothing here validates these values, so negative radii or out-of-range latitude and
     * longitude pass through unchanged.
     */
    data class MapConfiguration(
        val allowMapScrolling: Boolean,
        val allowMapZoom: Boolean,
        val minZoomRadiusInMeters: Float,
        val searchRadius: Float,
        val defaultLatitude: Double,
        val defaultLongitude: Double
    )
}
