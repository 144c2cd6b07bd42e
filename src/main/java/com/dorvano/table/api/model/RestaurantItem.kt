/*
 * Describes one restaurant entry as Gson reads it from JSON; each @SerializedName string, not the
 * Kotlin name, must match the payload key, as id shows by reading restaurantId.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * All properties and list elements are nullable, so absent or null keys parse without failing;
 * distance is kept as text, unlike latitude and longitude.
 */
data class RestaurantItem(
    @SerializedName("restaurantId")
    val id: String?,
    @SerializedName("restaurantReferenceId")
    val restaurantReferenceId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("workingHours")
    val workingHours: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("markerProperties")
    val markerProperties: MarkerProperties?,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("promotions")
    val promotions: List<String?>?,
    @SerializedName("promotionValues")
    val promotionValues: List<PromotionValue?>?,
    @SerializedName("isAvailable")
    val isAvailable: Boolean?,
    @SerializedName("availabilityStatus")
    val availabilityStatus: String?,
    @SerializedName("cuisineIds")
    val cuisineIds: List<String?>?,
    @SerializedName("cuisineReferenceIds")
    val cuisineReferenceIds: List<String?>?
)
