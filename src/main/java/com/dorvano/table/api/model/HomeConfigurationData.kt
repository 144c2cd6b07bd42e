/*
 * Holds the home screen's configuration as Gson reads it from JSON: display texts, banner and
 * permission prompt content, and map options. Every property is nullable, and any key missing from
 * the payload leaves its property null.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class HomeConfigurationData(
    @SerializedName("allCuisinesText") val allCuisinesText: String?,
    @SerializedName("configurationId") val configurationId: String?,
    @SerializedName("configurationKey") val configurationKey: String?,
    @SerializedName("noRestaurantMessage") val noRestaurantMessage: String?,
    @SerializedName("bannerMessage") val bannerMessage: String?,
    @SerializedName("bannerMessageIconUrl") val bannerMessageIconUrl: String?,
    @SerializedName("restaurantListTitle") val restaurantListTitle: String?,
    @SerializedName("searchButtonText") val searchButtonText: String?,
    @SerializedName("mapOptions.allowScrolling") val allowMapScroll: Boolean?,
    @SerializedName("mapOptions.allowZooming") val allowMapZoom: Boolean?,
    @SerializedName("mapOptions.mapMinZoomLevelMeters") val mapMinZoomLevelMeters: Float?,
    @SerializedName("mapOptions.searchDefaultRadiusMeters") val searchDefaultRadiusMeters: Float?,
    @SerializedName("mapOptions.defaultLocation.latitude") val defaultLatitude: Double?,
    @SerializedName("mapOptions.defaultLocation.longitude") val defaultLongitude: Double?,
    @SerializedName("backButtonText") val backButtonText: String?,
    @SerializedName("permissionImageUrl") val permissionImageUrl: String?,
    @SerializedName("permissionTitle") val permissionTitle: String?,
    @SerializedName("permissionDescription") val permissionDescription: String?,
    @SerializedName("permissionPositiveText") val permissionPositiveText: String?,
    @SerializedName("permissionNegativeText") val permissionNegativeText: String?

)
