/*
 * Gson maps a restaurant-detail configuration JSON object onto this class, with each key matching
 * its property name and every value read as a nullable string.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * Apart from the two identifiers, the fields form two parallel sets of five, prefixed
 * distanceCheck and permission, each holding an image URL, title, description, positive text and
 * negative text; usePromotionText is typed as a string, so reading it as true or false is left to
 * callers.
 */
data class RestaurantDetailConfigurationData(
    @SerializedName("configurationId")
    val configurationId: String?,
    @SerializedName("configurationKey")
    val configurationKey: String?,
    @SerializedName("usePromotionText")
    val usePromotionText: String?,
    @SerializedName("promotionsTitleText")
    val promotionsTitleText: String?,
    @SerializedName("directionsText")
    val directionsText: String?,
    @SerializedName("distanceCheckImageUrl")
    val distanceCheckImageUrl: String?,
    @SerializedName("distanceCheckTitle")
    val distanceCheckTitle: String?,
    @SerializedName("distanceCheckDescription")
    val distanceCheckDescription: String?,
    @SerializedName("distanceCheckPositiveText")
    val distanceCheckPositiveText: String?,
    @SerializedName("distanceCheckNegativeText")
    val distanceCheckNegativeText: String?,
    @SerializedName("permissionImageUrl")
    val permissionImageUrl: String?,
    @SerializedName("permissionTitle")
    val permissionTitle: String?,
    @SerializedName("permissionDescription")
    val permissionDescription: String?,
    @SerializedName("permissionPositiveText")
    val permissionPositiveText: String?,
    @SerializedName("permissionNegativeText")
    val permissionNegativeText: String?
)
