/*
 * Maps one popular-restaurant entry of a profile from JSON via Gson; a key missing from the
 * payload leaves its nullable property null.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations fix each JSON key, so renaming a property keeps parsing intact.
 */
data class ProfilePopularRestaurantData(
    @SerializedName("restaurantId")
    val restaurantId: String?,
    @SerializedName("restaurantReferenceId")
    val restaurantReferenceId: String?,
    @SerializedName("cuisineReferenceIds")
    val cuisineReferenceIds: List<String>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("workingHours")
    val workingHours: String?,
    @SerializedName("promotions")
    val promotions: List<String>?,
    @SerializedName("isAvailable")
    val isAvailable: Boolean?,
    @SerializedName("promotionValues")
    val promotionValues: List<PromotionValue>?
)
