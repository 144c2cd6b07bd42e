/*
 * Describes a discounted product with preformatted price and amount texts, image URLs and its
 * shelf id.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * discountedProductCount is the only var field.
 */
data class DiscountedProductResponseModel(
    var discountedProductCount: Int?,
    val id: String?,
    val masterProductId: Int?,
    val imageURLs: List<String>?,
    val shortName: String?,
    val struckPriceText: String?,
    val priceText: String?,
    val amountText: String?,
    val shelfId: String?
) : ResponseModel
