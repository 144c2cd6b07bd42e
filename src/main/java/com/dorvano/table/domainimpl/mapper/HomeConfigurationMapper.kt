/*
 * Builds the domain HomeConfiguration from its API response. Core texts are required, so a null
 * one throws IllegalArgumentException. Banner and permission texts fall back to empty strings. Two
 * private extension functions build the nested permission and map sub-configurations from the same
 * data object that toHomeConfiguration unwraps.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.HomeConfigurationData
import com.dorvano.table.api.model.HomeConfigurationResponse
import com.dorvano.table.model.HomeConfiguration
import javax.inject.Inject

/**
 * Fallback coordinates, used by toMapConfiguration only when the response omits defaultLatitude or
 * defaultLongitude.
 */
private const val DEFAULT_LATITUDE_ISTANBUL = 41.044961984096126

private const val DEFAULT_LONGITUDE_ISTANBUL = 29.03404020491711

class HomeConfigurationMapper @Inject constructor() {

    fun toHomeConfiguration(response: HomeConfigurationResponse): HomeConfiguration {
        // A missing data block fails fast here, before any field is read.
        val data = requireNotNull(response.data)

        return HomeConfiguration(
            allCuisinesText = requireNotNull(data.allCuisinesText),
            restaurantListTitle = requireNotNull(data.restaurantListTitle),
            searchButtonText = requireNotNull(data.searchButtonText),
            noRestaurantMessage = requireNotNull(data.noRestaurantMessage),
            bannerMessage = data.bannerMessage ?: "",
            bannerMessageIconUrl = data.bannerMessageIconUrl ?: "",
            backButtonText = requireNotNull(data.backButtonText),
            permissionConfiguration = data.toLocationPermissionConfiguration(),
            mapConfiguration = data.toMapConfiguration()
        )
    }

    /**
     * Every permission text is optional and defaults to an empty string, so a partial response
     * still yields a usable dialog configuration.
     */
    private fun HomeConfigurationData.toLocationPermissionConfiguration() =
        HomeConfiguration.LocationPermissionConfiguration(
            imageUrl = permissionImageUrl ?: "",
            title = permissionTitle ?: "",
            description = permissionDescription ?: "",
            positiveText = permissionPositiveText ?: "",
            negativeText = permissionNegativeText ?: ""
        )

    /**
     * Scrolling and zoom default to enabled when absent. Both radius values are required and
     * converted to Float; for example, a minimum zoom of 500 becomes 500.0f.
     */
    private fun HomeConfigurationData.toMapConfiguration() =
        HomeConfiguration.MapConfiguration(
            allowMapScrolling = allowMapScroll ?: true,
            allowMapZoom = allowMapZoom ?: true,
            minZoomRadiusInMeters = requireNotNull(mapMinZoomLevelMeters).toFloat(),
            searchRadius = requireNotNull(searchDefaultRadiusMeters).toFloat(),
            defaultLatitude = defaultLatitude ?: DEFAULT_LATITUDE_ISTANBUL,
            defaultLongitude = defaultLongitude ?: DEFAULT_LONGITUDE_ISTANBUL
        )
}
