/*
 * Holds one product's display data for the order-success feature, as parsed by Gson, with each
 * property bound to its JSON key through @SerializedName.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing JSON key leaves it null. The key
 * id maps to productId, while every other key matches its property name.
 */
data class Product(
    @SerializedName("id")
    val productId: String? = null,
    @SerializedName("isFresh")
    val isFresh: Boolean? = null,
    @SerializedName("priceText")
    val priceText: String? = null,
    @SerializedName("totalStruckPriceText")
    val totalStruckPriceText: String? = null,
    @SerializedName("totalPriceText")
    val totalPriceText: String? = null,
    @SerializedName("discountedPriceText")
    val discountedPriceText: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("countText")
    val countText: String? = null,
    @SerializedName("displayInfo")
    val displayInfo: DisplayInfo? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("badgeInfo")
    val badgeInfo: BadgeInfo? = null,
)
