/*
 * Holds one section entry as read from a JSON response, with its display data (name, image,
 * badges, rating, delivery fee and duration, minimum basket, closed state) and a redirection
 * target, nesting other response models for the structured parts.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must treat any key absent from the JSON as null.
 * discountedProduct is the only var, so it can be replaced after parsing. The JSON key
 * hideCategory is read into shouldHideCategory.
 */
data class SectionDataResponse(
    val id: String?,
    val name: String?,
    val imageURL: String?,
    val isGifting: Boolean?,
    val isRetail: Boolean?,
    val type: String?,
    val cuisines: List<CuisineResponse>?,
    val chainId: String?,
    val mainProductCategories: List<String>?,
    val fromSmartSorting: Boolean?,
    val responsePosition: Int?,
    val smartSortingResponseId: String?,
    val smartSortingShopCount: Int?,
    val deliveryFee: String?,
    val estimatedDeliveryDuration: String?,
    val minBasketSize: MinBasketSizeResponse?,
    val badges: List<BadgeResponse>?,
    val listBadge: BadgeResponse?,
    val deliveryOptions: List<DeliveryOptionResponse>?,
    val shopMinBasketSize: ShopMinBasketSizeResponse?,
    val isClosed: Boolean?,
    val closedText: String?,
    val overlayColor: String?,
    val message: String?,
    val ratingPoint: Double?,
    val ratingCount: String?,
    val chainLabel: String?,
    val isFavorite: Boolean?,
    var discountedProduct: DiscountedProductResponseModel?,
    val discountedProductCount: Int?,
    val deepLinkData: RedirectionInfoResponseModel?,
    @SerializedName("hideCategory") val shouldHideCategory: Boolean?
) : ResponseModel
