/*
 * Gson model for one promoted product: identity, names, images, a numeric price with display text,
 * a struck-through price with its own text, and badge info. Every field is nullable, so any key
 * missing from the JSON arrives as null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Numeric prices sit beside ready-made text, so display code can show the text without formatting
 * the numbers.
 */
data class ApiPromoProduct(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shortName")
    val shortName: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("squareThumbnailURL")
    val squareThumbnailURL: String?,
    @SerializedName("picURLs")
    val picURLs: List<String>?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("priceText")
    val priceText: String?,
    @SerializedName("struckPrice")
    val struckPrice: Double?,
    @SerializedName("struckPriceText")
    val struckPriceText: String?,
    @SerializedName("badgeInfo")
    val badgeInfo: ApiPromoBadgeInfo?
)
