/*
 * Gson reads one restaurant's details into this class, and every property is nullable, so callers
 * must handle keys missing from the JSON.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from their Kotlin names: restaurantId maps to id and fullAddress maps to
 * address. Distance stays a string, while latitude and longitude are parsed as doubles.
 */
data class RestaurantDetailsData(
    @SerializedName("restaurantId")
    val id: String?,
    @SerializedName("restaurantReferenceId")
    val restaurantReferenceId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cuisines")
    val cuisines: String?,
    @SerializedName("workingHours")
    val workingHours: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("fullAddress")
    val address: String?,
    @SerializedName("isAvailable")
    val isAvailable: Boolean?,
    @SerializedName("availabilityStatus")
    val availabilityStatus: String?,
    @SerializedName("promotions")
    val promotions: List<PromotionData>?
)
