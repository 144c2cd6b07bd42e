/*
 * Describes one promoted product, keeping numeric prices beside their display text, which nothing
 * here keeps consistent.
 */
package com.dorvano.market.feature.promoverse.model

/**
 * Unlike the other fields, countText and isLoading are non-null, starting at "0" and false.
 */
data class PromoProduct(
    val id: String?,
    val name: String?,
    val shortName: String?,
    val shortDescription: String?,
    val squareThumbnailURL: String?,
    val picURLs: List<String> = emptyList(),
    val price: Double?,
    val priceText: String?,
    val struckPrice: Double?,
    val struckPriceText: String?,
    val badgeInfo: PromoBadgeInfo?,
    val countText: String = "0",
    val isLoading: Boolean = false,
)
