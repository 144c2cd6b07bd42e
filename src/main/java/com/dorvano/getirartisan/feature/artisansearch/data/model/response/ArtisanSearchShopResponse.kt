/*
 * Describes one shop in search results: identity, rating, closed state and overlay, delivery
 * options, cuisines, badges and the matching searched products; every field is nullable.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

/**
 * ratingCount is a String while ratingPoint is a Double.
 */
data class ArtisanSearchShopResponse(
    val id: String?,
    val type: String?,
    val name: String?,
    val imageURL: String?,
    val listBadge: ArtisanSearchShopBadgeResponse?,
    val cuisines: List<ArtisanSearchShopCuisineResponse>?,
    val deliveryOptions: List<ArtisanSearchShopDeliveryOption>?,
    val ratingPoint: Double?,
    val ratingCount: String?,
    val isClosed: Boolean?,
    val chainId: String?,
    val closedText: String?,
    val overlayColor: String?,
    val isFavorite: Boolean?,
    val searchedProducts: List<ArtisanSearchProductResponse>?,
    val badges: List<ArtisanSearchShopListBadgeResponse>?,
    val isRetail: Boolean?

)
